/*
 * Line-based helpers for text log files: counting lines, fetching one line by position, trimming a
 * file, and deleting it. Every method opens its own readers and returns quietly on a missing file.
 * The trimming variants write the kept lines to a temporary file, then delete the log and rename
 * the temporary file in its place.
 */
package privozo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PrintWriter;

public class LogClass {

	//返回日志文件行数
	public int getLogLines2(int platform , String fileName) {
	    // Returns 0 for a missing file; otherwise the count of lines read before the end of the
	    // file.
	    String string = new String();
	    boolean iseof = false;
	    int returnInt = 0;
	    try {
	      FileInputStream fis = new FileInputStream(fileName);
	      InputStreamReader isr = new InputStreamReader(fis);
	      LineNumberReader lnr = new LineNumberReader(isr);
	      while (iseof != true) {
	        try {
	          string = lnr.readLine();
	          if (string == null)
	            iseof = true;
	          else {
	              returnInt++;
	          }
	        }
	        catch (IOException ioException) {
	          iseof = true;
	        }
	      }
	      lnr.close();
	      isr.close();
	      fis.close();
	    }
	    catch (FileNotFoundException e) {
	    }
	    catch (IOException e) {
	    }
	    return returnInt;
	}
	//获取指定行号的记录，平台编号，文件名，行号（记录号，从1开始）
	public String getLogRecord(int platform , String filename , int lineNumber) {
		  // Reads lineNumber lines and keeps the last one read, so 3 gives the third line. A
		  // lineNumber of 0 or less, or a missing file, gives null.
		  String cclReturn = null;
		  boolean iseof = false;
		  try {
		    FileInputStream fis = new FileInputStream(filename);
		    InputStreamReader isr = new InputStreamReader(fis);
		    LineNumberReader lnr = new LineNumberReader(isr);

		    for (int i = 0; i < lineNumber; i++) {
		      try {
		        cclReturn = lnr.readLine();
		        if (cclReturn == null) {
		          iseof = true;
		          break;
		        }
		      }
		      catch (IOException ioException) {
		        iseof = true;
		      }
		    }
		    lnr.close();
		    isr.close();
		    fis.close();
	    }
	    catch (FileNotFoundException e) {
	    }
	    catch (IOException e) {
	    }
	    // 如果文件少于lineNumber行,返回null
	    return cclReturn;
	}

	//截断日志文件，丢弃累计字符数不超过length/2的开头各行
	//platform 保留
	public void cutLogFile2(int platform, String filename, String tmpfile, int length) {
		  String string = null;
		  File logFile = new File(filename);
		  File tmpLogFile = new File(tmpfile);
		  boolean iseof = false;
		  int i = 0;
		  // Integer division, so length 101 gives 50. A line is kept once the running character
		  // count, without line endings, exceeds this. Lines of 30, 30 and 30 characters give
		  // totals 30, 60 and 90, so with length 100 the first is dropped and the others are kept.
		  long keepLen = length/2;
		  try {
			  FileOutputStream fos = new FileOutputStream(tmpfile, false);
			  PrintWriter pw = new PrintWriter(fos);
			  FileInputStream fis = new FileInputStream(filename);
			  InputStreamReader isr = new InputStreamReader(fis);
			  LineNumberReader lnr = new LineNumberReader(isr);
			  while (iseof != true) {
			        try {
			          string = lnr.readLine();
			          if (string == null)
			            iseof = true;
			          else {
			        	        // Unlike ErrorLog, the threshold counts from the start of the file
			        	        // and does not depend on the file's current size.
			        	        i = i + string.length();
			        	        if(i > keepLen)
			        	        {
			                      pw.println(string);
			        	        }
			          }
			        }
			        catch (IOException ioException) {
			          iseof = true;
			        }
			  }
			  pw.flush();
			  pw.close();
			  fos.close();
			  lnr.close();
			  isr.close();
			  fis.close();
		}
		catch (FileNotFoundException e) {
			return;
		}
		catch (IOException e) {
		}
		// Skipped when opening failed, so the log is then left as it was.
		logFile.delete();
		tmpLogFile.renameTo(logFile);

	}

	 //清空日志文件
	public void purgeAll(int platform, String filename)
	{
		File logFile = new File(filename);
		// Does nothing for a missing file. The delete result is ignored.
		if(logFile.exists())
		{
			logFile.delete();
		}
	}

	//截断日志文件，保留后N条记录
	public  void cutLogFile2(int platform, String filename, String tmpfile, int length , int maxLen)
	{
		  String string = null;
		  File logFile = new File(filename);
	      File tmpLogFile = new File(tmpfile);
		  boolean iseof = false;
		  int i = 0;
		  try {
			  FileOutputStream fos = new FileOutputStream(tmpfile, false);
			  PrintWriter pw = new PrintWriter(fos);
			  FileInputStream fis = new FileInputStream(filename);
			  InputStreamReader isr = new InputStreamReader(fis);
			  LineNumberReader lnr = new LineNumberReader(isr);
			  while (iseof != true) {
			        try {
			          string = lnr.readLine();
			          if (string == null)
			            iseof = true;
			          else {
			        	        i = i + 1;
			        	        if(i > (length - maxLen))
			        	        {
			                      pw.println(string);
			        	        }
			          }
			        }
			        catch (IOException ioException) {
			          iseof = true;
			        }
			  }
			  pw.flush();
			  pw.close();
			  fos.close();
			  lnr.close();
			  isr.close();
			  fis.close();
		}
		catch (FileNotFoundException e) {
			// If the temporary file or the log cannot be opened, the method returns before the log
			// is deleted.
			return;
		}
		catch (IOException e) {
		}
		// The log is also replaced after a read IOException, keeping only the lines copied up to
		// that point.
		logFile.delete();
		tmpLogFile.renameTo(logFile);
	}

}
