package com.ibm.stf.workspace;

import com.ibm.stf.exception.STFException;
import com.ibm.stf.sdo.workspace.Project;
import com.ibm.stf.sdo.workspace.Suite;
import com.ibm.stf.sdo.workspace.Testcase;
import com.ibm.stf.sdo.workspace.Workspace;
import com.ibm.stf.sdo.workspace.WorkspaceFactory;
import com.ibm.stf.util.IOUtils;
import com.ibm.stf.util.JMXUtils;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;

import commonj.sdo.DataObject;

import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.management.ObjectName;

/**
 * This class represents the test workspace from the actual test artifacts. This
 * class only holds test cases that belong to a test project that has been
 * deployed.
 * 
 * The test case is identified by id which is uniquely calculated by splicing
 * test project name->suite name->case name with symbol &quot;->&quot;. Its
 * parent is the test suite that it belongs to.
 * 
 * The test suite is identified by id which is uniquely calculated by splicing
 * test project name->suite name with symbol &quot;->&quot;. Its parent is the
 * test project that it belongs to. Its children are many test cases.
 * 
 * The test project is identified by id which is its name. Its parent is
 * workspace. Its children are many test suites.
 * 
 * The workspace is the root, and test projects are directly contained in it.
 * 
 * 
 */
public class WorkspaceManager
{
	public final static WorkspaceManager INSTANCE = new WorkspaceManager();

	public static final String ID_SEPARATOR = "->";

	public final static int REFRESH_SUCCESS = 1;

	public final static int REFRESH_WARNING = 2;

	private Workspace workspace = null;

	private WorkspaceManager()
	{
	}

	private String defaultPort = JMXUtils.getDefaultHostPort();

	/**
	 * Refresh the workspace tree data.
	 * 
	 * @throws STFException
	 */
	public int refresh() throws STFException
	{
		// The old tree is replaced before any lookup, so readers see a new, partly filled
		// workspace while the refresh runs.
		workspace = WorkspaceFactory.eINSTANCE.createWorkspace();
		String[] projects = retrieveTestProjects();
		int ret = REFRESH_SUCCESS;
		for (int i = 0; i < projects.length; i++)
		{
			String[] suites = null;
			try
			{
				suites = retrieveTestSuites(projects[i]);
			}
			catch (STFException e)
			{
				// A project whose suite list fails is left out of the tree entirely, yet the
				// result stays REFRESH_SUCCESS.
				continue; // Projects whose suites cannot be retrieved are skipped.
			}
			if (suites == null)
				continue; 
			Project project = WorkspaceFactory.eINSTANCE.createProject();
			project.setId(makeItemId(projects[i], null, null));
			project.setName(projects[i]);
			workspace.getProject().add(project);

			for (int j = 0; j < suites.length; j++)
			{
				Suite suite = WorkspaceFactory.eINSTANCE.createSuite();
				suite.setId(makeItemId(projects[i], suites[j], null));
				suite.setName(suites[j]);
				project.getSuite().add(suite);

				Map cases = null;
				try
				{
					cases = retrieveTestcases(projects[i], suites[j]);
				}
				catch (Exception e)
				{
					e.printStackTrace();
					// Unlike a suite failure, a test case failure keeps the empty suite in the
					// tree and downgrades the result to a warning.
					ret = REFRESH_WARNING; // Cannot get any test case from the
										   // project/suite.
				}
				if (cases != null)
				{
					Iterator it = cases.entrySet().iterator();
					int k = 0;
					while (it.hasNext())
					{
						Map.Entry entry = (Map.Entry) it.next();
						Testcase testcase = WorkspaceFactory.eINSTANCE.createTestcase();
						suite.getTestcase().add(testcase);
						testcase.setId(makeItemId(projects[i], suites[j], (String) entry.getKey()));
						testcase.setName((String) entry.getKey());
						testcase.setDescription((String) entry.getValue());
						k++;
					}
				}
			}
		}
		return ret;
	}

	/**
	 * Retrieve all the test projects.
	 * 
	 * @throws STFException
	 */
	private String[] retrieveTestProjects() throws STFException
	{
		try
		{
			ObjectName queryName = new ObjectName("WebSphere:*,type=Application");
			ObjectName app = null;
			AdminService adminService = AdminServiceFactory.getAdminService();
			Set apps = adminService.queryNames(queryName, null);
			// One slot per matched MBean; the array length equals the query result size, so no
			// slot stays null unless getAttribute returns null.
			String[] ret = new String[apps.size()];
			Iterator it = apps.iterator();
			int i = 0;
			while (it.hasNext())
			{
				app = (ObjectName) it.next();
				ret[i] = (String) adminService.getAttribute(app, "name");
				// Strips a trailing "App" from the application name, e.g. "OrderApp" becomes the
				// project "Order".
				if (ret[i].endsWith("App"))
					ret[i] = ret[i].substring(0, ret[i].lastIndexOf("App"));				
				i++;
			}
			// Projects are sorted case-insensitively, so "beta" sorts before "Gamma".
			Arrays.sort(ret, new stringNoCaseComparator());
			return ret;
		}
		catch (Exception e)
		{
			throw new STFException("Fail to retrieve test project", e);
		}
	}

	static class stringNoCaseComparator implements Comparator
	{
		public int compare(Object o1, Object o2)
		{
			return ((String) o1).compareToIgnoreCase((String) o2);
		}
	}

	/**
	 * Retrieve all the test suites for a test project.
	 * 
	 * @param project
	 * @throws STFException
	 */
	private String[] retrieveTestSuites(String project) throws STFException
	{
		try
		{
			String urlStr = this.getRootEndpoint();
			// Compose endpoint with host:port + project name + test servlet
			// mapping name + query parameters
			// ( getSuites )
			urlStr = urlStr + "/" + project + "Web" + "/" + "TestServlet?action=getSuites";
			URL url = new URL(urlStr);
			String response = IOUtils.readFromConnection(url);
			// The response is a comma-separated list; duplicates and empty entries (an empty list)
			// are dropped below while the first occurrence is kept.
			String[] entries = response.split(",");
			List<String> ret = new java.util.ArrayList<String>();
			for (int i = 0; i < entries.length; i++)
			{
				String entry = entries[i];
				int j = 0;
				for (j = 0; j < ret.size(); j++)
				{
					if (entry.equals(ret.get(j)))
						break;
				}
				if (j == ret.size() && !"".equals(entry))
					ret.add(entry);
			}
			Collections.sort(ret, new stringNoCaseComparator());
			String[] suites = new String[ret.size()];
			ret.toArray(suites);
			return suites;
		}
		catch (Exception e)
		{
			throw new STFException("Fail to retrieve test suite", e);
		}
	}

	/**
	 * Retrieve all the test cases for a test suite.
	 * 
	 * @param project
	 * @param suite
	 * @throws STFException
	 */
	private Map retrieveTestcases(String project, String suite) throws STFException
	{
		try
		{
			String urlStr = this.getRootEndpoint();
			// Compose endpoint with host:port + project name + test servlet
			// mapping name + query parameters
			// ( getTestcases )
			urlStr = urlStr + "/" + project + "Web" + "/"
					+ "TestServlet?action=getTestcases&suite=" + URLEncoder.encode(suite, "UTF-8");
			URL url = new URL(urlStr);
			String response = IOUtils.readFromConnection(url);
			// Skips a prefix as long as the suite name plus one character and cuts at the first
			// "}"; for suite "S1" and "S1{a,b}" this yields "a,b".
			int start = suite.length();
			int end = response.indexOf("}");
			String caseList = response.substring(start + 1, end);
			String[] caseNames = caseList.split(",");
			// A TreeMap keeps case names sorted and unique; the values stay null, so descriptions
			// are null.
			Map<String, String> ret = new java.util.TreeMap<String, String>();
			for (int i = 0; i < caseNames.length; i++)
			{
				// Empty entries and the literal text "null" are not case names.
				if (!"".equals(caseNames[i]) && !"null".equals(caseNames[i]))
					ret.put(caseNames[i], null);
			}
			return ret;
		}
		catch (Exception e)
		{
			throw new STFException("Fail to retrieve test suite", e);
		}
	}

	/**
	 * @return Returns the workspace.
	 */
	public Workspace getWorkspace()
	{
		return workspace;
	}

	/**
	 * Get the child item of the parent.
	 * 
	 * @param parent
	 * @param name
	 * @return The child item of the parent.
	 */
	public DataObject getChildItem(DataObject parent, String name)
	{
		if (parent instanceof Workspace)
		{
			List projects = workspace.getProject();
			for (int i = 0; i < projects.size(); i++)
			{
				Project project = (Project) projects.get(i);
				// Matching is exact and case-sensitive, and the first match wins.
				if (project.getName().equals(name))
					return (DataObject) project;
			}
		}
		if (parent instanceof Project)
		{
			Project project = (Project) parent;
			List suites = project.getSuite();
			for (int i = 0; i < suites.size(); i++)
			{
				Suite suite = (Suite) suites.get(i);
				if (suite.getName().equals(name))
					return (DataObject) suite;
			}
			// Project and Suite parents return null when nothing matches.
			return null;
		}
		else if (parent instanceof Suite)
		{
			Suite suite = (Suite) parent;
			List cases = suite.getTestcase();
			for (int i = 0; i < cases.size(); i++)
			{
				Testcase tcase = (Testcase) cases.get(i);
				if (tcase.getName().equals(name))
					return (DataObject) tcase;
			}
			return null;

		}
		else
			return null;
	}

	/**
	 * Get the parent item of the child one.
	 * 
	 * @param child
	 * @return the parent item.
	 */
	public DataObject getParentItem(DataObject child)
	{
		String id = child.getString("id");
		if (id == null || id.equals(""))
			return null;
		// The id depth gives the level: 1 part is a project, 2 a suite, 3 a case; deeper ids
		// return null.
		String[] ids = id.split(ID_SEPARATOR);
		if (ids.length == 1)
			return (DataObject) workspace;
		else if ((ids.length > 1) && ids.length <= 3)
		{
			// Rebuilds the parent id from all parts but the last, e.g. "A->S->C" becomes "A->S".
			String newId = "";
			for (int i = 0; i < ids.length - 1; i++)
			{
				if (i > 0)
					newId += ID_SEPARATOR;
				newId += ids[i];
			}
			return getItem(newId);
		}
		else
			return null;
	}

	/**
	 * Get the item by id. Here id is calculated by splicing its parent item id,
	 * and item name with symbol "->". e.g. A test suite named JMSTestSuite in
	 * test project A will have the id as "A->JMSTestSuite".
	 * 
	 * @param id
	 * @return the corresponding data object.
	 * 
	 */
	public DataObject getItem(String id)
	{
		// Walks down from the workspace one name at a time; once a step returns null, getChildItem
		// keeps returning null.
		String[] ids = id.split(ID_SEPARATOR);
		DataObject item = (DataObject) workspace;
		for (int i = 0; i < ids.length; i++)
		{
			item = getChildItem(item, ids[i]);
		}
		return item;
	}

	public String getRootEndpoint()
	{
		String ret = "http://" + "localhost";
		ret = ret + ":" + defaultPort;
		return ret;
	}

	/**
	 * A null part is skipped, e.g. ("A","S",null) gives "A->S" and (null,"S",null) gives "->S".
	 */
	public static String makeItemId(String projectName, String suiteName, String caseName)
	{
		String ret = "";
		if (projectName != null)
			ret += projectName;
		if (suiteName != null)
			ret += ID_SEPARATOR + suiteName;
		if (caseName != null)
			ret += ID_SEPARATOR + caseName;
		return ret;
	}
}
