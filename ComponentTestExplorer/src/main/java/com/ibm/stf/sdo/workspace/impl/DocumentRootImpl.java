package com.ibm.stf.sdo.workspace.impl;

import com.ibm.stf.sdo.workspace.DocumentRoot;
import com.ibm.stf.sdo.workspace.Workspace;
import com.ibm.stf.sdo.workspace.WorkspacePackage;

import commonj.sdo.Sequence;

import java.util.Map;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.sdo.util.BasicESequence;
import org.eclipse.emf.ecore.sdo.util.ESequence;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Document Root</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.stf.sdo.workspace.impl.DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 * <li>{@link com.ibm.stf.sdo.workspace.impl.DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 * <li>{@link com.ibm.stf.sdo.workspace.impl.DocumentRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 * <li>{@link com.ibm.stf.sdo.workspace.impl.DocumentRootImpl#getWorkspace <em>Workspace</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class DocumentRootImpl extends EDataObjectImpl implements DocumentRoot
{
   /**
    * The version ID.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute sequence.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getMixed()
    * @ordered
    */
   protected ESequence mixed = null;

   /**
    * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map. <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * 
    * @see #getXMLNSPrefixMap()
    * @ordered
    */
   protected EMap xMLNSPrefixMap = null;

   /**
    * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #getXSISchemaLocation()
    * @ordered
    */
   protected EMap xSISchemaLocation = null;

   /**
    * Constructor.
    * 
    * @generated
    */
   protected DocumentRootImpl()
   {
      super();
   }

   /**
    * Returns the EClass.
    * 
    * @generated
    */
   protected EClass eStaticClass()
   {
      return WorkspacePackage.Literals.DOCUMENT_ROOT;
   }

   /**
    * Returns the Sequence.
    * 
    * @generated
    */
   public Sequence getMixed()
   {
      if (mixed == null)
      {
         mixed = new BasicESequence(new BasicFeatureMap(this, WorkspacePackage.DOCUMENT_ROOT__MIXED));
      }
      return mixed;
   }

   /**
    * Gets the XMLNSPrefixMap.
    * 
    * @generated
    */
   public Map getXMLNSPrefixMap()
   {
      if (xMLNSPrefixMap == null)
      {
         xMLNSPrefixMap = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
               EStringToStringMapEntryImpl.class, this,
               WorkspacePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
      }
      return xMLNSPrefixMap.map();
   }

   /**
    * Gets the XSISchemaLocation.
    * 
    * @generated
    */
   public Map getXSISchemaLocation()
   {
      if (xSISchemaLocation == null)
      {
         xSISchemaLocation = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
               EStringToStringMapEntryImpl.class, this,
               WorkspacePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
      }
      return xSISchemaLocation.map();
   }

   /**
    * Gets the Workspace.
    * 
    * @generated
    */
   public Workspace getWorkspace()
   {
      return (Workspace) ((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(
            WorkspacePackage.Literals.DOCUMENT_ROOT__WORKSPACE, true);
   }

   /**
    * Adds the Workspace to the mixed feature map, collecting notifications in the given chain.
    * 
    * @generated
    */
   public NotificationChain basicSetWorkspace(Workspace newWorkspace, NotificationChain msgs)
   {
      return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(
            WorkspacePackage.Literals.DOCUMENT_ROOT__WORKSPACE, newWorkspace, msgs);
   }

   /**
    * Sets the Workspace.
    * 
    * @generated
    */
   public void setWorkspace(Workspace newWorkspace)
   {
      ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(
            WorkspacePackage.Literals.DOCUMENT_ROOT__WORKSPACE, newWorkspace);
   }

   /**
    * Removes the inverse reference for the feature with the given ID.
    * 
    * @generated
    */
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
   {
      switch (featureID)
      {
         case WorkspacePackage.DOCUMENT_ROOT__MIXED:
            return ((InternalEList)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicRemove(
                  otherEnd, msgs);
         case WorkspacePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
            return ((InternalEList)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).basicRemove(otherEnd,
                  msgs);
         case WorkspacePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
            return ((InternalEList)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).basicRemove(
                  otherEnd, msgs);
         case WorkspacePackage.DOCUMENT_ROOT__WORKSPACE:
            return basicSetWorkspace(null, msgs);
         default:
            return super.eInverseRemove(otherEnd, featureID, msgs);
      }
   }

   /**
    * Returns the value of the feature with the given ID.
    * 
    * @generated
    */
   public Object eGet(int featureID, boolean resolve, boolean coreType)
   {
      switch (featureID)
      {
         case WorkspacePackage.DOCUMENT_ROOT__MIXED:
            if (coreType)
               return ((FeatureMap.Internal.Wrapper)getMixed()).featureMap();
            return getMixed();
         case WorkspacePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
            if (coreType)
               return ((EMap.InternalMapView)getXMLNSPrefixMap()).eMap();
            else
               return getXMLNSPrefixMap();
         case WorkspacePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
            if (coreType)
               return ((EMap.InternalMapView)getXSISchemaLocation()).eMap();
            else
               return getXSISchemaLocation();
         case WorkspacePackage.DOCUMENT_ROOT__WORKSPACE:
            return getWorkspace();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   /**
    * Sets the feature with the given ID.
    * 
    * @generated
    */
   public void eSet(int featureID, Object newValue)
   {
      switch (featureID)
      {
         case WorkspacePackage.DOCUMENT_ROOT__MIXED:
            ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(newValue);
            return;
         case WorkspacePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
            ((EStructuralFeature.Setting)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).set(newValue);
            return;
         case WorkspacePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
            ((EStructuralFeature.Setting)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).set(
                  newValue);
            return;
         case WorkspacePackage.DOCUMENT_ROOT__WORKSPACE:
            setWorkspace((Workspace) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   /**
    * Unsets the feature with the given ID.
    * 
    * @generated
    */
   public void eUnset(int featureID)
   {
      switch (featureID)
      {
         case WorkspacePackage.DOCUMENT_ROOT__MIXED:
            ((FeatureMap.Internal.Wrapper)getMixed()).featureMap().clear();
            return;
         case WorkspacePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
            getXMLNSPrefixMap().clear();
            return;
         case WorkspacePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
            getXSISchemaLocation().clear();
            return;
         case WorkspacePackage.DOCUMENT_ROOT__WORKSPACE:
            setWorkspace((Workspace) null);
            return;
      }
      super.eUnset(featureID);
   }

   /**
    * Returns if the EStructuralFeature is set.
    * 
    * @generated
    */
   public boolean eIsSet(int featureID)
   {
      switch (featureID)
      {
         case WorkspacePackage.DOCUMENT_ROOT__MIXED:
            return mixed != null && !mixed.featureMap().isEmpty();
         case WorkspacePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
            return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
         case WorkspacePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
            return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
         case WorkspacePackage.DOCUMENT_ROOT__WORKSPACE:
            return getWorkspace() != null;
      }
      return super.eIsSet(featureID);
   }

   /**
    * Appends the mixed content to the default description.
    * 
    * @generated
    */
   public String toString()
   {
      if (eIsProxy())
      {
         return super.toString();
      }

      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (mixed: ");
      result.append(mixed);
      result.append(')');
      return result.toString();
   }

} //DocumentRootImpl
