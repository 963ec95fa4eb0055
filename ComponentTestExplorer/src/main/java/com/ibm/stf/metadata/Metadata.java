/*
 * Root of the metadata tree, which holds its modules as an untyped list.
 */
package com.ibm.stf.metadata;

import java.util.List;

public interface Metadata {
	List getModule();

}
