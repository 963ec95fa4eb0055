/* Stand-in for the component-test runtime's ValueElement implementation: name, type URI and type of a test value. */
package com.ibm.ccl.soa.test.common.models.value.impl;

import com.ibm.ccl.soa.test.common.framework.type.TypeURI;
import com.ibm.ccl.soa.test.common.models.value.ValueElement;
import com.ibm.ccl.soa.test.common.models.value.ValuePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public abstract class ValueElementImpl extends EObjectImpl implements ValueElement {
	protected String name = null;

	protected String typeURI = null;

	protected String type = null;

	protected ValueElementImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ValuePackage.Literals.VALUE_ELEMENT;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ValuePackage.VALUE_ELEMENT__NAME, oldName, name));
	}

	public String getTypeURI() {
		return typeURI;
	}

	public void setTypeURI(String newTypeURI) {
		String oldTypeURI = typeURI;
		typeURI = newTypeURI;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ValuePackage.VALUE_ELEMENT__TYPE_URI, oldTypeURI, typeURI));
	}

	/**
	 * The type set explicitly, or else "path#Name" of the type URI ("Name" when the path is empty).
	 * @generated NOT
	 */
	public String getType() {
		if (type == null && typeURI != null) {
			TypeURI uri = new TypeURI(typeURI);
			return uri.getPath().length() == 0 ? uri.getType() : uri.getPath() + "#" + uri.getType(); //$NON-NLS-1$
		}
		return type;
	}

	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ValuePackage.VALUE_ELEMENT__TYPE, oldType, type));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ValuePackage.VALUE_ELEMENT__NAME:
				return getName();
			case ValuePackage.VALUE_ELEMENT__TYPE_URI:
				return getTypeURI();
			case ValuePackage.VALUE_ELEMENT__TYPE:
				return type;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ValuePackage.VALUE_ELEMENT__NAME:
				setName((String)newValue);
				return;
			case ValuePackage.VALUE_ELEMENT__TYPE_URI:
				setTypeURI((String)newValue);
				return;
			case ValuePackage.VALUE_ELEMENT__TYPE:
				setType((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ValuePackage.VALUE_ELEMENT__NAME:
				setName(null);
				return;
			case ValuePackage.VALUE_ELEMENT__TYPE_URI:
				setTypeURI(null);
				return;
			case ValuePackage.VALUE_ELEMENT__TYPE:
				setType(null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ValuePackage.VALUE_ELEMENT__NAME:
				return name != null;
			case ValuePackage.VALUE_ELEMENT__TYPE_URI:
				return typeURI != null;
			case ValuePackage.VALUE_ELEMENT__TYPE:
				return type != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", typeURI: "); //$NON-NLS-1$
		result.append(typeURI);
		result.append(')');
		return result.toString();
	}
}
