/*
 * Stand-in for the host navigator's node property, shown in a table cell.
 */
package com.ibm.usmi.console.navigator.model;

public interface INavProperty {

	String getId();

	Object getValue();
}
