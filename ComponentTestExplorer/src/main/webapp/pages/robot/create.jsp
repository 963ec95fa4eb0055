<%@ include file="/pages/framework/taglibs.jspf" %>
<%@ include file="/pages/robot/prelude.jspf" %>
<% String fwd = "create"; String saveMethod = "createRule"; %>
<html>
<head><title><bean:message key="page.robot.create.title"/></title></head>
<body>
<h3><bean:message key="page.robot.create.title"/></h3>
<%@ include file="/pages/framework/messages.jspf" %>
<p><bean:message key="page.robot.task"/> <b><%= ResponseUtils.filter(id) %></b></p>
<%@ include file="/pages/rules/editor.jspf" %>
</body>
</html>
