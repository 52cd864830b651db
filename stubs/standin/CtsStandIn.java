/*
 * Stand-in for the host's credential store (CTS): it keeps the registries and identities it is
 * given in memory and returns their generated ids; it checks nothing.
 */
package standin;

import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.ICTS;

import java.util.HashMap;
import java.util.Map;

public class CtsStandIn implements ICTS {

	/** Registry names and identities' user ids by their generated ids. */
	private final Map<String, String> entries = new HashMap<String, String>();

	public synchronized String addAuthRegistry(String name, char[] password, String matchingRule) {
		return add("registry-", name);
	}

	public synchronized String addIdentity(String userId, PasswordCredential credential, String registryId) {
		return add("identity-", userId);
	}

	private String add(String prefix, String value) {
		String id = prefix + (entries.size() + 1);
		entries.put(id, value);
		return id;
	}
}
