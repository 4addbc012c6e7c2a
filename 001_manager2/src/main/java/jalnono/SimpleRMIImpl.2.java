package jalnono;
import java.rmi.server.UnicastRemoteObject;
import pelrenex.UB;

/**
 * Abstract RMI server object whose getters map a numeric index onto a field of UB.UpsRemote or
 * UB.Local, chosen by bIndex; indexes a getter does not know fall through to the next getter in
 * the chain.
 */
public abstract class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {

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
}
