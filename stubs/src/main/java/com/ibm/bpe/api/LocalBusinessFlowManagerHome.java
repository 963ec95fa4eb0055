/* Stand-in for the process engine's local EJB home: creates the business flow manager. */
package com.ibm.bpe.api;

public interface LocalBusinessFlowManagerHome {
	LocalBusinessFlowManager create();
}
