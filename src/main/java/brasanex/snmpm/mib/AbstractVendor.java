/*
 * Base for vendor MIB descriptions: it keeps OID items in a model table for identification and a
 * data table for polled values, and leaves trap and alarm handling to subclasses. The constructor
 * routes the items: add stores into the model table while initModel runs and into the data table
 * once initData runs, so subclasses call add without naming a table. Lookups return items by key,
 * and value reads delegate to the item itself.
 */
package brasanex.snmpm.mib;

import com.adventnet.snmp.snmp2.SnmpPDU;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import brasanex.snmpm.api.Device;
import brasanex.snmpm.data.UpsStatusEx;

public abstract class AbstractVendor implements MibVendor {

    /**
     * Unordered, so getModelOids yields items in no fixed order; adding a repeated key replaces
     * the earlier item.
     */
    private Map models = new HashMap();
    /**
     * Sorted by key, so getDataOids iterates the data items in ascending key order.
     */
    private Map datas = new TreeMap();

    private boolean model = true;

    public AbstractVendor() {
        initModel();
        model = false;
        initData();
        
    }

    /**
     * 初始化model对象
     * 
     */
    protected abstract void initModel();

    /**
     * 初始化data对象
     * 
     */
    protected abstract void initData();

    protected void add(OidItem item) {
        if(model)  {
            models.put(item.getKey(), item);
        } else {
            datas.put(item.getKey(), item);
        }
    }

    /**
     * 返回所有model oid数据项。
     * 
     * @return oid列表的Collection
     */
    public Collection getModelOids() {
        return models.values();
    }

    /**
     * 根据key值返回model对象。
     * 
     * @return OidItem
     */
    public OidItem getModelOid(Integer key) {
        return (OidItem)models.get(key);
    }

    /**
     * 返回所有data oid数据项。
     * 
     * @return oid列表的Collection
     */
    public Collection getDataOids() {
        return datas.values();
    }

    /**
     * 根据key值返回data对象。
     * 
     * @return OidItem
     */
    public OidItem getDataOid(Integer key) {
        return (OidItem)datas.get(key);
    }

    /**
     * 返回一个数据项的字符串值。
     * 
     * @return 返回的数据字符串
     */
    public String getString(SnmpPDU pdu, OidItem item) {
        return item.getString(pdu);
    }

    /**
     * 返回一个数据项的整形值。
     * 
     * @return 返回的数据整数
     */
    public Integer getInteger(SnmpPDU pdu, OidItem item) {
        return item.getInteger(pdu);
    }

    public String getInvROid() {
        return ".1.3.6.1.2.1.33.1.3.3.1.3.1";
    }

    public abstract void processTrap(Device device, SnmpPDU pdu);
    public abstract void processAlarmString(Device device, String alarmStatus, UpsStatusEx status);
    public abstract Integer getType();
    public abstract String getKeyoid();

}
