package com.ibm.stf.metadata.impl;

import com.ibm.ccl.soa.test.common.models.value.ValueElement;
import com.ibm.stf.metadata.MetadataPackage;
import com.ibm.stf.metadata.Rule;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Rule</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.stf.metadata.impl.RuleImpl#getCondition <em>Condition</em>}</li>
 *   <li>{@link com.ibm.stf.metadata.impl.RuleImpl#getResponse <em>Response</em>}</li>
 *   <li>{@link com.ibm.stf.metadata.impl.RuleImpl#getImplementation <em>Implementation</em>}</li>
 *   <li>{@link com.ibm.stf.metadata.impl.RuleImpl#getModule <em>Module</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class RuleImpl extends EDataObjectImpl implements Rule {
	private static final long serialVersionUID = 1L;

	protected static final String CONDITION_EDEFAULT = null;

	protected String condition = CONDITION_EDEFAULT;

	protected ValueElement response = null;

	protected static final String IMPLEMENTATION_EDEFAULT = null;

	protected String implementation = IMPLEMENTATION_EDEFAULT;

	protected static final String MODULE_EDEFAULT = null;

	protected String module = MODULE_EDEFAULT;

	protected RuleImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MetadataPackage.Literals.RULE;
	}

	public String getCondition() {
		return condition;
	}

	public void setCondition(String newCondition) {
		String oldCondition = condition;
		condition = newCondition;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, MetadataPackage.RULE__CONDITION, oldCondition, condition));
	}

	public ValueElement getResponse() {
		return response;
	}

	public NotificationChain basicSetResponse(ValueElement newResponse, NotificationChain msgs) {
		ValueElement oldResponse = response;
		response = newResponse;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MetadataPackage.RULE__RESPONSE, oldResponse, newResponse);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setResponse(ValueElement newResponse) {
		if (newResponse != response) {
			NotificationChain msgs = null;
			if (response != null) msgs = ((InternalEObject)response).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MetadataPackage.RULE__RESPONSE, null, msgs);
			if (newResponse != null) msgs = ((InternalEObject)newResponse).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MetadataPackage.RULE__RESPONSE, null, msgs);
			msgs = basicSetResponse(newResponse, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetadataPackage.RULE__RESPONSE, newResponse, newResponse));
	}

	public String getImplementation() {
		return implementation;
	}

	public void setImplementation(String newImplementation) {
		String oldImplementation = implementation;
		implementation = newImplementation;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, MetadataPackage.RULE__IMPLEMENTATION, oldImplementation, implementation));
	}

	public String getModule() {
		return module;
	}

	public void setModule(String newModule) {
		String oldModule = module;
		module = newModule;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, MetadataPackage.RULE__MODULE, oldModule, module));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MetadataPackage.RULE__RESPONSE:
				return basicSetResponse(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MetadataPackage.RULE__CONDITION:
				return getCondition();
			case MetadataPackage.RULE__RESPONSE:
				return getResponse();
			case MetadataPackage.RULE__IMPLEMENTATION:
				return getImplementation();
			case MetadataPackage.RULE__MODULE:
				return getModule();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MetadataPackage.RULE__CONDITION:
				setCondition((String)newValue);
				return;
			case MetadataPackage.RULE__RESPONSE:
				setResponse((ValueElement)newValue);
				return;
			case MetadataPackage.RULE__IMPLEMENTATION:
				setImplementation((String)newValue);
				return;
			case MetadataPackage.RULE__MODULE:
				setModule((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case MetadataPackage.RULE__CONDITION:
				setCondition(CONDITION_EDEFAULT);
				return;
			case MetadataPackage.RULE__RESPONSE:
				setResponse((ValueElement)null);
				return;
			case MetadataPackage.RULE__IMPLEMENTATION:
				setImplementation(IMPLEMENTATION_EDEFAULT);
				return;
			case MetadataPackage.RULE__MODULE:
				setModule(MODULE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MetadataPackage.RULE__CONDITION:
				return CONDITION_EDEFAULT == null ? condition != null : !CONDITION_EDEFAULT.equals(condition);
			case MetadataPackage.RULE__RESPONSE:
				return response != null;
			case MetadataPackage.RULE__IMPLEMENTATION:
				return IMPLEMENTATION_EDEFAULT == null ? implementation != null : !IMPLEMENTATION_EDEFAULT.equals(implementation);
			case MetadataPackage.RULE__MODULE:
				return MODULE_EDEFAULT == null ? module != null : !MODULE_EDEFAULT.equals(module);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (condition: ");
		result.append(condition);
		result.append(", implementation: ");
		result.append(implementation);
		result.append(", module: ");
		result.append(module);
		result.append(')');
		return result.toString();
	}

} //RuleImpl
