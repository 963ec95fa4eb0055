/* Stand-in for the application server's ConfigServiceHelper: builds configuration object names. */
package com.ibm.websphere.management.configservice;

import com.ibm.websphere.management.configservice.impl.ConfigServiceImpl;

import javax.management.ObjectName;

public class ConfigServiceHelper {
	private ConfigServiceHelper() {
	}

	/** A pattern matching every configuration object of that type (configDataId is not used here). */
	public static ObjectName createObjectName(Object configDataId, String type) {
		return ConfigServiceImpl.name(type, null, true);
	}
}
