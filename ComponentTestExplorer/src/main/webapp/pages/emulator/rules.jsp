<%@ include file="/pages/framework/taglibs.jspf" %>
<%@ include file="/pages/emulator/prelude.jspf" %>
<html>
<head><title><bean:message key="page.emulator.rules.title"/></title></head>
<body>
<h3><bean:message key="page.emulator.rules.title"/></h3>
<%@ include file="/pages/framework/messages.jspf" %>
<stf:metadata mode="detail" type="operation" name="<%= id %>"/>
<%@ include file="/pages/rules/ruleList.jspf" %>
<p><a href="<%= act %>?method=display"><bean:message key="page.emulator.back"/></a></p>
</body>
</html>
