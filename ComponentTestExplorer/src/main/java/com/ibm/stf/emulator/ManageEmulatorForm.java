/*
 * Struts form bean carrying the emulator pages' inputs between requests: operation and component
 * IDs, rule condition and implementation text, the selected index or indexes, status flags, a view
 * name and an uploaded configuration file. ManageEmulatorAction reads and writes these fields
 * through plain accessors that do no checking.
 */
package com.ibm.stf.emulator;

import org.apache.struts.upload.FormFile;
import org.apache.struts.validator.ValidatorForm;

/**
 * The ActionForm Class for managing Emulator configuration
 */
public class ManageEmulatorForm extends ValidatorForm {

	private static final long serialVersionUID = -4316939568487919118L;

	private String operationID = null;

	private String componentID = null;

	private String implementation = null;

	private String condition = null;

	/**
	 * Boxed so it stays null when no index is submitted; editRule then fails on intValue.
	 */
	private Integer index = null;

	/**
	 * Starts as an empty array, and listRule resets it to one.
	 */
	private int[] indexes = new int[0];

	/**
	 * Set by display from the attach client's state.
	 */
	private boolean active = false;

	/**
	 * On/off state of the component named by componentID.
	 */
	private boolean status = false;

	private String back = null;

	/**
	 * Name of the mapping forward that updateData and the validate handlers return to.
	 */
	private String forward = null;

	private String path = null;

	private FormFile configFile = null;

	public String getOperationID() {
		return operationID;
	}

	public void setOperationID(String operationID) {
		this.operationID = operationID;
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

	public String getBack() {
		return back;
	}

	public void setBack(String back) {
		this.back = back;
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

	public String getComponentID() {
		return componentID;
	}

	public void setComponentID(String componentID) {
		this.componentID = componentID;
	}

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

}
