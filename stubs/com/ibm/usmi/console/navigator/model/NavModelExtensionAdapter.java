/*
 * Stand-in for the host navigator's model extension base class: an extension offers collections
 * by id.
 */
package com.ibm.usmi.console.navigator.model;

public abstract class NavModelExtensionAdapter {

	public abstract String[] getCollectionIds();

	public abstract INavCollection getCollection(String collectionId, String[] parms) throws NavException;
}
