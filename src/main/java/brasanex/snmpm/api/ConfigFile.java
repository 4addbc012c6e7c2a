/*
 * Creates a single ConfigFile when the class is first loaded and reads config.properties from the
 * "config" directory into it. Values are then read through AbstractConfig's get.
 */
package brasanex.snmpm.api;

import java.io.File;

import privozo.AbstractConfig;

public final  class ConfigFile extends AbstractConfig{
	public final static String KEY_LOG4J_LOGGER_LEVEL_SNMP ="log4j.logger.level.snmp";
	

    private static ConfigFile config;


    static
	{
    	config = new ConfigFile();
	}

    private ConfigFile() {
        // Any read failure is swallowed, so instance() still returns an object, possibly with no
        // values loaded.
        try {
           this.path = "config";
           this.read();
        }
        catch (Exception e) {}
    }

    public static ConfigFile instance() {
         return config;
    }
    
    public String getFile() {
        // For example, on a '/' file system this gives "config/config.properties".
        return this.path + File.separator + "config.properties";
     }   
  
}
