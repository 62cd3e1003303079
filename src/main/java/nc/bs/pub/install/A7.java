package nc.bs.pub.install;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 授权书客户端：按硬件锁解开授权书，保存各产品的授权数和到期日。
 */
public class A7 {
	/**
	 * ops and sd are always replaced together, and only after a license is fully read or the demo
	 * is set.
	 */
	private ArrayList ops = new ArrayList();
	private Date sd = null;

	/**
	 * Folds the bytes of the hardware key into 8 by XOR, byte i into place i % 8.
	 */
	public static long getSecurityKey(String hk) {
		// Keys longer than 8 bytes fold back on themselves: a 12-character key XORs its bytes 8 to
		// 11 over bytes 0 to 3.
		byte[] b = hk.getBytes();
		byte[] key = new byte[8];
		for (int i = 0; i < b.length; i++)
			key[i % 8] ^= b[i];
		return new DES(0).bytes2long(key);
	}

	/**
	 * The decoded license is the hardware key on its first line, then one Op a line. Nothing is
	 * kept unless the whole license is read.
	 */
	public void setProductInformation(String license, String hk) throws InValidateLisense {
		ArrayList list = new ArrayList();
		Date date = null;
		try {
			Encode enc = new Encode();
			enc.setKey(getSecurityKey(hk));
			String[] lines = enc.decode(license).split("\r?\n");
			// The first line must equal the key exactly, so a license for another key is refused
			// even when it decodes.
			if (!lines[0].equals(hk))
				throw new InValidateLisense("The license is not for " + hk);
			for (int i = 1; i < lines.length; i++) {
				String[] fields = lines[i].split(",");
				Op op = new Op();
				op.m_ProductID = fields[0];
				// The temporary-license line holds an end date in yyyy-MM-dd instead of a count;
				// the last such line sets sd.
				if (Op.TEMPLICENSE.equals(fields[0])) {
					op.m_ExpireDate = fields[1];
					date = new SimpleDateFormat("yyyy-MM-dd").parse(fields[1]);
				} else
					op.m_ProductAmount = Integer.parseInt(fields[1]);
				list.add(op);
			}
		} catch (Exception e) {
			// Every failure, bad hex included, comes out as InValidateLisense.
			throw new InValidateLisense(e.toString());
		}
		ops = list;
		sd = date;
	}

	public void initAs30Demo() {
		Op op = new Op();
		op.m_ProductID = "*";
		op.m_ProductAmount = 3;
		ops = new ArrayList();
		ops.add(op);
		// 30 days in milliseconds. The long factor keeps 2,592,000 × 1000 = 2,592,000,000 from
		// overflowing int.
		sd = new Date(System.currentTimeMillis() + 30 * 24 * 3600 * 1000L);
	}

	public String[] getProducts() {
		ArrayList ids = new ArrayList();
		for (int i = 0; i < ops.size(); i++) {
			String id = ((Op) ops.get(i)).m_ProductID;
			// The temporary-license line holds a date, not a product, so it is left out.
			if (!Op.TEMPLICENSE.equals(id))
				ids.add(id);
		}
		return (String[]) ids.toArray(new String[ids.size()]);
	}

	/**
	 * -1 when no count is held for the product; 0 for every product once the end date has passed.
	 */
	public int getProductLisense1(String id) {
		// A past end date zeroes every product, including products that hold a count.
		if (sd != null && sd.before(new Date()))
			return 0;
		for (int i = 0; i < ops.size(); i++) {
			Op op = (Op) ops.get(i);
			if (op.m_ProductID.equals(id))
				return op.m_ProductAmount;
		}
		return -1;
	}

	public int getProductLisense(String id) {
		int amount = getProductLisense1(id);
		// "No count held" becomes 0 here; getProductLisense1 keeps the -1.
		return amount == -1 ? 0 : amount;
	}

	public Date getSd() {
		return sd;
	}
}
