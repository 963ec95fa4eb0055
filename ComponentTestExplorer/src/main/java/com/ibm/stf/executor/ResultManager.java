/*
 * Reads, stores and deletes test result rows in TEST_RESULT_V2 through one shared instance, and
 * turns the XML text of a result into the test-result model. Callers can fetch one result by its
 * id or its execution id, or list finished results for a workspace together with their execution
 * rows. convertResult parses stored XML into a ResourceType and drops suites with repeated names.
 * analyseResult then reduces that model to a count string. Each database method takes its own
 * connection and closes it before returning, so the methods share no state and need no call order.
 */
package com.ibm.stf.executor;

import com.ibm.stf.exception.STFException;
import com.ibm.stf.util.DbUtils;
import com.ibm.wbit.comptest.automation.testresult.DocumentRoot;
import com.ibm.wbit.comptest.automation.testresult.ResourceType;
import com.ibm.wbit.comptest.automation.testresult.SeverityType;
import com.ibm.wbit.comptest.automation.testresult.TestSuiteType;
import com.ibm.wbit.comptest.automation.testresult.TestcaseType;
import com.ibm.wbit.comptest.automation.testresult.util.TestresultResourceUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Result Manager
 */
public class ResultManager {

	/**
	 * The single shared instance. The private constructor stops callers from making others, and
	 * since the class has no instance fields, callers share nothing but this reference.
	 */
	public static final ResultManager INSTANCE = new ResultManager();

	/**
	 * Joins the four counts in the string built by analyseResult.
	 */
	public static final String RESULT_SEPARATOR = "_";

	private ResultManager() {
		// Singleton
	}

	/**
	 * Get result item from a result id
	 * 
	 * @param resultId
	 * @return
	 * @throws STFException
	 */
	public ResultItem getResult(int resultId) throws STFException {
		// Each database method opens its own connection and releases it with the statement and
		// result set in finally, so nothing stays open between calls. Any failure, SQL or
		// otherwise, is rethrown wrapped in STFException.
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {
			conn = DbUtils.getConnection();
			ps = conn
					.prepareStatement("select * from TEST_RESULT_V2 where ID=?");
			ps.setInt(1, resultId);
			rs = ps.executeQuery();

			// Only the first matching row is read. If no row matches, the method falls through to
			// return null.
			if (rs.next()) {
				return processResultWithRS(rs);
			}
		} catch (Exception e) {
			throw new STFException(e);
		} finally {
			DbUtils.closeQuietly(conn, ps, rs);
		}

		return null;
	}

	public ResultItem getResultByExecution(int executionId) throws STFException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {
			conn = DbUtils.getConnection();
			ps = conn
					.prepareStatement("select * from TEST_RESULT_V2 where EXECUTION_ID=?");
			ps.setInt(1, executionId);
			rs = ps.executeQuery();

			// Several results may share an execution id. With no order clause, the database
			// decides which row comes first.
			if (rs.next()) {
				return processResultWithRS(rs);
			}
		} catch (Exception e) {
			throw new STFException(e);
		} finally {
			DbUtils.closeQuietly(conn, ps, rs);
		}

		return null;
	}

	/**
	 * Maps the current row of a TEST_RESULT_V2 query onto a ResultItem, so the cursor must already
	 * be on a row. CONTEXT is stored as bytes and is turned back into text with the platform
	 * default charset.
	 */
	private ResultItem processResultWithRS(ResultSet rs) throws SQLException {
		ResultItem ri = new ResultItem();
		ri.setId(rs.getInt("ID"));
		ri.setExecutionId(rs.getInt("EXECUTION_ID"));
		ri.setResult(rs.getString("RESULT"));
		ri.setContext(new String(rs.getBytes("CONTEXT")));
		ri.setStartTime(rs.getTimestamp("STARTTIME"));
		ri.setEndTime(rs.getTimestamp("FINISHTIME"));
		return ri;
	}

	/**
	 * Get all results with a specific workspace
	 * 
	 * @param workspaceId
	 * @return
	 * @throws STFException
	 */
	public List getResultsByWorkspaceId(String workspaceId) throws STFException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {
			conn = DbUtils.getConnection();
			// Both joined tables have an ID column, so the two ids are read through the aliases
			// id1 and id2, because a plain ID would be ambiguous. Only finished executions in the
			// given workspace are joined, and the newest start comes first.
			String sql = "select TEST_RESULT_V2.ID as id1,"
					+ // TEST_RESULT_V2 ID
					"EXECUTION_ITEM_V2.ID as id2," + // EXECUTION_ITEM_V2 ID
					"TEST_RESULT_V2.*,EXECUTION_ITEM_V2.* from TEST_RESULT_V2,EXECUTION_ITEM_V2 where "
					+ // Tables
					"TEST_RESULT_V2.EXECUTION_ID=EXECUTION_ITEM_V2.ID and "
					+ // Condition
					"EXECUTION_ITEM_V2.STATUS='finished' and (EXECUTION_ITEM_V2.WORKSPACE_ID=?) order by TEST_RESULT_V2.STARTTIME desc";
			ps = conn.prepareStatement(sql);
			ps.setString(1, workspaceId);
			rs = ps.executeQuery();

			// A raw list of ResultItem, each carrying its ExecutionItem. It stays empty when
			// nothing matches.
			List ret = new ArrayList();
			while (rs.next()) {
				ResultItem ri = new ResultItem();
				ri.setId(rs.getInt("id1"));
				ri.setExecutionId(rs.getInt("EXECUTION_ID"));
				ri.setResult(rs.getString("RESULT"));
				ri.setContext(new String(rs.getBytes("CONTEXT")));
				ri.setStartTime(rs.getTimestamp("STARTTIME"));
				ri.setEndTime(rs.getTimestamp("FINISHTIME"));

				ExecutionItem ei = new ExecutionItem();
				ei.setId(rs.getInt("id2"));
				ei.setScheduleId(rs.getInt("SCHEDULE_ID"));
				ei.setStatus(rs.getString("STATUS"));
				ei.setWorkspaceId(rs.getString("WORKSPACE_ID"));

				ri.setExecution(ei);

				ret.add(ri);
			}

			return ret;
		} catch (Exception e) {
			throw new STFException(e);
		} finally {
			DbUtils.closeQuietly(conn, ps, rs);
		}
	}

	/**
	 * Analyse result and count the test cases as pass/warning/fail/error
	 * 
	 * @param resource
	 * @return
	 */
	public String analyseResult(ResourceType resource) {
		// Counts cases across all suites. A case whose result matches none of the four severities
		// is not counted anywhere.
		List suites = resource.getTestsuite();
		int pass = 0;
		int fail = 0;
		int warning = 0;
		int error = 0;

		for (int i = 0; i < suites.size(); i++) {
			TestSuiteType suite = (TestSuiteType) suites.get(i);
			List cases = suite.getTestcase();
			for (int j = 0; j < cases.size(); j++) {
				TestcaseType tcase = (TestcaseType) cases.get(j);
				// Result values: 0 pass, 1 fail, 2 error, 3 warning
				if (tcase.getResult().getValue() == SeverityType.PASS) {
					pass++;
				} else if (tcase.getResult().getValue() == SeverityType.FAIL) {
					fail++;
				} else if (tcase.getResult().getValue() == SeverityType.WARNING) {
					warning++;
				} else if (tcase.getResult().getValue() == SeverityType.ERROR) {
					error++;
				}
			}
		}

		// The order is pass, warning, fail, error. For example, 3 passes, 1 warning, 0 fails and 2
		// errors give "3_1_0_2".
		return Integer.toString(pass) + RESULT_SEPARATOR + warning
				+ RESULT_SEPARATOR + fail + RESULT_SEPARATOR + error;
	}

	/**
	 * Convert result to resource type
	 * 
	 * @param resultContent
	 * @return
	 * @throws IOException
	 */
	public ResourceType convertResult(String resultContent) throws IOException {
		// Adds the test-result namespace to the first resource element only, so the loader reads
		// the document as that model. The pattern holds no regex metacharacters, so replaceFirst
		// matches it literally.
		resultContent = resultContent
				.replaceFirst("<resource name=",
						"<resource xmlns=\"http://wbit.ibm.com/comptest/automation/testresult\" name=");

		byte[] bytes = resultContent.getBytes("UTF-8");
		ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
		DocumentRoot root = TestresultResourceUtil.getInstance().load(bais);
		// Holds the names of suites already kept. Only the key matters; the value is unused.
		Map exists = new HashMap();

		if (root != null) {
			ResourceType rt = root.getResource();

			// Filter suites with the same names
			List list = rt.getTestsuite();
			// Removes through the iterator, editing the loaded model's own list in place. Suites
			// A, B, A become A, B, keeping the first suite of each name.
			for (Iterator it = list.iterator(); it.hasNext();) {
				TestSuiteType tst = (TestSuiteType) it.next();
				String name = tst.getName();
				if (exists.containsKey(name)) {
					it.remove();
				} else {
					exists.put(name, "");
				}
			}
			return rt;
		}

		// Null when the loader returns no document root.
		return null;
	}

	/**
	 * Add a result.
	 * 
	 * @param result
	 * @return
	 * @throws STFException
	 */
	public int addResult(ResultItem result) throws STFException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		int ret = -1;

		try {
			conn = DbUtils.getConnection();
			ps = conn
					.prepareStatement("insert into TEST_RESULT_V2(EXECUTION_ID,RESULT,CONTEXT,STARTTIME,FINISHTIME) values (?,?,?,?,?)",
							Statement.RETURN_GENERATED_KEYS);
			ps.setInt(1, result.getExecutionId());
			ps.setString(2, result.getResult());
			// The context is stored as bytes in the platform default charset, which matches how
			// the read methods decode it.
			ps.setBytes(3, result.getContext().getBytes());

			// Copies the item's dates into SQL timestamps, so both the start and the end time must
			// be set.
			Timestamp startTime = new Timestamp(result.getStartTime().getTime());
			ps.setTimestamp(4, startTime);

			Timestamp endTime = new Timestamp(result.getEndTime().getTime());
			ps.setTimestamp(5, endTime);

			ps.execute();

			// The new id is the one generated for this insert, so a concurrent insert cannot hand
			// back its own row's id.
			rs = ps.getGeneratedKeys();

			if (rs.next()) {
				ret = rs.getInt(1);
			}

			// The id stays -1 when no key is returned.
			result.setId(ret);
		} catch (Exception e) {
			throw new STFException(e);
		} finally {
			DbUtils.closeQuietly(conn, ps, rs);
		}

		return ret;
	}

	/**
	 * Delete a result.
	 * 
	 * @param id
	 * @throws STFException
	 */
	public void deleteResult(int id) throws STFException {
		Connection conn = null;
		PreparedStatement ps = null;

		try {
			conn = DbUtils.getConnection();
			ps = conn
					.prepareStatement("delete from TEST_RESULT_V2 where ID=?");
			ps.setInt(1, id);
			// Deleting an id that has no row does nothing, because the update count is not
			// checked.
			ps.execute();
		} catch (Exception e) {
			throw new STFException(e);
		} finally {
			DbUtils.closeQuietly(conn, ps, null);
		}
	}

}
