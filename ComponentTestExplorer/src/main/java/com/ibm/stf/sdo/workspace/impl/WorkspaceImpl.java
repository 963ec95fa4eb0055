package com.ibm.stf.sdo.workspace.impl;

import com.ibm.stf.sdo.workspace.Project;
import com.ibm.stf.sdo.workspace.Workspace;
import com.ibm.stf.sdo.workspace.WorkspacePackage;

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
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Workspace</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.stf.sdo.workspace.impl.WorkspaceImpl#getProject <em>Project</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class WorkspaceImpl extends EDataObjectImpl implements Workspace {
   /**
    * The version ID.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The cached value of the '{@link #getProject() <em>Project</em>}' containment reference list.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getProject()
    * @ordered
    */
   protected EList project = null;

   /**
    * Constructor.
    * 
    * @generated
    */
   protected WorkspaceImpl() {
      super();
   }

   /**
    * Returns the EClass.
    * 
    * @generated
    */
   protected EClass eStaticClass() {
      return WorkspacePackage.Literals.WORKSPACE;
   }

   /**
    * Returns the List.
    * 
    * @generated
    */
   public List getProject() {
      if (project == null) {
         project = new EObjectContainmentEList(Project.class, this,
               WorkspacePackage.WORKSPACE__PROJECT);
      }
      return project;
   }

   /**
    * Removes the inverse reference for the feature with the given ID.
    * 
    * @generated
    */
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
         NotificationChain msgs) {
      switch (featureID) {
         case WorkspacePackage.WORKSPACE__PROJECT:
            return ((InternalEList) getProject()).basicRemove(otherEnd, msgs);
         default:
            return super.eInverseRemove(otherEnd, featureID, msgs);
      }
   }

   /**
    * Returns the value of the feature with the given ID.
    * 
    * @generated
    */
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case WorkspacePackage.WORKSPACE__PROJECT:
            return getProject();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   /**
    * Sets the feature with the given ID.
    * 
    * @generated
    */
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case WorkspacePackage.WORKSPACE__PROJECT:
            getProject().clear();
            getProject().addAll((Collection) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   /**
    * Unsets the feature with the given ID.
    * 
    * @generated
    */
   public void eUnset(int featureID) {
      switch (featureID) {
         case WorkspacePackage.WORKSPACE__PROJECT:
            getProject().clear();
            return;
      }
      super.eUnset(featureID);
   }

   /**
    * Returns if the EStructuralFeature is set.
    * 
    * @generated
    */
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case WorkspacePackage.WORKSPACE__PROJECT:
            return project != null && !project.isEmpty();
      }
      return super.eIsSet(featureID);
   }

} // WorkspaceImpl
