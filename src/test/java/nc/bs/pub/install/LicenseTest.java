/*
 * Tests IERPSecurityManager and A7 with the fixed hardware key HK: a key forced by setInformation,
 * text encoded under it, license files that do not decode, and licenses A7 refuses.
 * lookUpWithLicenseFile writes license.dat into a temporary home and builds a new manager by
 * reflection, so each file is read anew instead of going through the shared instance.
 */
package nc.bs.pub.install;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LicenseTest {
	private static final String HK = "ABCDEF012345";

	@Rule
	public TemporaryFolder home = new TemporaryFolder();

	private IERPSecurityManager se = IERPSecurityManager.getShareSecurityManager();

	@Test
	public void aForcedKeyIsTriedAloneBeforeTheDemo() throws Exception {
		// With a forced key and text that is no license, the lookup prints only that one key as
		// tried and still answers with the demo.
		se.setInformation(HK, "not a license");
		assertEquals("HardWareKey:" + HK + "\n", Console.run("", () -> assertEquals(3, se.getProductLicense("*"))));
		LicenseLookupTest.assertThirtyDaysAhead(se.getExpireDate());
	}

	@Test
	public void textsEncodedByHardwareKeyDecodeBack() throws Exception {
		String[] texts = { "SN:30000001", "没有(或非法)运行许可证" };
		String[] encoded = new String[texts.length];
		se.setInformation(HK, "not a license");
		for (int i = 0; i < texts.length; i++) {
			encoded[i] = se.encodeByHk(texts[i]);
			assertFalse(encoded[i].equals(texts[i]));
			assertEquals(texts[i], se.decodeByHk(encoded[i]));
		}
		// A second key must give different cipher text for the same texts.
		se.setInformation("0123456789AB", "not a license");
		for (int i = 0; i < texts.length; i++)
			assertFalse(encoded[i].equals(se.encodeByHk(texts[i])));
		try {
			// Text that is not hex must raise an exception.
			se.decodeByHk("not hex");
			fail("text that is not hex");
		} catch (Exception e) {
		}
	}

	private String lookUpWithLicenseFile(String text) throws Exception {
		Files.write(new File(home.getRoot(), "license.dat").toPath(), text.getBytes());
		System.setProperty("nc.server.location", home.getRoot().getPath());
		// The private constructor is opened so that each call gets a manager of its own, separate
		// from the shared one.
		Constructor fresh = IERPSecurityManager.class.getDeclaredConstructor();
		fresh.setAccessible(true);
		IERPSecurityManager manager = (IERPSecurityManager) fresh.newInstance();
		return Console.run("", () -> {
			assertArrayEquals(new String[] { "*" }, manager.getProducts());
			assertEquals(3, manager.getProductLicense("*"));
		});
	}

	@Test
	public void aLicenseFileThatIsNoLicenseFallsBackToTheDemo() throws Exception {
		// The file ab\n reaches the demo with nothing printed, while not a license prints a
		// HardWareKey line for each key of A5, in order.
		assertEquals("", lookUpWithLicenseFile("ab\n"));
		String[] keys = new A5().getVisiableString();
		StringBuffer tried = new StringBuffer();
		for (int i = 0; i < keys.length; i++)
			tried.append("HardWareKey:").append(keys[i]).append("\n");
		assertEquals(tried.toString(), lookUpWithLicenseFile("not a license"));
	}

	private static String encode(String text, String hk) throws Exception {
		Encode enc = new Encode();
		enc.setKey(A7.getSecurityKey(hk));
		return enc.encode(text);
	}

	@Test
	public void rejectedLicensesLeaveTheClientAsItWas() throws Exception {
		A7 client = new A7();
		client.initAs30Demo();
		Date end = client.getSd();
		// Each is refused for its own reason: encoded under another key, a first line that is not
		// HK, and a count that is not a number.
		String[] rejected = { encode(HK + "\n10,5", "0123456789AB"), encode("SOMEONE ELSE\n10,5", HK),
				encode(HK + "\n10,five", HK) };
		for (int i = 0; i < rejected.length; i++) {
			try {
				client.setProductInformation(rejected[i], HK);
				fail(rejected[i]);
			} catch (InValidateLisense e) {
			}
		}
		assertArrayEquals(new String[] { "*" }, client.getProducts());
		assertEquals(3, client.getProductLisense("*"));
		// assertSame shows the end date was not even replaced, since setProductInformation assigns
		// ops and sd only after the whole license is read.
		assertSame(end, client.getSd());
	}
}
