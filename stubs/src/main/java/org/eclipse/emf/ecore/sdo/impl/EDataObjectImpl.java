/* Stand-in for the EMF SDO binding's EDataObjectImpl: an EMF object (generated or of a runtime EClass) that answers the commonj.sdo DataObject API by EMF reflection. */
package org.eclipse.emf.ecore.sdo.impl;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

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
import org.eclipse.emf.ecore.util.EcoreUtil;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataGraph;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

/**
 * Paths (get/set, getString/getDataObject/getList by String): steps separated by "/"; a leading "/"
 * starts at the root container; "a[2]" is the 2nd element (1-based) of a list, "a[name=x]" its first
 * element whose attribute "name" equals x. A step names a feature by its Ecore name, else its XML
 * (ExtendedMetaData) name (e.g. "/EmulatorConfig" from the DocumentRoot holding an EmulatorConfig).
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

    private static EStructuralFeature feature(Property p) { return ((EProperty) p).getEStructuralFeature(); }

    public Object get(Property p) { return eGet(feature(p)); }
    public void set(Property p, Object v) { setFeature(this, feature(p), v); }
    /**
     * isSet and unset throw in this stub, while the SDO DataObject contract answers whether a
     * property holds a value and resets it.
     */
    public boolean isSet(Property p) { throw new UnsupportedOperationException(); }
    public void unset(Property p) { throw new UnsupportedOperationException(); }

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
    public boolean isSet(int i) { throw new UnsupportedOperationException(); }
    public void unset(int i) { throw new UnsupportedOperationException(); }

    // ---- by path

    private static final class Step {
        String name;
        int index = -1;
        String key, value;
    }

    /**
     * Only the bracket forms are read. The SDO dotted 0-based index ("a.0"), ".." for the
     * container and a quoted predicate value are not, so "a.0" or ".." is looked up as a feature
     * name and matches nothing, and "[name='x']" compares with the quotes kept.
     */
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
            }
        }
        st.name = s;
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
                if (step.length() > 0) steps.add(step);
                start = i + 1;
            }
        }
        return steps;
    }

    private static boolean matches(Object e, Step s) {
        if (!(e instanceof EObject)) return false;
        EStructuralFeature f = SDOViews.feature(((EObject) e).eClass(), s.key);
        Object v = f == null ? null : ((EObject) e).eGet(f);
        return v != null && String.valueOf(v).equals(s.value);
    }

    /** The value one step away from o, or null. */
    private static Object step(EObject o, String raw) {
        Step s = parse(raw);
        EStructuralFeature f = SDOViews.feature(o.eClass(), s.name);
        if (f == null) return null;
        Object v = o.eGet(f);
        if (f.isMany()) {
            List l = (List) v;
            if (s.index >= 0) return s.index < l.size() ? l.get(s.index) : null;
            if (s.key != null) {
                for (Object e : l) if (matches(e, s)) return e;
                return null;
            }
        }
        return v;
    }

    /** The object the last step of the path applies to, or null; the last step is put in last[0]. */
    private EObject owner(String path, String[] last) {
        List<String> steps = split(path);
        EObject o = this;
        if (path.startsWith("/")) while (o.eContainer() != null) o = o.eContainer();
        for (int i = 0; i < steps.size() - 1 && o != null; i++) {
            Object v = step(o, steps.get(i));
            o = v instanceof EObject ? (EObject) v : null;
        }
        last[0] = steps.get(steps.size() - 1);
        return o;
    }

    public Object get(String path) {
        String[] last = new String[1];
        EObject o = owner(path, last);
        return o == null ? null : step(o, last[0]);
    }

    public void set(String path, Object value) {
        String[] last = new String[1];
        EObject o = owner(path, last);
        Step s = parse(last[0]);
        EStructuralFeature f = o == null ? null : SDOViews.feature(o.eClass(), s.name);
        if (f == null) throw new IllegalArgumentException("No property at path " + path);
        if (f.isMany() && s.index >= 0) ((List) o.eGet(f)).set(s.index, coerce(f, value));
        else setFeature(o, f, value);
    }

    public boolean isSet(String path) { throw new UnsupportedOperationException(); }
    public void unset(String path) { throw new UnsupportedOperationException(); }

    // ---- typed accessors by path

    public boolean getBoolean(String p) { throw new UnsupportedOperationException(); }
    public byte getByte(String p) { throw new UnsupportedOperationException(); }
    public char getChar(String p) { throw new UnsupportedOperationException(); }
    public double getDouble(String p) { throw new UnsupportedOperationException(); }
    public float getFloat(String p) { throw new UnsupportedOperationException(); }
    public int getInt(String p) { throw new UnsupportedOperationException(); }
    public long getLong(String p) { throw new UnsupportedOperationException(); }
    public short getShort(String p) { throw new UnsupportedOperationException(); }
    public byte[] getBytes(String p) { throw new UnsupportedOperationException(); }
    public BigDecimal getBigDecimal(String p) { throw new UnsupportedOperationException(); }
    public BigInteger getBigInteger(String p) { throw new UnsupportedOperationException(); }
    /**
     * Only these three path getters work, and only by a cast: EMF's EDataObjectImpl converts the
     * value to the asked type, while here a value of another type gives a ClassCastException.
     * Every other typed getter and setter by path throws.
     */
    public DataObject getDataObject(String p) { return (DataObject) get(p); }
    public Date getDate(String p) { throw new UnsupportedOperationException(); }
    public String getString(String p) { return (String) get(p); }
    public List getList(String p) { return (List) get(p); }
    public Sequence getSequence(String p) { throw new UnsupportedOperationException(); }
    public void setBoolean(String p, boolean v) { throw new UnsupportedOperationException(); }
    public void setByte(String p, byte v) { throw new UnsupportedOperationException(); }
    public void setChar(String p, char v) { throw new UnsupportedOperationException(); }
    public void setDouble(String p, double v) { throw new UnsupportedOperationException(); }
    public void setFloat(String p, float v) { throw new UnsupportedOperationException(); }
    public void setInt(String p, int v) { throw new UnsupportedOperationException(); }
    public void setLong(String p, long v) { throw new UnsupportedOperationException(); }
    public void setShort(String p, short v) { throw new UnsupportedOperationException(); }
    public void setBytes(String p, byte[] v) { throw new UnsupportedOperationException(); }
    public void setBigDecimal(String p, BigDecimal v) { throw new UnsupportedOperationException(); }
    public void setBigInteger(String p, BigInteger v) { throw new UnsupportedOperationException(); }
    public void setDataObject(String p, DataObject v) { throw new UnsupportedOperationException(); }
    public void setDate(String p, Date v) { throw new UnsupportedOperationException(); }
    public void setString(String p, String v) { throw new UnsupportedOperationException(); }
    public void setList(String p, List v) { throw new UnsupportedOperationException(); }

    // ---- typed accessors by index

    public boolean getBoolean(int i) { throw new UnsupportedOperationException(); }
    /**
     * Every typed accessor by index throws here, unlike EMF's EDataObjectImpl, which reads and
     * converts the property at that index.
     */
    public byte getByte(int i) { throw new UnsupportedOperationException(); }
    public char getChar(int i) { throw new UnsupportedOperationException(); }
    public double getDouble(int i) { throw new UnsupportedOperationException(); }
    public float getFloat(int i) { throw new UnsupportedOperationException(); }
    public int getInt(int i) { throw new UnsupportedOperationException(); }
    public long getLong(int i) { throw new UnsupportedOperationException(); }
    public short getShort(int i) { throw new UnsupportedOperationException(); }
    public byte[] getBytes(int i) { throw new UnsupportedOperationException(); }
    public BigDecimal getBigDecimal(int i) { throw new UnsupportedOperationException(); }
    public BigInteger getBigInteger(int i) { throw new UnsupportedOperationException(); }
    public DataObject getDataObject(int i) { throw new UnsupportedOperationException(); }
    public Date getDate(int i) { throw new UnsupportedOperationException(); }
    public String getString(int i) { throw new UnsupportedOperationException(); }
    public List getList(int i) { throw new UnsupportedOperationException(); }
    public Sequence getSequence(int i) { throw new UnsupportedOperationException(); }
    public void setBoolean(int i, boolean v) { throw new UnsupportedOperationException(); }
    public void setByte(int i, byte v) { throw new UnsupportedOperationException(); }
    public void setChar(int i, char v) { throw new UnsupportedOperationException(); }
    public void setDouble(int i, double v) { throw new UnsupportedOperationException(); }
    public void setFloat(int i, float v) { throw new UnsupportedOperationException(); }
    public void setInt(int i, int v) { throw new UnsupportedOperationException(); }
    public void setLong(int i, long v) { throw new UnsupportedOperationException(); }
    public void setShort(int i, short v) { throw new UnsupportedOperationException(); }
    public void setBytes(int i, byte[] v) { throw new UnsupportedOperationException(); }
    public void setBigDecimal(int i, BigDecimal v) { throw new UnsupportedOperationException(); }
    public void setBigInteger(int i, BigInteger v) { throw new UnsupportedOperationException(); }
    public void setDataObject(int i, DataObject v) { throw new UnsupportedOperationException(); }
    public void setDate(int i, Date v) { throw new UnsupportedOperationException(); }
    public void setString(int i, String v) { throw new UnsupportedOperationException(); }
    public void setList(int i, List v) { throw new UnsupportedOperationException(); }

    // ---- typed accessors by Property

    public boolean getBoolean(Property p) { throw new UnsupportedOperationException(); }
    public byte getByte(Property p) { throw new UnsupportedOperationException(); }
    public char getChar(Property p) { throw new UnsupportedOperationException(); }
    public double getDouble(Property p) { throw new UnsupportedOperationException(); }
    public float getFloat(Property p) { throw new UnsupportedOperationException(); }
    public int getInt(Property p) { throw new UnsupportedOperationException(); }
    public long getLong(Property p) { throw new UnsupportedOperationException(); }
    public short getShort(Property p) { throw new UnsupportedOperationException(); }
    public byte[] getBytes(Property p) { throw new UnsupportedOperationException(); }
    public BigDecimal getBigDecimal(Property p) { throw new UnsupportedOperationException(); }
    public BigInteger getBigInteger(Property p) { throw new UnsupportedOperationException(); }
    public DataObject getDataObject(Property p) { throw new UnsupportedOperationException(); }
    public Date getDate(Property p) { throw new UnsupportedOperationException(); }
    public String getString(Property p) { throw new UnsupportedOperationException(); }
    /**
     * Of the typed accessors by Property, only getList and setDataObject work, and without the SDO
     * type conversion; the rest throw.
     */
    public List getList(Property p) { return (List) get(p); }
    public Sequence getSequence(Property p) { throw new UnsupportedOperationException(); }
    public void setBoolean(Property p, boolean v) { throw new UnsupportedOperationException(); }
    public void setByte(Property p, byte v) { throw new UnsupportedOperationException(); }
    public void setChar(Property p, char v) { throw new UnsupportedOperationException(); }
    public void setDouble(Property p, double v) { throw new UnsupportedOperationException(); }
    public void setFloat(Property p, float v) { throw new UnsupportedOperationException(); }
    public void setInt(Property p, int v) { throw new UnsupportedOperationException(); }
    public void setLong(Property p, long v) { throw new UnsupportedOperationException(); }
    public void setShort(Property p, short v) { throw new UnsupportedOperationException(); }
    public void setBytes(Property p, byte[] v) { throw new UnsupportedOperationException(); }
    public void setBigDecimal(Property p, BigDecimal v) { throw new UnsupportedOperationException(); }
    public void setBigInteger(Property p, BigInteger v) { throw new UnsupportedOperationException(); }
    public void setDataObject(Property p, DataObject v) { set(p, v); }
    public void setDate(Property p, Date v) { throw new UnsupportedOperationException(); }
    public void setString(Property p, String v) { throw new UnsupportedOperationException(); }
    public void setList(Property p, List v) { throw new UnsupportedOperationException(); }

    // ---- structure

    public DataObject createDataObject(String name) { throw new UnsupportedOperationException(); }
    public DataObject createDataObject(int i) { throw new UnsupportedOperationException(); }
    public DataObject createDataObject(Property p) { throw new UnsupportedOperationException(); }
    public DataObject createDataObject(String name, String uri, String typeName) { throw new UnsupportedOperationException(); }
    public DataObject createDataObject(int i, String uri, String typeName) { throw new UnsupportedOperationException(); }
    public DataObject createDataObject(Property p, Type type) { throw new UnsupportedOperationException(); }

    /**
     * Creating child objects, delete, detach, getContainer, getContainmentProperty, getRootObject,
     * getSequence and the property lookups by name throw in this stub, where EMF's EDataObjectImpl
     * carries them out.
     */
    public void delete() { throw new UnsupportedOperationException(); }
    public void detach() { throw new UnsupportedOperationException(); }
    public DataObject getContainer() { throw new UnsupportedOperationException(); }
    public Property getContainmentProperty() { throw new UnsupportedOperationException(); }
    public DataObject getRootObject() { throw new UnsupportedOperationException(); }
    public Type getType() { return SDOViews.type(eClass()); }
    public Sequence getSequence() { throw new UnsupportedOperationException(); }
    public List getInstanceProperties() { throw new UnsupportedOperationException(); }
    public Property getInstanceProperty(String name) { throw new UnsupportedOperationException(); }
    public Property getProperty(String name) { throw new UnsupportedOperationException(); }
    public DataGraph getDataGraph() { return null; }
    public ChangeSummary getChangeSummary() { return null; }
}
