<%@ include file="/pages/framework/taglibs.jspf" %>
<%@ page import="java.util.List,
                 com.ibm.stf.executor.ResultItem,
                 com.ibm.wbit.comptest.automation.testresult.ResourceType,
                 com.ibm.wbit.comptest.automation.testresult.TestSuiteType,
                 com.ibm.wbit.comptest.automation.testresult.TestcaseType,
                 com.ibm.wbit.comptest.automation.testresult.VariationType,
                 org.apache.struts.util.ResponseUtils" %>
<%-- Forward "resultDetails" of /ManageExecution.do?method=showResultDetails&resultId=N. Request
     attributes: result (ResultItem, its execution set), resultSDO (the test-result ResourceType),
     descList (List of String[]{resultId, xpath or null, description cut to 100 characters}, one per
     variation in document order). A cut description links to
     ManageExecution.do?method=showResultDescription&resultId=N&xpath=X (xpath URL-encoded). --%>
<%!
  private static String h(Object o) {
    return o == null ? "" : ResponseUtils.filter(o.toString());
  }
%>
<%
  String ctx = request.getContextPath();
  ResultItem result = (ResultItem) request.getAttribute("result");
  ResourceType resource = (ResourceType) request.getAttribute("resultSDO");
  List descList = (List) request.getAttribute("descList");
  String itemId = result != null && result.getExecution() != null ? result.getExecution().getWorkspaceId() : null;
%>
<html>
<head><title><bean:message key="page.resultDetails.title"/></title></head>
<body>
<h3><bean:message key="page.resultDetails.title"/></h3>
<%@ include file="/pages/framework/messages.jspf" %>
<table>
  <tr><th align="left"><bean:message key="page.results.item"/></th><td><%= h(itemId) %></td></tr>
  <tr><th align="left"><bean:message key="page.results.start"/></th><td><bean:write name="result" property="startTime" format="yyyy-MM-dd HH:mm:ss"/></td></tr>
  <tr><th align="left"><bean:message key="page.results.end"/></th><td><bean:write name="result" property="endTime" format="yyyy-MM-dd HH:mm:ss"/></td></tr>
</table>
<% if (itemId != null) { %>
<p><a href="<%= ctx %>/ManageExecution.do?method=itemResults&amp;workspaceId=<%= java.net.URLEncoder.encode(itemId, "UTF-8") %>"><bean:message key="page.resultDetails.back"/></a></p>
<% } %>
<table border="1" cellspacing="0" cellpadding="3">
  <tr>
    <th><bean:message key="page.resultDetails.suite"/></th>
    <th><bean:message key="page.resultDetails.testcase"/></th>
    <th><bean:message key="page.resultDetails.testcaseResult"/></th>
    <th><bean:message key="page.resultDetails.variation"/></th>
    <th><bean:message key="page.resultDetails.severity"/></th>
    <th><bean:message key="page.resultDetails.description"/></th>
  </tr>
<%
  int row = 0;
  List suites = resource != null ? resource.getTestsuite() : java.util.Collections.EMPTY_LIST;
  for (int i = 0; i < suites.size(); i++) {
    TestSuiteType suite = (TestSuiteType) suites.get(i);
    List cases = suite.getTestcase();
    for (int j = 0; j < cases.size(); j++) {
      TestcaseType tcase = (TestcaseType) cases.get(j);
      List variations = tcase.getVariation();
      if (variations.size() == 0) {
%>
  <tr><td><%= h(suite.getName()) %></td><td><%= h(tcase.getName()) %></td><td><%= h(tcase.getResult()) %></td><td>&nbsp;</td><td>&nbsp;</td><td>&nbsp;</td></tr>
<%
      }
      for (int k = 0; k < variations.size(); k++) {
        VariationType variation = (VariationType) variations.get(k);
        String[] desc = descList != null && row < descList.size() ? (String[]) descList.get(row) : null;
        row++;
%>
  <tr>
    <td><%= h(suite.getName()) %></td>
    <td><%= h(tcase.getName()) %></td>
    <td><%= h(tcase.getResult()) %></td>
    <td><%= h(variation.getName()) %></td>
    <td><%= h(variation.getSeverity()) %></td>
    <td><%= desc != null ? h(desc[2]) : h(variation.getDescription()) %><%
        if (desc != null && desc[1] != null) { %>
      <a href="<%= ctx %>/ManageExecution.do?method=showResultDescription&amp;resultId=<%= java.net.URLEncoder.encode(desc[0], "UTF-8") %>&amp;xpath=<%= java.net.URLEncoder.encode(desc[1], "UTF-8") %>"><bean:message key="page.resultDetails.more"/></a><%
        } %></td>
  </tr>
<%
      }
    }
  }
%>
</table>
</body>
</html>
