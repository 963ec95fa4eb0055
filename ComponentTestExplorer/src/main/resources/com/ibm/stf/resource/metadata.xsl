<?xml version="1.0" encoding="UTF-8"?>
<!--
  metadata.xsl (sca/SCAMetadataTag): the SCA metadata that SCAMetadataGenerator serialises
  (metadata:metadata / module / component | import | export / interface / operation, with
  inputType, outputType and faultType of each operation).

  Parameters (the tag passes all three; each must be given, "" for the default):
    mode  "tree" (default): the tree, down to the level $type;
          "detail": the one element whose ID is $name, with its children's names, and for an
          operation its input, output and fault types.
    type  tree depth: "module", "component" (components, imports and exports), "interface" or
          "operation" (default); in detail mode the kind of element $name names (informational).
    name  tree: only the module of this name ("" for all modules);
          detail: the ID module[::component[::interface[::operation]]].
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">

  <xsl:output method="html" encoding="UTF-8" indent="no"/>

  <xsl:param name="mode" select="'tree'"/>
  <xsl:param name="type" select="'operation'"/>
  <xsl:param name="name" select="''"/>

  <xsl:variable name="depth">
    <xsl:choose>
      <xsl:when test="$type = 'module'">1</xsl:when>
      <xsl:when test="$type = 'component' or $type = 'import' or $type = 'export'">2</xsl:when>
      <xsl:when test="$type = 'interface'">3</xsl:when>
      <xsl:otherwise>4</xsl:otherwise>
    </xsl:choose>
  </xsl:variable>

  <xsl:template match="/">
    <div class="metadata">
      <xsl:choose>
        <xsl:when test="$mode = 'detail'"><xsl:call-template name="detail"/></xsl:when>
        <xsl:otherwise>
          <ul class="tree">
            <xsl:apply-templates select="/*/module[$name = '' or @name = $name]"/>
          </ul>
        </xsl:otherwise>
      </xsl:choose>
    </div>
  </xsl:template>

  <!-- tree mode -->
  <xsl:template match="module">
    <li>
      <xsl:text>module </xsl:text><b><xsl:value-of select="@name"/></b>
      <xsl:if test="$depth &gt; 1">
        <ul><xsl:apply-templates select="component | import | export"/></ul>
      </xsl:if>
    </li>
  </xsl:template>

  <xsl:template match="component | import | export">
    <li>
      <xsl:value-of select="local-name()"/><xsl:text> </xsl:text><xsl:value-of select="@name"/>
      <xsl:if test="$depth &gt; 2">
        <ul><xsl:apply-templates select="interface"/></ul>
      </xsl:if>
    </li>
  </xsl:template>

  <xsl:template match="interface">
    <li>
      <xsl:text>interface </xsl:text><xsl:value-of select="@name"/>
      <xsl:if test="$depth &gt; 3">
        <ul><xsl:apply-templates select="operation"/></ul>
      </xsl:if>
    </li>
  </xsl:template>

  <xsl:template match="operation">
    <li>
      <xsl:text>operation </xsl:text><xsl:value-of select="@name"/>
      <xsl:if test="inputType"><xsl:text> in: </xsl:text><xsl:value-of select="inputType"/></xsl:if>
      <xsl:if test="outputType"><xsl:text> out: </xsl:text><xsl:value-of select="outputType"/></xsl:if>
    </li>
  </xsl:template>

  <!-- detail mode: $name = module[::cei[::interface[::operation]]] -->
  <xsl:template name="detail">
    <xsl:variable name="m" select="substring-before(concat($name, '::'), '::')"/>
    <xsl:variable name="r1" select="substring-after($name, '::')"/>
    <xsl:variable name="c" select="substring-before(concat($r1, '::'), '::')"/>
    <xsl:variable name="r2" select="substring-after($r1, '::')"/>
    <xsl:variable name="i" select="substring-before(concat($r2, '::'), '::')"/>
    <xsl:variable name="o" select="substring-after($r2, '::')"/>
    <xsl:variable name="module" select="/*/module[@name = $m]"/>
    <xsl:variable name="cei" select="$module/*[(self::component or self::import or self::export) and @name = $c]"/>
    <xsl:variable name="ifc" select="$cei/interface[@name = $i]"/>
    <xsl:variable name="op" select="$ifc/operation[@name = $o]"/>
    <table class="metadata" border="1" cellspacing="0" cellpadding="2">
      <tr><th>module</th><td><xsl:value-of select="$m"/></td></tr>
      <xsl:if test="$c != ''">
        <tr>
          <th><xsl:choose><xsl:when test="$cei"><xsl:value-of select="local-name($cei)"/></xsl:when><xsl:otherwise>component</xsl:otherwise></xsl:choose></th>
          <td><xsl:value-of select="$c"/></td>
        </tr>
      </xsl:if>
      <xsl:if test="$i != ''"><tr><th>interface</th><td><xsl:value-of select="$i"/></td></tr></xsl:if>
      <xsl:choose>
        <xsl:when test="$o != ''">
          <tr><th>operation</th><td><xsl:value-of select="$o"/></td></tr>
          <tr><th>input</th><td><xsl:value-of select="$op/inputType"/></td></tr>
          <tr><th>output</th><td><xsl:value-of select="$op/outputType"/></td></tr>
          <xsl:for-each select="$op/faultType">
            <tr><th>fault</th><td><xsl:value-of select="."/></td></tr>
          </xsl:for-each>
        </xsl:when>
        <xsl:when test="$i != ''">
          <tr><th>operations</th><td><xsl:for-each select="$ifc/operation"><xsl:value-of select="@name"/><xsl:if test="position() != last()">, </xsl:if></xsl:for-each></td></tr>
        </xsl:when>
        <xsl:when test="$c != ''">
          <tr><th>interfaces</th><td><xsl:for-each select="$cei/interface"><xsl:value-of select="@name"/><xsl:if test="position() != last()">, </xsl:if></xsl:for-each></td></tr>
        </xsl:when>
        <xsl:otherwise>
          <tr><th>components</th><td><xsl:for-each select="$module/component"><xsl:value-of select="@name"/><xsl:if test="position() != last()">, </xsl:if></xsl:for-each></td></tr>
          <tr><th>imports</th><td><xsl:for-each select="$module/import"><xsl:value-of select="@name"/><xsl:if test="position() != last()">, </xsl:if></xsl:for-each></td></tr>
          <tr><th>exports</th><td><xsl:for-each select="$module/export"><xsl:value-of select="@name"/><xsl:if test="position() != last()">, </xsl:if></xsl:for-each></td></tr>
        </xsl:otherwise>
      </xsl:choose>
    </table>
  </xsl:template>

</xsl:stylesheet>
