/*
 * Lazily builds one wrapper around the log4j root logger. It attaches a rolling file appender and
 * sets the level from the config key read through ConfigFile. debug, info and error then pass
 * messages straight to the root logger.
 */
package brasanex.snmpm.api;

import java.io.IOException;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;

public class LogFileSnmp {
	public static final String LOG_FIELNAME = "mymanager.log";
	/**
	 * Becomes true only when the configured level is DEBUG.
	 */
	private boolean isDebug = false;
	private static LogFileSnmp instance = null;
	private Logger logger;
	
	
	private LogFileSnmp(){
		logger = Logger.getRootLogger();
        PatternLayout pl = new PatternLayout();   
        pl.setConversionPattern("%d{yyyy-MM-dd HH:mm:ss} %5p - %m%n");   
 
        try{
            // The file name is relative, so the log goes into the process's working directory.
            RollingFileAppender rfa = new RollingFileAppender( pl, LOG_FIELNAME);   
            
            // Rolls over at 50 KB and keeps 5 backups, so at most six files of about 50 KB each
            // exist.
            rfa.setMaximumFileSize(50*1024);   
            rfa.setMaxBackupIndex(5);   
            logger.addAppender(rfa);   
            // setLevel only runs if the appender was created; on IOException neither the appender
            // nor the level is applied.
            setLevel();
            
        }   
        catch (IOException e) {
        	
        }
	}
	
	private void setLevel() {
		String levelString = "ERROR";
		ConfigFile config = ConfigFile.instance();
		// A missing or empty value leaves the default "ERROR".
		String configLevel = config.get(ConfigFile.KEY_LOG4J_LOGGER_LEVEL_SNMP);
		if (configLevel != null && !"".equals(configLevel)) {
			levelString = configLevel;
		}
		logger.info("LogFileSnmp : setLevel(): log4j.logger.level="+levelString);
		if ("FATAL".equalsIgnoreCase(levelString))
			logger.setLevel(Level.FATAL);
		else if ("ERROR".equalsIgnoreCase(levelString))
			logger.setLevel(Level.ERROR);
		else if ("WARN".equalsIgnoreCase(levelString))
			logger.setLevel(Level.WARN);
		else if ("INFO".equalsIgnoreCase(levelString))
			logger.setLevel(Level.INFO);
		else if ("DEBUG".equalsIgnoreCase(levelString)){
			logger.setLevel(Level.DEBUG);
			isDebug = true;
		}
		else {
			logger.setLevel(Level.INFO);
			isDebug = false;
		}
	}
	

	public static LogFileSnmp getInstance() {
		// The instance is created on first use, so the appender is added the first time any class
		// logs.
		if (instance == null) {
			instance = new LogFileSnmp();
		}
		return instance;
	}


	public void debug(String str) {
   	    logger.debug(str); 
	}
	
	public void info(String str) {
   	    logger.info(str); 
	}
	
	public void error(String str) {
   	    logger.error(str); 
	}	
	
	public boolean isDebug() {
		return isDebug;
	} 
	
}
