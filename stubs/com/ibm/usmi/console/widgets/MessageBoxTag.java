/*
 * Stand-in for the host console's message box tag (JSF 1.1 tag class). Its component,
 * MessageBox, shows the messages of the collection bound by messageCollection. immediate, the
 * listener attributes and closeLinkVisible are accepted and ignored: this box has no close, help
 * or response buttons.
 */
package com.ibm.usmi.console.widgets;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.webapp.UIComponentTag;

public class MessageBoxTag extends UIComponentTag {

	private String messageCollection;
	private String styleClass;

	public void setMessageCollection(String messageCollection) {
		this.messageCollection = messageCollection;
	}

	public void setStyleClass(String styleClass) {
		this.styleClass = styleClass;
	}

	public void setImmediate(String immediate) {
	}

	public void setCloseLinkVisible(String closeLinkVisible) {
	}

	public void setHelpListener(String helpListener) {
	}

	public void setCloseListener(String closeListener) {
	}

	public void setResponseListener(String responseListener) {
	}

	public String getComponentType() {
		return MessageBox.COMPONENT_TYPE;
	}

	public String getRendererType() {
		return null;
	}

	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		if (messageCollection != null) {
			component.setValueBinding("messageCollection",
					FacesContext.getCurrentInstance().getApplication().createValueBinding(messageCollection));
		}
		if (styleClass != null) {
			component.getAttributes().put("styleClass", styleClass);
		}
	}

	public void release() {
		super.release();
		messageCollection = null;
		styleClass = null;
	}
}
