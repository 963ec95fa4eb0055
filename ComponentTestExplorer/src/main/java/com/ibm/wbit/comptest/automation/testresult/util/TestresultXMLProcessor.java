package com.ibm.wbit.comptest.automation.testresult.util;

import com.ibm.wbit.comptest.automation.testresult.TestresultPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

/**
 * This class contains helper methods to serialize and deserialize XML documents
 */
public class TestresultXMLProcessor extends XMLProcessor {

    /**
     * Public constructor to instantiate the helper
     */
    public TestresultXMLProcessor() {
        super((EPackage.Registry.INSTANCE));
        // Touching eINSTANCE forces the package to initialize and register itself in the global
        // registry passed to super, so the processor can resolve testresult elements.
        TestresultPackage.eINSTANCE.eClass();
    }
   
    /**
     * Register for the appropriate resource factory to handle all file extensions.
     */
    @Override
	protected Map getRegistrations() 
	{
		// Registrations are built once and cached; later calls return the same map.
		if (this.registrations == null)
		{
			super.getRegistrations();
			registrations.put(XML_EXTENSION, new TestresultResourceFactoryImpl());

			// The star extension also maps to this factory, so files with any extension load as
			// testresult resources.
			registrations.put(STAR_EXTENSION, new TestresultResourceFactoryImpl());
		}

		return this.registrations;
	}

    
} //TestresultXMLProcessor
