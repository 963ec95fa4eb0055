package com.ibm.stf.emulator;

import com.ibm.ccl.soa.test.common.models.parm.ParameterList;
import com.ibm.stf.util.DataUtil;
import com.ibm.stf.util.UUID;
import com.ibm.wbit.comptest.common.tc.models.command.GetEventsCommand;
import com.ibm.wbit.comptest.common.tc.models.command.RegisterAttachCommand;
import com.ibm.wbit.comptest.common.tc.models.command.RegisterTestScopeCommand;
import com.ibm.wbit.comptest.common.tc.models.command.SendResponseEventCommand;
import com.ibm.wbit.comptest.common.tc.models.command.StopClientCommand;
import com.ibm.wbit.comptest.common.tc.models.command.UnregisterAttachCommand;
import com.ibm.wbit.comptest.common.tc.models.event.EventElement;
import com.ibm.wbit.comptest.common.tc.models.event.InteractiveEmulatorEvent;
import com.ibm.wbit.comptest.common.tc.models.scope.ComponentStub;
import com.ibm.wbit.comptest.common.tc.models.scope.TestModule;
import com.ibm.wbit.comptest.common.tc.models.scope.TestScope;
import com.ibm.wbit.comptest.common.tc.utils.CommandUtils;
import com.ibm.wbit.comptest.common.tc.utils.ScopeUtils;
import com.ibm.wbit.comptest.controller.command.ICommandProcessor;
import com.ibm.wbit.comptest.controller.command.impl.CommandProcessor;
import com.ibm.wbit.comptest.controller.impl.TestControllerFactory;

import commonj.sdo.Type;
import commonj.work.Work;

import java.util.Iterator;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Attach client acts as one instance that polling InteractiveEmulatorEvent from controller server
 */
public class AttachClient implements Work {

	/**
	 * Lifecycle values: INITIALIZED from the constructor, STARTED once run() begins, STOPPED after
	 * the polling loop in run() exits. release() waits on STOPPED.
	 */
	private static final int INITIALIZED = 0;

	private static final int STARTED = 1;

	private static final int STOPPED = 2;

	// status of this client
	private volatile int status = INITIALIZED;

	// client ID is used in the commands sent to the controller. This client ID
	// is generated uniquely for each client
	private String clientID = null;

	// test scope ID
	private String scopeID = null;

	/**
	 * The engine is created inside run() and stopped at the end of run(), so it exists only while
	 * the polling loop is alive.
	 */
	private EmulatorRuleEngine engine = null;

	// command processor
	private CommandProcessor processor = null;

	// active indicator
	private volatile boolean isActive = true;

	public AttachClient() {
		// clientID tags every command this client sends. scopeID is reused by createTestScope and
		// unregisterAttach, so registration and unregistration name the same scope.
		this.clientID = new UUID().toString();
		this.scopeID = new UUID().toString();
		this.processor = (CommandProcessor) TestControllerFactory
				.getTestController().getCommandProcessor();
		this.status = INITIALIZED;
	}

	/**
	 * Notify client release and the method will block until client successfully
	 * release
	 */
	public void release() {
		// Clearing the flag lets run() leave its loop after the current poll and sleep. The wait
		// below then checks every 10 ms until run() sets STOPPED, so it can block for about one
		// poll cycle. Call this only once run() has started, or status never reaches STOPPED.
		this.isActive = false;
		while (this.status != STOPPED) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Register attach to server
	 */
	public void registerAttach() {
		// One scope object is built and passed to both commands below. The scope is registered
		// first, and the attach then refers to it.
		TestScope testScope = createTestScope();
		{
			// register test scope
			RegisterTestScopeCommand registerScopeCommand = CommandUtils
					.createRegisterTestScopeCommand();
			registerScopeCommand.setClientID(this.clientID);
			registerScopeCommand.setAsynch(false);
			registerScopeCommand.setId(new UUID().toString());
			registerScopeCommand.setTestScope(testScope);
			// The command is synchronous, so the scope is registered before the attach command is
			// sent.
			this.processor.doCommand(registerScopeCommand);
		}
		{
			// register test attach
			RegisterAttachCommand registerAttachCommand = CommandUtils
					.createRegisterAttachCommand();
			registerAttachCommand.setId(new UUID().toString());
			registerAttachCommand.setAsynch(false);
			registerAttachCommand.setParentEventID(new UUID().toString());
			registerAttachCommand.setClientID(this.clientID);
			registerAttachCommand.setTestScope(testScope);
			registerAttachCommand.setEnableScoping(true);
			this.processor.doCommand(registerAttachCommand);
		}
	}

	/**
	 * Unregister attach from server
	 */
	public void unregisterAttach() {
		// generate synch UnregisterAttachCommand command
		UnregisterAttachCommand unregisterAttachCommand = CommandUtils
				.createUnregisterAttachCommand();
		// call setter method to provide needed information
		unregisterAttachCommand.setClientID(this.clientID);
		// This is the same scope ID given to the scope in createTestScope, so the scope registered
		// in registerAttach is the one removed.
		unregisterAttachCommand.setScopeID(this.scopeID);
		unregisterAttachCommand.setAsynch(false);
		// execute the command
		this.processor.doCommand(unregisterAttachCommand);

		// generate synch StopClientCommand command
		StopClientCommand stopClientCommand = CommandUtils
				.createStopClientCommand();
		// call setter method to provide needed information
		stopClientCommand.setClientID(this.clientID);
		// The stop command goes after the unregister, so the attach is removed before the client
		// is stopped.
		stopClientCommand.setAsynch(false);
		stopClientCommand.setId(new UUID().toString());
		// execute the command
		this.processor.doCommand(stopClientCommand);
	}

	/**
	 * Tells the WorkManager this work is long-running, because run() loops until release() is
	 * called.
	 */
	public boolean isDaemon() {
		return true;
	}

	public void run() {
		// create rule engine
		this.engine = new EmulatorRuleEngine();

		// set status to started
		this.status = STARTED;
		try {
			// main loop
			while (this.isActive == true) {

				// generate synch GetEventsCommand command
				GetEventsCommand command = CommandUtils.createGetEventsCommand();
				command.setId(new UUID().toString());
				command.setAsynch(false);
				command.setClientID(this.clientID);
				// The call is synchronous, so it returns the command carrying the events queued for
				// this client ID.
				GetEventsCommand resCommand = (GetEventsCommand) this.processor
						.doCommand(command);

				// iterate through each event and process it
				Iterator events = resCommand.getEvents().iterator();
				while (events.hasNext()) {
					// get event
					EventElement event = (EventElement) events.next();

					// process each event
					if (event instanceof InteractiveEmulatorEvent) {
						// Only interactive emulator events get a response. Other event types are
						// dropped.
						onInteractiveEmulatorEvent((InteractiveEmulatorEvent) event);
					}
				}
				try {
					// The poll interval is one second. isActive is checked only after this sleep, so
					// shutdown can lag by up to one interval.
					Thread.sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} finally {
			// The engine is stopped and STOPPED set even when a poll throws, so release() returns.
			// stop engine
			this.engine.stop();
			// set status to stopped
			this.status = STOPPED;
		}
	}

	/**
	 * Builds one TestModule per module known to RuleManager and one stub per component of that
	 * module. With no modules, the scope has no test modules.
	 */
	private TestScope createTestScope() {
		// create new scope
		TestScope testScope = ScopeUtils.createTestScope();

		// set scope id
		testScope.setId(this.scopeID);

		// set scope name
		testScope.setName("TestScopeForWS");

		// iterate through the modules
		for (Iterator modules = RuleManager.getInstance().iterateModule(); modules
				.hasNext();) {
			// get module name
			String moduleName = (String) modules.next();

			// create test model
			TestModule testModule = ScopeUtils.createTestModule();
			testModule.setId(new UUID().toString());
			testModule.setName(moduleName);

			// iterate through the components
			for (Iterator components = RuleManager.getInstance()
					.iterateComponent(moduleName); components.hasNext();) {
				// get the component name
				String componentName = (String) components.next();

				// create the stub
				ComponentStub stub = ScopeUtils.createComponentStub();
				stub.setComponent(componentName);
				stub.setStyle(1);

				// add the stub to module
				testModule.getStubs().add(stub);
			}

			// append module to scope
			testScope.getTestModules().add(testModule);
		}
		return testScope;
	}

	/**
	 * For each interactive emulator event, send back one response according
	 * calculation result from engine
	 */
	private boolean onInteractiveEmulatorEvent(InteractiveEmulatorEvent event) {
		// get needed info from event
		String moduleName = event.getModule();
		String componentName = event.getTargetComponent();
		String interfaceName = event.getInterface();
		String operationName = event.getOperation();
		try {
			// calculate the fullname of the operation
			String operationID = RuleManager.formatOperationID(moduleName,
					componentName, interfaceName, operationName);
			// retrieve input type
			Type requestType = DataUtil.getInputType(operationID);
			// get request parameter list from event
			ParameterList request = event.getRequestResponse().getRequest();
			// convert each parameter object from ParameterList to SDO object
			Object requestObj = DataUtil.convertParameterListToObject(
					moduleName, requestType, request);
			// If the parameters cannot be converted, an empty instance of the input type is used
			// so the rule conditions still get a non-null input.
			if (requestObj == null) {
				// create by default
				requestObj = DataUtil.createData(requestType);
			}
			// retrieve output type
			Type responseType = DataUtil.getOutputType(operationID);
			// evaluate the response SDO object
			Object responseObj = this.engine.emulate(moduleName, componentName,
					interfaceName, operationName, requestObj);
			// No rule matched, so an empty instance of the output type is sent. The caller still
			// gets a response.
			if (responseObj == null) {
				// create by default
				responseObj = DataUtil.createData(responseType);
			}
			// convert SDO object to ParameterList
			ParameterList response = DataUtil.convertObjectToParameterList(
					responseType, responseObj);

			// generate new event by copying request response
			InteractiveEmulatorEvent newEvent = (InteractiveEmulatorEvent) EcoreUtil
					.copy(event);
			// set deployment location ID
			newEvent.setTargetDeploymentLocationID(event
					.getTargetDeploymentLocationID());
			// set response parameter list into this new event
			newEvent.getRequestResponse().setResponse(response);

			// generate sendResponse command
			SendResponseEventCommand sreCommand = CommandUtils
					.createSendResponseEventCommand();
			// The response is addressed to the client ID carried in the event, not this client's
			// own ID.
			sreCommand.setClientID(event.getClientID());
			sreCommand.setId(new UUID().toString());
			sreCommand.setEvent(newEvent);
			// The send is asynchronous, so the polling loop does not wait for delivery.
			sreCommand.setAsynch(true);
			// get processor
			ICommandProcessor processor = TestControllerFactory
					.getTestController().getCommandProcessor();
			processor.doCommand(sreCommand);
		} catch (Throwable e) {
			// Any failure, including an Error, is only printed. No response is sent for this event
			// and polling continues.
			e.printStackTrace();
		}

		return true;
	}
}
