/*
 * Describes the TPC advanced discovery module to the discovery console. It takes the module name,
 * the server protocol class and the backing bean name from TPCAdvDiscoveryUIConstants, and it
 * reports one screen id. Most other lookups return null, and the display name comes from
 * DynamicPage.getString.
 */
package com.ibm.usmi.console.advanceddiscovery.tpcvmc;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.IDiscoveryConsole;

import java.util.Locale;

@Copyright(value="\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TPCAdvDiscoveryModule implements IDiscoveryConsole {

	@Override
	public String getScreen(Locale l, String screenName) {
		return null;
	}

	@Override
	public String[] getScreenNames() {
		return null;
	}

	@Override
	public String[] getScreenIds() {
		// The single screen id is the module name, the same value getModuleName returns.
		String [] result = new String [1];
		result[0]= TPCAdvDiscoveryUIConstants.TPCADV_MODULE_NAME;
		return result;
	}

	@Override
	public String[] getScreenTitle(Locale l, String screenName) {
		return null;
	}

	@Override
	public String getSettings(String screenName) {
		// The same fixed text comes back for any screenName.
		return "this is an SMIS discovery test";
	}

	@Override
	public String getStringForKey(String key, Locale locale) {
		return null;
	}

	@Override
	public String[] getSupportedDiscoveryModules() {
		return null;
	}

	@Override
	public String[] getTabTitles(Locale L) {
		return null;
	}

	@Override
	public String getModuleName() {		
		return TPCAdvDiscoveryUIConstants.TPCADV_MODULE_NAME;
	}

	@Override
	public String getServerModuleName() 
	{
		return TPCAdvDiscoveryUIConstants.TPCADV_SERVER_PROTOCOL_CLASS;
	}

	@Override
	public String getDisplayName() 
	{
		return getString("protocoldesc");
	}

	@Override
	public String getDisplayName(String val) 
	{
		// val is ignored, so both overloads give the same localized text.
		return getString("protocoldesc");
	}

	@Override
	public String getBackingBeanName() {		
		return TPCAdvDiscoveryUIConstants.TPCADV_BACKING_BEAN_NAME;
	}

	private String getString(String key)
	{
		return DynamicPage.getString(key);
	}
}
