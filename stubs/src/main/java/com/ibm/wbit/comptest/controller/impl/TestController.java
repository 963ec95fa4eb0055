/* Stand-in for the component-test runtime's test controller: keeps attached clients' test scopes and event queues, and routes invocations of stubbed components to them. */
package com.ibm.wbit.comptest.controller.impl;

import com.ibm.ccl.soa.test.common.models.parm.ParameterList;
import com.ibm.wbit.comptest.common.tc.models.event.EventElement;
import com.ibm.wbit.comptest.common.tc.models.event.InteractiveEmulatorEvent;
import com.ibm.wbit.comptest.common.tc.models.event.RequestResponse;
import com.ibm.wbit.comptest.common.tc.models.scope.ComponentStub;
import com.ibm.wbit.comptest.common.tc.models.scope.TestModule;
import com.ibm.wbit.comptest.common.tc.models.scope.TestScope;
import com.ibm.wbit.comptest.common.tc.utils.TestException;
import com.ibm.wbit.comptest.controller.command.ICommandProcessor;
import com.ibm.wbit.comptest.controller.command.impl.CommandProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class TestController {

	/** Location id put on every event: there is one server. */
	public static final String DEPLOYMENT_LOCATION = "local";

	private final CommandProcessor processor = new CommandProcessor(this);

	/** client id -> client, in attach order. Guarded by this. */
	private final Map<String, Client> clients = new LinkedHashMap<String, Client>();

	/** event id -> invocation waiting for its response. Guarded by this. */
	private final Map<String, Pending> pending = new HashMap<String, Pending>();

	private static class Client {
		final Map<String, TestScope> scopes = new LinkedHashMap<String, TestScope>();
		final List<EventElement> queue = new ArrayList<EventElement>();
	}

	private static class Pending {
		final CountDownLatch done = new CountDownLatch(1);
		final String clientID;
		ParameterList response;
		String failure;

		Pending(String clientID) {
			this.clientID = clientID;
		}
	}

	public ICommandProcessor getCommandProcessor() {
		return processor;
	}

	public synchronized void registerScope(String clientID, TestScope scope) {
		Client client = clients.get(clientID);
		if (client == null) {
			client = new Client();
			clients.put(clientID, client);
		}
		if (scope != null) {
			client.scopes.put(scope.getId() != null ? scope.getId() : String.valueOf(scope.getName()), scope);
		}
	}

	public synchronized void unregisterScope(String clientID, String scopeID) {
		Client client = clients.get(clientID);
		if (client != null) {
			client.scopes.remove(scopeID);
		}
	}

	/** Drops the client with its queue; invocations waiting on it fail at once. */
	public synchronized void stopClient(String clientID) {
		clients.remove(clientID);
		for (Iterator<Pending> it = pending.values().iterator(); it.hasNext();) {
			Pending p = it.next();
			if (p.clientID.equals(clientID)) {
				p.failure = "client " + clientID + " stopped before answering";
				p.done.countDown();
				it.remove();
			}
		}
	}

	/** Returns and removes the events queued for the client. */
	public synchronized List<EventElement> takeEvents(String clientID) {
		Client client = clients.get(clientID);
		if (client == null) {
			return new ArrayList<EventElement>();
		}
		List<EventElement> events = new ArrayList<EventElement>(client.queue);
		client.queue.clear();
		return events;
	}

	/** Hands the response carried by an answered event to the invocation waiting for it. */
	public void respond(EventElement event) {
		Pending p;
		synchronized (this) {
			p = event == null ? null : pending.remove(event.getId());
		}
		if (p == null) {
			return;
		}
		if (event instanceof InteractiveEmulatorEvent
				&& ((InteractiveEmulatorEvent) event).getRequestResponse() != null) {
			p.response = ((InteractiveEmulatorEvent) event).getRequestResponse().getResponse();
		}
		if (p.response == null) {
			p.failure = "the response event carries no response";
		}
		p.done.countDown();
	}

	/** The id of an attached client whose scope stubs the component, or null. */
	public synchronized String findStubbingClient(String module, String component) {
		for (Map.Entry<String, Client> e : clients.entrySet()) {
			for (TestScope scope : e.getValue().scopes.values()) {
				for (Object m : scope.getTestModules()) {
					TestModule tm = (TestModule) m;
					if (!module.equals(tm.getName())) {
						continue;
					}
					for (Object s : tm.getStubs()) {
						if (component.equals(((ComponentStub) s).getComponent())) {
							return e.getKey();
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Invokes an operation of a component. A component stubbed by an attached client's scope is
	 * answered by that client through an InteractiveEmulatorEvent; any other component has no
	 * implementation here.
	 *
	 * @param timeout milliseconds to wait for the client's response
	 */
	public ParameterList invoke(String module, String component, String interfaceName, String operation,
			ParameterList request, long timeout) throws TestException {
		InteractiveEmulatorEvent event = new InteractiveEmulatorEvent();
		event.setId(UUID.randomUUID().toString());
		event.setModule(module);
		event.setTargetComponent(component);
		event.setInterface(interfaceName);
		event.setOperation(operation);
		event.setTargetDeploymentLocationID(DEPLOYMENT_LOCATION);
		RequestResponse rr = new RequestResponse();
		rr.setRequest(request == null ? null : (ParameterList) EcoreUtil.copy((EObject) request));
		event.setRequestResponse(rr);

		Pending p;
		synchronized (this) {
			String clientID = findStubbingClient(module, component);
			if (clientID == null) {
				throw new TestException("component " + component + " has no implementation");
			}
			event.setClientID(clientID);
			p = new Pending(clientID);
			pending.put(event.getId(), p);
			clients.get(clientID).queue.add(event);
		}
		boolean answered;
		try {
			answered = p.done.await(timeout, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			answered = false;
			Thread.currentThread().interrupt();
		}
		if (!answered) {
			synchronized (this) {
				pending.remove(event.getId());
				Client client = clients.get(p.clientID);
				if (client != null) {
					client.queue.remove(event);
				}
			}
			throw new TestException("component " + component + " did not answer " + operation + " within "
					+ timeout + " ms");
		}
		if (p.failure != null) {
			throw new TestException("component " + component + ": " + p.failure);
		}
		return p.response;
	}
}
