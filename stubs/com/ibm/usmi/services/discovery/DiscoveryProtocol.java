/*
 * Stand-in for the host's discovery protocol: a protocol identifier with the properties that the
 * discovery module is given for it.
 */
package com.ibm.usmi.services.discovery;

import com.ibm.sysmgmt.resource.collection.Property;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryProtocol {

	private final String protocolIdentifier;
	private final List<Property> properties = new ArrayList<Property>();

	public DiscoveryProtocol(String protocolIdentifier) {
		this.protocolIdentifier = protocolIdentifier;
	}

	public String getProtocolIdentifier() {
		return protocolIdentifier;
	}

	public void addProperty(Property property) {
		properties.add(property);
	}

	public void setProperties(Property[] newProperties) {
		properties.clear();
		for (Property property : newProperties) {
			properties.add(property);
		}
	}

	public Property[] getProperties() {
		return properties.toArray(new Property[0]);
	}

	/** The property of that name, or null. */
	public Property getProperty(String name) {
		for (Property property : properties) {
			if (property.getName().equals(name)) {
				return property;
			}
		}
		return null;
	}
}
