/*
 * Builds a Metadata tree describing the SCA modules returned by SCAMetadataUtil.getModules, one
 * level at a time. createMetadata calls createModules, which fills each module with components,
 * imports and exports; each of those gets its interfaces, and each interface gets its operations.
 * Every list is sorted by name with SortUtil before it is returned, so output order does not
 * depend on the order in which modules were found. Only names and operation type references are
 * copied into the new tree. Apart from the factory the generator holds no state, so each call
 * builds a fresh tree.
 */
package com.ibm.stf.sca;

import com.ibm.stf.metadata.Metadata;
import com.ibm.stf.metadata.MetadataFactory;
import com.ibm.stf.metadata.SCAComponent;
import com.ibm.stf.metadata.SCAExport;
import com.ibm.stf.metadata.SCAImport;
import com.ibm.stf.metadata.SCAInterface;
import com.ibm.stf.metadata.SCAModule;
import com.ibm.stf.metadata.SCAOperation;
import com.ibm.stf.util.SortUtil;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.OperationType;

import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SCAMetadataGenerator {

	private static SCAMetadataGenerator instance = null;
	private MetadataFactory factory = null;

	public static synchronized SCAMetadataGenerator getInstance() {
		if(instance == null) {
			instance = new SCAMetadataGenerator();
		}
		return instance;
	}

	private SCAMetadataGenerator() {
		this.factory = MetadataFactory.eINSTANCE;
	}

	/**
	 * SCAMetadataTag builds a fresh tree with this on every doStartTag.
	 */
	public Metadata createMetadata() {
		Metadata metadata = factory.createMetadata();
		List modules = createModules();
		metadata.getModule().addAll(modules);
		return metadata;
	}

	private List createModules() {
		List moduleList = new ArrayList();

		for(Iterator iter = SCAMetadataUtil.getModules().iterator(); iter.hasNext(); ) {
			Module oldModule = (Module)iter.next();
			SCAModule newModule = factory.createSCAModule();
			newModule.setName(oldModule.getName());

			List components = createComponents(oldModule.getComponents());
			List imports = createImports(oldModule.getImports());
			List exports = createExports(oldModule.getExports());

			newModule.getComponent().addAll(components);
			newModule.getImport().addAll(imports);
			newModule.getExport().addAll(exports);

			moduleList.add(newModule);
		}

		SortUtil.sortByName(moduleList);
		return moduleList;
	}

	private List createComponents(List components) {
		List compList = new ArrayList();

		for(int i = 0; i < components.size(); i++) {
			Component oldComponent = (Component)components.get(i);
			// Components with no interfaces are left out; the imports and exports below are kept
			// even when they have none.
			if(oldComponent.getInterfaceSet().getInterfaces().size() > 0) {
				SCAComponent newComponent = factory.createSCAComponent();
				newComponent.setName(oldComponent.getName());

				List interfaces = createInterfaces(oldComponent.getInterfaceSet().getInterfaces());
				newComponent.getInterface().addAll(interfaces);

				compList.add(newComponent);
			}
		}

		SortUtil.sortByName(compList);
		return compList;
	}

	private List createImports(List imports) {
		List importList = new ArrayList();

		for(int i = 0; i < imports.size(); i++) {
			Import oldImport = (Import)imports.get(i);
			SCAImport newImport = factory.createSCAImport();
			newImport.setName(oldImport.getName());

			List interfaces = createInterfaces(oldImport.getInterfaceSet().getInterfaces());
			newImport.getInterface().addAll(interfaces);

			importList.add(newImport);
		}

		SortUtil.sortByName(importList);
		return importList;
	}

	private List createExports(List exports) {
		List exportList = new ArrayList();

		for(int i = 0; i < exports.size(); i++) {
			Export oldExport = (Export)exports.get(i);
			SCAExport newExport = factory.createSCAExport();
			newExport.setName(oldExport.getName());

			List interfaces = createInterfaces(oldExport.getInterfaceSet().getInterfaces());
			newExport.getInterface().addAll(interfaces);

			exportList.add(newExport);
		}

		SortUtil.sortByName(exportList);
		return exportList;
	}

	private List createInterfaces(List interfaces) {
		List interfaceList = new ArrayList();

		for(int i = 0; i < interfaces.size(); i++) {
			Interface oldInterface = (Interface)interfaces.get(i);
			SCAInterface newInterface = factory.createSCAInterface();
			// The interface takes the name of its interface type.
			newInterface.setName(oldInterface.getInterfaceType().getName());

			List operations = createOperations(oldInterface.getInterfaceType().getOperationTypes());
			newInterface.getOperation().addAll(operations);

			interfaceList.add(newInterface);
		}

		SortUtil.sortByName(interfaceList);
		return interfaceList;
	}

	private List createOperations(List operations) {
		List operationList = new ArrayList();

		for(int i = 0; i < operations.size(); i++) {
			OperationType oldOperation = (OperationType)operations.get(i);
			SCAOperation newOperation = factory.createSCAOperation();
			newOperation.setName(oldOperation.getName());
			Type inType = oldOperation.getInputType();

			if(inType != null) {
				// Stored as namespace URI, a hash, then the type name, so a type named Order in
				// URI urn:shop becomes "urn:shop#Order". An operation with no input or output type
				// leaves that field unset.
				newOperation.setInputType(inType.getURI() + "#" + inType.getName());
			}
			Type outType = oldOperation.getOutputType();
			if(outType != null) {
				newOperation.setOutputType(outType.getURI() + "#" + outType.getName());
			}
			operationList.add(newOperation);
		}

		SortUtil.sortByName(operationList);
		return operationList;
	}
}
