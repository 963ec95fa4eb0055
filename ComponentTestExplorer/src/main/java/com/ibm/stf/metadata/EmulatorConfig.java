/*
 * Emulator configuration that holds its modules as a raw, untyped list.
 */
package com.ibm.stf.metadata;

import java.util.List;

public interface EmulatorConfig {
	List getModule();
}
