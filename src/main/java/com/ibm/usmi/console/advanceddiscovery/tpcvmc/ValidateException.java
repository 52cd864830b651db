/*
 * Checked exception that carries only a message string, so any method throwing it must declare it
 * and its callers must catch or rethrow it.
 */
package com.ibm.usmi.console.advanceddiscovery.tpcvmc;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ValidateException extends Exception {

	/**
	 * Fixed serialization version; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * @param message Exception message
	 */
	public ValidateException(String message) {
		// Exception stores the message for getMessage(); no cause is attached.
		super( message );
	}
}
