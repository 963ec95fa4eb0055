<%@ include file="/pages/framework/taglibs.jspf" %>
<%-- Forward "results" of /ManageSchedule.do?method=showScheduleResults&resultPt=SCHEDULEID-GROUPID.
     Request attributes: taskName, description, startTime, results, resultTexts, resultCounts,
     actionUri. The results table (resultTable.jspf) posts ManageExecution.do?method=deleteResult
     with variableOrderNumber* and backUrl (this page, resultPt URL-encoded); the group is deleted
     with ManageSchedule.do?method=deleteScheduleResults&deleteId=SCHEDULEID-GROUPID. --%>
<%
  String ctx = request.getContextPath();
  String resultPt = request.getParameter("resultPt");
  String encodedPt = java.net.URLEncoder.encode(resultPt == null ? "" : resultPt, "UTF-8");
  String backUrl = "/ManageSchedule.do?method=showScheduleResults&resultPt=" + encodedPt;
%>
<html>
<head><title><bean:message key="page.schedule.results.title"/></title></head>
<body>
<h3><bean:message key="page.schedule.results.title"/>: <bean:write name="taskName" ignore="true"/></h3>
<%@ include file="/pages/framework/messages.jspf" %>
<table>
  <tr><th align="left"><bean:message key="page.schedule.description"/></th><td><bean:write name="description" ignore="true"/></td></tr>
  <tr><th align="left"><bean:message key="page.schedule.results.startTime"/></th><td><bean:write name="startTime" ignore="true"/></td></tr>
</table>
<p>
  <a href="<%= ctx %>/ManageSchedule.do?method=showScheduleResults&amp;resultPt=<%= encodedPt %>"><bean:message key="page.results.refresh"/></a>
  | <a href="<%= ctx %>/ManageSchedule.do?method=deleteScheduleResults&amp;deleteId=<%= encodedPt %>"><bean:message key="page.schedule.results.deleteGroup"/></a>
</p>

<%@ include file="/pages/executor/resultTable.jspf" %>
</body>
</html>
