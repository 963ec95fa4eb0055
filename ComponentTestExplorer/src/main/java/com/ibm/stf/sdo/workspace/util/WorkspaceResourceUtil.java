package com.ibm.stf.sdo.workspace.util;

import com.ibm.stf.sdo.workspace.DocumentRoot;
import com.ibm.stf.sdo.workspace.WorkspacePackage;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * Saves workspace documents as XML through {@link WorkspaceResourceFactoryImpl}.
 */
public class WorkspaceResourceUtil {
	private static WorkspaceResourceUtil instance = null;

	/**
	 * The URI only names the temporary resource; save writes to the given stream, so nothing is
	 * written at this location.
	 */
	private static final URI RESOURCE_URI = URI.createURI("workspace.xml"); //$NON-NLS-1$

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public static synchronized WorkspaceResourceUtil getInstance() {
		if (instance == null) {
			instance = new WorkspaceResourceUtil();
		}
		return instance;
	}

	private WorkspaceResourceUtil() {
		// Accessing eINSTANCE initializes the workspace package before any resource of this class
		// is created or saved.
		WorkspacePackage.eINSTANCE.eClass();
	}

	/**
	 * Writes a workspace document as UTF-8 XML. The root is detached from the temporary resource
	 * afterwards, so the workspace tree it holds can be saved again.
	 * 
	 * @param documentRoot
	 *            root holding the workspace element
	 * @param os
	 *            target stream; left open
	 * @throws IOException
	 *             if the document cannot be written
	 */
	public void save(DocumentRoot documentRoot, OutputStream os) throws IOException {
		Resource resource = new WorkspaceResourceFactoryImpl().createResource(RESOURCE_URI);
		resource.getContents().add((EObject) documentRoot);
		try {
			Map options = new HashMap();
			options.put(XMLResource.OPTION_ENCODING, "UTF-8"); //$NON-NLS-1$
			resource.save(os, options);
		} finally {
			resource.getContents().clear();
		}
	}

}
