/*
 * Stand-in for the host navigator's collection base class: it holds the collection's nodes and
 * columns and counts the change events fired.
 */
package com.ibm.usmi.console.navigator.model;

import java.util.ArrayList;
import java.util.List;

public abstract class NavCollectionAdapter implements INavCollection {

	private final List<INavNode> nodes = new ArrayList<INavNode>();
	private List<INavTableColumnDescriptor> columns;
	private int changeCount;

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
		changeCount++;
	}

	public int getChangeCount() {
		return changeCount;
	}

	public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
		return columns;
	}

	public void setTableColumnDescriptors(List<INavTableColumnDescriptor> newColumns, boolean notify) {
		columns = newColumns;
		if (notify) {
			fireCollectionChanged();
		}
	}

	public List<INavNode> getInitialSelection() {
		return new ArrayList<INavNode>();
	}
}
