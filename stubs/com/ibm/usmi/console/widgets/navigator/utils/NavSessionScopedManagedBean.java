/*
 * Stand-in for the host console's base class of session-scoped beans; destroy is called when the
 * bean is dropped.
 */
package com.ibm.usmi.console.widgets.navigator.utils;

public abstract class NavSessionScopedManagedBean {

	public void destroy() {
	}
}
