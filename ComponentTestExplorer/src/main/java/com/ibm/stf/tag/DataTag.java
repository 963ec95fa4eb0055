/*
 * Renders the object stored under the tag's name attribute by converting it to XML and
 * transforming it with the bundled data.xsl stylesheet. It follows the same steps as AssistTag
 * under ParentTag.doEndTag, but passes only the name and three optional event parameters, with no
 * "class" parameter.
 */
package com.ibm.stf.tag;

import com.ibm.ccl.soa.test.common.models.value.ValueElement;
import com.ibm.stf.util.DataUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

public class DataTag extends ParentTag
{
	/**
	 * Scope key for the rendered object and value of the "name" stylesheet parameter.
	 */
	private String name = null;
	private String onCreateItem = null;
	private String onDeleteItem = null;
	private String onChangeMode = null;
	
	public Source prepareXMLSource() throws Exception
	{
		// Convert the data object to XML
		Object object = getAttribute(name);
		// The XML stream built here is closed by ParentTag.doEndTag once the transform ends or
		// fails.
		ValueElement ve = DataUtil.ObjectToValueElement(object);
		String docStr = DataUtil.ValueElementToString(ve);
		
		ByteArrayInputStream bis = new ByteArrayInputStream(docStr.getBytes());
		return new StreamSource(bis);	
	}
	
	public Source prepareXSLSource() throws Exception
	{
		InputStream xslStream = DataTag.class.getResourceAsStream("/com/ibm/stf/resource/data.xsl");
		return new StreamSource(xslStream);
	}
		
	public void prepareParameters()
	{
		// Optional attributes are passed only when set, so the stylesheet never sees a parameter
		// the page did not give.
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
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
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
}
