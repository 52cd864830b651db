/*
 * Stand-in for the host's resource collection exception, thrown when a property cannot be built.
 */
package com.ibm.sysmgmt.resource.collection;

public class ResourceCollectionException extends Exception {

	private static final long serialVersionUID = 1L;

	public ResourceCollectionException(String message) {
		super(message);
	}
}
