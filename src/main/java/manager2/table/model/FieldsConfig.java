/*
 * Keeps the main table's column widths as strings keyed by field name, starting from built-in
 * defaults and then calling read(); getFile supplies the path under the working directory. Callers
 * go through the single static instance and use getFieldWidth and setFieldWidth.
 */
package manager2.table.model;

import brasanex.tool.Tool;

import privozo.AbstractConfig;

/**
 * 管理2界面主表格各字段宽度的配置文件
 */
public class FieldsConfig extends AbstractConfig {
    /**配置文件的路径和名称*/
    public static final String CONFIG_FILE = "config/tableConfig.ini";
    /**配置类的唯一实例*/
    public static FieldsConfig instance = new FieldsConfig();

    /**
     * Defaults are stored before read(), so a failed read, whose exception is discarded, still
     * leaves a width for each field named in setDefault.
     */
    private FieldsConfig() {
        setDefault();
        try {
            read();
        }
        catch (Exception e) {
        }
    }

    private void setDefault(){
        put("Locus", "112");
        put("IPAddress", "90");
        put("Alias", "90");
        put("Model", "90");
        put("Status", "112");
        put("Load", "57");
        put("Link", "57");
        put("Vendor", "90");
        put("Version", "90");
        put("Type", "90" );
        put("SerialNo", "90");
        put("UpsBuyTime", "224");
        put("BatBuyTime", "224");
    }

    /**
     * 获得某个字段的宽度
     * @param filedName 字段名
     * @return        当前字段的宽度
     */
    public int getFieldWidth(String filedName) {
        // A missing key or non-numeric text makes parseInt throw, and the width falls back to 8;
        // "112" gives 112.
        try {
            return Integer.parseInt(get(filedName));
        }
        catch (Exception e) {
            return 8;
        }
    }

    /**
     * 设置某个字段的宽度
     * @param filedName 字段名
     * @param width 宽度
     */
    public void setFieldWidth(String filedName, int width) {
        put(filedName, String.valueOf(width));
    }

    /**
     * 取配置文件的绝对路径
     * @return 配置文件的绝对路径
     */
    public String getFile() {
        return Tool.getWorkDir() + Tool.separator() + CONFIG_FILE;
    }
}
