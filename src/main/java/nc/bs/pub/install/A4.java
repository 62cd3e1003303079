/*
 * Reads license.dat in the home directory as trimmed UTF-8 text.
 */
package nc.bs.pub.install;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * 授权书的来源：NC 主目录下的 license.dat。
 */
public class A4 {

	public static String m1() throws IOException {
		File lic = new File(IERPSecurityManager.getNCHome(), "license.dat");
		// A missing file gives empty text rather than an exception.
		if (!lic.exists())
			return "";
		return new String(Files.readAllBytes(lic.toPath()), "UTF-8").trim();
	}
}
