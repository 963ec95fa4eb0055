/* Stand-in for the EMF SDO binding's EDataObjectImpl: an EMF object (generated or of a runtime EClass) that answers the commonj.sdo DataObject API by EMF reflection. */
package org.eclipse.emf.ecore.sdo.impl;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.sdo.EDataObject;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.sdo.util.BasicESequence;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.util.FeatureMap;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataGraph;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

/**
 * Paths (get/set/isSet/unset and the typed accessors by String): steps separated by "/"; a leading "/"
 * starts at the root container; ".." is the container; "a[2]" is the 2nd element (1-based), "a.1" the
 * 2nd (0-based); "a[name=x]" is the first element whose attribute "name" equals x (quotes optional).
 * A step names a feature by its Ecore name, else its XML (ExtendedMetaData) name, else without an
 * "ns:" prefix; a step that names no feature but the object's own type (e.g. "/Multipart[1]" or
 * "/EmulatorConfig" on an uncontained EmulatorConfig) stands for the object itself.
 */
public class EDataObjectImpl extends EObjectImpl implements EDataObject {
    private static final long serialVersionUID = 1L;

    public EDataObjectImpl() {
        super();
    }

    /** A dynamic data object of an EClass given at runtime (e.g. a business-object type read from an .ecore file). */
    public EDataObjectImpl(EClass eClass) {
        super();
        eSetClass(eClass);
    }

    /** A new data object of the class: the generated class if there is one, else a dynamic EDataObjectImpl. */
    public static EDataObject create(EClass eClass) {
        if (eClass.getInstanceClass() != null) return (EDataObject) EcoreUtil.create(eClass);
        useFor(eClass.getEPackage());
        return new EDataObjectImpl(eClass);
    }

    /** Gives a dynamic package (plain EFactoryImpl) a factory of EDataObjectImpl, so EcoreUtil.copy and loading make data objects. */
    public static synchronized void useFor(EPackage ePackage) {
        if (ePackage != null && (ePackage.getEFactoryInstance() == null || ePackage.getEFactoryInstance().getClass() == EFactoryImpl.class)) {
            new DataObjectFactory().setEPackage(ePackage);
        }
    }

    public static class DataObjectFactory extends EFactoryImpl {
        protected EObject basicCreate(EClass eClass) {
            return "java.util.Map$Entry".equals(eClass.getInstanceClassName()) ? super.basicCreate(eClass) : new EDataObjectImpl(eClass);
        }
    }

    // ---- core, by Property

    private static EStructuralFeature feature(EObject o, Property p) {
        EStructuralFeature f = p instanceof EProperty ? ((EProperty) p).getEStructuralFeature() : SDOViews.feature(o.eClass(), p.getName());
        if (f == null) throw new IllegalArgumentException("No property " + p.getName() + " in " + o.eClass().getName());
        return f;
    }

    public Object get(Property p) { return eGet(feature(this, p)); }
    public void set(Property p, Object v) { setFeature(this, feature(this, p), v); }
    public boolean isSet(Property p) { return eIsSet(feature(this, p)); }
    public void unset(Property p) { eUnset(feature(this, p)); }

    private static void setFeature(EObject o, EStructuralFeature f, Object v) {
        Object c = coerce(f, v);
        if (c == null && f instanceof EAttribute && f.getEType().getInstanceClass() != null && f.getEType().getInstanceClass().isPrimitive()) o.eUnset(f);
        else o.eSet(f, c);
    }

    /** Turns a value of another type (e.g. a String or another Number) into the attribute's type through its string form. */
    private static Object coerce(EStructuralFeature f, Object v) {
        if (v == null || !(f instanceof EAttribute) || v instanceof Collection) return v;
        EDataType t = (EDataType) f.getEType();
        if (t.isInstance(v)) return v;
        try {
            return EcoreUtil.createFromString(t, v instanceof Date ? isoDate((Date) v) : String.valueOf(v));
        } catch (RuntimeException e) {
            return v;
        }
    }

    /** A Date in XML Schema dateTime form, e.g. 1970-01-01T00:00:00.000+00:00. */
    private static String isoDate(Date d) {
        String s = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(d);
        return s.substring(0, s.length() - 2) + ":" + s.substring(s.length() - 2);
    }

    // ---- by index

    private Property property(int index) { return (Property) getType().getProperties().get(index); }

    public Object get(int i) { return get(property(i)); }
    public void set(int i, Object v) { set(property(i), v); }
    public boolean isSet(int i) { return isSet(property(i)); }
    public void unset(int i) { unset(property(i)); }

    // ---- by path

    private static final class Step {
        String name;
        int index = -1;
        String key, value;
    }

    private static Step parse(String s) {
        Step st = new Step();
        int b = s.indexOf('[');
        if (b >= 0 && s.endsWith("]")) {
            String pred = s.substring(b + 1, s.length() - 1).trim();
            s = s.substring(0, b);
            int eq = pred.indexOf('=');
            if (eq < 0) {
                st.index = Integer.parseInt(pred) - 1;
            } else {
                st.key = pred.substring(0, eq).trim();
                st.value = pred.substring(eq + 1).trim();
                if (st.value.length() > 1 && (st.value.charAt(0) == '\'' || st.value.charAt(0) == '"')) st.value = st.value.substring(1, st.value.length() - 1);
            }
        } else {
            int dot = s.lastIndexOf('.');
            if (dot > 0 && dot < s.length() - 1 && s.substring(dot + 1).matches("[0-9]+")) {
                st.index = Integer.parseInt(s.substring(dot + 1));
                s = s.substring(0, dot);
            }
        }
        st.name = s.startsWith("@") ? s.substring(1) : s;
        return st;
    }

    private static List<String> split(String path) {
        List<String> steps = new ArrayList<String>();
        int depth = 0, start = 0;
        for (int i = 0; i <= path.length(); i++) {
            char c = i < path.length() ? path.charAt(i) : '/';
            if (c == '[') depth++;
            else if (c == ']') depth--;
            else if (c == '/' && depth == 0) {
                String step = path.substring(start, i).trim();
                if (step.length() > 0 && !step.equals(".")) steps.add(step);
                start = i + 1;
            }
        }
        return steps;
    }

    private static boolean isTypeName(EClass c, String name) {
        int colon = name.lastIndexOf(':');
        String local = colon >= 0 ? name.substring(colon + 1) : name;
        return local.equals(c.getName()) || local.equals(ExtendedMetaData.INSTANCE.getName(c));
    }

    private static boolean matches(Object e, Step s) {
        if (!(e instanceof EObject)) return false;
        EStructuralFeature f = SDOViews.feature(((EObject) e).eClass(), s.key);
        Object v = f == null ? null : ((EObject) e).eGet(f);
        return v != null && String.valueOf(v).equals(s.value);
    }

    /** The value one step away from o, or null. */
    private static Object step(EObject o, String raw) {
        if (raw.equals("..")) return o.eContainer();
        Step s = parse(raw);
        EStructuralFeature f = SDOViews.feature(o.eClass(), s.name);
        if (f == null && !isTypeName(o.eClass(), s.name)) return null;
        Object v = f == null ? o : o.eGet(f);
        if (f != null && f.isMany()) {
            List l = (List) v;
            if (s.index >= 0) return s.index < l.size() ? l.get(s.index) : null;
            if (s.key != null) {
                for (Object e : l) if (matches(e, s)) return e;
                return null;
            }
            return l;
        }
        if (s.index > 0) return null;
        return s.key == null || matches(v, s) ? v : null;
    }

    /** The object the last step of the path applies to, or null; the last step is put in last[0]. */
    private EObject owner(String path, String[] last) {
        List<String> steps = split(path);
        EObject o = this;
        if (path.startsWith("/")) while (o.eContainer() != null) o = o.eContainer();
        if (steps.isEmpty()) return o;
        for (int i = 0; i < steps.size() - 1 && o != null; i++) {
            Object v = step(o, steps.get(i));
            if (v instanceof List) v = ((List) v).isEmpty() ? null : ((List) v).get(0);
            o = v instanceof EObject ? (EObject) v : null;
        }
        last[0] = steps.get(steps.size() - 1);
        return o;
    }

    public Object get(String path) {
        String[] last = new String[1];
        EObject o = owner(path, last);
        return o == null || last[0] == null ? o : step(o, last[0]);
    }

    /** Runs op on the owner, feature and index of the path's last step: 0 set, 1 isSet, 2 unset. */
    private Object apply(String path, int op, Object value) {
        String[] last = new String[1];
        EObject o = owner(path, last);
        Step s = last[0] == null ? null : parse(last[0]);
        EStructuralFeature f = o == null || s == null ? null : SDOViews.feature(o.eClass(), s.name);
        if (f == null) throw new IllegalArgumentException("No property at path " + path);
        if (f.isMany() && s.index >= 0) {
            List l = (List) o.eGet(f);
            if (op == 0) l.set(s.index, coerce(f, value));
            else if (op == 1) return Boolean.valueOf(s.index < l.size());
            else if (s.index < l.size()) l.remove(s.index);
            return null;
        }
        if (op == 0) setFeature(o, f, value);
        else if (op == 1) return Boolean.valueOf(o.eIsSet(f));
        else o.eUnset(f);
        return null;
    }

    public void set(String path, Object v) { apply(path, 0, v); }
    public boolean isSet(String path) { return ((Boolean) apply(path, 1, null)).booleanValue(); }
    public void unset(String path) { apply(path, 2, null); }

    // ---- conversions for the typed accessors

    private static Number num(Object v) {
        if (v instanceof Number) return (Number) v;
        if (v == null) return Integer.valueOf(0);
        if (v instanceof Character) return Integer.valueOf(((Character) v).charValue());
        return new BigDecimal(String.valueOf(v).trim());
    }
    private static boolean bool(Object v) { return v instanceof Boolean ? ((Boolean) v).booleanValue() : v != null && Boolean.valueOf(String.valueOf(v).trim()).booleanValue(); }
    private static char chr(Object v) { return v instanceof Character ? ((Character) v).charValue() : v == null || String.valueOf(v).length() == 0 ? 0 : String.valueOf(v).charAt(0); }
    private static String str(Object v) { return v == null ? null : String.valueOf(v); }
    private static BigDecimal dec(Object v) { return v == null ? null : v instanceof BigDecimal ? (BigDecimal) v : new BigDecimal(String.valueOf(v).trim()); }
    private static BigInteger bigInt(Object v) { return v == null ? null : v instanceof BigInteger ? (BigInteger) v : dec(v).toBigInteger(); }
    private static Date date(Object v) { return v instanceof XMLGregorianCalendar ? ((XMLGregorianCalendar) v).toGregorianCalendar().getTime() : (Date) v; }
    private static List list(Object v) { return v instanceof List ? (List) v : v == null ? new ArrayList() : Collections.singletonList(v); }
    private static Sequence seq(Object v) {
        if (v instanceof Sequence || v == null) return (Sequence) v;
        FeatureMap.Internal fm = (FeatureMap.Internal) v;
        return fm.getWrapper() instanceof Sequence ? (Sequence) fm.getWrapper() : new BasicESequence(fm);
    }

    // ---- typed accessors by path

    public boolean getBoolean(String p) { return bool(get(p)); }
    public byte getByte(String p) { return num(get(p)).byteValue(); }
    public char getChar(String p) { return chr(get(p)); }
    public double getDouble(String p) { return num(get(p)).doubleValue(); }
    public float getFloat(String p) { return num(get(p)).floatValue(); }
    public int getInt(String p) { return num(get(p)).intValue(); }
    public long getLong(String p) { return num(get(p)).longValue(); }
    public short getShort(String p) { return num(get(p)).shortValue(); }
    public byte[] getBytes(String p) { return (byte[]) get(p); }
    public BigDecimal getBigDecimal(String p) { return dec(get(p)); }
    public BigInteger getBigInteger(String p) { return bigInt(get(p)); }
    public DataObject getDataObject(String p) { return (DataObject) get(p); }
    public Date getDate(String p) { return date(get(p)); }
    public String getString(String p) { return str(get(p)); }
    public List getList(String p) { return list(get(p)); }
    public Sequence getSequence(String p) { return seq(get(p)); }
    public void setBoolean(String p, boolean v) { set(p, Boolean.valueOf(v)); }
    public void setByte(String p, byte v) { set(p, Byte.valueOf(v)); }
    public void setChar(String p, char v) { set(p, Character.valueOf(v)); }
    public void setDouble(String p, double v) { set(p, Double.valueOf(v)); }
    public void setFloat(String p, float v) { set(p, Float.valueOf(v)); }
    public void setInt(String p, int v) { set(p, Integer.valueOf(v)); }
    public void setLong(String p, long v) { set(p, Long.valueOf(v)); }
    public void setShort(String p, short v) { set(p, Short.valueOf(v)); }
    public void setBytes(String p, byte[] v) { set(p, v); }
    public void setBigDecimal(String p, BigDecimal v) { set(p, v); }
    public void setBigInteger(String p, BigInteger v) { set(p, v); }
    public void setDataObject(String p, DataObject v) { set(p, v); }
    public void setDate(String p, Date v) { set(p, v); }
    public void setString(String p, String v) { set(p, v); }
    public void setList(String p, List v) { set(p, v); }

    // ---- typed accessors by index

    public boolean getBoolean(int i) { return bool(get(i)); }
    public byte getByte(int i) { return num(get(i)).byteValue(); }
    public char getChar(int i) { return chr(get(i)); }
    public double getDouble(int i) { return num(get(i)).doubleValue(); }
    public float getFloat(int i) { return num(get(i)).floatValue(); }
    public int getInt(int i) { return num(get(i)).intValue(); }
    public long getLong(int i) { return num(get(i)).longValue(); }
    public short getShort(int i) { return num(get(i)).shortValue(); }
    public byte[] getBytes(int i) { return (byte[]) get(i); }
    public BigDecimal getBigDecimal(int i) { return dec(get(i)); }
    public BigInteger getBigInteger(int i) { return bigInt(get(i)); }
    public DataObject getDataObject(int i) { return (DataObject) get(i); }
    public Date getDate(int i) { return date(get(i)); }
    public String getString(int i) { return str(get(i)); }
    public List getList(int i) { return list(get(i)); }
    public Sequence getSequence(int i) { return seq(get(i)); }
    public void setBoolean(int i, boolean v) { set(i, Boolean.valueOf(v)); }
    public void setByte(int i, byte v) { set(i, Byte.valueOf(v)); }
    public void setChar(int i, char v) { set(i, Character.valueOf(v)); }
    public void setDouble(int i, double v) { set(i, Double.valueOf(v)); }
    public void setFloat(int i, float v) { set(i, Float.valueOf(v)); }
    public void setInt(int i, int v) { set(i, Integer.valueOf(v)); }
    public void setLong(int i, long v) { set(i, Long.valueOf(v)); }
    public void setShort(int i, short v) { set(i, Short.valueOf(v)); }
    public void setBytes(int i, byte[] v) { set(i, v); }
    public void setBigDecimal(int i, BigDecimal v) { set(i, v); }
    public void setBigInteger(int i, BigInteger v) { set(i, v); }
    public void setDataObject(int i, DataObject v) { set(i, v); }
    public void setDate(int i, Date v) { set(i, v); }
    public void setString(int i, String v) { set(i, v); }
    public void setList(int i, List v) { set(i, v); }

    // ---- typed accessors by Property

    public boolean getBoolean(Property p) { return bool(get(p)); }
    public byte getByte(Property p) { return num(get(p)).byteValue(); }
    public char getChar(Property p) { return chr(get(p)); }
    public double getDouble(Property p) { return num(get(p)).doubleValue(); }
    public float getFloat(Property p) { return num(get(p)).floatValue(); }
    public int getInt(Property p) { return num(get(p)).intValue(); }
    public long getLong(Property p) { return num(get(p)).longValue(); }
    public short getShort(Property p) { return num(get(p)).shortValue(); }
    public byte[] getBytes(Property p) { return (byte[]) get(p); }
    public BigDecimal getBigDecimal(Property p) { return dec(get(p)); }
    public BigInteger getBigInteger(Property p) { return bigInt(get(p)); }
    public DataObject getDataObject(Property p) { return (DataObject) get(p); }
    public Date getDate(Property p) { return date(get(p)); }
    public String getString(Property p) { return str(get(p)); }
    public List getList(Property p) { return list(get(p)); }
    public Sequence getSequence(Property p) { return seq(get(p)); }
    public void setBoolean(Property p, boolean v) { set(p, Boolean.valueOf(v)); }
    public void setByte(Property p, byte v) { set(p, Byte.valueOf(v)); }
    public void setChar(Property p, char v) { set(p, Character.valueOf(v)); }
    public void setDouble(Property p, double v) { set(p, Double.valueOf(v)); }
    public void setFloat(Property p, float v) { set(p, Float.valueOf(v)); }
    public void setInt(Property p, int v) { set(p, Integer.valueOf(v)); }
    public void setLong(Property p, long v) { set(p, Long.valueOf(v)); }
    public void setShort(Property p, short v) { set(p, Short.valueOf(v)); }
    public void setBytes(Property p, byte[] v) { set(p, v); }
    public void setBigDecimal(Property p, BigDecimal v) { set(p, v); }
    public void setBigInteger(Property p, BigInteger v) { set(p, v); }
    public void setDataObject(Property p, DataObject v) { set(p, v); }
    public void setDate(Property p, Date v) { set(p, v); }
    public void setString(Property p, String v) { set(p, v); }
    public void setList(Property p, List v) { set(p, v); }

    // ---- structure

    public DataObject createDataObject(String name) { return createDataObject(getProperty(name)); }
    public DataObject createDataObject(int i) { return createDataObject(property(i)); }
    public DataObject createDataObject(Property p) { return createDataObject(p, p.getType()); }
    public DataObject createDataObject(String name, String uri, String typeName) {
        EPackage pkg = EPackage.Registry.INSTANCE.getEPackage(uri);
        if (pkg == null || !(pkg.getEClassifier(typeName) instanceof EClass)) throw new IllegalArgumentException("No type " + uri + "#" + typeName);
        return createDataObject(getProperty(name), SDOViews.type(pkg.getEClassifier(typeName)));
    }
    public DataObject createDataObject(int i, String uri, String typeName) { return createDataObject(property(i).getName(), uri, typeName); }
    public DataObject createDataObject(Property p, Type type) {
        if (p == null) throw new IllegalArgumentException("No property");
        DataObject child = create((EClass) ((EType) type).getEClassifier());
        EStructuralFeature f = feature(this, p);
        if (f.isMany()) ((List) eGet(f)).add(child);
        else eSet(f, child);
        return child;
    }

    public void delete() {
        detach();
        for (Object o : eClass().getEAllStructuralFeatures()) {
            EStructuralFeature f = (EStructuralFeature) o;
            if (f.isChangeable() && !f.isDerived()) eUnset(f);
        }
    }
    public void detach() { EcoreUtil.remove(this); }
    public DataObject getContainer() { return eContainer() instanceof DataObject ? (DataObject) eContainer() : null; }
    public Property getContainmentProperty() { return SDOViews.property(eContainmentFeature()); }
    public DataObject getRootObject() {
        EObject o = this;
        while (o.eContainer() instanceof DataObject) o = o.eContainer();
        return (DataObject) o;
    }
    public Type getType() { return SDOViews.type(eClass()); }
    public Sequence getSequence() {
        EAttribute mixed = ExtendedMetaData.INSTANCE.getMixedFeature(eClass());
        return mixed == null ? null : seq(eGet(mixed));
    }
    public List getInstanceProperties() { return getType().getProperties(); }
    public Property getInstanceProperty(String name) { return getType().getProperty(name); }
    public Property getProperty(String name) { return getType().getProperty(name); }
    public DataGraph getDataGraph() { return null; }
    public ChangeSummary getChangeSummary() { return null; }
}
