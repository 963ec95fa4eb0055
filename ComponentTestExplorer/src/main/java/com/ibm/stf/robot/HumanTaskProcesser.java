/*
 * Automates human tasks on a process server. It queries the ready tasks, keeps those that a
 * RuleManager rule enables, claims each one, lets a shared RuleEngine compute the output from the
 * task input, and completes the task with that output. Activities of process instances go through
 * the business flow manager, and stand-alone tasks go through the human task manager, along
 * matching paths. With global security on, each task runs inside a login as the account stored
 * with its rule. The managers are looked up once in the constructor, and stop shuts the engine
 * down.
 */
package com.ibm.stf.robot;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.LocalBusinessFlowManager;
import com.ibm.bpe.api.LocalBusinessFlowManagerHome;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.task.api.LocalHumanTaskManager;
import com.ibm.task.api.LocalHumanTaskManagerHome;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.Task;
import com.ibm.websphere.security.WSSecurityHelper;
import com.ibm.websphere.security.auth.WSSubject;
import com.ibm.websphere.security.auth.callback.WSCallbackHandlerImpl;
import com.ibm.wsspi.sca.container.Container;

import commonj.sdo.DataObject;

import java.security.PrivilegedExceptionAction;
import java.util.Hashtable;
import java.util.TimeZone;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginContext;

public class HumanTaskProcesser {
	/**
	 * Both inner action classes use this engine through the outer instance.
	 */
	RuleEngine engine = null;
	
	LocalBusinessFlowManager flowManager = null;
	
	LocalHumanTaskManager humanTaskManager = null;
	
	/**
	 * Either manager is null when its lookup or create fails, and the matching process method then
	 * returns without doing anything.
	 */
	public HumanTaskProcesser() {
		flowManager = this.getLocalBusinessFlowManager();
		humanTaskManager = this.getLocalHumanTaskManager();
		engine = new RuleEngine();
	}
	
	/**
	 * Process available human tasks
	 * 1. get all ready human task instances;
	 * 2. check whether a rule is enabled for the process and task name
	 * 3. claim task
	 * 4. run the rule engine on the input data
	 * 5. set output data and complete the task
	 * 
	 */
	public void processHumanTasks(){
		try{
			if(flowManager == null)
				return;
			String selectClause = "DISTINCT  ACTIVITY.AIID";
			// Picks the distinct ids of staff activities in the ready state. No ordering,
			// threshold or time zone is given.
			String whereClause = "ACTIVITY.STATE = ACTIVITY.STATE.STATE_READY AND ACTIVITY.KIND  = ACTIVITY.KIND.KIND_STAFF ";
			String orderByClause = null ;
			Integer threshold = null;
			TimeZone time = null;
			QueryResultSet result = flowManager.query(selectClause,whereClause,orderByClause,threshold,time);
			// A failure of the query itself or of result.next ends this pass, and the outer catch
			// only prints it.
			while (result.next()){
				// A failure of one task, such as a wrong stored password, is reported and the pass
				// goes on with the next task.
				try{
					AIID aiid = (AIID)result.getOID(1);
					ActivityInstanceData activity = flowManager.getActivityInstance(aiid);
					String processName = activity.getProcessTemplateName();
	                String taskName = activity.getDisplayName();
	                // A task with no enabled rule for this process template and display name is
	                // skipped without being claimed.
	                if(!RuleManager.getInstance().queryStatus(processName, taskName))
	                    continue;
					HumanTaskAction action = new HumanTaskAction(this.flowManager, aiid);
	                if(isGlobalSecurityEnabled()){
	                    String account = RuleManager.getInstance().queryAccount(processName, taskName);
	                    String password = RuleManager.getInstance().queryPassword(processName, taskName);
	                    CallbackHandler handler = new WSCallbackHandlerImpl(account, password);
	                    // "WSLogin" logs in with the rule's account and password. The resulting
	                    // subject runs the action through WSSubject.doAs, so the claim and the
	                    // completion are done as that account.
	                    LoginContext loginContext = new LoginContext("WSLogin", handler);
	                    loginContext.login();
	                    WSSubject.doAs(loginContext.getSubject(), action);
	                    loginContext.logout();
	                }else{
		                 action.run();
	                }
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}		
		
	}
	
	/**
	 * Process available stand alone human tasks
	 */
	public void processStandAloneHumanTask(){
		try{
			if(humanTaskManager == null)
				return;
			String selectClause = "TASK.TKIID";
			// Picks the ids of stand-alone tasks in the ready state of participating kind.
			String whereClause = "TASK.STATE = TASK.STATE.STATE_READY AND TASK.KIND = TASK.KIND.KIND_PARTICIPATING ";
			String orderByClause = null ;
			Integer threshold = null;
			TimeZone time = null;
			com.ibm.task.api.QueryResultSet result = humanTaskManager.query(selectClause,whereClause,orderByClause,threshold,time);
			while (result.next()){
				// As above, one task's failure is reported and the pass goes on.
				try{
					TKIID tkiid = (TKIID)result.getOID(1);
					Task task = humanTaskManager.getTask(tkiid);
					String taskName = task.getName();
					// A stand-alone task has no process, so its rule is looked up with a null
					// process name and the task name only.
					if(!RuleManager.getInstance().queryStatus(null, taskName))
					    continue;
					StandAloneTaskAction action = new StandAloneTaskAction(this.humanTaskManager, tkiid);
					if(isGlobalSecurityEnabled()){
		                String account = RuleManager.getInstance().queryAccount(null, taskName);
		                String password = RuleManager.getInstance().queryPassword(null, taskName);
		                CallbackHandler handler = new WSCallbackHandlerImpl(account, password);
		                LoginContext loginContext = new LoginContext("WSLogin", handler);
		                loginContext.login();
		                WSSubject.doAs(loginContext.getSubject(), action);
		                loginContext.logout();
					}else{
						action.run();
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void stop(){
	    if(engine!=null)
	        engine.stop();
	}
	
	/**
	 * The cache setting "none" stops lookups from reusing objects held in the WebSphere JNDI
	 * cache.
	 */
	private Context getInitialContext()throws NamingException{
		InitialContext initialcontext = null;
		String providerURL = null;
		if(providerURL!=null){			
			Hashtable hashtableWithUrl = new Hashtable();
			hashtableWithUrl.put(Context.PROVIDER_URL, providerURL);
			hashtableWithUrl.put("com.ibm.websphere.naming.jndicache.cacheobject","none");
			initialcontext = new InitialContext(hashtableWithUrl);
		}else{
			Hashtable hashtableWithoutUrl = new Hashtable();
			hashtableWithoutUrl.put("com.ibm.websphere.naming.jndicache.cacheobject","none");
			initialcontext = new InitialContext(hashtableWithoutUrl);
		}
		return initialcontext;

	}
	
	/**
	 * Get Local Business Process Manager, or null if it is not available.
	 */
	private LocalBusinessFlowManager getLocalBusinessFlowManager() {
		try {
			Context initialContext = getInitialContext();
			LocalBusinessFlowManagerHome processHome = (LocalBusinessFlowManagerHome) initialContext
					.lookup("java:comp/env/ejb/LocalBusinessFlowManagerHome");
			return processHome.create();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Get Local Human Task Manager, or null if it is not available.
	 */
	private LocalHumanTaskManager getLocalHumanTaskManager() {
		try {			
			Context initialContext = getInitialContext();
			LocalHumanTaskManagerHome humanTaskHome = (LocalHumanTaskManagerHome) initialContext
					.lookup("java:comp/env/ejb/LocalHumanTaskManagerHome");
			return humanTaskHome.create();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Check global security enabled or not
	 */
	private boolean isGlobalSecurityEnabled() {
		if(Container.INSTANCE.isManaged()){
			return WSSecurityHelper.isGlobalSecurityEnabled();
		}else{
			return false;
		}
	}
	
	/**
	 * Human task process action
	 */
	class HumanTaskAction implements PrivilegedExceptionAction{
		private LocalBusinessFlowManager flowManager = null;
		private AIID aiid = null;
		
		public HumanTaskAction(LocalBusinessFlowManager flowManager, AIID aiid){
			this.flowManager = flowManager;
			this.aiid = aiid;
		}
		
		public Object run() {
			ClientObjectWrapper input = null;
			try {
				// The claim returns the input message. If the claim throws, input stays null, and
				// the catch relies on that to decide whether to cancel.
				input = flowManager.claim(aiid);
				ActivityInstanceData activity = flowManager.getActivityInstance(aiid);
				String processName = activity.getProcessTemplateName();
				String taskName = activity.getDisplayName();
				Object result = engine.execHumanTask(processName, taskName, input.getObject());
				ClientObjectWrapper output = this.flowManager.createMessage(aiid, activity.getOutputMessageTypeName());
				// Completes the task only when both the output message and the engine's result are
				// DataObjects. Any other result, null included, cancels the claim so the task is
				// ready again.
				if(output.getObject()!=null
						&& output.getObject() instanceof DataObject
						&& result!=null
						&& result instanceof DataObject){
					DataObject dataObj = (DataObject)result;
					// Copies by position, from 0 up to the property count of the result's own
					// type. For example, a result with 3 properties sets output positions 0, 1 and
					// 2, so the output type is expected to list matching properties in the same
					// order.
					for(int j=0;j< dataObj.getType().getProperties().size(); j++){
						((DataObject) output.getObject()).set(j, dataObj.get(j));
					}
					flowManager.complete(aiid, output);
				}else{
					flowManager.cancelClaim(aiid);
				}
		     }catch(Exception e){
		    	 e.printStackTrace();
		    	 // A failure after the claim releases it, so the task goes back to ready.
		    	 if(input != null){
		    		 try{
		    			 flowManager.cancelClaim(aiid);
		    		 }catch(Exception ce){
		    			 ce.printStackTrace();
		    		 }
		    	 }
		     }
		     return null;
		}
	}
	
	/**
	 * Stand alone task process action
	 */
	class StandAloneTaskAction implements PrivilegedExceptionAction{
		private LocalHumanTaskManager humanTaskManager = null;
		private TKIID tkiid = null;
		
		public StandAloneTaskAction(LocalHumanTaskManager humanTaskManager, TKIID tkiid){
			this.humanTaskManager = humanTaskManager;
			this.tkiid = tkiid;
		}
		
		public Object run() {
			com.ibm.task.api.ClientObjectWrapper input = null;
			try{
				input = humanTaskManager.claim(tkiid);
				Task task = humanTaskManager.getTask(tkiid);
				String taskName = task.getName();
				Object result = engine.execStandAloneHumanTask(taskName, input.getObject());
				com.ibm.task.api.ClientObjectWrapper output = this.humanTaskManager.createMessage(tkiid, task.getOutputMessageTypeName());
				if(output.getObject()!=null
						&& output.getObject() instanceof DataObject
						&& result!=null
						&& result instanceof DataObject){
					DataObject dataObj = (DataObject)result;
					for(int j=0;j< dataObj.getType().getProperties().size(); j++){
						((DataObject) output.getObject()).set(j, dataObj.get(j));
					}
					humanTaskManager.complete(tkiid, output);
				}else{
					humanTaskManager.cancelClaim(tkiid);
				}
			}catch(Exception e){
				e.printStackTrace();
				// A failure after the claim releases it, so the task goes back to ready.
				if(input != null){
					try{
						humanTaskManager.cancelClaim(tkiid);
					}catch(Exception ce){
						ce.printStackTrace();
					}
				}
			}
			return null;
		}
	}

}
