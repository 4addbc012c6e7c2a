/*
 * Maps one UPS vendor's SNMP values and traps onto the shared vendor framework. initModel and
 * initData register OidItems through the inherited add, and small helpers tag items with a line
 * type before registering them. Trap PDUs enter processTrap, which turns the specific type into an
 * internal trap id through the TrapidEaton map and passes an EventItem to the Device.
 * processAlarmString replays a comma-separated alarm list as the same events. The traps map and
 * the static emdOids list are the state the methods share.
 */
package brasanex.snmpm.mib.eaton;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;

import java.util.ArrayList;
import java.util.Iterator;

import brasanex.event.ConstTrap;
import brasanex.snmp.ConstMibType;
import brasanex.snmp.SnmpTool;
import brasanex.snmpm.api.Device;
import brasanex.snmpm.api.LogFileSnmp;
import brasanex.snmpm.data.ConstSnmpData;
import brasanex.snmpm.data.UpsStatusEx;
import brasanex.snmpm.mib.AbstractVendor;
import brasanex.snmpm.mib.EventItem;
import brasanex.snmpm.mib.OidItem;
import brasanex.snmpm.mib.Specific2Trapid;

public class MibVendorEaton extends AbstractVendor
    implements ConstSnmpData {

  /**
   * Read twice: polled as the test-result data item, and pulled out of the self-test-over trap's
   * bindings to set that event's status.
   */
  private final static String OID_TESTRESULT = ".1.3.6.1.2.1.33.1.7.3.0";

  /**
   * processAlarmString casts this to TrapidEaton, so it must stay that type.
   */
  private Specific2Trapid traps = new TrapidEaton();

  /**
   * Static and shared by all instances; every initData run appends its six OIDs again, with no
   * duplicate check.
   */
  public static ArrayList emdOids = new ArrayList();

  /**
   * Identity items go in through plain add, so no line type is set on them.
   */
  protected void initModel() {
    add(new OidItem(MODEL_MANUFACTURER, ".1.3.6.1.4.1.935.10.1.1.1.1.0", (byte) 2));
    add(new OidItem(MODEL_MODEL, ".1.3.6.1.4.1.935.10.1.1.1.2.0", (byte) 4));
    add(new OidItem(MODEL_UPSVERSION, ".1.3.6.1.4.1.935.10.1.1.1.3.0", (byte) 4));
    add(new OidItem(MODEL_INLINES, ".1.3.6.1.4.1.935.10.1.1.2.15.0", (byte) 2));
    add(new OidItem(MODEL_OUTLINES, ".1.3.6.1.4.1.935.10.1.1.2.17.0", (byte) 2));
    add(new OidItem(MODEL_INSOURCES, ".1.3.6.1.4.1.935.10.1.1.2.13.0", (byte) 2));
  }

  /**
   * R-phase values use plain add, while S and T phases go through addIn, addOut or addBps and so
   * carry a line type.
   */
  protected void initData() {
    add(new OidItem(DATA_FAULTCODE, ".1.3.6.1.4.1.935.10.1.1.2.4.0", (byte) 4));  //故障码
    add(new OidItem(DATA_ALARMSTATUS, ".1.3.6.1.4.1.935.10.1.1.9.2.0", (byte) 2));    //报警状态


    add(new OidItem(DATA_WORKMODE, ".1.3.6.1.4.1.935.10.1.1.2.1.0", (byte) 2));       //工作模式

    add(new OidItem(DATA_OUTSOURCE, ".1.3.6.1.2.1.33.1.4.1.0", (byte) 2));            //输出电源供电状态

    //输入
    add(new OidItem(DATA_INVOLTR, ".1.3.6.1.4.1.935.10.1.1.2.16.1.3.1", (byte) 2)); //输入电压(r)
    this.addIn( new OidItem(DATA_INVOLTS, ".1.3.6.1.4.1.935.10.1.1.2.16.1.3.2", (byte) 2)); //输入电压(S)
    this.addIn( new OidItem(DATA_INVOLTT, ".1.3.6.1.4.1.935.10.1.1.2.16.1.3.3", (byte) 2)); //输入电压(T)

    //输出
    add(new OidItem(DATA_OUTVOLTR, ".1.3.6.1.4.1.935.10.1.1.2.18.1.3.1", (byte) 2)); //输出电压(r)
    this.addOut( new OidItem(DATA_OUTVOLTS, ".1.3.6.1.4.1.935.10.1.1.2.18.1.3.2", (byte) 2)); //输出电压(S)
    this.addOut( new OidItem(DATA_OUTVOLTT, ".1.3.6.1.4.1.935.10.1.1.2.18.1.3.3", (byte) 2)); //输出电压(T)

    add(new OidItem(DATA_OUTPOWERR, ".1.3.6.1.4.1.935.10.1.1.2.18.1.5.1", (byte) 2)); //输出功率(R)
    this.addOut( new OidItem(DATA_OUTPOWERS, ".1.3.6.1.4.1.935.10.1.1.2.18.1.5.2", (byte) 2)); //输出功率(S)
    this.addOut( new OidItem(DATA_OUTPOWERT, ".1.3.6.1.4.1.935.10.1.1.2.18.1.5.3", (byte) 2)); //输出功率(T)

    add(new OidItem(DATA_LOADR, ".1.3.6.1.4.1.935.10.1.1.2.18.1.7.1", (byte) 2)); //输出负载百分比(R)

    add(new OidItem(DATA_BATVOLT, ".1.3.6.1.4.1.935.10.1.1.3.5.0", (byte) 2)); //电池电压

    add(new OidItem(DATA_INFREQ, ".1.3.6.1.4.1.935.10.1.1.2.16.1.2.1", (byte) 2)); //输入频率
    add(new OidItem(DATA_OUTFREQ, ".1.3.6.1.4.1.935.10.1.1.2.18.1.2.1", (byte) 2)); //输出频率

    add(new OidItem(DATA_TMPTURE, ".1.3.6.1.4.1.935.10.1.1.3.8.0", (byte) 2)); //温度


    add(new OidItem(DATA_SYSTMPTURE, ".1.3.6.1.4.1.935.10.1.1.2.2.0", (byte) 2)); //系统温度

    // The fourth argument is a scale of 60 from getBattimeRate; items built without it use the
    // constructor's default.
    add(new OidItem(DATA_BATTIME,
                    ".1.3.6.1.4.1.935.10.1.1.3.3.0",
                    (byte) 2,
                    this.getBattimeRate())); //电池后备时间

    add(new OidItem(DATA_BATCAPA, ".1.3.6.1.4.1.935.10.1.1.3.4.0", (byte) 2)); //电池容量

    add(new OidItem(DATA_NBATVOLT, ".1.3.6.1.4.1.935.10.1.1.3.6.0", (byte) 2)); //额定电池电压

    add(new OidItem(DATA_OUTCURR, ".1.3.6.1.4.1.935.10.1.1.2.18.1.4.1", (byte) 2)); //输出电流 R

    this.addOut( new OidItem(DATA_OUTCURS, ".1.3.6.1.4.1.935.10.1.1.2.18.1.4.2", (byte) 2)); //输出电流 S

    this.addOut( new OidItem(DATA_OUTCURT, ".1.3.6.1.4.1.935.10.1.1.2.18.1.4.3", (byte) 2)); //输出电流 T

    add(new OidItem(DATA_BATSTATUS, ".1.3.6.1.2.1.33.1.2.1.0", (byte) 2)); //电池状态


    add(new OidItem(DATA_TESTRESULT, OID_TESTRESULT, (byte) 2));        //自检结果
    add(new OidItem(DATA_BATDISCH, ".1.3.6.1.4.1.935.10.1.1.3.2.0", (byte) 2));        //放电结果

    this.addBps(new OidItem(DATA_BYPASSVOLTR, ".1.3.6.1.4.1.935.10.1.1.2.20.1.3.1", (byte) 2));            // 旁路输出电压 R
    this.addBps(new OidItem(DATA_BYPASSVOLTS, ".1.3.6.1.4.1.935.10.1.1.2.20.1.3.2", (byte) 2));            // 旁路输出电压 S
    this.addBps(new OidItem(DATA_BYPASSVOLTT, ".1.3.6.1.4.1.935.10.1.1.2.20.1.3.3", (byte) 2));
    this.addBps(new OidItem(DATA_BYPASSFREQ, ".1.3.6.1.4.1.935.10.1.1.2.20.1.2.1", (byte) 2));            // 旁路频率

    //外接传感器模块
    add(new OidItem(DATA_EHUMIDITY, ".1.3.6.1.4.1.935.10.1.1.6.2.1.0", (byte) 2, 10.0));
    // Sensor alarm items are listed by name, type and status for two alarm slots, indexed 1 and 2
    // in the last OID arc.
    this.addEmd(new OidItem(DATA_ETMPTURE, ".1.3.6.1.4.1.935.10.1.1.6.1.1.0", (byte) 2));
    this.addEmd(new OidItem(EMD_CONFIGALARM1NAME, ".1.3.6.1.4.1.935.10.1.1.6.4.1.4.1",(byte) 4));
    this.addEmd(new OidItem(EMD_CONFIGALARM1TYPE, ".1.3.6.1.4.1.935.10.1.1.6.4.1.2.1",(byte) 2));
    this.addEmd(new OidItem(EMD_SATATUSALARM1, ".1.3.6.1.4.1.935.10.1.1.6.4.1.3.1",(byte) 2));
    this.addEmd(new OidItem(EMD_CONFIGALARM2NAME, ".1.3.6.1.4.1.935.10.1.1.6.4.1.4.2",(byte) 4));
    this.addEmd(new OidItem(EMD_CONFIGALARM2TYPE, ".1.3.6.1.4.1.935.10.1.1.6.4.1.2.2",(byte) 2));
    this.addEmd(new OidItem(EMD_SATATUSALARM2, ".1.3.6.1.4.1.935.10.1.1.6.4.1.3.2",(byte) 2));

    // These strings repeat the six alarm OIDs registered just above and must be changed together
    // with them.
    emdOids.add(".1.3.6.1.4.1.935.10.1.1.6.4.1.4.1");
    emdOids.add(".1.3.6.1.4.1.935.10.1.1.6.4.1.2.1");
    emdOids.add(".1.3.6.1.4.1.935.10.1.1.6.4.1.3.1");
    emdOids.add(".1.3.6.1.4.1.935.10.1.1.6.4.1.4.2");
    emdOids.add(".1.3.6.1.4.1.935.10.1.1.6.4.1.2.2");
    emdOids.add(".1.3.6.1.4.1.935.10.1.1.6.4.1.3.2");
  }

  /**
   * The tag is set before add, so the item is already tagged when registered. The values are 1 for
   * input, 2 for output, 3 for bypass and 4 for the sensor group.
   */
  private void addIn(OidItem item){
      item.setLineType(1);
      add(item);
  }

  private void addOut(OidItem item){
      item.setLineType(2);
      add(item);
  }

   private void addBps(OidItem item){
       item.setLineType(3);
       add(item);
   }

  private void addEmd(OidItem item){
    item.setLineType(4);
    add(item);
  }

  private double getVoltRate() {
      return 1;
  }

  private double getTempRate() {
      return 1;
  }

  /**
   * Supplies the battery-time scale of 60 used when the DATA_BATTIME item is built.
   */
  private double getBattimeRate() {
      return 60;
  }

  public Integer getType(){
    return ConstMibType.VENDOR_EATON;
  }

  /**
   * Root of the vendor subtree; every vendor-specific OID in initModel and initData starts with
   * it.
   */
  public String getKeyoid(){
    return ".1.3.6.1.4.1.935.10.1";
  }

  public void processTrap(Device device, SnmpPDU pdu) {
    // Traps whose variable bindings mention the .1.3.6.1.2.1.33 subtree are ignored here, so they
    // never reach device.processEvent; only the self-test-over trap, which carries the test result
    // from that subtree, is kept.
    if (pdu.printVarBinds().indexOf(".1.3.6.1.2.1.33") != -1
        && pdu.getSpecificType() != TrapidEaton.upsETestOver.intValue())
       return;


    // The filter above has passed, so the raw specific type is boxed and looked up. A type with no
    // mapping ends here without an event.
    Integer specific = new Integer(pdu.getSpecificType());
    LogFileSnmp.getInstance().debug("MibVendorEaton : processTrap() : trap event specific=" + specific);
    EventItem evItem = this.getEvent(specific);
    if (evItem == null)
      return;

    // Status stays 0 for every event except self-test-over. For that event it is the integer bound
    // to the test-result OID, or 0 when getInt finds no value.
    int status = 0;

    Integer trapid = evItem.getTrapid();
    if (trapid.equals(ConstTrap.ID_ushaTestOver)) {  // 自检结束
      status = this.getInt(pdu, new SnmpOID(OID_TESTRESULT));
    }

    evItem.setStatus(status);

    device.processEvent(evItem);

  }

  /**
   * A null string does nothing. Tokens that fail to parse are skipped, so "3,x, 5" gives only [3],
   * because " 5" keeps its space and new Integer rejects it.
   */
  public void processAlarmString(Device device, String alarmStatus, UpsStatusEx status){
    if( alarmStatus == null ){
      return ;
    }
    ArrayList specifics = new ArrayList();
    String[] items = alarmStatus.split(",");
    for(int i = 0; i < items.length; i++){
      try {
        specifics.add(new Integer(items[i]));
      }
      catch (Exception ex) {
      }
    }

    TrapidEaton eatonTraps = (TrapidEaton)traps;

    // Every known specific id is checked. If it is listed, that id is raised. If it is unlisted
    // and isClear is false for it, the next id is raised instead, so a missing 7 raises 8.
    Iterator it = eatonTraps.getSpecificIds().iterator();
    while( it.hasNext() ){
      Integer specificId = (Integer)it.next();
      // contains compares Integer values with equals, so the parsed boxes match the map's ids.
      if( specifics.contains( specificId ) ){
         this.processTrap(device, specificId);
      }
      else {
        if( !eatonTraps.isClear(specificId) ){
          this.processTrap(device, new Integer(specificId.intValue()+1));
        }
       }
    }

  }

  /**
   * This overload takes the specific id itself, has no PDU, skips the subtree filter and always
   * sends status 0.
   */
  private void processTrap(Device device, Integer specific){
    LogFileSnmp.getInstance().debug("MibVendorEaton : processTrap() : trap event specific=" + specific);
    EventItem evItem = this.getEvent(specific);
    if (evItem == null)
      return;

    int status = 0;
    evItem.setStatus(status);
    device.processEvent(evItem);
  }


  /**
   * Builds a new EventItem on each call, so the status set by a caller does not affect later
   * events. It returns null when the id has no mapping.
   */
  private EventItem getEvent(Integer specific) {
    Integer trapid = traps.getTrapid(specific);
    if (trapid == null)
      return null;
    return new EventItem(trapid);
  }

  /**
   * Returns 0 whenever SnmpTool.getInteger yields null, so callers cannot tell a missing binding
   * from a real 0.
   */
  private int getInt(SnmpPDU pdu, SnmpOID oid){
    Integer integer = SnmpTool.getInteger(pdu, oid);
    if( integer == null)
      return 0;

     return integer.intValue();

  }

  /**
   * Same OID as the DATA_INVOLTR item registered in initData.
   */
  public String getInvROid(){
    return ".1.3.6.1.4.1.935.10.1.1.2.16.1.3.1";
  }

}
