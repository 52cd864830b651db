/*
 * Stand-in for the host's CLI option parser exception for a value asked for an option that the command line did not give.
 */
package com.ibm.usmi.kernel.cli;

public class CLIOptionNotSpecifiedInArgvException extends Exception {

	private static final long serialVersionUID = 1L;

	public CLIOptionNotSpecifiedInArgvException(String message) {
		super(message);
	}
}
