/*
 * Each test points nc.server.location at a fresh empty temporary folder, then queries the shared
 * manager and SecurityLicCtl and expects the 30-day demo: product * with 3, and any other product
 * reported as 0 or -1.
 */
package nc.bs.pub.install;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Date;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The calling server's lookups with no license.dat in the home: the demo answers.
 */
public class LicenseLookupTest {
	@Rule
	public TemporaryFolder home = new TemporaryFolder();

	@Before
	public void emptyHome() {
		System.setProperty("nc.server.location", home.getRoot().getPath());
	}

	@Test
	public void withoutLicenseTheDemoAnswers() throws Exception {
		IERPSecurityManager se = IERPSecurityManager.getShareSecurityManager();
		assertArrayEquals(new String[] { "*" }, se.getProducts());
		assertEquals(3, se.getProductLicense("*"));
		assertEquals(0, se.getProductLicense("anything"));
		// getProductLicense1 marks an unlisted product as -1, where getProductLicense reports 0.
		assertEquals(-1, se.getProductLicense1("anything"));
		assertThirtyDaysAhead(se.getExpireDate());
	}

	static void assertThirtyDaysAhead(Date end) {
		// ahead is how far the end date lies beyond now plus 30 days; since the demo date was set
		// before this check, it must be at most 0 and within the last minute, e.g. -2000 when set
		// 2 seconds ago.
		long ahead = end.getTime() - System.currentTimeMillis() - 30 * 24 * 3600 * 1000L;
		assertTrue(String.valueOf(end), ahead <= 0 && ahead > -60000);
	}

	@Test
	public void productLicenseControlHoldsTheDemoAndUnlimitedLineTen() {
		HashMap licenses = SecurityLicCtl.getInstance().getProductLicenses();
		assertEquals(2, licenses.size());
		assertEquals(new Integer(Integer.MAX_VALUE), licenses.get("10"));
		assertEquals(new Integer(3), licenses.get("*"));
		assertTrue(SecurityLicCtl.getInstance().isUsedGLBook());
	}

	@Test
	public void productCodesFollowTheProductLines() {
		SecurityLicCtl ctl = SecurityLicCtl.getInstance();
		// Pairs of code and expected line: two-character codes stand as they are, codes starting
		// 10, HR or XX give 10, longer codes keep their first four characters, and a
		// three-character code stays whole.
		String[][] codes = { { "AB", "AB" }, { "1001", "10" }, { "HR01", "10" }, { "XXH1", "10" }, { "361601", "3616" },
				{ "ABCDEF", "ABCD" }, { "ABC", "ABC" } };
		for (int i = 0; i < codes.length; i++)
			assertEquals(codes[i][0], codes[i][1], ctl.getProductCode(codes[i][0]));
		try {
			// A one-character code throws StringIndexOutOfBoundsException instead of giving a
			// line.
			ctl.getProductCode("A");
			fail("a one-character code");
		} catch (StringIndexOutOfBoundsException e) {
		}
	}
}
