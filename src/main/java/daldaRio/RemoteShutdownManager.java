/*
 * Keeps remote shutdown task groups in a map sorted by group id, builds them by parsing per-device
 * configuration strings, and writes each device's tasks back in the same four-field form.
 * addTasksToGroup creates a group the first time its id appears and appends the device's task to
 * it. getSaveString walks the groups in id order to rebuild a device's string. clean renumbers the
 * ids to run 0..n-1 without gaps, after which getGroupIndex, the map size, is the first unused id.
 */
package daldaRio;

import beans.Device;

import java.util.Iterator;
import java.util.TreeMap;

import privozo.sutil;

public class RemoteShutdownManager
{
	/**
	 * Maps an Integer group id to a RemoteShutdownTaskGroup whose own id matches the key when
	 * added, and cleanTreeMap keeps the two equal.
	 */
	private TreeMap groupMap;

	public RemoteShutdownManager()
	{
		groupMap = new TreeMap();
	}

	public int getGroupIndex()
	{
		return groupMap.size();
	}

	public Object[] getKeyArray()
	{
		return groupMap.keySet().toArray();
	}

	/**
	 * A group whose id is already in the map replaces the earlier one.
	 */
	public void addTaskGroup(RemoteShutdownTaskGroup taskGroup)
	{
		groupMap.put(new Integer(taskGroup.getGroupId()), taskGroup);
	}

	public RemoteShutdownTaskGroup getTaskGroup(int groupId)
	{
		return getTaskGroup(new Integer(groupId));
	}

	public RemoteShutdownTaskGroup getTaskGroup(Integer groupId)
	{
		Object obj = groupMap.get(groupId);
		if (obj != null && obj instanceof RemoteShutdownTaskGroup)
			return (RemoteShutdownTaskGroup) obj;
		return null;
	}

	public int getTaskGroupCount()
	{
		return groupMap.size();
	}

	public void removeTaskGroup(int index)
	{
		groupMap.remove(new Integer(index));
	}

	public void addTasksToGroup(int portIndex, int upsIndex, String taskString)
	{
		addTasksToGroup(portIndex, upsIndex, taskString, -1);
	}

	/**
	 * Expects "portName,model_serial+task;task..." where each task is "flag,delay,groupId,agents".
	 * For example, "P,M_S+1,300,0,a b" gives port P, model M, serial S and one on-battery task in
	 * group 0 with agents a and b. A negative conditionType keeps every task; otherwise only tasks
	 * whose flag equals it are kept.
	 */
	public void addTasksToGroup(int portIndex, int upsIndex, String taskString, int conditionType)
	{
		if (portIndex < 0 || upsIndex < 0 || taskString == null || "".equals(taskString))
			return;
		Device device = new Device(portIndex, upsIndex);
		String inits[] = sutil.splitString(taskString, "\\+");

		int index = inits[0].indexOf(",");

		// A header with no comma, or with one at position 0, leaves the device without a name,
		// model or serial.
		if (index > 0)
		{
			device.setPortName(inits[0].substring(0, index++));
			String modelSerial = inits[0].substring(index);
			
			int underscore=modelSerial.indexOf("_");
			if(underscore!=-1){
				device.setSerial(modelSerial.substring(underscore+1));
				device.setModel(modelSerial.substring(0,underscore));
			}else{
				device.setModel(modelSerial);
			}

		}

		String tasks[] = sutil.splitString(inits[1], ";");
		for (int i = 0; i < tasks.length; i++)
		{
			String params[] = sutil.splitString(tasks[i], ",");
			// Tasks that do not have exactly four fields are skipped without notice.
			if (params.length == 4)//4 params
			{
				int shutdownFlag = Integer.valueOf(params[0]);
				if (conditionType < 0 || conditionType == shutdownFlag)
				{
					int delayTime = Integer.valueOf(params[1]);
					RemoteShutdownCondition condition = new RemoteShutdownCondition(shutdownFlag, delayTime);
					RemoteShutdownTask task = new RemoteShutdownTask(device, condition);
					int groupId = Integer.valueOf(params[2]);

					RemoteShutdownTaskGroup taskGroup = null;
					if (groupMap.containsKey(new Integer(groupId)))
						taskGroup = getTaskGroup(groupId);
					else
					{
						taskGroup = new RemoteShutdownTaskGroup(groupId);
						addTaskGroup(taskGroup);
						// Agents are read only when the group is created; the agent field of later
						// tasks for an existing group is ignored.
						taskGroup.addAgents(params[3]);
					}

					taskGroup.addTask(task);
				}
			}
		}

	}

	/**
	 * Matches tasks by device place and puts the device's own save string first, once. Tasks are
	 * joined with ";", each written as the condition's "flag,delay," followed by the group's
	 * "groupId,agents", e.g. "1,300,0,a b". With no match the result is an empty string.
	 */
	public String getSaveString(int portIndex, int upsIndex)
	{
		Device device = new Device(portIndex, upsIndex);

		String saveString = "";
		//построить строку сохранения конфигурации для устройства
		
		Iterator iter = groupMap.keySet().iterator();
		while (iter.hasNext())
		{
			RemoteShutdownTaskGroup taskGroup = getTaskGroup((Integer)iter.next());

			for (int i = 0; i < taskGroup.getTaskCount(); i++)
			{
				RemoteShutdownTask task = taskGroup.getTask(i);
				if (task.getDevice().equalsPlace(device))
				{
					if ("".equals(saveString))
						saveString = task.getDevice().toSaveString();
					else
						saveString = new StringBuffer(String.valueOf(saveString)).append(";").toString();
					saveString = new StringBuffer(String.valueOf(saveString)).append(task.getCondition().toSaveString())
					.toString();
					saveString = new StringBuffer(String.valueOf(saveString)).append(taskGroup.toSaveString()).toString();
				}
			}

		}

		return saveString;
	}
	//remove all
	public void clear()
	{
		groupMap.clear();
	}

	public void clean()
	{
		cleanTreeMap(groupMap, 0);
	}

	/**
	 * Recurses once per key from 0 up to size-1. Where a key is missing, the entry with the next
	 * higher key is moved down to it and its group id is reset. Keys {0,2,5}: 2 moves to 1, 5
	 * moves to 2, then key 3 reaches the size and the recursion stops.
	 */
	private static void cleanTreeMap(TreeMap map, int key)
	{
		if ((map.size() - key - 1) < 0)
			return;

		Integer keyInt = new Integer(key);
		Object value = map.get(keyInt);
		if (value == null)
		{
			Integer nextKeyInt = (Integer) map.tailMap(keyInt).firstKey();
			Object nextValue = map.get(nextKeyInt);
			if (nextValue instanceof RemoteShutdownTaskGroup)
				((RemoteShutdownTaskGroup) nextValue).setGroupId(key);
			map.remove(nextKeyInt);
			map.put(keyInt, nextValue);

		}
		key++;
		cleanTreeMap(map, key);
	}
}
