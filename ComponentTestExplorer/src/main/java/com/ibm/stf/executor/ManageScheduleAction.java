package com.ibm.stf.executor;

import com.ibm.stf.exception.STFException;
import com.ibm.stf.sdo.workspace.Workspace;
import com.ibm.stf.workspace.Variable;
import com.ibm.stf.workspace.VariableManager;
import com.ibm.stf.workspace.WorkspaceManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;

/**
 * Struts DispatchAction that runs each step of creating, editing, viewing and deleting schedules,
 * picking the method from a request parameter (the explorer refresh below uses
 * method=listSchedules). The steps share state through three session attributes: "ScheduleForm",
 * the execution list under SESSION_ATTRIBUTE_KEY_EXECUTION_LIST, and "variableList".
 */
public class ManageScheduleAction extends DispatchAction
{

    /**
     * key to store the session object
     */
    public static final String SESSION_ATTRIBUTE_KEY_EXECUTION_LIST = "sessionScheduleList";

    /**
     * Add scheduled item, select a scheduled item first
     * 
     * @param mapping Struts ActionMapping object
     * @param form the original form object
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward addScheduledItem(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws STFException
    {
        // fill workspace list
        Workspace ws = WorkspaceManager.INSTANCE.getWorkspace();
        // Refresh only when no workspace is loaded yet; the select page is shown either way.
        if (ws == null)
        {
            WorkspaceManager.INSTANCE.refresh();
        }

        // gets the forward
        return mapping.findForward("select");
    }

    /**
     * Add scheduled item - process the scheduled item selection
     * 
     * @param mapping Struts ActionMapping object
     * @param form the original form object
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward addScheduledItemSubmit(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response)
    {
        String[] workspaceIds = request.getParameterValues("select_item_id");
        ActionForward forward = mapping.findForward("edit"); // return to step
        // one
        // screen

        // get the scheduled items
        List scheduled = (List) request.getSession().getAttribute(SESSION_ATTRIBUTE_KEY_EXECUTION_LIST);
        // Without a session list (showSchedule not run first) the selected ids are dropped and the
        // edit page is shown unchanged.
        if (workspaceIds != null && scheduled != null)
        {
            // Each selected workspace id becomes one new item, so the same id selected twice is
            // added twice.
            for (int i = 0; i < workspaceIds.length; i++)
            {
                ExecutionItem item = new ExecutionItem();
                item.setStatus("scheduled");

                item.setWorkspaceId(workspaceIds[i]);

                // TODO: get from login info for username and password
                String username = (String) request.getSession().getAttribute("security.user.id");
                item.setUsername(username);
                String password = (String) request.getSession().getAttribute("security.user.password");
                item.setPassword(password);

                scheduled.add(item);
            }
        }

        return forward;
    }

    /**
     * Delete a scheduled item
     * 
     * @param mapping Struts ActionMapping object
     * @param form the original form object
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward deleteScheduledItem(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response)
    {
        // The values of this parameter are compared with workspace ids, not with list positions.
        String[] workspaceIds = request.getParameterValues("variableOrderNumber");
        ActionForward forward = mapping.findForward("edit"); // return to step
        // one
        // screen

        // get the scheduled items
        List scheduled = (List) request.getSession().getAttribute(SESSION_ATTRIBUTE_KEY_EXECUTION_LIST);
        if (workspaceIds != null && scheduled != null)
        {
            // Iterator.remove is used so items can be dropped while walking the list without a
            // ConcurrentModificationException; every item whose workspace id matches is removed,
            // duplicates included.
            Iterator it = scheduled.iterator();
            int index = 0;
            while (it.hasNext())
            {
                ExecutionItem item = (ExecutionItem) it.next();
                // delete only when the string match the workspace id
                if (isStringInArray(workspaceIds, item.getWorkspaceId()))
                {
                    it.remove();
                }
                index++;
            }
        }

        return forward;
    }

    /**
     * Checks whether the string is contained in the string array
     * 
     * @param array string array
     * @param item string to be test
     * @return true when string is in the string array, false otherwise
     */
    private boolean isStringInArray(String[] array, String item)
    {
        // The array must not be null; both callers check this first.
        for (int i = 0; i < array.length; i++)
        {
            // The == test covers two nulls, so a null item matches only a null entry, and equals
            // is never called on null.
            if (item == array[i] || (item != null && item.equals(array[i])))
                return true;
        }
        return false;
    }

    /**
     * save scheduled task definition
     * 
     * @param mapping Struts ActionMapping object
     * @param form the original form object
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward saveSchedule(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response)
    {
        try
        {
            ScheduleForm sForm = (ScheduleForm) form;
            ActionForward forward = mapping.findForward("info");

            // A missing form goes straight to the info page with no message.
            if (sForm == null)
            {
                // invalid form
                return forward;
            }

            ActionMessages errors = sForm.validate(mapping, request);

            // get the scheduled items
            List scheduled = (List) request.getSession().getAttribute(SESSION_ATTRIBUTE_KEY_EXECUTION_LIST);
            // Saving needs at least one execution; past this check the list is non-null and
            // non-empty, which the loop below relies on.
            if (scheduled == null || scheduled.size() == 0)
            {
                errors.add("items", new ActionMessage("form.schedule.noItems"));
            }

            if (!errors.isEmpty())
            {
                // If there were validation errors, return to the Edit
                // ScheduleDefinition page
                saveErrors(request, errors);
                forward = mapping.findForward("edit");
                return forward;
            }

            // The form is copied into a fresh ScheduleItem, and its id tells a new schedule from
            // an edit.
            ScheduleItem si = new ScheduleItem();
            sForm.toScheduleItem(si);

            int scheduleId = -1;
            // An id of -1 marks a new schedule: it starts unfinished, its start date defaults to
            // now, and addSchedule supplies the id the executions are tied to.
            if (si.getId() == -1)
            {
                si.setFinished(false);
                if (si.getStartDate() == null)
                {
                    si.setStartDate(new Date());
                }
                scheduleId = ScheduleManager.INSTANCE.addSchedule(si);
            }
            else
            {
                // edit schedule
                scheduleId = si.getId();
                // For an edit the stored executions are deleted first and then re-added from the
                // session list below, so the saved set matches what the page showed.
                ScheduleManager.INSTANCE.deleteScheduledExecutions(scheduleId);
                ScheduleManager.INSTANCE.removeScheduleCache(si.getId());
                ScheduleManager.INSTANCE.updateSchedule(si);
            }

            // add executions
            for (int i = 0; i < scheduled.size(); i++)
            {
                ExecutionItem ei = (ExecutionItem) scheduled.get(i);
                // Every execution is bound to the schedule id found above, whether the schedule is
                // new or edited.
                ei.setScheduleId(scheduleId);

                // TODO: get from login info for username and password
                String username = (String) request.getSession().getAttribute("security.user.id");
                ei.setUsername(username);
                String password = (String) request.getSession().getAttribute("security.user.password");
                ei.setPassword(password);

                ExecutionManager.INSTANCE.addExecution(ei);
            }

            // The success message is only reached when every execution was added; an STFException
            // partway leaves the executions added so far and shows the failure message instead.
            ActionMessages messages = new ActionMessages();
            ActionMessage msg = new ActionMessage("executor.schedule.saved.successful", null);
            messages.add(null, msg);
            saveMessages(request, messages);

            /*
             * Refresh Explorer nodes - the new schedule is added to Scheduled Explorer node and
             * executions are updated when viewing result to Results Explorer node.
             */
            String refreshExplorer = "<script>"
                    + "top.frames.leftpane.document.location = \"/ComponentTestExplorer/ManageSchedule.do?method=listSchedules\";"
                    + "</script>";
            // The page puts this script into its output to reload the left frame with
            // listSchedules, so the explorer shows the saved schedule.
            request.setAttribute("MESSAGES_CONTROL", refreshExplorer);

            return forward;
        }
        catch (STFException e)
        {
            e.printStackTrace();

            ActionMessages messages = new ActionMessages();
            ActionMessage msg = new ActionMessage("pages.executor.fail.saveSchedule", null);
            messages.add(null, msg);
            saveMessages(request, messages);

            return mapping.findForward("info");
        }

    }

    /**
     * show existing scheduled task - from frame
     * 
     * @param mapping Struts ActionMapping object
     * @param form the original form object
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward showSchedule(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response)
    {
        try
        {
            String scheduleId = request.getParameter("scheduleId");
            ActionForward forward = mapping.findForward("edit");
            ActionMessages messages = null;
            // No scheduleId means a new schedule: the form and both lists in the session are
            // replaced with empty ones, so nothing carries over from an earlier edit.
            if (scheduleId == null)
            {
                // new schedule
                ScheduleForm sForm = new ScheduleForm();
                request.getSession().setAttribute("ScheduleForm", sForm);

                // retrieve execution list
                request.getSession().setAttribute(SESSION_ATTRIBUTE_KEY_EXECUTION_LIST, new ArrayList());

                // retrieve variable list
                request.getSession().setAttribute("variableList", new ArrayList());
            }
            else
            {
                // edit schedule
                int id = Integer.parseInt(scheduleId);
                // get schedule and its executions without result
                ScheduleItem si = ScheduleManager.INSTANCE.getSchedule(id, true, false);

                // A finished schedule goes to the info page, but its form and lists are still
                // loaded into the session below.
                if (si.isFinished())
                {
                    forward = mapping.findForward("info");
                    // The schedule has finished!
                    messages = new ActionMessages();
                    ActionMessage msg = new ActionMessage("util.custom", //$NON-NLS-1$	
                            new Object[]
                            { "The schedule has been finished!" });
                    messages.add(null, msg);
                    saveMessages(request, messages);
                }

                ScheduleForm sForm = new ScheduleForm(si);
                request.getSession().setAttribute("ScheduleForm", sForm);

                // retrieve execution list
                request.getSession().setAttribute(SESSION_ATTRIBUTE_KEY_EXECUTION_LIST, si.getExecutions());

                // retrieve variable list
                String variableString = sForm.getVariables();
                // The session variable list is rebuilt from the form's variable string, so the two
                // start out in step.
                List variables = VariableManager.INSTANCE.convertToVariables(variableString);
                request.getSession().setAttribute("variableList", variables);
            }

            return forward;
        }
        catch (Exception e)
        {
            e.printStackTrace();

            ActionMessages messages = new ActionMessages();
            ActionMessage msg = new ActionMessage("pages.executor.fail.showSchedule", null);
            messages.add(null, msg);
            saveMessages(request, messages);

            return mapping.findForward("info");
        }
    }

    /**
     * show scheduled task running status
     * 
     * @param mapping Struts ActionMapping object
     * @param form the original form object
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward showScheduleStatus(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response)
    {
        // Only the info forward is returned; nothing is put on the request.
        return mapping.findForward("info");
    }

    /**
     * show scheduled task results
     * 
     * @param mapping Struts ActionMapping object
     * @param form the original form object
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward showScheduleResults(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response)
    {
        try
        {
            String scheduleIdStr = request.getParameter("resultPt");
            // resultPt has the form "<scheduleId>-<groupId>" and is split at the first dash, so
            // "12-3-a" gives schedule 12 and group "3-a". Without a dash, or without the
            // parameter, an exception is thrown and the catch below shows the failure page.
            int dashIndex = scheduleIdStr.indexOf('-');
            int scheduleId = Integer.parseInt(scheduleIdStr.substring(0, dashIndex));
            String groupId = scheduleIdStr.substring(dashIndex + 1);

            ScheduleItem si = ScheduleManager.INSTANCE.getSchedule(scheduleId, true, true);
            List executions = si.getExecutions();
            List results = new ArrayList();
            int i;
            // Only finished executions of the requested group give results; the others are
            // skipped.
            for (i = 0; i < executions.size(); i++)
            {
                ExecutionItem ei = (ExecutionItem) executions.get(i);
                if ("finished".equals(ei.getStatus())
                        && groupId.equals(ei.getGroupId()))
                {
                    results.add(ei.getResult());
                }
            }

            List resultTexts = new ArrayList();
            List resultCounts = new ArrayList();
            // resultTexts and resultCounts are filled in the same order as results, so index i
            // refers to the same result in all three lists.
            for (i = 0; i < results.size(); i++)
            {
                ResultItem ri = (ResultItem) results.get(i);
                resultTexts.add(ri.getResult());

                // "running" and "exception" results keep all four counts at zero.
                int[] counts = new int[4];
                if ("running".equals(ri.getResult())
                        || "exception".equals(ri.getResult()))
                {
                    // no counts
                }
                else
                {
                    // Any other result must hold at least four integers joined by "_", such as
                    // "5_3_1_1", which gives counts {5, 3, 1, 1}; parts after the fourth are
                    // ignored, and fewer parts or a non-number throw and end in the failure page.
                    String texts[] = ri.getResult().split("_");
                    counts[0] = Integer.parseInt(texts[0]);
                    counts[1] = Integer.parseInt(texts[1]);
                    counts[2] = Integer.parseInt(texts[2]);
                    counts[3] = Integer.parseInt(texts[3]);
                }
                resultCounts.add(counts);
            }
            request.setAttribute("results", results);
            request.setAttribute("resultTexts", resultTexts);
            request.setAttribute("resultCounts", resultCounts);
            // The same resultPt is passed on so the results page can request this view again.
            request.setAttribute("actionUri",
                    "/ManageSchedule.do?method=showScheduleResults&resultPt=" + scheduleIdStr);
            request.setAttribute("taskName", si.getName());
            request.setAttribute("description", si.getDescription());
            // The start time is shown as the "yyyy-MM-dd" date, a space, then the stored time
            // text, and only when both are set; otherwise it is an empty string.
            if (si.getStartDate() != null && si.getStartTime() != null)
            {
                request.setAttribute("startTime", new SimpleDateFormat("yyyy-MM-dd").format(si.getStartDate())
                        + " " + si.getStartTime());
            }
            else
            {
                request.setAttribute("startTime", "");
            }
            return mapping.findForward("results");
        }
        catch (Exception e)
        {
            e.printStackTrace();

            ActionMessages messages = new ActionMessages();
            ActionMessage msg = new ActionMessage("pages.executor.fail.showScheduleResults", null);
            messages.add(null, msg);
            saveMessages(request, messages);

            return mapping.findForward("info");
        }
    }

    /**
     * delete scheduled task
     * 
     * @param mapping Struts ActionMapping object
     * @param form the original form object
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward deleteSchedule(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response)
    {
        try
        {
            ActionForward forward = mapping.findForward("info");
            String deleteIdStr = request.getParameter("deleteId");
            // A missing deleteId returns to the info page with no message.
            if (deleteIdStr == null)
            {
                return forward;
            }

            int deleteId = Integer.parseInt(deleteIdStr);
            // Deleting a schedule goes through finishSchedule, while the task list in
            // listSchedules comes from getUnFinishedSchedules.
            ScheduleManager.INSTANCE.finishSchedule(deleteId);
            ActionMessages messages = new ActionMessages();
            ActionMessage msg = new ActionMessage("executor.schedule.deleted.successful", null);
            messages.add(null, msg);
            saveMessages(request, messages);

            String refreshExplorer = "<script>"
                    + "top.frames.leftpane.document.location = \"/ComponentTestExplorer/ManageSchedule.do?method=listSchedules\";"
                    + "</script>";
            request.setAttribute("MESSAGES_CONTROL", refreshExplorer);

            return forward;
        }
        catch (Exception e)
        {
            e.printStackTrace();

            ActionMessages messages = new ActionMessages();
            ActionMessage msg = new ActionMessage("pages.executor.fail.deleteSchedule", null);
            messages.add(null, msg);
            saveMessages(request, messages);

            return mapping.findForward("info");
        }
    }

    /**
     * delete schedule results
     * 
     * @param mapping Struts ActionMapping object
     * @param form the original form object
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward deleteScheduleResults(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response)
    {
        try
        {
            ActionForward forward = mapping.findForward("info");
            String scheduleIdStr = request.getParameter("deleteId");
            // deleteId follows the same "<scheduleId>-<groupId>" form as resultPt in
            // showScheduleResults, split at the first dash.
            int dashIndex = scheduleIdStr.indexOf('-');
            int scheduleId = Integer.parseInt(scheduleIdStr.substring(0, dashIndex));
            String groupId = scheduleIdStr.substring(dashIndex + 1);

            ScheduleItem si = ScheduleManager.INSTANCE.getSchedule(scheduleId, true, true);
            List executions = si.getExecutions();
            for (int i = 0; i < executions.size(); i++)
            {
                ExecutionItem ei = (ExecutionItem) executions.get(i);
                // Only finished executions of the named group are deleted; the schedule and its
                // other executions stay.
                if ("finished".equals(ei.getStatus())
                        && groupId.equals(ei.getGroupId()))
                {
                    ExecutionManager.INSTANCE.deleteExecution(ei.getId(), true);
                }
            }

            ActionMessages messages = new ActionMessages();
            ActionMessage msg = new ActionMessage("executor.schedule.deleted.successful", null);
            messages.add(null, msg);
            saveMessages(request, messages);

            String refreshExplorer = "<script>"
                    + "top.frames.leftpane.document.location = \"/ComponentTestExplorer/ManageSchedule.do?method=listSchedules\";"
                    + "</script>";
            request.setAttribute("MESSAGES_CONTROL", refreshExplorer);

            return forward;
        }
        catch (Exception e)
        {
            e.printStackTrace();

            ActionMessages messages = new ActionMessages();
            ActionMessage msg = new ActionMessage("pages.executor.fail.deleteScheduleResults", null);
            messages.add(null, msg);
            saveMessages(request, messages);

            return mapping.findForward("info");
        }
    }

    /**
     * list schedules - from menu
     * 
     * @param mapping Struts ActionMapping object
     * @param form the original form object
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward listSchedules(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response)
    {
        try
        {
            // The explorer gets two lists: unfinished schedules as tasks, and schedules that have
            // results.
            List tasks = ScheduleManager.INSTANCE.getUnFinishedSchedules();
            List results = ScheduleManager.INSTANCE.getSchedulesHasResults();
            request.setAttribute("tasks", tasks);
            request.setAttribute("results", results);

            return mapping.findForward("list");
        }
        catch (Exception e)
        {
            e.printStackTrace();

            ActionMessages messages = new ActionMessages();
            ActionMessage msg = new ActionMessage("pages.executor.fail.listSchedules", null);
            messages.add(null, msg);
            saveMessages(request, messages);

            return mapping.findForward("info");
        }
    }

    /**
     * Add variables - add the selected variables
     * 
     * @param mapping Struts ActionMapping object
     * @param form the original form object
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward addVariableSubmit(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response)
    {
        try
        {
            ActionForward forward = mapping.findForward("edit");

            String[] varNames = request.getParameterValues("varName");
            // With nothing selected the edit page is shown and the form is left unchanged.
            if (varNames == null || varNames.length == 0)
            {
                return forward;
            }

            // retrieve form
            ScheduleForm sForm = (ScheduleForm) form;

            // The form's variable string is the source of truth; the chosen names are appended to
            // the list parsed from it, with no value set here.
            List variables = VariableManager.INSTANCE.convertToVariables(sForm.getVariables());

            // add the variables to the table
            for (String newVarName : varNames)
            {
                Variable newVariable = new Variable(newVarName);
                variables.add(newVariable);
            }

            // update the form
            request.getSession().setAttribute("ScheduleForm", sForm);
            // The string is written back into the same form object that is stored in the session,
            // and variableList is set from the same list so the two agree.
            sForm.setVariables(VariableManager.INSTANCE.convertToVariableString(variables));
            request.getSession().setAttribute("variableList", variables);

            return forward;
        }
        catch (Exception e)
        {
            e.printStackTrace();

            ActionMessages messages = new ActionMessages();
            ActionMessage msg = new ActionMessage("pages.executor.fail.addVariable", null);
            messages.add(null, msg);
            saveMessages(request, messages);

            return mapping.findForward("info");
        }
    }

    /**
     * Add variables - list the variables
     * 
     * @param mapping Struts ActionMapping object
     * @param form the original form object
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward addVariable(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response)
    {
        try
        {
            ActionForward forward = mapping.findForward("variableSelect");

            List scheduled = (List) request.getSession().getAttribute(SESSION_ATTRIBUTE_KEY_EXECUTION_LIST);

            // retrieve form
            ScheduleForm sForm = (ScheduleForm) form;

            List allVariables = new ArrayList();

            List variables = VariableManager.INSTANCE.convertToVariables(sForm.getVariables());

            List newVariables = new ArrayList();

            // collect the variables of every scheduled workspace
            if (scheduled != null && scheduled.size() > 0)
            {
                for (int i = 0; i < scheduled.size(); i++)
                {
                    ExecutionItem item = (ExecutionItem) scheduled.get(i);

                    List candidates = VariableManager.INSTANCE.retrieveVariables(item.getWorkspaceId());
                    allVariables.addAll(candidates);

                    for (int j = 0; j < candidates.size(); j++)
                    {
                        Variable candidate = (Variable) candidates.get(j);

                        // not existing in current or new variables
                        if (!variables.contains(candidate) && !newVariables.contains(candidate))
                        {
                            newVariables.add(candidate);
                        }
                    }
                }
            }

            // An empty candidate list means no scheduled workspace has variables, as distinct from
            // the next case, where every candidate is already in the form.
            if (allVariables.size() == 0)
            {
                // if there are no current variables, forward to edit with an
                // error message
                ActionMessages messages = new ActionMessages();
                ActionMessage msg = new ActionMessage("executor.no.variable.add", null);
                messages.add(null, msg);
                saveMessages(request, messages);

                forward = mapping.findForward("edit");
            }
            else if (newVariables.size() == 0)
            {
                // if there are no new variables to add,
                // forward to edit with an error message (all variables already
                // on edit)
                ActionMessages messages = new ActionMessages();
                ActionMessage msg = new ActionMessage("executor.all.variable.add", null);
                messages.add(null, msg);
                saveMessages(request, messages);

                forward = mapping.findForward("edit");
            }
            else
            {
                // set up the variables not in the table yet
                request.getSession().setAttribute("ScheduleForm", sForm);
                // For the selection page variableList holds only the candidates not yet in the
                // form, not the form's variables; addVariableSubmit rebuilds the list from the
                // form string.
                request.getSession().setAttribute("variableList", newVariables);
            }

            return forward;
        }
        catch (Exception e)
        {
            e.printStackTrace();

            ActionMessages messages = new ActionMessages();
            ActionMessage msg = new ActionMessage("pages.executor.fail.addVariable", null);
            messages.add(null, msg);
            saveMessages(request, messages);

            return mapping.findForward("info");
        }
    }

    /**
     * Edit variable
     * 
     * @param mapping Struts ActionMapping object
     * @param form the original form object
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward editVariable(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response)
    {
        try
        {
            // find variable from the request
            String varName = request.getParameter("varId");
            String varValue = request.getParameter("varValue");

            // retrieve form
            ScheduleForm sForm = (ScheduleForm) form;
            String variableString = sForm.getVariables();

            List<Variable> variables = VariableManager.INSTANCE.convertToVariables(variableString);
            {
                // Every variable with the given name gets the new value; a missing varId matches
                // none, since equals(null) is false.
                for (Variable variable : variables)
                {
                    if (variable.getName().equals(varName))
                    {
                        variable.setValue(varValue);
                    }
                }
            }

            // update the form
            request.getSession().setAttribute("ScheduleForm", sForm);
            // The form string is rebuilt from the edited list, and variableList is replaced to
            // match it.
            sForm.setVariables(VariableManager.INSTANCE.convertToVariableString(variables));

            request.getSession().setAttribute("variableList", variables);

            return mapping.findForward("edit");
        }
        catch (Exception e)
        {
            e.printStackTrace();

            ActionMessages messages = new ActionMessages();
            ActionMessage msg = new ActionMessage("pages.executor.fail.deleteVariable", null);
            messages.add(null, msg);
            saveMessages(request, messages);

            return mapping.findForward("info");
        }
    }

    /**
     * Delete variable
     * 
     * @param mapping Struts ActionMapping object
     * @param form the original form object
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward deleteVariable(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response)
    {
        try
        {
            // dropdownlistbox passes in name for identification
            String[] varNames = request.getParameterValues("varName");

            // retrieve form
            ScheduleForm sForm = (ScheduleForm) form;
            String variableString = sForm.getVariables();

            // if the submitted list is empty, or not in the existing table
            // don't do anything
            if (varNames != null && varNames.length > 0 && variableString != null && variableString.length() > 0)
            {
                List variables = VariableManager.INSTANCE.convertToVariables(variableString);
                Iterator it = variables.iterator();
                int index = 0;
                // Every variable whose name is in the request is removed, using Iterator.remove
                // while walking the list.
                while (it.hasNext())
                {
                    Variable variable = (Variable) it.next();
                    // delete only when the string match the variable name
                    if (isStringInArray(varNames, variable.getName()))
                    {
                        it.remove();
                    }
                    index++;
                }

                // update the form
                request.getSession().setAttribute("ScheduleForm", sForm);
                sForm.setVariables(VariableManager.INSTANCE.convertToVariableString(variables));

                request.getSession().setAttribute("variableList", variables);
            }

            return mapping.findForward("edit");
        }
        catch (Exception e)
        {
            e.printStackTrace();

            ActionMessages messages = new ActionMessages();
            ActionMessage msg = new ActionMessage("pages.executor.fail.deleteVariable", null);
            messages.add(null, msg);
            saveMessages(request, messages);

            return mapping.findForward("info");
        }
    }
}
