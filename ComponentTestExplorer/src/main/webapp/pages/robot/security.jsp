<%@ include file="/pages/framework/taglibs.jspf" %>
<%@ include file="/pages/robot/prelude.jspf" %>
<html>
<head><title><bean:message key="page.robot.security.title"/></title></head>
<body>
<h3><bean:message key="page.robot.security.title"/></h3>
<%@ include file="/pages/framework/messages.jspf" %>
<p><bean:message key="page.robot.task"/> <b><%= ResponseUtils.filter(id) %></b></p>
<p><bean:message key="page.robot.security.hint"/></p>
<form action="<%= act %>" method="post">
  <input type="hidden" name="taskID" value="<%= ResponseUtils.filter(id) %>"/>
  <table>
    <tr><td><bean:message key="page.robot.account"/></td>
        <td><input type="text" name="account" value="<bean:write name="ManageRobotForm" property="account"/>"/></td></tr>
    <tr><td><bean:message key="page.robot.password"/></td>
        <td><input type="password" name="password" value="<bean:write name="ManageRobotForm" property="password"/>"/></td></tr>
    <tr><td></td>
        <td><label><input type="checkbox" name="status" value="true"
          <logic:equal name="ManageRobotForm" property="status" value="true">checked="checked"</logic:equal>/>
          <bean:message key="page.robot.active"/></label></td></tr>
  </table>
  <button type="submit" name="method" value="updateProp"><bean:message key="page.robot.save"/></button>
</form>
<p><a href="<%= act %>?method=listRule&amp;<%= idParam %>"><bean:message key="page.robot.rules.link"/></a>
  | <a href="<%= act %>?method=display"><bean:message key="page.robot.back"/></a></p>
</body>
</html>
