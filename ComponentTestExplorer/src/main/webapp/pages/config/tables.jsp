<%@ include file="/pages/framework/taglibs.jspf" %>
<html>
<head><title><bean:message key="page.tables.title"/></title></head>
<body>
<h3><bean:message key="page.tables.title"/></h3>
<%@ include file="/pages/framework/messages.jspf" %>
<p><bean:message key="page.tables.hint"/></p>
<form action="<%= request.getContextPath() %>/ManageConfig.do" method="post">
  <input type="hidden" name="method" value="updateTables"/>
  <ul>
  <logic:iterate id="table" name="existingTables" type="java.lang.String">
    <li><label><input type="checkbox" name="tables" value="<bean:write name="table"/>"/> <bean:write name="table"/></label></li>
  </logic:iterate>
  </ul>
  <input type="submit" value="<bean:message key="page.tables.submit"/>"/>
</form>
</body>
</html>
