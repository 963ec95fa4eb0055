<%@ include file="/pages/framework/taglibs.jspf" %>
<%-- Forward "variableSelect" of /ManageSchedule.do?method=addVariable. Reads the session attribute
     variableList (List of workspace.Variable: the variables the schedule's items offer and the
     schedule has not yet). Posts ManageSchedule.do?method=addVariableSubmit with the checked varName
     values. "Back" calls editVariable without a variable: it changes nothing and shows the
     schedule again with its own variable list. --%>
<html>
<head><title><bean:message key="page.variables.select.title"/></title></head>
<body>
<h3><bean:message key="page.variables.select.title"/>: <bean:write name="ScheduleForm" property="name" scope="session" ignore="true"/></h3>
<%@ include file="/pages/framework/messages.jspf" %>
<form action="<%= request.getContextPath() %>/ManageSchedule.do" method="post">
  <input type="hidden" name="method" value="addVariableSubmit"/>
  <ul>
  <logic:present name="variableList" scope="session">
  <logic:iterate id="variable" name="variableList" scope="session" type="com.ibm.stf.workspace.Variable">
    <li><label><input type="checkbox" name="varName" value="<bean:write name="variable" property="name"/>"/> <bean:write name="variable" property="name"/></label></li>
  </logic:iterate>
  </logic:present>
  </ul>
  <p>
    <input type="submit" value="<bean:message key="page.variables.select.submit"/>"/>
    <a href="<%= request.getContextPath() %>/ManageSchedule.do?method=editVariable"><bean:message key="page.schedule.back"/></a>
  </p>
</form>
</body>
</html>
