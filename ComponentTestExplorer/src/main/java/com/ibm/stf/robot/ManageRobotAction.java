/*
 * Struts DispatchAction for the robot pages: each public method is one action, chosen by the
 * request's dispatch parameter, which reads ManageRobotForm and delegates to the RuleManager or
 * HumanTaskRobot singletons. Creating or editing a rule spans two requests that share the session
 * attribute responseObj. createResp or editRule stores a response object there, and createRule or
 * updateRule reads it back later, so one of the first pair must run earlier in the same session.
 * Methods that catch exceptions print the stack trace, save a message key, and show the rule list
 * or the info page; exportConfig instead returns no forward.
 */
package com.ibm.stf.robot;

import com.ibm.stf.config.STFSecurityManager;
import com.ibm.stf.metadata.Rule;
import com.ibm.stf.metadata.RuleSet;
import com.ibm.stf.metadata.SCAHumanTask;
import com.ibm.stf.persistence.STFRepository;
import com.ibm.stf.script.GroovyContext;
import com.ibm.stf.util.DataUtil;

import java.io.InputStream;
import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;
import org.apache.struts.upload.FormFile;

public class ManageRobotAction extends DispatchAction {
	/**
	 * Shows the rules of the form's task under the request attribute "ruleSet". Most rule actions
	 * return through this method after success or failure.
	 */
	public ActionForward listRule(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ManageRobotForm mForm = (ManageRobotForm) form;

		// 清理用户选择
		mForm.setIndexes(new int[0]);

		String taskID = mForm.getTaskID();

		RuleSet ruleSet = RuleManager.getInstance().queryRule(taskID);
		request.setAttribute("ruleSet", ruleSet);

		return mapping.findForward("rules");
	}

	public ActionForward createResp(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		try {
			ManageRobotForm mForm = (ManageRobotForm) form;
			String taskID = mForm.getTaskID();

			// Clears condition and implementation so the create page opens empty rather than
			// showing values left in the form.
			mForm.setCondition(null);
			mForm.setImplementation(null);
			Object obj = RuleManager.getInstance().createResp(taskID);
			// Kept in the session, not the request, because createRule runs in a later request and
			// reads it back.
			request.getSession().setAttribute("responseObj", obj);

			return mapping.findForward("create");

		} catch (Exception e) {
			e.printStackTrace();

			ActionMessages messages = new ActionMessages();
			messages.add(null, new ActionMessage("pages.robot.create.fail"));
			saveMessages(request, messages);

			return listRule(mapping, form, request, response);
		}
	}

	public ActionForward createRule(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		try {
			ManageRobotForm mForm = (ManageRobotForm) form;
			String taskID = mForm.getTaskID();
			String implementation = mForm.getImplementation();
			String condition = mForm.getCondition();

			// Null, empty and whitespace-only conditions ("  " trims to "") are rejected. The page
			// returns to create without touching responseObj, so the user can correct the input
			// and submit again.
			if (condition == null || condition.trim().equals("")) {
				ActionMessages messages = new ActionMessages();
				messages.add(null, new ActionMessage("pages.robot.condition.fail"));
				saveMessages(request, messages);

				return mapping.findForward("create");
			}

			// If no earlier createResp or editRule stored it, getAttribute returns null, and that
			// null is passed on as is.
			Object obj = request.getSession().getAttribute("responseObj");

			RuleManager.getInstance().createRule(taskID, condition, obj, implementation);

			return listRule(mapping, form, request, response);

		} catch (Exception e) {
			e.printStackTrace();

			ActionMessages messages = new ActionMessages();
			messages.add(null, new ActionMessage("pages.robot.create.fail"));
			saveMessages(request, messages);

			return listRule(mapping, form, request, response);
		}
	}

	public ActionForward editRule(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		try {
			ManageRobotForm mForm = (ManageRobotForm) form;
			String taskID = mForm.getTaskID();
			// A null index fails on intValue() with a NullPointerException, which the catch below
			// turns into the edit.fail message.
			Integer index = mForm.getIndex();

			Rule rule = RuleManager.getInstance().queryRule(taskID, index.intValue());
			mForm.setCondition(rule.getCondition());
			mForm.setImplementation(rule.getImplementation());

			// Rebuilds the stored response into an object using the rule's module, and stores it
			// under the same key createResp uses, so updateRule finds it.
			Object obj = DataUtil.ValueElementToObject(rule.getModule(), rule.getResponse());
			request.getSession().setAttribute("responseObj", obj);

			return mapping.findForward("edit");

		} catch (Exception e) {
			e.printStackTrace();

			ActionMessages messages = new ActionMessages();
			messages.add(null, new ActionMessage("pages.robot.edit.fail"));
			saveMessages(request, messages);

			return listRule(mapping, form, request, response);
		}
	}

	public ActionForward updateRule(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		try {
			ManageRobotForm mForm = (ManageRobotForm) form;
			String taskID = mForm.getTaskID();
			Integer index = mForm.getIndex();
			String implementation = mForm.getImplementation();
			String condition = mForm.getCondition();

			// Same blank-condition check as createRule, but it returns to the edit page.
			if (condition == null || condition.trim().equals("")) {
				ActionMessages messages = new ActionMessages();
				messages.add(null, new ActionMessage("pages.robot.condition.fail"));
				saveMessages(request, messages);

				return mapping.findForward("edit");
			}

			Object obj = request.getSession().getAttribute("responseObj");

			RuleManager.getInstance().updateRule(taskID, index, condition, obj, implementation);

			return listRule(mapping, form, request, response);

		} catch (Exception e) {
			e.printStackTrace();

			ActionMessages messages = new ActionMessages();
			messages.add(null, new ActionMessage("pages.robot.update.fail"));
			saveMessages(request, messages);

			return listRule(mapping, form, request, response);
		}
	}

	/**
	 * Changes no data; it only forwards to the page named in the form, which redisplays with the
	 * values just bound to the form.
	 */
	public ActionForward updateData(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ManageRobotForm mForm = (ManageRobotForm) form;

		return mapping.findForward(mForm.getForward());
	}

	public ActionForward listProp(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ManageRobotForm mForm = (ManageRobotForm) form;
		String taskID = mForm.getTaskID();

		// Copies the task's account, password and active flag into the form for the security page.
		// No exception is caught here.
		SCAHumanTask task = RuleManager.getInstance().queryTask(taskID);
		mForm.setAccount(task.getAccount());
		mForm.setPassword(task.getPassword());
		mForm.setStatus(task.isActive());

		return mapping.findForward("security");
	}

	/**
	 * Has no catch, so a failure in RuleManager.updateProp propagates to Struts and no success
	 * message is saved.
	 */
	public ActionForward updateProp(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ManageRobotForm mForm = (ManageRobotForm) form;
		String taskID = mForm.getTaskID();
		String account = mForm.getAccount();
		String password = mForm.getPassword();
		boolean status = mForm.isStatus();

		RuleManager.getInstance().updateProp(taskID, account, password, status);

		ActionMessages messages = new ActionMessages();
		messages.add(null, new ActionMessage("pages.robot.updateprop.success"));
		saveMessages(request, messages);

		return mapping.findForward("security");
	}

	public ActionForward deleteRule(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ManageRobotForm mForm = (ManageRobotForm) form;
		String taskID = mForm.getTaskID();
		// These are the rows ticked on the rule list. listRule then resets them to an empty array,
		// so a later delete does not reuse them.
		int[] indexes = mForm.getIndexes();

		RuleManager.getInstance().deleteRule(taskID, indexes);

		return listRule(mapping, form, request, response);
	}

	public ActionForward showAssistCond(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		try {
			ManageRobotForm mForm = (ManageRobotForm) form;
			String taskID = mForm.getTaskID();

			Object obj = RuleManager.getInstance().createRequest(taskID);
			// Uses its own key, separate from responseObj, so opening the helper does not replace
			// the response object of a rule being created or edited.
			request.getSession().setAttribute("assistRequestObj", obj);

			return mapping.findForward("assistCond");

		} catch (Exception e) {
			e.printStackTrace();

			ActionMessages messages = new ActionMessages();
			messages.add(null, new ActionMessage("pages.robot.assist.fail"));
			saveMessages(request, messages);

			return mapping.findForward("info");
		}
	}

	public ActionForward showAssistImpl(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		try {
			ManageRobotForm mForm = (ManageRobotForm) form;
			String taskID = mForm.getTaskID();

			Object requestObj = RuleManager.getInstance().createRequest(taskID);
			request.getSession().setAttribute("assistRequestObj", requestObj);

			// The implementation helper gets both a sample request and a sample response. On
			// failure it shows the info page, not the rule list.
			Object responseObj = RuleManager.getInstance().createResp(taskID);
			request.getSession().setAttribute("assistResponseObj", responseObj);

			return mapping.findForward("assistImpl");
		} catch (Exception e) {
			e.printStackTrace();

			ActionMessages messages = new ActionMessages();
			messages.add(null, new ActionMessage("pages.robot.assist.fail"));
			saveMessages(request, messages);

			return mapping.findForward("info");
		}
	}

	public ActionForward startEngine(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		// With server security enabled, the robot starts with the current session user's
		// credentials; otherwise it starts without credentials.
		if (STFSecurityManager.INSTANCE.isServerSecurityEnabled()) {
			String account = STFSecurityManager.INSTANCE.getUserId(request.getSession());
			String password = STFSecurityManager.INSTANCE.getUserPassword(request.getSession());
			HumanTaskRobot.getInstance().start(account, password);
		} else {
			HumanTaskRobot.getInstance().start();
		}
		// Success is judged by asking the robot afterwards whether it is active, not by a result
		// from start.
		if (!HumanTaskRobot.getInstance().isActive()) {
			ActionMessages messages = new ActionMessages();
			messages.add(null, new ActionMessage("pages.robot.start.fail"));
			saveMessages(request, messages);
		}

		return display(mapping, form, request, response);
	}

	public ActionForward stopEngine(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		HumanTaskRobot.getInstance().stop();

		return display(mapping, form, request, response);
	}

	public ActionForward display(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ManageRobotForm mForm = (ManageRobotForm) form;
		// Mirrors the robot's running state into the form for the robot page.
		if (HumanTaskRobot.getInstance().isActive()) {
			mForm.setActive(true);
		} else {
			mForm.setActive(false);
		}

		return mapping.findForward("robot");
	}

	public ActionForward importConfig(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		try {
			ManageRobotForm robotForm = (ManageRobotForm) form;
			FormFile configFile = robotForm.getConfigFile();
			InputStream is = configFile.getInputStream();
			// The import is saved right away. A failure in either step ends in the same
			// import.fail message.
			RuleManager.getInstance().importConfig(is);
			RuleManager.getInstance().saveConfig();

			ActionMessages messages = new ActionMessages();
			messages.add(null, new ActionMessage("pages.robot.import.success", (Object[]) null));
			saveMessages(request, messages);

		} catch (Exception e) {
			e.printStackTrace();

			ActionMessages messages = new ActionMessages();
			messages.add(null, new ActionMessage("pages.robot.import.fail", (Object[]) null));
			saveMessages(request, messages);
		}

		return mapping.findForward("info");
	}

	public ActionForward exportConfig(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		try {
			// Headers are set before the output stream is taken. The attachment disposition makes
			// the browser save the body as robot-config.xml.
			response.setContentType("text/html");
			response.setCharacterEncoding("UTF-8");
			String fileName = "robot-config.xml";
			response.setHeader("Content-Disposition", "attachment; filename=\"" + fileName + "\"");

			OutputStream osStream = response.getOutputStream();

			// Saving first writes the current rules to the repository file that is read back below
			// under the same name.
			RuleManager.getInstance().saveConfig();

			// send file
			byte[] bytes = STFRepository.getInstance().getFileBytes("robot-config.xml");
			osStream.write(bytes);

			ActionMessages messages = new ActionMessages();
			messages.add(null, new ActionMessage("pages.robot.export.success", (Object[]) null));
			saveMessages(request, messages);

		} catch (Exception e) {
			e.printStackTrace();

			ActionMessages messages = new ActionMessages();
			messages.add(null, new ActionMessage("pages.robot.export.fail", (Object[]) null));
			saveMessages(request, messages);
		}

        // Null means no forward, because the response body has already been written directly.
        return null;
	}
	
	public ActionForward validateCondition(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ManageRobotForm mForm = (ManageRobotForm)form;
		String condition = mForm.getCondition();
		// The string from validateSyntax goes to the page as the error text, and the flag tells
		// the page that a check was run.
		String result = GroovyContext.validateSyntax(condition);
		request.setAttribute("conditionSyntaxFlag", true);
		request.setAttribute("conditionSyntaxError", result);
		
		// The target page comes from the form, so one action serves both the create and the edit
		// page.
		return mapping.findForward(mForm.getForward());
	}
	
	public ActionForward validateImplement(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ManageRobotForm mForm = (ManageRobotForm)form;
		String implement = mForm.getImplementation();
		// Same check as validateCondition, applied to the implementation script under separate
		// attribute names.
		String result = GroovyContext.validateSyntax(implement);
		request.setAttribute("implementSyntaxFlag", true);
		request.setAttribute("implementSyntaxError", result);
		
		return mapping.findForward(mForm.getForward());
	}

}
