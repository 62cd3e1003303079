/*
 * Caches per-product license counts taken from the shared IERPSecurityManager and maps product
 * codes to product-line codes. The singleton fills its map when it is constructed. It refills the
 * map from getProductLicenses once more than 24 hours have passed since the last load.
 * getProductLineCode normalises a code using the fixed productCodes table and the cached counts.
 */
package nc.bs.pub.install;

import java.util.HashMap;
import java.util.Map;

public class SecurityLicCtl {
	private static SecurityLicCtl instance = null;
	private static boolean loaded = false;
	private static long lastLoadTime = 1;
	private HashMap<String, Integer> licenses = new HashMap<String, Integer>();
	
	// 产品代码
	private static Map<String, String> productCodes = null;
	
	static
	{
		productCodes = new HashMap<String, String>();
		productCodes.put("H", "10");
		productCodes.put("3616", "3616");
		productCodes.put("HY01", "HY01");
	}
	
	private SecurityLicCtl(){
		if(!loaded)
			loadLicenses();
	}
	public static SecurityLicCtl getInstance(){
		if(instance == null)
			instance = new SecurityLicCtl();
		
		return instance;
	}
	
	public String getProductCode(String productName){
		return getProductLineCode(productName);
	} 		
	
	/**
	 * Reloads when more than 86,400,000 ms (24 hours) have passed since lastLoadTime. The map is
	 * cleared first, so products no longer reported drop out.
	 */
	public HashMap<String, Integer> getProductLicenses(){
		if(System.currentTimeMillis() - lastLoadTime > 24*3600*1000L)
		{
			licenses.clear();
			loadLicenses();
		}
		return licenses;
	}
	
	// 对不规范的产品编码进行处理
	public String getProductLineCode(String alpha)
	{
		// Rules in order: a 2-character code passes through, and a code starting with "10" gives
		// "10". A code whose character at index 2 or first character is a productCodes key gives
		// "10", so "H123" becomes "10". Anything else goes to resolveByPrefix. Other codes need at
		// least 3 characters because substring(2, 3) is taken.
		if(alpha.length() == 2)
			return alpha;

		if(alpha.startsWith("10"))
			return "10";

		// 找出此字符串中间的产品字符串
		if(productCodes.containsKey( alpha.substring(2, 3) ) ||
			productCodes.containsKey( alpha.substring(0, 1) ))
			return "10";
		else{
			return resolveCode(alpha);
		}
	}
	private String resolveCode(String alpha){
		return resolveByPrefix(alpha);
	}

	/**
	 * With 4 or more characters, it looks up the first four in licenses. If they are licensed and
	 * are either a productCodes key or have a count above 1, the first four are returned;
	 * otherwise the first two are returned. If they are unlicensed, the productCodes mapping or
	 * fallbackCode decides. Example: "ABCDxx" with a count of 1 for ABCD gives "AB".
	 */
	private String resolveByPrefix(String alpha){
		if(alpha.length() >= 4){
			String first4 = alpha.substring(0, 4);
			Integer ret = licenses.get(first4);
			if(ret != null){
				if(productCodes.containsKey(first4)){
					return first4;
				}else{
					if(ret.intValue() > 1){
						return first4;
					}else{
						return first4.substring(0, 2);
					}
				}
			}else{
				if(productCodes.containsKey(first4)){
					return productCodes.get(first4);
				}else{
					return fallbackCode(first4);
				}
			}
		}else{
			return fallbackCode(alpha);
		}
	}
	/**
	 * Maps the first two characters through productCodes when present; otherwise the code is
	 * returned unchanged.
	 */
	private String fallbackCode(String code){
		String firstTwo = code.substring(0, 2);
		if(productCodes.containsKey(firstTwo))
			return productCodes.get(firstTwo);
		else
			return code;
	}
	
	
    public boolean isUsedGLBook(){
		Integer ret = (Integer)getProductLicenses().get("glbook");
		// Uses the count for "glbook", else the "*" entry, else 0; the method returns true only
		// when that count is positive.
		int l = (ret != null ? ret.intValue() : ( (ret = (Integer)getProductLicenses().get("*")) != null ? ret.intValue() : 0));		

		if(l > 0) return true;
		else return false;
	}

	
	private void loadLicenses(){
		// The base code "10" is put first with Integer.MAX_VALUE, so it counts as unlimited unless
		// getProducts reports it.
		licenses.put("10", new Integer(Integer.MAX_VALUE));

		IERPSecurityManager se = IERPSecurityManager.getShareSecurityManager();
		try {
			String[] pros = se.getProducts();
			int pro_len = (pros == null ? 0 : pros.length);
			for(int i=0; i<pro_len; i++){
				// An exception stops the loop but keeps the products already loaded. lastLoadTime
				// is still updated, so the next reload waits another 24 hours.
				int license = se.getProductLicense(pros[i].trim());
				licenses.put(pros[i].trim(), new Integer(license));
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
		lastLoadTime = System.currentTimeMillis();
	}
}
