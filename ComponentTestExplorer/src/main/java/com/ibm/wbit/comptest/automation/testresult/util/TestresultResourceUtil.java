package com.ibm.wbit.comptest.automation.testresult.util;

import com.ibm.wbit.comptest.automation.testresult.DocumentRoot;
import com.ibm.wbit.comptest.automation.testresult.TestresultPackage;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Loads test-result documents through {@link TestresultResourceFactoryImpl}. A document is a
 * <code>resource</code> element in the package namespace holding testsuite, testcase and
 * variation elements (see TestresultPackageImpl for the names).
 */
public class TestresultResourceUtil {
	private static TestresultResourceUtil instance = null;

	private static final URI RESOURCE_URI = URI.createURI("testresult.xml"); //$NON-NLS-1$

	public static synchronized TestresultResourceUtil getInstance() {
		if (instance == null) {
			instance = new TestresultResourceUtil();
		}
		return instance;
	}

	private TestresultResourceUtil() {
		// Touching the package initializes and registers it before any load, so elements in its
		// namespace resolve to the generated classes.
		TestresultPackage.eINSTANCE.eClass();
	}

	/**
	 * Reads a test-result document.
	 * 
	 * @param is
	 *            XML of the document; left open
	 * @return the document root, or null when the document holds no element
	 * @throws IOException
	 *             if the stream cannot be read or parsed
	 */
	public DocumentRoot load(InputStream is) throws IOException {
		// A fresh resource for each load keeps one document's contents from mixing with another's.
		// The URI only names it; nothing is read from it.
		Resource resource = new TestresultResourceFactoryImpl().createResource(RESOURCE_URI);
		resource.load(is, null);
		// An input with no root element yields null rather than an index error.
		if (resource.getContents().isEmpty()) {
			return null;
		}
		return (DocumentRoot) resource.getContents().get(0);
	}

}
