<%@ include file="/pages/framework/taglibs.jspf" %>
<%@ taglib uri="/WEB-INF/stf.tld" prefix="stf" %>
<%-- The workspace tree in its schedule-select form: forward "scheduleSelect" of
     /ManageWorkspace.do?method=refresh&forward=scheduleSelect, and (included by
     /pages/executor/scheduleSelect.jsp) forward "select" of /ManageSchedule.do?method=addScheduledItem.
     Posts the checked select_item_id values to ManageSchedule.do?method=addScheduledItemSubmit,
     which adds them to the schedule in the session and shows the schedule again. The tree's
     run/results links are hidden here. --%>
<html>
<head>
<title><bean:message key="page.scheduleSelect.title"/></title>
<style type="text/css">.workspace .run, .workspace .results { display: none; }</style>
</head>
<body>
<h3><bean:message key="page.scheduleSelect.title"/></h3>
<%@ include file="/pages/framework/messages.jspf" %>
<p><bean:message key="page.scheduleSelect.hint"/></p>
<form action="<%= request.getContextPath() %>/ManageSchedule.do" method="post">
  <input type="hidden" name="method" value="addScheduledItemSubmit"/>
  <stf:workspace/>
  <p>
    <input type="submit" value="<bean:message key="page.scheduleSelect.submit"/>"/>
    <a href="<%= request.getContextPath() %>/ManageSchedule.do?method=addScheduledItemSubmit"><bean:message key="page.schedule.back"/></a>
    | <a href="<%= request.getContextPath() %>/ManageWorkspace.do?method=refresh&amp;forward=scheduleSelect"><bean:message key="page.workspace.refresh"/></a>
  </p>
</form>
</body>
</html>
