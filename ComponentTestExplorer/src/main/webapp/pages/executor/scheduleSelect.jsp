<%-- Forward "select" of /ManageSchedule.do?method=addScheduledItem: the same page as the
     workspace's schedule-select form. --%>
<%@ include file="/pages/workspace/scheduleSelect.jsp" %>
