/*
 * Stand-in for the host navigator's collection base class: it holds the collection's nodes and
 * columns. Change events reach no one: the console stand-in reads the collection anew for each
 * page.
 */
package com.ibm.usmi.console.navigator.model;

import java.util.ArrayList;
import java.util.List;

public abstract class NavCollectionAdapter implements INavCollection {

	private final List<INavNode> nodes = new ArrayList<INavNode>();
	private List<INavTableColumnDescriptor> columns;

	public List<INavNode> getNodes() {
		return new ArrayList<INavNode>(nodes);
	}

	public void addNode(INavNode node) {
		nodes.add(node);
	}

	public void removeNodes(List<INavNode> removed) {
		nodes.removeAll(removed);
	}

	public void fireCollectionChanged() {
	}

	public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
		return columns;
	}

	public void setTableColumnDescriptors(List<INavTableColumnDescriptor> newColumns, boolean notify) {
		columns = newColumns;
	}

	public List<INavNode> getInitialSelection() {
		return new ArrayList<INavNode>();
	}
}
