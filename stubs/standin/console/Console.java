/*
 * The web console stand-in: an embedded Tomcat on 127.0.0.1 serving the small web app in
 * stubs/console (the JSF 1.1 RI, the wizard frame and the plug-in's precompiled pages). It saves
 * the wizard's profiles through the discovery-profile service stand-in it is given.
 */
package standin.console;

import standin.ProfileServiceStandIn;

import java.io.File;

import org.apache.catalina.Context;
import org.apache.catalina.LifecycleException;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.scan.StandardJarScanner;

public final class Console {

	private static ProfileServiceStandIn profileService;

	private final Tomcat tomcat;

	private Console(Tomcat tomcat) {
		this.tomcat = tomcat;
	}

	/** Starts the console on the port (0: a free one); the web app is read from stubs/console. */
	public static Console start(int port, ProfileServiceStandIn profiles) throws LifecycleException {
		profileService = profiles;
		Tomcat tomcat = new Tomcat();
		tomcat.setBaseDir(new File("target/console-tomcat").getAbsolutePath());
		tomcat.setPort(port);
		tomcat.getConnector().setProperty("address", "127.0.0.1");
		Context webapp = tomcat.addWebapp("", new File("stubs/console").getAbsolutePath());
		// The jars' manifests name jars that Maven does not fetch (Derby's locales).
		((StandardJarScanner) webapp.getJarScanner()).setScanManifest(false);
		tomcat.start();
		return new Console(tomcat);
	}

	public int getPort() {
		return tomcat.getConnector().getLocalPort();
	}

	public void stop() throws LifecycleException {
		tomcat.stop();
		tomcat.destroy();
	}

	static ProfileServiceStandIn getProfileService() {
		return profileService;
	}
}
