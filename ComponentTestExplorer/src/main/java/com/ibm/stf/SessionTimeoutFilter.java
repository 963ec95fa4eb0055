package com.ibm.stf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

/**
 * The session timeout filter class which checks to see if the user is already logged in or not.
 */
public class SessionTimeoutFilter implements Filter {

	/**
	 * the uncheck servlet paths
	 */
	private String[] uncheckServletPaths;


	/**
	 * Getter for uncheckServletPaths
	 * @return the uncheckServletPaths
	 */
	protected String[] getUncheckServletPaths() {
		return uncheckServletPaths;
	}


	/**
	 * Setter for uncheckServletPaths 
	 * @param uncheckServletPaths the uncheckServletPaths to set
	 */
	protected void setUncheckServletPaths(String[] uncheckServletPaths) {
		this.uncheckServletPaths = uncheckServletPaths;
	}


	/**
	 * init this filter for only once
	 * @param filterConfig the filterConfig
	 * @throws ServletException the ServletException
	 */
	public void init(FilterConfig filterConfig) throws ServletException {
		String exclude = StringUtils.trimToEmpty(filterConfig.getInitParameter(Constants.SERVLET_FILTER_PARAMETER_NAME_UNCHECK_SERVLET_PATHS));
		
		String []servletPaths = exclude.split(",");
		
		String regex_Path = "(/\\w*)*/";		// /pages/
		String regex_FileName = "[\\w\\.]+";	// sendNotification.jsp
		
		String regex = regex_Path + regex_FileName;
		
		List<String> pathList = new ArrayList<String>();
		
		for (int i = 0; i < servletPaths.length; i++) {
			String path = StringUtils.trimToEmpty(servletPaths[i]);
			if (!"".equals(path)) {
				if (! path.matches(regex)) {
					throw new ServletException("Malformed " + Constants.SERVLET_FILTER_PARAMETER_NAME_UNCHECK_SERVLET_PATHS + " parameter '" + exclude + "'. Should be comma separated servlet absolute paths. For example: '/pages/index.jsp, /SessionTimeout.do'");
				}
				pathList.add(path);
			}
		}
		
		uncheckServletPaths = pathList.toArray(new String[pathList.size()]);
	}

	/**
	 * do filter to test if user logged in
	 * @param request the request
	 * @param response the response
	 * @param filterChain the FilterChain
	 * @throws IOException the IOException
	 * @throws ServletException the ServletException
	 */
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain filterChain) throws IOException, ServletException {
		HttpServletRequest hsRequest = (HttpServletRequest) request;
		HttpServletResponse hsResponse = (HttpServletResponse) response;

		HttpSession session = hsRequest.getSession();

		if (ArrayUtils.contains(uncheckServletPaths, hsRequest.getServletPath())
				|| session.getAttribute(Constants.SESSION_ATTRIBUTE_KEY_USER_ID) != null) { //user is not expired
			filterChain.doFilter(request, response);
		} else { // user is redirected to timeout notification page
			hsResponse.sendRedirect(hsRequest.getContextPath() + Constants.SERVLET_PATH_SESSION_TIMEOUT_NOTIFICATION);
		}
	}


	/**
	 * @see javax.servlet.Filter#destroy()
	 */
	public void destroy() {
		// nothing to destroy
	}
		
}
