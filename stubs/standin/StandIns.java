/*
 * Starts the stand-ins of the outside servers, the TPC server (TpcServer) and the TPC database
 * (TpcDatabase, whose Device Server row points at that TPC server), and the web console stand-in
 * (standin.console.Console, saving profiles through the host stand-in's profile service), prints
 * what it started and keeps them running until the JVM is stopped. Every setting can be changed by
 * an option.
 */
package standin;

import java.io.PrintWriter;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

import standin.console.Console;

public class StandIns {

	public static void main(String[] args) throws Exception {
		Options options = new Options();
		option(options, "db-port", "port of the TPC database stand-in (default 50000)");
		option(options, "db-user", "user of the TPC database (default tpcadmin)");
		option(options, "db-password", "password of the database user (default tpcpass1)");
		option(options, "tpc-port", "port of the TPC server stand-in (default 9550)");
		option(options, "tpc-user", "user of the TPC server (default tpcuser)");
		option(options, "tpc-password", "password of the TPC user (default tpcpass2)");
		option(options, "tpc-version", "API version the TPC server reports (default 5.2)");
		option(options, "console-port", "port of the web console stand-in (default 8080)");
		CommandLine line;
		try {
			line = new DefaultParser().parse(options, args);
		} catch (ParseException e) {
			System.err.println(e.getMessage());
			new HelpFormatter().printHelp("stubs/standins", options);
			System.exit(1);
			return;
		}
		startServers(line);
		int consolePort = Integer.parseInt(line.getOptionValue("console-port", "8080"));
		Console.start(consolePort, Host.start(new PrintWriter(System.out, true)).getProfileService());
		System.out.println("Web console stand-in:  http://127.0.0.1:" + consolePort + "/");
		System.out.println("Running until stopped (Ctrl-C).");
		Thread.currentThread().join();
	}

	private static void option(Options options, String name, String description) {
		options.addOption(Option.builder().longOpt(name).hasArg().desc(description).build());
	}

	/** Starts the stand-in servers as the options say, to be stopped when the JVM ends. */
	static void startServers(CommandLine line) throws Exception {
		int tpcPort = Integer.parseInt(line.getOptionValue("tpc-port", "9550"));
		String tpcUser = line.getOptionValue("tpc-user", "tpcuser");
		String tpcPassword = line.getOptionValue("tpc-password", "tpcpass2");
		String version = line.getOptionValue("tpc-version", "5.2");
		int dbPort = Integer.parseInt(line.getOptionValue("db-port", "50000"));
		String dbUser = line.getOptionValue("db-user", "tpcadmin");
		String dbPassword = line.getOptionValue("db-password", "tpcpass1");
		TpcServer tpc = TpcServer.start(tpcPort, tpcUser, tpcPassword, version);
		TpcDatabase database = TpcDatabase.start(dbPort, dbUser, dbPassword, "127.0.0.1", tpcPort);
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			try {
				database.stop();
			} catch (Exception e) {
				e.printStackTrace();
			}
			tpc.stop();
		}));
		System.out.println("TPC server stand-in:   http://127.0.0.1:" + tpcPort + "/ user " + tpcUser
				+ " password " + tpcPassword + ", API version " + version);
		System.out.println("TPC database stand-in: 127.0.0.1:" + dbPort + " database TPCDB user " + dbUser
				+ " password " + dbPassword);
	}
}
