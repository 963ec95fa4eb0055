<%@ include file="/pages/framework/taglibs.jspf" %>
<%@ include file="/pages/emulator/prelude.jspf" %>
<%
	String componentID = (mForm == null || mForm.getComponentID() == null) ? "" : mForm.getComponentID();
	String moduleName = ResponseUtils.filter((String) request.getAttribute("moduleName"));
%>
<html>
<head><title><bean:message key="page.emulator.component.title"/></title></head>
<body>
<h3><bean:message key="page.emulator.component.title"/></h3>
<%@ include file="/pages/framework/messages.jspf" %>
<form action="<%= act %>" method="post">
  <input type="hidden" name="componentID" value="<%= ResponseUtils.filter(componentID) %>"/>
  <p><bean:message key="page.emulator.component"/> <b><%= ResponseUtils.filter(componentID) %></b></p>
  <p><label><input type="checkbox" name="status" value="true"
    <logic:equal name="ManageEmulatorForm" property="status" value="true">checked="checked"</logic:equal>/>
    <bean:message key="page.emulator.component.enable"/></label></p>
  <button type="submit" name="method" value="updateComponent"><bean:message key="page.emulator.component.save"/></button>
</form>
<logic:present name="moduleName" scope="request">
  <logic:equal name="moduleStatus" scope="request" value="true">
    <p><bean:message key="page.emulator.module.enabled" arg0="<%= moduleName %>"/></p>
  </logic:equal>
  <logic:notEqual name="moduleStatus" scope="request" value="true">
    <p><bean:message key="page.emulator.module.disabled" arg0="<%= moduleName %>"/></p>
  </logic:notEqual>
</logic:present>
<p><a href="<%= act %>?method=display"><bean:message key="page.emulator.back"/></a></p>
</body>
</html>
