/*
 * A group of rules exposed as a single raw, untyped list.
 */
package com.ibm.stf.metadata;

import java.util.List;

public interface RuleSet {
	List getRule();

}
