package com.ibm.stf.metadata.util;

import com.ibm.stf.metadata.DocumentRoot;
import com.ibm.stf.metadata.MetadataPackage;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * Loads and saves metadata documents (metadata, EmulatorConfig and RobotConfig roots) as XML
 * through {@link MetadataResourceFactoryImpl}. Each call uses its own resource, so documents do
 * not pile up in a resource set.
 */
public class MetadataResourceUtil {
	/**
	 * Created on the first getInstance call; the lock on getInstance keeps two threads from each
	 * building one.
	 */
	private static MetadataResourceUtil instance = null;

	/**
	 * Every resource gets this URI. Data comes in and goes out through the streams passed to load
	 * and save.
	 */
	private static final URI RESOURCE_URI = URI.createURI("metadata.xml"); //$NON-NLS-1$

	public static synchronized MetadataResourceUtil getInstance() {
		if (instance == null) {
			instance = new MetadataResourceUtil();
		}
		return instance;
	}

	private MetadataResourceUtil() {
		// Registers the package (and the value package it uses) before any document is read.
		MetadataPackage.eINSTANCE.eClass();
	}

	/**
	 * Reads a metadata document.
	 * 
	 * @param is
	 *            XML of the document; left open
	 * @return the document root, or null when the document holds no element
	 * @throws IOException
	 *             if the stream cannot be read or parsed
	 */
	public DocumentRoot load(InputStream is) throws IOException {
		Resource resource = new MetadataResourceFactoryImpl().createResource(RESOURCE_URI);
		resource.load(is, null);
		// An empty document gives null rather than an exception.
		if (resource.getContents().isEmpty()) {
			return null;
		}
		// Only the first root is returned. If it is not a DocumentRoot, this throws
		// ClassCastException, not IOException.
		return (DocumentRoot) resource.getContents().get(0);
	}

	/**
	 * Writes a metadata document as UTF-8 XML. The root is detached from the temporary resource
	 * afterwards.
	 * 
	 * @param documentRoot
	 *            root holding one of the three top-level elements
	 * @param os
	 *            target stream; left open
	 * @throws IOException
	 *             if the document cannot be written
	 */
	public void save(DocumentRoot documentRoot, OutputStream os) throws IOException {
		Resource resource = new MetadataResourceFactoryImpl().createResource(RESOURCE_URI);
		// Adding the root to the new resource's contents moves it out of any resource that held it
		// before.
		resource.getContents().add((EObject) documentRoot);
		try {
			Map options = new HashMap();
			options.put(XMLResource.OPTION_ENCODING, "UTF-8"); //$NON-NLS-1$
			resource.save(os, options);
		} finally {
			// Runs in finally, so the root ends up in no resource even when the save fails.
			resource.getContents().clear();
		}
	}

}
