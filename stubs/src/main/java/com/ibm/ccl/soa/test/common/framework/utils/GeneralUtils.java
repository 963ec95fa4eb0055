/* Stand-in for the component-test runtime's string utilities: escapes characters as "\\uXXXX" text and back. */
package com.ibm.ccl.soa.test.common.framework.utils;

public class GeneralUtils {
	/**
	 * Replaces every escape "\\uXXXX" (backslash, 'u', four hex digits) with the character it
	 * names. Other text is kept. Null gives null.
	 */
	public static String replaceUnicodeWithChars(String text) {
		if (text == null || text.indexOf("\\u") < 0) { //$NON-NLS-1$
			return text;
		}
		StringBuilder sb = new StringBuilder(text.length());
		int i = 0;
		while (i < text.length()) {
			char c = text.charAt(i);
			if (c == '\\' && i + 6 <= text.length() && text.charAt(i + 1) == 'u' && isHex(text, i + 2, i + 6)) {
				sb.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
				i += 6;
			} else {
				sb.append(c);
				i++;
			}
		}
		return sb.toString();
	}

	/**
	 * Makes text safe for XML content and attributes: the markup characters & < > " ', the
	 * backslash, control characters and characters XML cannot carry become "\\uXXXX" escapes, which
	 * replaceUnicodeWithChars turns back. Null gives "".
	 */
	public static String cleanStringForXML(String text) {
		if (text == null) {
			return ""; //$NON-NLS-1$
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '&' || c == '<' || c == '>' || c == '"' || c == '\'' || c == '\\' || c < 0x20 || c == 0x7f
					|| c == 0xfffe || c == 0xffff) {
				String hex = Integer.toHexString(c);
				sb.append("\\u"); //$NON-NLS-1$
				for (int k = hex.length(); k < 4; k++) {
					sb.append('0');
				}
				sb.append(hex);
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	private static boolean isHex(String text, int from, int to) {
		for (int i = from; i < to; i++) {
			if (Character.digit(text.charAt(i), 16) < 0) {
				return false;
			}
		}
		return true;
	}
}
