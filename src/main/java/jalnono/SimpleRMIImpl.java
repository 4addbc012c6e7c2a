package jalnono;

import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import pelrenex.UB;
import beans.Device;
import beans.Port;
import beans.RemoteAgent;
import java.util.ArrayList;
import pelrenex.NetworkClass;
import pelrenex.SNMPDataClass;
import pelrenex.UpsTools;
import privozo.sutil;
import static pelrenex.UB.Local;
import static pelrenex.UB.UpsRemote;

/**
 * Each instance publishes itself in the RMI registry under a caller-supplied name; the int index
 * arguments of the getters select which shared UB field is read.
 */
/**
 * Abstract RMI server object whose getters map a numeric index onto a field of UB.UpsRemote or
 * UB.Local, chosen by bIndex; indexes a getter does not know fall through to the next getter in
 * the chain.
 */
/**
 * Reads numbered configuration and status fields for RMI callers. Throughout, bIndex from 1 to 20
 * selects UB.UpsRemote and any other value, including 0 and negatives, selects UB.Local.
 * Array-backed fields index directly with arrayIndex and ext, so an index outside the array length
 * throws ArrayIndexOutOfBoundsException rather than returning the default.
 */
/**
 * 远程接口的实现类 这个类将远程连接变成一个远程服务并且实现远程接口
 */
/**
 * Remote object exported by UnicastRemoteObject; the shared state in UB is read and written
 * directly by these methods without any locking shown here.
 */
/**
 * Abstract RMI server base; subclasses construct through UnicastRemoteObject, so each instance is
 * exported for remote calls when it is created.
 */
@SuppressWarnings("serial")
public abstract class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {

    public SimpleRMIImpl(String name) throws RemoteException {
        try {
            // rebind replaces any object already bound under this name, so a second instance with
            // the same name silently takes over the binding.
            Naming.rebind(name, this);
        } catch (Exception e) {
            // A RemoteException from the registry is passed on unchanged; any other failure, such
            // as a malformed name, is wrapped and keeps only its message, not its cause.
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            }
            throw new RemoteException(e.getMessage());
        }
    }

    @Override
    public long getDataLong(int platform , int index, int bIndex) {
        // Unknown indexes do not keep this 1; the default branch below returns -1.
        long Ret = 1;
        switch(index)
          {
        case 4315:
            // bIndex is used directly as an array subscript, so an out-of-range value ends in
            // ArrayIndexOutOfBoundsException for the remote caller.
            Ret = UB.SNMP.SNMPData.extStatus[bIndex];
            break;
        case 4302:
            Ret = UB.SNMP.SNMPData.lastEventTime1[bIndex];
            break;
        case 4303:
            Ret = UB.SNMP.SNMPData.lastEventTime2[bIndex];
            break;
        case 4198:
            Ret = UB.SNMP.SNMPData.lUPSStatusLong[bIndex];
            break;
        default:
            Ret = -1L;
            break;
          
          }
        return Ret;
    }
  
    // A buffer index of 1..20 selects the remote server data, anything else the local data.
    @Override
    public long getUPSInfoLong(int platform, int index, int portIndex, int UPSIndex, int bufferIndex){
        
        // Unlike getDataLong, an unknown index here returns this initial 1 rather than -1, so
        // callers cannot tell it apart from a real value of 1.
        long Ret = 1;
        
        switch(index){
            
            case 709:
            // portIndex and UPSIndex index both the remote and the local tables, so they must be
            // valid for whichever side bufferIndex selects.
            if(bufferIndex >= 1 && bufferIndex <= 20){
                 Ret = UB.UpsRemote.UPSWorking.lLastEventTime1[portIndex][UPSIndex];
            }else{
                 Ret = UB.Local.UPSWorking.lLastEventTime1[portIndex][UPSIndex];
            }
            break;
            case 710:
            if(bufferIndex >= 1 && bufferIndex <= 20){
                 Ret = UB.UpsRemote.UPSWorking.lLastEventTime2[portIndex][UPSIndex];
            }else{
                 Ret = UB.Local.UPSWorking.lLastEventTime2[portIndex][UPSIndex];
            }
            break;
            case 2231:
            if(bufferIndex >= 1 && bufferIndex <= 20){
                 Ret = UB.UpsRemote.UPSConfig.USBHandle[portIndex][UPSIndex];
            }else{
                 Ret = UB.Local.UPSConfig.USBHandle[portIndex][UPSIndex];
            }
            break;
           default:
           break;
           
        }
        
        return Ret;
  
    }
    
    @Override
    public int getDataInt(int platform , int index, int arrayIndex, int bIndex)  {
        // Indexes not handled here fall through to getDataInt2; only case 201 yields this constant
        // 1 on purpose.
        int Ret = 1;
        switch(index)
          {
          case 101:
            // Same rule as the long getters: bIndex 1..20 reads the remote copy of UB, anything
            // else (0, negative, 21 and above) reads the local copy.
            if(bIndex >= 1 && bIndex <= 20){
                 Ret = UB.UpsRemote.Working.iMonitorRunning;
            }else{
                 Ret = UB.Local.Working.iMonitorRunning;
            }
            break;
          case 135:
            if(bIndex >= 1 && bIndex <= 20){
                 Ret = UB.UpsRemote.Working.iLayout_Tree;
            }else{
                 Ret = UB.Local.Working.iLayout_Tree;
            }
            break;
          case 131:
            if(bIndex >= 1 && bIndex <= 20){
                 Ret = UB.UpsRemote.Working.iManagerRunning;
            }else{
                 Ret = UB.Local.Working.iManagerRunning;
            }
            break;
          case 107:
                // bIndex 3 is excluded here, so it reads the local OS name even though it falls in
                // the remote range.
                if (bIndex >= 1 && bIndex <= 20 && bIndex != 3) {
                    Ret = UB.UpsRemote.Working.iOSName;
                } else {
                    Ret = UB.Local.Working.iOSName;
                }
            break;
          case 145:
            if(bIndex >= 1 && bIndex <= 20){
                 Ret = UB.UpsRemote.Working.iAutoSearchEnable;
            }else{
                 Ret = UB.Local.Working.iAutoSearchEnable;
            }
            break;
          case 134:
            if(bIndex >= 1 && bIndex <= 20){
                 Ret = UB.UpsRemote.Working.iGeneralMessageTime;
            }else{
                 Ret = UB.Local.Working.iGeneralMessageTime;
            }
            break;
          case 118:
            if(bIndex >= 1 && bIndex <= 20){
                 Ret = UB.UpsRemote.Working.iSettingLanguage;
            }else{
                 Ret = UB.Local.Working.iSettingLanguage;
            }
            break;
          case 146:
            if(bIndex >= 1 && bIndex <= 20)
            {
                 Ret = UB.UpsRemote.Working.iUpdate_TreeSNMP;
            }else{
                 Ret = UB.Local.Working.iUpdate_TreeSNMP;
            }
            break;
          case 113:
            if(bIndex >= 1 && bIndex <= 20){
                 Ret = UB.UpsRemote.Working.iSearchComPort;
            }else{
                 Ret = UB.Local.Working.iSearchComPort;
            }
            break;
          case 115:
            if(bIndex >= 1 && bIndex <= 20){
                 Ret = UB.UpsRemote.Working.iStopMonitor;
            }else{
                 Ret = UB.Local.Working.iStopMonitor;
            }
            break;
          case 114:
            if(bIndex >= 1 && bIndex <= 20){
                 Ret = UB.UpsRemote.Working.iSearchingComPort;
            }else{
                 Ret = UB.Local.Working.iSearchingComPort;
            }
            break;
          case 205:
            if(bIndex >= 1 && bIndex <= 20){
                 Ret = UB.UpsRemote.Settings.systemDelayTime;
            }else{
                 Ret = UB.Local.Settings.systemDelayTime;
            }
            break;
          case 204:
            if(bIndex >= 1 && bIndex <= 20){
                 Ret = UB.UpsRemote.Settings.iSystemDownType;
            }else{
                 Ret = UB.Local.Settings.iSystemDownType;
            }
            break;
          case 139:
            if(bIndex >= 1 && bIndex <= 20){
                 // Returns 1 while the event action queue still has unread entries (read and write
                 // positions differ), 0 when it is empty; nothing is consumed.
                 if (UB.UpsRemote.Working.iEventActionRead != UB.UpsRemote.Working.iEventActionWrite)
                    Ret = 1;
                 else    Ret = 0;
            }else{
                 if (UB.Local.Working.iEventActionRead != UB.Local.Working.iEventActionWrite)
                    Ret = 1;
                 else    Ret = 0;
            }
            break;
          case 121:
            if(bIndex >= 1 && bIndex <= 20){
                 Ret = UB.UpsRemote.Working.iInitedCFGFile;
            }else{
                 Ret = UB.Local.Working.iInitedCFGFile;
            }
            break;
          case 120:
            if(bIndex >= 1 && bIndex <= 20){
                 Ret = UB.UpsRemote.Working.iRunningInitCFGFile;
            }else{
                 Ret = UB.Local.Working.iRunningInitCFGFile;
            }
            break;
          case 116:
            // Pops the next entry from the 32-slot monitor action ring buffer, -1 when empty.
            if(bIndex >= 1 && bIndex <= 20){
                if (UB.UpsRemote.Working.iMonitorActionRead != UB.UpsRemote.Working.iMonitorActionWrite) {
                    // This read has a side effect: each call advances the read position, so two
                    // callers polling the same side each receive different entries.
                    UB.UpsRemote.Working.iMonitorActionRead++;
                    // Wraps at 32, so positions stay 0..31; for example a read position of 31
                    // advances to 0 and buffer slot 0 is returned. The buffer must hold at least
                    // 32 entries.
                    if (UB.UpsRemote.Working.iMonitorActionRead >= 32) {
                        UB.UpsRemote.Working.iMonitorActionRead = 0;
                    }
                    // The slot is read after the advance, so the read position always names the
                    // last entry already returned, not the next one.
                    Ret = UB.UpsRemote.Working.iMonitorActionBuffer[UB.UpsRemote.Working.iMonitorActionRead];
                }else{
                      // -1 marks an empty queue; a stored action of -1 would be indistinguishable
                      // from it.
                      Ret = -1;
                }
             }else{
                if (UB.Local.Working.iMonitorActionRead != UB.Local.Working.iMonitorActionWrite) {
                    UB.Local.Working.iMonitorActionRead++;
                    if (UB.Local.Working.iMonitorActionRead >= 32) {
                        UB.Local.Working.iMonitorActionRead = 0;
                    }
                    Ret = UB.Local.Working.iMonitorActionBuffer[UB.Local.Working.iMonitorActionRead];
                }else{
                      Ret = -1;
                }
            }
            break;
          case 217:
            if(bIndex >= 1 && bIndex <= 20){
                 Ret = UB.UpsRemote.Settings.iEnableEMailAuth;
            }else{
                 Ret = UB.Local.Settings.iEnableEMailAuth;
            }
            break;
          case 211:
            if(bIndex >= 1 && bIndex <= 20){
                 Ret = UB.UpsRemote.Settings.iAlarmInterval;
            }else{
                 Ret = UB.Local.Settings.iAlarmInterval;
            }
            break;
          case 212:
            if(bIndex >= 1 && bIndex <= 20){
                 Ret = UB.UpsRemote.Settings.iAlarmDelay;
            }else{
                 Ret = UB.Local.Settings.iAlarmDelay;
            }
            break;
          case 213:
            if(bIndex >= 1 && bIndex <= 20){
                 Ret = UB.UpsRemote.Settings.iSMTPPort;
            }else{
                 Ret = UB.Local.Settings.iSMTPPort;
            }
            break;
          case 219:
            if(bIndex >= 1 && bIndex <= 20){
                 Ret = UB.UpsRemote.Settings.iSMTPEncryptionType;
            }else{
                 Ret = UB.Local.Settings.iSMTPEncryptionType;
            }
            break;
          case 122:
            if(bIndex >= 1 && bIndex <= 20){
                 Ret = UB.UpsRemote.Working.iMonitorIniting;
            }else{
                 Ret = UB.Local.Working.iMonitorIniting;
            }
            break;
          case 210:
            if(bIndex >= 1 && bIndex <= 20){
                 Ret = UB.UpsRemote.Settings.iRemoteDownDelay;
            }else{
                 Ret = UB.Local.Settings.iRemoteDownDelay;
            }
            break;
          case 153:
            if(bIndex >= 1 && bIndex <= 20){
                 Ret = UB.UpsRemote.Working.iShutdownSaveFile;
            }else{
                 Ret = UB.Local.Working.iShutdownSaveFile;
            }
            break;
          case 152:
            if(bIndex >= 1 && bIndex <= 20){
                 Ret = UB.UpsRemote.Working.iWarnMonitorRunning;
            }else{
                 Ret = UB.Local.Working.iWarnMonitorRunning;
            }
            break;
          case 132:
            if(bIndex >= 1 && bIndex <= 20){
                 Ret = UB.UpsRemote.Working.iMonitorRunTest;
            }else{
                 Ret = UB.Local.Working.iMonitorRunTest;
            }
            break;
          case 201:
            Ret = 1;
            break;
          case 133:
            if(bIndex >= 1 && bIndex <= 20){
                 Ret = UB.UpsRemote.Working.iManagerRunTest;
            }else{
                 Ret = UB.Local.Working.iManagerRunTest;
            }
            break;
          case 202:
            if(bIndex >= 1 && bIndex <= 20){
                 Ret = UB.UpsRemote.Settings.iLinuxSo;
            }else{
                 Ret = UB.Local.Settings.iLinuxSo;
            }
            break;
          case 149:
            // These two flags always come from the local copy, whatever bIndex is.
            Ret = UB.Local.Working.isExitAll;
            break;
          case 150:
            Ret = UB.Local.Working.trayIconRunning;
            break;
          case 766:
               if(bIndex >= 1 && bIndex <= 20){
                 Ret = UB.UpsRemote.UPSWorking.iParallelCountdownTimer;
            }else{
                 Ret = UB.Local.UPSWorking.iParallelCountdownTimer;
            }
            break;
          case 229:
            if(bIndex >= 1 && bIndex <= 20){
                 Ret = UB.UpsRemote.Settings.iLostCheckNumbers;
            }else{
                 Ret = UB.Local.Settings.iLostCheckNumbers;
            }
            break;
          default:
            // Every index without its own case here is delegated, so adding a case above changes
            // what getDataInt2 would otherwise have returned for that index.
            Ret = getDataInt2(platform, index, arrayIndex, bIndex);
            break;
          
          }
          return Ret;
        }

    


  // bIndex 1..20 reads the remote client data, any other value reads the local data
  public int getDataInt2(int platform, int index, int arrayIndex, int bIndex)
  {
    // The starting value is always overwritten, either by a case or by the delegated call in
    // default.
    int Ret = 1;
    // platform takes no part in any case here; it is only passed along to the next getter.
    switch(index)
    {
    // The range test is inclusive on both ends: bIndex 1 and 20 read UpsRemote, while 0, 21 and
    // negatives all read Local.
    case 234:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.iSendCommandTime;
      else Ret = UB.Local.Settings.iSendCommandTime;
      break;
    case 236:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.iAppOffDelay;
      else Ret = UB.Local.Settings.iAppOffDelay;
      break;
    case 238:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.iSendCheckAlarm;
      else Ret = UB.Local.Settings.iSendCheckAlarm;
      break;
    case 239:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.iRecordErrorLog;
      else Ret = UB.Local.Settings.iRecordErrorLog;
      break;
    case 240:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.iUseProxy;
      else Ret = UB.Local.Settings.iUseProxy;
      break;
    case 242:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.ProxyPort;
      else Ret = UB.Local.Settings.ProxyPort;
      break;
    case 243:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.iNeedProxyAuth;
      else Ret = UB.Local.Settings.iNeedProxyAuth;
      break;
    case 249:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.iOneByteOnce;
      else Ret = UB.Local.Settings.iOneByteOnce;
      break;
    case 250:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.iDTR;
      else Ret = UB.Local.Settings.iDTR;
      break;
    case 251:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.iRTS;
      else Ret = UB.Local.Settings.iRTS;
      break;
    case 252:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.iMonitorProvideSNMPPort;
      else Ret = UB.Local.Settings.iMonitorProvideSNMPPort;
      break;
    case 253:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.iMonitorSNMPAlwaysUseProvide;
      else Ret = UB.Local.Settings.iMonitorSNMPAlwaysUseProvide;
      break;
    case 254:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.iManagerProvideSNMPPort;
      else Ret = UB.Local.Settings.iManagerProvideSNMPPort;
      break;
    case 255:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.iManagerSNMPAlwaysUseProvide;
      else Ret = UB.Local.Settings.iManagerSNMPAlwaysUseProvide;
      break;
    case 257:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.iFontSize;
      else Ret = UB.Local.Settings.iFontSize;
      break;
    case 258:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.iFontUse;
      else Ret = UB.Local.Settings.iFontUse;
      break;
    case 261:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.iEnableRemoteCtl;
      else Ret = UB.Local.Settings.iEnableRemoteCtl;
      break;
    case 262:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.iEnableShutdownFile;
      else Ret = UB.Local.Settings.iEnableShutdownFile;
      break;
    case 263:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.iAcceptRemoteDown;
      else Ret = UB.Local.Settings.iAcceptRemoteDown;
      break;
    case 266:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.needPinCode;
      else Ret = UB.Local.Settings.needPinCode;
      break;
    case 271:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.smsBaudrate;
      else Ret = UB.Local.Settings.smsBaudrate;
      break;
    case 273:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.smsTestResult;
      else Ret = UB.Local.Settings.smsTestResult;
      break;
    case 274:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.smsTestNeedPinCode;
      else Ret = UB.Local.Settings.smsTestNeedPinCode;
      break;
    case 278:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.smsTestBaudrate;
      else Ret = UB.Local.Settings.smsTestBaudrate;
      break;
    case 279:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.smsSendArea;
      else Ret = UB.Local.Settings.smsSendArea;
      break;
    case 281:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.iPagerDialDirectly;
      else Ret = UB.Local.Settings.iPagerDialDirectly;
      break;
    case 282:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.iPagerExteriorWait;
      else Ret = UB.Local.Settings.iPagerExteriorWait;
      break;
    case 283:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.iPagerAccessWait;
      else Ret = UB.Local.Settings.iPagerAccessWait;
      break;
    case 284:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.iPagerNumberWait;
      else Ret = UB.Local.Settings.iPagerNumberWait;
      break;
    case 285:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.iPagerMsgWait;
      else Ret = UB.Local.Settings.iPagerMsgWait;
      break;
    case 286:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.iPagerBeforeMsg;
      else Ret = UB.Local.Settings.iPagerBeforeMsg;
      break;
    case 291:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Settings.iPagerAfterMsg;
      else Ret = UB.Local.Settings.iPagerAfterMsg;
      break;
    // Indexes from 301 upward read the History group rather than Settings; keep new fields in the
    // group that matches their index range.
    case 301:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.History.iMaxErrorFileLength;
      else Ret = UB.Local.History.iMaxErrorFileLength;
      break;
    case 302:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.History.iDataRecordInterval;
      else Ret = UB.Local.History.iDataRecordInterval;
      break;
    case 303:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.History.iMaxDataFileLength;
      else Ret = UB.Local.History.iMaxDataFileLength;
      break;
    case 304:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.History.iMaxEventFileLength;
      else Ret = UB.Local.History.iMaxEventFileLength;
      break;
    case 309:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.History.iEventFileNumbers;
      else Ret = UB.Local.History.iEventFileNumbers;
      break;
    case 310:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.History.iDataFileNumbers;
      else Ret = UB.Local.History.iDataFileNumbers;
      break;
    // For the array cases arrayIndex is used unchecked, so a value outside the array's bounds
    // throws ArrayIndexOutOfBoundsException back to the RMI caller instead of returning a default.
    case 312:
      // Every other case ignores arrayIndex, so callers may pass any value there.
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.History.iEP_RC_Record[arrayIndex];
      else Ret = UB.Local.History.iEP_RC_Record[arrayIndex];
      break;
    case 315:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.History.iEP_RC_Broadcast[arrayIndex];
      else Ret = UB.Local.History.iEP_RC_Broadcast[arrayIndex];
      break;
    case 316:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.History.iEP_RC_EMail[arrayIndex];
      else Ret = UB.Local.History.iEP_RC_EMail[arrayIndex];
      break;
    case 319:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.History.iEP_RC_SMS[arrayIndex];
      else Ret = UB.Local.History.iEP_RC_SMS[arrayIndex];
      break;
    case 320:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.History.iEP_RC_Pager[arrayIndex];
      else Ret = UB.Local.History.iEP_RC_Pager[arrayIndex];
      break;
    case 321:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.History.iEP_RC_PopupWarning[arrayIndex];
      else Ret = UB.Local.History.iEP_RC_PopupWarning[arrayIndex];
      break;
    // 404 is the only Run field served here; the remaining Run fields start at 417 in getDataInt3.
    case 404:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iBottomImage;
      else Ret = UB.Local.Run.iBottomImage;
      break;
    default:
      // Any index not listed here, including 404's neighbours such as 405, goes to getDataInt3, so
      // an index must appear in exactly one getter of the chain or the earlier case silently wins.
      Ret = getDataInt3(platform, index, arrayIndex, bIndex);
    }
    return Ret;
  }

  /**
   * Second link of the index chain: handles the 417..447 display fields and the 726/732
   * working-state arrays, and forwards every other index to getDataInt4.
   */
  public int getDataInt3(int platform, int index, int arrayIndex, int bIndex)
  {
    // Overwritten on every path, as in getDataInt2.
    int Ret = 1;
    switch(index)
    {
    // The colour fields come in R, G, B triples on consecutive indexes, for example 417, 418 and
    // 419 for the bottom image colour.
    case 417:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iBottomImageColorR;
      else Ret = UB.Local.Run.iBottomImageColorR;
      break;
    case 418:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iBottomImageColorG;
      else Ret = UB.Local.Run.iBottomImageColorG;
      break;
    case 419:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iBottomImageColorB;
      else Ret = UB.Local.Run.iBottomImageColorB;
      break;
    case 420:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iBottomImageGradientR;
      else Ret = UB.Local.Run.iBottomImageGradientR;
      break;
    case 421:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iBottomImageGradientG;
      else Ret = UB.Local.Run.iBottomImageGradientG;
      break;
    case 422:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iBottomImageGradientB;
      else Ret = UB.Local.Run.iBottomImageGradientB;
      break;
    case 423:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iBottomImageGradientArray;
      else Ret = UB.Local.Run.iBottomImageGradientArray;
      break;
    case 424:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iBottomImageTextR;
      else Ret = UB.Local.Run.iBottomImageTextR;
      break;
    case 425:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iBottomImageTextG;
      else Ret = UB.Local.Run.iBottomImageTextG;
      break;
    case 426:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iBottomImageTextB;
      else Ret = UB.Local.Run.iBottomImageTextB;
      break;
    // 427 has no case and is passed on to getDataInt4.
    case 428:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iBottomImageTextSize;
      else Ret = UB.Local.Run.iBottomImageTextSize;
      break;
    case 429:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iBottomImageTextBackground;
      else Ret = UB.Local.Run.iBottomImageTextBackground;
      break;
    case 430:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iBottomImageGridR;
      else Ret = UB.Local.Run.iBottomImageGridR;
      break;
    case 431:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iBottomImageGridG;
      else Ret = UB.Local.Run.iBottomImageGridG;
      break;
    case 432:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iBottomImageGridB;
      else Ret = UB.Local.Run.iBottomImageGridB;
      break;
    case 433:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iBottomImageGridOffset;
      else Ret = UB.Local.Run.iBottomImageGridOffset;
      break;
    case 434:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iBottomImageGridSize;
      else Ret = UB.Local.Run.iBottomImageGridSize;
      break;
    case 435:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iBottomImageGridBackground;
      else Ret = UB.Local.Run.iBottomImageGridBackground;
      break;
    case 436:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iBottomImageTextGlassy;
      else Ret = UB.Local.Run.iBottomImageTextGlassy;
      break;
    case 437:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iBottomImageGridGlassy;
      else Ret = UB.Local.Run.iBottomImageGridGlassy;
      break;
    // 438 is skipped, so it also falls through to getDataInt4.
    case 439:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iGeneralTextR;
      else Ret = UB.Local.Run.iGeneralTextR;
      break;
    case 440:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iGeneralTextG;
      else Ret = UB.Local.Run.iGeneralTextG;
      break;
    case 441:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iGeneralTextB;
      else Ret = UB.Local.Run.iGeneralTextB;
      break;
    case 442:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iDataTextR;
      else Ret = UB.Local.Run.iDataTextR;
      break;
    case 443:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iDataTextG;
      else Ret = UB.Local.Run.iDataTextG;
      break;
    case 444:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iDataTextB;
      else Ret = UB.Local.Run.iDataTextB;
      break;
    case 445:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iWarnTextR;
      else Ret = UB.Local.Run.iWarnTextR;
      break;
    case 446:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iWarnTextG;
      else Ret = UB.Local.Run.iWarnTextG;
      break;
    case 447:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.Run.iWarnTextB;
      else Ret = UB.Local.Run.iWarnTextB;
      break;
    // bModuleStatus may have a narrower type than int; it is widened to int on return, so a signed
    // byte would come back negative for stored values above 127.
    case 726:
      // Reads from UB.UpsRemote whenever bIndex is 1..20; the particular value of bIndex inside
      // that range does not select a different remote entry.
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.UPSWorking.bModuleStatus[arrayIndex];
      else Ret = UB.Local.UPSWorking.bModuleStatus[arrayIndex];
      break;
    // Like 726, this reads an element selected by arrayIndex and shares the same bounds rule.
    case 732:
      if(bIndex >= 1 && bIndex <= 20)Ret = UB.UpsRemote.UPSWorking.iCabinetShow[arrayIndex];
      else Ret = UB.Local.UPSWorking.iCabinetShow[arrayIndex];
      break;
    default:
      // Unknown indexes continue to getDataInt4; the value of 1 assigned above is only returned by
      // a getter that ends the chain without a default.
      Ret = getDataInt4(platform, index, arrayIndex, bIndex);
    }
    return Ret;
  }


	/**
	 * Handles preference and on/off schedule fields (1101-1511) and passes every other index on to
	 * getDataInt5, which in turn passes to getDataInt6, so an index is looked up in that order.
	 */
	public int getDataInt4(int platform, int index, int arrayIndex, int bIndex)
	{
		int Ret;
		
		// Default 1 is returned only if a case leaves Ret unset; every case here assigns it, so in
		// practice it comes from the case or from getDataInt5.
		Ret=1;
		switch(index)
		{
			case 1101: // Language
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.Preference.iLanguageIndex;
			    else
					Ret=UB.Local.Preference.iLanguageIndex;
				break;

			case 1102: // Date Format
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.Preference.iDateFormat;
			    else
					Ret=UB.Local.Preference.iDateFormat;
				break;

			case 1103: // Temperature C/F
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.Preference.iTempCF;
			    else
					Ret=UB.Local.Preference.iTempCF;
				break;
				
			case 1501: // iNumber
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchOnOff.iNumber;
			    else
					Ret=UB.Local.SchOnOff.iNumber;
				break;
				
			case 1502: // iAction
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchOnOff.iAction[arrayIndex];
			    else
					Ret=UB.Local.SchOnOff.iAction[arrayIndex];
				break;
				
			case 1503: // iYear
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchOnOff.iYear[arrayIndex];
			    else
					Ret=UB.Local.SchOnOff.iYear[arrayIndex];
				break;
				
			case 1504: // iMonth
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchOnOff.iMonth[arrayIndex];
			    else
					Ret=UB.Local.SchOnOff.iMonth[arrayIndex];
				break;
				
			case 1505: // iDay
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchOnOff.iDay[arrayIndex];
			    else
					Ret=UB.Local.SchOnOff.iDay[arrayIndex];
				break;
				
			case 1506: // iHour
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchOnOff.iHour[arrayIndex];
			    else
					Ret=UB.Local.SchOnOff.iHour[arrayIndex];
				break;
				
			case 1507: // iMin
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchOnOff.iMin[arrayIndex];
			    else
					Ret=UB.Local.SchOnOff.iMin[arrayIndex];
				break;
				
			case 1508: // iSec
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchOnOff.iSec[arrayIndex];
			    else
					Ret=UB.Local.SchOnOff.iSec[arrayIndex];
				break;
				
			case 1509: // iWeek
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchOnOff.iWeek[arrayIndex];
			    else
					Ret=UB.Local.SchOnOff.iWeek[arrayIndex];
				break;
				
			case 1510: // iFrequency
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchOnOff.iFrequency[arrayIndex];
			    else
					Ret=UB.Local.SchOnOff.iFrequency[arrayIndex];
				break;
				
			case 1511: // iDelay
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchOnOff.iDelay[arrayIndex];
			    else
					Ret=UB.Local.SchOnOff.iDelay[arrayIndex];
				break;
				
			default:
				Ret=getDataInt5(platform, index, arrayIndex, bIndex);
				break;
		}
		return(Ret);
	}

	/**
	 * Handles test schedule, network, customer broadcast/email and UPS config fields; unlisted
	 * indices go on to getDataInt6.
	 */
	public int getDataInt5(int platform, int index, int arrayIndex, int bIndex)
	{
		int Ret;
		
		// Stays 1 when the agent in case 1931 or 1950 is null, so a missing agent reads the same
		// as port number 1 or "network lost".
		Ret=1;
		switch(index)
		{
			case 1601: // iNumber
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchTest.iNumber;
			    else
					Ret=UB.Local.SchTest.iNumber;
				break;
				
			case 1602: // iAction
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchTest.iAction[arrayIndex];
			    else
					Ret=UB.Local.SchTest.iAction[arrayIndex];
				break;
				
			case 1603: // iYear
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchTest.iYear[arrayIndex];
			    else
					Ret=UB.Local.SchTest.iYear[arrayIndex];
				break;
				
			case 1604: // iMonth
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchTest.iMonth[arrayIndex];
			    else
					Ret=UB.Local.SchTest.iMonth[arrayIndex];
				break;
				
			case 1605: // iDay
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchTest.iDay[arrayIndex];
			    else
					Ret=UB.Local.SchTest.iDay[arrayIndex];
				break;
				
			case 1606: // iHour
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchTest.iHour[arrayIndex];
			    else
					Ret=UB.Local.SchTest.iHour[arrayIndex];
				break;
				
			case 1607: // iMin
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchTest.iMin[arrayIndex];
			    else
					Ret=UB.Local.SchTest.iMin[arrayIndex];
				break;
				
			case 1608: // iSec
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchTest.iSec[arrayIndex];
			    else
					Ret=UB.Local.SchTest.iSec[arrayIndex];
				break;
				
			case 1609: // iWeek
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchTest.iWeek[arrayIndex];
			    else
					Ret=UB.Local.SchTest.iWeek[arrayIndex];
				break;
				
			case 1610: // iFrequency
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchTest.iFrequency[arrayIndex];
			    else
					Ret=UB.Local.SchTest.iFrequency[arrayIndex];
				break;
				
			case 1611: // iDelay
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchTest.iDelay[arrayIndex];
			    else
					Ret=UB.Local.SchTest.iDelay[arrayIndex];
				break;
				
			case 1612: // iDays
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchTest.iDays[arrayIndex];
			    else
					Ret=UB.Local.SchTest.iDays[arrayIndex];
				break;
				
			case 1926: // iBcastNo
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.Network.iBcastNo;
			    else
					Ret=UB.Local.Network.iBcastNo;
				break;
				
			case 1928: // getWanAgentNo()
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.Network.getWanAgentNo();
			    else
					Ret=UB.Local.Network.getWanAgentNo();
				break;
				
			case 1931: // Agent->getPortNo()
				{
					NetworkClass NetworkTemp=null;
					if(bIndex >= 1 && bIndex <= 20)
						NetworkTemp=UB.UpsRemote.Network;
			        else
			        	NetworkTemp=UB.Local.Network;
					
					// getAgent may return null for an arrayIndex with no agent; the null check
					// below keeps the default instead of throwing.
					RemoteAgent Agent=NetworkTemp.getAgent(arrayIndex);
					
					if(Agent!=null)
						Ret=Agent.getPortNo();
				}
				break;

			case 1950: // Agent->isRemoteAgentNetworkLost()
				{
					NetworkClass NetworkTemp;
					if(bIndex >= 1 && bIndex <= 20)
						NetworkTemp=UB.UpsRemote.Network;
			        else
			        	NetworkTemp=UB.Local.Network;
					
					RemoteAgent Agent=NetworkTemp.getAgent(arrayIndex);
					
					if(Agent!=null)
					{
						// Boolean is reported as 1 for lost and 0 for not lost, matching the int
						// return type.
						if(Agent.isRemoteAgentNetworkLost()==true)
							Ret=1;
						else
							Ret=0;
					}
				}
				break;

			case 1959: // iLocalIPType
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.Network.iLocalIPType;
			    else
					Ret=UB.Local.Network.iLocalIPType;
				break;

			case 2101: // iBroadcastAllUser
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.Customer.iBroadcastAllUser;
			    else
					Ret=UB.Local.Customer.iBroadcastAllUser;
				break;
				
			case 2102: // iBroadcastDomainUser
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.Customer.iBroadcastDomainUser;
			    else
					Ret=UB.Local.Customer.iBroadcastDomainUser;
				break;
				
			case 2103: // iBroadcastUserNo
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.Customer.iBroadcastUserNo;
			    else
					Ret=UB.Local.Customer.iBroadcastUserNo;
				break;
				
			case 2105: // iBroadcastEnable
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.Customer.iBroadcastEnable[arrayIndex];
			    else
					Ret=UB.Local.Customer.iBroadcastEnable[arrayIndex];
				break;
				
			case 2106: // iEmailToNumber
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.Customer.iEmailToNumber;
			    else
					Ret=UB.Local.Customer.iEmailToNumber;
				break;
				
			case 2108: // iEMailToEnable
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.Customer.iEMailToEnable[arrayIndex];
			    else
					Ret=UB.Local.Customer.iEMailToEnable[arrayIndex];
				break;
				
			case 2201: // iPortNo
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.iPortNo;
			    else
					Ret=UB.Local.UPSConfig.iPortNo;
				break;
				
			case 2203: // UPSNumber
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.UPSNumber[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.UPSNumber[arrayIndex];
				break;
				
			case 2206: // Baudrate
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.Baudrate[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.Baudrate[arrayIndex];
				break;
				
			case 2207: // iPCPortNo
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.iPCPortNo;
			    else
					Ret=UB.Local.UPSConfig.iPCPortNo;
				break;
			
			case 2209: // iPortIndex
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.iPortIndex[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.iPortIndex[arrayIndex];
				break;
				
			case 2213: // CAddress
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.CAddress[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.CAddress[arrayIndex];
				break;
				
			case 2214: // IOutputVolt
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.IOutputVolt[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.IOutputVolt[arrayIndex];
				break;

			case 2215: // IOutputFreq
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.IOutputFreq[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.IOutputFreq[arrayIndex];
				break;
				
			case 2216: // IVoltLVSD
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.IVoltLVSD[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.IVoltLVSD[arrayIndex];
				break;
				
			case 2217: // IPowerLimitedL
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.IPowerLimitedL[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.IPowerLimitedL[arrayIndex];
				break;

			case 2218: // IFanSpeed
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.IFanSpeed[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.IFanSpeed[arrayIndex];
				break;
				
			case 2220: // SOutputPriority
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.SOutputPriority[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.SOutputPriority[arrayIndex];
				break;
				
			case 2221: // ROutputVolt
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.ROutputVolt[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.ROutputVolt[arrayIndex];
				break;
				
			case 2222: // ROutputVoltLimit
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.ROutputVoltLimit[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.ROutputVoltLimit[arrayIndex];
				break;
				
			case 2223: // RCurrentLimit
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.RCurrentLimit[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.RCurrentLimit[arrayIndex];
				break;
				
			case 2224: // RRestartTime
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.RRestartTime[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.RRestartTime[arrayIndex];
				break;
				
			case 2226: // SFanSpeed
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.SFanSpeed[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.SFanSpeed[arrayIndex];
				break;
				
			case 2227: // RFanSpeed
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.RFanSpeed[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.RFanSpeed[arrayIndex];
				break;
				
			default:
				Ret=getDataInt6(platform, index, arrayIndex, bIndex);
				break;
		}
		return(Ret);
	}

	/**
	 * Two-level lookup: arrayIndex selects the first dimension and ext the second, for ring
	 * buffers, ports and per-UPS config tables. Unknown indices return -1 rather than falling
	 * through to another method.
	 */
	public int getDataIntExt(int platform, int index, int arrayIndex, int bIndex, int ext)
	{
		Port port;
		int Ret;
		
		// -1 is the result for an unknown index, an empty ring, and a null port alike, so callers
		// cannot tell these apart by the value.
		Ret=-1;
		
		switch(index)
		{
			// Ring read: when the read index equals the write index the ring is empty and -1 is
			// returned without moving anything. Otherwise the read index moves forward first and
			// then the slot is read, so the read index always names the last slot consumed.
			// Example: read=127, write=0 gives read 127 -> 128 -> wrapped to 0, then buffer[0] is
			// returned.
			case 112: // next entry of the iImmediateBuffer ring (128 slots), -1 when empty
				if(bIndex >= 1 && bIndex <= 20)
				{
					if(UB.UpsRemote.Working.iImmediateRead[arrayIndex][ext]==UB.UpsRemote.Working.iImmediateWrite[arrayIndex][ext])
						Ret = -1;
					else
					{
						// Advancing before reading is what makes equal indices mean empty; reading
						// first would return the slot already consumed and drop the newest entry.
						UB.UpsRemote.Working.iImmediateRead[arrayIndex][ext] += 1;
						// Wrap at 128 keeps the index inside the 128-slot buffer; with >= and
						// reset to 0 the index never reaches 128 when the buffer is read.
						if(UB.UpsRemote.Working.iImmediateRead[arrayIndex][ext]>=128)
							UB.UpsRemote.Working.iImmediateRead[arrayIndex][ext] = 0;
						
						// This read mutates shared state, so two callers asking for case 112 on
						// the same arrayIndex and ext each get different entries; the call is a
						// dequeue, not a peek.
						Ret=UB.UpsRemote.Working.iImmediateBuffer[arrayIndex][ext][UB.UpsRemote.Working.iImmediateRead[arrayIndex][ext]];
					}
				}
				else
				{
					if(UB.Local.Working.iImmediateRead[arrayIndex][ext]==UB.Local.Working.iImmediateWrite[arrayIndex][ext])
						Ret = -1;
					else
					{
						UB.Local.Working.iImmediateRead[arrayIndex][ext] += 1;
						if(UB.Local.Working.iImmediateRead[arrayIndex][ext]>=128)
							UB.Local.Working.iImmediateRead[arrayIndex][ext] = 0;
						
						Ret=UB.Local.Working.iImmediateBuffer[arrayIndex][ext][UB.Local.Working.iImmediateRead[arrayIndex][ext]];
					}
				}
				break;
				
			case 1933: // DeviceNo
				{
					NetworkClass NetworkTemp=null;
					if(bIndex >= 1 && bIndex <= 20)
						NetworkTemp=UB.UpsRemote.Network;
			        else
			        	NetworkTemp=UB.Local.Network;
					
					// getPort may return null for an unknown (arrayIndex, ext) pair; -1 is then
					// returned.
					port=NetworkTemp.getPort(arrayIndex, ext);
					
					if(port!=null)
						Ret=port.getDeviceNo();
				}
				break;

			case 1942: // CabinetStatus
				{
					NetworkClass NetworkTemp;
					// For this case both branches read UB.Local.Network, so bIndex does not change
					// the result; the same holds for cases 1944 and 1946.
					if(bIndex >= 1 && bIndex <= 20)
						NetworkTemp=UB.Local.Network;
			        else
			        	NetworkTemp=UB.Local.Network;
					
					port=NetworkTemp.getPort(arrayIndex, ext);
					
					if(port!=null)
						Ret=port.getCabinetStatus();
				}
				break;

			case 1944: // CabinetShow
				{
					NetworkClass NetworkTemp;
					if(bIndex >= 1 && bIndex <= 20)
						NetworkTemp=UB.Local.Network;
			        else
			        	NetworkTemp=UB.Local.Network;
					
					port=NetworkTemp.getPort(arrayIndex, ext);
					
					if(port!=null)
					{
						// Cabinet visibility is reported as 1 or 0.
						if(port.isCabinetShow()==true)
							Ret=1;
						else
							Ret=0;
					}
				}
				break;

			case 1946: // getPortIndex()
				{
					NetworkClass NetworkTemp;
					if(bIndex >= 1 && bIndex <= 20)
						NetworkTemp=UB.Local.Network;
			        else
			        	NetworkTemp=UB.Local.Network;
					
					port=NetworkTemp.getPort(arrayIndex, ext);
					
					if(port!=null)
						Ret=port.getPortIndex();
				}
				break;

			case 2204: // UPSAddress
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.UPSAddress[arrayIndex][ext];
			    else
					Ret=UB.Local.UPSConfig.UPSAddress[arrayIndex][ext];
				break;
				
			case 2205: // Protocol
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.Protocol[arrayIndex][ext];
			    else
					Ret=UB.Local.UPSConfig.Protocol[arrayIndex][ext];
				break;
							
			case 2219: // IOnOff
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.IOnOff[arrayIndex][ext];
			    else
					Ret=UB.Local.UPSConfig.IOnOff[arrayIndex][ext];
				break;
				
			case 2225: // ROnOff
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.ROnOff[arrayIndex][ext];
			    else
					Ret=UB.Local.UPSConfig.ROnOff[arrayIndex][ext];
				break;

			case 2229: // VendorId
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.VendorId[arrayIndex][ext];
			    else
					Ret=UB.Local.UPSConfig.VendorId[arrayIndex][ext];
				break;

			case 2230: // ProductId
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.ProductId[arrayIndex][ext];
			    else
					Ret=UB.Local.UPSConfig.ProductId[arrayIndex][ext];
				break;
				
			default:
				Ret=-1;
				break;
		}
		return(Ret);
	}

	/**
	 * Only index 1932 is handled. A null port yields the empty string, while an unknown index
	 * yields null, so callers must check for both.
	 */
	public String getDataStringExt(int platform, int index, int arrayIndex, int bIndex, int ext)
	{
		Port port;
		String Ret;
		
		// Empty string is the value kept when the port lookup finds nothing.
		Ret="";
		switch(index)
		{
			case 1932: // getPortName()
				{
					NetworkClass NetworkTemp=null;
					if(bIndex >= 1 && bIndex <= 20)
						NetworkTemp=UB.UpsRemote.Network;
			        else
			        	NetworkTemp=UB.Local.Network;
					
					port=NetworkTemp.getPort(arrayIndex, ext);
					if(port!=null)
						Ret=port.getPortName();
				}
				break;
			default:
				Ret=null;
				break;
		}
		return(Ret);
	}

/*
 * String lookups that map a numeric index to a value. A bIndex from 1 to 20
 * selects the remote UPS data, any other value the local data.
 */

	public String getDataString(int platform, int index, int arrayIndex,
			int bIndex) {
		String Ret = "";

		switch (index) {

		case 102: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Working.sDataLogFile;
			else
				Ret = UB.Local.Working.sDataLogFile; // Local UPS
		}
			break;

		case 103: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Working.sEventLogFile;
			else
				Ret = UB.Local.Working.sEventLogFile; // Local UPS
		}
			break;

		case 104: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Working.sCfgFile;
			else
				Ret = UB.Local.Working.sCfgFile; // Local UPS
		}
			break;

		case 105: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Working.sTempFile;
			else
				Ret = UB.Local.Working.sTempFile; // Local UPS
		}
			break;

		case 106: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Working.sErrorFile;
			else
				Ret = UB.Local.Working.sErrorFile; // Local UPS
		}
			break;

		case 108: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Working.sTrapFile;
			else
				Ret = UB.Local.Working.sTrapFile; // Local UPS
		}
			break;

		case 109: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Working.sSNMPFile;
			else
				Ret = UB.Local.Working.sSNMPFile; // Local UPS
		}
			break;

		case 117: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Working.sGeneralMessage;
			else
				Ret = UB.Local.Working.sGeneralMessage;
		}
			break;

		case 124: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Working.sFilePath;
			else
				Ret = UB.Local.Working.sFilePath; // Local UPS
		}
			break;

		case 138: {
			// Next entry of the 128-slot ring buffer, or "-1" when it is empty
			Ret = "-1";
			if (bIndex >= 1 && bIndex <= 20) {
				if (UB.UpsRemote.Working.iEventActionRead != UB.UpsRemote.Working.iEventActionWrite) {
					UB.UpsRemote.Working.iEventActionRead++;
					if (UB.UpsRemote.Working.iEventActionRead >= 128)
						UB.UpsRemote.Working.iEventActionRead = 0;
					Ret = UB.UpsRemote.Working.sEventActionBuffer[UB.UpsRemote.Working.iEventActionRead];
				}
			} else {
				if (UB.Local.Working.iEventActionRead != UB.Local.Working.iEventActionWrite) {
					UB.Local.Working.iEventActionRead++;
					if (UB.Local.Working.iEventActionRead >= 128)
						UB.Local.Working.iEventActionRead = 0;
					Ret = UB.Local.Working.sEventActionBuffer[UB.Local.Working.iEventActionRead];
				}
			}
		}
			break;

		case 140: {
			// Next entry of the 128-slot ring buffer, or "-1" when it is empty
			Ret = "-1";
			if (bIndex >= 1 && bIndex <= 20) {
				if (UB.UpsRemote.Working.iPopMessageRead != UB.UpsRemote.Working.iPopMessageWrite) {
					UB.UpsRemote.Working.iPopMessageRead++;
					if (UB.UpsRemote.Working.iPopMessageRead >= 128)
						UB.UpsRemote.Working.iPopMessageRead = 0;
					Ret = UB.UpsRemote.Working.sPopMessageBuffer[UB.UpsRemote.Working.iPopMessageRead];
				}
			} else {
				if (UB.Local.Working.iPopMessageRead != UB.Local.Working.iPopMessageWrite) {
					UB.Local.Working.iPopMessageRead++;
					if (UB.Local.Working.iPopMessageRead >= 128)
						UB.Local.Working.iPopMessageRead = 0;
					Ret = UB.Local.Working.sPopMessageBuffer[UB.Local.Working.iPopMessageRead];
				}
			}
		}
			break;

		case 147:
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Working.SNMPEventLog;
			else
				Ret = UB.Local.Working.SNMPEventLog;
			break;

		case 148:
			Ret = ReadTreeUpdateInfo();
			break;

		case 154: {
			ArrayList popMessageLinux = null;
			if (bIndex >= 1 && bIndex <= 20)
				popMessageLinux = UB.UpsRemote.Working.popMessageLinux;
			else
				popMessageLinux = UB.Local.Working.popMessageLinux;

			if (!popMessageLinux.isEmpty()) {
				Ret = (String) popMessageLinux.get(0);
				popMessageLinux.remove(0);
			}
		}
			break;

		case 214: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sEMailFrom;
			else
				Ret = UB.Local.Settings.sEMailFrom;
		}
			break;

		case 215:
		{
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sEMailTo;
			else
				Ret = UB.Local.Settings.sEMailTo;
		}
			break;

		case 216: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sEMailSMTPServer;
			else
				Ret = UB.Local.Settings.sEMailSMTPServer;
		}
			break;

		case 218: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sEMAILPassword;
			else
				Ret = UB.Local.Settings.sEMAILPassword;
		}
			break;

		case 224: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sSoundPowerRestore;
			else
				Ret = UB.Local.Settings.sSoundPowerRestore;
		}
			break;

		case 225: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sSoundBatteryLow;
			else
				Ret = UB.Local.Settings.sSoundBatteryLow;
		}
			break;

		case 226: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sSoundAlarm;
			else
				Ret = UB.Local.Settings.sSoundAlarm;
		}
			break;

		case 227: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sSoundShutdown;
			else
				Ret = UB.Local.Settings.sSoundShutdown;
		}
			break;

		case 235: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sShutdownFile;
			else
				Ret = UB.Local.Settings.sShutdownFile;
		}
			break;

		case 241: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.ProxyIP;
			else
				Ret = UB.Local.Settings.ProxyIP;
		}
			break;

		case 244: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.ProxyUser;
			else
				Ret = UB.Local.Settings.ProxyUser;
		}
			break;

		case 245: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.ProxyPassword;
			else
				Ret = UB.Local.Settings.ProxyPassword;
		}
			break;

		case 246: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.ProxyRealm;
			else
				Ret = UB.Local.Settings.ProxyRealm;
		}
			break;

		case 256: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sFontName;
			else
				Ret = UB.Local.Settings.sFontName;
		}
			break;

		case 264:
		{
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sRemoteDownAgentIP;
			else
				Ret = UB.Local.Settings.sRemoteDownAgentIP;
		}
			break;

		case 268: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.receivePhone;
			else
				Ret = UB.Local.Settings.receivePhone;
		}
			break;

		case 269: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.pinCode;
			else
				Ret = UB.Local.Settings.pinCode;
		}
			break;

		case 270: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.smsPort;
			else
				Ret = UB.Local.Settings.smsPort;
		}
			break;

		case 275: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.smsTestReceivePhone;
			else
				Ret = UB.Local.Settings.smsTestReceivePhone;
		}
			break;

		case 276: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.smsTestPinCode;
			else
				Ret = UB.Local.Settings.smsTestPinCode;
		}
			break;

		case 277: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.smsTestPort;
			else
				Ret = UB.Local.Settings.smsTestPort;
		}
			break;

		case 287: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sPagerBeforeDialing;
			else
				Ret = UB.Local.Settings.sPagerBeforeDialing;
		}
			break;

		case 288:
		{
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.CallbackNumber;
			else
				Ret = UB.Local.Settings.CallbackNumber;
		}
			break;

		case 289: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.AccessNumber;
			else
				Ret = UB.Local.Settings.AccessNumber;
		}
			break;

		case 290: {
			if(bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.PagerNumber;
			else
				Ret = UB.Local.Settings.PagerNumber;
		}
		break;

		case 292:
		{
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sCodeACFail;
			else
				Ret = UB.Local.Settings.sCodeACFail;
		}
			break;

		case 293: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sCodeBatLow;
			else
				Ret = UB.Local.Settings.sCodeBatLow;
		}
			break;

		case 294: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sCodeUPSFail;
			else
				Ret = UB.Local.Settings.sCodeUPSFail;
		}
			break;

		case 295: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sCodeOverload;
			else
				Ret = UB.Local.Settings.sCodeOverload;
		}
			break;

		case 296: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sPagerPort;
			else
				Ret = UB.Local.Settings.sPagerPort;
			break;
		}

		case 297: {
			if(bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sTestPort;
			else
				Ret = UB.Local.Settings.sTestPort;
		}
		break;

		case 298: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sPagerTestCfg;
			else
				Ret = UB.Local.Settings.sPagerTestCfg;
		}
			break;

		case 299:
		{
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sShutdownBeAgent;
			else
				Ret = UB.Local.Settings.sShutdownBeAgent;
		}
			break;

		case 438: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Run.sBottomImagePictureName;
			else
				Ret = UB.Local.Run.sBottomImagePictureName;
		}
			break;

		case 427: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Run.sBottomImageTextString;
			else
				Ret = UB.Local.Run.sBottomImageTextString;
		}
			break;
			
		default:
			Ret = getDataString2(platform, index, arrayIndex, bIndex);
			break;
		}

		return Ret;
	}

	public String getDataString2(int platform, int index, int arrayIndex,
			int bIndex) {
		String Ret = "";

		switch (index) {

		case 1304:
		{
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Control.sAdministratorPassword;
			else
				Ret = UB.Local.Control.sAdministratorPassword;
		}
			break;

		case 1512: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.SchOnOff.sUPSList[arrayIndex];
			else
				Ret = UB.Local.SchOnOff.sUPSList[arrayIndex];
		}
			break;

		case 1613: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.SchTest.sUPSList[arrayIndex];
			else
				Ret = UB.Local.SchTest.sUPSList[arrayIndex];
		}
			break;

		case 1925: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Network.sLocalIP[arrayIndex];
			else
				Ret = UB.Local.Network.sLocalIP[arrayIndex];
		}
			break;

		case 1927: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Network.sBcastIP[arrayIndex];
			else
				Ret = UB.Local.Network.sBcastIP[arrayIndex];
		}
			break;

		case 1929: {
			NetworkClass NC = null;
			if (bIndex >= 1 && bIndex <= 20)
				NC = UB.UpsRemote.Network;
			else
				NC = UB.Local.Network;

			RemoteAgent myRA = NC.getAgent(arrayIndex);
			if (myRA != null)
				Ret = myRA.getHostName();
		}
			break;

		case 1930: {
			NetworkClass NC = null;
			if (bIndex >= 1 && bIndex <= 20)
				NC = UB.Local.Network;
			else
				NC = UB.Local.Network;

			RemoteAgent myRA = NC.getAgent(arrayIndex);
			if (myRA != null)
				Ret = myRA.getIpAddress();
		}
			break;

		case 1938: {
			NetworkClass NC = null;
			if (bIndex >= 1 && bIndex <= 20)
				NC = UB.Local.Network;
			else
				NC = UB.Local.Network;

			RemoteAgent myRA = NC.getAgent(arrayIndex);
			if (myRA != null)
				Ret = myRA.getRemoteSrcIpAddress();
		}
			break;

		case 1960: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Network.sLocalScopeID[arrayIndex];
			else
				Ret = UB.Local.Network.sLocalScopeID[arrayIndex];
		}
			break;

		case 1961: {
			NetworkClass NC = null;
			if (bIndex >= 1 && bIndex <= 20)
				NC = UB.Local.Network;
			else
				NC = UB.Local.Network;

			RemoteAgent myRA = NC.getAgent(arrayIndex);
			if (myRA != null)
				Ret = myRA.getAllRemoteIpAddress();
		}
			break;

		case 2104: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Customer.sBroadcastUserName[arrayIndex];
			else
				Ret = UB.Local.Customer.sBroadcastUserName[arrayIndex];
		}
			break;

		case 2107: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Customer.sEMailTo[arrayIndex];
			else
				Ret = UB.Local.Customer.sEMailTo[arrayIndex];
		}
			break;

		case 2202: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.UPSConfig.sComPort[arrayIndex];
			else
				Ret = UB.Local.UPSConfig.sComPort[arrayIndex];
		}
			break;

		case 2208: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.UPSConfig.sPCPortList[arrayIndex];
			else
				Ret = UB.Local.UPSConfig.sPCPortList[arrayIndex];
		}
			break;

		default:
			Ret = getDataString3(platform, index, arrayIndex, bIndex);
			break;
		}
		return Ret;
	}


// getUPSInfoInt looks up an integer value by index code and returns it
// from either the remote or the local UPS data, depending on the buffer index.
      
     /**
      * Resolves an index code to one int field of the remote or the local UPS data and returns it.
      * The caller must keep portIndex and UPSIndex within the bounds of the data arrays, because
      * nothing here checks them. An out-of-range value throws ArrayIndexOutOfBoundsException to
      * the caller, not -1. arrayIndex is read only by the network codes (1934 and above). It is
      * ignored for every array-backed code.
      */
     public int getUPSInfoInt(int platform, int index,int portIndex, int UPSIndex, int arrayIndex,int bufferIndex) {
         
         // -1 is the result for any code with no case, including gaps such as 502, 503, 602 or
         // 1001, and for a network code whose device lookup returns null. A field that really
         // holds -1 looks the same to the caller, so -1 does not always mean the code was not
         // found.
         int Ret=-1;
         
         // buffer indexes 1 to 20 refer to the remote UPS data, all others to the local data
         if(bufferIndex >= 1 && bufferIndex <= 20)
         {
            // Used only by the network cases. Each of those cases assigns it again before reading
            // it, so no value carries over from one case to another.
            Device deviceX=null;
            // This switch and the local one below must list the same codes with the same meaning.
            // A code added to only one branch returns -1 for the other buffer range with no error.
            // Example: a new code 825 added only here would give -1 whenever bufferIndex is 0 or
            // 21.
            switch(index)
            {
               // Codes are grouped by hundreds. 5xx read Ident, 6xx read Test, 7xx read
               // UPSWorking, 8xx read Battery, 9xx read Input, 10xx read Output and 19xx read
               // Network devices. Every array-backed field is indexed first by port and then by
               // UPS.
               case 501:Ret = UB.UpsRemote.Ident.iAutoDetectModel[portIndex][UPSIndex];break;
               case 504:Ret   = UB.UpsRemote.Ident.iConfigVolt[portIndex][UPSIndex];break;
               case 505:Ret = UB.UpsRemote.Ident.iModelDetected[portIndex][UPSIndex];break;
               case 506:Ret = UB.UpsRemote.Ident.iConfigPowerW[portIndex][UPSIndex];break;               
               case 507:Ret = UB.UpsRemote.Ident.iConfigPowerVA[portIndex][UPSIndex];break;   
               case 508:Ret = UB.UpsRemote.Ident.iBypVoltType[portIndex][UPSIndex];break;   
               
               case 601:Ret = UB.UpsRemote.Test.iTestResultsSummary[portIndex][UPSIndex];break;               
               case 604:Ret = UB.UpsRemote.Test.iTestType[portIndex][UPSIndex];break;             
               
               case 701:Ret = UB.UpsRemote.UPSWorking.iUPSStatus[portIndex][UPSIndex];break;             
               case 702:Ret = UB.UpsRemote.UPSWorking.iCountdownTimer[portIndex][UPSIndex];break;             
               case 705:Ret = UB.UpsRemote.UPSWorking.iLastEvent1[portIndex][UPSIndex];break;            
               case 706:Ret = UB.UpsRemote.UPSWorking.iLastEvent2[portIndex][UPSIndex];break; 
               case 711:Ret = UB.UpsRemote.UPSWorking.iLostCount[portIndex][UPSIndex];break; 
               case 712:Ret = UB.UpsRemote.UPSWorking.iLineType[portIndex][UPSIndex];break; 
               case 713:Ret = UB.UpsRemote.UPSWorking.iInputFreqLow[portIndex][UPSIndex];break; 
               case 714:Ret = UB.UpsRemote.UPSWorking.iInputFreqHigh[portIndex][UPSIndex];break;  
               case 715:Ret = UB.UpsRemote.UPSWorking.iInputVoltLow[portIndex][UPSIndex];break; 
               case 716:Ret = UB.UpsRemote.UPSWorking.iInputVoltHigh[portIndex][UPSIndex];break; 
              
               case 717:Ret = UB.UpsRemote.UPSWorking.iEnableOffKey[portIndex][UPSIndex];break; 
               case 718:Ret = UB.UpsRemote.UPSWorking.iEnableOnKey[portIndex][UPSIndex];break; 
               case 719:Ret = UB.UpsRemote.UPSWorking.iAudibleBypAlarm[portIndex][UPSIndex];break; 
               case 720:Ret = UB.UpsRemote.UPSWorking.iAudibleBatAlarm[portIndex][UPSIndex];break;               
               case 721:Ret = UB.UpsRemote.UPSWorking.iEnableBypass[portIndex][UPSIndex];break; 
              
                case 722:Ret = UB.UpsRemote.UPSWorking.iEnableReboot[portIndex][UPSIndex];break; 
                 case 723:Ret = UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex];break; 
                 case 724:Ret = UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex];break; 

               case 728:Ret = UB.UpsRemote.UPSWorking.iEnableGreenFunction[portIndex][UPSIndex];break; 
               case 729:Ret = UB.UpsRemote.UPSWorking.iEnableAutoTest[portIndex][UPSIndex];break; 
               case 730:Ret = UB.UpsRemote.UPSWorking.iDischargeType[portIndex][UPSIndex];break; 
               // Every field named in a case must be assignable to int without a cast, or this
               // line does not compile. A narrower type, such as the one this b-prefixed name may
               // hint at, is widened. A long or double field would need an explicit conversion.
               case 731:Ret = UB.UpsRemote.UPSWorking.bModuleStatus2[portIndex][UPSIndex];break;  
               

               // Code 732 has no case in either branch, so it returns -1.
               case 733:Ret = UB.UpsRemote.UPSWorking.iBypassHighVolt[portIndex][UPSIndex];break;  
               case 734:Ret = UB.UpsRemote.UPSWorking.iBypassLowVolt[portIndex][UPSIndex];break; 
               case 735:Ret = UB.UpsRemote.UPSWorking.iBypassHighFreq[portIndex][UPSIndex];break; 
               case 736:Ret = UB.UpsRemote.UPSWorking.iBypassLowFreq[portIndex][UPSIndex];break; 

               case 737:Ret = UB.UpsRemote.UPSWorking.iECOHighVolt[portIndex][UPSIndex];break;  
               case 738:Ret = UB.UpsRemote.UPSWorking.iECOLowVolt[portIndex][UPSIndex];break; 
               case 739:Ret = UB.UpsRemote.UPSWorking.iECOHighFreq[portIndex][UPSIndex];break; 
               case 740:Ret = UB.UpsRemote.UPSWorking.iECOLowFreq[portIndex][UPSIndex];break; 
               case 741:Ret = UB.UpsRemote.UPSWorking.iFreqSlewRating[portIndex][UPSIndex];break;  
               case 742:Ret = UB.UpsRemote.UPSWorking.iModeEnable[portIndex][UPSIndex];break; 
               case 743:Ret = UB.UpsRemote.UPSWorking.iWorkingMode[portIndex][UPSIndex];break; 
               case 744:Ret = UB.UpsRemote.UPSWorking.iFanLockCheck[portIndex][UPSIndex];break; 
               case 745:Ret = UB.UpsRemote.UPSWorking.iLineLowFreq[portIndex][UPSIndex];break; 
               case 746:Ret = UB.UpsRemote.UPSWorking.iLineHighFreq[portIndex][UPSIndex];break; 
              
               case 747:Ret = UB.UpsRemote.UPSWorking.iEnableECO[portIndex][UPSIndex];break; 
               case 748:Ret = UB.UpsRemote.UPSWorking.iEnableEPO[portIndex][UPSIndex];break; 
               case 749:Ret = UB.UpsRemote.UPSWorking.iEnableConverter[portIndex][UPSIndex];break; 
               case 750:Ret = UB.UpsRemote.UPSWorking.iEnableBuzerAlarm[portIndex][UPSIndex];break; 
               case 751:Ret = UB.UpsRemote.UPSWorking.iEnableAutoTransfer[portIndex][UPSIndex];break;
               case 752:Ret = UB.UpsRemote.UPSWorking.iEnableAutoDetectFreq[portIndex][UPSIndex];break;
               case 753:Ret = UB.UpsRemote.UPSWorking.iEnablePowerSement[portIndex][UPSIndex];break;
               case 754:Ret = UB.UpsRemote.UPSWorking.iEnableParallel[portIndex][UPSIndex];break;
               case 755:Ret = UB.UpsRemote.UPSWorking.iEnableShortCurcultClear[portIndex][UPSIndex];break;
               case 756:Ret = UB.UpsRemote.UPSWorking.iEnableDeepSchager[portIndex][UPSIndex];break;
               case 757:Ret = UB.UpsRemote.UPSWorking.IOutputVoltAjust[portIndex][UPSIndex];break;
               case 758:Ret = UB.UpsRemote.UPSWorking.IMaxActiveW[portIndex][UPSIndex];break;
               case 759:Ret = UB.UpsRemote.UPSWorking.IMaxViewV[portIndex][UPSIndex];break;
         
               case 760:Ret = UB.UpsRemote.UPSWorking.IMaxChager[portIndex][UPSIndex];break;
               case 761:Ret = UB.UpsRemote.UPSWorking.IBatteryUnix[portIndex][UPSIndex];break;
               case 762:Ret = UB.UpsRemote.UPSWorking.IOutputVolt[portIndex][UPSIndex];break;
            
               case 763:Ret = UB.UpsRemote.UPSWorking.IOutputFreq[portIndex][UPSIndex];break;
               case 764:Ret = UB.UpsRemote.UPSWorking.iEnableAutoBypass[portIndex][UPSIndex];break;
               case 765:Ret = UB.UpsRemote.UPSWorking.iATSStatus[portIndex][UPSIndex];break;
               
               // Code 766 has no case in either branch, so it returns -1. Code 767 and the network
               // code 1951 read extended status from different sources: the UPSWorking array here,
               // and the Device object there.
               case 767:Ret = UB.UpsRemote.UPSWorking.iExtendStatus[portIndex][UPSIndex];break;
                       
               case 801:Ret = UB.UpsRemote.Battery.iBatteryVoltNeg[portIndex][UPSIndex];break;             
               case 802:Ret = UB.UpsRemote.Battery.iBatteryVolt[portIndex][UPSIndex];break;             
               case 803:Ret = UB.UpsRemote.Battery.iBatteryTemperature[portIndex][UPSIndex];break;             
               case 804:Ret = UB.UpsRemote.Battery.iSecsOnBattery[portIndex][UPSIndex];break;             
               case 805:Ret = UB.UpsRemote.Battery.iEstTimeRemaining[portIndex][UPSIndex];break;             
               case 806:Ret = UB.UpsRemote.Battery.iEstChargeRemaining[portIndex][UPSIndex];break;             
               case 807:Ret = UB.UpsRemote.Battery.iCellNo[portIndex][UPSIndex];break;             
               case 808:Ret = UB.UpsRemote.Battery.iConfigBattVoltage[portIndex][UPSIndex];break;             
               case 809:Ret = UB.UpsRemote.Battery.iBatteryBackupTime[portIndex][UPSIndex];break;             
               case 810:Ret = UB.UpsRemote.Battery.iUPSOffDelayTime[portIndex][UPSIndex];break;             
               
               case 811:Ret = UB.UpsRemote.Battery.iShutdownBatteryLow[portIndex][UPSIndex];break;             
               case 812:Ret = UB.UpsRemote.Battery.iShutdownByUPS[portIndex][UPSIndex];break;             
               case 813:Ret = UB.UpsRemote.Battery.iBatteryCabinetNum[portIndex][UPSIndex];break;             
               
               // Code 814 has no case in either branch and returns -1. Codes 815 to 819 read
               // fields named with an is prefix, which still have to be int-assignable.
               case 815:Ret = UB.UpsRemote.Battery.isBackupTime[portIndex][UPSIndex];break;             
               case 816:Ret = UB.UpsRemote.Battery.isParallel[portIndex][UPSIndex];break;             
               case 817:Ret = UB.UpsRemote.Battery.iBattTemp[portIndex][UPSIndex];break; 
               case 818:Ret = UB.UpsRemote.Battery.isGetChargeRemainingFromBL[portIndex][UPSIndex];break;  
               case 819:Ret = UB.UpsRemote.Battery.isEnableRemainingTimeShut[portIndex][UPSIndex];break; 
               case 820:Ret = UB.UpsRemote.Battery.remainingTimeShut[portIndex][UPSIndex];break; 
               case 821:Ret = UB.UpsRemote.Battery.iBatteryChargeSec[portIndex][UPSIndex];break; 
               case 822:Ret = UB.UpsRemote.Battery.iBatteryChargeInit[portIndex][UPSIndex];break; 
               case 823:Ret = UB.UpsRemote.Battery.iEnableCapacitySd[portIndex][UPSIndex];break; 
               case 824:Ret = UB.UpsRemote.Battery.iCapacitySdValue[portIndex][UPSIndex];break; 
            
               case 901:Ret = UB.UpsRemote.Input.iInputFreq[portIndex][UPSIndex];break;             
               case 902:Ret = UB.UpsRemote.Input.iInputVolt[portIndex][UPSIndex];break;             
              // Code 903 has no case and returns -1 in both branches. Adding it to only one branch
              // would make the two branches disagree.
              case 904:Ret = UB.UpsRemote.Input.iMaxVolt[portIndex][UPSIndex];break;             
               case 905:Ret = UB.UpsRemote.Input.iMinVolt[portIndex][UPSIndex];break;             
               case 906:Ret = UB.UpsRemote.Input.iPositiveBUSVolt[portIndex][UPSIndex];break;             
               case 907:Ret = UB.UpsRemote.Input.iNegativeBUSVolt[portIndex][UPSIndex];break;             
               case 908:Ret = UB.UpsRemote.Input.iInputVoltR[portIndex][UPSIndex];break;             
               case 909:Ret = UB.UpsRemote.Input.iInputVoltS[portIndex][UPSIndex];break;             
               case 910:Ret = UB.UpsRemote.Input.iInputVoltT[portIndex][UPSIndex];break;
               
               case 911:Ret = UB.UpsRemote.Input.iPhaseType[portIndex][UPSIndex];break;
               case 912:Ret = UB.UpsRemote.Input.iInputRange[portIndex][UPSIndex];break;
               case 913:Ret = UB.UpsRemote.Input.iInputVoltBpsR[portIndex][UPSIndex];break;
               case 914:Ret = UB.UpsRemote.Input.iInputVoltBpsS[portIndex][UPSIndex];break;
               case 915:Ret = UB.UpsRemote.Input.iInputVoltBpsT[portIndex][UPSIndex];break;
               case 916:Ret = UB.UpsRemote.Input.iInputBpsFreq[portIndex][UPSIndex];break;
               
               // Output codes start at 1002. Code 1001 has no case and returns -1 in both
               // branches.
               case 1002:Ret = UB.UpsRemote.Output.iOutputFreq[portIndex][UPSIndex];break;             
               case 1003:Ret = UB.UpsRemote.Output.iOutputVolt[portIndex][UPSIndex];break;               
               case 1004:Ret = UB.UpsRemote.Output.iOutputLoad[portIndex][UPSIndex];break;             
               case 1005:Ret = UB.UpsRemote.Output.iOutputCurrent[portIndex][UPSIndex];break;             
               
               case 1006:Ret = UB.UpsRemote.Output.iOutputVoltR[portIndex][UPSIndex];break;             
               case 1007:Ret = UB.UpsRemote.Output.iOutputVoltS[portIndex][UPSIndex];break;             
               case 1008:Ret = UB.UpsRemote.Output.iOutputVoltT[portIndex][UPSIndex];break;             
               case 1009:Ret = UB.UpsRemote.Output.iOutputCurrentR[portIndex][UPSIndex];break;             
               case 1010:Ret = UB.UpsRemote.Output.iOutputCurrentS[portIndex][UPSIndex];break;             
               case 1011:Ret = UB.UpsRemote.Output.iOutputCurrentT[portIndex][UPSIndex];break; 
               
               case 1012:Ret = UB.UpsRemote.Output.iOutputWR[portIndex][UPSIndex];break; 
               case 1013:Ret = UB.UpsRemote.Output.iOutputWS[portIndex][UPSIndex];break; 
               case 1014:Ret = UB.UpsRemote.Output.iOutputWT[portIndex][UPSIndex];break;
               
               case 1015:Ret = UB.UpsRemote.Output.iOutputVAR[portIndex][UPSIndex];break;
               case 1016:Ret = UB.UpsRemote.Output.iOutputVAS[portIndex][UPSIndex];break;
               case 1017:Ret = UB.UpsRemote.Output.iOutputVAT[portIndex][UPSIndex];break;
               case 1018:Ret = UB.UpsRemote.Output.iOutputTotalKW[portIndex][UPSIndex];break;
               
               case 1019:Ret = UB.UpsRemote.Output.iOutputTotalKVA[portIndex][UPSIndex];break;
               case 1020:Ret = UB.UpsRemote.Output.iOutputPhase[portIndex][UPSIndex];break;
               case 1021:Ret = UB.UpsRemote.Output.iOutputVoltRating[portIndex][UPSIndex];break;
               case 1022:Ret = UB.UpsRemote.Output.isSuportOutputFreq[portIndex][UPSIndex];break;
               case 1023:Ret = UB.UpsRemote.Output.iOutputVoltFlag[portIndex][UPSIndex];break;

               case 1934:{
                   // The device is looked up by all three indexes, so arrayIndex must be valid
                   // here, unlike in the array-backed cases. A null device leaves Ret at -1 and
                   // does not throw.
                   deviceX=UB.UpsRemote.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getCmcAddrInt();
                   break;               
                 }
               // The network cases repeat the lookup and null check instead of sharing one, so
               // each case stands alone. A new network code needs its own lookup and its own null
               // check, or it will throw NullPointerException when no device is found.
               case 1935:{
                   deviceX=UB.UpsRemote.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getProtocol();
                   break;                
                 }
               case 1936:{
                   deviceX=UB.UpsRemote.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getStatus();
                   break;                
                 }
               
               // Codes 1937 to 1940 and 1942 have no case and return -1 in both branches.
               case 1941:{
                   deviceX=UB.UpsRemote.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getLoadPercent();
                   break;                
                 }
               
               case 1943:{
                   deviceX=UB.UpsRemote.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getModuleStatus();
                   break;                
                 }
               // Codes 1944 to 1950 have no case in either branch. 1951 and 1952 are the last
               // network codes read.
               case 1951:{
                   deviceX=UB.UpsRemote.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getExtendStatus();
                   break;                
                 }
               case 1952:{
                   deviceX=UB.UpsRemote.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getWorkingMode();
                   break;                
                 }
               
               // Unknown codes fall through here and leave Ret at -1.
               default: break;
            }
         }
         else
         {
             Device deviceX=null;
             // Mirror of the remote switch, reading UB.Local instead of UB.UpsRemote. Keep the
             // case codes, the field each code reads and the null handling the same as in the
             // remote switch.
             switch(index)
            {
               // Same grouping by hundreds as the remote branch. Each local field is indexed first
               // by port and then by UPS.
               case 501:Ret = UB.Local.Ident.iAutoDetectModel[portIndex][UPSIndex];break;
               case 504:Ret   = UB.Local.Ident.iConfigVolt[portIndex][UPSIndex];break;
               case 505:Ret = UB.Local.Ident.iModelDetected[portIndex][UPSIndex];break;
               case 506:Ret = UB.Local.Ident.iConfigPowerW[portIndex][UPSIndex];break;               
               case 507:Ret = UB.Local.Ident.iConfigPowerVA[portIndex][UPSIndex];break;                  
               case 508:Ret = UB.Local.Ident.iBypVoltType[portIndex][UPSIndex];break;                  
         
               case 601:Ret = UB.Local.Test.iTestResultsSummary[portIndex][UPSIndex];break;  
               case 604:Ret = UB.Local.Test.iTestType[portIndex][UPSIndex];break;  
               
               case 701:Ret = UB.Local.UPSWorking.iUPSStatus[portIndex][UPSIndex];break;             
               case 702:Ret = UB.Local.UPSWorking.iCountdownTimer[portIndex][UPSIndex];break;             
               case 705:Ret = UB.Local.UPSWorking.iLastEvent1[portIndex][UPSIndex];break;            
               case 706:Ret = UB.Local.UPSWorking.iLastEvent2[portIndex][UPSIndex];break; 
               case 711:Ret = UB.Local.UPSWorking.iLostCount[portIndex][UPSIndex];break; 
               case 712:Ret = UB.Local.UPSWorking.iLineType[portIndex][UPSIndex];break; 
               case 713:Ret = UB.Local.UPSWorking.iInputFreqLow[portIndex][UPSIndex];break; 
               case 714:Ret = UB.Local.UPSWorking.iInputFreqHigh[portIndex][UPSIndex];break;  
               case 715:Ret = UB.Local.UPSWorking.iInputVoltLow[portIndex][UPSIndex];break; 
               case 716:Ret = UB.Local.UPSWorking.iInputVoltHigh[portIndex][UPSIndex];break; 
               
               case 717:Ret = UB.Local.UPSWorking.iEnableOffKey[portIndex][UPSIndex];break; 
               case 718:Ret = UB.Local.UPSWorking.iEnableOnKey[portIndex][UPSIndex];break; 
               case 719:Ret = UB.Local.UPSWorking.iAudibleBypAlarm[portIndex][UPSIndex];break; 
               case 720:Ret = UB.Local.UPSWorking.iAudibleBatAlarm[portIndex][UPSIndex];break;               
               case 721:Ret = UB.Local.UPSWorking.iEnableBypass[portIndex][UPSIndex];break; 
 
               case 722:Ret = UB.Local.UPSWorking.iEnableReboot[portIndex][UPSIndex];break; 
               case 723:Ret = UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex];break; 
               case 724:Ret = UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex];break; 
               
               case 728:Ret = UB.Local.UPSWorking.iEnableGreenFunction[portIndex][UPSIndex];break; 
               case 729:Ret = UB.Local.UPSWorking.iEnableAutoTest[portIndex][UPSIndex];break; 
               
               case 730:Ret = UB.Local.UPSWorking.iDischargeType[portIndex][UPSIndex];break;                                               
               // Same int-assignability rule as the remote case 731.
               case 731:Ret = UB.Local.UPSWorking.bModuleStatus2[portIndex][UPSIndex];break;
               
               
               case 733:Ret = UB.Local.UPSWorking.iBypassHighVolt[portIndex][UPSIndex];break;  
               case 734:Ret = UB.Local.UPSWorking.iBypassLowVolt[portIndex][UPSIndex];break; 
               case 735:Ret = UB.Local.UPSWorking.iBypassHighFreq[portIndex][UPSIndex];break; 
               case 736:Ret = UB.Local.UPSWorking.iBypassLowFreq[portIndex][UPSIndex];break; 
               
               case 737:Ret = UB.Local.UPSWorking.iECOHighVolt[portIndex][UPSIndex];break;  
               case 738:Ret = UB.Local.UPSWorking.iECOLowVolt[portIndex][UPSIndex];break; 
               case 739:Ret = UB.Local.UPSWorking.iECOHighFreq[portIndex][UPSIndex];break; 
               case 740:Ret = UB.Local.UPSWorking.iECOLowFreq[portIndex][UPSIndex];break; 
               case 741:Ret = UB.Local.UPSWorking.iFreqSlewRating[portIndex][UPSIndex];break;  
               case 742:Ret = UB.Local.UPSWorking.iModeEnable[portIndex][UPSIndex];break; 
               case 743:Ret = UB.Local.UPSWorking.iWorkingMode[portIndex][UPSIndex];break; 
               case 744:Ret = UB.Local.UPSWorking.iFanLockCheck[portIndex][UPSIndex];break; 
               case 745:Ret = UB.Local.UPSWorking.iLineLowFreq[portIndex][UPSIndex];break; 
               case 746:Ret = UB.Local.UPSWorking.iLineHighFreq[portIndex][UPSIndex];break; 
               
               case 747:Ret = UB.Local.UPSWorking.iEnableECO[portIndex][UPSIndex];break; 
               case 748:Ret = UB.Local.UPSWorking.iEnableEPO[portIndex][UPSIndex];break; 
               case 749:Ret = UB.Local.UPSWorking.iEnableConverter[portIndex][UPSIndex];break; 
               case 750:Ret = UB.Local.UPSWorking.iEnableBuzerAlarm[portIndex][UPSIndex];break; 
               case 751:Ret = UB.Local.UPSWorking.iEnableAutoTransfer[portIndex][UPSIndex];break;
               case 752:Ret = UB.Local.UPSWorking.iEnableAutoDetectFreq[portIndex][UPSIndex];break;
               case 753:Ret = UB.Local.UPSWorking.iEnablePowerSement[portIndex][UPSIndex];break;
               case 754:Ret = UB.Local.UPSWorking.iEnableParallel[portIndex][UPSIndex];break;
               case 755:Ret = UB.Local.UPSWorking.iEnableShortCurcultClear[portIndex][UPSIndex];break;
               case 756:Ret = UB.Local.UPSWorking.iEnableDeepSchager[portIndex][UPSIndex];break;
               case 757:Ret = UB.Local.UPSWorking.IOutputVoltAjust[portIndex][UPSIndex];break;
               case 758:Ret = UB.Local.UPSWorking.IMaxActiveW[portIndex][UPSIndex];break;
               case 759:Ret = UB.Local.UPSWorking.IMaxViewV[portIndex][UPSIndex];break;
               case 760:Ret = UB.Local.UPSWorking.IMaxChager[portIndex][UPSIndex];break;
               case 761:Ret = UB.Local.UPSWorking.IBatteryUnix[portIndex][UPSIndex];break;
               case 762:Ret = UB.Local.UPSWorking.IOutputVolt[portIndex][UPSIndex];break;
           
               case 763:Ret = UB.Local.UPSWorking.IOutputFreq[portIndex][UPSIndex];break;
               case 764:Ret = UB.Local.UPSWorking.iEnableAutoBypass[portIndex][UPSIndex];break;
               case 765:Ret = UB.Local.UPSWorking.iATSStatus[portIndex][UPSIndex];break;
               
               // Codes 766 and 732 have no local case, matching the remote branch.
               case 767:Ret = UB.Local.UPSWorking.iExtendStatus[portIndex][UPSIndex];break;
                     
               case 801:Ret = UB.Local.Battery.iBatteryVoltNeg[portIndex][UPSIndex];break;             
               case 802:Ret = UB.Local.Battery.iBatteryVolt[portIndex][UPSIndex];break;             
               case 803:Ret = UB.Local.Battery.iBatteryTemperature[portIndex][UPSIndex];break;             
               case 804:Ret = UB.Local.Battery.iSecsOnBattery[portIndex][UPSIndex];break;             
               case 805:Ret = UB.Local.Battery.iEstTimeRemaining[portIndex][UPSIndex];break;             
               case 806:Ret = UB.Local.Battery.iEstChargeRemaining[portIndex][UPSIndex];break;             
               case 807:Ret = UB.Local.Battery.iCellNo[portIndex][UPSIndex];break;             
               case 808:Ret = UB.Local.Battery.iConfigBattVoltage[portIndex][UPSIndex];break;             
               case 809:Ret = UB.Local.Battery.iBatteryBackupTime[portIndex][UPSIndex];break;             
               case 810:Ret = UB.Local.Battery.iUPSOffDelayTime[portIndex][UPSIndex];break;                                          
               case 811:Ret = UB.Local.Battery.iShutdownBatteryLow[portIndex][UPSIndex];break;             
               
               case 812:Ret = UB.Local.Battery.iShutdownByUPS[portIndex][UPSIndex];break;             
               case 813:Ret = UB.Local.Battery.iBatteryCabinetNum[portIndex][UPSIndex];break;             

               
               // Code 814 has no case here either, matching the remote branch.
               case 815:Ret = UB.Local.Battery.isBackupTime[portIndex][UPSIndex];break;             
               case 816:Ret = UB.Local.Battery.isParallel[portIndex][UPSIndex];break;             
               case 817:Ret = UB.Local.Battery.iBattTemp[portIndex][UPSIndex];break; 
               case 818:Ret = UB.Local.Battery.isGetChargeRemainingFromBL[portIndex][UPSIndex];break;  
             
               case 819:Ret = UB.Local.Battery.isEnableRemainingTimeShut[portIndex][UPSIndex];break; 
               case 820:Ret = UB.Local.Battery.remainingTimeShut[portIndex][UPSIndex];break; 
               case 821:Ret = UB.Local.Battery.iBatteryChargeSec[portIndex][UPSIndex];break; 
               case 822:Ret = UB.Local.Battery.iBatteryChargeInit[portIndex][UPSIndex];break; 
               case 823:Ret = UB.Local.Battery.iEnableCapacitySd[portIndex][UPSIndex];break; 
               case 824:Ret = UB.Local.Battery.iCapacitySdValue[portIndex][UPSIndex];break; 
            
               case 901:Ret = UB.Local.Input.iInputFreq[portIndex][UPSIndex];break;             
               case 902:Ret = UB.Local.Input.iInputVolt[portIndex][UPSIndex];break;             
               case 904:Ret = UB.Local.Input.iMaxVolt[portIndex][UPSIndex];break;             
               case 905:Ret = UB.Local.Input.iMinVolt[portIndex][UPSIndex];break;             
               case 906:Ret = UB.Local.Input.iPositiveBUSVolt[portIndex][UPSIndex];break;             
               case 907:Ret = UB.Local.Input.iNegativeBUSVolt[portIndex][UPSIndex];break;             
               case 908:Ret = UB.Local.Input.iInputVoltR[portIndex][UPSIndex];break;             
               case 909:Ret = UB.Local.Input.iInputVoltS[portIndex][UPSIndex];break;             
               case 910:Ret = UB.Local.Input.iInputVoltT[portIndex][UPSIndex];break; 
               
               case 911:Ret = UB.Local.Input.iPhaseType[portIndex][UPSIndex];break; 
               case 912:Ret = UB.Local.Input.iInputRange[portIndex][UPSIndex];break; 
               case 913:Ret = UB.Local.Input.iInputVoltBpsR[portIndex][UPSIndex];break;
               case 914:Ret = UB.Local.Input.iInputVoltBpsS[portIndex][UPSIndex];break;
               case 915:Ret = UB.Local.Input.iInputVoltBpsT[portIndex][UPSIndex];break;
               case 916:Ret = UB.Local.Input.iInputBpsFreq[portIndex][UPSIndex];break;
                
               // Output codes start at 1002 here too. Code 1001 returns -1.
               case 1002:Ret = UB.Local.Output.iOutputFreq[portIndex][UPSIndex];break;             
               case 1003:Ret = UB.Local.Output.iOutputVolt[portIndex][UPSIndex];break;             
               case 1004:Ret = UB.Local.Output.iOutputLoad[portIndex][UPSIndex];break;             
               case 1005:Ret = UB.Local.Output.iOutputCurrent[portIndex][UPSIndex];break;             
               
               case 1006:Ret = UB.Local.Output.iOutputVoltR[portIndex][UPSIndex];break;             
               case 1007:Ret = UB.Local.Output.iOutputVoltS[portIndex][UPSIndex];break;             
               case 1008:Ret = UB.Local.Output.iOutputVoltT[portIndex][UPSIndex];break;             
               case 1009:Ret = UB.Local.Output.iOutputCurrentR[portIndex][UPSIndex];break;             
               case 1010:Ret = UB.Local.Output.iOutputCurrentS[portIndex][UPSIndex];break;             
               case 1011:Ret = UB.Local.Output.iOutputCurrentT[portIndex][UPSIndex];break; 
               
               case 1012:Ret = UB.Local.Output.iOutputWR[portIndex][UPSIndex];break; 
               case 1013:Ret = UB.Local.Output.iOutputWS[portIndex][UPSIndex];break; 
               case 1014:Ret = UB.Local.Output.iOutputWT[portIndex][UPSIndex];break;
               
               case 1015:Ret = UB.Local.Output.iOutputVAR[portIndex][UPSIndex];break;
               case 1016:Ret = UB.Local.Output.iOutputVAS[portIndex][UPSIndex];break;
               case 1017:Ret = UB.Local.Output.iOutputVAT[portIndex][UPSIndex];break;
               case 1018:Ret = UB.Local.Output.iOutputTotalKW[portIndex][UPSIndex];break;
               
               case 1019:Ret = UB.Local.Output.iOutputTotalKVA[portIndex][UPSIndex];break;
               case 1020:Ret = UB.Local.Output.iOutputPhase[portIndex][UPSIndex];break;
               case 1021:Ret = UB.Local.Output.iOutputVoltRating[portIndex][UPSIndex];break;
               case 1022:Ret = UB.Local.Output.isSuportOutputFreq[portIndex][UPSIndex];break;
               case 1023:Ret = UB.Local.Output.iOutputVoltFlag[portIndex][UPSIndex];break;

               case 1934:{
                   // Same lookup as the remote network cases, but against the local network data.
                   // Null gives -1.
                   deviceX=UB.Local.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getCmcAddrInt();
                   break;               
                 }
               case 1935:{
                   deviceX=UB.Local.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getProtocol();
                   break;                
                 }
               case 1936:{
                   deviceX=UB.Local.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getStatus();
                   break;                
                 }
               
               // Codes 1937 to 1940 and 1942 have no case and return -1, matching the remote
               // branch.
               case 1941:{
                   deviceX=UB.Local.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getLoadPercent();
                   break;                
                 }
              
               case 1943:{
                   deviceX=UB.Local.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getModuleStatus();
                   break;                
                 }
               // Codes 1944 to 1950 have no case, matching the remote branch.
               case 1951:{
                   deviceX=UB.Local.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getExtendStatus();
                   break;                
                 }
               case 1952:{
                   deviceX=UB.Local.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getWorkingMode();
                   break;                
                 }
               
               // Unknown codes fall through here and leave Ret at -1, the same as in the remote
               // branch.
               default: break;
            }
            
         }
         
         // Returns -1 for an unknown code, for a network code with no device, or for a field that
         // stores -1.
         return Ret; 
     } 



  // iRoot values from 1 to 20 address the remote UPS buffers, any other value the local ones.
  public String getUPSInfoString( int iUPSType, int iGetSum, int iDevices, int iPort, int iDevice, int iRoot) {
    String Ret = "";
    switch(iGetSum) {
      case 119/*SUM_DATA_MONITOR_DATA_FROM_REMOTE*/:
        // Reads the next entry from the 128-slot long command ring buffer, or null when it is empty.
        if (iRoot>=1 && iRoot<=20) {
          if (UB.UpsRemote.Working.iLongCommandRead[iDevices][iPort] != UB.UpsRemote.Working.iLongCommandWrite[iDevices][iPort]) {
            UB.UpsRemote.Working.iLongCommandRead[iDevices][iPort]++;
            if (UB.UpsRemote.Working.iLongCommandRead[iDevices][iPort]>=128) {
              UB.UpsRemote.Working.iLongCommandRead[iDevices][iPort]=0;
            }
            Ret=UB.UpsRemote.Working.sLongCommandBuffer[iDevices][iPort][UB.UpsRemote.Working.iLongCommandRead[iDevices][iPort]];
          } else {
            Ret=null;
          }
        } else {
          if (UB.Local.Working.iLongCommandRead[iDevices][iPort] != UB.Local.Working.iLongCommandWrite[iDevices][iPort]) {
            UB.Local.Working.iLongCommandRead[iDevices][iPort]++;
            if (UB.Local.Working.iLongCommandRead[iDevices][iPort]>=128) {
              UB.Local.Working.iLongCommandRead[iDevices][iPort]=0;
            }
            Ret=UB.Local.Working.sLongCommandBuffer[iDevices][iPort][UB.Local.Working.iLongCommandRead[iDevices][iPort]];
          } else {
            Ret=null;
          }
        }
        break;
      case 220/*SUM_DATA_REMOTE_DOWN_TASK*/:
        if (iRoot>=1 && iRoot<=20) {
          Ret=UB.UpsRemote.Settings.iRemoteDownTask[iDevices][iPort];
        } else {
          Ret=UB.Local.Settings.iRemoteDownTask[iDevices][iPort];
        }
        break;
      case 502/*SUM_DATA_MODEL*/:
        if (iRoot>=1 && iRoot<=20) {
          Ret=UB.UpsRemote.Ident.sModel[iDevices][iPort];
        } else {
          Ret=UB.Local.Ident.sModel[iDevices][iPort];
        }
        break;
      case 503/*SUM_DATA_MANUFACTURER*/:
        if (iRoot>=1 && iRoot<=20) {
          Ret=UB.UpsRemote.Ident.sManufacturer[iDevices][iPort];
        } else {
          Ret=UB.Local.Ident.sManufacturer[iDevices][iPort];
        }
        break;
      case 509/*SUM_TITAN_MODEL*/:
        if (iRoot>=1 && iRoot<=20) {
          Ret=UB.UpsRemote.Ident.sModelTITAN[iDevices][iPort];
        } else {
          Ret=UB.Local.Ident.sModelTITAN[iDevices][iPort];
        }
        break;
      case 725/*SUM_DATA_FAULTCODE*/:
        if (iRoot>=1 && iRoot<=20) {
          Ret=UB.UpsRemote.UPSWorking.sFaultCode[iDevices][iPort];
        } else {
          Ret=UB.Local.UPSWorking.sFaultCode[iDevices][iPort];
        }
        break;
      case 1937/*SUM_NET_MODEL*/:
      {
        NetworkClass Netw = null;
        if (iRoot>=1 && iRoot<=20) {
          Netw = UB.UpsRemote.Network;
        } else {
          Netw = UB.Local.Network;
        }
        Device d = Netw.getDevice(iDevice,iDevices,iPort);
        if (d!=null) {
          Ret=d.getModel();
        }
        break;
      }
      case 1939/*SUM_NET_SERIAL*/:
      {
        NetworkClass Netw = null;
        if (iRoot>=1 && iRoot<=20) {
          Netw = UB.UpsRemote.Network;
        } else {
          Netw = UB.Local.Network;
        }
        Device d = Netw.getDevice(iDevice,iDevices,iPort);
        if (d!=null) {
          Ret=d.getSerial();
        }
        break;
      }
      case 2210/*SUM_UPS_CONFIG_SOFTWARE_VERSION*/:
        if (iRoot>=1 && iRoot<=20) {
          Ret=UB.UpsRemote.UPSConfig.sUPSsoftversion[iDevices][iPort];
        } else {
          Ret=UB.Local.UPSConfig.sUPSsoftversion[iDevices][iPort];
        }
        break;
      case 2211/*SUM_UPS_CONFIG_HARDWARE_VERSION*/:
        if (iRoot>=1 && iRoot<=20) {
          Ret=UB.UpsRemote.UPSConfig.sUPShardversion[iDevices][iPort];
        } else {
          Ret=UB.Local.UPSConfig.sUPShardversion[iDevices][iPort];
        }
        break;
      case 2212/*SUM_UPS_CONFIG_SERIAL_NUMBER*/:
        if (iRoot>=1 && iRoot<=20) {
          Ret=UB.UpsRemote.UPSConfig.sUPSserialnum[iDevices][iPort];
        } else {
          Ret=UB.Local.UPSConfig.sUPSserialnum[iDevices][iPort];
        }
        break;
    }
    return Ret;
  }

  public int setData(int iUPSType, int iSetSum, int iValue, String sValue, long lValue, int iRoot) {
    int Ret = 1;
    switch(iSetSum) {
      case 101/*SUM_CONFIG_MONITOR*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iMonitorRunning = iValue;
        } else {
          if(UB.Local.Working.iMonitorRunning != iValue) {
            UB.Local.Working.iMonitorRunning = iValue;
            UB.Local.Working.iLayout_Tree=1/*SPEED_UPDATE_TREE*/;
          }
        }
        break;
      case 102/*SUM_CONFIG_CORE*/:
      {
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.sDataLogFile=sValue;
        } else {
          UB.Local.Working.sDataLogFile=sValue;
        }
      }
      break;
      case 103/*SUM_CONFIG_LOG_EVENT*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.sEventLogFile = sValue;
        } else {
          UB.Local.Working.sEventLogFile = sValue;
        }
        break;
      case 104/*SUM_CONFIG_DATA_INI*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.sCfgFile = sValue;
        } else {
          UB.Local.Working.sCfgFile = sValue;
        }
        break;
      case 105/*SUM_CONFIG_TEMP_LOG*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.sTempFile = sValue;
        } else {
          UB.Local.Working.sTempFile = sValue;
        }
        break;
      case 106/*SUM_CONFIG_LOG_ERROR*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.sErrorFile = sValue;
        } else {
          UB.Local.Working.sErrorFile = sValue;
        }
        break;
      case 107/*SUM_CONFIG_OS_NAME*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iOSName = iValue;
        } else {
          UB.Local.Working.iOSName = iValue;
        }
        break;
      case 108/*SUM_CONFIG_TRAP_LOG*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.sTrapFile=sValue;
        } else {
          UB.Local.Working.sTrapFile=sValue;
        }
        break;
      case 109/*SUM_CONFIG_SNMP_LOG*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.sSNMPFile=sValue;
        } else {
          UB.Local.Working.sSNMPFile=sValue;
        }
        break;
      case 113/*SUM_CONFIG_SEARCH_COM_PORT*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iSearchComPort = iValue;
        } else {
          UB.Local.Working.iSearchComPort = iValue;
        }
        break;
      case 114/*SUM_CONFIG_SEARCHING_COM_PORT*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iSearchingComPort = iValue;
        } else {
          UB.Local.Working.iSearchingComPort = iValue;
        }
        break;
      case 115/*SUM_CONFIG_STOP_MONITOR*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iStopMonitor = iValue;
        } else {
          UB.Local.Working.iStopMonitor = iValue;
        }
        break;
      case 116/*SUM_CONFIG_ACTION_SYS*/:
        // Appends the action to the 32-slot monitor action ring buffer.
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iMonitorActionWrite++;
          if (UB.UpsRemote.Working.iMonitorActionWrite>=32) {
            UB.UpsRemote.Working.iMonitorActionWrite=0;
          }
          UB.UpsRemote.Working.iMonitorActionBuffer[UB.UpsRemote.Working.iMonitorActionWrite]=iValue;
        } else {
          UB.Local.Working.iMonitorActionWrite++;
          if (UB.Local.Working.iMonitorActionWrite>=32) {
            {
              UB.Local.Working.iMonitorActionWrite=0;
            }
          }
          UB.Local.Working.iMonitorActionBuffer[UB.Local.Working.iMonitorActionWrite]=iValue;
        }
        break;
      case 117/*SUM_CONFIG_GENERAL_MESSAGE*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.sGeneralMessage = sValue;
        } else {
          UB.Local.Working.sGeneralMessage = sValue;
        }
        break;
      case 118/*SUM_CONFIG_LANG*/:
        if (iRoot>=1 && iRoot<=20) {
          {
            UB.UpsRemote.Working.iSettingLanguage = iValue;
          }
        } else {
          {
            UB.Local.Working.iSettingLanguage = iValue;
          }
        }
        break;
      case 120/*SUM_CONFIG_RUNNIG_INIT*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iRunningInitCFGFile = iValue;
        } else {
          UB.Local.Working.iRunningInitCFGFile = iValue;
        }
        break;
      case 121/*SUM_CONFIG_INIT_READ*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iInitedCFGFile = iValue;
        } else {
          UB.Local.Working.iInitedCFGFile = iValue;
        }
        break;
      case 122/*SUM_CONFIG_MONITOR_INIT*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iMonitorIniting = iValue;
        } else {
          UB.Local.Working.iMonitorIniting = iValue;
        }
        break;
      case 124/*SUM_CONFIG_FILE_DIRECTORY*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.sFilePath = sValue;
        } else {
          UB.Local.Working.sFilePath = sValue;
        }
        break;
      case 129/*SUM_SET_IN_BUFFER*/:
      {
        new UpsTools().uBufferCopy(iUPSType,iValue,(int)lValue);
      }
      break;
      case 130/*SUM_INIT_BUFFER*/:
      {
        new UpsTools().uInitRemoteBuffer(iUPSType,iValue);
      }
      break;
      case 131/*SUM_CONFIG_MANAGER*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iManagerRunning = iValue;
        } else {
          UB.Local.Working.iManagerRunning = iValue;
        }
        break;
      case 132/*SUM_CONFIG_RUNNING_TEST*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iMonitorRunTest = iValue;
        } else {
          UB.Local.Working.iMonitorRunTest = iValue;
        }
        break;
      case 133:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iManagerRunTest = iValue;
        } else {
          UB.Local.Working.iManagerRunTest = iValue;
        }
        break;
      case 134/*SUM_CONFIG_GENERAL_OLD_MESSAGE*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iGeneralMessageTime = iValue;
        } else {
          UB.Local.Working.iGeneralMessageTime = iValue;
        }
        break;
      case 135/*SUM_CONFIG_LAYOUT_TREE*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iLayout_Tree = iValue;
        } else {
          UB.Local.Working.iLayout_Tree = iValue;
        }
        break;
      case 145/*SUM_WORKING_AUTO_SEARCH_ENABLE_FILE*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iAutoSearchEnable = iValue;
        } else {
          if(UB.Local.Working.iAutoSearchEnable != iValue) {
            UB.Local.Working.iAutoSearchEnable = iValue;
          }
        }
        break;
      case 146/*GET_SUM_CONFIG_UPDATE_TREE_SNMP*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iUpdate_TreeSNMP = iValue;
        } else {
          UB.Local.Working.iUpdate_TreeSNMP = iValue;
        }
        break;
      case 147/*GET_SUM_CONFIG_SNMP_EVENT_LOG*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.SNMPEventLog = sValue;
        } else {
          UB.Local.Working.SNMPEventLog = sValue;
        }
        break;
      case 148:
        WriteTreeUpdateInfo(sValue);
        break;
      case 149:
        UB.Local.Working.isExitAll = iValue;
        break;
      case 150:
        UB.Local.Working.trayIconRunning = iValue;
        break;
      case 152/*SUM_WORKING_WARNING_MONITOR_RUNNING*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iWarnMonitorRunning = iValue;
        } else {
          if(UB.Local.Working.iWarnMonitorRunning != iValue) {
            UB.Local.Working.iWarnMonitorRunning = iValue;
          }
        }
        break;
      case 153/*SUM_WORKING_SHUTDOWN_SAVE_FILE*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iShutdownSaveFile = iValue;
        } else {
          if (UB.Local.Working.iShutdownSaveFile != iValue) {
            UB.Local.Working.iShutdownSaveFile = iValue;
          }
        }
        break;

      default:
        Ret = setData2(iUPSType, iSetSum, iValue, sValue, lValue, iRoot);
    }
    return Ret;
  }

  public int setData2(int iUPSType, int iSetSum, int iValue, String sValue, long lValue, int iRoot){
    int Ret = 1;
    switch(iSetSum) {
      case 202/*SUM_DATA_LINUX_SAVE_CFG*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iLinuxSo=iValue;
        } else {
          UB.Local.Settings.iLinuxSo=iValue;
        }
        break;
      case 204/*SUM_DATA_SYS_DOWN*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iSystemDownType=iValue;
        } else {
          UB.Local.Settings.iSystemDownType=iValue;
        }
        break;
      case 205/*SUM_SET_SYS_DOWN_DELAY*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.systemDelayTime=iValue;
        } else {
          UB.Local.Settings.systemDelayTime=iValue;
        }
        break;
      case 210/*SUM_DATA_REMOTE_DOWN_DELAY*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iRemoteDownDelay=iValue;
        } else {
          UB.Local.Settings.iRemoteDownDelay=iValue;
        }
        break;
      case 211/*SUM_DATA_ALARM_INTERVAL*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iAlarmInterval=iValue;
        } else {
          UB.Local.Settings.iAlarmInterval=iValue;
        }
        break;
      case 212/*SUM_DATA_ALARM_DELAY*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iAlarmDelay=iValue;
        } else {
          UB.Local.Settings.iAlarmDelay=iValue;
        }
        break;
      case 213/*SUM_DATA_SMTP_PORT*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iSMTPPort=iValue;
        } else {
          UB.Local.Settings.iSMTPPort=iValue;
        }
        break;
      case 214/*SUM_DATA_EMAIL_FROM*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.sEMailFrom = sValue;
        } else {
          UB.Local.Settings.sEMailFrom = sValue;
        }
        break;
      case 215/*SUM_DATA_EMAIL_TO*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.sEMailTo = sValue;
        } else {
          UB.Local.Settings.sEMailTo = sValue;
        }
        break;
      case 216/*SUM_DATA_EMAIL_SMTP_SERVER*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.sEMailSMTPServer = sValue;
        } else {
          UB.Local.Settings.sEMailSMTPServer = sValue;
        }
        break;
      case 217/*SUM_DATA_EMAIL_AUTH*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iEnableEMailAuth=iValue;
        } else {
          UB.Local.Settings.iEnableEMailAuth=iValue;
        }
        break;
      case 218/*SUM_DATA_EMAIL_PASSWORD*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.sEMAILPassword = sValue;
        } else {
          UB.Local.Settings.sEMAILPassword = sValue;
        }
        break;
      case 219/*SUM_DATA_SMTP_SECURITY*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iSMTPEncryptionType=iValue;
        } else {
          UB.Local.Settings.iSMTPEncryptionType=iValue;
        }
        break;
      case 224/*SUM_DATA_WAVE_CURSOR_POWER_RESTORE*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.sSoundPowerRestore=sValue;
        } else {
          UB.Local.Settings.sSoundPowerRestore = sValue;
        }
        break;
      case 225/*SUM_DATA_WAVE_CURSOR_BATTERY_LOW*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.sSoundBatteryLow=sValue;
        } else {
          UB.Local.Settings.sSoundBatteryLow = sValue;
        }
        break;
      case 226/*SUM_DATA_ALARM*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.sSoundAlarm=sValue;
        } else {
          UB.Local.Settings.sSoundAlarm = sValue;
        }
        break;
      case 227/*SUM_DATA_WAVE_CURSOR_SHUTDOWN*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.sSoundShutdown=sValue;
        } else {
          UB.Local.Settings.sSoundShutdown = sValue;
        }
        break;
      case 229/*SUM_SET_LOST_CHECK_NUMBERS*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iLostCheckNumbers=iValue;
        } else {
          UB.Local.Settings.iLostCheckNumbers=iValue;
        }
        break;
      case 234/*SUM_DATA_SERIAL_SEND_COMMAND_DELAY*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iSendCommandTime=iValue;
        } else {
          UB.Local.Settings.iSendCommandTime=iValue;
        }
        break;
      case 235/*SUM_DATA_SHUTDOWN_COMMAND*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.sShutdownFile = sValue;
        } else {
          UB.Local.Settings.sShutdownFile = sValue;
        }
        break;
      case 236/*SUM_DATA_CLOSE_APP*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iAppOffDelay=iValue;
        } else {
          UB.Local.Settings.iAppOffDelay=iValue;
        }
        break;
      case 238/*SUM_DATA_SEND_CHECK_ALARM*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iSendCheckAlarm=iValue;
        } else {
          UB.Local.Settings.iSendCheckAlarm=iValue;
        }
        break;
      case 239/*SUM_DATA_RECORD_ERROR_LOG*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iRecordErrorLog=iValue;
        } else {
          UB.Local.Settings.iRecordErrorLog=iValue;
        }
        break;
      case 240/*SUM_DATA_USE_PROXY_SERVER*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iUseProxy=iValue;
        } else {
          UB.Local.Settings.iUseProxy=iValue;
        }
        break;
      case 241/*SUM_DATA_PROXY_IP*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.ProxyIP=sValue;
        } else {
          UB.Local.Settings.ProxyIP=sValue;
        }
        break;
      case 242/*SUM_DATA_PROXY_PORT*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.ProxyPort=iValue;
        } else {
          UB.Local.Settings.ProxyPort=iValue;
        }
        break;
      case 243/*SUM_DATA_PROXY_AUTH*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iNeedProxyAuth=iValue;
        } else {
          UB.Local.Settings.iNeedProxyAuth=iValue;
        }
        break;
      case 244/*SUM_DATA_PROXY_USER*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.ProxyUser=sValue;
        } else {
          UB.Local.Settings.ProxyUser=sValue;
        }
        break;
      case 245/*SUM_DATA_PROXY_PASWORD*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.ProxyPassword=sValue;
        } else {
          UB.Local.Settings.ProxyPassword=sValue;
        }
        break;
      case 246/*SUM_DATA_PROXY_REALM*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.ProxyRealm=sValue;
        } else {
          UB.Local.Settings.ProxyRealm=sValue;
        }
        break;
      case 766/*SUM_DATA_COUNTDOWN_PARALLEL*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.UPSWorking.iParallelCountdownTimer=iValue;
        } else {
          UB.Local.UPSWorking.iParallelCountdownTimer=iValue;
        }
        break;
      default:
        Ret = setData3(iUPSType, iSetSum, iValue, sValue, lValue, iRoot);
    }
    return Ret;
  }



	/**
	 * Write datas into UB.Local or, for a server index, into UB.UpsRemote
	 * 
	 * @param platform local platform
	 *            
	 * @param index setting index
	 *            
	 * @param value setting value
	 *            
	 * @param stringValue setting string
	 *            
	 * @param longValue setting long, used as array index for the event settings
	 *            
	 * @param serverIndex server index, 1 to 20 selects the remote data
	 *            
	 * @return 1 when handled here, otherwise the result of setData4
	 */
	public int setData3(int platform, int index, int value, String stringValue, long longValue, int serverIndex) {
		int ret = 1;

		switch (index) {
		case 249: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iOneByteOnce = value;
			else
				UB.Local.Settings.iOneByteOnce = value;

			break;
		}

		case 250: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iDTR = value;
			else
				UB.Local.Settings.iDTR = value;
			break;
		}

		case 251: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iRTS = value;
			else
				UB.Local.Settings.iRTS = value;
			break;
		}

		case 252: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iMonitorProvideSNMPPort = value;
			else
				UB.Local.Settings.iMonitorProvideSNMPPort = value;
			break;
		}

		case 253: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iMonitorSNMPAlwaysUseProvide = value;
			else
				UB.Local.Settings.iMonitorSNMPAlwaysUseProvide = value;
			break;
		}

		case 254: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iManagerProvideSNMPPort = value;
			else
				UB.Local.Settings.iManagerProvideSNMPPort = value;
			break;
		}

		case 255: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iManagerSNMPAlwaysUseProvide = value;
			else
				UB.Local.Settings.iManagerSNMPAlwaysUseProvide = value;
			break;
		}

		case 256: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.sFontName = stringValue;
			else
				UB.Local.Settings.sFontName = stringValue;
			break;
		}

		case 257: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iFontSize = value;
			else
				UB.Local.Settings.iFontSize = value;
			break;
		}

		case 258: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iFontUse = value;
			else
				UB.Local.Settings.iFontUse = value;
			break;
		}

		case 261: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iEnableRemoteCtl = value;
			else
				UB.Local.Settings.iEnableRemoteCtl = value;
			break;
		}

		case 262: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iEnableShutdownFile = value;
			else
				UB.Local.Settings.iEnableShutdownFile = value;
			break;
		}

		case 263: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iAcceptRemoteDown = value;
			else
				UB.Local.Settings.iAcceptRemoteDown = value;
			break;
		}

		case 264: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.sRemoteDownAgentIP = stringValue;
			else
				UB.Local.Settings.sRemoteDownAgentIP = stringValue;
			break;
		}

		case 266: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.needPinCode = value;
			else
				UB.Local.Settings.needPinCode = value;
			break;
		}

		case 268: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.receivePhone = stringValue;
			else
				UB.Local.Settings.receivePhone = stringValue;
			break;
		}

		case 269: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.pinCode = stringValue;
			else
				UB.Local.Settings.pinCode = stringValue;
			break;
		}

		case 270: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.smsPort = stringValue;
			else
				UB.Local.Settings.smsPort = stringValue;
			break;
		}

		case 271: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.smsBaudrate = value;
			else
				UB.Local.Settings.smsBaudrate = value;
			break;
		}

		case 273: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.smsTestResult = value;
			else
				UB.Local.Settings.smsTestResult = value;
			break;
		}

		case 274: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.smsTestNeedPinCode = value;
			else
				UB.Local.Settings.smsTestNeedPinCode = value;
			break;
		}

		case 275: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.smsTestReceivePhone = stringValue;
			else
				UB.Local.Settings.smsTestReceivePhone = stringValue;
			break;
		}

		case 276: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.smsTestPinCode = stringValue;
			else
				UB.Local.Settings.smsTestPinCode = stringValue;
			break;
		}

		case 277: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.smsTestPort = stringValue;
			else
				UB.Local.Settings.smsTestPort = stringValue;
			break;
		}

		case 278: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.smsTestBaudrate = value;
			else
				UB.Local.Settings.smsTestBaudrate = value;
			break;
		}

		case 279: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.smsSendArea = value;
			else
				UB.Local.Settings.smsSendArea = value;
			break;
		}

		case 281: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iPagerDialDirectly = value;
			else
				UB.Local.Settings.iPagerDialDirectly = value;
			break;
		}

		case 282: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iPagerExteriorWait = value;
			else
				UB.Local.Settings.iPagerExteriorWait = value;
			break;
		}

		case 283: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iPagerAccessWait = value;
			else
				UB.Local.Settings.iPagerAccessWait = value;
			break;
		}

		case 284: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iPagerNumberWait = value;
			else
				UB.Local.Settings.iPagerNumberWait = value;
			break;
		}

		case 285: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iPagerMsgWait = value;
			else
				UB.Local.Settings.iPagerMsgWait = value;
			break;
		}

		case 286: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iPagerBeforeMsg = value;
			else
				UB.Local.Settings.iPagerBeforeMsg = value;
			break;
		}

		case 287: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.sPagerBeforeDialing = stringValue;
			else
				UB.Local.Settings.sPagerBeforeDialing = stringValue;
			break;
		}

		case 288: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.CallbackNumber = stringValue;
			else
				UB.Local.Settings.CallbackNumber = stringValue;
			break;
		}

		case 289: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.AccessNumber = stringValue;
			else
				UB.Local.Settings.AccessNumber = stringValue;
			break;
		}

		case 290: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.PagerNumber = stringValue;
			else
				UB.Local.Settings.PagerNumber = stringValue;
			break;
		}

		case 291: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iPagerAfterMsg = value;
			else
				UB.Local.Settings.iPagerAfterMsg = value;
			break;
		}

		case 292: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.sCodeACFail = stringValue;
			else
				UB.Local.Settings.sCodeACFail = stringValue;
			break;
		}

		case 293: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.sCodeBatLow = stringValue;
			else
				UB.Local.Settings.sCodeBatLow = stringValue;
			break;
		}

		case 294: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.sCodeUPSFail = stringValue;
			else
				UB.Local.Settings.sCodeUPSFail = stringValue;
			break;
		}

		case 295: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.sCodeOverload = stringValue;
			else
				UB.Local.Settings.sCodeOverload = stringValue;
			break;
		}

		case 296: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.sPagerPort = stringValue;
			else
				UB.Local.Settings.sPagerPort = stringValue;
			break;
		}

		case 297: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.sTestPort = stringValue;
			else
				UB.Local.Settings.sTestPort = stringValue;
			break;
		}

		case 298: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.sPagerTestCfg = stringValue;
			else
				UB.Local.Settings.sPagerTestCfg = stringValue;
			break;
		}

		case 299: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.sShutdownBeAgent = stringValue;
			else
				UB.Local.Settings.sShutdownBeAgent = stringValue;
			break;
		}

		case 301: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.History.iMaxErrorFileLength = value;
			else
				UB.Local.History.iMaxErrorFileLength = value;
			break;
		}

		case 302: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.History.iDataRecordInterval = value;
			else
				UB.Local.History.iDataRecordInterval = value;
			break;
		}

		case 303: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.History.iMaxDataFileLength = value;
			else
				UB.Local.History.iMaxDataFileLength = value;
			break;
		}

		case 304: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.History.iMaxEventFileLength = value;
			else
				UB.Local.History.iMaxEventFileLength = value;
			break;
		}

		case 309: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.History.iEventFileNumbers = value;
			else
				UB.Local.History.iEventFileNumbers = value;
			break;
		}

		case 310: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.History.iDataFileNumbers = value;
			else
				UB.Local.History.iDataFileNumbers = value;
			break;
		}

		case 312: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.History.iEP_RC_Record[(int) longValue] = value;
			else
				UB.Local.History.iEP_RC_Record[(int) longValue] = value;
			break;
		}

		case 315: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.History.iEP_RC_Broadcast[(int) longValue] = value;
			else
				UB.Local.History.iEP_RC_Broadcast[(int) longValue] = value;
			break;
		}

		case 316: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.History.iEP_RC_EMail[(int) longValue] = value;
			else
				UB.Local.History.iEP_RC_EMail[(int) longValue] = value;
			break;
		}

		case 319: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.History.iEP_RC_SMS[(int) longValue] = value;
			else
				UB.Local.History.iEP_RC_SMS[(int) longValue] = value;
			break;
		}

		case 320: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.History.iEP_RC_Pager[(int) longValue] = value;
			else
				UB.Local.History.iEP_RC_Pager[(int) longValue] = value;
			break;
		}

		case 321: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.History.iEP_RC_PopupWarning[(int) longValue] = value;
			else
				UB.Local.History.iEP_RC_PopupWarning[(int) longValue] = value;
			break;
		}

		case 404: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Run.iBottomImage = value;
			else
				UB.Local.Run.iBottomImage = value;
			break;
		}

		case 417: {
			if (serverIndex >= 1 && serverIndex <= 20) {
				if (UB.UpsRemote.Run.iBottomImageColorR != value)
					UB.UpsRemote.Run.iBottomImageColorR = value;
			} else {
				if (UB.Local.Run.iBottomImageColorR != value)
					UB.Local.Run.iBottomImageColorR = value;
			}
			break;
		}

		case 418: {
			if (serverIndex >= 1 && serverIndex <= 20) {
				if (UB.UpsRemote.Run.iBottomImageColorG != value)
					UB.UpsRemote.Run.iBottomImageColorG = value;
			} else {
				if (UB.Local.Run.iBottomImageColorG != value)
					UB.Local.Run.iBottomImageColorG = value;
			}
			break;
		}

		case 419: {
			if (serverIndex >= 1 && serverIndex <= 20) {
				if (UB.UpsRemote.Run.iBottomImageColorB != value)
					UB.UpsRemote.Run.iBottomImageColorB = value;
			} else {
				if (UB.Local.Run.iBottomImageColorB != value)
					UB.Local.Run.iBottomImageColorB = value;
			}
			break;
		}

		case 420: {
			if (serverIndex >= 1 && serverIndex <= 20) {
				if (UB.UpsRemote.Run.iBottomImageGradientR != value)
					UB.UpsRemote.Run.iBottomImageGradientR = value;
			} else {
				if (UB.Local.Run.iBottomImageGradientR != value)
					UB.Local.Run.iBottomImageGradientR = value;
			}
			break;
		}

		case 421: {
			if (serverIndex >= 1 && serverIndex <= 20) {
				if (UB.UpsRemote.Run.iBottomImageGradientG != value)
					UB.UpsRemote.Run.iBottomImageGradientG = value;
			} else {
				if (UB.Local.Run.iBottomImageGradientG != value)
					UB.Local.Run.iBottomImageGradientG = value;
			}
			break;
		}

		case 422: {
			if (serverIndex >= 1 && serverIndex <= 20) {
				if (UB.UpsRemote.Run.iBottomImageGradientB != value)
					UB.UpsRemote.Run.iBottomImageGradientB = value;
			} else {
				if (UB.Local.Run.iBottomImageGradientB != value)
					UB.Local.Run.iBottomImageGradientB = value;
			}
			break;
		}

		case 423: {
			if (serverIndex >= 1 && serverIndex <= 20) {
				if (UB.UpsRemote.Run.iBottomImageGradientArray != value)
					UB.UpsRemote.Run.iBottomImageGradientArray = value;
			} else {
				if (UB.Local.Run.iBottomImageGradientArray != value)
					UB.Local.Run.iBottomImageGradientArray = value;
			}
			break;
		}

		default:
			ret = setData4(platform, index, value, stringValue, longValue, serverIndex);
			break;
		}

		return ret;
	}




// UpsNumber 1..20 selects a remote UPS; any other value selects the local one
public int setData4(int  pType, int  Index, int  iValue,  String SValue,long lValue, int UpsNumber)
{    int Ret = 1;
    switch(Index)
    {
    case  424:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iBottomImageTextR !=  iValue)	UpsRemote.Run.iBottomImageTextR =  iValue;
			}
	else  {
    	if (Local.Run.iBottomImageTextR !=  iValue)	Local.Run.iBottomImageTextR =  iValue;
			}
    break;    

    case  425:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iBottomImageTextG !=  iValue)	UpsRemote.Run.iBottomImageTextG =  iValue;
			}
	else  {
    	if (Local.Run.iBottomImageTextG !=  iValue)	Local.Run.iBottomImageTextG =  iValue;
			}
    break;    

    case  426:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iBottomImageTextB !=  iValue)	UpsRemote.Run.iBottomImageTextB =  iValue;
			}
	else  {
    	if (Local.Run.iBottomImageTextB !=  iValue)	Local.Run.iBottomImageTextB =  iValue;
			}
    break;    

    case  427:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (!UpsRemote.Run.sBottomImageTextString.equals( SValue))	UpsRemote.Run.sBottomImageTextString =  SValue;
			}
	else  {
    	if (!Local.Run.sBottomImageTextString.equals( SValue))	Local.Run.sBottomImageTextString =  SValue;
			}
    break;    

    case  428:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iBottomImageTextSize !=  iValue)	UpsRemote.Run.iBottomImageTextSize =  iValue;
			}
	else  {
    	if (Local.Run.iBottomImageTextSize !=  iValue)	Local.Run.iBottomImageTextSize =  iValue;
			}
    break;    

    case  429:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iBottomImageTextBackground !=  iValue)	UpsRemote.Run.iBottomImageTextBackground =  iValue;
			}
	else  {
    	if (Local.Run.iBottomImageTextBackground !=  iValue)	Local.Run.iBottomImageTextBackground =  iValue;
			}
    break;    

    case  430:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iBottomImageGridR !=  iValue)	UpsRemote.Run.iBottomImageGridR =  iValue;
			}
	else  {
    	if (Local.Run.iBottomImageGridR !=  iValue)	Local.Run.iBottomImageGridR =  iValue;
			}
    break;    

    case  431:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iBottomImageGridG !=  iValue)	UpsRemote.Run.iBottomImageGridG =  iValue;
			}
	else  {
    	if (Local.Run.iBottomImageGridG !=  iValue)	Local.Run.iBottomImageGridG =  iValue;
			}
    break;    

    case  432:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iBottomImageGridB !=  iValue)	UpsRemote.Run.iBottomImageGridB =  iValue;
			}
	else  {
    	if (Local.Run.iBottomImageGridB !=  iValue)	Local.Run.iBottomImageGridB =  iValue;
			}
    break;    

    case  433:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iBottomImageGridOffset !=  iValue)	UpsRemote.Run.iBottomImageGridOffset =  iValue;
			}
	else  {
    	if (Local.Run.iBottomImageGridOffset !=  iValue)	Local.Run.iBottomImageGridOffset =  iValue;
			}
    break;    

    case  434:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iBottomImageGridSize !=  iValue)	UpsRemote.Run.iBottomImageGridSize =  iValue;
			}
	else  {
    	if (Local.Run.iBottomImageGridSize !=  iValue)	Local.Run.iBottomImageGridSize =  iValue;
			}
    break;    

    case  435:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iBottomImageGridBackground !=  iValue)	UpsRemote.Run.iBottomImageGridBackground =  iValue;
			}
	else  {
    	if (Local.Run.iBottomImageGridBackground !=  iValue)	Local.Run.iBottomImageGridBackground =  iValue;
			}
    break;    

    case  436:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iBottomImageTextGlassy !=  iValue)	UpsRemote.Run.iBottomImageTextGlassy =  iValue;
			}
	else  {
    	if (Local.Run.iBottomImageTextGlassy !=  iValue)	Local.Run.iBottomImageTextGlassy =  iValue;
			}
    break;    

    case  437:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iBottomImageGridGlassy !=  iValue)	UpsRemote.Run.iBottomImageGridGlassy =  iValue;
			}
	else  {
    	if (Local.Run.iBottomImageGridGlassy !=  iValue)	Local.Run.iBottomImageGridGlassy =  iValue;
			}
    break;    

    case  438:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (!UpsRemote.Run.sBottomImagePictureName.equals( SValue))	UpsRemote.Run.sBottomImagePictureName =  SValue;
			}
	else  {
    	if (!Local.Run.sBottomImagePictureName.equals( SValue))	Local.Run.sBottomImagePictureName =  SValue;
			}
    break;    

    case  439:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iGeneralTextR !=  iValue)	UpsRemote.Run.iGeneralTextR =  iValue;
			}
	else  {
    	if (Local.Run.iGeneralTextR !=  iValue)	Local.Run.iGeneralTextR =  iValue;
			}
    break;    

    case  440:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iGeneralTextG !=  iValue)	UpsRemote.Run.iGeneralTextG =  iValue;
			}
	else  {
    	if (Local.Run.iGeneralTextG !=  iValue)	Local.Run.iGeneralTextG =  iValue;
			}
    break;    

    case  441:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iGeneralTextB !=  iValue)	UpsRemote.Run.iGeneralTextB =  iValue;
			}
	else  {
    	if (Local.Run.iGeneralTextB !=  iValue)	Local.Run.iGeneralTextB =  iValue;
			}
    break;    

    case  442:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iDataTextR !=  iValue)	UpsRemote.Run.iDataTextR =  iValue;
			}
	else  {
    	if (Local.Run.iDataTextR !=  iValue)	Local.Run.iDataTextR =  iValue;
			}
    break;    

    case  443:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iDataTextG !=  iValue)	UpsRemote.Run.iDataTextG =  iValue;
			}
	else  {
    	if (Local.Run.iDataTextG !=  iValue)	Local.Run.iDataTextG =  iValue;
			}
    break;    

    case  444:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iDataTextB !=  iValue)	UpsRemote.Run.iDataTextB =  iValue;
			}
	else  {
    	if (Local.Run.iDataTextB !=  iValue)	Local.Run.iDataTextB =  iValue;
			}
    break;    

    case  445:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iWarnTextR !=  iValue)	UpsRemote.Run.iWarnTextR =  iValue;
			}
	else  {
    	if (Local.Run.iWarnTextR !=  iValue)	Local.Run.iWarnTextR =  iValue;
			}
    break;    

    case  446:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iWarnTextG !=  iValue)	UpsRemote.Run.iWarnTextG =  iValue;
			}
	else  {
    	if (Local.Run.iWarnTextG !=  iValue)	Local.Run.iWarnTextG =  iValue;
			}
    break;    

    default:  Ret =  setData5(pType,  Index,  iValue,  SValue, lValue, UpsNumber);   break;
    }
    return  Ret;
} 


public int setData5(int  pType, int  Index, int  iValue,  String SValue,long lValue, int UpsNumber)
{    int Ret = 1;
    switch(Index)
    {
    case  447:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iWarnTextB !=  iValue)	UpsRemote.Run.iWarnTextB =  iValue;
			}
	else  {
    	if (Local.Run.iWarnTextB !=  iValue)	Local.Run.iWarnTextB =  iValue;
			}
    break;    

    case  726:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.UPSWorking.bModuleStatus[(int)lValue] !=  iValue)	{ UpsRemote.UPSWorking.bModuleStatus[(int)lValue] =  iValue;UpsRemote.UPSWorking.iLayout_Low[(int)lValue][ 0] = 1;UpsRemote.UPSWorking.iLayout_High[(int)lValue][ 0] = 1;Local.Working.iLayout_Tree = 1;}
			}
	else  {
    	if (Local.UPSWorking.bModuleStatus[(int)lValue] !=  iValue)	{ Local.UPSWorking.bModuleStatus[(int)lValue] =  iValue;Local.UPSWorking.iLayout_Low[(int)lValue][ 0] = 1;Local.UPSWorking.iLayout_High[(int)lValue][ 0] = 1;Local.Working.iLayout_Tree = 1;}
			}
    break;    

    case  732:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.UPSWorking.iCabinetShow[(int)lValue] !=  iValue)	{ UpsRemote.UPSWorking.iCabinetShow[(int)lValue] =  iValue;Local.Working.iLayout_Tree = 1;}
			}
	else  {
    	if (Local.UPSWorking.iCabinetShow[(int)lValue] !=  iValue)	{ Local.UPSWorking.iCabinetShow[(int)lValue] =  iValue;Local.Working.iLayout_Tree = 1;}
			}
    break;    

    default:  Ret =  setData6(pType,  Index,  iValue,  SValue, lValue, UpsNumber);   break;
    }
    return  Ret;
} 


public int setData6(int  pType, int  Index, int  iValue,  String SValue,long lValue, int UpsNumber)
{    int Ret = 1;
    switch(Index)
    {
    case  1 + 1100:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	UpsRemote.Preference.iLanguageIndex =  iValue;
			}
	else  {
    	Local.Preference.iLanguageIndex =  iValue;
			}
    break;    

    case  1 + 1101:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Preference.iDateFormat !=  iValue)	UpsRemote.Preference.iDateFormat =  iValue;
			}
	else  {
    	if (Local.Preference.iDateFormat !=  iValue)	Local.Preference.iDateFormat =  iValue;
			}
    break;    

    case  1 + 1102:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Preference.iTempCF !=  iValue)	UpsRemote.Preference.iTempCF =  iValue;
			}
	else  {
    	if (Local.Preference.iTempCF !=  iValue)	Local.Preference.iTempCF =  iValue;
			}
    break;    

    case  1 + 1303:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	UpsRemote.Control.sAdministratorPassword =  SValue;
			}
	else  {
    	Local.Control.sAdministratorPassword =  SValue;
			}
    break;    

    default:  Ret =  setData7(pType,  Index,  iValue,  SValue, lValue, UpsNumber);   break;
    }
    return  Ret;
} 






	// all data set number 7
	public int setData7(int WindowNo, int fieldID, int x, String s, long index, int UPSNo) {
		int ret = 1;
		switch (fieldID) {
			/********************************
			 * SCHEDULE ON/OFF PARAMETERS * (from 1501 to 1512) *
			 ********************************/

			case 1501:
				if (UPSNo < 1 || UPSNo > 20)
					UB.Local.SchOnOff.iNumber = x;
				else
					UB.UpsRemote.SchOnOff.iNumber = x;
				break;

			case 1502:
				if (UPSNo < 1 || UPSNo > 20)
					UB.Local.SchOnOff.iAction[(int) index] = x;
				else
					UB.UpsRemote.SchOnOff.iAction[(int) index] = x;
				break;

			case 1503:
				if (UPSNo < 1 || UPSNo > 20)
					UB.Local.SchOnOff.iYear[(int) index] = x;
				else
					UB.UpsRemote.SchOnOff.iYear[(int) index] = x;
				break;

			case 1504:
				if (UPSNo < 1 || UPSNo > 20)
					UB.Local.SchOnOff.iMonth[(int) index] = x;
				else
					UB.UpsRemote.SchOnOff.iMonth[(int) index] = x;
				break;

			case 1505:
				if (UPSNo < 1 || UPSNo > 20)
					UB.Local.SchOnOff.iDay[(int) index] = x;
				else
					UB.UpsRemote.SchOnOff.iDay[(int) index] = x;
				break;

			case 1506:
				if (UPSNo < 1 || UPSNo > 20)
					UB.Local.SchOnOff.iHour[(int) index] = x;
				else
					UB.UpsRemote.SchOnOff.iHour[(int) index] = x;
				break;

			case 1507:
				if (UPSNo < 1 || UPSNo > 20)
					UB.Local.SchOnOff.iMin[(int) index] = x;
				else
					UB.UpsRemote.SchOnOff.iMin[(int) index] = x;
				break;

			case 1508:
				if (UPSNo < 1 || UPSNo > 20)
					UB.Local.SchOnOff.iSec[(int) index] = x;
				else
					UB.UpsRemote.SchOnOff.iSec[(int) index] = x;
				break;

			case 1509:
				if (UPSNo < 1 || UPSNo > 20)
					UB.Local.SchOnOff.iWeek[(int) index] = x;
				else
					UB.UpsRemote.SchOnOff.iWeek[(int) index] = x;
				break;

			case 1510:
				if (UPSNo < 1 || UPSNo > 20)
					UB.Local.SchOnOff.iFrequency[(int) index] = x;
				else
					UB.UpsRemote.SchOnOff.iFrequency[(int) index] = x;
				break;

			case 1511:
				if (UPSNo < 1 || UPSNo > 20)
					UB.Local.SchOnOff.iDelay[(int) index] = x;
				else
					UB.UpsRemote.SchOnOff.iDelay[(int) index] = x;
				break;

			case 1512:
				if (UPSNo == 0)
					UB.Local.SchOnOff.sUPSList[(int) index] = s;
				else
					UB.UpsRemote.SchOnOff.sUPSList[(int) index] = s;
				break;


										/********************************
										 * SCHEDULE TEST PARAMETERS     *
				                         * (from 1601 to 1613)			*
				                         ********************************/

			case 1601:
				if (UPSNo < 1 || UPSNo > 20)
					UB.Local.SchTest.iNumber = x;
				else
					UB.UpsRemote.SchTest.iNumber = x;
				break;

			case 1602:
				if (UPSNo < 1 || UPSNo > 20)
					UB.Local.SchTest.iAction[(int) index] = x;
				else
					UB.UpsRemote.SchTest.iAction[(int) index] = x;
				break;

			case 1603:
				if (UPSNo < 1 || UPSNo > 20)
					UB.Local.SchTest.iYear[(int) index] = x;
				else
					UB.UpsRemote.SchTest.iYear[(int) index] = x;
				break;

			case 1604:
				if (UPSNo < 1 || UPSNo > 20)
					UB.Local.SchTest.iMonth[(int) index] = x;
				else
					UB.UpsRemote.SchTest.iMonth[(int) index] = x;
				break;

			case 1605:
				if (UPSNo < 1 || UPSNo > 20)
					UB.Local.SchTest.iDay[(int) index] = x;
				else
					UB.UpsRemote.SchTest.iDay[(int) index] = x;
				break;

			case 1606:
				if (UPSNo < 1 || UPSNo > 20)
					UB.Local.SchTest.iHour[(int) index] = x;
				else
					UB.UpsRemote.SchTest.iHour[(int) index] = x;
				break;

			case 1607:
				if (UPSNo < 1 || UPSNo > 20)
					UB.Local.SchTest.iMin[(int) index] = x;
				else
					UB.UpsRemote.SchTest.iMin[(int) index] = x;
				break;

			case 1608:
				if (UPSNo < 1 || UPSNo > 20)
					UB.Local.SchTest.iSec[(int) index] = x;
				else
					UB.UpsRemote.SchTest.iSec[(int) index] = x;
				break;

			case 1609:
				if (UPSNo < 1 || UPSNo > 20)
					UB.Local.SchTest.iWeek[(int) index] = x;
				else
					UB.UpsRemote.SchTest.iWeek[(int) index] = x;
				break;

			case 1610:
				if (UPSNo < 1 || UPSNo > 20)
					UB.Local.SchTest.iFrequency[(int) index] = x;
				else
					UB.UpsRemote.SchTest.iFrequency[(int) index] = x;
				break;

			case 1611:
				if (UPSNo < 1 || UPSNo > 20)
					UB.Local.SchTest.iDelay[(int) index] = x;
				else
					UB.UpsRemote.SchTest.iDelay[(int) index] = x;
				break;

			case 1612:
				if (UPSNo < 1 || UPSNo > 20)
					UB.Local.SchTest.iDays[(int) index] = x;
				else
					UB.UpsRemote.SchTest.iDays[(int) index] = x;
				break;


			case 1613:
				if (UPSNo == 0)
					UB.Local.SchTest.sUPSList[(int) index] = s;
				else
					UB.UpsRemote.SchTest.sUPSList[(int) index] = s;
				break;


				/**********************************
				 * NETWORK PARAMETERS             *
				 **********************************/
				case 1925:
					if (UPSNo < 1 || UPSNo > 20)
						UB.Local.Network.sLocalIP[(int) index] = s;
					else
						UB.UpsRemote.Network.sLocalIP[(int) index] = s;
					break;
				case 1926:
					if (UPSNo < 1 || UPSNo > 20)
						UB.Local.Network.iBcastNo = x;
					else
						UB.UpsRemote.Network.iBcastNo = x;
					break;
				case 1927:
					if (UPSNo < 1 || UPSNo > 20)
						UB.Local.Network.sBcastIP[(int) index] = s;
					else
						UB.UpsRemote.Network.sBcastIP[(int) index] = s;
					break;
				case 1928:
					if (UPSNo < 1 || UPSNo > 20) {
						if (x == UB.Local.Network.getWanAgentNo() + 1) {
							UB.Local.Network.addNewAgent();
							UB.Local.Working.iLayout_Tree = 1;
						}
					} else {
						if (x == UB.UpsRemote.Network.getWanAgentNo() + 1)
							UB.UpsRemote.Network.addNewAgent();
					}
					break;
				case 1929:
					if (UPSNo < 1 || UPSNo > 20) {
						RemoteAgent ag = UB.Local.Network.getAgent((int) index);
						if (ag != null)
							if (s != null)
								if (!s.equals(ag.getHostName())) {
									ag.setHostName(s);
									UB.Local.Working.iLayout_Tree = 1;
								}

					} else {
						RemoteAgent ag = UB.UpsRemote.Network.getAgent((int) index);
						if (ag != null)
							ag.setHostName(s);
					}
					break;
				case 1930:
					NetworkClass netw;
					if (UPSNo < 1 || UPSNo > 20)
						netw = UB.Local.Network;
					else
						netw = UB.UpsRemote.Network;
					RemoteAgent ag = netw.getAgent((int) index);
					if (ag != null)
						if (s != null)
							if (!s.equals(ag.getIpAddress()))
								ag.setIpAddress(s);
					break;

							case 1932:
									if (UPSNo < 1 || UPSNo > 20)
										netw = UB.Local.Network;
									else
										netw = UB.UpsRemote.Network;
									Port port= netw.getPort((int)x,(int)index);
									if (port!=null)
								port.setPortName(s);

		    			break;

				case 1931:
					if (UPSNo < 1 || UPSNo > 20) {
						RemoteAgent agen = UB.Local.Network.getAgent((int) index);
						if (agen == null)
							return 0;
						if (agen.getPortNo() == x)
							return 0;
						if (agen.getPortNo() > x) {// deleting port...
							for (int i = agen.getPortNo(); i > x; i--)
								agen.deletePort();
							UB.Local.Working.iLayout_Tree = 1;
						} else if (agen.getPortNo() < x) {// adding port...
							for (int i = agen.getPortNo() + 1; i < x + 1; i++)
								agen.addNewPort();
							UB.Local.Working.iLayout_Tree = 1;
						}
					}

					else {
						RemoteAgent agen = UB.UpsRemote.Network.getAgent((int) index);
						if (agen == null)
							return 0;
						if (agen.getPortNo() == x)
							return 0;
						if (agen.getPortNo() > x) {// deleting port...
							for (int i = agen.getPortNo(); i > x; i--)
								agen.deletePort();
							UB.UpsRemote.Working.iLayout_Tree = 1;
						} else if (agen.getPortNo() < x) {// adding port...
							for (int i = agen.getPortNo() + 1; i < x + 1; i++)
								agen.addNewPort();
							UB.UpsRemote.Working.iLayout_Tree = 1;
						}
					}

										break;

				case 1938:
					if (UPSNo < 1 || UPSNo > 20)
						netw = UB.Local.Network;
					else
						netw = UB.UpsRemote.Network;
					ag = netw.getAgent((int)index);
					if (ag!=null)
					ag.setRemoteSrcIpAddress(s);
					break;

				case 1950:
					if (UPSNo < 1 || UPSNo > 20) {
						ag = UB.Local.Network.getAgent((int) index);
						if (ag != null)
							if ((x == 1 && ag.isRemoteAgentNetworkLost()) || (x == 0 && !ag.isRemoteAgentNetworkLost())) {
							} else {
								ag.setRemoteAgentNetworkLost(x == 1 ? true : false);
								UB.Local.Working.iLayout_Tree = 1;
							}
					} else {
						ag = UB.UpsRemote.Network.getAgent((int) index);
						if (ag != null)
							ag.setRemoteAgentNetworkLost(x == 1 ? true : false);
					}
					break;



				case 1959:
					if (UPSNo < 1 || UPSNo > 20)
						UB.Local.Network.iLocalIPType = x;
					else
						UB.UpsRemote.Network.iLocalIPType = x;
					break;
				case 1960:
					if (UPSNo < 1 || UPSNo > 20)
						UB.Local.Network.sLocalScopeID[(int) index] = s;
					else
						UB.UpsRemote.Network.sLocalScopeID[(int) index] = s;
					break;
				case 1961:
					if (UPSNo < 1 || UPSNo > 20)
						netw = UB.Local.Network;
					else
						netw = UB.UpsRemote.Network;
					ag = netw.getAgent((int) index);
					if (ag != null)
						if (s != null)
							if (!s.equals(ag.getIpAddress()))
								ag.setAllRemoteIpAddress(s);
					break;


			default:
				ret = setData8(WindowNo, fieldID, x, s, index, UPSNo);
				break;
		}


		return ret;
	}







    public int setData8(int platform, int index, int i1, String s1, long L1, int bIndex)
    {
        int Ret=1;
        switch(index)
        {
            case 2101:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.Customer.iBroadcastAllUser=i1;
                }
            	else
            	{
            		UB.Local.Customer.iBroadcastAllUser=i1;
            	}
                break;
            case 2102:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.Customer.iBroadcastDomainUser=i1;
                }
            	else
            	{
            		UB.Local.Customer.iBroadcastDomainUser=i1;
            	}
                break;
            case 2103:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.Customer.iBroadcastUserNo=i1;
                }
            	else
            	{
            		UB.Local.Customer.iBroadcastUserNo=i1;
            	}
                break;
            case 2104:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.Customer.sBroadcastUserName[(int)L1]=s1;
                }
            	else
            	{
            		UB.Local.Customer.sBroadcastUserName[(int)L1]=s1;
            	}
                break;
            case 2105:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.Customer.iBroadcastEnable[(int)L1]=i1;
                }
            	else
            	{
            		UB.Local.Customer.iBroadcastEnable[(int)L1]=i1;
            	}
                break;
            case 2106:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.Customer.iEmailToNumber=i1;
                }
            	else
            	{
            		UB.Local.Customer.iEmailToNumber=i1;
            	}
                break;
            case 2107:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.Customer.sEMailTo[(int)L1]=s1;
                }
            	else
            	{
            		UB.Local.Customer.sEMailTo[(int)L1]=s1;
            	}
                break;
            case 2108:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.Customer.iEMailToEnable[(int)L1]=i1;
                }
            	else
            	{
            		UB.Local.Customer.iEMailToEnable[(int)L1]=i1;
            	}
                break;
            case 2201:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.iPortNo=i1;
                }
            	else
            	{
            		UB.Local.UPSConfig.iPortNo=i1;
            	}
                break;
            case 2202:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.sComPort[(int)L1]=s1;
                }
            	else
            	{
            		UB.Local.UPSConfig.sComPort[(int)L1]=s1;
            	}
                break;
            case 2203:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.UPSNumber[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.UPSNumber[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.UPSNumber[(int)L1]=i1;
                		UB.Local.Working.iLayout_Tree=1;
                	}
            	}
                break;
            case 2206:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.Baudrate[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.Baudrate[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.Baudrate[(int)L1]=i1;
                	}
            	}
                break;
            case 2207:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.iPCPortNo=i1;
                }
            	else
            	{
            		UB.Local.UPSConfig.iPCPortNo=i1;
            	}
                break;
            case 2208:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.sPCPortList[(int)L1]=s1;
                }
            	else
            	{
            		UB.Local.UPSConfig.sPCPortList[(int)L1]=s1;
            	}
                break;
            case 2209:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.iPortIndex[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.iPortIndex[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.iPortIndex[(int)L1]=i1;
                	}
            	}
                break;
            case 2213:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.CAddress[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.CAddress[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.CAddress[(int)L1]=i1;
                	}
            	}
                break;
            case 2214:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.IOutputVolt[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.IOutputVolt[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.IOutputVolt[(int)L1]=i1;
                	}
            	}
                break;
            case 2215:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.IOutputFreq[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.IOutputFreq[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.IOutputFreq[(int)L1]=i1;
                	}
            	}
                break;
            case 2216:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.IVoltLVSD[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.IVoltLVSD[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.IVoltLVSD[(int)L1]=i1;
                	}
            	}
                break;
            case 2217:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.IPowerLimitedL[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.IPowerLimitedL[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.IPowerLimitedL[(int)L1]=i1;
                	}
            	}
                break;
            case 2218:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.UPSConfig.IFanSpeed[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.IFanSpeed[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.IFanSpeed[(int)L1]=i1;
                	}
            	}
                break;
            case 2220:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.UPSConfig.SOutputPriority[(int)L1]=i1;
                }
            	else
            	{
                	if(UB.Local.UPSConfig.SOutputPriority[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.SOutputPriority[(int)L1]=i1;
                	}
            	}
                break;
            case 2221:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.UPSConfig.ROutputVolt[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.ROutputVolt[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.ROutputVolt[(int)L1]=i1;
                	}
            	}
                break;
            case 2222:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.UPSConfig.ROutputVoltLimit[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.ROutputVoltLimit[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.ROutputVoltLimit[(int)L1]=i1;
                	}
            	}
                break;
            case 2223:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.RCurrentLimit[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.RCurrentLimit[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.RCurrentLimit[(int)L1]=i1;
                	}
            	}
                break;
            case 2224:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.UPSConfig.RRestartTime[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.RRestartTime[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.RRestartTime[(int)L1]=i1;
                	}
            	}
                break;
            case 2226:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.UPSConfig.SFanSpeed[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.SFanSpeed[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.SFanSpeed[(int)L1]=i1;
                	}
            	}
                break;
            case 2227:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.UPSConfig.RFanSpeed[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.RFanSpeed[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.RFanSpeed[(int)L1]=i1;
                	}
            	}
                break;
            default:
                Ret=setData9(platform,index,i1, s1,  L1, bIndex);
                break;
        }
        return Ret;
    }

    public int setDataIntExt(int platform, int index, int i1, int d1, long L1, int bIndex)
    {
        int Ret=0;
        switch(index)
        {   
            case 112:
            	// advance the ring buffer write position (wraps at 128) and store the command
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.Working.iImmediateWrite[i1][(int)L1]++;
                	if(UB.UpsRemote.Working.iImmediateWrite[i1][(int)L1]>=128)
                	{
                		UB.UpsRemote.Working.iImmediateWrite[i1][(int)L1]=0;
                	}
                	UB.UpsRemote.Working.iImmediateBuffer[i1][(int) L1][UB.UpsRemote.Working.iImmediateWrite[i1][(int) L1]]=d1;
                }
            	else
            	{
                	UB.Local.Working.iImmediateWrite[i1][(int)L1]++;
                	if(UB.Local.Working.iImmediateWrite[i1][(int)L1]>=128)
                	{
                		UB.Local.Working.iImmediateWrite[i1][(int)L1]=0;
                	}
                	UB.Local.Working.iImmediateBuffer[i1][(int)L1][UB.Local.Working.iImmediateWrite[i1][(int) L1]]=d1;
            	}
                break;
            case 1933:
            	if(bIndex>=1 && bIndex<=20)
                {            	
                	Port p=UB.UpsRemote.Network.getPort(i1, (int)L1);
                	if(p!=null)
                	{
                		if(p.getDeviceNo()!=d1)
                    	{
                    		int iBase=p.getDeviceNo();
                    		if(d1<iBase)
                    		{
                    			for(int a=iBase;a>d1;a--)
                    			{
                    				p.deleteDevice();
                    			}
                    		}
                    		else if(d1>iBase)
                    		{
                    			for(int a=iBase;a<d1;a++)
                    			{
                    				p.addNewDevice();
                    			}
                    		}                        		 
                    		UB.Local.Working.iLayout_Tree=1;
                    	}
                	 }
                }
            	else
            	{
            		Port p=UB.Local.Network.getPort(i1, (int)L1);                    	
                	if(p!=null)
                	{
                		if(p.getDeviceNo()!=d1)
                    	{
                    		int iBase=p.getDeviceNo();
                    		if(d1<iBase)
                    		{
                    			for(int a=iBase;a>d1;a--)
                    			{
                    				p.deleteDevice();
                    			}
                    		}
                    		else if(d1>iBase)
                    		{
                    			for(int a=iBase;a<d1;a++)
                    			{
                    				p.addNewDevice();
                    			}
                    		}                        		 
                    		UB.Local.Working.iLayout_Tree=1;
                    	}
                	 }
            	}
                break;
            case 1942:
            	if(bIndex>=1 && bIndex<=20)
                {
            		Port p=UB.UpsRemote.Network.getPort(i1, (int)L1); 
            		if(p!=null)
                	{
                		p.setCabinetStatus(d1);
                	}
                }
            	else
            	{
                    	Port p=UB.Local.Network.getPort(i1, (int)L1); 
                    	if(p!=null)
                    	{
                    		if(d1!=p.getCabinetStatus())
                    		{
                    			p.setCabinetStatus(d1);
                    			UB.Local.Working.iLayout_Tree=1;                        		 
                    		}
                    	}
            	}
                break;
            case 1944:
            	if(bIndex>=1 && bIndex<=20)
                {            	
                    	Port p=UB.UpsRemote.Network.getPort(i1, (int)L1); 
                    	if(p!=null)
                    	{
                    		p.setCabinetShow(d1==1);
                    	}
                }
            	else
            	{
                    	Port p=UB.Local.Network.getPort(i1, (int)L1); 
                    	if(p!=null)
                    	{
                    		if(!(d1==1 && p.isCabinetShow()) && !(d1==0 && !p.isCabinetShow()))
                    		{
                    			p.setCabinetShow(d1==1);
                    			UB.Local.Working.iLayout_Tree=1;                        		 
                    		}
                    	}
            	}
                break;
            case 1946:
            	NetworkClass n=null;
            	if(bIndex>=1 && bIndex<=20)
                {            	
                	n=UB.UpsRemote.Network;
                }
            	else
            	{
            		n=UB.Local.Network;
            	}
            	Port p=n.getPort(i1, (int)L1);                    	
            	if(p!=null)
                {
                    p.setPortIndex(d1);
                }
                break;
                
            case 2204:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.UPSAddress[i1][(int)L1]=d1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.UPSAddress[i1][(int)L1]!=d1)
                	{
            			UB.Local.UPSConfig.UPSAddress[i1][(int)L1]=d1;
                		UB.Local.Working.iLayout_Tree=1;
                	}
            	}
                break;
            case 2205:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.UPSConfig.Protocol[i1][(int)L1]=d1;
                }
            	else
            	{
            		UB.Local.UPSConfig.Protocol[i1][(int)L1]=d1;
            	}
                break;
            case 2219:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.UPSConfig.IOnOff[i1][(int)L1]=d1;
                }
            	else
            	{
            		UB.Local.UPSConfig.IOnOff[i1][(int)L1]=d1;
            	}
                break;
            case 2225:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.UPSConfig.ROnOff[i1][(int)L1]=d1;
                }
            	else
            	{
            		UB.Local.UPSConfig.ROnOff[i1][(int)L1]=d1;
            	}
                break;
            case 2229:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.UPSConfig.VendorId[i1][(int)L1]=d1;
                }
            	else
            	{
            		UB.Local.UPSConfig.VendorId[i1][(int)L1]=d1;
            	}
                break;
            case 2230:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.UPSConfig.ProductId[i1][(int)L1]=d1;
                }
            	else
            	{
            		UB.Local.UPSConfig.ProductId[i1][(int)L1]=d1;
            	}
                break;
            default:
            	Ret=-1;
                break;
        }
        return Ret;
        
    }


	/**按索引号设置Remote或本地的相关信息字段
	 * 
	 * @param client_platform 平台
	 * @param index 索引号
	 * @param int_value 整型值
	 * @param str_value 字符值
	 * @param longMS 长整型值
	 * @param portIndex 口号
	 * @param UPSIndex 主机号
	 * @param deviceIndex 模块号
	 * @param type 1~20为remote client，其它为本地
	 * 
	 * @return 0
	 */
	public  int setUPSInfoData(int client_platform, int index, int int_value, String str_value, long longMS, 
			int portIndex, int UPSIndex, int deviceIndex, int type) {
		
		int Ret = 0;
		int tmpInt = 0;
		String tmpString;
		NetworkClass cNetwork;
		Device cDevice;


		switch (index) {
		// 长命令缓冲区：写指针加1，到128时回到0
		case 119:
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.Working.iLongCommandWrite[portIndex][UPSIndex]++;
				if (UB.UpsRemote.Working.iLongCommandWrite[portIndex][UPSIndex] >= 128) {
					UB.UpsRemote.Working.iLongCommandWrite[portIndex][UPSIndex] = 0;
				}
				UB.UpsRemote.Working.sLongCommandBuffer[portIndex][UPSIndex][UB.UpsRemote.Working.iLongCommandWrite[portIndex][UPSIndex]] = str_value;
			} else { //本地
				UB.Local.Working.iLongCommandWrite[portIndex][UPSIndex]++;
				if (UB.Local.Working.iLongCommandWrite[portIndex][UPSIndex] >= 128) {
					UB.Local.Working.iLongCommandWrite[portIndex][UPSIndex] = 0;
				}
				UB.Local.Working.sLongCommandBuffer[portIndex][UPSIndex][UB.Local.Working.iLongCommandWrite[portIndex][UPSIndex]] = str_value;
			}
			break;

		// 事件动作缓冲区："值,口号,字符值或主机号"，本地另加",模块号"
		case 138:
			//远端
			if (type >= 1 && type <= 20) {
				tmpString = int_value + "," + portIndex + ",";
				if ((int) longMS == 0) {
					tmpString = tmpString + str_value;
				} else {
					tmpString = tmpString + UPSIndex;
				}
				UB.UpsRemote.Working.iEventActionWrite++;
				if (UB.UpsRemote.Working.iEventActionWrite >= 128) {
					UB.UpsRemote.Working.iEventActionWrite = 0;
				}
				UB.UpsRemote.Working.sEventActionBuffer[UB.UpsRemote.Working.iEventActionWrite] = tmpString;
			} else { //本地
				tmpString = int_value + "," + portIndex + ",";
				if ((int) longMS == 0) {
					tmpString = tmpString + str_value;
				} else {
					tmpString = tmpString + UPSIndex;
				}
				tmpString = tmpString + "," + deviceIndex;
				UB.Local.Working.iEventActionWrite++;
				if (UB.Local.Working.iEventActionWrite >= 128) {
					UB.Local.Working.iEventActionWrite = 0;
				}
				UB.Local.Working.sEventActionBuffer[UB.Local.Working.iEventActionWrite] = tmpString;
			}
			break;

		// 弹出消息缓冲区
		case 140:
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.Working.iPopMessageWrite++;
				if (UB.UpsRemote.Working.iPopMessageWrite >= 128) {
					UB.UpsRemote.Working.iPopMessageWrite = 0;
				}
				UB.UpsRemote.Working.sPopMessageBuffer[UB.UpsRemote.Working.iPopMessageWrite] = str_value;
			} else { //本地
				UB.Local.Working.iPopMessageWrite++;
				if (UB.Local.Working.iPopMessageWrite >= 128) {
					UB.Local.Working.iPopMessageWrite = 0;
				}
				UB.Local.Working.sPopMessageBuffer[UB.Local.Working.iPopMessageWrite] = str_value;
			}
			// 系统类型为8或24时，另存入popMessageLinux列表
			if (jalnoNo.osName == 8 || jalnoNo.osName == 24) {
				ArrayList popList = null;
				if (type >= 1 && type <= 20) {
					popList = UB.UpsRemote.Working.popMessageLinux;
				} else {
					popList = UB.Local.Working.popMessageLinux;
				}
				popList.add(str_value);
			}
			break;

		case 220:
			//远端
			if (type >= 1 && type <= 20) {
				if ((UB.UpsRemote.Settings.iRemoteDownTask[portIndex][UPSIndex] != null)
						&& (UB.UpsRemote.Settings.iRemoteDownTask[portIndex][UPSIndex].equals(str_value))) return Ret;
				UB.UpsRemote.Settings.iRemoteDownTask[portIndex][UPSIndex] = str_value;
			} else { //本地
				if ((UB.Local.Settings.iRemoteDownTask[portIndex][UPSIndex] != null)
						&& (UB.Local.Settings.iRemoteDownTask[portIndex][UPSIndex].equals(str_value))) return Ret;
				UB.Local.Settings.iRemoteDownTask[portIndex][UPSIndex] = str_value;
			}
			break;

		//──────────────────────────────────────────────────────────────────────
		//'●─ ClientWindow远端网卡
		case 1934:		// DfCMCAddress = 1934
			//远端
			if (type >= 1 && type <= 20) {
				cNetwork = UB.UpsRemote.Network;
				//获取该口-UPS处理者
				cDevice = cNetwork.getDevice(deviceIndex, portIndex, UPSIndex);
				if (cDevice != null) {
					cDevice.setCmcAddrInt(int_value);
				}
			}
			else { //本地
				cNetwork = UB.Local.Network;
				//获取该口-UPS处理者
				cDevice = cNetwork.getDevice(deviceIndex, portIndex, UPSIndex);
				if (cDevice != null) {
					if ( int_value != cDevice.getCmcAddrInt()) {
						cDevice.setCmcAddrInt(int_value);
						//增加 层次信息
						UB.Local.Working.iLayout_Tree = 1;
					}
				}
			}
			break;
		//──────────────────────────────────────────────────────────────────────
		//'●─ ClientWindow远端网卡
		case 1935:  //DfCMCPort = 1935
			// 按模块号更新设备协议
			cNetwork = null;
			if (type >= 1 && type <= 20) {
				cNetwork = UB.UpsRemote.Network;
			} else {
				cNetwork = UB.Local.Network;
			}
			if (deviceIndex < 0) {
				break;
			}
			cDevice = cNetwork.getDevice(deviceIndex, portIndex, UPSIndex);
			if (cDevice !=  null) {
				cDevice.setProtocol(int_value);
			}
			break;
		//──────────────────────────────────────────────────────────────────────
		//'●─ ClientWindow远端网卡
		case 1936:		// DfCMCStatus = 1936
			//远端
			if (type >= 1 && type <= 20) {
				cNetwork = UB.UpsRemote.Network;
				//获取该口-UPS处理者
				cDevice = cNetwork.getDevice(deviceIndex, portIndex, UPSIndex);
				if (cDevice != null) {
					cDevice.setStatus(int_value);
				}
			}
			else { //本地
				cNetwork = UB.Local.Network;
				//获取该口-UPS处理者
				cDevice = cNetwork.getDevice(deviceIndex, portIndex, UPSIndex);
				if (cDevice != null) {
					if ( int_value != cDevice.getStatus()) {
						cDevice.setStatus(int_value);
						//增加 层次信息
						UB.Local.Working.iLayout_Tree = 1;
					}
				}

			}
			break;
		//──────────────────────────────────────────────────────────────────────
		//'●─ ClientWindow远端网卡
		case 1937:		// DfCMCModel = 1937
			//远端
			if (type >= 1 && type <= 20) {
				cNetwork = UB.UpsRemote.Network;
				//获取该口-UPS处理者
				cDevice = cNetwork.getDevice(deviceIndex, portIndex, UPSIndex);
				if (cDevice != null) {
					if ( str_value  != null) {
						if (!str_value.equals(cDevice.getModel())){
							cDevice.setModel(str_value);
							//增加 层次信息
							UB.UpsRemote.Working.iLayout_Tree = 1;
						}
					}
				}
			}
			else { //本地
				cNetwork = UB.Local.Network;
				//获取该口-UPS处理者
				cDevice = cNetwork.getDevice(deviceIndex, portIndex, UPSIndex);
				if (cDevice != null) {
					if ( str_value  != null) {
						if (!str_value.equals(cDevice.getModel())){
							cDevice.setModel(str_value);
							//增加 层次信息
							UB.Local.Working.iLayout_Tree = 1;
						}
					}
				}
			}
			break;
		//──────────────────────────────────────────────────────────────────────
		//'●─ ClientWindow远端网卡
		case 1939:		// DfCMCSerialNum = 1939

			//远端
			if (type >= 1 && type <= 20) {
				cNetwork = UB.UpsRemote.Network;
				//获取该口-UPS处理者
				cDevice = cNetwork.getDevice(deviceIndex, portIndex, UPSIndex);
				if (cDevice != null) {
					if ( str_value  != null) {
						if (!str_value.equals(cDevice.getSerial())){
							cDevice.setSerial(str_value);
							//增加 层次信息
							UB.UpsRemote.Working.iLayout_Tree = 1;
						}
					}
				}

			}
			else { //本地
				cNetwork = UB.Local.Network;
				//获取该口-UPS处理者
				cDevice = cNetwork.getDevice(deviceIndex, portIndex, UPSIndex);
				if (cDevice != null) {
					if ( str_value  != null) {
						if (!str_value.equals(cDevice.getSerial())) {
							cDevice.setSerial(str_value);
							//增加 层次信息
							UB.Local.Working.iLayout_Tree = 1;
						}
					}
				}
			}
			break;

		case 1941:		// DfCMCDevLoad = 1941
			//远端
			if (type >= 1 && type <= 20) {
				cNetwork = UB.UpsRemote.Network;
				//获取该口-UPS处理者
				cDevice = cNetwork.getDevice(deviceIndex, portIndex, UPSIndex);
				if (cDevice != null) {
					cDevice.setLoadPercent(int_value);
				}
			}
			else { //本地
				cNetwork = UB.Local.Network;
				//获取该口-UPS处理者
				cDevice = cNetwork.getDevice(deviceIndex, portIndex, UPSIndex);
				if (cDevice != null) {
					if ( int_value != cDevice.getLoadPercent()) {
						cDevice.setLoadPercent(int_value);
						//增加 层次信息
						UB.Local.Working.iLayout_Tree = 1;
					}
				}
			}
			break;
		case 1943:		// DfCMCDevModuleStatus = 1943
			//远端
			if (type >= 1 && type <= 20) {
				cNetwork = UB.UpsRemote.Network;
				//获取该口-UPS处理者
				cDevice = cNetwork.getDevice(deviceIndex, portIndex, UPSIndex);
				if (cDevice != null) {
					cDevice.setModuleStatus(int_value);
				}
			} else { //本地
				cNetwork = UB.Local.Network;
				//获取该口-UPS处理者
				cDevice = cNetwork.getDevice(deviceIndex, portIndex, UPSIndex);
				if (cDevice != null) {
					if ( int_value != cDevice.getModuleStatus()) {
						cDevice.setModuleStatus(int_value);
						//增加 层次信息
						UB.Local.Working.iLayout_Tree = 1;
					}
				}
			}
			break;

		// DfCMCDevExtendStatus = 1951 UPS扩展状态(单机/双机)
		case 1951:
			//远端
			if (type >= 1 && type <= 20) {
				cNetwork = UB.UpsRemote.Network;
				//获取该口-UPS处理者
				cDevice = cNetwork.getDevice(deviceIndex, portIndex, UPSIndex);
				if (cDevice != null) {
					cDevice.setExtendStatus(int_value);
				}
			} else { //本地
				cNetwork = UB.Local.Network;
				//获取该口-UPS处理者
				cDevice = cNetwork.getDevice(deviceIndex, portIndex, UPSIndex);
				if (cDevice != null) {
					if ( int_value != cDevice.getExtendStatus()) {
						cDevice.setExtendStatus(int_value);
						//增加 层次信息
						UB.Local.Working.iLayout_Tree = 1;
					}
				}
			}
			break;

		// DfCMCDevWorkMode 1952 //UPS工作模式(单机/双机)
		case 1952:
			//远端
			if (type >= 1 && type <= 20) {
				cNetwork = UB.UpsRemote.Network;
				//获取该口-UPS处理者
				cDevice = cNetwork.getDevice(deviceIndex, portIndex, UPSIndex);
				if (cDevice != null) {
					cDevice.setWorkingMode(int_value);
				}
			} else { //本地
				cNetwork = UB.Local.Network;
				//获取该口-UPS处理者
				cDevice = cNetwork.getDevice(deviceIndex, portIndex, UPSIndex);
				if (cDevice != null) {
					if ( int_value != cDevice.getWorkingMode()) {
						cDevice.setWorkingMode(int_value);
						//增加 层次信息
						UB.Local.Working.iLayout_Tree = 1;
					}

				}
			}
			break;

		// DfCMCSoftVersion = 2210
		case 2210:		
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.UPSConfig.sUPSsoftversion[portIndex][UPSIndex] != null) {
					if (UB.UpsRemote.UPSConfig.sUPSsoftversion[portIndex][UPSIndex].equals(str_value)) return Ret;
				}
				UB.UpsRemote.UPSConfig.sUPSsoftversion[portIndex][UPSIndex] = str_value;
				UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;

			} else {
				if (UB.Local.UPSConfig.sUPSsoftversion[portIndex][UPSIndex] != null) {
					if (UB.Local.UPSConfig.sUPSsoftversion[portIndex][UPSIndex].equals(str_value)) return Ret;
				}
				UB.Local.UPSConfig.sUPSsoftversion[portIndex][UPSIndex] = str_value;
				UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;

			}
			break;

		case 2211:		// DfCMCHardVersion
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.UPSConfig.sUPShardversion[portIndex][UPSIndex] != null) {
					if (UB.UpsRemote.UPSConfig.sUPShardversion[portIndex][UPSIndex].equals(str_value)) return Ret;
				}
				UB.UpsRemote.UPSConfig.sUPShardversion[portIndex][UPSIndex] = str_value;
				UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
			}
			else {
				if (UB.Local.UPSConfig.sUPShardversion[portIndex][UPSIndex] != null) {
					if (UB.Local.UPSConfig.sUPShardversion[portIndex][UPSIndex].equals(str_value)) return Ret;
				}
				UB.Local.UPSConfig.sUPShardversion[portIndex][UPSIndex] = str_value;
				UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
			}
			break;
		case 2212:		// DfCMCSerialNumber
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.UPSConfig.sUPSserialnum[portIndex][UPSIndex] != null) {
					if (UB.UpsRemote.UPSConfig.sUPSserialnum[portIndex][UPSIndex].equals(str_value)) return Ret;
				}
				UB.UpsRemote.UPSConfig.sUPSserialnum[portIndex][UPSIndex] = str_value;
				UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
			}
			else {
				if (UB.Local.UPSConfig.sUPSserialnum[portIndex][UPSIndex] != null) {
					if (UB.Local.UPSConfig.sUPSserialnum[portIndex][UPSIndex].equals(str_value)) return Ret;
				}
				UB.Local.UPSConfig.sUPSserialnum[portIndex][UPSIndex] = str_value;
				UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]=1;
			}
			break;

			//'★DfCMCUSBHandle = 2231 //USB 句柄
		case 2231:
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSConfig.USBHandle[portIndex][UPSIndex] = longMS;
			} else {
				UB.Local.UPSConfig.USBHandle[portIndex][UPSIndex] = longMS;
			}
			break;

		case 501:		// DfDIDAutoDetectModel
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.Ident.iAutoDetectModel[portIndex][UPSIndex] = int_value;
			} else { //本地
				UB.Local.Ident.iAutoDetectModel[portIndex][UPSIndex] = int_value;
			}
			break;

		case 502:		// DfDIDModel2
			//远端
			if (type >= 1 && type <= 20) {
				if ((UB.UpsRemote.Ident.sModel[portIndex][UPSIndex] != null)
						&& (UB.UpsRemote.Ident.sModel[portIndex][UPSIndex].equals(str_value))) return Ret;
				UB.UpsRemote.Ident.sModel[portIndex][UPSIndex] = str_value;

				UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;

				//层次树都要刷新
				UB.UpsRemote.Working.iLayout_Tree = 1;
			} else {
				if ((UB.Local.Ident.sModel[portIndex][UPSIndex] != null)
						&& (UB.Local.Ident.sModel[portIndex][UPSIndex].equals(str_value))) return Ret;
				UB.Local.Ident.sModel[portIndex][UPSIndex] = str_value;

				UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;					
				UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;					

				//层次树都要刷新
				UB.Local.Working.iLayout_Tree = 1;
			}
			break;

		case 503:		// DfDIDManufacturer
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.Ident.sManufacturer[portIndex][UPSIndex] = str_value;
			} else {//本地
				UB.Local.Ident.sManufacturer[portIndex][UPSIndex] = str_value;
			}
			break;
		case 504:		// DfDIDConfigVolt
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.Ident.iConfigVolt[portIndex][UPSIndex] = int_value;
			} else {//本地
				UB.Local.Ident.iConfigVolt[portIndex][UPSIndex] = int_value;
			}
			break;
		case 505:		// DfDIDModelDetected
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.Ident.iModelDetected[portIndex][UPSIndex] = int_value;
			} else { //本地
				UB.Local.Ident.iModelDetected[portIndex][UPSIndex] = int_value;
			}
			break;
		case 506:		// DfDIDConfigPowerW
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.Ident.iConfigPowerW[portIndex][UPSIndex] = int_value;
			} else { //本地
				UB.Local.Ident.iConfigPowerW[portIndex][UPSIndex] = int_value;
			}
			break;
		case 507:		// DfDIDConfigPowerVA
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.Ident.iConfigPowerVA[portIndex][UPSIndex] = int_value;
			} else { //本地
				UB.Local.Ident.iConfigPowerVA[portIndex][UPSIndex] = int_value;
			}
			break;
		case 508:		// DfDIDBypVoltType
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Ident.iBypVoltType[portIndex][UPSIndex]!=int_value){
					UB.UpsRemote.Ident.iBypVoltType[portIndex][UPSIndex] = int_value;
					UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			} else { //本地
				if (UB.Local.Ident.iBypVoltType[portIndex][UPSIndex]!=int_value){
					UB.Local.Ident.iBypVoltType[portIndex][UPSIndex] = int_value;
					
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
					UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
				}

			}
			break;

		case 509:		// DfDIDModelTitan
			//远端
			if (type >= 1 && type <= 20) {
				if ((UB.UpsRemote.Ident.sModelTITAN[portIndex][UPSIndex] != null)
						&& (UB.UpsRemote.Ident.sModelTITAN[portIndex][UPSIndex].equals(str_value))) return Ret;
				UB.UpsRemote.Ident.sModelTITAN[portIndex][UPSIndex] =str_value;
			}
			else{ //本地
				if ((UB.Local.Ident.sModelTITAN[portIndex][UPSIndex] != null)
						&& (UB.Local.Ident.sModelTITAN[portIndex][UPSIndex].equals(str_value))) return Ret;
				UB.Local.Ident.sModelTITAN[portIndex][UPSIndex] =str_value;
			}
			break;

		case 601:		// DfDIDTestResultsSummary
			//远端
			if (type >= 1 && type <= 20) {
				//与上次相同则无需处理
				if (UB.UpsRemote.Test.iTestResultsSummary[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Test.iTestResultsSummary[portIndex][UPSIndex] = int_value;
					UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			} else { //本地
				//与上次相同则无需处理
				if (UB.Local.Test.iTestResultsSummary[portIndex][UPSIndex] != int_value) {
					UB.Local.Test.iTestResultsSummary[portIndex][UPSIndex] = int_value;
					//艾默生协议(6)只刷新0号主机
					if (UB.Local.UPSConfig.Protocol[portIndex][0] == 6) {
						UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
						UB.Local.UPSWorking.iLayout_Low[portIndex][0] = 1;
					}
					else {//原有其它协议
						UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
						UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;			
					}
				}
			}
			break;
		case 604:		// DfDIDTestType
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.Test.iTestType[portIndex][UPSIndex] = int_value;
			} else { //本地
				UB.Local.Test.iTestType[portIndex][UPSIndex] = int_value;
			}
			break;

		//─────────────────────────────────────────────────────────────────────────────────────
		//'●─ UPS相关 
		//─────────────────────────────────────────────────────────────────────────────────────
		case 701:		// DfUPSStatus
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.UPSWorking.iUPSStatus[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.UPSWorking.iUPSStatus[portIndex][UPSIndex] = int_value;
					UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			} else { 
				//本地
				if (UB.Local.UPSWorking.iUPSStatus[portIndex][UPSIndex] != int_value) {
					UB.Local.UPSWorking.iUPSStatus[portIndex][UPSIndex] = int_value;
					//艾默生协议(6)只刷新0号主机
					if (UB.Local.UPSConfig.Protocol[portIndex][0] == 6) {
						UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
						UB.Local.UPSWorking.iLayout_Low[portIndex][0] = 1;							
					}
					else {//原有其它协议
						UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
						UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
					}
					UB.Local.Working.iLayout_Tree = 1;
				}
			}
			break;

		case 702:		// DfUPSCountdownTimer
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.UPSWorking.iCountdownTimer[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.UPSWorking.iCountdownTimer[portIndex][UPSIndex] = int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			} else { 	//本地
				if (UB.Local.UPSWorking.iCountdownTimer[portIndex][UPSIndex] != int_value) {
					UB.Local.UPSWorking.iCountdownTimer[portIndex][UPSIndex] = int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			}
			break;

		case 718:		// DfUPSEnableOnKey
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iEnableOnKey[portIndex][UPSIndex] = int_value;
			} else {
				UB.Local.UPSWorking.iEnableOnKey[portIndex][UPSIndex] = int_value;
			}
			break;

		case 717:		// DfUPSEnableOffKey
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iEnableOffKey[portIndex][UPSIndex] = int_value;
			} else {
				UB.Local.UPSWorking.iEnableOffKey[portIndex][UPSIndex] = int_value;
			}
			break;
		case 719:		// DfUPSAudibleBypAlarm
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iAudibleBypAlarm[portIndex][UPSIndex] = int_value;
			} else {
				UB.Local.UPSWorking.iAudibleBypAlarm[portIndex][UPSIndex] = int_value;
			}
			break;

		case 720:		// DfUPSAudibleBatAlarm
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iAudibleBatAlarm[portIndex][UPSIndex] = int_value;
			}
			else{ //本地
				UB.Local.UPSWorking.iAudibleBatAlarm[portIndex][UPSIndex] = int_value;
			}
			break;

		case 721:		// DfUPSEnableBypass
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iEnableBypass[portIndex][UPSIndex] = int_value;
			}
			else{ //本地
				UB.Local.UPSWorking.iEnableBypass[portIndex][UPSIndex] = int_value;
			}
			break;
		case 722:		// DfUPSEnableReboot
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iEnableReboot[portIndex][UPSIndex] = int_value;
			}
			else{ //本地
				UB.Local.UPSWorking.iEnableReboot[portIndex][UPSIndex] = int_value;
			}
			break;

		case 723:		// DfUPSLayout_Low
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = int_value;
			}
			else{ //本地
				UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = int_value;
			}
			break;
		case 724:		// DfUPSLayout_High
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex]=int_value;

			}
			else { //本地
				UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex]= int_value;
			}
			break;

		case 725:		// DfUPSFaultCode
			//远端
			if (type >= 1 && type <= 20) {
				if (!(UB.UpsRemote.UPSWorking.sFaultCode[portIndex][UPSIndex].equals(str_value))) {
					UB.UpsRemote.UPSWorking.sFaultCode[portIndex][UPSIndex] =str_value;
					UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
					
				}
			}
			else{ //本地
				if (!(UB.Local.UPSWorking.sFaultCode[portIndex][UPSIndex].equals(str_value))) {
					UB.Local.UPSWorking.sFaultCode[portIndex][UPSIndex] =str_value;
					
					//艾默生协议(6)只刷新0号主机
					if (UB.Local.UPSConfig.Protocol[portIndex][0] == 6) {
						UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
						UB.Local.UPSWorking.iLayout_Low[portIndex][0] = 1;										
					}
					else{	//原有其它协议
						UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
						UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;						
					}
					
				}
			}
			break;

		case 705:		// DfUPSLastEvent1
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.UPSWorking.iLastEvent1[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.UPSWorking.iLastEvent1[portIndex][UPSIndex] = int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			} else {
				if (UB.Local.UPSWorking.iLastEvent1[portIndex][UPSIndex] != int_value) {
					UB.Local.UPSWorking.iLastEvent1[portIndex][UPSIndex] = int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			}
			break;
		case 706:		// DfUPSLastEvent2
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.UPSWorking.iLastEvent2[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.UPSWorking.iLastEvent2[portIndex][UPSIndex] = int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			} else {
				if (UB.Local.UPSWorking.iLastEvent2[portIndex][UPSIndex] != int_value) {
					UB.Local.UPSWorking.iLastEvent2[portIndex][UPSIndex] = int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			}
			break;
		case 709:		// DfUPSLastEventTime1
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.lLastEventTime1[portIndex][UPSIndex] = longMS;
			} else { //本地
				UB.Local.UPSWorking.lLastEventTime1[portIndex][UPSIndex] = longMS;
			}
			break;

		case 710:		// DfUPSLastEventTime2
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.lLastEventTime2[portIndex][UPSIndex] = longMS;
			} else { //本地
				UB.Local.UPSWorking.lLastEventTime2[portIndex][UPSIndex] = longMS;
			}
			break;
		case 711:		// DfUPSLostCount
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iLostCount[portIndex][UPSIndex] = int_value;
			} else { //本地
				UB.Local.UPSWorking.iLostCount[portIndex][UPSIndex] = int_value;
			}
			break;

		case 712:		// DfUPSLineType
			//远端
			if (type >= 1 && type <= 20) {
				if ((UB.UpsRemote.UPSWorking.iLineType[portIndex][UPSIndex] != int_value)){
					UB.UpsRemote.UPSWorking.iLineType[portIndex][UPSIndex] = int_value;
					UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}

			} else { //本地
				if (UB.Local.UPSWorking.iLineType[portIndex][UPSIndex] != int_value){
					UB.Local.UPSWorking.iLineType[portIndex][UPSIndex] = int_value;
					//艾默生协议(6)只刷新0号主机
					if (UB.Local.UPSConfig.Protocol[portIndex][0] == 6) {
						UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
						UB.Local.UPSWorking.iLayout_Low[portIndex][0] = 1;	
					}
					else {//原有其它协议
						UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
						UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
					}
				}

			}
			break;
		case 713:		// DfUPSInputFreq_Low
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iInputFreqLow[portIndex][UPSIndex] = int_value;
			} else { //本地
				UB.Local.UPSWorking.iInputFreqLow[portIndex][UPSIndex] = int_value;
			}
			break;
		case 714:		// DfUPSInputFreq_High
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iInputFreqHigh[portIndex][UPSIndex] = int_value;

			} else { //本地
				UB.Local.UPSWorking.iInputFreqHigh[portIndex][UPSIndex] = int_value;
			}
			break;

		case 715:		// DfUPSInputVolt_Low
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iInputVoltLow[portIndex][UPSIndex] = int_value;

			} else { //本地
				UB.Local.UPSWorking.iInputVoltLow[portIndex][UPSIndex] = int_value;

			}
			break;
		case 716:		// DfUPSInputVolt_High
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iInputVoltHigh[portIndex][UPSIndex] = int_value;
			} else { //本地
				UB.Local.UPSWorking.iInputVoltHigh[portIndex][UPSIndex] = int_value;
			}
			break;

		case 728:		// DfUPSEnableGreenFunction
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iEnableGreenFunction[portIndex][UPSIndex] = int_value;
			} else { //本地
				UB.Local.UPSWorking.iEnableGreenFunction[portIndex][UPSIndex] = int_value;
			}
			break;

		case 729:		// DfUPSEnableAutoTest
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iEnableAutoTest[portIndex][UPSIndex] = int_value;
			} else { //本地
				UB.Local.UPSWorking.iEnableAutoTest[portIndex][UPSIndex] = int_value;
			}
			break;
		case 730:		// DfUPSDischargeType
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iDischargeType[portIndex][UPSIndex] = int_value;
			} else { //本地
				UB.Local.UPSWorking.iDischargeType[portIndex][UPSIndex] = int_value;
			}
			break;

		case 731:		// DfUPSModuleStatus2
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.UPSWorking.bModuleStatus2[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.UPSWorking.bModuleStatus2[portIndex][UPSIndex] = int_value;
					UB.Local.Working.iLayout_Tree = 1;
				}
			} else { //本地
				if (UB.Local.UPSWorking.bModuleStatus2[portIndex][UPSIndex] != int_value) {
					UB.Local.UPSWorking.bModuleStatus2[portIndex][UPSIndex] = int_value;
					UB.Local.Working.iLayout_Tree = 1;
				}
			}

			break;

		case 733:		// DfUPSBypassHighVolt
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iBypassHighVolt[portIndex][UPSIndex] = int_value;
			} else { //本地
				UB.Local.UPSWorking.iBypassHighVolt[portIndex][UPSIndex] = int_value;
			}
			break;

		case 734:		// DfUPSBypassLowVolt
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iBypassLowVolt[portIndex][UPSIndex]=int_value;
			} else { //本地
				UB.Local.UPSWorking.iBypassLowVolt[portIndex][UPSIndex]=int_value;
			}
			break;

		case 735:		// DfUPSBypassHighFreq
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iBypassHighFreq[portIndex][UPSIndex]=int_value;
			} else { //本地
				UB.Local.UPSWorking.iBypassHighFreq[portIndex][UPSIndex]=int_value;
			}
			break;

		case 736:		// DfUPSBypassLowFreq
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iBypassLowFreq[portIndex][UPSIndex]=int_value;

			} else { //本地
				UB.Local.UPSWorking.iBypassLowFreq[portIndex][UPSIndex]=int_value;
			}
			break;

		case 737:		// DfUPSECOHighVolt
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iECOHighVolt[portIndex][UPSIndex]=int_value;
			}
			else{ //本地
				UB.Local.UPSWorking.iECOHighVolt[portIndex][UPSIndex]=int_value;
			}
			break;

		case 738:		// DfUPSECOLowVolt
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iECOLowVolt[portIndex][UPSIndex]=int_value;
			} else { //本地
				UB.Local.UPSWorking.iECOLowVolt[portIndex][UPSIndex]=int_value;
			}
			break;

		case 739:		// DfUPSECOHighFreq
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iECOHighFreq[portIndex][UPSIndex]=int_value;
			} else { //本地
				UB.Local.UPSWorking.iECOHighFreq[portIndex][UPSIndex]=int_value;
			}
			break;

		case 740:		// DfUPSECOLowFreq
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iECOLowFreq[portIndex][UPSIndex]=int_value;
			} else { //本地
				UB.Local.UPSWorking.iECOLowFreq[portIndex][UPSIndex]=int_value;
			}
			break;

		case 741:		// DfUPSFreqSlewRating
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iFreqSlewRating[portIndex][UPSIndex]=int_value;
			} else { //本地
				UB.Local.UPSWorking.iFreqSlewRating[portIndex][UPSIndex]=int_value;
			}
			break;

		case 742:		// DfUPSModeEnable
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iModeEnable[portIndex][UPSIndex]=int_value;
			} else { //本地
				UB.Local.UPSWorking.iModeEnable[portIndex][UPSIndex]=int_value;
			}
			break;

		case 743:		// DfUPSWorkingMode
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.UPSWorking.iWorkingMode[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.UPSWorking.iWorkingMode[portIndex][UPSIndex]=int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			} else {	//本地
				if (UB.Local.UPSWorking.iWorkingMode[portIndex][UPSIndex] != int_value) {
					UB.Local.UPSWorking.iWorkingMode[portIndex][UPSIndex]=int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			}
			break;

		case 744:		// DfUPSFanLockCheck
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iFanLockCheck[portIndex][UPSIndex]=int_value;
			} else { //本地
				UB.Local.UPSWorking.iFanLockCheck[portIndex][UPSIndex]=int_value;
			}
			break;

		case 745:		// DfUPSLine_LowFreq
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iLineLowFreq[portIndex][UPSIndex]=int_value;
			} else { //本地
				UB.Local.UPSWorking.iLineLowFreq[portIndex][UPSIndex]=int_value;
			}
			break;


		case 746:		// DfUPSLine_HighFreq
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iLineHighFreq[portIndex][UPSIndex]=int_value;
			} else { //本地
				UB.Local.UPSWorking.iLineHighFreq[portIndex][UPSIndex]=int_value;
			}
			break;


		case 747:		// DfUPSEnableECO
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iEnableECO[portIndex][UPSIndex]=int_value;

			} else { //本地
				UB.Local.UPSWorking.iEnableECO[portIndex][UPSIndex]=int_value;
			}
			break;


		case 748:		// DfUPSEnableEPO
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iEnableEPO[portIndex][UPSIndex]=int_value;
			} else { //本地
				UB.Local.UPSWorking.iEnableEPO[portIndex][UPSIndex]=int_value;

			}
			break;


		case 749:		// DfUPSEnableConverter
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iEnableConverter[portIndex][UPSIndex]=int_value;
			} else { //本地
				UB.Local.UPSWorking.iEnableConverter[portIndex][UPSIndex]=int_value;
			}
			break;



		case 750:		// DfUPSEnableBuzerAlarm
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iEnableBuzerAlarm[portIndex][UPSIndex]=int_value;
			} else { //本地
				UB.Local.UPSWorking.iEnableBuzerAlarm[portIndex][UPSIndex]=int_value;
			}
			break;


		case 751:		// DfUPSEnableAutoTransfer
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iEnableAutoTransfer[portIndex][UPSIndex]=int_value;
			} else { //本地
				UB.Local.UPSWorking.iEnableAutoTransfer[portIndex][UPSIndex]=int_value;
			}
			break;


		case 752:		// DfUPSEnableAutoDetectFreq
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iEnableAutoDetectFreq[portIndex][UPSIndex]=int_value;

			} else { //本地
				UB.Local.UPSWorking.iEnableAutoDetectFreq[portIndex][UPSIndex]=int_value;
			}
			break;


		case 753:		// DfUPSEnablePowerSement
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iEnablePowerSement[portIndex][UPSIndex]=int_value;

			} else { //本地
				UB.Local.UPSWorking.iEnablePowerSement[portIndex][UPSIndex]=int_value;

			}
			break;


		case 754:		// DfUPSEnableParallel
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iEnableParallel[portIndex][UPSIndex]=int_value;

			}
			else{	//本地
				UB.Local.UPSWorking.iEnableParallel[portIndex][UPSIndex]=int_value;

			}
			break;

		case 755:		// DfUPSEnableShortCurcultClear
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iEnableShortCurcultClear[portIndex][UPSIndex]=int_value;

			}
			else{		 //本地
				UB.Local.UPSWorking.iEnableShortCurcultClear[portIndex][UPSIndex]=int_value;

			}
			break;


		case 756:		// DfUPSEnableDeepSchager
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iEnableDeepSchager[portIndex][UPSIndex]=int_value;

			}
			else{ //本地
				UB.Local.UPSWorking.iEnableDeepSchager[portIndex][UPSIndex]=int_value;

			}
			break;

		case 757:		// DfUPSOutputVoltAjust
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.IOutputVoltAjust[portIndex][UPSIndex]=int_value;

			}
			else{ //本地
				UB.Local.UPSWorking.IOutputVoltAjust[portIndex][UPSIndex]=int_value;

			}
			break;

		case 758:		// DfMAXActiveW
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.IMaxActiveW[portIndex][UPSIndex]=int_value;

			}
			else{ //本地
				UB.Local.UPSWorking.IMaxActiveW[portIndex][UPSIndex]=int_value;

			}
			break;
		case 759:		// DfMAXViewV
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.IMaxViewV[portIndex][UPSIndex]=int_value;

			}
			else{ //本地
				UB.Local.UPSWorking.IMaxViewV[portIndex][UPSIndex]=int_value;

			}
			break;
		case 760:		// DfMAXCharger

			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.IMaxChager[portIndex][UPSIndex]=int_value;

			}
			else{ //本地
				UB.Local.UPSWorking.IMaxChager[portIndex][UPSIndex]=int_value;

			}
			break;

		case 761:		// DfBatteryUnix
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.IBatteryUnix[portIndex][UPSIndex]=int_value;

			}
			else{ //本地
				UB.Local.UPSWorking.IBatteryUnix[portIndex][UPSIndex]=int_value;

			}
			break;

		case 762:		// DfOutputVolt
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.IOutputVolt[portIndex][UPSIndex]=int_value;
			}
			else{ //本地
				UB.Local.UPSWorking.IOutputVolt[portIndex][UPSIndex]=int_value;
			}
			break;

		case 763:		// DfOutputFreq (UPSWorking)
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.IOutputFreq[portIndex][UPSIndex]=int_value;
			}
			else{ //本地
				UB.Local.UPSWorking.IOutputFreq[portIndex][UPSIndex]=int_value;
			}
			break;
		case 764:		// DfUPSEnableAutoBypass
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.UPSWorking.iEnableAutoBypass[portIndex][UPSIndex]=int_value;
			} else { //本地
				UB.Local.UPSWorking.iEnableAutoBypass[portIndex][UPSIndex]=int_value;
			}
			break;

		case 765:		// DfUPSATSStatus
			//远端
			if (type >= 1 && type <= 20) {						
				if (UB.UpsRemote.UPSWorking.iATSStatus[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.UPSWorking.iATSStatus[portIndex][UPSIndex]=int_value;
					UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			} else { 	//本地
				if (UB.Local.UPSWorking.iATSStatus[portIndex][UPSIndex] != int_value) {
					UB.Local.UPSWorking.iATSStatus[portIndex][UPSIndex]=int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
					UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;							
					UB.Local.Working.iLayout_Tree = 1;
				}

			}
			break;

		case 767:		// DfUPSExtendStatus
			//远端
			if (type >= 1 && type <= 20) {						
				if (UB.UpsRemote.UPSWorking.iExtendStatus[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.UPSWorking.iExtendStatus[portIndex][UPSIndex]=int_value;
					UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			} 
			else { //本地
				if (UB.Local.UPSWorking.iExtendStatus[portIndex][UPSIndex] != int_value) {
					UB.Local.UPSWorking.iExtendStatus[portIndex][UPSIndex]=int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
					UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;							
					UB.Local.Working.iLayout_Tree = 1;
				}
				
			}
			break;

		case 801:		// DfBatteryVoltageNeg
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Battery.iBatteryVoltNeg[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Battery.iBatteryVoltNeg[portIndex][UPSIndex]=int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			} else {
				if (UB.Local.Battery.iBatteryVoltNeg[portIndex][UPSIndex] != int_value) {
					UB.Local.Battery.iBatteryVoltNeg[portIndex][UPSIndex]=int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			}
			break;

		case 802:		// DfBatteryVoltage
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Battery.iBatteryVolt[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Battery.iBatteryVolt[portIndex][UPSIndex]=int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			} else {
				if (UB.Local.Battery.iBatteryVolt[portIndex][UPSIndex] != int_value) {
					UB.Local.Battery.iBatteryVolt[portIndex][UPSIndex]=int_value;
					if (UB.Local.UPSConfig.Protocol[portIndex][UPSIndex] == 6) {
						UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
					}
					else {
						UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
					}

				}
				//协议1、2，或协议4且不从BL取值时，由电池电压计算剩余电量(Belkin算法)
				if (UB.Local.UPSConfig.Protocol[portIndex][UPSIndex] == 1
					|| UB.Local.UPSConfig.Protocol[portIndex][UPSIndex] == 2
					|| (UB.Local.UPSConfig.Protocol[portIndex][UPSIndex] == 4
								&& UB.Local.Battery.isGetChargeRemainingFromBL[portIndex][UPSIndex] != 1)) {
					tmpInt = UpsTools.getBatteryRemainChargeBelkin(portIndex, UPSIndex);

					if (UB.Local.Battery.iEstChargeRemaining[portIndex][UPSIndex] != tmpInt) {
						UB.Local.Battery.iEstChargeRemaining[portIndex][UPSIndex] = tmpInt;
						//艾默生协议(6)只刷新0号主机
						if (UB.Local.UPSConfig.Protocol[portIndex][0] == 6) {
							UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
						}
						else{ //原有其它协议
							UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
						}
					}
				}
			}
			break;

		case 803:		// DfBatteryTemperature
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Battery.iBatteryTemperature[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Battery.iBatteryTemperature[portIndex][UPSIndex]=int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			}
			else {
				if (UB.Local.Battery.iBatteryTemperature[portIndex][UPSIndex] != int_value) {
					UB.Local.Battery.iBatteryTemperature[portIndex][UPSIndex]=int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}

			}
			break;

		case 804:		// DfSecsOnBattery
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Battery.iSecsOnBattery[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Battery.iSecsOnBattery[portIndex][UPSIndex]=int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			} else {
				if (UB.Local.Battery.iSecsOnBattery[portIndex][UPSIndex] != int_value) {
					UB.Local.Battery.iSecsOnBattery[portIndex][UPSIndex]=int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}

			}
			break;

		case 805:		// DfEstimatedTimeRemaining
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Battery.iEstTimeRemaining[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Battery.iEstTimeRemaining[portIndex][UPSIndex]=int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			} else {
				if (UB.Local.Battery.iEstTimeRemaining[portIndex][UPSIndex] != int_value) {
					UB.Local.Battery.iEstTimeRemaining[portIndex][UPSIndex]=int_value;
					//艾默生协议(6)只刷新0号主机
					if (UB.Local.UPSConfig.Protocol[portIndex][0] == 6) {
						UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
					}
					else{ //原有其它协议
						UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
					}

				}
			}

			break;
		case 806:		// DfEstChargeRemaining
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Battery.iEstChargeRemaining[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Battery.iEstChargeRemaining[portIndex][UPSIndex]=int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			} else {
				if (UB.Local.Battery.iEstChargeRemaining[portIndex][UPSIndex] != int_value) {
					UB.Local.Battery.iEstChargeRemaining[portIndex][UPSIndex]=int_value;
					//艾默生协议(6)只刷新0号主机
					if (UB.Local.UPSConfig.Protocol[portIndex][0] == 6) {
						UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
					}
					else{ //原有其它协议
						UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
					}
				}
			}
			break;

		case 807:		// DfCellNo
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.Battery.iCellNo[portIndex][UPSIndex]=int_value;
			}

			else {
				UB.Local.Battery.iCellNo[portIndex][UPSIndex]=int_value;
			}

			break;

		case 808:		// DfConfigBattVoltage
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Battery.iConfigBattVoltage[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Battery.iConfigBattVoltage[portIndex][UPSIndex]=int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			}
			else {
				if (UB.Local.Battery.iConfigBattVoltage[portIndex][UPSIndex] != int_value) {
					UB.Local.Battery.iConfigBattVoltage[portIndex][UPSIndex]=int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			}
			break;

		case 809:		// DfBatteryBackupTime
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.Battery.iBatteryBackupTime[portIndex][UPSIndex]=int_value;
			} else {
				if (UB.Local.Battery.iBatteryBackupTime[portIndex][UPSIndex] != int_value) {
					UB.Local.Battery.iBatteryBackupTime[portIndex][UPSIndex]=int_value;

					//倒计时 = 后备时间 - 已用电池时间，最小为0
					tmpInt = UB.Local.Battery.iBatteryBackupTime[portIndex][UPSIndex] - UB.Local.Battery.iSecsOnBattery[portIndex][UPSIndex];
					if (tmpInt < 0){
						tmpInt = 0;
					}
					UB.Local.UPSWorking.iCountdownTimer[portIndex][UPSIndex]=tmpInt;
				}
			}
			break;

		case 810:		// DfUPSOffDelayTime
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.Battery.iUPSOffDelayTime[portIndex][UPSIndex]=int_value;

			} else { //本地
				UB.Local.Battery.iUPSOffDelayTime[portIndex][UPSIndex]=int_value;
			}
			break;

		case 811:		// DfShutdownBatteryLow
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.Battery.iShutdownBatteryLow[portIndex][UPSIndex]=int_value;

			} else { //本地
				UB.Local.Battery.iShutdownBatteryLow[portIndex][UPSIndex]=int_value;

			}
			break;

		case 812:		// DfShutdownByUPS
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.Battery.iShutdownByUPS[portIndex][UPSIndex]=int_value;

			} else { //本地
				UB.Local.Battery.iShutdownByUPS[portIndex][UPSIndex]=int_value;
			}
			break;

		case 813:		// DfBatteryCabinetNum
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.Battery.iBatteryCabinetNum[portIndex][UPSIndex]=int_value;
			} else { //本地
				UB.Local.Battery.iBatteryCabinetNum[portIndex][UPSIndex]=int_value;
			}
			break;

		case 815:		// DfIsBattBackupTime
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.Battery.isBackupTime[portIndex][UPSIndex]=int_value;
			} else { //本地
				UB.Local.Battery.isBackupTime[portIndex][UPSIndex]=int_value;
			}
			break;

		case 816:		// DfIsParalleCurrBatt
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.Battery.isParallel[portIndex][UPSIndex]=int_value;
			} else { //本地
				UB.Local.Battery.isParallel[portIndex][UPSIndex]=int_value;
			}
			break;

		case 817:		// DfBattTemp
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Battery.iBattTemp[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Battery.iBattTemp[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			} else { //本地
				if (UB.Local.Battery.iBattTemp[portIndex][UPSIndex] != int_value) {
					UB.Local.Battery.iBattTemp[portIndex][UPSIndex] =int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			}
			break;

		case 818:		// DfIsGetRemainChargeFromBL
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.Battery.isGetChargeRemainingFromBL[portIndex][UPSIndex] =int_value;
			} else { //本地
				UB.Local.Battery.isGetChargeRemainingFromBL[portIndex][UPSIndex] =int_value;
			}
			break;

		case 819:		// DfIsEnableRemainingTimeShut
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.Battery.isEnableRemainingTimeShut[portIndex][UPSIndex] = int_value;

			} else { //本地
				UB.Local.Battery.isEnableRemainingTimeShut[portIndex][UPSIndex] = int_value;
			}
			break;

		case 820:		// DfRemainingTimeShut
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.Battery.remainingTimeShut[portIndex][UPSIndex] =int_value;
			} else { //本地
				UB.Local.Battery.remainingTimeShut[portIndex][UPSIndex] =int_value;
			}
			break;

		case 821:		// DfBatteryChargeSec
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.Battery.iBatteryChargeSec[portIndex][UPSIndex] = int_value;
			} else { //本地
				UB.Local.Battery.iBatteryChargeSec[portIndex][UPSIndex] = int_value;
			}
			break;

		case 822:		// DfBatteryChargeInit
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.Battery.iBatteryChargeInit[portIndex][UPSIndex] = int_value;
			} else { //本地
				UB.Local.Battery.iBatteryChargeInit[portIndex][UPSIndex] = int_value;
			}
			break;

		case 823:		// DfEnableCapacitySd
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.Battery.iEnableCapacitySd[portIndex][UPSIndex] = int_value;
			} else { //本地
				UB.Local.Battery.iEnableCapacitySd[portIndex][UPSIndex] = int_value;
			}
			break;

		case 824:		// DfCapacitySdValue
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.Battery.iCapacitySdValue[portIndex][UPSIndex] = int_value;
			} else { //本地
				UB.Local.Battery.iCapacitySdValue[portIndex][UPSIndex] = int_value;
			}
			break;

		case 901:		// DfInputFreq
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Input.iInputFreq[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Input.iInputFreq[portIndex][UPSIndex] = int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}

			}
			else {
				if (UB.Local.Input.iInputFreq[portIndex][UPSIndex] != int_value) {
					UB.Local.Input.iInputFreq[portIndex][UPSIndex] = int_value;
					//艾默生协议(6)只刷新0号主机
					if (UB.Local.UPSConfig.Protocol[portIndex][0] == 6) {
						UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
					}
					else{	//原有其它协议
						UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
					}
				}
			}
			break;

		case 902:		// DfInputVoltage
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Input.iInputVolt[portIndex][UPSIndex]!=int_value) {
					UB.UpsRemote.Input.iInputVolt[portIndex][UPSIndex] = int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;

				}
			}
			else {
				if (UB.Local.Input.iInputVolt[portIndex][UPSIndex]!=int_value) {
					UB.Local.Input.iInputVolt[portIndex][UPSIndex] = int_value;
					//艾默生协议(6)只刷新0号主机
					if (UB.Local.UPSConfig.Protocol[portIndex][0] == 6) {
						UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;												
					}
					else{ //原有其它协议
						UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
					}
				}

			}
			break;

		case 904:		// DfMaxVoltage
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Input.iMaxVolt[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Input.iMaxVolt[portIndex][UPSIndex] = int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			} else {
				if (UB.Local.Input.iMaxVolt[portIndex][UPSIndex] != int_value) {
					UB.Local.Input.iMaxVolt[portIndex][UPSIndex] = int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}

			}
			break;
		case 905:		// DfMinVoltage
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Input.iMinVolt[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Input.iMinVolt[portIndex][UPSIndex] = int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}

			}
			else {
				if (UB.Local.Input.iMinVolt[portIndex][UPSIndex] != int_value) {
					UB.Local.Input.iMinVolt[portIndex][UPSIndex] = int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			}
			break;

		case 906:		// DfPositiveBUSVoltage
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Input.iPositiveBUSVolt[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Input.iPositiveBUSVolt[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			} else {
				if (UB.Local.Input.iPositiveBUSVolt[portIndex][UPSIndex] != int_value) {
					UB.Local.Input.iPositiveBUSVolt[portIndex][UPSIndex] =int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}

			}
			break;
		case 907:		// DfNegativeBUSVoltage
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Input.iNegativeBUSVolt[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Input.iNegativeBUSVolt[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			} else {
				if (UB.Local.Input.iNegativeBUSVolt[portIndex][UPSIndex] != int_value) {
					UB.Local.Input.iNegativeBUSVolt[portIndex][UPSIndex] =int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			}
			break;

		case 908:		// DfInputVoltageR
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Input.iInputVoltR[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Input.iInputVoltR[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			} else {	//本地
				if (UB.Local.Input.iInputVoltR[portIndex][UPSIndex] != int_value) {
					UB.Local.Input.iInputVoltR[portIndex][UPSIndex] =int_value;
					//艾默生协议(6)只刷新0号主机
					if (UB.Local.UPSConfig.Protocol[portIndex][0] == 6) {
						UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;							
					}
					else{ 	//原有其它协议
						UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
					}

				}

			}
			break;
		case 909:		// DfInputVoltageS
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Input.iInputVoltS[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Input.iInputVoltS[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			} else {	//本地
				if (UB.Local.Input.iInputVoltS[portIndex][UPSIndex] != int_value) {
					UB.Local.Input.iInputVoltS[portIndex][UPSIndex] =int_value;
					//艾默生协议(6)只刷新0号主机
					if (UB.Local.UPSConfig.Protocol[portIndex][0] == 6) {
						UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;							
					}
					else{ 		//原有其它协议
						UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
					}
				}

			}
			break;
		case 910:		// DfInputVoltageT
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Input.iInputVoltT[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Input.iInputVoltT[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			} 
			else {	//本地
				if (UB.Local.Input.iInputVoltT[portIndex][UPSIndex] != int_value) {
					UB.Local.Input.iInputVoltT[portIndex][UPSIndex] =int_value;
					//艾默生协议(6)只刷新0号主机
					if (UB.Local.UPSConfig.Protocol[portIndex][0] == 6) {
						UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
					}
					else{ //原有其它协议
						UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
					}
				}
			}
			break;

		case 911:		// DfInputPhase
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Input.iPhaseType[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Input.iPhaseType[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;							
				}
			} 
			else { 		//本地
				if (UB.Local.Input.iPhaseType[portIndex][UPSIndex] != int_value) {
					UB.Local.Input.iPhaseType[portIndex][UPSIndex] =int_value;
					//艾默生协议(6)只刷新0号主机
					if (UB.Local.UPSConfig.Protocol[portIndex][0] == 6) {
						UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
						UB.Local.UPSWorking.iLayout_Low[portIndex][0] = 1;							
					}
					else {//原有其它协议
						UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
						UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
					}

				}

			}
			break;

		case 912:		// DfInputRange
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.Input.iInputRange[portIndex][UPSIndex] =int_value;
			} else {					//本地
				UB.Local.Input.iInputRange[portIndex][UPSIndex] =int_value;
			}
			break;

		case 913:		// DfInputVoltageBpsr
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Input.iInputVoltBpsR[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Input.iInputVoltBpsR[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			} else {					//本地
				if (UB.Local.Input.iInputVoltBpsR[portIndex][UPSIndex] != int_value) {
					UB.Local.Input.iInputVoltBpsR[portIndex][UPSIndex] =int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
						
				}
			}
			break;

		case 914:		// DfInputVoltageBpss
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Input.iInputVoltBpsS[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Input.iInputVoltBpsS[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			} else {	//本地
				if (UB.Local.Input.iInputVoltBpsS[portIndex][UPSIndex] != int_value) {
					UB.Local.Input.iInputVoltBpsS[portIndex][UPSIndex] =int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
						
				}
			}
			break;

		case 915:		// DfInputVoltageBpst
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Input.iInputVoltBpsT[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Input.iInputVoltBpsT[portIndex][UPSIndex] =int_value;						
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
				}
			} else {	//本地
				if (UB.Local.Input.iInputVoltBpsT[portIndex][UPSIndex] != int_value) {
					UB.Local.Input.iInputVoltBpsT[portIndex][UPSIndex] =int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
				}
			}
			break;
		case 916:		// DfInputFreqBps
			//远端
			if (type >= 1 && type <= 20) {
				if ( UB.UpsRemote.Input.iInputBpsFreq[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Input.iInputBpsFreq[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
				}
			} else {	//本地
				if ( UB.Local.Input.iInputBpsFreq[portIndex][UPSIndex] != int_value) {
					UB.Local.Input.iInputBpsFreq[portIndex][UPSIndex] =int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
				}
			}
			break;

		case 1002:		// DfOutputFreq
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Output.iOutputFreq[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Output.iOutputFreq[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
				}
			} else {	//本地
				if (UB.Local.Output.iOutputFreq[portIndex][UPSIndex] != int_value) {
					UB.Local.Output.iOutputFreq[portIndex][UPSIndex] =int_value;
					//艾默生协议(6)只刷新0号主机
					if (UB.Local.UPSConfig.Protocol[portIndex][0] == 6) {
						UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
					}
					else{ //原有其它协议
						UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
					}					
				}
			}
			break;
		
		case 1003:		// DfOutputVoltage
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Output.iOutputVolt[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Output.iOutputVolt[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
				}
			} else {	//本地
				if (UB.Local.Output.iOutputVolt[portIndex][UPSIndex] != int_value) {
					UB.Local.Output.iOutputVolt[portIndex][UPSIndex] =int_value;
					//艾默生协议(6)只刷新0号主机
					if (UB.Local.UPSConfig.Protocol[portIndex][0] == 6) {
						UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;												
					}
					else { //原有其它协议
						UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
					}
				}
			}
			break;
			
		case 1004:		// DfOutputLoad
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Output.iOutputLoad[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Output.iOutputLoad[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
				}
			} else {	//本地
				if (UB.Local.Output.iOutputLoad[portIndex][UPSIndex] != int_value) {
					UB.Local.Output.iOutputLoad[portIndex][UPSIndex] =int_value;
					//艾默生协议(6)只刷新0号主机
					if (UB.Local.UPSConfig.Protocol[portIndex][0] == 6) {
						UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;												
					}
					else { //原有其它协议
						UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
					}					
				}
			}
			break;

			
		case 1005:		// DfOutputCurrent
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Output.iOutputCurrent[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Output.iOutputCurrent[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}
			} else {	//本地
					if (UB.Local.Output.iOutputCurrent[portIndex][UPSIndex] != int_value) {
					UB.Local.Output.iOutputCurrent[portIndex][UPSIndex] =int_value;
					//艾默生协议(6)只刷新0号主机
					if (UB.Local.UPSConfig.Protocol[portIndex][0] == 6) {
						UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;												
					}
					else { //原有其它协议
						UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
					}					
				}
			}
			break;

		case 1006:		// DfOutputVoltageR
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Output.iOutputVoltR[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Output.iOutputVoltR[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
				}

			} else {	//本地
				if (UB.Local.Output.iOutputVoltR[portIndex][UPSIndex] != int_value) {
					UB.Local.Output.iOutputVoltR[portIndex][UPSIndex] =int_value;
					//艾默生协议(6)只刷新0号主机
					if (UB.Local.UPSConfig.Protocol[portIndex][0] == 6) {
						UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;												
					}
					else { //原有其它协议
						UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
					}							
					}
			}
			break;

		case 1007:		// DfOutputVoltageS
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Output.iOutputVoltS[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Output.iOutputVoltS[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
				}
			} else {	//本地
				if (UB.Local.Output.iOutputVoltS[portIndex][UPSIndex] != int_value) {
					UB.Local.Output.iOutputVoltS[portIndex][UPSIndex] =int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
					}
			}
			break;

		case 1008:		// DfOutputVoltageT
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Output.iOutputVoltT[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Output.iOutputVoltT[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
				}
			} else {	//本地
				if (UB.Local.Output.iOutputVoltT[portIndex][UPSIndex] != int_value) {
					UB.Local.Output.iOutputVoltT[portIndex][UPSIndex] =int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
				}
			}
			break;

		case 1009:		// DfOutputCurrentR
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Output.iOutputCurrentR[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Output.iOutputCurrentR[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
				}
			} else {	//本地
				if (UB.Local.Output.iOutputCurrentR[portIndex][UPSIndex] != int_value) {
					UB.Local.Output.iOutputCurrentR[portIndex][UPSIndex] =int_value;
					//艾默生协议(6)只刷新0号主机
					if (UB.Local.UPSConfig.Protocol[portIndex][0] == 6) {
						UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;												
					}
					else { //原有其它协议
						UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
					}
				}
			}
			break;

		case 1010:		// DfOutputCurrentS
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Output.iOutputCurrentS[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Output.iOutputCurrentS[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
				}
			} else {	//本地
				if (UB.Local.Output.iOutputCurrentS[portIndex][UPSIndex] != int_value) {
					UB.Local.Output.iOutputCurrentS[portIndex][UPSIndex] =int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
					}
			}
			break;
		case 1011:		// DfOutputCurrentT
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Output.iOutputCurrentT[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Output.iOutputCurrentT[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
				}
			} else {	//本地
					if (UB.Local.Output.iOutputCurrentT[portIndex][UPSIndex] != int_value) {
					UB.Local.Output.iOutputCurrentT[portIndex][UPSIndex] =int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
				}
			}
			break;
		case 1012:		// DfOutputWR
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Output.iOutputWR[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Output.iOutputWR[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
				}
			} else {	//本地
				if (UB.Local.Output.iOutputWR[portIndex][UPSIndex] != int_value) {
					UB.Local.Output.iOutputWR[portIndex][UPSIndex] =int_value;
					//艾默生协议(6)只刷新0号主机
					if (UB.Local.UPSConfig.Protocol[portIndex][0] == 6) {
						UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;												
					}
					else { //原有其它协议
						UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
					}						
					}
			}
			break;
		case 1013:		// DfOutputWS
			//远端
			if (type >= 1 && type <= 20) {
					if (UB.UpsRemote.Output.iOutputWS[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Output.iOutputWS[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
				}
			} else {	//本地
				if (UB.Local.Output.iOutputWS[portIndex][UPSIndex] != int_value) {
					UB.Local.Output.iOutputWS[portIndex][UPSIndex] =int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
				}
			}
			break;
		case 1014:		// DfOutputWT
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Output.iOutputWT[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Output.iOutputWT[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
				}
			} else {	//本地
				if (UB.Local.Output.iOutputWT[portIndex][UPSIndex] != int_value) {
					UB.Local.Output.iOutputWT[portIndex][UPSIndex] =int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
					}
			}
			break;
		case 1015:		// DfOutputVARR
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Output.iOutputVAR[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Output.iOutputVAR[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
				}
			} else {	//本地
					if (UB.Local.Output.iOutputVAR[portIndex][UPSIndex] != int_value) {
					UB.Local.Output.iOutputVAR[portIndex][UPSIndex] =int_value;
					//艾默生协议(6)只刷新0号主机
					if (UB.Local.UPSConfig.Protocol[portIndex][0] == 6) {
						UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;												
					}
					else { //原有其它协议
						UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
					}						
					}
			}
			break;
		case 1016:		// DfOutputVARS
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Output.iOutputVAS[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Output.iOutputVAS[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
				}
			} else {	//本地
					if (UB.Local.Output.iOutputVAS[portIndex][UPSIndex] != int_value) {
					UB.Local.Output.iOutputVAS[portIndex][UPSIndex] =int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
					}
			}
			break;
		case 1017:		// DfOutputVART
			//远端
			if (type >= 1 && type <= 20) {
					if (UB.UpsRemote.Output.iOutputVAT[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Output.iOutputVAT[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
				}
			} else {	//本地
				if (UB.Local.Output.iOutputVAT[portIndex][UPSIndex] != int_value) {
					UB.Local.Output.iOutputVAT[portIndex][UPSIndex] =int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
				}
			}
			break;
		case 1018:		// DfOutputTotalKW
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Output.iOutputTotalKW[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Output.iOutputTotalKW[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
				}
			} else {	//本地
				if (UB.Local.Output.iOutputTotalKW[portIndex][UPSIndex] != int_value) {
					UB.Local.Output.iOutputTotalKW[portIndex][UPSIndex] =int_value;
					//艾默生协议(6)只刷新0号主机
					if (UB.Local.UPSConfig.Protocol[portIndex][0] == 6) {
						UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;												
					}
					else{ //原有其它协议
						UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
					}
				}
			}
			break;
		case 1019:		// DfOutputTotalKVA
			//远端
			if (type >= 1 && type <= 20) {
				if (UB.UpsRemote.Output.iOutputTotalKVA[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Output.iOutputTotalKVA[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
				}
			} else {	//本地
				if (UB.Local.Output.iOutputTotalKVA[portIndex][UPSIndex] != int_value) {
					UB.Local.Output.iOutputTotalKVA[portIndex][UPSIndex] =int_value;
					//艾默生协议(6)只刷新0号主机
					if (UB.Local.UPSConfig.Protocol[portIndex][0] == 6) {
						UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;												
					}
					else{	//原有其它协议
						UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;													
					}
				}
			}
			break;
		case 1020:		// DfOutputPhase
			//远端
			if (type >= 1 && type <= 20) {
					if (UB.UpsRemote.Output.iOutputPhase[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Output.iOutputPhase[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
					UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;						
				}
			} else {	//本地
					if (UB.Local.Output.iOutputPhase[portIndex][UPSIndex] != int_value) {
					UB.Local.Output.iOutputPhase[portIndex][UPSIndex] =int_value;
					//艾默生协议(6)只刷新0号主机
					if (UB.Local.UPSConfig.Protocol[portIndex][0] == 6) {
						UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
						UB.Local.UPSWorking.iLayout_Low[portIndex][0] = 1;							
					}
					else{ //原有其它协议
						UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
						UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;						
					}
				}
			}
			break;
		case 1021:		// DfOutputVoltageRating
			//远端
			if (type >= 1 && type <= 20) {
				UB.UpsRemote.Output.iOutputVoltRating[portIndex][UPSIndex] =int_value;
			} else {	//本地
				UB.Local.Output.iOutputVoltRating[portIndex][UPSIndex] =int_value;
			}
			break;
		case 1022:		// DfIsSuportOutputFreq
			//远端
			if (type >= 1 && type <= 20) {
				if ( UB.UpsRemote.Output.isSuportOutputFreq[portIndex][UPSIndex] != int_value) {
					UB.UpsRemote.Output.isSuportOutputFreq[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
					UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;						
				}
			} else {	//本地
				if ( UB.Local.Output.isSuportOutputFreq[portIndex][UPSIndex] != int_value) {
					UB.Local.Output.isSuportOutputFreq[portIndex][UPSIndex] =int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;						
					UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;						
				}
			}
			// 同时按模块号更新设备协议
			cNetwork = null;
			if (type >= 1 && type <= 20) {
				cNetwork = UB.UpsRemote.Network;
			} else {
				cNetwork = UB.Local.Network;
			}
			if (deviceIndex < 0) {
				break;
			}
			cDevice = cNetwork.getDevice(deviceIndex, portIndex, UPSIndex);
			if (cDevice !=  null) {
				cDevice.setProtocol(int_value);
			}
			break;
		case 1023:		// DfOutputVoltFlag
			//远端
			if (type >= 1 && type <= 20) {
					if (UB.UpsRemote.Output.iOutputVoltFlag[portIndex][UPSIndex] != int_value) {			
					UB.UpsRemote.Output.iOutputVoltFlag[portIndex][UPSIndex] =int_value;
					UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;					
					UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;					
				}
			} else {	//本地
					if (UB.Local.Output.iOutputVoltFlag[portIndex][UPSIndex] != int_value) {
					UB.Local.Output.iOutputVoltFlag[portIndex][UPSIndex] =int_value;
					UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;		
					UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;				
				}
			}
			break;
	}
			return Ret;
	}
	


    public int RMIServerExit(int parm)
    {
        // Exit is requested only while both the monitor and the manager report 0; otherwise the
        // call does nothing, yet it still returns 1, so the return value never tells the caller
        // whether exit was requested.
        if (UB.Local.Working.iMonitorRunning == 0 && UB.Local.Working.iManagerRunning == 0) {
            // The value 2 in jalnoNo.testExit asks for exit, distinct from the 1 that RMIServerStop
            // writes.
            jalnoNo.testExit = 2;
        }
        return 1;
    }

    public int RMIServerStop(int parm)
    {
        // Stop is requested only while the monitor flag is 2 and the manager flag is 0; in any
        // other state the call is ignored and still returns 1.
        if (UB.Local.Working.iMonitorRunning == 2 && UB.Local.Working.iManagerRunning == 0) {
            jalnoNo.testExit = 1;
        }
        return 1;
    }

    public int WriteCFG(int module)
    {
        System.out.println("cclccl:------WriteCFG------");
        // A fresh UpsTools is built for every remote call, and the result of the matching UpsTools
        // method is returned unchanged to the caller.
        return (new UpsTools().uWriteCFG(module));
    }

    public int WriteDataLog(int module)
    {
        System.out.println("cclccl:------WriteDataLog------");
        return (new UpsTools().uWriteDataLog(module));
    }

    public int WriteEventLog(int module)
    {
        System.out.println("cclccl:------WriteEventLog------");
        return (new UpsTools().uWriteEventLog(module));
    }

    public int ReadCFG(int module)
    {
        System.out.println("cclccl:------ReadCFG------");
        return (new UpsTools().uReadCFG(module));
    }

    public int InitMemoryWithCFG(int module)
    {
        System.out.println("cclccl:------InitMemoryWithCFG------");
        return (new UpsTools().uInitMemoryWithCFG(module));
    }

    public int InitMemoryWithoutCFG(int module)
    {
        System.out.println("cclccl:------InitMemoryWithoutCFG------");
        return (new UpsTools().uInitMemoryWithoutCFG(module));
    }

    public void ClearCommandBuffer()
    {
        // All four command buffers are cleared over the same 5 by 129 range, so each must be at
        // least that large.
        for (int i = 0; i < 5; i++)
        {
            for (int j = 0; j < 129; j++)
            {
                UB.Local.Working.iImmediateRead[i][j] = 0;
                UB.Local.Working.iImmediateWrite[i][j] = 0;
                UB.Local.Working.iLongCommandRead[i][j] = 0;
                UB.Local.Working.iLongCommandWrite[i][j] = 0;
            }
        }
    }

    /**
     * Resets the shared per-module UPS readings that UB holds for all callers.
     */
    public void initPelreNex(boolean bDataOnly)
    {
        int i, j;

        for (i=0; i< 5; i++)
        {
            // Loop bounds of 5 modules by 129 entries must match the array sizes, or the loop
            // throws ArrayIndexOutOfBoundsException.
            UB.Local.UPSWorking.bModuleStatus[i]=0;
            for (j=0; j< 129; j++){
                UB.Local.Ident.iModelDetected[i][j] = 0;
                UB.Local.Ident.iAutoDetectModel[i][j] = 0;
                // sModel is cleared only when bDataOnly is true; when it is false, the model names
                // survive while every numeric field below is reset.
                if (bDataOnly == true) UB.Local.Ident.sModel[i][j] = "";
                UB.Local.Input.iInputFreq[i][j] = 0;
                UB.Local.Input.iInputVolt[i][j] = 0;
                UB.Local.Input.iMaxVolt[i][j] = 0;
                UB.Local.Input.iMinVolt[i][j] = 0;
                UB.Local.Input.iPositiveBUSVolt[i][j]= 0;    // BUS voltage +
                UB.Local.Input.iNegativeBUSVolt[i][j]= 0;    // BUS voltage -
                UB.Local.Input.iInputVoltR[i][j] = 0;
                UB.Local.Input.iInputVoltS[i][j] = 0;
                UB.Local.Input.iInputVoltT[i][j] = 0;
                UB.Local.Input.iInputVoltBpsR[i][j] = 0;
                UB.Local.Input.iInputVoltBpsS[i][j] = 0;
                UB.Local.Input.iInputVoltBpsT[i][j] = 0;
                UB.Local.Input.iInputBpsFreq[i][j] = 0;
                UB.Local.Output.iOutputFreq[i][j] = 0;
                UB.Local.Output.iOutputVolt[i][j] = 0;
                UB.Local.Output.iOutputLoad[i][j] = 0;
                UB.Local.Output.iOutputCurrent[i][j] = 0;
                UB.Local.Output.iOutputVoltR[i][j] = 0;
                UB.Local.Output.iOutputVoltS[i][j] = 0;
                UB.Local.Output.iOutputVoltT[i][j] = 0;
                UB.Local.Output.iOutputCurrentR[i][j] = 0;
                UB.Local.Output.iOutputCurrentS[i][j] = 0;
                UB.Local.Output.iOutputCurrentT[i][j] = 0;
                UB.Local.Output.iOutputWR[i][j] = 0;
                UB.Local.Output.iOutputWS[i][j] = 0;
                UB.Local.Output.iOutputWT[i][j] = 0;
                UB.Local.Output.iOutputVAR[i][j] = 0;
                UB.Local.Output.iOutputVAS[i][j] = 0;
                UB.Local.Output.iOutputVAT[i][j] = 0;
                UB.Local.Battery.iBatteryVoltNeg[i][j] = 0;
                UB.Local.Battery.iBatteryVolt[i][j] = 0;
                UB.Local.Battery.iSecsOnBattery [i][j] = 0;
                UB.Local.Battery.iEstTimeRemaining[i][j] = 0;
                UB.Local.Battery.iEstChargeRemaining[i][j] = 0;
                UB.Local.Battery.iBattTemp[i][j] = 0;
                UB.Local.Battery.iBatteryChargeSec[i][j] = 0;
                UB.Local.Battery.iBatteryChargeInit[i][j] = 0;
                UB.Local.UPSWorking.iUPSStatus[i][j] = 0;
                // The countdown timer is reset to 600, not 0, for every module and slot.
                UB.Local.UPSWorking.iCountdownTimer[i][j] = 600;
                UB.Local.UPSWorking.iLostCount[i][j] = 0;
                // The test result summary starts at 6 rather than 0.
                UB.Local.Test.iTestResultsSummary[i][j] = SNMPDataClass.TEST_RESULT_NOTINIT;
                UB.Local.Test.iTestType[i][j] = 0;
                UB.Local.UPSWorking.iATSStatus[i][j] = 0;
                UB.Local.UPSWorking.iExtendStatus[i][j] = 0;
            }
        }
    }



    /**
     * Mirrors module 0 of row iPidx into module iUidx: plain values are copied, per-phase current,
     * watt and VA values are split evenly by iPortSlotCnt, and status bits are synced one by one.
     * Any field that actually changes sets iLayout_High for this module, so an unchanged call
     * leaves the layout flags untouched. Calling it with iUidx 0 copies the module onto itself and
     * changes nothing.
     */
    public void copy3A3ModuleData(int iPidx, int iUidx, int iPortSlotCnt) {
        // 拷贝输入/输出/电池参数
        if (UB.Local.Input.iInputVoltR[iPidx][iUidx] != UB.Local.Input.iInputVoltR[iPidx][0]) {
            UB.Local.Input.iInputVoltR[iPidx][iUidx] = UB.Local.Input.iInputVoltR[iPidx][0];
            UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
        }
        if (UB.Local.Input.iInputVoltS[iPidx][iUidx] != UB.Local.Input.iInputVoltS[iPidx][0]) {
            UB.Local.Input.iInputVoltS[iPidx][iUidx] = UB.Local.Input.iInputVoltS[iPidx][0];
            UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
        }
        if (UB.Local.Input.iInputVoltT[iPidx][iUidx] != UB.Local.Input.iInputVoltT[iPidx][0]) {
            UB.Local.Input.iInputVoltT[iPidx][iUidx] = UB.Local.Input.iInputVoltT[iPidx][0];
            UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
        }
        if (UB.Local.Input.iInputFreq[iPidx][iUidx] != UB.Local.Input.iInputFreq[iPidx][0]) {
            UB.Local.Input.iInputFreq[iPidx][iUidx] = UB.Local.Input.iInputFreq[iPidx][0];
            UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
        }
        if (UB.Local.Output.iOutputVoltR[iPidx][iUidx] != UB.Local.Output.iOutputVoltR[iPidx][0]) {
            UB.Local.Output.iOutputVoltR[iPidx][iUidx] = UB.Local.Output.iOutputVoltR[iPidx][0];
            UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
        }
        if (UB.Local.Output.iOutputVoltS[iPidx][iUidx] != UB.Local.Output.iOutputVoltS[iPidx][0]) {
            UB.Local.Output.iOutputVoltS[iPidx][iUidx] = UB.Local.Output.iOutputVoltS[iPidx][0];
            UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
        }
        if (UB.Local.Output.iOutputVoltT[iPidx][iUidx] != UB.Local.Output.iOutputVoltT[iPidx][0]) {
            UB.Local.Output.iOutputVoltT[iPidx][iUidx] = UB.Local.Output.iOutputVoltT[iPidx][0];
            UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
        }
        // Guard against division by zero: with iPortSlotCnt 0 the shared values are zeroed instead
        // of divided. Integer division truncates, e.g. a current of 100 over 3 slots gives 33 per
        // module, so the module values need not add back up to the total.
        if (iPortSlotCnt != 0) {
            // The same quotient is computed in the test and in the assignment; keep them
            // identical, or the flag is set on every call even when nothing changed.
            if (UB.Local.Output.iOutputCurrentR[iPidx][iUidx] != UB.Local.Output.iOutputCurrentR[iPidx][0] / iPortSlotCnt) {
                UB.Local.Output.iOutputCurrentR[iPidx][iUidx] = UB.Local.Output.iOutputCurrentR[iPidx][0] / iPortSlotCnt;
                UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
            }
            if (UB.Local.Output.iOutputCurrentS[iPidx][iUidx] != UB.Local.Output.iOutputCurrentS[iPidx][0] / iPortSlotCnt) {
                UB.Local.Output.iOutputCurrentS[iPidx][iUidx] = UB.Local.Output.iOutputCurrentS[iPidx][0] / iPortSlotCnt;
                UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
            }
            if (UB.Local.Output.iOutputCurrentT[iPidx][iUidx] != UB.Local.Output.iOutputCurrentT[iPidx][0] / iPortSlotCnt) {
                UB.Local.Output.iOutputCurrentT[iPidx][iUidx] = UB.Local.Output.iOutputCurrentT[iPidx][0] / iPortSlotCnt;
                UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
            }
            if (UB.Local.Output.iOutputWR[iPidx][iUidx] != UB.Local.Output.iOutputWR[iPidx][0] / iPortSlotCnt) {
                UB.Local.Output.iOutputWR[iPidx][iUidx] = UB.Local.Output.iOutputWR[iPidx][0] / iPortSlotCnt;
                UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
            }
            if (UB.Local.Output.iOutputWS[iPidx][iUidx] != UB.Local.Output.iOutputWS[iPidx][0] / iPortSlotCnt) {
                UB.Local.Output.iOutputWS[iPidx][iUidx] = UB.Local.Output.iOutputWS[iPidx][0] / iPortSlotCnt;
                UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
            }
            if (UB.Local.Output.iOutputWT[iPidx][iUidx] != UB.Local.Output.iOutputWT[iPidx][0] / iPortSlotCnt) {
                UB.Local.Output.iOutputWT[iPidx][iUidx] = UB.Local.Output.iOutputWT[iPidx][0] / iPortSlotCnt;
                UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
            }
            if (UB.Local.Output.iOutputVAR[iPidx][iUidx] != UB.Local.Output.iOutputVAR[iPidx][0] / iPortSlotCnt) {
                UB.Local.Output.iOutputVAR[iPidx][iUidx] = UB.Local.Output.iOutputVAR[iPidx][0] / iPortSlotCnt;
                UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
            }
            if (UB.Local.Output.iOutputVAS[iPidx][iUidx] != UB.Local.Output.iOutputVAS[iPidx][0] / iPortSlotCnt) {
                UB.Local.Output.iOutputVAS[iPidx][iUidx] = UB.Local.Output.iOutputVAS[iPidx][0] / iPortSlotCnt;
                UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
            }
            if (UB.Local.Output.iOutputVAT[iPidx][iUidx] != UB.Local.Output.iOutputVAT[iPidx][0] / iPortSlotCnt) {
                UB.Local.Output.iOutputVAT[iPidx][iUidx] = UB.Local.Output.iOutputVAT[iPidx][0] / iPortSlotCnt;
                UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
            }
        } else {
            // With no slots the module carries no share of current or power, but voltages,
            // frequency, load and battery values above and below are still copied whole.
            if (UB.Local.Output.iOutputCurrentR[iPidx][iUidx] != 0) {
                UB.Local.Output.iOutputCurrentR[iPidx][iUidx] = 0;
                UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
            }
            if (UB.Local.Output.iOutputCurrentS[iPidx][iUidx] != 0) {
                UB.Local.Output.iOutputCurrentS[iPidx][iUidx] = 0;
                UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
            }
            if (UB.Local.Output.iOutputCurrentT[iPidx][iUidx] != 0) {
                UB.Local.Output.iOutputCurrentT[iPidx][iUidx] = 0;
                UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
            }
            if (UB.Local.Output.iOutputWR[iPidx][iUidx] != 0) {
                UB.Local.Output.iOutputWR[iPidx][iUidx] = 0;
                UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
            }
            if (UB.Local.Output.iOutputWS[iPidx][iUidx] != 0) {
                UB.Local.Output.iOutputWS[iPidx][iUidx] = 0;
                UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
            }
            if (UB.Local.Output.iOutputWT[iPidx][iUidx] != 0) {
                UB.Local.Output.iOutputWT[iPidx][iUidx] = 0;
                UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
            }
            if (UB.Local.Output.iOutputVAR[iPidx][iUidx] != 0) {
                UB.Local.Output.iOutputVAR[iPidx][iUidx] = 0;
                UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
            }
            if (UB.Local.Output.iOutputVAS[iPidx][iUidx] != 0) {
                UB.Local.Output.iOutputVAS[iPidx][iUidx] = 0;
                UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
            }
            if (UB.Local.Output.iOutputVAT[iPidx][iUidx] != 0) {
                UB.Local.Output.iOutputVAT[iPidx][iUidx] = 0;
                UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
            }
        }
        if (UB.Local.Output.iOutputLoad[iPidx][iUidx] != UB.Local.Output.iOutputLoad[iPidx][0]) {
            UB.Local.Output.iOutputLoad[iPidx][iUidx] = UB.Local.Output.iOutputLoad[iPidx][0];
            UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
        }

        if (UB.Local.Battery.iBatteryVolt[iPidx][iUidx] != UB.Local.Battery.iBatteryVolt[iPidx][0]) {
            UB.Local.Battery.iBatteryVolt[iPidx][iUidx] = UB.Local.Battery.iBatteryVolt[iPidx][0];
            UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
        }
        if (UB.Local.Battery.iBatteryVoltNeg[iPidx][iUidx] != UB.Local.Battery.iBatteryVoltNeg[iPidx][0]) {
            UB.Local.Battery.iBatteryVoltNeg[iPidx][iUidx] = UB.Local.Battery.iBatteryVoltNeg[iPidx][0];
            UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
        }
        if (UB.Local.Battery.iEstChargeRemaining[iPidx][iUidx] != UB.Local.Battery.iEstChargeRemaining[iPidx][0]) {
            UB.Local.Battery.iEstChargeRemaining[iPidx][iUidx] = UB.Local.Battery.iEstChargeRemaining[iPidx][0];
            UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
        }
        // Fault code is compared by content, so neither entry may be null; an absent code has to
        // be stored as a string, not null. A changed code raises both layout flags, unlike the
        // numeric fields, which raise only the high one.
        if (!UB.Local.UPSWorking.sFaultCode[iPidx][iUidx].equals(UB.Local.UPSWorking.sFaultCode[iPidx][0])) {
            UB.Local.UPSWorking.sFaultCode[iPidx][iUidx] = UB.Local.UPSWorking.sFaultCode[iPidx][0];
            UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
            UB.Local.UPSWorking.iLayout_Low[iPidx][iUidx] = 1;
        }
        // Status bits are edited on this local copy and written back once at the end, so the
        // layout and tree flags are raised at most once however many bits change.
        int iTempUPSStatus = UB.Local.UPSWorking.iUPSStatus[iPidx][iUidx];
        int iProjectUPSStatus = UB.Local.UPSWorking.iUPSStatus[iPidx][0];
        // Read before the battery-test bit is handled; it is reread after that block, because that
        // block may rewrite the stored result.
        int iBatteryTestResult = UB.Local.Test.iTestResultsSummary[iPidx][iUidx];

        // 按主模块(索引0)的状态位同步子模块状态，状态位变化时记录事件
        if (sutil.sCheckUPSStatus(iProjectUPSStatus, 32) == 1) {
            if (sutil.sCheckUPSStatus(iTempUPSStatus, 32) == 0) {
                iTempUPSStatus = sutil.sSetUPSStatus(iTempUPSStatus, 32);
                UB.Local.UPSWorking.iLastEvent1[iPidx][iUidx] = UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx];
                UB.Local.UPSWorking.lLastEventTime1[iPidx][iUidx] = UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx];
                UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx] = 6;
                UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx] = System.currentTimeMillis();
            }
        } else {
            if (sutil.sCheckUPSStatus(iTempUPSStatus, 32) == 1) {
                iTempUPSStatus = sutil.sClearUPSStatus(iTempUPSStatus, 32);
                UB.Local.UPSWorking.iLastEvent1[iPidx][iUidx] = UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx];
                UB.Local.UPSWorking.lLastEventTime1[iPidx][iUidx] = UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx];
                UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx] = 2;
                UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx] = System.currentTimeMillis();
            }
        }
        // Only the rising edge of this bit is logged; clearing it records no event.
        if (sutil.sCheckUPSStatus(iProjectUPSStatus, 2) == 1) {
            if (sutil.sCheckUPSStatus(iTempUPSStatus, 2) == 0) {
                iTempUPSStatus = sutil.sSetUPSStatus(iTempUPSStatus, 2);
                UB.Local.UPSWorking.iLastEvent1[iPidx][iUidx] = UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx];
                UB.Local.UPSWorking.lLastEventTime1[iPidx][iUidx] = UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx];
                UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx] = 13;
                UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx] = System.currentTimeMillis();

            }
        } else {
            if (sutil.sCheckUPSStatus(iTempUPSStatus, 2) == 1) {
                iTempUPSStatus = sutil.sClearUPSStatus(iTempUPSStatus, 2);
            }
        }
        if (sutil.sCheckUPSStatus(iProjectUPSStatus, 64) == 1) {
            if (sutil.sCheckUPSStatus(iTempUPSStatus, 64) == 0) {
                iTempUPSStatus = sutil.sSetUPSStatus(iTempUPSStatus, 64);
                // Checks bit 32768 on the copy being built. That bit is never synced in this
                // method, so its value is this module's own. While it is set, bit 64 is still set
                // but no event 20 is written.
                if (sutil.sCheckUPSStatus(iTempUPSStatus, 32768) == 0) {
                    UB.Local.UPSWorking.iLastEvent1[iPidx][iUidx] = UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx];
                    UB.Local.UPSWorking.lLastEventTime1[iPidx][iUidx] = UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx];
                    UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx] = 20;
                    UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx] = System.currentTimeMillis();
                }
            }
        } else {
            if (sutil.sCheckUPSStatus(iTempUPSStatus, 64) == 1) {
                iTempUPSStatus = sutil.sClearUPSStatus(iTempUPSStatus, 64);
                UB.Local.UPSWorking.iLastEvent1[iPidx][iUidx] = UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx];
                UB.Local.UPSWorking.lLastEventTime1[iPidx][iUidx] = UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx];
                UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx] = 5;
                UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx] = System.currentTimeMillis();
            }
        }
        // 电池测试状态位：置位时测试结果记为5，清除时由5恢复为1
        if (sutil.sCheckUPSStatus(iProjectUPSStatus, 512) == 1) {
            if (sutil.sCheckUPSStatus(iTempUPSStatus, 512) == 0) {
                iTempUPSStatus = sutil.sSetUPSStatus(iTempUPSStatus, 512);
                if (iBatteryTestResult != 5) {
                    UB.Local.UPSWorking.iLastEvent1[iPidx][iUidx] = UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx];
                    UB.Local.UPSWorking.lLastEventTime1[iPidx][iUidx] = UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx];
                    UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx] = 19;
                    UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx] = System.currentTimeMillis();
                    UB.Local.Test.iTestResultsSummary[iPidx][iUidx] = 5;
                }
            }
        } else {
            if (sutil.sCheckUPSStatus(iTempUPSStatus, 512) == 1) {
                iTempUPSStatus = sutil.sClearUPSStatus(iTempUPSStatus, 512);
                if (iBatteryTestResult == 5) {
                    UB.Local.UPSWorking.iLastEvent1[iPidx][iUidx] = UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx];
                    UB.Local.UPSWorking.lLastEventTime1[iPidx][iUidx] = UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx];
                    UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx] = 15;
                    UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx] = System.currentTimeMillis();
                    UB.Local.Test.iTestResultsSummary[iPidx][iUidx] = 1;
                }
            }
        }
        // Refreshed because the block above may have set the result to 5 or 1; testing the old
        // value could copy 3 over a test that has just started.
        iBatteryTestResult = UB.Local.Test.iTestResultsSummary[iPidx][iUidx];
        // 主模块测试结果为3且子模块不为5或3时，子模块同步为3
        if ((UB.Local.Test.iTestResultsSummary[iPidx][0] == 3) && (iBatteryTestResult != 5) && (iBatteryTestResult != 3)) {
            UB.Local.Test.iTestResultsSummary[iPidx][iUidx] = 3;
            UB.Local.UPSWorking.iLastEvent1[iPidx][iUidx] = UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx];
            UB.Local.UPSWorking.lLastEventTime1[iPidx][iUidx] = UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx];
            UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx] = 17;
            UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx] = System.currentTimeMillis();
        }
        // Event 15 is also the code used when the battery test ends above, so the same code can
        // come from two places.
        if (sutil.sCheckUPSStatus(iProjectUPSStatus, 1) == 1) {
            if (sutil.sCheckUPSStatus(iTempUPSStatus, 1) == 0) {
                iTempUPSStatus = sutil.sSetUPSStatus(iTempUPSStatus, 1);
                UB.Local.UPSWorking.iLastEvent1[iPidx][iUidx] = UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx];
                UB.Local.UPSWorking.lLastEventTime1[iPidx][iUidx] = UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx];
                UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx] = 15;
                UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx] = System.currentTimeMillis();
            }
        } else {
            if (sutil.sCheckUPSStatus(iTempUPSStatus, 1) == 1) {
                iTempUPSStatus = sutil.sClearUPSStatus(iTempUPSStatus, 1);
            }
        }
        if (sutil.sCheckUPSStatus(iProjectUPSStatus, 4096) == 1) {
            if (sutil.sCheckUPSStatus(iTempUPSStatus, 4096) == 0) {
                iTempUPSStatus = sutil.sSetUPSStatus(iTempUPSStatus, 4096);
                UB.Local.UPSWorking.iLastEvent1[iPidx][iUidx] = UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx];
                UB.Local.UPSWorking.lLastEventTime1[iPidx][iUidx] = UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx];
                UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx] = 30;
                UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx] = System.currentTimeMillis();
            }
        } else {
            if (sutil.sCheckUPSStatus(iTempUPSStatus, 4096) == 1) {
                iTempUPSStatus = sutil.sClearUPSStatus(iTempUPSStatus, 4096);
            }
        }
        if (sutil.sCheckUPSStatus(iProjectUPSStatus, 4) == 1) {
            if (sutil.sCheckUPSStatus(iTempUPSStatus, 4) == 0) {
                iTempUPSStatus = sutil.sSetUPSStatus(iTempUPSStatus, 4);
                UB.Local.UPSWorking.iLastEvent1[iPidx][iUidx] = UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx];
                UB.Local.UPSWorking.lLastEventTime1[iPidx][iUidx] = UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx];
                UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx] = 7;
                UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx] = System.currentTimeMillis();
            }
        } else {
            if (sutil.sCheckUPSStatus(iTempUPSStatus, 4) == 1) {
                iTempUPSStatus = sutil.sClearUPSStatus(iTempUPSStatus, 4);
            }
        }
        if (sutil.sCheckUPSStatus(iProjectUPSStatus, 262144) == 1) {
            if (sutil.sCheckUPSStatus(iTempUPSStatus, 262144) == 0) {
                iTempUPSStatus = sutil.sSetUPSStatus(iTempUPSStatus, 262144);
                UB.Local.UPSWorking.iLastEvent1[iPidx][iUidx] = UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx];
                UB.Local.UPSWorking.lLastEventTime1[iPidx][iUidx] = UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx];
                UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx] = 54;
                UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx] = System.currentTimeMillis();
            }
        } else {
            if (sutil.sCheckUPSStatus(iTempUPSStatus, 262144) == 1) {
                iTempUPSStatus = sutil.sClearUPSStatus(iTempUPSStatus, 262144);
            }
        }
        if (sutil.sCheckUPSStatus(iProjectUPSStatus, 1024) == 1) {
            if (sutil.sCheckUPSStatus(iTempUPSStatus, 1024) == 0) {
                iTempUPSStatus = sutil.sSetUPSStatus(iTempUPSStatus, 1024);
                UB.Local.UPSWorking.iLastEvent1[iPidx][iUidx] = UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx];
                UB.Local.UPSWorking.lLastEventTime1[iPidx][iUidx] = UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx];
                UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx] = 29;
                UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx] = System.currentTimeMillis();
            }
        } else {
            if (sutil.sCheckUPSStatus(iTempUPSStatus, 1024) == 1) {
                iTempUPSStatus = sutil.sClearUPSStatus(iTempUPSStatus, 1024);
            }
        }
        if (sutil.sCheckUPSStatus(iProjectUPSStatus, 2048) == 1) {
            if (sutil.sCheckUPSStatus(iTempUPSStatus, 2048) == 0) {
                iTempUPSStatus = sutil.sSetUPSStatus(iTempUPSStatus, 2048);
                UB.Local.UPSWorking.iLastEvent1[iPidx][iUidx] = UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx];
                UB.Local.UPSWorking.lLastEventTime1[iPidx][iUidx] = UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx];
                UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx] = 31;
                UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx] = System.currentTimeMillis();
            }
        } else {
            if (sutil.sCheckUPSStatus(iTempUPSStatus, 2048) == 1) {
                iTempUPSStatus = sutil.sClearUPSStatus(iTempUPSStatus, 2048);
            }
        }
        if (sutil.sCheckUPSStatus(iProjectUPSStatus, 8192) == 1) {
            if (sutil.sCheckUPSStatus(iTempUPSStatus, 8192) == 0) {
                iTempUPSStatus = sutil.sSetUPSStatus(iTempUPSStatus, 8192);
                UB.Local.UPSWorking.iLastEvent1[iPidx][iUidx] = UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx];
                UB.Local.UPSWorking.lLastEventTime1[iPidx][iUidx] = UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx];
                UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx] = 33;
                UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx] = System.currentTimeMillis();

            }
        } else {
            if (sutil.sCheckUPSStatus(iTempUPSStatus, 8192) == 1) {
                iTempUPSStatus = sutil.sClearUPSStatus(iTempUPSStatus, 8192);
            }
        }
        if (sutil.sCheckUPSStatus(iProjectUPSStatus, 16384) == 1) {
            if (sutil.sCheckUPSStatus(iTempUPSStatus, 16384) == 0) {
                iTempUPSStatus = sutil.sSetUPSStatus(iTempUPSStatus, 16384);
                UB.Local.UPSWorking.iLastEvent1[iPidx][iUidx] = UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx];
                UB.Local.UPSWorking.lLastEventTime1[iPidx][iUidx] = UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx];
                UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx] = 32;
                UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx] = System.currentTimeMillis();
            }
        } else {
            if (sutil.sCheckUPSStatus(iTempUPSStatus, 16384) == 1) {
                iTempUPSStatus = sutil.sClearUPSStatus(iTempUPSStatus, 16384);
            }
        }
        if (sutil.sCheckUPSStatus(iProjectUPSStatus, 65536) == 1) {
            if (sutil.sCheckUPSStatus(iTempUPSStatus, 65536) == 0) {
                iTempUPSStatus = sutil.sSetUPSStatus(iTempUPSStatus, 65536);
                UB.Local.UPSWorking.iLastEvent1[iPidx][iUidx] = UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx];
                UB.Local.UPSWorking.lLastEventTime1[iPidx][iUidx] = UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx];
                UB.Local.UPSWorking.iLastEvent2[iPidx][iUidx] = 42;
                UB.Local.UPSWorking.lLastEventTime2[iPidx][iUidx] = System.currentTimeMillis();
            }
        } else {
            if (sutil.sCheckUPSStatus(iTempUPSStatus, 65536) == 1) {
                iTempUPSStatus = sutil.sClearUPSStatus(iTempUPSStatus, 65536);
            }
        }
        // Write back only on a real change; a change also raises the global tree flag, which no
        // field-only change above does.
        if (UB.Local.UPSWorking.iUPSStatus[iPidx][iUidx] != iTempUPSStatus) {
            UB.Local.UPSWorking.iUPSStatus[iPidx][iUidx] = iTempUPSStatus;
            UB.Local.UPSWorking.iLayout_High[iPidx][iUidx] = 1;
            UB.Local.UPSWorking.iLayout_Low[iPidx][iUidx] = 1;
            UB.Local.Working.iLayout_Tree = 1;
        }
    }


	// Sums the outputs of every active module (bits of bModuleStatus) into block 0 of the port
	public void setAUPSMasterData(int portIndex)  {
		int iCntCurrentR = 0;
		int iCntPowerWR = 0;
		int iCntPowerVAR = 0;
		int iCntcfgPowerW = 0;
		int iCntcfgPowerVA = 0;
		
		int iCntCurrentS = 0;
		int iCntPowerWS = 0;
		int iCntPowerVAS = 0;
		
		
		int iCntCurrentT = 0;
		int iCntPowerWT = 0;
		int iCntPowerVAT = 0;
		
		int iCntPowerW = 0;
		int iCntPowerVA = 0;
		
		
		int iAupsinfo = 0;
		iAupsinfo = UB.Local.UPSWorking.bModuleStatus[portIndex];
		// Bit n of bModuleStatus selects module block n+1; block 0 is the total, so bits above 5
		// are ignored and a status of 0 sets every total to 0.
		if((iAupsinfo &(1<<0)) !=0){
			iCntCurrentR +=   UB.Local.Output.iOutputCurrentR[portIndex][1];	
			iCntCurrentS +=   UB.Local.Output.iOutputCurrentS[portIndex][1];
			iCntCurrentT +=   UB.Local.Output.iOutputCurrentT[portIndex][1];
			iCntPowerWR +=    UB.Local.Output.iOutputWR[portIndex][1];
			iCntPowerWS +=    UB.Local.Output.iOutputWS[portIndex][1];
			iCntPowerWT +=    UB.Local.Output.iOutputWT[portIndex][1];
			iCntPowerVAR+=    UB.Local.Output.iOutputVAR[portIndex][1];
			iCntPowerVAS+=    UB.Local.Output.iOutputVAS[portIndex][1];
			iCntPowerVAT+=    UB.Local.Output.iOutputVAT[portIndex][1];
			iCntPowerW  +=   UB.Local.Output.iOutputTotalKW[portIndex][1];
			iCntPowerVA	+=   UB.Local.Output.iOutputTotalKVA[portIndex][1];
			// Each active module adds a fixed 32 W and 40 VA to the configured capacity; three
			// active modules give 96 and 120.
			iCntcfgPowerW += 32;
			iCntcfgPowerVA += 40;

		}
		if((iAupsinfo &(1<<1)) !=0){
			iCntCurrentR +=   UB.Local.Output.iOutputCurrentR[portIndex][2];	
			iCntCurrentS +=   UB.Local.Output.iOutputCurrentS[portIndex][2];
			iCntCurrentT +=   UB.Local.Output.iOutputCurrentT[portIndex][2];
			iCntPowerWR +=    UB.Local.Output.iOutputWR[portIndex][2];
			iCntPowerWS +=    UB.Local.Output.iOutputWS[portIndex][2];
			iCntPowerWT +=    UB.Local.Output.iOutputWT[portIndex][2];
			iCntPowerVAR+=    UB.Local.Output.iOutputVAR[portIndex][2];
			iCntPowerVAS+=    UB.Local.Output.iOutputVAS[portIndex][2];
			iCntPowerVAT+=    UB.Local.Output.iOutputVAT[portIndex][2];
			iCntPowerW  +=   UB.Local.Output.iOutputTotalKW[portIndex][2];
			iCntPowerVA	+=   UB.Local.Output.iOutputTotalKVA[portIndex][2];
			iCntcfgPowerW += 32;
			iCntcfgPowerVA += 40;
		}
		if((iAupsinfo &(1<<2)) !=0){
			iCntCurrentR +=   UB.Local.Output.iOutputCurrentR[portIndex][3];	
			iCntCurrentS +=   UB.Local.Output.iOutputCurrentS[portIndex][3];
			iCntCurrentT +=   UB.Local.Output.iOutputCurrentT[portIndex][3];
			iCntPowerWR +=    UB.Local.Output.iOutputWR[portIndex][3];
			iCntPowerWS +=    UB.Local.Output.iOutputWS[portIndex][3];
			iCntPowerWT +=    UB.Local.Output.iOutputWT[portIndex][3];
			iCntPowerVAR+=    UB.Local.Output.iOutputVAR[portIndex][3];
			iCntPowerVAS+=    UB.Local.Output.iOutputVAS[portIndex][3];
			iCntPowerVAT+=    UB.Local.Output.iOutputVAT[portIndex][3];
			iCntPowerW  +=    UB.Local.Output.iOutputTotalKW[portIndex][3];
			iCntPowerVA	+=    UB.Local.Output.iOutputTotalKVA[portIndex][3];
			iCntcfgPowerW += 32;
			iCntcfgPowerVA += 40;
		}
		if((iAupsinfo &(1<<3)) !=0){
			iCntCurrentR +=   UB.Local.Output.iOutputCurrentR[portIndex][4];	
			iCntCurrentS +=   UB.Local.Output.iOutputCurrentS[portIndex][4];
			iCntCurrentT +=   UB.Local.Output.iOutputCurrentT[portIndex][4];
			iCntPowerWR +=    UB.Local.Output.iOutputWR[portIndex][4];
			iCntPowerWS +=    UB.Local.Output.iOutputWS[portIndex][4];
			iCntPowerWT +=    UB.Local.Output.iOutputWT[portIndex][4];
			iCntPowerVAR+=    UB.Local.Output.iOutputVAR[portIndex][4];
			iCntPowerVAS+=    UB.Local.Output.iOutputVAS[portIndex][4];
			iCntPowerVAT+=    UB.Local.Output.iOutputVAT[portIndex][4];
			iCntPowerW  +=    UB.Local.Output.iOutputTotalKW[portIndex][4];
			iCntPowerVA	+=   UB.Local.Output.iOutputTotalKVA[portIndex][4];
			iCntcfgPowerW += 32;
			iCntcfgPowerVA += 40;
		}
		if((iAupsinfo &(1<<4)) !=0){
			iCntCurrentR +=   UB.Local.Output.iOutputCurrentR[portIndex][5];	
			iCntCurrentS +=    UB.Local.Output.iOutputCurrentS[portIndex][5];
			iCntCurrentT +=    UB.Local.Output.iOutputCurrentT[portIndex][5];
			iCntPowerWR +=    UB.Local.Output.iOutputWR[portIndex][5];
			iCntPowerWS +=    UB.Local.Output.iOutputWS[portIndex][5];
			iCntPowerWT +=    UB.Local.Output.iOutputWT[portIndex][5];
			iCntPowerVAR+=    UB.Local.Output.iOutputVAR[portIndex][5];
			iCntPowerVAS+=    UB.Local.Output.iOutputVAS[portIndex][5];
			iCntPowerVAT+=    UB.Local.Output.iOutputVAT[portIndex][5];
			iCntPowerW  +=   UB.Local.Output.iOutputTotalKW[portIndex][5];
			iCntPowerVA	+=   UB.Local.Output.iOutputTotalKVA[portIndex][5];
			iCntcfgPowerW += 32;
			iCntcfgPowerVA += 40;
		}
		if((iAupsinfo &(1<<5)) !=0){
			iCntCurrentR +=   UB.Local.Output.iOutputCurrentR[portIndex][6];	
			iCntCurrentS +=    UB.Local.Output.iOutputCurrentS[portIndex][6];
			iCntCurrentT +=    UB.Local.Output.iOutputCurrentT[portIndex][6];
			iCntPowerWR +=    UB.Local.Output.iOutputWR[portIndex][6];
             iCntPowerWS +=    UB.Local.Output.iOutputWS[portIndex][6];
             iCntPowerWT +=    UB.Local.Output.iOutputWT[portIndex][6];
             iCntPowerVAR+=    UB.Local.Output.iOutputVAR[portIndex][6];
             iCntPowerVAS+=    UB.Local.Output.iOutputVAS[portIndex][6];
             iCntPowerVAT+=    UB.Local.Output.iOutputVAT[portIndex][6];
             iCntPowerW  +=   UB.Local.Output.iOutputTotalKW[portIndex][6];
             iCntPowerVA	+=   UB.Local.Output.iOutputTotalKVA[portIndex][6];
             iCntcfgPowerW += 32;
             iCntcfgPowerVA += 40;
		}
		// Block 0 is written only when the sum differs, and any change raises
		// iLayout_High[portIndex][0], so an unchanged total leaves the flag as it was rather than
		// clearing it.
		if( UB.Local.Output.iOutputCurrentR[portIndex][0] != iCntCurrentR )
		{
			 UB.Local.Output.iOutputCurrentR[portIndex][0] = iCntCurrentR;
			 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
		} 
		if( UB.Local.Output.iOutputCurrentS[portIndex][0] != iCntCurrentS )
		{
			 UB.Local.Output.iOutputCurrentS[portIndex][0] = iCntCurrentS;
			 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
		} 
		if( UB.Local.Output.iOutputCurrentT[portIndex][0] != iCntCurrentT )
		{
			 UB.Local.Output.iOutputCurrentT[portIndex][0] = iCntCurrentT;
			 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
		}
		if( UB.Local.Output.iOutputWR[portIndex][0] != iCntPowerWR )
		{
			 UB.Local.Output.iOutputWR[portIndex][0] = iCntPowerWR;
			 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
		}
		if( UB.Local.Output.iOutputWS[portIndex][0] != iCntPowerWS )
		{
			 UB.Local.Output.iOutputWS[portIndex][0] = iCntPowerWS;
			 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
		}
		if( UB.Local.Output.iOutputWT[portIndex][0] != iCntPowerWT )
		{
			 UB.Local.Output.iOutputWT[portIndex][0] = iCntPowerWT;
			 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
		}
		
		if( UB.Local.Output.iOutputVAR[portIndex][0] != iCntPowerVAR )
		{
			 UB.Local.Output.iOutputVAR[portIndex][0] = iCntPowerVAR;
			 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
		}
		if( UB.Local.Output.iOutputVAS[portIndex][0] != iCntPowerVAS )
		{
			 UB.Local.Output.iOutputVAS[portIndex][0] = iCntPowerVAS;
			 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
		}
		if( UB.Local.Output.iOutputVAT[portIndex][0] != iCntPowerVAT )
		{
			 UB.Local.Output.iOutputVAT[portIndex][0] = iCntPowerVAT;
			 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
		}
		if( UB.Local.Output.iOutputTotalKW[portIndex][0] != iCntPowerW )
		{
			 UB.Local.Output.iOutputTotalKW[portIndex][0] = iCntPowerW;
			 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
		}
		if( UB.Local.Output.iOutputTotalKVA[portIndex][0] != iCntPowerVA )
		{
			 UB.Local.Output.iOutputTotalKVA[portIndex][0] = iCntPowerVA;
			 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
		}	
		if( UB.Local.Ident.iConfigPowerW[portIndex][0] != iCntcfgPowerW )
		{
			 UB.Local.Ident.iConfigPowerW[portIndex][0] = iCntcfgPowerW;
			 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
		}
		if( UB.Local.Ident.iConfigPowerVA[portIndex][0] != iCntcfgPowerVA )
		{
			 UB.Local.Ident.iConfigPowerVA[portIndex][0] = iCntcfgPowerVA;
			 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
		}
		

		// Blocks 1 to 6 each get the same fixed 32 and 40 per module, matching the amounts added
		// to block 0 above, and are rewritten every call whether or not the module is active.
		for( int i = 1; i < 7; i++ ) {   
			if( UB.Local.Ident.iConfigPowerW[portIndex][i] != 32 )
			{
				UB.Local.Ident.iConfigPowerW[portIndex][i] = 32;
				UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
			}
			
			if(UB.Local.Ident.iConfigPowerVA[portIndex][i] != 40 )
			{
				UB.Local.Ident.iConfigPowerVA[portIndex][i] = 40;
				UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
			}
		}
		
	}
	/**
	 * Resets the configuration for ports 0 to 4 and UPS slots 0 to 128; arrays must hold at least
	 * those sizes or this throws ArrayIndexOutOfBoundsException.
	 */
	public void initPortInfo()
	{
		int   i;
	
		UB.Local.UPSConfig.iPortNo = 0;

		for( i = 0; i < 5; i++)	
		{
			UB.Local.UPSConfig.sComPort[i] = " ";
			UB.Local.UPSConfig.UPSNumber[i] = 0;
			
			for(int j = 0; j < 129; j++) {
				// 999 marks an unassigned address; the battery defaults of 600 and 120 are set per
				// slot alongside it.
				UB.Local.UPSConfig.UPSAddress[i][j] = 999;
				UB.Local.UPSConfig.Protocol[i][j] = 0;
				UB.Local.Battery.iBatteryBackupTime[i][j] = 600;
				UB.Local.Battery.iUPSOffDelayTime[i][j] = 120;
				UB.Local.Battery.iShutdownBatteryLow[i][j] = 1;
				UB.Local.Battery.iShutdownByUPS[i][j] = 1;
				UB.Local.Battery.isParallel[i][j] = 0;
				
			}
		}
	}

	
	
	
	/**
	 * The long command text goes out first with index -1 as message 119, then message 112 carries
	 * the index, so the receiver holds the text before the follow-up arrives. The command is
	 * addressed to UPS 0 of the port. Always returns 1.
	 */
	public int SendLongCommand(int platform,int index , String longCommand, int bIndex, int portIndex){
		
		SendLongCommand(platform, index, longCommand, bIndex, portIndex, 0);
		
		return 1;
	}
	
	/**
	 * Same two-step order as the overload above, addressed to a single UPS through upsIndex.
	 */
	public int SendLongCommand(int platform,int index , String longCommand, int bIndex, int portIndex, int upsIndex)
	{
		setUPSInfoData(platform, 119, -1, longCommand, -1L, portIndex, upsIndex, -1, bIndex);	
		setDataIntExt(platform, 112, portIndex, index, upsIndex, bIndex);
		
		return 1;
	}
	
	
	public int DataLogRecord(int platform )
	{
		return new UpsTools().uDataLogRecord(platform);
	}
	
	public int EventLogRecord( int platform , int event_id , String string , String sPort, String sUPS ,String sFaultCode ,int iModuleIndex)
	{
		return new UpsTools().uEventLogRecord(platform,event_id, string, sPort,sUPS, sFaultCode ,iModuleIndex);
	}
	
	public int WriteMsgFile( String msg )
	{
		return new UpsTools().uWriteMsgFile(msg);
	}
	
	public void deleteWanAgent(int index) {
		UB.Local.Network.deleteWanAgent(index);
	}
	
	
	
	public int ReadSNMPCFG(int platform) {
		return new UpsTools().uReadSNMPCFG(platform);
	}

	public void InitSNMPCFG(int platform) {
		new UpsTools().uInitSNMPCFG(platform);
	}
	
	/**
	 * The general configuration is written before the SNMP one, and only the result of the SNMP
	 * write is returned.
	 */
	public	int	WriteSNMPCFG( int platform )
	{
		new UpsTools().uWriteCFG(platform);
		return new UpsTools().uWriteSNMPCFG(platform);
	}
	
	public int SNMPEventLog(int platform, String areaName,
			String deviceName, String sIP, String sDate,
			String sTime, String sEvent, int evId) {
		return new UpsTools().uSNMPEventLog(
				platform, areaName,
				deviceName, sIP, sDate,
				sTime, sEvent, evId);
	}
	
	/**
	 * Looks up SNMP strings by message ID, using Index0 as the entry; Port and Index are not read.
	 * An unknown ID returns null, while known IDs return whatever is stored, so callers must
	 * handle null.
	 */
	public String getDataString3(int Port, int MessageID, int Index0, int Index) {

		String Ret=""; 
         
        switch( MessageID ) {
            case 4002: 
                Ret =UB.SNMP.SNMPConfig.sAreaName[Index0];
           break; 
           case 4005: 
               Ret =UB.SNMP.SNMPConfig.sDeviceName[Index0];
              break; 
           case 4006: 
               Ret =UB.SNMP.SNMPConfig.sDeviceIP[Index0];
              break; 
           case 4055: 
               Ret =UB.SNMP.SNMPConfig.sCommunity[Index0];
              break; 
           case 4058: 
               // 4058 ignores Index0 because sEvent is a single value.
               Ret =UB.SNMP.SNMPConfig.sEvent;
              break; 
           case 4102: 
               Ret =UB.SNMP.SNMPData.upsModel[Index0];
              break; 
           case 4164: 
               Ret =UB.SNMP.SNMPData.sEmdAlarm1Name[Index0];
              break; 
           case 4166: 
               Ret =UB.SNMP.SNMPData.sEmdAlarm2Name[Index0];
              break; 
           case 4180: 
               Ret =UB.SNMP.SNMPData.vendor[Index0];
              break; 
           case 4181: 
               Ret =UB.SNMP.SNMPData.version[Index0];
              break; 
           case 4183: 
               Ret =UB.SNMP.SNMPData.serialNo[Index0];
              break; 
           case 4312: 
               Ret =UB.SNMP.SNMPData.upsFaultCode[Index0];
              break; 
          
           default: 
        	   Ret=null;
          }
         
		return Ret;
	}

  
  // Returns the SNMP config/data value for the given index, or -1 for an unknown index.
  public int getDataInt6(int platform, int index, int arrayIndex, int bIndex) {
		// Every path overwrites this starting value: either a matched case or the default.
		int Ret = 1;
		// Case numbers must stay unique, because duplicate labels do not compile. Numbers in the
		// gaps (4102, 4117 to 4119, 4164, 4166 and others) fall through to the default.
		switch(index) 
		{
		    // The scalar config cases ignore arrayIndex, so any arrayIndex gives the same result
		    // for them.
		    case 4001: Ret = (int)(UB.SNMP.SNMPConfig.iAreaNo); break;
		    case 4004: Ret = (int)(UB.SNMP.SNMPConfig.iDeviceNo); break;
		    // Array cases do not check bounds. An arrayIndex outside the array throws
		    // ArrayIndexOutOfBoundsException to the caller instead of returning -1.
		    case 4007: Ret = (int)UB.SNMP.SNMPConfig.iDeviceInAreaIndex[arrayIndex]; break;
		    case 4008: Ret = (int)UB.SNMP.SNMPConfig.iDeviceType[arrayIndex]; break;
		    case 4056: Ret = (int)(UB.SNMP.SNMPConfig.freeBufNum); break;
		    // This case has no cast, unlike its neighbours, so the field must already be
		    // assignable to int.
		    case 4057: Ret = (UB.SNMP.SNMPConfig.iEventLogLength); break;

		    case 4059: Ret = (int)UB.SNMP.SNMPConfig.snmpVersion[arrayIndex]; break;

		    // From here on, values come from SNMPData rather than SNMPConfig, and each one is
		    // indexed per entry by arrayIndex.
		    case 4101: Ret = UB.SNMP.SNMPData.iDeviceIndex[arrayIndex]; break;

		    case 4103: Ret = UB.SNMP.SNMPData.iInputVolt[arrayIndex]; break;
		    case 4104: Ret = UB.SNMP.SNMPData.iInputFreq[arrayIndex]; break;
		    case 4105: Ret = UB.SNMP.SNMPData.iOutputFreq[arrayIndex]; break;
		    case 4106: Ret = UB.SNMP.SNMPData.iOutputVolt[arrayIndex]; break;
		    case 4107: Ret = UB.SNMP.SNMPData.iOutputLoad[arrayIndex]; break;
		    case 4108: Ret = UB.SNMP.SNMPData.iOutputSource[arrayIndex]; break;
		    case 4109: Ret = UB.SNMP.SNMPData.iBatteryVolt[arrayIndex]; break;
		    case 4110: Ret = UB.SNMP.SNMPData.batteryTemperature[arrayIndex]; break;
		    case 4111: Ret = UB.SNMP.SNMPData.iSecsOnBattery[arrayIndex]; break;
		    case 4112: Ret = UB.SNMP.SNMPData.iEstMinsRemaining[arrayIndex]; break;
		    case 4113: Ret = UB.SNMP.SNMPData.iEstChargeRemaining[arrayIndex]; break;
		    case 4114: Ret = UB.SNMP.SNMPData.upsBatteryStatus[arrayIndex]; break;
		    case 4115: Ret = UB.SNMP.SNMPData.iTestResultsSummary[arrayIndex]; break;
		    case 4116: Ret = UB.SNMP.SNMPData.iUPSStatus[arrayIndex]; break;

		    case 4120: Ret = UB.SNMP.SNMPData.iLayout_Low[arrayIndex]; break;
		    case 4121: Ret = UB.SNMP.SNMPData.iLayout_High[arrayIndex]; break;

		    case 4122: Ret = UB.SNMP.SNMPData.iInputLines[arrayIndex]; break;
		    case 4123: Ret = UB.SNMP.SNMPData.iOutputLines[arrayIndex]; break;

		    case 4124: Ret = UB.SNMP.SNMPData.iInputVoltS[arrayIndex]; break;
		    case 4125: Ret = UB.SNMP.SNMPData.iInputVoltT[arrayIndex]; break;
		    case 4126: Ret = UB.SNMP.SNMPData.iOutputVoltS[arrayIndex]; break;
		    case 4127: Ret = UB.SNMP.SNMPData.iOutputVoltT[arrayIndex]; break;
		    case 4128: Ret = UB.SNMP.SNMPData.iOutputCurrentR[arrayIndex]; break;
		    case 4129: Ret = UB.SNMP.SNMPData.iOutputCurrentS[arrayIndex]; break;
		    case 4130: Ret = UB.SNMP.SNMPData.iOutputCurrentT[arrayIndex]; break;

		    case 4131: Ret = UB.SNMP.SNMPData.iOutputPowerR[arrayIndex]; break;
		    case 4132: Ret = UB.SNMP.SNMPData.iOutputPowerS[arrayIndex]; break;
		    case 4133: Ret = UB.SNMP.SNMPData.iOutputPowerT[arrayIndex]; break;

		    case 4136: Ret = UB.SNMP.SNMPData.iInputCurrentR[arrayIndex]; break;
		    case 4137: Ret = UB.SNMP.SNMPData.iInputCurrentS[arrayIndex]; break;
		    case 4138: Ret = UB.SNMP.SNMPData.iInputCurrentT[arrayIndex]; break;
		    case 4139: Ret = UB.SNMP.SNMPData.iOutputLoadS[arrayIndex]; break;
		    case 4140: Ret = UB.SNMP.SNMPData.iOutputLoadT[arrayIndex]; break;
		    case 4141: Ret = UB.SNMP.SNMPData.iInputVoltBpsR[arrayIndex]; break;
		    case 4142: Ret = UB.SNMP.SNMPData.iInputVoltBpsS[arrayIndex]; break;
		    case 4143: Ret = UB.SNMP.SNMPData.iInputVoltBpsT[arrayIndex]; break;
		    case 4144: Ret = UB.SNMP.SNMPData.iInputBpsFreq[arrayIndex]; break;


		    case 4160: Ret = UB.SNMP.SNMPData.iEmdType[arrayIndex]; break;
		    case 4161: Ret = UB.SNMP.SNMPData.iEmdTemperature[arrayIndex]; break;
		    case 4162: Ret = UB.SNMP.SNMPData.iEmdHumidity[arrayIndex]; break;
		    case 4163: Ret = UB.SNMP.SNMPData.iEmdAlarm1Status[arrayIndex]; break;
		    case 4165: Ret = UB.SNMP.SNMPData.iEmdAlarm2Status[arrayIndex]; break;
		    case 4167: Ret = UB.SNMP.SNMPData.iEmdTempHighPoint[arrayIndex]; break;
		    case 4168: Ret = UB.SNMP.SNMPData.iEmdTempHighStatus[arrayIndex]; break;
		    case 4169: Ret = UB.SNMP.SNMPData.iEmdTempLowPoint[arrayIndex]; break;
		    case 4170: Ret = UB.SNMP.SNMPData.iEmdTempLowStatus[arrayIndex]; break;
		    case 4171: Ret = UB.SNMP.SNMPData.iEmdHumHighPoint[arrayIndex]; break;
		    case 4172: Ret = UB.SNMP.SNMPData.iEmdHumHighStatus[arrayIndex]; break;
		    case 4173: Ret = UB.SNMP.SNMPData.iEmdHumLowPoint[arrayIndex]; break;
		    case 4174: Ret = UB.SNMP.SNMPData.iEmdHumLowStatus[arrayIndex]; break;

		    case 4176: Ret = UB.SNMP.SNMPData.iUpsConfigOutputVA[arrayIndex]; break;
		    case 4177: Ret = UB.SNMP.SNMPData.iUpsConfigConfigOverLoadSetPoint[arrayIndex]; break;
		    case 4178: Ret = UB.SNMP.SNMPData.iUpsConfigConfigOverTemperatureSetPoint[arrayIndex]; break;
		    case 4179: Ret = UB.SNMP.SNMPData.freeBuf[arrayIndex]; break;

		    case 4182: Ret = UB.SNMP.SNMPData.type[arrayIndex]; break;

		    case 4185: Ret = UB.SNMP.SNMPData.pBusVolt[arrayIndex]; break;
		    case 4186: Ret = UB.SNMP.SNMPData.nBusVolt[arrayIndex]; break;


		    case 4188: Ret = UB.SNMP.SNMPData.iOutputVAR[arrayIndex]; break;
		    case 4189: Ret = UB.SNMP.SNMPData.iOutputVAS[arrayIndex]; break;
		    case 4190: Ret = UB.SNMP.SNMPData.iOutputVAT[arrayIndex]; break;

		    case 4191: Ret = UB.SNMP.SNMPData.presentHeadroomWatts[arrayIndex]; break;
		    case 4192: Ret = UB.SNMP.SNMPData.peakHeadroomWatts[arrayIndex]; break;
		    case 4193: Ret = UB.SNMP.SNMPData.peakConsumptionWatts[arrayIndex]; break;

		    case 4195: Ret = UB.SNMP.SNMPData.presentConsumptionKWH[arrayIndex]; break;
		    case 4196: Ret = UB.SNMP.SNMPData.cumulativeKWH[arrayIndex]; break;

		    // These are plain reads of shared static state, with no locking in this method. A
		    // value may change between two calls that read related fields, such as lastEventId1
		    // and lastEventId2.
		    case 4300: Ret = UB.SNMP.SNMPData.lastEventId1[arrayIndex]; break;
		    case 4301: Ret = UB.SNMP.SNMPData.lastEventId2[arrayIndex]; break;

		    case 4304: Ret = UB.SNMP.SNMPData.shutdownRemainSecT[arrayIndex]; break;
		    case 4305: Ret = UB.SNMP.SNMPData.shutdownRemainSec1[arrayIndex]; break;
		    case 4306: Ret = UB.SNMP.SNMPData.shutdownRemainSec2[arrayIndex]; break;
		    case 4307: Ret = UB.SNMP.SNMPData.upsOffDelay[arrayIndex]; break;

		    case 4308: Ret = UB.SNMP.SNMPData.inSources[arrayIndex]; break;
		    case 4309: Ret = UB.SNMP.SNMPData.emdAlarm1Type[arrayIndex]; break;
		    case 4310: Ret = UB.SNMP.SNMPData.emdAlarm2Type[arrayIndex]; break;
		    case 4311: Ret = UB.SNMP.SNMPData.workingMode[arrayIndex]; break;

		    case 4313: Ret = UB.SNMP.SNMPData.upsTemperature[arrayIndex]; break;
		    case 4314: Ret = UB.SNMP.SNMPData.negBattVolt[arrayIndex]; break;

		    // -1 marks an unknown index, but a known field can also hold -1. The return value
		    // alone does not tell the two apart.
		    default:
		    	Ret = -1;
		    	break;
		}
		return Ret;
		

	}


	public int setData9(int platform, int index, int d, String s, long newValue, int b)
	{
		int n = 1;
		switch(index)
		{
			case 4001:
				if (UB.SNMP.SNMPConfig.iAreaNo != d)
				{
					UB.SNMP.SNMPConfig.iAreaNo = d;
				}
				break;
			case 4002:
				UB.SNMP.SNMPConfig.sAreaName[(int)newValue] = s;
				break;
			case 4004:
				if (UB.SNMP.SNMPConfig.iDeviceNo != d)
				{
					UB.SNMP.SNMPConfig.iDeviceNo = d;
				}
				break;
			case 4005:
				UB.SNMP.SNMPConfig.sDeviceName[(int)newValue] = s;
				break;
			case 4006:
				UB.SNMP.SNMPConfig.sDeviceIP[(int)newValue] = s;
				break;
			case 4007:
				if (UB.SNMP.SNMPConfig.iDeviceInAreaIndex[(int)newValue] != d)
				{
					UB.SNMP.SNMPConfig.iDeviceInAreaIndex[(int)newValue] = d;
				}
				break;
			case 4008:
				UB.SNMP.SNMPConfig.iDeviceType[(int)newValue] = d;
				break;
			case 4055:
				UB.SNMP.SNMPConfig.sCommunity[(int)newValue] = s;
				break;
			case 4056:
				if (UB.SNMP.SNMPConfig.freeBufNum != d)
				{
					UB.SNMP.SNMPConfig.freeBufNum = d;
				}
				break;
			case 4057:
				UB.SNMP.SNMPConfig.iEventLogLength = d;
				break;
			case 4059:
				UB.SNMP.SNMPConfig.snmpVersion[(int)newValue] = d;
				break;
			case 4101:
				UB.SNMP.SNMPData.iDeviceIndex[(int)newValue] = d;
				break;
			case 4102:
				if (UB.SNMP.SNMPData.upsModel[(int)newValue] == null || !UB.SNMP.SNMPData.upsModel[(int)newValue].equals(s))
				{
					UB.SNMP.SNMPData.upsModel[(int)newValue] = s;
					UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4103:
				if (UB.SNMP.SNMPData.iInputVolt[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iInputVolt[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4104:
				if (UB.SNMP.SNMPData.iInputFreq[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iInputFreq[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4105:
				if (UB.SNMP.SNMPData.iOutputFreq[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputFreq[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4106:
				if (UB.SNMP.SNMPData.iOutputVolt[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputVolt[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4107:
				if (UB.SNMP.SNMPData.iOutputLoad[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputLoad[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
					UB.Local.Working.iUpdate_TreeSNMP = 1;
				}
				break;
			case 4108:
				UB.SNMP.SNMPData.iOutputSource[(int)newValue] = d;
				break;
			case 4109:
				if (UB.SNMP.SNMPData.iBatteryVolt[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iBatteryVolt[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4110:
				if (UB.SNMP.SNMPData.batteryTemperature[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.batteryTemperature[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4111:
				if (UB.SNMP.SNMPData.iSecsOnBattery[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iSecsOnBattery[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4112:
				if (UB.SNMP.SNMPData.iEstMinsRemaining[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEstMinsRemaining[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4113:
				if (UB.SNMP.SNMPData.iEstChargeRemaining[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEstChargeRemaining[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4114:
				UB.SNMP.SNMPData.upsBatteryStatus[(int)newValue] = d;
				break;
			case 4115:
				if (UB.SNMP.SNMPData.iTestResultsSummary[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iTestResultsSummary[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
					UB.Local.Working.iUpdate_TreeSNMP = 1;
				}
				break;
			case 4116:
				if (UB.SNMP.SNMPData.iUPSStatus[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iUPSStatus[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
					UB.Local.Working.iUpdate_TreeSNMP = 1;
				}
				break;
			case 4120:
				UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
				break;
			case 4121:
				UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				break;
			case 4122:
				if (UB.SNMP.SNMPData.iInputLines[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iInputLines[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4123:
				if (UB.SNMP.SNMPData.iOutputLines[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputLines[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4124:
				if (UB.SNMP.SNMPData.iInputVoltS[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iInputVoltS[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4125:
				if (UB.SNMP.SNMPData.iInputVoltT[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iInputVoltT[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4126:
				if (UB.SNMP.SNMPData.iOutputVoltS[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputVoltS[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4127:
				if (UB.SNMP.SNMPData.iOutputVoltT[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputVoltT[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4128:
				if (UB.SNMP.SNMPData.iOutputCurrentR[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputCurrentR[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4129:
				if (UB.SNMP.SNMPData.iOutputCurrentS[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputCurrentS[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4130:
				if (UB.SNMP.SNMPData.iOutputCurrentT[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputCurrentT[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4131:
				if (UB.SNMP.SNMPData.iOutputPowerR[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputPowerR[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4132:
				if (UB.SNMP.SNMPData.iOutputPowerS[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputPowerS[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4133:
				if (UB.SNMP.SNMPData.iOutputPowerT[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputPowerT[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4136:
				if (UB.SNMP.SNMPData.iInputCurrentR[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iInputCurrentR[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4137:
				if (UB.SNMP.SNMPData.iInputCurrentS[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iInputCurrentS[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4138:
				if (UB.SNMP.SNMPData.iInputCurrentT[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iInputCurrentT[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4139:
				if (UB.SNMP.SNMPData.iOutputLoadS[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputLoadS[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4140:
				if (UB.SNMP.SNMPData.iOutputLoadT[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputLoadT[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4141:
				if (UB.SNMP.SNMPData.iInputVoltBpsR[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iInputVoltBpsR[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4142:
				if (UB.SNMP.SNMPData.iInputVoltBpsS[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iInputVoltBpsS[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4143:
				if (UB.SNMP.SNMPData.iInputVoltBpsT[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iInputVoltBpsT[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4144:
				if (UB.SNMP.SNMPData.iInputBpsFreq[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iInputBpsFreq[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4160:
				if (UB.SNMP.SNMPData.iEmdType[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEmdType[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
					UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
				}
				break;
			case 4161:
				if (UB.SNMP.SNMPData.iEmdTemperature[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEmdTemperature[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4162:
				if (UB.SNMP.SNMPData.iEmdHumidity[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEmdHumidity[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4163:
				if (UB.SNMP.SNMPData.iEmdAlarm1Status[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEmdAlarm1Status[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
					UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
				}
				break;
			case 4164:
				if (UB.SNMP.SNMPData.sEmdAlarm1Name[(int)newValue] == null || !UB.SNMP.SNMPData.sEmdAlarm1Name[(int)newValue].equals(s))
				{
					UB.SNMP.SNMPData.sEmdAlarm1Name[(int)newValue] = s;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
					UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
				}
				break;
			case 4165:
				if (UB.SNMP.SNMPData.iEmdAlarm2Status[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEmdAlarm2Status[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
					UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
				}
				break;
			case 4166:
				if (UB.SNMP.SNMPData.sEmdAlarm2Name[(int)newValue] == null || !UB.SNMP.SNMPData.sEmdAlarm2Name[(int)newValue].equals(s))
				{
					UB.SNMP.SNMPData.sEmdAlarm2Name[(int)newValue] = s;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
					UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
				}
				break;
			case 4167:
				if (UB.SNMP.SNMPData.iEmdTempHighPoint[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEmdTempHighPoint[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4168:
				if (UB.SNMP.SNMPData.iEmdTempHighStatus[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEmdTempHighStatus[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4169:
				if (UB.SNMP.SNMPData.iEmdTempLowPoint[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEmdTempLowPoint[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4170:
				if (UB.SNMP.SNMPData.iEmdTempLowStatus[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEmdTempLowStatus[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4171:
				if (UB.SNMP.SNMPData.iEmdHumHighPoint[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEmdHumHighPoint[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4172:
				if (UB.SNMP.SNMPData.iEmdHumHighStatus[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEmdHumHighStatus[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4173:
				if (UB.SNMP.SNMPData.iEmdHumLowPoint[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEmdHumLowPoint[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4174:
				if (UB.SNMP.SNMPData.iEmdHumLowStatus[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEmdHumLowStatus[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4176:
				if (UB.SNMP.SNMPData.iUpsConfigOutputVA[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iUpsConfigOutputVA[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4177:
				if (UB.SNMP.SNMPData.iUpsConfigConfigOverLoadSetPoint[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iUpsConfigConfigOverLoadSetPoint[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4178:
				if (UB.SNMP.SNMPData.iUpsConfigConfigOverTemperatureSetPoint[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iUpsConfigConfigOverTemperatureSetPoint[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4179:
				UB.SNMP.SNMPData.freeBuf[(int)newValue] = d;
				break;
			case 4180:
				if (UB.SNMP.SNMPData.vendor[(int)newValue] == null || !UB.SNMP.SNMPData.vendor[(int)newValue].equals(s))
				{
					UB.SNMP.SNMPData.vendor[(int)newValue] = s;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4181:
				if (UB.SNMP.SNMPData.version[(int)newValue] == null || !UB.SNMP.SNMPData.version[(int)newValue].equals(s))
				{
					UB.SNMP.SNMPData.version[(int)newValue] = s;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4182:
				if (UB.SNMP.SNMPData.type[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.type[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4183:
				if (UB.SNMP.SNMPData.serialNo[(int)newValue] == null || !UB.SNMP.SNMPData.serialNo[(int)newValue].equals(s))
				{
					UB.SNMP.SNMPData.serialNo[(int)newValue] = s;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4185:
				if (UB.SNMP.SNMPData.pBusVolt[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.pBusVolt[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4186:
				if (UB.SNMP.SNMPData.nBusVolt[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.nBusVolt[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4187:
				if (UB.SNMP.SNMPData.upsRTC[d] != newValue)
				{
					UB.SNMP.SNMPData.upsRTC[d] = newValue;
					UB.SNMP.SNMPData.iLayout_High[d] = 1;
				}
				break;
			case 4188:
				if (UB.SNMP.SNMPData.iOutputVAR[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputVAR[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4189:
				if (UB.SNMP.SNMPData.iOutputVAS[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputVAS[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4190:
				if (UB.SNMP.SNMPData.iOutputVAT[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputVAT[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4191:
				if (UB.SNMP.SNMPData.presentHeadroomWatts[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.presentHeadroomWatts[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4192:
				if (UB.SNMP.SNMPData.peakHeadroomWatts[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.peakHeadroomWatts[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4193:
				if (UB.SNMP.SNMPData.peakConsumptionWatts[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.peakConsumptionWatts[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4194:
				if (UB.SNMP.SNMPData.peakConsumptionWattsTimestamp[d] != newValue)
				{
					UB.SNMP.SNMPData.peakConsumptionWattsTimestamp[d] = newValue;
					UB.SNMP.SNMPData.iLayout_High[d] = 1;
				}
				break;
			case 4195:
				if (UB.SNMP.SNMPData.presentConsumptionKWH[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.presentConsumptionKWH[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4196:
				if (UB.SNMP.SNMPData.cumulativeKWH[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.cumulativeKWH[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4197:
				if (UB.SNMP.SNMPData.cumulativeKWHTimestamp[d] != newValue)
				{
					UB.SNMP.SNMPData.cumulativeKWHTimestamp[d] = newValue;
					UB.SNMP.SNMPData.iLayout_High[d] = 1;
				}
				break;
			case 4198:
				if (UB.SNMP.SNMPData.lUPSStatusLong[d] != newValue)
				{
					UB.SNMP.SNMPData.lUPSStatusLong[d] = newValue;
					UB.SNMP.SNMPData.iLayout_High[d] = 1;
					UB.SNMP.SNMPData.iLayout_Low[d] = 1;
					UB.Local.Working.iUpdate_TreeSNMP = 1;
				}
				break;
			case 4199:
				if (UB.SNMP.SNMPData.peakHeadroomWattsTimestamp[d] != newValue)
				{
					UB.SNMP.SNMPData.peakHeadroomWattsTimestamp[d] = newValue;
					UB.SNMP.SNMPData.iLayout_High[d] = 1;
				}
				break;
			case 4300:
				if (UB.SNMP.SNMPData.lastEventId1[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.lastEventId1[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4301:
				if (UB.SNMP.SNMPData.lastEventId2[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.lastEventId2[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4302:
				if (UB.SNMP.SNMPData.lastEventTime1[d] != newValue)
				{
					UB.SNMP.SNMPData.lastEventTime1[d] = newValue;
					UB.SNMP.SNMPData.iLayout_High[d] = 1;
				}
				break;
			case 4303:
				if (UB.SNMP.SNMPData.lastEventTime2[d] != newValue)
				{
					UB.SNMP.SNMPData.lastEventTime2[d] = newValue;
					UB.SNMP.SNMPData.iLayout_High[d] = 1;
				}
				break;
			case 4304:
				if (UB.SNMP.SNMPData.shutdownRemainSecT[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.shutdownRemainSecT[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4305:
				if (UB.SNMP.SNMPData.shutdownRemainSec1[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.shutdownRemainSec1[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4306:
				if (UB.SNMP.SNMPData.shutdownRemainSec2[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.shutdownRemainSec2[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4307:
				if (UB.SNMP.SNMPData.upsOffDelay[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.upsOffDelay[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4308:
				if (UB.SNMP.SNMPData.inSources[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.inSources[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4309:
				if (UB.SNMP.SNMPData.emdAlarm1Type[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.emdAlarm1Type[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4310:
				if (UB.SNMP.SNMPData.emdAlarm2Type[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.emdAlarm2Type[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4311:
				if (UB.SNMP.SNMPData.workingMode[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.workingMode[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4312:
				if (UB.SNMP.SNMPData.upsFaultCode[(int)newValue] == null || !UB.SNMP.SNMPData.upsFaultCode[(int)newValue].equals(s))
				{
					UB.SNMP.SNMPData.upsFaultCode[(int)newValue] = s;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4313:
				if (UB.SNMP.SNMPData.upsTemperature[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.upsTemperature[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4314:
				if (UB.SNMP.SNMPData.negBattVolt[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.negBattVolt[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4315:
				if (UB.SNMP.SNMPData.extStatus[d] != newValue)
				{
					UB.SNMP.SNMPData.extStatus[d] = newValue;
					UB.SNMP.SNMPData.iLayout_High[d] = 1;
					UB.SNMP.SNMPData.iLayout_Low[d] = 1;
					UB.Local.Working.iUpdate_TreeSNMP = 1;
				}
				break;
			default:
				n = -1;
				break;
		}
		return n;
	}
	
	public int WriteEventLog(int platform, String filename) throws RemoteException
    {
        return new UpsTools().uWriteEventLog(platform,filename);
    }
	
	public String ReadTreeUpdateInfo()
	{
		String n = "-1";
		if (UB.Local.Working.iTreeActionRead != UB.Local.Working.iTreeActionWrite)
		{
			UB.Local.Working.iTreeActionRead += 1;
			if (UB.Local.Working.iTreeActionRead >= 1280)
			{
				UB.Local.Working.iTreeActionRead = 0;
			}
			n = UB.Local.Working.sTreeActionBuffer[UB.Local.Working.iTreeActionRead];
		}
		return n;
	}
	
	public void WriteTreeUpdateInfo(String d)
	{
		if (UB.Local.Working.iTreeActionWrite == UB.Local.Working.iTreeActionRead)
		{
			UB.Local.Working.iTreeActionWrite += 1;
			if (UB.Local.Working.iTreeActionWrite >= 1280)
			{
				UB.Local.Working.iTreeActionWrite = 0;
			}
			UB.Local.Working.sTreeActionBuffer[UB.Local.Working.iTreeActionWrite] = d;
		}
		else
		{
			if (!UB.Local.Working.sTreeActionBuffer[UB.Local.Working.iTreeActionWrite].equals(d))
			{
				UB.Local.Working.iTreeActionWrite += 1;
				if (UB.Local.Working.iTreeActionWrite >= 1280)
				{
					UB.Local.Working.iTreeActionWrite = 0;
				}
				UB.Local.Working.sTreeActionBuffer[UB.Local.Working.iTreeActionWrite] = d;
			}
		}
	}
	
	public int checkManagerRunning()
	{
		int n = UB.Local.Working.iManagerRunning;
		if (UB.Local.Working.iManagerRunning == 0)
		{
			UB.Local.Working.iManagerRunning = 1;
		}
		return n;
	}
	
	public int checkMonitorRunning()
	{
		int n = UB.Local.Working.iMonitorRunning;
		if (UB.Local.Working.iMonitorRunning == 0)
		{
			UB.Local.Working.iMonitorRunning = 1;
			UB.Local.Working.iLayout_Tree = 1;
		}
		return n;
	}
}
