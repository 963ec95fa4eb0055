/* Stand-in for the component-test runtime's ValueElement: a named, typed test value (EMF object). */
package com.ibm.ccl.soa.test.common.models.value;

import org.eclipse.emf.ecore.EObject;

/**
 * A named test value. typeURI has the form "scheme:/path#Name" (see TypeURI), for example
 * "sdo:/http://example#Customer" for a business object or "sdo:/java.lang#String" for a Java value.
 * type is "path#Name" ("Name" alone when the path is empty); when it was never set it is derived
 * from typeURI.
 *
 * @model abstract="true"
 */
public interface ValueElement extends EObject {
	String getName();

	void setName(String value);

	String getTypeURI();

	void setTypeURI(String value);

	String getType();

	void setType(String value);
}
