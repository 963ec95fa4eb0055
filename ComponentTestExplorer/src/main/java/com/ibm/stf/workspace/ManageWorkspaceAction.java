/*
 * Handles the Struts "refresh" dispatch, which rebuilds the in-memory test workspace through
 * WorkspaceManager.INSTANCE.refresh(). When server security is enabled, the refresh runs inside
 * STFSecurityManager.doAs with the caller's HTTP session; otherwise it runs directly. A
 * REFRESH_WARNING result adds a partial-refresh message. The "forward" request parameter picks the
 * target page, and any exception sends the user to "info" with a failure message.
 */
package com.ibm.stf.workspace;

import com.ibm.stf.config.STFSecurityManager;
import com.ibm.stf.exception.STFException;

import java.security.PrivilegedExceptionAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;

/**
 * The action for managing workspace. 
 * The user can perform the following actions to manage the workspace: 
 * 1. refresh: Retrieve all the artifacts for a test workspace and
 * store them into memory.
 * 
 */
public class ManageWorkspaceAction extends DispatchAction
{
    public ActionForward refresh(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
    {
        String forwardName = request.getParameter("forward");

        try
        {
            int ret = 0;
            if (STFSecurityManager.INSTANCE.isServerSecurityEnabled())
            {
                PrivilegedExceptionAction refreshAction = new PrivilegedExceptionAction()
                {
                    public Object run() throws STFException
                    {
                        return WorkspaceManager.INSTANCE.refresh();
                    }
                };
                // The cast assumes doAs hands back the Integer that run autoboxes from refresh's
                // int result.
                ret = ((Integer)STFSecurityManager.INSTANCE.doAs(request.getSession(), refreshAction)).intValue();
            }
            else
            {
                ret = WorkspaceManager.INSTANCE.refresh();
            }
            // REFRESH_WARNING is set when some suite's test cases could not be read; the page
            // still loads, with a notice.
            if (ret == WorkspaceManager.REFRESH_WARNING)
            {
                ActionMessages messages = new ActionMessages();
                messages.add(null, new ActionMessage("pages.widspace.fail.refreshPartially", null));
                saveMessages(request, messages);
            }
            ActionForward forward = null;
            // Only the exact value "scheduleSelect" leads there; a missing or any other value
            // falls back to "workspace".
            if (forwardName != null && forwardName.equals("scheduleSelect"))
                forward = mapping.findForward("scheduleSelect");
            else
                forward = mapping.findForward("workspace");
            return forward;
        } catch (Exception e)
        {
            // Any failure lands here, including a ClassCastException from the cast above. By then
            // refresh may already have replaced the stored workspace with a new, empty or partly
            // built one.
            e.printStackTrace();
            ActionMessages messages = new ActionMessages();
            messages.add(null, new ActionMessage("pages.widspace.fail.refresh", null));
            saveMessages(request, messages);
            return mapping.findForward("info");
        }
    }
}
