package com.ibm.stf.util;

import com.ibm.ccl.soa.test.common.models.parm.ParameterList;
import com.ibm.ccl.soa.test.common.models.parm.ParmFactory;
import com.ibm.ccl.soa.test.common.models.value.ValueElement;
import com.ibm.ccl.soa.test.common.models.value.ValuePackage;
import com.ibm.ccl.soa.test.common.models.value.ValueStructure;
import com.ibm.stf.sca.SCAMetadataUtil;
import com.ibm.wbit.comptest.common.tc.utils.TestException;
import com.ibm.wbit.comptest.controller.util.GeneralUtils;
import com.ibm.websphere.bo.BOType;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.OperationType;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

public class DataUtil {
	private static ResourceSet resourceSet = null;
	
	/**
	 * copy the properties of a DataObject into a new DataObject of the given type
	 * 
	 * @param dataObj
	 * @param type
	 * @return
	 * @throws Exception
	 */
	public static DataObject convertDataObject(DataObject dataObj,Type type) throws Exception
	{
		// Properties are copied by index, so the source must have at least as many properties as
		// the target type and list them in the same order.
		DataObject resDataObj= (DataObject) createData(type);
		List props=type.getProperties();
		for(int k=0;k<props.size();k++)
		{
			resDataObj.set(k, dataObj.get(k));
			
		}
		return resDataObj;
		
	}
	
	
	
	
	
	/**
	 * 
	 * Factory method. convert a object with type to ParameterList instance
	 * 
	 * @param type
	 * @param object
	 * @return
	 * @throws TestException
	 */
	public static ParameterList convertObjectToParameterList(Type type,Object object) throws TestException
	{
		ParameterList request = ParmFactory.eINSTANCE.createParameterList();
		request.setId(new UUID().toString());
		// Simple and non-wrapper types travel as one parameter; only a wrapper type is split into
		// one parameter per property.
		if (SDOUtil.isSimpleType(type) || !SDOUtil.isWrapperType(type))//simple type and complex type
		{
			
				ValueElement ve=ObjectToValueElement(object);
				request.getParameters().add(ve);
				return request;
		}
		 //wrapper type
		DataObject dataObject = (DataObject) object;
		List list = type.getProperties();

		// Each property of the wrapper becomes one parameter, in property order, so the list order
		// matches the type's property indexes.
		for (int i = 0; i < list.size(); i++) {
			Object child=	dataObject.get(i);
			ValueElement  ve=ObjectToValueElement(child);
			request.getParameters().add(ve);
		}
		return request;

	}
	
	
	/**
	 * convert ParameterList instance to a object with type
	 * 
	 * @param moduleName
	 * @param type
	 * @param response
	 * @return
	 * @throws Exception
	 */
	
	public static Object convertParameterListToObject(String moduleName,Type type,ParameterList response) throws Exception
	{
		
		if(SDOUtil.isSimpleType(type))
		{
			// A simple type reads only the first parameter; an empty response list makes get(0)
			// throw.
			Object obj=ValueElementToObject(moduleName, (ValueElement) response.getParameters().get(0));
			return obj;
		}
		DataObject dataObject =null;
		List list = type.getProperties();
		int size=response.getParameters().size();
		if (response.getParameters().size()>=1) {
			ValueElement valueElement=(ValueElement) response.getParameters().get(0);
			if(size==1)
			{
				// A single parameter whose type string ends with "uri#name" of the target is
				// already the whole object, so it is converted directly instead of being wrapped.
				if(type!=null && (type.getURI()+"#"+type.getName()).endsWith(valueElement.getType() ))
				{
					dataObject=((DataObject)ValueElementToObject(moduleName, valueElement));
					return dataObject;
				}
				
			}
			
			// Otherwise the parameters fill the properties by position, so the response must hold
			// at least one parameter per non-skipped property index.
			dataObject = (DataObject) createData(type);
				for (int i = 0; i < list.size(); i++) {
					Property prop = (Property) list.get(i);
					// Feature-map entry properties have no matching parameter value, so they are
					// skipped while the index still advances.
					if(prop.getType().getName().equals("EFeatureMapEntry"))
                    {
						continue;
                    }
					Object obj=ValueElementToObject(moduleName, (ValueElement) response.getParameters().get(i));
					// A null converted value leaves the property at the default from createData.
					if (obj != null) {
						if (obj instanceof DataObject)
							dataObject.setDataObject((Property) list.get(i),(DataObject) obj);
						else
							dataObject.set((Property) list.get(i), obj);
					}
				}
			
		}
		// Null when the response has no parameters and the type is not simple.
		return dataObject;

	}
	
	
	
	/**
	 * 
	 * Factory method. Create a commonj.sdo.DataObject or void/Object instance that matchs to a type described in module.
	 * 
	 * @param module
	 * @param type
	 * @return void/Object/DataObject
	 * @throws Exception
	 */
	public static Object createData(String module, String type) throws Exception
	{
		if (module == null || type == null) {
			return null;
		}
		// Java and empty-namespace types are built as plain objects from the part after '#', e.g.
		// "sdo:/java.lang#String" gives "String".
		if (type.startsWith("sdo:/java.")||type.startsWith("sdo:/#")) {
			return POJOUtil.createJavaObject(type.split("#")[1]);
		}
		if (type.startsWith("sdo:/")) {
			// Drops the five-character "sdo:/" prefix so that parts[0] is the namespace URI and
			// parts[1] the local name; a type string without '#' makes parts[1] throw.
			type = type.substring(5);
		}
		String[] parts = type.split("#");
		Type sdoType = getType(module, parts[0], parts[1]);
		return createData(sdoType);
	}
	
	
	/**
	 * 
	 * Factory method.Create a commonj.sdo.DataObject or plain old java object instance that matchs to a specific type.
	 * 
	 * @param type
	 * @return void/Object/DataObject
	 * @throws Exception
	 */
	public static Object createData(Type type) throws Exception
	{

		Object object=null;
		if(type==null)
		{
			return null;
		}
		if(isSimpleType(type)){
			object= POJOUtil.createPOJORecursive(type.getInstanceClass());
		}
		else
		{
			object=SDOUtil.createDataObject(type);
		}
		return object;
	}

	
	/**
	 * 
	 * Factory method. Create a DataWrapper instance with a commonj.sdo.DataObject object.
	 * 
	 * @param object
	 * @return DataWrapper instance
	 */
	public static DataWrapper createDataWrapper(Object object)
	{
		return new DataWrapper(object);
	}
	
	
	/**
	 * 
	 * Factory method. Create a DataWrapper instance with a specific type.
	 * 
	 * @param type
	 * @return DataWrapper instance
	 * @throws Exception
	 */
	public static DataWrapper createDataWrapper(Type type) throws Exception
	{
		Object object=createData(type);
		return new DataWrapper(object);
	}

	
	/**
	 * get sdo input type of a specific operation in a component via the operation path.
	 * 
	 * @param path
	 * @return
	 */
	public static Type getInputType(String path)
	{
		OperationType operationType = (OperationType) SCAMetadataUtil.get(path);
		Type type = operationType.getInputType();
		return type;
	}
	
	/**
	 * Same lookup as getInputType, for the operation's output type.
	 */
	public static Type getOutputType(String path)
	{
		OperationType operationType = (OperationType) SCAMetadataUtil.get(path);
		Type type = operationType.getOutputType();
		return type;
	}

	
	/**
	 * get sdo input type of a specific operation in a component via the operation path.
	 * 
	 * @param path
	 * @return
	 */
	public static Type getPureInputType(String path)
	{
		OperationType operationType = (OperationType) SCAMetadataUtil.get(path);
		Type type = operationType.getInputType();
		// A "wsdl:" URI is resolved again as the plain namespace in the module named before "::"
		// in the path; a null input type throws here.
		if (type.getURI().startsWith("wsdl:")) {
			String moudleName = path.split("::")[0];
			String uri = type.getURI().substring(5);
			type = getType(moudleName, uri, type.getName());
		}
		return type;
	}
	
	/**
	 * get sdo output type of a specific operation in a component via the operation path.
	 * 
	 * @param path
	 * @return
	 */
	public static Type getPureOutputType(String path)
	{
		OperationType operationType = (OperationType) SCAMetadataUtil.get(path);
		Type type = operationType.getOutputType();
		if (type != null && type.getURI().startsWith("wsdl:")) {
			String moudleName = path.split("::")[0];
			String uri = type.getURI().substring(5);
			type = getType(moudleName, uri, type.getName());
		}
		return type;
	}
	
	/**
	 * Resolves a "wsdl:"-prefixed type to the type under the bare namespace in the given module;
	 * other types and null pass through unchanged.
	 */
	public static Type getPureType(String moduleName,Type type)
	{
		if (type != null && type.getURI().startsWith("wsdl:")) {
			String uri = type.getURI().substring(5);
			type = getType(moduleName, uri, type.getName());
		}
		return type;
	}
	
	
	/**
	 * find a sdo type in a module. the type is defined by uri and localname.
	 * 
	 * @param moduleName
	 * @param uri
	 * @param localName
	 * @return sdo type instance
	 */
	public static Type getType(String moduleName, String uri, String localName)
	{
		
		if(uri==null||localName==null||uri.equals("")||localName.equals(""))
		{
			return null;
		}
		Type type=null;
		// BOType resolves types through the context class loader, so the module's loader is
		// installed for the lookup and the caller's loader is put back afterwards.
		ClassLoader classloader = Thread.currentThread().getContextClassLoader();
		Module  module= SCAMetadataUtil.getModule(moduleName);
		Thread.currentThread().setContextClassLoader(module.getClassLoader());
		BOType botype = (BOType) new ServiceManager().locateService("com/ibm/websphere/bo/BOType");
		type = botype.getType(uri, localName);
		// Falls back to a lookup by global element when no type with that name exists.
		if (type ==null) 
		{
			type = botype.getTypeByElement(uri, localName);
		}
		// Not in a finally block, so an exception from the lookup leaves the module's class loader
		// on the thread.
		Thread.currentThread().setContextClassLoader(classloader);
		return type;
	}
	
	
	/**
	 * check a sdo type is a simple type or not
	 * 
	 * @param type
	 * @return boolean
	 */
	public static boolean isSimpleType(Type type) {
		// Null and property-less types count as simple, so createData builds them as plain
		// objects.
		if(type==null)
		{
			return true;
		}
		if (type.getProperties() == null) {
			return true;
		}
		if (type.getProperties().size() == 0) {

			// A property-less type whose name ends with "_._type" is treated as complex.
			if (type.getName().endsWith("_._type")) {
				return false;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * convert object to its value Element, according the object type.
	 * 
	 * @param object
	 * @return ValueElement instance
	 * @throws TestException
	 */
	public static ValueElement ObjectToValueElement(Object object) throws TestException 
	{ 
		ValueElement ve=GeneralUtils.createValueElement(object);
		if(object instanceof DataObject && ve instanceof ValueStructure )
		{
			DataObject dataObj=(DataObject) object;
			ValueStructure vs=(ValueStructure) ve;
			Type type=dataObj.getType();
			// Structures for "pojo:" types are rebuilt from the SDO properties, one child named
			// after each property in property order.
			if(type.getURI().startsWith("pojo:"))
			{
			    vs.getElements().clear();
				List props=type.getProperties();
				for(int i=0;i<props.size();i++)
				{
					Property prop=(Property) props.get(i);
					ValueElement child=GeneralUtils.createValueElement(dataObj.get(prop));
					child.setName(prop.getName());
					vs.getElements().add(child);
				}
				return ve;
			}
			
		}
		return ve;
	}
	/**
	 * convert value element to its java object, according the value element type.
	 * 
	 * @param moduleName
	 * @param ve
	 * @return Object instance
	 * @throws Exception
	 */
	
	public static Object ValueElementToObject(String moduleName,ValueElement ve) throws Exception
	{
		// Without a module the current context class loader is used unchanged.
		if(moduleName==null)
		{
			return GeneralUtils.createObject(ve, Thread.currentThread().getContextClassLoader());
		}
		Module module=SCAMetadataUtil.getModule(moduleName);
		Object obj=null;
		ClassLoader classloader = Thread.currentThread().getContextClassLoader();
		try
		{
			// The module's loader is set for the conversion and restored in finally, even when the
			// conversion throws.
			Thread.currentThread().setContextClassLoader(module.getClassLoader());
			if(ve instanceof ValueStructure )
			{
				ValueStructure vs=(ValueStructure) ve;
				// "pojo:" structures become a DataObject filled by element name; everything else,
				// or a structure that yields no object, goes through GeneralUtils.
				if(vs.getType().startsWith("pojo:"))
				{
					DataObject dataObj=(DataObject) createData(moduleName, vs.getTypeURI());
					List elements=vs.getElements();
					for(int i=0;i<elements.size();i++){
						ValueElement element=(ValueElement) elements.get(i);
						Object child= GeneralUtils.createObject(element, module.getClassLoader());
						dataObj.set(element.getName(), child);
					}
					obj=dataObj;
				}
			}
			if(obj==null)
			{
				obj=GeneralUtils.createObject(ve, module.getClassLoader());
			}
		}
		finally
		{
			Thread.currentThread().setContextClassLoader(classloader);
		}
		return obj;
		
	}
	
	public static ByteArrayOutputStream  ValueElementToOutputStream(ValueElement ve) throws IOException {
		
		// Every call adds a new resource to the one shared static resource set, so each call
		// leaves one more resource in it.
		Resource resource=resourceSet.createResource(URI.createURI("http:///My.value"));
        resource.getContents().add(ve);
        ByteArrayOutputStream bos=new ByteArrayOutputStream();
        resource.save(bos, null);
        return bos;
	}
	
	/**
	 * convert value element to XML string
	 * @param ve
	 * @return
	 * @throws IOException
	 */
	
	public static String ValueElementToString(ValueElement ve) throws IOException
	{
		ByteArrayOutputStream bos=ValueElementToOutputStream(ve);
		// Closing a ByteArrayOutputStream has no effect; its content can still be read afterwards.
		bos.close();
		// Uses the platform default charset to turn the saved bytes into text.
		return bos.toString();
	}


	static
	{
		resourceSet = new ResourceSetImpl();
        // Registers XMI for every extension so that the "My.value" URI gets an XMI resource, and
        // registers the value package so that value elements serialise under its namespace.
        resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
        resourceSet.getPackageRegistry().put("http:///com/ibm/ccl/soa/test/common/models/value.ecore", ValuePackage.eINSTANCE);

	}

	private static final String SEPARATOR = "::";
}
