/*
 * Stand-in for the host's TPC client set-up. getDiskProxy asks the TPC server stand-in
 * (standin.TpcServer, plain HTTP) with the given credentials for its API version and returns a
 * proxy that reports it: null when the server refuses the credentials, TPCRemoteException when
 * the server cannot be reached. The access info is "http://host:port/" or "host:port".
 */
package com.ibm.director.tpc.common;

import com.ibm.tpc.common.api.APIVersion;
import com.ibm.tpc.common.api.TPCRemoteException;
import com.ibm.tpc.disk.api.IDiskManagerService;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class TpcInit {

	/** The path under which the TPC server stand-in reports its API version. */
	public static final String VERSION_PATH = "DiskManagerService/APIVersion";

	private TpcInit() {
	}

	public static IDiskManagerService getDiskProxy(String user, String password, String accessInfo)
			throws TPCRemoteException {
		String base = accessInfo.startsWith("http://") ? accessInfo : "http://" + accessInfo;
		if (!base.endsWith("/")) {
			base = base + "/";
		}
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(base + VERSION_PATH).openConnection();
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			String token = user + ":" + password;
			connection.setRequestProperty("Authorization",
					"Basic " + Base64.getEncoder().encodeToString(token.getBytes(StandardCharsets.UTF_8)));
			int status = connection.getResponseCode();
			if (status == HttpURLConnection.HTTP_UNAUTHORIZED) {
				return null;
			}
			if (status != HttpURLConnection.HTTP_OK) {
				throw new TPCRemoteException("The TPC server answered " + status, null);
			}
			try (InputStream in = connection.getInputStream()) {
				final APIVersion version = new APIVersion(new String(in.readAllBytes(), StandardCharsets.UTF_8).trim());
				return new IDiskManagerService() {
					public APIVersion getAPIVersion() {
						return version;
					}
				};
			}
		} catch (IOException | IllegalArgumentException e) {
			throw new TPCRemoteException("Cannot reach the TPC server at " + accessInfo, e);
		}
	}
}
