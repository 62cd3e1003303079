/*
 * Runs the key tool and the key reader through Console and checks what they print and write
 * against the keys A5 and the shared manager report.
 */
package nc.bs.pub.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class HardwareKeyTest {

	@Test
	public void toolAsksAgainUntilAProductNumberAndWritesTheKeyFile() throws Exception {
		String key = new A5().getVisiableString()[0];
		File keyFile = new File("hardWare.key");
		// Deleted first, so the file checked below comes from this run.
		keyFile.delete();
		// Of the three answers, the first two each draw the 8-digit prompt again; only 30000001 is
		// taken.
		String printed = Console.run("1234\n40000001\n30000001\n", () -> IERPSecurityManager.main(new String[0]));
		String again = "Please input product NO of 8 digit\n";
		assertEquals("Your hardware key is:\n" + key + "\nPlease input product NO：\n" + again + again
				+ "Please send \"hardWare.key\" file under this directory to EXAMPLESOFT,EXAMPLESOFT will give you Authorizatoin.\n",
				printed);
		// The key file holds the first hardware key, CRLF, then SN: and the product number.
		assertEquals(key + "\r\nSN:30000001", new String(Files.readAllBytes(keyFile.toPath())));
	}

	@Test
	public void keyReaderPrintsTheToolsKeysAsUpperCaseHex() throws Exception {
		String[] keys = IERPSecurityManager.getShareSecurityManager().hk();
		assertTrue(keys.length > 0);
		// The reader prints the manager's keys one a line, in the same order.
		assertEquals(Arrays.asList(keys), Arrays.asList(Console.run("", () -> A3.main(new String[0])).split("\n")));
		for (int i = 0; i < keys.length; i++)
			assertTrue(keys[i], keys[i].matches("([0-9A-F]{2})+"));
	}
}
