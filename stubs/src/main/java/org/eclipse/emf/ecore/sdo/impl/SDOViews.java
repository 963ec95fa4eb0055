/* Stand-in for the EMF SDO binding's Type and Property implementations: one cached commonj.sdo view per EMF classifier or feature. */
package org.eclipse.emf.ecore.sdo.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

public final class SDOViews {
    private SDOViews() {
    }

    /** The Type view of a classifier (null for null); the same instance every time. */
    public static EType type(EClassifier classifier) {
        return classifier == null ? null : (EType) view(classifier);
    }

    /** The Property view of a feature (null for null); the same instance every time. */
    public static EProperty property(EStructuralFeature feature) {
        return feature == null ? null : (EProperty) view(feature);
    }

    /** The feature of a class by name: the Ecore name, else the XML (ExtendedMetaData) name (e.g. "EmulatorConfig" of a DocumentRoot). */
    public static EStructuralFeature feature(EClass eClass, String name) {
        EStructuralFeature f = eClass.getEStructuralFeature(name);
        if (f != null) return f;
        for (Object o : eClass.getEAllStructuralFeatures()) {
            if (name.equals(ExtendedMetaData.INSTANCE.getName((EStructuralFeature) o))) return (EStructuralFeature) o;
        }
        return null;
    }

    private static synchronized Object view(EModelElement element) {
        Object view = EcoreUtil.getExistingAdapter(element, SDOViews.class);
        if (view == null) {
            view = element instanceof EClassifier ? new TypeView((EClassifier) element)
                    : new PropertyView((EStructuralFeature) element);
            element.eAdapters().add((AdapterImpl) view);
        }
        return view;
    }

    private static List properties(List features) {
        List result = new ArrayList(features.size());
        for (Object o : features) result.add(property((EStructuralFeature) o));
        return Collections.unmodifiableList(result);
    }

    static class View extends AdapterImpl {
        public boolean isAdapterForType(Object type) { return type == SDOViews.class; }
        public List getAliasNames() { throw new UnsupportedOperationException(); }
        public List getInstanceProperties() { throw new UnsupportedOperationException(); }
        public Object get(Property property) { throw new UnsupportedOperationException(); }
    }

    static final class TypeView extends View implements EType {
        private final EClassifier classifier;

        TypeView(EClassifier classifier) { this.classifier = classifier; }

        public EClassifier getEClassifier() { return classifier; }
        public String getName() { return classifier.getName(); }
        public String getURI() { return classifier.getEPackage().getNsURI(); }
        public Class getInstanceClass() {
            Class c = classifier.getInstanceClass();
            return c != null ? c : DataObject.class;
        }
        /**
         * isInstance, getDeclaredProperties, isDataType, isOpen, isSequenced, isAbstract and
         * getBaseTypes throw in this stub, though the SDO Type interface defines a result for
         * each.
         */
        public boolean isInstance(Object object) { throw new UnsupportedOperationException(); }
        public List getProperties() {
            return classifier instanceof EClass ? properties(((EClass) classifier).getEAllStructuralFeatures()) : Collections.EMPTY_LIST;
        }
        public List getDeclaredProperties() { throw new UnsupportedOperationException(); }
        /**
         * For a classifier that is not an EClass, the cast throws ClassCastException, whereas
         * SDO's getProperty gives null when the type has no such property.
         */
        public Property getProperty(String name) { return property(feature((EClass) classifier, name)); }
        public boolean isDataType() { throw new UnsupportedOperationException(); }
        public boolean isOpen() { throw new UnsupportedOperationException(); }
        public boolean isSequenced() { throw new UnsupportedOperationException(); }
        public boolean isAbstract() { throw new UnsupportedOperationException(); }
        public List getBaseTypes() { throw new UnsupportedOperationException(); }
        public String toString() { return getURI() + "#" + getName(); }
    }

    static final class PropertyView extends View implements EProperty {
        private final EStructuralFeature feature;

        PropertyView(EStructuralFeature feature) { this.feature = feature; }

        public EStructuralFeature getEStructuralFeature() { return feature; }
        public String getName() { return feature.getName(); }
        public Type getType() { return type(feature.getEType()); }
        public boolean isMany() { return feature.isMany(); }
        /**
         * Only getName, getType and isMany answer here; the other SDO Property methods throw.
         */
        public boolean isContainment() { throw new UnsupportedOperationException(); }
        public Type getContainingType() { throw new UnsupportedOperationException(); }
        public Object getDefault() { throw new UnsupportedOperationException(); }
        public boolean isReadOnly() { throw new UnsupportedOperationException(); }
        public Property getOpposite() { throw new UnsupportedOperationException(); }
        public boolean isNullable() { throw new UnsupportedOperationException(); }
        public boolean isOpenContent() { throw new UnsupportedOperationException(); }
    }
}
