/* Stand-in for the SCA runtime's MultipartPackage: holds the Multipart EClass that multipart wrapper types extend. */
package com.ibm.wsspi.sca.multipart;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;

public class MultipartPackage {
	public static final MultipartPackage eINSTANCE = new MultipartPackage();

	private final EClass multipart;

	private MultipartPackage() {
		// Unlike a generated EMF package, this one is never registered under its nsURI in
		// EPackage.Registry.
		EPackage pkg = EcoreFactory.eINSTANCE.createEPackage();
		pkg.setName("multipart");
		pkg.setNsPrefix("multipart");
		pkg.setNsURI("http:///com/ibm/wsspi/sca/multipart.ecore");
		multipart = EcoreFactory.eINSTANCE.createEClass();
		multipart.setName("Multipart");
		multipart.setAbstract(true);
		pkg.getEClassifiers().add(multipart);
	}

	public EClass getMultipart() {
		return multipart;
	}
}
