/*
 * One DES instance serves both directions, so setKey must come before encode or decode, and both
 * sides need the same key.
 */
package nc.bs.pub.install;

import java.util.Arrays;

/**
 * Cipher of text over DES: the UTF-8 bytes, padded to whole blocks (n bytes of value n), each
 * block as 16 hex digits.
 */
public class Encode {
	private DES des = new DES(0);

	public void setKey(long key) {
		des.setKey(key);
	}

	public String encode(String str) throws Exception {
		byte[] text = str.getBytes("UTF-8");
		// pad is 1 to 8 and never 0: 5 bytes get 3 bytes of 3, while 16 bytes get a whole extra
		// block of eight 8s, so decode can always read the pad length from the last byte.
		int pad = 8 - text.length % 8;
		byte[] buf = Arrays.copyOf(text, text.length + pad);
		Arrays.fill(buf, text.length, buf.length, (byte) pad);
		StringBuffer ret = new StringBuffer();
		for (int i = 0; i < buf.length; i += 8) {
			String hex = Long.toHexString(des.encrypt(des.bytes2long(Arrays.copyOfRange(buf, i, i + 8))));
			// toHexString drops leading zeros, so the result is left-padded to 16 digits; 0x1F
			// becomes fourteen zeros then 1f.
			ret.append("0000000000000000".substring(hex.length())).append(hex);
		}
		return ret.toString();
	}

	public String decode(String str) throws Exception {
		if (str.length() % 16 != 0)
			throw new IllegalArgumentException("Not a whole number of blocks: " + str);
		byte[] buf = new byte[str.length() / 2];
		byte[] block = new byte[8];
		for (int i = 0; i < buf.length; i += 8) {
			// parseUnsignedLong takes blocks whose hex starts at 8 or above, which parseLong would
			// reject as too large.
			des.long2bytes(des.decrypt(Long.parseUnsignedLong(str.substring(2 * i, 2 * i + 16), 16)), block);
			System.arraycopy(block, 0, buf, i, 8);
		}
		// Drops as many trailing bytes as the last byte's value, removing the padding.
		return new String(buf, 0, buf.length - buf[buf.length - 1], "UTF-8");
	}
}
