/*
 * Stand-in for the host's password credential: it holds the password it is given.
 */
package com.ibm.usmi.server.security.cts.impl.credential.password;

public class PasswordCredential {

	private final char[] password;

	public PasswordCredential(char[] password) {
		this.password = password.clone();
	}

	public char[] getPassword() {
		return password.clone();
	}
}
