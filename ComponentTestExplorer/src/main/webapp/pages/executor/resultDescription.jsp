<%@ include file="/pages/framework/taglibs.jspf" %>
<%-- Forward "resultDescription" of /ManageExecution.do?method=showResultDescription&resultId=N
     [&xpath=X] (also reached through forward "redirectDescription" when showResultDetails meets an
     exception result). Request attribute: description, already HTML-escaped with <br/> for line
     breaks, so it is written unfiltered. --%>
<html>
<head><title><bean:message key="page.resultDescription.title"/></title></head>
<body>
<h3><bean:message key="page.resultDescription.title"/></h3>
<%@ include file="/pages/framework/messages.jspf" %>
<div class="description"><bean:write name="description" filter="false"/></div>
<p><a href="javascript:history.back()"><bean:message key="page.resultDescription.back"/></a></p>
</body>
</html>
