/*
 * Walks, compares, navigates and edits JavaBean object graphs by reflection, treating as children
 * only the properties that have both a getter and a setter, as found through the standard
 * Introspector. The parse methods push a depth-first stream of events to a ParserListener. Each
 * event carries a slash path in which array elements appear as zero-based "[i]". comparePOJO
 * builds the same kind of paths for the places where two graphs differ, while the navigation and
 * edit methods read paths whose indexes are one-based. Missing nodes are filled by createPOJO and
 * createJavaObject, which rely on the static type tables filled once at class load and on the
 * shared MAXDEPTH setting.
 */
package com.ibm.stf.util;

import commonj.sdo.DataObject;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class POJOUtil{
	/**
	 * Maps each primitive class to its wrapper, so createPOJO and createJavaObject can look
	 * primitives up in defaultValues by their wrapper type.
	 */
	private static HashMap primitiveWrappers = null;
	/**
	 * Its key set doubles as the set of simple leaf types in parsePOJO, comparePOJO and
	 * parsePOJOStructure. Its values are default texts that createJavaObject parses, except for
	 * byte[], whose value is an empty array.
	 */
	private static HashMap defaultValues = null;
	/**
	 * Short type names for simple types, primitive and wrapper alike; onSimpleData reports them as
	 * the type, and parsePOJOStructure builds list types from them.
	 */
	private static HashMap displayNames = null;
	private static HashMap anyTypeImplClasses = null;
	/**
	 * How many levels of null properties createPOJORecursive fills with defaults.
	 */
	private static int MAXDEPTH = 5;
	
	static {
		// primitiveType and primitiveWrapper
		primitiveWrappers = new HashMap();
		primitiveWrappers.put(int.class, Integer.class);
		primitiveWrappers.put(long.class, Long.class);
		primitiveWrappers.put(float.class, Float.class);
		primitiveWrappers.put(double.class, Double.class);
		primitiveWrappers.put(char.class, Character.class);
		primitiveWrappers.put(byte.class, Byte.class);
		primitiveWrappers.put(boolean.class, Boolean.class);
		primitiveWrappers.put(short.class, Short.class);
		
		// DefaultValue
		defaultValues = new HashMap();
		defaultValues.put(String.class,"");
		defaultValues.put(Integer.class,"0"); 
		defaultValues.put(Long.class,"0");
		defaultValues.put(Float.class,"0");
		defaultValues.put(Double.class,"0");
		defaultValues.put(Character.class,"a");
		defaultValues.put(Byte.class,"0");
		defaultValues.put(Boolean.class,"false");
		defaultValues.put(Short.class,"0");
		defaultValues.put(BigInteger.class,"0");  
		defaultValues.put(BigDecimal.class,"0");
		// Computed once at class load, so every default Date built from this text is that moment,
		// to the second.
		defaultValues.put(Date.class,
				new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
					.format(Calendar.getInstance().getTime()));
		// An array rather than text; createJavaObject(Class) hands this one shared empty array
		// back unchanged.
		defaultValues.put(byte[].class,new byte[0]);
		
		// DisplayNames
		displayNames = new HashMap();
		displayNames.put(String.class,"String");
		displayNames.put(Integer.class, "Integer");
		displayNames.put(Long.class, "Long");
		displayNames.put(Float.class, "Float");
		displayNames.put(Double.class, "Double");
		displayNames.put(Character.class, "Character");
		displayNames.put(Byte.class, "Byte");
		displayNames.put(Boolean.class, "Boolean");
		displayNames.put(Short.class, "Short");
		displayNames.put(BigInteger.class, "BigInteger");
		displayNames.put(BigDecimal.class, "BigDecimal");
		displayNames.put(Date.class, "Date");
		displayNames.put(int.class, "Integer");
		displayNames.put(long.class, "Long");
		displayNames.put(float.class, "Float");
		displayNames.put(double.class, "Double");
		displayNames.put(char.class, "Character");
		displayNames.put(byte.class, "Byte");
		displayNames.put(boolean.class, "Boolean");
		displayNames.put(short.class, "Short");
		displayNames.put(byte[].class, "Bytes");
		
		// AnyTypeImplClasses
		anyTypeImplClasses = new HashMap();
		
		// xsd types mapping
		anyTypeImplClasses.put("Base64Binary",byte[].class);
		anyTypeImplClasses.put("Boolean",Boolean.class);
		anyTypeImplClasses.put("Decimal",BigDecimal.class);
		anyTypeImplClasses.put("Integer",Integer.class);
		anyTypeImplClasses.put("Long",Long.class);
		anyTypeImplClasses.put("Int",Integer.class);
		anyTypeImplClasses.put("Short",Short.class);
		anyTypeImplClasses.put("Byte",Byte.class);
		anyTypeImplClasses.put("Date",Date.class);
		anyTypeImplClasses.put("DateTime",Date.class);
		anyTypeImplClasses.put("String",String.class);
		anyTypeImplClasses.put("Double",Double.class);
		anyTypeImplClasses.put("Duration",Date.class);
		anyTypeImplClasses.put("ENTITIESBase",String.class);
		anyTypeImplClasses.put("NormalizedString",String.class);
		anyTypeImplClasses.put("Token",String.class);
		anyTypeImplClasses.put("Name_",String.class);
		anyTypeImplClasses.put("NCName",String.class);
		anyTypeImplClasses.put("ENTITY",String.class);
		anyTypeImplClasses.put("ENTITIES",String.class);
		anyTypeImplClasses.put("Float",Float.class);
		anyTypeImplClasses.put("GDay",Date.class);
		anyTypeImplClasses.put("GMonth",Date.class);
		anyTypeImplClasses.put("GMonthDay",Date.class);
		anyTypeImplClasses.put("GYear",Date.class);
		anyTypeImplClasses.put("GYearMonth",Date.class);
		anyTypeImplClasses.put("HexBinary",byte[].class);
		anyTypeImplClasses.put("ID",String.class);
		anyTypeImplClasses.put("IDREF",String.class);
		anyTypeImplClasses.put("IDREFSBase",String.class);
		anyTypeImplClasses.put("IDREFS",String.class);
		anyTypeImplClasses.put("Language",String.class);
		anyTypeImplClasses.put("NonPositiveInteger",BigInteger.class);
		anyTypeImplClasses.put("NegativeInteger",BigInteger.class);
		anyTypeImplClasses.put("NMTOKEN",String.class);
		anyTypeImplClasses.put("NMTOKENSBase",String.class);
		anyTypeImplClasses.put("NMTOKENS",String.class);
		anyTypeImplClasses.put("NonNegativeInteger",BigInteger.class);
		anyTypeImplClasses.put("NOTATION",String.class);
		anyTypeImplClasses.put("PositiveInteger",BigInteger.class);
		anyTypeImplClasses.put("Time",Date.class);
		anyTypeImplClasses.put("UnsignedLong",Long.class);
		anyTypeImplClasses.put("UnsignedInt",Long.class);
		anyTypeImplClasses.put("UnsignedShort",Short.class);
		anyTypeImplClasses.put("UnsignedByte",Byte.class);
	}
	
	/**
	 * Receives the events of parsePOJO and parsePOJOStructure in depth-first order: each begin
	 * call is matched by an end call for the same path after all events of that node's children.
	 * An exception thrown by a callback stops the walk and reaches the caller.
	 */
	public interface ParserListener {
		public void onBeginOfList(String xPath, String type) throws Exception;
		public void onEndOfList(String xPath, String type) throws Exception;
		public void onSimpleData(String xPath, String name, String value, String type) throws Exception;
		public void onBeginOfComplexData(String xPath, String type) throws Exception;
		public void onEndOfComplexData(String xPath, String type) throws Exception;
		public void onNullData(String xPath, String name, String type) throws Exception;
		public void onBeginOfSequence(String xPath, List properties) throws Exception;
		public void onEndOfSequence(String xPath, List properties) throws Exception;
	}
	
	/**
	 * Starts at depth 0, so null properties are only reported through onNullData, and obj is not
	 * changed.
	 */
	public static void parsePOJO( String xPath, Object obj, ParserListener listener) throws Exception {
		POJOUtil.parsePOJO(xPath, obj, listener, 0);
	}
		
	/**
	 * Depth counts how many levels of null properties may still be filled in, not how deep the
	 * walk goes. Non-null children keep the same depth, so a fully populated graph is walked to
	 * its end even at depth 0. With depth 2, a null property gets a default object and its own
	 * null properties get one more, and nulls below that are reported. Filling writes the new
	 * objects into obj through the setters, so the walk changes the graph it reports.
	 */
	public static void parsePOJO( String xPath, Object obj, ParserListener listener, int depth) throws Exception {
		try{
			if(obj==null ){
				return;
			}
			// Types in defaultValues, and bare Object instances, are reported as simple leaf
			// values by their toString; a byte array by its content as text, the form
			// createJavaObject reads back.
			if(defaultValues.containsKey(obj.getClass())||obj.getClass().getName().equals("java.lang.Object")){
				// The name is the text after the last slash, so "/order/items[2]" gives
				// "items[2]"; a path with no slash gives the whole path.
				String name=xPath.substring(xPath.lastIndexOf("/")+1);
				String value = obj instanceof byte[] ? new String((byte[])obj) : obj.toString();
				listener.onSimpleData(xPath, name, value, getDisplayName(obj.getClass()));
			}
			else if(obj.getClass().isArray()){
				// getTypeName gives the Java name of the innermost type with one "[]" per
				// dimension, for example "int[][]".
				String type = getTypeName(obj.getClass(), 0);
				listener.onBeginOfList(xPath, type);
				int length=Array.getLength(obj);
				for(int i = 0; i < length; i++){
					String subPath =  xPath+"[" + i + "]";
					// Elements are walked at the same depth, and a null element produces no event,
					// so a listener can see fewer entries than the array's length.
					POJOUtil.parsePOJO(subPath, Array.get(obj, i), listener, depth);
				}
				listener.onEndOfList(xPath, type);
			}
			else{
				String type=obj.getClass().getName();
				listener.onBeginOfComplexData(xPath,type); 
				// Passing Object.class as the stop class leaves out properties inherited from
				// Object, such as the class property.
				BeanInfo beanInfo=Introspector.getBeanInfo(obj.getClass(),Object.class);
				PropertyDescriptor[] propertyDescriptors=beanInfo.getPropertyDescriptors();
				for(int j=0;j<propertyDescriptors.length;j++){
					String propertyName=propertyDescriptors[j].getName();
					Method writeMethod=propertyDescriptors[j].getWriteMethod();
					Method readMethod= propertyDescriptors[j].getReadMethod();
					Class subType = propertyDescriptors[j].getPropertyType();
					if (writeMethod == null || readMethod == null)
						// field must be read-write
						continue;
					Object subObj=readMethod.invoke(obj,null);
					String subPath=null;
					// The separator is added only when missing, so a base of "" or "/" gives
					// "/name" and "/order" gives "/order/name".
					if(xPath.endsWith("/"))
						subPath=xPath + propertyName;
					else
						subPath=xPath + "/"+ propertyName;
					if( subObj == null) {
						if(depth > 0){
							// createPOJO gives null for an interface or a class it cannot
							// instantiate; that null is written back, and the recursive call then
							// returns without an event.
							subObj = createPOJO(subType);
							writeMethod.invoke(obj, subObj);
							POJOUtil.parsePOJO(subPath, subObj, listener, depth - 1);
						}
						else {
							// With no depth left, the missing child is only reported and obj keeps
							// its null.
							listener.onNullData(subPath, propertyName, getTypeName(subType, 0));
						}
					}
					else {
						POJOUtil.parsePOJO(subPath, subObj, listener, depth);
					}
				}
				listener.onEndOfComplexData(xPath, type);
			}
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * True only when arg equals one of the filters exactly; a null array matches nothing.
	 */
	private static boolean matchFilter(String[] filters, String arg){
		if(filters != null){
			for(int i = 0; i < filters.length; i++){
				if(arg.equals(filters[i]))
					return true;
			}
			return false;
		}
		else 
			return false;
	}
	
	/**
	 * Returns the paths at which the two graphs differ, built like parsePOJO's paths with
	 * zero-based "[i]" indexes; an empty collection means no difference was found. A path listed
	 * in filters is skipped together with everything below it. Neither object is changed, and a
	 * null on only one side is reported at that path.
	 */
	public static Collection comparePOJO( String xPath, 
										  Object obj1, 
										  Object obj2,
										  String[] filters) {
		List result = new ArrayList();
		// filter the objects if they are in filters specified list
		if(matchFilter(filters, xPath))
			return result;
		
		if(obj1==null && obj2 ==null ){
			return result;
		}else if(obj1==null || obj2 ==null ){
			result.add(xPath);
			return result;
		}else if(obj1==obj2){
			return result;
		}else if(defaultValues.containsKey(obj1.getClass())||obj1.getClass().getName().equals("java.lang.Object")){
			if(defaultValues.containsKey(obj2.getClass())||obj2.getClass().getName().equals("java.lang.Object")){
				// deepEquals compares byte arrays by content and everything else by equals.
				if(!Objects.deepEquals(obj1, obj2)){
					result.add(xPath);
				}
			}else{
				result.add(xPath);
			}
		}
		else if(obj1.getClass().isArray()){
			if(!obj2.getClass().isArray()){
				result.add(xPath);
			}else{
				int len1=Array.getLength(obj1);
				int len2=Array.getLength(obj2);
				// Arrays of different lengths are reported once, at the array's path, with no
				// entries for elements. For equal lengths, {1, 2} against {1, 3} at "/a" yields
				// only "/a[1]".
				if(len1==len2){
					for(int i=0;i<len1;i++){
						String subPath = new StringBuilder().append(xPath).append("[").
											append(String.valueOf(i)).append("]").toString();
						Collection col = POJOUtil.comparePOJO(subPath, Array.get(obj1,i),Array.get(obj2,i),filters);
						result.addAll(col);
					}
				}else{
					result.add(xPath);
				}
			}
		}else{
			String type1 = obj1.getClass().getName();
			String type2 = obj2.getClass().getName();
			// Beans of different classes are reported as a whole; only same-class pairs are
			// compared property by property, using the getters of obj1's class.
			if(!type1.equals(type2)){
				result.add(xPath);
			}
			else{
				try {
					BeanInfo beanInfo=Introspector.getBeanInfo(obj1.getClass(),Object.class);
					PropertyDescriptor[] propertyDescriptors=beanInfo.getPropertyDescriptors();
					for(int j=0;j<propertyDescriptors.length;j++){
						String propertyName=propertyDescriptors[j].getName();
						java.lang.reflect.Method writeMethod=propertyDescriptors[j].getWriteMethod();
						java.lang.reflect.Method readMethod= propertyDescriptors[j].getReadMethod();
						if (writeMethod == null || readMethod == null)
							// field must be read-write
							continue;
						Object subObj1 = readMethod.invoke(obj1,null);
						Object subObj2 = readMethod.invoke(obj2,null);
						String subPath = null;
						if(xPath.endsWith("/")){ 
							subPath = xPath + propertyName;
						}
						else{
							subPath = xPath + "/"+ propertyName;
						}
						Collection col = POJOUtil.comparePOJO(subPath, subObj1, subObj2, filters);
						result.addAll(col);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}
	
	/**
	 * Starts at depth 0, so null properties are only reported and nothing is created.
	 */
	public static void parsePOJOStructure( String xPath, String yPath, Object obj, 
			ParserListener listener) throws Exception {
		POJOUtil.parsePOJOStructure(xPath, yPath, obj, listener, 0);
	}
	
	/**
	 * Works like parsePOJO, but alongside the slash path it builds yPath, a Java expression of
	 * getter calls and array indexes that reaches the same node from the root. onSimpleData
	 * receives that expression in place of the value. Depth only limits how many levels of null
	 * properties are filled with defaults and written back into obj.
	 */
	public static void parsePOJOStructure( String xPath, 
											String yPath, 
											Object obj, 
											ParserListener listener, int depth) throws Exception {
		try{
			// For a path that ends in a slash, or an empty path, this is empty, and the simple
			// branch then names the value "part0".
			String paramName=xPath.substring(xPath.lastIndexOf("/")+1);
			if(obj==null ){
				return;
			}else if(obj.getClass().isPrimitive()||defaultValues.containsKey(obj.getClass())){
				if(paramName==null || paramName.equals("")){
					paramName="part0";
				}
				listener.onSimpleData(xPath,paramName,yPath, getDisplayName(obj.getClass()));
			} else if(obj.getClass().isArray()){
				// The list type is the display name of the innermost type, or its Java name when
				// it has none, plus one "[]" per dimension: int[][] gives "Integer[][]", and a
				// bean array gives the bean's class name followed by "[]".
				Class finalType = getFinalType(obj.getClass());
				String displayName=finalType.getName();
				if(displayNames.containsKey(finalType)){
					displayName=(String) displayNames.get(finalType);
				}
				listener.onBeginOfList(xPath,
						new StringBuilder().append(displayName).append(getArray(obj.getClass())).toString());
				// parseArray flattens every dimension, so a nested array yields this single pair
				// of list events, followed by leaf events at paths such as "/m[0][1]".
				parseArray(xPath,yPath,obj,listener, depth);
				listener.onEndOfList(xPath,
						new StringBuilder().append(displayName).append(getArray(obj.getClass())).toString());
			}else{
				String typeName=obj.getClass().getName();
				listener.onBeginOfComplexData(xPath,typeName); 
				BeanInfo beanInfo=Introspector.getBeanInfo(obj.getClass(),Object.class);
				PropertyDescriptor[] propertyDescriptors=beanInfo.getPropertyDescriptors();
				for(int j=0;j<propertyDescriptors.length;j++){
					String propertyName=propertyDescriptors[j].getName();
					java.lang.reflect.Method writeMethod=propertyDescriptors[j].getWriteMethod();
					java.lang.reflect.Method readMethod= propertyDescriptors[j].getReadMethod();
					Class subType=propertyDescriptors[j].getPropertyType();
					if (writeMethod == null || readMethod == null)
						// field must be read-write
						continue;
					// Getter names are chained with dots, and parseArray appends array indexes
					// after them; reading getItems and then getName from the root gives
					// "getItems()[0].getName()" for the first item.
					String subYPath = "";
					if (yPath.length() == 0)
						subYPath = yPath + readMethod.getName() + "()";
					else 
						subYPath = yPath + "." + readMethod.getName() + "()";
					String subXPath = "";
					if(xPath.endsWith("/")){
						subXPath = xPath + propertyName;
					}else{
						subXPath = xPath + "/"+ propertyName;
					}
					Object subObj = readMethod.invoke(obj,null);
					if ( subObj == null ) {
						if(depth > 0 )				
						{
							subObj = createPOJO(subType);
							writeMethod.invoke(obj, subObj);
							POJOUtil.parsePOJOStructure( subXPath, subYPath, subObj, listener, 
									depth - 1 );
						}
						else {
							// The reported type is Class.getName of the declared property type,
							// not the getTypeName form that parsePOJO uses.
							listener.onNullData(subXPath, propertyName, subType.getName());
						}
					} else{
						POJOUtil.parsePOJOStructure( subXPath, subYPath, subObj, listener, depth );
					}
				}
				listener.onEndOfComplexData(xPath,typeName);
			}
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * Recurses through every dimension of an array, adding the same zero-based "[i]" to both
	 * paths, and passes each non-array value to parsePOJOStructure at the unchanged depth. For
	 * int[][] {{5}} at "/m" with yPath "getM()", the single leaf arrives as "/m[0][0]" and
	 * "getM()[0][0]".
	 */
	private static void parseArray(String xPath, 
									String yPath, 
									Object obj, 
									ParserListener listener, int depth) throws Exception {
		// A null element is passed on to parsePOJOStructure, which skips it.
		if(obj!=null && obj.getClass().isArray()){
			int length = Array.getLength(obj);
			String tempXPath = "";
			String tempYPath = "";
			for (int i=0;i<length;i++){
				tempXPath = new StringBuilder().append(xPath).append("[").append(i).append("]").toString();
				tempYPath = new StringBuilder().append(yPath).append("[").append(i).append("]").toString();
				Object subObj = Array.get(obj,i);
				parseArray(tempXPath, tempYPath, subObj, listener, depth);
			}
		}else{
			parsePOJOStructure(xPath, yPath, obj, listener, depth);
		}
	}
	
	/**
	 * Returns one "[]" per array dimension, so int[][] gives "[][]". type must be an array class,
	 * since the first step reads its component type.
	 */
	private static String getArray(Class type){
		String str="[]";
		if(type.getComponentType().isArray()){
			str+=getArray(type.getComponentType());
		}
		return str;
	}
	
	/**
	 * Strips every array dimension, so int[][] gives int; a non-array class is returned as it is.
	 */
	private static Class getFinalType(Class type){
		Class finalType = null;
		if(type.getComponentType()==null){
			finalType=type;
		}else{
			finalType=getFinalType(type.getComponentType());
		}
		return finalType;
	}
	
	/**
	 * Returns null when the property is absent, lacks a getter or setter, or cannot be read. A
	 * failure is printed, not thrown, so null does not tell these cases apart from a property that
	 * really is null.
	 */
	private static Object getProperty(Object obj, String property){
		Object childObj=null;
		try{
			BeanInfo beanInfo=Introspector.getBeanInfo(obj.getClass(),Object.class);
			PropertyDescriptor[] propertyDescriptors=beanInfo.getPropertyDescriptors();
			for(int j=0;j<propertyDescriptors.length;j++){
				String propertyName=propertyDescriptors[j].getName();
				if(propertyName.equals(property)){
					java.lang.reflect.Method writeMethod=propertyDescriptors[j].getWriteMethod();
					java.lang.reflect.Method readMethod= propertyDescriptors[j].getReadMethod();
					if (writeMethod == null || readMethod == null)
						// field must be read-write
						return null;
					childObj = readMethod.invoke(obj,null);
					return childObj;
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	//get the current property value, if it is null, then set a 
	//defaultvalue to it at the same time.
	private static Object getPropertyWithValue(Object obj, String property){
		Object childObj=null;
		try{
			BeanInfo beanInfo=Introspector.getBeanInfo(obj.getClass(),Object.class);
			PropertyDescriptor[] propertyDescriptors=beanInfo.getPropertyDescriptors();
			for(int j=0;j<propertyDescriptors.length;j++){
				String propertyName=propertyDescriptors[j].getName();
				if(propertyName.equals(property)){
					java.lang.reflect.Method writeMethod=propertyDescriptors[j].getWriteMethod();
					java.lang.reflect.Method readMethod= propertyDescriptors[j].getReadMethod();
					if (writeMethod == null || readMethod == null)
						// field must be read-write
						return null;
					childObj = readMethod.invoke(obj,null);
					if(childObj == null){
						// The default is built from the getter's declared return type, so for an
						// interface type the property stays null.
						childObj = POJOUtil.createPOJO(readMethod.getReturnType());
						writeMethod.invoke(obj, childObj);
					}
					return childObj;
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Writes only through the first property with that name, and only when it has a getter as
	 * well. An unknown name is ignored silently, and a failing setter, including one given a value
	 * of the wrong type, is printed and not thrown.
	 */
	private static void setProperty(Object obj, String property, Object value){
		try{
			BeanInfo beanInfo=Introspector.getBeanInfo(obj.getClass(),Object.class);
			PropertyDescriptor[] propertyDescriptors=beanInfo.getPropertyDescriptors();
			for(int j=0;j<propertyDescriptors.length;j++){
				String propertyName=propertyDescriptors[j].getName();
				if(propertyName.equals(property)){
					java.lang.reflect.Method writeMethod=propertyDescriptors[j].getWriteMethod();
					java.lang.reflect.Method readMethod= propertyDescriptors[j].getReadMethod();
					if (writeMethod != null && readMethod != null){
						Object[] args = new Object[1];
						args[0] = value;
						writeMethod.invoke(obj, args);
					}
					return;
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns obj itself for a null, empty or "/" path. Each segment is a property name followed
	 * by any number of one-based indexes, so "/items[2]/name" reads items, takes array slot 1, and
	 * reads name from that element. An empty property name, as in "/[1]", indexes obj itself. Any
	 * failure along the way, such as a bad index, gives null.
	 */
	public static Object getChildByPath(Object obj, String xPath){
		try{
			if(obj==null || xPath==null || xPath.equals("/") || xPath.equals("")){
				return obj;
			}
			if(obj instanceof DataObject){
				// SDO data objects receive the whole remaining path through their own get method,
				// and it is not walked here.
				return ((DataObject)obj).get(xPath);
			}
			String[] parts=xPath.split("/");
			// parts[0] is the empty text before the leading slash, so parts[1] is the first
			// segment; the path is expected to start with a slash.
			String part=parts[1];
			int index1=part.indexOf("[");
			String property=index1==-1?part:part.substring(0, index1);
			Object childObj=property.equals("")?obj:getProperty(obj,property);
			while(index1!=-1){
				int index2=part.indexOf("]", index1+1);
				if(index2!=-1){
	    			int index=Integer.valueOf(part.substring(index1+1, index2));
	    			// The one-based path index becomes a zero-based slot here, so "[1]" reads slot
	    			// 0.
	    			childObj=Array.get(childObj, index-1);	    		
	    		}
				index1=part.indexOf("[", index2+1);
			}
			String subPath="";
			// The rest of the path starts at the second slash; when none is left, the recursion
			// gets "" and returns the node reached.
			int index3=xPath.indexOf('/',1);
			if(index3!=-1){
				subPath=xPath.substring(index3);
			}
			return getChildByPath(childObj, subPath);
		}catch(Exception e){
			return null;
		}
	}
	
	/**
	 * Stores value at the one-based path inside obj and returns obj, or returns the replacement
	 * for a root path. A missing parent leaves obj unchanged, and setter failures are only
	 * printed, so the return value does not show whether the write happened.
	 */
	public static Object updatePOJO(Object obj, String xPath, Object value){
		if(xPath==null || xPath.equals("/") || xPath.equals("")){
			// An empty or root path replaces the whole object: by value itself when it already has
			// obj's class, as the new arrays of createItem and deleteItem do, otherwise by a value
			// built from obj's class. obj must not be null here.
			return obj.getClass().isInstance(value) ? value : POJOUtil.createJavaObject(obj.getClass(), value);
		}else{
			String prefix=null;
			String suffix=null;
			int index=xPath.lastIndexOf('/');
			// The last segment decides the split. "/a/name" gives parent "/a" and property "name",
			// while "/a/items[3]" splits at its last bracket into parent "/a/items" and index
			// "[3]", which sets slot 2. A one-segment path such as "/name" gives an empty parent
			// path, which getChildByPath resolves to obj.
			if(xPath.indexOf('[', index+1)==-1){
				prefix=xPath.substring(0,index);
				suffix=xPath.substring(index+1);
			}else{
				index=xPath.lastIndexOf('[');
				prefix=xPath.substring(0,index);
				suffix=xPath.substring(index);
			}
			Object parent=getChildByPath(obj,prefix);	
			if(parent!=null){
				if(suffix.startsWith("[")){
					int i=Integer.valueOf(suffix.substring(1,suffix.length()-1));
					Array.set(parent, i-1, value);
				}else{
					setProperty(parent, suffix, value);
				}
			}	
			return obj;
		}
	}
	
	/**
	 * Appends one default element to the array at xPath; when nothing is found there, it instead
	 * creates a default for the last property named in the path. The grown array is new, and
	 * updatePOJO stores it back at xPath, so for a root path the caller must use the returned
	 * array in place of obj.
	 */
	public static Object createItem(Object obj, String xPath){
		Object child=getChildByPath(obj,xPath);
		if(child!=null && child.getClass().isArray()){
			Class compClass=child.getClass().getComponentType();
			Object newArray=Array.newInstance(compClass, Array.getLength(child)+1);
			System.arraycopy(child, 0, newArray, 0, Array.getLength(child));
			try {
				// The new element comes from createPOJO for the component type, so an interface
				// component leaves the new slot null.
				Object item = POJOUtil.createPOJO(compClass);
				Array.set(newArray, Array.getLength(newArray)-1, item);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return updatePOJO(obj, xPath, newArray);
		}else{
			// "/order" splits into the empty part and "order", so the property "order" is created
			// on the node at parent path "". A non-null child that is not an array is left alone.
			if(child==null && (xPath.split("/").length)>=2){
				int index=xPath.lastIndexOf("/");
				String targetPath=xPath.substring(0,index);
				String targetName=xPath.substring(index + 1);
				return POJOUtil.createItem(obj, targetPath, targetName);	
			}else{
				return obj;
			}
		}
	}
	@SuppressWarnings("deprecation")
	public static Object createBranch(Object obj, String xPath){
		return null;
	}

	/**
	 * Makes every node named by a one-based path exist, filling null properties with defaults and
	 * growing arrays that are too short, then recurses into the rest of the path. Changes are
	 * written into obj and its descendants through their setters. An index below 1 throws, since
	 * no slot lies before 0.
	 */
	public static void createPOJOElement(Object obj, String xPath){
		if(xPath.equals("/") || xPath.equals("")){
			return;
		}
		String[] parts=xPath.split("/");
		String part=parts[1];
		int index1=part.indexOf("[");
		String property=index1==-1?part:part.substring(0, index1);
		// getPropertyWithValue stores a default when the property is null, so a missing node it
		// can build is created before the walk goes on.
		Object childObj=property.equals("")?obj:getPropertyWithValue(obj, property);
		
		Object arrayObject = null;
		Object elementObject = null;
		int previousIndex = 0;
		// For a segment with several indexes, arrayObject keeps the outermost array and
		// elementObject the inner array reached so far, so each grown inner array can be stored
		// back into its parent's slot at previousIndex.
		while(index1!=-1){
			int index2=part.indexOf("]", index1+1);
			if(index2!=-1){
    			int index=Integer.valueOf(part.substring(index1+1, index2));
    			int size = Array.getLength(childObj);
    			// The array only grows when the 1-based index passes its length. For length 2 and
    			// "[4]" the new array has 4 slots, and slots 2 and 3 each get a new default object.
    			if(size < index){
    				Class compClass = childObj.getClass().getComponentType();
    				Object newArray = Array.newInstance(compClass, index);
    				System.arraycopy(childObj, 0, newArray, 0, size);
    				for(int i = size; i < index; i++){
    					Array.set(newArray, i, POJOUtil.createPOJO(compClass));
    				}
    				childObj = newArray;    
    			}
    			if(arrayObject == null){
    				arrayObject = childObj;
    			}
    			else if(elementObject == null){
    				// A grown copy is a new array and must be written into its parent; for
    				// "/m[2][3]", the inner array grown to 3 slots is put into slot 1 of the outer
    				// array.
    				Array.set(arrayObject, previousIndex, childObj);
    				elementObject = Array.get(arrayObject, previousIndex);
    			}
    			else{
    				Array.set(elementObject, previousIndex, childObj);
    				elementObject = Array.get(elementObject, previousIndex);
    			}
    			childObj=Array.get(childObj, index-1);	  
    			previousIndex = index - 1;
    		}
    		index1=part.indexOf("[", index2+1);
		}
		if(arrayObject != null){
			// The outermost array may itself be a new, grown copy, so it is set on obj again even
			// when it did not change.
			setProperty(obj, property , arrayObject);
		}
		String subPath="";
		int index3=xPath.indexOf('/',1);
		if(index3!=-1){
			subPath=xPath.substring(index3);
		}
		// Recursing on the element reached continues with the next segment, the same way
		// getChildByPath does.
		POJOUtil.createPOJOElement(childObj, subPath);
	}
	
	/**
	 * Replaces the named property of the node at xPath with a fresh default, built from the
	 * getter's return type. The property needs both a getter and a setter; otherwise the failure
	 * is printed. obj itself is the only result.
	 */
	public static Object createItem(Object obj, String xPath, String name){
		Object target=getChildByPath(obj,xPath);
		if(target!=null){
			try {
				BeanInfo beanInfo=Introspector.getBeanInfo(target.getClass(),Object.class);
				PropertyDescriptor[] propertyDescriptors=beanInfo.getPropertyDescriptors();
				for(int i=0;i<propertyDescriptors.length;i++){
					if(propertyDescriptors[i].getName().equals(name)){
						Object child = POJOUtil.createPOJO(propertyDescriptors[i].getReadMethod().getReturnType());
						propertyDescriptors[i].getWriteMethod().invoke(target, child);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return obj;
	}
	
	/**
	 * Drops the last element of the array at xPath by storing a copy one slot shorter, whichever
	 * element the path names; an empty array is left as it is. For a non-array node, the property
	 * named by the last segment is set to null instead, and a missing node changes nothing.
	 */
	public static Object deleteItem(Object obj, String xPath){
		Object child=getChildByPath(obj,xPath);
		if(child!=null && child.getClass().isArray()){
			Class compClass=child.getClass().getComponentType();
			if(Array.getLength(child)>=1){
				Object newArray=Array.newInstance(compClass, Array.getLength(child)-1);
				// Copying newArray's length keeps the first n-1 slots, so {a, b, c} becomes {a,
				// b}.
				System.arraycopy(child, 0, newArray, 0, Array.getLength(newArray));
				return updatePOJO(obj, xPath, newArray);
			}else{
				return obj;
			}
		}else{
			if(child!=null && (xPath.split("/").length)>=2){
				int index=xPath.lastIndexOf("/");
				String targetPath=xPath.substring(0,index);
				String targetName=xPath.substring(index + 1);
				return POJOUtil.deleteItem(obj, targetPath, targetName);
			}else{
				return obj;
			}
		}
	}
	
	public static Object deleteItem(Object obj, String xPath, String name){
		Object target=getChildByPath(obj,xPath);
		if(target!=null){
			try {
				BeanInfo beanInfo=Introspector.getBeanInfo(target.getClass(),Object.class);
				PropertyDescriptor[] propertyDescriptors=beanInfo.getPropertyDescriptors();
				for(int i=0;i<propertyDescriptors.length;i++){
					if(propertyDescriptors[i].getName().equals(name)){
						// The argument array holds a single null, which becomes the setter's
						// argument. A setter that takes a primitive rejects null, so such a
						// property keeps its value and the error is printed.
						propertyDescriptors[i].getWriteMethod().invoke(target, new Object[1]);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return obj;
	}
	
	/**
	 * Builds a default instance of implClass. An array type gives a one-element array whose
	 * element is itself a default, so int[][] yields {{0}}; byte[] takes this branch too and gives
	 * {0}, not the empty default. Primitives are swapped for their wrappers, simple types are
	 * parsed from their default text, Object gives an empty String, and other classes are made
	 * with their no-argument constructor. Interfaces and classes that cannot be made give null.
	 */
	public static Object createPOJO(Class implClass) {
		if(implClass == null)
			return null;
		if(implClass.isArray()) {
			Class compClass=implClass.getComponentType();
			Object array=Array.newInstance(compClass,1); 
			Object comp = POJOUtil.createPOJO(compClass);
			Array.set( array, 0, comp );
			return array;
		}
		if(implClass.isPrimitive()){
			implClass=(Class)primitiveWrappers.get(implClass);
		}
		if(defaultValues.containsKey(implClass)){
			return POJOUtil.createJavaObject(implClass,(String)defaultValues.get(implClass));
		}
		if(implClass.getName().equals("java.lang.Object")){
			return new String("");
		}
		try {
			if(implClass.isInterface()) return null;
			
			return implClass.newInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Fills null properties down to MAXDEPTH levels by running parsePOJO with a listener that
	 * ignores every event; the walk is run only for the filling it does.
	 */
	public static Object createPOJORecursive(Class implClass) throws Exception {
	    Object obj = POJOUtil.createPOJO(implClass);
	    class FakeListener implements POJOUtil.ParserListener{
	        public void onBeginOfList(String xPath, String type) throws Exception{
	        }
	        public void onEndOfList(String xPath, String type) throws Exception{
	        }
	        public void onSimpleData(String xPath, String name, String value, String type) throws Exception{
	        }
	        public void onBeginOfComplexData(String xPath, String type) throws Exception{
	        }
	        public void onEndOfComplexData(String xPath, String type) throws Exception{
	        }
	        public void onNullData(String xPath, String name, String type) throws Exception{
	        }
	        public void onBeginOfSequence(String xPath, List properties) throws Exception{
	        }
	        public void onEndOfSequence(String xPath, List properties) throws Exception{
	        }
	    };
	    POJOUtil.parsePOJO("", obj, new FakeListener(), MAXDEPTH);
	    return obj;
	}	
	
	/**
	 * For simple types this parses the default text, so byte[] gets the shared empty default array
	 * rather than createPOJO's {0}; every other class goes to createPOJO.
	 */
	public static Object createJavaObject(Class implClass){
		if(defaultValues.containsKey(implClass)){
			return POJOUtil.createJavaObject(implClass,defaultValues.get(implClass));
		}
		return POJOUtil.createPOJO(implClass);
	}
	
	/**
	 * Only types in defaultValues, plus Object with a String value, are handled; any other class,
	 * or a primitive without a wrapper such as void, gives null. For Date, Character and the
	 * integral types, value must be a String, or the cast throws. For the remaining types, a
	 * non-String value makes the constructor call fail, which is printed and gives null.
	 */
	public static Object createJavaObject(Class implClass, Object value){

		if(implClass.isPrimitive()){
			implClass=(Class)primitiveWrappers.get(implClass);
		}else{
			//Check if id java.lang.Object, then use String
			if(value instanceof String && implClass.getName().equals("java.lang.Object")){
			    return new String((String)value);
			}
		}
		if(implClass!=null && defaultValues.containsKey(implClass)){
			if(implClass.getName().equals("java.util.Date")){
				Date date = null;
				String formatStr = "yyyy-MM-dd'T'HH:mm:ss";
				SimpleDateFormat format = new SimpleDateFormat(formatStr);
				// Full date-time text is tried first, then a bare date; text that matches neither
				// yields the current time rather than an error.
				try {
					date = format.parse((String)value);
				} catch (ParseException e2) {
					formatStr = "yyyy-MM-dd";
					format = new SimpleDateFormat(formatStr);
					try {
						date = format.parse((String)value);
					} catch (ParseException e1) {
						date = Calendar.getInstance().getTime();
					}
				}
				return date;
			}else if(implClass.getName().equals(byte[].class.getName())){
				if(value instanceof byte[]){
					return value;
				}else if(value instanceof String){
					// getBytes uses the platform default charset, the same one behind the new
					// String(bytes) with which parsePOJO reports byte arrays.
					return ((String)value).getBytes();
				}else{
					return new byte[0];
				}
			}else if(implClass.getName().equals("java.lang.Character")){
				String strValue = (String) value;
				// Only the first character is kept; empty text gives a space, not the 'a' default.
				if(strValue.length() > 0)
					return new Character(strValue.charAt(0));					
				else
					return new Character(' ');
			}else if(implClass.getName().equals("java.lang.Byte")
								|| implClass.getName().equals("java.lang.Short")
								|| implClass.getName().equals("java.lang.Integer")
								|| implClass.getName().equals("java.lang.Long")
								|| implClass.getName().equals("java.math.BigInteger")){
				String strValue = (String) value;
				int dotPosition = strValue.indexOf(".");
				// Integral types drop any fraction before parsing, so "12.7" becomes 12, truncated
				// rather than rounded; text that is still not a number fails in the constructor.
				if(dotPosition >= 0){
					value = strValue.substring(0, dotPosition);
				}
			}
			try {
				// The remaining types are built through their String constructor; a parse failure
				// is printed and gives null. For Boolean, any text other than "true", in any case,
				// gives false.
				Constructor constructor=implClass.getConstructor(String.class);
				return constructor.newInstance(value);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;	
	}

	/**
	 * Maps a type name, ignoring case, to the class used for its values, and returns null for null
	 * or unknown names; the first matching branch wins. Unsigned names map to types wide enough
	 * for the unsigned range: unsignedShort gives Integer, unsignedInt Long, unsignedLong
	 * BigInteger, and unsignedByte Short.
	 */
	public static Class getImplClass(String type){
		if(type==null){
			return null;
		}else if(type.equalsIgnoreCase("BigDecimal") || type.equalsIgnoreCase("decimal")){
			return BigDecimal.class;
		}else if(type.equalsIgnoreCase("BigInteger")  ||
				 type.equalsIgnoreCase("negativeInteger")  ||
				 type.equalsIgnoreCase("nonNegativeInteger")  ||
				 type.equalsIgnoreCase("nonPositiveInteger")  ||
				 type.equalsIgnoreCase("positiveInteger")  ||
				 type.equalsIgnoreCase("unsignedLong")){
			return BigInteger.class;
		}else if(type.equalsIgnoreCase("integer")){
			return Integer.class;
		}else if(type.equalsIgnoreCase("Boolean") || type.equalsIgnoreCase("boolean") ||
								type.equalsIgnoreCase("BooleanOrNil")){
			return Boolean.class;	
		}else if(type.equalsIgnoreCase("Byte") ||
								type.equalsIgnoreCase("byte") ||
								type.equalsIgnoreCase("ByteOrNil")){
			return Byte.class;	
		}else if(type.equalsIgnoreCase("Bytes") ||
								type.equalsIgnoreCase("base64Binary") ||
								type.equalsIgnoreCase("hexBinary")){
			return byte[].class;	
		}else if(type.equalsIgnoreCase("Character") ||
								type.equalsIgnoreCase("char") ||
								type.equalsIgnoreCase("CharacterOrNil")){
			return Character.class;	
		}else if(type.equalsIgnoreCase("Date") ||
								 type.equalsIgnoreCase("date") ||
								 type.equalsIgnoreCase("dateTime") ||
								 type.equalsIgnoreCase("gYear") ||
								 type.equalsIgnoreCase("gYearMonth")){ 
			return Date.class;	
		}else if(type.equalsIgnoreCase("Double") ||
								 type.equalsIgnoreCase("double") ||
								 type.equalsIgnoreCase("DoubleOrNil")){
			return Double.class;	
		}else if(type.equalsIgnoreCase("Float") ||
								type.equalsIgnoreCase("float") ||
								type.equalsIgnoreCase("FloatOrNil")){
			return Float.class;	
		}else if(type.equalsIgnoreCase("Integer") ||
								type.equalsIgnoreCase("int") ||
								type.equalsIgnoreCase("IntegerOrNil") ||
								type.equalsIgnoreCase("unsignedShort")){
			return Integer.class;	
		}else if(type.equalsIgnoreCase("Long") ||
								type.equalsIgnoreCase("long") ||
								type.equalsIgnoreCase("LongOrNil") ||
								type.equalsIgnoreCase("unsignedInt")){
			return Long.class;	
		}else if(type.equalsIgnoreCase("Short") ||
								type.equalsIgnoreCase("short") ||
								type.equalsIgnoreCase("ShortOrNil") ||
								type.equalsIgnoreCase("unsignedByte")){
			return Short.class;	
		}else if(type.equalsIgnoreCase("String") ||
								type.equalsIgnoreCase("StringOrNil")){
			return String.class;
		}else {
			return null;
		}
	}
	
	/**
	 * Unknown names give null, since createPOJO returns null for a null class.
	 */
	public static Object createJavaObject(String type){		
		Class implClass = getImplClass(type);
		return POJOUtil.createPOJO(implClass);
	}
	
	
	/**
	 * Beans and arrays other than byte[] have no display name and give an empty string.
	 */
	public static String getDisplayName(Class implClass){
		String name = (String)(POJOUtil.displayNames.get(implClass));
		if(name==null){
			name = new String("");
		}
		return name;
	}
	
	/**
	 * dimension counts the array levels already stripped, and the callers here pass 0. String[][]
	 * gives "java.lang.String[][]" rather than the Class.getName form.
	 */
	public static String getTypeName(Class implClass, int dimension){
		if(implClass.isArray()){
			Class compClass = implClass.getComponentType();
			return getTypeName(compClass, dimension + 1);
		}
		else{
			String name = implClass.getName();
			for ( int i = 0; i < dimension; i++ ){
				name = new StringBuilder().append(name).append("[]").toString();
			}
			return name;				
		}
	}
	
	public static int getMAXDEPTH() {
		return MAXDEPTH;
	}

	/**
	 * A single static value shared by every caller, so a change affects all later
	 * createPOJORecursive calls.
	 */
	public static void setMAXDEPTH(int maxdepth) {
		MAXDEPTH = maxdepth;
	}
}
