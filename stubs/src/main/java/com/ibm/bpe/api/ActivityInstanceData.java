/* Stand-in for the process engine's activity instance view: names of a human-task activity instance and its process. */
package com.ibm.bpe.api;

public interface ActivityInstanceData {
	String getProcessTemplateName();

	String getDisplayName();

	String getOutputMessageTypeName();
}
