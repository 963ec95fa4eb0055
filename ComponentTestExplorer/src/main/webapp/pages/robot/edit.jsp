<%@ include file="/pages/framework/taglibs.jspf" %>
<%@ include file="/pages/robot/prelude.jspf" %>
<%
	String fwd = "edit";
	String saveMethod = "updateRule";
	String ruleNumber = (mForm == null || mForm.getIndex() == null) ? "" : String.valueOf(mForm.getIndex().intValue() + 1);
%>
<html>
<head><title><bean:message key="page.robot.edit.title" arg0="<%= ruleNumber %>"/></title></head>
<body>
<h3><bean:message key="page.robot.edit.title" arg0="<%= ruleNumber %>"/></h3>
<%@ include file="/pages/framework/messages.jspf" %>
<p><bean:message key="page.robot.task"/> <b><%= ResponseUtils.filter(id) %></b></p>
<%@ include file="/pages/rules/editor.jspf" %>
</body>
</html>
