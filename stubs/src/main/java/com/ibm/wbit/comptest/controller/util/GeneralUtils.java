/* Stand-in for the component-test controller's value utilities: converts business objects and Java values to value elements and back. */
package com.ibm.wbit.comptest.controller.util;

import com.ibm.ccl.soa.test.common.framework.type.TypeURI;
import com.ibm.ccl.soa.test.common.models.value.ValueElement;
import com.ibm.ccl.soa.test.common.models.value.ValueFactory;
import com.ibm.ccl.soa.test.common.models.value.ValueField;
import com.ibm.ccl.soa.test.common.models.value.ValueSequence;
import com.ibm.ccl.soa.test.common.models.value.ValueStructure;
import com.ibm.wbit.comptest.common.tc.utils.TestException;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.bo.BOType;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * Value elements made here:
 * <ul>
 * <li>a business object (DataObject) gives a ValueStructure with type URI
 * "sdo:/&lt;type URI&gt;#&lt;type name&gt;" and one child per property, named after it, in property
 * order;</li>
 * <li>a list (a many-valued property) gives a ValueSequence with type URI "sdo:/java.util#List",
 * holding one element per item;</li>
 * <li>a simple value gives a ValueField holding its text, with type URI
 * "sdo:/&lt;java package&gt;#&lt;simple class name&gt;" (for example "sdo:/java.lang#Integer";
 * byte[] is "sdo:/java.lang#Bytes" with Base64 text, java.util.Date is written
 * "yyyy-MM-dd'T'HH:mm:ss.SSSZ");</li>
 * <li>null gives a ValueField without value typed "sdo:/java.lang#Object"; mixed/any content (a
 * feature map) gives one typed "sdo:/commonj.sdo#Sequence", which converts back to null.</li>
 * </ul>
 * The type of each element is its type URI without the scheme: "&lt;path&gt;#&lt;name&gt;".
 */
public class GeneralUtils {
	public static final String NULL_TYPE_URI = "sdo:/java.lang#Object"; //$NON-NLS-1$

	public static final String LIST_TYPE_URI = "sdo:/java.util#List"; //$NON-NLS-1$

	public static final String SEQUENCE_TYPE_URI = "sdo:/commonj.sdo#Sequence"; //$NON-NLS-1$

	private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"; //$NON-NLS-1$

	private static final String[] DATE_PARSE_FORMATS = { DATE_FORMAT, "yyyy-MM-dd'T'HH:mm:ss.SSS", //$NON-NLS-1$
			"yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	private static final String BO_TYPE = "com/ibm/websphere/bo/BOType"; //$NON-NLS-1$

	private static final String BO_FACTORY = "com/ibm/websphere/bo/BOFactory"; //$NON-NLS-1$

	/**
	 * Converts a business object, list or simple value (null allowed) into a value element.
	 */
	public static ValueElement createValueElement(Object object) throws TestException {
		try {
			return toValueElement(object);
		} catch (TestException e) {
			throw e;
		} catch (RuntimeException e) {
			throw new TestException("Cannot convert " + object + " to a value element", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	private static ValueElement toValueElement(Object object) throws TestException {
		if (object == null) {
			return createField(NULL_TYPE_URI, null);
		}
		if (object instanceof FeatureMap || object instanceof Sequence || object instanceof FeatureMap.Entry) {
			return createField(SEQUENCE_TYPE_URI, null);
		}
		if (object instanceof DataObject) {
			DataObject dataObject = (DataObject) object;
			Type type = dataObject.getType();
			String typeURI = typeURI(type);
			ValueStructure vs = ValueFactory.eINSTANCE.createValueStructure();
			setType(vs, typeURI);
			List props = type.getProperties();
			for (int i = 0; i < props.size(); i++) {
				Property prop = (Property) props.get(i);
				ValueElement child;
				if ("EFeatureMapEntry".equals(prop.getType().getName())) { //$NON-NLS-1$
					child = createField(SEQUENCE_TYPE_URI, null);
				} else {
					child = toValueElement(dataObject.get(prop));
				}
				child.setName(prop.getName());
				vs.getElements().add(child);
			}
			return vs;
		}
		if (object instanceof List) {
			ValueSequence seq = ValueFactory.eINSTANCE.createValueSequence();
			setType(seq, LIST_TYPE_URI);
			List items = (List) object;
			for (int i = 0; i < items.size(); i++) {
				seq.getElements().add(toValueElement(items.get(i)));
			}
			return seq;
		}
		return createSimpleField(object);
	}

	private static ValueField createSimpleField(Object object) {
		if (object instanceof byte[]) {
			return createField("sdo:/java.lang#Bytes", Base64.getEncoder().encodeToString((byte[]) object)); //$NON-NLS-1$
		}
		if (object instanceof Date) {
			return createField("sdo:/java.util#Date", new SimpleDateFormat(DATE_FORMAT).format((Date) object)); //$NON-NLS-1$
		}
		return createField(javaTypeURI(object.getClass()), object.toString());
	}

	/**
	 * Converts a value element back into an object: a ValueStructure into a business object of the
	 * type its type URI names (looked up through BOType and made by BOFactory with the given class
	 * loader as context class loader), a ValueSequence into a java.util.List, a ValueField into the Java object of its type. Null gives null.
	 */
	public static Object createObject(ValueElement ve, ClassLoader classLoader) throws TestException {
		if (ve == null) {
			return null;
		}
		ClassLoader old = Thread.currentThread().getContextClassLoader();
		try {
			if (classLoader != null) {
				Thread.currentThread().setContextClassLoader(classLoader);
			}
			return toObject(ve, classLoader);
		} catch (TestException e) {
			throw e;
		} catch (Exception e) {
			throw new TestException("Cannot convert value element " + ve.getName() + " of type " + ve.getTypeURI(), e); //$NON-NLS-1$ //$NON-NLS-2$
		} finally {
			Thread.currentThread().setContextClassLoader(old);
		}
	}

	private static Object toObject(ValueElement ve, ClassLoader cl) throws Exception {
		if (ve instanceof ValueStructure) {
			return toDataObject((ValueStructure) ve, cl);
		}
		if (ve instanceof ValueSequence) {
			List elements = ((ValueSequence) ve).getElements();
			List items = new ArrayList();
			for (int i = 0; i < elements.size(); i++) {
				items.add(toObject((ValueElement) elements.get(i), cl));
			}
			return items;
		}
		if (ve instanceof ValueField) {
			return toSimpleObject((ValueField) ve, cl);
		}
		return null;
	}

	private static DataObject toDataObject(ValueStructure vs, ClassLoader cl) throws Exception {
		TypeURI uri = new TypeURI(vs.getTypeURI());
		BOType boType = (BOType) new ServiceManager().locateService(BO_TYPE);
		Type type = boType.getType(uri.getPath(), uri.getType());
		if (type == null) {
			type = boType.getTypeByElement(uri.getPath(), uri.getType());
		}
		if (type == null) {
			type = boType.getTypeByMessage(uri.getPath(), uri.getType());
		}
		if (type == null) {
			throw new TestException("Unknown business object type " + vs.getTypeURI()); //$NON-NLS-1$
		}
		BOFactory factory = (BOFactory) new ServiceManager().locateService(BO_FACTORY);
		DataObject dataObject = factory.createByType(type);
		List elements = vs.getElements();
		for (int i = 0; i < elements.size(); i++) {
			ValueElement element = (ValueElement) elements.get(i);
			Property prop = element.getName() == null ? null : type.getProperty(element.getName());
			if (prop == null) {
				continue;
			}
			Object value = toObject(element, cl);
			if (value == null) {
				continue;
			}
			if (prop.isMany()) {
				List list = dataObject.getList(prop);
				list.clear();
				if (value instanceof Collection) {
					List items = new ArrayList((Collection) value);
					for (int k = 0; k < items.size(); k++) {
						if (items.get(k) != null) {
							list.add(items.get(k));
						}
					}
				} else {
					list.add(value);
				}
			} else {
				dataObject.set(prop, value);
			}
		}
		return dataObject;
	}

	private static Object toSimpleObject(ValueField field, ClassLoader cl) throws Exception {
		String text = field.getValue();
		if (text == null || SEQUENCE_TYPE_URI.equals(field.getTypeURI())) {
			return null;
		}
		TypeURI uri = new TypeURI(field.getTypeURI());
		String path = uri.getPath();
		String name = uri.getType();
		String typeName = path + "#" + name; //$NON-NLS-1$
		if (typeName.equals("java.lang#String") || typeName.equals("java.lang#Object") || name.length() == 0) { //$NON-NLS-1$ //$NON-NLS-2$
			return text;
		}
		if (typeName.equals("java.lang#Bytes")) { //$NON-NLS-1$
			return Base64.getDecoder().decode(text);
		}
		if (typeName.equals("java.lang#Character")) { //$NON-NLS-1$
			return new Character(text.length() > 0 ? text.charAt(0) : ' ');
		}
		if (typeName.equals("java.util#Date")) { //$NON-NLS-1$
			return parseDate(text);
		}
		// A Java class with valueOf(String) or a String constructor (numbers, Boolean, Java enums).
		Class cls = loadClass(path, name, cl);
		if (cls != null) {
			Object object = fromText(cls, text);
			if (object != null) {
				return object;
			}
		}
		return text;
	}

	private static Object fromText(Class cls, String text) {
		if (cls == Integer.class || cls == Long.class || cls == Short.class || cls == Byte.class || cls == BigInteger.class) {
			// Integer types do not take a fraction: "12.0" is read as 12.
			int dot = text.indexOf('.');
			if (dot >= 0 && text.substring(dot + 1).matches("0*")) { //$NON-NLS-1$
				text = text.substring(0, dot);
			}
		}
		if (cls == BigDecimal.class) {
			return new BigDecimal(text);
		}
		try {
			Method valueOf = cls.getMethod("valueOf", new Class[] { String.class }); //$NON-NLS-1$
			if (Modifier.isStatic(valueOf.getModifiers()) && cls.isAssignableFrom(valueOf.getReturnType())) {
				return valueOf.invoke(null, new Object[] { text });
			}
		} catch (NoSuchMethodException e) {
			// try the constructor
		} catch (Exception e) {
			return null;
		}
		try {
			Constructor constructor = cls.getConstructor(new Class[] { String.class });
			return constructor.newInstance(new Object[] { text });
		} catch (Exception e) {
			return null;
		}
	}

	private static Date parseDate(String text) throws ParseException {
		ParseException failure = null;
		for (int i = 0; i < DATE_PARSE_FORMATS.length; i++) {
			try {
				SimpleDateFormat format = new SimpleDateFormat(DATE_PARSE_FORMATS[i]);
				format.setLenient(false);
				return format.parse(text);
			} catch (ParseException e) {
				failure = e;
			}
		}
		throw failure;
	}

	private static Class loadClass(String path, String name, ClassLoader cl) {
		if (name.length() == 0 || path.indexOf(':') >= 0 || path.indexOf('/') >= 0) {
			return null;
		}
		String className = path.length() == 0 ? name : path + "." + name; //$NON-NLS-1$
		try {
			return Class.forName(className, false, cl != null ? cl : GeneralUtils.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException e1) {
				return null;
			}
		}
	}

	private static ValueField createField(String typeURI, String value) {
		ValueField field = ValueFactory.eINSTANCE.createValueField();
		setType(field, typeURI);
		field.setValue(value);
		return field;
	}

	private static void setType(ValueElement ve, String typeURI) {
		ve.setTypeURI(typeURI);
		TypeURI uri = new TypeURI(typeURI);
		ve.setType(uri.getPath().length() == 0 ? uri.getType() : uri.getPath() + "#" + uri.getType()); //$NON-NLS-1$
	}

	/** "sdo:/&lt;type URI&gt;#&lt;type name&gt;" of a business-object type. */
	private static String typeURI(Type type) {
		return new TypeURI(TypeURI.SDO_SCHEME, type.getURI(), type.getName()).getUri();
	}

	/** "sdo:/&lt;package&gt;#&lt;simple name&gt;" of a Java class. */
	private static String javaTypeURI(Class cls) {
		String name = cls.getName();
		int dot = name.lastIndexOf('.');
		String path = dot < 0 ? "" : name.substring(0, dot); //$NON-NLS-1$
		return new TypeURI(TypeURI.SDO_SCHEME, path, name.substring(dot + 1)).getUri();
	}
}
