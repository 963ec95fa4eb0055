package com.ibm.stf.sdo.workspace.impl;

import com.ibm.stf.sdo.workspace.Suite;
import com.ibm.stf.sdo.workspace.Testcase;
import com.ibm.stf.sdo.workspace.WorkspacePackage;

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
 * An implementation of the model object '<em><b>Suite</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.stf.sdo.workspace.impl.SuiteImpl#getTestcase <em>Testcase</em>}</li>
 *   <li>{@link com.ibm.stf.sdo.workspace.impl.SuiteImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.stf.sdo.workspace.impl.SuiteImpl#getName <em>Name</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class SuiteImpl extends EDataObjectImpl implements Suite {
   private static final long serialVersionUID = 1L;

   protected EList testcase = null;

   protected static final String ID_EDEFAULT = null;

   protected String id = ID_EDEFAULT;

   protected static final String NAME_EDEFAULT = null;

   protected String name = NAME_EDEFAULT;

   protected SuiteImpl() {
      super();
   }

   protected EClass eStaticClass() {
      return WorkspacePackage.Literals.SUITE;
   }

   public List getTestcase() {
      if (testcase == null) {
         testcase = new EObjectContainmentEList(Testcase.class, this, WorkspacePackage.SUITE__TESTCASE);
      }
      return testcase;
   }

   public String getId() {
      return id;
   }

   public void setId(String newId) {
      String oldId = id;
      id = newId;
      if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, WorkspacePackage.SUITE__ID, oldId, id));
   }

   public String getName() {
      return name;
   }

   public void setName(String newName) {
      String oldName = name;
      name = newName;
      if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, WorkspacePackage.SUITE__NAME, oldName, name));
   }

   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case WorkspacePackage.SUITE__TESTCASE:
            return ((InternalEList)getTestcase()).basicRemove(otherEnd, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case WorkspacePackage.SUITE__TESTCASE:
            return getTestcase();
         case WorkspacePackage.SUITE__ID:
            return getId();
         case WorkspacePackage.SUITE__NAME:
            return getName();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case WorkspacePackage.SUITE__TESTCASE:
            getTestcase().clear();
            getTestcase().addAll((Collection)newValue);
            return;
         case WorkspacePackage.SUITE__ID:
            setId((String)newValue);
            return;
         case WorkspacePackage.SUITE__NAME:
            setName((String)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   public void eUnset(int featureID) {
      switch (featureID) {
         case WorkspacePackage.SUITE__TESTCASE:
            getTestcase().clear();
            return;
         case WorkspacePackage.SUITE__ID:
            setId(ID_EDEFAULT);
            return;
         case WorkspacePackage.SUITE__NAME:
            setName(NAME_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case WorkspacePackage.SUITE__TESTCASE:
            return testcase != null && !testcase.isEmpty();
         case WorkspacePackage.SUITE__ID:
            return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
         case WorkspacePackage.SUITE__NAME:
            return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      }
      return super.eIsSet(featureID);
   }

   public String toString() {
      if (eIsProxy()) return super.toString();

      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (id: ");
      result.append(id);
      result.append(", name: ");
      result.append(name);
      result.append(')');
      return result.toString();
   }

} //SuiteImpl
