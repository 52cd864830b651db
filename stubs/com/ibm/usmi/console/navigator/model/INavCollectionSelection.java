/*
 * Stand-in for the host navigator's selection in a collection: the chosen nodes.
 */
package com.ibm.usmi.console.navigator.model;

import java.util.List;

public interface INavCollectionSelection {

	List<INavNode> getNodeContext();
}
