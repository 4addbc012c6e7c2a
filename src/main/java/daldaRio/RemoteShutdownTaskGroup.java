/*
 * Groups shutdown tasks that share an id with the set of agents to notify. checkTaskGroup decides
 * from each task's device state and condition whether the group should act. run sends a shutdown
 * command to each agent at most once per group object. The manager reads toSaveString when saving
 * and calls setGroupId when renumbering groups.
 */
package daldaRio;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import monitor1.replySNMPAgent;

import privozo.sutil;

public class RemoteShutdownTaskGroup
{
	private int groupId;
	private ArrayList taskList;
	/**
	 * Null until addAgents is first called. Because it is a set, a repeated agent is stored once
	 * and iteration does not follow insertion order.
	 */
	private HashSet agents;
	/**
	 * Cleared by the first run call, so later calls send nothing.
	 */
	private boolean runnable=true;

	public RemoteShutdownTaskGroup(int groupIndex)
	{
		taskList = new ArrayList();
		this.groupId = groupIndex;
	}

	public RemoteShutdownTaskGroup(int groupIndex, ArrayList taskList)
	{
		this(groupIndex);
		addTaskList(taskList);

	}
	
	public int getTaskCount()
	{
		return taskList.size();
	}
	public void addTaskList(ArrayList list)
	{
		for (int i = 0; i < list.size(); i++)
		{
			Object obj = list.get(i);
			if (obj != null && obj instanceof RemoteShutdownTask)
				addTask((RemoteShutdownTask) obj);
		}
	}

	public void addTask(RemoteShutdownTask task)
	{
		taskList.add(task);
	}

	public RemoteShutdownTask getTask(int index)
	{
		Object obj = taskList.get(index);
		if (obj != null && obj instanceof RemoteShutdownTask)
			return (RemoteShutdownTask) obj;
		return null;
	}
	
	
	public int getGroupId()
	{
		return groupId;
	}

	public void addAgents(String agentString)
	{
		if (agents == null)
			agents = new HashSet();
		String agentArray[] = sutil.splitString(agentString, " ");
		for (int i = 0; i < agentArray.length; i++)
		{
			agents.add(agentArray[i]);
		}
	}

	public String getConditionString()
	{
		String ret = "";
		for (int i = 0; i < taskList.size(); i++)
		{
			RemoteShutdownTask task = getTask(i);
			if (task != null)
				ret += (task.getConditionString() + ", ");
		}
		
		// Each task adds its text plus ", ". The last separator is cut off, and a group with no
		// tasks gives an empty string.
		if(ret.length()<2)
		    return "";
		
		return ret.substring(0, ret.length() - 2);
	}

	public String getAgentsString()
	{
		return getAgentsString(" ");
	}

	public String getAgentsString(String suffix)
	{
		if (agents == null || agents.isEmpty())
			return "";
		String ips = "";
		Iterator iterator = agents.iterator();
		while (iterator.hasNext())
		{
			ips += ((String) iterator.next() + suffix);
		}
		return ips.substring(0, ips.length() - suffix.length());
	}

	/**
	 * Returns false, including for an empty group, when every device is lost or every device that
	 * is not lost has its output off. Otherwise it returns true only if each device that is still
	 * live with output on has its condition satisfied. For example, a lost A, a live satisfied B
	 * and an output-off C give true.
	 */
	public boolean checkTaskGroup()
	{
		boolean allLost = true;
		boolean allOff = true;
		for (int i = 0; i < taskList.size(); i++)
		{
			RemoteShutdownTask task = getTask(i);
			if(!task.getDevice().isLost())
			{
				allLost = false;
				if(!task.getDevice().isOutputOff())
				{
					allOff = false;
					break;
				}
			}
		}
		
		if(allLost||allOff)
			return false;
		
		for (int i = 0; i < taskList.size(); i++)
		{
			RemoteShutdownTask task = getTask(i);
			if(!task.getDevice().isLost()&&!task.getDevice().isOutputOff()&&!task.getCondition().isSatisfied())
				return false;
		}
			
		return true;
	}

	public void run()
	{
		// The flag is cleared before the null check, so a run with no agents also uses up the
		// group's single run.
		if(runnable){	
		runnable=false;
		if(agents==null){
			return;	
		}
		Iterator iterator = agents.iterator();
		while(iterator.hasNext()){
			String agent=(String)iterator.next();
			replySNMPAgent.sendShutdownCommand(agent);
		}
	}
	}

	public String toSaveString()
	{
		String ret = "";
		ret += groupId;
		ret += ",";
		ret += getAgentsString(" ");
		return ret;
	}

	void setGroupId(int groupId)
	{
		this.groupId = groupId;
	}
}
