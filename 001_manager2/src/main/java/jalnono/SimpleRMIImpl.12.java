package jalnono;

import java.rmi.server.UnicastRemoteObject;
import pelrenex.UB;
import pelrenex.UpsTools;

// This file is an excerpt of the abstract class SimpleRMIImpl. It shows the remote
// methods that report or change the server's run state, the methods that forward
// write, read and initialise requests to UpsTools, and methods that clear the
// command buffers and reset the per-module UPS data arrays.
public abstract class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {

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
        UpsTools objUpsTools = new UpsTools();
        return (objUpsTools.uWriteCFG(module));
    }

    public int WriteDataLog(int module)
    {
        System.out.println("cclccl:------WriteDataLog------");
        UpsTools objUpsTools = new UpsTools();
        return (objUpsTools.uWriteDataLog(module));
    }

    public int WriteEventLog(int module)
    {
        System.out.println("cclccl:------WriteEventLog------");
        UpsTools objUpsTools = new UpsTools();
        return (objUpsTools.uWriteEventLog(module));
    }

    public int ReadCFG(int module)
    {
        System.out.println("cclccl:------ReadCFG------");
        UpsTools objUpsTools = new UpsTools();
        return (objUpsTools.uReadCFG(module));
    }

    public int InitMemoryWithCFG(int module)
    {
        System.out.println("cclccl:------InitMemoryWithCFG------");
        UpsTools objUpsTools = new UpsTools();
        return (objUpsTools.uInitMemoryWithCFG(module));
    }

    public int InitMemoryWithoutCFG(int module)
    {
        System.out.println("cclccl:------InitMemoryWithoutCFG------");
        UpsTools objUpsTools = new UpsTools();
        return (objUpsTools.uInitMemoryWithoutCFG(module));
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
                UB.Local.Test.iTestResultsSummary[i][j] = 6;
                UB.Local.Test.iTestType[i][j] = 0;
                UB.Local.UPSWorking.iATSStatus[i][j] = 0;
                UB.Local.UPSWorking.iExtendStatus[i][j] = 0;
            }
        }
    }

}
