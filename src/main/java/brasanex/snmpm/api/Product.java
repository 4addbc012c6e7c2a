/*
 * Static product switches that read a Config set once through setConfig. Until a Config is set,
 * supportV2 and supportCtlCardOnly both return false. isCtlManufacturer checks a reported
 * manufacturer against a small per-vendor whitelist.
 */
package brasanex.snmpm.api;

import brasanex.snmpm.io.Config;
import brasanex.snmpm.mib.MibVendor;
import brasanex.snmpm.mib.eaton.MibVendorEaton;
import brasanex.snmpm.mib.hongbai.MibVendorUsha;

/**
 * 产品的特殊配置
 */

public class Product {
	private static Config config;
	
	public static void setConfig(Config config) {
		Product.config = config;
	}
	 
	
	/**
	 * 是否支持 SNMP v2
	 */
	public static boolean supportV2() {
		if (config != null)
			return config.supportV2();
		else 
			return false;
	}
	
	/**
	 * SNMP v3 support is always off, whatever the config says.
	 */
	public static boolean supportV3() {
		return false;
	}

	/**
	 * 只支持 控制卡
	 */
	public static boolean supportCtlCardOnly() {
		if (config != null)
			return config.supportCtlOnly();
		else 
			return false;
	}
	
	/**
	 * 判断制造商是不是添加进制造商白名单
	 * @param vendor
	 * @param manufacturer
	 */
	public static boolean isCtlManufacturer(MibVendor vendor, String manufacturer) {
		// A null vendor or manufacturer never matches.
		if (manufacturer == null || vendor == null)
			return false;
		// Eaton needs the exact, case-sensitive value "EPPC". Usha matches only when the
		// manufacturer string is empty.
		if (vendor instanceof MibVendorEaton && "EPPC".equals(manufacturer)) {
			return true;
		}
		if (vendor instanceof MibVendorUsha && manufacturer.isEmpty()) {
			return true;
		}
		return false;
	}
}
