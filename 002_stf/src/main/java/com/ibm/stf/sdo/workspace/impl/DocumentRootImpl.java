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
 * DocumentRoot backed by a mixed feature map; the workspace is stored inside that map rather than
 * in a field of its own.
 */
public class DocumentRootImpl extends EDataObjectImpl implements DocumentRoot {
	private static final long serialVersionUID = 1L;
	protected ESequence mixed = null;
	protected EMap xMLNSPrefixMap = null;
	protected EMap xSISchemaLocation = null;
	protected DocumentRootImpl() {
		super();
	}
	protected EClass eStaticClass() {
		return WorkspacePackage.Literals.DOCUMENT_ROOT;
	}
	// Feature IDs: 0 = mixed, 1 = xmlns prefix map, 2 = xsi schema location, 3 = workspace
	public Sequence getMixed() {
		if (mixed == null) {
			// Feature ID 0 ties this map to the mixed feature, so the sequence is created lazily
			// on first access.
			mixed = new BasicESequence((FeatureMap.Internal)new BasicFeatureMap(this, 0));
		}
		return mixed;
	}
	public Map getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			xMLNSPrefixMap = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 1);
		}
		return xMLNSPrefixMap.map();
	}
	public Map getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 2);
		}
		return xSISchemaLocation.map();
	}
	public Workspace getWorkspace() {
		// The workspace is read through the mixed feature map, so it always reflects that map's
		// current content.
		return (Workspace)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WorkspacePackage.Literals.DOCUMENT_ROOT__WORKSPACE, true);
	}
	public NotificationChain basicSetWorkspace(Workspace newWorkspace, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(WorkspacePackage.Literals.DOCUMENT_ROOT__WORKSPACE, newWorkspace, msgs);
	}
	public void setWorkspace(Workspace newWorkspace) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WorkspacePackage.Literals.DOCUMENT_ROOT__WORKSPACE, newWorkspace);
	}
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).basicRemove(otherEnd, msgs);
			case 3:
				// Removing the inverse end of the workspace clears it through the feature map,
				// keeping mixed in step.
				return basicSetWorkspace(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// With coreType set, the raw feature map or EMap is returned instead of the
				// Sequence or Map view.
				if (coreType) return ((FeatureMap.Internal.Wrapper)getMixed()).featureMap();
				return getMixed();
			case 1:
				if (coreType) return ((EMap.InternalMapView)getXMLNSPrefixMap()).eMap();
				else return getXMLNSPrefixMap();
			case 2:
				if (coreType) return ((EMap.InternalMapView)getXSISchemaLocation()).eMap();
				else return getXSISchemaLocation();
			case 3:
				return getWorkspace();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(newValue);
				return;
			case 1:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).set(newValue);
				return;
			case 2:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).set(newValue);
				return;
			case 3:
				setWorkspace((Workspace)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				((FeatureMap.Internal.Wrapper)getMixed()).featureMap().clear();
				return;
			case 1:
				getXMLNSPrefixMap().clear();
				return;
			case 2:
				getXSISchemaLocation().clear();
				return;
			case 3:
				setWorkspace((Workspace)null);
				return;
		}
		super.eUnset(featureID);
	}
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Lazily created containers that are still empty count as unset, so merely calling
				// a getter does not mark a feature as set.
				return mixed != null && !mixed.featureMap().isEmpty();
			case 1:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case 2:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case 3:
				// Calling getWorkspace here creates the mixed sequence if it does not exist yet.
				return getWorkspace() != null;
		}
		return super.eIsSet(featureID);
	}
	public String toString() {
		// For a proxy, only the superclass form is printed and the mixed content is left out.
		if (eIsProxy()) return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		result.append(mixed);
		result.append(')');
		return result.toString();
	}
}
