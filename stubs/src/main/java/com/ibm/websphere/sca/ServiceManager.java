/* Stand-in for the SCA ServiceManager: locates the business-object services BOType and BOFactory by name. */
package com.ibm.websphere.sca;

import com.ibm.websphere.bo.impl.BOFactoryImpl;
import com.ibm.websphere.bo.impl.BOTypeImpl;

public class ServiceManager {
	public static final ServiceManager INSTANCE = new ServiceManager();

	public static final String BO_TYPE = "com/ibm/websphere/bo/BOType";

	public static final String BO_FACTORY = "com/ibm/websphere/bo/BOFactory";

	public ServiceManager() {
	}

	/** The service of that name; only BOType and BOFactory are served. */
	public Object locateService(String name) {
		if (BO_TYPE.equals(name)) {
			return BOTypeImpl.INSTANCE;
		}
		if (BO_FACTORY.equals(name)) {
			return BOFactoryImpl.INSTANCE;
		}
		throw new IllegalArgumentException("No service " + name);
	}
}
