/*
 * Calls mktpcadvdisc directly with a locale and arguments, then checks its return code and what it
 * writes to out and err; no server is started. The writers belong to each test instance and are
 * not cleared between calls within a test, so later checks see the text of every earlier call.
 */
package com.ibm.usmi.console.advanceddiscovery.tpcvmc.cli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Locale;

import org.junit.Test;

/** The command's option handling, before it talks to any server. */
public class MktpcadvdiscOptionsTest {

	private final StringWriter out = new StringWriter();
	private final StringWriter err = new StringWriter();

	private int run(Locale locale, String... args) throws Exception {
		// The other arguments are an empty String array and a reader with no input.
		return new TpcAdvancedDiscoveryCli().mktpcadvdisc(locale, args, new String[0], out, err, new StringReader(""));
	}

	@Test
	public void shortAndFullHelpEndTheCommandWithZero() throws Exception {
		assertEquals(0, run(Locale.US, "-h"));
		assertTrue(out.toString(), out.toString().startsWith("Usage: mktpcadvdisc"));
		assertTrue(out.toString().contains("--db2databasename name"));
		assertEquals(0, run(Locale.US, "-?"));
		assertEquals(0, run(Locale.US, "--help"));
		// This check runs after three help calls, so it covers their combined output.
		assertTrue(out.toString().contains("EXIT STATUS"));
		assertEquals("", err.toString());
	}

	@Test
	public void eachMissingRequiredOptionIsReported() throws Exception {
		// With no options at all, every required option is reported, not only the first missing
		// one.
		assertEquals(1, run(Locale.US));
		for (String option : new String[] {"n|name", "db2server", "db2user", "db2password", "tpcuser", "tpcpassword"}) {
			assertTrue(err.toString(), err.toString().contains("The required option " + option + " was not given."));
		}
		assertTrue(err.toString().contains("Usage: mktpcadvdisc"));
	}

	@Test
	public void unknownOptionGives27AndMissingValueGives1() throws Exception {
		assertEquals(27, run(Locale.US, "--bogus"));
		assertTrue(err.toString().contains("Usage: mktpcadvdisc"));
		// -n with no value following it ends with 1, not with the unknown-option code 27.
		assertEquals(1, run(Locale.US, "-n"));
	}

	@Test
	public void unsupportedLocaleWarnsAndFallsBackToEnglish() throws Exception {
		assertEquals(0, run(Locale.JAPAN, "-h"));
		assertTrue(err.toString(), err.toString().contains("The locale ja_JP is not supported"));
		assertTrue(out.toString().startsWith("Usage: mktpcadvdisc"));
		// err is emptied so that the next check sees only the Locale.UK run.
		err.getBuffer().setLength(0);
		assertEquals(0, run(Locale.UK, "-h"));
		assertFalse(err.toString().contains("not supported"));
	}
}
