/*
 * Stand-in for the host server's OSGi side: it boots a Felix framework (storage under
 * target/felix), registers a ProfileServiceStandIn and a CtsStandIn in the system bundle's
 * context under their interfaces' names, and starts the plug-in's Activator with that context.
 */
package standin;

import com.ibm.usmi.console.advanceddiscovery.tpcvmc.Activator;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfileService;

import org.apache.felix.framework.FrameworkFactory;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;

import java.io.PrintWriter;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class Host {

	private final Framework framework;
	private final Activator activator = new Activator();
	private final ProfileServiceStandIn profileService;

	private Host(Framework framework, ProfileServiceStandIn profileService) {
		this.framework = framework;
		this.profileService = profileService;
	}

	public static Host start(PrintWriter out) throws Exception {
		Map<String, String> config = new HashMap<String, String>();
		config.put(Constants.FRAMEWORK_STORAGE, Paths.get("target", "felix").toAbsolutePath().toString());
		config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
		// The web console stand-in's Tomcat sets the JVM's URL handler factory; Felix must not.
		config.put("felix.service.urlhandlers", "false");
		Framework framework = new FrameworkFactory().newFramework(config);
		framework.start();
		BundleContext context = framework.getBundleContext();
		Host host = new Host(framework, new ProfileServiceStandIn(out));
		context.registerService(BasicDiscoveryProfileService.class.getName(), host.profileService, null);
		context.registerService(ICTS.class.getName(), new CtsStandIn(), null);
		host.activator.start(context);
		return host;
	}

	public ProfileServiceStandIn getProfileService() {
		return profileService;
	}

	public void stop() throws Exception {
		activator.stop(framework.getBundleContext());
		framework.stop();
		framework.waitForStop(0);
	}
}
