package jalnono;

import beans.Device;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;

import pelrenex.NetworkClass;
import pelrenex.UB;
import pelrenex.UpsTools;

public abstract class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {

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
				UB.UpsRemote.Working.iEventActionWrite++;
				if (UB.UpsRemote.Working.iEventActionWrite >= 128) {
					UB.UpsRemote.Working.iEventActionWrite = 0;
				}
				tmpString = int_value + "," + portIndex + ",";
				if ((int) longMS == 0) {
					tmpString = tmpString + str_value;
				} else {
					tmpString = tmpString + UPSIndex;
				}
				UB.UpsRemote.Working.sEventActionBuffer[UB.UpsRemote.Working.iEventActionWrite] = tmpString;
			} else { //本地
				UB.Local.Working.iEventActionWrite++;
				if (UB.Local.Working.iEventActionWrite >= 128) {
					UB.Local.Working.iEventActionWrite = 0;
				}
				tmpString = int_value + "," + portIndex + ",";
				if ((int) longMS == 0) {
					tmpString = tmpString + str_value;
				} else {
					tmpString = tmpString + UPSIndex;
				}
				tmpString = tmpString + "," + deviceIndex;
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
	
}
