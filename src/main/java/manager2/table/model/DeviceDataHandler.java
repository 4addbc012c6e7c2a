/*
 * Builds the rows of the device table from the SNMP tree node held in ManagerSnmp.snmpNode.
 * getRecords uses the node's type to choose between every SNMP device and only the devices of the
 * area whose name matches the node. Both readers pass each device index to addOneSnmpDevice, which
 * reads that device's fields from mautil and RmiTool by numeric data codes into a DeviceData. All
 * rows collect in one shared list, which each call clears and refills, and createGuiDataSource
 * turns it into an array.
 */
package manager2.table.model;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import manager2.Manager2;
import manager2.ManagerSnmp;
import manager2.mautil;
import manager2.treeNode;

import monitor1.snmpm.RmiTool;

public class DeviceDataHandler implements DataHandler {

    /**
     * The list returned by getRecords is this same instance, so a later call empties and refills
     * any list a caller still holds.
     */
    private List allRecords = new ArrayList();

    public List getRecords() {
        // Cleared first so rows from the previous selection never remain; with no node, or a type
        // other than 3 or 9, the result is empty.
        allRecords.clear();

        DefaultMutableTreeNode snmpNode = ManagerSnmp.snmpNode;
        if (snmpNode != null) {
            treeNode node = (treeNode) snmpNode.getUserObject();
            //当前选中的节点为SNMP节点
            if (node.getType() == 3) {
                readSnmpDevices();
            }
            //当前选中的节点为区域或空间节点
            else if (node.getType() == 9) {
                readAreaDevices(node);
            }
        }
        return allRecords;
    }

    /**
     * 读取snmp区域或空间中的设备
     * @param node  treeNode
     */
    private void readAreaDevices(treeNode node) {

        int deviceNo = mautil.magetDataInt(4004, -1, 0);
        int areaNo = mautil.magetDataInt(4001, -1, 0);
        //区域ID
        int areaId = -1;

        //取区域名字相同的区域ID
        for (int i = 0; i < areaNo; i++) {
            String areaName = mautil.magetDataString(
                4002, i, 0);
            if (areaName.equals(node.getName())) {
                // Area IDs stored per device are one-based, so the area at index i has ID i + 1;
                // if no name matches, areaId stays -1 and only devices whose area field is -1 are
                // listed.
                areaId = i + 1;
                break;
            }
        }

        for (int i = 0; i < deviceNo; i++) {
            int tmpInt = mautil.magetDataInt(4007, i,
                                               0);
            if (tmpInt == areaId) {
                addOneSnmpDevice(node.getName(), i);
            }
        }
    }

    /**
     * 读取snmp的所有设备
     */
    private void readSnmpDevices() {
        //开关量的值为非开
        if (mautil.magetDataInt(Manager2.osName, 101, -1, 0) !=
            1) {
            // No device is added unless the value read here equals 1.
            return;
        }

        int deviceNo = mautil.magetDataInt(4004, -1, 0);
        int areaNo = mautil.magetDataInt(4001, -1, 0);
        String areaName;
        for (int i = 0; i < deviceNo; i++) {
            //得到设备i所属的区域ID
            int areaId = mautil.magetDataInt(
                                                 4007, i, 0);
            // Only IDs from 1 to areaNo name an area, read at index areaId - 1 (ID 2 reads index
            // 1); any other ID falls back to the generic resource text.
            if (areaId > 0 && areaId <= areaNo) {
                //取区域名字
                areaName = mautil.magetDataString(
                    4002, areaId - 1, 0);
            }
            else {
                areaName = mautil.getResourceMsg("SNMP_AllDevice");
            }
            addOneSnmpDevice(areaName, i);
        }
    }

    /**
     * 添加一个snmp设备
     * @param areaName  所属区域名字
     * @param deviceIndex  设备在MagicDataBufer中的ID
     */
    private void addOneSnmpDevice(String areaName, int deviceIndex) {
        DeviceData deviceData = new DeviceData();
        //连接
        deviceData.setLink(true);
        //位置
        deviceData.setLocus("SNMP->" + areaName);
        //设备名字
        deviceData.setAlias(mautil.magetDataString(
            4005, deviceIndex, 0));
        //IP地址
        deviceData.setIp(mautil.magetDataString(
            4006, deviceIndex, 0));

        //设备ID
        int dataBufferIndex = mautil.magetDataInt(4101,
            deviceIndex, 0);
        //型号
        String upsModel = mautil.magetDataString(4102,
            dataBufferIndex, 0);
        // deviceIndex addresses the alias and IP fields, while the index read from code 4101
        // addresses model, status, load, vendor, version and serial number, so the two indexes are
        // not interchangeable.
        deviceData.setModel(mautil.convertUpsModel(upsModel));
        //获得设备状态和扩展状态
        int status = mautil.magetDataInt(4116,
            dataBufferIndex, 0);
        long extendStatus = RmiTool.getDataLong(4315,
            dataBufferIndex);
        int workMode = RmiTool.getDataInt(4311,
                                          dataBufferIndex);
        String tmpStr = mautil.magetExtendStatusString(status, extendStatus, workMode);
        deviceData.setStatus(tmpStr);

        //状态字符串颜色索引值
        deviceData.setStatusColor(mautil.magetExtendColorIndex(status, extendStatus));
        //负载
        int load = mautil.magetDataInt(4107,
            dataBufferIndex, 0);
        // Load is shown as a percentage string, e.g. 75 becomes "75%".
        String loadString = String.valueOf(load) + "%";
        deviceData.setLoad(loadString);
        //制造商
        deviceData.setVendor(mautil.magetDataString(4180,
            dataBufferIndex, 0));
        //版本
        deviceData.setVersion(mautil.magetDataString(4181,
            dataBufferIndex, 0));
        //序列号
        deviceData.setSerialNo(mautil.magetDataString(4183,
            dataBufferIndex, 0));

        allRecords.add(deviceData);
    }

    public Object[] createGuiDataSource() {
        List list = getRecords();
        Object[] objects = null;
        // Returns null rather than an empty array when no device was found, so callers must check
        // for null.
        if (list != null && !list.isEmpty()) {
            objects = list.toArray();
        }
        return objects;
    }
}
