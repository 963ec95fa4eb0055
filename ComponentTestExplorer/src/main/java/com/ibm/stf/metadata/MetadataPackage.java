/*
 * Describes the metadata model to EMF. Each model class has an integer class ID, and each of its
 * features has an integer feature ID. Matching accessors return the EClass, EAttribute and
 * EReference objects that carry names and types at runtime. The shared eINSTANCE comes from
 * MetadataPackageImpl.init(). The nested Literals interface reads all of its meta-objects from
 * that instance, so both views share one package object.
 */
package com.ibm.stf.metadata;

import com.ibm.stf.metadata.impl.MetadataPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface MetadataPackage extends EPackage {
	/**
	 * eNAME, eNS_URI and eNS_PREFIX are the package name, namespace identity and preferred XML
	 * prefix that EMF associates with this model.
	 */
	String eNAME = "metadata"; 
	String eNS_URI = "http://metadata.stf.ibm.com"; 
	String eNS_PREFIX = "metadata"; 
	/**
	 * This is not a compile-time constant, so reading it runs MetadataPackageImpl.init(). The
	 * String and int constants here are inlined by the compiler and can be read without
	 * initializing the package.
	 */
	MetadataPackage eINSTANCE = MetadataPackageImpl.init(); 
	/**
	 * Class IDs run from 0 to 14, one for each model class, in alphabetical order of the constant
	 * names.
	 */
	int DOCUMENT_ROOT = 0; 

	/**
	 * Feature IDs restart at 0 inside each class, so the six DOCUMENT_ROOT features take the IDs 0
	 * to 5.
	 */
	int DOCUMENT_ROOT__MIXED = 0; 

	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1; 

	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2; 

	int DOCUMENT_ROOT__EMULATOR_CONFIG = 3; 

	int DOCUMENT_ROOT__METADATA = 4; 

	int DOCUMENT_ROOT__ROBOT_CONFIG = 5; 

	/**
	 * This count is one more than the class's highest feature ID (5 + 1 = 6). Adding or removing a
	 * feature means renumbering the IDs and updating this count together.
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 6; 

	int EMULATOR_CONFIG = 1; 

	int EMULATOR_CONFIG__MODULE = 0; 

	int EMULATOR_CONFIG_FEATURE_COUNT = 1; 

	int METADATA = 2; 

	int METADATA__MODULE = 0; 

	int METADATA_FEATURE_COUNT = 1; 

	int ROBOT_CONFIG = 3; 

	/**
	 * ROBOT_CONFIG has two list references, PROCESS = 0 and HUMAN_TASK = 1, so its feature count
	 * is 2.
	 */
	int ROBOT_CONFIG__PROCESS = 0; 

	int ROBOT_CONFIG__HUMAN_TASK = 1; 

	int ROBOT_CONFIG_FEATURE_COUNT = 2; 

	int RULE = 4; 

	int RULE__CONDITION = 0; 

	int RULE__RESPONSE = 1; 

	int RULE__IMPLEMENTATION = 2; 

	/**
	 * RULE__MODULE is a string attribute. The module features of EMULATOR_CONFIG and METADATA are
	 * references instead.
	 */
	int RULE__MODULE = 3; 

	int RULE_FEATURE_COUNT = 4; 

	int RULE_SET = 5; 

	int RULE_SET__RULE = 0; 

	int RULE_SET_FEATURE_COUNT = 1; 

	int SCA_COMPONENT = 6; 

	int SCA_COMPONENT__INTERFACE = 0; 

	/**
	 * ENABLE matches the isSetEnable/unsetEnable pair on SCAComponent, and the same pattern
	 * appears on export, import and module.
	 */
	int SCA_COMPONENT__ENABLE = 1; 

	int SCA_COMPONENT__NAME = 2; 

	int SCA_COMPONENT_FEATURE_COUNT = 3; 

	int SCA_EXPORT = 7; 

	int SCA_EXPORT__INTERFACE = 0; 

	int SCA_EXPORT__ENABLE = 1; 

	int SCA_EXPORT__NAME = 2; 

	int SCA_EXPORT_FEATURE_COUNT = 3; 

	int SCA_HUMAN_TASK = 8; 

	int SCA_HUMAN_TASK__ACCOUNT = 0; 

	int SCA_HUMAN_TASK__PASSWORD = 1; 

	int SCA_HUMAN_TASK__RULE_SET = 2; 

	int SCA_HUMAN_TASK__ACTIVE = 3; 

	int SCA_HUMAN_TASK__MODULE = 4; 

	/**
	 * NAME has ID 5 even though getSCAHumanTask_Name is the first human-task accessor declared
	 * below. The order of accessor declarations does not change these IDs.
	 */
	int SCA_HUMAN_TASK__NAME = 5; 

	int SCA_HUMAN_TASK_FEATURE_COUNT = 6; 

	int SCA_IMPORT = 9; 

	int SCA_IMPORT__INTERFACE = 0; 

	int SCA_IMPORT__ENABLE = 1; 

	int SCA_IMPORT__NAME = 2; 

	int SCA_IMPORT_FEATURE_COUNT = 3; 

	int SCA_INTERFACE = 10; 

	int SCA_INTERFACE__OPERATION = 0; 

	int SCA_INTERFACE__NAME = 1; 

	int SCA_INTERFACE_FEATURE_COUNT = 2; 

	/**
	 * SCA_MODULE numbers its references COMPONENT, IMPORT and EXPORT as 0 to 2, then its
	 * attributes ENABLE = 3 and NAME = 4, which gives a count of 5.
	 */
	int SCA_MODULE = 11; 

	int SCA_MODULE__COMPONENT = 0; 

	int SCA_MODULE__IMPORT = 1; 

	int SCA_MODULE__EXPORT = 2; 

	int SCA_MODULE__ENABLE = 3; 

	int SCA_MODULE__NAME = 4; 

	int SCA_MODULE_FEATURE_COUNT = 5; 

	int SCA_OPERATION = 12; 

	int SCA_OPERATION__INPUT_TYPE = 0; 

	int SCA_OPERATION__OUTPUT_TYPE = 1; 

	/**
	 * FAULT_TYPE is an attribute, but SCAOperation.getFaultType returns a List, so it holds many
	 * values rather than one.
	 */
	int SCA_OPERATION__FAULT_TYPE = 2; 

	int SCA_OPERATION__RULE_SET = 3; 

	int SCA_OPERATION__NAME = 4; 

	int SCA_OPERATION_FEATURE_COUNT = 5; 

	int SCA_PROCESS = 13; 

	int SCA_PROCESS__HUMAN_TASK = 0; 

	int SCA_PROCESS__MODULE = 1; 

	int SCA_PROCESS__NAME = 2; 

	int SCA_PROCESS_FEATURE_COUNT = 3; 

	int VARIABLE = 14; 

	int VARIABLE__DATA = 0; 

	int VARIABLE__MODULE = 1; 

	int VARIABLE__NAME = 2; 

	int VARIABLE_FEATURE_COUNT = 3; 

	/**
	 * Classes return an EClass, plain values such as strings and booleans return an EAttribute,
	 * and links to other model objects or maps return an EReference.
	 */
	EClass getDocumentRoot();
	/**
	 * Mixed is an attribute, and DocumentRoot.getMixed exposes it as an SDO Sequence.
	 */
	EAttribute getDocumentRoot_Mixed();
	EReference getDocumentRoot_XMLNSPrefixMap();
	EReference getDocumentRoot_XSISchemaLocation();
	EReference getDocumentRoot_EmulatorConfig();
	EReference getDocumentRoot_Metadata();
	EReference getDocumentRoot_RobotConfig();
	EClass getEmulatorConfig();
	EReference getEmulatorConfig_Module();
	EClass getMetadata();
	EReference getMetadata_Module();
	EClass getRobotConfig();
	EReference getRobotConfig_Process();
	EReference getRobotConfig_HumanTask();
	EClass getRule();
	EAttribute getRule_Condition();
	/**
	 * Response is a reference to a ValueElement (see Rule.getResponse), while condition,
	 * implementation and module are attributes.
	 */
	EReference getRule_Response();
	EAttribute getRule_Implementation();
	EAttribute getRule_Module();
	EClass getRuleSet();
	EReference getRuleSet_Rule();
	EClass getSCAComponent();
	EReference getSCAComponent_Interface();
	EAttribute getSCAComponent_Enable();
	EAttribute getSCAComponent_Name();
	EClass getSCAExport();
	EReference getSCAExport_Interface();
	EAttribute getSCAExport_Enable();
	EAttribute getSCAExport_Name();
	EClass getSCAHumanTask();
	EAttribute getSCAHumanTask_Name();
	EAttribute getSCAHumanTask_Account();
	EAttribute getSCAHumanTask_Password();
	EAttribute getSCAHumanTask_Active();
	EAttribute getSCAHumanTask_Module();
	EReference getSCAHumanTask_RuleSet();
	EClass getSCAImport();
	EReference getSCAImport_Interface();
	EAttribute getSCAImport_Enable();
	EAttribute getSCAImport_Name();
	EClass getSCAInterface();
	EReference getSCAInterface_Operation();
	EAttribute getSCAInterface_Name();
	EClass getSCAModule();
	EReference getSCAModule_Component();
	EReference getSCAModule_Import();
	EReference getSCAModule_Export();
	EAttribute getSCAModule_Enable();
	EAttribute getSCAModule_Name();
	EClass getSCAOperation();
	EAttribute getSCAOperation_InputType();
	EAttribute getSCAOperation_OutputType();
	EAttribute getSCAOperation_FaultType();
	EReference getSCAOperation_RuleSet();
	EAttribute getSCAOperation_Name();
	EClass getSCAProcess();
	EAttribute getSCAProcess_Name();
	EClass getVariable();
	EAttribute getVariable_Data();
	EAttribute getVariable_Module();
	EAttribute getVariable_Name();
	/**
	 * These two SCAProcess accessors are declared apart from getSCAProcess_Name; their IDs are
	 * HUMAN_TASK = 0 and MODULE = 1.
	 */
	EReference getSCAProcess_HumanTask();
	EAttribute getSCAProcess_Module();
	MetadataFactory getMetadataFactory();
/**
 * Each constant holds whatever the matching eINSTANCE accessor returned when Literals was first
 * used. For example, RULE__RESPONSE holds the result of getRule_Response().
 */
public interface Literals {
 /**
  * Unlike the int DOCUMENT_ROOT above, which is a class ID, this constant is the EClass itself.
  * The names are the same, so check which interface qualifies a reference.
  */
 EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();
 EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();
 EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();
 EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();
 EReference DOCUMENT_ROOT__EMULATOR_CONFIG = eINSTANCE.getDocumentRoot_EmulatorConfig();
 EReference DOCUMENT_ROOT__METADATA = eINSTANCE.getDocumentRoot_Metadata();
 EReference DOCUMENT_ROOT__ROBOT_CONFIG = eINSTANCE.getDocumentRoot_RobotConfig();
 EClass EMULATOR_CONFIG = eINSTANCE.getEmulatorConfig();
 EReference EMULATOR_CONFIG__MODULE = eINSTANCE.getEmulatorConfig_Module();
 EClass METADATA = eINSTANCE.getMetadata();
 EReference METADATA__MODULE = eINSTANCE.getMetadata_Module();
 EClass ROBOT_CONFIG = eINSTANCE.getRobotConfig();
 EReference ROBOT_CONFIG__PROCESS = eINSTANCE.getRobotConfig_Process();
 EReference ROBOT_CONFIG__HUMAN_TASK = eINSTANCE.getRobotConfig_HumanTask();
 EClass RULE = eINSTANCE.getRule();
 EAttribute RULE__CONDITION = eINSTANCE.getRule_Condition();
 EReference RULE__RESPONSE = eINSTANCE.getRule_Response();
 EAttribute RULE__IMPLEMENTATION = eINSTANCE.getRule_Implementation();
 EAttribute RULE__MODULE = eINSTANCE.getRule_Module();
 EClass RULE_SET = eINSTANCE.getRuleSet();
 EReference RULE_SET__RULE = eINSTANCE.getRuleSet_Rule();
 EClass SCA_COMPONENT = eINSTANCE.getSCAComponent();
 EReference SCA_COMPONENT__INTERFACE = eINSTANCE.getSCAComponent_Interface();
 EAttribute SCA_COMPONENT__ENABLE = eINSTANCE.getSCAComponent_Enable();
 EAttribute SCA_COMPONENT__NAME = eINSTANCE.getSCAComponent_Name();
 EClass SCA_EXPORT = eINSTANCE.getSCAExport();
 EReference SCA_EXPORT__INTERFACE = eINSTANCE.getSCAExport_Interface();
 EAttribute SCA_EXPORT__ENABLE = eINSTANCE.getSCAExport_Enable();
 EAttribute SCA_EXPORT__NAME = eINSTANCE.getSCAExport_Name();
 EClass SCA_HUMAN_TASK = eINSTANCE.getSCAHumanTask();
 EAttribute SCA_HUMAN_TASK__NAME = eINSTANCE.getSCAHumanTask_Name();
 EAttribute SCA_HUMAN_TASK__ACCOUNT = eINSTANCE.getSCAHumanTask_Account();
 EAttribute SCA_HUMAN_TASK__PASSWORD = eINSTANCE.getSCAHumanTask_Password();
 EAttribute SCA_HUMAN_TASK__ACTIVE = eINSTANCE.getSCAHumanTask_Active();
 EAttribute SCA_HUMAN_TASK__MODULE = eINSTANCE.getSCAHumanTask_Module();
 EReference SCA_HUMAN_TASK__RULE_SET = eINSTANCE.getSCAHumanTask_RuleSet();
 EClass SCA_IMPORT = eINSTANCE.getSCAImport();
 EReference SCA_IMPORT__INTERFACE = eINSTANCE.getSCAImport_Interface();
 EAttribute SCA_IMPORT__ENABLE = eINSTANCE.getSCAImport_Enable();
 EAttribute SCA_IMPORT__NAME = eINSTANCE.getSCAImport_Name();
 EClass SCA_INTERFACE = eINSTANCE.getSCAInterface();
 EReference SCA_INTERFACE__OPERATION = eINSTANCE.getSCAInterface_Operation();
 EAttribute SCA_INTERFACE__NAME = eINSTANCE.getSCAInterface_Name();
 EClass SCA_MODULE = eINSTANCE.getSCAModule();
 EReference SCA_MODULE__COMPONENT = eINSTANCE.getSCAModule_Component();
 EReference SCA_MODULE__IMPORT = eINSTANCE.getSCAModule_Import();
 EReference SCA_MODULE__EXPORT = eINSTANCE.getSCAModule_Export();
 EAttribute SCA_MODULE__ENABLE = eINSTANCE.getSCAModule_Enable();
 EAttribute SCA_MODULE__NAME = eINSTANCE.getSCAModule_Name();
 EClass SCA_OPERATION = eINSTANCE.getSCAOperation();
 EAttribute SCA_OPERATION__INPUT_TYPE = eINSTANCE.getSCAOperation_InputType();
 EAttribute SCA_OPERATION__OUTPUT_TYPE = eINSTANCE.getSCAOperation_OutputType();
 EAttribute SCA_OPERATION__FAULT_TYPE = eINSTANCE.getSCAOperation_FaultType();
 EReference SCA_OPERATION__RULE_SET = eINSTANCE.getSCAOperation_RuleSet();
 EAttribute SCA_OPERATION__NAME = eINSTANCE.getSCAOperation_Name();
 EClass SCA_PROCESS = eINSTANCE.getSCAProcess();
 EAttribute SCA_PROCESS__NAME = eINSTANCE.getSCAProcess_Name();
 EClass VARIABLE = eINSTANCE.getVariable();
 EAttribute VARIABLE__DATA = eINSTANCE.getVariable_Data();
 EAttribute VARIABLE__MODULE = eINSTANCE.getVariable_Module();
 EAttribute VARIABLE__NAME = eINSTANCE.getVariable_Name();
 EReference SCA_PROCESS__HUMAN_TASK = eINSTANCE.getSCAProcess_HumanTask();
 EAttribute SCA_PROCESS__MODULE = eINSTANCE.getSCAProcess_Module();

	}

}
