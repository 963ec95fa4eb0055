<%@ include file="/pages/framework/taglibs.jspf" %>
<%@ include file="/pages/emulator/prelude.jspf" %>
<% String fwd = "create"; String saveMethod = "createRule"; %>
<html>
<head><title><bean:message key="page.emulator.create.title"/></title></head>
<body>
<h3><bean:message key="page.emulator.create.title"/></h3>
<%@ include file="/pages/framework/messages.jspf" %>
<p><bean:message key="page.emulator.operation"/> <b><%= ResponseUtils.filter(id) %></b></p>
<%@ include file="/pages/rules/editor.jspf" %>
</body>
</html>
