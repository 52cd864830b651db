/*
 * Backs the TPC credential page of an advanced-discovery wizard. It checks the entered user ID and
 * password by probing the server's host and port with a socket, getting a disk-service proxy and
 * rejecting old API versions. validate turns that check into a PageStatus and a localized portlet
 * message. The two share errorMsg, which ValidateTPCCredentials sets and validate reads right
 * after. setData pre-fills the credentials from discovery module attributes, and
 * performPostProcessing reads storage resource group names from a database, using connection
 * details held by the DynamicPage bean, and hands them to the DynamicPage3 bean.
 */
package com.ibm.usmi.console.advanceddiscovery.tpcvmc;

import com.ibm.director.tpc.common.DBConnection;
import com.ibm.director.tpc.common.TpcInit;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.tpc.common.api.TPCRemoteException;
import com.ibm.tpc.disk.api.IDiskManagerService;
import com.ibm.usmi.console.advanceddiscovery.IDefineDynamicPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;
import com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchPanel;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

/**
 * Back-end bean providing the data for TPC credential discovery.
 */
public class DynamicPage2 extends NavSessionScopedManagedBean implements IDefineDynamicPage
{
	/**
	 * Public and never assigned within this class; destroy is the only code here that touches it,
	 * setting it back to null.
	 */
	public BasicDiscoveryModuleAttributes dmAttribute = null;
	/**
	 * Keeps the last array passed to setData until destroy drops the reference; nothing else in
	 * this class reads it.
	 */
	private BasicDiscoveryModuleAttributes[] dmaArray = null;
	/**
	 * getPageName returns this fixed identifier, so it is what the wizard framework sees for this
	 * page.
	 */
	public static String PAGE_NAME2 = "TPCConfigCredentialPage";

	private static final String CLASSNAME = DynamicPage2.class.getName();
	private static final String NLS = TPCAdvDiscoveryUIConstants.TPCADV_NLS;
	// store default values
	public static final String[] PROFILE_TYPES = { "Farm" };
	/**
	 * Static, so it counts constructions across all instances of this bean; the value appears only
	 * in the constructor's log line.
	 */
	private static int instanceid = 0;
	/**
	 * Set to true by the first performPreProcessing call and not read anywhere else in this class.
	 */
	boolean alreadyLoaded = false;
	public static Logger logger = Logger.getLogger(TPCAdvDiscoveryUIConstants.TPCADV_DISCOVERY_LOG_FILE_NAME);
	private String profileName = null;
	private String userID = null;
	/**
	 * Starts as "no" and is only exposed through its getter and setter; nothing here branches on
	 * it.
	 */
	private String differentProtocol = "no";

	// store message keys that represent errors
	/**
	 * @return the errorMsg
	 */
	public String getErrorMsg() {
		return errorMsg;
	}

	/**
	 * @param errorMsg
	 *            the errorMsg to set
	 */
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	/**
	 * Holds a resource-bundle key, not display text. ValidateTPCCredentials clears it on entry and
	 * sets it on some failures, and validate resolves it through getString.
	 */
	private String errorMsg = null;
	

	/**
	 * Public flag exposed through isHidden and setHidden; the setter only logs before assigning
	 * it.
	 */
	public boolean hidden = false;
	// store values for the bean as specified by the user
	// *****************************
	// ***** TPC-specific data *****
	// *****************************
	private String tpcServerInfo; // store the server's IP / network name in this string
	/**
	 * Host and port are kept as strings and filled only through their setters. The port is parsed
	 * to an int only inside checkTpcConnection, so a bad value surfaces there as a failed check.
	 */
	private String tpcPortInfo; // store the port number in this string
	// ****************
	// Storage resource group structures
	// ****************
	private ArrayList srgList;
	/**
	 * These two lists are reset to null on construction. getStorageResourceGroups writes its
	 * results into the DynamicPage3 bean, not into these fields.
	 */
	private ArrayList srgDescList;
	// store TPC User ID and password
	private String tpcUserId;
	/**
	 * Filled either by setData from the discovery module or by the setter. ValidateTPCCredentials
	 * reads it, and a blank value fails validation before any network call.
	 */
	private String tpcPassword;
	public static final String BACKING_BEAN_NAME2 = TPCAdvDiscoveryUIConstants.TPCADV_BACKING_BEAN_NAME2;
	/**
	 * Used both by getBackingBeanAlias and inside the value-binding expression in getInstance, so
	 * the two must stay in step.
	 */
	private static final String ALIAS_NAME2 = "dynamicPage2";

	/**
	 * Every new instance starts from the null defaults set by initBackingBeanDefaults, so
	 * credentials and server details must be supplied afresh.
	 */
	public DynamicPage2()
	{
		final String methodName = "ctor";
		instanceid++;
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, methodName, "enter instanceid: " + instanceid);
		}

		initBackingBeanDefaults(); // Initialize defaults

		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, methodName, "exit");
		}
	}

	public String getDifferentProtocol()
	{
		return differentProtocol;
	}

	public void setDifferentProtocol(String differentProtocol)
	{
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

	public String getTpcUserId() {
		return tpcUserId;
	}

	public void setTpcUserId(String tpcUserId) {
		this.tpcUserId = tpcUserId;
	}

	public String getTpcPassword() {
		return tpcPassword;
	}

	public void setTpcPassword(String tpcPassword) {
		this.tpcPassword = tpcPassword;
	}

	/** Internal, local methods for the back-end bean */

	/**
	 * Since many of the values in this page have template-type behavior, and
	 * can change assumptions throughout the bean lifecycle, force the pane values to be in some known state. This
	 * method should be called whenever the page is/can be drawn form an initial state.
	 */
	private void initBackingBeanDefaults()
	{
		final String methodName = "initBackingBeanDefaults";

		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, methodName, "enter");
		}

		// Storage Server host name/ip address
		tpcServerInfo = null;
		tpcPortInfo = null;
		srgList = null;
		srgDescList = null;
		tpcUserId = null;
		tpcPassword = null;		

		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, methodName, "init direct");
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, methodName, "exit");
		}
	}

	// Implement the methods defined in the interface

	public String getWizardDescription()
	{
		final String methodName = "getWizardDescription";
		// getString returns the key itself when the bundle or key is missing, so a missing entry
		// shows "namepageheading2" instead of text.
		final String desc = getString("namepageheading2");

		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, methodName, "returning: " + desc);
		}
		return desc;
	}

	public String getWizardTOCTitle()
	{
		final String methodName = "getWizardTOCTitle";
		final String toctitle = getString("namepagetitle2");

		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, methodName, "returning: " + toctitle);
		}
		return toctitle;
	}

	public String getWizardTitle()
	{
		final String methodName = "getWizardTitle";
		// The wizard title and the table-of-contents title resolve the same key, so they always
		// read alike.
		final String title = getString("namepagetitle2");

		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, methodName, "returning: " + title);
		}
		return title;
	}

	public String getPageName()
	{
		final String methodName = "getPageName";
		// The localized name is only logged; the fixed PAGE_NAME2 is returned whatever the locale.
		final String pageName =getString("pagename2");

		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, methodName, "returning: " + pageName);
		}
		return PAGE_NAME2;
	}

	/**
	 * Only logs on entry; no field is cleared, so entered credentials survive a reset.
	 */
	public void reset()
	{
		final String methodName = "reset";

		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, methodName, "enter");
		}
	}

	/**
	 * Gets its result by running ValidateTPCCredentials, which sets errorMsg as a side effect, and
	 * then resolves that key to the message shown to the user.
	 */
	public PageStatus validate(final boolean displayMessages)
	{
		final String methodName = "validateTpcPage2";
		final StringBuffer sb = new StringBuffer("");
		boolean haveErrors = false;
		boolean haveWarnings = false;
		boolean haveErrorsAllowNavigation = false;
		boolean haveWarningsAllowNavigation = false;
		ArrayList erroritems = new ArrayList();
		PageStatus status = PageStatus.VALID;

		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, methodName, "enter");
		}
		
		// validate username and password
		// Only this credential check decides the outcome, so the warning and allow-navigation
		// branches below are never reached and the result is either VALID or ERROR.
		boolean isValid = ValidateTPCCredentials();
		if (!isValid)
		{
			// The boolean is added only so the list's size marks that an error happened; its value
			// is never read.
			erroritems.add(isValid);

		}
		
		// Errors found
		if (erroritems.size() > 0) {
			// Display error message
			final String errorMsg =getErrorMsg();
			// A set key is looked up. For example, "CONTAINS_INVALID_IP_HOSTNAME_VALUE" after a
			// failed socket probe becomes its localized text. A null key, as left by a caught
			// exception, falls back to MUST_HAVE_UID_PW.
			if (errorMsg!=null && errorMsg.length()>1){
			sb.append(getString(errorMsg));
			} else {
			sb.append(getString("MUST_HAVE_UID_PW"));
			}
			haveErrors = true;
		}

		// Set status based on accumulated data.
		if (haveErrors) {
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASSNAME, methodName, "display errors");
			}
			status = PageStatus.ERROR;
			// clear any prior display msgs
			clearDisplayMessages();
			displayMessage(sb.toString());
		}
		else if (haveWarnings) {
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASSNAME, methodName, "display warnings");
			}
			// This will prevent page advancement, but allow dialog dismissal...which is the
			// default case.
			status = PageStatus.WARNING_PROHIBIT_PAGE_CHANGE;
			clearDisplayMessages();
			displayMessage(sb.toString());
		}
		else if (haveErrorsAllowNavigation) {
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASSNAME, methodName, "display errors that allow next");
			}
			status = PageStatus.ERROR_ALLOW_PAGE_CHANGE;
			clearDisplayMessages();
			displayMessage(sb.toString());
		}
		else if (haveWarningsAllowNavigation) {
			// allow next page
			status = PageStatus.WARNING;
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASSNAME, methodName, "display warnings that allow next");
			}
			clearDisplayMessages();
			displayMessage(sb.toString());
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, methodName, "returning " + getPageStatusAsString(status));
		}

		return status;
	}

	public String getBackingBeanName()
	{
		return BACKING_BEAN_NAME2;
	}

	public String getBackingBeanAlias()
	{
		return ALIAS_NAME2;
	}

	/**
	 * Return the data to the framework. This page provides no data of its own.
	 * 
	 * @return always null
	 */
	public BasicDiscoveryModuleAttributes getData()
	{
		return null;
	}

	/**
	 * Pick up the TPC user ID and password from the TPC discovery module.
	 */
	public void setData(BasicDiscoveryModuleAttributes[] dmaArray)
	{
		final String methodName = "setData";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName);
		}

		if (logger.isLoggable(Level.FINER)) {
			if (dmaArray != null) {
				logger.logp(Level.FINER, CLASSNAME, methodName, "dmaArray has been set Page2");
			} else {
				logger.logp(Level.FINER, CLASSNAME, methodName, "dmaArray is null");
			}
		}
		// A null array reads nothing. Only entries from the TPC discovery module are read, and a
		// later matching entry overwrites the credentials taken from an earlier one.
		for (int i = 0; dmaArray != null && i < dmaArray.length; i++)
		{
			// Only entries whose module identifier matches the TPC server module are read; each
			// entry is assumed to be non-null.
			if (dmaArray[i].getModuleIdentifier().equals(TPCAdvDiscoveryUIConstants.TPCADV_SERVER_MODULE_CLASS))
			{

				// A property the selected protocol lacks yields null and leaves the matching field
				// unchanged, so a value set earlier survives.
				final DiscoveryProtocol protocol = dmaArray[i].getSelectedProtocol(TPCAdvDiscoveryUIConstants.TPCADV_SERVER_PROTOCOL_CLASS);

				final Property tpcUidProperty = protocol.getProperty(DynamicPage.PROPERTY_TPC_SERVER_USER_ID);
				if (tpcUidProperty != null)
				{
					String tpcUid=tpcUidProperty.getValue();
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, methodName, "setData tpcUid:"+tpcUid);
					}
					this.setTpcUserId(tpcUid);
				}
				final Property tpcPwdProperty = protocol.getProperty(DynamicPage.PROPERTY_TPC_SERVER_USER_PASSWORD);
				if (tpcPwdProperty != null)
				{
					String tpcPwd=tpcPwdProperty.getValue();
					this.setTpcPassword(tpcPwd);
				}
			}
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, methodName, "existing set data - page 2");
		}

		// Stored after the loop, so destroy can later drop the reference.
		this.dmaArray = dmaArray;

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, methodName);
		}
	}

	/**
	 * Initialize the bean based on the incoming data
	 */
	public void performPreProcessing()
	{
		final String methodName = "performPreProcessing";
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, methodName, "enter");
		}


		// Marks the first call only; later calls do nothing beyond logging.
		if (!alreadyLoaded) { // only do this once
			alreadyLoaded = true;
		}
	}

	/**
	 * This is the "process" method for the bean.
	 */
	public void performPostProcessing()
	{
		final String methodName = "performPostProcessing";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName);
		}

		// Clear any existing display messages.
		clearDisplayMessages();

		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, methodName, "Calling processTPC Method->Perform Post Processing");
			logger.logp(Level.FINEST, CLASSNAME, methodName, "getting value of SRG from database");
		}

		try {
			// The callee also stores the list in the DynamicPage3 bean; the loop here only logs
			// each name.
			ArrayList<String> group=getStorageResourceGroups();
			for(int i=0;i<group.size();i++){
				final String s =group.get(i);
				if (logger.isLoggable(Level.FINEST)) {

					logger.logp(Level.FINEST, CLASSNAME, methodName, "Value retrieved for SRG : " + s);
				}

			}
		}catch (RuntimeException e) {
			logger.logp(Level.SEVERE, CLASSNAME, methodName, "RuntimeException - failed");	
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, methodName);
		}
	}

	/**
	 * Get a string value from the resource bundle file.
	 * 
	 * @param key
	 *            - key as defined in the properties file.
	 * @return String representing the key's value. The key itself if the key or bundle was not found.
	 */
	public static String getString(final String key)
	{
		final String methodName = "getString";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName);
		}

		// Starts as the key, so every failure path returns the key itself as the display text.
		String str = key;
		ResourceBundle bundle = null;
		try
		{
			// The bundle is chosen by the locale of the current view root, so this needs an active
			// FacesContext.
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
			try {
				str = bundle.getString(key);
			}
			catch (MissingResourceException mrx)
			{
				str = key;
				logger.logp(Level.WARNING, CLASSNAME, methodName, "MissingResourceException for key: " + key);
			}
		}
		else {
			logger.logp(Level.WARNING, CLASSNAME, methodName, "null ResourceBundle");
			str = key;
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, methodName, str);
		}

		return (str);
	}

	public String getProfileName()
	{
		return profileName;
	}

	public void setProfileName(String name)
	{
		this.profileName = name;
	}

	public String getUserID()
	{
		return userID;
	}

	public void setUserID(String uid)
	{
		this.userID = uid;
	}

	// this is a test hack for verifying discovery creation - returns backing data values
	public String[] getTestData()
	{
		String[] result = new String[2];
		result[0] = getProfileName();
		result[1] = getUserID();
		return result;
	}

	// test hack
	// assumes both are set at the same time
	public void setTestData(final String name, final String uid)
	{
		setProfileName(name);
		setUserID(uid);
	}

	/**
	 * Any status not listed, including VALID, maps to "VALID"; the result is used only in log
	 * messages.
	 */
	public static String getPageStatusAsString(final PageStatus ps)
	{
		String str = "VALID";
		if (ps == PageStatus.WARNING)
			str = "WARNING";
		else if (ps == PageStatus.WARNING_PROHIBIT_PAGE_CHANGE)
			str = "WARNING_PROHIBIT_PAGE_CHANGE";
		else if (ps == PageStatus.ERROR_ALLOW_COMPLETION)
			str = "ERROR_ALLOW_COMPLETION";
		else if (ps == PageStatus.ERROR_ALLOW_PAGE_CHANGE)
			str = "ERROR_ALLOW_PAGE_CHANGE";
		else if (ps == PageStatus.ERROR)
			str = "ERROR";

		return str;
	}

	public static void clearDisplayMessages()
	{
		final String methodName = "clearDisplayMessages";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName);
		}

		FacesContext fc = FacesContext.getCurrentInstance();
		// The external request is cast to a portlet request, so this works only when running
		// inside a portlet.
		ErrorMessageHelper.removeAllMessages((PortletRequest) fc.getExternalContext().getRequest());

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, methodName);
		}
	}

	public static void displayMessage(String text)
	{
		final String methodName = "displayMessage";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, methodName, "text: |" + text + "|");
		}

		FacesContext fc = FacesContext.getCurrentInstance();

		// Adds the text to the same portlet request that clearDisplayMessages empties, so callers
		// clear first to show a single message.
		ErrorMessageHelper.displayMessage((PortletRequest) fc.getExternalContext().getRequest(), text);
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, methodName);
		}
	}

	/**
	 * Puts each element on its own indented line, then adds a trailing newline. Two elements a and
	 * b give "\n     a\n     b\n", and a null or empty array gives "".
	 */
	public static String dumpStackTrace(StackTraceElement[] starray)
	{
		StringBuffer sb = new StringBuffer("");
		if (starray != null && starray.length > 0)
		{

			for (int i = 0; i < starray.length; i++)
			{
				sb.append("\n     " + starray[i]);
			}
			sb.append("\n");
		}

		return sb.toString();
	}

	/**
	 * Resolves the value-binding expression built from the alias against the current FacesContext
	 * and casts the result, so the expression must evaluate to a DynamicPage2.
	 */
	public static DynamicPage2 getInstance()
	{
		FacesContext fc = FacesContext.getCurrentInstance();
		return (DynamicPage2) fc.getApplication().createValueBinding("#{advdisckey." + ALIAS_NAME2 + ".advdiscinstancekey}").getValue(fc);
	}

	/**
	 * Delete the selected items in the list (tableview)
	 */
	public synchronized void deleteSelected()
	{
		final String methodName = "deleteSelected";

		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, methodName, "enter");
		}
	}

	// Walks the entire component tree below base looking for the id
	public static UIComponent findComponent(final UIComponent base, final String id)
	{
		// Searches depth-first, checking base and then each facet or child in turn, and returns
		// the first component whose id matches, or null. The id must not be null because equals is
		// called on it.
		UIComponent kid = null;
		UIComponent result = null;

		// is this component the right one?
		if (id.equals(base.getId()))
			return base;

		// Search through this component's kids
		for (final Iterator kids = base.getFacetsAndChildren(); kids.hasNext() && result == null;)
		{
			kid = (UIComponent) kids.next();
			if (id.equals(kid.getId()))
			{
				result = kid;
				break;
			}
			// Recurses into each child before moving to its next sibling, and stops once a match
			// is returned.
			result = findComponent(kid, id);
			if (result != null)
			{
				break;
			}
		}
		return result;
	}

	public static UIComponent findComponentInRoot(final String id)
	{
		UIComponent ret = null;
		FacesContext context = FacesContext.getCurrentInstance();
		// With no current FacesContext there is no tree to search, so null is returned.
		if (context != null)
		{
			UIComponent root = context.getViewRoot();
			ret = findComponent(root, id);
		}
		return ret;
	}

	public static String getClientID(final String id)
	{
		final String methodName = "getClientID";
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, methodName, "looking for: " + id);
		}

		final UIComponent component = findComponentInRoot(id);
		// When no component matches, the plain id is returned as a fallback instead of a client
		// id.
		if (component == null) {
			logger.logp(Level.WARNING, CLASSNAME, methodName, "unable to find id in root: " + id);
			return id;
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, methodName, "FOUND IT: " + component.getClientId(FacesContext.getCurrentInstance()));
		}

		return component.getClientId(FacesContext.getCurrentInstance());
	}

	@Override
	public void destroy()
	{
		// Drops the references this bean holds before handing teardown to the superclass.
		if (dmaArray != null){
			dmaArray = null;
		}

		if (dmAttribute != null){
			dmAttribute = null;
		}
		super.destroy();
	}

	// Getters and Setters
		public String getTpcServerInfo() {
		return tpcServerInfo;
	}


	public String getTpcPortInfo() {
		return tpcPortInfo;
	}

	public void setTpcServerInfo(String tpcServerInfo) {
		this.tpcServerInfo = tpcServerInfo;
	}

	public void setTpcPortInfo(String tpcPortInfo) {
		this.tpcPortInfo = tpcPortInfo;
	}

	//Method to validate TPC credentials
	public boolean ValidateTPCCredentials()
	{
		final String methodName = "ValidateTPCCredentials";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, methodName);
		}
		// All four inputs come from bean fields set earlier by setters or setData; none are read
		// from the request here.
		final String uid = getTpcUserId();
		final String password = getTpcPassword();
		final String serverAddress = getTpcServerInfo();
		final String serverPort = getTpcPortInfo();
		setErrorMsg(null);

		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, methodName, "value of serverAddress:" + serverAddress);
			logger.logp(Level.FINEST, CLASSNAME, methodName, "value of port ::" + serverPort);
			logger.logp(Level.FINEST, CLASSNAME, methodName, "Inside ValidateTPCCredentials::" + uid);

		}
		
		// trim makes whitespace-only input count as empty; a user ID of "  " fails here with
		// MUST_HAVE_UID_PW and no network call.
		if((uid == null || uid.trim().isEmpty()) || (password == null || password.trim().isEmpty()))
			{
				logger.logp(Level.WARNING, CLASSNAME, methodName, "TPC username or password is empty");
				setErrorMsg("MUST_HAVE_UID_PW");
				if (logger.isLoggable(Level.FINEST)) {
					logger.exiting(CLASSNAME, methodName, false);
				}
				return false;
			}
		IDiskManagerService service=null;  
		boolean success = false;
		try
		{
			// The host is probed before any proxy is built, so an unreachable host or bad port
			// gets the hostname error instead of a credential error.
			if(!checkTpcConnection(serverAddress, serverPort)){
				setErrorMsg("CONTAINS_INVALID_IP_HOSTNAME_VALUE");
				if (logger.isLoggable(Level.FINEST)) {
					logger.exiting(CLASSNAME, methodName, false);}
				return false;
			}

			// Builds the proxy access string from the host and port exactly as entered, with no
			// trimming or validation.
			final String accessInfo = "http://"+serverAddress+":"+serverPort+"/";

				// A null proxy is taken to mean the credentials were not accepted.
				service=TpcInit.getDiskProxy(uid, password, accessInfo);
				if(service==null){
					setErrorMsg("MUST_HAVE_UID_PW");
					if (logger.isLoggable(Level.FINEST)) {
						logger.exiting(CLASSNAME, methodName, false);
						}
					return false;
				}
				
				final String version =service.getAPIVersion().getVersion();

				// Rejects versions starting with "1.", "2." or "3.". For example, "3.3" fails,
				// while "5.1" passes; "10.1" also passes because it does not start with "1.".
				if (version.startsWith("3.") || version.startsWith("2.") || version.startsWith("1.")){
				setErrorMsg("SERVER_VERSION_NOT_SUPPORTED");
				if (logger.isLoggable(Level.FINER)) {
					logger.exiting(CLASSNAME, methodName, false);}
				return false;
				}
				
			success = true;
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, methodName, "User has been authenticated successfully");
			}
		}
		catch (TPCRemoteException e)
		{
			// Exceptions leave success false and set no error key; the key was cleared on entry, so
			// validate falls back to MUST_HAVE_UID_PW.
			logger.logp(Level.SEVERE, CLASSNAME, methodName, "catching TPCRemote Exception", e);
		}
		catch(Exception e)
		{
			// Any other failure, including a null version string, is logged and leaves success
			// false with no error key set.
			logger.logp(Level.SEVERE, CLASSNAME, methodName, "Catching general exception", e);
		}
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, methodName, success);
		}

		return success;
    }


	/**
	 * Returns true only if a TCP connection to the host and port opens within the timeout; every
	 * exception is logged and yields false.
	 */
	private boolean checkTpcConnection(String serverName, String serverPort){
		final String methodName = " checkTpcConnection";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, methodName);
		}
		boolean canConnect = false;
		Socket conn = null; 
		// Connect timeout in milliseconds, so an unresponsive host makes validation wait about 1.5
		// seconds.
		final int timeout=1500;
		try{      
			// A null or non-numeric port such as "abc" throws NumberFormatException here and the
			// check returns false.
			int port=Integer.parseInt(serverPort); 
		    InetSocketAddress addr = new 
		    	InetSocketAddress(serverName, port);
		    conn = new Socket();
		    conn.connect(addr, timeout);
		    // Reached only after connect returns without an exception, so this is true here.
		    canConnect = conn.isConnected();

		} catch (NumberFormatException e1) {			
			logger.logp(Level.SEVERE, CLASSNAME, methodName,"Illegal Server Port:",e1 );
		} catch (IOException e2) {				
			logger.logp(Level.SEVERE,CLASSNAME , methodName,"Connection failed:", e2);
		} 
		 catch (SecurityException e3) {
			 logger.logp(Level.SEVERE,CLASSNAME , methodName,"Security:", e3);}
		  catch (Exception e4) {
				logger.logp(Level.SEVERE,CLASSNAME , methodName,"other exception:", e4);}
		finally 
						{
							// The socket is closed whether or not connect succeeded; a failure to
							// close is only logged and does not change the result.
							if (conn != null) { 
			            try {
			                    conn.close();
			               
			                    } catch (IOException e) {
			    				logger.logp(Level.SEVERE,CLASSNAME , methodName,"Close socket error:", e);
			                    }
						} 
		}

		
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, methodName, canConnect);
		}
		return canConnect;
	}


	/**
	 * Queries the group names, appends "*ALL", pushes the list and an empty description list to
	 * the DynamicPage3 bean, and returns the list.
	 */
	public ArrayList<String> getStorageResourceGroups() 
	{
    	final String methodName = " getStorageResourceGroups() ";
    	// Both beans are fetched outside the try block, so a failure to resolve either one
    	// propagates to the caller.
    	DynamicPage dbBean = DynamicPage.getInstance();
    	DynamicPage3 groupBean=DynamicPage3.getInstance();
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, methodName);
		}
		ArrayList<String> srgs = new ArrayList<String>();
		ArrayList<String> srgsDesc = new ArrayList<String>();
		// Variable declaration
		Connection conn = null;
		Statement stmt = null;
        ResultSet rset = null;
        String srgName=null;
        String port=null;    
		
        try {
        	//get the database credentials
            String ipData=dbBean.getHostoripAddress();
            port= dbBean.getPort();
            String dbName=dbBean.getDatabaseName();
            String dbUid=dbBean.getDatabaseUid();
            String dbPwd=dbBean.getDatabasePwd();
            // connect to the DB
            DBConnection db = new DBConnection();
            // A null Connection would fail on createStatement and be caught by the generic
            // handler, leaving only "*ALL" in the result.
            conn = db.getConnection(ipData, port, dbName,dbUid,dbPwd);
          
            //get the data
            String query="SELECT NAME FROM TPCREPORT.TPC_GROUP where GROUP_TYPE='StorageResourceGroup'";
   			if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, methodName, "Value of query:" + query);			
   			}
            stmt = conn.createStatement();
            rset = stmt.executeQuery(query);
            if(rset!=null)
                    {
                    // Names are added in the order the result set returns them; the query has no
                    // ORDER BY, so that order is not fixed.
                    while(rset.next())
                        {
                        	srgName =rset.getString("NAME");
                        	srgs.add(srgName);
                    	if (logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASSNAME, methodName, "TPCServer in DBAuthentication:" + srgName);
                    	}
                    }

                    }

        }
        
        catch(SQLException e){
			// Database errors are logged and swallowed; the names read before the failure stay in
			// the list.
			logger.logp(Level.SEVERE, CLASSNAME, methodName,"SQL Exception Thrown");
        }
    	catch(Exception e){
			logger.logp(Level.SEVERE, CLASSNAME, methodName,"Generic Exception"+e.getStackTrace());

        }
    	finally {
    		try{
    			if(stmt!=null){
    				stmt.close();
    			}
    			if(rset!=null){
    				rset.close();
    			}
    			if(conn!=null){
    				conn.close();
    			}

    		} catch(SQLException e){
    			logger.logp(Level.SEVERE, CLASSNAME, methodName, e.getLocalizedMessage());
    		}
    		
    	}
		//add ALL to the SRG list
	      srgs.add("*ALL");
		//add SRG list to backing bean
	   if (logger.isLoggable(Level.FINEST)) {    
			logger.logp(Level.FINEST, CLASSNAME, methodName, "size of srgs is :"+srgs.size());
	   }
	      
	      // "*ALL" is always the last entry, so an empty table or a failed query gives a
	      // one-element list.
	      groupBean.setSrgList(srgs);
	      //add SRG description to backing bean
	      groupBean.setSrgDescList(srgsDesc);
	      
		// Called for its side effects only; the returned instance is not kept here.
		DiscoveryCollectionSRG.getInstance();

		if (logger.isLoggable(Level.FINEST)) {    
			logger.exiting(CLASSNAME, methodName, srgs);
		}


		return srgs;
	}
	
	public boolean isHidden() {
		return hidden;
	}
	
	public void setHidden(boolean hidden) {
		final String methodName = "hidden";
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, methodName, "enter - set hidden to: "+hidden);
		}
		
		this.hidden = hidden;
	}
		
	/**
	 * Builds a new TaskLaunchPanel for the page's JSP on every call; nothing is cached.
	 */
	public UIComponent getPage()
	{
		final String methodName = "getPage";
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, methodName, "enter");
		}
		String path = "/com/ibm/usmi/console/dynamic/tpcvmc/TPCAdvCredentialPage.jsp";
		final TaskLaunchPanel jspPanel = new TaskLaunchPanel(path);
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, methodName, "returning: "+jspPanel);
		}
		return jspPanel;
	}
	
}
