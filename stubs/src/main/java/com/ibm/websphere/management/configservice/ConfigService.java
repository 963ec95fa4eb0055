/* Stand-in for the application server's ConfigService: reads this server's configuration objects. */
package com.ibm.websphere.management.configservice;

import com.ibm.websphere.management.Session;

import javax.management.ObjectName;
import javax.management.QueryExp;

public interface ConfigService {
	/** The configuration objects named by a containment path such as "Node=Node01". */
	ObjectName[] resolve(Session session, String containmentPath);

	/** The configuration objects under scope (null: all) whose names match the pattern and query. */
	ObjectName[] queryConfigObjects(Session session, ObjectName scope, ObjectName pattern, QueryExp query);

	/** An attribute of a configuration object; list-valued attributes are AttributeLists. */
	Object getAttribute(Session session, ObjectName configObject, String attribute);
}
