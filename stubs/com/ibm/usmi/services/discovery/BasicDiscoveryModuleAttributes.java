/*
 * Stand-in for the host's discovery module attributes: the module identifier, the chosen resource
 * and component types, the chosen protocols and the module's own properties.
 */
package com.ibm.usmi.services.discovery;

import com.ibm.sysmgmt.resource.collection.Property;

import java.util.ArrayList;
import java.util.List;

public class BasicDiscoveryModuleAttributes {

	private final String moduleIdentifier;
	private String[] selectedResourceTypes = new String[0];
	private String[] selectedManageableComponentTypes = new String[0];
	private final List<DiscoveryProtocol> selectedProtocols = new ArrayList<DiscoveryProtocol>();
	private final List<Property> properties = new ArrayList<Property>();

	public BasicDiscoveryModuleAttributes(String moduleIdentifier) {
		this.moduleIdentifier = moduleIdentifier;
	}

	public String getModuleIdentifier() {
		return moduleIdentifier;
	}

	public String[] getSelectedResourceTypes() {
		return selectedResourceTypes;
	}

	public void setSelectedResourceTypes(String[] types) {
		selectedResourceTypes = types;
	}

	public String[] getSelectedManageableComponentTypes() {
		return selectedManageableComponentTypes;
	}

	public void setSelectedManageableComponentTypes(String[] types) {
		selectedManageableComponentTypes = types;
	}

	public void setSelectedProtocols(DiscoveryProtocol[] protocols) {
		selectedProtocols.clear();
		for (DiscoveryProtocol protocol : protocols) {
			selectedProtocols.add(protocol);
		}
	}

	public void addSelectedProtocol(DiscoveryProtocol protocol) {
		selectedProtocols.add(protocol);
	}

	public DiscoveryProtocol[] getSelectedProtocols() {
		return selectedProtocols.toArray(new DiscoveryProtocol[0]);
	}

	/** The chosen protocol with that identifier, or null. */
	public DiscoveryProtocol getSelectedProtocol(String protocolIdentifier) {
		for (DiscoveryProtocol protocol : selectedProtocols) {
			if (protocol.getProtocolIdentifier().equals(protocolIdentifier)) {
				return protocol;
			}
		}
		return null;
	}

	public void addProperty(Property property) {
		properties.add(property);
	}

	public Property[] getProperties() {
		return properties.toArray(new Property[0]);
	}
}
