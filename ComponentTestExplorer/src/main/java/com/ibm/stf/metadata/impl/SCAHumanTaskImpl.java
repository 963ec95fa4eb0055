package com.ibm.stf.metadata.impl;

import com.ibm.stf.metadata.MetadataPackage;
import com.ibm.stf.metadata.RuleSet;
import com.ibm.stf.metadata.SCAHumanTask;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>SCA Human Task</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.stf.metadata.impl.SCAHumanTaskImpl#getAccount <em>Account</em>}</li>
 *   <li>{@link com.ibm.stf.metadata.impl.SCAHumanTaskImpl#getPassword <em>Password</em>}</li>
 *   <li>{@link com.ibm.stf.metadata.impl.SCAHumanTaskImpl#getRuleSet <em>Rule Set</em>}</li>
 *   <li>{@link com.ibm.stf.metadata.impl.SCAHumanTaskImpl#isActive <em>Active</em>}</li>
 *   <li>{@link com.ibm.stf.metadata.impl.SCAHumanTaskImpl#getModule <em>Module</em>}</li>
 *   <li>{@link com.ibm.stf.metadata.impl.SCAHumanTaskImpl#getName <em>Name</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class SCAHumanTaskImpl extends EDataObjectImpl implements SCAHumanTask {
	private static final long serialVersionUID = 1L;

	protected static final String ACCOUNT_EDEFAULT = null;

	protected String account = ACCOUNT_EDEFAULT;

	protected static final String PASSWORD_EDEFAULT = null;

	protected String password = PASSWORD_EDEFAULT;

	protected RuleSet ruleSet = null;

	protected static final boolean ACTIVE_EDEFAULT = false;

	protected boolean active = ACTIVE_EDEFAULT;

	protected boolean activeESet = false;

	protected static final String MODULE_EDEFAULT = null;

	protected String module = MODULE_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected SCAHumanTaskImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MetadataPackage.Literals.SCA_HUMAN_TASK;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String newAccount) {
		String oldAccount = account;
		account = newAccount;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, MetadataPackage.SCA_HUMAN_TASK__ACCOUNT, oldAccount, account));
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String newPassword) {
		String oldPassword = password;
		password = newPassword;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, MetadataPackage.SCA_HUMAN_TASK__PASSWORD, oldPassword, password));
	}

	public RuleSet getRuleSet() {
		return ruleSet;
	}

	public NotificationChain basicSetRuleSet(RuleSet newRuleSet, NotificationChain msgs) {
		RuleSet oldRuleSet = ruleSet;
		ruleSet = newRuleSet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MetadataPackage.SCA_HUMAN_TASK__RULE_SET, oldRuleSet, newRuleSet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setRuleSet(RuleSet newRuleSet) {
		if (newRuleSet != ruleSet) {
			NotificationChain msgs = null;
			if (ruleSet != null) msgs = ((InternalEObject)ruleSet).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MetadataPackage.SCA_HUMAN_TASK__RULE_SET, null, msgs);
			if (newRuleSet != null) msgs = ((InternalEObject)newRuleSet).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MetadataPackage.SCA_HUMAN_TASK__RULE_SET, null, msgs);
			msgs = basicSetRuleSet(newRuleSet, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetadataPackage.SCA_HUMAN_TASK__RULE_SET, newRuleSet, newRuleSet));
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean newActive) {
		boolean oldActive = active;
		active = newActive;
		boolean oldActiveESet = activeESet;
		activeESet = true;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, MetadataPackage.SCA_HUMAN_TASK__ACTIVE, oldActive, active, !oldActiveESet));
	}

	public void unsetActive() {
		boolean oldActive = active;
		boolean oldActiveESet = activeESet;
		active = ACTIVE_EDEFAULT;
		activeESet = false;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, MetadataPackage.SCA_HUMAN_TASK__ACTIVE, oldActive, ACTIVE_EDEFAULT, oldActiveESet));
	}

	public boolean isSetActive() {
		return activeESet;
	}

	public String getModule() {
		return module;
	}

	public void setModule(String newModule) {
		String oldModule = module;
		module = newModule;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, MetadataPackage.SCA_HUMAN_TASK__MODULE, oldModule, module));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, MetadataPackage.SCA_HUMAN_TASK__NAME, oldName, name));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MetadataPackage.SCA_HUMAN_TASK__RULE_SET:
				return basicSetRuleSet(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MetadataPackage.SCA_HUMAN_TASK__ACCOUNT:
				return getAccount();
			case MetadataPackage.SCA_HUMAN_TASK__PASSWORD:
				return getPassword();
			case MetadataPackage.SCA_HUMAN_TASK__RULE_SET:
				return getRuleSet();
			case MetadataPackage.SCA_HUMAN_TASK__ACTIVE:
				return isActive() ? Boolean.TRUE : Boolean.FALSE;
			case MetadataPackage.SCA_HUMAN_TASK__MODULE:
				return getModule();
			case MetadataPackage.SCA_HUMAN_TASK__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MetadataPackage.SCA_HUMAN_TASK__ACCOUNT:
				setAccount((String)newValue);
				return;
			case MetadataPackage.SCA_HUMAN_TASK__PASSWORD:
				setPassword((String)newValue);
				return;
			case MetadataPackage.SCA_HUMAN_TASK__RULE_SET:
				setRuleSet((RuleSet)newValue);
				return;
			case MetadataPackage.SCA_HUMAN_TASK__ACTIVE:
				setActive(((Boolean)newValue).booleanValue());
				return;
			case MetadataPackage.SCA_HUMAN_TASK__MODULE:
				setModule((String)newValue);
				return;
			case MetadataPackage.SCA_HUMAN_TASK__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case MetadataPackage.SCA_HUMAN_TASK__ACCOUNT:
				setAccount(ACCOUNT_EDEFAULT);
				return;
			case MetadataPackage.SCA_HUMAN_TASK__PASSWORD:
				setPassword(PASSWORD_EDEFAULT);
				return;
			case MetadataPackage.SCA_HUMAN_TASK__RULE_SET:
				setRuleSet((RuleSet)null);
				return;
			case MetadataPackage.SCA_HUMAN_TASK__ACTIVE:
				unsetActive();
				return;
			case MetadataPackage.SCA_HUMAN_TASK__MODULE:
				setModule(MODULE_EDEFAULT);
				return;
			case MetadataPackage.SCA_HUMAN_TASK__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MetadataPackage.SCA_HUMAN_TASK__ACCOUNT:
				return ACCOUNT_EDEFAULT == null ? account != null : !ACCOUNT_EDEFAULT.equals(account);
			case MetadataPackage.SCA_HUMAN_TASK__PASSWORD:
				return PASSWORD_EDEFAULT == null ? password != null : !PASSWORD_EDEFAULT.equals(password);
			case MetadataPackage.SCA_HUMAN_TASK__RULE_SET:
				return ruleSet != null;
			case MetadataPackage.SCA_HUMAN_TASK__ACTIVE:
				return isSetActive();
			case MetadataPackage.SCA_HUMAN_TASK__MODULE:
				return MODULE_EDEFAULT == null ? module != null : !MODULE_EDEFAULT.equals(module);
			case MetadataPackage.SCA_HUMAN_TASK__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (account: ");
		result.append(account);
		result.append(", password: ");
		result.append(password);
		result.append(", active: ");
		if (activeESet) result.append(active); else result.append("<unset>");
		result.append(", module: ");
		result.append(module);
		result.append(", name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //SCAHumanTaskImpl
