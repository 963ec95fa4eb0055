package com.ibm.wbit.comptest.automation.testresult.impl;

import com.ibm.wbit.comptest.automation.testresult.ResourceType;
import com.ibm.wbit.comptest.automation.testresult.TestSuiteType;
import com.ibm.wbit.comptest.automation.testresult.TestresultPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Resource Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbit.comptest.automation.testresult.impl.ResourceTypeImpl#getTestsuite <em>Testsuite</em>}</li>
 *   <li>{@link com.ibm.wbit.comptest.automation.testresult.impl.ResourceTypeImpl#getName <em>Name</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ResourceTypeImpl extends EDataObjectImpl implements ResourceType {
	private static final long serialVersionUID = 1L;

	protected EList testsuite = null;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected ResourceTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return TestresultPackage.Literals.RESOURCE_TYPE;
	}

	public List getTestsuite() {
		if (testsuite == null) {
			testsuite = new EObjectContainmentEList(TestSuiteType.class, this, TestresultPackage.RESOURCE_TYPE__TESTSUITE);
		}
		return testsuite;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TestresultPackage.RESOURCE_TYPE__NAME, oldName, name));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case TestresultPackage.RESOURCE_TYPE__TESTSUITE:
				return ((InternalEList)getTestsuite()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TestresultPackage.RESOURCE_TYPE__TESTSUITE:
				return getTestsuite();
			case TestresultPackage.RESOURCE_TYPE__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TestresultPackage.RESOURCE_TYPE__TESTSUITE:
				getTestsuite().clear();
				getTestsuite().addAll((Collection)newValue);
				return;
			case TestresultPackage.RESOURCE_TYPE__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case TestresultPackage.RESOURCE_TYPE__TESTSUITE:
				getTestsuite().clear();
				return;
			case TestresultPackage.RESOURCE_TYPE__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TestresultPackage.RESOURCE_TYPE__TESTSUITE:
				return testsuite != null && !testsuite.isEmpty();
			case TestresultPackage.RESOURCE_TYPE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //ResourceTypeImpl
