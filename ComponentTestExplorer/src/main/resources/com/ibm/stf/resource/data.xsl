<?xml version="1.0" encoding="UTF-8"?>
<!--
  data.xsl (tag/DataTag): a value element (XMI of the value model: root value:ValueStructure,
  value:ValueSequence or value:ValueField, children <elements xsi:type="value:..." name=".."
  type="path#Name" value=".."/>) as an editable table.

  Field names follow DataFilter: "/" + $name + path, where path is in SDOUtil's form: "" for the
  root, "/prop" for a property, "[k]" (1-based) appended for the k-th list item, e.g.
  /responseObj/order/items[2]/product.
  Links call the page's JavaScript functions named by the parameters with that same full path:
    $onCreateItem(path): on a list (add an item) and on a null field (create it);
    $onDeleteItem(path): on a list item, on a non-root structure (set to null), and on an array
      (removes its last item).
  $onChangeMode is accepted and not used.
-->
<xsl:stylesheet version="1.0"
    xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance"
    exclude-result-prefixes="xsi">

  <xsl:output method="html" encoding="UTF-8" indent="no"/>

  <xsl:param name="name" select="''"/>
  <xsl:param name="onCreateItem" select="''"/>
  <xsl:param name="onDeleteItem" select="''"/>
  <xsl:param name="onChangeMode" select="''"/>

  <xsl:template match="/">
    <table class="data" border="1" cellspacing="0" cellpadding="2">
      <tr><th>Name</th><th>Type</th><th>Value</th><th></th></tr>
      <xsl:apply-templates select="*" mode="node">
        <xsl:with-param name="path" select="''"/>
        <xsl:with-param name="label" select="$name"/>
        <xsl:with-param name="depth" select="0"/>
      </xsl:apply-templates>
    </table>
  </xsl:template>

  <!-- kind of a value node: ValueStructure, ValueSequence or ValueField -->
  <xsl:template match="*" mode="kind">
    <xsl:choose>
      <xsl:when test="@xsi:type and contains(@xsi:type, ':')"><xsl:value-of select="substring-after(@xsi:type, ':')"/></xsl:when>
      <xsl:when test="@xsi:type"><xsl:value-of select="@xsi:type"/></xsl:when>
      <xsl:otherwise><xsl:value-of select="local-name()"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <xsl:template match="*" mode="node">
    <xsl:param name="path"/>
    <xsl:param name="label"/>
    <xsl:param name="depth"/>
    <xsl:variable name="kind"><xsl:apply-templates select="." mode="kind"/></xsl:variable>
    <xsl:variable name="parentKind"><xsl:if test="parent::*"><xsl:apply-templates select=".." mode="kind"/></xsl:if></xsl:variable>
    <xsl:variable name="field" select="concat('/', $name, $path)"/>
    <xsl:variable name="simpleType">
      <xsl:choose>
        <xsl:when test="contains(@type, '#')"><xsl:value-of select="substring-after(@type, '#')"/></xsl:when>
        <xsl:otherwise><xsl:value-of select="@type"/></xsl:otherwise>
      </xsl:choose>
    </xsl:variable>
    <tr>
      <td style="padding-left:{$depth * 16 + 2}px"><xsl:value-of select="$label"/></td>
      <td><xsl:value-of select="$simpleType"/></td>
      <td>
        <xsl:choose>
          <xsl:when test="$kind = 'ValueField' and not(@value)"><i>null</i></xsl:when>
          <xsl:when test="$kind = 'ValueField' and (@type = 'java.lang#Bytes' or @type = 'commonj.sdo#Sequence')">
            <xsl:value-of select="@value"/>
          </xsl:when>
          <xsl:when test="$kind = 'ValueField' and @type = 'java.lang#Boolean'">
            <select name="{$field}">
              <option value="true"><xsl:if test="@value = 'true'"><xsl:attribute name="selected">selected</xsl:attribute></xsl:if>true</option>
              <option value="false"><xsl:if test="@value != 'true'"><xsl:attribute name="selected">selected</xsl:attribute></xsl:if>false</option>
            </select>
          </xsl:when>
          <xsl:when test="$kind = 'ValueField'">
            <input type="text" size="30" name="{$field}" value="{@value}"/>
          </xsl:when>
        </xsl:choose>
      </td>
      <td>
        <xsl:if test="$onCreateItem != '' and $path != ''">
          <xsl:if test="$kind = 'ValueSequence'">
            <a href="#" onclick="{$onCreateItem}('{$field}'); return false;">add item</a><xsl:text> </xsl:text>
          </xsl:if>
          <xsl:if test="$kind = 'ValueField' and not(@value) and @type != 'commonj.sdo#Sequence'">
            <a href="#" onclick="{$onCreateItem}('{$field}'); return false;">create</a><xsl:text> </xsl:text>
          </xsl:if>
        </xsl:if>
        <xsl:if test="$onDeleteItem != '' and $path != ''">
          <xsl:choose>
            <!-- an array cannot lose a given item: its last one is removed -->
            <xsl:when test="$kind = 'ValueSequence' and substring(@type, string-length(@type) - 1) = '[]' and *">
              <a href="#" onclick="{$onDeleteItem}('{$field}'); return false;">remove last</a>
            </xsl:when>
            <xsl:when test="$parentKind = 'ValueSequence' and substring(../@type, string-length(../@type) - 1) != '[]'">
              <a href="#" onclick="{$onDeleteItem}('{$field}'); return false;">delete</a>
            </xsl:when>
            <xsl:when test="$kind = 'ValueStructure' and $parentKind = 'ValueStructure'">
              <a href="#" onclick="{$onDeleteItem}('{$field}'); return false;">delete</a>
            </xsl:when>
          </xsl:choose>
        </xsl:if>
      </td>
    </tr>
    <xsl:choose>
      <xsl:when test="$kind = 'ValueStructure'">
        <xsl:for-each select="elements">
          <xsl:apply-templates select="." mode="node">
            <xsl:with-param name="path" select="concat($path, '/', @name)"/>
            <xsl:with-param name="label" select="@name"/>
            <xsl:with-param name="depth" select="$depth + 1"/>
          </xsl:apply-templates>
        </xsl:for-each>
      </xsl:when>
      <xsl:when test="$kind = 'ValueSequence'">
        <xsl:for-each select="elements">
          <xsl:apply-templates select="." mode="node">
            <xsl:with-param name="path" select="concat($path, '[', position(), ']')"/>
            <xsl:with-param name="label" select="concat('[', position(), ']')"/>
            <xsl:with-param name="depth" select="$depth + 1"/>
          </xsl:apply-templates>
        </xsl:for-each>
      </xsl:when>
    </xsl:choose>
  </xsl:template>

</xsl:stylesheet>
