/*
 * Stand-in for the host navigator's factory of table columns read back from storage.
 */
package com.ibm.usmi.console.navigator.model;

public interface INavTableColumnConstructor {

	INavTableColumnDescriptor newTableColumnDescriptor(byte[] serialized);
}
