package manager2;
import java.awt.Component;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

public class Manager2 implements Runnable{

    public static int osName;
    static int ViewBuffer=0;
    static int selPortIndex=0;
    static int selUPSIndex=0;
    /**
     * Alarm paths matched by the renderer; starts empty so no node is drawn as alarmed.
     */
    static String[] warnIconPath = new String[0];

    private static class MyRenderer extends DefaultTreeCellRenderer {

		ImageIcon upsIcon;
		ImageIcon portIcon;
        ImageIcon pcIcon;
        ImageIcon lanIcon;
        ImageIcon netIcon;
        ImageIcon rootIcon;
        ImageIcon pcwarnIcon;
        ImageIcon upswarnIcon;
        ImageIcon portwarnIcon;
        ImageIcon moduleIcon;
        ImageIcon modwarnIcon;
        ImageIcon canbIcon;
        ImageIcon canbwarnIcon;
        ImageIcon USBportwarnIcon;
        ImageIcon USBportIcon;
        ImageIcon snmpIcon;
        ImageIcon areaIcon;
        ImageIcon areawarnIcon;

        public MyRenderer(Manager2 manager) {
            super();

			// Every icon is loaded from the classpath next to this class once per renderer, not
			// per cell.
			upsIcon = new ImageIcon(Manager2.class.getResource(
                "images/upsicon.gif"));

			portIcon = new ImageIcon(Manager2.class.getResource(
                "images/porticon.gif"));

            pcIcon = new ImageIcon(Manager2.class.getResource(
                "images/pcicon.gif"));

            lanIcon = new ImageIcon(Manager2.class.getResource(
                "images/lanicon.gif"));

            netIcon = new ImageIcon(Manager2.class.getResource(
                "images/neticon.gif"));

            rootIcon = new ImageIcon(Manager2.class.getResource(
                "images/rooticon.gif"));

            upswarnIcon = new ImageIcon(Manager2.class.getResource(
                "images/upsAlarm.gif"));

            portwarnIcon = new ImageIcon(Manager2.class.getResource(
                "images/portAlarm.gif"));

            pcwarnIcon = new ImageIcon(Manager2.class.getResource(
                "images/agentAlarm.gif"));

            moduleIcon = new ImageIcon(Manager2.class.getResource(
                "images/module.gif"));

            modwarnIcon = new ImageIcon(Manager2.class.getResource(
                "images/moduleAlarm.gif"));

            canbIcon = new ImageIcon(Manager2.class.getResource(
                "images/canb.gif"));

            canbwarnIcon = new ImageIcon(Manager2.class.getResource(
                "images/canbAlarm.gif"));

            USBportIcon = new ImageIcon(Manager2.class.getResource(
                "images/usbicon.gif"));

            USBportwarnIcon = new ImageIcon(Manager2.class.getResource(
                "images/usbportAlarm.gif"));

			snmpIcon = new ImageIcon(Manager2.class.getResource(
                "images/snmp.gif"));

            areaIcon = new ImageIcon(Manager2.class.getResource(
                "images/area.gif"));

            areawarnIcon = new ImageIcon(Manager2.class.getResource(
                "images/areaAlarm.gif"));
        }

        /**
         * Picks the icon from the node's depth, its name and, if present, its treeNode type, and
         * switches to the alarm icon when warnIconPath holds a matching bracketed path of ancestor
         * names, e.g. "[LAN,PC1,COM1,UPS1]" for a level-4 UPS.
         */
        public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                        boolean selected, boolean expanded, boolean leaf, int row,
                                                        boolean hasFocus) {
    		// Assumes every node in the tree is a DefaultMutableTreeNode; any other value throws
    		// ClassCastException.
    		DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
            // The superclass call sets text, colours and a default icon first; the setIcon calls
            // below then override only the icon.
            super.getTreeCellRendererComponent(tree, value, selected, expanded,
                                                leaf, row, hasFocus);
    		Object object = node.getUserObject();
            if(isRoot(value))
                setIcon(rootIcon);
            else if(isLan(value))
                setIcon(lanIcon);
            else if(isInternet(value))
                setIcon(netIcon);

            // Type checks on the user object come after the level-based root, LAN and WAN icons
            // and can override them; when the user object is a treeNode, none of the level-based
            // branches below run, even for types other than 3, 9 and 10.
            if(object instanceof treeNode){
    			treeNode nodeObject = (treeNode)object;
                if(nodeObject.getType() == 3){  // snmp
		            setIcon(snmpIcon);
                } else if(nodeObject.getType() == 9){   // area
                    String tmpString = "[";
                    tmpString += node.getParent().toString();
                    tmpString += ",";
                    tmpString += node.toString();
                    tmpString += ",";
                   if(ManagerSnmp.isWarnIcon2(tmpString))
                      setIcon(areawarnIcon);
                   else
                      setIcon(areaIcon);
                } else if(nodeObject.getType() == 10){   // ups
                    String tmpString = "[";
                    // A type-10 UPS can sit at level 2 or 3; only at level 3 is the grandparent
                    // prefixed, so the key always starts at the level-1 node.
                    if(node.getLevel() == 3){
                        tmpString += node.getParent().getParent().toString();
                        tmpString += ",";
                    }
                    tmpString += node.getParent().toString();
                    tmpString += ",";
                    tmpString += node.toString();
                    tmpString += "]";
                    int tempInt = ManagerSnmp.isWarnIcon2ForUPS(tmpString);
                   if(tempInt == 1)
                      setIcon(upswarnIcon);
                    else
                      setIcon(upsIcon);
                }
            }

            else if(isPC(value)){

                String tmpString = "[";
                tmpString += node.getParent().toString();
                tmpString += ",";
                tmpString += node.toString();
                // The key ends with a comma, not a bracket, so the substring test in isWarnIcon
                // matches any alarm path under this PC, and "PC1," does not match "PC10,".
                tmpString += ",";
                if(isWarnIcon(tmpString))
                    setIcon(pcwarnIcon);
                else
		            setIcon(pcIcon);
            }

            else if(isPort(value)){
                String tmpString = "[";
                tmpString += node.getParent().getParent().toString();
                tmpString += ",";
                tmpString += node.getParent().toString();
                tmpString += ",";
                tmpString += node.toString();
                tmpString += ",";
                if(isWarnIcon(tmpString)){
                    // The "USB" name is compared exactly, so a port named e.g. "USB1" gets the
                    // plain port icons.
                    if(node.toString().equals("USB"))
                        setIcon(USBportwarnIcon);
                    else
                        setIcon(portwarnIcon);
                }
                else{
                    if(node.toString().equals("USB"))
                        setIcon(USBportIcon);
                    else
                        setIcon(portIcon);
                }
            }

            else if(isUPS(value)){
                String tmpString = "[";
                tmpString += node.getParent().getParent().getParent().toString();
                tmpString += ",";
                tmpString += node.getParent().getParent().toString();
                tmpString += ",";
                tmpString += node.getParent().toString();
                tmpString += ",";
                tmpString += node.toString();
                // The key is closed with "]", so isWarnIcon only matches an alarm path containing
                // this exact UPS path, not one for a sibling whose name starts the same.
                tmpString += "]";
                // Called with the static selection indices, not with anything taken from this
                // node, and its result is not used.
                mautil.magetUPSInfoInt(osName,701,selPortIndex,selUPSIndex,-1,ViewBuffer);
                if(isWarnIcon(tmpString))
                    setIcon(upswarnIcon);
                else
		            setIcon(upsIcon);
            }

            else if(isCabinet(value)){
                String tmpString = "[";
                tmpString += node.getParent().getParent().getParent().getParent().toString();
                tmpString += ",";
                tmpString += node.getParent().getParent().getParent().toString();
                tmpString += ",";
                tmpString += node.getParent().getParent().toString();
                tmpString += ",";
                tmpString += node.getParent().toString();
                tmpString += ",";
                tmpString += node.toString();

                // A leaf matches only an alarm path equal to it, so a leaf named e.g. "Cabinet1"
                // does not light for "Cabinet10"; a non-leaf uses the substring test so an alarm
                // on any descendant also lights it.
                if(node.isLeaf()){
                    if(isWarnIcon1(tmpString))
                        setIcon(canbwarnIcon);
                    else
                        setIcon(canbIcon);
                }else{
                    if(isWarnIcon(tmpString))
                        setIcon(canbwarnIcon);
                    else
                        setIcon(canbIcon);
                }
            }
            else if(isModule(value)){
                String tmpString;
                // Level-6 modules have one more ancestor than level-5 ones, so the extra prefix
                // keeps the key starting at the level-1 node in both cases.
                if(node.getLevel() == 6){
                    tmpString = "[";
                    tmpString += node.getParent().getParent().getParent().getParent().getParent().toString();
                    tmpString += ",";
                    tmpString += node.getParent().getParent().getParent().getParent().toString();
                } else{
                    tmpString = "[";
                    tmpString += node.getParent().getParent().getParent().getParent().toString();
                }
                tmpString += ",";
                tmpString += node.getParent().getParent().getParent().toString();
                tmpString += ",";
                tmpString += node.getParent().getParent().toString();
                tmpString += ",";
                tmpString += node.getParent().toString();
                tmpString += ",";
                tmpString += node.toString();

                if(node.isLeaf()){
                    if(isWarnIcon1(tmpString))
                        setIcon(modwarnIcon);
                    else
                        setIcon(moduleIcon);
                }else{
                    if(isWarnIcon(tmpString))
                        setIcon(modwarnIcon);
                    else
                        setIcon(moduleIcon);
                }
            }

            return this;
        }

        /**
         * Level 5 is shared with modules, so the name decides; cabinets are tested before modules
         * in the renderer.
         */
        protected boolean isCabinet(Object value) {
	        DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
		if(node.getLevel() == 5)
			if(node.toString().indexOf("Cabinet") != -1)
				return true;
	        return false;
	    }

        protected boolean isModule(Object value) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
            // A level-5 node counts as a module only by name, while every level-6 node counts as
            // one; a level-5 name holding both "Cabinet" and "Module" is drawn by the cabinet
            // branch, which is checked first.
            if((node.getLevel() == 5) && (node.toString().indexOf("Module") != -1))
                return true;
	          else if(node.getLevel() == 6)
                return true;
            return false;
        }

        protected boolean isUPS(Object value) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
		    if(node.getLevel() == 4)
			  return true;
	        return false;
	    }

        protected boolean isRoot(Object value) {
	        DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
		    if(node.getLevel() == 0)
			  return true;
	        return false;
	    }

        protected boolean isLan(Object value) {
	        DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
		    if(node.getLevel() == 1){
			    if(node.toString().equals("LAN"))
			      return true;
            }
	        return false;
	    }

        protected boolean isInternet(Object value) {
	        DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
		    if(node.getLevel() == 1){
			  if(node.toString().equals("WAN"))
			    return true;
		    }
	        return false;
	    }
        protected boolean isPC(Object value) {
	        DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
		    if(node.getLevel() == 2)
			        return true;
	        return false;
	     }

	    protected boolean isPort(Object value) {
	        DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
		    if(node.getLevel() == 3)
			        return true;
	        return false;
	    }

        // true if any alarm path contains the given partial path
        protected boolean isWarnIcon(String sPath){

            int len = 0;
            // Guards against warnIconPath being replaced with null, in which case no path is
            // treated as alarmed.
            try {
                len = warnIconPath.length;
            } catch(Exception e){
                len = 0;
            }
            for(int i=0; i<len; i++)
                if(warnIconPath[i].indexOf(sPath, 0) != -1) return true;
            return false;
        }

        // true if an alarm path equals the closed path exactly
        protected boolean isWarnIcon1(String sPath){

            int len = 0;
            // The closing bracket is added here, so callers pass the path still open; with it,
            // "[a,b,c" cannot equal an alarm for a longer name that merely starts the same.
            sPath += "]";
            try {
                len = warnIconPath.length;
            } catch(Exception e){
                len = 0;
            }
            for(int i=0; i<len; i++)
                if(warnIconPath[i].equals(sPath)) return true;
            return false;
        }
    }
}
