/*
 * Stand-in for the host web container's base class of precompiled pages: it is Jasper's.
 */
package com.ibm.ws.jsp.runtime;

public abstract class HttpJspBase extends org.apache.jasper.runtime.HttpJspBase {

	private static final long serialVersionUID = 1L;
}
