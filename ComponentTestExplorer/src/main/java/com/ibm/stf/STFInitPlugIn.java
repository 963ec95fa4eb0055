/*
 * Struts plug-in that starts and stops the framework's services with the application. init first
 * checks the database tables and fails startup with a ServletException if that check fails. It
 * then loads the emulator and robot rule configurations and starts the scheduler. destroy stops
 * the scheduler, stops the attach client and the task robot only when they are active, and saves
 * both rule configurations.
 */
package com.ibm.stf;

import com.ibm.stf.emulator.AttachClientManager;
import com.ibm.stf.emulator.RuleManager;
import com.ibm.stf.exception.STFException;
import com.ibm.stf.executor.ScheduleManager;
import com.ibm.stf.persistence.STFDBManager;
import com.ibm.stf.robot.HumanTaskRobot;

import javax.servlet.ServletException;

import org.apache.struts.action.ActionServlet;
import org.apache.struts.action.PlugIn;
import org.apache.struts.config.ModuleConfig;

/**
 * Entry point of STF framework application
 */
public class STFInitPlugIn implements PlugIn {

	/**
	 * Constructor
	 */
	public STFInitPlugIn() {
		super();
	}

	/**
	 * @see org.apache.struts.action.PlugIn#destroy()
	 */
	public void destroy() {
		ScheduleManager.INSTANCE.stop();
		
		if (AttachClientManager.getInstance().isClientActive()) {
			AttachClientManager.getInstance().stopClient();
		}
		if (HumanTaskRobot.getInstance().isActive()) {
			HumanTaskRobot.getInstance().stop();
		}
		
		try {
			// save rules config
			RuleManager.getInstance().saveConfig();
		} catch (STFException e) {
			e.printStackTrace();
		}
		
//save rules robot config
		
		try {
			// This save has its own try block, so a failure in saving the emulator rules does not
			// prevent saving the robot rules.
			com.ibm.stf.robot.RuleManager.getInstance().saveConfig();
		} catch (STFException e) {
			e.printStackTrace();
		}
	}

	/**
	 * @see org.apache.struts.action.PlugIn#init(org.apache.struts.action.ActionServlet, org.apache.struts.config.ModuleConfig)
	 */
	public void init(ActionServlet servlet, ModuleConfig config) throws ServletException {
		//check DB tables
		try {
			STFDBManager.getInstance().checkTables();
		} catch (STFException e) {
			throw new ServletException(e);
		}
		
		// load rules config
		RuleManager.getInstance().loadConfig();
		
//load rules robot config
		com.ibm.stf.robot.RuleManager.getInstance().loadConfig();

		ScheduleManager.INSTANCE.start();
	}
	
}
