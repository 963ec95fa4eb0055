/* Stand-in for the application server's application MBean: exposes the attribute "name" of a deployed application. */
package com.ibm.wbit.comptest.controller.impl;

import java.lang.management.ManagementFactory;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.JMException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.ReflectionException;

public class ApplicationMBean implements DynamicMBean {

	private final String name;

	public ApplicationMBean(String name) {
		this.name = name;
	}

	/** Deploys (or deploys again) the MBean WebSphere:type=Application,name=&lt;name&gt; on the platform MBeanServer. */
	public static ObjectName register(String name) throws JMException {
		MBeanServer server = ManagementFactory.getPlatformMBeanServer();
		// This name has only the type and name keys, unlike WebSphere, whose MBean names also
		// carry keys such as cell, node and process.
		ObjectName objectName = new ObjectName("WebSphere:type=Application,name=" + name);
		if (server.isRegistered(objectName)) {
			server.unregisterMBean(objectName);
		}
		server.registerMBean(new ApplicationMBean(name), objectName);
		return objectName;
	}

	public Object getAttribute(String attribute) throws AttributeNotFoundException {
		if ("name".equals(attribute)) {
			return name;
		}
		throw new AttributeNotFoundException(attribute);
	}

	public AttributeList getAttributes(String[] attributes) {
		AttributeList list = new AttributeList();
		for (String a : attributes) {
			if ("name".equals(a)) {
				list.add(new Attribute(a, name));
			}
		}
		return list;
	}

	public void setAttribute(Attribute attribute) throws AttributeNotFoundException {
		throw new AttributeNotFoundException(attribute.getName() + " is read-only");
	}

	public AttributeList setAttributes(AttributeList attributes) {
		return new AttributeList();
	}

	public Object invoke(String actionName, Object[] params, String[] signature) throws MBeanException,
			ReflectionException {
		throw new ReflectionException(new NoSuchMethodException(actionName));
	}

	public MBeanInfo getMBeanInfo() {
		return new MBeanInfo(getClass().getName(), "Deployed application", new MBeanAttributeInfo[] {
				new MBeanAttributeInfo("name", String.class.getName(), "Application name", true, false, false) },
				null, null, null);
	}
}
