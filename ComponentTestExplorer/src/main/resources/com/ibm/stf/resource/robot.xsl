<?xml version="1.0" encoding="UTF-8"?>
<!--
  robot.xsl (robot/HumanTaskTag): the robot configuration (metadata:RobotConfig with process
  elements holding humanTask elements, and stand-alone humanTask elements; attributes name,
  module, active) as a tree with each task's active flag.

  A task name links to its rules (ManageRobot.do?method=listRule), its active flag to its account
  and activation page (ManageRobot.do?method=listProp); taskID is module::process::task, or
  module::task for a stand-alone task. Links are relative to the action URL and target frame
  "content"; with $onclick set, a click calls $onclick('task', taskID) or
  $onclick('security', taskID) instead.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">

  <xsl:output method="html" encoding="UTF-8" indent="no"/>

  <xsl:param name="onclick" select="''"/>

  <xsl:template match="/">
    <div class="robot">
      <xsl:if test="not(/*/process) and not(/*/humanTask)"><p><i>No human tasks are deployed.</i></p></xsl:if>
      <ul class="tree">
        <xsl:for-each select="/*/process">
          <li>
            <xsl:text>process </xsl:text><b><xsl:value-of select="@name"/></b>
            <xsl:text> (</xsl:text><xsl:value-of select="@module"/><xsl:text>)</xsl:text>
            <ul>
              <xsl:for-each select="humanTask">
                <xsl:variable name="module">
                  <xsl:choose>
                    <xsl:when test="@module"><xsl:value-of select="@module"/></xsl:when>
                    <xsl:otherwise><xsl:value-of select="../@module"/></xsl:otherwise>
                  </xsl:choose>
                </xsl:variable>
                <xsl:call-template name="task">
                  <xsl:with-param name="id" select="concat($module, '::', ../@name, '::', @name)"/>
                </xsl:call-template>
              </xsl:for-each>
            </ul>
          </li>
        </xsl:for-each>
        <xsl:for-each select="/*/humanTask">
          <xsl:call-template name="task">
            <xsl:with-param name="id" select="concat(@module, '::', @name)"/>
          </xsl:call-template>
        </xsl:for-each>
      </ul>
    </div>
  </xsl:template>

  <xsl:template name="task">
    <xsl:param name="id"/>
    <li>
      <xsl:text>human task </xsl:text>
      <xsl:call-template name="link">
        <xsl:with-param name="kind" select="'task'"/>
        <xsl:with-param name="href" select="concat('ManageRobot.do?method=listRule&amp;taskID=', $id)"/>
        <xsl:with-param name="id" select="$id"/>
        <xsl:with-param name="text" select="@name"/>
      </xsl:call-template>
      <xsl:if test="not(parent::process)">
        <xsl:text> (</xsl:text><xsl:value-of select="@module"/><xsl:text>)</xsl:text>
      </xsl:if>
      <xsl:text> </xsl:text>
      <xsl:call-template name="link">
        <xsl:with-param name="kind" select="'security'"/>
        <xsl:with-param name="href" select="concat('ManageRobot.do?method=listProp&amp;taskID=', $id)"/>
        <xsl:with-param name="id" select="$id"/>
        <xsl:with-param name="text">
          <xsl:choose>
            <xsl:when test="@active = 'true'">(active)</xsl:when>
            <xsl:otherwise>(inactive)</xsl:otherwise>
          </xsl:choose>
        </xsl:with-param>
      </xsl:call-template>
    </li>
  </xsl:template>

  <xsl:template name="link">
    <xsl:param name="kind"/>
    <xsl:param name="href"/>
    <xsl:param name="id"/>
    <xsl:param name="text"/>
    <a href="{$href}" target="content">
      <xsl:if test="$onclick != ''">
        <xsl:attribute name="onclick"><xsl:value-of select="concat($onclick, '(&quot;', $kind, '&quot;, &quot;', $id, '&quot;); return false;')"/></xsl:attribute>
      </xsl:if>
      <xsl:value-of select="$text"/>
    </a>
  </xsl:template>

</xsl:stylesheet>
