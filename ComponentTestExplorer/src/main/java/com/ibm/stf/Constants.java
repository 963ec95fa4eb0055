package com.ibm.stf;

public interface Constants {
	
	//session attribute keys
	public static final String SESSION_ATTRIBUTE_KEY_USER_ID = "security.user.id";
	public static final String SESSION_ATTRIBUTE_KEY_USER_PASSWORD = "security.user.password";
	
	//session timeout notification page path 
	public static final String SERVLET_PATH_SESSION_TIMEOUT_NOTIFICATION = "/pages/framework/timeout.jsp";
	
	//the servlet filter init parameter names
	public static final String SERVLET_FILTER_PARAMETER_NAME_UNCHECK_SERVLET_PATHS = "uncheckServletPaths";
	
	//resource file path
	public static final String RESOURCE_FILE_PATH_XSL = "/com/ibm/stf/resource/";
	
	//resource file path
	public static final String RESOURCE_FILE_PATH_WORKSPACE_XSL = "/com/ibm/stf/resource/workspace.xsl";
	
	//JNDI prefix for resources
	public static final String RESOURCE_REFERENCE_PREFIX = "java:comp/env/";
	
	//JNDI name for DataSource
	public static final String JNDI_NAME_DATA_SOURCE = RESOURCE_REFERENCE_PREFIX + "jdbc/SOATestDataSource";
	 
}
