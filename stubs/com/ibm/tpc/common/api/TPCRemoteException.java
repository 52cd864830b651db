/*
 * Stand-in for the TPC client library's exception for a failure to talk to the TPC server.
 */
package com.ibm.tpc.common.api;

public class TPCRemoteException extends Exception {

	private static final long serialVersionUID = 1L;

	public TPCRemoteException(String message, Throwable cause) {
		super(message, cause);
	}
}
