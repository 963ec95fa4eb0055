<%@ include file="/pages/framework/taglibs.jspf" %>
<%@ taglib uri="/WEB-INF/stf.tld" prefix="stf" %>
<%-- Forward "workspace" of /ManageWorkspace.do?method=refresh: the test workspace tree; each item
     links to ManageExecution.do?method=executeItem / itemResults with its URL-encoded workspaceId
     (links written by workspace.xsl). The tree's select_item_id checkboxes belong to the
     schedule-select form and are hidden here. --%>
<html>
<head>
<title><bean:message key="page.workspace.title"/></title>
<style type="text/css">.workspace .select { display: none; }</style>
</head>
<body>
<h3><bean:message key="page.workspace.title"/></h3>
<%@ include file="/pages/framework/messages.jspf" %>
<p><a href="<%= request.getContextPath() %>/ManageWorkspace.do?method=refresh"><bean:message key="page.workspace.refresh"/></a></p>
<stf:workspace/>
</body>
</html>
