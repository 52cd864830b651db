/*
 * Stand-in for the host web container's skip-page exception, a SkipPageException whose trace is
 * printed when the container's tracing is on (here: the system property
 * com.ibm.ws.jsp.trace is true).
 */
package com.ibm.ws.jsp.runtime;

import javax.servlet.jsp.SkipPageException;

public class WsSkipPageException extends SkipPageException {

	private static final long serialVersionUID = 1L;

	public void printStackTraceIfTraceEnabled() {
		if (Boolean.getBoolean("com.ibm.ws.jsp.trace")) {
			printStackTrace();
		}
	}
}
