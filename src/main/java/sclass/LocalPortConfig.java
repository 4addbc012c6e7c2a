package sclass;

import java.net.DatagramSocket;

import brasanex.tool.ConfigTool;

import privozo.sutil;

/**
 * Класс предоставляет интерфейс работы с локальным портом.
 * 
 *
 */
public class LocalPortConfig
{
	private final String KEY_SNMPTRAPPORT = "snmp.trap.port";//SNMP Trap port
	private final int SNMPTRAP_PORT = 162;//SNMP Trap port
	
	private final String PORT_CONFFILE = "snmpport.cfg";
	
	private ConfigTool conf;
	
	/**
	 * A stored value of zero or less, or one missing from the file, is replaced by 162, and 162 is
	 * written back to the file.
	 */
	public int getSnmpTrapPort(boolean fromFile)
	{
		readConf(fromFile);
		int port = conf.getInt(KEY_SNMPTRAPPORT);
		if(port>0)
			return port;
		
		conf.putInt(KEY_SNMPTRAPPORT, SNMPTRAP_PORT);//значение по умолчанию
		writeConf();
		return SNMPTRAP_PORT;
	}
	
	/**
	 * Requires an earlier getSnmpTrapPort call, because conf stays null until readConf runs.
	 */
	public void setSnmpTrapPort(int port)
	{
		conf.putInt(KEY_SNMPTRAPPORT, port);
		writeConf();
	}
	
	/**
	 * Проверка корректности номера порта.
	 * 
	 * @param port номер порта
	 * @return результат проверки, true — порт корректный, иначе false
	 */
	public static boolean validLocalPort(int port)
	{	
		// Accepts 1..65535.
		if(port<=0||port>=65536)
			return false;
		return true;
	}
	
	/**
	 * Проверка доступности номера порта.
	 * 
	 * @param port номер порта
	 * @return результат проверки, true — порт доступный, иначе false
	 */
	public static boolean testLocalPort(int port)
	{	
		// Binding a UDP socket tests availability; any failure, including permission to bind low
		// ports, returns false. The socket is closed immediately.
		DatagramSocket socket = null;
		try
		{
			socket = new DatagramSocket(port);
		}catch(Exception e)
		{
			return false;
		}finally
		{
			if(socket!=null)
				socket.close();
		}
		return true;
	}
	
	private void readConf(boolean fromFile)
	{
		if(conf==null)
		{
			String filePath = sutil.getPath();
    		conf = new ConfigTool(new StringBuffer(String.valueOf(filePath)).append(PORT_CONFFILE).toString());
    		// The first call always loads the file, whatever the caller passed.
    		fromFile = true;
		}
		if(fromFile)
			try
			{
				// Read and write errors are swallowed, so the defaults are used quietly.
				conf.readFromFile();
			}catch(Exception e){}
	}
	private void writeConf()
	{
		if(conf!=null)
			try{conf.writeToFile();}catch(Exception e){}
	}
	
	public static void main(String s[])
	{
		LocalPortConfig localPort = new LocalPortConfig();
		System.out.println(new StringBuffer("snmp=").append(localPort.getSnmpTrapPort(false)).toString());
		localPort.setSnmpTrapPort(162);
		System.out.println(new StringBuffer("snmp=").append(localPort.getSnmpTrapPort(false)).toString());
		System.out.println(new StringBuffer("valid port:").append(validLocalPort(162)).toString());	
		System.out.println("main over");
	}
}
