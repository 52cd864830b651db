package com.ibm.usmi.console.advanceddiscovery.tpcvmc;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TPCAdvDiscoveryUIConstants {

	/*
	 * NLS Bundle name
	 */
	public static final String TPCADV_NLS = "com.ibm.usmi.console.advanceddiscovery.tpcvmc.nl1.AdvancedDiscoveryTPCVMCPortletResource";

	/*
	 * Log file name 
	 */
	public static final String TPCADV_DISCOVERY_LOG_FILE_NAME = "com.ibm.usmi.console.advanceddiscovery.tpcvmc";

	/*
	 * Module name
	 */
	public static final String TPCADV_MODULE_NAME = "com.ibm.usmi.console.advanceddiscovery.tpcvmc";
	
	/**Protocol class used for submitting Advanced Discovery Profile to the appserver */
	public static final String TPCADV_SERVER_PROTOCOL_CLASS = "com.ibm.director.services.discovery.tpc.TPCDiscoveryProtocol";

	/**Module class used for submitting Advanced Discovery Profile to the appserver*/
	public static final String TPCADV_SERVER_MODULE_CLASS = "com.ibm.director.services.discovery.tpc.TPCDiscoveryModule";
	
	/**Server module name used for submitting Advanced Discovery Profile to the appserver*/
	public static final String TPCADV_SERVER_MODULE_NAME = "com.ibm.director.services.discovery.tpc";

	/*
	 * Task Center constants
	 */
	public static final String TPCADV_BACKING_BEAN_NAME = "DynamicPage";
	/**
	 * The numbered bean names follow the DynamicPage2 and DynamicPage3 classes that TPCPageSet
	 * registers, so a rename has to change both places.
	 */
	public static final String TPCADV_BACKING_BEAN_NAME2 = "DynamicPage2";
	public static final String TPCADV_BACKING_BEAN_NAME3 = "DynamicPage3";

	/**
	 * Accepts one or more word characters, hyphens or apostrophes, and the whole credential has to
	 * match, so an empty string or a space fails.
	 */
	public static final String TPCADV_CREDENTIAL_VALID_CHAR_REGEXP = "[\\w\\-_\\']+";
	
}
