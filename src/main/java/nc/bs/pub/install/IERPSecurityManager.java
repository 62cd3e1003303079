/*
 * Answers license queries for products by pairing a license string with a hardware key. The shared
 * instance builds its license client lazily in initLicense: the license comes from setInformation
 * or else A4.m1(), and the hardware keys come from hk. getProductLicense, getProductLicense1 and
 * getProducts each call initLicense first, and on failure they drop the client and retry.
 * encodeByHk and decodeByHk key an Encode with the first hardware key. main is a console step that
 * writes the hardware key and a product number to hardWare.key.
 */
package nc.bs.pub.install;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.ResourceBundle;

/**
 * 安全性处理类。用来获取硬件锁通信，获取产品授权书等功能。
 */
public class IERPSecurityManager {
	
	/**
	 * Uses the nc.server.location system property, falling back to the working directory when it
	 * is unset.
	 */
	public static String getNCHome() {
		String ncHome = System.getProperty("nc.server.location", System.getProperty("user.dir"));
		return ncHome;
	}
	/**
	 * Set by the constructor from whether ./r.dat exists relative to the working directory. It
	 * selects the relative-path branch in getWindowsKey and is passed to the child JVM as
	 * -DisSecurityConfig.
	 */
	public boolean isSecurityConfig = false;	
	
	/**
	 * Private, so instances come only from the static shareSecurityManager field or from main.
	 */
	private IERPSecurityManager() {		
		File securityLic = new File("./r.dat");
		if (securityLic.exists()) {
			isSecurityConfig = true;
		} else {
			isSecurityConfig = false;
		}
	}

	/**
	 * 获取指定产品的可用许可数量。
	 * 参数：productriId -- 所查询的产品号
	 */
	public int getProductLicense(String productriId)  throws Exception
	{
		// Builds licenseClient on first use, or again after a failed call below has set it to
		// null.
		initLicense();
		
		try {
			return  licenseClient.getProductLisense(productriId);
		} catch(Exception e) {
			// On any failure it waits a random 0 to 2000 ms and drops the client so initLicense
			// rebuilds it. It then calls itself again, repeating until a query succeeds or
			// initLicense throws.
			Thread.sleep(Math.round(Math.random() * 2000));
			licenseClient = null;
			return getProductLicense(productriId);
		}
		
	}
	
	/**
	 * 获取指定产品的可用许可数量。
	 * 参数：productriId -- 所查询的产品号
	 */
	public int getProductLicense1(String productriId)  throws Exception
	{
		initLicense();
		
		try {
			return  licenseClient.getProductLisense1(productriId);
		} catch(Exception e) {
			// Uses the same back-off, rebuild and retry as getProductLicense, but against
			// getProductLisense1.
			Thread.sleep(Math.round(Math.random() * 2000));
			licenseClient = null;
			return getProductLicense1(productriId);
		}
	}
	
	/**
	 * 获得系统所有产品列表数组
	 */
	public String[] getProducts() throws Exception
	{
		initLicense();		
		try {
			return licenseClient.getProducts();
		} catch(Exception e) {
			e.printStackTrace();
			// Uses the same random back-off and rebuild as getProductLicense, printing the stack
			// trace before each retry.
			Thread.sleep(Math.round(Math.random() * 2000));
			licenseClient = null;
			return getProducts();
		}	
	}
	
	/**
	 * The instance is created once when the class initializes and is shared by all callers, such
	 * as SecurityLicCtl.
	 */
	public static IERPSecurityManager getShareSecurityManager() {
		return shareSecurityManager;
	} 
	
	private A6 getUnixSoftProtected() throws Exception {
		return new A5();		
	}
	
	/**
	 * Returns cached keys when initLicense or setInformation has stored a non-empty array.
	 * Otherwise it probes: it runs getWindowsKey when A6.isWindowsOs() is true, and uses
	 * getUnixSoftProtected().getVisiableString() when it is false. Any exception gives null, which
	 * initLicense treats like an empty result and retries after a pause.
	 */
	public String[] hk() {
		if(hardwareKeys != null && hardwareKeys.length > 0) {
			return hardwareKeys;
		}
		try {
			if(A6.isWindowsOs()){	
				return getWindowsKey();
			}
			else
				return getUnixSoftProtected().getVisiableString();	
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Collects hardware key lines by running class nc.bs.pub.install.A3 in a separate JVM and
	 * reading one trimmed line per key from its standard output. The two outer branches build the
	 * same command but differ in paths: relative to the working directory when isSecurityConfig is
	 * true, absolute under getNCHome otherwise. Inside each branch the inner isSecurityConfig test
	 * is already decided, so only the absolute-path branch adds -Djava.library.path and
	 * -Dnc.server.location.
	 */
	private String[] getWindowsKey() throws Exception, IOException,
			FileNotFoundException {
		ArrayList stringBufferRets = new ArrayList();
		// The value is 0 when the isdevelop property is unset, which launches a child JVM. It is 1
		// when isdevelop has any value; then A3.main runs in this JVM, nothing is read, and the
		// result is empty.
		int source = (System.getProperty("isdevelop") == null) ? 0 : 1;

		String SecurityClassPath = null;
		String ufjdkBinPATH = null;
		String javaLibraryPath = null;
		String ncHome = null;
		if (isSecurityConfig) {
			SecurityClassPath = "../lib/ncsecurity.jar";
			ufjdkBinPATH = "../ufjdk";
			javaLibraryPath = ".";
			ncHome = "..";
			// This A.dll path under the home directory is marked for deletion at JVM exit once the
			// keys are collected.
			String MPATH = getNCHome().replace('\\', '/') + "/A.dll";
			if (source == 0) {
				StringBuffer cmdLine = new StringBuffer();
				cmdLine.append(ufjdkBinPATH);
				cmdLine.append("/bin/java  -cp ").append(SecurityClassPath);
				cmdLine.append(" -DisSecurityConfig=").append(isSecurityConfig);
				if (isSecurityConfig)
					cmdLine.append(" nc.bs.pub.install.A3 ");
				else
					cmdLine.append(" -Djava.library.path=")
							.append(javaLibraryPath).append(" -Dnc.server.location=").append(ncHome)
							.append(" nc.bs.pub.install.A3 ");
				String command = cmdLine.toString();
				// Only standard output is read, and the loop ends when the child closes that
				// stream.
				Process security = Runtime.getRuntime().exec(command);
				InputStream inStream = security.getInputStream();
				BufferedReader bufReader = new BufferedReader(
						new InputStreamReader(inStream));
				String line;
				while ((line = bufReader.readLine()) != null) {
					stringBufferRets.add(line.trim());
				}

			} else {
				A3.main(new String[0]);
			}
			File f = new File(MPATH);
			f.deleteOnExit();
		} else {
			// The semicolon is the Windows classpath separator joining the jar and the web
			// application directory.
			SecurityClassPath = getNCHome() + "/lib/ncsecurity.jar;"
					+ getNCHome() + "/webapps/nc_web";
			ufjdkBinPATH = getNCHome() + "/ufjdk";
			javaLibraryPath = getNCHome() + "/bin";
			// Slashes become backslashes here, because this method runs only when hk has found a
			// Windows system.
			ncHome = getNCHome().replace('/', '\\');
			String MPATH = getNCHome().replace('\\', '/') + "/bin/A.dll";

			if (source == 0) {
				StringBuffer cmdLine = new StringBuffer();
				cmdLine.append(ufjdkBinPATH);
				cmdLine.append("/bin/java  -cp ").append(SecurityClassPath);
				cmdLine.append(" -DisSecurityConfig=").append(isSecurityConfig);
				if (isSecurityConfig)
					cmdLine.append(" nc.bs.pub.install.A3 ");
				else
					cmdLine.append(" -Djava.library.path=")
							.append(javaLibraryPath).append(" -Dnc.server.location=").append(ncHome)
							.append(" nc.bs.pub.install.A3 ");
				String command = cmdLine.toString();
				Process security = Runtime.getRuntime().exec(command);
				InputStream inStream = security.getInputStream();
				BufferedReader bufReader = new BufferedReader(
						new InputStreamReader(inStream));
				String line;
				while ((line = bufReader.readLine()) != null) {
					stringBufferRets.add(line.trim());
				}

			} else {
				A3.main(new String[0]);
			}
			File f = new File(MPATH);
			f.deleteOnExit();
		}
		// Passing a pre-sized array makes toArray return a String[] rather than Object[].
		return (String[]) stringBufferRets.toArray(new String[stringBufferRets
				.size()]);
	}
	
    /**
     * Builds the client only while licenseClient is null. Because the field is assigned before
     * validation, later calls reuse it even if it ended in demo mode. A license shorter than 3
     * characters throws InValidateLisense, which the outer catch turns into initAs30Demo. Keys are
     * tried in order, and the first one setProductInformation accepts ends the search. Example
     * with keys {k1, k2}: if k1 is rejected and k2 is accepted, there is no demo. If both are
     * rejected, the rejection at i == 1 calls initAs30Demo.
     */
    private void initLicense() throws Exception {
       
        if(licenseClient == null)
        {
            licenseClient = new A7();
            try
            {
                String thelicense;
                if(this.license != null) {
                	thelicense = this.license;
                }
                else thelicense = A4.m1();
                if(thelicense.length() < 3)
                {
                    throw new InValidateLisense(messages.getString("HaveNoLessince"));
                }
                // Re-reads hardware keys, sleeping up to 5000 ms each time, until hk returns a
                // non-empty array.
                while(true)
                {
                	this.hardwareKeys = hk();
                	if(hardwareKeys == null || hardwareKeys.length == 0)
                	{
                		Thread.sleep(Math.round(Math.random() * 5000));
                		System.out.println(Thread.currentThread().getName() + ",get hardwarekey sleep over");
                	}
	                else
	                {
		                for(int i = 0;i < hardwareKeys.length; i++)
		                {
			                try
			                {
			                	String hardKey = hardwareKeys[i];
			                	System.out.println("HardWareKey:" + hardKey);
			                	
			                	licenseClient.setProductInformation(thelicense ,hardKey);
			                	break;
			                }
			                catch(InValidateLisense e)
			                {
				                if(i == hardwareKeys.length-1)
				                	licenseClient.initAs30Demo();
	    		            }
		                }
		                break;
	                }
                }
            }
            catch(InValidateLisense lisense)
            {
                licenseClient.initAs30Demo();
            }
        }
    }
    
	/**
	 * Prints the first hardware key and writes it to hardWare.key in the working directory. It
	 * then reads standard input until a line of exactly 8 characters starting with "3" arrives,
	 * and appends it after CRLF as "SN:" plus the input. For example, "30000001" is written as
	 * "SN:30000001", while "4000001" is refused and asked for again.
	 */
	public static void main(String[] args)
	{
		IERPSecurityManager se = new IERPSecurityManager();
		System.out.println(messages.getString("YourHardwareKeIs"));
		String[] hks = se.hk();
		System.out.println(hks[0]);
		try{
			FileOutputStream f = new FileOutputStream("hardWare.key");
			f.write(hks[0].getBytes());

			System.out.println(messages.getString("PlsInputProduct"));
			BufferedReader r = new BufferedReader(new InputStreamReader(System.in));

			while(true) {
				String s = r.readLine();
				if(s != null && s.length() == 8 && s.startsWith("3")) {
					s = "SN:"+s;
					f.write("\r\n".getBytes());
					f.write(s.getBytes());
					break;
				} else {
					System.out.println(messages.getString("PlsInput8StringProductNod"));
				}
			}

			f.close();
		} catch (Exception e) {
			System.out.println(messages.getString("WriteError"));
			e.printStackTrace();
		}

		System.out.println(messages.getString("HardWareKeyWord"));
	}

	/**
	 * Static initializers run in textual order, so this instance is built before messages is
	 * loaded; the constructor must not use messages.
	 */
	private static IERPSecurityManager shareSecurityManager = new IERPSecurityManager();
    private A7 licenseClient = null;
    private static ResourceBundle messages = null;
    static{
		// Standard output and error go to NullOutputStream while the bundle loads, so anything
		// printed by getBundle is discarded; both are then restored. The bundle resolves to
		// SeConst or a locale variant such as SeConst_en.
		PrintStream sysout = System.out;
		PrintStream syserr = System.err;
		System.setOut(new PrintStream(new NullOutputStream()));
        System.setErr(new PrintStream(new NullOutputStream()));
		messages = ResourceBundle.getBundle("nc.bs.pub.install.SeConst");
		System.setOut(sysout);
		System.setErr(syserr);
	}
    
    /**
     * Caches the keys found by hk or given to setInformation; encodeByHk and decodeByHk use
     * element 0.
     */
    private String[] hardwareKeys = null; 
    /**
     * Holds the license supplied by setInformation; when it is null, initLicense takes A4.m1()
     * instead.
     */
    private String license = null;
    
	/**
	 * Calls initLicense first so hardwareKeys is filled, then keys Encode with A7.getSecurityKey
	 * of the first hardware key.
	 */
	public String decodeByHk(String str) throws Exception {
		initLicense();
		
		Encode enc = new Encode();
		enc.setKey(A7.getSecurityKey(hardwareKeys[0]));
		return enc.decode(str);
	}

	public String encodeByHk(String str) throws Exception {
		initLicense();
		
		Encode enc = new Encode();
		enc.setKey(A7.getSecurityKey(hardwareKeys[0]));
		return enc.encode(str);
	}

	/**
	 * Reads licenseClient directly without calling initLicense, so an earlier query must already
	 * have built the client.
	 */
	public Date getExpireDate() {
		return licenseClient.getSd();
	}

	/**
	 * Forces the next initLicense to rebuild the client from this one key and license. Because
	 * hardwareKeys is then non-empty, hk returns it without probing hardware.
	 */
	public void setInformation(String hk,String mlic)
	{   
	    licenseClient=null;
	    hardwareKeys=new String[1];
	    hardwareKeys[0]=hk;
        license=mlic;
    }
}
