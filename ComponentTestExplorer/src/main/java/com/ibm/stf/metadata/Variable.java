/*
 * Named variable within a module whose value is kept as a raw byte array.
 */
package com.ibm.stf.metadata;

public interface Variable {
	byte[] getData();
	void setData(byte[] value);
	String getModule();
	void setModule(String value);
	String getName();
	void setName(String value);

}
