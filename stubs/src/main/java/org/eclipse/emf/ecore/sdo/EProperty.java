/* Stand-in for the EMF SDO binding's EProperty: the commonj.sdo Property view of an EMF structural feature. */
package org.eclipse.emf.ecore.sdo;

import org.eclipse.emf.ecore.EStructuralFeature;

import commonj.sdo.Property;

public interface EProperty extends Property {
    EStructuralFeature getEStructuralFeature();
}
