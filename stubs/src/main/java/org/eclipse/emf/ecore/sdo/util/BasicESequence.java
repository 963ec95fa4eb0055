/* Stand-in for the EMF SDO binding's BasicESequence: commonj.sdo Sequence operations carried out on an EMF feature map. */
package org.eclipse.emf.ecore.sdo.util;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.impl.SDOViews;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

import commonj.sdo.Property;

public class BasicESequence implements ESequence {
    protected final FeatureMap.Internal featureMap;

    public BasicESequence(FeatureMap.Internal featureMap) {
        this.featureMap = featureMap;
        featureMap.setWrapper(this);
    }

    public FeatureMap featureMap() { return featureMap; }
    public int size() { return featureMap.size(); }
    public Property getProperty(int index) { return SDOViews.property(featureMap.getEStructuralFeature(index)); }
    public Object getValue(int index) { return featureMap.getValue(index); }
    public Object setValue(int index, Object value) { return featureMap.setValue(index, value); }
    public boolean add(String name, Object value) { return featureMap.add(feature(name), value); }
    public boolean add(int propertyIndex, Object value) { return featureMap.add(feature(propertyIndex), value); }
    public boolean add(Property property, Object value) { return featureMap.add(feature(property), value); }
    public void add(int index, String name, Object value) { featureMap.add(index, feature(name), value); }
    public void add(int index, int propertyIndex, Object value) { featureMap.add(index, feature(propertyIndex), value); }
    public void add(int index, Property property, Object value) { featureMap.add(index, feature(property), value); }
    public void remove(int index) { featureMap.remove(index); }
    public void move(int toIndex, int fromIndex) { featureMap.move(toIndex, fromIndex); }
    public void add(String text) { addText(text); }
    public void add(int index, String text) { addText(index, text); }
    public void addText(String text) { featureMap.add(XMLTypePackage.Literals.XML_TYPE_DOCUMENT_ROOT__TEXT, text); }
    public void addText(int index, String text) { featureMap.add(index, XMLTypePackage.Literals.XML_TYPE_DOCUMENT_ROOT__TEXT, text); }
    public String toString() { return featureMap.toString(); }

    private EStructuralFeature feature(String name) {
        EStructuralFeature f = SDOViews.feature(featureMap.getEObject().eClass(), name);
        if (f == null) throw new IllegalArgumentException("No property " + name);
        return f;
    }

    private EStructuralFeature feature(int propertyIndex) {
        return (EStructuralFeature) featureMap.getEObject().eClass().getEAllStructuralFeatures().get(propertyIndex);
    }

    private static EStructuralFeature feature(Property property) {
        return ((EProperty) property).getEStructuralFeature();
    }
}
