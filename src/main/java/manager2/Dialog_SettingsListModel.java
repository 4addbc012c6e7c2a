/*
 * List model that reads its size and items from the dialog's sAllowShutdownAgentList array on
 * every call, so it shows whatever array the dialog holds at that moment.
 */
package manager2;

import javax.swing.AbstractListModel;

final class Dialog_SettingsListModel extends AbstractListModel
{
    final Dialog_Settings dialog;

    Dialog_SettingsListModel(Dialog_Settings settings)
    {
        dialog = settings;
    }

    public int getSize()
    {
        return dialog.sAllowShutdownAgentList.length;
    }

    public Object getElementAt(int index)
    {
        return dialog.sAllowShutdownAgentList[index];
    }
}
