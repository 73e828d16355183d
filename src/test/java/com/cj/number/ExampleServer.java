/*
 * Boots an embedded Tomcat with working files under target/tomcat, mounts src/test/webapp as the
 * root context and returns it already started, so callers can stop it or block on it.
 */
package com.cj.number;

import java.io.File;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.scan.StandardJarScanner;

// Serves the example webapp in src/test/webapp with embedded Tomcat, on port 8080 or the port given.
public class ExampleServer {
	public static Tomcat start(int port) throws Exception {
		Tomcat tomcat = new Tomcat();
		tomcat.setBaseDir(new File("target/tomcat").getAbsolutePath());
		tomcat.setPort(port);
		// Creates the default connector on the set port; port 0 binds any free port.
		tomcat.getConnector();
		// Lets the webapp load classes from the test classpath.
		tomcat.getServer().setParentClassLoader(ExampleServer.class.getClassLoader());
		Context context = tomcat.addWebapp("", new File("src/test/webapp").getAbsolutePath());
		((StandardJarScanner) context.getJarScanner()).setScanAllDirectories(true);
		tomcat.start();
		return tomcat;
	}

	public static void main(String[] args) throws Exception {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).getServer().await();
	}
}
