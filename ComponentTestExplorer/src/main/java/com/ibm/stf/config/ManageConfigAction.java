package com.ibm.stf.config;

import com.ibm.stf.emulator.RuleManager;
import com.ibm.stf.exception.STFException;
import com.ibm.stf.persistence.STFDBManager;

import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;

/**
 * manage the config for STF framework 
 */
public class ManageConfigAction extends DispatchAction {

	
	/**
	 * Retrieve all existing tables from databases, and output them to JSP
	 * @param mapping    The ActionMapping used to select this instance
     * @param form       The ActionForm for the appropriate action
     * @param request    The HTTP Request we are processing
     * @param response   The HTTP Response we are processing
	 * @return forward The ActionForward
	 */
	public ActionForward retrieveExistingTables(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {
		// On any failure the "info" page shows a message instead of the table list.
		try{
			//1. get data from DB
			List existingTables = STFDBManager.getInstance().retrieveExistingTables();
		
		
			//2. set into request attribute 
			request.setAttribute("existingTables", existingTables);
			
			
			return mapping.findForward("tables");
		}catch (Exception e) {
			e.printStackTrace();
			ActionMessages messages = new ActionMessages();
			messages.add(null, new ActionMessage("pages.config.fail.retrieveExistingTables", null)); //$NON-NLS-1$
			
			saveMessages(request, messages);
			return mapping.findForward("info");
		}
	}
	
	/**
	 * Recreates the chosen tables, and reloads both rule managers only if that succeeds.
	 * Exceptions other than STFException leave this method. Otherwise it always ends by listing
	 * the tables again.
	 */
	public ActionForward updateTables(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws Exception{
		
		//1. get tables
		ConfigForm cForm = (ConfigForm) form;
		
		String[] tbls = cForm.getTables();
		
		if (tbls != null) {
			// Arrays.asList gives a fixed-size list backed by the form's array.
			List<String> tables = Arrays.asList(tbls);
		
			try {
				STFDBManager.getInstance().updateTables(tables);
				
				//reload rules from database
				RuleManager.getInstance().loadConfig();
				// load rules config
				com.ibm.stf.robot.RuleManager.getInstance().loadConfig();
				
				//add success message 
				ActionMessages messages = new ActionMessages();
				messages.add(null, new ActionMessage("datebase.update.successful"));
				saveMessages(request, messages);
	
			} catch (STFException e) {
				e.printStackTrace();
				//save message into request
				ActionErrors errors = new ActionErrors();
				errors.add(null, new ActionMessage("datebase.update.failed")); //$NON-NLS-1$
				// ActionErrors is an ActionMessages, so saveMessages stores these under the
				// messages key, like the success message.
				saveMessages(request, errors);
			}
		}
		
		//go back to manage-config page
		return retrieveExistingTables(mapping, form, request, response);
	}	
}
