/*
 * Top-level model object that holds one EmulatorConfig, Metadata or RobotConfig root, along with
 * the mixed XML content, namespace prefixes and schema location maps.
 */
package com.ibm.stf.metadata;

import commonj.sdo.Sequence;

import java.util.Map;

public interface DocumentRoot {
	Sequence getMixed();
	Map getXMLNSPrefixMap(); 
	Map getXSISchemaLocation();
	EmulatorConfig getEmulatorConfig();
	void setEmulatorConfig(EmulatorConfig value);
	Metadata getMetadata();
	void setMetadata(Metadata value);
	RobotConfig getRobotConfig();
	void setRobotConfig(RobotConfig value);

}
