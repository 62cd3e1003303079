/*
 * Feeds two passwords to TestM80.main, which prints i = -1 for each and prompts again, and expects
 * a NullPointerException once input runs out.
 */
package nc.bs.pub.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class M80Test {

	@Test
	public void lockRefusesEveryPasswordUntilTheEndOfInput() throws Exception {
		String printed = Console.run("secret\n12345\n", () -> {
			try {
				TestM80.main(new String[0]);
				fail("the end of input should reach the native check as null");
			} catch (NullPointerException e) {
			}
		});
		String prompt = "Please input password: ";
		assertEquals("Loading library...\n" + prompt + "i = -1\n" + prompt + "i = -1\n" + prompt, printed);
	}
}
