/*
 * Reads business process and human task metadata from the BPE database and from the deployed SCA
 * modules, and builds a RobotConfig from it. Each query method gets its own connection from
 * getConnection, which looks up the data source once and caches it. It collects rows into a list
 * or a single SDO Type, prints and swallows any exception, then closes the connection, so a
 * failure shows up as an empty iterator or a null result. Message types found by namespace and
 * name are resolved by getType, which walks the modules under each module's class loader. The
 * message-type methods then return the type of the message's first property.
 */
package com.ibm.stf.robot;

import com.ibm.stf.metadata.MetadataFactory;
import com.ibm.stf.metadata.RobotConfig;
import com.ibm.stf.metadata.SCAHumanTask;
import com.ibm.stf.metadata.SCAProcess;
import com.ibm.stf.sca.SCAMetadataUtil;
import com.ibm.stf.util.DataUtil;
import com.ibm.stf.util.SortUtil;
import com.ibm.websphere.bo.BOType;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.process.ProcessImplementation;
import com.ibm.wsspi.sca.scdl.task.TaskImplementation;

import commonj.sdo.Property;
import commonj.sdo.Type;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * This class provides the process related utility APIs.
 * 
 */

public class ProcessUtil {

    /**
     * Cached after the first successful lookup of jdbc/BPEDB and shared by every query in this
     * class; it stays null until getConnection first runs.
     */
    private static DataSource theDataSource = null;

    /**
     * Get the database connection.
     * 
     * @return the connection.
     * @exception NamingException if the data source cannot be looked up.
     * @exception SQLException if the connection cannot be opened.
     */
    private static Connection getConnection() throws NamingException,
                                             SQLException {
        Connection conn = null;
        // The lookup runs only while nothing is cached; if it throws, the field stays null and the
        // next call tries again.
        if (theDataSource == null) {
            theDataSource = createDataSource();
        }
        // Each call opens a new connection that the caller must close; every query method closes
        // it after reading its rows.
        conn = theDataSource.getConnection();
        return conn;
    }

    /**
     * Get the data source.
     * 
     * @return the BPE data source.
     * @exception NamingException if the data source cannot be looked up.
     */
    private static DataSource createDataSource() throws NamingException,
                                                SQLException {
        InitialContext initialContext = new InitialContext();
        try {
            // The JNDI name is fixed; the cast throws ClassCastException if the object bound there
            // is not a DataSource.
            return (DataSource) initialContext
                            .lookup("jdbc/BPEDB");
        } finally {
            // The data source stays usable once the naming context that found it is closed.
            initialContext.close();
        }
    }

    /**
     * Get all the defined processes that contain human tasks.
     * 
     * @return a Iterator for the process names.
     */
    public static Iterator getProcesses() {

        // Declared outside the try so the second try block can close the connection even when the
        // query fails.
        Connection conn = null;
        List list = new ArrayList();
        try {
            conn = getConnection();
            // Returns each process template name once, for templates whose PTID appears as a
            // CONTAINMENT_CONTEXT_ID in TASK_TEMPLATE_T; DISTINCT removes the repeats produced by
            // pairing each process row with every task row.
            String clause = "select DISTINCT process.NAME from PROCESS_TEMPLATE_B_T process, "
                            + "TASK_TEMPLATE_T task "
                            + "where process.PTID in ("
                            + "select task.CONTAINMENT_CONTEXT_ID from TASK_TEMPLATE_T task)";

            PreparedStatement pstmt = conn.prepareStatement(clause);
            ResultSet rs = pstmt.executeQuery();

            // Rows are added in result order; i always equals the list size, so add(i, ...)
            // appends.
            int i = 0;
            while (rs.next()) {
                list.add(i, rs.getString(1));
                i++;
            }
            rs.close();
            pstmt.close();
        }
        catch (Exception e) {
            // Any failure, from the data source lookup to reading rows, is printed and otherwise
            // ignored; the caller gets whatever names were read before it, possibly none.
            e.printStackTrace();
        }
        try {
            if (conn != null) {
                conn.close();
            }
        }
        catch (Exception e1) {}
        // The iterator runs over a list built by this call, so later database changes do not show
        // in it.
        return list.iterator();
    }

    /**
     * Get all the defined activities of kind 43.
     * 
     * @return a Iterator for the activity names.
     */
    public static Iterator getActivities() {

        Connection conn = null;
        List list = new ArrayList();
        try {
            conn = getConnection();
            // Names of activity templates whose KIND column equals the string '43', each returned
            // once.
            String clause = "select DISTINCT act.NAME from ACTIVITY_TEMPLATE_B_T act "
                            + "where act.KIND='43'";

            PreparedStatement pstmt = conn.prepareStatement(clause);
            ResultSet rs = pstmt.executeQuery();

            int i = 0;
            while (rs.next()) {
                list.add(i, rs.getString(1));
                i++;
            }
            rs.close();
            pstmt.close();
        }
        catch (Exception e) {
            // As in getProcesses, an error leaves the list with the names read so far.
            e.printStackTrace();
        }
        try {
            if (conn != null) {
                conn.close();
            }
        }
        catch (Exception e1) {}
        return list.iterator();
    }

    /**
     * Get all the human tasks in a process.
     * 
     * @param processName
     *            the process name.
     * 
     * @return a Iterator for the humantask names.
     */
    public static Iterator getHumanTask(String processName) {

        Connection conn = null;
        List list = new ArrayList();
        try {
            conn = getConnection();
            // Display names of task templates whose CONTAINMENT_CONTEXT_ID is the PTID of a
            // process with the given name, each returned once; populateProcess uses these as the
            // tasks of that process.
            String clause = "select DISTINCT task.DISPLAY_NAME from TASK_TEMPL_LDESC_T task, PROCESS_TEMPLATE_B_T process "
                            + "where process.PTID = task.CONTAINMENT_CONTEXT_ID "
                            + "and process.NAME = ?";

            PreparedStatement pstmt = conn.prepareStatement(clause);
            // Only the part after the last '/' is matched against process.NAME, so "a/b/Order"
            // becomes "Order" while a name without '/' is used as is; the null check keeps
            // lastIndexOf from being called on null.
            int index = (processName == null) ? -1 : processName
                            .lastIndexOf("/");
            if (index > -1) {
                processName = processName.substring(index + 1);
            }
            pstmt.setString(1, processName);
            ResultSet rs = pstmt.executeQuery();

            int i = 0;
            while (rs.next()) {
                list.add(i, rs.getString(1));
                i++;
            }
            rs.close();
            pstmt.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (conn != null) {
                conn.close();
            }
        }
        catch (Exception e1) {}
        return list.iterator();
    }

    /**
     * Get the input message type of the task.
     * 
     * @param taskName
     *            the task name.
     * 
     * @return the input message type.
     */
    public static Type getInputMessageType(String moduleName, String processName,
                                           String taskName) {

        // A null process name means a stand-alone task: its type comes from the SCA component
        // named taskName in moduleName rather than from the database, taking the input type of the
        // first operation of the first interface.
        if (processName == null) {
            Component comp = SCAMetadataUtil.getComponent(moduleName, taskName);
            Interface inter = (Interface) comp.getInterfaceSet()
                            .getInterfaces().get(0);
            OperationType opType = (OperationType) inter.getInterfaceType().getOperationTypes().get(0);
            // DataUtil.getPureType resolves the operation's input type within the module; the
            // database query below is not reached on this path.
            return DataUtil.getPureType(moduleName, opType
                            .getInputType());
        }

        Type type = null;
        Connection conn = null;
        try {
            conn = getConnection();
            // Joins the task to its containing process and to its message definitions, keeping
            // only rows with message KIND 1; getOutputMessageType runs the same query with KIND 2.
            String clause = "select DISTINCT message.MESSAGE_TYPE_NS, message.MESSAGE_TYPE_NAME from TASK_TEMPL_LDESC_T task, PROCESS_TEMPLATE_B_T process, "
                            + "TTASK_MESSAGE_DEFINITION_T message  "
                            + "where process.PTID = task.CONTAINMENT_CONTEXT_ID "
                            + "and task.TKTID = message.TKTID and message.KIND = 1 "
                            + "and process.NAME = ? "
                            + "and task.DISPLAY_NAME = ? ";

            PreparedStatement pstmt = conn.prepareStatement(clause);

            // processName is non-null on this path; the trimming to the last '/' segment matches
            // getHumanTask, so both accept the same process names.
            int index = (processName == null) ? -1 : processName
                            .lastIndexOf("/");
            if (index > -1) {
                processName = processName.substring(index + 1);
            }
            pstmt.setString(1, processName);
            pstmt.setString(2, taskName);

            ResultSet rs = pstmt.executeQuery();

            // Only the first row is read; if several message definitions match, the one used
            // depends on the row order the database returns.
            if (rs.next()) {
                String ns = rs.getString(1);
                String name = rs.getString(2);
                // getType searches the deployed modules for this namespace and name; if none
                // defines it, type stays null.
                type = getType(ns, name);
            }
            rs.close();
            pstmt.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (conn != null) {
                conn.close();
            }
        }
        catch (Exception e1) {}

        // A missing row, a query failure and an unresolved message all end here with null.
        if (type == null) {
            return null;
        }
        // The message type is unwrapped: the type of its first property is returned, not the
        // message type itself.
        List list = type.getProperties();
        Property prop = (Property) list.get(0);
        return prop.getType();
    }

    /**
     * Get the output message type of the task.
     * 
     * @param taskName
     *            the task name.
     * 
     * @return the output message type.
     */
    public static Type getOutputMessageType(String moduleName, String processName,
                                            String taskName) {

        // Mirrors the input variant for stand-alone tasks, taking the first operation's output
        // type instead.
        if (processName == null) {
            Component comp = SCAMetadataUtil.getComponent(moduleName, taskName);
            Interface inter = (Interface) comp.getInterfaceSet()
                            .getInterfaces().get(0);
            OperationType opType = (OperationType) inter.getInterfaceType().getOperationTypes().get(0);
            return DataUtil.getPureType(moduleName, opType
                            .getOutputType());
        }

        Type type = null;
        Connection conn = null;
        try {
            conn = getConnection();
            // Same join as getInputMessageType, but it selects KIND 2 message definitions.
            String clause = "select DISTINCT message.MESSAGE_TYPE_NS, message.MESSAGE_TYPE_NAME from TASK_TEMPL_LDESC_T task, PROCESS_TEMPLATE_B_T process, "
                            + "TTASK_MESSAGE_DEFINITION_T message  "
                            + "where process.PTID = task.CONTAINMENT_CONTEXT_ID "
                            + "and task.TKTID = message.TKTID and message.KIND = 2 "
                            + "and process.NAME = ? "
                            + "and task.DISPLAY_NAME = ? ";
            PreparedStatement pstmt = conn.prepareStatement(clause);

            int index = (processName == null) ? -1 : processName
                            .lastIndexOf("/");
            if (index > -1) {
                processName = processName.substring(index + 1);
            }
            pstmt.setString(1, processName);
            pstmt.setString(2, taskName);

            ResultSet rs = pstmt.executeQuery();

            // As with input, only the first matching row is resolved.
            if (rs.next()) {
                String ns = rs.getString(1);
                String name = rs.getString(2);
                type = getType(ns, name);
            }
            rs.close();
            pstmt.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (conn != null) {
                conn.close();
            }
        }
        catch (Exception e1) {}
        
        // Same unwrapping as the input variant: a null type stays null, otherwise the first
        // property's type is returned.
        Type result = null;
        if (type != null) {
            List list = type.getProperties();
            Property prop = (Property) list.get(0);
            result = prop.getType();
        }
        
        return result;
    }

    /**
     * Get the input message type of humantask.
     * 
     * @param humantaskName
     *            the humantask name.
     * 
     * @return the input message type.
     */
    public static Type getInputMessageType(String humantaskName) {

        Type type = null;
        Connection conn = null;
        try {
            conn = getConnection();
            // Matches by task display name alone, with no process, so tasks with the same display
            // name in different processes can all match; only the first row read is used.
            String clause = "select DISTINCT message.MESSAGE_TYPE_NS, message.MESSAGE_TYPE_NAME from TASK_TEMPL_LDESC_T task, TASK_TEMPLATE_T taskTemplate, "
                            + "TTASK_MESSAGE_DEFINITION_T message  "
                            + "where taskTemplate.TKTID = task.TKTID "
                            + "and task.TKTID = message.TKTID and message.KIND = 1 "
                            + "and  task.DISPLAY_NAME = ? ";

            PreparedStatement pstmt = conn.prepareStatement(clause);

            pstmt.setString(1, humantaskName);

            ResultSet rs = pstmt.executeQuery();

            if (rs.next()) {
                String ns = rs.getString(1);
                String name = rs.getString(2);
                type = getType(ns, name);
            }
            rs.close();
            pstmt.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (conn != null) {
                conn.close();
            }
        }
        catch (Exception e1) {}

        // Unwrapped the same way as the process-scoped variant.
        if (type == null) {
            return null;
        }
        List list = type.getProperties();
        Property prop = (Property) list.get(0);
        return prop.getType();
    }

    /**
     * Get the output message type of humantask.
     * 
     * @param humantaskName
     *            the humantask name.
     * 
     * @return the output message type.
     */
    public static Type getOutputMessageType(String humantaskName) {

        Type type = null;
        Connection conn = null;
        try {
            conn = getConnection();
            // Same lookup as the one-argument input variant, with KIND 2 in place of KIND 1.
            String clause = "select DISTINCT message.MESSAGE_TYPE_NS, message.MESSAGE_TYPE_NAME from TASK_TEMPL_LDESC_T task, TASK_TEMPLATE_T taskTemplate, "
                            + "TTASK_MESSAGE_DEFINITION_T message  "
                            + "where taskTemplate.TKTID = task.TKTID "
                            + "and task.TKTID = message.TKTID and message.KIND = 2 "
                            + "and task.DISPLAY_NAME = ? ";
            PreparedStatement pstmt = conn.prepareStatement(clause);

            pstmt.setString(1, humantaskName);

            ResultSet rs = pstmt.executeQuery();

            if (rs.next()) {
                String ns = rs.getString(1);
                String name = rs.getString(2);
                type = getType(ns, name);
            }
            rs.close();
            pstmt.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (conn != null) {
                conn.close();
            }
        }
        catch (Exception e1) {}
        
        Type result = null;
        if (type != null) {
            List list = type.getProperties();
            Property prop = (Property) list.get(0);
            result = prop.getType();
        }
        
        return result;
    }

    /**
     * Get the message type by namespace and name, searching all modules.
     * 
     * @param uri
     *            the namespace.
     * @param name
     *            the message name.
     * 
     * @return the message type, or null if no module defines it.
     */
    public static Type getType(String uri, String name) {
        // The caller's context class loader is saved so the finally block can restore it after the
        // loop switches it for each module.
        ClassLoader classloader = Thread.currentThread().getContextClassLoader();
        Type type = null;

        try {
            // A null module list skips the search, and the method returns null.
            List moduleList = SCAMetadataUtil.getModules();
            if (moduleList != null) {
                Iterator iterator = moduleList.iterator();
                while (iterator.hasNext()) {

                    Module module = (Module) iterator.next();

                    // BOType is located while this module's class loader is current, so the
                    // message is looked up among that module's types.
                    Thread.currentThread().setContextClassLoader(
                                    module.getModule().getClassLoader());

                    BOType botype = (BOType) new ServiceManager()
                                    .locateService("com/ibm/websphere/bo/BOType");
                    // The first module that resolves the namespace and name wins; modules are
                    // tried in the order getModules returns them.
                    type = botype.getTypeByMessage(uri, name);
                    if (type != null) {
                        break;
                    }
                }
            }
        }
        catch (Exception e) {
            // An exception ends the search for all remaining modules; type is then null, since a
            // non-null result would already have ended the loop.
            e.printStackTrace();
        }
        finally {
            // Restored on both success and failure, so the calling thread keeps its own class
            // loader.
            Thread.currentThread().setContextClassLoader(classloader);
        }
        return type;
    }

    /**
     * Populate the process informantion into a RobotConfig.
     * 
     * @param config
     *            the RobotConfig.
     */
    public static void populateProcess(RobotConfig config) {
        Iterator moduleIterator = SCAMetadataUtil.getModules().iterator();
        while (moduleIterator.hasNext()) {
            Module module = (Module) moduleIterator.next();
            List components = module.getComponents();
            Iterator componentIterator = components.iterator();
            while (componentIterator.hasNext()) {
                Component component = (Component) componentIterator.next();
                // Only components implemented as processes are considered; each becomes an
                // SCAProcess carrying the module name and the component name.
                if (component.getImplementation() instanceof ProcessImplementation) {
                    SCAProcess process = MetadataFactory.eINSTANCE
                                    .createSCAProcess();
                    process.setModule(module.getName());
                    process.setName(component.getName());

                    // Task names come from the BPE database by component name; getHumanTask uses
                    // only the part after the last '/', and a process with no task rows gets no
                    // tasks.
                    Iterator taskIterator = ProcessUtil.getHumanTask(component.getName());
                    while (taskIterator.hasNext()) {
                        String taskName = (String) taskIterator.next();
                        SCAHumanTask task = MetadataFactory.eINSTANCE
                                    .createSCAHumanTask();
                        task.setName(taskName);
                        task.setModule(module.getName());
                        process.getHumanTask().add(task);
                    }
                    // A process's tasks are sorted by name before the process is added to the
                    // config.
                    SortUtil.sortByName(process.getHumanTask());
                    
                    // Processes with no human tasks are left out, so every process in the config
                    // has at least one task.
                    if (!(process.getHumanTask().isEmpty())) {
                        config.getProcess().add(process);
                    }

                }
            }

        }
        // Sorted once, after all modules have been scanned.
        SortUtil.sortByName(config.getProcess());
    }

    /**
     * Populate the human task information into a RobotConfig.
     * 
     * @param config
     *            the RobotConfig.
     */
    public static void populateTask(RobotConfig config) {
        Iterator moduleIterator = SCAMetadataUtil.getModules().iterator();
        while (moduleIterator.hasNext()) {
            Module module = (Module) moduleIterator.next();
            Iterator componentIterator = module.getComponents().iterator();
            while (componentIterator.hasNext()) {
                Component component = (Component) componentIterator.next();
                // A task component is taken only if it has at least one interface, which the
                // stand-alone type lookups read at index 0.
                if ((component.getImplementation() instanceof TaskImplementation)
                        && (component.getInterfaceSet().getInterfaces().size() > 0)) {
                    SCAHumanTask task = MetadataFactory.eINSTANCE
                                    .createSCAHumanTask();
                    // The component name serves as the task name; the stand-alone type lookups use
                    // it to find the component again through SCAMetadataUtil.getComponent.
                    task.setName(component.getName());
                    task.setModule(module.getName());
                    config.getHumanTask().add(task);
                }
            }
        }
        // Sorted once all stand-alone tasks are added.
        SortUtil.sortByName(config.getHumanTask());
    }

    /**
     * Generate the robot configuration which contains the metadata of the
     * deployed module.
     * 
     * @return the robot configuration.
     */
    public static RobotConfig generateRobotConfig() {
        // A new config is built on each call; nothing is cached between calls.
        RobotConfig robotConfig = MetadataFactory.eINSTANCE.createRobotConfig();

        // Each populate method sorts the list it fills.
        populateProcess(robotConfig);
        // populateTask reads only module metadata and no database; it fills the human task list,
        // which is separate from the process list, so the two calls do not affect each other's
        // results.
        populateTask(robotConfig);

        return robotConfig;
    }

}
