/*
 * Stand-in for the host console's navigator table component. As the navigator does with a
 * registered extension, it creates the extension by its class name and asks it for the
 * collection; it shows the collection's label, a column for each of its table columns headed by
 * the column's label, a row for each node with the node's property values, and lets one row be
 * chosen (the collection's initial selection to begin with). On submit it hands the chosen node
 * to the collection through getGlobalTasks, whose selection's node context lists it (an empty
 * list when no row was chosen).
 */
package com.ibm.usmi.console.widgets.navigator;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.faces.FacesException;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

public class NavigatorTable extends UIComponentBase {

	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.NavigatorTable";
	static final String EXTENSION = "extension";
	static final String COLLECTION_ID = "collectionId";

	/** The unique ids of the nodes chosen in the last submit; null before any. */
	private List<String> chosen;

	public String getFamily() {
		return COMPONENT_TYPE;
	}

	public void decode(FacesContext context) {
		String value = (String) context.getExternalContext().getRequestParameterMap().get(getClientId(context));
		final List<INavNode> nodes = new ArrayList<INavNode>();
		chosen = new ArrayList<String>();
		INavCollection collection = collection();
		for (INavNode node : collection.getNodes()) {
			if (node.getNodeId().getUniqueId().equals(value)) {
				nodes.add(node);
				chosen.add(value);
			}
		}
		try {
			collection.getGlobalTasks(new INavCollectionSelection() {
				public List<INavNode> getNodeContext() {
					return nodes;
				}
			});
		} catch (Exception e) {
			throw new FacesException(e);
		}
	}

	public void encodeBegin(FacesContext context) throws IOException {
		INavCollection collection = collection();
		List<String> checked = chosen;
		if (checked == null) {
			checked = new ArrayList<String>();
			for (INavNode node : collection.getInitialSelection()) {
				checked.add(node.getNodeId().getUniqueId());
			}
		}
		String name = getClientId(context);
		ResponseWriter writer = context.getResponseWriter();
		writer.startElement("table", this);
		writer.writeAttribute("id", name, "id");
		writer.writeAttribute("border", "1", null);
		writer.startElement("caption", this);
		writer.writeText(collection.getLabel(), null);
		writer.endElement("caption");
		writer.startElement("tr", this);
		writer.startElement("th", this);
		writer.endElement("th");
		List<INavTableColumnDescriptor> columns = collection.getTableColumnDescriptors();
		for (INavTableColumnDescriptor column : columns) {
			writer.startElement("th", this);
			writer.writeText(column.getLabel(), null);
			writer.endElement("th");
		}
		writer.endElement("tr");
		for (INavNode node : collection.getNodes()) {
			String id = node.getNodeId().getUniqueId();
			writer.startElement("tr", this);
			writer.startElement("td", this);
			writer.startElement("input", this);
			writer.writeAttribute("type", "radio", null);
			writer.writeAttribute("name", name, null);
			writer.writeAttribute("value", id, null);
			if (checked.contains(id)) {
				writer.writeAttribute("checked", "checked", null);
			}
			writer.endElement("input");
			writer.endElement("td");
			for (INavTableColumnDescriptor column : columns) {
				writer.startElement("td", this);
				INavProperty property = property(node, column.getId());
				writer.writeText(property == null ? "" : String.valueOf(property.getValue()), null);
				writer.endElement("td");
			}
			writer.endElement("tr");
		}
		writer.endElement("table");
	}

	public Object saveState(FacesContext context) {
		return new Object[] {super.saveState(context), chosen};
	}

	@SuppressWarnings("unchecked")
	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		chosen = (List<String>) values[1];
	}

	private INavCollection collection() {
		try {
			NavModelExtensionAdapter extension = (NavModelExtensionAdapter) Class
					.forName((String) getAttributes().get(EXTENSION)).getDeclaredConstructor().newInstance();
			return extension.getCollection((String) getAttributes().get(COLLECTION_ID), null);
		} catch (Exception e) {
			throw new FacesException(e);
		}
	}

	private static INavProperty property(INavNode node, String id) {
		try {
			return node.getProperty(id);
		} catch (Exception e) {
			throw new FacesException(e);
		}
	}
}
