/*
 * Pairs each buffer with read and write index fields: the event action, pop message, tree action
 * and monitor action buffers each have one pair, and the immediate and long command buffers have
 * one pair per [port][UPS]. Because no constructor fills anything, string buffers start with null
 * slots and every int starts at 0.
 */
package pelrenex;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Run-time state shared by the programs: file names, run flags and the ring buffers
 * of commands, actions and messages. It is not part of a saved configuration.
 */
public class WorkingClass implements Serializable {
    /**
     * A raw list kept apart from the fixed-size buffers, so it grows without a length limit.
     */
    public ArrayList popMessageLinux = new ArrayList();
    public String sCfgFile = "";
    public String sDataLogFile = "";
    public String sErrorFile = "";
    public String sEventLogFile = "";
    public String sFilePath = "";
    public String sGeneralMessage = "";
    public String SNMPEventLog = "";
    public String sSNMPFile = "";
    public String sTempFile = "";
    public String sTrapFile = "";
    public String sEventActionBuffer[] = new String[128];
    public String sPopMessageBuffer[] = new String[128];
    /**
     * 1280 slots, ten times the 128 of the event and pop message buffers; a read or write index
     * must stay within 0 to 1279.
     */
    public String sTreeActionBuffer[] = new String[1280];
    public int iMonitorActionBuffer[] = new int[32];
    /**
     * 5 × 129 × 128 gives 82,560 entries in each of these two tables, all serialized whenever
     * PelreNex.Clone copies the buffer.
     */
    public int iImmediateBuffer[][][] = new int[5][129][128];
    public String sLongCommandBuffer[][][] = new String[5][129][128];
    public int iImmediateRead[][] = new int[5][129];
    public int iImmediateWrite[][] = new int[5][129];
    public int iLongCommandRead[][] = new int[5][129];
    public int iLongCommandWrite[][] = new int[5][129];
    public int iAutoSearchEnable;
    public int iEventActionRead;
    public int iEventActionWrite;
    public int iGeneralMessageTime;
    public int iInitedCFGFile;
    public int iLayout_Tree;
    public int iManagerRunning;
    public int iManagerRunTest;
    public int iMonitorActionRead;
    public int iMonitorActionWrite;
    public int iMonitorIniting;
    public int iMonitorRunning;
    public int iMonitorRunTest;
    public int iOSName;
    public int iPopMessageRead;
    public int iPopMessageWrite;
    public int iRunningInitCFGFile;
    public int iSearchComPort;
    public int iSearchingComPort;
    public int iSettingLanguage;
    public int isExitAll;
    public int iShutdownSaveFile;
    public int iStopMonitor;
    public int iTreeActionRead;
    public int iTreeActionWrite;
    public int iUpdate_TreeSNMP;
    public int iWarnMonitorRunning;
    public int trayIconRunning;
}
