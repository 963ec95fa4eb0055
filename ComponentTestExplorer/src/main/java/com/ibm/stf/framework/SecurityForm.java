/*
 * Struts form bean carrying the account and password that a login request binds into it; both stay
 * null until the framework sets them.
 */
package com.ibm.stf.framework;

import org.apache.struts.action.ActionForm;

/**
 * The ActionForm Class for login
 */
public class SecurityForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String account = null;

	private String password = null;

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
