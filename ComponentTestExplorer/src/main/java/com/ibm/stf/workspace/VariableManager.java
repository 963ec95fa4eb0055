/*
 * Stores each project's variables as one comma-separated string of name=value pairs in the
 * ENV_VARS_V751 table, and narrows them to the variables a suite or testcase uses by asking the
 * project's TestServlet. A workspace id is split on WorkspaceManager.ID_SEPARATOR into project,
 * then optional suite and testcase; only the project part keys both the cache and the table row.
 * Reads go through internalGetVariables, which loads the row once and caches the parsed list. The
 * add, remove and update methods edit that cached list, rewrite the whole row from it with
 * convertToVariableString, and then drop the cache entry.
 */
package com.ibm.stf.workspace;

import com.ibm.stf.exception.STFException;
import com.ibm.stf.util.DbUtils;
import com.ibm.stf.util.IOUtils;

import java.io.IOException;
import java.net.URL;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Caches each project's variable list in variableMap, keyed by project id; every write to the
 * table drops that project's cache entry so the next read reloads it. The methods that use the
 * cache are synchronized, as web requests share this instance.
 */
public class VariableManager {
	
	/**
	 * Shared instance whose cache every caller using it sees.
	 */
	public static final VariableManager INSTANCE = new VariableManager();
	
	/**
	 * Maps a project id to its parsed variable list. The write methods edit these lists in place
	 * before removing the entry.
	 */
	private Map<String, List<Variable>> variableMap = new HashMap<String, List<Variable>>();
	
	/**
	 * Returns the text between the first occurrence of prefix and the next ')' after it, or "" if
	 * either is absent. For example, prefix "(" and input "t1(a;b)" give "a;b".
	 */
	private String getVariableString(String prefix, String input)
	{
		String variableString = "";
		int start = input.indexOf(prefix);
		if (start > -1) {
			int end = input.indexOf(")", start);
			if (end > -1) {
				variableString = input.substring(start+prefix.length(), end);
			}				
		}
		return variableString;
	}
	
	/**
	 * Get actual variable names from Test Servlet based on workspace ID
	 */
	public List<Variable> retrieveVariables(String workspaceId)  throws STFException{		
		try {
			String[] ids = workspaceId.split(WorkspaceManager.ID_SEPARATOR);
			
			if (ids.length == 0) {
				return null;
			}
			String project = ids[0];
			String suite = null;
			String testcase = null;
			if (ids.length > 1) {
				suite = ids[1];
			}
			if (ids.length > 2) {
				testcase = ids[2];
			}
			
			String urlStr = WorkspaceManager.INSTANCE.getRootEndpoint();
			// Only the suite is sent as a query parameter; the testcase is picked out of the
			// response locally below.
			urlStr = urlStr + "/" +  project + "Web/TestServlet?action=getVariables";
			
			if (suite != null) {
				urlStr = urlStr + "&suite=" + URLEncoder.encode(ids[1], "UTF-8");
			}
			
			URL url = new URL(urlStr);
			String response = IOUtils.readFromConnection(url);
			//filter out the specified testcase
			String variableString = "";
			if (testcase == null) {
				// The response is read as comma-separated entries of the form name(var;var). With
				// no testcase, every entry's list is joined with ';', so "t1(a;b),t2(c)" gives
				// "a;b;c".
				String[] tcs = response.split(",");
				for (String tc : tcs) {
					String vars = getVariableString("(", tc);
					if (vars.length() != 0) {
						if (variableString.length() > 0) {
							variableString = variableString + ";";
						}
						variableString = variableString + vars;
					}
				}
				
			} else {
				// The entry must start the response or follow a ',', so a testcase whose name ends
				// another one's is not matched by that one.
				String prefix = "," + testcase + "(";
				// For testcase "t2" and response "t1(a),t2(b;c)", the prefix ",t2(" is found and
				// "b;c" is returned.
				variableString = getVariableString(prefix, "," + response);
			}
			
			List<Variable> variables = new ArrayList<Variable>();
			
			if (variableString.length() > 0) {
				String[] variableNames = variableString.split(";");	
				for (String variableName : variableNames) {
					// Variable equality compares names only, so a repeated name such as in "a;b;a"
					// is kept once.
					Variable variable = new Variable(variableName);
					if (!variables.contains(variable)) {
						variables.add(variable);
					}
				}
				return variables;
			}
			
			return variables;
			
		} catch (IOException ioe) {
			// Failing to reach the servlet yields an empty list rather than an error, so scope
			// filtering then keeps nothing; any other failure is wrapped.
			return new LinkedList<Variable>();
		} catch (Exception e) {
			throw new STFException("Fail to retrieve variables", e);
		}
	}
	
	/**
	 * Only ids[0] is used, so either a full workspace id or a bare project id can be passed. It
	 * returns the cached list itself, so changes a caller makes to it show up in the cache until
	 * the entry is removed.
	 */
	private synchronized List internalGetVariables(String workspaceId) throws STFException{
		String[] ids = workspaceId.split(WorkspaceManager.ID_SEPARATOR);
		
		if (ids.length == 0) {
			return null;
		}
		
		List<Variable> variables = variableMap.get(ids[0]);
		
		if (variables == null) {
			variables = new ArrayList<Variable>();
			
			Connection conn = null;
			PreparedStatement ps = null;
			ResultSet rs = null;
			
			try {
				conn = DbUtils.getConnection();
				ps = conn.prepareStatement("select * from ENV_VARS_V751 where PROJECT_ID=?");
				ps.setString(1, ids[0]);
				
				rs = ps.executeQuery();
				// If the project has no row, the empty list is still cached, and later reads skip
				// the query until a write drops the entry.
				if (rs.next()) {
					String variableString = rs.getString("variables");
					variables = convertToVariables(variableString);
				}
				
				variableMap.put(ids[0], variables);
			} catch (Exception e) {
				throw new STFException (e);
			} finally{
				DbUtils.closeQuietly(conn, ps, rs);
			}

		}
		
		return variables;
	}
	
	/**
	 *  Get variables from the database server and filter them based on the dynamic runtime project/testcase
	 *  @return List All variables
	 *  @throws STFException
	 */
	public synchronized List getVariables(String workspaceId) throws STFException{
		
		String[] ids = workspaceId.split(WorkspaceManager.ID_SEPARATOR);
		
		List<Variable> variables = internalGetVariables(workspaceId);
		
		List<Variable> result = new ArrayList<Variable>();
		
		//below project level, keep only the variables used by the suite or testcase
		if (ids.length != 1) {
			List<Variable> scope = retrieveVariables(workspaceId);
			
			// Keeps the stored order and stored values; scope entries only decide which names
			// survive.
			for (Variable variable : variables) {
				if (scope.contains(variable)) {
					result.add(variable);
				}
			}
			
			return result;
		}
		
		result.addAll(variables);
		
		return result;
	}
		
	public List convertToVariables(String variableString)
	{		
		List variables = new ArrayList();
    	
		// Without this check, "".split(",") would give one empty pair and produce a variable with
		// an empty name.
		if (variableString.length() == 0) {
			return variables;
		}
    	
		// A pair without '=' becomes a variable with an empty value, and "a=" also splits to one
		// part. Pairs with more than one '=' are skipped, so "a=1,b" gives a with value 1 and b
		// with "".
		String[] pairs = variableString.split(",");
    	
		for (String pair : pairs) {
			String[] parts = pair.split("=");
    		
			if (parts.length == 2) {
				variables.add(new Variable(parts[0], parts[1]));
			}
    		
			else if (parts.length == 1) {
				variables.add(new Variable(parts[0]));
			}
		}
		return variables;
	}
	
	public synchronized void removeVariable(String workspaceId, String[] names) throws STFException{
    	
    	String[] ids = workspaceId.split(WorkspaceManager.ID_SEPARATOR);
		
		if (ids.length == 0) {
			return;
		}
		
		List<Variable> vars = internalGetVariables(workspaceId);
		
		if (vars != null && names != null) {
			for (String name : names) {
				Iterator<Variable> it = vars.iterator();
				while(it.hasNext()) {
					Variable variable = it.next();
					// Every variable with a matching name is removed, not only the first.
					if (variable.getName().equals(name)) {
						it.remove();
					}
				}
			}
		}
		
		String updatedString = convertToVariableString(vars);
		
		Connection conn = null;
		PreparedStatement ps = null;
		try {
			conn = DbUtils.getConnection();
			
			// An emptied list deletes the row instead of storing an empty string. This matches
			// internalGetVariables treating a missing row as no variables, and it lets
			// addVariable's insert check rely on the list being empty.
			if (updatedString.length() > 0) {
				String sql = "update ENV_VARS_V751 set VARIABLES=? where PROJECT_ID=?";
				
				ps = conn.prepareStatement(sql);
				ps.setString(1, updatedString);
				ps.setString(2, ids[0]);
				
				ps.execute();
			} else {
				ps = conn.prepareStatement("delete from ENV_VARS_V751 where PROJECT_ID=?");
				ps.setString(1, ids[0]);
				ps.execute();
			}
			
		} catch (Exception e) {
			throw new STFException(e);
		} finally {
			// The cache entry is dropped whether or not the database write succeeds, so the next
			// read reflects the stored state.
			variableMap.remove(ids[0]);
			DbUtils.closeQuietly(conn, ps, null);
		}		
	}
	
	public synchronized List<Variable> getNewVariables( String workspaceId, List<Variable> allVariables) throws STFException
	{
		String[] ids = workspaceId.split(WorkspaceManager.ID_SEPARATOR);

		List<Variable> newVariables = new ArrayList<Variable>();

		if( ids.length == 0) {
			return newVariables;
		}

		// The result holds each variable from allVariables whose name is not stored yet, with each
		// name appearing once.
		List<Variable> list = internalGetVariables(ids[0]);

		for( Variable newVariable : allVariables) {
			if(!list.contains(newVariable)){
				if(!newVariables.contains(newVariable)) {
					newVariables.add(newVariable);
				}
			}
		}

		return newVariables;
	}
	
	public synchronized void addVariable(String workspaceId, String[] names) throws STFException{
		
		String[] ids = workspaceId.split(WorkspaceManager.ID_SEPARATOR);
		
		if (ids.length == 0 || names == null || names.length == 0) {
			return;
		}
		
		List<Variable> list = internalGetVariables(ids[0]);
		
		// This is decided before the names are added: an empty cached list is taken to mean there
		// is no row yet, so an insert is issued. Otherwise the existing row is updated. Names are
		// appended without any check for ones already present.
		boolean insert = (list.size()==0);
		
		for (String name : names) {
			
			Variable newVariable = new Variable(name);
			list.add(newVariable);
		}
		
		String updatedString = convertToVariableString(list);
		
		
		Connection conn = null;
		PreparedStatement ps = null;
		try {
			conn = DbUtils.getConnection();
			if (insert) {
				String sql = "insert into ENV_VARS_V751 (PROJECT_ID, VARIABLES) values (?, ?)";
				ps = conn.prepareStatement(sql);
				ps.setString(1, ids[0]);
				ps.setString(2, updatedString);
				ps.execute();
			} else {
				String sql = "update ENV_VARS_V751 set VARIABLES=? where PROJECT_ID=?";
				ps = conn.prepareStatement(sql);
				ps.setString(1, updatedString);
				ps.setString(2, ids[0]);
				ps.execute();
			}			
			
			ps.close();
		} catch (Exception e) {
			throw new STFException(e);
		} finally {
			variableMap.remove(ids[0]);
			DbUtils.closeQuietly(conn, ps, null);
		}
	}
	
	public synchronized void updateVariable(String workspaceId, String name, String value) throws STFException{
		
		String[] ids = workspaceId.split(WorkspaceManager.ID_SEPARATOR);
		
		if (ids.length == 0) {
			return;
		}
		
		List<Variable> list = internalGetVariables(workspaceId);
		
		// Only the first variable with that name gets the new value. If no name matches, the row
		// is rewritten unchanged.
		for (Variable variable : list) {
			if (variable.getName().equals(name)) {
				variable.setValue(value);
				break;
			}
		}
		
		String updatedString = convertToVariableString(list);
		
		Connection conn = null;
		PreparedStatement ps = null;
		try {
			conn = DbUtils.getConnection();
			String sql = "update ENV_VARS_V751 set VARIABLES=? where PROJECT_ID=?";
			
			ps = conn.prepareStatement(sql);
			ps.setString(1, updatedString);
			ps.setString(2, ids[0]);
			
			ps.execute();
			
			ps.close();
		} catch (Exception e) {
			throw new STFException(e);
		} finally {
			variableMap.remove(ids[0]);
			DbUtils.closeQuietly(conn, ps, null);
		}
	}
	
	/**
	 * Joins each Variable.toString with ',' to build the stored format. Commas and equals signs
	 * inside names and values are escaped by toString, so the split in convertToVariables does not
	 * break on them.
	 */
	public String convertToVariableString(List<Variable> vars)
	{
		String result = "";
    	
		for (Variable variable : vars) {
			if (result.length() > 0) {
				result = result + ",";
			}
			result = result + variable.toString();
		}
		
		return result;
	}
}
