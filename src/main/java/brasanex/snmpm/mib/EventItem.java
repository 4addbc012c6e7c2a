/*
 * Records one occurrence of a trap-derived event: the trap id, a status value that can be changed
 * after creation, and the time it happened. The shorter constructors default the status to 0 and
 * the time to the moment of construction. toString resolves a readable label through the trap
 * registry.
 */
package brasanex.snmpm.mib;

import java.util.Date;

import brasanex.event.SnmpTrap;
import brasanex.event.TrapItem;
import brasanex.tool.Strtool;

/**
 * Title:        事件数据项
 * Description:  支持相同事件的多状态。
 */
public class EventItem {

    private Integer trapid;
    private long eventTime;
    /**
     * Defaults to 0; callers such as the vendor trap handler overwrite it with a reading like a
     * test result before passing the item on.
     */
    private int status;

    public EventItem(Integer trapid) {
        this(trapid, 0, System.currentTimeMillis());
    }

    public EventItem(Integer trapid, int status) {
        this(trapid, status, System.currentTimeMillis());
    }

    public EventItem(Integer trapid, int status, long eventTime) {
        this.trapid = trapid;
        this.status = status;
        this.eventTime = eventTime;
    }

    /**
     * 返回trapid。
     * 
     * @return Integer
     */
    public Integer getTrapid() {
        return trapid;
    }

    /**
     * 返回事件时间。
     * 
     * @return 事件时间。long
     */
    public long getEventTime() {
        return eventTime;
    }

    /**
     * 返回状态。
     * 
     * @return int
     */
    public int getStatus() {
        return status;
    }

    /**
     * 设置状态。
     * 
     * @param status 状态
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Falls back to "??trapid=" plus the id when the registry has no item. For example, an unknown
     * id 5 gives "??trapid=5, <formatted time>, status=0".
     */
    public String toString() {
        TrapItem item = SnmpTrap.getItem(trapid);
        String str = "";
        if (item == null) {
            str = new StringBuffer("??trapid=").append(trapid).toString();
        } else {
            str = item.getLabel();
        }
        str = new StringBuffer(String.valueOf(str)).append(", ")
                                   .append(Strtool.getString(new Date(eventTime)))
                                   .append(", status=")
                                   .append(status)
                                   .toString();
        return str;
    }
}
