package com.ibm.stf.sdo.workspace.util;

import com.ibm.stf.sdo.workspace.WorkspacePackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

/**
 * This class contains helper methods to serialize and deserialize XML documents
 */
public class WorkspaceXMLProcessor extends XMLProcessor {

	/**
	 * Public constructor to instantiate the helper.
	 */
	public WorkspaceXMLProcessor() {
		// The global package registry is passed so lookups see every registered package; touching
		// eClass() forces WorkspacePackage to initialise and register before any load.
		super((EPackage.Registry.INSTANCE));
		WorkspacePackage.eINSTANCE.eClass();
	}

	/**
	 * Register for "*". If an resource factory is registered for the appropriate
	 * extension, it will be used to create resources
	 */
	protected Map getRegistrations() {
		// Registrations are built once; the super call fills the map before the workspace factory
		// overrides the xml and wildcard entries.
		if (registrations == null) {
			super.getRegistrations();
			registrations.put(XML_EXTENSION, new WorkspaceResourceFactoryImpl());
			registrations.put(STAR_EXTENSION, new WorkspaceResourceFactoryImpl());
		}
		return registrations;
	}

}
