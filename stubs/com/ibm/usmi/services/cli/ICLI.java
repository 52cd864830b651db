/*
 * Stand-in for the host's marker interface of command-line plug-ins: the host's CLI front end
 * calls a public method named like the command, (Locale, String[] args, String[] fileBuffers,
 * Writer out, Writer err, Reader stdin) returning the exit code.
 */
package com.ibm.usmi.services.cli;

public interface ICLI {
}
