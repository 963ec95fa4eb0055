<%@ include file="/pages/framework/taglibs.jspf" %>
<%@ include file="/pages/robot/prelude.jspf" %>
<% String fwd = "assistCond"; String target = "condition"; boolean withResponse = false; %>
<html>
<head><title><bean:message key="page.assist.condition.title"/></title></head>
<body>
<h3><bean:message key="page.assist.condition.title"/></h3>
<%@ include file="/pages/framework/messages.jspf" %>
<p><bean:message key="page.robot.task"/> <b><%= ResponseUtils.filter(id) %></b></p>
<%@ include file="/pages/rules/assist.jspf" %>
</body>
</html>
