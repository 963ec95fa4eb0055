/*
 * Struts dispatch handlers for the emulator pages. They list, create, edit, update and delete the
 * rules of an operation, switch emulation per component, start or stop the attach client, check
 * Groovy syntax, and import or export the rule configuration. Editing a rule spans two requests:
 * createResp or editRule put a response object in the session under "responseObj", and createRule
 * or updateRule later read it back and pass it to RuleManager with the form's condition and
 * implementation. Most failures print the stack trace, save a message key and fall back to the
 * rule list or the "info" view.
 */
package com.ibm.stf.emulator;

import com.ibm.stf.exception.STFException;
import com.ibm.stf.metadata.Rule;
import com.ibm.stf.metadata.RuleSet;
import com.ibm.stf.persistence.STFRepository;
import com.ibm.stf.script.GroovyContext;
import com.ibm.stf.util.DataUtil;

import commonj.sdo.Type;

import java.io.InputStream;
import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;
import org.apache.struts.upload.FormFile;

/**
 * The Action Class for managing Emulator configuration
 */
public class ManageEmulatorAction extends DispatchAction {

	public ActionForward listRule(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		ManageEmulatorForm mForm = (ManageEmulatorForm) form;
		// Clears selected row indexes so the list starts with none checked and a later deleteRule
		// only gets fresh selections.
		mForm.setIndexes(new int[0]);
		String operationID = mForm.getOperationID();
		// The rule set goes into request scope for the "rules" view only, so each listing
		// re-queries RuleManager.
		RuleSet ruleSet = RuleManager.getInstance().queryRule(operationID);
		request.setAttribute("ruleSet", ruleSet);

		return mapping.findForward("rules");
	}

	public ActionForward createResp(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		try {
			ManageEmulatorForm mForm = (ManageEmulatorForm) form;
			String operationID = mForm.getOperationID();
			// The blank response is kept in the session, not the request, because createRule runs
			// in a later request and reads it back from "responseObj".
			Object obj = RuleManager.getInstance().createResp(operationID);
			request.getSession().setAttribute("responseObj", obj);
			// Clears text left on the form by an earlier edit, so the create page opens empty.
			mForm.setCondition(null);
			mForm.setImplementation(null);
			return mapping.findForward("create");
		} catch (STFException e) {
			e.printStackTrace();
			ActionMessages messages = new ActionMessages();
			messages.add(null, new ActionMessage("pages.emulator.create.fail",
					(Object[]) null));
			saveMessages(request, messages);
			// Falling back to listRule also resets the selected indexes.
			return this.listRule(mapping, form, request, response);
		}
	}

	public ActionForward createRule(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		try {
			ManageEmulatorForm mForm = (ManageEmulatorForm) form;
			String operationID = mForm.getOperationID();
			String implementation = mForm.getImplementation();
			String condition = mForm.getCondition();

			// A null or whitespace-only condition is rejected; for example "  " trims to "" and
			// the create view is shown again, with the session response left in place.
			if (condition != null && !condition.trim().equals("")) {

				// This is whatever createResp or editRule last stored in this session, and it is
				// passed on unchanged.
				Object obj = request.getSession().getAttribute("responseObj");

				RuleManager.getInstance().createRule(operationID, condition,
						obj, implementation);
				return listRule(mapping, form, request, response);

			} else {
				ActionMessages messages = new ActionMessages();
				messages.add(null, new ActionMessage(
						"pages.emulator.conditon.fail"));
				saveMessages(request, messages);
				return mapping.findForward("create");
			}

		} catch (Exception e) {
			e.printStackTrace();
			ActionMessages messages = new ActionMessages();
			messages.add(null, new ActionMessage("pages.emulator.create.fail"));
			saveMessages(request, messages);
			return this.listRule(mapping, form, request, response);
		}
	}

	public ActionForward editRule(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		try {
			ManageEmulatorForm mForm = (ManageEmulatorForm) form;
			String operationID = mForm.getOperationID();
			// A missing index leaves this null, so intValue throws and the catch below reports an
			// edit failure.
			Integer index = mForm.getIndex();

			Rule rule = RuleManager.getInstance().queryRule(operationID,
					index.intValue());
			mForm.setCondition(rule.getCondition());
			mForm.setImplementation(rule.getImplementation());

			// Rebuilds an object from the rule's stored response using its module, so the edit
			// view works on the same session attribute that createResp fills.
			Object obj = DataUtil.ValueElementToObject(rule.getModule(), rule
					.getResponse());

			request.getSession().setAttribute("responseObj", obj);

			return mapping.findForward("edit");
		} catch (Exception e) {
			e.printStackTrace();
			ActionMessages messages = new ActionMessages();
			messages.add(null, new ActionMessage("pages.emulator.edit.fail"));
			saveMessages(request, messages);
			return this.listRule(mapping, form, request, response);
		}
	}

	public ActionForward updateRule(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		try {
			ManageEmulatorForm mForm = (ManageEmulatorForm) form;
			String operationID = mForm.getOperationID();
			Integer index = mForm.getIndex();
			String implementation = mForm.getImplementation();
			String condition = mForm.getCondition();

			if (condition != null && !condition.trim().equals("")) {

				// Read back from the session attribute that editRule set for this rule.
				Object obj = request.getSession().getAttribute("responseObj");

				RuleManager.getInstance().updateRule(operationID, index,
						condition, obj, implementation);
				return listRule(mapping, form, request, response);

			} else {
				ActionMessages messages = new ActionMessages();
				messages.add(null, new ActionMessage(
						"pages.emulator.condition.fail"));
				saveMessages(request, messages);
				return mapping.findForward("edit");
			}
		} catch (Exception e) {
			e.printStackTrace();
			ActionMessages messages = new ActionMessages();
			messages.add(null, new ActionMessage("pages.emulator.update.fail"));
			saveMessages(request, messages);
			return this.listRule(mapping, form, request, response);
		}
	}

	/**
	 * Struts has already copied the request parameters into the form, so this only re-renders the
	 * view named by the form's forward field.
	 */
	public ActionForward updateData(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ManageEmulatorForm mForm = (ManageEmulatorForm) form;
		return mapping.findForward(mForm.getForward());
	}

	/**
	 * Unlike the other rule handlers, this one declares Exception, so a failed delete goes to
	 * Struts exception handling instead of a saved message.
	 */
	public ActionForward deleteRule(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {

		ManageEmulatorForm mForm = (ManageEmulatorForm) form;
		String operationID = mForm.getOperationID();
		int[] indexes = mForm.getIndexes();
		RuleManager.getInstance().deleteRule(operationID, indexes);

		return listRule(mapping, form, request, response);
	}

	public ActionForward showAssistCond(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		try {
			ManageEmulatorForm mForm = (ManageEmulatorForm) form;
			String operationID = mForm.getOperationID();

			// Builds an empty instance of the operation's input type for the condition helper
			// page; showAssistImpl below also builds one for the output type.
			Type type = DataUtil.getPureInputType(operationID);
			Object obj = DataUtil.createData(type);

			request.getSession().setAttribute("assistRequestObj", obj);

			return mapping.findForward("assistCond");

		} catch (Exception e) {
			e.printStackTrace();
			ActionMessages messages = new ActionMessages();
			messages.add(null, new ActionMessage("pages.emulator.assit.fail"));
			saveMessages(request, messages);
			return mapping.findForward("info");
		}

	}

	public ActionForward showAssistImpl(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		try {
			ManageEmulatorForm mForm = (ManageEmulatorForm) form;
			String operationID = mForm.getOperationID();

			Type requestType = DataUtil.getPureInputType(operationID);
			Object requestObj = DataUtil.createData(requestType);

			request.getSession().setAttribute("assistRequestObj", requestObj);

			Type responseType = DataUtil.getPureOutputType(operationID);
			Object responseObj = DataUtil.createData(responseType);

			request.getSession().setAttribute("assistResponseObj", responseObj);

			return mapping.findForward("assistImpl");

		} catch (Exception e) {
			e.printStackTrace();
			ActionMessages messages = new ActionMessages();
			messages.add(null, new ActionMessage("pages.emulator.assit.fail"));
			saveMessages(request, messages);
			return mapping.findForward("info");
		}
	}

	public ActionForward showComponent(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ManageEmulatorForm mForm = (ManageEmulatorForm) form;
		String componentID = mForm.getComponentID();
		// Copies the stored on/off state into the form so the component view shows it.
		boolean status = RuleManager.getInstance().getComponentStatus(
				componentID);
		mForm.setStatus(status);

		return mapping.findForward("component");

	}

	public ActionForward updateComponent(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ManageEmulatorForm mForm = (ManageEmulatorForm) form;
		String componentID = mForm.getComponentID();
		// The new status is written first, then the module status and name are read back into
		// request attributes for the view.
		RuleManager.getInstance().setComponentStatus(componentID,
				mForm.isStatus());

		boolean moduleStatus = RuleManager.getInstance().getModuleStatus(
				componentID);
		request.setAttribute("moduleName", RuleManager
				.getModuleName(componentID));
		request.setAttribute("moduleStatus", moduleStatus);

		return mapping.findForward("component");
	}

	public ActionForward startEngine(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// Success is judged by isClientActive afterwards, not by an exception; a failure only adds
		// a message and the emulator page is still shown.
		AttachClientManager.getInstance().startClient();

		if (!AttachClientManager.getInstance().isClientActive()) {
			ActionMessages messages = new ActionMessages();
			messages.add(null, new ActionMessage("pages.emulator.start.fail"));
			saveMessages(request, messages);
		}

		return display(mapping, form, request, response);
	}

	public ActionForward stopEngine(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		AttachClientManager.getInstance().stopClient();

		return display(mapping, form, request, response);
	}

	public ActionForward validateCondition(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ManageEmulatorForm mForm = (ManageEmulatorForm) form;

		String condition = mForm.getCondition();

		String result = GroovyContext.validateSyntax(condition);

		// The flag tells the view that a check ran, while the result string from validateSyntax
		// goes alongside it.
		request.setAttribute("conditionSyntaxFlag", true);
		request.setAttribute("conditionSyntaxError", result);

		return mapping.findForward(mForm.getForward());

	}

	public ActionForward validateImplement(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ManageEmulatorForm mForm = (ManageEmulatorForm) form;

		String implement = mForm.getImplementation();

		String result = GroovyContext.validateSyntax(implement);

		request.setAttribute("implementSyntaxFlag", true);
		request.setAttribute("implementSyntaxError", result);

		return mapping.findForward(mForm.getForward());

	}

	public ActionForward display(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		ManageEmulatorForm mForm = (ManageEmulatorForm) form;

		// The active flag mirrors the client state at each display, so the page reflects a start
		// or stop that just happened.
		if (AttachClientManager.getInstance().isClientActive()) {
			mForm.setActive(true);
		} else {
			mForm.setActive(false);
		}

		return mapping.findForward("emulator");

	}

	public ActionForward importConfig(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		try {

			ManageEmulatorForm mForm = (ManageEmulatorForm) form;

			FormFile file = mForm.getConfigFile();
			InputStream is = file.getInputStream();
			// Imported rules are saved to the configuration right away, so they persist beyond
			// this request.
			RuleManager.getInstance().importConfig(is);
			RuleManager.getInstance().saveConfig();
			is.close();
			file.destroy();

			ActionMessages messages = new ActionMessages();
			messages.add(null, new ActionMessage(
					"pages.emulator.import.success", (Object[]) null));
			this.saveMessages(request, messages);

		} catch (Exception e) {
			e.printStackTrace();
			// ActionErrors is a subclass of ActionMessages, and it is saved through saveMessages
			// like the success message.
			ActionMessages messages = new ActionErrors();
			messages.add(null, new ActionMessage("pages.emulator.import.fail",
					(Object[]) null));
			this.saveMessages(request, messages);
		}

		return mapping.findForward("info");
	}

	public ActionForward exportConfig(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		try {
			response.setContentType("text/html");
			response.setCharacterEncoding("UTF-8");

			response.setHeader("Content-Disposition",
					"attachment; filename=\"emulator-config.xml\"");
			// Saving first makes the repository file match the current rules before its bytes are
			// read back.
			RuleManager.getInstance().saveConfig();

			byte[] bytes = STFRepository.getInstance().getFileBytes(
					"emulator-config.xml");
			OutputStream osStream = response.getOutputStream();
			osStream.write(bytes);
			ActionMessages messages = new ActionMessages();
			messages.add(null, new ActionMessage(
					"pages.emulator.export.success", (Object[]) null));
			this.saveMessages(request, messages);
		} catch (Exception e) {
			e.printStackTrace();
			ActionMessages messages = new ActionMessages();
			messages.add(null, new ActionMessage("pages.emulator.export.fail",
					(Object[]) null));
			this.saveMessages(request, messages);
		}

		// Null tells Struts not to forward, since the file has already been written to the
		// response body.
		return null;
	}

}
