/* Stand-in for the business-object service BOFactory: creates business objects of a type. */
package com.ibm.websphere.bo;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

public interface BOFactory {
	/** A new, empty business object (an EDataObjectImpl) of that type. */
	DataObject createByType(Type type);
}
