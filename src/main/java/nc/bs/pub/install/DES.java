/*
 * Enciphers and deciphers single 64-bit blocks with a 16-round Feistel cipher keyed by one 64-bit
 * value. setKey runs from the constructor and fills subKeysA and subKeysB with one pair of 32-bit
 * round keys per round. encrypt and decrypt only read those arrays, so a later setKey call changes
 * the key for every following call on the same instance. A block passes through initialPermute,
 * then sixteen rounds that OR together lookups from the static spTables, then finalPermute;
 * decrypt runs the same rounds with the round keys in reverse order. bytes2long and long2bytes
 * convert between a long and eight big-endian bytes, and every lookup table is built once when the
 * class is initialized.
 */
package nc.bs.pub.install;

public class DES {

	/**
	 * Holds one 32-bit round key per round, indexed 0..15. encrypt and decrypt XOR round i's entry
	 * against R rotated right by 3, and the result feeds the even-numbered spTables.
	 */
	private int[] subKeysA = new int[16];
	/**
	 * Companion to subKeysA for the same round index. It is XORed against R rotated left by 1, and
	 * the result feeds the odd-numbered spTables.
	 */
	private int[] subKeysB = new int[16];

	/**
	 * The round keys are derived right away, so a new instance can encrypt and decrypt without any
	 * further setup call.
	 */
	public DES(long key) {
		setKey(key);
	}

	/**
	 * Packs buf[0..7] big-endian, so buf[0] lands in the top byte; for example, {1,2,3,4,5,6,7,8}
	 * gives 0x0102030405060708. The & 255 stops a negative byte from sign-extending over the
	 * higher bits, so (byte)0x80 contributes 0x80 and not 0xffffff80. buf needs at least 8 entries
	 * or an ArrayIndexOutOfBoundsException is thrown, and entries past index 7 are ignored.
	 */
	public long bytes2long(byte[] buf) {
		long val = 0;
		for (int i = 0; i <= 7; i++)
			val = val << 8 | buf[i] & 255;
		return val;
	}

	/**
	 * Inverts encrypt under the same round keys. It uses the same permutations and round function,
	 * but walks the rounds from 15 down to 0 and swaps the halves before the round function
	 * instead of after it.
	 */
	public long decrypt(long src) {
		// Each step of the two permutations swaps bit pairs and is its own inverse, so this call
		// strips off the finalPermute that ended encrypt.
		src = initialPermute(src);
		// encrypt packed the right half into the high 32 bits and the left half into the low 32;
		// the int cast keeps only the low 32.
		int R = (int) (src >>> 32);
		int L = (int) src;
		// Each pass undoes one encrypt round. R takes the old L, which is the value encrypt fed to
		// the round function. XORing the old R with the same function output recovers encrypt's
		// earlier L, because x ^ y ^ y = x.
		for (int i = 15; i >= 0; i--) {
			// Rs keeps the old R. Without it, the XOR below would combine the round output with
			// the new R instead of the value encrypt had.
			int Rs = R;
			R = L;
			// This is the round function from encrypt, inlined. Each of the eight 6-bit fields
			// selects one of 64 entries, and the & 0x3f keeps every index within 0..63 for any R
			// and key.
			L = Rs
					^ (spTables[0][((R >>> 3 | R << 29) ^ subKeysA[i]) >>> 24
							& 0x3f]
							| spTables[1][((R << 1 | R >>> 31) ^ subKeysB[i]) >>> 24
									& 0x3f]
							| spTables[2][((R >>> 3 | R << 29) ^ subKeysA[i]) >>> 16
									& 0x3f]
							| spTables[3][((R << 1 | R >>> 31) ^ subKeysB[i]) >>> 16
									& 0x3f]
							| spTables[4][((R >>> 3 | R << 29) ^ subKeysA[i]) >>> 8
									& 0x3f]
							| spTables[5][((R << 1 | R >>> 31) ^ subKeysB[i]) >>> 8
									& 0x3f]
							| spTables[6][((R >>> 3 | R << 29) ^ subKeysA[i])
									& 0x3f]
							| spTables[7][((R << 1 | R >>> 31) ^ subKeysB[i])
									& 0x3f]);
		}
		// The mask is needed because widening a negative int sign-extends. With R = -1 and no mask
		// the result is 0xffffffffffffffff and L is lost.
		src = (long) L << 32 | R & 0xffffffffL;
		// Packing L high and R low undoes the half swap made on entry, so finalPermute receives
		// the layout that initialPermute produced from the plaintext.
		return finalPermute(src);
	}

	/**
	 * Accepts any 64-bit value and uses rounds 0..15 in key order; decrypt on an instance with the
	 * same key maps the result back.
	 */
	public long encrypt(long src) {
		src = initialPermute(src);
		// The high 32 bits form the left half and the low 32 bits the right half; each int cast
		// drops the other half.
		int L = (int) (src >>> 32);
		int R = (int) src;
		// Only R feeds the round function, and L is changed by XOR alone; that is what lets
		// decrypt reverse a round without inverting the table lookups.
		for (int i = 0; i <= 15; i++) {
			// T is R rotated right by 3 and U is R rotated left by 1, each XORed with its round
			// key. For R = 1, T before the XOR is 0x20000000 and U is 2.
			int T = (R >>> 3 | R << 29) ^ subKeysA[i];
			int U = (R << 1 | R >>> 31) ^ subKeysB[i];
			// T is reused to hold the new right half. Fields at bits 24..29, 16..21, 8..13 and
			// 0..5 of T index tables 0, 2, 4 and 6, and the same fields of U index tables 1, 3, 5
			// and 7.
			T = L
					^ (spTables[0][T >>> 24 & 0x3f] | spTables[1][U >>> 24 & 0x3f]
							| spTables[2][T >>> 16 & 0x3f] | spTables[3][U >>> 16 & 0x3f]
							| spTables[4][T >>> 8 & 0x3f] | spTables[5][U >>> 8 & 0x3f]
							| spTables[6][T & 0x3f] | spTables[7][U & 0x3f]);
			// L must take the old R before R is overwritten; reversing these two assignments would
			// lose R.
			L = R;
			R = T;
		}
		// The halves leave swapped, R high and L low, so the last round ends without an exchange;
		// decrypt unpacks them in this order. The mask stops a negative L from sign-extending over
		// R.
		src = (long) R << 32 | L & 0xffffffffL;
		// finalPermute inverts initialPermute, so with zero rounds this method would return its
		// input; decrypt's opening initialPermute removes this step again.
		return finalPermute(src);
	}
	
	/**
	 * Reorders the 64 bits with five delta swaps. Each step sets temp = (src << k ^ src) & mask,
	 * which marks the masked high-half bits that differ from their partner k places lower; XORing
	 * in temp | temp >>> k then exchanges each marked pair. For k = 36, if bit 63 is 1 and bit 27
	 * is 0, temp has bit 63 set, so bit 63 clears and bit 27 sets; equal pairs stay as they are.
	 */
	private long initialPermute(long src) {
		long temp = (src << 36 ^ src) & 0xf0f0f0f000000000L;
		src ^= temp | temp >>> 36;
		temp = (src << 48 ^ src) & 0xffff000000000000L;
		src ^= temp | temp >>> 48;
		temp = (src << 30 ^ src) & 0x3333333300000000L;
		src ^= temp | temp >>> 30;
		temp = (src << 24 ^ src) & 0xff00ff00000000L;
		src ^= temp | temp >>> 24;
		temp = (src << 33 ^ src) & 0xaaaaaaaa00000000L;
		src ^= temp | temp >>> 33;
		// Each step only exchanges bits, so no input bits are lost and distinct inputs give
		// distinct outputs.
		return src;
	}

	/**
	 * Writes src into buf[0..7] big-endian, which is the inverse of bytes2long; 0x0102030405060708
	 * becomes {1,2,3,4,5,6,7,8}. The byte cast keeps the low 8 bits, and >>>= shifts in zeros. buf
	 * needs at least 8 entries, and entries past index 7 are left unchanged.
	 */
	public void long2bytes(long src, byte[] buf) {
		for (int i = 7; i >= 0; i--) {
			buf[i] = (byte) src;
			src >>>= 8;
		}
	}

	/**
	 * Applies the same five delta swaps as initialPermute in the opposite order, k = 33, 24, 30,
	 * 48, 36. Because each swap is its own inverse, finalPermute(initialPermute(x)) == x for every
	 * x.
	 */
	private long finalPermute(long src) {
		long temp = (src << 33 ^ src) & 0xaaaaaaaa00000000L;
		src ^= temp | temp >>> 33;
		temp = (src << 24 ^ src) & 0xff00ff00000000L;
		src ^= temp | temp >>> 24;
		temp = (src << 30 ^ src) & 0x3333333300000000L;
		src ^= temp | temp >>> 30;
		temp = (src << 48 ^ src) & 0xffff000000000000L;
		src ^= temp | temp >>> 48;
		temp = (src << 36 ^ src) & 0xf0f0f0f000000000L;
		src ^= temp | temp >>> 36;
		return src;
	}

	/**
	 * Overwrites all 16 entries of subKeysA and subKeysB from key, replacing any earlier key on
	 * this instance. It reorders the key bits, packs two 28-bit registers c and d, and then, for
	 * each round, rotates them and maps them through keyTables into one pair of round keys.
	 */
	public void setKey(long key) {
		// Three delta swaps with k = 36, 18 and 9, built like those in initialPermute, reorder the
		// key bits before they are gathered into c and d.
		long temp = (key << 36 ^ key) & 0xf0f0f0f000000000L;
		key ^= temp | temp >>> 36;
		temp = (key << 18 ^ key) & 0xcccc0000cccc0000L;
		key ^= temp | temp >>> 18;
		temp = (key << 9 ^ key) & 0xaa00aa00aa00aa00L;
		key ^= temp | temp >>> 9;
		// 28-bit key registers C and D that are rotated each round
		int c = (int) (key << 20 & 0xff00000L | key << 4 & 0xff000L
				| key >>> 12 & 0xff0L | key >>> 28 & 0xfL);
		// c takes key bits 0..7 into bits 20..27, bits 8..15 into 12..19, bits 16..23 into 4..11
		// and bits 28..31 into 0..3. d takes bits 32..55 into 4..27 and bits 24..27 into 0..3. Key
		// bits 56..63, counted after the swaps, reach neither register.
		int d = (int) (key >>> 28 & 0xffffff0L | key >>> 24 & 0xfL);
		// Each round updates the registers once and derives one round key. The registers carry
		// over between rounds, so round i's key depends on every earlier rotation.
		for (int i = 0; i < 16; i++) {
			// Four single and twelve double rotations total 28 bits, so each register is back at
			// its start after round 15. The & 268435455 (2^28 - 1) keeps each rotation inside 28
			// bits; for example, 0x8000000 rotated by one becomes 0x1.
			if (DES.rotateTwice[i]) {
				// In the two-bit rotate, bits 26 and 27 wrap around to bits 0 and 1.
				c = (c << 2 | c >>> 26) & 268435455;
				d = (d << 2 | d >>> 26) & 268435455;
			} else {
				// In the one-bit rotate, bit 27 wraps around to bit 0.
				c = (c << 1 | c >>> 27) & 268435455;
				d = (d << 1 | d >>> 27) & 268435455;
			}
			// Each keyTables lookup takes a 6-bit index assembled from fields of c or d, and the
			// masks keep every index within 0..63. fromC and fromD each OR four lookups into one
			// int.
			int fromC = keyTables[0][c >>> 22 & 0x3f]
					| keyTables[1][c >>> 16 & 0x30 | c >>> 15 & 0xf]
					| keyTables[2][c >>> 9 & 0x3c | c >>> 8 & 0x3] | keyTables[3][c >>> 2 & 0x20
					| c >>> 1 & 0x18 | c & 0x7];
			// fromC and fromD each read 24 of their register's 28 bits. c bits 3, 6, 10 and 19 and
			// d bits 2, 13, 18 and 21 are skipped, so 48 register bits reach each round's keys.
			int fromD = keyTables[4][d >>> 22 & 0x3f]
					| keyTables[5][d >>> 15 & 0x30 | d >>> 14 & 0xf]
					| keyTables[6][d >>> 7 & 0x3f] | keyTables[7][d
					>>> 1 & 0x3c | d & 0x3];
			// Interleaves bytes so each lands where encrypt indexes with it. Bytes 3 and 1 of
			// fromC and fromD go to subKeysA, and bytes 2 and 0 go to subKeysB. From the top,
			// subKeysA holds fromC byte 3, fromC byte 1, fromD byte 3 and fromD byte 1.
			subKeysA[i] = fromC & 0xff000000 | (fromC & 0xff00) << 8 | (fromD & 0xff000000) >>> 16
					| (fromD & 0xff00) >>> 8;
			// From the top, subKeysB holds fromC byte 2, fromC byte 0, fromD byte 2 and fromD byte
			// 0. encrypt reads these bytes through U, so they line up with spTables 1, 3, 5 and 7.
			subKeysB[i] = (fromC & 0xff0000) << 8 | (fromC & 0xff) << 16 | (fromD & 0xff0000) >>> 8
					| fromD & 0xff;
		}
	}

	// rounds whose key register is rotated by two bits instead of one
	private static final boolean rotateTwice[];
	// lookup tables for the permuted-choice-2 key schedule
	private static final int keyTables[][];
	// combined S-box and P permutation tables
	private static final int spTables[][];
	static {
		// The static block runs once at class initialization, before any constructor can call
		// setKey, so every table is filled before its first use.
		rotateTwice = new boolean[16];
		// Twelve rounds are marked. Rounds 0, 1, 8 and 15 keep Java's default false and rotate by
		// one, which gives the 4 + 24 = 28 bits that setKey relies on.
		rotateTwice[2] = rotateTwice[3] = rotateTwice[4] = rotateTwice[5] = rotateTwice[6] = rotateTwice[7] = rotateTwice[9] = rotateTwice[10] = rotateTwice[11] = rotateTwice[12] = rotateTwice[13] = rotateTwice[14] = true;
		// Every keyTables array has 64 entries, and any slot not assigned below stays 0, as index
		// 0 of all eight tables does. temp3 gets a fresh int[64] before each table, so the tables
		// share no storage.
		keyTables = new int[8][];
		int temp3[] = new int[64];
		temp3[1] = 0x40000;
		temp3[2] = 0x1000000;
		temp3[3] = 0x1040000;
		temp3[4] = 1024;
		temp3[5] = 0x40400;
		temp3[6] = 0x1000400;
		temp3[7] = 0x1040400;
		temp3[8] = 0x200000;
		temp3[9] = 0x240000;
		temp3[10] = 0x1200000;
		temp3[11] = 0x1240000;
		temp3[12] = 0x200400;
		temp3[13] = 0x240400;
		temp3[14] = 0x1200400;
		temp3[15] = 0x1240400;
		temp3[16] = 1;
		temp3[17] = 0x40001;
		temp3[18] = 0x1000001;
		temp3[19] = 0x1040001;
		temp3[20] = 1025;
		temp3[21] = 0x40401;
		temp3[22] = 0x1000401;
		temp3[23] = 0x1040401;
		temp3[24] = 0x200001;
		temp3[25] = 0x240001;
		temp3[26] = 0x1200001;
		temp3[27] = 0x1240001;
		temp3[28] = 0x200401;
		temp3[29] = 0x240401;
		temp3[30] = 0x1200401;
		temp3[31] = 0x1240401;
		temp3[32] = 0x2000000;
		temp3[33] = 0x2040000;
		temp3[34] = 0x3000000;
		temp3[35] = 0x3040000;
		temp3[36] = 0x2000400;
		temp3[37] = 0x2040400;
		temp3[38] = 0x3000400;
		temp3[39] = 0x3040400;
		temp3[40] = 0x2200000;
		temp3[41] = 0x2240000;
		temp3[42] = 0x3200000;
		temp3[43] = 0x3240000;
		temp3[44] = 0x2200400;
		temp3[45] = 0x2240400;
		temp3[46] = 0x3200400;
		temp3[47] = 0x3240400;
		temp3[48] = 0x2000001;
		temp3[49] = 0x2040001;
		temp3[50] = 0x3000001;
		temp3[51] = 0x3040001;
		temp3[52] = 0x2000401;
		temp3[53] = 0x2040401;
		temp3[54] = 0x3000401;
		temp3[55] = 0x3040401;
		temp3[56] = 0x2200001;
		temp3[57] = 0x2240001;
		temp3[58] = 0x3200001;
		temp3[59] = 0x3240001;
		temp3[60] = 0x2200401;
		temp3[61] = 0x2240401;
		temp3[62] = 0x3200401;
		temp3[63] = 0x3240401;
		// keyTables[0] is indexed by bits 22..27 of c.
		keyTables[0] = temp3;
		temp3 = new int[64];
		temp3[1] = 2;
		temp3[2] = 2048;
		temp3[3] = 2050;
		temp3[4] = 0x8000000;
		temp3[5] = 0x8000002;
		temp3[6] = 134219776;
		temp3[7] = 134219778;
		temp3[8] = 65536;
		temp3[9] = 65538;
		temp3[10] = 67584;
		temp3[11] = 67586;
		temp3[12] = 0x8010000;
		temp3[13] = 0x8010002;
		temp3[14] = 134285312;
		temp3[15] = 134285314;
		temp3[16] = 256;
		temp3[17] = 258;
		temp3[18] = 2304;
		temp3[19] = 2306;
		temp3[20] = 0x8000100;
		temp3[21] = 0x8000102;
		temp3[22] = 134220032;
		temp3[23] = 134220034;
		temp3[24] = 65792;
		temp3[25] = 65794;
		temp3[26] = 67840;
		temp3[27] = 67842;
		temp3[28] = 0x8010100;
		temp3[29] = 0x8010102;
		temp3[30] = 134285568;
		temp3[31] = 134285570;
		temp3[32] = 16;
		temp3[33] = 18;
		temp3[34] = 2064;
		temp3[35] = 2066;
		temp3[36] = 0x8000010;
		temp3[37] = 0x8000012;
		temp3[38] = 134219792;
		temp3[39] = 134219794;
		temp3[40] = 65552;
		temp3[41] = 65554;
		temp3[42] = 67600;
		temp3[43] = 67602;
		temp3[44] = 0x8010010;
		temp3[45] = 0x8010012;
		temp3[46] = 134285328;
		temp3[47] = 134285330;
		temp3[48] = 272;
		temp3[49] = 274;
		temp3[50] = 2320;
		temp3[51] = 2322;
		temp3[52] = 0x8000110;
		temp3[53] = 0x8000112;
		temp3[54] = 134220048;
		temp3[55] = 134220050;
		temp3[56] = 65808;
		temp3[57] = 65810;
		temp3[58] = 67856;
		temp3[59] = 67858;
		temp3[60] = 0x8010110;
		temp3[61] = 0x8010112;
		temp3[62] = 134285584;
		temp3[63] = 134285586;
		// keyTables[1] takes index bits 4..5 from c bits 20..21 and index bits 0..3 from c bits
		// 15..18.
		keyTables[1] = temp3;
		temp3 = new int[64];
		temp3[1] = 4;
		temp3[2] = 4096;
		temp3[3] = 4100;
		temp3[4] = 0x10000000;
		temp3[5] = 0x10000004;
		temp3[6] = 0x10001000;
		temp3[7] = 0x10001004;
		temp3[8] = 32;
		temp3[9] = 36;
		temp3[10] = 4128;
		temp3[11] = 4132;
		temp3[12] = 0x10000020;
		temp3[13] = 0x10000024;
		temp3[14] = 0x10001020;
		temp3[15] = 0x10001024;
		temp3[16] = 0x80000;
		temp3[17] = 0x80004;
		temp3[18] = 0x81000;
		temp3[19] = 0x81004;
		temp3[20] = 0x10080000;
		temp3[21] = 0x10080004;
		temp3[22] = 0x10081000;
		temp3[23] = 0x10081004;
		temp3[24] = 0x80020;
		temp3[25] = 0x80024;
		temp3[26] = 0x81020;
		temp3[27] = 0x81024;
		temp3[28] = 0x10080020;
		temp3[29] = 0x10080024;
		temp3[30] = 0x10081020;
		temp3[31] = 0x10081024;
		temp3[32] = 0x20000000;
		temp3[33] = 0x20000004;
		temp3[34] = 0x20001000;
		temp3[35] = 0x20001004;
		temp3[36] = 0x30000000;
		temp3[37] = 0x30000004;
		temp3[38] = 0x30001000;
		temp3[39] = 0x30001004;
		temp3[40] = 0x20000020;
		temp3[41] = 0x20000024;
		temp3[42] = 0x20001020;
		temp3[43] = 0x20001024;
		temp3[44] = 0x30000020;
		temp3[45] = 0x30000024;
		temp3[46] = 0x30001020;
		temp3[47] = 0x30001024;
		temp3[48] = 0x20080000;
		temp3[49] = 0x20080004;
		temp3[50] = 0x20081000;
		temp3[51] = 0x20081004;
		temp3[52] = 0x30080000;
		temp3[53] = 0x30080004;
		temp3[54] = 0x30081000;
		temp3[55] = 0x30081004;
		temp3[56] = 0x20080020;
		temp3[57] = 0x20080024;
		temp3[58] = 0x20081020;
		temp3[59] = 0x20081024;
		temp3[60] = 0x30080020;
		temp3[61] = 0x30080024;
		temp3[62] = 0x30081020;
		temp3[63] = 0x30081024;
		// keyTables[2] takes index bits 2..5 from c bits 11..14 and index bits 0..1 from c bits
		// 8..9.
		keyTables[2] = temp3;
		temp3 = new int[64];
		temp3[1] = 0x100000;
		temp3[2] = 8;
		temp3[3] = 0x100008;
		temp3[4] = 512;
		temp3[5] = 0x100200;
		temp3[6] = 520;
		temp3[7] = 0x100208;
		temp3[8] = 0x4000000;
		temp3[9] = 0x4100000;
		temp3[10] = 0x4000008;
		temp3[11] = 0x4100008;
		temp3[12] = 0x4000200;
		temp3[13] = 0x4100200;
		temp3[14] = 0x4000208;
		temp3[15] = 0x4100208;
		temp3[16] = 8192;
		temp3[17] = 1056768;
		temp3[18] = 8200;
		temp3[19] = 1056776;
		temp3[20] = 8704;
		temp3[21] = 1057280;
		temp3[22] = 8712;
		temp3[23] = 1057288;
		temp3[24] = 0x4002000;
		temp3[25] = 0x4102000;
		temp3[26] = 0x4002008;
		temp3[27] = 0x4102008;
		temp3[28] = 0x4002200;
		temp3[29] = 0x4102200;
		temp3[30] = 0x4002208;
		temp3[31] = 0x4102208;
		temp3[32] = 0x20000;
		temp3[33] = 0x120000;
		temp3[34] = 0x20008;
		temp3[35] = 0x120008;
		temp3[36] = 0x20200;
		temp3[37] = 0x120200;
		temp3[38] = 0x20208;
		temp3[39] = 0x120208;
		temp3[40] = 0x4020000;
		temp3[41] = 0x4120000;
		temp3[42] = 0x4020008;
		temp3[43] = 0x4120008;
		temp3[44] = 0x4020200;
		temp3[45] = 0x4120200;
		temp3[46] = 0x4020208;
		temp3[47] = 0x4120208;
		temp3[48] = 139264;
		temp3[49] = 1187840;
		temp3[50] = 139272;
		temp3[51] = 1187848;
		temp3[52] = 139776;
		temp3[53] = 1188352;
		temp3[54] = 139784;
		temp3[55] = 1188360;
		temp3[56] = 67248128;
		temp3[57] = 68296704;
		temp3[58] = 67248136;
		temp3[59] = 68296712;
		temp3[60] = 67248640;
		temp3[61] = 68297216;
		temp3[62] = 67248648;
		temp3[63] = 68297224;
		// keyTables[3] takes index bit 5 from c bit 7, index bits 3..4 from c bits 4..5, and index
		// bits 0..2 from c bits 0..2.
		keyTables[3] = temp3;
		temp3 = new int[64];
		temp3[1] = 512;
		temp3[2] = 0x20000;
		temp3[3] = 0x20200;
		temp3[4] = 1;
		temp3[5] = 513;
		temp3[6] = 0x20001;
		temp3[7] = 0x20201;
		temp3[8] = 0x8000000;
		temp3[9] = 0x8000200;
		temp3[10] = 0x8020000;
		temp3[11] = 0x8020200;
		temp3[12] = 0x8000001;
		temp3[13] = 0x8000201;
		temp3[14] = 0x8020001;
		temp3[15] = 0x8020201;
		temp3[16] = 0x200000;
		temp3[17] = 0x200200;
		temp3[18] = 0x220000;
		temp3[19] = 0x220200;
		temp3[20] = 0x200001;
		temp3[21] = 0x200201;
		temp3[22] = 0x220001;
		temp3[23] = 0x220201;
		temp3[24] = 0x8200000;
		temp3[25] = 0x8200200;
		temp3[26] = 0x8220000;
		temp3[27] = 0x8220200;
		temp3[28] = 0x8200001;
		temp3[29] = 0x8200201;
		temp3[30] = 0x8220001;
		temp3[31] = 0x8220201;
		temp3[32] = 2;
		temp3[33] = 514;
		temp3[34] = 0x20002;
		temp3[35] = 0x20202;
		temp3[36] = 3;
		temp3[37] = 515;
		temp3[38] = 0x20003;
		temp3[39] = 0x20203;
		temp3[40] = 0x8000002;
		temp3[41] = 0x8000202;
		temp3[42] = 0x8020002;
		temp3[43] = 0x8020202;
		temp3[44] = 0x8000003;
		temp3[45] = 0x8000203;
		temp3[46] = 0x8020003;
		temp3[47] = 0x8020203;
		temp3[48] = 0x200002;
		temp3[49] = 0x200202;
		temp3[50] = 0x220002;
		temp3[51] = 0x220202;
		temp3[52] = 0x200003;
		temp3[53] = 0x200203;
		temp3[54] = 0x220003;
		temp3[55] = 0x220203;
		temp3[56] = 0x8200002;
		temp3[57] = 0x8200202;
		temp3[58] = 0x8220002;
		temp3[59] = 0x8220202;
		temp3[60] = 0x8200003;
		temp3[61] = 0x8200203;
		temp3[62] = 0x8220003;
		temp3[63] = 0x8220203;
		// keyTables[4] is indexed by bits 22..27 of d.
		keyTables[4] = temp3;
		temp3 = new int[64];
		temp3[1] = 16;
		temp3[2] = 0x20000000;
		temp3[3] = 0x20000010;
		temp3[4] = 0x100000;
		temp3[5] = 0x100010;
		temp3[6] = 0x20100000;
		temp3[7] = 0x20100010;
		temp3[8] = 2048;
		temp3[9] = 2064;
		temp3[10] = 0x20000800;
		temp3[11] = 0x20000810;
		temp3[12] = 0x100800;
		temp3[13] = 0x100810;
		temp3[14] = 0x20100800;
		temp3[15] = 0x20100810;
		temp3[16] = 0x4000000;
		temp3[17] = 0x4000010;
		temp3[18] = 0x24000000;
		temp3[19] = 0x24000010;
		temp3[20] = 68157440;
		temp3[21] = 68157456;
		temp3[22] = 605028352;
		temp3[23] = 605028368;
		temp3[24] = 0x4000800;
		temp3[25] = 0x4000810;
		temp3[26] = 0x24000800;
		temp3[27] = 0x24000810;
		temp3[28] = 68159488;
		temp3[29] = 68159504;
		temp3[30] = 605030400;
		temp3[31] = 605030416;
		temp3[32] = 4;
		temp3[33] = 20;
		temp3[34] = 0x20000004;
		temp3[35] = 0x20000014;
		temp3[36] = 0x100004;
		temp3[37] = 0x100014;
		temp3[38] = 0x20100004;
		temp3[39] = 0x20100014;
		temp3[40] = 2052;
		temp3[41] = 2068;
		temp3[42] = 0x20000804;
		temp3[43] = 0x20000814;
		temp3[44] = 0x100804;
		temp3[45] = 0x100814;
		temp3[46] = 0x20100804;
		temp3[47] = 0x20100814;
		temp3[48] = 0x4000004;
		temp3[49] = 0x4000014;
		temp3[50] = 0x24000004;
		temp3[51] = 0x24000014;
		temp3[52] = 68157444;
		temp3[53] = 68157460;
		temp3[54] = 605028356;
		temp3[55] = 605028372;
		temp3[56] = 0x4000804;
		temp3[57] = 0x4000814;
		temp3[58] = 0x24000804;
		temp3[59] = 0x24000814;
		temp3[60] = 68159492;
		temp3[61] = 68159508;
		temp3[62] = 605030404;
		temp3[63] = 605030420;
		// keyTables[5] takes index bits 4..5 from d bits 19..20 and index bits 0..3 from d bits
		// 14..17.
		keyTables[5] = temp3;
		temp3 = new int[64];
		temp3[1] = 4096;
		temp3[2] = 65536;
		temp3[3] = 69632;
		temp3[4] = 0x2000000;
		temp3[5] = 33558528;
		temp3[6] = 33619968;
		temp3[7] = 33624064;
		temp3[8] = 32;
		temp3[9] = 4128;
		temp3[10] = 65568;
		temp3[11] = 69664;
		temp3[12] = 0x2000020;
		temp3[13] = 33558560;
		temp3[14] = 33620000;
		temp3[15] = 33624096;
		temp3[16] = 0x40000;
		temp3[17] = 266240;
		temp3[18] = 0x50000;
		temp3[19] = 331776;
		temp3[20] = 0x2040000;
		temp3[21] = 33820672;
		temp3[22] = 0x2050000;
		temp3[23] = 33886208;
		temp3[24] = 0x40020;
		temp3[25] = 266272;
		temp3[26] = 0x50020;
		temp3[27] = 331808;
		temp3[28] = 0x2040020;
		temp3[29] = 33820704;
		temp3[30] = 0x2050020;
		temp3[31] = 33886240;
		temp3[32] = 8192;
		temp3[33] = 12288;
		temp3[34] = 73728;
		temp3[35] = 77824;
		temp3[36] = 0x2002000;
		temp3[37] = 33566720;
		temp3[38] = 33628160;
		temp3[39] = 33632256;
		temp3[40] = 8224;
		temp3[41] = 12320;
		temp3[42] = 73760;
		temp3[43] = 77856;
		temp3[44] = 0x2002020;
		temp3[45] = 33566752;
		temp3[46] = 33628192;
		temp3[47] = 33632288;
		temp3[48] = 0x42000;
		temp3[49] = 274432;
		temp3[50] = 0x52000;
		temp3[51] = 339968;
		temp3[52] = 0x2042000;
		temp3[53] = 33828864;
		temp3[54] = 0x2052000;
		temp3[55] = 33894400;
		temp3[56] = 0x42020;
		temp3[57] = 274464;
		temp3[58] = 0x52020;
		temp3[59] = 340000;
		temp3[60] = 0x2042020;
		temp3[61] = 33828896;
		temp3[62] = 0x2052020;
		temp3[63] = 33894432;
		// keyTables[6] is indexed by bits 7..12 of d.
		keyTables[6] = temp3;
		temp3 = new int[64];
		temp3[1] = 1024;
		temp3[2] = 0x1000000;
		temp3[3] = 0x1000400;
		temp3[4] = 256;
		temp3[5] = 1280;
		temp3[6] = 0x1000100;
		temp3[7] = 0x1000500;
		temp3[8] = 0x10000000;
		temp3[9] = 0x10000400;
		temp3[10] = 0x11000000;
		temp3[11] = 0x11000400;
		temp3[12] = 0x10000100;
		temp3[13] = 0x10000500;
		temp3[14] = 0x11000100;
		temp3[15] = 0x11000500;
		temp3[16] = 0x80000;
		temp3[17] = 0x80400;
		temp3[18] = 0x1080000;
		temp3[19] = 0x1080400;
		temp3[20] = 0x80100;
		temp3[21] = 0x80500;
		temp3[22] = 0x1080100;
		temp3[23] = 0x1080500;
		temp3[24] = 0x10080000;
		temp3[25] = 0x10080400;
		temp3[26] = 0x11080000;
		temp3[27] = 0x11080400;
		temp3[28] = 0x10080100;
		temp3[29] = 0x10080500;
		temp3[30] = 0x11080100;
		temp3[31] = 0x11080500;
		temp3[32] = 8;
		temp3[33] = 1032;
		temp3[34] = 0x1000008;
		temp3[35] = 0x1000408;
		temp3[36] = 264;
		temp3[37] = 1288;
		temp3[38] = 0x1000108;
		temp3[39] = 0x1000508;
		temp3[40] = 0x10000008;
		temp3[41] = 0x10000408;
		temp3[42] = 0x11000008;
		temp3[43] = 0x11000408;
		temp3[44] = 0x10000108;
		temp3[45] = 0x10000508;
		temp3[46] = 0x11000108;
		temp3[47] = 0x11000508;
		temp3[48] = 0x80008;
		temp3[49] = 0x80408;
		temp3[50] = 0x1080008;
		temp3[51] = 0x1080408;
		temp3[52] = 0x80108;
		temp3[53] = 0x80508;
		temp3[54] = 0x1080108;
		temp3[55] = 0x1080508;
		temp3[56] = 0x10080008;
		temp3[57] = 0x10080408;
		temp3[58] = 0x11080008;
		temp3[59] = 0x11080408;
		temp3[60] = 0x10080108;
		temp3[61] = 0x10080508;
		temp3[62] = 0x11080108;
		temp3[63] = 0x11080508;
		// keyTables[7] takes index bits 2..5 from d bits 3..6 and index bits 0..1 from d bits
		// 0..1.
		keyTables[7] = temp3;
		// Each of the eight spTables has 64 entries, one per value of a 6-bit field. Slots that
		// are never assigned stay 0; spTables[0][1], for example, is never assigned.
		spTables = new int[8][];
		temp3 = new int[64];
		temp3[0] = 0x808200;
		temp3[2] = 32768;
		temp3[3] = 0x808202;
		temp3[4] = 0x808002;
		temp3[5] = 33282;
		temp3[6] = 2;
		temp3[7] = 32768;
		temp3[8] = 512;
		temp3[9] = 0x808200;
		temp3[10] = 0x808202;
		temp3[11] = 512;
		temp3[12] = 8389122;
		temp3[13] = 0x808002;
		temp3[14] = 0x800000;
		temp3[15] = 2;
		temp3[16] = 514;
		temp3[17] = 0x800200;
		temp3[18] = 0x800200;
		temp3[19] = 33280;
		temp3[20] = 33280;
		temp3[21] = 0x808000;
		temp3[22] = 0x808000;
		temp3[23] = 8389122;
		temp3[24] = 32770;
		temp3[25] = 8388610;
		temp3[26] = 8388610;
		temp3[27] = 32770;
		temp3[29] = 514;
		temp3[30] = 33282;
		temp3[31] = 0x800000;
		temp3[32] = 32768;
		temp3[33] = 0x808202;
		temp3[34] = 2;
		temp3[35] = 0x808000;
		temp3[36] = 0x808200;
		temp3[37] = 0x800000;
		temp3[38] = 0x800000;
		temp3[39] = 512;
		temp3[40] = 0x808002;
		temp3[41] = 32768;
		temp3[42] = 33280;
		temp3[43] = 8388610;
		temp3[44] = 512;
		temp3[45] = 2;
		temp3[46] = 8389122;
		temp3[47] = 33282;
		temp3[48] = 0x808202;
		temp3[49] = 32770;
		temp3[50] = 0x808000;
		temp3[51] = 8389122;
		temp3[52] = 8388610;
		temp3[53] = 514;
		temp3[54] = 33282;
		temp3[55] = 0x808200;
		temp3[56] = 514;
		temp3[57] = 0x800200;
		temp3[58] = 0x800200;
		temp3[60] = 32770;
		temp3[61] = 33280;
		temp3[63] = 0x808002;
		// spTables[0] is indexed by bits 24..29 of T.
		spTables[0] = temp3;
		temp3 = new int[64];
		temp3[0] = 0x40084010;
		temp3[1] = 0x40004000;
		temp3[2] = 0x4000;
		temp3[3] = 0x84010;
		temp3[4] = 0x80000;
		temp3[5] = 16;
		temp3[6] = 1074266128;
		temp3[7] = 1073758224;
		temp3[8] = 1073741840;
		temp3[9] = 0x40084010;
		temp3[10] = 0x40084000;
		temp3[11] = 0x40000000;
		temp3[12] = 0x40004000;
		temp3[13] = 0x80000;
		temp3[14] = 16;
		temp3[15] = 1074266128;
		temp3[16] = 0x84000;
		temp3[17] = 0x80010;
		temp3[18] = 1073758224;
		temp3[20] = 0x40000000;
		temp3[21] = 0x4000;
		temp3[22] = 0x84010;
		temp3[23] = 1074266112;
		temp3[24] = 0x80010;
		temp3[25] = 1073741840;
		temp3[27] = 0x84000;
		temp3[28] = 0x4010;
		temp3[29] = 0x40084000;
		temp3[30] = 1074266112;
		temp3[31] = 0x4010;
		temp3[33] = 0x84010;
		temp3[34] = 1074266128;
		temp3[35] = 0x80000;
		temp3[36] = 1073758224;
		temp3[37] = 1074266112;
		temp3[38] = 0x40084000;
		temp3[39] = 0x4000;
		temp3[40] = 1074266112;
		temp3[41] = 1073758208;
		temp3[42] = 16;
		temp3[43] = 0x40084010;
		temp3[44] = 0x84010;
		temp3[45] = 16;
		temp3[46] = 0x4000;
		temp3[47] = 0x40000000;
		temp3[48] = 0x4010;
		temp3[49] = 0x40084000;
		temp3[50] = 0x80000;
		temp3[51] = 1073741840;
		temp3[52] = 0x80010;
		temp3[53] = 1073758224;
		temp3[54] = 1073741840;
		temp3[55] = 0x80010;
		temp3[56] = 0x84000;
		temp3[58] = 1073758208;
		temp3[59] = 0x4010;
		temp3[60] = 0x40000000;
		temp3[61] = 1074266128;
		temp3[62] = 0x40084010;
		temp3[63] = 0x84000;
		// spTables[1] is indexed by bits 24..29 of U.
		spTables[1] = temp3;
		temp3 = new int[64];
		temp3[0] = 260;
		temp3[1] = 67174656;
		temp3[3] = 67174404;
		temp3[4] = 67109120;
		temp3[6] = 65796;
		temp3[7] = 67109120;
		temp3[8] = 65540;
		temp3[9] = 0x4000004;
		temp3[10] = 0x4000004;
		temp3[11] = 65536;
		temp3[12] = 67174660;
		temp3[13] = 65540;
		temp3[14] = 67174400;
		temp3[15] = 260;
		temp3[16] = 67108864;
		temp3[17] = 4;
		temp3[18] = 67174656;
		temp3[19] = 256;
		temp3[20] = 65792;
		temp3[21] = 67174400;
		temp3[22] = 67174404;
		temp3[23] = 65796;
		temp3[24] = 67109124;
		temp3[25] = 65792;
		temp3[26] = 65536;
		temp3[27] = 67109124;
		temp3[28] = 4;
		temp3[29] = 67174660;
		temp3[30] = 256;
		temp3[31] = 0x4000000;
		temp3[32] = 67174656;
		temp3[33] = 0x4000000;
		temp3[34] = 65540;
		temp3[35] = 260;
		temp3[36] = 65536;
		temp3[37] = 67174656;
		temp3[38] = 0x4000100;
		temp3[40] = 256;
		temp3[41] = 65540;
		temp3[42] = 67174660;
		temp3[43] = 0x4000100;
		temp3[44] = 0x4000004;
		temp3[45] = 256;
		temp3[47] = 67174404;
		temp3[48] = 67109124;
		temp3[49] = 65536;
		temp3[50] = 0x4000000;
		temp3[51] = 67174660;
		temp3[52] = 4;
		temp3[53] = 65796;
		temp3[54] = 65792;
		temp3[55] = 0x4000004;
		temp3[56] = 67174400;
		temp3[57] = 67109124;
		temp3[58] = 260;
		temp3[59] = 67174400;
		temp3[60] = 65796;
		temp3[61] = 4;
		temp3[62] = 67174404;
		temp3[63] = 65792;
		// spTables[2] is indexed by bits 16..21 of T.
		spTables[2] = temp3;
		temp3 = new int[64];
		// The negative literals in this table are ints with bit 31 set. The rounds only OR and XOR
		// table values, so the sign bit behaves like any other bit.
		temp3[0] = -2143285248;
		temp3[1] = -2147479488;
		temp3[2] = -2147479488;
		temp3[3] = 64;
		temp3[4] = 4198464;
		temp3[5] = -2143289280;
		temp3[6] = -2143289344;
		temp3[7] = -2147479552;
		temp3[9] = 4198400;
		temp3[10] = 4198400;
		temp3[11] = -2143285184;
		temp3[12] = 0x80000040;
		temp3[14] = 4194368;
		temp3[15] = -2143289344;
		temp3[16] = 0x80000000;
		temp3[17] = 4096;
		temp3[18] = 4194304;
		temp3[19] = -2143285248;
		temp3[20] = 64;
		temp3[21] = 4194304;
		temp3[22] = -2147479552;
		temp3[23] = 4160;
		temp3[24] = -2143289280;
		temp3[25] = 0x80000000;
		temp3[26] = 4160;
		temp3[27] = 4194368;
		temp3[28] = 4096;
		temp3[29] = 4198464;
		temp3[30] = -2143285184;
		temp3[31] = 0x80000040;
		temp3[32] = 4194368;
		temp3[33] = -2143289344;
		temp3[34] = 4198400;
		temp3[35] = -2143285184;
		temp3[36] = 0x80000040;
		temp3[39] = 4198400;
		temp3[40] = 4160;
		temp3[41] = 4194368;
		temp3[42] = -2143289280;
		temp3[43] = 0x80000000;
		temp3[44] = -2143285248;
		temp3[45] = -2147479488;
		temp3[46] = -2147479488;
		temp3[47] = 64;
		temp3[48] = -2143285184;
		temp3[49] = 0x80000040;
		temp3[50] = 0x80000000;
		temp3[51] = 4096;
		temp3[52] = -2143289344;
		temp3[53] = -2147479552;
		temp3[54] = 4198464;
		temp3[55] = -2143289280;
		temp3[56] = -2147479552;
		temp3[57] = 4160;
		temp3[58] = 4194304;
		temp3[59] = -2143285248;
		temp3[60] = 64;
		temp3[61] = 4194304;
		temp3[62] = 4096;
		temp3[63] = 4198464;
		// spTables[3] is indexed by bits 16..21 of U.
		spTables[3] = temp3;
		temp3 = new int[64];
		temp3[0] = 128;
		temp3[1] = 0x1040080;
		temp3[2] = 0x1040000;
		temp3[3] = 0x21000080;
		temp3[4] = 0x40000;
		temp3[5] = 128;
		temp3[6] = 0x20000000;
		temp3[7] = 0x1040000;
		temp3[8] = 0x20040080;
		temp3[9] = 0x40000;
		temp3[10] = 0x1000080;
		temp3[11] = 0x20040080;
		temp3[12] = 0x21000080;
		temp3[13] = 553910272;
		temp3[14] = 0x40080;
		temp3[15] = 0x20000000;
		temp3[16] = 0x1000000;
		temp3[17] = 0x20040000;
		temp3[18] = 0x20040000;
		temp3[20] = 0x20000080;
		temp3[21] = 553910400;
		temp3[22] = 553910400;
		temp3[23] = 0x1000080;
		temp3[24] = 553910272;
		temp3[25] = 0x20000080;
		temp3[27] = 0x21000000;
		temp3[28] = 0x1040080;
		temp3[29] = 0x1000000;
		temp3[30] = 0x21000000;
		temp3[31] = 0x40080;
		temp3[32] = 0x40000;
		temp3[33] = 0x21000080;
		temp3[34] = 128;
		temp3[35] = 0x1000000;
		temp3[36] = 0x20000000;
		temp3[37] = 0x1040000;
		temp3[38] = 0x21000080;
		temp3[39] = 0x20040080;
		temp3[40] = 0x1000080;
		temp3[41] = 0x20000000;
		temp3[42] = 553910272;
		temp3[43] = 0x1040080;
		temp3[44] = 0x20040080;
		temp3[45] = 128;
		temp3[46] = 0x1000000;
		temp3[47] = 553910272;
		temp3[48] = 553910400;
		temp3[49] = 0x40080;
		temp3[50] = 0x21000000;
		temp3[51] = 553910400;
		temp3[52] = 0x1040000;
		temp3[54] = 0x20040000;
		temp3[55] = 0x21000000;
		temp3[56] = 0x40080;
		temp3[57] = 0x1000080;
		temp3[58] = 0x20000080;
		temp3[59] = 0x40000;
		temp3[61] = 0x20040000;
		temp3[62] = 0x1040080;
		temp3[63] = 0x20000080;
		// spTables[4] is indexed by bits 8..13 of T.
		spTables[4] = temp3;
		temp3 = new int[64];
		temp3[0] = 0x10000008;
		temp3[1] = 0x10200000;
		temp3[2] = 0x2000;
		temp3[3] = 0x10202008;
		temp3[4] = 0x10200000;
		temp3[5] = 8;
		temp3[6] = 0x10202008;
		temp3[7] = 0x200000;
		temp3[8] = 0x10002000;
		temp3[9] = 2105352;
		temp3[10] = 0x200000;
		temp3[11] = 0x10000008;
		temp3[12] = 0x200008;
		temp3[13] = 0x10002000;
		temp3[14] = 0x10000000;
		temp3[15] = 8200;
		temp3[17] = 0x200008;
		temp3[18] = 0x10002008;
		temp3[19] = 8192;
		temp3[20] = 0x202000;
		temp3[21] = 0x10002008;
		temp3[22] = 8;
		temp3[23] = 0x10200008;
		temp3[24] = 0x10200008;
		temp3[26] = 2105352;
		temp3[27] = 270540800;
		temp3[28] = 8200;
		temp3[29] = 0x202000;
		temp3[30] = 270540800;
		temp3[31] = 0x10000000;
		temp3[32] = 0x10002000;
		temp3[33] = 8;
		temp3[34] = 0x10200008;
		temp3[35] = 0x202000;
		temp3[36] = 0x10202008;
		temp3[37] = 0x200000;
		temp3[38] = 8200;
		temp3[39] = 0x10000008;
		temp3[40] = 0x200000;
		temp3[41] = 0x10002000;
		temp3[42] = 0x10000000;
		temp3[43] = 8200;
		temp3[44] = 0x10000008;
		temp3[45] = 0x10202008;
		temp3[46] = 0x202000;
		temp3[47] = 0x10200000;
		temp3[48] = 2105352;
		temp3[49] = 0x10202000;
		temp3[51] = 0x10200008;
		temp3[52] = 8;
		temp3[53] = 0x2000;
		temp3[54] = 0x10200000;
		temp3[55] = 0x202008;
		temp3[56] = 0x2000;
		temp3[57] = 0x200008;
		temp3[58] = 0x10002008;
		temp3[60] = 0x10202000;
		temp3[61] = 0x10000000;
		temp3[62] = 0x200008;
		temp3[63] = 0x10002008;
		// spTables[5] is indexed by bits 8..13 of U.
		spTables[5] = temp3;
		temp3 = new int[64];
		temp3[0] = 0x100000;
		temp3[1] = 34603009;
		temp3[2] = 33555457;
		temp3[4] = 1024;
		temp3[5] = 33555457;
		temp3[6] = 0x100401;
		temp3[7] = 34604032;
		temp3[8] = 34604033;
		temp3[9] = 0x100000;
		temp3[11] = 33554433;
		temp3[12] = 1;
		temp3[13] = 0x2000000;
		temp3[14] = 34603009;
		temp3[15] = 1025;
		temp3[16] = 0x2000400;
		temp3[17] = 0x100401;
		temp3[18] = 0x100001;
		temp3[19] = 0x2000400;
		temp3[20] = 33554433;
		temp3[21] = 34603008;
		temp3[22] = 34604032;
		temp3[23] = 0x100001;
		temp3[24] = 34603008;
		temp3[25] = 1024;
		temp3[26] = 1025;
		temp3[27] = 34604033;
		temp3[28] = 0x100400;
		temp3[29] = 1;
		temp3[30] = 0x2000000;
		temp3[31] = 0x100400;
		temp3[32] = 0x2000000;
		temp3[33] = 0x100400;
		temp3[34] = 0x100000;
		temp3[35] = 33555457;
		temp3[36] = 33555457;
		temp3[37] = 34603009;
		temp3[38] = 34603009;
		temp3[39] = 1;
		temp3[40] = 0x100001;
		temp3[41] = 0x2000000;
		temp3[42] = 0x2000400;
		temp3[43] = 0x100000;
		temp3[44] = 34604032;
		temp3[45] = 1025;
		temp3[46] = 0x100401;
		temp3[47] = 34604032;
		temp3[48] = 1025;
		temp3[49] = 0x2000001;
		temp3[50] = 34604033;
		temp3[51] = 34603008;
		temp3[52] = 0x100400;
		temp3[54] = 1;
		temp3[55] = 34604033;
		temp3[57] = 0x100401;
		temp3[58] = 34603008;
		temp3[59] = 1024;
		temp3[60] = 0x2000001;
		temp3[61] = 0x2000400;
		temp3[62] = 1024;
		temp3[63] = 0x100001;
		// spTables[6] is indexed by bits 0..5 of T.
		spTables[6] = temp3;
		temp3 = new int[64];
		temp3[0] = 134219808;
		temp3[1] = 2048;
		temp3[2] = 131072;
		temp3[3] = 134350880;
		temp3[4] = 0x8000000;
		temp3[5] = 134219808;
		temp3[6] = 32;
		temp3[7] = 0x8000000;
		temp3[8] = 131104;
		temp3[9] = 134348800;
		temp3[10] = 134350880;
		temp3[11] = 133120;
		temp3[12] = 134350848;
		temp3[13] = 133152;
		temp3[14] = 2048;
		temp3[15] = 32;
		temp3[16] = 134348800;
		temp3[17] = 0x8000020;
		temp3[18] = 134219776;
		temp3[19] = 2080;
		temp3[20] = 133120;
		temp3[21] = 131104;
		temp3[22] = 134348832;
		temp3[23] = 134350848;
		temp3[24] = 2080;
		temp3[27] = 134348832;
		temp3[28] = 0x8000020;
		temp3[29] = 134219776;
		temp3[30] = 133152;
		temp3[31] = 131072;
		temp3[32] = 133152;
		temp3[33] = 131072;
		temp3[34] = 134350848;
		temp3[35] = 2048;
		temp3[36] = 32;
		temp3[37] = 134348832;
		temp3[38] = 2048;
		temp3[39] = 133152;
		temp3[40] = 134219776;
		temp3[41] = 32;
		temp3[42] = 0x8000020;
		temp3[43] = 134348800;
		temp3[44] = 134348832;
		temp3[45] = 0x8000000;
		temp3[46] = 131072;
		temp3[47] = 134219808;
		temp3[49] = 134350880;
		temp3[50] = 131104;
		temp3[51] = 0x8000020;
		temp3[52] = 134348800;
		temp3[53] = 134219776;
		temp3[54] = 134219808;
		temp3[56] = 134350880;
		temp3[57] = 133120;
		temp3[58] = 133120;
		temp3[59] = 2080;
		temp3[60] = 2080;
		temp3[61] = 131104;
		temp3[62] = 0x8000000;
		temp3[63] = 134350848;
		// spTables[7] is indexed by bits 0..5 of U. Its last field needs no shift, so the & 0x3f
		// alone keeps the index within 0..63.
		spTables[7] = temp3;
	}
}
