/* Stand-in for the component-test runtime's ParameterList implementation: an id and contained parameter values. */
package com.ibm.ccl.soa.test.common.models.parm.impl;

import com.ibm.ccl.soa.test.common.models.parm.ParameterList;
import com.ibm.ccl.soa.test.common.models.parm.ParmPackage;
import com.ibm.ccl.soa.test.common.models.value.ValueElement;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ParameterListImpl extends EObjectImpl implements ParameterList {
	protected String id = null;

	protected EList parameters = null;

	protected ParameterListImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ParmPackage.Literals.PARAMETER_LIST;
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParmPackage.PARAMETER_LIST__ID, oldId, id));
	}

	public List getParameters() {
		if (parameters == null) {
			parameters = new EObjectContainmentEList(ValueElement.class, this, ParmPackage.PARAMETER_LIST__PARAMETERS);
		}
		return parameters;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParmPackage.PARAMETER_LIST__PARAMETERS:
				return ((InternalEList)getParameters()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParmPackage.PARAMETER_LIST__ID:
				return getId();
			case ParmPackage.PARAMETER_LIST__PARAMETERS:
				return getParameters();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParmPackage.PARAMETER_LIST__ID:
				setId((String)newValue);
				return;
			case ParmPackage.PARAMETER_LIST__PARAMETERS:
				getParameters().clear();
				getParameters().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ParmPackage.PARAMETER_LIST__ID:
				setId(null);
				return;
			case ParmPackage.PARAMETER_LIST__PARAMETERS:
				getParameters().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParmPackage.PARAMETER_LIST__ID:
				return id != null;
			case ParmPackage.PARAMETER_LIST__PARAMETERS:
				return parameters != null && !parameters.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: "); //$NON-NLS-1$
		result.append(id);
		result.append(')');
		return result.toString();
	}
}
