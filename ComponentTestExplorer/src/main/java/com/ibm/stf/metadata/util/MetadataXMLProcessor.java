/*
 * Provides an EMF XML processor over the global package registry whose XML and wildcard file
 * extensions load through Metadata resource factories.
 */
package com.ibm.stf.metadata.util;

import com.ibm.stf.metadata.MetadataPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

public class MetadataXMLProcessor extends XMLProcessor {
	public MetadataXMLProcessor() {
		super(EPackage.Registry.INSTANCE);
		MetadataPackage.eINSTANCE.eClass();
	}
	protected Map getRegistrations() {
		if (registrations == null) {
			// The superclass fills the inherited map first, so the two puts below replace its XML
			// and wildcard entries.
			super.getRegistrations();
			registrations.put(XML_EXTENSION, new MetadataResourceFactoryImpl());
			registrations.put(STAR_EXTENSION, new MetadataResourceFactoryImpl());
		}
		return registrations;
	}
}
