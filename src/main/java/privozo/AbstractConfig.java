/*
 * Keeps string key/value settings in memory and loads or saves them as "key=value" lines in a
 * GBK-encoded text file. Subclasses supply the file through getFile(). read() merges the file into
 * the map, the typed getters convert stored strings, and write() rewrites the whole file from the
 * map.
 */
package privozo;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class AbstractConfig {
	protected String path;
	/**
	 * A TreeMap keeps keys sorted, so write() emits lines in ascending key order. read() never
	 * clears it, so values from the file overwrite existing keys and leave the other keys in
	 * place.
	 */
	private Map map = new TreeMap();
    private PrintWriter printer;

	/**
	 * read() and write() both open the file this returns.
	 */
	public abstract String getFile();

	public void setPath(String path) {
		this.path = path;
	}

	public String get(String key) {
        return (String) map.get(key);
    }

	/**
	 * A missing or empty value gives false; otherwise the result is true only for "true" in any
	 * letter case.
	 */
	public boolean getBoolean(String key) {
		boolean result = false;
        String value = (String) map.get(key);
        if (value != null && !"".equals(value))
        	result = Boolean.valueOf(value.toLowerCase()).booleanValue();
		return result;
	}

	/**
	 * A missing or empty value gives -1, the same as a stored "-1". Non-numeric text throws
	 * NumberFormatException.
	 */
	public int getInteger(String key) {
		int result = -1;
        String value = (String) map.get(key);
        if (value != null && !"".equals(value))
        	result = Integer.parseInt(value);
		return result;
	}

	public void put(String key, String value) {
		map.put(key,value);
	}

    public void read() throws Exception {
		FileInputStream fileIn =null;
		BufferedReader reader = null;
        try {
        	fileIn = new FileInputStream(this.getFile());
        	reader = new BufferedReader(new InputStreamReader(fileIn, "gbk"));
			String line = reader.readLine();
			while (line != null) {
			    int pos = line.indexOf("=");
			    // pos > 0 skips lines with no "=" and lines starting with "=". Only the first "="
			    // splits the line, so " a = b=c " gives key "a" and value "b=c".
			    if (pos > 0) {
			    	String key = line.substring(0, pos).trim();
			    	String value = line.substring(pos + 1, line.length()).trim();
			    	map.put(key, value);
	            }
                line = reader.readLine();
            }
        } catch (Exception e) {
            throw e;
        } finally {
        	if(reader!=null)
        		reader.close();
        	if(fileIn!=null)
        		fileIn.close();
        }
    }

	public void write() throws Exception {
		FileOutputStream fileOut = null;
		OutputStreamWriter writer =null;
		printer = null;
		try {
			// false truncates the file, so keys removed from the map disappear from it.
			fileOut = new FileOutputStream(this.getFile(), false);
			writer = new OutputStreamWriter(new BufferedOutputStream(fileOut),"gbk");
			printer = new PrintWriter(writer);
        	Set set = map.keySet();
            if (set != null) {
            	Iterator iterator = set.iterator();
                while (iterator.hasNext()) {
                	String key = (String) iterator.next();
                	StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(key);
                    stringBuffer.append("=");
                    // A null value is written as the text "null".
                    stringBuffer.append((String) map.get(key));
                    printer.println(stringBuffer.toString());
                }
            }
		} catch (Exception e) {
			throw e;
		} finally {
			if(printer!=null)
				printer.close();
			if(writer!=null)
				writer.close();
			if(fileOut!=null)
				fileOut.close();
		}
	}
}
