package manager2.table.model;

import java.util.List;

/**
 * Source of the rows of the device table (see DeviceDataHandler).
 */
public interface DataHandler {

    /**
     * @return the current records, one per device
     */
    List getRecords();

    /**
     * @return the records as the data source of the table model, or null when there are none
     */
    Object[] createGuiDataSource();
}
