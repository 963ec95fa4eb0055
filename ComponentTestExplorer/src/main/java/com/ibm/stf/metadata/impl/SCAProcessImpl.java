package com.ibm.stf.metadata.impl;

import com.ibm.stf.metadata.MetadataPackage;
import com.ibm.stf.metadata.SCAHumanTask;
import com.ibm.stf.metadata.SCAProcess;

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
 * An implementation of the model object '<em><b>SCA Process</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.stf.metadata.impl.SCAProcessImpl#getHumanTask <em>Human Task</em>}</li>
 *   <li>{@link com.ibm.stf.metadata.impl.SCAProcessImpl#getModule <em>Module</em>}</li>
 *   <li>{@link com.ibm.stf.metadata.impl.SCAProcessImpl#getName <em>Name</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class SCAProcessImpl extends EDataObjectImpl implements SCAProcess {
	private static final long serialVersionUID = 1L;

	protected EList humanTask = null;

	protected static final String MODULE_EDEFAULT = null;

	protected String module = MODULE_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected SCAProcessImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MetadataPackage.Literals.SCA_PROCESS;
	}

	public List getHumanTask() {
		if (humanTask == null) {
			humanTask = new EObjectContainmentEList(SCAHumanTask.class, this, MetadataPackage.SCA_PROCESS__HUMAN_TASK);
		}
		return humanTask;
	}

	public String getModule() {
		return module;
	}

	public void setModule(String newModule) {
		String oldModule = module;
		module = newModule;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, MetadataPackage.SCA_PROCESS__MODULE, oldModule, module));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, MetadataPackage.SCA_PROCESS__NAME, oldName, name));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MetadataPackage.SCA_PROCESS__HUMAN_TASK:
				return ((InternalEList)getHumanTask()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MetadataPackage.SCA_PROCESS__HUMAN_TASK:
				return getHumanTask();
			case MetadataPackage.SCA_PROCESS__MODULE:
				return getModule();
			case MetadataPackage.SCA_PROCESS__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MetadataPackage.SCA_PROCESS__HUMAN_TASK:
				getHumanTask().clear();
				getHumanTask().addAll((Collection)newValue);
				return;
			case MetadataPackage.SCA_PROCESS__MODULE:
				setModule((String)newValue);
				return;
			case MetadataPackage.SCA_PROCESS__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case MetadataPackage.SCA_PROCESS__HUMAN_TASK:
				getHumanTask().clear();
				return;
			case MetadataPackage.SCA_PROCESS__MODULE:
				setModule(MODULE_EDEFAULT);
				return;
			case MetadataPackage.SCA_PROCESS__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MetadataPackage.SCA_PROCESS__HUMAN_TASK:
				return humanTask != null && !humanTask.isEmpty();
			case MetadataPackage.SCA_PROCESS__MODULE:
				return MODULE_EDEFAULT == null ? module != null : !MODULE_EDEFAULT.equals(module);
			case MetadataPackage.SCA_PROCESS__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (module: ");
		result.append(module);
		result.append(", name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //SCAProcessImpl
