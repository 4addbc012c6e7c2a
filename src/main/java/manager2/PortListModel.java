/*
 * Exposes the owning dialog's sPortList array as a Swing list model, reading the field on each
 * call, so size and elements follow whatever array it currently holds.
 */
package manager2;

import javax.swing.AbstractListModel;

final class PortListModel extends AbstractListModel {

    public int getSize() {
        return owner.sPortList.length;
    }

    public Object getElementAt(int i) {
        return owner.sPortList[i];
    }

    final Dialog_COMPortSetting owner;

    PortListModel(Dialog_COMPortSetting dialog_comportsetting) {
        super();
        owner = dialog_comportsetting;
    }
}
