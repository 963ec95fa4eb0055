package com.ibm.stf.metadata.impl;

import com.ibm.stf.metadata.DocumentRoot;
import com.ibm.stf.metadata.EmulatorConfig;
import com.ibm.stf.metadata.Metadata;
import com.ibm.stf.metadata.MetadataFactory;
import com.ibm.stf.metadata.MetadataPackage;
import com.ibm.stf.metadata.RobotConfig;
import com.ibm.stf.metadata.Rule;
import com.ibm.stf.metadata.RuleSet;
import com.ibm.stf.metadata.SCAComponent;
import com.ibm.stf.metadata.SCAExport;
import com.ibm.stf.metadata.SCAHumanTask;
import com.ibm.stf.metadata.SCAImport;
import com.ibm.stf.metadata.SCAInterface;
import com.ibm.stf.metadata.SCAModule;
import com.ibm.stf.metadata.SCAOperation;
import com.ibm.stf.metadata.SCAProcess;
import com.ibm.stf.metadata.Variable;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class MetadataFactoryImpl extends EFactoryImpl implements MetadataFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static MetadataFactory init() {
		try {
			MetadataFactory theMetadataFactory = (MetadataFactory)EPackage.Registry.INSTANCE.getEFactory("http://metadata.stf.ibm.com"); 
			if (theMetadataFactory != null) {
				return theMetadataFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new MetadataFactoryImpl();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case MetadataPackage.DOCUMENT_ROOT: return (EObject)createDocumentRoot();
			case MetadataPackage.EMULATOR_CONFIG: return (EObject)createEmulatorConfig();
			case MetadataPackage.METADATA: return (EObject)createMetadata();
			case MetadataPackage.ROBOT_CONFIG: return (EObject)createRobotConfig();
			case MetadataPackage.RULE: return (EObject)createRule();
			case MetadataPackage.RULE_SET: return (EObject)createRuleSet();
			case MetadataPackage.SCA_COMPONENT: return (EObject)createSCAComponent();
			case MetadataPackage.SCA_EXPORT: return (EObject)createSCAExport();
			case MetadataPackage.SCA_HUMAN_TASK: return (EObject)createSCAHumanTask();
			case MetadataPackage.SCA_IMPORT: return (EObject)createSCAImport();
			case MetadataPackage.SCA_INTERFACE: return (EObject)createSCAInterface();
			case MetadataPackage.SCA_MODULE: return (EObject)createSCAModule();
			case MetadataPackage.SCA_OPERATION: return (EObject)createSCAOperation();
			case MetadataPackage.SCA_PROCESS: return (EObject)createSCAProcess();
			case MetadataPackage.VARIABLE: return (EObject)createVariable();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EmulatorConfig createEmulatorConfig() {
		EmulatorConfigImpl emulatorConfig = new EmulatorConfigImpl();
		return emulatorConfig;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Metadata createMetadata() {
		MetadataImpl metadata = new MetadataImpl();
		return metadata;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RobotConfig createRobotConfig() {
		RobotConfigImpl robotConfig = new RobotConfigImpl();
		return robotConfig;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Rule createRule() {
		RuleImpl rule = new RuleImpl();
		return rule;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RuleSet createRuleSet() {
		RuleSetImpl ruleSet = new RuleSetImpl();
		return ruleSet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SCAComponent createSCAComponent() {
		SCAComponentImpl scaComponent = new SCAComponentImpl();
		return scaComponent;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SCAExport createSCAExport() {
		SCAExportImpl scaExport = new SCAExportImpl();
		return scaExport;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SCAHumanTask createSCAHumanTask() {
		SCAHumanTaskImpl scaHumanTask = new SCAHumanTaskImpl();
		return scaHumanTask;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SCAImport createSCAImport() {
		SCAImportImpl scaImport = new SCAImportImpl();
		return scaImport;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SCAInterface createSCAInterface() {
		SCAInterfaceImpl scaInterface = new SCAInterfaceImpl();
		return scaInterface;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SCAModule createSCAModule() {
		SCAModuleImpl scaModule = new SCAModuleImpl();
		return scaModule;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SCAOperation createSCAOperation() {
		SCAOperationImpl scaOperation = new SCAOperationImpl();
		return scaOperation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SCAProcess createSCAProcess() {
		SCAProcessImpl scaProcess = new SCAProcessImpl();
		return scaProcess;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Variable createVariable() {
		VariableImpl variable = new VariableImpl();
		return variable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MetadataPackage getMetadataPackage() {
		return (MetadataPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static MetadataPackage getPackage() {
		return MetadataPackage.eINSTANCE;
	}

} //MetadataFactoryImpl
