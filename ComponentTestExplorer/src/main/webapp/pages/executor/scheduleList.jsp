<%@ include file="/pages/framework/taglibs.jspf" %>
<%@ page import="java.util.ArrayList,
                 java.util.Iterator,
                 java.util.LinkedHashMap,
                 java.util.List,
                 java.util.Map,
                 java.net.URLEncoder,
                 com.ibm.stf.executor.ScheduleItem,
                 org.apache.struts.util.ResponseUtils" %>
<%-- Forward "list" of /ManageSchedule.do?method=listSchedules, shown in frame "leftpane" (under the
     menu). Request attributes: tasks (List of ScheduleItem, the unfinished schedules) and results
     (List of Map {id: Integer, name, groupId}: the result groups of every schedule, finished ones
     too). Links open in frame "content": showSchedule[&scheduleId=N], deleteSchedule&deleteId=N,
     showScheduleResults&resultPt=N-GROUP, deleteScheduleResults&deleteId=N-GROUP (URL-encoded). --%>
<%!
  private static String h(Object o) {
    return o == null ? "" : ResponseUtils.filter(o.toString());
  }
%>
<%
  String base = request.getContextPath();
  List tasks = (List) request.getAttribute("tasks");
  if (tasks == null) tasks = new ArrayList();
  List results = (List) request.getAttribute("results");
  if (results == null) results = new ArrayList();
  // result groups by schedule id, in the order the action lists them (newest group first)
  Map groupsById = new LinkedHashMap();
  Map namesById = new LinkedHashMap();
  for (Iterator it = results.iterator(); it.hasNext();) {
    Map record = (Map) it.next();
    String id = String.valueOf(record.get("id"));
    List groups = (List) groupsById.get(id);
    if (groups == null) {
      groups = new ArrayList();
      groupsById.put(id, groups);
      namesById.put(id, record.get("name"));
    }
    groups.add(record);
  }
  // rows to show: {id, name, groups, unfinished?}; the unfinished schedules first, then the
  // finished ones that still have results
  List rows = new ArrayList();
  for (int i = 0; i < tasks.size(); i++) {
    ScheduleItem task = (ScheduleItem) tasks.get(i);
    String id = String.valueOf(task.getId());
    rows.add(new Object[] { id, task.getName(), groupsById.remove(id), Boolean.TRUE });
  }
  for (Iterator it = groupsById.keySet().iterator(); it.hasNext();) {
    String id = (String) it.next();
    rows.add(new Object[] { id, namesById.get(id), groupsById.get(id), Boolean.FALSE });
  }
%>
<html>
<head><title><bean:message key="page.schedule.list.title"/></title></head>
<body>
<%@ include file="/pages/framework/menu.jspf" %>
<h4><bean:message key="page.schedule.list.title"/></h4>
<%@ include file="/pages/framework/messages.jspf" %>
<p><a href="<%= base %>/ManageSchedule.do?method=showSchedule" target="content"><bean:message key="page.schedule.new"/></a></p>
<% if (rows.isEmpty()) { %>
<p><bean:message key="page.schedule.list.none"/></p>
<% } %>
<ul class="schedules">
<%
  for (int i = 0; i < rows.size(); i++) {
    Object[] row = (Object[]) rows.get(i);
    String id = (String) row[0];
    List groups = (List) row[2];
    if (Boolean.TRUE.equals(row[3])) {
%>
  <li><a href="<%= base %>/ManageSchedule.do?method=showSchedule&amp;scheduleId=<%= id %>" target="content"><%= h(row[1]) %></a>
    [<a href="<%= base %>/ManageSchedule.do?method=deleteSchedule&amp;deleteId=<%= id %>" target="content"><bean:message key="page.schedule.delete"/></a>]
<%  } else { %>
  <li><%= h(row[1]) %> (<bean:message key="page.schedule.list.finished"/>)
<%  }
    if (groups != null) { %>
    <ul class="groups">
<%    for (int j = 0; j < groups.size(); j++) {
        Map group = (Map) groups.get(j);
        String pt = URLEncoder.encode(id + "-" + group.get("groupId"), "UTF-8"); %>
      <li><a href="<%= base %>/ManageSchedule.do?method=showScheduleResults&amp;resultPt=<%= pt %>" target="content"><%= h(group.get("groupId")) %></a>
        [<a href="<%= base %>/ManageSchedule.do?method=deleteScheduleResults&amp;deleteId=<%= pt %>" target="content"><bean:message key="page.schedule.delete"/></a>]</li>
<%    } %>
    </ul>
<%  } %>
  </li>
<% } %>
</ul>
</body>
</html>
