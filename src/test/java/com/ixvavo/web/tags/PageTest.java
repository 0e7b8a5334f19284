package com.ixvavo.web.tags;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.catalina.startup.Tomcat;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class PageTest {

	private static Tomcat tomcat;

	@BeforeClass
	public static void start() throws Exception {
		tomcat = new Tomcat();
		// Port 0 lets the server pick a free port, which get reads back from the connector.
		tomcat.setPort(0);
		tomcat.setBaseDir("target/tomcat");
		// Creates the default connector, so the server listens for HTTP.
		tomcat.getConnector();
		tomcat.addWebapp("", new File("src/main/webapp").getAbsolutePath());
		tomcat.start();
	}

	@AfterClass
	public static void stop() throws Exception {
		tomcat.stop();
	}

	private static List<String> get(String query) throws Exception {
		URL url = new URL("http://localhost:" + tomcat.getConnector().getLocalPort() + "/?" + query);
		try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()))) {
			// Trimming and dropping blank lines means list indices count only lines with visible
			// output.
			return in.lines().map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
		}
	}

	@Test
	public void functionUpperCases() throws Exception {
		assertEquals("HELLO", get("text=hello&counts=2").get(0));
	}

	@Test
	public void simpleTagPrintsALineEachCount() throws Exception {
		assertEquals(Arrays.asList("HELLO", "HELLO"), get("text=hello&counts=2").subList(1, 3));
	}

	@Test
	public void classicTagPrintsCountsTimes() throws Exception {
		assertEquals("HELLOHELLO", get("text=hello&counts=2").get(3));
	}

	@Test
	public void whitespaceTextAndZeroCountsPrintNothing() throws Exception {
		assertEquals(Arrays.asList(), get("text=%20%20&counts=2"));
		// With zero counts, neither tag prints anything, so only the uppercased function line "X"
		// is left.
		assertEquals(Arrays.asList("X"), get("text=x&counts=0"));
	}
}
