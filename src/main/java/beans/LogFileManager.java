/*
 * Sets up the log4j root logger once, on the first getInstance call, with a rolling file appender.
 * It then picks the level from the log4j.logger.level configuration key, and debug, info and error
 * pass their text to that logger.
 */
package beans;

import java.io.IOException;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;

public class LogFileManager {
	
	public static final String LOG_FIELNAME="mymanager.log";
	private boolean isDebug = false;
	
	private static LogFileManager instance = null;
	
	private Logger logger = null;
	
	/**
	 * Files roll over at 1024*50 = 51200 bytes and five backups are kept. If the appender cannot
	 * be opened, the exception is swallowed and setLevel is skipped, which leaves the root level
	 * as it was.
	 */
	private LogFileManager(){
		logger = Logger.getRootLogger();
		PatternLayout pl = new PatternLayout();
		pl.setConversionPattern("%d{yyyy-MM-dd HH:mm:ss} %5p - %m%n");
		RollingFileAppender rfa;
		try {
			rfa = new RollingFileAppender(pl, LOG_FIELNAME);
			rfa.setMaximumFileSize(1024*50);
			rfa.setMaxBackupIndex(5);
	        logger.addAppender(rfa);
	        setLevel();
		} catch (IOException e) {
			
		}
	}
	
	/**
	 * A missing or empty setting means DEBUG, and an unknown value falls back to INFO. isDebug
	 * becomes true only for DEBUG and stays false for FATAL, ERROR, WARN and INFO.
	 */
	private void setLevel(){
		
		String levelString = "DEBUG";//debug
		ConfigFile config = ConfigFile.instance();
		String configLevel = config.get(ConfigFile.KEY_LOG4J_LOGGER_LEVEL);
		if(configLevel!=null && !"".equals(configLevel)){
			levelString = configLevel;
		}
		logger.info(new StringBuffer().append("LogFileManager : setLevel() : ConfigFile: ")
				.append(ConfigFile.KEY_LOG4J_LOGGER_LEVEL)
				.append("=").append(levelString)
				.toString());
		
		if("FATAL".equalsIgnoreCase(levelString)){
			logger.setLevel(Level.FATAL);
		}
		else if("ERROR".equalsIgnoreCase(levelString)){
			logger.setLevel(Level.ERROR);
		}
		else if("WARN".equalsIgnoreCase(levelString)){
			logger.setLevel(Level.WARN);
		}
		else if("INFO".equalsIgnoreCase(levelString)){
			logger.setLevel(Level.INFO);
		}
		else if("DEBUG".equalsIgnoreCase(levelString)){
			logger.setLevel(Level.DEBUG);
			isDebug = true;
		}
		else{
			logger.setLevel(Level.INFO);
			isDebug = false;
		}
	}
	
	public static LogFileManager getInstance(){
		if(instance==null){
			instance = new LogFileManager();
		}
		return instance;
	}
	
	public void debug(String str){
		logger.debug(str);
	}
	
	public void info(String str){
		logger.info(str);
	}
	
	public void error(String error){
		logger.error(error);
	}

	public boolean isDebug() {
		return isDebug;
	}
}
