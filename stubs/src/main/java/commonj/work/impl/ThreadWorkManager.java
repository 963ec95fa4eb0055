/* Stand-in for the application server's commonj work manager: runs each scheduled work in a thread of its own. */
package commonj.work.impl;

import commonj.work.Work;
import commonj.work.WorkEvent;
import commonj.work.WorkException;
import commonj.work.WorkItem;
import commonj.work.WorkListener;
import commonj.work.WorkManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Each scheduled work runs in a new thread (a daemon work as well as a short one) that carries the
 * scheduling thread's context class loader, so JNDI, JAAS and resource lookups inside the work see
 * the web application. Bound in JNDI as java:comp/env/WorkManager and wm/default.
 */
public class ThreadWorkManager implements WorkManager {
	private static final AtomicLong COUNTER = new AtomicLong();

	public ThreadWorkManager() {
	}

	public WorkItem schedule(Work work) {
		return schedule(work, null);
	}

	public WorkItem schedule(Work work, WorkListener listener) {
		if (work == null) {
			throw new IllegalArgumentException("work is null");
		}
		final Item item = new Item(work, listener);
		Thread t = new Thread(item, "WorkManager-" + COUNTER.incrementAndGet() + (work.isDaemon() ? "-daemon" : ""));
		t.setContextClassLoader(Thread.currentThread().getContextClassLoader());
		t.setDaemon(true);
		item.fire(WorkEvent.WORK_ACCEPTED, null);
		t.start();
		return item;
	}

	/** Waits until every item is completed or the timeout (ms; 0: no wait, INDEFINITE) passes. */
	public boolean waitForAll(Collection items, long timeout) throws InterruptedException {
		long end = deadline(timeout);
		for (Iterator it = items.iterator(); it.hasNext();) {
			Item item = (Item) it.next();
			synchronized (item) {
				while (item.status != WorkEvent.WORK_COMPLETED) {
					long left = end - System.currentTimeMillis();
					if (timeout == IMMEDIATE || left <= 0) {
						return false;
					}
					item.wait(left);
				}
			}
		}
		return true;
	}

	/** Waits until at least one item is completed or the timeout passes; returns the completed ones. */
	public Collection waitForAny(Collection items, long timeout) throws InterruptedException {
		long end = deadline(timeout);
		while (true) {
			Collection<Object> done = new ArrayList<Object>();
			for (Object o : items) {
				if (((Item) o).getStatus() == WorkEvent.WORK_COMPLETED) {
					done.add(o);
				}
			}
			long left = end - System.currentTimeMillis();
			if (!done.isEmpty() || timeout == IMMEDIATE || left <= 0) {
				return done;
			}
			Thread.sleep(Math.min(left, 20));
		}
	}

	private static long deadline(long timeout) {
		return timeout == INDEFINITE ? Long.MAX_VALUE : System.currentTimeMillis() + timeout;
	}

	private static class Item implements WorkItem, Runnable {
		private static final AtomicLong ORDER = new AtomicLong();
		private final long order = ORDER.incrementAndGet();
		private final Work work;
		private final WorkListener listener;
		int status;

		Item(Work work, WorkListener listener) {
			this.work = work;
			this.listener = listener;
		}

		public void run() {
			fire(WorkEvent.WORK_STARTED, null);
			WorkException failure = null;
			try {
				work.run();
			} catch (Throwable e) {
				e.printStackTrace();
				failure = new WorkException(e);
			}
			fire(WorkEvent.WORK_COMPLETED, failure);
		}

		void fire(final int type, final WorkException failure) {
			synchronized (this) {
				status = type;
				notifyAll();
			}
			if (listener == null) {
				return;
			}
			WorkEvent event = new WorkEvent() {
				public int getType() {
					return type;
				}

				public WorkItem getWorkItem() {
					return Item.this;
				}

				public WorkException getException() {
					return failure;
				}
			};
			// This stub never sends WORK_REJECTED; a commonj WorkManager may reject a scheduled
			// work and report it through workRejected.
			switch (type) {
			case WorkEvent.WORK_ACCEPTED:
				listener.workAccepted(event);
				break;
			case WorkEvent.WORK_STARTED:
				listener.workStarted(event);
				break;
			default:
				listener.workCompleted(event);
			}
		}

		public Work getResult() {
			return getStatus() == WorkEvent.WORK_COMPLETED ? work : null;
		}

		public synchronized int getStatus() {
			return status;
		}

		public int compareTo(Object o) {
			long other = ((Item) o).order;
			return order < other ? -1 : order == other ? 0 : 1;
		}
	}
}
