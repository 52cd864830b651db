package com.ibm.usmi.console.advanceddiscovery.tpcvmc;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.IDefineDynamicPage;
import com.ibm.usmi.console.advanceddiscovery.IDefinePageSet;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IDefinePageSet
 * Contains a set of Beans to be registered
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TPCPageSet implements IDefinePageSet {

	/**
	 * Registered with the Framework
	 * @see {@link com.ibm.usmi.console.advanceddiscovery.IDefinePageSet#getPageSet()}
	 */
	public IDefineDynamicPage[] getPageSet() {
		// Returns a new array on every call, listing the pages in the order DynamicPage,
		// DynamicPage2, DynamicPage3.
		return new IDefineDynamicPage[] {
					new DynamicPage(),
					new DynamicPage2(),
					new DynamicPage3()
				}; // eof return new IDefineDynamicPage[] {...}
	} // eof public IDefineDynamicPage[] getPageSet()


	/**
	 * Beans that are not pages, keyed by name; a new map comes back on every call, so changing it
	 * has no effect on later calls.
	 */
	public Map<String, Object> getNonPageBeanMap() {
        Map<String, Object> map = new HashMap<String, Object>();
        // The key "discoveryCollectionSRG" is the name the bean is registered under, so renaming
        // it breaks anything that looks it up.
        map.put(DiscoveryCollectionSRG.NON_PAGE_BEAN_ALIAS, new DiscoveryCollectionSRG());
		return map;
	}


} // eof public class TPCPageSet implements IDefinePageSet
