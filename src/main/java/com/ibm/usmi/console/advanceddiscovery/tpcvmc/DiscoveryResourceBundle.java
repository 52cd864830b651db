/*
 * Holds the string ids that DiscoveryNodeSRG uses as property ids, plus the resource class name
 * used for its labels. As a ResourceBundle it supplies no entries, since handleGetObject and
 * getKeys both return null.
 */
package com.ibm.usmi.console.advanceddiscovery.tpcvmc;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Enumeration;
import java.util.ResourceBundle;

@Copyright("\n" +
		"\n" +
		"Licensed Materials - Property of IBM\n" +
		"\n" +
		"(C) Copyright IBM Corp. 2012 All Rights Reserved.\n" +
		"\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n" +
		"\n" +
		"\n")
public class DiscoveryResourceBundle extends ResourceBundle {
	
	/**
	 * Not final: DiscoveryNodeSRG.getProperty compares incoming ids against the current NAME and
	 * DESC values, so reassigning either changes which properties it recognizes.
	 */
	public static String NAME			= "SRG Name";
	public static String TYPE			= "ColumnTitleProfileType";
	public static String DESC			= "Description";
	public static String CLASSNAME		= "CLASSNAME";
	public static String DISCOVERY_TYPE_LABEL = "discovery";
	public static String PLAN_TYPE_LABEL = "plan";
	public static String FILTER_TYPE_LABEL = "filter";
	
	// Translatables
	public static final String DISCOVERY_TYPE_DESC = null;
	/** Name of the portlet resource class used for translated labels. */
	public static final String CLASS_NAME = TPCAdvDiscoveryUIConstants.TPCADV_NLS;
	
	@Override
	protected Object handleGetObject(String key) {
		return null;
	}

	@Override
	public Enumeration getKeys() {
		return null;
	}
}
