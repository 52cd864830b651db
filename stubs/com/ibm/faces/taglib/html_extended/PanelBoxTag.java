/*
 * Stand-in for the host's extended-faces panel box tag (JSF 1.1 tag class). Its component,
 * PanelBox, lays its children out down the page ("pageDirection") or along a line
 * ("lineDirection"); cellpadding, cellspacing and width only shape the table it writes.
 */
package com.ibm.faces.taglib.html_extended;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

public class PanelBoxTag extends UIComponentTag {

	private String layout;
	private String cellpadding;
	private String cellspacing;
	private String width;

	public void setLayout(String layout) {
		this.layout = layout;
	}

	public void setCellpadding(String cellpadding) {
		this.cellpadding = cellpadding;
	}

	public void setCellspacing(String cellspacing) {
		this.cellspacing = cellspacing;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getComponentType() {
		return PanelBox.COMPONENT_TYPE;
	}

	public String getRendererType() {
		return null;
	}

	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		put(component, "layout", layout);
		put(component, "cellpadding", cellpadding);
		put(component, "cellspacing", cellspacing);
		put(component, "width", width);
	}

	private static void put(UIComponent component, String name, String value) {
		if (value == null) {
			return;
		}
		component.getAttributes().put(name, value);
	}

	public void release() {
		super.release();
		layout = null;
		cellpadding = null;
		cellspacing = null;
		width = null;
	}
}
