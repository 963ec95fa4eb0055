/* Stand-in for the process and task engines' query API: evaluates select, where and order-by clauses over the rows of one view (ACTIVITY or TASK). */
package com.ibm.bpe.api.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A query over one view, whose rows are maps from column name to value:
 * <ul>
 * <li>select: {@code [DISTINCT] col, col, ...};</li>
 * <li>where (null: all rows): comparisons {@code operand op operand} with op one of
 * {@code = <> != < <= > >=}, joined by {@code AND}, {@code OR}, {@code NOT} and parentheses; an operand
 * is a column, a constant {@code COLUMN.CONSTANT} (e.g. {@code STATE.STATE_READY}), a number or a
 * 'quoted' string;</li>
 * <li>order by (null: row order): {@code col [ASC|DESC], ...}; threshold (null: all): the most rows.</li>
 * </ul>
 * Columns and constants may be prefixed with the view name ({@code ACTIVITY.STATE}).
 */
public final class ViewQuery implements com.ibm.bpe.api.QueryResultSet, com.ibm.task.api.QueryResultSet {
	private static final Pattern TOKEN = Pattern
			.compile("\\s*('(?:[^']|'')*'|-?\\d+(?:\\.\\d+)?|[A-Za-z_][A-Za-z0-9_.]*|<>|!=|<=|>=|=|<|>|\\(|\\)|,)");

	private final List<Object[]> result;
	private int row = -1;

	private ViewQuery(List<Object[]> result) {
		this.result = result;
	}

	public boolean next() {
		row++;
		return row < result.size();
	}

	public Object getOID(int column) {
		if (row < 0 || row >= result.size()) {
			throw new IllegalStateException("No current row");
		}
		return result.get(row)[column - 1];
	}

	/** Runs the query over the rows; constants maps "COLUMN.CONSTANT" to its value. */
	public static ViewQuery run(String view, Map<String, Object> constants, List<Map<String, Object>> rows,
			String select, String where, String orderBy, Integer threshold) {
		Parser p = new Parser(view, constants, where == null ? "" : where);
		Condition condition = p.atEnd() ? null : p.expression();
		if (!p.atEnd()) {
			throw new IllegalArgumentException("Unexpected " + p.peek() + " in where clause: " + where);
		}
		String sel = select.trim();
		boolean distinct = sel.toUpperCase(Locale.ENGLISH).startsWith("DISTINCT ");
		if (distinct) {
			sel = sel.substring("DISTINCT ".length());
		}
		List<String> columns = new ArrayList<String>();
		for (String c : sel.split(",")) {
			columns.add(p.column(c.trim()));
		}
		List<Map<String, Object>> chosen = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> r : rows) {
			if (condition == null || condition.holds(r)) {
				chosen.add(r);
			}
		}
		if (orderBy != null && orderBy.trim().length() > 0) {
			List<String> parts = Arrays.asList(orderBy.trim().split("\\s*,\\s*"));
			Collections.reverse(parts);
			for (String part : parts) {
				String[] w = part.split("\\s+");
				final String col = p.column(w[0]);
				final int sign = w.length > 1 && w[1].equalsIgnoreCase("DESC") ? -1 : 1;
				Collections.sort(chosen, new Comparator<Map<String, Object>>() {
					public int compare(Map<String, Object> a, Map<String, Object> b) {
						return sign * Parser.compare(a.get(col), b.get(col));
					}
				});
			}
		}
		List<Object[]> out = new ArrayList<Object[]>();
		Set<List<Object>> seen = new LinkedHashSet<List<Object>>();
		for (Map<String, Object> r : chosen) {
			Object[] values = new Object[columns.size()];
			for (int i = 0; i < values.length; i++) {
				values[i] = r.get(columns.get(i));
			}
			if (distinct && !seen.add(Arrays.asList(values))) {
				continue;
			}
			if (threshold != null && out.size() >= threshold.intValue()) {
				break;
			}
			out.add(values);
		}
		return new ViewQuery(out);
	}

	private interface Condition {
		boolean holds(Map<String, Object> row);
	}

	private interface Operand {
		Object value(Map<String, Object> row);
	}

	/** Recursive-descent parser of the where clause. */
	private static final class Parser {
		private final String view;
		private final Map<String, Object> constants;
		private final List<String> tokens = new ArrayList<String>();
		private int pos;

		Parser(String view, Map<String, Object> constants, String text) {
			this.view = view;
			this.constants = constants;
			Matcher m = TOKEN.matcher(text);
			int end = 0;
			while (m.find() && m.start() == end) {
				tokens.add(m.group(1));
				end = m.end();
			}
			if (text.substring(end).trim().length() > 0) {
				throw new IllegalArgumentException("Cannot read the where clause at: " + text.substring(end));
			}
		}

		boolean atEnd() {
			return pos >= tokens.size();
		}

		String peek() {
			return atEnd() ? "end" : tokens.get(pos);
		}

		private boolean accept(String keyword) {
			if (!atEnd() && tokens.get(pos).equalsIgnoreCase(keyword)) {
				pos++;
				return true;
			}
			return false;
		}

		private String take() {
			if (atEnd()) {
				throw new IllegalArgumentException("Unexpected end of where clause");
			}
			return tokens.get(pos++);
		}

		Condition expression() {
			final Condition left = term();
			if (accept("OR")) {
				final Condition right = expression();
				return new Condition() {
					public boolean holds(Map<String, Object> row) {
						return left.holds(row) || right.holds(row);
					}
				};
			}
			return left;
		}

		private Condition term() {
			final Condition left = factor();
			if (accept("AND")) {
				final Condition right = term();
				return new Condition() {
					public boolean holds(Map<String, Object> row) {
						return left.holds(row) && right.holds(row);
					}
				};
			}
			return left;
		}

		private Condition factor() {
			if (accept("NOT")) {
				final Condition c = factor();
				return new Condition() {
					public boolean holds(Map<String, Object> row) {
						return !c.holds(row);
					}
				};
			}
			if (accept("(")) {
				Condition c = expression();
				if (!accept(")")) {
					throw new IllegalArgumentException("Missing ) in where clause");
				}
				return c;
			}
			final Operand left = operand();
			final String op = take();
			final Operand right = operand();
			if (!Arrays.asList("=", "<>", "!=", "<", "<=", ">", ">=").contains(op)) {
				throw new IllegalArgumentException("Unknown operator " + op);
			}
			return new Condition() {
				public boolean holds(Map<String, Object> row) {
					Object a = left.value(row);
					Object b = right.value(row);
					if (a == null || b == null) {
						return false;
					}
					int c = compare(a, b);
					if (op.equals("=")) {
						return c == 0;
					} else if (op.equals("<>") || op.equals("!=")) {
						return c != 0;
					} else if (op.equals("<")) {
						return c < 0;
					} else if (op.equals("<=")) {
						return c <= 0;
					} else if (op.equals(">")) {
						return c > 0;
					}
					return c >= 0;
				}
			};
		}

		private Operand operand() {
			String t = take();
			final Object constant;
			if (t.startsWith("'")) {
				constant = t.substring(1, t.length() - 1).replace("''", "'");
			} else if (Character.isDigit(t.charAt(0)) || t.charAt(0) == '-') {
				constant = Double.valueOf(t);
			} else {
				String name = unprefixed(t);
				if (name.indexOf('.') > 0) {
					constant = constants.get(name.toUpperCase(Locale.ENGLISH));
					if (constant == null) {
						throw new IllegalArgumentException("Unknown constant " + t + " of view " + view);
					}
				} else {
					final String col = column(t);
					return new Operand() {
						public Object value(Map<String, Object> row) {
							return row.get(col);
						}
					};
				}
			}
			return new Operand() {
				public Object value(Map<String, Object> row) {
					return constant;
				}
			};
		}

		/** The column name of a (possibly view-prefixed) column reference. */
		String column(String ref) {
			String name = unprefixed(ref).toUpperCase(Locale.ENGLISH);
			if (name.indexOf('.') >= 0 || !ViewQuery.columns(view).contains(name)) {
				throw new IllegalArgumentException("Unknown column " + ref + " of view " + view);
			}
			return name;
		}

		private String unprefixed(String ref) {
			return ref.toUpperCase(Locale.ENGLISH).startsWith(view + ".") ? ref.substring(view.length() + 1) : ref;
		}

		static int compare(Object a, Object b) {
			if (a instanceof Number && b instanceof Number) {
				return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
			}
			return String.valueOf(a).compareTo(String.valueOf(b));
		}
	}

	/** The columns of the views. */
	static List<String> columns(String view) {
		if (view.equals("ACTIVITY")) {
			return Arrays.asList("AIID", "STATE", "KIND", "TEMPLATE_NAME", "PROCESS_TEMPLATE_NAME");
		}
		return Arrays.asList("TKIID", "STATE", "KIND", "NAME");
	}
}
