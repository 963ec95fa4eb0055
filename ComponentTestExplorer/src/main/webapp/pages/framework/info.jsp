<%@ include file="/pages/framework/taglibs.jspf" %>
<html>
<head><title><bean:message key="page.info.title"/></title></head>
<body>
<h3><bean:message key="page.info.title"/></h3>
<%@ include file="/pages/framework/messages.jspf" %>
<bean:write name="MESSAGES_CONTROL" filter="false" ignore="true"/>
</body>
</html>
