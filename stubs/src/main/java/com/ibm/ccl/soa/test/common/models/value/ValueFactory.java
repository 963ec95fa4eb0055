/* Stand-in for the component-test runtime's value model factory: creates the value elements. */
package com.ibm.ccl.soa.test.common.models.value;

import com.ibm.ccl.soa.test.common.models.value.impl.ValueFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ValueFactory extends EFactory {
	ValueFactory eINSTANCE = ValueFactoryImpl.init();

	ValueField createValueField();

	ValueStructure createValueStructure();

	ValueSequence createValueSequence();
}
