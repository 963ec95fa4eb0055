/* Stand-in for the application server's configuration repository: the node of this server and its web container end point. */
package com.ibm.websphere.management.configservice.impl;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.impl.AdminServiceImpl;

import java.util.ArrayList;
import java.util.List;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.QueryExp;

/**
 * Configuration objects are named {@code WebSphere:_Websphere_Config_Data_Type=<type>,name=<name>,node=<node>}.
 * The configuration holds the node {@link AdminServiceImpl#NODE} and its NamedEndPoint
 * {@code WC_defaulthost}, whose endPoint is the AttributeList (host "*", port) with the port from
 * system property {@code stf.http.port} (default 9080), the port Jetty listens on.
 */
public class ConfigServiceImpl implements ConfigService {
	public static final String TYPE_KEY = "_Websphere_Config_Data_Type";
	public static final String PORT_PROPERTY = "stf.http.port";

	public ObjectName[] resolve(Session session, String containmentPath) {
		// the path is Type=name pairs separated by ':'; the last pair names the object
		String[] pairs = containmentPath.split(":");
		// Unlike the server's ConfigService, earlier pairs are ignored and at most one object is
		// returned.
		String[] last = pairs[pairs.length - 1].split("=", 2);
		for (ObjectName o : objects()) {
			if (o.getKeyProperty(TYPE_KEY).equals(last[0]) && (last.length < 2 || o.getKeyProperty("name").equals(last[1]))) {
				return new ObjectName[] { o };
			}
		}
		return new ObjectName[0];
	}

	public ObjectName[] queryConfigObjects(Session session, ObjectName scope, ObjectName pattern, QueryExp query) {
		List<ObjectName> result = new ArrayList<ObjectName>();
		for (ObjectName o : objects()) {
			boolean inScope = scope == null || scope.equals(o)
					|| ("Node".equals(scope.getKeyProperty(TYPE_KEY)) && scope.getKeyProperty("name").equals(o.getKeyProperty("node")));
			// The query is ignored here; the server's ConfigService applies it too.
			if (inScope && (pattern == null || pattern.apply(o))) {
				result.add(o);
			}
		}
		return result.toArray(new ObjectName[result.size()]);
	}

	public Object getAttribute(Session session, ObjectName configObject, String attribute) {
		if ("name".equals(attribute) || "endPointName".equals(attribute)) {
			return configObject.getKeyProperty("name");
		}
		if ("endPoint".equals(attribute) && "NamedEndPoint".equals(configObject.getKeyProperty(TYPE_KEY))) {
			AttributeList endPoint = new AttributeList();
			endPoint.add(new Attribute("host", "*"));
			endPoint.add(new Attribute("port", Integer.valueOf(System.getProperty(PORT_PROPERTY, "9080"))));
			return endPoint;
		}
		return null;
	}

	private static List<ObjectName> objects() {
		List<ObjectName> list = new ArrayList<ObjectName>();
		list.add(name("Node", AdminServiceImpl.NODE, false));
		list.add(name("NamedEndPoint", "WC_defaulthost", false));
		return list;
	}

	/** The name of a configuration object of this node, or a pattern of all objects of a type. */
	public static ObjectName name(String type, String name, boolean pattern) {
		try {
			return new ObjectName("WebSphere:" + TYPE_KEY + "=" + type + (pattern ? ",*" : ",name=" + name + ",node=" + AdminServiceImpl.NODE));
		} catch (MalformedObjectNameException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
