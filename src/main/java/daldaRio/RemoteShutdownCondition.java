/*
 * Holds one remote shutdown condition: a flag choosing between the shutdown case and the
 * on-battery case, a delay, and a separately set satisfied mark. checkDelayTime compares an
 * elapsed time against the delay. toSaveString writes the two persisted fields, and
 * toDisplayString renders them through resource messages.
 */
package daldaRio;

import manager2.mautil;

public class RemoteShutdownCondition
{
    private int shutdownFlag;//0:shutdown,1:on battery
    private int delayTime;
    private boolean satisfied;
   
    public RemoteShutdownCondition()
    {
    }

    

    public RemoteShutdownCondition(int shutdownFlag, int delayTime)
    {
        this.shutdownFlag = shutdownFlag;
        this.delayTime = delayTime;
    }

    /**
     * Only flag 1 counts as on battery, so any other value, not just 0, makes isUpsShutdown true.
     */
    public boolean isOnbattery()
    {
        if(shutdownFlag == 1)
            return true;
        return false;
    }

    public boolean isUpsShutdown()
    {
        return !isOnbattery();
    }



    public int getDelayTime()
    {
        return delayTime;
    }

    public void setDelayTime(int delayTime)
    {
        this.delayTime = delayTime;
    }

    public int getShutdownFlag()
    {
        return shutdownFlag;
    }

   

	public void setShutdownFlag(int shutdownFlag)
    {
        this.shutdownFlag = shutdownFlag;
    }

    /**
     * Multiplies the argument by 60 before comparing. With delayTime 300, an argument of 5 gives
     * 300 >= 300 and true, while 4 gives false.
     */
    public boolean checkDelayTime(int onBatteryTime)
    {
        if(onBatteryTime*60>=delayTime)
            return true;
        return false;

    }

    /**
     * Writes the flag and the delay, each followed by a comma, e.g. "1,300,", so a group's save
     * string can be appended directly after it.
     */
    public String toSaveString()
    {
        return new StringBuffer(String.valueOf(shutdownFlag)).append(",").append(delayTime).append(",").toString();
    }

    public String toDisplayString()
    {
        String ret = "";
        
        // Any flag other than 0 takes the on-battery branch, which shows delayTime/60 by integer
        // division, so 90 shows as 1.
        if(shutdownFlag==0){
        	 ret+=mautil.magetResourceMsg("DialogSettingsBeShutdown1");
        }else{
        	 ret+=mautil.magetResourceMsg("DialogSettingsOnbattery");
        	 ret+=delayTime/60;
             ret+=mautil.magetResourceMsg("DialogSettingsMinute");
        }
        return ret;
    }

    public boolean equals(Object obj)
    {
        if(!(obj instanceof RemoteShutdownCondition))
            return false;
        RemoteShutdownCondition o = (RemoteShutdownCondition)obj;
        if(o.shutdownFlag==shutdownFlag&&o.delayTime==delayTime)
            return true;
        return false;
    }
    
    /**
     * Uses only the two fields that equals compares, so equal conditions hash alike; satisfied is
     * left out of both.
     */
    public int hashCode()
    {
        return delayTime*10+shutdownFlag;
    }
    
    public boolean isSatisfied()
    {
        return satisfied;
    }

    
    public void setSatisfied(boolean satisfied)
    {
        this.satisfied = satisfied;
    }
}
