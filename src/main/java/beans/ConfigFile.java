/*
 * Holds one shared configuration built when the class loads: the constructor sets path to config
 * and reads it, ignoring any failure, and getFile names config.properties inside that path.
 */
package beans;

import java.io.File;

import privozo.AbstractConfig;

public final class ConfigFile extends AbstractConfig{

	public static final String KEY_LOG4J_LOGGER_LEVEL = "log4j.logger.level";
	
	//全局只创建一次
	private static ConfigFile config = new ConfigFile();
	
	private ConfigFile(){
		try{
			path="config";
			this.read();
		}catch(Exception ex){
			
		}
	}
	
	public static ConfigFile instance(){
		return config;
	}
	
	public String getFile(){
		return new StringBuffer().append(path).append(
			File.separator).append("config.properties").toString();
	}
}
