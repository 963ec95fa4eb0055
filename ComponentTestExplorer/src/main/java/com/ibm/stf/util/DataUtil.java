package com.ibm.stf.util;

import com.ibm.ccl.soa.test.common.framework.type.TypeURI;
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
	private static final String SEPARATOR = "::";
	static {
		resourceSet = new ResourceSetImpl();
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl()); //$NON-NLS-1$
		// Registers the value model package under its namespace URI so value elements resolve when
		// resources in this set are saved or loaded.
		resourceSet.getPackageRegistry().put("http:///com/ibm/ccl/soa/test/common/models/value.ecore", ValuePackage.eINSTANCE); //$NON-NLS-1$
	}
	
	/**
	 * Converts DataObject based on new Type.
	 * 
	 * @param dataObj
	 * @param type
	 * @return
	 * @throws Exception
	 */
	public static DataObject convertDataObject(DataObject dataObj, Type type) throws Exception {
		DataObject resDataObj = (DataObject) createData(type);
		List props = type.getProperties();
		for (int k = 0; k < props.size(); k++) {
			// Copies values by position. The source is expected to have at least as many
			// properties as the target type, in the same order.
			resDataObj.set(k, dataObj.get(k));
		}
		return resDataObj;
	}

	/**
	 * convert object to ParameterList (used to generate value file ) notice: if
	 * object is not a datalist, we will make value - ParametList - value
	 * 
	 * @param type
	 *            - used to check if the object is datalist
	 * @param object
	 * @return
	 * @throws TestException
	 */
	public static ParameterList convertObjectToParameterList(Type type, Object object) throws TestException {
		ParameterList request = ParmFactory.eINSTANCE.createParameterList();
        request.setId(new UUID().toString());
		// Simple and non-wrapper types become one parameter holding the whole object. Only wrapper
		// types are split into one parameter per property.
		if (SDOUtil.isSimpleType(type) || !SDOUtil.isWrapperType(type)) {
			ValueElement ve = ObjectToValueElement(object);
			request.getParameters().add(ve);

		} else {
			DataObject dataObject = (DataObject) object;
			List list = type.getProperties();
			for (int i = 0; i < list.size(); i++) {
				Object child = dataObject.get(i);
				ValueElement ve = ObjectToValueElement(child);
				request.getParameters().add(ve);
			}
		}
		return request;
	}

	/**
	 * convert a ParameterList to Object. ParameterList will contain n
	 * ValueElement Object' type is from type
	 * 
	 * 
	 * @param moduleName
	 * @param type
	 * @param response
	 * @return
	 * @throws Exception
	 */
	public static Object convertParameterListToObject(String moduleName, Type type, ParameterList response)
			throws Exception {
		if (SDOUtil.isSimpleType(type)) {
			// For simple types, only the first parameter is read and any others are ignored.
			return ValueElementToObject(moduleName, (ValueElement) response.getParameters().get(0));
		}
		DataObject dataObject = null;
		List list = type.getProperties();

		int size = response.getParameters().size();

		if (response.getParameters().size() >= 1) { // How many ValueElement
			ValueElement valueElement = (ValueElement) response.getParameters().get(0);
			// A single parameter whose type ends with the target's "uri#name" already represents
			// the whole object, so it is converted directly rather than spread across the
			// properties.
			if (size == 1 && type != null && (type.getURI() + "#" + type.getName()).endsWith(valueElement.getType())) { //$NON-NLS-1$
				dataObject = (DataObject) ValueElementToObject(moduleName, (ValueElement) response.getParameters()
						.get(0));
				return dataObject;
			}
		} else {
			// no ValueElement to convert
			return dataObject;
		}

		dataObject = (DataObject) createData(type);

		// Parameters are matched to properties by index. A skipped EFeatureMapEntry property still
		// uses up its index, so the parameter list must stay aligned with every property,
		// including skipped ones.
		for (int i = 0; i < list.size(); i++) {
			Property prop = (Property) list.get(i);
			if (prop.getType().getName().equals("EFeatureMapEntry")) { //$NON-NLS-1$
				continue;
			}
			Object obj = ValueElementToObject(moduleName, (ValueElement) response.getParameters().get(i));
			// Null values leave the property at its default instead of being set explicitly.
			if (obj != null) {
				if (obj instanceof DataObject) {
					dataObject.setDataObject((Property) list.get(i), (DataObject) obj);
				} else {
					dataObject.set((Property) list.get(i), obj);
				}
			}
		}
		return dataObject;
	}



	/**
	 * create a Data for the specified type
	 * 
	 * @param module
	 * @param type
	 * @return DataObject or pojo
	 */
	public static Object createData(String module, String type) throws Exception{
		if(module == null || type == null){
			return null;
		}
		// Java types are built as POJOs from the class name after '#'. For example,
		// "sdo:/#java.lang.String" gives "java.lang.String".
		if(type.startsWith("sdo:/java.") || type.startsWith("sdo:/#")){ //$NON-NLS-1$ //$NON-NLS-2$
			return POJOUtil.createJavaObject(type.split("#")[1]); //$NON-NLS-1$
		}
		if(type.startsWith("sdo:/")){ //$NON-NLS-1$
			// After the prefix is stripped, the text is split at '#' into namespace URI and type
			// name. For example, "sdo:/urn:a#Foo" gives "urn:a" and "Foo". A type string with no
			// '#' has no second part.
			type = type.substring("sdo:/".length()); //$NON-NLS-1$
		}
		String[] parts = type.split("#"); //$NON-NLS-1$
		Type sdoType = getType(module, parts[0], parts.length > 1 ? parts[1] : null);
		return createData(sdoType);
	}
	
	/**
	 * create as Data for the specified Type
	 * 
	 * @param type - SDO or Pojo
	 * @return
	 * @throws Exception 
	 */
	public static Object createData(Type type) throws Exception {
		Object object = null;
		if(type == null){
			return null;
		}
		// Types with no properties are treated as simple and built as POJOs from their instance
		// class. All other types become SDO data objects.
		if (isSimpleType(type)) {
			object = POJOUtil.createPOJORecursive(type.getInstanceClass());
		} else {
			object = SDOUtil.createDataObject(type);
		}
		return object;
	}
	
	/**
	 * create a Data for the specified Type under the class loader of its module
	 * 
	 * @param module - name of the SCA module that owns the type
	 * @param type - SDO or Pojo
	 * @return DataObject or pojo
	 * @throws Exception 
	 */
	public static Object createData(String module, Type type) throws Exception {
		Module scaModule = module == null ? null : SCAMetadataUtil.getModule(module);
		if (scaModule == null) {
			return createData(type);
		}
		// The module's class loader is current while the data is built, as in
		// ValueElementToObject; the caller's loader is restored even when creation throws.
		ClassLoader classloader = Thread.currentThread().getContextClassLoader();
		try {
			Thread.currentThread().setContextClassLoader(scaModule.getClassLoader());
			return createData(type);
		} finally {
			Thread.currentThread().setContextClassLoader(classloader);
		}
	}
	
	public static DataWrapper createDataWrapper(Object object){
		return new DataWrapper(object);
	}
	
	public static DataWrapper createDataWrapper(Type type) throws Exception{
		Object object = createData(type);
		return new DataWrapper(object);
	}

	public static Type getInputType(String path) {
		OperationType operationType = (OperationType) SCAMetadataUtil.get(path);
		return operationType.getInputType();
	}

	public static Type getOutputType(String path) {
		OperationType operationType = (OperationType) SCAMetadataUtil.get(path);
		return operationType.getOutputType();
	}

	public static Type getPureInputType(String path) {
		OperationType operationType = (OperationType) SCAMetadataUtil.get(path);
		Type type = operationType.getInputType();
		if (type.getURI().startsWith("wsdl:")) { // wsdl: based //$NON-NLS-1$
			// The module name is the first "::"-separated segment of the path. For example, "M::x"
			// gives "M".
			String moduleName = path.split(SEPARATOR)[0];
			// Types with a "wsdl:" URI are looked up again under the bare namespace so that the
			// underlying business-object type is returned.
			String uri = type.getURI().substring("wsdl:".length()); //$NON-NLS-1$
			type = getType(moduleName, uri, type.getName());
		} 
		return type;
	}

	public static Type getPureOutputType(String path) {
		OperationType operationType = (OperationType) SCAMetadataUtil.get(path);
		Type type = operationType.getOutputType();

		if (type != null && type.getURI().startsWith("wsdl:")) { // wsdl: based //$NON-NLS-1$
			String moduleName = path.split(SEPARATOR)[0];
			String uri = type.getURI().substring("wsdl:".length()); //$NON-NLS-1$
			type = getType(moduleName, uri, type.getName());
		} 

		return type;
	}

	public static Type getPureType(String moduleName, Type type) {
		if (type != null && type.getURI().startsWith("wsdl:")) { // wsdl: based //$NON-NLS-1$
			String uri = type.getURI().substring("wsdl:".length()); //$NON-NLS-1$
			type = getType(moduleName, uri, type.getName());
		} 
		return type;
	}

	public static Type getType(String moduleName, String uri, String name) {
		// Null or empty URI or name returns null without touching the module.
		if (uri == null || name == null || uri.equals("") || name.equals("")) { //$NON-NLS-1$ //$NON-NLS-2$
			return null;
		}
		Type type = null;
		// The lookup runs under the module's class loader, and the caller's loader is put back
		// before returning, also when the lookup throws.
		ClassLoader classloader = Thread.currentThread().getContextClassLoader();
		Module module = SCAMetadataUtil.getModule(moduleName);
		Thread.currentThread().setContextClassLoader(module.getClassLoader());
		try {
			BOType botype = (BOType) new ServiceManager().locateService("com/ibm/websphere/bo/BOType"); //$NON-NLS-1$
			type = botype.getType(uri, name);
			// Tries a named type first, then a global element, then a WSDL message with that name.
			if (type == null) {
				type = botype.getTypeByElement(uri, name);
			}
			if (type == null) {
				type = botype.getTypeByMessage(uri, name);
			}
		} finally {
			Thread.currentThread().setContextClassLoader(classloader);
		}
		return type;
	}

	/**
	 * check type is simpleType like "int"
	 * notice: we will return false for pojo event there no props
	 * @param type
	 * @return
	 */
	public static boolean isSimpleType(Type type) {
		if (type == null) {
			// A null type, or one without properties, counts as simple.
			return true;
		}
		if (type.getProperties() == null) {
			return true;
		}
		if (type.getProperties().size() == 0) {
			// Types whose names end in "_._type" and have no properties are still treated as
			// complex.
			if(type.getName().endsWith("_._type")){ // hack for pojo
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * This method is using SDO API to convert SDO object to value element API.
	 * This conversion is needed to generate correct properties of a complext
	 * data object, such as calendar.It could be more needed later.
	 * 
	 * @param object
	 * @return
	 * @throws TestException
	 */
	public static ValueElement ObjectToValueElement(Object object) throws TestException {
		ValueElement ve = GeneralUtils.createValueElement(object);
		if (!(object instanceof DataObject) || !(ve instanceof ValueStructure)) {
			return ve;
		}

		DataObject dataObj = (DataObject) object;
		ValueStructure vs = (ValueStructure) ve;

		Type type = dataObj.getType();
		TypeURI uri = new TypeURI(vs.getTypeURI());

		// Children are rebuilt only for "pojo:" types or when the structure's type URI matches the
		// object's own type. Otherwise the generic conversion is kept.
		if (!type.getURI().startsWith("pojo:") && (!uri.getPath().equals(type.getURI()) || !uri.getType().equals(type.getName()))) { //$NON-NLS-1$
			return ve;
		}

		// The existing children are replaced by exactly one element per property, each named after
		// its property, so calendars and similar values are converted through the SDO API.
		vs.getElements().clear();
		List props = type.getProperties();
		for (int i = 0; i < props.size(); i++) {
			Property prop = (Property) props.get(i);
			ValueElement child = GeneralUtils.createValueElement(dataObj.get(prop));
			child.setName(prop.getName());
			vs.getElements().add(child);
		}
		return ve;

	}

	/**
	 * Converts an object of the module to a value element, with the module's class loader as the
	 * current one.
	 * 
	 * @param module - name of the SCA module that owns the object's type
	 * @param object
	 * @return
	 * @throws TestException
	 */
	public static ValueElement ObjectToValueElement(String module, Object object) throws TestException {
		Module scaModule = module == null ? null : SCAMetadataUtil.getModule(module);
		if (scaModule == null) {
			return ObjectToValueElement(object);
		}
		ClassLoader classloader = Thread.currentThread().getContextClassLoader();
		try {
			Thread.currentThread().setContextClassLoader(scaModule.getClassLoader());
			return ObjectToValueElement(object);
		} finally {
			Thread.currentThread().setContextClassLoader(classloader);
		}
	}

	/**
	 * This method is using SDO API to convert Value Element API to SDO object.
	 * 
	 * @param moduleName
	 * @param ve
	 * @return
	 * @throws Exception
	 */
	public static Object ValueElementToObject(String moduleName, ValueElement ve) throws Exception {
		if(moduleName == null){
			// no module: fall back to the current context class loader
			return GeneralUtils.createObject(ve, Thread.currentThread().getContextClassLoader());
		}
		Module module = SCAMetadataUtil.getModule(moduleName);
		Object obj = null;
		ClassLoader classloader = Thread.currentThread().getContextClassLoader();
		try{
			// The module's class loader is needed to build its types. The finally block restores
			// the caller's loader even when conversion throws.
			Thread.currentThread().setContextClassLoader(module.getClassLoader());
			if (ve instanceof ValueStructure) {
				ValueStructure vs = (ValueStructure) ve;
				DataObject dataObj = (DataObject) createData(moduleName, vs.getTypeURI());
				if (dataObj != null) {
					List elements = vs.getElements();
					for (int i = 0; i < elements.size(); i++) {
						ValueElement element = (ValueElement) elements.get(i);
						Object child = GeneralUtils.createObject(element, module.getClassLoader());
						if (child != null) {
							// Children are set by element name. Null children are skipped and keep
							// the property default.
							dataObj.set(element.getName(), child);
						}
					}
					obj = dataObj;
				}
			}
			// Falls back to the generic conversion when the element is not a structure or no data
			// object could be created for its type.
			if (obj == null) {
				obj = GeneralUtils.createObject(ve, module.getClassLoader());
			}
		}finally{
			Thread.currentThread().setContextClassLoader(classloader);			
		}
		return obj;
	}

	public static synchronized ByteArrayOutputStream ValueElementToOutputStream(ValueElement ve) throws IOException {

		Resource resource = resourceSet.createResource(URI.createURI("http:///My.value")); //$NON-NLS-1$
		// Adding the element to a new resource's contents moves it out of any container it was in.
		resource.getContents().add(ve);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			resource.save(bos, null);
		} finally {
			// The shared resource set keeps no resource of a finished save.
			resourceSet.getResources().remove(resource);
		}
		return bos;
	}

	public static String ValueElementToString(ValueElement ve) throws IOException {
		ByteArrayOutputStream bos = ValueElementToOutputStream(ve);
		// toString decodes with the platform default charset.
		bos.close();
		return bos.toString();
	}

}
