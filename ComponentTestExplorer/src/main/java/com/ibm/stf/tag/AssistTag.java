/*
 * Renders an object found under the tag's name attribute as HTML-like output by turning it into
 * XML and transforming it with the bundled assist.xsl stylesheet. ParentTag.doEndTag drives it,
 * calling prepareXMLSource, prepareXSLSource and then prepareParameters in that order. Each
 * optional attribute becomes a stylesheet parameter only when set. A "class" parameter tells the
 * stylesheet whether the object is a pojo-backed DataObject, another DataObject, or a plain Java
 * object.
 */
package com.ibm.stf.tag;

import com.ibm.ccl.soa.test.common.models.value.ValueElement;
import com.ibm.stf.util.DataUtil;

import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

public class AssistTag extends ParentTag
{
	/**
	 * Key used both to find the object in request, page or session scope and as the "name"
	 * stylesheet parameter.
	 */
	private String name = null;
	private String onCreateItem = null;
	private String onDeleteItem = null;
	private String onChangeMode = null;
	private String onAssist = null;
	private String getterLabel = null;
	private String setterLabel = null;
	private String expandLabel = null;
	
	public Source prepareXMLSource() throws Exception
	{
		// Convert the data object to XML
		Object object = getAttribute(name);
		// The object goes through DataUtil into a ValueElement and then a string; its bytes back a
		// StreamSource that ParentTag closes after the transform.
		ValueElement ve = DataUtil.ObjectToValueElement(object);
		String docStr = DataUtil.ValueElementToString(ve);
		
		ByteArrayInputStream bis = new ByteArrayInputStream(docStr.getBytes());
		return new StreamSource(bis);	
	}
	
	public Source prepareXSLSource() throws Exception
	{
		// Loaded from the classpath; includes inside it resolve against the same
		// /com/ibm/stf/resource folder through the resolver set in ParentTag.
		InputStream isXsl = this.getClass().getResourceAsStream(
				"/com/ibm/stf/resource/assist.xsl");
		return new StreamSource(isXsl);
	}
		
	public void prepareParameters()
	{
		// "name" is always put; the others are put only when non-null, so an unset attribute
		// leaves its stylesheet parameter unset.
		setParameter("name", name);		
		if (onCreateItem != null)
		{
			setParameter("onCreateItem", onCreateItem);
		}
		if (onDeleteItem != null)
		{
			setParameter("onDeleteItem", onDeleteItem);
		}
		if (onChangeMode != null)
		{
			setParameter("onChangeMode", onChangeMode);
		}
		if (onAssist != null)
		{
			setParameter("onAssist", onAssist);
		}
		if (getterLabel != null)
		{
			setParameter("getterLabel", getterLabel);
		}
		if (setterLabel != null)
		{
			setParameter("setterLabel", setterLabel);
		}
		if (expandLabel != null)
		{
			setParameter("expandLabel", expandLabel);
		}
		
		// A DataObject whose type URI starts with "pojo:" gives "pojo", any other DataObject gives
		// "sdo", and anything else, including null when no scope holds the name, gives "java".
		Object object = getAttribute(name);
		if (object instanceof DataObject)
		{
			DataObject dataObj = (DataObject) object;
			if (dataObj.getType().getURI().startsWith("pojo:"))
			{
				setParameter("class", "pojo");
			}
			else
			{
				setParameter("class", "sdo");				
			}
		}
		else
		{
			setParameter("class", "java");
		}		
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getOnAssist()
	{
		return onAssist;
	}

	public void setOnAssist(String onAssist)
	{
		this.onAssist = onAssist;
	}

	public String getOnCreateItem()
	{
		return onCreateItem;
	}

	public void setOnCreateItem(String onCreateItem)
	{
		this.onCreateItem = onCreateItem;
	}

	public String getOnDeleteItem()
	{
		return onDeleteItem;
	}

	public void setOnDeleteItem(String onDeleteItem)
	{
		this.onDeleteItem = onDeleteItem;
	}

	public String getOnChangeMode()
	{
		return onChangeMode;
	}

	public void setOnChangeMode(String onChangeMode)
	{
		this.onChangeMode = onChangeMode;
	}

	public String getGetterLabel()
	{
		return getterLabel;
	}

	public void setGetterLabel(String getterLabel)
	{
		this.getterLabel = getterLabel;
	}

	public String getSetterLabel()
	{
		return setterLabel;
	}

	public void setSetterLabel(String setterLabel)
	{
		this.setterLabel = setterLabel;
	}

	public String getExpandLabel() {
		return expandLabel;
	}

	public void setExpandLabel(String expandLabel) {
		this.expandLabel = expandLabel;
	}
}
