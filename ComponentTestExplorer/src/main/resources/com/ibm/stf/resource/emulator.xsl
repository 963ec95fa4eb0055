<?xml version="1.0" encoding="UTF-8"?>
<!--
  emulator.xsl (emulator/EmulatorTag): the SCA metadata (metadata:metadata with module /
  component / import / export / interface / operation elements, "name" and "enable" attributes)
  as a tree with each component's enable flag.

  A component, import or export links to its status page (ManageEmulator.do?method=showComponent,
  componentID module::name); an operation links to its rules (ManageEmulator.do?method=listRule,
  operationID module::component::interface::operation). Links are relative to the action URL and
  target frame "content"; with $onclick set, a click calls $onclick('component', componentID) or
  $onclick('operation', operationID) instead.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">

  <xsl:output method="html" encoding="UTF-8" indent="no"/>

  <xsl:param name="onclick" select="''"/>

  <xsl:template match="/">
    <div class="emulator">
      <xsl:if test="not(/*/module)"><p><i>No SCA modules are deployed.</i></p></xsl:if>
      <ul class="tree">
        <xsl:apply-templates select="/*/module"/>
      </ul>
    </div>
  </xsl:template>

  <xsl:template match="module">
    <li>
      <b><xsl:value-of select="@name"/></b>
      <xsl:text> </xsl:text><xsl:call-template name="flag"/>
      <ul>
        <xsl:apply-templates select="component | import | export"/>
      </ul>
    </li>
  </xsl:template>

  <xsl:template match="component | import | export">
    <xsl:variable name="id" select="concat(../@name, '::', @name)"/>
    <li>
      <xsl:value-of select="local-name()"/><xsl:text> </xsl:text>
      <xsl:call-template name="link">
        <xsl:with-param name="kind" select="'component'"/>
        <xsl:with-param name="href" select="concat('ManageEmulator.do?method=showComponent&amp;componentID=', $id)"/>
        <xsl:with-param name="id" select="$id"/>
        <xsl:with-param name="text" select="@name"/>
      </xsl:call-template>
      <xsl:text> </xsl:text><xsl:call-template name="flag"/>
      <ul>
        <xsl:for-each select="interface">
          <li>
            <xsl:text>interface </xsl:text><xsl:value-of select="@name"/>
            <ul>
              <xsl:for-each select="operation">
                <xsl:variable name="opId" select="concat($id, '::', ../@name, '::', @name)"/>
                <li>
                  <xsl:call-template name="link">
                    <xsl:with-param name="kind" select="'operation'"/>
                    <xsl:with-param name="href" select="concat('ManageEmulator.do?method=listRule&amp;operationID=', $opId)"/>
                    <xsl:with-param name="id" select="$opId"/>
                    <xsl:with-param name="text" select="@name"/>
                  </xsl:call-template>
                </li>
              </xsl:for-each>
            </ul>
          </li>
        </xsl:for-each>
      </ul>
    </li>
  </xsl:template>

  <xsl:template name="flag">
    <xsl:choose>
      <xsl:when test="@enable = 'true'"><span class="enabled">(enabled)</span></xsl:when>
      <xsl:otherwise><span class="disabled">(disabled)</span></xsl:otherwise>
    </xsl:choose>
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
