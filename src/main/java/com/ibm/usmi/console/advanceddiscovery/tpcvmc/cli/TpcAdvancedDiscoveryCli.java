package com.ibm.usmi.console.advanceddiscovery.tpcvmc.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.cli.ICLI;

import java.io.Reader;
import java.io.Writer;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TpcAdvancedDiscoveryCli implements ICLI {

	// help command entry point
	public int help(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
		// Use this method for loading CLI help messages for commands handled by CLI 
		return 1;
	}

	// list command entry point
	public int list(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
		// Use this method for loading CLI list commands
		return 1;
	}

	// [mktpcadvdisc command]
	public int mktpcadvdisc(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
		// A fresh command object is made on every call, so parser state and writers are never
		// shared between invocations.
		TpcAdvancedDiscoveryCliCreateProfile profileCmd = new TpcAdvancedDiscoveryCliCreateProfile();
		// The file buffers are not passed on; the return code from execute goes back to the CLI
		// caller unchanged.
		return profileCmd.execute(locale, args, out, err, stdin); 
	}
}
