/* Stand-in for the component-test runtime's TypeURI: parses and builds type URIs of the form "scheme:/path#Type". */
package com.ibm.ccl.soa.test.common.framework.type;

/**
 * A type URI "scheme:/path#Type". For a business object the scheme is "sdo", the path is the
 * namespace URI of its type and Type the type name ("sdo:/http://example#Customer"); for a Java
 * value the path is the package and Type the simple class name ("sdo:/java.lang#String"). The path
 * ends at the last '#', so it may itself contain ':' and '/'. A text without ":/" has no scheme, and
 * one without '#' has an empty type.
 */
public class TypeURI {
	public static final String SDO_SCHEME = "sdo"; //$NON-NLS-1$

	private String scheme;

	private String path;

	private String type;

	public TypeURI(String uri) {
		if (uri == null) {
			uri = ""; //$NON-NLS-1$
		}
		String rest = uri;
		scheme = ""; //$NON-NLS-1$
		int colon = uri.indexOf(":/"); //$NON-NLS-1$
		if (colon >= 0) {
			scheme = uri.substring(0, colon);
			rest = uri.substring(colon + 2);
		}
		int hash = rest.lastIndexOf('#');
		if (hash >= 0) {
			path = rest.substring(0, hash);
			type = rest.substring(hash + 1);
		} else {
			path = rest;
			type = ""; //$NON-NLS-1$
		}
	}

	public TypeURI(String scheme, String path, String type) {
		this.scheme = scheme == null ? "" : scheme; //$NON-NLS-1$
		this.path = path == null ? "" : path; //$NON-NLS-1$
		this.type = type == null ? "" : type; //$NON-NLS-1$
	}

	public String getPath() {
		return path;
	}

	public String getType() {
		return type;
	}

	/** The text form, "scheme:/path#Type". */
	public String getUri() {
		return (scheme.length() == 0 ? "" : scheme + ":/") + path + "#" + type; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
