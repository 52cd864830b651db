/*
 * Stand-in for the TPC server: an HTTP server (the JDK's own) on 127.0.0.1 that answers what
 * com.ibm.director.tpc.common.TpcInit asks, GET /DiskManagerService/APIVersion with HTTP Basic
 * credentials: its API version for its one user and password, 401 for any other credentials.
 */
package standin;

import com.ibm.director.tpc.common.TpcInit;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class TpcServer {

	private final HttpServer server;
	private final String authorization;
	private volatile String version;

	private TpcServer(HttpServer server, String user, String password, String version) {
		this.server = server;
		this.authorization = "Basic " + Base64.getEncoder().encodeToString(
				(user + ":" + password).getBytes(StandardCharsets.UTF_8));
		this.version = version;
	}

	public static TpcServer start(int port, String user, String password, String version) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		TpcServer tpc = new TpcServer(server, user, password, version);
		server.createContext("/" + TpcInit.VERSION_PATH, tpc::answer);
		server.start();
		return tpc;
	}

	private void answer(HttpExchange exchange) throws IOException {
		if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
			exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"TPC\"");
			exchange.sendResponseHeaders(401, -1);
			exchange.close();
			return;
		}
		byte[] body = version.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void stop() {
		server.stop(0);
	}
}
