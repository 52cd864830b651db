/*
 * Stand-in for the host's CLI option parser exception for a question about an option that the command does not define.
 */
package com.ibm.usmi.kernel.cli;

public class CLIOptionNotInUsageException extends Exception {

	private static final long serialVersionUID = 1L;

	public CLIOptionNotInUsageException(String message) {
		super(message);
	}
}
