/* Stand-in for the task engine's human task manager: queries, claims and completes the stand-alone human tasks of HostProcesses. */
package com.ibm.task.api.impl;

import com.ibm.bpe.api.impl.HostProcesses;
import com.ibm.bpe.api.impl.ViewQuery;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.LocalHumanTaskManager;
import com.ibm.task.api.QueryResultSet;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * The TASK view has one row per stand-alone human task instance, columns TKIID (the TKIID), STATE and KIND
 * (always KIND_PARTICIPATING). Constants: STATE.STATE_READY 2, KIND.KIND_PARTICIPATING 105.
 */
public class HumanTaskManagerImpl implements LocalHumanTaskManager {
	public static final int KIND_PARTICIPATING = 105;

	private static final Map<String, Object> CONSTANTS = new HashMap<String, Object>();
	static {
		CONSTANTS.put("STATE.STATE_READY", Integer.valueOf(HostProcesses.STATE_READY));
		CONSTANTS.put("KIND.KIND_PARTICIPATING", Integer.valueOf(KIND_PARTICIPATING));
	}

	private final HostProcesses engine = HostProcesses.get();

	/**
	 * This stub ignores orderByClause, threshold and timeZone, unlike the task engine's query,
	 * which sorts by the order-by clause and returns at most threshold rows.
	 */
	public QueryResultSet query(String selectClause, String whereClause, String orderByClause, Integer threshold,
			TimeZone timeZone) {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		for (HostProcesses.Instance i : engine.instances(true)) {
			Map<String, Object> row = new HashMap<String, Object>();
			row.put("TKIID", new TKIID(i.id));
			row.put("STATE", Integer.valueOf(i.getState()));
			// KIND is fixed for every row here, while the task engine gives each task its own
			// kind.
			row.put("KIND", Integer.valueOf(KIND_PARTICIPATING));
			rows.add(row);
		}
		return ViewQuery.run("TASK", CONSTANTS, rows, selectClause, whereClause);
	}

	public Task getTask(TKIID tkiid) {
		final HostProcesses.Template t = instance(tkiid).template;
		return new Task() {
			public String getName() {
				return t.name;
			}

			public String getOutputMessageTypeName() {
				return t.getOutputMessageTypeName();
			}
		};
	}

	public ClientObjectWrapper claim(TKIID tkiid) {
		return new ClientObjectWrapper(engine.claim(instance(tkiid)));
	}

	public ClientObjectWrapper createMessage(TKIID tkiid, String messageTypeName) {
		return new ClientObjectWrapper(instance(tkiid).template.createMessage(messageTypeName));
	}

	public void complete(TKIID tkiid, ClientObjectWrapper output) {
		engine.complete(instance(tkiid), output == null ? null : output.getObject());
	}

	public void cancelClaim(TKIID tkiid) {
		engine.cancelClaim(instance(tkiid));
	}

	private HostProcesses.Instance instance(TKIID tkiid) {
		if (tkiid == null) {
			throw new IllegalArgumentException("No TKIID");
		}
		return engine.instance(tkiid.toString(), true);
	}
}
