// Stand-in for the XYLayout class of JBuilder's com.borland.jbcl.layout library (outside code that can't be had here);
// own code, only the members this product calls.
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

/**
 * Absolute layout: every component sits at the x, y of its XYConstraints (inside the container's insets) with the
 * constraint's width and height; -1 (or any value <= 0) takes the component's preferred width or height.
 * The preferred size is the one set with setWidth/setHeight, else what the components cover.
 */
public class XYLayout implements LayoutManager2, java.io.Serializable {
    private int width;
    private int height;
    private final Map<Component, XYConstraints> info = new HashMap<>();

    public XYLayout() {
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void addLayoutComponent(Component comp, Object constraints) {
        if (constraints instanceof XYConstraints) {
            XYConstraints c = (XYConstraints) constraints;
            info.put(comp, new XYConstraints(c.x, c.y, c.width, c.height));
        }
    }

    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
        info.remove(comp);
    }

    private XYConstraints constraintsOf(Component comp) {
        XYConstraints c = info.get(comp);
        return c != null ? c : new XYConstraints(0, 0, -1, -1);
    }

    private Dimension sizeOf(Component comp, XYConstraints c) {
        Dimension d = (c.width <= 0 || c.height <= 0) ? comp.getPreferredSize() : null;
        return new Dimension(c.width > 0 ? c.width : d.width, c.height > 0 ? c.height : d.height);
    }

    private Dimension layoutSize(Container target) {
        synchronized (target.getTreeLock()) {
            Insets in = target.getInsets();
            int w = 0, h = 0;
            if (width > 0 && height > 0) {
                w = width;
                h = height;
            } else {
                for (int i = 0; i < target.getComponentCount(); i++) {
                    Component comp = target.getComponent(i);
                    if (!comp.isVisible())
                        continue;
                    XYConstraints c = constraintsOf(comp);
                    Dimension d = sizeOf(comp, c);
                    w = Math.max(w, c.x + d.width);
                    h = Math.max(h, c.y + d.height);
                }
                if (width > 0)
                    w = width;
                if (height > 0)
                    h = height;
            }
            return new Dimension(w + in.left + in.right, h + in.top + in.bottom);
        }
    }

    public Dimension preferredLayoutSize(Container target) {
        return layoutSize(target);
    }

    public Dimension minimumLayoutSize(Container target) {
        return layoutSize(target);
    }

    public Dimension maximumLayoutSize(Container target) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public float getLayoutAlignmentX(Container target) {
        return 0.5f;
    }

    public float getLayoutAlignmentY(Container target) {
        return 0.5f;
    }

    public void invalidateLayout(Container target) {
    }

    public void layoutContainer(Container target) {
        synchronized (target.getTreeLock()) {
            Insets in = target.getInsets();
            for (int i = 0; i < target.getComponentCount(); i++) {
                Component comp = target.getComponent(i);
                if (!comp.isVisible())
                    continue;
                XYConstraints c = constraintsOf(comp);
                Dimension d = sizeOf(comp, c);
                comp.setBounds(in.left + c.x, in.top + c.y, d.width, d.height);
            }
        }
    }

    public String toString() {
        return "XYLayout[width=" + width + ",height=" + height + "]";
    }
}
