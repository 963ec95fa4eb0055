/* Stand-in for the EMF SDO binding's EType: the commonj.sdo Type view of an EMF classifier. */
package org.eclipse.emf.ecore.sdo;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.sdo.impl.SDOViews;

import commonj.sdo.Type;

public interface EType extends Type {
    EClassifier getEClassifier();

    final class Util {
        private Util() {
        }

        /** The (cached, one per classifier) Type view of an EMF classifier. */
        public static EType typeOf(EClassifier classifier) {
            return SDOViews.type(classifier);
        }
    }
}
