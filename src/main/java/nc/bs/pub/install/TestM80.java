/*
 * A console loop that loads the M80Java native library and then reads lines from standard input.
 * It passes each line to M80Right and prints the int returned. It runs until an exception ends it.
 */
package nc.bs.pub.install;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class TestM80 {
	public static void main(String[] args) {
		try {
			BufferedReader stdin = new BufferedReader(new InputStreamReader(
					System.in));
		
			String input;
		
			System.out.println("Loading library...");
			System.loadLibrary("M80Java");
		
			while (true) {
				System.out.print("Please input password: ");
				input = stdin.readLine();
				int i = new M80Java().M80Right(input);
				System.out.println("i = " + i);
			}
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}
}
