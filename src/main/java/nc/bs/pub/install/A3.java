package nc.bs.pub.install;

/**
 * The key reader that getWindowsKey starts: prints each hardware key on a line of its own.
 */
public class A3 {

	/**
	 * Keys come one to a line, in A5's interface order, and the tests compare them line by line.
	 */
	public static void main(String[] args) throws Exception {
		String[] keys = new A5().getVisiableString();
		for (int i = 0; i < keys.length; i++)
			System.out.println(keys[i]);
	}
}
