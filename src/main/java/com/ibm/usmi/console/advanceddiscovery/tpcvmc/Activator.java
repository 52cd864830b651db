package com.ibm.usmi.console.advanceddiscovery.tpcvmc;

import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfileService;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * The plug-in bundle's activator: it keeps the bundle context while the bundle runs, and hands
 * out the host services that the command uses, as registered in that context.
 */
public class Activator implements BundleActivator {

	/**
	 * Static so the static getters can reach it. It holds a context only between start and stop.
	 */
	private static BundleContext context = null;

	public void start(BundleContext bundleContext) {
		context = bundleContext;
	}

	public void stop(BundleContext bundleContext) {
		context = null;
	}

	/**
	 * @return the discovery-profile service registered under its interface's name
	 */
	public static BasicDiscoveryProfileService getBasicDiscoveryProfileService() {
		return getService(BasicDiscoveryProfileService.class);
	}

	/**
	 * @return the credential store registered under its interface's name
	 */
	public static ICTS getCTSService() {
		return getService(ICTS.class);
	}

	/**
	 * Both getters come through here. context is used without a check, so a call before start or
	 * after stop throws NullPointerException.
	 */
	private static <T> T getService(Class<T> type) {
		ServiceReference<?> reference = context.getServiceReference(type.getName());
		return type.cast(context.getService(reference));
	}
}
