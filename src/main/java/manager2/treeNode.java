package manager2;

/**
 * User object of a node in the manager's tree (SNMP root, area or SNMP device). The tree shows
 * toString(), so it returns the name; path keys such as "[SNMP,area,device]" are built from it.
 * <p>
 * Types: 3 SNMP root, 9 area, 10 SNMP device; 4 to 8 are agent-side nodes (port, UPS, ...).
 */
public class treeNode {
	private String name;
	private String ip;
	private String location;
	private int type;

	/**
	 * @param name     text shown in the tree
	 * @param ip       address of the device or agent, "" for a folder node
	 * @param location "" or "0" for a LAN node, "1" for a WAN node
	 * @param type     node type, see the class comment
	 */
	public treeNode(String name, String ip, String location, int type) {
		this.name = name;
		this.ip = ip;
		this.location = location;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public String getIP() {
		return ip;
	}

	public int getType() {
		return type;
	}

	/**
	 * @return 0 for LAN, 1 for WAN
	 */
	public int getLocation() {
		// A null, empty or non-numeric location falls back to 0 (LAN). Surrounding spaces are
		// trimmed, and other integers such as "2" are returned unchanged, not limited to 0 or 1.
		try {
			return Integer.parseInt(location.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public String toString() {
		return name;
	}
}
