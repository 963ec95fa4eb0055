/* Stand-in for the application server's AdminServiceFactory: gives the admin service of this server. */
package com.ibm.websphere.management;

import com.ibm.websphere.management.impl.AdminServiceImpl;

public class AdminServiceFactory {
	private static final AdminService INSTANCE = new AdminServiceImpl();

	private AdminServiceFactory() {
	}

	public static AdminService getAdminService() {
		return INSTANCE;
	}
}
