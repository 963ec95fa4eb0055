/* Stand-in for the application server's admin service: the platform MBeanServer and the name of the one local server. */
package com.ibm.websphere.management.impl;

import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.Session;

import java.lang.management.ManagementFactory;
import java.util.Set;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;

public class AdminServiceImpl implements AdminService {
	/** The node and server (process) names of this one-server cell. */
	public static final String NODE = "Node01";
	public static final String SERVER = "server1";

	public Set queryNames(ObjectName name, QueryExp query) {
		return ManagementFactory.getPlatformMBeanServer().queryNames(name, query);
	}

	public Object getAttribute(ObjectName name, String attribute)
			throws MBeanException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException {
		return ManagementFactory.getPlatformMBeanServer().getAttribute(name, attribute);
	}

	public Session isAlive() {
		return new Session();
	}

	/**
	 * Always names server1 on Node01 in this stub, while the real service names the server that
	 * the code is actually running in.
	 */
	public ObjectName getLocalServer() {
		try {
			return new ObjectName("WebSphere:type=Server,name=" + SERVER + ",node=" + NODE + ",process=" + SERVER);
		} catch (MalformedObjectNameException e) {
			throw new IllegalStateException(e);
		}
	}
}
