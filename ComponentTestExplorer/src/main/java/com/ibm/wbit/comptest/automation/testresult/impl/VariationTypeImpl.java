package com.ibm.wbit.comptest.automation.testresult.impl;

import com.ibm.wbit.comptest.automation.testresult.SeverityType;
import com.ibm.wbit.comptest.automation.testresult.TestresultPackage;
import com.ibm.wbit.comptest.automation.testresult.VariationType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Variation Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbit.comptest.automation.testresult.impl.VariationTypeImpl#getSeverity <em>Severity</em>}</li>
 *   <li>{@link com.ibm.wbit.comptest.automation.testresult.impl.VariationTypeImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.wbit.comptest.automation.testresult.impl.VariationTypeImpl#getResource <em>Resource</em>}</li>
 *   <li>{@link com.ibm.wbit.comptest.automation.testresult.impl.VariationTypeImpl#getEnd <em>End</em>}</li>
 *   <li>{@link com.ibm.wbit.comptest.automation.testresult.impl.VariationTypeImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.wbit.comptest.automation.testresult.impl.VariationTypeImpl#getStart <em>Start</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class VariationTypeImpl extends EDataObjectImpl implements VariationType {
	private static final long serialVersionUID = 1L;

	protected static final SeverityType SEVERITY_EDEFAULT = SeverityType.PASS_LITERAL;

	protected SeverityType severity = SEVERITY_EDEFAULT;

	protected boolean severityESet = false;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final String RESOURCE_EDEFAULT = null;

	protected String resource = RESOURCE_EDEFAULT;

	protected static final long END_EDEFAULT = 0L;

	protected long end = END_EDEFAULT;

	protected boolean endESet = false;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final long START_EDEFAULT = 0L;

	protected long start = START_EDEFAULT;

	protected boolean startESet = false;

	protected VariationTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return TestresultPackage.Literals.VARIATION_TYPE;
	}

	public SeverityType getSeverity() {
		return severity;
	}

	public void setSeverity(SeverityType newSeverity) {
		SeverityType oldSeverity = severity;
		severity = newSeverity == null ? SEVERITY_EDEFAULT : newSeverity;
		boolean oldSeverityESet = severityESet;
		severityESet = true;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TestresultPackage.VARIATION_TYPE__SEVERITY, oldSeverity, severity, !oldSeverityESet));
	}

	public void unsetSeverity() {
		SeverityType oldSeverity = severity;
		boolean oldSeverityESet = severityESet;
		severity = SEVERITY_EDEFAULT;
		severityESet = false;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, TestresultPackage.VARIATION_TYPE__SEVERITY, oldSeverity, SEVERITY_EDEFAULT, oldSeverityESet));
	}

	public boolean isSetSeverity() {
		return severityESet;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TestresultPackage.VARIATION_TYPE__DESCRIPTION, oldDescription, description));
	}

	public String getResource() {
		return resource;
	}

	public void setResource(String newResource) {
		String oldResource = resource;
		resource = newResource;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TestresultPackage.VARIATION_TYPE__RESOURCE, oldResource, resource));
	}

	public long getEnd() {
		return end;
	}

	public void setEnd(long newEnd) {
		long oldEnd = end;
		end = newEnd;
		boolean oldEndESet = endESet;
		endESet = true;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TestresultPackage.VARIATION_TYPE__END, oldEnd, end, !oldEndESet));
	}

	public void unsetEnd() {
		long oldEnd = end;
		boolean oldEndESet = endESet;
		end = END_EDEFAULT;
		endESet = false;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, TestresultPackage.VARIATION_TYPE__END, oldEnd, END_EDEFAULT, oldEndESet));
	}

	public boolean isSetEnd() {
		return endESet;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TestresultPackage.VARIATION_TYPE__NAME, oldName, name));
	}

	public long getStart() {
		return start;
	}

	public void setStart(long newStart) {
		long oldStart = start;
		start = newStart;
		boolean oldStartESet = startESet;
		startESet = true;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TestresultPackage.VARIATION_TYPE__START, oldStart, start, !oldStartESet));
	}

	public void unsetStart() {
		long oldStart = start;
		boolean oldStartESet = startESet;
		start = START_EDEFAULT;
		startESet = false;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, TestresultPackage.VARIATION_TYPE__START, oldStart, START_EDEFAULT, oldStartESet));
	}

	public boolean isSetStart() {
		return startESet;
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TestresultPackage.VARIATION_TYPE__SEVERITY:
				return getSeverity();
			case TestresultPackage.VARIATION_TYPE__DESCRIPTION:
				return getDescription();
			case TestresultPackage.VARIATION_TYPE__RESOURCE:
				return getResource();
			case TestresultPackage.VARIATION_TYPE__END:
				return new Long(getEnd());
			case TestresultPackage.VARIATION_TYPE__NAME:
				return getName();
			case TestresultPackage.VARIATION_TYPE__START:
				return new Long(getStart());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TestresultPackage.VARIATION_TYPE__SEVERITY:
				setSeverity((SeverityType)newValue);
				return;
			case TestresultPackage.VARIATION_TYPE__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case TestresultPackage.VARIATION_TYPE__RESOURCE:
				setResource((String)newValue);
				return;
			case TestresultPackage.VARIATION_TYPE__END:
				setEnd(((Long)newValue).longValue());
				return;
			case TestresultPackage.VARIATION_TYPE__NAME:
				setName((String)newValue);
				return;
			case TestresultPackage.VARIATION_TYPE__START:
				setStart(((Long)newValue).longValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case TestresultPackage.VARIATION_TYPE__SEVERITY:
				unsetSeverity();
				return;
			case TestresultPackage.VARIATION_TYPE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case TestresultPackage.VARIATION_TYPE__RESOURCE:
				setResource(RESOURCE_EDEFAULT);
				return;
			case TestresultPackage.VARIATION_TYPE__END:
				unsetEnd();
				return;
			case TestresultPackage.VARIATION_TYPE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case TestresultPackage.VARIATION_TYPE__START:
				unsetStart();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TestresultPackage.VARIATION_TYPE__SEVERITY:
				return isSetSeverity();
			case TestresultPackage.VARIATION_TYPE__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case TestresultPackage.VARIATION_TYPE__RESOURCE:
				return RESOURCE_EDEFAULT == null ? resource != null : !RESOURCE_EDEFAULT.equals(resource);
			case TestresultPackage.VARIATION_TYPE__END:
				return isSetEnd();
			case TestresultPackage.VARIATION_TYPE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case TestresultPackage.VARIATION_TYPE__START:
				return isSetStart();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (severity: ");
		if (severityESet) result.append(severity); else result.append("<unset>");
		result.append(", description: ");
		result.append(description);
		result.append(", resource: ");
		result.append(resource);
		result.append(", end: ");
		if (endESet) result.append(end); else result.append("<unset>");
		result.append(", name: ");
		result.append(name);
		result.append(", start: ");
		if (startESet) result.append(start); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //VariationTypeImpl
