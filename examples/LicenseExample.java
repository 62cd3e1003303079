import java.util.Iterator;
import java.util.Map;

import nc.bs.pub.install.IERPSecurityManager;
import nc.bs.pub.install.SecurityLicCtl;

/**
 * The calling server's part: what the license allows, and the product line of each code given.
 */
public class LicenseExample {
	public static void main(String[] args) {
		SecurityLicCtl ctl = SecurityLicCtl.getInstance();
		// getProductLicenses gives a raw HashMap of product code to count, so the entries come
		// back untyped.
		Iterator it = ctl.getProductLicenses().entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry e = (Map.Entry) it.next();
			System.out.println("product " + e.getKey() + ": " + e.getValue());
		}
		System.out.println("general-ledger book: " + ctl.isUsedGLBook());
		System.out.println("expires: " + IERPSecurityManager.getShareSecurityManager().getExpireDate());
		// Each argument is a product code, and a code of one character throws
		// StringIndexOutOfBoundsException.
		for (int i = 0; i < args.length; i++)
			System.out.println(args[i] + " -> " + ctl.getProductCode(args[i]));
	}
}
