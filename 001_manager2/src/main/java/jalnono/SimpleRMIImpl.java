package jalnono;

import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import pelrenex.UB;

/**
 * Each instance publishes itself in the RMI registry under a caller-supplied name; the int index
 * arguments of the getters select which shared UB field is read.
 */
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

    
}
