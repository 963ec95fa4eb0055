<?xml version="1.0" encoding="UTF-8"?>
<!--
  assist.xsl (tag/AssistTag): the structure of a request or response object (XMI of the value
  model, as in data.xsl) with the Groovy expressions that read or write each part, for writing
  rule conditions and implementations.

  The rule engines bind the request to "input" and the response to "output": the variable is
  "output" when $name contains "esponse" (assistResponseObj, responseObj), otherwise "input".
  Expressions by $class:
    sdo  (a business object): input.get("order/items[1]/product"), output.set("order/total", value)
    pojo (a business object over Java beans): input.get("prop") then Groovy navigation (.name, [i])
    java (a Java value or array): input, input[0], output[0] = value
  Links (only for the labels/handlers given):
    $getterLabel: $onAssist('<getter expression>'); $setterLabel: $onAssist('<setter statement>');
    $expandLabel: $onCreateItem(path) on a list or a null field (path as DataFilter reads it,
      "/" + $name + SDOUtil path, as in data.xsl); $onDeleteItem(path) ("remove") on list items.
  $onChangeMode is accepted and not used.
-->
<xsl:stylesheet version="1.0"
    xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance"
    exclude-result-prefixes="xsi">

  <xsl:output method="html" encoding="UTF-8" indent="no"/>

  <xsl:param name="name" select="''"/>
  <xsl:param name="class" select="'sdo'"/>
  <xsl:param name="onCreateItem" select="''"/>
  <xsl:param name="onDeleteItem" select="''"/>
  <xsl:param name="onChangeMode" select="''"/>
  <xsl:param name="onAssist" select="''"/>
  <xsl:param name="getterLabel" select="''"/>
  <xsl:param name="setterLabel" select="''"/>
  <xsl:param name="expandLabel" select="''"/>

  <xsl:variable name="var">
    <xsl:choose>
      <xsl:when test="contains($name, 'esponse')">output</xsl:when>
      <xsl:otherwise>input</xsl:otherwise>
    </xsl:choose>
  </xsl:variable>

  <xsl:template match="/">
    <table class="assist" border="1" cellspacing="0" cellpadding="2">
      <tr><th>Name</th><th>Type</th><th>Sample</th><th></th></tr>
      <xsl:apply-templates select="*" mode="node">
        <xsl:with-param name="path" select="''"/>
        <xsl:with-param name="expr" select="$var"/>
        <xsl:with-param name="label" select="$var"/>
        <xsl:with-param name="depth" select="0"/>
      </xsl:apply-templates>
    </table>
  </xsl:template>

  <xsl:template match="*" mode="kind">
    <xsl:choose>
      <xsl:when test="@xsi:type and contains(@xsi:type, ':')"><xsl:value-of select="substring-after(@xsi:type, ':')"/></xsl:when>
      <xsl:when test="@xsi:type"><xsl:value-of select="@xsi:type"/></xsl:when>
      <xsl:otherwise><xsl:value-of select="local-name()"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <!-- $expr: the Groovy expression that reads this node (navigation form, used for java/pojo) -->
  <xsl:template match="*" mode="node">
    <xsl:param name="path"/>
    <xsl:param name="expr"/>
    <xsl:param name="label"/>
    <xsl:param name="depth"/>
    <xsl:variable name="kind"><xsl:apply-templates select="." mode="kind"/></xsl:variable>
    <xsl:variable name="parentKind"><xsl:if test="parent::*"><xsl:apply-templates select=".." mode="kind"/></xsl:if></xsl:variable>
    <xsl:variable name="field" select="concat('/', $name, $path)"/>
    <xsl:variable name="getter">
      <xsl:choose>
        <xsl:when test="$path = ''"><xsl:value-of select="$var"/></xsl:when>
        <xsl:when test="$class = 'sdo'"><xsl:value-of select="concat($var, '.get(&quot;', substring($path, 2), '&quot;)')"/></xsl:when>
        <xsl:otherwise><xsl:value-of select="$expr"/></xsl:otherwise>
      </xsl:choose>
    </xsl:variable>
    <xsl:variable name="setter">
      <xsl:choose>
        <xsl:when test="$path = ''"><xsl:value-of select="concat($var, ' = value')"/></xsl:when>
        <xsl:when test="$class = 'sdo'"><xsl:value-of select="concat($var, '.set(&quot;', substring($path, 2), '&quot;, value)')"/></xsl:when>
        <xsl:when test="$class = 'pojo' and $depth = 1"><xsl:value-of select="concat($var, '.set(&quot;', @name, '&quot;, value)')"/></xsl:when>
        <xsl:otherwise><xsl:value-of select="concat($expr, ' = value')"/></xsl:otherwise>
      </xsl:choose>
    </xsl:variable>
    <tr>
      <td style="padding-left:{$depth * 16 + 2}px"><xsl:value-of select="$label"/></td>
      <td>
        <xsl:choose>
          <xsl:when test="contains(@type, '#')"><xsl:value-of select="substring-after(@type, '#')"/></xsl:when>
          <xsl:otherwise><xsl:value-of select="@type"/></xsl:otherwise>
        </xsl:choose>
      </td>
      <td>
        <xsl:choose>
          <xsl:when test="$kind = 'ValueField' and not(@value)"><i>null</i></xsl:when>
          <xsl:when test="$kind = 'ValueField'"><xsl:value-of select="@value"/></xsl:when>
        </xsl:choose>
      </td>
      <td>
        <xsl:if test="$getterLabel != '' and $onAssist != ''">
          <a href="#" title="{$getter}" onclick="{$onAssist}('{$getter}'); return false;"><xsl:value-of select="$getterLabel"/></a><xsl:text> </xsl:text>
        </xsl:if>
        <xsl:if test="$setterLabel != '' and $onAssist != ''">
          <a href="#" title="{$setter}" onclick="{$onAssist}('{$setter}'); return false;"><xsl:value-of select="$setterLabel"/></a><xsl:text> </xsl:text>
        </xsl:if>
        <xsl:if test="$expandLabel != '' and $onCreateItem != '' and $path != ''">
          <xsl:if test="$kind = 'ValueSequence' or ($kind = 'ValueField' and not(@value) and @type != 'commonj.sdo#Sequence')">
            <a href="#" onclick="{$onCreateItem}('{$field}'); return false;"><xsl:value-of select="$expandLabel"/></a><xsl:text> </xsl:text>
          </xsl:if>
        </xsl:if>
        <xsl:if test="$onDeleteItem != '' and $parentKind = 'ValueSequence' and $path != '' and substring(../@type, string-length(../@type) - 1) != '[]'">
          <a href="#" onclick="{$onDeleteItem}('{$field}'); return false;">remove</a>
        </xsl:if>
      </td>
    </tr>
    <xsl:choose>
      <xsl:when test="$kind = 'ValueStructure'">
        <xsl:for-each select="elements">
          <xsl:apply-templates select="." mode="node">
            <xsl:with-param name="path" select="concat($path, '/', @name)"/>
            <xsl:with-param name="expr">
              <xsl:choose>
                <xsl:when test="$class = 'pojo' and $path = ''"><xsl:value-of select="concat($var, '.get(&quot;', @name, '&quot;)')"/></xsl:when>
                <xsl:otherwise><xsl:value-of select="concat($expr, '.', @name)"/></xsl:otherwise>
              </xsl:choose>
            </xsl:with-param>
            <xsl:with-param name="label" select="@name"/>
            <xsl:with-param name="depth" select="$depth + 1"/>
          </xsl:apply-templates>
        </xsl:for-each>
      </xsl:when>
      <xsl:when test="$kind = 'ValueSequence'">
        <xsl:for-each select="elements">
          <xsl:apply-templates select="." mode="node">
            <xsl:with-param name="path" select="concat($path, '[', position(), ']')"/>
            <xsl:with-param name="expr" select="concat($expr, '[', position() - 1, ']')"/>
            <xsl:with-param name="label" select="concat('[', position(), ']')"/>
            <xsl:with-param name="depth" select="$depth + 1"/>
          </xsl:apply-templates>
        </xsl:for-each>
      </xsl:when>
    </xsl:choose>
  </xsl:template>

</xsl:stylesheet>
