/*
 * Stand-in for the host's CLI option parser exception for an option given without the value it takes.
 */
package com.ibm.usmi.kernel.cli;

public class CLINoValueGivenToOptionException extends Exception {

	private static final long serialVersionUID = 1L;

	public CLINoValueGivenToOptionException(String message) {
		super(message);
	}
}
