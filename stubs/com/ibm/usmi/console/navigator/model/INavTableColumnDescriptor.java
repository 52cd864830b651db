/*
 * Stand-in for the host navigator's table column: the id of the node property it shows and its
 * heading.
 */
package com.ibm.usmi.console.navigator.model;

public interface INavTableColumnDescriptor {

	String getId();

	String getLabel();
}
