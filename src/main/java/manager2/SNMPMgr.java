/*
 * Starts one shared SNMP API for the process, together with a reply manager and, when a stored
 * setting allows it, a trap manager. It also keeps the package-wide SNMP state in static fields:
 * request counters, port numbers, the reply session and lists of data ids grouped for reading.
 * Constructing SNMPMgr starts these, and apiStop shuts the API down so that the next construction
 * starts over.
 */
package manager2;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpSession;

public class SNMPMgr {
	
/**
 * Null means the API is not started: the constructor tests it as a once-only guard, and apiStop
 * puts it back to null.
 */
static SnmpAPI api = null;
static trapSNMPMgr trapsnmp;
static SnmpSession replySession = null;
static int dataIndex = 0;
static String dataOID = "";
static replySNMPMgr replysnmp = null;
static int GET_REQ_COUNT = 0;
/**
 * Each counter array has 256 slots, valid indices 0 to 255, and every slot starts at 0.
 */
static int[] INFORM_REQ_COUNT = new int[256];
static int[] INFORM_INTERNET_COUNT = new int[256];
static int GROUP_READ_END_FLAG = 0;

static int SNMPPort = 2198;
static int SNMPProvidePort = 11161;
static int SNMPAlwaysUseProvide = 0;
static int SNMPUsePort = 2199;
static String replyBindIP = "";

// Each group lists the data ids read together; every group ends with 82
static int[] GROUP_IDENT_ARRAY = {81,82,82};
static int[] GROUP_SETTINGS_ARRAY = {7,8,10,11,13,114,115,116,49,133,141,82};
static int[] GROUP_COMPORTS_ARRAY = {139,140,82};
static int[] GROUP_EMAIL_ARRAY = {46,33,30,31,35,102,217,218,82};
static int[] GROUP_SCHONOFF_ARRAY = {51,82};
static int[] GROUP_SCHTEST_ARRAY = {47,82};
static int[] GROUP_UPSCONTROL_ARRAY = {117,118,119,120,121,122,123,124,125,126,131,132,167,82};
static int[] GROUP_UPSCONTROL_TITAN_ARRAY = {117,118,119,120,121,122,123,124,125,126,171,172,173,174,
	175,176,177,178,179,189,180,181,150,151,169,182,183,184,187,190,188,82};
static int[] GROUP_HISTORY_ARRAY = {36,40,41,82};
static int[] GROUP_EVENTLOG_ARRAY = {37,82};
static int[] GROUP_DATALOG_ARRAY = {42,82};
static int[] GROUP_SPECIAL_USER_ARRAY = {45,0,1,129,82};
static int[] GROUP_SMS_ARRAY = {61,63,64,65,66,68,140,170,82};
static int[] GROUP_PAGER_ARRAY = {70,71,73,74,75,76,77,78,79,27,140,82};

static int[] GROUP_CLAIREPARA_ARRAY = {86,124,126,132,136,142,143,144,82};
static int[] GROUP_VIGORPARA_ARRAY = {146,147,148,149,150,151,82};
static int[] GROUP_SMRPARA_ARRAY = {160,161,162,163,164,165,82};
static int[] GROUP_INVERTERPARA_ARRAY = {160,161,162,82};
static int[] GROUP_ATSCONTROL_ARRAY = {194,82};
	
	public SNMPMgr()
	{		
		// Later instances find api already set and start nothing; they share the static state
		// built by the first instance.
		if(api == null)
		{
			api=new SnmpAPI();
			api.setCharacterEncoding("UTF-8");
			api.start();
			
			replySession = null;

			replysnmp = new replySNMPMgr();
			replysnmp.start();
			
			// start the trap listener only when setting 1926 is enabled
			if(mautil.magetDataInt(Manager2.osName, 1926,-1,0) > 0)
			{
				trapsnmp = new trapSNMPMgr();
				trapsnmp.start();
			}
		}
	}
	
	public void apiStop()
	{
		if(api != null)
		{
			api.stop();
			// With api null again, a later constructor builds a new API and starts a new reply
			// manager, plus a trap manager if the setting is still enabled.
			api = null;
		}
	}
	

}
