/*
 * Stand-in for the TPC client library's API version, as the TPC server reports it.
 */
package com.ibm.tpc.common.api;

public class APIVersion {

	private final String version;

	public APIVersion(String version) {
		this.version = version;
	}

	public String getVersion() {
		return version;
	}
}
