package com.ibm.stf.emulator;

import com.ibm.ccl.soa.test.common.models.value.ValueElement;
import com.ibm.stf.exception.STFException;
import com.ibm.stf.metadata.DocumentRoot;
import com.ibm.stf.metadata.EmulatorConfig;
import com.ibm.stf.metadata.Metadata;
import com.ibm.stf.metadata.MetadataFactory;
import com.ibm.stf.metadata.Rule;
import com.ibm.stf.metadata.RuleSet;
import com.ibm.stf.metadata.SCAComponent;
import com.ibm.stf.metadata.SCAExport;
import com.ibm.stf.metadata.SCAImport;
import com.ibm.stf.metadata.SCAInterface;
import com.ibm.stf.metadata.SCAModule;
import com.ibm.stf.metadata.SCAOperation;
import com.ibm.stf.metadata.impl.EmulatorConfigImpl;
import com.ibm.stf.metadata.util.MetadataResourceUtil;
import com.ibm.stf.persistence.STFRepository;
import com.ibm.stf.util.DataUtil;

import commonj.sdo.Type;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Manages the emulator rules under each SCA operation.
 * 
 */
public class RuleManager {
    private final String EMULATOR_CONFIG_FILE = "emulator-config.xml"; //$NON-NLS-1$
    private static RuleManager instance = null;
    private EmulatorConfig config = null;

    private static final String SEPARATOR = "::"; //$NON-NLS-1$

    /**
     * Gets the singleton instance of rule manager
     * 
     * @return manager instance
     */
    public static synchronized RuleManager getInstance() {
        if (instance == null) {
            instance = new RuleManager();
        }
        return instance;
    }

    private RuleManager() {
        super();
    }

    /**
     * Loads emulator configuration from file
     */
    public synchronized void loadConfig() {
        // A missing file falls back to a fresh empty config, which is then saved so the file
        // exists from then on. A file that cannot be read or parsed leaves the config unset, so
        // it is never saved over.
        boolean missing = false;
        try {
            byte[] bytes = STFRepository.getInstance().getFileBytes(EMULATOR_CONFIG_FILE);
            missing = bytes == null;
            this.config = missing ? null : BytesToConfig(bytes);
        } catch (Exception e) {
            this.config = null;
        }
        if (missing) {
            this.config = MetadataFactory.eINSTANCE.createEmulatorConfig();
            try {
                saveConfig();
            } catch (STFException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Save emulator configuration to file
     */
    public synchronized void saveConfig() throws STFException {
        if (this.config != null) {
            try {
                // Firstly, remove components without rule defined and disabled
                removeComponent();
                byte[] bytes = ConfigToBytes(config);
                STFRepository.getInstance().saveFile(EMULATOR_CONFIG_FILE, bytes);
            } catch (Exception e) {
                throw new STFException("Fail to save emulator config", e);
            }
        }
    }

    /**
     * Imports emulator configuration from input stream
     * 
     * @param is
     *            input stream of configuration in xml
     */
    public synchronized void importConfig(InputStream is) throws STFException {
        try {
            DocumentRoot docRoot = MetadataResourceUtil.getInstance().load(is);
            // Replaces the live config without saving it; the imported content reaches the file
            // only on the next saveConfig. A failed load keeps the previous config and is thrown
            // to the caller.
            this.config = docRoot.getEmulatorConfig();
        } catch (Exception e) {
            throw new STFException("Fail to import emulator config", e);
        }
    }

    private EmulatorConfig BytesToConfig(byte[] bytes) throws STFException {
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
            DocumentRoot docRoot = MetadataResourceUtil.getInstance().load(bis);
            EmulatorConfig config = docRoot.getEmulatorConfig();
            // The stream is closed only on success; a load failure leaves it open, which is
            // harmless for an in-memory stream.
            bis.close();
            return config;
        } catch (IOException e) {
            throw new STFException("Fail to load byte array as emulator config", e);
        }
    }

    private byte[] ConfigToBytes(EmulatorConfig config) throws STFException {
        try {
            DocumentRoot docRoot = MetadataFactory.eINSTANCE.createDocumentRoot();
            docRoot.setEmulatorConfig(config);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            MetadataResourceUtil.getInstance().save(docRoot, bos);
            bos.close();
            return bos.toByteArray();
        } catch (IOException e) {
            throw new STFException("Fail to save emulator config as byte array", e);
        }
    }

    private synchronized RuleSet locateRuleSet(String operationID) {
        // The ID must have at least four parts joined by "::", as built by formatOperationID;
        // fewer parts throw ArrayIndexOutOfBoundsException. A name that itself contains "::"
        // shifts every later part.
        String[] parts = operationID.split(SEPARATOR);
        // Every missing level down to the operation is created on lookup, so even a read through
        // this path adds records to the config.
        SCAOperation operation = locateOperation(parts[0], parts[1], parts[2], parts[3]);
        return operation.getRuleSet();
    }

    /**
     * Creates a default response object of SDO type defined as output of operation
     * 
     * @param operationID
     *            unique operation ID to create response
     * @return a response object
     * @throws STFException
     */
    public synchronized Object createResp(String operationID) throws STFException {
        try {
            Type type = DataUtil.getPureOutputType(operationID);
            String moduleName = getModuleName(operationID);
            return DataUtil.createData(moduleName, type);
        } catch (Exception e) {
            e.printStackTrace();
            throw new STFException("Fail to create response object", e);
        }
    }

    /**
     * Adds a new rule to specified operation
     * 
     * @param operationID
     *            unique ID of operation to which the rule belongs
     * @param condition
     *            processing condition
     * @param resp
     *            response object
     * @param implementation
     *            implementation info
     * @throws STFException
     */
    public synchronized void createRule(String operationID, String condition, Object resp, String implementation)
            throws STFException {
        try {
            Rule rule = MetadataFactory.eINSTANCE.createRule();

            rule.setModule(getModuleName(operationID));
            rule.setCondition(condition);
            ValueElement ve = DataUtil.ObjectToValueElement(rule.getModule(), resp);
            rule.setResponse(ve);
            rule.setImplementation(implementation);

            // Adds the rule to the end of the list, so its index is the previous rule count, and
            // persists it at once.
            this.locateRuleSet(operationID).getRule().add(rule);
            saveConfig();
        } catch (Exception e) {
            throw new STFException("Failt to create emulator rule", e);
        }
    }

    /**
     * Updates a rule by specifying new condition, response and implementation info
     * 
     * @param operationID
     *            unique ID of operation to which the rule belongs
     * @param index
     *            index of rule to be updated
     * @param condition
     *            new processing condition
     * @param resp
     *            new response object
     * @param implementation
     *            new implementation info
     * @throws STFException
     */
    public synchronized void updateRule(String operationID, int index, String condition, Object resp,
            String implementation) throws STFException {
        try {
            // A fresh rule replaces the old one at index rather than editing it, so any field not
            // set here is lost. An index outside the list throws and is wrapped in STFException.
            Rule rule = MetadataFactory.eINSTANCE.createRule();

            rule.setModule(getModuleName(operationID));
            rule.setCondition(condition);
            ValueElement ve = DataUtil.ObjectToValueElement(rule.getModule(), resp);
            rule.setResponse(ve);
            rule.setImplementation(implementation);

            this.locateRuleSet(operationID).getRule().set(index, rule);
            saveConfig();
        } catch (Exception e) {
            throw new STFException("Fail to update emulator rule", e);
        }
    }

    /**
     * Removes rules from operation. Note the caller must be responsible for shifting of all rule
     * indexes as well as other related items in user interface.
     * 
     * @param operationID
     *            unique ID of operation which the rule belongs
     * @param indexes
     *            index array of rules to be removed
     */
    public synchronized void deleteRule(String operationID, int[] indexes) throws STFException {
        // Sorts the caller's array in place, so the caller sees its indexes reordered after the
        // call.
        Arrays.sort(indexes);
        RuleSet ruleSet = this.locateRuleSet(operationID);
        // Walking the sorted indexes from highest to lowest keeps each remaining index valid;
        // removing a low index first would shift every later rule down by one. For example,
        // indexes {3, 1} sort to {1, 3}, then rule 3 is removed before rule 1. A duplicate index
        // removes two different rules, and an index past the end throws before the config is
        // saved.
        for (int i = indexes.length - 1; i >= 0; i--) {
            ruleSet.getRule().remove(indexes[i]);
        }
        saveConfig();
    }

    /**
     * Query a emulator rule by a unique operation ID and rule index
     * 
     * @param operationID
     *            operation unique ID
     * @param index
     *            index of the rule
     * @return a copy of the rule object
     */
    public synchronized Rule queryRule(String operationID, int index) {
        // Returns a copy, so changes to it do not reach the config; use updateRule to change a
        // stored rule.
        return (Rule) EcoreUtil.copy((EObject) locateRuleSet(operationID).getRule().get(index));
    }

    /**
     * Query a emulator rule by a unique operation ID
     * 
     * @param operationID
     *            operation unique ID
     * @return a copy of the ruleset object
     */
    public synchronized RuleSet queryRule(String operationID) {
        return (RuleSet) EcoreUtil.copy((EObject) locateRuleSet(operationID));
    }

    /**
     * Gets enable status of component
     * 
     * @param componentID
     *            component unique id
     * @return true - is enabled
     */
    public synchronized boolean getComponentStatus(String componentID) {
        String[] parts = componentID.split(SEPARATOR);
        SCAComponent comp = locateComponent(parts[0], parts[1]);
        return comp.isEnable();
    }

    /**
     * Sets enable status of a component
     * 
     * @param componentID
     *            unique component ID
     * @param status
     *            enable status: true - to enable
     */
    public synchronized void setComponentStatus(String componentID, boolean status) {
        String[] parts = componentID.split(SEPARATOR);
        // Only changes memory; the new status is written on the next saveConfig. Enabling also
        // protects a component with no rules from being pruned.
        SCAComponent comp = locateComponent(parts[0], parts[1]);
        comp.setEnable(status);
    }

    /**
     * Gets enable status of module. Module is regarded as enabled if any of its children component
     * is enabled.
     * 
     * @param ID
     *            any ID belongs to a children of the module
     * @return true if module is enabled
     */
    public synchronized boolean getModuleStatus(String ID) {
        SCAModule module = locateModule(getModuleName(ID));
        List<SCAComponent> components = module.getComponent();
        // One enabled component is enough to report the module as enabled; a module with no
        // components reports false.
        for (int i = 0; i < components.size(); i++) {
            SCAComponent comp = components.get(i);
            if (comp.isEnable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A missing module is created and added rather than returned as null, so callers never see
     * null here but every lookup of an unknown name grows the config.
     */
    private synchronized SCAModule locateModule(String moduleName) {
        List<SCAModule> modules = this.config.getModule();
        for (int i = 0; i < modules.size(); i++) {
            SCAModule module = modules.get(i);
            if (module.getName().equals(moduleName)) {
                return module;
            }
        }
        // If module is not found, create a new record
        SCAModule module = MetadataFactory.eINSTANCE.createSCAModule();
        module.setName(moduleName);
        this.config.getModule().add(module);
        return module;
    }

    private synchronized SCAComponent locateComponent(String moduleName, String componentName) {
        SCAModule module = locateModule(moduleName);
        List<SCAComponent> components = module.getComponent();
        for (int i = 0; i < components.size(); i++) {
            SCAComponent comp = components.get(i);
            if (comp.getName().equals(componentName)) {
                return comp;
            }
        }
        // If component is not found, create a new record
        SCAComponent comp = MetadataFactory.eINSTANCE.createSCAComponent();
        comp.setName(componentName);
        comp.setEnable(false);
        module.getComponent().add(comp);
        return comp;
    }

    private synchronized SCAInterface locateInterface(String moduleName, String componentName, String interfaceName) {

        SCAComponent comp = locateComponent(moduleName, componentName);
        List<SCAInterface> interfaces = comp.getInterface();
        for (int i = 0; i < interfaces.size(); i++) {
            SCAInterface inter = interfaces.get(i);
            // Only the text after the last dot of each name is compared, so "a.b.Foo" matches a
            // stored "Foo" or "x.Foo", but not "MyFoo".
            String ifcName = interfaceName.substring(interfaceName.lastIndexOf('.') + 1);
            if (inter.getName().substring(inter.getName().lastIndexOf('.') + 1).equals(ifcName)) {
                return inter;
            }
        }
        // If interface is not found, create a new record
        SCAInterface inter = MetadataFactory.eINSTANCE.createSCAInterface();
        inter.setName(interfaceName);
        comp.getInterface().add(inter);
        return inter;
    }

    private synchronized SCAOperation locateOperation(String moduleName, String componentName, String interfaceName,
            String operationName) {

        SCAInterface inter = locateInterface(moduleName, componentName, interfaceName);
        // locateInterface never returns null, so this check is always true; the later add relies
        // on inter being non-null.
        if (inter != null) {
            List<SCAOperation> operations = inter.getOperation();
            for (int i = 0; i < operations.size(); i++) {
                SCAOperation op = operations.get(i);
                if (op.getName().equals(operationName)) {
                    return op;
                }
            }
        }
        // If operation is not found, create a new record
        SCAOperation op = MetadataFactory.eINSTANCE.createSCAOperation();
        op.setName(operationName);
        // Each new operation gets an empty rule set, so locateRuleSet always returns a non-null
        // RuleSet for operations created here.
        op.setRuleSet(MetadataFactory.eINSTANCE.createRuleSet());
        inter.getOperation().add(op);
        return op;
    }

    /**
     * Gets a ierator of all modules in configuration
     * 
     * @return iterator of module names
     */
    public synchronized Iterator iterateModule() {
        ArrayList array = new ArrayList();
        List<SCAModule> modules = this.config.getModule();
        for (int i = 0; i < modules.size(); i++) {
            SCAModule module = modules.get(i);
            array.add(module.getName());
        }
        return array.iterator();
    }

    /**
     * Gets iterator of components within the module
     * 
     * @param moduleName
     *            unique name of module
     * @return iterator of component names
     */
    public synchronized Iterator iterateComponent(String moduleName) {

        // Firstly, remove components without rule defined and disabled
        removeComponent();

        ArrayList array = new ArrayList();

        SCAModule module = locateModule(moduleName);
        if (module != null) {
            List<SCAComponent> components = module.getComponent();
            for (int i = 0; i < components.size(); i++) {
                SCAComponent component = components.get(i);
                // Only enabled components are listed, even though disabled components that still
                // have rules are kept in the config.
                if (component.isEnable()) {
                    array.add(component.getName());
                }
            }
        }
        return array.iterator();
    }

    /**
     * Gets iterator of interfaces within the component
     * 
     * @param moduleName
     *            unique name of module
     * @param componentName
     *            unique name of component
     * @return iterator of interface names
     */
    public synchronized Iterator iterateInterface(String moduleName, String componentName) {
        ArrayList array = new ArrayList();
        SCAComponent component = locateComponent(moduleName, componentName);
        List<SCAInterface> interfaces = component.getInterface();
        for (int i = 0; i < interfaces.size(); i++) {
            SCAInterface inter = interfaces.get(i);
            array.add(inter.getName());
        }
        return array.iterator();
    }

    /**
     * Gets iterator of operations within the interface
     * 
     * @param moduleName
     *            unique name of module
     * @param componentName
     *            unique name of component
     * @param interfaceName
     *            unique name of interface
     * @return iterator of operation names
     */
    public synchronized Iterator iterateOperation(String moduleName, String componentName, String interfaceName) {
        ArrayList array = new ArrayList();
        SCAInterface inter = locateInterface(moduleName, componentName, interfaceName);
        List<SCAOperation> operations = inter.getOperation();
        for (int i = 0; i < operations.size(); i++) {
            SCAOperation op = operations.get(i);
            array.add(op.getName());
        }
        return array.iterator();
    }

    // Remove components without rule defined and disabled
    private void removeComponent() {
        // Assumes config has been loaded; a null config throws NullPointerException.
        List<SCAModule> modules = this.config.getModule();
        for (int i = 0; i < modules.size(); i++) {
            SCAModule module = modules.get(i);
            List<SCAComponent> components = module.getComponent();
            for (int j = components.size() - 1; j >= 0; j--) {
                SCAComponent component = components.get(j);
                if (component.isEnable() == false) {
                    if (isRuleDefined(component) == false) {
                        module.getComponent().remove(component);
                    }
                }
            }
        }
    }

    private boolean isRuleDefined(SCAComponent component) {
        List<SCAInterface> interfaces = component.getInterface();
        for (int i = 0; i < interfaces.size(); i++) {
            SCAInterface inter = interfaces.get(i);
            List<SCAOperation> operations = inter.getOperation();
            for (int j = 0; j < operations.size(); j++) {
                SCAOperation operation = operations.get(j);
                RuleSet ruleSet = operation.getRuleSet();
                if (ruleSet != null) {
                    if (ruleSet.getRule().size() > 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Gets module name from a unique ID
     * 
     * @param ID
     *            unique ID of any type
     * @return module name
     */
    public static String getModuleName(String ID) {
        // String.split takes a regular expression; "::" has no special characters, so it splits on
        // the literal text. With no separator the whole ID is the module name.
        String[] parts = ID.split(SEPARATOR);
        return parts[0];
    }

    /**
     * Format operation ID by module name, component name, interface name and operation name
     * 
     * @param moduleName
     *            unique name of module
     * @param componentName
     *            unique name of component
     * @param interfaceName
     *            unique name of interface
     * @param operationName
     *            unique name of operation
     * @return operationID
     */
    public static String formatOperationID(String moduleName, String componentName, String interfaceName,
            String operationName) {
        // For example, "M", "C", "p.I" and "op" give "M::C::p.I::op", which locateRuleSet splits
        // back into the same four names.
        return moduleName + SEPARATOR + componentName + SEPARATOR + interfaceName + SEPARATOR
                + operationName;
    }

    private SCAComponent queryComponent(String moduleName, String componentName) {
        EmulatorConfigImpl impl = (EmulatorConfigImpl) this.config;
        // Looks the component up by path and returns null on any failure, so unlike
        // locateComponent it never adds records.
        String path = MessageFormat.format("/EmulatorConfig/module[name={0}]/component[name={1}]", moduleName,
                componentName);
        SCAComponent comp = null;
        try {
            comp = (SCAComponent) impl.get(path);
        } catch (Exception e) {
            comp = null;
        }
        return comp;
    }

    public void copyEnableStatus(Metadata metadata) {
        List<SCAModule> modules = metadata.getModule();
        for (int i = 0; i < modules.size(); i++) {
            SCAModule module = modules.get(i);
            // getModuleStatus uses locateModule, so each module in the metadata is added to the
            // config if it was not already there.
            module.setEnable(getModuleStatus(module.getName()));
            List<SCAComponent> components = module.getComponent();
            for (int j = 0; j < components.size(); j++) {
                SCAComponent component = components.get(j);
                SCAComponent comp = queryComponent(module.getName(), component.getName());
                // With no matching record the item is shown as disabled, which is the same default
                // new components get.
                if (comp == null) {
                    component.setEnable(false);
                } else {
                    component.setEnable(comp.isEnable());
                }
            }
            List<SCAImport> imports = module.getImport();
            for (int j = 0; j < imports.size(); j++) {
                SCAImport sca_import = imports.get(j);
                // Imports and exports are matched by name against components in the config, so
                // their enabled status is read from a component record with the same name.
                SCAComponent comp = queryComponent(module.getName(), sca_import.getName());
                if (comp == null) {
                    sca_import.setEnable(false);
                } else {
                    sca_import.setEnable(comp.isEnable());
                }
            }
            List<SCAExport> exports = module.getExport();
            for (int j = 0; j < exports.size(); j++) {
                SCAExport sca_export = exports.get(j);
                SCAComponent comp = queryComponent(module.getName(), sca_export.getName());
                if (comp == null) {
                    sca_export.setEnable(false);
                } else {
                    sca_export.setEnable(comp.isEnable());
                }
            }
        }
    }

}
