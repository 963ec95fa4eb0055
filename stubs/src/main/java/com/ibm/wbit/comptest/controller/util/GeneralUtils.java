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

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Value elements made here:
 * <ul>
 * <li>a business object (DataObject) gives a ValueStructure with type URI
 * "sdo:/&lt;type URI&gt;#&lt;type name&gt;" and one child per property, named after it, in property
 * order;</li>
 * <li>a list (a many-valued property) gives a ValueSequence with type URI "sdo:/java.util#List", an
 * array one with "sdo:/&lt;package&gt;#&lt;Component&gt;[]", holding one element per item;</li>
 * <li>a simple value gives a ValueField holding its text, with type URI
 * "sdo:/&lt;java package&gt;#&lt;simple class name&gt;" (for example "sdo:/java.lang#Integer";
 * byte[] is "sdo:/java.lang#Bytes" with Base64 text, java.util.Date is written
 * "yyyy-MM-dd'T'HH:mm:ss.SSSZ"); an EMF enumeration literal or XML calendar/duration names its
 * EMF data type instead ("sdo:/&lt;package namespace&gt;#&lt;data type&gt;");</li>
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

	/** Names of the XMLType data types for the kinds of org.eclipse.emf.ecore.xml.type.internal.XMLCalendar. */
	private static final String[] XML_CALENDAR_TYPES = { "DateTime", "Time", "Date", "GYearMonth", "GYear", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			"GMonthDay", "GDay", "GMonth" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	static {
		// registers the XMLType package, whose data types name XML calendar and duration values
		XMLTypePackage.eINSTANCE.eClass();
	}

	/**
	 * Converts a business object, list or simple value (null allowed) into a value element.
	 */
	public static ValueElement createValueElement(Object object) throws TestException {
		try {
			return createValueElement(object, new IdentityHashMap());
		} catch (TestException e) {
			throw e;
		} catch (RuntimeException e) {
			throw new TestException("Cannot convert " + object + " to a value element", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	private static ValueElement createValueElement(Object object, Map visiting) throws TestException {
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
			// A business object met again below itself (a cycle of references) is cut off as null.
			if (visiting.containsKey(dataObject)) {
				return createField(NULL_TYPE_URI, null);
			}
			visiting.put(dataObject, dataObject);
			ValueStructure vs = ValueFactory.eINSTANCE.createValueStructure();
			setType(vs, typeURI);
			List props = type.getProperties();
			for (int i = 0; i < props.size(); i++) {
				Property prop = (Property) props.get(i);
				ValueElement child;
				if ("EFeatureMapEntry".equals(prop.getType().getName())) { //$NON-NLS-1$
					child = createField(SEQUENCE_TYPE_URI, null);
				} else {
					child = createValueElement(dataObject.get(prop), visiting);
				}
				child.setName(prop.getName());
				vs.getElements().add(child);
			}
			visiting.remove(dataObject);
			return vs;
		}
		if (object instanceof List || (object.getClass().isArray() && object.getClass() != byte[].class)) {
			ValueSequence seq = ValueFactory.eINSTANCE.createValueSequence();
			List items;
			if (object instanceof List) {
				setType(seq, LIST_TYPE_URI);
				items = (List) object;
			} else {
				setType(seq, javaTypeURI(object.getClass()));
				items = new ArrayList();
				for (int i = 0; i < Array.getLength(object); i++) {
					items.add(Array.get(object, i));
				}
			}
			for (int i = 0; i < items.size(); i++) {
				seq.getElements().add(createValueElement(items.get(i), visiting));
			}
			return seq;
		}
		return createSimpleField(object);
	}

	private static ValueField createSimpleField(Object object) {
		if (object instanceof EEnumLiteral) {
			EEnum eEnum = ((EEnumLiteral) object).getEEnum();
			return createField(dataTypeURI(eEnum), ((EEnumLiteral) object).getLiteral());
		}
		String className = object.getClass().getName();
		if (className.equals("org.eclipse.emf.ecore.xml.type.internal.XMLCalendar")) { //$NON-NLS-1$
			String name = XML_CALENDAR_TYPES[0];
			try {
				Field kind = object.getClass().getDeclaredField("dataType"); //$NON-NLS-1$
				kind.setAccessible(true);
				name = XML_CALENDAR_TYPES[((Number) kind.get(object)).intValue()];
			} catch (Exception e) {
				// keep dateTime
			}
			return createField("sdo:/" + XMLTypePackage.eNS_URI + "#" + name, object.toString()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (className.equals("org.eclipse.emf.ecore.xml.type.internal.XMLDuration")) { //$NON-NLS-1$
			return createField("sdo:/" + XMLTypePackage.eNS_URI + "#Duration", object.toString()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (object instanceof byte[]) {
			return createField("sdo:/java.lang#Bytes", Base64.getEncoder().encodeToString((byte[]) object)); //$NON-NLS-1$
		}
		if (object instanceof Date) {
			return createField("sdo:/java.util#Date", new SimpleDateFormat(DATE_FORMAT).format((Date) object)); //$NON-NLS-1$
		}
		if (object instanceof Calendar) {
			SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
			format.setTimeZone(((Calendar) object).getTimeZone());
			return createField("sdo:/java.util#Calendar", format.format(((Calendar) object).getTime())); //$NON-NLS-1$
		}
		if (object instanceof XMLGregorianCalendar) {
			return createField("sdo:/javax.xml.datatype#XMLGregorianCalendar", ((XMLGregorianCalendar) object).toXMLFormat()); //$NON-NLS-1$
		}
		if (object instanceof Duration) {
			return createField("sdo:/javax.xml.datatype#Duration", object.toString()); //$NON-NLS-1$
		}
		Class cls = object.getClass();
		// Enum constants with bodies are subclasses: name the enum itself.
		if (cls.getSuperclass() != null && cls.getSuperclass().isEnum()) {
			cls = cls.getSuperclass();
		}
		return createField(javaTypeURI(cls), object.toString());
	}

	/**
	 * Converts a value element back into an object: a ValueStructure into a business object of the
	 * type its type URI names (looked up through BOType and made by BOFactory with the given class
	 * loader as context class loader), a ValueSequence into a java.util.List (an array when its type
	 * URI names one), a ValueField into the Java object of its type. Null gives null.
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
			TypeURI uri = new TypeURI(ve.getTypeURI());
			if (uri.getType().endsWith("[]")) { //$NON-NLS-1$
				Class component = loadClass(uri.getPath(), uri.getType().substring(0, uri.getType().length() - 2), cl);
				if (component != null) {
					Object array = Array.newInstance(component, items.size());
					for (int i = 0; i < items.size(); i++) {
						Array.set(array, i, items.get(i));
					}
					return array;
				}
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
			EStructuralFeature feature = dataObject instanceof EObject ? ((EObject) dataObject).eClass()
					.getEStructuralFeature(prop.getName()) : null;
			if (prop.isMany()) {
				List list = dataObject.getList(prop);
				list.clear();
				if (value instanceof Collection) {
					List items = new ArrayList((Collection) value);
					List itemElements = element instanceof ValueSequence ? ((ValueSequence) element).getElements() : null;
					for (int k = 0; k < items.size(); k++) {
						ValueElement itemElement = itemElements != null && k < itemElements.size() ? (ValueElement) itemElements.get(k) : null;
						Object item = adapt(feature, items.get(k), itemElement);
						if (item != null) {
							list.add(item);
						}
					}
				} else {
					list.add(adapt(feature, value, element));
				}
			} else {
				dataObject.set(prop, adapt(feature, value, element));
			}
		}
		return dataObject;
	}

	/**
	 * A simple value whose Java class does not fit the EMF attribute it goes to is converted from
	 * its text by the attribute's data type (for example text for an enumeration).
	 */
	private static Object adapt(EStructuralFeature feature, Object value, ValueElement element) {
		if (!(feature instanceof EAttribute) || !(element instanceof ValueField) || value == null) {
			return value;
		}
		EDataType dataType = ((EAttribute) feature).getEAttributeType();
		Class instanceClass = wrapper(dataType.getInstanceClass());
		if (instanceClass == null || instanceClass.isInstance(value)) {
			return value;
		}
		String text = ((ValueField) element).getValue();
		try {
			return EcoreUtil.createFromString(dataType, text);
		} catch (RuntimeException e) {
			return value;
		}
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
		if (typeName.equals("java.util#Calendar")) { //$NON-NLS-1$
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(parseDate(text));
			return calendar;
		}
		if (typeName.equals("javax.xml.datatype#XMLGregorianCalendar")) { //$NON-NLS-1$
			return DatatypeFactory.newInstance().newXMLGregorianCalendar(text);
		}
		if (typeName.equals("javax.xml.datatype#Duration")) { //$NON-NLS-1$
			return DatatypeFactory.newInstance().newDuration(text);
		}
		if (typeName.equals("javax.xml.namespace#QName")) { //$NON-NLS-1$
			return QName.valueOf(text);
		}
		// An EMF data type (XMLType, or an enumeration of a registered package).
		EPackage ePackage = path.length() == 0 ? null : EPackage.Registry.INSTANCE.getEPackage(path);
		if (ePackage != null && ePackage.getEClassifier(name) instanceof EDataType) {
			return EcoreUtil.createFromString((EDataType) ePackage.getEClassifier(name), text);
		}
		// A Java class with valueOf(String) or a String constructor (numbers, Boolean, Java enums).
		Class cls = loadClass(path, name, cl);
		if (cls != null) {
			Object object = fromText(cls, text);
			if (object != null) {
				return object;
			}
		}
		// A data type of a business-object package.
		try {
			Type type = ((BOType) new ServiceManager().locateService(BO_TYPE)).getType(path, name);
			if (type instanceof EType && ((EType) type).getEClassifier() instanceof EDataType) {
				return EcoreUtil.createFromString((EDataType) ((EType) type).getEClassifier(), text);
			}
		} catch (RuntimeException e) {
			// not a known type: keep the text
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
		Class primitive = primitive(className);
		if (primitive != null) {
			return primitive;
		}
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

	private static Class primitive(String name) {
		Class[] primitives = { int.class, long.class, short.class, byte.class, char.class, boolean.class, float.class, double.class };
		for (int i = 0; i < primitives.length; i++) {
			if (primitives[i].getName().equals(name)) {
				return primitives[i];
			}
		}
		return null;
	}

	private static Class wrapper(Class cls) {
		if (cls == null || !cls.isPrimitive()) {
			return cls;
		}
		if (cls == int.class) return Integer.class;
		if (cls == long.class) return Long.class;
		if (cls == short.class) return Short.class;
		if (cls == byte.class) return Byte.class;
		if (cls == char.class) return Character.class;
		if (cls == boolean.class) return Boolean.class;
		if (cls == float.class) return Float.class;
		if (cls == double.class) return Double.class;
		return cls;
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

	private static String dataTypeURI(EClassifier classifier) {
		EPackage ePackage = classifier.getEPackage();
		return new TypeURI(TypeURI.SDO_SCHEME, ePackage == null ? "" : ePackage.getNsURI(), classifier.getName()).getUri(); //$NON-NLS-1$
	}

	/** "sdo:/&lt;package&gt;#&lt;simple name&gt;" of a Java class, "[]" appended per array dimension. */
	private static String javaTypeURI(Class cls) {
		String dims = ""; //$NON-NLS-1$
		while (cls.isArray()) {
			dims += "[]"; //$NON-NLS-1$
			cls = cls.getComponentType();
		}
		String name = cls.getName();
		int dot = name.lastIndexOf('.');
		String path = dot < 0 ? "" : name.substring(0, dot); //$NON-NLS-1$
		return new TypeURI(TypeURI.SDO_SCHEME, path, name.substring(dot + 1) + dims).getUri();
	}
}
