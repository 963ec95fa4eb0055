/*
 * Servlet filter that writes request parameters into objects kept in the session before passing
 * the request on. Each parameter whose name starts with "/" is a path: splitPath turns it into a
 * session attribute name and an inner path, and a DataWrapper around that attribute applies the
 * value. A dataOperation of createItem or deleteItem with a dataPath then adds or removes an item
 * the same way, after the field updates have run.
 */
package com.ibm.stf;

import com.ibm.stf.util.DataUtil;
import com.ibm.stf.util.DataWrapper;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

public class DataFilter implements Filter {
	
	protected FilterConfig filterConfig = null;
	
	
	public void init(FilterConfig filterConfig) throws ServletException {
		this.filterConfig = filterConfig;
	}

	
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
		try {
			HttpServletRequest hsRequest = (HttpServletRequest)request;
			
			//update data item
			updateItem(hsRequest);
			
			//create or delete item
			String operation = request.getParameter("dataOperation");
			String dataPath = request.getParameter("dataPath");
			
			// Both parameters are needed, and an unknown operation name leaves the session
			// unchanged.
			if((operation != null) && (dataPath != null)){
				String []parts = splitPath(dataPath);
				String name = parts[0];
				String path = parts[1];
				
				// A security attribute is left alone; the chain below runs once for every request.
				if(!isSecurityAttribute(name)){
					Object object = hsRequest.getSession().getAttribute(name);				
					DataWrapper wrapper = DataUtil.createDataWrapper(object);
						
					if(operation.equals("createItem")){
						wrapper.createItem(path);
						hsRequest.getSession().setAttribute(name, wrapper.getObject());
					}else if(operation.equals("deleteItem")){
						wrapper.deleteItem(path);
						hsRequest.getSession().setAttribute(name, wrapper.getObject());
					}
				}
			}
		}catch (Exception e) {
			// Any failure, including a non-HTTP request failing the cast, is printed and swallowed
			// so the request still reaches the chain.
			e.printStackTrace();
		}
		
		chain.doFilter(request, response);
	}

	private static boolean isSecurityAttribute(String name){
		return Constants.SESSION_ATTRIBUTE_KEY_USER_ID.equals(name)
				|| Constants.SESSION_ATTRIBUTE_KEY_USER_PASSWORD.equals(name);
	}
	
	private static String getNamePart(String value){
		int index = value.indexOf("[");
		if(index != -1){
			return value.substring(0, index);
		}
		
		return value;
	}
	
	private static String getIndexPart(String value){
		int index = value.indexOf("[");
		if(index != -1){			
			return value.substring(index);
		}
		return null;
	}
	
	private static String[] splitPath(String path){
		String []parts = new String[2];
		
		// Searching from index 1 skips the leading slash, so this finds the end of the first
		// segment.
		int index = path.indexOf("/", 1);
		
		if(index != -1){
			//sibling path
			parts[0] = getNamePart(path.substring(1, index));
			String indexPart = getIndexPart(path.substring(1, index));
			if(indexPart != null){
				// For example, "/order[2]/items/qty" gives name "order" and path "/[2]/items/qty":
				// the index moves from the name to the front of the inner path.
				parts[1] = "/"+indexPart+path.substring(index);
			}else{
				parts[1] = path.substring(index);
			}
		}else{
			//local path
			parts[0] = getNamePart(path.substring(1));
			String indexPart = getIndexPart(path.substring(1));
			// A single segment such as "/order[2]" gives name "order" and path "/[2]", while
			// "/order" gives path "/".
			parts[1] = "/";
			if(indexPart != null) {
				parts[1] = parts[1] + indexPart;
			}
		}
		
		return parts; 
	}
	
	
	@SuppressWarnings("unchecked")
	public void updateItem(HttpServletRequest request){
		Enumeration e = request.getParameterNames();
		
		while(e.hasMoreElements()){
			String key = (String)e.nextElement();
			
			// The split result is used only for keys starting with "/", and all other parameters
			// are ignored.
			String [] parts = splitPath(key);

			if(key.startsWith("/")){	//the data fields
				String name = parts[0];
				String path = parts[1];
				
				if(isSecurityAttribute(name)){
					continue;
				}
					
				String value = request.getParameter(key);
				Object obj = request.getSession().getAttribute(name);				
				DataWrapper wrapper = DataUtil.createDataWrapper(obj);
				wrapper.updateItem(path, value);
				// The wrapper's object is stored back under the same name, so the session holds
				// the updated result.
				request.getSession().setAttribute(name, wrapper.getObject());
			}
			
		}
	}
	
	
	public void destroy() {
		filterConfig = null;
	}

}
