/*
 * Holds the request values for managing robot configuration: Struts fills each field through its
 * setter, matched by property name, and the inherited ValidatorForm applies the declared
 * validation rules. It carries text values, a single index and an index array, two flags, an
 * account and password, a forward name and an uploaded file.
 */
package com.ibm.stf.robot;

import org.apache.struts.upload.FormFile;
import org.apache.struts.validator.ValidatorForm;

/**
 * The ActionForm Class for managing the human task robot configuration
 */
public class ManageRobotForm extends ValidatorForm {

	private static final long serialVersionUID = 1L;

	private String taskID = null;

	private String implementation = null;

	private String condition = null;

	/**
	 * Boxed, so a selection that was never submitted stays null rather than 0.
	 */
	private Integer index = null;

	/**
	 * Starts as an empty array rather than null, so callers can loop over it before anything is
	 * bound. The setter keeps the array it is given, not a copy.
	 */
	private int[] indexes = new int[0];

	/**
	 * Both flags start false. An unchecked HTML checkbox submits nothing, so its setter is not
	 * called.
	 */
	private boolean active = false;

	private boolean status = false;

	private String account = null;

	private String password = null;

	private String forward = null;

	/**
	 * Starts null and holds the uploaded configuration file once one is bound.
	 */
	private FormFile configFile = null;

	public String getTaskID() {
		return taskID;
	}

	public void setTaskID(String taskID) {
		this.taskID = taskID;
	}

	public String getCondition() {
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public String getImplementation() {
		return implementation;
	}

	public void setImplementation(String implementation) {
		this.implementation = implementation;
	}

	public Integer getIndex() {
		return index;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}

	public int[] getIndexes() {
		return indexes;
	}

	public void setIndexes(int[] indexes) {
		this.indexes = indexes;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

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

	public String getForward() {
		return forward;
	}

	public void setForward(String forward) {
		this.forward = forward;
	}

	public FormFile getConfigFile() {
		return configFile;
	}

	public void setConfigFile(FormFile configFile) {
		this.configFile = configFile;
	}
}
