package jalnono;
import java.rmi.server.UnicastRemoteObject;
import pelrenex.UB;

import privozo.sutil;

/**
 * 远程接口的实现类 这个类将远程连接变成一个远程服务并且实现远程接口
 */

public abstract class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {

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

}
