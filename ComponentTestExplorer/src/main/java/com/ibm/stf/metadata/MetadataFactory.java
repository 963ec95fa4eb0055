/*
 * Creates new instances of each class in the metadata model. The shared eINSTANCE is built by
 * MetadataFactoryImpl.init() when the interface is first initialized, so callers reuse that one
 * factory. getMetadataPackage returns the package that describes these classes.
 */
package com.ibm.stf.metadata;

import com.ibm.stf.metadata.impl.MetadataFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface MetadataFactory extends EFactory {
	MetadataFactory eINSTANCE = MetadataFactoryImpl.init(); 
	DocumentRoot createDocumentRoot();
	EmulatorConfig createEmulatorConfig();
	Metadata createMetadata();
	RobotConfig createRobotConfig();
	Rule createRule();
	RuleSet createRuleSet();
	SCAComponent createSCAComponent();
	SCAExport createSCAExport();
	SCAHumanTask createSCAHumanTask();
	SCAImport createSCAImport();
	SCAInterface createSCAInterface();
	SCAModule createSCAModule();
	SCAOperation createSCAOperation();
	SCAProcess createSCAProcess();
	Variable createVariable();
	MetadataPackage getMetadataPackage();

}
