/*
 * Keeps the robot configuration in memory as one RobotConfig tree and stores it as a single file
 * through STFRepository. The tree holds human tasks either at top level or nested under processes,
 * each with an active flag, credentials and an ordered rule set. A task ID of the form
 * module::process::task, or module::task for a task outside any process, is split by the three
 * static name getters and resolved through locateHumanTaskByID. Lookups create and attach any
 * process or task they cannot find, so reads can grow the tree. The rule and property mutators
 * change the tree and then call saveConfig; anything that reaches config needs loadConfig or
 * importConfig to have set it first.
 */
package com.ibm.stf.robot;

import com.ibm.ccl.soa.test.common.models.value.ValueElement;
import com.ibm.stf.exception.STFException;
import com.ibm.stf.metadata.DocumentRoot;
import com.ibm.stf.metadata.MetadataFactory;
import com.ibm.stf.metadata.RobotConfig;
import com.ibm.stf.metadata.Rule;
import com.ibm.stf.metadata.RuleSet;
import com.ibm.stf.metadata.SCAHumanTask;
import com.ibm.stf.metadata.SCAProcess;
import com.ibm.stf.metadata.util.MetadataResourceUtil;
import com.ibm.stf.persistence.STFRepository;
import com.ibm.stf.util.DataUtil;

import commonj.sdo.Type;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class RuleManager {

	private static final String ROBOT_CONFIG_FILE = "robot-config.xml";
	/**
	 * Created on the first getInstance call; the synchronized getter keeps two concurrent first
	 * calls from making two managers.
	 */
	private static RuleManager instance = null;
	/**
	 * Null until loadConfig or importConfig sets it, and again after loadConfig fails to parse;
	 * saveConfig writes nothing while it is null.
	 */
	private RobotConfig config = null;
	/**
	 * Task ID separator; String.split reads it as a regular expression, which matches it literally
	 * because it has no special characters.
	 */
	private static final String SEPARATOR = "::";

	public static synchronized RuleManager getInstance() {
		if(instance == null) {
			instance = new RuleManager();
		}
		return instance;
	}

	private RuleManager() {
	}

	/**
	 * If the file is missing, an empty config is created and written back. A file that cannot be
	 * read or parsed leaves config null, so it is never saved over.
	 */
	public synchronized void loadConfig() {

		boolean missing = false;
		try {
			byte[] bytes = STFRepository.getInstance().getFileBytes(ROBOT_CONFIG_FILE);
			missing = bytes == null;
			this.config = missing ? null : BytesToConfig(bytes);
		} catch(Exception e) {
			this.config = null;
		}

		if(missing) {
			this.config = MetadataFactory.eINSTANCE.createRobotConfig();
			try {
				saveConfig();
			} catch(STFException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Serializes the whole tree and overwrites the stored file; any failure, including one from
	 * the repository, is wrapped in STFException.
	 */
	public synchronized void saveConfig() throws STFException {
		if(config != null) {
			try {
				byte[] bytes = ConfigToBytes(config);
				STFRepository.getInstance().saveFile(ROBOT_CONFIG_FILE, bytes);
			} catch(Exception e) {
				throw new STFException("Fail to save robot config", e);
			}
		}
	}

	/**
	 * On failure the current config is kept and the error is thrown. The imported config is not
	 * saved here; the caller must call saveConfig to persist it.
	 */
	public synchronized void importConfig(InputStream is) throws STFException {
		try {
			DocumentRoot docRoot = MetadataResourceUtil.getInstance().load(is);
			this.config = docRoot.getRobotConfig();
		} catch(Exception e) {
			throw new STFException("Fail to import robot config", e);
		}
	}

	/**
	 * Only IOException is wrapped here; runtime failures from the loader pass through, and
	 * loadConfig catches those as well.
	 */
	private RobotConfig BytesToConfig(byte[] bytes) throws STFException {
		try {
			ByteArrayInputStream bis = new ByteArrayInputStream(bytes);

			DocumentRoot  docRoot = MetadataResourceUtil.getInstance().load(bis);
			RobotConfig config = docRoot.getRobotConfig();
			bis.close();
			return config;
		} catch(IOException e) {
			throw new STFException("Fail to load byte array as robot config", e);
		}
	}

	/**
	 * Puts the config under a new DocumentRoot and writes it through the metadata resource util
	 * into memory; the returned bytes are what saveConfig stores.
	 */
	private byte[] ConfigToBytes(RobotConfig config) throws STFException {
		try {
			DocumentRoot docRoot = MetadataFactory.eINSTANCE.createDocumentRoot();
			docRoot.setRobotConfig(config);

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			MetadataResourceUtil.getInstance().save(docRoot, bos);
			bos.close();
			return bos.toByteArray();
		} catch(IOException e) {
			throw new STFException("Fail to save robot config as byte array", e);
		}
	}

	/**
	 * Splits the task ID into module, process and task names, asks ProcessUtil for the task's
	 * input message type, and builds an empty data object of that type. For a module::task ID the
	 * process name passed is null. Config is not read.
	 */
	public Object createRequest(String taskID) throws STFException {
		try {
			String moduleName = getModuleName(taskID);
			String procName = getProcessName(taskID);
			String taskName = getTaskName(taskID);
			Type iType = ProcessUtil.getInputMessageType(moduleName, procName, taskName);
			return DataUtil.createData(iType);
		} catch(Exception e) {
			throw new STFException("Fail to create request object", e);
		}
	}

	/**
	 * Works like createRequest, but uses the task's output message type.
	 */
	public Object createResp(String taskID) throws STFException {
		try {
			String moduleName = getModuleName(taskID);
			String procName = getProcessName(taskID);
			String taskName = getTaskName(taskID);
			Type oType = ProcessUtil.getOutputMessageType(moduleName, procName, taskName);
			return DataUtil.createData(oType);
		} catch(Exception e) {
			throw new STFException("Fail to create response object", e);			
		}
	}

	/**
	 * Builds a new rule from the module part of the task ID, the condition, the implementation and
	 * the response converted to a ValueElement. It appends the rule to the end of the task's rule
	 * set and saves. Any failure, including a config that was never loaded, surfaces as
	 * STFException.
	 */
	public synchronized void createRule(String taskID, String condition, Object response, String implementation) throws STFException {
		try {
			Rule rule = MetadataFactory.eINSTANCE.createRule();
			rule.setModule(getModuleName(taskID));
			rule.setCondition(condition);
			rule.setImplementation(implementation);
			ValueElement ve = DataUtil.ObjectToValueElement(response);
			rule.setResponse(ve);
	
			locateRuleSetByID(taskID).getRule().add(rule);
			saveConfig();
		} catch(Exception e) {
			throw new STFException("Fail to create human task rule", e);
		}
	}

	/**
	 * Replaces the rule at index with a freshly built one, so the rule keeps its position. An
	 * index outside the list fails in set and is wrapped as STFException.
	 */
	public synchronized void updateRule(String taskID, int index, String condition, Object response, String implementation) throws STFException {
		try {
			Rule rule = MetadataFactory.eINSTANCE.createRule();
			rule.setModule(getModuleName(taskID));
			rule.setCondition(condition);
			rule.setImplementation(implementation);
			ValueElement ve = DataUtil.ObjectToValueElement(response);
			rule.setResponse(ve);
	
			locateRuleSetByID(taskID).getRule().set(index, rule);
			saveConfig();
		} catch(Exception e) {
			throw new STFException("Fail to update human task rule", e);
		}
	}

	/**
	 * Only saveConfig errors arrive as STFException here; an exception from locating the task
	 * passes through unwrapped.
	 */
	public synchronized void updateProp(String taskID, String account, String password, boolean status) throws STFException {
		SCAHumanTask task = locateHumanTaskByID(taskID);
		task.setAccount(account);
		task.setPassword(password);
		task.setActive(status);
		saveConfig();
	}

	public synchronized void deleteRule(String taskID, int[] indexes) throws STFException {

		// Sorts the caller's array in place, then removes from the highest index down so earlier
		// removals don't shift positions still to be removed. For {3, 1}, index 3 goes first, then
		// index 1. A repeated index removes two different rules.
		Arrays.sort(indexes);
		RuleSet ruleSet = locateRuleSetByID(taskID);
		for(int i = indexes.length - 1; i >= 0; i--) {
			ruleSet.getRule().remove(indexes[i]);
		}
		saveConfig();
	}

	/**
	 * Returns a deep copy, so changing it leaves the stored rule as it was; stored rules change
	 * only through updateRule.
	 */
	public synchronized Rule queryRule(String taskID, int index) {
		return (Rule)EcoreUtil.copy((EObject)locateRuleSetByID(taskID).getRule().get(index));
	}

	public synchronized RuleSet queryRule(String taskID) {
		return (RuleSet)EcoreUtil.copy((EObject)locateRuleSetByID(taskID));
	}

	/**
	 * Takes separate process and task names; a null procName searches the top-level tasks.
	 */
	public synchronized String queryAccount(String procName, String taskName) {
		SCAHumanTask task = locateHumanTask(procName, taskName);
		return task.getAccount();
	}

	public synchronized String queryPassword(String procName, String taskName) {
		SCAHumanTask task = locateHumanTask(procName, taskName);
		return task.getPassword();
	}

	/**
	 * Returns a new task holding only the account, password and active flag; the name, module and
	 * rule set are left unset.
	 */
	public synchronized SCAHumanTask queryTask(String taskID) {
		SCAHumanTask task = locateHumanTaskByID(taskID);
		SCAHumanTask result = MetadataFactory.eINSTANCE.createSCAHumanTask();
		result.setAccount(task.getAccount());
		result.setPassword(task.getPassword());
		result.setActive(task.isActive());
		return result;
	}

	public synchronized boolean queryStatus(String procName, String taskName) {
		SCAHumanTask task = locateHumanTask(procName, taskName);
		// A task counts as running only when it is active and has at least one rule; an active
		// task with an empty rule set gives false.
		if(task.isActive() && !task.getRuleSet().getRule().isEmpty()) {
			return true;
		}
		return false;
	}

	public synchronized RuleSet queryRule(String procName, String taskName) {
		SCAHumanTask task = locateHumanTask(procName, taskName);
		return (RuleSet)EcoreUtil.copy((EObject)task.getRuleSet());
	}

	public synchronized String queryModule(String procName, String taskName) {
		SCAHumanTask task = locateHumanTask(procName, taskName);
		return task.getModule();
	}

	/**
	 * Matches on the part after the last slash on both sides, so "a/b/Order" finds a process
	 * stored as "Order" or "x/Order". If nothing matches, a process named by that last part is
	 * appended to config and returned, and it stays unsaved until the next saveConfig.
	 */
	private synchronized SCAProcess locateProcess(String procName) {

		if(procName != null) {
			int index = procName.lastIndexOf("/");
			if(index > -1) {
				procName = procName.substring(index + 1);
			}
		}

		List processes = config.getProcess();
		for(int i = 0; i < processes.size(); i++) {
			SCAProcess process = (SCAProcess)processes.get(i);
			String name = process.getName();
			int index = name == null ? -1 : name.lastIndexOf("/");
			if(index > -1) {
				name = name.substring(index + 1);
			}
			if(name.equals(procName)) {
				return process;
			}
		}

		SCAProcess process = MetadataFactory.eINSTANCE.createSCAProcess();
		process.setName(procName);
		config.getProcess().add(process);
		return process;
	}

	private synchronized SCAHumanTask locateHumanTaskByID(String taskID) {
		String processName = getProcessName(taskID);
		String taskName = getTaskName(taskID);
		return locateHumanTask(processName, taskName);
	}

	/**
	 * Strips the task name to its last slash segment. It then searches the top-level tasks when
	 * procName is null, or the located process's tasks otherwise, matching on last segments. A
	 * miss appends a new inactive task with an empty rule set, so later lookups find it; the
	 * addition is written only by the next saveConfig.
	 */
	private synchronized SCAHumanTask locateHumanTask(String procName, String taskName) {

		if(taskName != null) {
			int index = taskName.lastIndexOf("/");
			if(index > -1) {
				taskName = taskName.substring(index + 1);
			}
		}

		if(procName == null) {
			List tasks = config.getHumanTask();
			for(int i = 0; i < tasks.size(); i++) {
				SCAHumanTask task = (SCAHumanTask)tasks.get(i);
				String name = task.getName();
				int index = name == null ? -1 : name.lastIndexOf("/");
				if(index > -1) {
					name = name.substring(index + 1);
				}
				if(name.equals(taskName)) {
					return task;
				}
			}
			SCAHumanTask task = MetadataFactory.eINSTANCE.createSCAHumanTask();
			task.setName(taskName);
			task.setActive(false);
			task.setRuleSet(MetadataFactory.eINSTANCE.createRuleSet());
			config.getHumanTask().add(task);
			return task;
		} else {
			SCAProcess process = locateProcess(procName);
			List tasks = process.getHumanTask();
			for(int i = 0; i < tasks.size(); i++) {
				SCAHumanTask task = (SCAHumanTask)tasks.get(i);
				String name = task.getName();
				int index = name == null ? -1 : name.lastIndexOf("/");
				if(index > -1) {
					name = name.substring(index + 1);
				}
				if(name.equals(taskName)) {
					return task;
				}
			}
			SCAHumanTask task = MetadataFactory.eINSTANCE.createSCAHumanTask();
			task.setName(taskName);
			task.setActive(false);
			task.setRuleSet(MetadataFactory.eINSTANCE.createRuleSet());
			task.setActive(false);
			process.getHumanTask().add(task);
			return task;
		}
	}

	private synchronized RuleSet locateRuleSetByID(String taskID) {
		SCAHumanTask task = locateHumanTaskByID(taskID);
		return task.getRuleSet();
	}

	/**
	 * For "M::P::T" returns "M"; for "M::T" it also returns "M".
	 */
	public static String getModuleName(String taskID) {
		String[] parts = taskID.split(SEPARATOR);
		return parts[0];
	}

	/**
	 * For "M::P::T" returns "P". An ID with no separator splits into one part and throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String getProcessName(String taskID) {
		String[] parts = taskID.split(SEPARATOR);
		if(parts.length == 2) {
			return null;	            // No process nest in module.
		}
		return parts[1];
	}

	/**
	 * For "M::P::T" returns "T"; any parts after the third are ignored.
	 */
	public static String getTaskName(String taskID) {
		String[] parts = taskID.split(SEPARATOR);
		if(parts.length == 2) {
			return parts[1];					// Process nest name is null.
		}
		return parts[2];
	}

	/**
	 * Copies each task's active flag from the stored config onto the given config, matching by
	 * name: first for tasks nested in processes, then for top-level tasks. A task not yet stored
	 * is created inactive in the stored config, so its flag comes back false.
	 */
	public void copyStatus(RobotConfig robotConfig) {

		List processes = robotConfig.getProcess();
		for(int i = 0; i < processes.size(); i++) {
			SCAProcess process = (SCAProcess)processes.get(i);
			List tasks = process.getHumanTask();
			for(int j = 0; j < tasks.size(); j++) {
				SCAHumanTask task = (SCAHumanTask)tasks.get(j);
				SCAHumanTask storedTask = locateHumanTask(process.getName(), task.getName());
				task.setActive(storedTask.isActive());
			}
		}

		List tasks = robotConfig.getHumanTask();
		for(int j = 0; j < tasks.size(); j++) {
			SCAHumanTask task = (SCAHumanTask)tasks.get(j);
			SCAHumanTask storedTask = locateHumanTask(null, task.getName());
			task.setActive(storedTask.isActive());
		}
	}
}
