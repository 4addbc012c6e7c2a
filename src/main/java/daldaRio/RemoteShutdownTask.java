/*
 * Pairs one device with one shutdown condition. getConditionString shows them as the device's
 * display text immediately followed by the condition's, with no separator.
 */
package daldaRio;

import beans.Device;

public class RemoteShutdownTask
{

	private Device device;
	private RemoteShutdownCondition condition;

	public RemoteShutdownTask()
	{
	}

	public RemoteShutdownTask(Device device, RemoteShutdownCondition condition)
	{
		this.device = device;
		this.condition = condition;
	}

	public void setDevice(Device device)
	{
		this.device = device;
	}

	public RemoteShutdownCondition getCondition()
	{
		return condition;
	}
	public void setCondition(RemoteShutdownCondition condition)
	{
		this.condition = condition;
	}

	public Device getDevice()
	{
		return device;
	}
	
	public String getConditionString()
	{
		String ret = "";

		ret += device.toDisplayString();
		ret += condition.toDisplayString();
		return ret;
	}

	
}
