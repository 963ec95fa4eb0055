<%@ include file="/pages/framework/taglibs.jspf" %>
<%@ include file="/pages/robot/prelude.jspf" %>
<% String fwd = "assistImpl"; String target = "implementation"; boolean withResponse = true; %>
<html>
<head><title><bean:message key="page.assist.implementation.title"/></title></head>
<body>
<h3><bean:message key="page.assist.implementation.title"/></h3>
<%@ include file="/pages/framework/messages.jspf" %>
<p><bean:message key="page.robot.task"/> <b><%= ResponseUtils.filter(id) %></b></p>
<%@ include file="/pages/rules/assist.jspf" %>
</body>
</html>
