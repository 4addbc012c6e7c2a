// Stand-in for the XYConstraints class of JBuilder's com.borland.jbcl.layout library (outside code that can't be had
// here); own code, only the members this product calls.
package com.borland.jbcl.layout;

/** Where an XYLayout puts a component: x, y and a size (-1 = the component's preferred width or height). */
public class XYConstraints implements Cloneable, java.io.Serializable {
    int x, y, width, height;

    public XYConstraints(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public String toString() {
        return "XYConstraints[" + x + "," + y + "," + width + "," + height + "]";
    }
}
