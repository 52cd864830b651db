/*
 * Stand-in for the host console's GUI service, found in the thread context under this
 * interface's name; the console stand-in implements it.
 */
package com.ibm.usmi.console.navigator.model;

public interface INavGuiService {

	void launchHelp(INavHelpId helpId);
}
