package com.ibm.wbit.comptest.automation.testresult;

import commonj.sdo.Sequence;

import java.util.Map;

/**
 * @generated
 */
public interface DocumentRoot
{

    /**
	 * Returns the value of the '<em><b>Mixed</b></em>' attribute list.
	 * The list contents are of type {@link commonj.sdo.Sequence}.
	 * <!-- begin-model-doc -->
	 * The holder for elements that are mixed with text 
	 *                                                 TODO: operations: getContent(String name)
	 * String setContent(String name, StringADD | REPLACE | DELETEALL)
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Mixed</em>' attribute list.
	 * @generated
	 */
    Sequence getMixed();

    /**
	 * Returns the value of the '<em><b>XMLNS Prefix Map</b></em>' attribute list.
	 * The list contents are of type {@link java.util.Map.Entry}.
	 * The key is of type {@link java.lang.String},
	 * and the value is of type {@link java.lang.String},
	 * <!-- begin-model-doc -->
	 * The predefined namespace prefix map
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>XMLNS Prefix Map</em>' attribute list.
	 * @generated
	 */
    Map getXMLNSPrefixMap();

    /**
	 * Returns the value of the '<em><b>XSI Schema Location</b></em>' attribute list.
	 * The list contents are of type {@link java.util.Map.Entry}.
	 * The key is of type {@link java.lang.String},
	 * and the value is of type {@link java.lang.String},
	 * <!-- begin-model-doc -->
	 * The predefined schema location map TODO: operations: {@link java.lang.String} setXSISchemaLocation(String key, String Value ){}
	 * {@link java.lang.String} getXSISchemaLocation(String key){}
	 * 
	 *     
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>XSI Schema Location</em>' attribute list.
	 * @generated
	 */
    Map getXSISchemaLocation();

    /**
	 * Returns the value of the '<em><b>Resource</b></em>' containment reference.
	 * <!-- begin-model-doc -->
	 * Resource that supports source adapter to BO extraction
	 *                                                 Get the Root of the BO TODO: operations: getContentRoot() 
	 * TODO: Return the BO for the Content
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Resource</em>' containment reference.
	 * @generated
	 */
    ResourceType getResource();

    /**
	 * Sets the value of the '{@link com.ibm.wbit.comptest.automation.testresult.DocumentRoot#getResource <em>Resource</em>}' containment reference.
	 * @param value the new value of the '<em>Resource</em>' containment reference.
	 * @generated
	 */
    void setResource(ResourceType value);

}
