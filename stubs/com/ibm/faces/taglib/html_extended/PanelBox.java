/*
 * Stand-in for the host's extended-faces panel box component: a table with one cell for each
 * rendered child, one row each ("pageDirection", the default) or all on one row
 * ("lineDirection").
 */
package com.ibm.faces.taglib.html_extended;

import java.io.IOException;
import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

public class PanelBox extends UIPanel {

	public static final String COMPONENT_TYPE = "com.ibm.faces.PanelBox";

	public boolean getRendersChildren() {
		return true;
	}

	public void encodeBegin(FacesContext context) throws IOException {
		ResponseWriter writer = context.getResponseWriter();
		writer.startElement("table", this);
		writer.writeAttribute("id", getClientId(context), "id");
		writeIfSet(writer, "cellpadding");
		writeIfSet(writer, "cellspacing");
		writeIfSet(writer, "width");
	}

	public void encodeChildren(FacesContext context) throws IOException {
		ResponseWriter writer = context.getResponseWriter();
		boolean line = "lineDirection".equals(getAttributes().get("layout"));
		if (line) {
			writer.startElement("tr", this);
		}
		for (Iterator<?> kids = getChildren().iterator(); kids.hasNext();) {
			UIComponent kid = (UIComponent) kids.next();
			if (!kid.isRendered()) {
				continue;
			}
			if (!line) {
				writer.startElement("tr", this);
			}
			writer.startElement("td", this);
			encodeTree(context, kid);
			writer.endElement("td");
			if (!line) {
				writer.endElement("tr");
			}
		}
		if (line) {
			writer.endElement("tr");
		}
	}

	public void encodeEnd(FacesContext context) throws IOException {
		context.getResponseWriter().endElement("table");
	}

	private void writeIfSet(ResponseWriter writer, String name) throws IOException {
		Object value = getAttributes().get(name);
		if (value != null) {
			writer.writeAttribute(name, value, name);
		}
	}

	/** Encodes a component and everything below it, as JSF 1.1 has no encodeAll. */
	public static void encodeTree(FacesContext context, UIComponent component) throws IOException {
		if (!component.isRendered()) {
			return;
		}
		component.encodeBegin(context);
		if (component.getRendersChildren()) {
			component.encodeChildren(context);
		} else {
			for (Iterator<?> kids = component.getChildren().iterator(); kids.hasNext();) {
				encodeTree(context, (UIComponent) kids.next());
			}
		}
		component.encodeEnd(context);
	}
}
