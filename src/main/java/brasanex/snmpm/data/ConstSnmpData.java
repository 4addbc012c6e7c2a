/*
 * Splits the ids into groups by hundreds: model items 1 to 9, readings 101 to 159,
 * environment-module items 201 to 221 and UPS settings 301 to 303, with gaps between the groups.
 * Each constant is made with new Integer, so it is never the cached instance that Integer.valueOf
 * returns. An Integer of the same value built elsewhere therefore fails an == test against it, and
 * only these fields themselves will match. As HashMap keys they still match by value through
 * equals.
 */
package brasanex.snmpm.data;

/**
 * Ids of the values read from a device: model items (MODEL_), readings (DATA_), environment
 * module items (EMD_) and UPS settings (UPS_). Each id is a distinct Integer instance, compared
 * with ==. A vendor keeps its data items in id order, which is the order the OIDs are asked
 * for.
 */
public interface ConstSnmpData {

	/**
	 * Model items, numbered from 1. A new id needs a value that no other constant here uses.
	 */
	Integer MODEL_MODEL = new Integer(1);
	Integer MODEL_VENDOR = new Integer(2);
	Integer MODEL_UPSVERSION = new Integer(3);
	Integer MODEL_SERIALNO = new Integer(4);
	Integer MODEL_MANUFACTURER = new Integer(5);
	Integer MODEL_INLINES = new Integer(6);
	Integer MODEL_OUTLINES = new Integer(7);
	Integer MODEL_INSOURCES = new Integer(8);
	/**
	 * MODEL_ONOFFLINE (9) is the highest model id; 10 to 100 are unused.
	 */
	Integer MODEL_ONOFFLINE = new Integer(9);

	/**
	 * Readings. A vendor asks for its data items in id order, so when it holds both, DATA_INVOLTR
	 * (101) is requested before DATA_INFREQ (104). Giving a new reading an in-between value
	 * changes when it is asked for.
	 */
	Integer DATA_INVOLTR = new Integer(101);
	Integer DATA_INVOLTS = new Integer(102);
	Integer DATA_INVOLTT = new Integer(103);
	Integer DATA_INFREQ = new Integer(104);
	Integer DATA_INCURR = new Integer(105);
	Integer DATA_INCURS = new Integer(106);
	Integer DATA_INCURT = new Integer(107);
	Integer DATA_OUTVOLTR = new Integer(108);
	Integer DATA_OUTVOLTS = new Integer(109);
	Integer DATA_OUTVOLTT = new Integer(110);
	Integer DATA_OUTFREQ = new Integer(111);
	Integer DATA_OUTCURR = new Integer(112);
	Integer DATA_OUTCURS = new Integer(113);
	Integer DATA_OUTCURT = new Integer(114);
	Integer DATA_OUTPOWERR = new Integer(115);
	Integer DATA_OUTPOWERS = new Integer(116);
	Integer DATA_OUTPOWERT = new Integer(117);
	Integer DATA_OUTVAR = new Integer(118);
	Integer DATA_OUTVAS = new Integer(119);
	Integer DATA_OUTVAT = new Integer(120);
	Integer DATA_LOADR = new Integer(121);
	Integer DATA_LOADS = new Integer(122);
	Integer DATA_LOADT = new Integer(123);
	Integer DATA_OUTSOURCE = new Integer(124);
	Integer DATA_BYPASSVOLTR = new Integer(125);
	Integer DATA_BYPASSVOLTS = new Integer(126);
	Integer DATA_BYPASSVOLTT = new Integer(127);
	Integer DATA_BYPASSFREQ = new Integer(128);
	Integer DATA_BATVOLT = new Integer(129);
	Integer DATA_NBATVOLT = new Integer(130);
	Integer DATA_BATCAPA = new Integer(131);
	Integer DATA_BATTIME = new Integer(132);
	Integer DATA_BATDISCH = new Integer(133);
	Integer DATA_BATSTATUS = new Integer(134);
	Integer DATA_TESTRESULT = new Integer(135);
	Integer DATA_TMPTURE = new Integer(136);
	Integer DATA_SYSTMPTURE = new Integer(137);
	Integer DATA_BUSVOLT = new Integer(138);
	Integer DATA_NBUSVOLT = new Integer(139);
	Integer DATA_WORKMODE = new Integer(140);
	Integer DATA_FAULTCODE = new Integer(141);
	Integer DATA_ALARMSTATUS = new Integer(142);
	Integer DATA_ABMSTATUS = new Integer(143);
	Integer DATA_UPSRTC = new Integer(144);
	Integer DATA_PRESENT_HDWAT = new Integer(145);
	Integer DATA_PEAK_HDWAT = new Integer(146);
	Integer DATA_PEAK_HDTIME = new Integer(147);
	Integer DATA_PEAK_CSWAT = new Integer(148);
	Integer DATA_PEAK_CSTIME = new Integer(149);
	Integer DATA_PRESENT_CSKWH = new Integer(150);
	Integer DATA_CUMUKWH = new Integer(151);
	Integer DATA_CUMUTIME = new Integer(152);
	Integer DATA_ONDELAY = new Integer(153);
	Integer DATA_OFFDELAY = new Integer(154);
	Integer DATA_SECONDT = new Integer(155);
	Integer DATA_SECOND1 = new Integer(156);
	Integer DATA_SECOND2 = new Integer(157);
	Integer DATA_ETMPTURE = new Integer(158);
	/**
	 * The last reading id. A new reading numbered 160 would be asked for after every existing
	 * reading.
	 */
	Integer DATA_EHUMIDITY = new Integer(159);

	Integer EMD_SATATUSEMDTYPE = new Integer(201);
	Integer EMD_SATATUSALARM1 = new Integer(202);
	Integer EMD_SATATUSALARM2 = new Integer(203);
	Integer EMD_CONFIGEMDNAME = new Integer(204);
	Integer EMD_CONFIGTEMPNAME = new Integer(205);
	Integer EMD_CONFIGTEMPHIGHSETPOINTEGER = new Integer(206);
	Integer EMD_CONFIGTEMPHIGHSTATUS = new Integer(207);
	Integer EMD_CONFIGTEMPLOWSETPOINTEGER = new Integer(208);
	Integer EMD_CONFIGTEMPLOWSTATUS = new Integer(209);
	Integer EMD_CONFIGTEMPOFFSET = new Integer(210);
	Integer EMD_CONFIGHUMIDITYNAME = new Integer(211);
	Integer EMD_CONFIGHUMIDITYHIGHSETPOINTEGER = new Integer(212);
	Integer EMD_CONFIGHUMIDITYHIGHSTATUS = new Integer(213);
	Integer EMD_CONFIGHUMIDITYLOWSETPOINTEGER = new Integer(214);
	Integer EMD_CONFIGHUMIDITYLOWSTATUS = new Integer(215);
	Integer EMD_CONFIGHUMIDITYOFFSET = new Integer(216);
	Integer EMD_CONFIGALARM1NAME = new Integer(217);
	Integer EMD_CONFIGALARM1TYPE = new Integer(218);
	Integer EMD_CONFIGALARM2NAME = new Integer(219);
	Integer EMD_CONFIGALARM2TYPE = new Integer(220);
	/**
	 * Carries a USAH_ prefix, but its value 221 falls in the environment-module numbers, right
	 * after EMD_CONFIGALARM2TYPE.
	 */
	Integer USAH_EMDCONFIGEMDCONFIG = new Integer(221);

	/**
	 * UPS settings come last in id order, after every EMD item.
	 */
	Integer UPS_CONFIGGROUPOUTPUTVA = new Integer(301);
	Integer UPS_CONFIGGROUPOVERLOADSETPOINT = new Integer(302);
	Integer UPS_CONFIGGROUPOVERTEMPERATURESETPOINT = new Integer(303);
}
