/*
 * Runs the task automation in the background. start schedules one long-running work item on the
 * server's default commonj WorkManager, and that work calls HumanTaskProcesser about once a second
 * for process and stand-alone tasks until stop. The robot is a lazily created singleton whose
 * synchronized methods guard the work field. When server security is on, the processer is created
 * and each pass runs inside a login as the account given to start(String, String).
 */
package com.ibm.stf.robot;

import com.ibm.websphere.security.auth.WSSubject;
import com.ibm.websphere.security.auth.callback.WSCallbackHandlerImpl;
import com.ibm.ws.security.core.ContextManagerFactory;

import commonj.work.Work;
import commonj.work.WorkItem;
import commonj.work.WorkManager;

import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collection;

import javax.naming.InitialContext;
import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginContext;

public class HumanTaskRobot {
	private HumanTaskWork work = null;
	
	private static HumanTaskRobot robot = null;
	
	private String account = null;
	
	private String password = null;
	
	private HumanTaskRobot(){		
	}
	
	public static synchronized HumanTaskRobot getInstance(){
		if(robot==null){
			robot = new HumanTaskRobot();
		}
		return robot;
	}
	
	public synchronized boolean isActive(){
		if(this.work==null)
			return false;
		else
			return true;
	}
	
	/**
	 * While a work exists, this call changes nothing, not even the stored account and password.
	 */
	public synchronized void start(String account, String password) {
		if (work == null) {
			this.account = account;
			this.password = password;
			start();
		}
	}
	
	public synchronized void start() {
		try {
			if(work==null){
				InitialContext ic = new InitialContext();
				WorkManager workManager  = (WorkManager) ic.lookup("wm/default"); 
				HumanTaskWork newWork = new HumanTaskWork();
				WorkItem workItem = workManager.schedule(newWork);
				work = newWork;
				Collection<WorkItem> collection = new ArrayList<WorkItem>();
				collection.add(workItem);
				// A timeout of 0 is WorkManager.IMMEDIATE, so start returns without waiting for
				// the loop.
				workManager.waitForAll(collection, 0L);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// work is set only once scheduled, so release, which waits for STOPPED from the work's
			// run, is called only for a work that runs.
			if(work!=null)
				work.release();
			work = null;
		}
		
	}
	
	/**
	 * Blocks while holding the robot's lock until the current pass and its one-second sleep finish
	 * and run sets STOPPED.
	 */
	public synchronized void stop(){
		if(work != null){
			work.release();
			work = null;
		}
	}
	
	/**
	 * Human Task Work
	 *
	 */
	class HumanTaskWork implements Work{
		private static final int INITIALIZED = 0;
		private static final int STARTED = 1;
		private static final int STOPPED = 2;
		/**
		 * Set to STARTED when run begins and to STOPPED when it returns. It is volatile, as
		 * exitFlag is, so the thread calling release sees the change.
		 */
		private volatile int status = INITIALIZED;
		private volatile boolean exitFlag = false;
		public HumanTaskWork() {
			this.status = INITIALIZED;
		}
		
		/**
		 * Sets exitFlag and then polls every 10 ms until run ends. An interrupt is printed and
		 * polling goes on.
		 */
		public void release(){
			this.exitFlag = true;
			while(this.status != STOPPED){
				try{
				 Thread.sleep(10);
				}catch(InterruptedException ie){
					ie.printStackTrace();
				}
			}
		}
		
		public boolean isDaemon() {
			return false;
		}

		public void run() {	
			status = STARTED;
			try{
				HumanTaskProcesser processer = null;
				CreateAction createAction = new CreateAction();
				// Creating the processer inside doAction makes its manager lookups happen under
				// the logged-in subject.
				doAction(createAction);
				processer = createAction.getHumanTaskProcesser();
				ProcessAction processAction = new ProcessAction(processer);
				// An exception in one pass is printed and the loop continues. A failed creation
				// skips the loop and goes straight to STOPPED.
				while(!this.exitFlag){
					try{
						synchronized (this){
							doAction(processAction);
						}
						Thread.sleep(1000);
					}catch(Exception e){
						e.printStackTrace();
					}
				}
				processer.stop();
			}catch(Exception e){
				e.printStackTrace();
			}
			status = STOPPED;
		}
		
		private void doAction(PrivilegedExceptionAction action) throws Exception{
			// Each call logs in afresh with the stored account and password and logs out after the
			// action.
			if(ContextManagerFactory.getInstance().isServerSecurityEnabled()){
				CallbackHandler loginHandler = new WSCallbackHandlerImpl(HumanTaskRobot.this.account, HumanTaskRobot.this.password);
				LoginContext loginCtx = new LoginContext("WSLogin",loginHandler);
				loginCtx.login();
				if(loginCtx != null){
				    Subject subject = loginCtx.getSubject();
					WSSubject.doAs(subject,action);
				}else{
					action.run();
				}
				loginCtx.logout();
			}else{
				action.run();
			}
		}
		
		/**
		 * Create HumanTaskProcesser
		 *
		 */
		class CreateAction implements PrivilegedExceptionAction{
			private HumanTaskProcesser processer = null;
			public Object run() {
				processer = new HumanTaskProcesser();
				return null;
			}
			
			public HumanTaskProcesser getHumanTaskProcesser(){
				return this.processer;
			}
		}
		
		/**
		 * Process ready human tasks
		 *
		 */
		class ProcessAction implements PrivilegedExceptionAction{
			private HumanTaskProcesser processer = null;
			public Object run() {
				processer.processHumanTasks();
				processer.processStandAloneHumanTask();
				return null;
			}
			
			public ProcessAction(HumanTaskProcesser processer){
				this.processer = processer;
			}
		}
		
	}
}
