package com.ibm.stf.exception;

/**
 * Raised when a user must log in first; the message comes from the exception message bundle.
 */
public class LoginException extends NLSException {

	private static final long serialVersionUID = 1L;

	/**
	 * Passes no inserts, so the message key alone selects the text.
	 */
	public LoginException(String messageKey) {
		super(messageKey, null);
	}
}
