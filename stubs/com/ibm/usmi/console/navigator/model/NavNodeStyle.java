/*
 * Stand-in for the host navigator's node style: it holds what it is given.
 */
package com.ibm.usmi.console.navigator.model;

public class NavNodeStyle implements INavNodeStyle {

	private final String nodeType;
	private final String[] iconIds;
	private final String descriptionKey;

	public NavNodeStyle(String nodeType, String[] iconIds, String descriptionKey, ClassLoader loader, String bundleName) {
		this.nodeType = nodeType;
		this.iconIds = iconIds;
		this.descriptionKey = descriptionKey;
	}

	public String getNodeType() {
		return nodeType;
	}

	public String[] getIconIds() {
		return iconIds;
	}

	public String getDescriptionKey() {
		return descriptionKey;
	}
}
