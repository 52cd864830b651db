/*
 * Stand-in for the host console's message box component: a list of the bound messages, or
 * nothing when there are none.
 */
package com.ibm.usmi.console.widgets;

import java.io.IOException;
import java.util.Collection;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.el.ValueBinding;

public class MessageBox extends UIComponentBase {

	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.MessageBox";

	public String getFamily() {
		return COMPONENT_TYPE;
	}

	public void encodeBegin(FacesContext context) throws IOException {
		ValueBinding binding = getValueBinding("messageCollection");
		Collection<?> messages = binding == null ? null : (Collection<?>) binding.getValue(context);
		if (messages == null || messages.isEmpty()) {
			return;
		}
		ResponseWriter writer = context.getResponseWriter();
		writer.startElement("ul", this);
		writer.writeAttribute("id", getClientId(context), "id");
		Object styleClass = getAttributes().get("styleClass");
		if (styleClass != null) {
			writer.writeAttribute("class", styleClass, "styleClass");
		}
		for (Object message : messages) {
			writer.startElement("li", this);
			writer.writeText(String.valueOf(message), null);
			writer.endElement("li");
		}
		writer.endElement("ul");
	}
}
