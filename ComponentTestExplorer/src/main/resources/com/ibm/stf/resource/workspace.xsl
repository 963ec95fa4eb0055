<?xml version="1.0" encoding="UTF-8"?>
<!--
  Test workspace tree, used by workspace/WorkspaceTag (<stf:workspace/>).

  Input: the workspace model as WorkspaceResourceUtil saves it, i.e.
    <workspace:workspace xmlns:workspace="http://workspace.sdo.stf.ibm.com/">
      <project id="P" name="P">
        <suite id="P->S" name="S">
          <testcase id="P->S->C" name="C" description="..."/>
  Elements are matched by local name, so the namespace prefix does not matter.

  Output: one HTML fragment serving both pages that show the tree.
    - every item has a checkbox  select_item_id=<id>      (class "select": the schedule-select form)
    - every item has the links   run now / results        (classes "run" and "results": the workspace page)
  The page hides what it does not use with one inline style rule. Links are relative to the
  context root, where every *.do page of the application is served. Ids are URL-encoded.

  WorkspaceTag passes no parameters; the params below are defaults only.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">

  <xsl:output method="html" encoding="UTF-8" omit-xml-declaration="yes" indent="no"/>

  <xsl:param name="runLabel" select="'Run now'"/>
  <xsl:param name="resultsLabel" select="'Results'"/>
  <xsl:param name="emptyLabel" select="'No test project is deployed.'"/>

  <!-- characters from space (32) to tilde (126), in code order -->
  <xsl:variable name="ascii"> !"#$%&amp;'()*+,-./0123456789:;&lt;=&gt;?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\]^_`abcdefghijklmnopqrstuvwxyz{|}~</xsl:variable>
  <xsl:variable name="unreserved">ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_.~</xsl:variable>
  <xsl:variable name="hex">0123456789ABCDEF</xsl:variable>

  <xsl:template match="/">
    <div class="workspace">
      <xsl:choose>
        <xsl:when test="*/*[local-name()='project']">
          <ul class="tree">
            <xsl:apply-templates select="*/*[local-name()='project']"/>
          </ul>
        </xsl:when>
        <xsl:otherwise>
          <p class="empty"><xsl:value-of select="$emptyLabel"/></p>
        </xsl:otherwise>
      </xsl:choose>
    </div>
  </xsl:template>

  <xsl:template match="*[local-name()='project']">
    <li class="project">
      <xsl:call-template name="item"/>
      <xsl:if test="*[local-name()='suite']">
        <ul>
          <xsl:apply-templates select="*[local-name()='suite']"/>
        </ul>
      </xsl:if>
    </li>
  </xsl:template>

  <xsl:template match="*[local-name()='suite']">
    <li class="suite">
      <xsl:call-template name="item"/>
      <xsl:if test="*[local-name()='testcase']">
        <ul>
          <xsl:apply-templates select="*[local-name()='testcase']"/>
        </ul>
      </xsl:if>
    </li>
  </xsl:template>

  <xsl:template match="*[local-name()='testcase']">
    <li class="testcase">
      <xsl:call-template name="item"/>
    </li>
  </xsl:template>

  <!-- one line of the tree for the current project, suite or test case -->
  <xsl:template name="item">
    <xsl:variable name="encodedId">
      <xsl:call-template name="url-encode">
        <xsl:with-param name="str" select="string(@id)"/>
      </xsl:call-template>
    </xsl:variable>
    <label>
      <input type="checkbox" class="select" name="select_item_id" value="{@id}"/>
      <xsl:text> </xsl:text>
      <span class="name">
        <xsl:if test="@description">
          <xsl:attribute name="title"><xsl:value-of select="@description"/></xsl:attribute>
        </xsl:if>
        <xsl:value-of select="@name"/>
      </span>
    </label>
    <xsl:text> </xsl:text>
    <a class="run" href="ManageExecution.do?method=executeItem&amp;workspaceId={$encodedId}"><xsl:value-of select="$runLabel"/></a>
    <xsl:text> </xsl:text>
    <a class="results" href="ManageExecution.do?method=itemResults&amp;workspaceId={$encodedId}"><xsl:value-of select="$resultsLabel"/></a>
  </xsl:template>

  <!-- Percent-encodes every character outside the unreserved set (RFC 3986). Characters
       beyond ASCII are left as they are: the page is UTF-8, so the browser sends them as
       UTF-8, which is how the server decodes query strings. -->
  <xsl:template name="url-encode">
    <xsl:param name="str"/>
    <xsl:if test="string-length($str) &gt; 0">
      <xsl:variable name="c" select="substring($str, 1, 1)"/>
      <xsl:choose>
        <xsl:when test="contains($unreserved, $c)">
          <xsl:value-of select="$c"/>
        </xsl:when>
        <xsl:when test="contains($ascii, $c)">
          <xsl:variable name="code" select="string-length(substring-before($ascii, $c)) + 32"/>
          <xsl:value-of select="concat('%', substring($hex, floor($code div 16) + 1, 1), substring($hex, ($code mod 16) + 1, 1))"/>
        </xsl:when>
        <xsl:otherwise>
          <xsl:value-of select="$c"/>
        </xsl:otherwise>
      </xsl:choose>
      <xsl:call-template name="url-encode">
        <xsl:with-param name="str" select="substring($str, 2)"/>
      </xsl:call-template>
    </xsl:if>
  </xsl:template>

</xsl:stylesheet>
