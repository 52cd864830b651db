/*
 * Stand-in for the host navigator's node: one row of a navigator table.
 */
package com.ibm.usmi.console.navigator.model;

import java.util.List;

public interface INavNode {

	INavNodeId getNodeId();

	String getLabel();

	INavNodeStyle getNodeStyle();

	List getTasks(INavNode targetContext);

	List getProperties() throws NavException;

	INavProperty getProperty(String propId) throws NavException;
}
