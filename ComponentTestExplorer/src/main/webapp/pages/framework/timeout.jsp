<%@ include file="/pages/framework/taglibs.jspf" %>
<html>
<head><title><bean:message key="page.title"/></title></head>
<body>
<p><bean:message key="page.timeout.text"/></p>
<p><a href="<%= request.getContextPath() %>/pages/framework/login.jsp" target="_top"><bean:message key="page.timeout.link"/></a></p>
</body>
</html>
