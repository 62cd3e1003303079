/*
 * Base of the hardware key readers, plus a Windows check on os.name.
 */
package nc.bs.pub.install;

/**
 * 硬件锁的读取者：给出本机的硬件锁。
 */
public abstract class A6 {

	public static boolean isWindowsOs() {
		return System.getProperty("os.name").toLowerCase().startsWith("windows");
	}

	public abstract String[] getVisiableString() throws Exception;
}
