/*
 * Holds one value, either an SDO DataObject or a plain Java object, and routes path-based reads
 * and edits to SDOUtil or POJOUtil by that value's current runtime type. Edits of a DataObject act
 * on it in place, while edits of any other object keep the object POJOUtil returns, so getObject
 * shows the result only after an edit.
 */
package com.ibm.stf.util;

import commonj.sdo.DataObject;

import org.eclipse.emf.ecore.sdo.EDataObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class DataWrapper {
	private Object object=null;
	
	public DataWrapper(Object object)
	{
		this.object=object;
	}
	
	public Object getObject(){
		return object;
	}
	
	public Object retrieveItem(String path)
	{
		if(object instanceof DataObject)
		{
			return ((DataObject)object).get(path);
		}
		return POJOUtil.getChildByPath(object, path);
	}
	
	public void createItem(String path)
	{
		if(object instanceof DataObject)
		{
			SDOUtil.createItem((DataObject) object, path);
		}
		else
		{
			object= POJOUtil.createItem(object, path);
		}
	}
	
	public void deleteItem(String path)
	{
		if(object instanceof DataObject)
		{
			SDOUtil.deleteItem((DataObject)object, path);
		}
		else
		{
			object=POJOUtil.deleteItem(object, path);
		}
	}
	
	public void updateItem(String path, Object value)
	{
		
		if(value instanceof EDataObject)
		{
			value=EcoreUtil.copy((EDataObject) value);
		}
		
		
		if(object instanceof DataObject)
		{	
			// An empty path or "/" replaces the whole wrapped value, so later calls dispatch on
			// the new value's type.
			if(!path.equals("") && !path.equals("/"))
			SDOUtil.updateItem((DataObject)object, path, value);
			else
			{
				object=value;
			}
		}
		else
		{
			object=POJOUtil.updatePOJO(object, path, value);
		}
	}

}
