/*
 * Runs test executions and records them. It reads and writes execution rows in EXECUTION_ITEM_V2
 * and can cascade deletes to TEST_RESULT_V2. execute hands an ExecutionWork to the container
 * WorkManager. When that work runs, it resolves the workspace item to a project, suite and test
 * case, and builds a TestServlet URL carrying credentials and variables. It reads the servlet
 * response, turns it into a result through ResultManager, then stores the execution and result.
 * The singleton's monitor guards both the in-memory list of running items and the final store
 * step.
 */
package com.ibm.stf.executor;

import com.ibm.stf.exception.STFException;
import com.ibm.stf.sdo.workspace.Project;
import com.ibm.stf.sdo.workspace.Suite;
import com.ibm.stf.sdo.workspace.Testcase;
import com.ibm.stf.util.DbUtils;
import com.ibm.stf.util.IOUtils;
import com.ibm.stf.workspace.Variable;
import com.ibm.stf.workspace.VariableManager;
import com.ibm.stf.workspace.WorkspaceManager;
import com.ibm.wbit.comptest.automation.testresult.ResourceType;
import com.ibm.ws.security.util.WSEncoderDecoder;

import commonj.sdo.DataObject;
import commonj.work.Work;
import commonj.work.WorkManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.naming.InitialContext;

public class ExecutionManager {
	/**
	 * Single shared instance; the private constructor means every caller shares one running-items
	 * list and one lock.
	 */
	public static final ExecutionManager INSTANCE = new ExecutionManager();
	
	private ExecutionManager() {
	}
	
	/**
	 * Items whose work is currently in run(), added at its start and removed at its end; only
	 * touched under this object's lock.
	 */
	private final List queue = new ArrayList();
	/**
	 * Returns a snapshot copy so callers can iterate without holding the lock while work items add
	 * or remove entries.
	 */
	public synchronized List getRunningItems(){
		List ret = new ArrayList();
		ret.addAll(queue);
		return ret;
	}

	public ExecutionItem getExecution(int id) throws STFException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try{
		conn = DbUtils.getConnection();
		ps = conn.prepareStatement("select * from EXECUTION_ITEM_V2 where ID=?");
		ps.setInt(1, id);
		rs = ps.executeQuery();
		// A missing row yields null rather than an exception; any SQL or connection failure is
		// wrapped in STFException instead.
		if (!rs.next()) return null;
		ExecutionItem ei = new ExecutionItem();
		ei.setId(rs.getInt("ID"));
		ei.setScheduleId(rs.getInt("SCHEDULE_ID"));
		ei.setStatus(rs.getString("STATUS"));
		ei.setWorkspaceId(rs.getString("WORKSPACE_ID"));
		ei.setGroupId(rs.getString("GROUP_ID"));
		return ei;
		} catch (Exception e){
			throw new STFException(e);
		} finally {
			DbUtils.closeQuietly(conn, ps ,rs);
		}
	}
	
	public List getExecutionsBySchedule(int scheduleId) throws STFException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try{
		conn = DbUtils.getConnection();
		ps = conn.prepareStatement("select * from EXECUTION_ITEM_V2 where SCHEDULE_ID=?");
		ps.setInt(1, scheduleId);
		rs = ps.executeQuery();
		List ret= new ArrayList();
		while ( rs.next()) {
			ExecutionItem ei = new ExecutionItem();
			ei.setId(rs.getInt("ID"));
			ei.setScheduleId(rs.getInt("SCHEDULE_ID"));
			ei.setStatus(rs.getString("STATUS"));
			ei.setWorkspaceId(rs.getString("WORKSPACE_ID"));
			ei.setGroupId(rs.getString("GROUP_ID"));
			ret.add(ei);
		}
		return ret;
		} catch (Exception e){
			throw new STFException(e);
		} finally {
			DbUtils.closeQuietly(conn, ps ,rs);
		}
	}

	public int addExecution(ExecutionItem item) throws STFException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		int ret = -1;
		try {
			conn = DbUtils.getConnection();
			ps = conn.prepareStatement("insert into EXECUTION_ITEM_V2(STATUS,SCHEDULE_ID,WORKSPACE_ID,GROUP_ID) values (?,?,?,?)",
					Statement.RETURN_GENERATED_KEYS);
			ps.setString(1, item.getStatus());
			ps.setInt(2, item.getScheduleId());
			ps.setString(3, item.getWorkspaceId());
			ps.setString(4, item.getGroupId());
			ps.execute();
			rs = ps.getGeneratedKeys();
			// If the driver returns no generated key, ret stays -1 and the item's id is set to -1.
			if (rs.next()) ret = rs.getInt(1);
			item.setId(ret);
			return ret;
		} catch (Exception e) {
			throw new STFException(e);
		} finally {
			DbUtils.closeQuietly(conn, ps, rs);
		}
	}

	public void updateExecution(ExecutionItem item) throws STFException {
		Connection conn = null;
		PreparedStatement ps = null;
		try {
			conn = DbUtils.getConnection();
			ps = conn.prepareStatement("update EXECUTION_ITEM_V2 set STATUS=? , SCHEDULE_ID=?,WORKSPACE_ID=?,GROUP_ID=? where ID=?");
			ps.setString(1, item.getStatus());
			ps.setInt(2, item.getScheduleId());
			ps.setString(3, item.getWorkspaceId());
			ps.setString(4, item.getGroupId());
			ps.setInt(5, item.getId());
			ps.execute();
		} catch (Exception e) {
			throw new STFException(e);
		} finally {
			DbUtils.closeQuietly(conn, ps, null);
		}
	}

	public void deleteExecution(int id, boolean cascadeResult) throws STFException {
		Connection conn = null;
		PreparedStatement ps = null;
		try {
			conn = DbUtils.getConnection();
			ps = conn.prepareStatement("delete from EXECUTION_ITEM_V2 where ID=?");
			ps.setInt(1, id);
			ps.execute();
			if ( cascadeResult) {
				// The first statement is closed here because ps is reassigned; the finally block
				// only closes whichever statement ps holds last.
				ps.close();
				ps=conn.prepareStatement("delete from TEST_RESULT_V2 where EXECUTION_ID=?");
				ps.setInt(1, id);
				ps.execute();
			}
		} catch (Exception e) {
			throw new STFException(e);
		} finally {
			DbUtils.closeQuietly(conn, ps, null);
		}
	}
	
	/**
	 * Scheduling is asynchronous: this returns once the WorkManager accepts the work, and the run,
	 * result and database insert happen later on a container thread.
	 */
	public synchronized void execute(ExecutionItem item) throws STFException{
		try {
			InitialContext ctx = new InitialContext();
			WorkManager wm = (WorkManager) ctx.lookup("java:comp/env/WorkManager");
			ExecutionWork work = new ExecutionWork(item);
			wm.schedule(work);
		}catch(Exception e) {
			throw new STFException(e);
		}
	}
	
	/**
	 * Builds a fresh item with no schedule, so the work later takes variables from the workspace
	 * item rather than a schedule.
	 */
	public synchronized void execute(String workspaceId,String username, String password) throws STFException{
		ExecutionItem newItem = new ExecutionItem();
		newItem.setWorkspaceId(workspaceId);
		newItem.setUsername(username);
		newItem.setPassword(password);
		execute(newItem);
	}
	
	/**
	 * Runs one execution item by calling the project's test servlet and storing the outcome.
	 */
	private class ExecutionWork implements Work{

		private ExecutionItem runningExecution = null;
		public ExecutionWork (ExecutionItem item){
			runningExecution = item;
		}
		public void release() {			
		}

		/**
		 * Reports the work as non-daemon to the WorkManager.
		 */
		public boolean isDaemon() {
			return false;
		}
		
		/**
		 * Builds the test servlet URL for the given workspace item and returns the servlet's response,
		 * or null if no project can be determined.
		 */
		private String execute(String workspaceId) throws Exception {
			DataObject sdo = null;
			sdo= WorkspaceManager.INSTANCE.getItem(workspaceId);
			Project project = null;
			Suite suite = null;
			Testcase testcase = null;
			// A test case's suite is its parent, and the project is the suite's parent; the
			// instanceof check skips the project lookup when the parent is not a Suite.
			if (sdo instanceof Testcase) {
				testcase = (Testcase) sdo;
				suite = (Suite)WorkspaceManager.INSTANCE.getParentItem(sdo);
				if ( suite instanceof Suite ) {
					project = (Project)WorkspaceManager.INSTANCE.getParentItem((DataObject) suite);
				}
			} else if ( sdo instanceof Suite ) {
				suite = (Suite) sdo;
				project = (Project) WorkspaceManager.INSTANCE.getParentItem(sdo);
			} else if ( sdo instanceof Project) {
				project = (Project) sdo;
			}
			// Any other item type, or a missing parent, leaves project null, and run() treats the
			// null return as an invocation error.
			if ( project != null) {
				String urlStr = null;
				urlStr = WorkspaceManager.INSTANCE.getRootEndpoint();
				urlStr +=("/" + project.getName() + "Web/TestServlet");
				// Example: project Orders, suite "Smoke Tests", case t1 gives root +
				// "/OrdersWeb/TestServlet?suite=Smoke+Tests&testcases=t1". Credentials are only
				// added when a suite is known.
				if ( suite != null ) {
					urlStr += ("?suite="+URLEncoder.encode(suite.getName(), "UTF-8"));
					if ( testcase != null)
						urlStr += ("&testcases="+URLEncoder.encode(testcase.getName(), "UTF-8"));
					if ( runningExecution.getUsername() != null)
						urlStr += ("&username="+URLEncoder.encode(runningExecution.getUsername(), "UTF-8"));
					if ( runningExecution.getPassword() != null) {
						String password = runningExecution.getPassword();
						// A password already prefixed with "{xor}" is sent as is; any other value
						// is encoded with WSEncoderDecoder first.
						if ( !password.startsWith("{xor}")) {
							WSEncoderDecoder encoder = new WSEncoderDecoder();
							password = encoder.encode(password);
						}
						urlStr += ("&password="+URLEncoder.encode(password, "UTF-8"));
					}
				}
				// Variables come from the item's schedule when one is set, otherwise from the
				// variables stored for the workspace item.
				List variables = runningExecution.getSchedule() != null
					? VariableManager.INSTANCE.convertToVariables(runningExecution.getSchedule().getVariables())
					: VariableManager.INSTANCE.getVariables(workspaceId);
				for (int i = 0; i < variables.size(); i++) {
					Variable variable = (Variable) variables.get(i);
					// Each variable starts the query with '?' if none exists yet (project-only
					// URL), otherwise it is appended with '&'; names and values are URL-encoded.
					urlStr += ((urlStr.indexOf('?') < 0 ? "?" : "&") + URLEncoder.encode(variable.getName(), "UTF-8")
						+ "=" + URLEncoder.encode(variable.getValue(), "UTF-8"));
				}
				URL url = new URL(urlStr);
				return IOUtils.readFromConnection(url);
			}
			return null;
		}

		public void run() {
			// Locks on the outer manager so this list update does not race with getRunningItems
			// and the other synchronized methods.
			synchronized(ExecutionManager.this){
				queue.add (runningExecution); 
			}
			Date startTime =new Date();
			// The result starts as "running" with the item's current id; that id is replaced once
			// the item is inserted below.
			ResultItem result = new ResultItem();
			result.setExecutionId(runningExecution.getId());
			result.setStartTime(startTime);
			result.setResult("running");
			runningExecution.setResult(result);
			result.setExecution(runningExecution);
			try {
					String workspaceId = runningExecution.getWorkspaceId();
				    String resultContent= execute(workspaceId);
				    // A null response means no project could be resolved, so it goes to the
				    // exception path like any other failure.
				    if ( resultContent == null) throw new Exception("invocation error! no result!");
				    ResourceType rt= ResultManager.INSTANCE.convertResult( resultContent  );
				    result.setResult(ResultManager.INSTANCE.analyseResult(rt));
				    result.setContext(resultContent);
			}catch(Exception e) {
				// Any failure is recorded rather than rethrown: the result becomes "exception" and
				// its context holds the full stack trace text.
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				PrintStream ps = new PrintStream(out);
				e.printStackTrace(ps);
				byte[] content = out.toByteArray();
				result.setResult("exception");
				result.setContext(new String(content));
			}
			try{
				result.setEndTime(new Date());
				runningExecution.setStatus("finished");
				synchronized(ExecutionManager.this){
					// The item is inserted as a new row, and its generated id becomes the result's
					// execution id before the result is stored. Both writes happen under the
					// manager lock.
					result.setExecutionId(addExecution(runningExecution));
					ResultManager.INSTANCE.addResult(result);
				}
			}catch(Exception e) {
				Exception ex = new STFException(e);
				ex.printStackTrace();
			}
			// Removal runs even if storing failed, because that failure is caught and only printed
			// above.
			synchronized(ExecutionManager.this){
				queue.remove (runningExecution); 
			}
			}
		
	}
}
