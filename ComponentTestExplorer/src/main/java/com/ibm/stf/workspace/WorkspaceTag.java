/*
 * Supplies a JSP tag with two transform inputs: the workspace last built by
 * WorkspaceManager.refresh, serialized to XML in memory, and the workspace.xsl stylesheet read
 * from the classpath.
 */
package com.ibm.stf.workspace;

import com.ibm.stf.sdo.workspace.DocumentRoot;
import com.ibm.stf.sdo.workspace.Workspace;
import com.ibm.stf.sdo.workspace.WorkspaceFactory;
import com.ibm.stf.sdo.workspace.util.WorkspaceResourceUtil;
import com.ibm.stf.tag.ParentTag;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

/**
 * Custom JSP tag to show the test workspace.
 * 
 */
public class WorkspaceTag extends ParentTag
{

    private static final long serialVersionUID = 4226887306705319130L;

    public Source prepareXMLSource() throws Exception
    {
    
        Workspace workspace = WorkspaceManager.INSTANCE.getWorkspace();
        // Null until refresh has run at least once, since WorkspaceManager starts with no
        // workspace.
        if (workspace == null)
            return null;
        // The document is saved into a byte buffer and re-read through a byte stream, so the
        // returned source is a snapshot taken at this call.
        ByteArrayOutputStream bas = new ByteArrayOutputStream();
        DocumentRoot documentRoot = WorkspaceFactory.eINSTANCE.createDocumentRoot();
        documentRoot.setWorkspace(workspace);
        WorkspaceResourceUtil.getInstance().save(documentRoot, bas);
        byte[] bytes = bas.toByteArray();
        InputStream is = new ByteArrayInputStream(bytes);
        return new StreamSource(is);
    }

    
    public Source prepareXSLSource() throws Exception
    {
        // The leading slash makes the path absolute from the classpath root, resolved through
        // ManageWorkspaceAction's class.
        InputStream xslStream = new BufferedInputStream(ManageWorkspaceAction.class.getResourceAsStream("/com/ibm/stf/resource/workspace.xsl"));
        return new StreamSource(xslStream);
    }
}
