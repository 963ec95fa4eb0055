<%@ include file="/pages/framework/taglibs.jspf" %>
<%-- Forward "results" of /ManageExecution.do?method=itemResults&workspaceId=ID (noVariableAdd=none|all
     adds a message). Request attributes: path (the workspace id), description, results,
     resultTexts, resultCounts, actionUri, variables (List of workspace.Variable).
     Sends: executeItem(workspaceId); deleteResult(variableOrderNumber*, backUrl);
     deleteVariable(varName*, workspaceId, backUrl); updateVariable(varId, varValue, workspaceId,
     backUrl); addVariable(workspaceId, backUrl). backUrl is this page's URL with the id URL-encoded. --%>
<%
  String ctx = request.getContextPath();
  String path = (String) request.getAttribute("path");
  String encodedPath = java.net.URLEncoder.encode(path == null ? "" : path, "UTF-8");
  String backUrl = "/ManageExecution.do?method=itemResults&workspaceId=" + encodedPath;
%>
<html>
<head><title><bean:message key="page.results.title"/></title></head>
<body>
<h3><bean:message key="page.results.title"/>: <bean:write name="path"/></h3>
<%@ include file="/pages/framework/messages.jspf" %>
<logic:notEmpty name="description"><p><bean:write name="description"/></p></logic:notEmpty>
<p>
  <a href="<%= ctx %>/ManageExecution.do?method=executeItem&amp;workspaceId=<%= encodedPath %>"><bean:message key="page.results.run"/></a>
  | <a href="<%= ctx %>/ManageExecution.do?method=itemResults&amp;workspaceId=<%= encodedPath %>"><bean:message key="page.results.refresh"/></a>
  | <a href="<%= ctx %>/ManageWorkspace.do?method=refresh"><bean:message key="page.results.workspace"/></a>
</p>

<%@ include file="/pages/executor/resultTable.jspf" %>

<h4><bean:message key="page.variables.title"/></h4>
<logic:empty name="variables">
  <p><bean:message key="page.variables.none"/></p>
</logic:empty>
<logic:notEmpty name="variables">
<form action="<%= ctx %>/ManageExecution.do" method="post">
  <input type="hidden" name="method" value="deleteVariable"/>
  <input type="hidden" name="workspaceId" value="<bean:write name="path"/>"/>
  <input type="hidden" name="backUrl" value="<%= org.apache.struts.util.ResponseUtils.filter(backUrl) %>"/>
  <table border="1" cellspacing="0" cellpadding="3">
    <tr><th>&nbsp;</th><th><bean:message key="page.variables.name"/></th><th><bean:message key="page.variables.value"/></th></tr>
    <logic:iterate id="variable" name="variables" type="com.ibm.stf.workspace.Variable">
    <tr>
      <td><input type="checkbox" name="varName" value="<bean:write name="variable" property="name"/>"/></td>
      <td><bean:write name="variable" property="name"/></td>
      <td><bean:write name="variable" property="value"/></td>
    </tr>
    </logic:iterate>
  </table>
  <p><input type="submit" value="<bean:message key="page.variables.delete"/>"/></p>
</form>
<form action="<%= ctx %>/ManageExecution.do" method="post">
  <input type="hidden" name="method" value="updateVariable"/>
  <input type="hidden" name="workspaceId" value="<bean:write name="path"/>"/>
  <input type="hidden" name="backUrl" value="<%= org.apache.struts.util.ResponseUtils.filter(backUrl) %>"/>
  <p><bean:message key="page.variables.set"/>
    <select name="varId">
    <logic:iterate id="variableOption" name="variables" type="com.ibm.stf.workspace.Variable">
      <option value="<bean:write name="variableOption" property="name"/>"><bean:write name="variableOption" property="name"/></option>
    </logic:iterate>
    </select>
    = <input type="text" name="varValue" size="30"/>
    <input type="submit" value="<bean:message key="page.variables.update"/>"/>
  </p>
</form>
</logic:notEmpty>
<form action="<%= ctx %>/ManageExecution.do" method="post">
  <input type="hidden" name="method" value="addVariable"/>
  <input type="hidden" name="workspaceId" value="<bean:write name="path"/>"/>
  <input type="hidden" name="backUrl" value="<%= org.apache.struts.util.ResponseUtils.filter(backUrl) %>"/>
  <p><input type="submit" value="<bean:message key="page.variables.add"/>"/></p>
</form>
</body>
</html>
