package nc.bs.pub.install;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;

/**
 * Unix soft protection: the hardware keys are the hardware addresses of the network cards, as
 * upper-case hex, in the order the system lists the interfaces.
 */
public class A5 extends A6 {

	public String[] getVisiableString() throws Exception {
		ArrayList keys = new ArrayList();
		Enumeration nis = NetworkInterface.getNetworkInterfaces();
		// A null enumeration ends the loop at once, and the result is an empty array.
		while (nis != null && nis.hasMoreElements()) {
			byte[] mac = ((NetworkInterface) nis.nextElement()).getHardwareAddress();
			// Interfaces with no hardware address, such as loopback, give no key.
			if (mac == null)
				continue;
			StringBuffer key = new StringBuffer();
			for (int i = 0; i < mac.length; i++)
				key.append(String.format("%02X", mac[i] & 0xff));
			keys.add(key.toString());
		}
		return (String[]) keys.toArray(new String[keys.size()]);
	}
}
