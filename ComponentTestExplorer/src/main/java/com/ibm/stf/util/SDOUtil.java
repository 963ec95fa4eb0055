package com.ibm.stf.util;

import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.wsspi.sca.multipart.MultipartPackage;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.sdo.EDataObject;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 *  Usage of this class:
 *     1.  This class supports operations on XPath to DataObjects
 *     2.  XPath syntax: Name with one-based index,which is enclosed in the square brace "[]".
 *         Example: /Multipart[1]/headers[1]/:url
 *                  /Multipart[1]/body[1]/content[1]/MyCompany:CustomerId[2]
 */
public class SDOUtil {
	private static int MAX_DEPTH = 2;
	
	/**
	 * Create the DataObject with specific DataObjectType.
	 * @param dot the DataObjectType
	 * @return the DataObject
	 */
	public static DataObject createDataObject(Type dot) {
		return createDataObject(dot, MAX_DEPTH);
	}
	/**
	 * Create the DataObject with specific DataObjectType and depth
	 * @param dot the DataObjectType
	 * @param depth the depth
	 * @return the DataObject
	 */
	public static DataObject createDataObject(Type dot, int depth) {	
		// A depth of zero or less yields null, so callers skip the property and the tree stops
		// growing; the default of 2 fills the root and one level of complex children.
		if (depth <= 0)
			return null;
		
		DataObject dataObject = createBO(dot);
				
		List props = dataObject.getType().getProperties();

		for(int i=0; i<props.size(); i++) {
			Property prop = (Property)props.get(i);		
			if (!prop.isMany()) {
				if (isSimpleType(prop.getType())) {
					dataObject.set(prop, POJOUtil.createPOJO(prop.getType().getInstanceClass()));
				} else {
					// Recursion lowers the depth by one, so a complex property at the last allowed
					// level stays unset rather than holding an empty object.
					DataObject subObject = createDataObject(prop.getType(), depth-1);
					if (subObject != null)
						dataObject.set(prop, subObject);
				}
			} else {//isMany is true
				// Feature-map entry lists are left empty; only ordinary many-valued properties get
				// one sample element.
				if (! prop.getType().getName().equals("EFeatureMapEntry")) {
					if (isSimpleType(prop.getType())) {
						dataObject.getList(prop).add(POJOUtil.createJavaObject(prop.getType().getInstanceClass()));
					} else {
						DataObject subObject = createDataObject(prop.getType(), depth-1);
						if (subObject != null)
							dataObject.getList(prop).add(subObject);
					}
				}
			}
		}
		return dataObject;
	}
	
	/**
	 * Create the BO with its type
	 * @param type the Type
	 * @return the DataObject
	 */
	private static DataObject createBO(Type type) {
		BOFactory bofactory = (BOFactory)ServiceManager.INSTANCE
				.locateService("com/ibm/websphere/bo/BOFactory");
		return bofactory.createByType(type);
	}
	
	/**
	 * Get the node name
	 * For example:
	 * Multipart[1] - Multipart
	 * Multipart - Multipart
	 * @param part the node info.
	 * @return the name
	 */
	private static String getName(String part) {
		if (part.indexOf("[") != -1) {
			int index1 = part.indexOf("[");
			return part.substring(0, index1);
		} else {
			return part;
		}		
	}	
	
	/**
	 * Get the index of specific name.
	 * For example:
	 * Multipart[1] - 1
	 * Multipart - -1
	 * @param part the node info.
	 * @return the index of node. -1 mean not exist.
	 */
	private static int getIndex(String part) {
		if (part.indexOf("[") != -1) {
			int index1 = part.indexOf("[");
			int index2 = part.indexOf("]");
			// Throws NumberFormatException when the text between the braces is not an integer, and
			// StringIndexOutOfBoundsException when "]" is missing or comes before "[".
			return Integer.valueOf(part.substring(index1+1, index2));
		} else {
			return -1;
		}		
	}
	
	/**
	 * Get the index part of specific name.
	 * For example:
	 * Multipart[1] - [1]
	 * Multipart - null
	 * @param part the node info.
	 * @return the index part of node, or null if there is none.
	 */
	private static String getIndexPart(String part) {
		if (part.indexOf("[") != -1) {
			int index1 = part.indexOf("[");			
			return part.substring(index1);
		} else {
			return null;
		}		
	}
	
	/**
	 * Create a data item at the specified node
	 * @param dataObject the input DataObject
	 * @param path the xpath.
	 */
	public static void createItem(DataObject dataObject, String path) {
		// POJO-backed objects are handled by rebuilding the first path step's child through
		// POJOUtil and setting it back; parts[1] is used because the path starts with "/", so
		// parts[0] is empty.
		if(dataObject.getType().getURI().startsWith("pojo:")) {
			String[] parts = path.split("/");
			String indexPart = getIndexPart(parts[1]);
			String name = getName(parts[1]);
			
			Object child = dataObject.get(name);

			
			// For "/body[2]/x" the child path becomes "/[2]/x", carrying the index of the first
			// step into the POJO path.
			String childPath = indexPart == null? "" : "/" + indexPart;
			
			for(int j=2; j<parts.length; j++) {
				childPath += "/" + parts[j];									
			}
			
			child = POJOUtil.createItem(child, childPath);	

			dataObject.set(name, child);
			
			return;
		}
		
		// The last step names the property to create; everything before it locates the parent. A
		// path with no "/" gives lastIndex -1, so the whole string is the step and the parent is
		// the root.
		int lastIndex = path.lastIndexOf("/");
						
		String part  = path.substring(lastIndex+1);
		path = lastIndex < 0 ? "" : path.substring(0 ,lastIndex);
		
		String name = getName(part);
		String indexPart = getIndexPart(part);
		
		int index = getIndex(part);
							
		DataObject targetObj = null;
		
		if (path.equals("")){
			targetObj = dataObject;			
		}
		else{			
			targetObj = dataObject.getDataObject(convertDataObjectXPath(path));
		}
										
		Property prop = targetObj.getType().getProperty(name);
		if (prop != null) {
			Object obj = null;
			if (isSimpleType(prop.getType())) {
				if (!prop.isMany()) {
					obj = targetObj.get(prop);					
				}
				// A multi-valued simple property, or an unset single one, gets a fresh value; an
				// existing single value such as a multipart body array is extended at the index
				// instead.
				if (obj == null) {
					obj = POJOUtil.createPOJO(prop.getType().getInstanceClass());	
				} else {//for multipart body
					obj = POJOUtil.createItem(obj, indexPart);
				}
			} else {
				// Depth 1 creates only the object itself, without filling its complex children.
				obj = createDataObject(prop.getType(), 1);
			}			
			if(prop.isMany()){
				int size = targetObj.getList(prop).size();
				// Without an index the item is appended; with an index in 1..size the element
				// there is replaced, and any other index leaves the list unchanged.
				if (index == -1) {
					targetObj.getList(prop).add(obj); 
				} else {
					if (index > 0 && index <= size) {
						targetObj.getList(prop).remove(index - 1);
						targetObj.getList(prop).add(index - 1, obj);
					}			
				}			
			} else {
				targetObj.set(prop,obj);
			}						
		}		
	}

	/**
	 * Delete specific node
	 * @param dataObject the input DataObject
	 * @param path the xpath of node to be delete.
	 */
	public static void deleteItem(DataObject dataObject, String path) {  	

		// Empty or root paths have no node to delete and are ignored.
		if (path == null || path.equals("") || path.equals("/")){			
			return;
		}
		if(dataObject.getType().getURI().startsWith("pojo:")) {
			String[] parts = path.split("/");
			String indexPart = getIndexPart(parts[1]);
			String name = getName(parts[1]);
		
			
			Object child = dataObject.get(name);
			
			String childPath = indexPart == null? "" : "/" + indexPart;		

			for(int j=2; j<parts.length; j++) {
				childPath += "/" + parts[j];									
			}
			child = POJOUtil.deleteItem(child, childPath);
			dataObject.set(name, child);
			
			return;
		}
		
		int lastIndex = path.lastIndexOf("/");
		
		String part = path.substring(lastIndex + 1);	
		
		path = lastIndex < 0 ? "" : path.substring(0 ,lastIndex);
		
		String indexPart = getIndexPart(part);

		String name = getName(part);
		
		int index = getIndex(part);

		DataObject targetObj = null;
		
		if (path.equals("")){
			targetObj = dataObject;			
		}
		else{			
			targetObj = dataObject.getDataObject(convertDataObjectXPath(path));
		}
				
		Property prop = targetObj.getType().getProperty(name);
		if (prop != null) {
			// Array-typed properties, such as a multipart body, are edited element-wise through
			// POJOUtil instead of being cleared.
			if(!prop.getType().getInstanceClass().isArray()){				
				if(prop.isMany()){
					int size = targetObj.getList(prop).size();
					// Without an index the last element is removed; out-of-range indexes are
					// ignored.
					if (index == -1 && size > 0) {
						targetObj.getList(prop).remove(size - 1);
					} else if (index > 0 && index <= size) {
						targetObj.getList(prop).remove(index-1);
					}
				} else {
					targetObj.set(prop, null);
				}
			}
			else{
				//for multipart body
				Object child = targetObj.get(prop);
				child = POJOUtil.deleteItem(child, indexPart);
				targetObj.set(prop, child);
			}
		}		
	}
	
	/**
	 * Update value of specified node with the value param
	 * @param dataObject the input DataObject
	 * @param path the xpath of node.
	 * @param value the value
	 */	
	public static void updateItem(DataObject dataObject, String path, Object value) {
		if(dataObject.getType().getURI().startsWith("pojo:")) {
			String[] parts = path.split("/");
			String indexPart = getIndexPart(parts[1]);
			String name = getName(parts[1]);

			Object child = dataObject.get(name);
			
			String childPath = indexPart == null? "" : "/" + indexPart;

			for(int j=2; j<parts.length; j++) {
				childPath += "/" + parts[j];									
			}
			
			// The update is skipped when nothing exists at the path, since the new value's class
			// is taken from the old one.
			Object oldObj = POJOUtil.getChildByPath(child, childPath);
			
			if (oldObj != null) {
				Object newObj = POJOUtil.createJavaObject(oldObj.getClass(), value);
			
				child = POJOUtil.updatePOJO(child, childPath, newObj);			
					
				dataObject.set(name, child);
			}
			
			return;
		}
		
		int lastIndex = path.lastIndexOf("/");

		String part = path.substring(lastIndex + 1);
		
		path = lastIndex < 0 ? "" : path.substring(0 ,lastIndex);
		
		String indexPart = getIndexPart(part);	
		
		String name = getName(part);
		
		int index = getIndex(part);
		
		DataObject targetObj = null;
		
		if (path.equals("")){
			targetObj = dataObject;			
		}
		else{			
			targetObj = dataObject.getDataObject(convertDataObjectXPath(path));
		}   		  		  
		
		// Throws NullPointerException when the parent type has no property with this name.
		Type type = targetObj.getType().getProperty(name).getType();
		if(!type.getInstanceClass().isArray()){
			Object newObj = null;
			if (value instanceof EDataObject) {
				// if the value is an EMF object, deep copy it
				newObj = EcoreUtil.copy((EDataObject) value);
			} else if (value instanceof byte[]) {
				// Byte arrays are stored as given, with no conversion.
				newObj = value;
			} else {
				newObj = POJOUtil.createJavaObject(type.getInstanceClass(), value);
			}
			if(index == -1) {
				if (newObj != null) {
					targetObj.set(name, newObj);
				}
			} else {
				if (newObj != null) {
					// The index is one-based, so "x[1]" sets list element 0; an index past the
					// list size throws.
					targetObj.getList(name).set(index - 1, newObj);
				}
			}
		} else {
			//for multipart body
			String childPath = "/" + indexPart;
			
			Object child = targetObj.get(name);
		
			Object oldObj = POJOUtil.getChildByPath(child, childPath);
			
			// Throws NullPointerException if the array has no element at the index.
			Object newObj = POJOUtil.createJavaObject(oldObj.getClass(), value);
		
			child = POJOUtil.updatePOJO(child, "/" + indexPart, newObj);			
				
			targetObj.set(name, child);			
		}
	}
		
	/**
	 * Judge whether the DataObjectType is the simple Type
	 * @param dot the DataObjectType.
	 */
	public static boolean isSimpleType(Type dot) {
		// A null type or one without a property list counts as simple; a property-less type counts
		// as complex only when it is a wrapper.
		if (dot == null)
			return true;
		if (dot.getProperties() == null)
			return true;
		if (dot.getProperties().size() == 0) {
			if (isWrapperType(dot)) {
				return false;
			} else {
				return true;
			}
		}
		return false;
	}
		
	/**
	 * Convert the XPath to the DataObject xpath.
	 * @param oldPath the XPath.
	 * @return the DataObject xpath.
	 */
	public static String convertDataObjectXPath(String oldPath) {
		String newPath = "";
		String[] parts = oldPath.split("/");
		
		for (int i = 1; i < parts.length; i++) {
			// Steps containing "." lose every dot and get a lower-case first letter, e.g.
			// "My.Name" becomes "myName"; other steps pass through unchanged.
			if (parts[i].indexOf(".") >= 0) {
				parts[i] = parts[i].replaceAll("[\\x2E]", "");
				String firstChar = parts[i].substring(0, 1).toLowerCase();
				parts[i] = firstChar.concat(parts[i].substring(1));
			}
			
			newPath = newPath.concat("/").concat(parts[i]);
		}
		
		// A path with no steps maps to the root "/".
		if (newPath.equals("")){
			newPath = "/";
		}
		
		return newPath;
	}

	/**
	 * Whether an SDO type represents a wrapper, including
	 * Multipart, WsdlBinding, ...
	 * @param dot the SDO type.
	 * @return true for wrapper types, false for others.
	 */
	public static boolean isWrapperType(Type dot) {
		// Assumes the SDO type is EMF-backed; any other Type implementation causes a
		// ClassCastException.
		EClassifier classifier = ((EType) dot).getEClassifier();
		if (classifier instanceof EClass) {
			EClass eClass = (EClass) classifier;
			if (eClass.getESuperTypes().contains(MultipartPackage.eINSTANCE.getMultipart())) {
				return true;
			}
			String uri = classifier.getEPackage().getNsURI();
			// Types whose namespace URI starts with "wsdl." or "wsdl:" are treated as wrappers
			// too.
			if (uri != null && (uri.startsWith("wsdl.") || uri.startsWith("wsdl:"))) {
				return true;
			}
		}
		return false;
	}
		
	public static void printDataObject(DataObject dataObj, StringBuffer buffer) {
		printObject("", dataObj, buffer, 0);
	}
	
	/**
	 * Each node is written on its own line, indented two spaces per level; DataObjects are
	 * enclosed in braces and other values print as name=value.
	 */
	private static void printObject(String name, Object object, StringBuffer buffer, int indent) {
		printIndent(buffer, indent);
		if (object instanceof DataObject) {
			buffer.append(name);
			buffer.append("{\n");
			DataObject dataObj = (DataObject) object;
			List props = dataObj.getType().getProperties();
			for(int i=0; i<props.size(); i++) {
				Property prop = (Property)props.get(i);
				if (prop.isMany()) {
					List list = dataObj.getList(prop);
					for (int j = 0; j < list.size(); j++) {
						// Printed list positions are zero-based, unlike the one-based indexes that
						// paths use.
						printObject(prop.getName() + "[" + j + "]", list.get(j), buffer, indent+1);
					}
				} else {
					printObject(prop.getName(), dataObj.get(prop), buffer, indent+1);
				}
			}
			printIndent(buffer, indent);
			buffer.append("}");
		} else {
			buffer.append(name);
			buffer.append("=");
			buffer.append(object);
		}
		buffer.append("\n");
	}
	
	private static void printIndent(StringBuffer buffer, int indent) {
		for (int i = 0; i < indent; i++) {
			buffer.append("  ");
		}
	}
	
}
