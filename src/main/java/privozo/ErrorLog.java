/*
 * Appends timestamped messages to a log file and trims it to its newest part once it grows past a
 * size limit. A shared static flag makes writers wait, for a bounded time, while another write is
 * marked in progress.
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

public class ErrorLog {

  /**
   * The flag is 1 while a write is in progress and 0 otherwise.
   */
  public static int writeFlag = 0;

  // 写错误日志，参数错误日志文件名，截断时的临时文件名，截断时的最大值，错误内容
  // 错误信息在字符串变量string中传递
  public static void WriteErrorLog(String fileName, String tmpfile, int fileLength, String string) {
    long tmpLong = 0 ;
    // Messages of 256 characters or more are dropped without notice.
    if (string.length() >= 256)
    	return;
    long nowTime = System.currentTimeMillis();
    // Waits in 100 ms steps for up to 100 seconds, then proceeds even if the flag is still set.
    while(writeFlag == 1 && (System.currentTimeMillis() - nowTime <= 100000)) {
       try {
         Thread.sleep(100);
       }catch (InterruptedException e) {
    	 
       }
    }

    // The flag is reset after the write attempt, whether or not writing throws.
    writeFlag = 1;
    File errorLog=new File(fileName);
    // File.length() is 0 for a missing file, so a new log is never trimmed.
    if (errorLog.length() > fileLength)
      cutErrorLog(fileName, tmpfile, fileLength);

    try {
        FileOutputStream fos = new FileOutputStream(fileName, true);
        PrintWriter pw = new PrintWriter(fos);
        tmpLong = System.currentTimeMillis();
        String dateString = sutil.dateLongToString(0, tmpLong, 1, 0);
        dateString = new StringBuffer(String.valueOf(dateString)).append(" ").toString();
        // Each entry is written as the sutil timestamp, a space, and then the message.
        dateString = new StringBuffer(String.valueOf(dateString)).append(string).toString();
        pw.println(dateString);
        pw.close();
        fos.close();
        writeFlag = 0;
    }

    catch (Exception e) {
      e.printStackTrace();
      writeFlag = 0;
    }
  }

  // 截断日志文件，参数截断的文件名，临时文件名，
  // 最大字节数
  // 本方法用作截断日志文件，只保留文件末尾约fileLength/2字节的内容
  static void cutErrorLog(String fileName, String tmpFile, int fileLength) {
    boolean iseof = false;
    String string = new String();
    long i = 0;

    try {
      FileInputStream fis = new FileInputStream(fileName);
      InputStreamReader isr = new InputStreamReader(fis);
      LineNumberReader lnr = new LineNumberReader(isr);
      FileOutputStream fos = new FileOutputStream(tmpFile, false);
      PrintWriter pw = new PrintWriter(fos);
      File file1 = new File(fileName);
      long oldLength = file1.length();
      while (iseof != true) {
        try {
          string = lnr.readLine();
          if (string == null)
        	  iseof = true;
          else {
              // Adds 2 per line for a two-character line ending and counts characters, not bytes.
              // With oldLength 1000 and fileLength 800 the threshold is 600, so lines whose
              // running total reaches 600 are kept, roughly the last 400.
              i += string.length() + 2;
              if (i >= (oldLength - (fileLength / 2)))
                  pw.println(string);
          }
        }
        catch (IOException ioException) {
        	iseof = true;
        }
      }
      lnr.close();
      isr.close();
      fis.close();
      pw.close();
      fos.close();
      // The temporary file replaces the log. The results of delete and renameTo are not checked.
      file1.delete();
      File file2 = new File(tmpFile);
      file2.renameTo(file1);
    }
    catch (FileNotFoundException e) {
    }
    catch (IOException e) {
    }
  }
}
