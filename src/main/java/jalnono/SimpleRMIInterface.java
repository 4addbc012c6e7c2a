package jalnono;

import java.rmi.Remote;
import java.rmi.RemoteException;

import brasanex.snmpm.rmi.SearchUps;

/**
 * The remote face of the shared store, bound as "SimpleRMIImpl" by jalnoNo. Every program (agent,
 * manager, tray icon, stop command) reads and writes the store through it. The int index
 * arguments name the field; a bIndex/bufferIndex of 1 to 20 selects the remote buffer
 * (UB.UpsRemote), any other value the local one (UB.Local).
 */
public interface SimpleRMIInterface extends Remote {

    /**
     * Every method here can throw RemoteException when the server is unreachable; jalnoNo counts
     * such failures in a row to decide when to exit.
     */
    long getDataLong(int platform, int index, int bIndex) throws RemoteException;

    long getUPSInfoLong(int platform, int index, int portIndex, int UPSIndex, int bufferIndex) throws RemoteException;

    /**
     * jalnoNo reads single items as getDataInt(0, item, -1, 0): arrayIndex -1, and bIndex 0, which
     * lies outside 1 to 20 and so selects the local buffer.
     */
    int getDataInt(int platform, int index, int arrayIndex, int bIndex) throws RemoteException;

    int getDataIntExt(int platform, int index, int arrayIndex, int bIndex, int ext) throws RemoteException;

    String getDataStringExt(int platform, int index, int arrayIndex, int bIndex, int ext) throws RemoteException;

    String getDataString(int platform, int index, int arrayIndex, int bIndex) throws RemoteException;

    int getUPSInfoInt(int platform, int index, int portIndex, int UPSIndex, int arrayIndex, int bufferIndex) throws RemoteException;

    String getUPSInfoString(int iUPSType, int iGetSum, int iDevices, int iPort, int iDevice, int iRoot) throws RemoteException;

    /**
     * jalnoNo writes as setData(0, 133, 0, "", -1, 0): the second argument names the item and the
     * third is the int value stored.
     */
    int setData(int iUPSType, int iSetSum, int iValue, String sValue, long lValue, int iRoot) throws RemoteException;

    int setDataIntExt(int platform, int index, int i1, int d1, long L1, int bIndex) throws RemoteException;

    int setUPSInfoData(int client_platform, int index, int int_value, String str_value, long longMS,
            int portIndex, int UPSIndex, int deviceIndex, int type) throws RemoteException;

    int RMIServerExit(int parm) throws RemoteException;

    int RMIServerStop(int parm) throws RemoteException;

    int WriteCFG(int module) throws RemoteException;

    int WriteDataLog(int module) throws RemoteException;

    int WriteEventLog(int module) throws RemoteException;

    /**
     * Overload that takes the target file name instead of a module number.
     */
    int WriteEventLog(int platform, String filename) throws RemoteException;

    int ReadCFG(int module) throws RemoteException;

    int InitMemoryWithCFG(int module) throws RemoteException;

    int InitMemoryWithoutCFG(int module) throws RemoteException;

    void ClearCommandBuffer() throws RemoteException;

    void initPelreNex(boolean bDataOnly) throws RemoteException;

    void copy3A3ModuleData(int iPidx, int iUidx, int iPortSlotCnt) throws RemoteException;

    void setAUPSMasterData(int portIndex) throws RemoteException;

    void initPortInfo() throws RemoteException;

    int SendLongCommand(int platform, int index, String longCommand, int bIndex, int portIndex, int upsIndex) throws RemoteException;

    int DataLogRecord(int platform) throws RemoteException;

    int EventLogRecord(int platform, int event_id, String string, String sPort, String sUPS, String sFaultCode, int iModuleIndex) throws RemoteException;

    int WriteMsgFile(String msg) throws RemoteException;

    void deleteWanAgent(int index) throws RemoteException;

    int ReadSNMPCFG(int platform) throws RemoteException;

    void InitSNMPCFG(int platform) throws RemoteException;

    int WriteSNMPCFG(int platform) throws RemoteException;

    int SNMPEventLog(int platform, String areaName, String deviceName, String sIP, String sDate,
            String sTime, String sEvent, int evId) throws RemoteException;

    /**
     * jalnoNo does not call this; its poll loop uses its own private static checkManagerRunning.
     */
    int checkManagerRunning() throws RemoteException;

    int checkMonitorRunning() throws RemoteException;

    /**
     * The SNMP device search state shared by the manager and the agent.
     */
    SearchUps getSearchUps() throws RemoteException;

    /**
     * The SNMP trap port setting (snmpport.cfg).
     */
    PortInter getPortInter() throws RemoteException;

    /**
     * Whether the agent's SNMP session is open on the trap port.
     */
    boolean getSnmpOpened() throws RemoteException;

    /**
     * The server's implementation guards this flag with the same lock as its getter.
     */
    void setSnmpOpened(boolean opened) throws RemoteException;

    /**
     * Set by the manager after a trap port change; the agent then reopens its SNMP session.
     */
    boolean getReopenSnmp() throws RemoteException;

    void setReopenSnmp(boolean reopen) throws RemoteException;
}
