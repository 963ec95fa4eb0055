package com.ibm.stf.metadata.impl;

import com.ibm.stf.metadata.MetadataPackage;
import com.ibm.stf.metadata.SCAComponent;
import com.ibm.stf.metadata.SCAExport;
import com.ibm.stf.metadata.SCAImport;
import com.ibm.stf.metadata.SCAModule;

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
 * An implementation of the model object '<em><b>SCA Module</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.stf.metadata.impl.SCAModuleImpl#getComponent <em>Component</em>}</li>
 *   <li>{@link com.ibm.stf.metadata.impl.SCAModuleImpl#getImport <em>Import</em>}</li>
 *   <li>{@link com.ibm.stf.metadata.impl.SCAModuleImpl#getExport <em>Export</em>}</li>
 *   <li>{@link com.ibm.stf.metadata.impl.SCAModuleImpl#isEnable <em>Enable</em>}</li>
 *   <li>{@link com.ibm.stf.metadata.impl.SCAModuleImpl#getName <em>Name</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class SCAModuleImpl extends EDataObjectImpl implements SCAModule {
	private static final long serialVersionUID = 1L;

	protected EList component = null;

	protected EList import_ = null;

	protected EList export = null;

	protected static final boolean ENABLE_EDEFAULT = false;

	protected boolean enable = ENABLE_EDEFAULT;

	protected boolean enableESet = false;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected SCAModuleImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MetadataPackage.Literals.SCA_MODULE;
	}

	public List getComponent() {
		if (component == null) {
			component = new EObjectContainmentEList(SCAComponent.class, this, MetadataPackage.SCA_MODULE__COMPONENT);
		}
		return component;
	}

	public List getImport() {
		if (import_ == null) {
			import_ = new EObjectContainmentEList(SCAImport.class, this, MetadataPackage.SCA_MODULE__IMPORT);
		}
		return import_;
	}

	public List getExport() {
		if (export == null) {
			export = new EObjectContainmentEList(SCAExport.class, this, MetadataPackage.SCA_MODULE__EXPORT);
		}
		return export;
	}

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean newEnable) {
		boolean oldEnable = enable;
		enable = newEnable;
		boolean oldEnableESet = enableESet;
		enableESet = true;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, MetadataPackage.SCA_MODULE__ENABLE, oldEnable, enable, !oldEnableESet));
	}

	public void unsetEnable() {
		boolean oldEnable = enable;
		boolean oldEnableESet = enableESet;
		enable = ENABLE_EDEFAULT;
		enableESet = false;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, MetadataPackage.SCA_MODULE__ENABLE, oldEnable, ENABLE_EDEFAULT, oldEnableESet));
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
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, MetadataPackage.SCA_MODULE__NAME, oldName, name));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MetadataPackage.SCA_MODULE__COMPONENT:
				return ((InternalEList)getComponent()).basicRemove(otherEnd, msgs);
			case MetadataPackage.SCA_MODULE__IMPORT:
				return ((InternalEList)getImport()).basicRemove(otherEnd, msgs);
			case MetadataPackage.SCA_MODULE__EXPORT:
				return ((InternalEList)getExport()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MetadataPackage.SCA_MODULE__COMPONENT:
				return getComponent();
			case MetadataPackage.SCA_MODULE__IMPORT:
				return getImport();
			case MetadataPackage.SCA_MODULE__EXPORT:
				return getExport();
			case MetadataPackage.SCA_MODULE__ENABLE:
				return isEnable() ? Boolean.TRUE : Boolean.FALSE;
			case MetadataPackage.SCA_MODULE__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MetadataPackage.SCA_MODULE__COMPONENT:
				getComponent().clear();
				getComponent().addAll((Collection)newValue);
				return;
			case MetadataPackage.SCA_MODULE__IMPORT:
				getImport().clear();
				getImport().addAll((Collection)newValue);
				return;
			case MetadataPackage.SCA_MODULE__EXPORT:
				getExport().clear();
				getExport().addAll((Collection)newValue);
				return;
			case MetadataPackage.SCA_MODULE__ENABLE:
				setEnable(((Boolean)newValue).booleanValue());
				return;
			case MetadataPackage.SCA_MODULE__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case MetadataPackage.SCA_MODULE__COMPONENT:
				getComponent().clear();
				return;
			case MetadataPackage.SCA_MODULE__IMPORT:
				getImport().clear();
				return;
			case MetadataPackage.SCA_MODULE__EXPORT:
				getExport().clear();
				return;
			case MetadataPackage.SCA_MODULE__ENABLE:
				unsetEnable();
				return;
			case MetadataPackage.SCA_MODULE__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MetadataPackage.SCA_MODULE__COMPONENT:
				return component != null && !component.isEmpty();
			case MetadataPackage.SCA_MODULE__IMPORT:
				return import_ != null && !import_.isEmpty();
			case MetadataPackage.SCA_MODULE__EXPORT:
				return export != null && !export.isEmpty();
			case MetadataPackage.SCA_MODULE__ENABLE:
				return isSetEnable();
			case MetadataPackage.SCA_MODULE__NAME:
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

} //SCAModuleImpl
