<%@ include file="/pages/framework/taglibs.jspf" %>
<%@ include file="/pages/robot/prelude.jspf" %>
<html>
<head><title><bean:message key="page.robot.rules.title"/></title></head>
<body>
<h3><bean:message key="page.robot.rules.title"/></h3>
<%@ include file="/pages/framework/messages.jspf" %>
<p><bean:message key="page.robot.task"/> <b><%= ResponseUtils.filter(id) %></b>
  | <a href="<%= act %>?method=listProp&amp;<%= idParam %>"><bean:message key="page.robot.security.link"/></a></p>
<%@ include file="/pages/rules/ruleList.jspf" %>
<p><a href="<%= act %>?method=display"><bean:message key="page.robot.back"/></a></p>
</body>
</html>
