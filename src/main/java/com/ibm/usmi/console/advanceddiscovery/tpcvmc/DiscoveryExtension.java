package com.ibm.usmi.console.advanceddiscovery.tpcvmc;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of Northwind\n\n(C) Copyright Northwind Ltd. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Ltd.\n\n\n")
public class DiscoveryExtension extends NavModelExtensionAdapter {



	    private static String[] COLLECTION_IDS = {"SRG" };

	    public static final Logger logger =Logger.getLogger(TPCAdvDiscoveryUIConstants.TPCADV_DISCOVERY_LOG_FILE_NAME);
	    private static final String CLASSNAME = DiscoveryExtension.class.getName();
	    static DiscoveryCollectionSRG discoveryCol =null;


		public DiscoveryExtension() {
			if(logger.isLoggable(Level.FINEST)){
				logger.entering(   CLASSNAME,"Constructor");
				logger.exiting(CLASSNAME,"Constructor");
			}

		}

		 /**
	     * This routine returns an array of the collection IDs in this extension
	     *
	     * Since we only have one collection we return it in an array
	     *
	     * @return array of Strings representing collection IDs
	     */
	    public String[] getCollectionIds() {
	       // The shared static array is returned. A caller changing it changes the ids seen by
	       // everyone.
	       return COLLECTION_IDS;
	    }

	     /**
	     * This routine gets the collection with the specified ID
	     *
	     * Only the "SRG" collection is supported; any other ID causes a NavException.
	     * Cached SRG collection instances are removed from the application and request maps before the collection is looked up.
	     * @param collectionId the ID of the collection requested
	     * @param parms ignored
	     * @return the collection
	     */
	    public INavCollection getCollection(String collectionId, String[] parms) throws NavException {
	    	final String methodName="getCollection(String collectionId, String [] parms)";
			   if(logger.isLoggable(Level.FINEST)){
		        	logger.entering(CLASSNAME, methodName);
		        	}
	        // Only "SRG" is served. Any other id throws NavException carrying that id, and a null
	        // id fails on equals.
	        if (collectionId.equals("SRG")){

	        	ExternalContext ec = FacesContext.getCurrentInstance().getExternalContext();
	        	if(logger.isLoggable(Level.INFO)){
						logger.logp(Level.INFO,CLASSNAME,methodName,"Trying to remove object of SRGCollection");
	    			}
	        	// The instance is removed under both the bean name and the keyed expression, in
	        	// both application and request scope. This stops the lookup below from returning a
	        	// collection cached under those keys.
	        	ec.getApplicationMap().remove("advdisckey.discoveryCollectionSRG.advdiscinstancekey");
	        	ec.getApplicationMap().remove(DiscoveryCollectionSRG.NON_PAGE_BEAN_ALIAS);
	        	ec.getRequestMap().remove(DiscoveryCollectionSRG.NON_PAGE_BEAN_ALIAS);
	        	ec.getRequestMap().remove("advdisckey.discoveryCollectionSRG.advdiscinstancekey");

	        	// This removes the entry keyed by the array object itself, not its "SRG" element.
	        	ec.getApplicationMap().remove(COLLECTION_IDS);

	        	DiscoveryCollectionSRG dc=DiscoveryCollectionSRG.getInstance();
	        	return dc;
	        }
	       if(logger.isLoggable(Level.FINEST)){

	        	logger.exiting(CLASSNAME, methodName);
	        	}
	    	throw new NavException(collectionId);
	    }

}
