/*
 * Builds and registers the EMF metamodel for the test metadata model: a document root, the
 * emulator, metadata and robot configs, SCA modules with their components, imports, exports,
 * interfaces and operations, plus rules, rule sets, human tasks, processes and variables. init()
 * gets or creates the single package object and runs createPackageContents before
 * initializePackageContents, for this package and for ValuePackage. It then freezes the package.
 * createPackageContents makes each EClass and its features, and the order of those calls fixes the
 * list positions that every feature getter reads. initializePackageContents sets the types, bounds
 * and flags, then adds ExtendedMetaData annotations that map each class and feature to an XML
 * element or attribute name.
 */
package com.ibm.stf.metadata.impl;

import com.ibm.ccl.soa.test.common.models.value.ValuePackage;
import com.ibm.ccl.soa.test.common.models.value.impl.ValuePackageImpl;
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

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class MetadataPackageImpl extends EPackageImpl implements MetadataPackage {
	/**
	 * Each EClass field stays null until createPackageContents fills it. Before that, the class
	 * getters return null and the feature getters, which index into these objects, throw
	 * NullPointerException.
	 */
	private EClass documentRootEClass = null;

	private EClass emulatorConfigEClass = null;

	private EClass metadataEClass = null;

	private EClass robotConfigEClass = null;

	private EClass ruleEClass = null;

	private EClass ruleSetEClass = null;

	/**
	 * The SCAComponent metaclass has its features at positions interface 0, enable 1 and name 2;
	 * the SCAExport and SCAImport classes below use the same three-slot layout.
	 */
	private EClass scaComponentEClass = null;

	private EClass scaExportEClass = null;

	/**
	 * The SCAHumanTask features sit at positions account 0, password 1, ruleSet 2, active 3,
	 * module 4 and name 5, set by their creation order.
	 */
	private EClass scaHumanTaskEClass = null;

	private EClass scaImportEClass = null;

	private EClass scaInterfaceEClass = null;

	/**
	 * The SCAModule features sit at positions component 0, import 1, export 2, enable 3 and name
	 * 4.
	 */
	private EClass scaModuleEClass = null;

	private EClass scaOperationEClass = null;

	/**
	 * The SCAProcess features sit at positions humanTask 0, module 1 and name 2.
	 */
	private EClass scaProcessEClass = null;

	private EClass variableEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private MetadataPackageImpl() {
		// The package's namespace URI and the factory singleton go to EPackageImpl, so
		// getEFactoryInstance later yields that factory, which getMetadataFactory casts back. The
		// constructor is private, so outside code must go through init().
		super(eNS_URI, MetadataFactory.eINSTANCE);
	}

	/**
	 * Simple boolean to track initialization of this package
	 * @see #init
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.  Simple
	 * dependencies are satisfied by calling this method on all
	 * dependent packages before doing anything else.
	 * This method drives initialization for interdependent packages
	 * directly, in parallel with this package, itself.
	 * <p>Of this package and its interdependencies, all packages which
	 * have not yet been registered by their URI values are first created
	 * and registered.  The packages are then initialized in two steps:
	 * meta-model objects for all of the packages are created before any
	 * are initialized, since one package's meta-model objects may refer to
	 * those of another.
	 * <p>Invocation of this method will not affect any packages that have
	 * already been initialized.  
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static MetadataPackage init() {
		// After the first call, every later call skips all setup and returns whatever the global
		// registry holds under eNS_URI, cast to MetadataPackage.
		if (isInited) return (MetadataPackage)EPackage.Registry.INSTANCE.getEPackage(eNS_URI);

		// Obtain or create and register package
		MetadataPackageImpl theMetadataPackage = (MetadataPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof MetadataPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new MetadataPackageImpl());

		// The package object found above is reused only if the registry already holds a
		// MetadataPackageImpl under eNS_URI; otherwise a new one is built. The flag is raised
		// before the dependencies are touched, so a nested call back into init() returns early
		// instead of starting setup again.
		isInited = true;

		// Initialize simple dependencies
		XMLTypePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		ValuePackageImpl theValuePackage = (ValuePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ValuePackage.eNS_URI) instanceof ValuePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(ValuePackage.eNS_URI) : ValuePackage.eINSTANCE);

		// Create package meta-data objects
		theMetadataPackage.createPackageContents();
		// Both packages create their metaclasses before either one initializes, because
		// initializePackageContents here types Rule.response with ValuePackage's ValueElement, and
		// that object must already exist to be referenced.
		theValuePackage.createPackageContents();

		// Initialize created meta-data
		theMetadataPackage.initializePackageContents();
		// This package's create and initialize methods are guarded by their own flags, so if they
		// have already run, these calls change nothing.
		theValuePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theMetadataPackage.freeze();

		// Only this package is frozen here. The concrete object is returned through the interface
		// type, and the same object is what later calls read from the registry.
		return theMetadataPackage;
	}

	/**
	 * The class getters return the fields that createPackageContents filled. The feature getters
	 * below cast an entry of the class's feature list, chosen by its position, and that position
	 * is the order of the create calls in createPackageContents.
	 */
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * mixed is the first feature created on DocumentRoot, so it is at position 0. Reordering the
	 * create calls would make these getters return the wrong feature or fail on the cast.
	 */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Positions 3 to 5 hold the three root-element references, created after mixed and the two map
	 * references.
	 */
	public EReference getDocumentRoot_EmulatorConfig() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDocumentRoot_Metadata() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
	}

	public EReference getDocumentRoot_RobotConfig() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
	}

	public EClass getEmulatorConfig() {
		return emulatorConfigEClass;
	}

	/**
	 * EmulatorConfig has one feature, so module is at position 0; Metadata below has the same
	 * one-reference layout.
	 */
	public EReference getEmulatorConfig_Module() {
		return (EReference)emulatorConfigEClass.getEStructuralFeatures().get(0);
	}

	public EClass getMetadata() {
		return metadataEClass;
	}

	public EReference getMetadata_Module() {
		return (EReference)metadataEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRobotConfig() {
		return robotConfigEClass;
	}

	/**
	 * The RobotConfig features are process at 0 and humanTask at 1.
	 */
	public EReference getRobotConfig_Process() {
		return (EReference)robotConfigEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRobotConfig_HumanTask() {
		return (EReference)robotConfigEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRule() {
		return ruleEClass;
	}

	/**
	 * The Rule slots mix kinds: condition 0 is an attribute, response 1 a reference,
	 * implementation 2 and module 3 attributes. Each getter's cast must match the kind created in
	 * that slot, or it throws ClassCastException.
	 */
	public EAttribute getRule_Condition() {
		return (EAttribute)ruleEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRule_Response() {
		return (EReference)ruleEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getRule_Implementation() {
		return (EAttribute)ruleEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getRule_Module() {
		return (EAttribute)ruleEClass.getEStructuralFeatures().get(3);
	}

	public EClass getRuleSet() {
		return ruleSetEClass;
	}

	/**
	 * RuleSet holds only the rule list, at position 0.
	 */
	public EReference getRuleSet_Rule() {
		return (EReference)ruleSetEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSCAComponent() {
		return scaComponentEClass;
	}

	/**
	 * SCAComponent's interface reference is at position 0, with the enable and name attributes
	 * after it.
	 */
	public EReference getSCAComponent_Interface() {
		return (EReference)scaComponentEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSCAComponent_Enable() {
		return (EAttribute)scaComponentEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSCAComponent_Name() {
		return (EAttribute)scaComponentEClass.getEStructuralFeatures().get(2);
	}

	public EClass getSCAExport() {
		return scaExportEClass;
	}

	/**
	 * SCAExport uses the same slots as SCAComponent: interface 0, enable 1, name 2.
	 */
	public EReference getSCAExport_Interface() {
		return (EReference)scaExportEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSCAExport_Enable() {
		return (EAttribute)scaExportEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSCAExport_Name() {
		return (EAttribute)scaExportEClass.getEStructuralFeatures().get(2);
	}

	public EClass getSCAHumanTask() {
		return scaHumanTaskEClass;
	}

	/**
	 * Name is read from position 5 even though its getter comes first, because name is the sixth
	 * feature created. Counting the creation order gives account 0, password 1, ruleSet 2, active
	 * 3, module 4, name 5, and the getters below follow that count.
	 */
	public EAttribute getSCAHumanTask_Name() {
		return (EAttribute)scaHumanTaskEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getSCAHumanTask_Account() {
		return (EAttribute)scaHumanTaskEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSCAHumanTask_Password() {
		return (EAttribute)scaHumanTaskEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSCAHumanTask_Active() {
		return (EAttribute)scaHumanTaskEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getSCAHumanTask_Module() {
		return (EAttribute)scaHumanTaskEClass.getEStructuralFeatures().get(4);
	}

	public EReference getSCAHumanTask_RuleSet() {
		return (EReference)scaHumanTaskEClass.getEStructuralFeatures().get(2);
	}

	public EClass getSCAImport() {
		return scaImportEClass;
	}

	/**
	 * SCAImport uses the same slots as SCAComponent and SCAExport.
	 */
	public EReference getSCAImport_Interface() {
		return (EReference)scaImportEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSCAImport_Enable() {
		return (EAttribute)scaImportEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSCAImport_Name() {
		return (EAttribute)scaImportEClass.getEStructuralFeatures().get(2);
	}

	public EClass getSCAInterface() {
		return scaInterfaceEClass;
	}

	/**
	 * The SCAInterface features are operation at 0 and name at 1.
	 */
	public EReference getSCAInterface_Operation() {
		return (EReference)scaInterfaceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSCAInterface_Name() {
		return (EAttribute)scaInterfaceEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSCAModule() {
		return scaModuleEClass;
	}

	/**
	 * The SCAModule features are its three containment lists at 0 to 2, then enable at 3 and name
	 * at 4.
	 */
	public EReference getSCAModule_Component() {
		return (EReference)scaModuleEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSCAModule_Import() {
		return (EReference)scaModuleEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSCAModule_Export() {
		return (EReference)scaModuleEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSCAModule_Enable() {
		return (EAttribute)scaModuleEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getSCAModule_Name() {
		return (EAttribute)scaModuleEClass.getEStructuralFeatures().get(4);
	}

	public EClass getSCAOperation() {
		return scaOperationEClass;
	}

	/**
	 * The SCAOperation slots are inputType 0, outputType 1, faultType 2, ruleSet 3 and name 4.
	 */
	public EAttribute getSCAOperation_InputType() {
		return (EAttribute)scaOperationEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSCAOperation_OutputType() {
		return (EAttribute)scaOperationEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSCAOperation_FaultType() {
		return (EAttribute)scaOperationEClass.getEStructuralFeatures().get(2);
	}

	public EReference getSCAOperation_RuleSet() {
		return (EReference)scaOperationEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getSCAOperation_Name() {
		return (EAttribute)scaOperationEClass.getEStructuralFeatures().get(4);
	}

	public EClass getSCAProcess() {
		return scaProcessEClass;
	}

	/**
	 * Name is at position 2 because humanTask (0) and module (1) are created before it. The other
	 * two SCAProcess getters appear further down.
	 */
	public EAttribute getSCAProcess_Name() {
		return (EAttribute)scaProcessEClass.getEStructuralFeatures().get(2);
	}

	public EClass getVariable() {
		return variableEClass;
	}

	/**
	 * The Variable slots are data 0, module 1 and name 2.
	 */
	public EAttribute getVariable_Data() {
		return (EAttribute)variableEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getVariable_Module() {
		return (EAttribute)variableEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getVariable_Name() {
		return (EAttribute)variableEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * humanTask is the first SCAProcess feature, so it is at position 0.
	 */
	public EReference getSCAProcess_HumanTask() {
		return (EReference)scaProcessEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSCAProcess_Module() {
		return (EAttribute)scaProcessEClass.getEStructuralFeatures().get(1);
	}

	public MetadataFactory getMetadataFactory() {
		// This returns the factory the package holds, cast to MetadataFactory; the constructor set
		// it to MetadataFactory.eINSTANCE.
		return (MetadataFactory)getEFactoryInstance();
	}

	/**
	 * This is an instance flag, so the guard applies per package object, while isInited is static
	 * and guards init().
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Later calls return here, so the EClass fields are never replaced by new objects after
		// the getters have handed them out.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		documentRootEClass = createEClass(DOCUMENT_ROOT);
		// DocumentRoot gets six features in a fixed order: mixed, the two map references, then one
		// reference per root element. The getters' positions 0 to 5 depend on this order.
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__EMULATOR_CONFIG);
		createEReference(documentRootEClass, DOCUMENT_ROOT__METADATA);
		createEReference(documentRootEClass, DOCUMENT_ROOT__ROBOT_CONFIG);

		emulatorConfigEClass = createEClass(EMULATOR_CONFIG);
		createEReference(emulatorConfigEClass, EMULATOR_CONFIG__MODULE);

		metadataEClass = createEClass(METADATA);
		createEReference(metadataEClass, METADATA__MODULE);

		robotConfigEClass = createEClass(ROBOT_CONFIG);
		createEReference(robotConfigEClass, ROBOT_CONFIG__PROCESS);
		createEReference(robotConfigEClass, ROBOT_CONFIG__HUMAN_TASK);

		// The Rule features are created in the order condition, response, implementation, module.
		// Changing this order would shift every Rule getter.
		ruleEClass = createEClass(RULE);
		createEAttribute(ruleEClass, RULE__CONDITION);
		createEReference(ruleEClass, RULE__RESPONSE);
		createEAttribute(ruleEClass, RULE__IMPLEMENTATION);
		createEAttribute(ruleEClass, RULE__MODULE);

		ruleSetEClass = createEClass(RULE_SET);
		createEReference(ruleSetEClass, RULE_SET__RULE);

		scaComponentEClass = createEClass(SCA_COMPONENT);
		createEReference(scaComponentEClass, SCA_COMPONENT__INTERFACE);
		createEAttribute(scaComponentEClass, SCA_COMPONENT__ENABLE);
		createEAttribute(scaComponentEClass, SCA_COMPONENT__NAME);

		scaExportEClass = createEClass(SCA_EXPORT);
		createEReference(scaExportEClass, SCA_EXPORT__INTERFACE);
		createEAttribute(scaExportEClass, SCA_EXPORT__ENABLE);
		createEAttribute(scaExportEClass, SCA_EXPORT__NAME);

		scaHumanTaskEClass = createEClass(SCA_HUMAN_TASK);
		// The human-task features are created in the order account, password, ruleSet, active,
		// module, name, which is why getSCAHumanTask_Name reads position 5.
		createEAttribute(scaHumanTaskEClass, SCA_HUMAN_TASK__ACCOUNT);
		createEAttribute(scaHumanTaskEClass, SCA_HUMAN_TASK__PASSWORD);
		createEReference(scaHumanTaskEClass, SCA_HUMAN_TASK__RULE_SET);
		createEAttribute(scaHumanTaskEClass, SCA_HUMAN_TASK__ACTIVE);
		createEAttribute(scaHumanTaskEClass, SCA_HUMAN_TASK__MODULE);
		createEAttribute(scaHumanTaskEClass, SCA_HUMAN_TASK__NAME);

		scaImportEClass = createEClass(SCA_IMPORT);
		createEReference(scaImportEClass, SCA_IMPORT__INTERFACE);
		createEAttribute(scaImportEClass, SCA_IMPORT__ENABLE);
		createEAttribute(scaImportEClass, SCA_IMPORT__NAME);

		scaInterfaceEClass = createEClass(SCA_INTERFACE);
		createEReference(scaInterfaceEClass, SCA_INTERFACE__OPERATION);
		createEAttribute(scaInterfaceEClass, SCA_INTERFACE__NAME);

		scaModuleEClass = createEClass(SCA_MODULE);
		createEReference(scaModuleEClass, SCA_MODULE__COMPONENT);
		createEReference(scaModuleEClass, SCA_MODULE__IMPORT);
		createEReference(scaModuleEClass, SCA_MODULE__EXPORT);
		createEAttribute(scaModuleEClass, SCA_MODULE__ENABLE);
		createEAttribute(scaModuleEClass, SCA_MODULE__NAME);

		scaOperationEClass = createEClass(SCA_OPERATION);
		createEAttribute(scaOperationEClass, SCA_OPERATION__INPUT_TYPE);
		createEAttribute(scaOperationEClass, SCA_OPERATION__OUTPUT_TYPE);
		createEAttribute(scaOperationEClass, SCA_OPERATION__FAULT_TYPE);
		createEReference(scaOperationEClass, SCA_OPERATION__RULE_SET);
		createEAttribute(scaOperationEClass, SCA_OPERATION__NAME);

		scaProcessEClass = createEClass(SCA_PROCESS);
		// humanTask is created first for SCAProcess, so the module and name getters read positions
		// 1 and 2.
		createEReference(scaProcessEClass, SCA_PROCESS__HUMAN_TASK);
		createEAttribute(scaProcessEClass, SCA_PROCESS__MODULE);
		createEAttribute(scaProcessEClass, SCA_PROCESS__NAME);

		variableEClass = createEClass(VARIABLE);
		createEAttribute(variableEClass, VARIABLE__DATA);
		createEAttribute(variableEClass, VARIABLE__MODULE);
		createEAttribute(variableEClass, VARIABLE__NAME);
	}

	/**
	 * This flag is separate from isCreated, which lets init() create both packages before
	 * initializing either.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Later calls return here, so names, types and annotations are set only once per package
		// object.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		// The name, namespace prefix and namespace URI all come from constants on the
		// MetadataPackage interface.
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
		// Both dependencies are read from the global registry, which init() has prepared by
		// touching XMLTypePackage.eINSTANCE and fetching ValuePackage. A registry miss here would
		// leave null, and the getString or getValueElement calls below would then throw.
		ValuePackage theValuePackage = (ValuePackage)EPackage.Registry.INSTANCE.getEPackage(ValuePackage.eNS_URI);

		// Initialize classes and features; add operations and parameters
		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		// The initEAttribute arguments are feature, type, name, default, lower bound, upper bound
		// and owning Java class, then the flags transient, volatile, changeable, unsettable, id,
		// unique, derived and ordered. Here mixed is a 0..-1 list of feature-map entries (-1 means
		// unbounded), not transient, so it is the stored and serialized content of the root.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// initEReference takes the opposite reference (null here) after the type, and its flags
		// include containment and proxy resolution. The prefix map and schema location are
		// transient containment lists of string-to-string entries, so they live in memory but are
		// not saved as features.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, //$NON-NLS-1$
				IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, //$NON-NLS-1$
				IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -2 is EMF's unspecified multiplicity. Because these references are marked
		// transient, volatile and derived, the three root-element references keep no stored value
		// or serialized form of their own, unlike mixed.
		initEReference(getDocumentRoot_EmulatorConfig(), this.getEmulatorConfig(), null, "emulatorConfig", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Metadata(), this.getMetadata(), null, "metadata", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_RobotConfig(), this.getRobotConfig(), null, "robotConfig", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(emulatorConfigEClass, EmulatorConfig.class, "EmulatorConfig", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		// EmulatorConfig contains zero or more SCAModule objects.
		initEReference(getEmulatorConfig_Module(), this.getSCAModule(), null, "module", null, 0, -1, EmulatorConfig.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(metadataEClass, Metadata.class, "Metadata", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		// Metadata has its own module containment list of the same SCAModule type; it is a
		// separate feature from EmulatorConfig's.
		initEReference(getMetadata_Module(), this.getSCAModule(), null, "module", null, 0, -1, Metadata.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(robotConfigEClass, RobotConfig.class, "RobotConfig", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRobotConfig_Process(), this.getSCAProcess(), null, "process", null, 0, -1, RobotConfig.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// RobotConfig contains human tasks directly as well as processes. SCAProcess also contains
		// human tasks, so the same metaclass can sit under two kinds of container.
		initEReference(getRobotConfig_HumanTask(), this.getSCAHumanTask(), null, "humanTask", null, 0, -1, RobotConfig.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(ruleEClass, Rule.class, "Rule", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		// A lower bound of 1 makes condition and implementation required 1..1 strings, while
		// module stays optional 0..1.
		initEAttribute(getRule_Condition(), theXMLTypePackage.getString(), "condition", null, 1, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The response contains exactly one ValueElement from ValuePackage, the cross-package type
		// that forces init() to create that package's classes first.
		initEReference(getRule_Response(), theValuePackage.getValueElement(), null, "response", null, 1, 1, Rule.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRule_Implementation(), theXMLTypePackage.getString(), "implementation", null, 1, 1, Rule.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRule_Module(), theXMLTypePackage.getString(), "module", null, 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(ruleSetEClass, RuleSet.class, "RuleSet", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		// A rule set contains any number of rules; rules are owned by their rule set.
		initEReference(getRuleSet_Rule(), this.getRule(), null, "rule", null, 0, -1, RuleSet.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(scaComponentEClass, SCAComponent.class, "SCAComponent", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		// A component contains any number of interfaces; exports and imports below use the same
		// unbounded containment of SCAInterface.
		initEReference(getSCAComponent_Interface(), this.getSCAInterface(), null, "interface", null, 0, -1, SCAComponent.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The enable attributes, and active on human tasks, are the only attributes flagged
		// unsettable. An unset flag can therefore be told apart from one explicitly set to false,
		// which is not true of the string attributes.
		initEAttribute(getSCAComponent_Enable(), theXMLTypePackage.getBoolean(), "enable", null, 0, 1, SCAComponent.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSCAComponent_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, SCAComponent.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(scaExportEClass, SCAExport.class, "SCAExport", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSCAExport_Interface(), this.getSCAInterface(), null, "interface", null, 0, -1, SCAExport.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSCAExport_Enable(), theXMLTypePackage.getBoolean(), "enable", null, 0, 1, SCAExport.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSCAExport_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, SCAExport.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(scaHumanTaskEClass, SCAHumanTask.class, "SCAHumanTask", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		// account and password are optional single strings.
		initEAttribute(getSCAHumanTask_Account(), theXMLTypePackage.getString(), "account", null, 0, 1, SCAHumanTask.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSCAHumanTask_Password(), theXMLTypePackage.getString(), "password", null, 0, 1, SCAHumanTask.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A human task must contain exactly one rule set (1..1), whereas an operation's rule set
		// further down is optional (0..1).
		initEReference(getSCAHumanTask_RuleSet(), this.getRuleSet(), null, "ruleSet", null, 1, 1, SCAHumanTask.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSCAHumanTask_Active(), theXMLTypePackage.getBoolean(), "active", null, 0, 1, SCAHumanTask.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSCAHumanTask_Module(), theXMLTypePackage.getString(), "module", null, 0, 1, SCAHumanTask.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSCAHumanTask_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, SCAHumanTask.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(scaImportEClass, SCAImport.class, "SCAImport", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSCAImport_Interface(), this.getSCAInterface(), null, "interface", null, 0, -1, SCAImport.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSCAImport_Enable(), theXMLTypePackage.getBoolean(), "enable", null, 0, 1, SCAImport.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSCAImport_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, SCAImport.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(scaInterfaceEClass, SCAInterface.class, "SCAInterface", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		// An interface contains any number of operations, and each operation can carry its own
		// rule set.
		initEReference(getSCAInterface_Operation(), this.getSCAOperation(), null, "operation", null, 0, -1, SCAInterface.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSCAInterface_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, SCAInterface.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(scaModuleEClass, SCAModule.class, "SCAModule", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		// A module owns three separate containment lists: components, imports and exports.
		initEReference(getSCAModule_Component(), this.getSCAComponent(), null, "component", null, 0, -1, SCAModule.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSCAModule_Import(), this.getSCAImport(), null, "import", null, 0, -1, SCAModule.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSCAModule_Export(), this.getSCAExport(), null, "export", null, 0, -1, SCAModule.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSCAModule_Enable(), theXMLTypePackage.getBoolean(), "enable", null, 0, 1, SCAModule.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSCAModule_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, SCAModule.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(scaOperationEClass, SCAOperation.class, "SCAOperation", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSCAOperation_InputType(), theXMLTypePackage.getString(), "inputType", null, 0, 1, SCAOperation.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSCAOperation_OutputType(), theXMLTypePackage.getString(), "outputType", null, 0, 1, SCAOperation.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// faultType has upper bound -1 and is not unique, so it is a list of strings that may hold
		// the same type name more than once.
		initEAttribute(getSCAOperation_FaultType(), theXMLTypePackage.getString(), "faultType", null, 0, -1, SCAOperation.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The ruleSet lower bound is 0, so an operation may carry no rules at all.
		initEReference(getSCAOperation_RuleSet(), this.getRuleSet(), null, "ruleSet", null, 0, 1, SCAOperation.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSCAOperation_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, SCAOperation.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(scaProcessEClass, SCAProcess.class, "SCAProcess", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		// A process contains any number of human tasks.
		initEReference(getSCAProcess_HumanTask(), this.getSCAHumanTask(), null, "humanTask", null, 0, -1, SCAProcess.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSCAProcess_Module(), theXMLTypePackage.getString(), "module", null, 0, 1, SCAProcess.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSCAProcess_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, SCAProcess.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(variableEClass, Variable.class, "Variable", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		// data is a required hexBinary value, a byte-array type in XMLTypePackage, while module
		// and name are optional strings.
		initEAttribute(getVariable_Data(), theXMLTypePackage.getHexBinary(), "data", null, 1, 1, Variable.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariable_Module(), theXMLTypePackage.getString(), "module", null, 0, 1, Variable.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariable_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, Variable.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// ExtendedMetaData reads annotations under this source to decide each class's content kind
		// and each feature's XML name and kind. initializePackageContents adds them last, after
		// every feature has its name and type.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData"; //$NON-NLS-1$		
		// The kind mixed lets the root class hold text and elements together in its mixed feature
		// map.
		addAnnotation
		  (documentRootEClass, 
		   source, 
		   new String[] {
			 "name", "", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "mixed" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		// elementWildcard on mixed lets the root's feature map accept any element; the
		// root-element references are then resolved against it by their own annotations.
		addAnnotation
		  (getDocumentRoot_Mixed(), 
		   source, 
		   new String[] {
			 "kind", "elementWildcard", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", ":mixed" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		// The prefix map and schema location are bound to the xmlns:prefix and xsi:schemaLocation
		// XML attributes.
		addAnnotation
		  (getDocumentRoot_XMLNSPrefixMap(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "xmlns:prefix" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getDocumentRoot_XSISchemaLocation(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "xsi:schemaLocation" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		// The root elements live in the package's target namespace. A document whose top element
		// is EmulatorConfig fills the emulatorConfig feature, while one whose top element is
		// metadata, in lower case, fills the metadata feature.
		addAnnotation
		  (getDocumentRoot_EmulatorConfig(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "EmulatorConfig", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getDocumentRoot_Metadata(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "metadata", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getDocumentRoot_RobotConfig(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "RobotConfig", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		// elementOnly means an EmulatorConfig element holds only child elements, with no text
		// between them; every non-root class below is annotated the same way.
		addAnnotation
		  (emulatorConfigEClass, 
		   source, 
		   new String[] {
			 "name", "EmulatorConfig", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		// Each contained SCAModule is written as a child element named module.
		addAnnotation
		  (getEmulatorConfig_Module(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "module" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (metadataEClass, 
		   source, 
		   new String[] {
			 "name", "Metadata", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getMetadata_Module(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "module" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (robotConfigEClass, 
		   source, 
		   new String[] {
			 "name", "RobotConfig", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getRobotConfig_Process(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "process" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getRobotConfig_HumanTask(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "humanTask" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (ruleEClass, 
		   source, 
		   new String[] {
			 "name", "Rule", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		// A rule's condition, response and implementation are child elements, while module is an
		// attribute on the rule element itself.
		addAnnotation
		  (getRule_Condition(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "condition" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getRule_Response(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "response" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getRule_Implementation(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "implementation" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getRule_Module(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "module" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (ruleSetEClass, 
		   source, 
		   new String[] {
			 "name", "RuleSet", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		// Each rule in a rule set is written as a child element named rule.
		addAnnotation
		  (getRuleSet_Rule(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "rule" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (scaComponentEClass, 
		   source, 
		   new String[] {
			 "name", "SCAComponent", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSCAComponent_Interface(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "interface" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		// enable and name on a component are XML attributes; the contained interfaces are child
		// elements.
		addAnnotation
		  (getSCAComponent_Enable(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "enable" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSCAComponent_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "name" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (scaExportEClass, 
		   source, 
		   new String[] {
			 "name", "SCAExport", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSCAExport_Interface(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "interface" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSCAExport_Enable(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "enable" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSCAExport_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "name" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (scaHumanTaskEClass, 
		   source, 
		   new String[] {
			 "name", "SCAHumanTask", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		// account and password are written as child elements of the human task, while active,
		// module and name are attributes.
		addAnnotation
		  (getSCAHumanTask_Account(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "account" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSCAHumanTask_Password(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "password" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		// The required rule set of a human task appears as a ruleSet child element.
		addAnnotation
		  (getSCAHumanTask_RuleSet(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "ruleSet" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSCAHumanTask_Active(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "active" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSCAHumanTask_Module(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "module" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSCAHumanTask_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "name" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (scaImportEClass, 
		   source, 
		   new String[] {
			 "name", "SCAImport", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSCAImport_Interface(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "interface" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSCAImport_Enable(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "enable" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSCAImport_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "name" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (scaInterfaceEClass, 
		   source, 
		   new String[] {
			 "name", "SCAInterface", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSCAInterface_Operation(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "operation" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSCAInterface_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "name" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (scaModuleEClass, 
		   source, 
		   new String[] {
			 "name", "SCAModule", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		// Module content is written as component, import and export child elements, with enable
		// and name as attributes.
		addAnnotation
		  (getSCAModule_Component(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "component" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSCAModule_Import(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "import" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSCAModule_Export(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "export" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSCAModule_Enable(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "enable" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSCAModule_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "name" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (scaOperationEClass, 
		   source, 
		   new String[] {
			 "name", "SCAOperation", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		// An operation's inputType, outputType and faultType are child elements holding strings,
		// and its name is an attribute.
		addAnnotation
		  (getSCAOperation_InputType(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "inputType" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSCAOperation_OutputType(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "outputType" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		// Since faultType is a list, each value is written as its own repeated faultType element.
		addAnnotation
		  (getSCAOperation_FaultType(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "faultType" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSCAOperation_RuleSet(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "ruleSet" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSCAOperation_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "name" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (scaProcessEClass, 
		   source, 
		   new String[] {
			 "name", "SCAProcess", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		// A process's human tasks are humanTask child elements, and its module and name are
		// attributes.
		addAnnotation
		  (getSCAProcess_HumanTask(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "humanTask" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSCAProcess_Module(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "module" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSCAProcess_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "name" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (variableEClass, 
		   source, 
		   new String[] {
			 "name", "Variable", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		// A variable's data is a child element whose text carries the hexBinary value; module and
		// name are attributes.
		addAnnotation
		  (getVariable_Data(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "data" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getVariable_Module(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "module" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		// This is the last annotation; every class and feature created in createPackageContents
		// now has an XML mapping.
		addAnnotation
		  (getVariable_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "name" //$NON-NLS-1$ //$NON-NLS-2$
		   });
	}

} //MetadataPackageImpl
