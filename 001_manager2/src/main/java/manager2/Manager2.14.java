package manager2;

public class Manager2 implements Runnable {


    /**
     * Reloads every table header text from the resource bundle, so the tables follow the current
     * message set. The arrays are filled first and the header loops run after them, so the headers
     * pick up the new strings rather than the old ones.
     */
    void updateColumnNames() {
// indexed column names
        Layout4.rootcolumnNames[0] = mautil.magetResourceMsg("RootTable_ColumnName1");
        Layout4.rootcolumnNames[1] = mautil.magetResourceMsg("RootTable_ColumnName2");

        // columnNames is filled across two blocks. Slots 0 and 1 are set here, and slot 2 is set a
        // few lines below, between column1Names entries.
        Layout4.columnNames[0] = mautil.magetResourceMsg("LANTable_ColumnName1");
        Layout4.columnNames[1] = mautil.magetResourceMsg("LANTable_ColumnName2");

        // Slot 0 of column1Names is an agent column, and its later slots reuse the port keys.
        Layout4.column1Names[0] = mautil.magetResourceMsg("AgentTable_ColumnName1");
        Layout4.columnNames[2] = mautil.magetResourceMsg("PortTable_ColumnName3");

        // column1Names needs at least 5 entries. Its slots 1 to 4 carry the same keys as
        // column2Names slots 0 to 3, shifted by one.
        Layout4.column1Names[1] = mautil.magetResourceMsg("PortTable_ColumnName1");
        Layout4.column1Names[2] = mautil.magetResourceMsg("PortTable_ColumnName2");
        Layout4.column1Names[3] = mautil.magetResourceMsg("PortTable_ColumnName3");
        // The same resource keys are looked up again for each array, so a change to one key's text
        // shows up in every table that uses it.
        Layout4.column1Names[4] = mautil.magetResourceMsg("MainLayout5Load");

        // column2Names needs at least 5 entries. Its slots 0 to 3 repeat the port and load keys,
        // and slot 4 adds the serial number.
        Layout4.column2Names[0] = mautil.magetResourceMsg("PortTable_ColumnName1");
        Layout4.column2Names[1] = mautil.magetResourceMsg("PortTable_ColumnName2");
        Layout4.column2Names[2] = mautil.magetResourceMsg("PortTable_ColumnName3");
        Layout4.column2Names[3] = mautil.magetResourceMsg("MainLayout5Load");
        Layout4.column2Names[4] = mautil.magetResourceMsg("SerialNumber");

        // Each loop walks the full name array and asks the column model for the column at the same
        // position. The table must have at least as many columns as the array has entries, or
        // getColumn throws. Extra table columns keep their old header.
        for (int cptc = 0; cptc < Layout4.rootcolumnNames.length; cptc++)
            Layout4.rootTableList.getColumnModel().getColumn(cptc).setHeaderValue(Layout4.rootcolumnNames[cptc]);

        for (int cptc = 0; cptc < Layout4.column1Names.length; cptc++)
            Layout4.tableList1.getColumnModel().getColumn(cptc).setHeaderValue(Layout4.column1Names[cptc]);

        for (int cptc = 0; cptc < Layout4.columnNames.length; cptc++)
            Layout4.tableList.getColumnModel().getColumn(cptc).setHeaderValue(Layout4.columnNames[cptc]);

        for (int cptc = 0; cptc < Layout4.column2Names.length; cptc++)
            Layout4.tableList2.getColumnModel().getColumn(cptc).setHeaderValue(Layout4.column2Names[cptc]);

        // Inverter headers take 25 slots, 0 to 24. The array must have at least 25 entries, or
        // these assignments throw.
        Layout4.columnNamesInverter[0] = mautil.magetResourceMsg("Module address");
        Layout4.columnNamesInverter[1] = mautil.magetResourceMsg("Rating Output voltage");
        Layout4.columnNamesInverter[2] = mautil.magetResourceMsg("Rating Input voltage");
        Layout4.columnNamesInverter[3] = mautil.magetResourceMsg("Output High Loss voltage");
        Layout4.columnNamesInverter[4] = mautil.magetResourceMsg("Output Low loss voltage");
        Layout4.columnNamesInverter[5] = mautil.magetResourceMsg("Rating output power");
        Layout4.columnNamesInverter[6] = mautil.magetResourceMsg("Rating output frequency");
        Layout4.columnNamesInverter[7] = mautil.magetResourceMsg("Module serial number");
        Layout4.columnNamesInverter[8] = mautil.magetResourceMsg("Firmware version");
        Layout4.columnNamesInverter[9] = mautil.magetResourceMsg("Hardware version");
        Layout4.columnNamesInverter[10] = mautil.magetResourceMsg("Type");
        Layout4.columnNamesInverter[11] = mautil.magetResourceMsg("Output Voltage");
        Layout4.columnNamesInverter[12] = mautil.magetResourceMsg("Output Current");
        Layout4.columnNamesInverter[13] = mautil.magetResourceMsg("Battery voltage");
        Layout4.columnNamesInverter[14] = mautil.magetResourceMsg("Output frequency");
        Layout4.columnNamesInverter[15] = mautil.magetResourceMsg("Output power");
        Layout4.columnNamesInverter[16] = mautil.magetResourceMsg("Power Limit Status of Inverter module");
        Layout4.columnNamesInverter[17] = mautil.magetResourceMsg("Runtime");
        Layout4.columnNamesInverter[18] = mautil.magetResourceMsg("Temperature");
        Layout4.columnNamesInverter[19] = mautil.magetResourceMsg("Inverter status");
        // These keys are upper-case identifiers, while most others are plain phrases. Both kinds
        // must exist in the resource bundle under exactly these spellings.
        Layout4.columnNamesInverter[20] = mautil.magetResourceMsg("INVERTER_LINE_VOLTAGE");
        Layout4.columnNamesInverter[21] = mautil.magetResourceMsg("INVERTER_LINE_FREQUENCY");
        Layout4.columnNamesInverter[22] = mautil.magetResourceMsg("INVERTER_MBS_POSITION");
        Layout4.columnNamesInverter[23] = mautil.magetResourceMsg("INVERTER_RUN_MODE");
        Layout4.columnNamesInverter[24] = mautil.magetResourceMsg("INVERTER_PRIORITY");

        // STS headers take 22 slots, 0 to 21.
        Layout4.columnNamesSTS[0] = mautil.magetResourceMsg("Module address");
        Layout4.columnNamesSTS[1] = mautil.magetResourceMsg("Module type");
        Layout4.columnNamesSTS[2] = mautil.magetResourceMsg("Module serial number");
        Layout4.columnNamesSTS[3] = mautil.magetResourceMsg("Firmware version");
        Layout4.columnNamesSTS[4] = mautil.magetResourceMsg("Hardware version");
        Layout4.columnNamesSTS[5] = mautil.magetResourceMsg("Main high loss voltage");
        Layout4.columnNamesSTS[6] = mautil.magetResourceMsg("Main low loss voltage");
        Layout4.columnNamesSTS[7] = mautil.magetResourceMsg("Inverter high loss voltage");
        Layout4.columnNamesSTS[8] = mautil.magetResourceMsg("Inverter low loss voltage");
        Layout4.columnNamesSTS[9] = mautil.magetResourceMsg("Mains I/P voltage");
        Layout4.columnNamesSTS[10] = mautil.magetResourceMsg("Mains I/P frequency");
        Layout4.columnNamesSTS[11] = mautil.magetResourceMsg("INV I/P voltage");
        Layout4.columnNamesSTS[12] = mautil.magetResourceMsg("INV O/P frequency");
        Layout4.columnNamesSTS[13] = mautil.magetResourceMsg("STS O/P voltage");
        Layout4.columnNamesSTS[14] = mautil.magetResourceMsg("STS O/P Current");
        Layout4.columnNamesSTS[15] = mautil.magetResourceMsg("STS O/P Power");
        Layout4.columnNamesSTS[16] = mautil.magetResourceMsg("STS O/P frequency");
        Layout4.columnNamesSTS[17] = mautil.magetResourceMsg("Runtime");
        Layout4.columnNamesSTS[18] = mautil.magetResourceMsg("Temperature");
        Layout4.columnNamesSTS[19] = mautil.magetResourceMsg("MBS status");
        Layout4.columnNamesSTS[20] = mautil.magetResourceMsg("O/P Priority");
        Layout4.columnNamesSTS[21] = mautil.magetResourceMsg("STS status");

        // Rectifier headers take 14 slots, 0 to 13.
        Layout4.columnNamesRectifier[0] = mautil.magetResourceMsg("Module address");
        Layout4.columnNamesRectifier[1] = mautil.magetResourceMsg("Rating Input voltage");
        Layout4.columnNamesRectifier[2] = mautil.magetResourceMsg("Rating Output voltage");
        Layout4.columnNamesRectifier[3] = mautil.magetResourceMsg("Rating output power");
        Layout4.columnNamesRectifier[4] = mautil.magetResourceMsg("Module serial number");
        Layout4.columnNamesRectifier[5] = mautil.magetResourceMsg("Firmware version");
        Layout4.columnNamesRectifier[6] = mautil.magetResourceMsg("Hardware version");
        Layout4.columnNamesRectifier[7] = mautil.magetResourceMsg("Mains I/P voltage");
        Layout4.columnNamesRectifier[8] = mautil.magetResourceMsg("Output Voltage");
        Layout4.columnNamesRectifier[9] = mautil.magetResourceMsg("Output Current");
        Layout4.columnNamesRectifier[10] = mautil.magetResourceMsg("Output power");
        Layout4.columnNamesRectifier[11] = mautil.magetResourceMsg("Runtime");
        Layout4.columnNamesRectifier[12] = mautil.magetResourceMsg("Temperature");
        Layout4.columnNamesRectifier[13] = mautil.magetResourceMsg("Rectifier status");

        // The array index is the model column position, so entry 0 names column 0. Reordering
        // entries here relabels columns without moving their data.
        for (int cptc = 0; cptc < Layout4.columnNamesInverter.length; cptc++)
            Layout4.tableInverter.getColumnModel().getColumn(cptc).setHeaderValue(Layout4.columnNamesInverter[cptc]);

        for (int cptc = 0; cptc < Layout4.columnNamesSTS.length; cptc++)
            Layout4.tableSTS.getColumnModel().getColumn(cptc).setHeaderValue(Layout4.columnNamesSTS[cptc]);

        for (int cptc = 0; cptc < Layout4.columnNamesRectifier.length; cptc++)
            Layout4.tableRectifier.getColumnModel().getColumn(cptc).setHeaderValue(Layout4.columnNamesRectifier[cptc]);

        // setHeaderValue only changes the header object and does not repaint it. updateUI makes
        // these three tables pick up the new header text at once.
        Layout4.tableInverter.updateUI();
        Layout4.tableSTS.updateUI();
        Layout4.tableRectifier.updateUI();

    }

}
