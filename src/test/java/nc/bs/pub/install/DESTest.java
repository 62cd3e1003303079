/*
 * Checks the DES class three ways: decrypt undoes encrypt over a spread of keys and blocks,
 * encrypt matches the JDK's DES/ECB/NoPadding cipher and one fixed known result, and bytes2long
 * and long2bytes undo each other.
 */
package nc.bs.pub.install;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class DESTest {

	@Test
	public void decryptInvertsEncryptUnderEachKey() {
		long[] keys = { 0L, 0x0123456789ABCDEFL, -1L, Long.MIN_VALUE };
		// The blocks include the sign bit alone, all ones and negatives, since each block is a
		// signed long.
		long[] blocks = { 0L, 1L, -1L, -42L, Long.MIN_VALUE, 0x8000000000000001L, 0x0123456789ABCDEFL };
		DES des = new DES(keys[0]);
		for (int k = 0; k < keys.length; k++) {
			des.setKey(keys[k]);
			for (int b = 0; b < blocks.length; b++)
				assertEquals(blocks[b], des.decrypt(des.encrypt(blocks[b])));
		}
	}

	@Test
	public void encryptGivesTheStandardDESResult() throws Exception {
		// One fixed key and block with a known DES output, checked apart from the JDK.
		assertEquals(0x85E813540F0AB405L, new DES(0x133457799BBCDFF1L).encrypt(0x0123456789ABCDEFL));
		long[] keys = { 0L, 0x0E0E0E0E0E0E0E0EL, 0xABCDEF0123450000L, 0xFFFFFF0000000000L, -1L };
		long[] blocks = { 0L, 0x0123456789ABCDEFL, -1L, 0x8000000000000001L };
		Cipher jdk = Cipher.getInstance("DES/ECB/NoPadding");
		byte[] key = new byte[8];
		byte[] block = new byte[8];
		for (int k = 0; k < keys.length; k++) {
			DES des = new DES(keys[k]);
			// The JDK takes keys and blocks as 8 bytes, so each long is laid out by long2bytes
			// before use and the JDK result is turned back by bytes2long.
			des.long2bytes(keys[k], key);
			jdk.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DES"));
			for (int b = 0; b < blocks.length; b++) {
				des.long2bytes(blocks[b], block);
				assertEquals(des.bytes2long(jdk.doFinal(block)), des.encrypt(blocks[b]));
			}
		}
	}

	@Test
	public void bytesAndLongsInvertEachOther() {
		DES des = new DES(0);
		byte[] buf = { (byte) 0x80, (byte) 0xFF, 0x01, 0x7F, (byte) 0x90, 0, (byte) 0xAB, (byte) 0xCD };
		long val = des.bytes2long(buf);
		// 0x80 in the first byte becomes the top bits and 0xFF is not sign-extended, so the order
		// is big-endian with bytes read unsigned.
		assertEquals(0x80FF017F9000ABCDL, val);
		byte[] back = new byte[8];
		des.long2bytes(val, back);
		assertArrayEquals(buf, back);
	}
}
