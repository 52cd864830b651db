/*
 * Stand-in for the host console's form component: the client id of the form that holds the
 * console's scripts, the target of the wizard's help links. The console stand-in names its form
 * with this id.
 */
package com.ibm.usmi.console.widgets;

public final class UIUsmcForm {

	public static final String FORM_ID = "w";

	private UIUsmcForm() {
	}

	public static String getJavaScriptContainerClientId() {
		return FORM_ID;
	}
}
