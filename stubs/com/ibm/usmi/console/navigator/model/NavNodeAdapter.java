/*
 * Stand-in for the host navigator's node base class: it holds the node's id.
 */
package com.ibm.usmi.console.navigator.model;

public abstract class NavNodeAdapter implements INavNode {

	private final INavNodeId nodeId;

	protected NavNodeAdapter(INavNodeId nodeId) {
		this.nodeId = nodeId;
	}

	public INavNodeId getNodeId() {
		return nodeId;
	}

	/** The node's type: the name of its class. */
	public String getNodeType() {
		return getClass().getName();
	}
}
