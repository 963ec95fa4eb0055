/*
 * Stores test schedules in the SCHEDULE_V751 table and runs a background robot that fires them.
 * Callers add, update, read, finish and delete schedules through the single INSTANCE, which also
 * hands the schedule's execution rows to ExecutionManager. The robot is started with start(),
 * scheduled on a container WorkManager found through JNDI, and loops until stop() releases it.
 * Each pass loads candidate schedules, asks checkExecute whether each one is due, and runs its
 * pending executions. cacheMap is shared by the robot and the update and delete calls so that a
 * repeating schedule fires once per time window.
 */
package com.ibm.stf.executor;

import com.ibm.stf.exception.STFException;
import com.ibm.stf.util.DbUtils;

import commonj.work.Work;
import commonj.work.WorkManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.InitialContext;

public class ScheduleManager {

	/**
	 * Milliseconds the robot sleeps between passes, so a due schedule is noticed within about 3 s.
	 */
	public static final int THREADTIME = 3000;
	/**
	 * Serves both as the width of the window after a schedule's start time in which it may fire
	 * and as the lifetime of a cacheMap entry. Because they match, an entry written inside a
	 * window expires only after that window has closed.
	 */
	public static final int SCHEDULE_EXPIRE_TIME = 180000;//180s

	/**
	 * Maps a schedule id to the millisecond time it last fired. It is read and written by the
	 * robot and by callers, so it is a concurrent map.
	 */
	private Map cacheMap = new ConcurrentHashMap();
	
	/**
	 * Maps an exception class name to the first exception of that class the robot met. stop() does
	 * not reset it.
	 */
	private Map exceptionMap = new HashMap();
	
	/**
	 * Only instance, since the constructor is private.
	 */
	public static final ScheduleManager INSTANCE = new ScheduleManager();
	
	private ScheduleManager(){
		
	}
	/**
	 * Replaced by start() and set to null by stop(); each start() builds a new robot, so a
	 * released one is never reused.
	 */
	ScheduleRobot robot = new ScheduleRobot();
	/**
	 * Clears the fire cache so schedules can fire again in their current window. If the JNDI
	 * lookup or scheduling fails, the trace is printed and no robot runs.
	 */
	public void start(){
		cacheMap.clear();
		robot = new ScheduleRobot();
		try {
			InitialContext ctx = new InitialContext();
			WorkManager wm = (WorkManager) ctx.lookup("java:comp/env/WorkManager");
			wm.schedule(robot);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Release only sets a flag, so the robot's loop ends after its current pass and sleep, up to
	 * THREADTIME later.
	 */
	public void stop(){
		if(robot != null){
			robot.release();
			robot = null;
		}
		cacheMap.clear();
	}
	
	/**
	 * Inserts the schedule, writes the generated id back into the item and stores its new
	 * executions. Returns that id, or -1 if the driver returned no key.
	 */
	public int addSchedule(ScheduleItem item) throws STFException{
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		int ret = -1;
		try{
			conn = DbUtils.getConnection();
			String sql = "insert into SCHEDULE_V751 (description,startDate, startTime, endTime , " +
					"oneOrMore, timeType, intervalNum, specialTime , finished , name, variables)" +
					" values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
			ps = conn.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			ps.setString(1, item.getDescription());
			if(item.getStartDate()!=null){
				ps.setTimestamp(2, new Timestamp(item.getStartDate().getTime()));
			}
			else{
				ps.setTimestamp(2, null);
			}
			ps.setString(3, item.getStartTime());
			if(item.getEndTime() != null){
				ps.setTimestamp(4, new Timestamp(item.getEndTime().getTime()));
			}
			else{
				ps.setTimestamp(4, null);
			}
			ps.setInt(5, item.getOneOrMore());
			ps.setInt(6, item.getTimeType());
			ps.setInt(7, item.getIntervalNum());
			ps.setInt(8, item.getSpecialTime());
			// finished is stored as 1 or 0.
			if(item.isFinished()){
				ps.setInt(9, 1);
			}
			else{
				ps.setInt(9, 0);
			}
			ps.setString(10, item.getName());
			ps.setString(11, item.getVariables());
			ps.execute();
		
			// The id generated for this insert is the new row's id, whatever other inserts run
			// at the same time.
			rs = ps.getGeneratedKeys();
			if(rs.next()){
				ret = rs.getInt(1);
			}
			item.setId(ret);
			List executions = item.getExecutions();
			for(int i=0;i<executions.size();i++){
				ExecutionItem execution = (ExecutionItem)executions.get(i);
				// An id of -1 marks an execution not yet stored; those get the new schedule id and
				// are inserted, and any others are left as they are.
				if(execution.getId() == -1){
					execution.setScheduleId(ret);
					ExecutionManager.INSTANCE.addExecution(execution);
				}
			}
			return ret;
		}catch(Exception e){
			throw new STFException(e);
		}finally{
			DbUtils.closeQuietly(conn, ps, rs);
		}
	}
	
	/**
	 * Rewrites every column of the row matching item.getId().
	 */
	public void updateSchedule(ScheduleItem item) throws STFException{
		Connection conn = null;
		PreparedStatement ps = null;
		
		try{
			conn = DbUtils.getConnection();
			String sql = "update SCHEDULE_V751 set description=?, startDate=?, startTime=?, endTime=?, " +
					"oneOrMore=?, timeType=?, intervalNum=?, specialTime=? , finished=?, " +
					"name=?, variables=? where ID=?";
			ps = conn.prepareStatement(sql);
			ps.setString(1, item.getDescription());
			if(item.getStartDate()!=null){
				ps.setTimestamp(2, new Timestamp(item.getStartDate().getTime()));
			}
			else{
				ps.setTimestamp(2, null);
			}
			ps.setString(3, item.getStartTime());
			if(item.getEndTime() != null){
				ps.setTimestamp(4, new Timestamp(item.getEndTime().getTime()));
			}
			else{
				ps.setTimestamp(4, null);
			}
			ps.setInt(5, item.getOneOrMore());
			ps.setInt(6, item.getTimeType());
			ps.setInt(7, item.getIntervalNum());
			ps.setInt(8, item.getSpecialTime());
			if(item.isFinished()){
				ps.setInt(9, 1);
			}
			else{
				ps.setInt(9, 0);
			}
			ps.setString(10, item.getName());
			ps.setString(11, item.getVariables());
			ps.setInt(12, item.getId());
			ps.execute();
			
			// Dropping the cache entry lets the edited schedule fire again in its current window
			// instead of waiting for the old entry to expire.
			cacheMap.remove(new Integer(item.getId()));
		}catch(Exception e){
			throw new STFException(e);
		}finally{
			DbUtils.closeQuietly(conn, ps, null);
		}
	}
	
	/**
	 * Returns null when no row has this id. With withExecution, the schedule's executions are
	 * attached and filtered: when withResult is true only "finished" executions stay, each with
	 * its result linked both ways. When withResult is false only "scheduled" executions stay.
	 */
	public ScheduleItem getSchedule(int id, boolean withExecution, boolean withResult) throws STFException{
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try{
			conn = DbUtils.getConnection();
			ps = conn.prepareStatement("select * from SCHEDULE_V751 where ID=?");
			ps.setInt(1, id);
			
			rs = ps.executeQuery();
			if(!rs.next()){
				return null;
			}
			ScheduleItem si = processScheduleWithRS(rs);
			
			if(withExecution){
				List executions = ExecutionManager.INSTANCE.getExecutionsBySchedule(si.getId());
				Iterator it = executions.iterator();
				for(int i=0;it.hasNext();i++){
					ExecutionItem ei = (ExecutionItem)it.next();
					ei.setSchedule(si);
					
					if(withResult && "finished".equals(ei.getStatus())){
						ResultItem ri = ResultManager.INSTANCE.getResultByExecution(ei.getId());
						ei.setResult(ri);
						if(ri!=null){
							ri.setExecution(ei);
						}
					}
					else if(withResult || !"scheduled".equals(ei.getStatus())){
						it.remove();
					}
				}
				si.getExecutions().addAll(executions);
			}
			return si;
		}catch(Exception e){
			throw new STFException(e);
		}finally{
			DbUtils.closeQuietly(conn, ps, rs);
		}
	}
	
	/**
	 * Reads the row the cursor is already on; the caller must have called rs.next(). A finished
	 * value other than 1 is read as false.
	 */
	private ScheduleItem processScheduleWithRS(ResultSet rs) throws SQLException{
		ScheduleItem si = new ScheduleItem();
		si.setName(rs.getString("name"));
		si.setDescription(rs.getString("description"));
		si.setEndTime(rs.getTimestamp("endTime"));
		int finishedFlag = rs.getInt("finished");
		if(finishedFlag==1){
			si.setFinished(true);
		}
		else{
			si.setFinished(false);
		}
		si.setId(rs.getInt("id"));
		si.setIntervalNum(rs.getInt("intervalNum"));
		si.setOneOrMore(rs.getInt("oneOrMore"));
		si.setSpecialTime(rs.getInt("specialTime"));
		si.setStartDate(rs.getTimestamp("startDate"));
		si.setStartTime(rs.getString("startTime"));
		si.setTimeType(rs.getInt("timeType"));
		si.setVariables(rs.getString("variables"));
		return si;
	}
	
	public List getUnFinishedSchedules() throws STFException{
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try{
			conn = DbUtils.getConnection();
			ps = conn.prepareStatement("select * from SCHEDULE_V751 where FINISHED=0 order by NAME");

			rs = ps.executeQuery();
			List ret = new ArrayList();
			while(rs.next()){
				ScheduleItem si = processScheduleWithRS(rs);
				ret.add(si);
			}
			return ret;			
		}catch(Exception e){
			throw new STFException(e);
		}finally{
			DbUtils.closeQuietly(conn, ps, rs);
		}
	}
	
	/**
	 * Returns one map per pair of schedule and group id that has finished executions. Because
	 * group ids are written year first as yyMMdd_HH:mm, the descending order lists the newest
	 * group first.
	 */
	public List getSchedulesHasResults() throws STFException{
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try{

			conn = DbUtils.getConnection();
			ps = conn.prepareStatement("select SCHEDULE_V751.ID, max(SCHEDULE_V751.NAME) as NAME, GROUP_ID  "
					+"from SCHEDULE_V751,EXECUTION_ITEM_V2 "
					+"where EXECUTION_ITEM_V2.SCHEDULE_ID=SCHEDULE_V751.ID and STATUS='finished' and (GROUP_ID is not null) "
					+"Group by SCHEDULE_V751.ID,GROUP_ID order by GROUP_ID DESC");
			
			rs = ps.executeQuery();
			List ret = new ArrayList();
			while(rs.next()){
				Map record = new HashMap();
				record.put("id", new Integer(rs.getInt("ID")));
				record.put("name", rs.getString("NAME"));
				record.put("groupId", rs.getString("GROUP_ID"));
				ret.add(record);
			}
			
			return ret;
			
		}catch(Exception e){
			throw new STFException(e);
		}finally{
			DbUtils.closeQuietly(conn, ps, rs);
		}
	}
	
	/**
	 * Selects schedules whose start date has been reached, plus every row with timeType 5 whatever
	 * its start date. The query does not filter on the finished flag, so checkExecute and the
	 * executions' status decide what actually runs.
	 */
	public List getValidSchedules(long curTime) throws STFException{
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try{
			conn = DbUtils.getConnection();
			ps = conn.prepareStatement("select * from SCHEDULE_V751 where STARTDATE<=? or TIMETYPE=5"
					+ " order by STARTDATE DESC");
			ps.setTimestamp(1, new Timestamp(curTime));
			rs = ps.executeQuery();
			List ret = new ArrayList();
			while(rs.next()){
				ScheduleItem si = this.processScheduleWithRS(rs);
				ret.add(si);
			}
			return ret;
		}catch(Exception e){
			throw new STFException(e);
		}finally{
			DbUtils.closeQuietly(conn, ps, rs);
		}
	}
	
	/**
	 * Pending executions are deleted before the schedule is flagged finished, so nothing left in
	 * "scheduled" status can be picked up for it. Both statements share one connection; the first
	 * statement is closed before ps is reused so the finally block closes only the second.
	 */
	public void finishSchedule(int id) throws STFException{
		Connection conn = null;
		PreparedStatement ps = null;
		try{
			conn = DbUtils.getConnection();
			String updateSql = "delete from EXECUTION_ITEM_V2 where STATUS='scheduled' and SCHEDULE_ID=?";
			ps = conn.prepareStatement(updateSql);
			ps.setInt(1, id);
			ps.executeUpdate();
			ps.close();
			
			updateSql = "update SCHEDULE_V751 set finished=1 where ID=?";
			ps = conn.prepareStatement(updateSql);
			ps.setInt(1, id);
			ps.executeUpdate();
		}catch(Exception e){
			throw new STFException(e);
		}finally{
			DbUtils.closeQuietly(conn, ps, null);
		}
	}
	
	/**
	 * The schedule row is deleted before its executions. With cascadeExecution each execution is
	 * removed through ExecutionManager, which also receives cascadeResult.
	 */
	public void deleteSchedule(int id, boolean cascadeExecution, boolean cascadeResult) throws STFException{
		Connection conn = null;
		PreparedStatement ps = null;
		try{
			conn = DbUtils.getConnection();
			ps = conn.prepareStatement("delete from SCHEDULE_V751 where ID=?");
			ps.setInt(1, id);
			
			ps.execute();
			if(cascadeExecution){
				List executions = ExecutionManager.INSTANCE.getExecutionsBySchedule(id);
				for(int i=0;i<executions.size();i++){
					ExecutionItem item = (ExecutionItem)executions.get(i);
					ExecutionManager.INSTANCE.deleteExecution(item.getId(), cascadeResult);
				}
			}
			cacheMap.remove(new Integer(id));
		}catch(Exception e){
			throw new STFException(e);
		}finally{
			DbUtils.closeQuietly(conn, ps, null);
		}
	}
	
	public void deleteScheduledExecutions(int scheduleId) throws STFException{
		Connection conn = null;
		PreparedStatement ps = null;
		try{
			conn = DbUtils.getConnection();
			ps = conn.prepareStatement("delete from EXECUTION_ITEM_V2 where STATUS='scheduled' and SCHEDULE_ID=?");
			ps.setInt(1, scheduleId);
			ps.execute();
		}catch(Exception e){
			throw new STFException(e);
		}finally{
			DbUtils.closeQuietly(conn, ps, null);
		}
	}
	
	
	/**
	 * Lets a caller make a schedule eligible to fire again in its current window.
	 */
	public void removeScheduleCache(int scheduleId) {
		cacheMap.remove(new Integer(scheduleId));
	}
	
	class ScheduleRobot implements Work{
		private volatile boolean released = false;
		public boolean isDaemon() {
			return false;
		}
		
		public void release(){
			released = true;
		}
		
		/**
		 * Each pass stamps all executions fired in it with the same minute-level groupId. An error
		 * for one schedule is caught per item, so the other schedules still run. An error while
		 * loading the schedule list releases the robot, and the loop ends after the sleep. An
		 * interrupt during the sleep is printed and the loop continues.
		 */
		public void run() {
			while(!released){
				try{
					long curTime = System.currentTimeMillis();
					List scheduleObjs = ScheduleManager.this.getValidSchedules(curTime);
					SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd_HH:mm");
					String groupId = sdf.format(new Date(curTime));
					ScheduleItem si = null;
					for(int i=0;i<scheduleObjs.size();i++){
						try{
							si = (ScheduleItem)scheduleObjs.get(i);
							if(this.checkExecute(si)){
								List executions = ExecutionManager.INSTANCE.getExecutionsBySchedule(si.getId());
								for(int j=0;j<executions.size();j++){
									ExecutionItem ei = (ExecutionItem)executions.get(j);
									ei.setGroupId(groupId);
									ei.setSchedule(si);
									if("scheduled".equals(ei.getStatus())){
										ExecutionManager.INSTANCE.execute(ei);
									}
									// one-time and continuous schedules are finished after running
									if(si.getTimeType() == ScheduleItem.TIMETYPE_ONCE || si.getTimeType() == ScheduleItem.TIMETYPE_IMMEDIATELY){
										ScheduleManager.this.finishSchedule(si.getId());
									}
								}
							}
						}catch(Exception e){
							this.logUniqueException(e);
						}
						
					}
				}catch(STFException e){
					e.printStackTrace();
					this.release();
				}catch(Exception e){
					e.printStackTrace();
					this.release();
				}
				try {
					Thread.sleep(THREADTIME);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			
		}
		
		/**
		 * Prints only the first exception of each class; later ones with the same class name are
		 * dropped without output.
		 */
		private void logUniqueException(Exception e){
			if(!exceptionMap.containsKey(e.getClass().getName())){
				exceptionMap.put(e.getClass().getName(), e);
				e.printStackTrace();
			}
		}
		
		/**
		 * Removes entries at least 180 s old. An entry is written less than 180 s after a start
		 * time, so by the time it expires the window it guarded has passed.
		 */
		private void checkExpiredCache(Date current){
			Iterator it = cacheMap.entrySet().iterator();
			while(it.hasNext()){
				Map.Entry entry = (Map.Entry)it.next();
				long time = ((Long)entry.getValue()).longValue();
				if(current.getTime()-time>=SCHEDULE_EXPIRE_TIME){
					it.remove();
				}
			}
		}
		
		/**
		 * Decides whether a schedule is due now and, for the day, week and month types, records
		 * the firing in cacheMap. Within a window the robot checks about every 3 s, so the cache
		 * is what limits a window to one firing per schedule.
		 */
		private boolean checkExecute(ScheduleItem item) throws ParseException{
			Date current = new Date();
			checkExpiredCache(current);
			long curDateTime = current.getTime();
			SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
			// Formatting and re-parsing keeps only the time of day, making curTime comparable with
			// startTime, which is parsed the same way.
			long curTime = timeFormat.parse(timeFormat.format(current)).getTime();
			
			Calendar curCal = Calendar.getInstance();
			
			Date startDate = null;
			long startDateTime = 0;
			long startTime = 0;
			long dayOff = 0;
			
			if(item.getStartDate() != null && item.getStartTime() != null){
				StringBuilder sb = new StringBuilder(new SimpleDateFormat("yyyy-MM-dd").format(item.getStartDate()));
				sb.append(" ").append(item.getStartTime()); 
				startDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(sb.toString());
				startDateTime = startDate.getTime();
				startTime = timeFormat.parse(item.getStartTime()).getTime();
				// Whole days since the start moment, using integer division. For example, 2.5 days
				// after the start gives dayOff 2.
				dayOff = (curDateTime-startDateTime)/(24*60*60*1000);
			}
			
			switch(item.getTimeType()){
			case ScheduleItem.TIMETYPE_ONCE: // once
				// With no start date or start time, startDateTime stays 0, so a one-time schedule
				// is due on its first check.
				if(curDateTime>=startDateTime){
					return true;
				}
				return false;
			case ScheduleItem.TIMETYPE_DAY: // every n days
				// Example: intervalNum 2, start time 09:00:00, now 09:01:30 on day 2 after the
				// start. Then 2 % 2 == 0 and the offset is 90000 ms, which is above 0 and below
				// 180000, so the schedule fires unless it is already cached.
				if(dayOff>=0 && dayOff % item.getIntervalNum()==0){
					if(curTime - startTime < SCHEDULE_EXPIRE_TIME && curTime - startTime > 0){
						if(!cacheMap.containsKey(new Integer(item.getId()))){
							cacheMap.put(new Integer(item.getId()), new Long(current.getTime()));
							return true;
						}
					}
				}
				return false;
			case ScheduleItem.TIMETYPE_WEEK: // every n weeks on a day of the week
				int dayOfWeek = curCal.get(Calendar.DAY_OF_WEEK);
				// specialTime is compared with Calendar.DAY_OF_WEEK, where Sunday is 1 and
				// Saturday is 7. The week index is dayOff/7; for example, dayOff 15 gives week 2,
				// which is due when intervalNum divides 2.
				if(dayOfWeek==item.getSpecialTime() && (dayOff/7)%item.getIntervalNum()==0){
					if(curTime - startTime < SCHEDULE_EXPIRE_TIME && curTime - startTime > 0){
						if(!cacheMap.containsKey(new Integer(item.getId()))){
							cacheMap.put(new Integer(item.getId()), new Long(current.getTime()));
							return true;
						}
					}
				}
				return false;
			case ScheduleItem.TIMETYPE_MONTH: // every n months on a day of the month
				int dayOfMonth = curCal.get(Calendar.DATE);
				Calendar startCal = Calendar.getInstance();
				startCal.setTime(startDate);
				int startYear = startCal.get(Calendar.YEAR);
				int startMonth = startCal.get(Calendar.MONTH);
				int curYear = curCal.get(Calendar.YEAR);
				int curMonth = curCal.get(Calendar.MONTH);
				// Counts whole months between the start and now, with Calendar months starting at
				// 0. For example, start month 10 and current month 1 of the next year gives 12 + 1
				// - 10 = 3, so intervalNum 3 matches when the day of the month equals specialTime.
				if(dayOfMonth==item.getSpecialTime() && ((curYear-startYear)*12+curMonth-startMonth)%item.getIntervalNum()==0){
					if(curTime - startTime < SCHEDULE_EXPIRE_TIME && curTime - startTime > 0){
						if(!cacheMap.containsKey(new Integer(item.getId()))){
							cacheMap.put(new Integer(item.getId()), new Long(current.getTime()));
							return true;
						}
					}
				}
				break;
			// Due on every pass with no time window or cache check.
			case ScheduleItem.TIMETYPE_IMMEDIATELY: // continuous
				return true;
			default:
				return false;
			}
			
			return false;
		}
	}
}
