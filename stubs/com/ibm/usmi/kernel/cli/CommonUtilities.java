/*
 * Stand-in for the host's CLI utilities: the loader of the host's CLI bundles.
 */
package com.ibm.usmi.kernel.cli;

import java.io.PrintWriter;
import java.util.Locale;

public final class CommonUtilities {

	private CommonUtilities() {
	}

	public static ResourceBundleLoader getResourceBundleLoader(Locale locale, String bundleName, PrintWriter stderr) {
		return new ResourceBundleLoader(locale, bundleName, stderr);
	}
}
