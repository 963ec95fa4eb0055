<%@ include file="/pages/framework/taglibs.jspf" %>
<%@ include file="/pages/emulator/prelude.jspf" %>
<html>
<head><title><bean:message key="page.emulator.title"/></title>
<script type="text/javascript">
function openItem(kind, id) {
  var method = kind == 'operation' ? 'listRule&operationID=' : 'showComponent&componentID=';
  window.open('<%= act %>?method=' + method + encodeURIComponent(id), 'content');
}
</script>
</head>
<body>
<h3><bean:message key="page.emulator.title"/></h3>
<%@ include file="/pages/framework/messages.jspf" %>
<form action="<%= act %>" method="post">
  <bean:message key="page.emulator.engine"/>
  <logic:equal name="ManageEmulatorForm" property="active" value="true">
    <b><bean:message key="page.emulator.running"/></b>
    <button type="submit" name="method" value="stopEngine"><bean:message key="page.emulator.stop"/></button>
  </logic:equal>
  <logic:notEqual name="ManageEmulatorForm" property="active" value="true">
    <b><bean:message key="page.emulator.stopped"/></b>
    <button type="submit" name="method" value="startEngine"><bean:message key="page.emulator.start"/></button>
  </logic:notEqual>
</form>
<p><bean:message key="page.emulator.hint"/></p>
<stf:emulator onclick="openItem"/>
<h4><bean:message key="page.emulator.config"/></h4>
<form action="<%= act %>" method="post" enctype="multipart/form-data">
  <input type="hidden" name="method" value="importConfig"/>
  <input type="file" name="configFile"/>
  <input type="submit" value="<bean:message key="page.emulator.import"/>"/>
</form>
<p><a href="<%= act %>?method=exportConfig"><bean:message key="page.emulator.export"/></a></p>
</body>
</html>
