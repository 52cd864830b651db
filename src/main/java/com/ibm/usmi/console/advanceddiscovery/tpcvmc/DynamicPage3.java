/*
 * Backs a discovery wizard page on which the user selects an SRG by name for a profile.
 * performPreProcessing empties and rebuilds the shared DiscoveryCollectionSRG instance. validate,
 * through validateSrgSelection, checks that the collection's selected-node lists are not empty.
 * performPostProcessing copies the first selected SRG name into groupSelection on the bean that
 * getInstance resolves. A non-null array passed to setData puts the page in edit mode: the stored
 * SRG name is restored and validation is skipped. Static helpers handle localized strings, portlet
 * messages and JSF component lookup.
 */
package com.ibm.usmi.console.advanceddiscovery.tpcvmc;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.IDefineDynamicPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;
import com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchPanel;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DynamicPage3 extends NavSessionScopedManagedBean implements IDefineDynamicPage {
	/**
	 * Within this class only destroy assigns it, and only back to null.
	 */
	public BasicDiscoveryModuleAttributes dmAttribute = null;
	/**
	 * Attribute array from setData. While it is non-null the page is in edit mode, and validate
	 * returns VALID without checking the selection; destroy resets it to null.
	 */
	private BasicDiscoveryModuleAttributes[] dmaArray = null;
	public static String PAGE_NAME3 = "TPCConfigSRGPage";
	
    private static final String CLASSNAME = DynamicPage3.class.getName();
    private static final String NLS = TPCAdvDiscoveryUIConstants.TPCADV_NLS;        
    public static final String[] PROFILE_TYPES = new String[] { "Farm" };
          
    /**
     * Static counter shared by every instance, raised once per constructor call and used only in
     * the constructor's trace message.
     */
    private static int instanceid = 0;
    boolean alreadyLoaded = false;
    public static Logger logger = Logger.getLogger(TPCAdvDiscoveryUIConstants.TPCADV_DISCOVERY_LOG_FILE_NAME);
    private String profileName = null;
    private String userID = null;
    /**
     * Kept as text and passed unchanged through getRows and setRows, with "10" as the starting
     * value.
     */
    private String rows = "10";
    
    public String getRows() { return rows; }
    public void setRows(String rows) { this.rows = rows; }
    
    /**
     * Starts as "no" and is only read and written through its getter and setter in this class.
     */
    private String differentProtocol = "no";

	public static final String BACKING_BEAN_NAME3 = TPCAdvDiscoveryUIConstants.TPCADV_BACKING_BEAN_NAME3;

	/**
	 * Also forms the middle of getInstance's value binding,
	 * #{advdisckey.dynamicPage3.advdiscinstancekey}, so changing it changes which bean getInstance
	 * resolves.
	 */
	private static final String ALIAS_NAME3 = "dynamicPage3";
	
    public boolean hidden = false;    
    private ArrayList srgList;
	private ArrayList srgDescList;
	/**
	 * SRG name chosen on this page. It starts as "" from initBackingBeanDefaults, then is set by
	 * setData from a stored profile or by performPostProcessing from the current selection.
	 */
	private String groupSelection;	
	
	
    public DynamicPage3() 
    {
        String methodName = "ctor";  
        
        instanceid += 1;
        if (logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, CLASSNAME, methodName, "enter instanceid: " + instanceid);  

        // Clears srgList and srgDescList to null and groupSelection to "", so each new bean starts
        // with no lists and an empty selection.
        initBackingBeanDefaults();

        if (logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, CLASSNAME, methodName, "exit");
              
    }
    
    public String getDifferentProtocol() {
		return differentProtocol;
	}

	public void setDifferentProtocol(String differentProtocol) {
		this.differentProtocol = differentProtocol;
	}
    
    public ArrayList getSrgList() {
		return srgList;
	}

	public void setSrgList(ArrayList srgList) {
		this.srgList = srgList;
	}	
	
	public ArrayList getSrgDescList() {
		return srgDescList;
	}	
	
	public void setSrgDescList(ArrayList srgDescList) {
		this.srgDescList = srgDescList;
	}  	
       
    // private methods
    private void initBackingBeanDefaults() 
    {
    	String methodName = "initBackingBeanDefaults";

        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, methodName, "enter");
        
        srgList= null;
		srgDescList=null;
		groupSelection ="";
		
        if (logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, CLASSNAME, methodName, "exit");
    }
 
	public String getWizardDescription() 
	{
    	String methodName = "getWizardDescription";	
        
		// The text comes from getString, so a missing bundle entry shows the key
		// "namepageheading3" itself.
		String desc = getString("namepageheading3");
        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, methodName, "returning: " + desc);

    	return desc;
	}
	
	public String getWizardTOCTitle() 
	{
    	String methodName = "getWizardTOCTitle";	
        
		String toctitle = getString("namepagetitle3");
        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, methodName, "returning: " + toctitle);

    	return toctitle;
	}
	
	public String getWizardTitle() 
	{
    	String methodName = "getWizardTitle";	
        
		// Uses the same bundle key as getWizardTOCTitle, so the table-of-contents entry and the
		// page title always match.
		String title = getString("namepagetitle3");
        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, methodName, "returning: " + title);

    	return title;
	}
	
	/**
	 * getPageName
	 * 
	 * returns a page name that differs from PAGE_NAME3
	 */
	public String getPageName()
	{
    	String methodName = "getPageName";	
        
		if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, methodName, "returning: " + PAGE_NAME3);
		
		return "TPCSrgConfigPage";
	}
	 
	/**
	 * Only traces entry; groupSelection, dmaArray and the lists keep their values across a reset.
	 */
	public void reset() {
    	String methodName = "reset";
    	
    	if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, methodName, "enter");
    	
	}

	/**
	 * validate
	 * sets the error message to be displayed
	 */
	public PageStatus validate(boolean displayMessages)         
	{ 
        String methodName = "validateTpcPage3";
        
        if (logger.isLoggable(Level.FINER))
        	logger.entering(CLASSNAME, methodName);
        
                // set the default return status to valid
        StringBuffer sb = new StringBuffer("");
        boolean haveErrors = false;
        boolean haveWarnings = false;
        boolean haveErrorsAllowNavigation = false;
        boolean haveWarningsAllowNavigation = false;
        // Holds one entry per failed check. With the single SRG check below it holds either
        // nothing or one Boolean false, and any entry becomes the MUST_SELECT_SRG_VALUE error.
        ArrayList erroritems = new ArrayList();
        // Starts as VALID, so both the edit-mode branch and a passing check return VALID.
        PageStatus status = PageStatus.VALID;
        boolean isValid = false;
        
        //Skip validation in edit mode, when dmaArray has been set
        if(dmaArray != null){
        	logger.logp(Level.FINEST, CLASSNAME, methodName, "in Edit mode ..so dmaArray is not null");
        	if (logger.isLoggable(Level.FINER))
            	logger.exiting(CLASSNAME, methodName, getPageStatusAsString(status));
        	return status;        	
        }
        else{                		        
            // validate 
        	isValid = validateSrgSelection();
        	// validateSrgSelection looks only at the collection's selected-node lists, not at
        	// groupSelection, so a name that is already stored does not satisfy this check.
        	if(!isValid){        		
        		erroritems.add(isValid);
        	}       
            if(erroritems.size() > 0){
            	sb.append(getString("MUST_SELECT_SRG_VALUE"));
                haveErrors = true;
            }

                // always do errors first
        if (haveErrors)
        {
            // A failed check yields PageStatus.ERROR. Messages already on the request are removed
            // before the new text is added, so repeated validation does not stack copies of the
            // message.
            if (logger.isLoggable(Level.FINER))
            	logger.logp(Level.FINER, CLASSNAME, methodName, "display errors");

                // set the status to show the error page is to be dislayed
            status = PageStatus.ERROR;

                // set the message
            clearDisplayMessages();
            displayMessage(sb.toString() );
        }

       else if (haveWarnings)
        {
            if (logger.isLoggable(Level.FINER))
            	logger.logp(Level.FINER, CLASSNAME, methodName, "display warnings");

                // set the status to show the error page is to be dislayed
            status = PageStatus.WARNING_PROHIBIT_PAGE_CHANGE;

            clearDisplayMessages();
            displayMessage(sb.toString() );
        }

        else if (haveErrorsAllowNavigation)
        {
            if (logger.isLoggable(Level.FINER))
            	logger.logp(Level.FINER, CLASSNAME, methodName, "display errors that allow next");

                // set the status to show the error page is to be dislayed
            status = PageStatus.ERROR_ALLOW_PAGE_CHANGE;

            clearDisplayMessages();
            displayMessage(sb.toString() );
        }

        else if (haveWarningsAllowNavigation)
        {
    		status = PageStatus.WARNING;
            if (logger.isLoggable(Level.FINER))
            	logger.logp(Level.FINER, CLASSNAME, methodName, "display warnings that allow next");
            clearDisplayMessages();
            displayMessage(sb.toString() );
        }
      }
        if (logger.isLoggable(Level.FINER))
        	logger.exiting(CLASSNAME, methodName, getPageStatusAsString(status));
        
        return status;
	}
	
	/**
	 * getBackingBeanName
	 */
	public String getBackingBeanName() 
	{
		return BACKING_BEAN_NAME3;
	}	

	public String getBackingBeanAlias() 
	{
		return ALIAS_NAME3;
	}

	
	/**
	 * getData
	 * always returns null
	 */
	
	public BasicDiscoveryModuleAttributes getData() 
	{
		
		return null;
	}

		
	/** setData
	 * 
	 * stores the profile attributes and restores the stored SRG selection.
	 */	
	public void setData(BasicDiscoveryModuleAttributes [] dmaArray) 
	{
		 	String methodName = "setData";
	        if (logger.isLoggable(Level.FINER))
	            logger.entering(CLASSNAME, methodName);
	            
            if (logger.isLoggable(Level.FINER))
            {
                if (dmaArray  != null) {
                	logger.logp(Level.FINER, CLASSNAME, methodName, "dmaArray has been set Page2");
                }
                else {
                	logger.logp(Level.FINER, CLASSNAME, methodName, "dmaArray is null");
                }
            }
	        
		 	if (logger.isLoggable(Level.FINEST))
		        logger.logp(Level.FINEST, CLASSNAME, methodName, "setData method - Enter");
		 	
	        // A null dmaArray reads nothing and leaves the page outside edit mode.
	        for(int i = 0 ; dmaArray != null && i < dmaArray.length ; i++)
	        {		        	
	        	BasicDiscoveryModuleAttributes dma = dmaArray[i];
	        	// Only the server module's entry is read. If several entries match, the last one
	        	// wins, because each match overwrites groupSelection.
	        	if(dmaArray[i].getModuleIdentifier().equals(TPCAdvDiscoveryUIConstants.TPCADV_SERVER_MODULE_CLASS)) {
	        		// The SRG name sits on the server protocol selected for that module, under
	        		// DynamicPage's SRG-name property key.
	        		DiscoveryProtocol protocol = dmaArray[i].getSelectedProtocol(TPCAdvDiscoveryUIConstants.TPCADV_SERVER_PROTOCOL_CLASS);
		        	Property srgNameProperty = protocol.getProperty(DynamicPage.PROPERTY_TPC_SRG_NAME);
		        	if (null != srgNameProperty)	{
			            String srgName  = srgNameProperty.getValue();

			            if (logger.isLoggable(Level.FINEST))
			            	logger.logp(Level.FINEST, CLASSNAME, methodName, "value of grpselection:" + srgName);			            
			            
						setGroupSelection(srgName);
			        }
			        else {
			        	// Without the property, groupSelection keeps its previous value, and at
			        	// FINEST each module property is listed to show what the stored profile
			        	// held.
			        	logger.logp(Level.WARNING, CLASSNAME, methodName, "Unable to retrieve SRG Name for stored profile");
			        	if (logger.isLoggable(Level.FINEST))
			        		logger.logp(Level.FINEST, CLASSNAME, methodName, "Discovered properties are:");
			        	for(Property prop : dma.getProperties()) {
			        		if (logger.isLoggable(Level.FINEST))
					        	logger.logp(Level.FINEST, CLASSNAME, methodName, "Property: " + prop.getName() + " Value: " +  prop.getDisplayValue());
			        	}
			        }
	        	}
	        }

		 	if (logger.isLoggable(Level.FINEST))
		        logger.logp(Level.FINEST, CLASSNAME, methodName, "existing set data - page 3");
		        
		 	// Stored after the loop whatever it held, so an empty but non-null array restores
		 	// nothing yet still puts validate into edit mode.
		 	this.dmaArray = dmaArray;	
	        if (logger.isLoggable(Level.FINER))
	            logger.exiting(CLASSNAME, methodName);
     
	}
		
	// --------------- call backs ------------------
	/**
	 * performPreProcessing
	 * rebuilds the SRG collection
	 */
	public void performPreProcessing() 
	{
    	String methodName = "performPreProcessing";
    	
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName, "enter");

	    // Each run of this callback empties and then refills the shared collection. alreadyLoaded
	    // only records that the callback has run at least once.
	    DiscoveryCollectionSRG srgCollection = DiscoveryCollectionSRG.getInstance();
            
        srgCollection.removeSRG();
        srgCollection.buildSRG();	
		
		if (!alreadyLoaded)
		{
			alreadyLoaded = true;
		}
	}
	
	/**
	 * performPostProcessing
	 * stores the first selected SRG as the group selection
	 */
	public void performPostProcessing() 
	{
	String methodName = "performPostProcessing";

	if (logger.isLoggable(Level.FINEST))
		logger.logp(Level.FINEST, CLASSNAME, methodName, "enter");

	// Messages left from validation are removed before the selection is read.
	clearDisplayMessages();
	// get the instance of this backing Bean
	try {
	// The selection is written to the bean resolved by getInstance's value binding. A failure in
	// that lookup reaches the outer RuntimeException handler; everything after it is caught by the
	// inner handler.
	DynamicPage3 theBean3 = getInstance();
	try{	
			  List<INavNode> srgNodes = DiscoveryCollectionSRG.getSelectedNodes();        
			  List<INavNode> selectedList = DiscoveryCollectionSRG.getSelectedValue();
			  // ids is filled only for the FINEST trace of its first entry.
			  String[] ids = new String[srgNodes.size()];
		      for (int i = 0; i < srgNodes.size(); i++) {
		    	  ids[i] = ((DiscoveryNodeSRG) srgNodes.get(i)).getSrgName();
		      }
		      
		      if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, methodName, "Page 3 -value of selected SRG is:" + ids[0]);
		     
		      String[] selectedval = new String[selectedList.size()];
		      for(int i =0; i< selectedList.size(); i++){
		    	  	selectedval[i] = ((DiscoveryNodeSRG) selectedList.get(i)).getSrgName();
		    	  	if (logger.isLoggable(Level.FINEST))
						logger.logp(Level.FINEST, CLASSNAME, methodName, "page 3-selectedval::" + selectedval[i]);
		      }
		    	 
		      if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, methodName, "page 3 - value of selected SRG is:" + selectedval[0]);		     
		      // Only the first selected name is kept. An empty selection throws on the [0] index,
		      // the inner handler logs it, and groupSelection keeps its previous value.
		      theBean3.setGroupSelection(selectedval[0]);    
       
           } 
        	catch(Exception e) {logger.logp(Level.SEVERE, CLASSNAME, methodName, "Exception thrown in selecting group");}				
	}	catch(RuntimeException e) {logger.logp(Level.SEVERE, CLASSNAME, methodName, "RuntimeException - failed");}

	if (logger.isLoggable(Level.FINEST))
		logger.logp(Level.FINEST, CLASSNAME, methodName, "exit");
	}
	

	// static methods
    public static String getString(String key)
    {
        String methodName = "getString";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, methodName);

        // The key is also the fallback result. If no bundle exists for the view's locale, or the
        // bundle has no entry for the key, the caller gets the key back; for example,
        // getString("MUST_SELECT_SRG_VALUE") then returns "MUST_SELECT_SRG_VALUE".
        String str = key;
        ResourceBundle bundle = null;
        try
        {
			// Needs an active JSF request. With no current FacesContext this line throws
			// NullPointerException, which the MissingResourceException handler does not catch.
			FacesContext fc = FacesContext.getCurrentInstance();
			bundle = ResourceBundle.getBundle(NLS, fc.getViewRoot().getLocale());
        }
        catch (MissingResourceException mrx)
        {
            logger.logp(Level.WARNING, CLASSNAME, methodName, "MissingResourceException for key: " + key);
        	bundle = null;
        	str = key;
        }

       	if (bundle != null)
		{
			try
			{
				str = bundle.getString(key);
				
			} catch (MissingResourceException mrx)
			{
				str = key;
				logger.logp(Level.WARNING, CLASSNAME, methodName, "MissingResourceException for key: " + key);
			}
          }
		else
		{
			logger.logp(Level.WARNING, CLASSNAME, methodName, "null ResourceBundle");
			str = key;
		}
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, methodName);

        return str;
    }     

	// GETTERS/SETTERS 
    public String getProfileName()
    {
        return this.profileName;
    }

    public void setProfileName(String name)
    {
        this.profileName = name;
    }
    
    public String getUserID()
    {
        return this.userID;
    }

    public void setUserID(String uid)
    {
        this.userID = uid;
    }
    
    // test data
    public String[] getTestData()
    {
        String[] result = new String[2];
        
        result[0] = this.getProfileName();
        result[1] = this.getUserID();
        
        return result;
    }
    
    public void setTestData(String name, String uid)
    {
        this.setProfileName(name);
        this.setUserID(uid);
    }
    
    // static helpers
    public static String getPageStatusAsString(PageStatus ps)
    {
        // Any status not listed, including VALID itself and null, falls through to this default.
        String str = "VALID";
        
        if (ps == PageStatus.WARNING)
        {
            str = "WARNING";
        }
        
        else if (ps == PageStatus.WARNING_PROHIBIT_PAGE_CHANGE)
        {
            str = "WARNING_PROHIBIT_PAGE_CHANGE";
        }
        
        else if (ps == PageStatus.ERROR_ALLOW_COMPLETION)
        {
            str = "ERROR_ALLOW_COMPLETION";
        }
        
        else if (ps == PageStatus.ERROR_ALLOW_PAGE_CHANGE)
        {
            str = "ERROR_ALLOW_PAGE_CHANGE";
        }

        else if (ps == PageStatus.ERROR)
        {
            str = "ERROR";
        }
        
        return str;
    }
    
	public static void clearDisplayMessages()
	{
        String methodName = "clearDisplayMessages";
        
        if (logger.isLoggable(Level.FINER))
        	logger.entering(CLASSNAME, methodName);
        
		// The current external request is cast to PortletRequest, so outside a portlet request the
		// cast throws ClassCastException.
		FacesContext fc = FacesContext.getCurrentInstance();
        ErrorMessageHelper.removeAllMessages((PortletRequest) fc.getExternalContext().getRequest());

       if (logger.isLoggable(Level.FINER))
        	logger.exiting(CLASSNAME, methodName);
        
        return;
	}
	
	public static void displayMessage(String text)
	{
        String methodName = "displayMessage";
        
        if (logger.isLoggable(Level.FINER))
        	logger.entering(CLASSNAME, methodName);

        if (logger.isLoggable(Level.FINER))
        	logger.logp(Level.FINER, CLASSNAME, methodName, "text: |" + text + "|");
            
       
        FacesContext fc = FacesContext.getCurrentInstance();
        // Adds the text to the same portlet request that clearDisplayMessages empties; callers in
        // this class clear first and then display.
        ErrorMessageHelper.displayMessage((PortletRequest) fc.getExternalContext().getRequest(), text);        

       if (logger.isLoggable(Level.FINER))
        	logger.exiting(CLASSNAME, methodName);

		return;		
	}

	public static String dumpStackTrace(StackTraceElement[] starray)
	{
		StringBuffer sb = new StringBuffer("");
		
		// Each frame goes on its own line after a newline and five spaces, followed by one closing
		// newline. Two frames A and B give "\n     A\n     B\n"; null or empty input gives "".
		if (starray != null && starray.length > 0)
		{
		    for (int i=0; i < starray.length; i++)
		    {
		        sb.append("\n     "+starray[i]);
		    }
		    sb.append("\n");
		}
		return sb.toString();
	}


    // MISC METHODS    
    public static DynamicPage3 getInstance() {
    	FacesContext fc = FacesContext.getCurrentInstance();
    	// Static code reaches the session's bean through this value binding under the page alias.
    	// The cast throws if the binding yields another type.
    	return (DynamicPage3)fc.getApplication().createValueBinding("#{advdisckey." + ALIAS_NAME3 + ".advdiscinstancekey}").getValue(fc);
	}
    
    public synchronized void deleteSelected() 
    {
    	String methodName = "deleteSelected";
    	
        if (logger.isLoggable(Level.FINEST))
        	logger.logp(Level.FINEST, CLASSNAME, methodName, "enter");
    }
    
    // COMPONENT FINDER HELPERS
    public static UIComponent findComponent(UIComponent base, String id) 
	{
		// Is the "base" component itself the match we are looking for?
		UIComponent kid = null;
		UIComponent result = null;

		// Depth-first search where the first match wins. base is checked first, then each facet or
		// child is compared directly before its subtree is searched, and the loop stops once
		// result is non-null. For root, then form "f", then input "x", a search for "x" recurses
		// into "f" and returns the input; with no match the result is null. id must be non-null,
		// since equals is called on it.
		if (id.equals(base.getId()))
		{
			return base;
		}

		// Search through our facets and children
		Iterator kids = base.getFacetsAndChildren();
		while (kids.hasNext() && (result == null))
		{
			kid = (UIComponent) kids.next();

			if (id.equals(kid.getId()))
			{
				result = kid;
				break;
			}

			result = findComponent(kid, id);

			if (result != null)
			{
				break;
			}
		}
		
		return (result);
	}
    
	public static UIComponent findComponentInRoot(String id) 
	{
		UIComponent ret = null;
		FacesContext context = FacesContext.getCurrentInstance();

		// Outside a JSF request there is no context, and the method returns null without
		// searching.
		if (context != null)
		{
			UIComponent root = context.getViewRoot();
			ret = findComponent(root, id);
		}
		return ret;
	}
	
	public static String getClientID(String id) 
	{
    	String methodName = "getClientID";
    	
		if (logger.isLoggable(Level.FINER))
        	logger.entering(CLASSNAME, methodName);

		if (logger.isLoggable(Level.FINEST))
        	logger.logp(Level.FINEST, CLASSNAME, methodName, "looking for: " + id);
		
		UIComponent component = findComponentInRoot(id);

		if (component == null)
		{
			if (logger.isLoggable(Level.WARNING))
	            	logger.logp(Level.WARNING, CLASSNAME, methodName, "unable to find id in root: " + id);
			// When nothing matches, the plain id is returned unchanged, so callers get a string
			// back rather than null.
			return id;
		}
		
		if (logger.isLoggable(Level.FINEST))
        	logger.logp(Level.FINEST, CLASSNAME, methodName, "FOUND IT: " + component.getClientId(FacesContext.getCurrentInstance()));

		if (logger.isLoggable(Level.FINER))
        	logger.exiting(CLASSNAME, methodName, component.getClientId(FacesContext.getCurrentInstance()));
		
		// A found component yields its full client id. Inside naming containers such as a form,
		// that id carries the containers' id prefixes, for example "f:x".
		return component.getClientId(FacesContext.getCurrentInstance());
	}
	
	/**
	 * destroy
	 * Clears the stored attributes.
	 */
	@Override
	public void destroy()
	{
		// Dropping dmaArray also ends edit mode, so a later validate on this object checks the
		// selection again. super.destroy runs last.
		if(dmaArray != null)
			dmaArray = null;
		if(dmAttribute != null)
			dmAttribute = null;

		super.destroy();
	}

    public String getGroupSelection() {
		return groupSelection;
	}

	public void setGroupSelection(String groupSelection) {
		this.groupSelection = groupSelection;
	}

	public boolean validateSrgSelection()
{
        final String METHOD_NAME = "validateSrgSelection";

        if( logger.isLoggable( Level.FINEST ) )
        	logger.entering( CLASSNAME, METHOD_NAME );
        	
            try {
            	List<INavNode> srgNodes = DiscoveryCollectionSRG.getSelectedNodes();        
      		    List<INavNode> selectedList = DiscoveryCollectionSRG.getSelectedValue();      		      		    
      		 
      		  if (logger.isLoggable(Level.FINEST))
            	{
                     logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "profiles value:"+ srgNodes);
                     logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "SelectedList:"+ selectedList);
            	}
      		 
        	      // A selection counts only if both lists exist and each holds at least one node.
        	      // Either list null or empty returns false, which validate turns into the
        	      // MUST_SELECT_SRG_VALUE error.
        	      if ((null == selectedList) || (null==srgNodes) || (selectedList.size() == 0) || (srgNodes.size() ==0))
                {
                     if (logger.isLoggable(Level.FINEST))
                     	logger.exiting(CLASSNAME, METHOD_NAME, false);
                     return false;
                }
      		     
      		  String[] ids = new String[srgNodes.size()];
                
      		  for (int i = 0; i < srgNodes.size(); i++) 
      		  {
      		      ids[i] = ((DiscoveryNodeSRG) srgNodes.get(i)).getSrgName();
      		  }
      	      
            } 
        	catch(Exception e) 
        	{
        		logger.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "Exception thrown in selecting group");
        	}			
                
        if( logger.isLoggable( Level.FINEST ) )
        	logger.exiting( CLASSNAME, METHOD_NAME, true );

            return true;
        }

public boolean isHidden() {
    return hidden;
}

public void setHidden(boolean hidden) {  
    String methodName = "hidden";
    
    if (logger.isLoggable(Level.FINEST))
    	logger.logp(Level.FINEST, CLASSNAME, methodName, "enter - set hidden to: " + hidden);
    
    this.hidden = hidden;        
}

public UIComponent getPage() 
{
	String methodName = "getPage";
	
	if (logger.isLoggable(Level.FINEST))
    	logger.logp(Level.FINEST, CLASSNAME, methodName, "enter");
	
	// Each call wraps this JSP path in a new TaskLaunchPanel; no panel is cached.
	String path = "/com/ibm/usmi/console/dynamic/tpcvmc/TPCAdvGroupPage.jsp";
            
	TaskLaunchPanel jspPanel = new TaskLaunchPanel(path);

	if (logger.isLoggable(Level.FINEST))
    	logger.logp(Level.FINEST, CLASSNAME, methodName, "returning: " + jspPanel);
	return jspPanel;
}
}
