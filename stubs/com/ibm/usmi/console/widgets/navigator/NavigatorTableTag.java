/*
 * Stand-in for the host console's navigator table tag (JSF 1.1 tag class). Its component,
 * NavigatorTable, shows one collection of a navigator model extension: extension names the
 * extension's class, collectionId the collection. rows (the page size) is accepted and ignored:
 * the stand-in shows every row.
 */
package com.ibm.usmi.console.widgets.navigator;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

public class NavigatorTableTag extends UIComponentTag {

	private String extension;
	private String collectionId;

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public void setCollectionId(String collectionId) {
		this.collectionId = collectionId;
	}

	public void setRows(String rows) {
	}

	public String getComponentType() {
		return NavigatorTable.COMPONENT_TYPE;
	}

	public String getRendererType() {
		return null;
	}

	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		component.getAttributes().put(NavigatorTable.EXTENSION, extension);
		component.getAttributes().put(NavigatorTable.COLLECTION_ID, collectionId);
	}

	public void release() {
		super.release();
		extension = null;
		collectionId = null;
	}
}
