/*
 * Represents one SRG entry as a navigator node, holding its id, name, description, default flag,
 * profile id and a selection flag. The property methods expose only the name and the description:
 * getProperties asks getProperty for the DiscoveryResourceBundle NAME and DESC ids, and
 * getProperty builds a NavProperty from the matching getter. Labels are resolved through the
 * context class loader and the bundle's CLASS_NAME.
 */
package com.ibm.usmi.console.advanceddiscovery.tpcvmc;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.navigator.model.NavProperty;

import java.util.ArrayList;
import java.util.List;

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
public class DiscoveryNodeSRG extends NavNodeAdapter {

	public static final String DISCOVERY_NODE_TYPE = "DISCOVERY_NODE_TYPE";	
	/**
	 * Empty, so the node style built in getNodeStyle carries no icon ids.
	 */
	private static final String[] ICON_IDS = {};

	
	private String srgName;
	private String description = null;
	private int id;
	/**
	 * Not set by the constructor; stays null until setProfileID is called.
	 */
	private String profileID;
	private boolean isDefault;
	/**
	 * Starts false for each new node; only setSelected changes it.
	 */
	private boolean selected = false;

	public DiscoveryNodeSRG(int _id, INavNodeId _nodeId, String _srgName, String _description, boolean _isDefault) {
		super(_nodeId);
		this.id=_id;
		this.srgName = _srgName;
		this.description = _description;
		this.isDefault = _isDefault;
		
	}

	@Override
	public String getLabel() {
		return null;
	} 
	
	@Override
	public INavNodeStyle getNodeStyle() {
		// A new style object is built on every call, using whatever context class loader the
		// calling thread has at that moment.
		return new NavNodeStyle(getNodeType(), ICON_IDS, DiscoveryResourceBundle.DISCOVERY_TYPE_DESC, Thread.currentThread().getContextClassLoader(), DiscoveryResourceBundle.CLASS_NAME);
	}

	@Override
	public List getTasks(INavNode targetContext) {
		return null;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List getProperties() throws NavException {
		// The order is fixed: the name comes first, then the description.
		ArrayList props = new ArrayList();
		props.add(getProperty(DiscoveryResourceBundle.NAME));
		props.add(getProperty(DiscoveryResourceBundle.DESC));
		return props;
	}

	@Override
	public INavProperty getProperty(String propId) throws NavException{

		NavProperty property = null;

		// Matched with equals on propId, so a null propId throws NullPointerException. Any id
		// other than NAME or DESC leaves property null, and that null is returned.
		if (propId.equals(DiscoveryResourceBundle.NAME)) {
			property = new NavProperty(propId, getSrgName(), 0, Thread.currentThread().getContextClassLoader(),
					DiscoveryResourceBundle.CLASS_NAME); 
		} else if (propId.equals(DiscoveryResourceBundle.DESC)) {
			property = new NavProperty(propId, getDescription(), 0, Thread.currentThread().getContextClassLoader(),
					DiscoveryResourceBundle.CLASS_NAME);      
		} 
		return property;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
	
	public String getSrgName() {
		return srgName;
	}

	public void setSrgName(String srgName) {
		this.srgName = srgName;
	}

	public String getProfileID() {
		return profileID;
	}

	public void setProfileID(String profileID) {
		this.profileID = profileID;
	}

	public boolean isDefault() {
		return isDefault;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	
	public void setSelected(boolean selected)
    {
        this.selected = selected;
    }
	
	public boolean isSelected()
	{
		return selected;
	}
}
