package com.ibm.stf.config;

import com.ibm.stf.Constants;
import com.ibm.stf.exception.STFException;
import com.ibm.websphere.security.auth.WSSubject;
import com.ibm.websphere.security.auth.callback.WSCallbackHandlerImpl;
import com.ibm.ws.security.core.ContextManagerFactory;

import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;
import javax.servlet.http.HttpSession;

/**
 *  Singleton used for managing the securities.
 */
public class STFSecurityManager {
	
	/**
	 * Cached One STF Security Instance 
	 */
	public static final STFSecurityManager INSTANCE = new STFSecurityManager();
	
	/**
	 * WebSphere login configuration entry name
	 */
	public static final String SECURITY_CONFIGURATION_INDEX_WAS_LOGIN = "WSLogin";
	
	/**
	 * Private Constructor, no valid instance constructor
	 */
	private STFSecurityManager() {

	}
	
	/**
	 * Get user id of the session 
	 * @param session the Http Session
	 * @return the user id of the session
	 */
	public String getUserId(javax.servlet.http.HttpSession session){
		// Null until login has stored an id, and again after reset.
		return (String) session.getAttribute(Constants.SESSION_ATTRIBUTE_KEY_USER_ID);
	}

	/**
	 * Get user password of the session 
	 * @param session the Http Session
	 * @return the user password of the session
	 */
	public String getUserPassword(HttpSession session) {
		return (String) session.getAttribute(Constants.SESSION_ATTRIBUTE_KEY_USER_PASSWORD);
	}

	/**
	 * Login by user id and password
	 * @param session the Http Session
	 * @param userId the user id 
	 * @param password the user password
	 * @throws STFException the STFException
	 */
	public void login(HttpSession session,String userId, String password) throws STFException{
		//create WAS callback handler
		CallbackHandler loginHandler = new WSCallbackHandlerImpl(userId, password);

		//create login context
		LoginContext lc;
		try {
			// The credentials are stored only after lc.login succeeds, so a failed login leaves
			// any earlier values in place. The login ends at once, and doAs logs in again on each
			// call from the stored values.
			lc = new LoginContext(SECURITY_CONFIGURATION_INDEX_WAS_LOGIN, loginHandler);
			lc.login();
			
			session.setAttribute(Constants.SESSION_ATTRIBUTE_KEY_USER_ID, userId);
			session.setAttribute(Constants.SESSION_ATTRIBUTE_KEY_USER_PASSWORD, password);
			
			//logout
			lc.logout();
		} catch (LoginException e) {
			throw new STFException("fail to login WAS", e); //$NON-NLS-1$
		}	
	}
	
	/**
	 * check to see if server security enabled so as if the security is active or not
	 * @return result true if server security enabled else false 
	 */
	public boolean isServerSecurityEnabled() {
		// Asks the WebSphere security context and is not tied to any session.
		return ContextManagerFactory.getInstance().isServerSecurityEnabled();
	}

	/**
	 * Reset user id and password
	 * @param session the Http Session
	 */
	public void reset(HttpSession session) {
		// Removes both keys, so getUserId and getUserPassword return null afterwards.
		session.removeAttribute(Constants.SESSION_ATTRIBUTE_KEY_USER_ID);
		session.removeAttribute(Constants.SESSION_ATTRIBUTE_KEY_USER_PASSWORD);
	}

	/**
	 * Execute PrivilegedExceptionAction into WAS security context
	 * @param session the Http Session
	 * @param action the PrivilegedExceptionAction to execute
	 * @return result the result of the action 
	 * @throws STFException the STFException
	 */
	public Object doAs(HttpSession session, PrivilegedExceptionAction action) throws STFException{
		// Each call logs in anew from the session's credentials and logs out when the action ends.
		// Every failure is rethrown wrapped in STFException, including one from the action or from
		// the subject check below.
		try {
			String userId = (String)session.getAttribute(Constants.SESSION_ATTRIBUTE_KEY_USER_ID);
			String password = (String)session.getAttribute(Constants.SESSION_ATTRIBUTE_KEY_USER_PASSWORD);
			
			CallbackHandler loginHandler = new WSCallbackHandlerImpl(userId, password);
			LoginContext lc = new LoginContext(SECURITY_CONFIGURATION_INDEX_WAS_LOGIN, loginHandler);
			lc.login();

			Subject subject = lc.getSubject();
			if (null == subject) {
				throw new com.ibm.stf.exception.LoginException("SECURITY_NEED_LOGIN");
			}

			try {
				return WSSubject.doAs(subject, action);
			} finally {
				//logout, also when the action throws
				lc.logout();
			}
		} catch (Exception e) {
			throw new STFException(e);
		}
	}	
}
