/* Stand-in for the process and task engines' query API: selects one column of the rows of one view (ACTIVITY or TASK) where column = constant AND column = constant. */
package com.ibm.bpe.api.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A query over one view, whose rows are maps from column name to value:
 * <ul>
 * <li>select: {@code [DISTINCT] col};</li>
 * <li>where: comparisons {@code col = constant} joined by {@code AND}; a constant is
 * {@code COLUMN.CONSTANT} (e.g. {@code STATE.STATE_READY}).</li>
 * </ul>
 * Columns and constants may be prefixed with the view name ({@code ACTIVITY.STATE}).
 */
public final class ViewQuery implements com.ibm.bpe.api.QueryResultSet, com.ibm.task.api.QueryResultSet {
	private final List<Object> result;
	private int row = -1;

	private ViewQuery(List<Object> result) {
		this.result = result;
	}

	public boolean next() {
		row++;
		return row < result.size();
	}

	/** The selected value of the current row; the result has the one column. */
	public Object getOID(int column) {
		if (row < 0 || row >= result.size()) {
			throw new IllegalStateException("No current row");
		}
		// The column number is ignored here; the real result set returns the value of the given
		// column, counted from 1.
		return result.get(row);
	}

	/** Runs the query over the rows; constants maps "COLUMN.CONSTANT" to its value. */
	public static ViewQuery run(String view, Map<String, Object> constants, List<Map<String, Object>> rows,
			String select, String where) {
		List<String> columns = new ArrayList<String>();
		List<Object> values = new ArrayList<Object>();
		// Only = comparisons joined by AND are parsed, unlike the real SQL-like where clause.
		for (String comparison : where.trim().split("(?i)\\s+AND\\s+")) {
			String[] sides = comparison.split("=");
			columns.add(column(view, sides[0].trim()));
			String name = unprefixed(view, sides[1].trim()).toUpperCase(Locale.ENGLISH);
			Object constant = constants.get(name);
			if (constant == null) {
				throw new IllegalArgumentException("Unknown constant " + sides[1].trim() + " of view " + view);
			}
			values.add(constant);
		}
		String sel = select.trim();
		boolean distinct = sel.toUpperCase(Locale.ENGLISH).startsWith("DISTINCT ");
		if (distinct) {
			sel = sel.substring("DISTINCT ".length());
		}
		String selected = column(view, sel.trim());
		List<Object> out = new ArrayList<Object>();
		for (Map<String, Object> r : rows) {
			if (holds(r, columns, values)) {
				Object value = r.get(selected);
				if (!distinct || !out.contains(value)) {
					out.add(value);
				}
			}
		}
		return new ViewQuery(out);
	}

	/** Whether each of the columns of the row equals its constant. */
	private static boolean holds(Map<String, Object> row, List<String> columns, List<Object> values) {
		for (int i = 0; i < columns.size(); i++) {
			if (!values.get(i).equals(row.get(columns.get(i)))) {
				return false;
			}
		}
		return true;
	}

	/** The column name of a (possibly view-prefixed) column reference. */
	private static String column(String view, String ref) {
		String name = unprefixed(view, ref).toUpperCase(Locale.ENGLISH);
		if (!columns(view).contains(name)) {
			throw new IllegalArgumentException("Unknown column " + ref + " of view " + view);
		}
		return name;
	}

	private static String unprefixed(String view, String ref) {
		return ref.toUpperCase(Locale.ENGLISH).startsWith(view + ".") ? ref.substring(view.length() + 1) : ref;
	}

	/** The columns of the views. */
	static List<String> columns(String view) {
		if (view.equals("ACTIVITY")) {
			return Arrays.asList("AIID", "STATE", "KIND");
		}
		return Arrays.asList("TKIID", "STATE", "KIND");
	}
}
