/*
 * Stand-in for the host's descriptor interface of an advanced-discovery console module.
 */
package com.ibm.usmi.console.advanceddiscovery;

import java.util.Locale;

public interface IDiscoveryConsole {

	String getScreen(Locale locale, String screenName);

	String[] getScreenNames();

	String[] getScreenIds();

	String[] getScreenTitle(Locale locale, String screenName);

	String getSettings(String screenName);

	String getStringForKey(String key, Locale locale);

	String[] getSupportedDiscoveryModules();

	String[] getTabTitles(Locale locale);

	String getModuleName();

	String getServerModuleName();

	String getDisplayName();

	String getDisplayName(String value);

	String getBackingBeanName();
}
