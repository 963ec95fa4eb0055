/*
 * Human task that holds name, account, password and module strings, a rule set, and an active
 * flag; isSetActive tells an unset flag apart from false.
 */
package com.ibm.stf.metadata;

public interface SCAHumanTask {
	String getName();
	void setName(String value);
	String getAccount();
	void setAccount(String value);
	String getPassword();
	void setPassword(String value);
	boolean isActive();
	void setActive(boolean value);
	void unsetActive();
	boolean isSetActive();
	String getModule();
	void setModule(String value);
	RuleSet getRuleSet();
	void setRuleSet(RuleSet value);

}
