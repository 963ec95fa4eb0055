<%@ include file="/pages/framework/taglibs.jspf" %>
<html>
<head><title><bean:message key="page.title"/></title></head>
<frameset cols="300,*">
  <frame name="leftpane" src="<%= request.getContextPath() %>/pages/framework/leftpane.jsp"/>
  <frame name="content" src="<%= request.getContextPath() %>/ManageWorkspace.do?method=refresh"/>
</frameset>
</html>
