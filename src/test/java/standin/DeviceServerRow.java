package standin;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;

/** For the tests: runs a step while the TPC database stand-in has no Device Server row, then puts the row back. */
public final class DeviceServerRow {

	public interface Step {
		void run() throws Exception;
	}

	private DeviceServerRow() {
	}

	public static void without(int databasePort, int tpcPort, Step step) throws Exception {
		String url = "jdbc:derby://127.0.0.1:" + databasePort + "/TPCDB";
		try (Connection connection = DriverManager.getConnection(url, "tpcadmin", "tpcpass1");
				Statement statement = connection.createStatement()) {
			statement.executeUpdate("DELETE FROM TPCREPORT.TPC_SERVER WHERE SERVER_TYPE = 'Device Server'");
			try {
				step.run();
			} finally {
				// The row goes back even when the step fails, so later tests still find the device
				// server. The insert depends on the table's column order.
				PreparedStatement insert = connection.prepareStatement(
						"INSERT INTO TPCREPORT.TPC_SERVER VALUES (?, ?, 'Device Server')");
				insert.setString(1, "127.0.0.1");
				insert.setInt(2, tpcPort);
				insert.executeUpdate();
			}
		}
	}
}
