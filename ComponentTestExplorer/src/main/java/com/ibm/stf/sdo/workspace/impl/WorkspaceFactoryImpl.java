/*
 * Creates the objects of the workspace EMF model. The static init reuses a factory registered
 * under the package namespace URI, or else builds a new one. The create method maps an EClass's
 * classifier ID to one of five typed creators, each returning a new implementation object.
 * getWorkspacePackage and getPackage expose the package metadata that defines those IDs.
 */
package com.ibm.stf.sdo.workspace.impl;

import com.ibm.stf.sdo.workspace.DocumentRoot;
import com.ibm.stf.sdo.workspace.Project;
import com.ibm.stf.sdo.workspace.Suite;
import com.ibm.stf.sdo.workspace.Testcase;
import com.ibm.stf.sdo.workspace.Workspace;
import com.ibm.stf.sdo.workspace.WorkspaceFactory;
import com.ibm.stf.sdo.workspace.WorkspacePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class WorkspaceFactoryImpl extends EFactoryImpl implements WorkspaceFactory{
	/**
	 * Creates the default factory implementation.
	 */
	public static WorkspaceFactory init(){
		try{
			// A factory already registered for this namespace URI is reused, so callers of init
			// share it.
			WorkspaceFactory theWorkspaceFactory = (WorkspaceFactory)EPackage.Registry.INSTANCE
					.getEFactory("http://workspace.sdo.stf.ibm.com/"); //$NON-NLS-1$ 
			if(theWorkspaceFactory != null){
				return theWorkspaceFactory;
			}
		} catch (Exception exception){
			// Lookup failures are logged rather than thrown, so init still returns a usable
			// factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup failed; this instance is not added to
		// the registry.
		return new WorkspaceFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public WorkspaceFactoryImpl(){
		super();
	}

	public EObject create(EClass eClass){
		// Any classifier ID without a case below, including those of other packages, ends in
		// IllegalArgumentException.
		switch(eClass.getClassifierID()){
			case WorkspacePackage.DOCUMENT_ROOT:
				return (EObject)createDocumentRoot();
			case WorkspacePackage.PROJECT:
				return (EObject)createProject();
			case WorkspacePackage.SUITE:
				return (EObject)createSuite();
			case WorkspacePackage.TESTCASE:
				return (EObject)createTestcase();
			case WorkspacePackage.WORKSPACE:
				return (EObject)createWorkspace();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() //$NON-NLS-1$
						+ "' is not a valid classifier"); //$NON-NLS-1$
		}
	}

	public DocumentRoot createDocumentRoot(){
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public Project createProject(){
		ProjectImpl project = new ProjectImpl();
		return project;
	}

	public Suite createSuite(){
		SuiteImpl suite = new SuiteImpl();
		return suite;
	}

	public Testcase createTestcase(){
		TestcaseImpl testcase = new TestcaseImpl();
		return testcase;
	}

	public Workspace createWorkspace(){
		WorkspaceImpl workspace = new WorkspaceImpl();
		return workspace;
	}

	public WorkspacePackage getWorkspacePackage(){
		// Throws ClassCastException if the factory's package is not a WorkspacePackage.
		return (WorkspacePackage)getEPackage();
	}

	public static WorkspacePackage getPackage(){
		return WorkspacePackage.eINSTANCE;
	}

} //WorkspaceFactoryImpl
