package manager2.table.model;

import gui.common.table.GuiBasicTablePolicy;
import gui.common.table.GuiColumnSpec;

import manager2.mautil;

/**
 * Builds the columns of the device table from FieldsConfig: the fields listed under "FIELDS" in
 * that order (by default Locus, IPAddress, Alias, Model, Status, Load, Link), each with its saved
 * width and the caption of its resource text.
 */
public class FieldsFactory {
    /**
     * The trailing comma is harmless: split drops trailing empty strings, so this gives exactly
     * seven ids.
     */
    private static final String DEFAULT_FIELDS = "Locus,IPAddress,Alias,Model,Status,Load,Link,";

    /** field id and resource key of its caption */
    private static final String[][] CAPTION_KEYS = {
        {"Locus", "RootTable_ColumnName1"},
        {"IPAddress", "SNMP_IPAddress"},
        {"Alias", "SNMP_Name"},
        {"Model", "MainLayout5Model"},
        {"Status", "Dialog_AutoSearch_Status"},
        {"Load", "MainLayout5Load"},
        {"Link", "Link"},
        {"Vendor", "Vendor"},
        {"Version", "Version"},
        {"Type", "Type"},
        {"SerialNo", "SerialNumber"},
        {"UpsBuyTime", "UpsBuyTime"},
        {"BatBuyTime", "BatBuyTime"},
    };

    /** the policy of the device table, kept for updateColumnSpecs */
    private static GuiBasicTablePolicy policy = new GuiBasicTablePolicy();

    public static GuiBasicTablePolicy createTablePolicy() {
        // A new policy on every call, so a later updateColumnSpecs works on the columns built here
        // and not on older ones.
        policy = new GuiBasicTablePolicy();
        String fields = FieldsConfig.instance.get("FIELDS");
        // A missing or blank "FIELDS" setting falls back to the default order.
        if (fields == null || fields.trim().length() == 0) {
            fields = DEFAULT_FIELDS;
        }
        String[] ids = fields.split(",");
        for (int i = 0; i < ids.length; i++) {
            String id = ids[i].trim();
            // Ids without an entry in CAPTION_KEYS are skipped, so they never become columns. An
            // id listed twice is added twice.
            if (getCaptionKey(id) != null) {
                policy.addColumnSpec(new GuiColumnSpec(id, getCaption(id),
                    FieldsConfig.instance.getFieldWidth(id)));
            }
        }
        return policy;
    }

    /**
     * Sets the captions again from the resource texts, e.g. after a language change.
     */
    public static void updateColumnSpecs() {
        for (int i = 0; i < policy.getColumnCount(); i++) {
            GuiColumnSpec spec = policy.getColumnSpec(i);
            spec.setCaption(getCaption((String) spec.getId()));
        }
    }

    public static Object getFieldCaption(GuiColumnSpec spec) {
        return spec.getCaption();
    }

    private static String getCaptionKey(String id) {
        for (int i = 0; i < CAPTION_KEYS.length; i++) {
            if (CAPTION_KEYS[i][0].equals(id)) {
                return CAPTION_KEYS[i][1];
            }
        }
        return null;
    }

    /**
     * The resource text of the field's caption, or the field id when there is none.
     */
    private static String getCaption(String id) {
        String caption = mautil.getResourceMsg(getCaptionKey(id));
        // A field with no resource text is shown under its raw id.
        return (caption != null) ? caption : id;
    }
}
