/* Stand-in for the component-test runtime's command, event and scope models: one EPackage built in code whose factory creates the model classes. */
package com.ibm.wbit.comptest.common.tc.models.impl;

import com.ibm.wbit.comptest.common.tc.models.command.Command;
import com.ibm.wbit.comptest.common.tc.models.command.GetEventsCommand;
import com.ibm.wbit.comptest.common.tc.models.command.RegisterAttachCommand;
import com.ibm.wbit.comptest.common.tc.models.command.RegisterTestScopeCommand;
import com.ibm.wbit.comptest.common.tc.models.command.SendResponseEventCommand;
import com.ibm.wbit.comptest.common.tc.models.command.StopClientCommand;
import com.ibm.wbit.comptest.common.tc.models.command.UnregisterAttachCommand;
import com.ibm.wbit.comptest.common.tc.models.event.EventElement;
import com.ibm.wbit.comptest.common.tc.models.event.InteractiveEmulatorEvent;
import com.ibm.wbit.comptest.common.tc.models.event.RequestResponse;
import com.ibm.wbit.comptest.common.tc.models.scope.ComponentStub;
import com.ibm.wbit.comptest.common.tc.models.scope.TestModule;
import com.ibm.wbit.comptest.common.tc.models.scope.TestScope;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public final class TcModelPackage {

	public static final String NS_URI = "http:///com/ibm/wbit/comptest/common/tc/models.ecore";

	public static final EPackage PACKAGE;

	public static final EClass COMMAND, REGISTER_TEST_SCOPE_COMMAND, REGISTER_ATTACH_COMMAND,
			UNREGISTER_ATTACH_COMMAND, STOP_CLIENT_COMMAND, GET_EVENTS_COMMAND,
			SEND_RESPONSE_EVENT_COMMAND, EVENT_ELEMENT, INTERACTIVE_EMULATOR_EVENT, REQUEST_RESPONSE,
			TEST_SCOPE, TEST_MODULE, COMPONENT_STUB;

	private static final EcoreFactory F = EcoreFactory.eINSTANCE;

	private static final EcorePackage E = EcorePackage.eINSTANCE;

	static {
		// This stub builds PACKAGE without putting it into EPackage.Registry, unlike an
		// EMF-generated package, whose init() registers the package under its namespace URI.
		PACKAGE = F.createEPackage();
		PACKAGE.setName("tcmodels");
		PACKAGE.setNsPrefix("tcmodels");
		PACKAGE.setNsURI(NS_URI);
		PACKAGE.setEFactoryInstance(new EFactoryImpl() {
			public EObject create(EClass c) {
				return newInstance(c);
			}
		});

		EClass eObject = E.getEObject();
		TEST_SCOPE = cls("TestScope", TestScope.class, null, false);
		TEST_MODULE = cls("TestModule", TestModule.class, null, false);
		COMPONENT_STUB = cls("ComponentStub", ComponentStub.class, null, false);
		attr(TEST_SCOPE, "id", E.getEString());
		attr(TEST_SCOPE, "name", E.getEString());
		ref(TEST_SCOPE, "testModules", TEST_MODULE, true, true);
		attr(TEST_MODULE, "id", E.getEString());
		attr(TEST_MODULE, "name", E.getEString());
		ref(TEST_MODULE, "stubs", COMPONENT_STUB, true, true);
		attr(COMPONENT_STUB, "component", E.getEString());
		attr(COMPONENT_STUB, "style", E.getEInt());

		EVENT_ELEMENT = cls("EventElement", EventElement.class, null, true);
		attr(EVENT_ELEMENT, "id", E.getEString());
		attr(EVENT_ELEMENT, "clientID", E.getEString());
		REQUEST_RESPONSE = cls("RequestResponse", RequestResponse.class, null, false);
		ref(REQUEST_RESPONSE, "request", eObject, false, true);
		ref(REQUEST_RESPONSE, "response", eObject, false, true);
		INTERACTIVE_EMULATOR_EVENT = cls("InteractiveEmulatorEvent", InteractiveEmulatorEvent.class,
				EVENT_ELEMENT, false);
		attr(INTERACTIVE_EMULATOR_EVENT, "module", E.getEString());
		attr(INTERACTIVE_EMULATOR_EVENT, "targetComponent", E.getEString());
		attr(INTERACTIVE_EMULATOR_EVENT, "interface", E.getEString());
		attr(INTERACTIVE_EMULATOR_EVENT, "operation", E.getEString());
		attr(INTERACTIVE_EMULATOR_EVENT, "targetDeploymentLocationID", E.getEString());
		ref(INTERACTIVE_EMULATOR_EVENT, "requestResponse", REQUEST_RESPONSE, false, true);

		COMMAND = cls("Command", Command.class, null, true);
		attr(COMMAND, "id", E.getEString());
		attr(COMMAND, "parentEventID", E.getEString());
		attr(COMMAND, "clientID", E.getEString());
		attr(COMMAND, "asynch", E.getEBoolean());
		REGISTER_TEST_SCOPE_COMMAND = cls("RegisterTestScopeCommand", RegisterTestScopeCommand.class, COMMAND, false);
		ref(REGISTER_TEST_SCOPE_COMMAND, "testScope", TEST_SCOPE, false, false);
		REGISTER_ATTACH_COMMAND = cls("RegisterAttachCommand", RegisterAttachCommand.class, COMMAND, false);
		ref(REGISTER_ATTACH_COMMAND, "testScope", TEST_SCOPE, false, false);
		attr(REGISTER_ATTACH_COMMAND, "enableScoping", E.getEBoolean());
		UNREGISTER_ATTACH_COMMAND = cls("UnregisterAttachCommand", UnregisterAttachCommand.class, COMMAND, false);
		attr(UNREGISTER_ATTACH_COMMAND, "scopeID", E.getEString());
		STOP_CLIENT_COMMAND = cls("StopClientCommand", StopClientCommand.class, COMMAND, false);
		GET_EVENTS_COMMAND = cls("GetEventsCommand", GetEventsCommand.class, COMMAND, false);
		ref(GET_EVENTS_COMMAND, "events", EVENT_ELEMENT, true, true);
		SEND_RESPONSE_EVENT_COMMAND = cls("SendResponseEventCommand", SendResponseEventCommand.class, COMMAND, false);
		ref(SEND_RESPONSE_EVENT_COMMAND, "event", EVENT_ELEMENT, false, true);
	}

	private TcModelPackage() {
	}

	static EObject newInstance(EClass c) {
		String n = c.getName();
		if (n.equals("TestScope")) return new TestScope();
		if (n.equals("TestModule")) return new TestModule();
		if (n.equals("ComponentStub")) return new ComponentStub();
		if (n.equals("RequestResponse")) return new RequestResponse();
		if (n.equals("InteractiveEmulatorEvent")) return new InteractiveEmulatorEvent();
		if (n.equals("RegisterTestScopeCommand")) return new RegisterTestScopeCommand();
		if (n.equals("RegisterAttachCommand")) return new RegisterAttachCommand();
		if (n.equals("UnregisterAttachCommand")) return new UnregisterAttachCommand();
		if (n.equals("StopClientCommand")) return new StopClientCommand();
		if (n.equals("GetEventsCommand")) return new GetEventsCommand();
		if (n.equals("SendResponseEventCommand")) return new SendResponseEventCommand();
		throw new IllegalArgumentException("The class '" + n + "' is not a valid classifier");
	}

	private static EClass cls(String name, Class instanceClass, EClass superType, boolean isAbstract) {
		EClass c = F.createEClass();
		c.setName(name);
		c.setInstanceClass(instanceClass);
		c.setAbstract(isAbstract);
		if (superType != null) {
			c.getESuperTypes().add(superType);
		}
		PACKAGE.getEClassifiers().add(c);
		return c;
	}

	private static void attr(EClass c, String name, EDataType type) {
		EAttribute a = F.createEAttribute();
		a.setName(name);
		a.setEType(type);
		c.getEStructuralFeatures().add(a);
	}

	private static void ref(EClass c, String name, EClassifier type, boolean many, boolean containment) {
		EReference r = F.createEReference();
		r.setName(name);
		r.setEType(type);
		r.setUpperBound(many ? -1 : 1);
		r.setContainment(containment);
		c.getEStructuralFeatures().add(r);
	}
}
