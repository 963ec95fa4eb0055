package com.ibm.wbit.comptest.automation.testresult.impl;

import com.ibm.wbit.comptest.automation.testresult.DocumentRoot;
import com.ibm.wbit.comptest.automation.testresult.ResourceType;
import com.ibm.wbit.comptest.automation.testresult.SeverityType;
import com.ibm.wbit.comptest.automation.testresult.TestSuiteType;
import com.ibm.wbit.comptest.automation.testresult.TestcaseType;
import com.ibm.wbit.comptest.automation.testresult.TestresultFactory;
import com.ibm.wbit.comptest.automation.testresult.TestresultPackage;
import com.ibm.wbit.comptest.automation.testresult.VariationType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class TestresultFactoryImpl extends EFactoryImpl implements TestresultFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static TestresultFactory init() {
		try {
			TestresultFactory theTestresultFactory = (TestresultFactory)EPackage.Registry.INSTANCE.getEFactory("http://wbit.ibm.com/comptest/automation/testresult"); 
			if (theTestresultFactory != null) {
				return theTestresultFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new TestresultFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public TestresultFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case TestresultPackage.DOCUMENT_ROOT: return (EObject)createDocumentRoot();
			case TestresultPackage.RESOURCE_TYPE: return (EObject)createResourceType();
			case TestresultPackage.TESTCASE_TYPE: return (EObject)createTestcaseType();
			case TestresultPackage.TEST_SUITE_TYPE: return (EObject)createTestSuiteType();
			case TestresultPackage.VARIATION_TYPE: return (EObject)createVariationType();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case TestresultPackage.SEVERITY_TYPE:
				return createSeverityTypeFromString(eDataType, initialValue);
			case TestresultPackage.DESCRIPTION_TYPE:
				return createDescriptionTypeFromString(eDataType, initialValue);
			case TestresultPackage.SEVERITY_TYPE_OBJECT:
				return createSeverityTypeObjectFromString(eDataType, initialValue);
			case TestresultPackage.SYS_RESOURCE_TYPE:
				return createSysResourceTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case TestresultPackage.SEVERITY_TYPE:
				return convertSeverityTypeToString(eDataType, instanceValue);
			case TestresultPackage.DESCRIPTION_TYPE:
				return convertDescriptionTypeToString(eDataType, instanceValue);
			case TestresultPackage.SEVERITY_TYPE_OBJECT:
				return convertSeverityTypeObjectToString(eDataType, instanceValue);
			case TestresultPackage.SYS_RESOURCE_TYPE:
				return convertSysResourceTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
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
  public ResourceType createResourceType() {
		ResourceTypeImpl resourceType = new ResourceTypeImpl();
		return resourceType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public TestcaseType createTestcaseType() {
		TestcaseTypeImpl testcaseType = new TestcaseTypeImpl();
		return testcaseType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public TestSuiteType createTestSuiteType() {
		TestSuiteTypeImpl testSuiteType = new TestSuiteTypeImpl();
		return testSuiteType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public VariationType createVariationType() {
		VariationTypeImpl variationType = new VariationTypeImpl();
		return variationType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public SeverityType createSeverityTypeFromString(EDataType eDataType, String initialValue) {
		SeverityType result = SeverityType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public String convertSeverityTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public String createDescriptionTypeFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public String convertDescriptionTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public SeverityType createSeverityTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createSeverityTypeFromString(TestresultPackage.Literals.SEVERITY_TYPE, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public String convertSeverityTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertSeverityTypeToString(TestresultPackage.Literals.SEVERITY_TYPE, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public String createSysResourceTypeFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.TOKEN, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public String convertSysResourceTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.TOKEN, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public TestresultPackage getTestresultPackage() {
		return (TestresultPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static TestresultPackage getPackage() {
    return TestresultPackage.eINSTANCE;
  }

} //TestresultFactoryImpl
