/*
 * Struts dispatch action that logs a user into or out of the web session, with the method chosen
 * by the request parameter set on the action mapping. When server security is on,
 * STFSecurityManager checks the credentials and holds the login state. Otherwise the account name
 * alone is stored under the session attribute "security.user.id". Both methods end by forwarding
 * to the mapping's "framework" or "login" forward.
 */
package com.ibm.stf.framework;

import com.ibm.stf.config.STFSecurityManager;
import com.ibm.stf.exception.STFException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;

public class ManageSecurityAction extends DispatchAction {

	/**
	 * Login the system
	 */
	public ActionForward login(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {

		// Get the SecurityForm
		SecurityForm sForm = (SecurityForm) form;
		// This may be null; only the branch with security off deals with that, by storing
		// "AnyUser" instead.
		String username = sForm.getAccount();
		String password = sForm.getPassword();

		// check the security
		if (STFSecurityManager.INSTANCE.isServerSecurityEnabled()) {
			try {
				// Login
				STFSecurityManager.INSTANCE.login(request.getSession(), username, password);
			} catch (STFException ex) {
				// A rejected login returns to the login page with the security.login.wrong
				// message, and this method writes nothing to the session.
				ActionMessages msgs = new ActionMessages();
				msgs.add("", new ActionMessage("security.login.wrong"));
				this.saveMessages(request, msgs);
				return mapping.findForward("login");
			}
		} else {
			if (username != null) {
				request.getSession().setAttribute("security.user.id", username);
			} else {
				request.getSession().setAttribute("security.user.id", "AnyUser");
			}
		}

		return mapping.findForward("framework");

	}

	/**
	 * Logout the system
	 */
	public ActionForward logout(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		// Reset the login state
		STFSecurityManager.INSTANCE.reset(request.getSession());

		// A logout always lands on the login forward, whatever the security setting.
		return mapping.findForward("login");
	}
}
