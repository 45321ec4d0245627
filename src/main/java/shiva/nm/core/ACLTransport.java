package shiva.nm.core;

import java.io.IOException;

/*
 * A character connection to a box's command line (CLI, ShivOSTelnet).
 */
public interface ACLTransport {
	boolean open(int timeout);

	boolean close();

	boolean send(String s);

	char readChar() throws IOException;
}
