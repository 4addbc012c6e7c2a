package manager2;

import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import sclass.SSNMPProt1Class;



/**
 * Polls the selected device with SNMP GET requests built from per-protocol lists of OID_ARRAY
 * indexes. Each reDraw call sends at most one PDU.
 */
public class replySNMPMgr implements SnmpClient,Runnable
{
  /**
   * OID_ARRAY indexes polled for protocols 8 and 17, in this order.
   */
  int[] Brasanex_3A3_Send={
    15, 81, 87, 90, 91, 92, 93, 94, 95, 96, 107, 112, 152, 104, 113, 4, 20, 34, 72, 100, 9, 23,
    25, 26, 106, 105, 136, 43, 24, 89, 145, 191, 192, 193, 201, 198
  };

  /**
   * Send_Count wraps to 0 on reaching this value in the protocol 8/17 branch.
   */
  static int Brasanex_3A3_Send_No=35;
  /**
   * OID_ARRAY indexes polled for protocol 6, in this order.
   */
  int[] Brasanex_ARRAY_Send={
    81, 87, 89, 90, 91, 92, 93, 94, 95, 96, 152, 107, 112, 104, 113, 4, 20, 34, 72, 67, 100,
    9, 23, 24, 25, 26, 106, 105, 15, 43, 191, 192, 193, 201, 198
  };
   /**
    * Send_Count wraps to 0 on reaching this value in the protocol 6 branch.
    */
   static int Brasanex_ARRAY_Send_No=34;
  /**
   * OID_ARRAY indexes polled for protocol 14 when isShowModule is 0.
   */
  int[] SMR_System_Send={
    9, 15, 20, 34, 72, 81, 91, 93, 104, 136, 113, 152, 153, 166, 191, 152
  };
  /**
   * Send_Count wraps to 0 and the batch ends on reaching this value in the protocol 14 branch.
   */
  static int SMR_System_Send_No=15;
    /**
     * OID_ARRAY indexes polled for protocol 21.
     */
    int[] ATS_Send={
        15, 20, 34, 72, 113, 195, 196, 197
    };
    /**
     * Send_Count wraps to 0 on reaching this value in the protocol 21 branch.
     */
    static int ATS_Send_No=8;
  /**
   * OID_ARRAY indexes polled for protocol 25 when isShowModule is 0.
   */
  int[] Inverter_System_Send={
   15, 20, 34, 72, 81, 91, 104, 113, 152, 153, 191, 210, 211
   };
    /**
     * Static, so the position is shared by every instance and kept between calls. Each reDraw
     * resumes the list where the previous batch stopped, which spreads one list over several
     * requests in turn. After a protocol change the old position is reused if it is still in range
     * for the new list; otherwise that branch resets it to 0.
     */
    static int Send_Count=0;

    // Builds a GET request with the next batch of OIDs for the selected device and sends it
    void reDraw()
    {
        SnmpPDU pdu2 = new SnmpPDU();
        // For ViewBuffer 0 or 3 nothing is built or sent, and Send_Count stays where it is.
        if (( Manager2.ViewBuffer!=0)&&(Manager2.ViewBuffer!=3))
        {
            pdu2 = null;
            pdu2 = new SnmpPDU();
            // The byte -96 is 0xA0, the SNMP GetRequest-PDU tag. That is why every OID below is
            // bound with a null value.
            pdu2.setCommand((byte) -96);
            // Caps a batch at about 20 variable bindings. Branches that add more than one OID in a
            // step bump j for the extras, so the extras count toward the cap.
            for (int j = 0; j < 20; j++)
            {
                if ((Manager2.Protocol==6)  )
                {
                    // Wrapping here does not end the batch. One request can hold the tail of the
                    // list followed by its first entries.
                    if (( Send_Count<0)||(Send_Count>=Brasanex_ARRAY_Send_No))
                        Send_Count=0;
                    switch(Brasanex_ARRAY_Send[Send_Count])
                    {
                      case 9:
                      case 24:
                      case 25:
                      case 26:
                      case 89:
                      case 90:
                      case 91:
                      case 92:
                      case 93:
                      case 95:
                      case 96:
                      case 104:
                      case 112:
                      case 168:
                      case 169:
                        {
                       // Entries in this set are requested per port rather than per unit: seven
                       // OIDs with last component 0 to 6, each counted in j. Example: selPortIndex
                       // 2 gives base+".999.2.0" through base+".999.2.6".
                       String tmpString=SSNMPProt1Class.OID_ARRAY[Brasanex_ARRAY_Send[Send_Count]];
                       tmpString +=".999.";
                       tmpString +=String.valueOf(Manager2.selPortIndex);
                       for (int i=0;i<7;i++)
                       {
                         String tmpString2=tmpString+".";
                         tmpString2 +=String.valueOf(i);
                         SnmpOID oid = new SnmpOID(tmpString2);
                         pdu2.addNull(oid);
                         j++;
                       }
                       Send_Count++;
                       break;
                        }
                      default:
                        {
                       // The remaining entries are addressed as base.999.port.unit. Example:
                       // selPortIndex 2 and selUPSIndex 1 give OID_ARRAY[n]+".999.2.1".
                       String tmpString=SSNMPProt1Class.OID_ARRAY[Brasanex_ARRAY_Send[Send_Count]];
                       tmpString +=".999.";
                       tmpString +=String.valueOf(Manager2.selPortIndex);
                       tmpString +=".";
                       tmpString +=String.valueOf(Manager2.selUPSIndex);
                       SnmpOID oid = new SnmpOID(tmpString);
                       pdu2.addNull(oid);
                       Send_Count++;
                       break;
                        }
                    }
                }else
                if ((Manager2.Protocol==8)||(Manager2.Protocol==17))
                {
                    // As for protocol 6, wrapping keeps filling the same batch from the start of
                    // the list.
                    if (( Send_Count<0)||(Send_Count>=Brasanex_3A3_Send_No))
                    Send_Count=0;
                    switch(Brasanex_3A3_Send[Send_Count])
                    {
                        case 4:
                        case 23:
                        case 43:
                        case 81:
                        case 87:
                        case 105:
                        case 106:
                        case 152:
                                {
                                    // These entries are always read at last index 0, whichever
                                    // unit is selected.
                                    String tmpString=SSNMPProt1Class.OID_ARRAY[Brasanex_3A3_Send[Send_Count]];
                                        tmpString +=".999.";
                                        tmpString +=String.valueOf(Manager2.selPortIndex);
                                        String tmpString2=tmpString+".";
                                        tmpString2 +=String.valueOf(0);
                                        SnmpOID oid = new SnmpOID(tmpString2);
                                        pdu2.addNull(oid);
                                        Send_Count++;
                                    break;
                                }
                        case 24:
                        case 25:
                        case 26:
                        case 112:
                                {
                                            String tmpString=SSNMPProt1Class.OID_ARRAY[Brasanex_3A3_Send[Send_Count]];
                                            tmpString +=".999.";
                                            tmpString +=String.valueOf(Manager2.selPortIndex);
                                            String tmpString2;
                                            // When a cabinet is selected, the cabinet index
                                            // replaces the unit index as the last component.
                                            if (Manager2.selCabinetSelect==1)
                                            {
                                                tmpString2=tmpString+".";
                                                tmpString2 +=String.valueOf(Manager2.selCabinetIndex);
                                            }
                                            else
                                            {
                                                tmpString2=tmpString+".";
                                                tmpString2 +=String.valueOf(Manager2.selUPSIndex);
                                            }
                                            SnmpOID oid = new SnmpOID(tmpString2);
                                            pdu2.addNull(oid);
                                            Send_Count++;
                                            break;
                                }
                        case 104:
                                {
                                    // Entry 104 is requested twice, at index 0 and at the selected
                                    // unit index. j is bumped once so both count toward the cap.
                                    String tmpString=SSNMPProt1Class.OID_ARRAY[Brasanex_3A3_Send[Send_Count]];
                                        tmpString +=".999.";
                                        tmpString +=String.valueOf(Manager2.selPortIndex);
                                        String tmpString2=tmpString+".";
                                        tmpString2 +=String.valueOf(0);
                                        SnmpOID oid = new SnmpOID(tmpString2);
                                        pdu2.addNull(oid);
                                        j++;
                                        tmpString2=tmpString+".";
                                        tmpString2 +=String.valueOf(Manager2.selUPSIndex);
                                        oid = new SnmpOID(tmpString2);
                                        pdu2.addNull(oid);
                                        Send_Count++;
                                    break;
                                }
                        default:
                                {
                              String tmpString=SSNMPProt1Class.OID_ARRAY[Brasanex_3A3_Send[Send_Count]];
                           tmpString +=".999.";
                           tmpString +=String.valueOf(Manager2.selPortIndex);
                           tmpString +=".";
                           tmpString +=String.valueOf(Manager2.selUPSIndex);

                    SnmpOID oid = new SnmpOID(tmpString);
                    pdu2.addNull(oid);
                          Send_Count++;
                          break;

                                }
                    }
                }
                else  if ((Manager2.Protocol==21)  )
                {
                    // ATS entries are all addressed by port and unit. Wrapping continues the same
                    // batch.
                    if (( Send_Count<0)||(Send_Count>=ATS_Send_No))
                    Send_Count=0;
                    String tmpString=SSNMPProt1Class.OID_ARRAY[ATS_Send[Send_Count]];
                    tmpString +=".999.";
                    tmpString +=String.valueOf(Manager2.selPortIndex);
                    tmpString +=".";
                    tmpString +=String.valueOf(Manager2.selUPSIndex);
                    SnmpOID oid = new SnmpOID(tmpString);
                    pdu2.addNull(oid);
                    Send_Count++;

                }
                else
                if (Manager2.Protocol==14)
                {
                    // When isShowModule is nonzero, the slot request built below is sent instead
                    // of the cycling system list.
                    if (Manager2.isShowModule==0)
                    {
                        if (( Send_Count<0)||(Send_Count>=SMR_System_Send_No))
                        {    Send_Count=0; break;   }
                switch(SMR_System_Send[Send_Count])
                {
                  case 9:
                  case 93:
                  case 136:
                                {
                                    String tmpString=SSNMPProt1Class.OID_ARRAY[SMR_System_Send[Send_Count]];
                                    tmpString +=".999.";
                                    tmpString +=String.valueOf(Manager2.selPortIndex);
                                    tmpString +=".";
                                    // These SMR entries use the fixed last index 0x19 (25) instead
                                    // of selUPSIndex.
                                    tmpString +=String.valueOf(0x19);
                                    SnmpOID oid = new SnmpOID(tmpString);
                                    pdu2.addNull(oid);
                                    Send_Count++;
                                    break;
                                }
                default:
                      {
                            String tmpString=SSNMPProt1Class.OID_ARRAY[SMR_System_Send[Send_Count]];
                            tmpString +=".999.";
                            tmpString +=String.valueOf(Manager2.selPortIndex);
                            tmpString +=".";
                            tmpString +=String.valueOf(Manager2.selUPSIndex);
                            SnmpOID oid = new SnmpOID(tmpString);
                            pdu2.addNull(oid);
                            Send_Count++;
                            break;
                         }
                }
                    }
                    else
                    {
                            // In the module view, entry 153 at index 0 is always requested first,
                            // even when no slot of the chosen group is present.
                            String tmpString=SSNMPProt1Class.OID_ARRAY[153];
                            tmpString +=".999.";
                             tmpString +=String.valueOf(Manager2.selPortIndex);
                             tmpString +=".";
                             tmpString +=String.valueOf(0);
                             SnmpOID oid = new SnmpOID(tmpString);
                             pdu2.addNull(oid);
                    if ((Manager2.moduleIndex==1) )
                    {
                                    // entryIndex picks the first dimension of moduleStatus. Slots
                                    // are numbered from 1, so the third dimension must reach index
                                    // 24 here, and 27 and 51 in the other groups.
                                    int entryIndex=new mautil().magetNetEntryIndex(Manager2.ViewBuffer, Manager2.ViewBufferIP);
                                    // With ViewBuffer 1, slot presence comes from the moduleStatus
                                    // table. With ViewBuffer 2 it comes from
                                    // mautil.magetUPSInfoInt with item 1943. A slot counts only
                                    // when the value is exactly 1.
                                    if (Manager2.ViewBuffer==1)
                      {
                                      for (int i=1;i<=24;i++)
                          {
                          if (Manager2.moduleStatus[entryIndex][Manager2.selPortIndex][i]==1)
                          {
                                          tmpString=SSNMPProt1Class.OID_ARRAY[154];
                                          tmpString +=".999.";
                                          tmpString +=String.valueOf(Manager2.selPortIndex);
                                          tmpString +=".";
                                          tmpString +=String.valueOf(i);
                                          oid = new SnmpOID(tmpString);
                                          pdu2.addNull(oid);
                                          tmpString=SSNMPProt1Class.OID_ARRAY[155];
                                          tmpString +=".999.";
                                          tmpString +=String.valueOf(Manager2.selPortIndex);
                                          tmpString +=".";
                                          tmpString +=String.valueOf(i);
                                          oid = new SnmpOID(tmpString);
                                          pdu2.addNull(oid);
                                      }
                          }
                                      // This break leaves the j loop, so the module view is built
                                      // in a single pass: entry 153 plus a pair per present slot.
                                      // Send_Count is never touched on this path.
                                      break;
                      }
                      if (Manager2.ViewBuffer==2)
                      {
                        for (int i=1;i<=24;i++)
                        {
                                          if (mautil.magetUPSInfoInt(Manager2.osName,1943,Manager2.selPortIndex,i,entryIndex, 0)==1)
                            {
                                              tmpString=SSNMPProt1Class.OID_ARRAY[154];
                                              tmpString +=".999.";
                                              tmpString +=String.valueOf(Manager2.selPortIndex);
                                              tmpString +=".";
                                              tmpString +=String.valueOf(i);
                                              oid = new SnmpOID(tmpString);
                                              pdu2.addNull(oid);
                                              tmpString=SSNMPProt1Class.OID_ARRAY[155];
                                              tmpString +=".999.";
                                              tmpString +=String.valueOf(Manager2.selPortIndex);
                                              tmpString +=".";
                                              tmpString +=String.valueOf(i);
                                              oid = new SnmpOID(tmpString);
                                              pdu2.addNull(oid);

                            }
                        }
                        break;
                      }
                    }
                    else if ((Manager2.moduleIndex==2))
                    {
                                    int entryIndex=new mautil().magetNetEntryIndex(Manager2.ViewBuffer, Manager2.ViewBufferIP);
                                    if (Manager2.ViewBuffer==1)
                      {
                                      // Group 2 covers slots 25 to 27 with entries 156/157, and
                                      // group 3 covers slots 28 to 51 with 158/159. Each present
                                      // slot adds two OIDs, and the j cap does not apply. With all
                                      // 24 slots of group 1 or 3 present, the request holds 1 +
                                      // 24*2 = 49 OIDs.
                                      for (int i=25;i<=27;i++)
                          {
                          if (Manager2.moduleStatus[entryIndex][Manager2.selPortIndex][i]==1)
                          {
                                          tmpString=SSNMPProt1Class.OID_ARRAY[156];
                                          tmpString +=".999.";
                                          tmpString +=String.valueOf(Manager2.selPortIndex);
                                          tmpString +=".";
                                          tmpString +=String.valueOf(i);
                                          oid = new SnmpOID(tmpString);
                                          pdu2.addNull(oid);
                                          tmpString=SSNMPProt1Class.OID_ARRAY[157];
                                          tmpString +=".999.";
                                          tmpString +=String.valueOf(Manager2.selPortIndex);
                                          tmpString +=".";
                                          tmpString +=String.valueOf(i);
                                          oid = new SnmpOID(tmpString);
                                          pdu2.addNull(oid);
                                      }
                          }
                                      break;
                      }
                      if (Manager2.ViewBuffer==2)
                      {
                        for (int i=25;i<=27;i++)
                        {
                                          if (mautil.magetUPSInfoInt(Manager2.osName,1943,Manager2.selPortIndex,i,entryIndex, 0)==1)
                            {
                                              tmpString=SSNMPProt1Class.OID_ARRAY[156];
                                              tmpString +=".999.";
                                              tmpString +=String.valueOf(Manager2.selPortIndex);
                                              tmpString +=".";
                                              tmpString +=String.valueOf(i);
                                              oid = new SnmpOID(tmpString);
                                              pdu2.addNull(oid);
                                              tmpString=SSNMPProt1Class.OID_ARRAY[157];
                                              tmpString +=".999.";
                                              tmpString +=String.valueOf(Manager2.selPortIndex);
                                              tmpString +=".";
                                              tmpString +=String.valueOf(i);
                                              oid = new SnmpOID(tmpString);
                                              pdu2.addNull(oid);
                            }
                        }
                        break;
                      }
                    }
                    else if ((Manager2.moduleIndex==3))
                    {
                                    int entryIndex=new mautil().magetNetEntryIndex(Manager2.ViewBuffer, Manager2.ViewBufferIP);
                                    if (Manager2.ViewBuffer==1)
                      {
                                      for (int i=28;i<=51;i++)
                          {
                          if (Manager2.moduleStatus[entryIndex][Manager2.selPortIndex][i]==1)
                          {
                                          tmpString=SSNMPProt1Class.OID_ARRAY[158];
                                          tmpString +=".999.";
                                          tmpString +=String.valueOf(Manager2.selPortIndex);
                                          tmpString +=".";
                                          tmpString +=String.valueOf(i);
                                          oid = new SnmpOID(tmpString);
                                          pdu2.addNull(oid);
                                          tmpString=SSNMPProt1Class.OID_ARRAY[159];
                                          tmpString +=".999.";
                                          tmpString +=String.valueOf(Manager2.selPortIndex);
                                          tmpString +=".";
                                          tmpString +=String.valueOf(i);
                                          oid = new SnmpOID(tmpString);
                                          pdu2.addNull(oid);
                                      }
                          }
                                      break;
                      }
                      if (Manager2.ViewBuffer==2)
                      {
                        for (int i=28;i<=51;i++)
                        {
                                          if (mautil.magetUPSInfoInt(Manager2.osName,1943,Manager2.selPortIndex,i,entryIndex, 0)==1)
                            {
                                              tmpString=SSNMPProt1Class.OID_ARRAY[158];
                                              tmpString +=".999.";
                                              tmpString +=String.valueOf(Manager2.selPortIndex);
                                              tmpString +=".";
                                              tmpString +=String.valueOf(i);
                                              oid = new SnmpOID(tmpString);

                                              pdu2.addNull(oid);
                                              tmpString=SSNMPProt1Class.OID_ARRAY[159];
                                              tmpString +=".999.";
                                              tmpString +=String.valueOf(Manager2.selPortIndex);
                                              tmpString +=".";
                                              tmpString +=String.valueOf(i);
                                              oid = new SnmpOID(tmpString);

                                              pdu2.addNull(oid);
                            }
                        }
                        break;
                      }
                    }
                    }
                  }
                  else
                  if (Manager2.Protocol==25)
                  {
              if (Manager2.isShowModule==0)
              {
                // The bound is the array length itself, so entries added to Inverter_System_Send
                // are polled without changing a separate count.
                if (( Send_Count<0)||(Send_Count>=Inverter_System_Send.length))
                  {    Send_Count=0; break;   }
                switch(Inverter_System_Send[Send_Count])
                {
                  case 210:
                  case 211:
                            {
                              String tmpString=SSNMPProt1Class.OID_ARRAY[Inverter_System_Send[Send_Count]];
                             tmpString +=".999.";
                             tmpString +=String.valueOf(Manager2.selPortIndex);
                             tmpString +=".";
                             // Entries 210 and 211 use the fixed last index 1 instead of
                             // selUPSIndex.
                             tmpString +=String.valueOf(1);
                             SnmpOID oid = new SnmpOID(tmpString);
                             pdu2.addNull(oid);
                             Send_Count++;
                             break;
                            }
                  default:
                        {
                          String tmpString=SSNMPProt1Class.OID_ARRAY[Inverter_System_Send[Send_Count]];
           tmpString +=".999.";
           tmpString +=String.valueOf(Manager2.selPortIndex);
           tmpString +=".";
           tmpString +=String.valueOf(Manager2.selUPSIndex);
           SnmpOID oid = new SnmpOID(tmpString);
           pdu2.addNull(oid);

                            Send_Count++;
                            break;
                           }

                }
              }
              else
              {
                            String tmpString=SSNMPProt1Class.OID_ARRAY[153];
                            tmpString +=".999.";
                                        tmpString +=String.valueOf(Manager2.selPortIndex);
                                        tmpString +=".";
                                        tmpString +=String.valueOf(0);
                                        SnmpOID oid = new SnmpOID(tmpString);
                                        pdu2.addNull(oid);
                    // Only module group 1 (slots 1 to 24, entries 154/155) is requested for
                    // protocol 25.
                    if ((Manager2.moduleIndex==1) )
                    {
                                    int entryIndex=new mautil().magetNetEntryIndex(Manager2.ViewBuffer, Manager2.ViewBufferIP);
                                    if (Manager2.ViewBuffer==1)
                      {
                                      for (int i=1;i<=24;i++)
                          {
                          if (Manager2.moduleStatus[entryIndex][Manager2.selPortIndex][i]==1)
                          {
                                          tmpString=SSNMPProt1Class.OID_ARRAY[154];
                                          tmpString +=".999.";
                                          tmpString +=String.valueOf(Manager2.selPortIndex);
                                          tmpString +=".";
                                          tmpString +=String.valueOf(i);
                                          oid = new SnmpOID(tmpString);
                                          pdu2.addNull(oid);
                                          tmpString=SSNMPProt1Class.OID_ARRAY[155];
                                          tmpString +=".999.";
                                          tmpString +=String.valueOf(Manager2.selPortIndex);
                                          tmpString +=".";
                                          tmpString +=String.valueOf(i);
                                          oid = new SnmpOID(tmpString);
                                          pdu2.addNull(oid);
                                      }
                          }
                                      break;
                      }
                      if (Manager2.ViewBuffer==2)
                      {
                        for (int i=1;i<=24;i++)
                        {
                                          if (mautil.magetUPSInfoInt(Manager2.osName,1943,Manager2.selPortIndex,i,entryIndex, 0)==1)
                            {
                                              tmpString=SSNMPProt1Class.OID_ARRAY[154];
                                              tmpString +=".999.";
                                              tmpString +=String.valueOf(Manager2.selPortIndex);
                                              tmpString +=".";
                                              tmpString +=String.valueOf(i);
                                              oid = new SnmpOID(tmpString);
                                              pdu2.addNull(oid);
                                              tmpString=SSNMPProt1Class.OID_ARRAY[155];
                                              tmpString +=".999.";
                                              tmpString +=String.valueOf(Manager2.selPortIndex);
                                              tmpString +=".";
                                              tmpString +=String.valueOf(i);
                                              oid = new SnmpOID(tmpString);
                                              pdu2.addNull(oid);

                            }
                        }
                        break;
                      }
                    }

                  }
                }
                else {
                    // Every other protocol uses a flat port.unit list with the same
                    // wrap-and-continue rule.
                    if ((Send_Count < 0) || (Send_Count >= Brasanex_Send.length))
                        Send_Count = 0;
                    String tmpString = SSNMPProt1Class.OID_ARRAY[Brasanex_Send[Send_Count]];
                    tmpString += ".999.";
                    tmpString += String.valueOf(Manager2.selPortIndex);
                    tmpString += ".";
                    tmpString += String.valueOf(Manager2.selUPSIndex);
                    SnmpOID oid = new SnmpOID(tmpString);
                    pdu2.addNull(oid);
                    Send_Count++;
                }
            }
           // With no target address the batch is dropped. Send_Count has already advanced, so
           // those entries are not requested again until the list wraps.
           if (Manager2.ViewBufferIP!=null)
                SNMPSend(Manager2.ViewBufferIP,pdu2);
        }

  }
}
