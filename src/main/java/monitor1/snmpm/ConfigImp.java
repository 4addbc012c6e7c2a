/*
 * Reports fixed capabilities to the SNMP product layer: both queries always answer true.
 */
package monitor1.snmpm;

import brasanex.snmpm.io.Config;

public class ConfigImp implements Config {

    
    public boolean supportV2() {
        return true;
    }
    
    public boolean supportCtlOnly() {
        return true;
    }

}
