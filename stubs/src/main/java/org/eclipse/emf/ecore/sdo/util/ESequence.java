/* Stand-in for the EMF SDO binding's ESequence: a commonj.sdo Sequence that wraps an EMF feature map. */
package org.eclipse.emf.ecore.sdo.util;

import org.eclipse.emf.ecore.util.FeatureMap;

import commonj.sdo.Sequence;

public interface ESequence extends Sequence, FeatureMap.Internal.Wrapper {
}
