package com.ibm.stf.metadata.impl;

import com.ibm.stf.metadata.MetadataPackage;
import com.ibm.stf.metadata.RobotConfig;
import com.ibm.stf.metadata.SCAHumanTask;
import com.ibm.stf.metadata.SCAProcess;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Robot Config</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.stf.metadata.impl.RobotConfigImpl#getProcess <em>Process</em>}</li>
 *   <li>{@link com.ibm.stf.metadata.impl.RobotConfigImpl#getHumanTask <em>Human Task</em>}</li>
 * </ul>
 * </p>
 *
 * @generated NOT
 */
public class RobotConfigImpl extends EDataObjectImpl implements RobotConfig {
    private static final long serialVersionUID = 1L;
    
	/**
	 * The cached value of the '{@link #getProcess() <em>Process</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProcess()
	 * @generated
	 * @ordered
	 */
	protected EList process = null;

	/**
	 * The cached value of the '{@link #getHumanTask() <em>Human Task</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHumanTask()
	 * @generated
	 * @ordered
	 */
	protected EList humanTask = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected RobotConfigImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return MetadataPackage.Literals.ROBOT_CONFIG;
	}

	/**
	 * Returns the value of the '<em><b>Process</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.stf.metadata.SCAProcess}.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Process</em>' containment reference list.
	 * @see com.ibm.stf.metadata.MetadataPackage#getRobotConfig_Process()
	 * @model type="com.ibm.stf.metadata.SCAProcess" containment="true"
	 * @generated NOT
	 */
	public List getProcess() {
		if (process == null) {
			process = new EObjectContainmentEList(SCAProcess.class, this, MetadataPackage.ROBOT_CONFIG__PROCESS);
		}
		return process;
	}

	/**
	 * Returns the value of the '<em><b>Human Task</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.stf.metadata.SCAHumanTask}.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Human Task</em>' containment reference list.
	 * @see com.ibm.stf.metadata.MetadataPackage#getRobotConfig_HumanTask()
	 * @model type="com.ibm.stf.metadata.SCAHumanTask" containment="true"
	 * @generated NOT
	 */
	public List getHumanTask() {
		if (humanTask == null) {
			humanTask = new EObjectContainmentEList(SCAHumanTask.class, this, MetadataPackage.ROBOT_CONFIG__HUMAN_TASK);
		}
		return humanTask;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MetadataPackage.ROBOT_CONFIG__PROCESS:
				return ((InternalEList)getProcess()).basicRemove(otherEnd, msgs);
			case MetadataPackage.ROBOT_CONFIG__HUMAN_TASK:
				return ((InternalEList)getHumanTask()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MetadataPackage.ROBOT_CONFIG__PROCESS:
				return getProcess();
			case MetadataPackage.ROBOT_CONFIG__HUMAN_TASK:
				return getHumanTask();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MetadataPackage.ROBOT_CONFIG__PROCESS:
				getProcess().clear();
				getProcess().addAll((Collection)newValue);
				return;
			case MetadataPackage.ROBOT_CONFIG__HUMAN_TASK:
				getHumanTask().clear();
				getHumanTask().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case MetadataPackage.ROBOT_CONFIG__PROCESS:
				getProcess().clear();
				return;
			case MetadataPackage.ROBOT_CONFIG__HUMAN_TASK:
				getHumanTask().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MetadataPackage.ROBOT_CONFIG__PROCESS:
				return process != null && !process.isEmpty();
			case MetadataPackage.ROBOT_CONFIG__HUMAN_TASK:
				return humanTask != null && !humanTask.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //RobotConfigImpl
