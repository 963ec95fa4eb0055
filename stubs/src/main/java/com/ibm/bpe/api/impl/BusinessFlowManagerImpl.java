/* Stand-in for the process engine's business flow manager: queries, claims and completes the human-task activities of HostProcesses. */
package com.ibm.bpe.api.impl;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.LocalBusinessFlowManager;
import com.ibm.bpe.api.QueryResultSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * The ACTIVITY view has one row per human-task activity instance, columns AIID (the AIID), STATE and KIND
 * (always KIND_STAFF). Constants: STATE.STATE_READY 2, KIND.KIND_STAFF 43 (the kind of the human-task
 * activities in ACTIVITY_TEMPLATE_B_T).
 */
public class BusinessFlowManagerImpl implements LocalBusinessFlowManager {
	public static final int KIND_STAFF = 43;

	private static final Map<String, Object> CONSTANTS = new HashMap<String, Object>();
	static {
		CONSTANTS.put("STATE.STATE_READY", Integer.valueOf(HostProcesses.STATE_READY));
		CONSTANTS.put("KIND.KIND_STAFF", Integer.valueOf(KIND_STAFF));
	}

	private final HostProcesses engine = HostProcesses.get();

	public QueryResultSet query(String selectClause, String whereClause, String orderByClause, Integer threshold,
			TimeZone timeZone) {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		for (HostProcesses.Instance i : engine.instances(false)) {
			Map<String, Object> row = new HashMap<String, Object>();
			row.put("AIID", new AIID(i.id));
			row.put("STATE", Integer.valueOf(i.getState()));
			row.put("KIND", Integer.valueOf(KIND_STAFF));
			rows.add(row);
		}
		return ViewQuery.run("ACTIVITY", CONSTANTS, rows, selectClause, whereClause);
	}

	public ActivityInstanceData getActivityInstance(AIID aiid) {
		final HostProcesses.Template t = instance(aiid).template;
		return new ActivityInstanceData() {
			public String getProcessTemplateName() {
				return t.process;
			}

			public String getDisplayName() {
				return t.name;
			}

			public String getOutputMessageTypeName() {
				return t.getOutputMessageTypeName();
			}
		};
	}

	public ClientObjectWrapper claim(AIID aiid) {
		return new ClientObjectWrapper(engine.claim(instance(aiid)));
	}

	public ClientObjectWrapper createMessage(AIID aiid, String messageTypeName) {
		return new ClientObjectWrapper(instance(aiid).template.createMessage(messageTypeName));
	}

	public void complete(AIID aiid, ClientObjectWrapper output) {
		engine.complete(instance(aiid), output == null ? null : output.getObject());
	}

	public void cancelClaim(AIID aiid) {
		engine.cancelClaim(instance(aiid));
	}

	private HostProcesses.Instance instance(AIID aiid) {
		if (aiid == null) {
			throw new IllegalArgumentException("No AIID");
		}
		return engine.instance(aiid.toString(), false);
	}
}
