/*
 * Describes where one SNMP value lives in the shared data buffer, and writes or clears it there
 * through RmiTool. writeInt scales the value by rate and rounds it. It then applies handling for
 * particular constants: the on/offline value is collapsed to 0 or 1, and test, ABM and delay
 * values are also forwarded to StatusIO. Last, it stores the value according to the item's type.
 * Items with a negative index take part only in the StatusIO forwarding.
 */
package monitor1.snmpm;

import monitor1.snmpm.event.StatusIO;

import brasanex.log.Debug;
import brasanex.snmpm.data.ConstSnmpData;

public class RmiItem {
    public static final int TYPE_INT = 0;
    public static final int TYPE_STRING = 1;
    public static final int TYPE_LONG = 2;

    private Integer snmpId;
    private int rmiIndex;
    private int type;
    private boolean model;
    /**
     * Multiplier applied in writeInt before rounding. For example, rate 0.1 turns 2305 into 230.5,
     * which Math.rint rounds to 230.
     */
    private double rate;
    
    public RmiItem(Integer snmpId, int rmiIndex, int type, boolean model) {
        this(snmpId, rmiIndex, type, model, 1);
    }
    
    public RmiItem(Integer snmpId, int rmiIndex, int type, boolean model, double rate) {
        this.snmpId = snmpId;
        this.rmiIndex = rmiIndex;
        this.type = type;
        this.model = model;
        this.rate = rate;
    }
    
    public Integer getSnmpId() {
        return snmpId;
    }
    
    public int getType() {
        return type;
    }
    
    public boolean getModel() {
        return model;
    }
    
    /**
     * 清除原来的值
     *
     */
    public void reset(int bufIndex) {
        // Model data is kept across resets, and an item without a buffer field has nothing to
        // clear.
        if (model || rmiIndex < 0) {
            return;
        }
        // 这些字段置为-1，而不是清空
        if (rmiIndex == 4304
                || rmiIndex == 4305
                || rmiIndex == 4306
                || rmiIndex == 4104
                || rmiIndex == 4110
                || rmiIndex == 4313
                || rmiIndex == 4314
                || rmiIndex == 4162
                || rmiIndex == 4161
                || rmiIndex == 4307) {
            // Uses setDataInt whatever the item's type. Each listed index is a TYPE_INT entry in
            // RmiData's table.
            RmiTool.setDataInt(rmiIndex, bufIndex, -1);
            return;
        }

        if (type == TYPE_STRING) {
            RmiTool.setDataString(rmiIndex, bufIndex, "");
        } else if (type == TYPE_INT) {
            RmiTool.setDataInt(rmiIndex, bufIndex, 0);
        } else if (type == TYPE_LONG) {
            RmiTool.setDataLong(rmiIndex, bufIndex, 0);
        }
    }
    
    public void writeInt(int bufIndex, int value) {
        // Math.rint rounds halves to the even neighbour, so 2.5 becomes 2 and 3.5 becomes 4.
        value = (int)Math.rint(rate*value);
        if (snmpId == ConstSnmpData.MODEL_ONOFFLINE){
            // Any scaled value above 1 becomes 0, while 1 or less, including 0 and negatives,
            // becomes 1. For example, 2 gives 0 and 1 gives 1.
            if (value > 1) {
                value = 0;
            } else {
                value = 1;
            }
        } else if (snmpId == ConstSnmpData.DATA_TESTRESULT) {
            // After forwarding, the value is still stored below if the item has a buffer index.
            StatusIO.writeUpsTestStatus(bufIndex, value);
        } else if (snmpId == ConstSnmpData.DATA_ABMSTATUS) {
            StatusIO.writeUpsABMStatus(bufIndex, value);
        } else if (snmpId == ConstSnmpData.DATA_ONDELAY) {
            StatusIO.writeUpsOnDelay(bufIndex, value);
        } else if (snmpId == ConstSnmpData.DATA_OFFDELAY) {
            StatusIO.writeUpsOffDelay(bufIndex, value);
        }
        
        if (rmiIndex < 0) {
            return;
        }
        setData(rmiIndex, bufIndex, value);
        if (Debug.isDebug()) {
            int i = 4304;
        }
    }
    
    /**
     * A TYPE_STRING item matches neither branch, so an integer write to it stores nothing.
     */
    private void setData(int rmiIndex, int bufIndex, int value) {
        if (rmiIndex < 0) {
            return;
        }
        if (type == TYPE_INT) {
            RmiTool.setDataInt(rmiIndex, bufIndex, value);
        } else if (type == TYPE_LONG) {
            RmiTool.setDataLong(rmiIndex, bufIndex, value);
        }
    }
    
    /**
     * Stores the string as given, without checking the item's type.
     */
    public void writeString(int bufIndex, String value) {
        if (rmiIndex < 0) {
            return;
        }
        RmiTool.setDataString(rmiIndex, bufIndex, value);
    }
}
