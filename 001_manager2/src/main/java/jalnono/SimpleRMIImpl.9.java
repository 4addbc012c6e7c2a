package jalnono;
import beans.Port;
import beans.RemoteAgent;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.NetworkClass;
import pelrenex.UB;

/* RMI INTERFACE */

public abstract class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {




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





}
