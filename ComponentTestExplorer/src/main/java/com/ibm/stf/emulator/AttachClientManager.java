package com.ibm.stf.emulator;

import commonj.work.WorkItem;
import commonj.work.WorkManager;

import java.util.ArrayList;
import java.util.Collection;

import javax.naming.InitialContext;

public class AttachClientManager {

	private AttachClient client = null;

	/**
	 * A single shared instance, created lazily under the class lock in getInstance().
	 */
	private static AttachClientManager manager = null;

	private AttachClientManager() {
	}

	public synchronized static AttachClientManager getInstance() {
		if (manager == null) {
			manager = new AttachClientManager();
		}
		return manager;
	}

	/**
	 * Start a new AttachClient. If the client is already started, this call
	 * will be ignored
	 */
	public synchronized void startClient() {
		try {
			// Registration happens before scheduling, so the server knows the client and its scope
			// before the first poll. On any exception, client is reset to null so a later call
			// tries again.
			if (this.client == null) {
				InitialContext ic = new InitialContext();
				WorkManager workManager = (WorkManager) ic.lookup("wm/default");
				this.client = new AttachClient();
				this.client.registerAttach();
				WorkItem workItem = workManager.schedule(this.client);
				Collection<WorkItem> collection = new ArrayList<WorkItem>();
				collection.add(workItem);
				// In commonj a timeout of 0 means no waiting, so this returns without blocking on
				// the polling work.
				workManager.waitForAll(collection, 0L);
			}
		} catch (Exception e) {
			e.printStackTrace();
			this.client = null;
		}
	}

	/**
	 * Stop running client. If the client is not running, this call will be
	 * ignored.
	 */
	public synchronized void stopClient() {
		if (this.client == null) {
			return;
		}
		// Polling is stopped first, and only then is the attach unregistered on the server.
		this.client.release();
		this.client.unregisterAttach();
		this.client = null;
	}

	/**
	 * Return if the client is still active
	 * 
	 * @return If still active
	 */
	public synchronized boolean isClientActive() {
		if (this.client == null) {
			return false;
		} else {
			return true;
		}
	}
}
