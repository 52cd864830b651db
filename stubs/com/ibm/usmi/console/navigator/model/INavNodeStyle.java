/*
 * Stand-in for the host navigator's node style (node type and icons).
 */
package com.ibm.usmi.console.navigator.model;

public interface INavNodeStyle {

	String getNodeType();
}
