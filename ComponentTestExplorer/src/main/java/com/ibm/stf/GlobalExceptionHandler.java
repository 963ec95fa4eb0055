/*
 * Struts exception handler that turns an exception into an error message for the page. An
 * NLSException's text is localized to the user's locale, and other exceptions give their plain
 * message. The text becomes the argument of the message keyed by the exception config, is stored
 * under the Struts error key in the request, and control forwards to the config's path.
 */
package com.ibm.stf;

import com.ibm.stf.exception.NLSException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ExceptionHandler;
import org.apache.struts.config.ExceptionConfig;
import org.apache.struts.util.RequestUtils;

/**
 * Global Exception Handler
 */
public class GlobalExceptionHandler extends ExceptionHandler {
	
	public ActionForward execute(Exception ex,ExceptionConfig config,ActionMapping mapping,ActionForm formInstance,HttpServletRequest request,HttpServletResponse response) throws ServletException {
		ex.printStackTrace();
		ActionErrors errors = new ActionErrors();
		String message = null;
		if(ex instanceof NLSException){
			NLSException nEx = (NLSException)ex;
			message = nEx.getMessage(RequestUtils.getUserLocale(request, null));
		}else{
			message = ex.getMessage();
		}
		errors.add(null, new ActionMessage(config.getKey(),message));
		
		
		request.setAttribute(Globals.ERROR_KEY, errors);	
		return new ActionForward(config.getPath());
	}
	

}
