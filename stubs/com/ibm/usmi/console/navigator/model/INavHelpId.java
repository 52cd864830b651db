/*
 * Stand-in for the host console's online-help topic id.
 */
package com.ibm.usmi.console.navigator.model;

public interface INavHelpId {

	String getHelpTopic();
}
