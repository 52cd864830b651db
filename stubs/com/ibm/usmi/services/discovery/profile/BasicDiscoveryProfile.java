/*
 * Stand-in for the host's discovery profile: name, description, id (null until the profile
 * service has stored it), resource types and one set of attributes per discovery module.
 */
package com.ibm.usmi.services.discovery.profile;

import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;

public class BasicDiscoveryProfile {

	private final String name;
	private final String description;
	private String id;
	private String[] resourceTypes = new String[0];
	private final BasicDiscoveryModuleAttributes[] moduleAttributes;

	public BasicDiscoveryProfile(String name, String description, String id,
			BasicDiscoveryModuleAttributes[] moduleAttributes) {
		this.name = name;
		this.description = description;
		this.id = id;
		this.moduleAttributes = moduleAttributes;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String[] getResourceTypes() {
		return resourceTypes;
	}

	public void setResourceTypes(String[] resourceTypes) {
		this.resourceTypes = resourceTypes;
	}

	public BasicDiscoveryModuleAttributes[] getModuleAttributes() {
		return moduleAttributes;
	}
}
