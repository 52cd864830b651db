/*
 * Stand-in for the TPC client library's disk-manager service proxy.
 */
package com.ibm.tpc.disk.api;

import com.ibm.tpc.common.api.APIVersion;
import com.ibm.tpc.common.api.TPCRemoteException;

public interface IDiskManagerService {

	APIVersion getAPIVersion() throws TPCRemoteException;
}
