package com.ibm.stf.metadata.impl;

import com.ibm.stf.metadata.MetadataPackage;
import com.ibm.stf.metadata.SCAExport;
import com.ibm.stf.metadata.SCAInterface;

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
 * An implementation of the model object '<em><b>SCA Export</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.stf.metadata.impl.SCAExportImpl#getInterface <em>Interface</em>}</li>
 *   <li>{@link com.ibm.stf.metadata.impl.SCAExportImpl#isEnable <em>Enable</em>}</li>
 *   <li>{@link com.ibm.stf.metadata.impl.SCAExportImpl#getName <em>Name</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class SCAExportImpl extends EDataObjectImpl implements SCAExport {
	private static final long serialVersionUID = 1L;

	protected EList interface_ = null;

	protected static final boolean ENABLE_EDEFAULT = false;

	protected boolean enable = ENABLE_EDEFAULT;

	protected boolean enableESet = false;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected SCAExportImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MetadataPackage.Literals.SCA_EXPORT;
	}

	public List getInterface() {
		if (interface_ == null) {
			interface_ = new EObjectContainmentEList(SCAInterface.class, this, MetadataPackage.SCA_EXPORT__INTERFACE);
		}
		return interface_;
	}

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean newEnable) {
		boolean oldEnable = enable;
		enable = newEnable;
		boolean oldEnableESet = enableESet;
		enableESet = true;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, MetadataPackage.SCA_EXPORT__ENABLE, oldEnable, enable, !oldEnableESet));
	}

	public void unsetEnable() {
		boolean oldEnable = enable;
		boolean oldEnableESet = enableESet;
		enable = ENABLE_EDEFAULT;
		enableESet = false;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, MetadataPackage.SCA_EXPORT__ENABLE, oldEnable, ENABLE_EDEFAULT, oldEnableESet));
	}

	public boolean isSetEnable() {
		return enableESet;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, MetadataPackage.SCA_EXPORT__NAME, oldName, name));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MetadataPackage.SCA_EXPORT__INTERFACE:
				return ((InternalEList)getInterface()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MetadataPackage.SCA_EXPORT__INTERFACE:
				return getInterface();
			case MetadataPackage.SCA_EXPORT__ENABLE:
				return isEnable() ? Boolean.TRUE : Boolean.FALSE;
			case MetadataPackage.SCA_EXPORT__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MetadataPackage.SCA_EXPORT__INTERFACE:
				getInterface().clear();
				getInterface().addAll((Collection)newValue);
				return;
			case MetadataPackage.SCA_EXPORT__ENABLE:
				setEnable(((Boolean)newValue).booleanValue());
				return;
			case MetadataPackage.SCA_EXPORT__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case MetadataPackage.SCA_EXPORT__INTERFACE:
				getInterface().clear();
				return;
			case MetadataPackage.SCA_EXPORT__ENABLE:
				unsetEnable();
				return;
			case MetadataPackage.SCA_EXPORT__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MetadataPackage.SCA_EXPORT__INTERFACE:
				return interface_ != null && !interface_.isEmpty();
			case MetadataPackage.SCA_EXPORT__ENABLE:
				return isSetEnable();
			case MetadataPackage.SCA_EXPORT__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (enable: ");
		if (enableESet) result.append(enable); else result.append("<unset>");
		result.append(", name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //SCAExportImpl
