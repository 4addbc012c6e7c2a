/*
 * Entry for a protocol choice list. It pairs an id (ID_IPV4 or ID_IPV6) with a caption looked up
 * through GuiTool, which is empty for any other id, and with a SearchPanelV1. toString returns the
 * caption for display, and equals and hashCode use only the id, so two items with the same id
 * match whatever their panels are.
 */
package brasanex.snmpm.gui;

public class BoxIpItem {
  public static final int ID_IPV4 = 1;
  public static final int ID_IPV6 = 2;
  
  private int id;
  private String caption;
  private SearchPanelV1 panel;
  public BoxIpItem(int id, SearchPanelV1 panel) {
    this.id = id;
    if(id == ID_IPV4)
      caption = GuiTool.getCaption("protocol.ipv4");
    else if(id == ID_IPV6)
      caption = GuiTool.getCaption("protocol.ipv6");
    else
      caption = "";
    this.panel = panel;
  }
  
  public int getId() {
    return id;
  }
  
  public SearchPanelV1 getPanel() {
    return panel;
  }
  
  public String getCaption() {
    return caption;
  }
  
  public String toString() {
    return caption;
  }
  
  public boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    if(obj instanceof BoxIpItem) {
      if(this.id == ((BoxIpItem)obj).id)
        return true;
      else
        return false;
    }
    return false;
  }
  
  public int hashCode() {
    return this.id;
  }
}
