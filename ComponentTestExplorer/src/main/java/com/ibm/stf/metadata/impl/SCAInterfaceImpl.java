package com.ibm.stf.metadata.impl;

import com.ibm.stf.metadata.MetadataPackage;
import com.ibm.stf.metadata.SCAInterface;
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
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>SCA Interface</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.stf.metadata.impl.SCAInterfaceImpl#getOperation <em>Operation</em>}</li>
 *   <li>{@link com.ibm.stf.metadata.impl.SCAInterfaceImpl#getName <em>Name</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class SCAInterfaceImpl extends EDataObjectImpl implements SCAInterface {
	private static final long serialVersionUID = 1L;

	protected EList operation = null;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected SCAInterfaceImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MetadataPackage.Literals.SCA_INTERFACE;
	}

	public List getOperation() {
		if (operation == null) {
			operation = new EObjectContainmentEList(SCAOperation.class, this, MetadataPackage.SCA_INTERFACE__OPERATION);
		}
		return operation;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, MetadataPackage.SCA_INTERFACE__NAME, oldName, name));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MetadataPackage.SCA_INTERFACE__OPERATION:
				return ((InternalEList)getOperation()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MetadataPackage.SCA_INTERFACE__OPERATION:
				return getOperation();
			case MetadataPackage.SCA_INTERFACE__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MetadataPackage.SCA_INTERFACE__OPERATION:
				getOperation().clear();
				getOperation().addAll((Collection)newValue);
				return;
			case MetadataPackage.SCA_INTERFACE__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case MetadataPackage.SCA_INTERFACE__OPERATION:
				getOperation().clear();
				return;
			case MetadataPackage.SCA_INTERFACE__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MetadataPackage.SCA_INTERFACE__OPERATION:
				return operation != null && !operation.isEmpty();
			case MetadataPackage.SCA_INTERFACE__NAME:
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

} //SCAInterfaceImpl
