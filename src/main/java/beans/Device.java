/*
 * Describes one monitored device: its position as an IndexPoint of port and device index, its port
 * name, model, serial, hex address and the status fields that callers set. equals and hashCode use
 * position, model and address, while equalsPlace compares position alone. toSaveString and
 * toDisplayString turn the device into text and add the serial only when mautil accepts it.
 */
package beans;

import java.io.Serializable;

import manager2.mautil;

public class Device implements Serializable{
    
    private IndexPoint indexPoint;//表示連接在哪個端口上的位置
    
    private String portName;//COM12
    private String model = "";
    
    public String getSerial() {
		return serial;
	}

	public void setSerial(String serial) {
		this.serial = serial;
	}

	private String serial = "";//设备的序列号

    /**
     * Holds two upper-case hex digits when written through setCmcAddrInt, and getCmcAddrInt parses
     * it back.
     */
    private String cmcAddr = "";//2个字节，比如08
    
    // 是否通信中断
    private boolean lost;
    
    // 协议类型，默认为 0
    private int protocol = 0;
    
    //负载百分比
    private int loadPercent;
    
    //扩展状态标志
    private int extendStatus;
    
    //设备状态
    private int status;
    
    //模块状态
    private int moduleStatus;
    
    //工作模式
    private int workingMode;
    
    private boolean outputOff ;

    public boolean isOutputOff() {
		return outputOff;
	}

	public void setOutputOff(boolean outputOff) {
		this.outputOff = outputOff;
	}

	public Device() {
	}
    
    /**
     * Wraps the two indexes in a new IndexPoint.
     */
    public Device(int portIndex, int upsIndex){
    	this(new IndexPoint(portIndex, upsIndex));
    }
    
    public Device(IndexPoint point){
    	this.indexPoint=point;
    }
    
    public String getPortName() {
        return portName;
    }

    public String getCmcAddr() {
		return cmcAddr;
	}

	public void setCmcAddr(String cmcAddr) {
		this.cmcAddr = cmcAddr;
	}

    
    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
    
    /**
     * Parses cmcAddr as the hex that setCmcAddrInt stores: "0A" gives 10. Unparsable or empty
     * gives -1.
     */
    public int getCmcAddrInt() {
    	int cmcA;
    	try{
    		cmcA = Integer.valueOf(cmcAddr, 16);
    	}catch(Exception ex){
    		cmcA=-1;
    	}
		return cmcA;
	}

	/**
	 * Stores the value as upper-case hex padded to two digits, so 8 becomes "08" and 171 becomes
	 * "AB". Values outside 0..255 leave cmcAddr unchanged, so getCmcAddrInt reads back the same
	 * number that was stored.
	 */
	public void setCmcAddrInt(int cmcAddrInt) {
		
		if(cmcAddrInt<0 || cmcAddrInt>255)
			return;
		
		try{
			cmcAddr = Integer.toHexString(cmcAddrInt).toUpperCase();
			if(cmcAddr!=null && cmcAddr.length()==1){
				cmcAddr = new StringBuffer().append("0").append(cmcAddr).toString();
			}
		}catch(Exception ex){
			cmcAddr = "";
		}
	}

	/**
	 * Two devices are equal only when position, model and address all match. A device whose own
	 * indexPoint is null equals nothing, because IndexPoint.equals rejects null.
	 */
	public boolean equals(Object obj) {
    
        if (!(obj instanceof Device))
            return false;
        Device o = (Device) obj;
        
        if(o.indexPoint==null)
        	return false;
        
        if(o.indexPoint.equals(indexPoint) 
        		&& o.model.equals(model) 
        		&& o.cmcAddr.equals(cmcAddr))
            return true;
        return false;
    }
    
    /**
     * 判断 IndexPoint 与 Device 的位置
     * */
    public boolean equalsPlace(Device device) {
    	
    	// A device without a position never matches, and model and address are ignored.
    	if(device.indexPoint==null)
        	return false;
        
        if(device.indexPoint.equals(indexPoint) )
            return true;
        
        return false;
    }
    
    /**
     * 判断 IndexPoint 与 Device 的位置
     * */
    public boolean equalsPlace(IndexPoint newPoint) {
        
    	if(newPoint==null)
        	return false;
    	
    	if(newPoint.equals(indexPoint) )
            return true;
        
        return false;
    }

    /**
     * Combines the position hash with the parsed address: port 1, index 2 hashes to 12, times 100
     * is 1200, and address "08" adds 8 to give 1208. An empty address adds -1. indexPoint must be
     * set, because it is dereferenced here.
     */
    public int hashCode() {
        return this.indexPoint.hashCode()*100
                +getCmcAddrInt();
    }

    public void setPortName(String portName) {
    	
        this.portName = portName;
    }
    
    /**
     * Builds port,model, then _serial if it is valid, and ends with +. For example, it gives
     * COM12,M_S1+, or COM12,M+ without a serial.
     */
    public String toSaveString() {
    	
    	String temp = "";
    	if(mautil.isValidSerialNum(this.serial)){
    		temp = new StringBuffer().append("_").append(this.serial).toString();
    	}
    	return new StringBuffer().append(this.portName)
                .append(",").append(this.model)
                .append(temp)
                .append("+").toString();
    }

	/**
	 * Joins the model, the optional _serial, the EVENT_UPSINPORT resource text and then the port
	 * name, in that order.
	 */
	public String toDisplayString() {
		String temp = "";
    	if(mautil.isValidSerialNum(this.serial)){
    		temp = new StringBuffer().append("_").append(this.serial).toString();
    	}
    	return new StringBuffer().append(this.model)
                .append(temp)
                .append(mautil.magetResourceMsg("EVENT_UPSINPORT"))
                .append(this.portName)
                .toString();
	}
    
    public IndexPoint getIndexPoint() {
        return indexPoint;
    }

    public void setIndexPoint(IndexPoint indexPoint) {
        this.indexPoint = indexPoint;
    }
    
    public boolean isLost() {
        return lost;
    }

    public void setLost(boolean lost) {
        this.lost = lost;
    }

	public int getProtocol() {
		return protocol;
	}

	public void setProtocol(int protocol) {
		this.protocol = protocol;
	}

	public int getLoadPercent() {
		return loadPercent;
	}

	public void setLoadPercent(int loadPercent) {
		this.loadPercent = loadPercent;
	}

	public int getExtendStatus() {
		return extendStatus;
	}

	public void setExtendStatus(int extendStatus) {
		this.extendStatus = extendStatus;
	}

	public int getWorkingMode() {
		return workingMode;
	}

	public void setWorkingMode(int workingMode) {
		this.workingMode = workingMode;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getModuleStatus() {
		return moduleStatus;
	}

	public void setModuleStatus(int moduleStatus) {
		this.moduleStatus = moduleStatus;
	}
}
