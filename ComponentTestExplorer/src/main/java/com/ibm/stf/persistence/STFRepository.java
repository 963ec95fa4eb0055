/*
 * Stores named files as rows of the FILES_V2 table, keeping each file's bytes zipped as the single
 * entry "entry" of an in-memory zip archive. saveFile zips the bytes and replaces the row, and
 * getFileBytes reads the row back and unzips it. The delete and move methods work on an exact name
 * or on every name under a slash-separated path prefix. Each database method gets its own
 * connection from DbUtils, closes it in finally and wraps exceptions in STFException.
 */
package com.ibm.stf.persistence;

import com.ibm.stf.exception.STFException;
import com.ibm.stf.util.DbUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.IOUtils;

public class STFRepository  {
	private static final String ZIP_ENTRY_NAME = "entry";
	private static STFRepository instance = new STFRepository();

	private STFRepository() {
	}

	public static STFRepository getInstance() {
		return instance;
	}

	/**
	 * Returns the unzipped bytes stored under name, or null when no row matches. Only the first
	 * row and its first zip entry are read.
	 */
	public byte[] getFileBytes(String name) throws STFException {
		byte[] result = null;
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		String sql = "select content from FILES_V2 where name = ?";
		InputStream is = null;
		ZipInputStream zis = null;
		try {
			conn = DbUtils.getConnection();
			ps = conn.prepareStatement(sql);
			ps.setString(1, name);
			rs = ps.executeQuery();
			if (rs.next()) {
				is = rs.getBinaryStream("content");
				zis = new ZipInputStream(is);
				// Moves the stream to the start of the first entry, so toByteArray reads that
				// entry's uncompressed data and stops at its end.
				zis.getNextEntry();
				result = IOUtils.toByteArray(zis);
			}
		} catch (Exception e) {
			throw new STFException("Fail to get file from repository", e);
		} finally {
		    DbUtils.closeQuietly(conn, ps, rs);
		    IOUtils.closeQuietly(zis);
		}
		return result;
	}

	/**
	 * Replaces whatever is stored under name with bytes. A null bytes fails in zos.write and
	 * surfaces as STFException.
	 */
	public void saveFile(String name, byte[] bytes) throws STFException {
		Connection conn = null;
		PreparedStatement deleteStatement = null;
		PreparedStatement insertStatement = null;
		String deleteSql = "delete from FILES_V2 where name = ?";
		String insertSql = "insert into FILES_V2 (name, content) values (?, ?)";
		ByteArrayInputStream bais = null;
		ZipOutputStream zos = null;
		try {
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			zos = new ZipOutputStream(new BufferedOutputStream(bos));
			zos.putNextEntry(new ZipEntry(ZIP_ENTRY_NAME));
			zos.write(bytes);
			// Closing finishes the archive, writing its trailing records and flushing the buffer
			// into bos. Reading bos before this would give an incomplete zip.
			zos.close();
			
			// From here bytes holds the zipped form, and its length is what setBinaryStream is
			// given.
			bytes = bos.toByteArray();
			
			bais = new ByteArrayInputStream(bytes);
			conn = DbUtils.getConnection();
			// The delete and the insert are applied together by the commit at the end. Removing
			// any old row first keeps one row per name for getFileBytes to find, and saving under
			// a new name works the same way.
			conn.setAutoCommit(false);
			
			deleteStatement = conn.prepareStatement(deleteSql);
			deleteStatement.setString(1, name);
			deleteStatement.executeUpdate();
			
			insertStatement = conn.prepareStatement(insertSql);
			insertStatement.setString(1, name);
			insertStatement.setBinaryStream(2, bais, bytes.length);
			insertStatement.executeUpdate();
			conn.commit();
		} catch (Exception e) {
			throw new STFException("Fail to save file to repository", e);
		} finally {
			IOUtils.closeQuietly(zos);
			IOUtils.closeQuietly(bais);
			DbUtils.closeAllQuietly(conn, new PreparedStatement[] {deleteStatement, insertStatement}, null);
		}
	}

	public void deleteFilesUnderPath(String path) throws STFException {
		Connection conn = null;
		PreparedStatement ps = null;
		String sql = "delete from FILES_V2 where name like ? escape '\\'";
		try {
			conn = DbUtils.getConnection();
			ps = conn.prepareStatement(sql);
			// Matches names below path plus a slash, so "a/b" removes "a/b/x" but neither "a/b"
			// itself nor "a/bc". escapeLike makes "_", "%" and the backslash in path match only
			// themselves. A null path becomes the text "null".
			ps.setString(1, new StringBuilder(escapeLike(path)).append("/%")
				.toString());
			ps.executeUpdate();
		} catch (Exception e) {
			throw new STFException("Fail to delete files from repository", e);
		} finally {
			DbUtils.closeQuietly(conn, ps, null);
		}
	}

	/**
	 * Removes only the row whose name equals name exactly. Files below it as a path are left in
	 * place; deleteFilesUnderPath removes those.
	 */
	public void deleteFile(String name) throws STFException {
		Connection conn = null;
		PreparedStatement ps = null;
		String sql = "delete from FILES_V2 where name = ?";
		try {
			conn = DbUtils.getConnection();
			ps = conn.prepareStatement(sql);
			ps.setString(1, name);
			ps.executeUpdate();
		} catch (Exception e) {
			throw new STFException("Fail to delete file from repository", e);
		} finally {
		    DbUtils.closeQuietly(conn, ps, null);
		}
	}

	/**
	 * Moves every file below oldPath to the same place below newPath in one UPDATE. A row named
	 * exactly oldPath is not matched and keeps its name. A null oldPath fails at length() and
	 * surfaces as STFException.
	 */
	public void changeFilePaths(String oldPath, String newPath)
			throws STFException {
		Connection conn = null;
		PreparedStatement ps = null;
		// substr is 1-based: with oldPath "a/b" (length 3) it keeps name from position 4, so
		// "a/b/x" becomes newPath + "/x". oldPath goes through escapeLike.
		String sql = "update FILES_V2 set name = (? || substr(name, ?)) where name like ? escape '\\'";
		try {
			conn = DbUtils.getConnection();
			ps = conn.prepareStatement(sql);
			ps.setString(1, newPath);
			ps.setInt(2, oldPath.length() + 1);
			ps.setString(3, new StringBuilder(escapeLike(oldPath)).append("/%")
				.toString());
			ps.executeUpdate();
		} catch (Exception e) {
			throw new STFException("Fail to move file in repository", e);
		} finally {
			DbUtils.closeQuietly(conn, ps, null);
		}
	}

	/**
	 * The path as a LIKE pattern that matches only itself: the backslash, "%" and "_" get a
	 * backslash before them, the escape character of the queries above. A null path becomes the
	 * text "null".
	 */
	private static String escapeLike(String path) {
		// The regex matches any one of backslash, "%" or "_", and the replacement puts a literal
		// backslash before the matched character, so "a_b%" becomes "a\_b\%".
		return String.valueOf(path).replaceAll("([\\\\%_])", "\\\\$1");
	}

}
