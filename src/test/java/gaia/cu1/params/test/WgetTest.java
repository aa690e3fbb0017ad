package gaia.cu1.params.test;

import gaia.cu1.params.Wget;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

/**
 * Test Wget against a server on this machine.
 */
public class WgetTest extends GaiaJunit4TestCase {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void testCopiesLines() throws Exception {
		final byte[] text = "first line\nsecond line\nthird line\n".getBytes(StandardCharsets.UTF_8);
		// Port 0 lets the system pick a free port, read back when building the URL; a backlog of 0
		// takes the system default.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/params.txt", exchange -> {
			// The length given is the exact byte count, so the client reads the whole body.
			exchange.sendResponseHeaders(200, text.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(text);
			}
		});
		server.start();
		try {
			File file = new File(tmp.getRoot(), "params.txt");
			new Wget("http://127.0.0.1:" + server.getAddress().getPort() + "/params.txt").get(file.getPath());
			// readAllLines drops the final newline, giving three lines and no empty fourth.
			Assert.assertEquals(Arrays.asList("first line", "second line", "third line"), Files.readAllLines(file.toPath()));
		} finally {
			// Stopping in finally frees the port even when the assertion fails.
			server.stop(0);
		}
	}
}
