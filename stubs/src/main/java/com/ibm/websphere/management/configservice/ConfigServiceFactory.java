/* Stand-in for the application server's ConfigServiceFactory: gives the configuration service of this server. */
package com.ibm.websphere.management.configservice;

import com.ibm.websphere.management.configservice.impl.ConfigServiceImpl;

import java.util.Properties;

public class ConfigServiceFactory {
	private static final ConfigService INSTANCE = new ConfigServiceImpl();

	private ConfigServiceFactory() {
	}

	public static ConfigService getConfigService() {
		return INSTANCE;
	}

	/** The same local configuration service (the properties are not needed here). */
	public static ConfigService createConfigService(boolean local, Properties properties) {
		return INSTANCE;
	}
}
