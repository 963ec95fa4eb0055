/* Stand-in for the EMF SDO binding's Type and Property implementations: one cached commonj.sdo view per EMF classifier or feature. */
package org.eclipse.emf.ecore.sdo.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EReference;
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

    /** The feature of a class by name: the Ecore name, else the XML (ExtendedMetaData) name, else without an "ns:" prefix. */
    public static EStructuralFeature feature(EClass eClass, String name) {
        EStructuralFeature f = eClass.getEStructuralFeature(name);
        if (f != null) return f;
        for (Object o : eClass.getEAllStructuralFeatures()) {
            if (name.equals(ExtendedMetaData.INSTANCE.getName((EStructuralFeature) o))) return (EStructuralFeature) o;
        }
        int colon = name.lastIndexOf(':');
        return colon >= 0 ? feature(eClass, name.substring(colon + 1)) : null;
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

    private static List types(List classifiers) {
        List result = new ArrayList(classifiers.size());
        for (Object o : classifiers) result.add(type((EClassifier) o));
        return Collections.unmodifiableList(result);
    }

    private static List properties(List features) {
        List result = new ArrayList(features.size());
        for (Object o : features) result.add(property((EStructuralFeature) o));
        return Collections.unmodifiableList(result);
    }

    static class View extends AdapterImpl {
        public boolean isAdapterForType(Object type) { return type == SDOViews.class; }
        public List getAliasNames() { return Collections.EMPTY_LIST; }
        public List getInstanceProperties() { return Collections.EMPTY_LIST; }
        public Object get(Property property) { return null; }
    }

    static final class TypeView extends View implements EType {
        private final EClassifier classifier;

        TypeView(EClassifier classifier) { this.classifier = classifier; }

        public EClassifier getEClassifier() { return classifier; }
        public String getName() { return classifier.getName(); }
        public String getURI() {
            String uri = classifier.getEPackage() == null ? null : classifier.getEPackage().getNsURI();
            return uri == null ? "" : uri;
        }
        public Class getInstanceClass() {
            Class c = classifier.getInstanceClass();
            if (c != null) return c;
            return classifier instanceof EClass ? DataObject.class : classifier instanceof EEnum ? EEnumLiteral.class : String.class;
        }
        public boolean isInstance(Object object) { return classifier.isInstance(object); }
        public List getProperties() {
            return classifier instanceof EClass ? properties(((EClass) classifier).getEAllStructuralFeatures()) : Collections.EMPTY_LIST;
        }
        public List getDeclaredProperties() {
            return classifier instanceof EClass ? properties(((EClass) classifier).getEStructuralFeatures()) : Collections.EMPTY_LIST;
        }
        public Property getProperty(String name) {
            return classifier instanceof EClass ? property(feature((EClass) classifier, name)) : null;
        }
        public boolean isDataType() { return !(classifier instanceof EClass); }
        public boolean isOpen() {
            if (!(classifier instanceof EClass)) return false;
            for (Object o : ((EClass) classifier).getEAllStructuralFeatures()) {
                int kind = ExtendedMetaData.INSTANCE.getFeatureKind((EStructuralFeature) o);
                if (kind == ExtendedMetaData.ELEMENT_WILDCARD_FEATURE || kind == ExtendedMetaData.ATTRIBUTE_WILDCARD_FEATURE) return true;
            }
            return false;
        }
        public boolean isSequenced() {
            return classifier instanceof EClass && ExtendedMetaData.INSTANCE.getMixedFeature((EClass) classifier) != null;
        }
        public boolean isAbstract() { return classifier instanceof EClass && ((EClass) classifier).isAbstract(); }
        public List getBaseTypes() {
            return classifier instanceof EClass ? types(((EClass) classifier).getESuperTypes()) : Collections.EMPTY_LIST;
        }
        public String toString() { return getURI() + "#" + getName(); }
    }

    static final class PropertyView extends View implements EProperty {
        private final EStructuralFeature feature;

        PropertyView(EStructuralFeature feature) { this.feature = feature; }

        public EStructuralFeature getEStructuralFeature() { return feature; }
        public String getName() { return feature.getName(); }
        public Type getType() { return type(feature.getEType()); }
        public boolean isMany() { return feature.isMany(); }
        public boolean isContainment() { return feature instanceof EReference && ((EReference) feature).isContainment(); }
        public Type getContainingType() { return type(feature.getEContainingClass()); }
        public Object getDefault() { return feature.getDefaultValue(); }
        public boolean isReadOnly() { return !feature.isChangeable(); }
        public Property getOpposite() {
            return feature instanceof EReference ? property(((EReference) feature).getEOpposite()) : null;
        }
        public boolean isNullable() {
            Class c = feature instanceof EAttribute ? feature.getEType().getInstanceClass() : null;
            return c == null || !c.isPrimitive() || feature.isUnsettable();
        }
        public boolean isOpenContent() { return false; }
        public String toString() { return getName(); }
    }
}
