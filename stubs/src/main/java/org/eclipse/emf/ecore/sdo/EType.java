/* Stand-in for the EMF SDO binding's EType: the commonj.sdo Type view of an EMF classifier. */
package org.eclipse.emf.ecore.sdo;

import org.eclipse.emf.ecore.EClassifier;

import commonj.sdo.Type;

public interface EType extends Type {
    EClassifier getEClassifier();
}
