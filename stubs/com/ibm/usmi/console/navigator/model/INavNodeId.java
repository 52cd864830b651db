/*
 * Stand-in for the host navigator's node identifier.
 */
package com.ibm.usmi.console.navigator.model;

public interface INavNodeId {

	String getUniqueId();
}
