/*
 * Base JSP tag that writes its output at the end tag by an XSLT transform. Subclasses supply the
 * XML source, the stylesheet source and the parameters through three hooks, which doEndTag calls
 * in order before transforming into the page writer. The params map is shared state: hooks fill it
 * through setParameter and doEndTag copies it into the transformer.
 */
package com.ibm.stf.tag;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class ParentTag extends TagSupport
{
	/**
	 * Stylesheet parameters keyed by name; emptied at the start of each doEndTag so values from an
	 * earlier use do not carry over.
	 */
	private HashMap params = null;
	
	public ParentTag()
	{
		params = new HashMap();
	}
	
	/**
	 * Searches request, then page, then session scope; the first non-null value wins, and null
	 * means no scope holds the name.
	 */
	public Object getAttribute(String name)
	{
		Object object = pageContext.getRequest().getAttribute(name);
		if (object == null)
		{
			object = pageContext.getAttribute(name);
		}
		if (object == null)
		{
			object = pageContext.getSession().getAttribute(name);
		}
		return object;
	}

	public HashMap getParams()
	{
		return params;
	}
	
	public void setParameter(String name, String value)
	{
		params.put(name, value);
	}	

	/**
	 * Returning null from either source hook makes doEndTag skip the transform and write nothing.
	 */
	public Source prepareXMLSource() throws Exception
	{
		return null;
	}
	
	public Source prepareXSLSource() throws Exception
	{
		return null;
	}
	
	public void prepareParameters()
	{
	}
	
	public int doStartTag() throws JspException
	{
		// The body is never evaluated; all output comes from doEndTag.
		return Tag.SKIP_BODY;
	}
	
	public int doEndTag() throws JspException
	{
		Source xmlSource = null;
		Source xslSource = null;
		
		try
		{
			xmlSource = prepareXMLSource();
			xslSource = prepareXSLSource();
			// A pooled handler starts each use with no parameters from an earlier one.
			params.clear();
			prepareParameters();

			if (xmlSource != null && xslSource != null)
			{
				Writer writer = pageContext.getOut();
				Result result = new StreamResult(writer);
				
				TransformerFactory factory = TransformerFactory.newInstance();
				// Stylesheet includes and imports are read from the classpath folder holding the
				// stylesheets.
				factory.setURIResolver(new XSLURIResolver("/com/ibm/stf/resource"));
				Templates templates = factory.newTemplates(xslSource);
				Transformer transformer = templates.newTransformer();
				transformer.clearParameters();
				Iterator iter = params.entrySet().iterator();
				while (iter.hasNext())
				{
					Map.Entry entry = (Map.Entry)iter.next();
					transformer.setParameter((String)entry.getKey(), (String)entry.getValue());
				}			
				transformer.transform(xmlSource, result);
			}
		}
		catch (Exception e)
		{
			// Any failure in the hooks or the transform reaches the page as a JspException.
			throw new JspException(e);
		}		
		finally			
		{
			// Both streams are closed whether or not the transform succeeded; errors while closing
			// are ignored.
			if (xmlSource != null && xmlSource instanceof StreamSource)
			{
				try
				{
					((StreamSource)xmlSource).getInputStream().close();	
				}
				catch (IOException e)
				{
				}
			}
			if (xslSource != null && xslSource instanceof StreamSource)
			{
				try
				{
					((StreamSource)xslSource).getInputStream().close();	
				}
				catch (IOException e)
				{
				}
			}
		}
		
		return Tag.EVAL_PAGE;
	}	
}
