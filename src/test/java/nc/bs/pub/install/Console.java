package nc.bs.pub.install;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

/**
 * Runs a job with the given standard input and returns what it printed on standard output.
 */
class Console {
	interface Job {
		void run() throws Exception;
	}

	static String run(String input, Job job) throws Exception {
		PrintStream out = System.out;
		InputStream in = System.in;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush makes every printed line reach the buffer before it is read.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
		try {
			job.run();
		} finally {
			// The real streams come back even when the job throws, so later tests print normally.
			System.setOut(out);
			System.setIn(in);
		}
		// Decoded as UTF-8 to match the stream, so non-ASCII output survives.
		return printed.toString("UTF-8");
	}
}
