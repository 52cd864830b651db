package com.ibm.usmi.console.advanceddiscovery.tpcvmc;

import com.ibm.director.tpc.common.DBConnection;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.advanceddiscovery.IDefineDynamicPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.UIUsmcForm;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;
import com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchPanel;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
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
import java.util.regex.Pattern;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.portlet.PortletRequest;

/**
 * The backing bean for the TPC database configuration page of the advanced discovery wizard.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2013 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n")
public class DynamicPage extends NavSessionScopedManagedBean implements IDefineDynamicPage {

	private BasicDiscoveryModuleAttributes dmAttribute = null;

	private BasicDiscoveryModuleAttributes[] dmaArray = null;

	/**
	 * The Page Name for this Dynamic Page
	 */

	private static final String PAGE_NAME = "TPCDBConfiguration";

	/**
	 * The nls Key for the title of this Page
	 */
	private static final String NAMEPAGE_TITLE = "namepagetitle";

	/**
	 * The nls Key for the properties page heading
	 */
	private static final String NAMEPAGE_HEADING = "namepageheading";

	/**
	 * The Class handle for this Page
	 */
	private static final String CLASSNAME = "DynamicPage";

	/**
	 * The NLS File
	 */
	private static final String NLS = TPCAdvDiscoveryUIConstants.TPCADV_NLS;

	/**
	 * PROFILE_TYPES gives the TYPEs that the modules supports.
	 *
	 */	public static final String[] PROFILE_TYPES = { "Farm" };

	 private static int instanceid = 0;

	 boolean alreadyLoaded = false;

	/**
	 * The logger instance. All messages should be logged to this logger by
	 * default
	 */
	public static Logger logger = Logger.getLogger(TPCAdvDiscoveryUIConstants.TPCADV_DISCOVERY_LOG_FILE_NAME);

	private  String profileName = null;

	private String userID = null;

	private String differentProtocol = "no";

	/**
	 * Name to use for this instance's ManagedBean alias.
	 */
	private static final String ALIAS_NAME = CLASSNAME;

	/**
	 * Names of the discovery protocol properties.
	 * **/
	public static final String PROPERTY_TPC_DB_ADDRESS = "TPCDBADDRESS";
	public static final String PROPERTY_TPC_DB_NAME = "TPCDBNAME";
	public static final String PROPERTY_TPC_DB_PORT = "TPCDBPORT";
	public static final String PROPERTY_TPC_DB_UID = "TPCDBUID";
	public static final String PROPERTY_TPC_DB_PASSWORD = "TPCDBPASSWORD";
	public static final String PROPERTY_TPC_SERVER_ADDRESS = "TPCSERVERADDRESS";

	public static final String PROPERTY_TPC_SERVER_PORT = "TPCSERVERPORT";
	public static final String PROPERTY_TPC_SERVER_USER_ID = "TPCSERVERUSERID";
	public static final String PROPERTY_TPC_SERVER_USER_PASSWORD = "TPCSERVERUSERPASSWORD";
	public static final String PROPERTY_TPC_SRG_NAME = "TPCSRGNAME";

    /**
     * Default ping timeout in milliseconds.
     */
    private static final int PING_TIMEOUT_MILLS_DEFAULT = 30000;

	/** The discovery hidden. */
	public boolean hidden = false;



	/**
	 * This variable stores the value of hostname IP address.
	 */
	private String hostoripAddress;

 	/**
	 * This variable stores the value of port number of network connection.
	 */
	private String port;

	/**
	 * This variable stores the value of tpc connected database name.
	 */
	private String databaseName;

	/**
	 * This variable stores the value of tpc connected database username.
	 */
	private String databaseUid;

	/**
	 * This variable stores the value of tpc connected database password.
	 */
	private String databasePwd;

	/**
	 * This variable stores the value of tpc server information.
	 */
	private String tpcServerInfo;

	/**
	 * This variable stores the value of tpc server port information.
	 */
	private String tpcPortInfo;

	/**
	 * The error message of the last failed database authentication.
	 */
	private String errorMsg;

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


	public DynamicPage()
	{
		String methodName = "ctor";

		// The counter is static and not synchronized, so it only roughly numbers instances for the
		// log and may skip or repeat under concurrent creation.
		instanceid++;
		if (logger.isLoggable(Level.FINER))
        {
            logger.logp(Level.FINER, CLASSNAME , methodName, "enter instanceid: " + instanceid );
        }

		//We need to make our default values available
		initBackingBeanDefaults();

		if (logger.isLoggable(Level.FINER))
        {
			logger.logp(Level.FINER, CLASSNAME , methodName, "exit");
        }
	}

	public String getDifferentProtocol() {
		return differentProtocol;
	}

	public void setDifferentProtocol(String differentProtocol) {
		this.differentProtocol = differentProtocol;
	}

	private void initBackingBeanDefaults()
	{
		String methodName = "initBackingBeanDefaults";
		if (logger.isLoggable(Level.FINEST))
        {
			logger.logp(Level.FINEST, CLASSNAME , methodName, "enter");
        }

		hostoripAddress = null;
		port = null;
		databaseName = null;
		databaseUid = null;
 		databasePwd = null;
 		tpcServerInfo = null;
		tpcPortInfo = null;

		if (logger.isLoggable(Level.FINER))
        {
			logger.logp(Level.FINER, CLASSNAME , methodName, "exit");
        }
	}

	public String getWizardDescription()
	{
		String methodName = "getWizardDescription";

		String desc = getString(NAMEPAGE_HEADING);
		if (logger.isLoggable(Level.FINEST))
        {
			logger.logp(Level.FINEST, CLASSNAME , methodName, "returning: " + desc);
        }
		return desc;
	}

	public String getWizardTOCTitle()
	{
		String methodName = "getWizardTOCTitle";

		String toctitle = getString(NAMEPAGE_TITLE);
		if (logger.isLoggable(Level.FINEST))
        {
			logger.logp(Level.FINEST, CLASSNAME , methodName, "returning: " + toctitle);
        }
		return toctitle;
	}

	public String getWizardTitle()
	{
		String methodName = "getWizardTitle";

		String title = getString(NAMEPAGE_TITLE);
		if (logger.isLoggable(Level.FINEST))
        {
			logger.logp(Level.FINEST, CLASSNAME , methodName, "returning: " + title);
        }
		return title;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.usmi.console.advanceddiscovery.IDefineDynamicPage#getPageName()
	 */
	public String getPageName()
	{
		String methodName = "getPageName";

		if (logger.isLoggable(Level.FINEST))
        {
			logger.logp(Level.FINEST, CLASSNAME , methodName, "returning: " + PAGE_NAME);
		}
		return PAGE_NAME;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.usmi.console.advanceddiscovery.IDefineDynamicPage#reset()
	 */
	public void reset()
	{
		String methodName = "reset";

		if (logger.isLoggable(Level.FINEST))
        {
			logger.logp(Level.FINEST, CLASSNAME , methodName, "enter");
        }

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.usmi.console.advanceddiscovery.IDefineDynamicPage#validate(boolean)
	 */
	public PageStatus validate(boolean displayMessages)
	{
		String methodName = "validate";

		PageStatus status = PageStatus.VALID;
		if (logger.isLoggable(Level.FINER))
        {
			logger.entering(CLASSNAME, methodName);
        }

		String errorMsg = null;

		// Checks run in this order so each later step can rely on the earlier ones: name
		// resolution first, then a reachability probe, then the port, and only then the database
		// login. The first failure stops the chain, so only one message is shown per validation.
		try {
			validateIp(getHostoripAddress());
			validateIpReachable(getHostoripAddress());
			validatePort(getPort());
			validateDatabase(getHostoripAddress(), getPort(), getDatabaseName(),
					getDatabaseUid(), getDatabasePwd());

		} catch (ValidateException exception) {
			// A ValidateException carries a resource bundle key, not text, so it is resolved
			// through getString; if the key is missing the raw key itself is displayed.
			errorMsg = getString(exception.getMessage());
		} catch(Exception e) {
			// Any other exception, such as one thrown by validateDatabase for an unrecognised
			// database error, is shown with its raw message and is not looked up in the bundle.
			errorMsg = e.getMessage();
		}

		if (errorMsg != null)
		{
			if (logger.isLoggable(Level.FINER))
            {
				logger.logp(Level.FINER, CLASSNAME , methodName, "display errors");
            }
			// The old messages are cleared before the new one is added, so the page never shows
			// more than one validation error.
			status = PageStatus.ERROR;
			clearDisplayMessages();
			displayMessage(errorMsg);
		}

		if (logger.isLoggable(Level.FINER))
        {
			logger.logp(Level.FINER, CLASSNAME , methodName, "returning " + getPageStatusAsString(status));
        }
		if (logger.isLoggable(Level.FINER))
        {
			logger.exiting(CLASSNAME, methodName, getPageStatusAsString(status));
        }
		return status;
	}

	/**
	 * This method is to validate the database properties value.
	 *
	 * @param ipData
	 *            the ip data
	 * @param port
	 *            the port
	 * @param databaseName
	 *            the database name
	 * @param databaseUid
	 *            the database uid
	 * @param databasePwd
	 *            the database pwd
	 * @throws ValidateException
	 *             the validate exception
	 */
	private void validateDatabase(String ipData, String port,
			String databaseName, String databaseUid, String databasePwd)
			throws ValidateException, Exception {

		if (databaseName != null && databaseName.length() > 0) {

		} else {
			throw new ValidateException("MUST_ENTER_DB_VALUE");
		}

		if (databaseUid != null && databaseUid.length() > 0) {

		} else {
			throw new ValidateException("MUST_HAVE_UID_PW");
		}
		if (databasePwd != null && databasePwd.length() > 0) {

		} else {
			throw new ValidateException("MUST_HAVE_UID_PW");
		}

		// The user ID may contain only word characters, hyphens and apostrophes. For example
		// "db2inst1" passes but "a b" or "p@ss" fails with the same key as an empty value. The
		// password may hold any characters but control characters, so "p@ss word" passes.
		if (Pattern.matches(TPCAdvDiscoveryUIConstants.TPCADV_CREDENTIAL_VALID_CHAR_REGEXP, databaseUid)) {

		} else {
			throw new ValidateException("MUST_HAVE_UID_PW");
		}
		if (Pattern.matches("[^\\p{Cntrl}]+", databasePwd)) {

		} else {
			throw new ValidateException("MUST_HAVE_UID_PW");
		}

		// On failure, DBAuthentication records the driver text through setErrorMsg and returns
		// false. The checks below match substrings of that text to choose a bundle key.
		boolean authenticated = DBAuthentication(ipData, port, databaseName,
				databaseUid, databasePwd);

		// DBAuthentication clears the stored message first, so it holds this attempt's text only.
		// When no Device Server row was read and no text was stored, the page fails with
		// TPC_NO_SERVER.
		if (!authenticated) {
			String errorMsg = getErrorMsg();

			if (errorMsg != null && errorMsg.length() > 1) {
				if (errorMsg.contains("Bad IP or Port")) {
					throw new ValidateException("BAD_IP_PORT");
				} else if (errorMsg.contains("Bad Database Name")) {
					throw new ValidateException("BAD_DATABASE_NAME");
				} else if (errorMsg.contains("SQLCODE")
						&& errorMsg.contains("-204")) {
					throw new ValidateException("SQL_TABLE_ERROR");
				} else {
					// A plain Exception is thrown here so validate shows the driver's message text
					// as it is, without a bundle lookup.
					throw new Exception(errorMsg);
				}
			}
			throw new ValidateException("TPC_NO_SERVER");
		}
	}

	/**
	 * This method is to validate the port value.
	 *
	 * @param portStr
	 *            the port
	 * @throws ValidateException
	 *             the validate exception
	 */

	private void validatePort(String portStr) throws ValidateException {

		/** Key for message validating port number is invalid */
		final String MSG_KEY = "CONTAINS_INVALID_PORT";

		/** Method name */
		final String METHOD_NAME = "validatePort";

		if (portStr != null && portStr.length() > 0)
		{
			boolean isPortValid = false;
			try
			{
				int portnumber = Integer.parseInt(portStr);
				// Building the socket address is used only for its range check. It throws
				// IllegalArgumentException outside 0 to 65535, so "70000" fails, while "0" passes.
				new InetSocketAddress(portnumber);
				isPortValid = true;
			}
			catch (NumberFormatException nfe)
			{
				logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "The port number was not a " +
						"valid integer", nfe);
			}
			catch (IllegalArgumentException iae)
			{
				logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "The port number provided " +
						"was invalid.", iae);
			}

			if (!isPortValid)
			{
				throw new ValidateException(MSG_KEY);
			}
		}
		else
		{
			throw new ValidateException(MSG_KEY);
		}
	}

	/**
	 * This method is to validate the IP Reachable .
	 *
	 * @param ip
	 *            the host name IP address
	 * @throws ValidateException
	 *             the validate exception
	 */
	private void validateIpReachable(String ip) throws ValidateException {

		/**
		 * Key for message to indicate that provided IP or hostname can not be
		 * reached.
		 */
		final String MSG_KEY = "IP_CAN_NOT_REACHABLE";

		/** Method name */
		final String METHOD_NAME = "validateIpReachable";

		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
					"begining to check the ip reachable or not!");
		}

		boolean reachable = false;

		try {

			InetAddress inetAddress = InetAddress.getByName(ip);
			// This can block the request for up to 30 seconds when the host does not answer. A
			// host that drops ICMP or echo traffic reports unreachable even if the database port
			// itself is open.
			reachable = inetAddress.isReachable(PING_TIMEOUT_MILLS_DEFAULT);

		} catch (IOException ioException) {
			logger.log(Level.SEVERE,
					"io exception is thrown when validate ip reachable or not",
					ioException);
			reachable = false;
		}

		if (!reachable) {
			throw new ValidateException(MSG_KEY);
		}
	}

	/**
	 * This method is to validate the IP Address.
	 *
	 * @param ip
	 *            the ip
	 * @throws ValidateException
	 *             the validate exception
	 */
	private void validateIp(String ip) throws ValidateException {

		/** Key for message validating IP or hostname doesn't contain valid value */
		final String MSG_KEY = "CONTAINS_INVALID_IP_HOSTNAME_VALUE";

		/** Method name */
		final String methodName = "validateIp";

		if (ip != null && ip.length() > 0)
		{
			try
			{
				// The result is discarded; the call only proves that the name resolves. It may
				// block on a DNS lookup.
				InetAddress.getByName(ip);
			}
			catch (UnknownHostException uhe)
			{
				logger.logp(Level.WARNING, CLASSNAME, methodName, "The IP address provided was invalid.", uhe);
				// Both failure paths, and an empty or null value, map to the same message key, so
				// the user cannot tell which one occurred.
				throw new ValidateException(MSG_KEY);
			}
			catch (SecurityException se)
			{
				logger.logp(Level.WARNING, CLASSNAME, methodName, "The security manager did not allow us to check the connection.", se);
				throw new ValidateException(MSG_KEY);
			}
		}
		else
		{
			throw new ValidateException(MSG_KEY);
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.usmi.console.advanceddiscovery.IDefineDynamicPage#getBackingBeanName()
	 */
	public String getBackingBeanName()
	{
		return TPCAdvDiscoveryUIConstants.TPCADV_BACKING_BEAN_NAME;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.advanceddiscovery.IDefineDynamicPage#getBackingBeanAlias()
	 **/
	public String getBackingBeanAlias()
	{
		return ALIAS_NAME;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.usmi.console.advanceddiscovery.IDefineDynamicPage#getData()
	 */
	public BasicDiscoveryModuleAttributes getData() {
		String methodName = "getData";

		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, methodName,
					"Inside DynamicPage's getData method");
		}

		// The module and protocol identifiers must match the strings setData compares against, or
		// data saved here will not be loaded back into the page.
		BasicDiscoveryModuleAttributes bdma = new BasicDiscoveryModuleAttributes(
				TPCAdvDiscoveryUIConstants.TPCADV_SERVER_MODULE_CLASS);

		ArrayList<Property> propsList = new ArrayList<Property>();
		bdma.setSelectedManageableComponentTypes(PROFILE_TYPES);
		bdma.setSelectedResourceTypes(PROFILE_TYPES);

		DiscoveryProtocol protocol = new DiscoveryProtocol(
				TPCAdvDiscoveryUIConstants.TPCADV_SERVER_PROTOCOL_CLASS);

		bdma.setSelectedProtocols(new DiscoveryProtocol[] { protocol });

		try {

			String hostorIPAddress = getHostoripAddress();

			String port = getPort();

			String databaseName = getDatabaseName();

			String databaseUid = getDatabaseUid();

			String databasePasswd = getDatabasePwd();

			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, methodName,
						"value of hostorIPAddress:" + hostorIPAddress);
				logger.logp(Level.FINEST, CLASSNAME, methodName, "port:" + port);
				logger.logp(Level.FINEST, CLASSNAME, methodName,
						"databaseName:" + databaseName);
				logger.logp(Level.FINEST, CLASSNAME, methodName,
						"databaseUid:" + databaseUid);
			}

			String[] host = new String[1];

			// new String(null) throws, so a null host makes the catch below skip every database
			// property, even though the check that follows already tests for null.
			host[0] = new String(hostorIPAddress);

			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, methodName,
						"value of host[0]" + host[0]);
			}

			if (hostorIPAddress != null && hostorIPAddress.length() > 0) {
				// The host is stored twice: once as a String array under IPv4Address, which
				// setData reads back as value[0], and again below as a plain string under
				// TPCDBADDRESS.
				Property ipAddressProperty = new Property("IPv4Address", host,
						20);
				propsList.add(ipAddressProperty);
			}

			// The password is not part of this condition, so a null password can still be added.
			// The password is also never restored by setData, so it has to be entered again.
			if (databaseName != null && databaseName.length() > 0
					&& databaseUid != null && databaseUid.length() > 0
					&& port != null && port.length() > 0) {

				Property databaseIPAddressProperty = new Property(
						PROPERTY_TPC_DB_ADDRESS, hostorIPAddress,
						1);

				Property databaseNameProperty = new Property(
						PROPERTY_TPC_DB_NAME, databaseName,
						1);

				Property databasePortProperty = new Property(
						PROPERTY_TPC_DB_PORT, port,
						1);

				Property databaseUserIDProperty = new Property(
						PROPERTY_TPC_DB_UID, databaseUid,
						1);

				Property databasePasswdProperty = new Property(
						PROPERTY_TPC_DB_PASSWORD, databasePasswd,
						1);

				propsList.add(databaseIPAddressProperty);
				propsList.add(databaseNameProperty);
				propsList.add(databasePortProperty);
				propsList.add(databaseUserIDProperty);
				propsList.add(databasePasswdProperty);
			}
		} catch (Exception e) {
			logger.throwing(CLASSNAME, methodName, e);
			logger.logp(Level.SEVERE, CLASSNAME, methodName,
					"Unexpected exception caught while in getData()", e);
		}

		// The server credentials come from the DynamicPage2 session bean. Its server address and
		// port were filled in as a side effect of DBAuthentication during validate.
		DynamicPage2 credentialBean = DynamicPage2.getInstance();

		try {

			String tpcUserId = credentialBean.getTpcUserId();
			String tpcPasswd = credentialBean.getTpcPassword();
			String tpcServerIP = credentialBean.getTpcServerInfo();
			String tpcServerPort = credentialBean.getTpcPortInfo();

			logger.log(Level.FINEST, "tpcUserId:" + tpcUserId);
			logger.log(Level.FINEST, "tpcServerIP:" + tpcServerIP);
			logger.log(Level.FINEST, "tpcServerPort:" + tpcServerPort);

			// All four server properties are added only when a user ID is present. Password,
			// address and port may still be null.
			if (tpcUserId != null && tpcUserId.length() > 0) {

				Property tpcUserIDProperty = new Property(
						PROPERTY_TPC_SERVER_USER_ID, tpcUserId,
						1);

				Property tpcServerPasswdProperty = new Property(
						PROPERTY_TPC_SERVER_USER_PASSWORD, tpcPasswd,
						1);

				Property tpcServerIPProperty = new Property(
						PROPERTY_TPC_SERVER_ADDRESS, tpcServerIP,
						1);

				Property tpcServerPortProperty = new Property(
						PROPERTY_TPC_SERVER_PORT, tpcServerPort,
						1);

				propsList.add(tpcUserIDProperty);
				propsList.add(tpcServerPasswdProperty);
				propsList.add(tpcServerIPProperty);
				propsList.add(tpcServerPortProperty);
			}
		} catch (Exception e) {
			logger.throwing(CLASSNAME, methodName, e);
			logger.logp(Level.SEVERE, CLASSNAME, methodName,
					"Unexpected exception caught while in getData()", e);
		}

		DynamicPage3 groupBean = DynamicPage3.getInstance();

		String grpSelection = groupBean.getGroupSelection();

		if (logger.isLoggable(Level.FINEST)) {

			logger.logp(Level.FINEST, CLASSNAME, methodName,
					"grpSelection:" + grpSelection);

			logger.logp(Level.FINEST, CLASSNAME, methodName,
					"inside getData: grpSelection" + grpSelection);
		}

		try {

			if (grpSelection != null && grpSelection.length() > 0) {

				Property srgNameProperty = new Property(PROPERTY_TPC_SRG_NAME,
						grpSelection, 1);

				// The "*ALL" selection adds no group-name property, which leaves the scan
				// unrestricted by group.
				if (!grpSelection.equals("*ALL")) {
					propsList.add(srgNameProperty);
				}
			}
		} catch (ResourceCollectionException e) {
			logger.throwing(CLASSNAME, methodName, e);
			logger.logp(Level.SEVERE, CLASSNAME, methodName,
					"Unexpected exception caught while in getData()", e);
		}

		Property[] propsArray = new Property[propsList.size()];

		for (int j = 0; j < propsList.size(); j++) {
			propsArray[j] = propsList.get(j);
		}

		// The property array is attached to the protocol object that was already registered on
		// bdma, so the returned attributes contain it.
		protocol.setProperties(propsArray);

		return bdma;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.usmi.console.advanceddiscovery.IDefineDynamicPage#setData
	 * (com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes[])
	 */
	public void setData(BasicDiscoveryModuleAttributes[] dmaArray)
	{
		String methodName = "setData";
		if (logger.isLoggable(Level.FINER))
		{
			if (dmaArray != null)
			{
				logger.logp(Level.FINER, CLASSNAME , methodName, "dmaArray has been set");
			}
			else
			{
				logger.logp(Level.FINER, CLASSNAME , methodName, "dmaArray is null");
			}
		}

		// A null dmaArray reads nothing. Only entries with the TPC module identifier are read, and
		// a later matching entry overwrites values from an earlier one.
		for (int i = 0; dmaArray != null && i < dmaArray.length; i++)
		{
			BasicDiscoveryModuleAttributes dma = dmaArray[i];

			if (dma.getModuleIdentifier().equals(
					TPCAdvDiscoveryUIConstants.TPCADV_SERVER_MODULE_CLASS)) {

				// This assumes every TPC module entry carries the TPC protocol; if it does not,
				// the following getProperty call fails.
				DiscoveryProtocol protocol = dmaArray[i]
						.getSelectedProtocol(TPCAdvDiscoveryUIConstants.TPCADV_SERVER_PROTOCOL_CLASS);

				Property prophost = protocol.getProperty("IPv4Address");

				if (prophost != null && prophost.getValueObject() != null) {

					// The cast expects the String[] form written by getData; any other value type
					// throws ClassCastException.
					String[] value = (String[]) prophost.getValueObject();

					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, methodName,
								"setData IP:" + value[0]);
					}
					setHostoripAddress(value[0]);
				}
				Property dbProperty = protocol.getProperty(PROPERTY_TPC_DB_NAME);

				if (dbProperty != null) {
					String dbName = dbProperty.getValue();
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, methodName,
								"setData DBName:" + dbName);
					}
					setDatabaseName(dbName);
				}

				Property portProperty = protocol.getProperty(PROPERTY_TPC_DB_PORT);

				if (portProperty != null) {
					String port = portProperty.getValue();
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, methodName,
								"setData port:" + port);
					}
					setPort(port);
				}

				Property dbUidProperty = protocol.getProperty(PROPERTY_TPC_DB_UID);

				if (dbUidProperty != null) {
					String dbUid = dbUidProperty.getValue();
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, methodName,
								"setData dbUid:" + dbUid);
					}
					setDatabaseUid(dbUid);
				}
			}
		}
		this.dmaArray = dmaArray;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.usmi.console.advanceddiscovery.IDefineDynamicPage#
	 * performPreProcessing()
	 */
	public void performPreProcessing()
	{
		final String methodName = "performPreProcessing";
		if (logger.isLoggable(Level.FINEST))
		{
			logger.logp(Level.FINEST, CLASSNAME , methodName, "enter");
		}
		// The flag keeps the body of this method to a single run for the lifetime of this
		// session-scoped bean.
		if (!alreadyLoaded)
		{
			alreadyLoaded = true;

			/*
			 * You can have code that runs before the data is loaded and passed
			 * to the properties page here
			 */
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.usmi.console.advanceddiscovery.IDefineDynamicPage#
	 * performPostProcessing()
	 */
	public void performPostProcessing()
	{
		/**
		 * Clears any error messages left on this page before saving.
		 */

		final String methodName = "performPostProcessing";

		clearDisplayMessages();
		// For TPCVMC Application
 		if(logger.isLoggable(Level.FINEST))
 		{
 			logger.logp(Level.FINEST, CLASSNAME,methodName, "Calling processTPC Method->Perform Post Processing");
 		}
	}

	/**
	 * Helper to fetch Strings from the resource bundle file
	 *
	 * @param key
	 *            -- the key to fetch
	 * @return the String matching that key
	 */
	public static String getString(String key)
	{
		final String methodName = "getString";

		// Falls back to the key itself whenever the bundle or entry is missing, so callers always
		// get a non-null string for a non-null key.
		String str = key;
		ResourceBundle bundle = null;

		try
		{
			FacesContext fc = FacesContext.getCurrentInstance();
			// This needs an active FacesContext with a view root. Outside a JSF request this
			// throws NullPointerException, which the catch below does not handle.
			bundle = ResourceBundle.getBundle(NLS, fc.getViewRoot().getLocale());
		}
		catch (MissingResourceException mrx)
		{
			if (logger.isLoggable(Level.WARNING))
			{
				logger.logp(Level.WARNING, CLASSNAME, methodName, "MissingResourceException for key: " + key);
			}

			bundle = null;
			str = key;
		}

		if (bundle != null)
		{
			try
			{
				str = bundle.getString(key);
			}
			catch (MissingResourceException mrx)
			{
				str = key;
				if (logger.isLoggable(Level.WARNING))
				{
					logger.logp(Level.WARNING, CLASSNAME, methodName, "MissingResourceException for key: " + key);
				}
			}
		}
		else
		{
			if (logger.isLoggable(Level.WARNING))
			{
				logger.logp(Level.WARNING, CLASSNAME, methodName, "null ResourceBundle");
			}
			str = key;
		}

		return str;
	}

	/**
	 * Method which gets VAlue of profile name.
	 * @return the ProfileName
	 */
	public  String  getProfileName() {
		return profileName;
	}

	/**
	 * Method to set  value of profilename to another String.
	 *
	 * @param name - value to be modified
	 */
	public  void setProfileName( String  name ) {
		profileName = name;
	}

	/**
	 * Method getUserID.
	 * @return the userName
	 */
	public String  getUserID() {
		return userID;
	}

	/**
	 * Method to set  value of userID to another String.
	 *
	 * @param uid - value to be modified
	 */
	public void setUserID( String uid) {
		userID= uid;
	}

	/**
	 * Convenience method to assist with test case development -- returns
	 * array of Strings with test data values
	 * @return String[] - of visible JSF variable data values
	 */
	public String[] getTestData() {
		String[] result = new String[2];

		result[0] = getProfileName();
		result[1] = getUserID();

		return result;
	}

	/**
	 * Convenience method to assist with test case development -- sets the
	 * JSF managed bean properties so auto-generated tests can exercise UI.
	 *
	 * @param name - the init value for proflie name JSP property
	 * @param uid - the init value for userID JSP property
	 */
	public void setTestData(String name, String uid) {
			setProfileName( name );
			setUserID( uid );
	}

	 public static String getPageStatusAsString( PageStatus ps )
	    {
	        String str = "VALID";

	        if ( ps == PageStatus.WARNING )
	        {
	            str = "WARNING";
	        }
	        else if ( ps == PageStatus.WARNING_PROHIBIT_PAGE_CHANGE )
	        {
	            str = "WARNING_PROHIBIT_PAGE_CHANGE";
	        }
	        else if ( ps == PageStatus.ERROR_ALLOW_COMPLETION )
	        {
	            str = "ERROR_ALLOW_COMPLETION";
	        }
	        else if ( ps == PageStatus.ERROR_ALLOW_PAGE_CHANGE )
	        {
	            str = "ERROR_ALLOW_PAGE_CHANGE";
	        }
	        else if ( ps == PageStatus.ERROR )
	        {
	            str = "ERROR";
	        }

	        return str;
	    }

		public static void clearDisplayMessages()
	    {
	        String methodName = "clearDisplayMessages";

	        if (logger.isLoggable(Level.FINER))
	        {
	            logger.entering(CLASSNAME, methodName );
	        }

	        FacesContext fc = FacesContext.getCurrentInstance();
	        ErrorMessageHelper.removeAllMessages( (PortletRequest)fc.getExternalContext().getRequest() );

	        if (logger.isLoggable(Level.FINER))
	        {
	            logger.exiting(CLASSNAME, methodName );
	        }
	    }

	    public static void displayMessage( String text )
	    {
	        String methodName = "displayMessage";

	        if (logger.isLoggable(Level.FINER))
	        {
	            logger.entering(CLASSNAME, methodName );
	        }

	        if (logger.isLoggable(Level.FINER))
	        {
	            logger.logp(Level.FINER, CLASSNAME, methodName, "text: |" + text + "|");
	        }

	        FacesContext fc = FacesContext.getCurrentInstance();
	        ErrorMessageHelper.displayMessage( (PortletRequest)fc.getExternalContext().getRequest(), text );

	        if (logger.isLoggable(Level.FINER))
	        {
	            logger.exiting(CLASSNAME, methodName );
	        }
	    }

	 /**
     Utility method to get access to the current instance of this bean.
     */
    public static DynamicPage getInstance()
    {
        FacesContext fc = FacesContext.getCurrentInstance();
        // The bean is resolved through this EL expression rather than by constructing a new one,
        // so the caller gets the instance in the current scope.
        return (DynamicPage) fc.getApplication().createValueBinding( "#{advdisckey." + ALIAS_NAME + ".advdiscinstancekey}" ).getValue( fc );
    }

    /**
     * Recursively searches base and its facets and children for a component with the given id.
     */
    public static UIComponent findComponent( UIComponent base,  String id)
    {
        UIComponent kid = null;
        UIComponent result = null;

        // does the current component match the passed id ...
        if ( id.equals( base.getId() ) )
        {
            return base;
        }

        // check the kids if it's not this node
        Iterator kids =  base.getFacetsAndChildren() ;
        // This is a depth-first search that returns the first match in facet and child order. If
        // ids are duplicated, the earliest match wins.
        while (kids.hasNext() && (result == null))
        {
            kid = (UIComponent) kids.next();
            // does the current kid match the passed id ...
            if ( id.equals( kid.getId() ) )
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
        return result;
    }

/**
* look starting from JSF root for component with matching id
*
* @param id              the id of the component to find
* @return                the component with matching id, null if no match
*/
public static UIComponent findComponentInRoot( String id)
   {
       UIComponent ret = null;

       FacesContext context = FacesContext.getCurrentInstance();
       if(context != null)
       {
           UIComponent root = context.getViewRoot();
           ret = findComponent(root, id);
       }
       return ret;
   }


   public static String getClientID( String id)
   {
       final String methodName = "getClientID";

       if (logger.isLoggable(Level.FINEST))
       {
           logger.logp(Level.FINEST, CLASSNAME , methodName, "looking for: " + id);
       }

       UIComponent component = findComponentInRoot(id);

       if (component == null)
           {
           if (logger.isLoggable(Level.WARNING))
           {
               logger.logp(Level.WARNING, CLASSNAME , methodName, "unable to find id in root: " + id);
           }
           // Falls back to the plain id, so callers always receive a usable string even when the
           // component is absent from the view.
           return id;
       }

       if (logger.isLoggable(Level.FINEST))
       {
           logger.logp(Level.FINEST, CLASSNAME , methodName, "FOUND IT: " + component.getClientId(FacesContext.getCurrentInstance()));
       }

       return component.getClientId(FacesContext.getCurrentInstance());
   }

   @Override
   public void destroy()
   {

	   //release references to data. Any other objects created in this class
          //should be released as well.
          if(dmaArray != null)
          {
              // The references are dropped so the session-scoped bean does not keep discovery data
              // alive after destruction, before the parent destroy runs.
              dmaArray = null;
          }
          if(dmAttribute != null)
          {
              dmAttribute = null;
          }
          super.destroy();
   }

   /**
	 * Gets the value of the tpc server address.
	 *
	 * @return the value of the tpc server address.
	 */
	public String getTpcServerInfo() {
		return tpcServerInfo;
	}

	/**
	 * Gets the value of the tpc server port.
	 *
	 * @return the value of the tpc server port.
	 */
	public String getTpcPortInfo() {
		return tpcPortInfo;
	}

	/**
	 * Sets the value of the tpc server address.
	 *
	 * @param tpcServerInfo
	 *            New value of the tpc server address.
	 */
	public void setTpcServerInfo(String tpcServerInfo) {
		this.tpcServerInfo = tpcServerInfo;
	}

	/**
	 * Sets the value of the tpc server port.
	 *
	 * @param tpcPortInfo
	 *            New value of the tpc server port.
	 */
	public void setTpcPortInfo(String tpcPortInfo) {
		this.tpcPortInfo = tpcPortInfo;
	}

	/**
	 * Gets the value of the port.
	 *
	 * @return the value of the port.
	 */
	public String getPort() {
		return port;
	}

	/**
	 * Sets the value of the port.
	 *
	 * @param port New value of the port.
	 */
	public void setPort(String port) {
		// Port and host are trimmed on input, which keeps surrounding whitespace from failing the
		// parse and resolve checks. Name and uid are trimmed only inside DBAuthentication.
		if (port != null) {
			port = port.trim();
		}
		this.port = port;
	}


	/**
	 * Gets the value of the database name.
	 *
	 * @return the value of the database name.
	 */
	public String getDatabaseName() {
		return databaseName;
	}

	/**
	 * Sets the value of the database name.
	 *
	 * @param databaseName New value of the database name.
	 */
	public void setDatabaseName(String databaseName) {
		this.databaseName = databaseName;
	}

	/**
	 * Gets the value of the database uid.
	 *
	 * @return the value of the database uid.
	 */
	public String getDatabaseUid() {
		return databaseUid;
	}

	/**
	 * Sets the value of the database uid.
	 *
	 * @param databaseUid New value of the database uid.
	 */
	public void setDatabaseUid(String databaseUid) {
		this.databaseUid = databaseUid;
	}

	/**
	 * Gets the value of the database password.
	 *
	 * @return the value of the database password.
	 */
	public String getDatabasePwd() {
		return databasePwd;
	}

	/**
	 * Sets the value of the database password.
	 *
	 * @param databasePwd
	 *            New value of the database password.
	 */
	public void setDatabasePwd(String databasePwd) {
		this.databasePwd = databasePwd;
	}

	/**
	 * This method is to get the hostnameIp address.
	 *
	 * @return String
	 */
	public String getHostoripAddress() {
		final String methodName = "getHostoripAddress()";

		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, methodName, "In getter");
		}

		return hostoripAddress;
	}

	/**
	 * This method is set the IP value.
	 *
	 * @param hostoripAddress
	 *            the hostoripAddress to set
	 */
	public void setHostoripAddress(String hostoripAddress) {
		if (hostoripAddress != null) {
			hostoripAddress = hostoripAddress.trim();
		}

		this.hostoripAddress = hostoripAddress;
	}


	 /**
	 * This method is used for DB2 Authentication.
	 *
	 * @param ipData
	 *            the ip data
	 * @param port
	 *            the port
	 * @param dbName
	 *            the db name
	 * @param dbUid
	 *            the db uid
	 * @param dbPwd
	 *            the db pwd
	 * @return true if a device server entry was read from the TPC_SERVER table
	 */
	private boolean DBAuthentication(String ipData, String port, String dbName,
			String dbUid, String dbPwd) {
		final String methodName = "DBAuthentication";

		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, methodName);
		}

		Connection conn = null;
		ResultSet rset = null;
		Statement stmt = null;
		DynamicPage2 credentialBean = DynamicPage2.getInstance();

		String tpcServer = null;
		String tpcPort = null;
		setErrorMsg(null);

		try {
			// This assumes non-null values, which validateDatabase guarantees before calling. Only
			// the local copies are trimmed; the stored fields keep their spacing.
			dbName = dbName.trim();
			dbUid = dbUid.trim();

			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, methodName,
						"In DBAuthentication :: Values of ipData,port etc."
								+ ipData + "->" + port + "->" + dbName + "->"
								+ dbUid + "]");
			}

			DBConnection db = new DBConnection();
			conn = db.getConnection(ipData, port, dbName, dbUid, dbPwd);

			String query = "SELECT SERVER_NAME, PORT_NUMBER "
					+ "FROM TPCREPORT.TPC_SERVER "
					+ "WHERE SERVER_TYPE = 'Device Server'";

			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, methodName,
						"Value of query:" + query);
			}
			stmt = conn.createStatement();

			rset = stmt.executeQuery(query);
			if (rset != null) {
				// When several rows match, the last row wins, because each row overwrites the
				// server and port held in DynamicPage2.
				while (rset.next()) {
					tpcServer = rset.getString("SERVER_NAME");
					credentialBean.setTpcServerInfo(tpcServer);
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, methodName,
								"TPCServer in DBAuthentication:" + tpcServer);
					}

					tpcPort = rset.getString("PORT_NUMBER");
					credentialBean.setTpcPortInfo(tpcPort);
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, methodName,
								"PORT in DBAuthentication::" + tpcPort);
					}
				}
			}
		} catch (SQLException e) {
			logger.logp(Level.SEVERE, CLASSNAME, methodName,
					"Caught SQL Exception:");
			logger.throwing(CLASSNAME, methodName, e);
			setErrorMsg(e.getMessage());
		} catch (Exception e) {
			logger.logp(Level.SEVERE, CLASSNAME, methodName,
					"Caught Exception:");
			logger.throwing(CLASSNAME, methodName, e);
			// Non-SQL failures, including a NullPointerException if getConnection returns null,
			// all record the fixed text "Internal Error". validateDatabase then rethrows that text
			// as it is.
			setErrorMsg("Internal Error");
		} finally {
			// The connection is closed even when closing the statement or result set fails.
			try {
				try {

					if (stmt != null) {
						stmt.close();
					}

					if (rset != null) {
						rset.close();
					}
				} finally {

					if (conn != null) {
						conn.close();
					}
				}
			} catch (SQLException e) {
				logger.logp(Level.SEVERE, CLASSNAME, methodName,
						e.getLocalizedMessage());
				logger.throwing(CLASSNAME, methodName, e);
			}
		}

		boolean valueFound = false;

		// Only the server name decides success; a null port from the row is still accepted.
		if (tpcServer != null) {
			valueFound = true;
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, methodName);
		}

		return valueFound;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		String methodName = "hidden";
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter - set hidden to: " + hidden);
		}
		this.hidden = hidden;
	}

	/**
	 * This method get page function.
	 *
	 * @return JspPanel
	 */
	public UIComponent getPage() {
		String methodName = "getPage";

		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, methodName, "enter");
		}

		final String path = "/com/ibm/usmi/console/dynamic/tpcvmc/TPCAdvDynamicPage.jsp";

		TaskLaunchPanel jspPanel = new TaskLaunchPanel(path);

		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, methodName, "returning: "
					+ jspPanel);
		}

		return jspPanel;
	}

	/**
	 * This method is used to return this page's Learn More link target action
	 * parameter value.
	 *
	 * @return The target action for the help link
	 */
	public String getHelpLinkTargetAction() {
		return UIUsmcForm.getJavaScriptContainerClientId();
	}

	/**
	 * This method is used to launch Online Help for learn more links of wizard
	 * pages.
	 *
	 * @param helpID
	 *            - Help ID to be passed to the Online Help System
	 * @throws AbortProcessingException
	 *             thrown if ever problem occurs
	 */
	public void learnMoreLinkHandler(String helpID) throws AbortProcessingException {

		NavHelpIdService helpIdService = NavHelpIdService.getInstance();
		INavHelpId helpId = helpIdService.getTaskHelpId(helpID);

		INavGuiService guiService = (INavGuiService) ThreadContextService
				.getCurrent().getAttribute(INavGuiService.class.getName());
		// This assumes a gui service is registered on the current thread context; if it is not,
		// this throws NullPointerException.
		guiService.launchHelp(helpId);

	}
}
