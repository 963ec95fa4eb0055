package com.ibm.stf.sdo.workspace.impl;

import com.ibm.stf.sdo.workspace.Testcase;
import com.ibm.stf.sdo.workspace.WorkspacePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Testcase</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.stf.sdo.workspace.impl.TestcaseImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.stf.sdo.workspace.impl.TestcaseImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.stf.sdo.workspace.impl.TestcaseImpl#getName <em>Name</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class TestcaseImpl extends EDataObjectImpl implements Testcase {
   private static final long serialVersionUID = 1L;

   protected static final String DESCRIPTION_EDEFAULT = null;

   protected String description = DESCRIPTION_EDEFAULT;

   protected static final String ID_EDEFAULT = null;

   protected String id = ID_EDEFAULT;

   protected static final String NAME_EDEFAULT = null;

   protected String name = NAME_EDEFAULT;

   protected TestcaseImpl() {
      super();
   }

   protected EClass eStaticClass() {
      return WorkspacePackage.Literals.TESTCASE;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String newDescription) {
      String oldDescription = description;
      description = newDescription;
      if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, WorkspacePackage.TESTCASE__DESCRIPTION, oldDescription, description));
   }

   public String getId() {
      return id;
   }

   public void setId(String newId) {
      String oldId = id;
      id = newId;
      if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, WorkspacePackage.TESTCASE__ID, oldId, id));
   }

   public String getName() {
      return name;
   }

   public void setName(String newName) {
      String oldName = name;
      name = newName;
      if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, WorkspacePackage.TESTCASE__NAME, oldName, name));
   }

   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case WorkspacePackage.TESTCASE__DESCRIPTION:
            return getDescription();
         case WorkspacePackage.TESTCASE__ID:
            return getId();
         case WorkspacePackage.TESTCASE__NAME:
            return getName();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case WorkspacePackage.TESTCASE__DESCRIPTION:
            setDescription((String)newValue);
            return;
         case WorkspacePackage.TESTCASE__ID:
            setId((String)newValue);
            return;
         case WorkspacePackage.TESTCASE__NAME:
            setName((String)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   public void eUnset(int featureID) {
      switch (featureID) {
         case WorkspacePackage.TESTCASE__DESCRIPTION:
            setDescription(DESCRIPTION_EDEFAULT);
            return;
         case WorkspacePackage.TESTCASE__ID:
            setId(ID_EDEFAULT);
            return;
         case WorkspacePackage.TESTCASE__NAME:
            setName(NAME_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case WorkspacePackage.TESTCASE__DESCRIPTION:
            return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
         case WorkspacePackage.TESTCASE__ID:
            return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
         case WorkspacePackage.TESTCASE__NAME:
            return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      }
      return super.eIsSet(featureID);
   }

   public String toString() {
      if (eIsProxy()) return super.toString();

      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (description: ");
      result.append(description);
      result.append(", id: ");
      result.append(id);
      result.append(", name: ");
      result.append(name);
      result.append(')');
      return result.toString();
   }

} //TestcaseImpl
