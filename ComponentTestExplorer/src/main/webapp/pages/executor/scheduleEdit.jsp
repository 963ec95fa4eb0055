<%@ include file="/pages/framework/taglibs.jspf" %>
<%@ page import="java.util.ArrayList,
                 java.util.List,
                 com.ibm.stf.executor.ScheduleForm,
                 com.ibm.stf.workspace.VariableManager" %>
<%-- Forward "edit" of /ManageSchedule.do (showSchedule[&scheduleId=N], addScheduledItemSubmit,
     deleteScheduledItem, addVariable, addVariableSubmit, editVariable, deleteVariable, saveSchedule
     with errors). Reads the session attributes ScheduleForm and sessionScheduleList (List of
     ExecutionItem). One form posts everything, so unsaved field values survive every step: the
     ScheduleForm fields (name, description, startDate, startTime, timeType, intervalNum,
     specialTime, variables) plus, per button (parameter "method"):
       saveSchedule; addScheduledItem; deleteScheduledItem (variableOrderNumber* = workspace ids);
       addVariable; deleteVariable (varName*); editVariable (varId, varValue).
     The variables shown are those of the form's "variables" string (name=value,...). --%>
<%
  ScheduleForm scheduleForm = (ScheduleForm) session.getAttribute("ScheduleForm");
  String variableString = scheduleForm != null ? scheduleForm.getVariables() : null;
  List scheduleVariables = VariableManager.INSTANCE.convertToVariables(variableString == null ? "" : variableString);
  pageContext.setAttribute("scheduleVariables", scheduleVariables);
%>
<html>
<head><title><bean:message key="page.schedule.edit.title"/></title></head>
<body>
<h3><bean:message key="page.schedule.edit.title"/></h3>
<%@ include file="/pages/framework/messages.jspf" %>
<html:form action="/ManageSchedule" method="post">
  <html:hidden property="variables"/>
  <table>
    <tr><th align="left"><bean:message key="page.schedule.name"/></th>
        <td><html:text property="name" size="40"/></td></tr>
    <tr><th align="left" valign="top"><bean:message key="page.schedule.description"/></th>
        <td><html:textarea property="description" cols="40" rows="3"/></td></tr>
    <tr><th align="left"><bean:message key="page.schedule.startDate"/></th>
        <td><html:text property="startDate" size="10"/> <bean:message key="page.schedule.startDate.hint"/></td></tr>
    <tr><th align="left"><bean:message key="page.schedule.startTime"/></th>
        <td><html:text property="startTime" size="8"/> <bean:message key="page.schedule.startTime.hint"/></td></tr>
    <tr><th align="left" valign="top"><bean:message key="page.schedule.timeType"/></th>
        <td>
          <label><html:radio property="timeType" value="1"/> <bean:message key="page.schedule.timeType.1"/></label><br/>
          <label><html:radio property="timeType" value="2"/> <bean:message key="page.schedule.timeType.2"/></label><br/>
          <label><html:radio property="timeType" value="3"/> <bean:message key="page.schedule.timeType.3"/></label><br/>
          <label><html:radio property="timeType" value="4"/> <bean:message key="page.schedule.timeType.4"/></label><br/>
          <label><html:radio property="timeType" value="5"/> <bean:message key="page.schedule.timeType.5"/></label>
        </td></tr>
    <tr><th align="left"><bean:message key="page.schedule.intervalNum"/></th>
        <td><html:text property="intervalNum" size="4"/> <bean:message key="page.schedule.intervalNum.hint"/></td></tr>
    <tr><th align="left"><bean:message key="page.schedule.specialTime"/></th>
        <td><html:text property="specialTime" size="4"/> <bean:message key="page.schedule.specialTime.hint"/></td></tr>
  </table>
  <p><button type="submit" name="method" value="saveSchedule"><bean:message key="page.schedule.save"/></button></p>

  <h4><bean:message key="page.schedule.items"/></h4>
  <logic:empty name="sessionScheduleList" scope="session">
    <p><bean:message key="page.schedule.items.none"/></p>
  </logic:empty>
  <logic:notEmpty name="sessionScheduleList" scope="session">
  <table border="1" cellspacing="0" cellpadding="3">
    <tr><th>&nbsp;</th><th><bean:message key="page.results.item"/></th><th><bean:message key="page.schedule.items.status"/></th></tr>
    <logic:iterate id="scheduledItem" name="sessionScheduleList" scope="session" type="com.ibm.stf.executor.ExecutionItem">
    <tr>
      <td><input type="checkbox" name="variableOrderNumber" value="<bean:write name="scheduledItem" property="workspaceId"/>"/></td>
      <td><bean:write name="scheduledItem" property="workspaceId"/></td>
      <td><bean:write name="scheduledItem" property="status"/></td>
    </tr>
    </logic:iterate>
  </table>
  </logic:notEmpty>
  <p>
    <button type="submit" name="method" value="addScheduledItem"><bean:message key="page.schedule.items.add"/></button>
    <button type="submit" name="method" value="deleteScheduledItem"><bean:message key="page.schedule.items.delete"/></button>
  </p>

  <h4><bean:message key="page.variables.title"/></h4>
  <logic:empty name="scheduleVariables">
    <p><bean:message key="page.variables.none"/></p>
  </logic:empty>
  <logic:notEmpty name="scheduleVariables">
  <table border="1" cellspacing="0" cellpadding="3">
    <tr><th>&nbsp;</th><th><bean:message key="page.variables.name"/></th><th><bean:message key="page.variables.value"/></th></tr>
    <logic:iterate id="variable" name="scheduleVariables" type="com.ibm.stf.workspace.Variable">
    <tr>
      <td><input type="checkbox" name="varName" value="<bean:write name="variable" property="name"/>"/></td>
      <td><bean:write name="variable" property="name"/></td>
      <td><bean:write name="variable" property="value"/></td>
    </tr>
    </logic:iterate>
  </table>
  <p><bean:message key="page.variables.set"/>
    <select name="varId">
    <logic:iterate id="variableOption" name="scheduleVariables" type="com.ibm.stf.workspace.Variable">
      <option value="<bean:write name="variableOption" property="name"/>"><bean:write name="variableOption" property="name"/></option>
    </logic:iterate>
    </select>
    = <input type="text" name="varValue" size="30"/>
    <button type="submit" name="method" value="editVariable"><bean:message key="page.variables.update"/></button>
  </p>
  </logic:notEmpty>
  <p>
    <button type="submit" name="method" value="addVariable"><bean:message key="page.variables.add"/></button>
    <logic:notEmpty name="scheduleVariables">
    <button type="submit" name="method" value="deleteVariable"><bean:message key="page.variables.delete"/></button>
    </logic:notEmpty>
  </p>
</html:form>
</body>
</html>
