/*
 * Stand-in for the interface of the host's discovery-profile service, as the plug-in finds it in
 * the OSGi service registry.
 */
package com.ibm.usmi.services.discovery.profile;

public interface BasicDiscoveryProfileService {

	/** Stores the profile; a stored profile of the same name is replaced. */
	void create(BasicDiscoveryProfile profile);
}
