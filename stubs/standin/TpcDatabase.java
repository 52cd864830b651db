/*
 * Stand-in for the TPC repository database: a Derby network server on 127.0.0.1 with Derby's
 * built-in authentication for one user, serving database TPCDB (kept under target/derby), whose
 * tables and sample rows are loaded afresh from tpcdb.sql on each start.
 */
package standin;

import org.apache.derby.drda.NetworkServerControl;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

public class TpcDatabase {

	private static final String[] TABLES = {"TPCREPORT.TPC_SERVER", "TPCREPORT.TPC_GROUP"};

	private final NetworkServerControl server;
	private final String user;

	private TpcDatabase(NetworkServerControl server, String user) {
		this.server = server;
		this.user = user;
	}

	public static TpcDatabase start(int port, String user, String password, String tpcHost, int tpcPort)
			throws Exception {
		System.setProperty("derby.system.home", Paths.get("target", "derby").toAbsolutePath().toString());
		System.setProperty("derby.connection.requireAuthentication", "true");
		System.setProperty("derby.authentication.provider", "BUILTIN");
		System.setProperty("derby.user." + user, password);
		NetworkServerControl server = new NetworkServerControl(InetAddress.getByName("127.0.0.1"), port, user, password);
		server.start(null);
		for (int tries = 0; ; tries++) {
			try {
				server.ping();
				break;
			} catch (Exception e) {
				if (tries == 100) {
					throw e;
				}
				Thread.sleep(100);
			}
		}
		try (Connection connection = DriverManager.getConnection("jdbc:derby:TPCDB;create=true", user, password)) {
			load(connection, tpcHost, tpcPort);
		}
		return new TpcDatabase(server, user);
	}

	/** Drops the tables if a former start left them, then runs tpcdb.sql. */
	private static void load(Connection connection, Object... parameters) throws Exception {
		try (Statement statement = connection.createStatement()) {
			for (String table : TABLES) {
				try {
					statement.execute("DROP TABLE " + table);
				} catch (SQLException e) {
					// not there yet: the database was just created
				}
			}
		}
		String script;
		try (InputStream in = TpcDatabase.class.getResourceAsStream("/tpcdb.sql")) {
			script = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "");
		}
		int next = 0;
		for (String sql : script.split(";")) {
			if (sql.isBlank()) {
				continue;
			}
			try (PreparedStatement statement = connection.prepareStatement(sql)) {
				for (int i = 1; i <= statement.getParameterMetaData().getParameterCount(); i++) {
					statement.setObject(i, parameters[next++]);
				}
				statement.execute();
			}
		}
	}

	public void stop() throws Exception {
		server.shutdown();
		System.clearProperty("derby.user." + user);
	}

	/** A port of 127.0.0.1 that was free a moment ago. */
	public static int freePort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			return socket.getLocalPort();
		}
	}
}
