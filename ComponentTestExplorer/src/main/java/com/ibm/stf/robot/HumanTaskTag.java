/*
 * Supplies the inputs for an XSL transformation: prepareXMLSource serializes a freshly generated
 * robot config, with rule status copied in, into an in-memory XML stream. prepareXSLSource loads
 * robot.xsl from the classpath, and prepareParameters passes the onclick handler name as a
 * parameter when one is set.
 */
package com.ibm.stf.robot;

import com.ibm.stf.metadata.DocumentRoot;
import com.ibm.stf.metadata.MetadataFactory;
import com.ibm.stf.metadata.RobotConfig;
import com.ibm.stf.metadata.util.MetadataResourceUtil;
import com.ibm.stf.tag.ParentTag;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

public class HumanTaskTag extends ParentTag {
	private String onclick = null;

	@Override
	public Source prepareXMLSource() throws Exception {
		RobotConfig robotConfig = ProcessUtil.generateRobotConfig();
		// Status must be copied before serialization, or the XML would not carry it.
		RuleManager.getInstance().copyStatus(robotConfig);

		DocumentRoot docRoot = MetadataFactory.eINSTANCE.createDocumentRoot();
		docRoot.setRobotConfig(robotConfig);

		ByteArrayOutputStream os = new ByteArrayOutputStream();
		// The whole document is written to memory and re-read as bytes, so the returned source
		// does not depend on the output stream staying open.
		MetadataResourceUtil.getInstance().save(docRoot, os);
		byte[] content = os.toByteArray();
		os.close();
		ByteArrayInputStream isXml = new ByteArrayInputStream(content);

		return new StreamSource(isXml);
	}

	@Override
	public Source prepareXSLSource() throws Exception {
		InputStream isXsl = HumanTaskTag.class.getResourceAsStream("/com/ibm/stf/resource/robot.xsl");
		return new StreamSource(isXsl);
	}

	@Override
	public void prepareParameters() {
		if (onclick != null && !onclick.equals("")) {
			setParameter("onclick", onclick);
		}
	}

	public String getOnclick() {
		return onclick;
	}

	public void setOnclick(String onclick) {
		// Strips one trailing "()", so "doSave()" is stored as "doSave" and "doSave" is kept as
		// is.
		if(onclick.endsWith("()")){
			this.onclick = onclick.substring(0, onclick.length() - 2);
		}else{
			this.onclick = onclick;
		}
	}
}
