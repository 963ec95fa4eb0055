/*
 * Serves the Struts pages for running workspace test items and managing their results and
 * variables. Methods are picked by the dispatch parameter, and none keep state in the action. They
 * work through the ExecutionManager, ResultManager, WorkspaceManager and VariableManager
 * singletons and hand data to views as request attributes. They finish either with a redirect or
 * with a named forward. A redirect goes to the "redirectResults" path with workspaceId appended,
 * or to a backUrl parameter that localUrl has checked. When a handled exception occurs, the method
 * logs the stack trace, saves a message key and forwards to "info"; executeItem handles only
 * STFException.
 */
package com.ibm.stf.executor;

import com.ibm.stf.exception.STFException;
import com.ibm.stf.sdo.workspace.Testcase;
import com.ibm.stf.workspace.VariableManager;
import com.ibm.stf.workspace.WorkspaceManager;
import com.ibm.wbit.comptest.automation.testresult.ResourceType;
import com.ibm.wbit.comptest.automation.testresult.TestSuiteType;
import com.ibm.wbit.comptest.automation.testresult.TestcaseType;
import com.ibm.wbit.comptest.automation.testresult.VariationType;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;
import org.apache.struts.util.ResponseUtils;

public class ManageExecutionAction extends DispatchAction{
	private static String localUrl(String url) {
		if (url == null)
			return url;
		String trimmed = url.trim();
		for (int i = 0; i < trimmed.length(); i++) {
			// Any character below space counts as a control character, which covers tab, CR and
			// LF.
			if (trimmed.charAt(i) < ' ')
				throw new IllegalArgumentException("backUrl");
		}
		if (trimmed.startsWith("//") || trimmed.startsWith("\\") || trimmed.startsWith("/\\"))
			throw new IllegalArgumentException("backUrl");
		// Starting at the full length means a URL with no delimiter has its whole text checked for
		// a colon.
		int end = trimmed.length();
		String delims = "/?#";
		for (int i = 0; i < delims.length(); i++) {
			int idx = trimmed.indexOf(delims.charAt(i));
			if (idx >= 0 && idx < end)
				end = idx;
		}
		if (trimmed.substring(0, end).indexOf(':') >= 0)
			throw new IllegalArgumentException("backUrl");
		// The untrimmed input is returned, so leading or trailing whitespace stays in the
		// redirect.
		return url;
	}

	public ActionForward executeItem(ActionMapping mapping, ActionForm form,
			HttpServletRequest req, HttpServletResponse res) {
		try {
			String id=req.getParameter("workspaceId");
			// Without a workspaceId nothing runs, but the redirect below still appends
			// "workspaceId=null".
			if (id!=null) {
				String userId=(String)req.getSession().getAttribute("security.user.id");
				String password=(String)req.getSession().getAttribute("security.user.password");
				ExecutionManager.INSTANCE.execute(id,userId,password);
			}

			String forwardPath=mapping.findForward("redirectResults").getPath();
			// Appending with "&" relies on the forward path already carrying a query string.
			return new ActionForward(forwardPath + "&workspaceId="+id, true);
		}
		catch (STFException e) {
			e.printStackTrace();
			ActionMessages msgs = new ActionMessages();
			msgs.add(null, new ActionMessage("pages.executor.fail.executeItem", null));
			saveMessages(req, msgs);
			return mapping.findForward("info");
		}	
	}

	public ActionForward itemResults(ActionMapping mapping, ActionForm form,
			HttpServletRequest req, HttpServletResponse res) {
		try {
			String id=req.getParameter("workspaceId");
			DataObject sdo=WorkspaceManager.INSTANCE.getItem(id);
			List resultsList = new ArrayList(); 
			// Running executions for this workspace that already have a result are listed first,
			// then the stored results. A missing workspaceId makes id.equals throw, which the
			// catch below turns into the info page.
			List runningItems = ExecutionManager.INSTANCE.getRunningItems();
			//add the running execution of current item. 
			if (runningItems.size()>0)
				for (int i = 0; i < runningItems.size(); i++) {
					ExecutionItem exeItem = (ExecutionItem) runningItems.get(i);
					
					//the workspace id should be the same and then add it. 
					if (id.equals( exeItem.getWorkspaceId()) && exeItem.getResult()!=null) {
						resultsList.add(exeItem.getResult());
					}
				}
			
			resultsList.addAll(ResultManager.INSTANCE.getResultsByWorkspaceId(id));
			
			List resultTexts = new ArrayList();
			List resultCounts = new ArrayList();			
			for (int i=0;i<resultsList.size();i++) {
				ResultItem ri=(ResultItem)resultsList.get(i);		
				
				resultTexts.add(ri.getResult());
				
				//the result text holds four counts separated by "_"
				int[] counts = new int[4];				
				// Any other result text must hold four "_"-separated integers: "5_3_1_1" becomes
				// {5,3,1,1}. Running and exception results keep all zeros. Malformed text throws
				// and ends in the info page.
				if (!"running".equals(ri.getResult()) && !"exception".equals(ri.getResult())) {
					String[] texts = ri.getResult().split("_");
					counts[0] = Integer.parseInt(texts[0]);
					counts[1] = Integer.parseInt(texts[1]);
					counts[2] = Integer.parseInt(texts[2]);
					counts[3] = Integer.parseInt(texts[3]);
				}				
				// resultCounts, resultTexts and results stay parallel by index for the view.
				resultCounts.add(counts);				
			}
			req.setAttribute("results",resultsList);
			req.setAttribute("resultTexts",resultTexts);
			req.setAttribute("resultCounts",resultCounts);		
			
			req.setAttribute("actionUri","/ManageExecution.do?method=itemResults&workspaceId="+id);
			
			if (sdo instanceof Testcase)
				req.setAttribute("description",((Testcase)sdo).getDescription());
			else 
				req.setAttribute("description","");
			
			req.setAttribute("path",id);
			
			req.setAttribute("variables",VariableManager.INSTANCE.getVariables(id));
			
			// This parameter arrives on the redirects built by addVariable. It turns into a
			// message only for "none" or "all".
			String noVariableAdd = req.getParameter("noVariableAdd");
			if (noVariableAdd!=null)
				if ("none".equals(noVariableAdd)) {
					ActionMessages msgs = new ActionMessages();
					ActionMessage msg=new ActionMessage("executor.no.variable.add", null);
					msgs.add(null, msg);
					saveMessages(req, msgs);				
				}
				else if ("all".equals(noVariableAdd)) {
					ActionMessages msgs = new ActionMessages();
					ActionMessage msg=new ActionMessage("executor.all.variable.add", null);
					msgs.add(null, msg);
					saveMessages(req, msgs);				
				}
			
			return mapping.findForward("results");
		}
		catch (Exception e) {
			e.printStackTrace();
			ActionMessages msgs = new ActionMessages();
			msgs.add(null, new ActionMessage("pages.executor.fail.itemResults", null));
			saveMessages(req, msgs);
			return mapping.findForward("info");
		}	
	}	
	
	public ActionForward showResultDetails(ActionMapping mapping, ActionForm form,
			HttpServletRequest req, HttpServletResponse res) {
		try {
			String id=req.getParameter("resultId");
			// A missing or non-numeric resultId makes new Integer throw, which ends in the info
			// page.
			ResultItem ri=ResultManager.INSTANCE.getResult(new Integer(id));
			ExecutionItem ei = ExecutionManager.INSTANCE.getExecution(ri.getExecutionId());
			ri.setExecution(ei);
						
			String context=ri.getContext();
			ActionForward af=null;
			// Exception results are not converted here; they go to the plain description page
			// instead.
			if (!ri.getResult().equals("exception")) {						
				ResourceType resource = ResultManager.INSTANCE.convertResult(context);
				
				List descList=new ArrayList();
				
				for (int i=0;i<resource.getTestsuite().size();i++) {
					TestSuiteType suite = (TestSuiteType)resource.getTestsuite().get(i);
					for (int j=0;j<suite.getTestcase().size();j++) {
						TestcaseType testcase=(TestcaseType)suite.getTestcase().get(j);
						for (int k=0;k<testcase.getVariation().size();k++) {
							VariationType variation=(VariationType)testcase.getVariation().get(k);
							String desc=variation.getDescription();
							String xPath=null;
							// long descriptions are shortened and linked to their full text by xpath
							if (desc.length()>100) {
								desc=desc.substring(0,100)+"...";
								xPath="testsuite["+(i+1)+"]/testcase["+(j+1)+"]/variation["+(k+1)+"]/description";
							}
							
							// Each row holds the result id, the XPath or null, and the shown text.
							String[] row = {id,xPath,desc};
							descList.add(row);
						}
					}
				}
								
				req.setAttribute("resultSDO",resource);
				req.setAttribute("descList",descList);
									
				req.setAttribute("result",ri);			
				
				af= mapping.findForward("resultDetails");
			}
			else {		
				af= mapping.findForward("redirectDescription");		
			}										
			return af;
		}
		catch (Exception e) {
			e.printStackTrace();
			ActionMessages msgs = new ActionMessages();
			msgs.add(null, new ActionMessage("pages.executor.fail.showResultDetails", null));
			saveMessages(req, msgs);
			return mapping.findForward("info");
		}
	}
	
	public ActionForward showResultDescription(ActionMapping mapping, ActionForm form,
			HttpServletRequest req, HttpServletResponse res) {	
		try {
			String id=req.getParameter("resultId");
			ResultItem ri=ResultManager.INSTANCE.getResult(new Integer(id));
			
			ExecutionItem ei = ExecutionManager.INSTANCE.getExecution(ri.getExecutionId());
			ri.setExecution(ei);
						
			String context=ri.getContext();
			ActionForward af=null;		
			if (ri.getResult().equals("exception")) {	
				// The context is HTML-escaped first and only then are newlines replaced with
				// "<br/>", so the inserted tags are not escaped.
				context=ResponseUtils.filter(context).replaceAll("\\n", "<br/>");
				req.setAttribute("description",context);
				af= mapping.findForward("resultDescription");
			}
			else {
				String xPath=req.getParameter("xpath");
				// The converted ResourceType is read as a DataObject so the "xpath" parameter can
				// be resolved with getString. That parameter has the form built in
				// showResultDetails.
				DataObject sdo = (DataObject)ResultManager.INSTANCE.convertResult(context);
				String desc=sdo.getString(xPath);
				desc=ResponseUtils.filter(desc).replaceAll("\\n", "<br/>");
									
				req.setAttribute("description",desc);
				af= mapping.findForward("resultDescription");
			}			
			return af;
		}
		catch (Exception e) {
			e.printStackTrace();
			ActionMessages msgs = new ActionMessages();
			msgs.add(null, new ActionMessage("pages.executor.fail.showResultDescription", null));
			saveMessages(req, msgs);
			return mapping.findForward("info");
		}	
	}
	
	public ActionForward deleteResult(ActionMapping mapping, ActionForm form,
			HttpServletRequest req, HttpServletResponse res) {
		try {
			String[] resultIds=req.getParameterValues("variableOrderNumber");
			// backUrl is checked before any deletion, so a rejected URL throws and removes
			// nothing.
			String backUrl=localUrl(req.getParameter("backUrl"));
			if (resultIds!=null)
				for (int i=0;i<resultIds.length;i++) {
					String id=resultIds[i];	
					ResultItem ri=ResultManager.INSTANCE.getResult(new Integer(id));
					// Ids with no stored result are skipped. An execution is deleted only when its
					// status is "finished", so running ones stay.
					if (ri !=null) {
						ExecutionItem ei = ExecutionManager.INSTANCE.getExecution(ri.getExecutionId());
						if ("finished".equals(ei.getStatus()))
							ExecutionManager.INSTANCE.deleteExecution(ei.getId(), true);
					}
				}
			
	    	return new ActionForward(backUrl, true);
		}
		catch (Exception e) {
			e.printStackTrace();
			ActionMessages msgs = new ActionMessages();
			msgs.add(null, new ActionMessage("pages.executor.fail.deleteResult", null));
			saveMessages(req, msgs);
			return mapping.findForward("info");
		}			
	}
	
	public ActionForward deleteVariable(ActionMapping mapping, ActionForm form,
			HttpServletRequest req, HttpServletResponse res) {
		try {
			String[] varNames=req.getParameterValues("varName");
			String backUrl=localUrl(req.getParameter("backUrl"));
			String workspaceId=req.getParameter("workspaceId");
			// Without any varName values nothing is removed, but the redirect to backUrl still
			// happens.
			if (varNames!=null)
				VariableManager.INSTANCE.removeVariable(workspaceId, varNames);
			
	    	return new ActionForward(backUrl, true);
		}
		catch (Exception e) {
			e.printStackTrace();
			ActionMessages msgs = new ActionMessages();
			msgs.add(null, new ActionMessage("pages.executor.fail.deleteVariable", null));
			saveMessages(req, msgs);
			return mapping.findForward("info");
		}			
	}
	
	public ActionForward addVariable(ActionMapping mapping, ActionForm form,
			HttpServletRequest req, HttpServletResponse res) {
		try {
			String backUrl=localUrl(req.getParameter("backUrl"));
			String workspaceId=req.getParameter("workspaceId");
			
			List variables = VariableManager.INSTANCE.retrieveVariables(workspaceId);
			// When the workspace yields no variables at all, the redirect carries
			// "noVariableAdd=none" for itemResults to report.
			if (variables.size()==0) {
				backUrl+="&noVariableAdd=none";
				return new ActionForward(backUrl, true);
			}			
			
			// The list is narrowed to what getNewVariables returns. If that is empty, the redirect
			// carries "noVariableAdd=all" instead.
			variables = VariableManager.INSTANCE.getNewVariables(workspaceId, variables);
			if (variables.size()==0) {
				backUrl+="&noVariableAdd=all";
	    		return new ActionForward(backUrl, true);
			}			
			
			// These attributes feed the variable selection page, which is shown instead of a
			// redirect.
			req.setAttribute("variables", variables);
			req.setAttribute("workspaceId", workspaceId);
						
			return mapping.findForward("variableSelect");
		}
		catch (Exception e) {
			e.printStackTrace();
			ActionMessages msgs = new ActionMessages();
			msgs.add(null, new ActionMessage("pages.executor.fail.addVariable", null));
			saveMessages(req, msgs);
			return mapping.findForward("info");
		}			
	}
	
	/**
	 * Adds the chosen variables and redirects to the results forward with the workspaceId
	 * appended, as executeItem does.
	 */
	public ActionForward addVariableSubmit(ActionMapping mapping, ActionForm form,
			HttpServletRequest req, HttpServletResponse res) {
		try {
			String[] varNames=req.getParameterValues("varName");
			String workspaceId=req.getParameter("workspaceId");
			
			// varNames is passed on even when absent, unlike deleteVariable, which checks for null
			// first.
			VariableManager.INSTANCE.addVariable(workspaceId, varNames);
			
			return new ActionForward(mapping.findForward("redirectResults").getPath() + "&workspaceId=" + workspaceId, true);
		}
		catch (Exception e) {
			e.printStackTrace();
			ActionMessages msgs = new ActionMessages();
			msgs.add(null, new ActionMessage("pages.executor.fail.addVariable", null));
			saveMessages(req, msgs);
			return mapping.findForward("info");
		}			
	}
	
	public ActionForward updateVariable(ActionMapping mapping, ActionForm form,
			HttpServletRequest req, HttpServletResponse res) {
		try {
			String backUrl=localUrl(req.getParameter("backUrl"));
			String workspaceId=req.getParameter("workspaceId");
			// The "varId" parameter carries the variable name given to updateVariable.
			String varName=req.getParameter("varId");
			String varValue=req.getParameter("varValue");
			
			// The variable is updated before the redirect, so an exception here skips the redirect
			// and shows the info page.
			VariableManager.INSTANCE.updateVariable(workspaceId, varName, varValue);
			
	    	return new ActionForward(backUrl, true);
		}
		catch (Exception e) {
			e.printStackTrace();
			ActionMessages msgs = new ActionMessages();
			msgs.add(null, new ActionMessage("pages.executor.fail.addVariable", null));
			saveMessages(req, msgs);
			return mapping.findForward("info");
		}			
	}
}
