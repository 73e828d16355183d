/*
 * Runs one shared example server on a free port for the whole test class, fetches index.jsp with
 * query parameter n and checks the rendered page for expected fragments.
 */
package com.cj.number;

import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.util.Scanner;

import org.apache.catalina.startup.Tomcat;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class WriteNumberTagTest {
	private static Tomcat tomcat;

	@BeforeClass
	public static void start() throws Exception {
		tomcat = ExampleServer.start(0);
	}

	@AfterClass
	public static void stop() throws Exception {
		// Stops and destroys the server so its port and threads are released.
		tomcat.stop();
		tomcat.destroy();
	}

	private static String page(String n) throws Exception {
		// Reads the actual bound port, since start asked for port 0.
		URL url = new URL("http://localhost:" + tomcat.getConnector().getLocalPort() + "/index.jsp?n=" + n);
		try (Scanner scanner = new Scanner(url.openStream(), "UTF-8")) {
			// The \A delimiter makes the whole response body a single token.
			return scanner.useDelimiter("\\A").next();
		}
	}

	@Test
	public void writesOrdinalInPlace() throws Exception {
		assertTrue(page("1").contains("[112th] [-21st] [first]"));
	}

	@Test
	public void keepsOrdinalInVariable() throws Exception {
		assertTrue(page("23").contains("<p>(23rd) (23rd)</p>"));
		// A number this large and an empty parameter come back unchanged.
		assertTrue(page("9999999999").contains("<p>(9999999999) (9999999999)</p>"));
		assertTrue(page("").contains("<p>() ()</p>"));
	}
}
