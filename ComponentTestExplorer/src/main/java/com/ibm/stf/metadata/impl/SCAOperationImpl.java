package com.ibm.stf.metadata.impl;

import com.ibm.stf.metadata.MetadataPackage;
import com.ibm.stf.metadata.RuleSet;
import com.ibm.stf.metadata.SCAOperation;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>SCA Operation</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.stf.metadata.impl.SCAOperationImpl#getInputType <em>Input Type</em>}</li>
 *   <li>{@link com.ibm.stf.metadata.impl.SCAOperationImpl#getOutputType <em>Output Type</em>}</li>
 *   <li>{@link com.ibm.stf.metadata.impl.SCAOperationImpl#getFaultType <em>Fault Type</em>}</li>
 *   <li>{@link com.ibm.stf.metadata.impl.SCAOperationImpl#getRuleSet <em>Rule Set</em>}</li>
 *   <li>{@link com.ibm.stf.metadata.impl.SCAOperationImpl#getName <em>Name</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class SCAOperationImpl extends EDataObjectImpl implements SCAOperation {
	/**
	 * The serial version UID.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getInputType() <em>Input Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInputType()
	 * @generated
	 * @ordered
	 */
	protected static final String INPUT_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInputType() <em>Input Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInputType()
	 * @generated
	 * @ordered
	 */
	protected String inputType = INPUT_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getOutputType() <em>Output Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOutputType()
	 * @generated
	 * @ordered
	 */
	protected static final String OUTPUT_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOutputType() <em>Output Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOutputType()
	 * @generated
	 * @ordered
	 */
	protected String outputType = OUTPUT_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getFaultType() <em>Fault Type</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFaultType()
	 * @generated
	 * @ordered
	 */
	protected EList faultType = null;

	/**
	 * The cached value of the '{@link #getRuleSet() <em>Rule Set</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRuleSet()
	 * @generated
	 * @ordered
	 */
	protected RuleSet ruleSet = null;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	protected SCAOperationImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MetadataPackage.Literals.SCA_OPERATION;
	}

	public String getInputType() {
		return inputType;
	}

	public void setInputType(String newInputType) {
		String oldInputType = inputType;
		inputType = newInputType;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, MetadataPackage.SCA_OPERATION__INPUT_TYPE, oldInputType, inputType));
	}

	public String getOutputType() {
		return outputType;
	}

	public void setOutputType(String newOutputType) {
		String oldOutputType = outputType;
		outputType = newOutputType;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, MetadataPackage.SCA_OPERATION__OUTPUT_TYPE, oldOutputType, outputType));
	}

	public List getFaultType() {
		if (faultType == null) {
			faultType = new EDataTypeEList(String.class, this, MetadataPackage.SCA_OPERATION__FAULT_TYPE);
		}
		return faultType;
	}

	public RuleSet getRuleSet() {
		return ruleSet;
	}

	public NotificationChain basicSetRuleSet(RuleSet newRuleSet, NotificationChain msgs) {
		RuleSet oldRuleSet = ruleSet;
		ruleSet = newRuleSet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MetadataPackage.SCA_OPERATION__RULE_SET, oldRuleSet, newRuleSet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setRuleSet(RuleSet newRuleSet) {
		if (newRuleSet != ruleSet) {
			NotificationChain msgs = null;
			if (ruleSet != null) msgs = ((InternalEObject)ruleSet).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MetadataPackage.SCA_OPERATION__RULE_SET, null, msgs);
			if (newRuleSet != null) msgs = ((InternalEObject)newRuleSet).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MetadataPackage.SCA_OPERATION__RULE_SET, null, msgs);
			msgs = basicSetRuleSet(newRuleSet, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetadataPackage.SCA_OPERATION__RULE_SET, newRuleSet, newRuleSet));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, MetadataPackage.SCA_OPERATION__NAME, oldName, name));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MetadataPackage.SCA_OPERATION__RULE_SET:
				return basicSetRuleSet(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MetadataPackage.SCA_OPERATION__INPUT_TYPE:
				return getInputType();
			case MetadataPackage.SCA_OPERATION__OUTPUT_TYPE:
				return getOutputType();
			case MetadataPackage.SCA_OPERATION__FAULT_TYPE:
				return getFaultType();
			case MetadataPackage.SCA_OPERATION__RULE_SET:
				return getRuleSet();
			case MetadataPackage.SCA_OPERATION__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MetadataPackage.SCA_OPERATION__INPUT_TYPE:
				setInputType((String)newValue);
				return;
			case MetadataPackage.SCA_OPERATION__OUTPUT_TYPE:
				setOutputType((String)newValue);
				return;
			case MetadataPackage.SCA_OPERATION__FAULT_TYPE:
				getFaultType().clear();
				getFaultType().addAll((Collection)newValue);
				return;
			case MetadataPackage.SCA_OPERATION__RULE_SET:
				setRuleSet((RuleSet)newValue);
				return;
			case MetadataPackage.SCA_OPERATION__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case MetadataPackage.SCA_OPERATION__INPUT_TYPE:
				setInputType(INPUT_TYPE_EDEFAULT);
				return;
			case MetadataPackage.SCA_OPERATION__OUTPUT_TYPE:
				setOutputType(OUTPUT_TYPE_EDEFAULT);
				return;
			case MetadataPackage.SCA_OPERATION__FAULT_TYPE:
				getFaultType().clear();
				return;
			case MetadataPackage.SCA_OPERATION__RULE_SET:
				setRuleSet((RuleSet)null);
				return;
			case MetadataPackage.SCA_OPERATION__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MetadataPackage.SCA_OPERATION__INPUT_TYPE:
				return INPUT_TYPE_EDEFAULT == null ? inputType != null : !INPUT_TYPE_EDEFAULT.equals(inputType);
			case MetadataPackage.SCA_OPERATION__OUTPUT_TYPE:
				return OUTPUT_TYPE_EDEFAULT == null ? outputType != null : !OUTPUT_TYPE_EDEFAULT.equals(outputType);
			case MetadataPackage.SCA_OPERATION__FAULT_TYPE:
				return faultType != null && !faultType.isEmpty();
			case MetadataPackage.SCA_OPERATION__RULE_SET:
				return ruleSet != null;
			case MetadataPackage.SCA_OPERATION__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (inputType: ");
		result.append(inputType);
		result.append(", outputType: ");
		result.append(outputType);
		result.append(", faultType: ");
		result.append(faultType);
		result.append(", name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

}
