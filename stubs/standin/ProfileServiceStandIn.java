/*
 * Stand-in for the host's discovery-profile service: it keeps the profiles it is given in memory
 * (a profile replaces a stored one of the same name) and prints each one: name, description,
 * resource types, and for each module its identifier, its properties and its protocols' properties.
 */
package standin;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfileService;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProfileServiceStandIn implements BasicDiscoveryProfileService {

	private final PrintWriter out;
	private final Map<String, BasicDiscoveryProfile> profiles = new LinkedHashMap<String, BasicDiscoveryProfile>();

	public ProfileServiceStandIn(PrintWriter out) {
		this.out = out;
	}

	public synchronized void create(BasicDiscoveryProfile profile) {
		profiles.put(profile.getName(), profile);
		describe(profile, out);
	}

	/** Writes the profile's name, description, resource types, modules and protocols. */
	public static void describe(BasicDiscoveryProfile profile, PrintWriter out) {
		out.println("Discovery profile " + profile.getName());
		out.println("  description: " + profile.getDescription());
		out.println("  resource types: " + Arrays.toString(profile.getResourceTypes()));
		for (BasicDiscoveryModuleAttributes module : profile.getModuleAttributes()) {
			out.println("  module " + module.getModuleIdentifier());
			print(module.getProperties(), "    ", out);
			for (DiscoveryProtocol protocol : module.getSelectedProtocols()) {
				out.println("    protocol " + protocol.getProtocolIdentifier());
				print(protocol.getProperties(), "      ", out);
			}
		}
		out.flush();
	}

	private static void print(Property[] properties, String indent, PrintWriter out) {
		for (Property property : properties) {
			out.println(indent + property.getName() + " = " + property.getDisplayValue());
		}
	}

	public synchronized List<BasicDiscoveryProfile> getProfiles() {
		return new ArrayList<BasicDiscoveryProfile>(profiles.values());
	}
}
