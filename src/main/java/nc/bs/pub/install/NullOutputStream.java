/*
 * An output stream that discards every byte and only counts them in length. IERPSecurityManager
 * uses it to silence console output while its message bundle loads.
 */
package nc.bs.pub.install;

import java.io.IOException;
import java.io.OutputStream;

public class NullOutputStream extends OutputStream {
	public long length = 0l;
    public void write(byte[] b) throws IOException {
    	
    	this.length = this.length + b.length;
    }
    public void write(byte[] b, int off, int len) throws IOException {
    	this.length = this.length+len;
    }
    public void write(int b) throws IOException {
    	this.length = this.length +1;
    }
}
