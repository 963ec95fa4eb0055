/* Stand-in for the EMF SDO binding's EDataObject: an EMF object that is also a commonj.sdo DataObject. */
package org.eclipse.emf.ecore.sdo;

import org.eclipse.emf.ecore.EObject;

import commonj.sdo.DataObject;

public interface EDataObject extends EObject, DataObject {
}
