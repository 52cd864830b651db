/*
 * Stand-in for the interface of the host's credential store (CTS), as the plug-in finds it in the
 * OSGi service registry.
 */
package com.ibm.usmi.server.security.cts.services;

import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;

public interface ICTS {

	/** Adds an authentication registry and returns its id. */
	String addAuthRegistry(String name, char[] password, String matchingRule);

	/** Adds an identity with its credential to a registry and returns the identity's id. */
	String addIdentity(String userId, PasswordCredential credential, String registryId);
}
