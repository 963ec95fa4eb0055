package com.ibm.stf.workspace;

import com.ibm.ccl.soa.test.common.framework.utils.GeneralUtils;

/**
 * 
 * Named variable with a string value.
 * Commas ',' and equals signs '=' are escaped in toString so that name/value pairs
 * can be stored as a comma separated string, and unescaped again when read back.
 */
public class Variable {
	/**
	 * Identity of a variable; equals compares only this field, so two variables with the same name
	 * are equal whatever their values.
	 */
	private String _name;
	
	private String _value;
	
	
	public Variable(String name)
	{
		_name = GeneralUtils.replaceUnicodeWithChars(name);
		_value = "";
	}
	
	public Variable(String name, String value)
	{
		_name = GeneralUtils.replaceUnicodeWithChars(name);
		_value = GeneralUtils.replaceUnicodeWithChars(value);
	}
	
	public String getName()
	{
		return _name;
	}
	
	public String getValue()
	{
		return _value;
	}
	
	public void setValue(String value)
	{
		_value = GeneralUtils.replaceUnicodeWithChars(value);
	}
	
	/**
	 * Equality is by name alone, so list contains and duplicate checks ignore the value. hashCode
	 * is not overridden, so hash-based collections will not group equal names.
	 */
	public boolean equals(Object o)
	{
		if (!(o instanceof Variable)) {
			return false;
		}
 
		if (this == o) {
			return true;
		}
		
		Variable item = (Variable)o;
		
		if (_name.equals(item.getName())) {
			return true;
		}
		
		return false;
	}
	
	public String toString()
	{
		String encodedName = GeneralUtils.cleanStringForXML(_name);
		// Commas and equals signs are replaced by unicode escape text so the pair survives
		// splitting on ',' and '=' in convertToVariables.
		encodedName = encodedName.replace(",", "\\u002c").replace("=", "\\u003d");
		String encodedValue = GeneralUtils.cleanStringForXML(_value);
		encodedValue = encodedValue.replace(",", "\\u002c").replace("=", "\\u003d");
		return (encodedName + "=" + encodedValue);
	}

}
