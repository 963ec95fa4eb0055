package com.ibm.stf.tag;

import java.io.InputStream;

import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.URIResolver;
import javax.xml.transform.stream.StreamSource;

/**
 * Resolves each href by joining it to a fixed classpath folder, ignoring the base argument; for
 * example "/com/ibm/stf/resource" and "x.xsl" load "/com/ibm/stf/resource/x.xsl".
 */
public class XSLURIResolver implements URIResolver
{
	String baseURI = null;
	
	public XSLURIResolver(String baseURI)
	{
		this.baseURI = baseURI;
	}
	
	public Source resolve(String href, String base) throws TransformerException
	{
		InputStream xsl = XSLURIResolver.class.getResourceAsStream(baseURI + "/" + href);
		return new StreamSource(xsl);
	}
}
