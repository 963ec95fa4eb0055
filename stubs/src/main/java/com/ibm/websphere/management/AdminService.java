/* Stand-in for the application server's AdminService: MBean queries over the platform MBeanServer and the local server's name. */
package com.ibm.websphere.management;

import java.util.Set;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;

public interface AdminService {
	/** Set of ObjectName of the registered MBeans matching the name pattern and query. */
	Set queryNames(ObjectName name, QueryExp query);

	Object getAttribute(ObjectName name, String attribute)
			throws MBeanException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException;

	/** A new session: the server is alive as long as this code runs. */
	Session isAlive();

	/** The name of this server, with the keys type, name, node and process. */
	ObjectName getLocalServer();
}
