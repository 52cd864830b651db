/*
 * Stand-in for the host's TPC database connector. It connects through Derby's network client
 * driver (the TPC database stand-in is a Derby network server) and words its failures the way
 * the plug-in's callers test for them: "Bad IP or Port" with the ConnectException as cause (and
 * "unknown host" when the name does not resolve), "Bad Database Name: An attempt was made to
 * access a database, NAME, which was not found.", and otherwise the driver's own message.
 */
package com.ibm.director.tpc.common;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class DBConnection {

	/** Derby's SQLState for a database that the server does not have. */
	private static final String DATABASE_NOT_FOUND = "08004";

	public Connection getConnection(String host, String port, String database, String userId, String password)
			throws SQLException {
		String url = "jdbc:derby://" + host + ":" + port + "/" + database;
		try {
			return DriverManager.getConnection(url, userId, password);
		} catch (SQLException e) {
			for (Throwable cause = e; cause != null; cause = cause.getCause()) {
				if (cause instanceof ConnectException) {
					throw new SQLException("Bad IP or Port: " + host + ":" + port, e.getSQLState(), cause);
				}
				if (cause instanceof UnknownHostException) {
					throw new SQLException("Bad IP or Port: unknown host " + host, e.getSQLState(), cause);
				}
			}
			if (DATABASE_NOT_FOUND.equals(e.getSQLState()) && e.getMessage().contains("not found")) {
				throw new SQLException("Bad Database Name: An attempt was made to access a database, "
						+ database + ", which was not found.", e.getSQLState(), e);
			}
			throw e;
		}
	}
}
