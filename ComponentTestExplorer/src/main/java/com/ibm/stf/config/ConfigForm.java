package com.ibm.stf.config;

import org.apache.struts.action.ActionForm;

/**
 * The ActionForm Class for the database tables page: the names of the tables to recreate
 */
public class ConfigForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	/**
	 * Null when no table is chosen. In that case updateTables only lists the tables again.
	 */
	private String[] tables = null;

	public String[] getTables() {
		return tables;
	}

	public void setTables(String[] tables) {
		this.tables = tables;
	}
}
