/*
 * Stand-in for the host navigator's collection: the nodes, columns and tasks of one table.
 */
package com.ibm.usmi.console.navigator.model;

import java.util.List;

public interface INavCollection {

	String getLabel();

	List<INavNode> getNodes();

	List<INavTableColumnDescriptor> getTableColumnDescriptors();

	List<INavNode> getInitialSelection();

	List getGlobalTasks(INavCollectionSelection selection) throws NavException;
}
