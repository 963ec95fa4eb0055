/*
 * Looks up, through the WebSphere admin and config services, the NamedEndPoint named
 * WC_defaulthost on the local server's node, and returns as text the value of the second entry of
 * its endPoint attribute list. Any exception is printed and gives null, as does finding no node
 * scope or no matching endpoint.
 */
package com.ibm.stf.util;

import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.Properties;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

public class JMXUtils {
	public static String getDefaultHostPort()
	{
		String ret=null;
		try {
			AdminService adminService = AdminServiceFactory.getAdminService();
			ConfigService configService = ConfigServiceFactory.getConfigService();
			// Without a running config service, one is created with location "local".
			if (configService == null) {
				Properties prop = new Properties();
				prop.setProperty("location", "local");
				configService = ConfigServiceFactory.createConfigService(true,prop);
			}
			Session session = adminService.isAlive();
			ObjectName objName = ConfigServiceHelper.createObjectName(null,"NamedEndPoint");
			ObjectName serverMB = adminService.getLocalServer();

			// The node name comes from the local server's "node" key; only the first resolved
			// scope is searched.
			ObjectName[] scope = configService.resolve(session,"Node=" + serverMB.getKeyProperty("node"));

			if (scope.length > 0) {
				ObjectName[] objNames = configService.queryConfigObjects(session, scope[0], objName, null);

				for (int i = 0; i < objNames.length; i++) {

					if (configService.getAttribute(session, objNames[i],"endPointName").equals("WC_defaulthost"))
					{

						AttributeList list = (AttributeList) configService.getAttribute( session, objNames[i], "endPoint");
						// Index 1 takes the second attribute; fewer entries throw and end in null.
						Attribute attr=(Attribute ) list.get(1);
						ret=attr.getValue().toString();
						break;
					}

				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			ret=null;
		}
		return ret;
	}

}
