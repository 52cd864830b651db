/*
 * Stand-in for the host's CLI option parser exception for an argument that no option of the command takes.
 */
package com.ibm.usmi.kernel.cli;

public class CLIInvalidArgumentException extends Exception {

	private static final long serialVersionUID = 1L;

	public CLIInvalidArgumentException(String message) {
		super(message);
	}
}
