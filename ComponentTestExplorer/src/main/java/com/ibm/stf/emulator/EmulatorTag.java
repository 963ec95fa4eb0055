/*
 * Generates the emulator metadata, applies the stored enable status from RuleManager, and saves it
 * as XML in memory. That XML source is paired with the bundled emulator.xsl stylesheet, and a
 * non-empty onclick value is passed on as a parameter.
 */
package com.ibm.stf.emulator;

import com.ibm.stf.metadata.DocumentRoot;
import com.ibm.stf.metadata.Metadata;
import com.ibm.stf.metadata.MetadataFactory;
import com.ibm.stf.metadata.util.MetadataResourceUtil;
import com.ibm.stf.sca.SCAMetadataGenerator;
import com.ibm.stf.tag.ParentTag;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

public class EmulatorTag extends ParentTag {

	private static final long serialVersionUID = -759476573906511181L;

	private String onclick = null;

	@Override
	public Source prepareXMLSource() throws Exception {
		Metadata metadata = SCAMetadataGenerator.getInstance().createMetadata();
		// update enable status by stored status
		RuleManager.getInstance().copyEnableStatus(metadata);
		DocumentRoot docRoot = MetadataFactory.eINSTANCE.createDocumentRoot();
		docRoot.setMetadata(metadata);

		// The document is written to a byte array and wrapped in a new input stream, so the
		// returned source reads from memory rather than a file.
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		MetadataResourceUtil.getInstance().save(docRoot, os);
		byte[] content = os.toByteArray();
		os.close();

		ByteArrayInputStream isXml = new ByteArrayInputStream(content);
		return new StreamSource(isXml);
	}

	@Override
	public Source prepareXSLSource() throws Exception {
		InputStream isXsl = EmulatorTag.class
				.getResourceAsStream("/com/ibm/stf/resource/emulator.xsl");
		return new StreamSource(isXsl);
	}

	@Override
	public void prepareParameters() {
		// A null or empty onclick sets no parameter.
		if (this.onclick != null && !this.onclick.equals("")) {
			setParameter("onclick", this.onclick);
		}
	}

	public String getOnclick() {
		return onclick;
	}

	public void setOnclick(String onclick) {
		// A trailing "()" is stripped, so "doClick()" is stored as "doClick". A null argument
		// throws NullPointerException here.
		if (onclick.endsWith("()")) {
			this.onclick = onclick.substring(0, onclick.length() - 2);
		} else {
			this.onclick = onclick;
		}
	}
}
