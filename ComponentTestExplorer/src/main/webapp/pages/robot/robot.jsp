<%@ include file="/pages/framework/taglibs.jspf" %>
<%@ include file="/pages/robot/prelude.jspf" %>
<html>
<head><title><bean:message key="page.robot.title"/></title>
<script type="text/javascript">
function openItem(kind, id) {
  var method = kind == 'security' ? 'listProp' : 'listRule';
  window.open('<%= act %>?method=' + method + '&taskID=' + encodeURIComponent(id), 'content');
}
</script>
</head>
<body>
<h3><bean:message key="page.robot.title"/></h3>
<%@ include file="/pages/framework/messages.jspf" %>
<form action="<%= act %>" method="post">
  <bean:message key="page.robot.engine"/>
  <logic:equal name="ManageRobotForm" property="active" value="true">
    <b><bean:message key="page.robot.running"/></b>
    <button type="submit" name="method" value="stopEngine"><bean:message key="page.robot.stop"/></button>
  </logic:equal>
  <logic:notEqual name="ManageRobotForm" property="active" value="true">
    <b><bean:message key="page.robot.stopped"/></b>
    <button type="submit" name="method" value="startEngine"><bean:message key="page.robot.start"/></button>
  </logic:notEqual>
</form>
<p><bean:message key="page.robot.hint"/></p>
<stf:robot onclick="openItem"/>
<h4><bean:message key="page.robot.config"/></h4>
<form action="<%= act %>" method="post" enctype="multipart/form-data">
  <input type="hidden" name="method" value="importConfig"/>
  <input type="file" name="configFile"/>
  <input type="submit" value="<bean:message key="page.robot.import"/>"/>
</form>
<p><a href="<%= act %>?method=exportConfig"><bean:message key="page.robot.export"/></a></p>
</body>
</html>
