/*
 * Identifies a device by its port index and its index on that port, and both values decide
 * equality and hashing.
 */
package beans;

import java.io.Serializable;

public class IndexPoint implements Serializable{
	
	//PORT INDEX
	private int portIndex;
	//端口上UPS的索引
	private int upsIndex;
	
	public IndexPoint(){
		
	}
	
	public IndexPoint(int portIndex, int upsIndex){
		this.portIndex=portIndex;
		this.upsIndex=upsIndex;
	}
	
	public int getPortIndex() {
		return portIndex;
	}
	public void setPortIndex(int portIndex) {
		this.portIndex = portIndex;
	}
	public int getUpsIndex() {
		return upsIndex;
	}
	public void setUpsIndex(int upsIndex) {
		this.upsIndex = upsIndex;
	}
	
	public boolean equals(Object obj) {
		if (!(obj instanceof IndexPoint))
            return false;
        IndexPoint o = (IndexPoint) obj;
        if(o.portIndex == portIndex && o.upsIndex == upsIndex)
        	return true;
        return false;
	}
	/**
	 * Multiplies the port by ten and adds the index, so (1,2) gives 12. Indexes of ten or more can
	 * share a hash with another port, as (0,12) also gives 12.
	 */
	public int hashCode() {
		return this.portIndex*10
			+this.upsIndex;
	}
}
