<%@ include file="/pages/framework/taglibs.jspf" %>
<%-- Forward "variableSelect" of /ManageExecution.do?method=addVariable. Request attributes:
     variables (List of workspace.Variable: those the test project offers and the item has not
     yet), workspaceId. Posts ManageExecution.do?method=addVariableSubmit with the checked
     varName values and workspaceId. --%>
<%
  String ctx = request.getContextPath();
  String workspaceId = (String) request.getAttribute("workspaceId");
  String encodedId = java.net.URLEncoder.encode(workspaceId == null ? "" : workspaceId, "UTF-8");
%>
<html>
<head><title><bean:message key="page.variables.select.title"/></title></head>
<body>
<h3><bean:message key="page.variables.select.title"/>: <bean:write name="workspaceId"/></h3>
<%@ include file="/pages/framework/messages.jspf" %>
<form action="<%= ctx %>/ManageExecution.do" method="post">
  <input type="hidden" name="method" value="addVariableSubmit"/>
  <input type="hidden" name="workspaceId" value="<bean:write name="workspaceId"/>"/>
  <ul>
  <logic:iterate id="variable" name="variables" type="com.ibm.stf.workspace.Variable">
    <li><label><input type="checkbox" name="varName" value="<bean:write name="variable" property="name"/>"/> <bean:write name="variable" property="name"/></label></li>
  </logic:iterate>
  </ul>
  <p>
    <input type="submit" value="<bean:message key="page.variables.select.submit"/>"/>
    <a href="<%= ctx %>/ManageExecution.do?method=itemResults&amp;workspaceId=<%= encodedId %>"><bean:message key="page.variables.select.cancel"/></a>
  </p>
</form>
</body>
</html>
