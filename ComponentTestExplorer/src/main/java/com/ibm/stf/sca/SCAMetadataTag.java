/*
 * Renders the current SCA metadata into the page. Each call builds a fresh Metadata tree,
 * serializes it to XML in memory, and runs the XML through the metadata.xsl stylesheet straight
 * into the page's output writer. The optional mode, type and name attributes, set through the
 * setters, become stylesheet parameters.
 */
package com.ibm.stf.sca;

import com.ibm.stf.metadata.DocumentRoot;
import com.ibm.stf.metadata.Metadata;
import com.ibm.stf.metadata.MetadataFactory;
import com.ibm.stf.metadata.util.MetadataResourceUtil;
import com.ibm.stf.tag.ParentTag;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;

import javax.servlet.jsp.JspException;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class SCAMetadataTag extends ParentTag {

	private String mode = null;
	private String name = null;
	private String type = null;

	@Override
	public int doStartTag() throws JspException {

		InputStream isXsl = null;
		try {
			Metadata metadata = SCAMetadataGenerator.getInstance().createMetadata();

			DocumentRoot docRoot = MetadataFactory.eINSTANCE.createDocumentRoot();
			docRoot.setMetadata(metadata);

			ByteArrayOutputStream os = new ByteArrayOutputStream();
			MetadataResourceUtil.getInstance().save(docRoot, os);
			// The whole serialized document is held in memory before the transform starts.
			byte[] content = os.toByteArray();
			os.close();

			ByteArrayInputStream isXml = new ByteArrayInputStream(content);
			StreamSource srcXml = new StreamSource(isXml);

			// Loaded from the classpath. If the stylesheet is absent, this returns null and the
			// failure is thrown below.
			isXsl = SCAMetadataTag.class.getResourceAsStream("/com/ibm/stf/resource/metadata.xsl");
			StreamSource srcXsl = new StreamSource(isXsl);

			Writer writer = this.pageContext.getOut();
			Result result = new StreamResult(writer);

			TransformerFactory factory = TransformerFactory.newInstance();
			// A new transformer is compiled from the stylesheet on every call.
			Transformer transformer = factory.newTransformer(srcXsl);
			transformer.clearParameters();
			// An attribute that is not set is left out, as the transformer takes no null value.
			if (this.mode != null)
				transformer.setParameter("mode", this.mode);
			if (this.type != null)
				transformer.setParameter("type", this.type);
			if (this.name != null)
				transformer.setParameter("name", this.name);
			transformer.transform(srcXml, result);
		} catch(Exception e) {
			// Any failure, from building the metadata through the transform, is rethrown as a
			// JspException; the finally block still closes the stylesheet stream.
			throw new JspException(e);
		} finally {
			try {
				if (isXsl != null)
					isXsl.close();
			} catch (IOException e) {
			}
		}

		return EVAL_PAGE;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
	
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}
}
