<%@ include file="/pages/framework/taglibs.jspf" %>
<html>
<head><title><bean:message key="page.title"/></title></head>
<body>
<h2><bean:message key="page.login.title"/></h2>
<%@ include file="/pages/framework/messages.jspf" %>
<form action="<%= request.getContextPath() %>/ManageSecurity.do" method="post" target="_top">
  <input type="hidden" name="method" value="login"/>
  <table>
    <tr><td><bean:message key="page.login.account"/></td><td><input type="text" name="account"/></td></tr>
    <tr><td><bean:message key="page.login.password"/></td><td><input type="password" name="password"/></td></tr>
  </table>
  <input type="submit" value="<bean:message key="page.login.submit"/>"/>
</form>
</body>
</html>
