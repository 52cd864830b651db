/*
 * Runs mktpcadvdisc end to end against a test TPC server and a test database, started once per
 * class on free ports, and a host whose profile service keeps the profiles created. run puts each
 * test's options in front of a full set of good options, so a test can change one setting at a
 * time. created reads back what was stored. The database is given the TPC server's address and
 * port, and the command is expected to copy them into the profile.
 */
package com.ibm.usmi.console.advanceddiscovery.tpcvmc.cli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;

import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Locale;
import java.util.logging.Level;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.DeviceServerRow;
import standin.Host;
import standin.TpcDatabase;
import standin.TpcServer;

/** The command against the TPC database and TPC server stand-ins, in the host stand-in. */
public class MktpcadvdiscTest {

	private static final String FAILED = "The command mktpcadvdisc failed.";

	private static TpcServer tpc;
	private static TpcDatabase database;
	private static Host host;
	private static String databasePort;

	private final StringWriter out = new StringWriter();
	private final StringWriter err = new StringWriter();

	@BeforeClass
	public static void startServers() throws Exception {
		// The create-profile logger is switched off so that the failure cases write no log output.
		TpcAdvancedDiscoveryCliCreateProfile.logger.setLevel(Level.OFF);
		// The TPC server starts first because the database needs its port.
		tpc = TpcServer.start(TpcDatabase.freePort(), "tpcuser", "tpcpass2", "5.2");
		int port = TpcDatabase.freePort();
		database = TpcDatabase.start(port, "tpcadmin", "tpcpass1", "127.0.0.1", tpc.getPort());
		databasePort = String.valueOf(port);
		// The host's output goes to a writer that is never read.
		host = Host.start(new PrintWriter(new StringWriter()));
	}

	@AfterClass
	public static void stopServers() throws Exception {
		// Stops the servers in the reverse order of their start.
		host.stop();
		database.stop();
		tpc.stop();
	}

	/** Runs the command with the given options, then the stand-ins' good settings (the first value given wins). */
	private int run(String... options) throws Exception {
		// Options given by the test come first and so win. For example, run("-n", "lab") yields -n
		// lab … -n prof1, and the profile is named lab.
		String[] good = {"-n", "prof1", "--db2server", "127.0.0.1", "--db2port", databasePort, "--db2user", "tpcadmin",
				"--db2password", "tpcpass1", "--tpcuser", "tpcuser", "--tpcpassword", "tpcpass2"};
		String[] args = new String[good.length + options.length];
		System.arraycopy(options, 0, args, 0, options.length);
		System.arraycopy(good, 0, args, options.length, good.length);
		// Only err is cleared; out keeps growing across the calls in one test.
		err.getBuffer().setLength(0);
		return new TpcAdvancedDiscoveryCli().mktpcadvdisc(Locale.US, args, new String[0], out, err, new StringReader(""));
	}

	private void assertFails(int rc, String message, String... options) throws Exception {
		assertEquals(err.toString(), rc, run(options));
		assertTrue(err.toString(), err.toString().contains(message));
	}

	/**
	 * Returns the first module attributes of the first profile with that name; if there is no such
	 * profile, the test fails.
	 */
	private static BasicDiscoveryModuleAttributes created(String name) {
		for (BasicDiscoveryProfile profile : host.getProfileService().getProfiles()) {
			if (profile.getName().equals(name)) {
				return profile.getModuleAttributes()[0];
			}
		}
		throw new AssertionError("no profile " + name);
	}

	@Test
	public void createsProfileWithTheTpcServerReadFromTheDatabase() throws Exception {
		assertEquals(err.toString(), 0, run("-n", "lab", "--srgname", "SRG_Lab", "--autounlock", "--autoinventory"));
		assertTrue(out.toString().contains("The TPC discovery profile was created."));
		BasicDiscoveryModuleAttributes module = created("lab");
		DiscoveryProtocol protocol = module.getSelectedProtocols()[0];
		// Pairs of a property name and its expected value; the loop steps by two.
		String[] expected = {"TPCDBADDRESS", "127.0.0.1", "TPCDBNAME", "TPCDB", "TPCDBPORT", databasePort,
				"TPCDBUID", "tpcadmin", "TPCSERVERADDRESS", "127.0.0.1", "TPCSERVERPORT", "" + tpc.getPort(),
				"TPCSERVERUSERID", "tpcuser", "IPv4Address", "127.0.0.1", "TPCSRGNAME", "SRG_Lab"};
		for (int i = 0; i < expected.length; i += 2) {
			assertEquals(expected[i], expected[i + 1], protocol.getProperty(expected[i]).getValue());
		}
		// The order of the flags' properties is checked: AutoUnlock first, then AutoInventory.
		assertEquals("AutoUnlock", module.getProperties()[0].getName());
		assertEquals("AutoInventory", module.getProperties()[1].getName());

		// Without --srgname, the protocol has no TPCSRGNAME; without the two flags, the module has
		// no properties.
		assertEquals(err.toString(), 0, run("-n", "all"));
		assertNull(created("all").getSelectedProtocols()[0].getProperty("TPCSRGNAME"));
		assertEquals(0, created("all").getProperties().length);
	}

	@Test
	public void wrongSrgAndInventoryWithoutUnlockAreRefused() throws Exception {
		// The error lists the groups the test database holds, in order.
		assertFails(125, "The storage resource group was not found. Valid groups: [SRG_Finance, SRG_Lab]",
				"--srgname", "SRG_None");
		assertTrue(err.toString().contains(FAILED));
		assertFails(1, "The option --autoinventory needs the option --autounlock.", "--autoinventory");
	}

	@Test
	public void databaseFailuresAreToldApart() throws Exception {
		// A newly found free port has nothing listening on it, which gives the unreachable case.
		assertFails(125, "The TPC database server 127.0.0.1 cannot be reached.", "--db2port", "" + TpcDatabase.freePort());
		assertFails(125, "The database NODB was not found on the TPC database server.", "--db2databasename", "NODB");
		assertFails(125, "The TPC database refused the user ID or password.", "--db2password", "wrong");
		assertTrue(err.toString().contains(FAILED));
	}

	@Test
	public void tpcServerFailuresAreRefused() throws Exception {
		assertFails(125, "The TPC server could not be reached or refused the TPC user ID or password.",
				"--tpcpassword", "wrong");
		// The device server row is deleted only while the step runs and is restored afterwards, so
		// later tests still find it.
		DeviceServerRow.without(Integer.parseInt(databasePort), tpc.getPort(),
				() -> assertFails(125, "The TPC database names no TPC device server."));
	}
}
