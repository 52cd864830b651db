/*
 * Stand-in for the host navigator's node property: an id (which doubles as the label key in the
 * named bundle) and a value.
 */
package com.ibm.usmi.console.navigator.model;

public class NavProperty implements INavProperty {

	private final String id;
	private final Object value;

	public NavProperty(String id, Object value, int type, ClassLoader loader, String bundleName) {
		this.id = id;
		this.value = value;
	}

	public String getId() {
		return id;
	}

	public Object getValue() {
		return value;
	}
}
