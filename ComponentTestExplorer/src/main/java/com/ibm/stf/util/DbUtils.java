package com.ibm.stf.util;

import com.ibm.stf.Constants;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Connections from the application's data source, and quiet closing of JDBC resources.
 */
public class DbUtils {

	/**
	 * Returns a new connection of the data source bound under Constants.JNDI_NAME_DATA_SOURCE.
	 */
	public static Connection getConnection() throws NamingException, SQLException {
		// Each call does a new lookup. The caller owns the returned connection and must close it.
		DataSource ds = (DataSource) new InitialContext().lookup(Constants.JNDI_NAME_DATA_SOURCE);
		return ds.getConnection();
	}

	/**
	 * Closes the result set, the statement and the connection, in that order; any may be null, and
	 * errors while closing are ignored.
	 */
	public static void closeQuietly(Connection conn, Statement stmt, ResultSet rs) {
		closeAllQuietly(conn, new Statement[] {stmt}, rs);
	}

	/**
	 * Same as closeQuietly for several statements.
	 */
	public static void closeAllQuietly(Connection conn, Statement[] stmts, ResultSet rs) {
		try {
			if (rs != null) rs.close();
		} catch (SQLException e) {
			// ignored
		}
		// A null array and null entries are skipped. Each statement is closed even when an earlier
		// close fails.
		for (int i = 0; stmts != null && i < stmts.length; i++) {
			try {
				if (stmts[i] != null) stmts[i].close();
			} catch (SQLException e) {
				// ignored
			}
		}
		try {
			if (conn != null) conn.close();
		} catch (SQLException e) {
			// ignored
		}
	}
}
