<%@ include file="/pages/framework/taglibs.jspf" %>
<html>
<head><title><bean:message key="page.title"/></title></head>
<body>
<%@ include file="/pages/framework/menu.jspf" %>
</body>
</html>
