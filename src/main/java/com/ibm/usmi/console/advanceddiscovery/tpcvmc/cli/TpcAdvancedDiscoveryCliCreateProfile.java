package com.ibm.usmi.console.advanceddiscovery.tpcvmc.cli;

import com.ibm.director.tpc.common.DBConnection;
import com.ibm.director.tpc.common.TpcInit;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tpc.common.api.TPCRemoteException;
import com.ibm.tpc.disk.api.IDiskManagerService;
import com.ibm.usmi.console.advanceddiscovery.tpcvmc.Activator;
import com.ibm.usmi.console.advanceddiscovery.tpcvmc.DynamicPage;
import com.ibm.usmi.console.advanceddiscovery.tpcvmc.TPCAdvDiscoveryUIConstants;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;

import static com.ibm.usmi.console.advanceddiscovery.tpcvmc.cli.nls.TpcAdvancedDiscoveryCliMessageKeys.*;

import java.net.ConnectException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TpcAdvancedDiscoveryCliCreateProfile extends TpcAdvancedDiscoveryCliBase {
	//Constants
	//The All SRG flag
	private static final String ALL_SRG_FLAG         = "*ALL";
	//The assigned inventory profile to use.
	private static final String[] INVENTORY_PROFILE_DATA = {"default.All"};
	//The supported resource type.
	private static final String[] RESOURCE_TYPES = {"Farm"};
	//The supported component types.
	private static final String[] COMPONENT_TYPES = {"TPCFarm"};
	//The discovery module class name.
	private static final String MODULE_CLASS =
        TPCAdvDiscoveryUIConstants.TPCADV_SERVER_MODULE_CLASS;
	//Logger
	public  static  Logger          logger = Logger.getLogger(TPCAdvDiscoveryUIConstants.TPCADV_DISCOVERY_LOG_FILE_NAME);
	//Command template information
	//The command name.
	private static final String COMMAND_NAME         = 
        CMD_MK_TPC_ADV_DISC;
	//The required parameters.
	private static String[]     requiredParams       = {
		CMD_PARAM_NAME, 
		CMD_PARAM_DB2_SERVER, 
		CMD_PARAM_DB2_USER, 
		CMD_PARAM_DB2_PASSWORD, 
		CMD_PARAM_TPC_USER, 
		CMD_PARAM_TPC_PASSWORD,
	};
	//The optional parameters.
	private static String[]     optionalParams       = {
		CMD_PARAM_DESC, 
		CMD_PARAM_DB2_PORT, 
		CMD_PARAM_DB2_DB_NAME, 
		CMD_PARAM_TPC_SRG_NAME, 
		CMD_PARAM_AUTO_UNLOCK, 
		CMD_PARAM_AUTO_INVENTORY, 
	};
	//Default values for all of the parameters (if they have one).
	private static final String DEFAULT_DESCRIPTION  = "";
	/**
	 * This default is used only when db2port is absent. The value is passed as a string to the
	 * connection and to the TPCDBPORT property.
	 */
	private static final String DEFAULT_DB2_PORT    = "50000";
	/**
	 * The default DB2 database name. It is used for the connection and for the TPCDBNAME property.
	 */
	private static final String DEFAULT_DB2_DATABASE_NAME  = "TPCDB";
	//TPC hardcoded default.
	private static final String DEFAULT_TPC_PORT     = "9550";
	//The default is override on ALL SRG.
	private static final String DEFAULT_TPC_SRG_NAME = ALL_SRG_FLAG;
	//The class name for use by logger.
	private static final String	CLASSNAME = 
        "TpcAdvancedDiscoveryCliCreateProfile";
	//Data fields
	//The user entered profile name.
	private String profileName;
	//The user entered DB2 server address.
	private String db2Server;
	//The user entered DB2 user Id.
	private String db2User;
	//The user entered DB2 password.
	private String db2Password;
	//The user entered TPC user Id.
	private String tpcUser;
	//The user entered TPC password.
	private String tpcPassword;
	//The TPC server address read from the database.
	private String tpcServer;
	//The TPC port read from the database.
	private String tpcPort;
	//The user entered profile description
	private String profileDescription;
	//The user entered DB2 port.
	private String db2Port;
	//The user entered DB2 database name.
	private String db2DatabaseName;
	//The user entered TPC SRG name.
	private String tpcSrgName;
	//The user entered auto unlock flag.
	private boolean isAutoUnlock;
	//The user entered auto inventory flag.
	private boolean isAutoInventory;
    /**
     * Default constructor.
     */
    TpcAdvancedDiscoveryCliCreateProfile() {
    	//Call the base class
    	super(COMMAND_NAME, requiredParams, optionalParams);
    }
	/**
     * Create a new TPC advanced discovery profile.
     * 
     * @return An integer error code.
     */
    @Override
    int performAction() {
    	//Declare the method name variable
    	final String METHOD = 
                "performAction";
    	if (logger.isLoggable(Level.FINER)) {
    		logger.entering(CLASSNAME, METHOD);
    	}
    	//Read all of the parameters.
    	initializeParameters();
    	//Validate them.
    	int returnCode = validateParameters();
    	// Any nonzero code from validation is returned as is, and no profile is built or created.
    	if (returnCode != 0) {
    		if (logger.isLoggable(Level.FINER)) {
            	logger.exiting(CLASSNAME, METHOD, returnCode);
           }
    	   return returnCode;
    	}
    	//Obtain discovery box attributes
    	BasicDiscoveryModuleAttributes basicDiscoveryModuleAttributes =
    		createBasicDiscoveryModuleAttributes();
    	// A null result means an exception was thrown while the protocol properties were being
    	// built. The error has already been logged, so only the generic message is printed here.
    	if (basicDiscoveryModuleAttributes == null) {
    		//If null is returned, an error has occurred.
    		errPrintMessage(TPC_ADVANCED_PROFILE_GENERIC_FAILURE);
    		if (logger.isLoggable(Level.FINER)) {
            	logger.exiting(CLASSNAME, METHOD, 
                    125);
           }
    	   return 125;
    	}
    	//Create an array of BasicDiscoveryModuleAttributes
    	BasicDiscoveryModuleAttributes[] basicDiscoveryModuleAttributesArray = 
    		{ basicDiscoveryModuleAttributes };
    	//Create a new discovery profile
    	BasicDiscoveryProfile basicDiscoveryProfile = 
    		new BasicDiscoveryProfile(profileName, profileDescription, 
    				null, basicDiscoveryModuleAttributesArray);
    	//Set the profile resource types.
    	basicDiscoveryProfile.setResourceTypes(DynamicPage.PROFILE_TYPES);
    	//Call the service to create the profile.
    	Activator.getBasicDiscoveryProfileService().create(basicDiscoveryProfile);
    	if (logger.isLoggable(Level.FINER)) {
        	logger.exiting(CLASSNAME, METHOD, 
                0);
       }
    	return 0;
    }	 
    /**
     * Validate the passed in parameters. Outputs an error message to the 
     * stderr stream if any of them fail validation.
     * 
     * @return An integer error code.
     */
    private int validateParameters() {
    	//Save the method name
    	final String METHOD_NAME = 
                "validateParameters";
    	//Entering debug statement.
    	if (logger.isLoggable(Level.FINER)) {
    		logger.entering(CLASSNAME, METHOD_NAME);
    	}
    	// The order matters. validateDBServer fills tpcServer and tpcPort, which validateTPCServer
    	// needs. All of the later checks stop at the first nonzero code.
    	int returnCode;
    	//Validate that the db2 server is a valid server (or at least points to one)
    	//Note as a side effect, this gets the TPC Server and port.
    	returnCode = validateDBServer();
    	if (returnCode != 0) {
    		if (logger.isLoggable(Level.FINER)) {
            	logger.exiting(CLASSNAME, METHOD_NAME, returnCode);
           }
    	   return returnCode;
    	}
	    //Validate that the TPC server is valid.
    	returnCode = validateTPCServer();
	    if (returnCode != 0) {
	    	if (logger.isLoggable(Level.FINER)) {
	        	logger.exiting(CLASSNAME, METHOD_NAME, returnCode);
	       }
	       return returnCode;
	    }
    	//Validated the SRG name
	    returnCode = validateSRG();
	    if (returnCode != 0) {
	    	if (logger.isLoggable(Level.FINER)) {
	        	logger.exiting(CLASSNAME, METHOD_NAME, returnCode);
	       }
	       return returnCode;
	    }
	    //Validate that auto inventory and auto unlock are set correctly
	    returnCode = validateUnlockAndInventoryFlags();
	    if (returnCode != 0) {
	    	if (logger.isLoggable(Level.FINER)) {
	        	logger.exiting(CLASSNAME, METHOD_NAME, returnCode);
	       }
	       return returnCode;
	    }
    	if (logger.isLoggable(Level.FINER)) {
        	logger.exiting(CLASSNAME, METHOD_NAME, 0);
       }
    	return 0;
    }
	private int validateUnlockAndInventoryFlags() {
		//Save the method name
		final String METHOD_NAME = 
                "validateUnlockAndInventoryFlags";
		//Entering method.
		if (logger.isLoggable(Level.FINER)) {
        	logger.entering(CLASSNAME, METHOD_NAME);
       }
		//Check to see if auto inventory is set, but not auto unlock (which is an error)
		if ((isAutoInventory == true) && (isAutoUnlock == false)) {
			errPrintMessage(CANNOT_INVENTORY_WITHOUT_UNLOCK);
			logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, 
					"Auto inventory collection was set witout auto unlock.");
			if (logger.isLoggable(Level.FINER)) {
	        	logger.exiting(CLASSNAME, METHOD_NAME, 1);
	       }
	       return 1;
		}
		if (logger.isLoggable(Level.FINER)) {
        	logger.exiting(CLASSNAME, METHOD_NAME, 0);
       }
		return 0;
	}
	private int validateSRG() {
		//Save the method name
		final String METHOD_NAME = 
                "validateSRG";
	    //Entering method.
		if (logger.isLoggable(Level.FINER)) {
        	logger.entering(CLASSNAME, METHOD_NAME);
       }
		// With the default "*ALL", no database lookup is done, and
		// createBasicDiscoveryModuleAttributes leaves out the TPCSRGNAME property.
		if (tpcSrgName.equals(ALL_SRG_FLAG)) {
			//If we are targeting all SRGs, then any SRG name is equivalent.
			if (logger.isLoggable(Level.FINER)) {
	        	logger.exiting(CLASSNAME, METHOD_NAME, 0);
	       }
		   return 0;
		}
		//Keep a list of valid SRG names.
		ArrayList<String> queriedSRGs = new ArrayList<String>();
		//We need to connect to the database.
		Connection connection = getConnection();
		if (connection == null) {
			if (logger.isLoggable(Level.FINER)) {
	        	logger.exiting(CLASSNAME, METHOD_NAME, 
                    125);
	       }
	       return 125;
		}
		ResultSet resultSet    = null;
		Statement statement    = null;
	   try {
		   // The SRG name is matched exactly and is case sensitive. Every name read is kept so the
		   // error message can list the valid choices.
		   String query = "SELECT NAME FROM TPCREPORT.TPC_GROUP where GROUP_TYPE='StorageResourceGroup'";
		   statement = connection.createStatement();
		   resultSet = statement.executeQuery(query);
		   if (resultSet != null) {
			   //Look through all the results to see if the requested SRG is among them.
			   while (resultSet.next()) {
				   String queriedSRG = resultSet.getString("NAME");
				   //Does the queried entry match our requested one?
				   if (queriedSRG.equals(tpcSrgName)) {
					   if (logger.isLoggable(Level.FINER)) {
				        	logger.exiting(CLASSNAME, METHOD_NAME, 0);
				       }
				       // Returning from inside the try still runs the finally block, so the
				       // connection is closed on this path too.
				       return 0;
				   }
				   //We store all valid names in case an error occurs.
				   queriedSRGs.add(queriedSRG);
			   }
		   }
	   }	   
	   catch (SQLException se) {
		   //Unlikely, but the SQL throws an arg
		 //Note we return here, not break.
		   logger.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, 
					"Caught exception while validating SRG.", se);
		   errPrintMessage(SRG_GENERIC_PROBLEM);
		   if (logger.isLoggable(Level.FINER)) {
	        	logger.exiting(CLASSNAME, METHOD_NAME, 
                    125);
	       }
	       return 125;
	   }
	   finally {
		   //Close as much as we can.
		   try {
			   // A failure while closing the statement skips the closes that follow it, because
			   // all three share one catch.
			   if (statement != null) {
				   statement.close();
			   } 
			   if (resultSet != null) {
				   resultSet.close();
			   }
			   if (connection != null) {
				   connection.close();
			   }
			   }
			   catch (SQLException se) {
				   //There is really not much we can do here, so put out a flag.
				   logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, 
							"SQL exception wile closing database connection objects while " +
							"validating the database server.", se);
			   }
	   }
	   //If we made it this far, this means the SRG was invalid, so flag error.
	   logger.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "Invalid SRG specified.");
	   // This is reached only when the query returned no matching name. If there were no SRGs at
	   // all, the printed list is "[]".
	   errPrintFormattedMessage(INVALID_SRG, new String[] {queriedSRGs.toString()});
	   if (logger.isLoggable(Level.FINER)) {
        	logger.exiting(CLASSNAME, METHOD_NAME, 125);
       }
       return 125;
	}
	private BasicDiscoveryModuleAttributes createBasicDiscoveryModuleAttributes() {
		//Save the method name
		final String METHOD_NAME = 
                "createBasicDiscoveryModuleAttributes";
	    //Entering method.
		if (logger.isLoggable(Level.FINER)) {
        	logger.entering(CLASSNAME, METHOD_NAME);
       }
		//Create the BasicDiscoveryModuleAttributes with the module class
        //file for TPC computers.
        BasicDiscoveryModuleAttributes basicDiscoveryModuleAttributes =
            new BasicDiscoveryModuleAttributes(MODULE_CLASS);
        //Set the component and resource types.
        basicDiscoveryModuleAttributes.setSelectedManageableComponentTypes(
        		COMPONENT_TYPES);
        basicDiscoveryModuleAttributes.setSelectedResourceTypes(RESOURCE_TYPES);
        //Create a discovery protocol object.
        DiscoveryProtocol protocol = new DiscoveryProtocol(
                TPCAdvDiscoveryUIConstants.TPCADV_SERVER_PROTOCOL_CLASS);
        //Add the protocol to the basic discovery module attributes
        basicDiscoveryModuleAttributes.addSelectedProtocol( protocol );
        //Any failure while building the properties yields null.
        try {
        	// Set properties for TPC protocol.
        	Property db2ServerProperty = 
        		new Property(DynamicPage.PROPERTY_TPC_DB_ADDRESS,db2Server,1);
	        protocol.addProperty(db2ServerProperty);
	        Property db2DatabaseNameProperty = 
        		new Property(DynamicPage.PROPERTY_TPC_DB_NAME,db2DatabaseName,1);
	        protocol.addProperty(db2DatabaseNameProperty);
	        Property db2PortProperty = 
	    		new Property(DynamicPage.PROPERTY_TPC_DB_PORT,db2Port,1);
	        protocol.addProperty(db2PortProperty);
	        Property db2UserProperty = 
	    		new Property(DynamicPage.PROPERTY_TPC_DB_UID,db2User,1);
	        protocol.addProperty(db2UserProperty);
	        //TPC specific
	        Property tpcServerIPProperty = 
	    		new Property(DynamicPage.PROPERTY_TPC_SERVER_ADDRESS,tpcServer,1);
	        protocol.addProperty(tpcServerIPProperty);
	        Property tpcServerPortProperty = 
	    		new Property(DynamicPage.PROPERTY_TPC_SERVER_PORT,tpcPort,1);
	        protocol.addProperty(tpcServerPortProperty);
	        Property tpcUserIDProperty = 
	    		new Property(DynamicPage.PROPERTY_TPC_SERVER_USER_ID,tpcUser,1);
	        protocol.addProperty(tpcUserIDProperty);
	        //If the srg name is not the "all SRG" flag (note defined and set above)
	        if (!tpcSrgName.equals(ALL_SRG_FLAG)) {
		        Property tpcSrgNameProperty = 
		    		new Property(DynamicPage.PROPERTY_TPC_SRG_NAME,tpcSrgName,1);
		        protocol.addProperty(tpcSrgNameProperty);
	        }
	        //The server address is also added as an IPv4 address list.
	        String[] ipAddressArray = {tpcServer};
	        Property ipAddressProperty = 
	    		new Property("IPv4Address",ipAddressArray,20);
	        protocol.addProperty(ipAddressProperty);
	        //Add the auto unlock property (if required)
	        if (isAutoUnlock == true) {
	        	// This registers an auth registry under the profile name and an identity for
	        	// tpcUser. The returned identity id, not the password, is what gets stored in the
	        	// AutoUnlock property. Any failure in these calls is caught below and turns the
	        	// whole result into null.
	        	ICTS ctsService = Activator.getCTSService();
	        	String registryID = ctsService.addAuthRegistry( profileName , tpcPassword.toCharArray() , 
	        	"1.3.18.0.2.33.9-caseIgnore" );
	        	PasswordCredential credential = new PasswordCredential( tpcPassword.toCharArray() );
	        	String targetIdentityId = ctsService.addIdentity( tpcUser , credential , registryID );
	        	Property autoUnlockProperty = new Property("AutoUnlock", 
	        			targetIdentityId, 1);
	        	// AutoUnlock and AutoInventory are attached to the module attributes, not to the
	        	// protocol like the connection properties above.
	        	basicDiscoveryModuleAttributes.addProperty(autoUnlockProperty);
	        }
	        //Add the auto inventory property (if required)
	        if (isAutoInventory == true) {
	        	Property autoInventoryProperty = new Property("AutoInventory", 
	    			INVENTORY_PROFILE_DATA, 20);
	        	basicDiscoveryModuleAttributes.addProperty(autoInventoryProperty);
	        }
        }
        //Catch the exception from Property
        catch (Exception e) {
            logger.logp(Level.SEVERE, CLASSNAME, METHOD_NAME,
                "An exception was caught while creating BasicDiscoveryModuleAttributes.", e);
            if (logger.isLoggable(Level.FINER)) {
            	logger.exiting(CLASSNAME, METHOD_NAME, null);
           }
            return null;
        }
        //Exiting debug statement
        if (logger.isLoggable(Level.FINER)) {
        	logger.exiting(CLASSNAME, METHOD_NAME, 
                    basicDiscoveryModuleAttributes);
       }
        return basicDiscoveryModuleAttributes;
	}
	private int validateTPCServer() {
		//Save the method name
		final String METHOD_NAME = 
                "validateTPCServer";
		//Entering method.
		if (logger.isLoggable(Level.FINER)) {
        	logger.entering(CLASSNAME, METHOD_NAME);
       }
		// tpcServer stays null when the Device Server query returned no rows, because
		// initializeParameters clears it before validation runs.
		if (tpcServer == null) {
			//If the database returned null above, then no TPC server is attached.
			logger.logp(Level.SEVERE, CLASSNAME, METHOD_NAME,
			"The TPC server adddress was not retrieved from the database.");    
			errPrintMessage(TPC_NO_SERVER);
			if (logger.isLoggable(Level.FINER)) {
	        	logger.exiting(CLASSNAME, METHOD_NAME, 
                    125);
	       }
	       return 125;
		}
		//We need to get a handle on the TPC service.
	    try {
	    	// tpcPort is either the PORT_NUMBER from the database or "9550" when no row supplied
	    	// one. Example: "tpchost:9550".
	    	String serverAndPort = tpcServer +":"+ tpcPort;
	    	// Getting a proxy is the only check made on the TPC server and credentials; no other
	    	// call is made on the proxy.
	    	IDiskManagerService diskProxy = TpcInit.getDiskProxy(tpcUser, tpcPassword, serverAndPort);      
          if (diskProxy == null) {
        	logger.logp(Level.SEVERE, CLASSNAME, METHOD_NAME,
				"Can't get TPC Proxy, return."); 
        	errPrintMessage(TPC_GENERIC_PROBLEM);
        	if (logger.isLoggable(Level.FINER)) {
            	logger.exiting(CLASSNAME, METHOD_NAME, 
                    125);
            }
            return 125;
          }
	    }
	    //Catch the TPC Remote Exception 
	    catch (TPCRemoteException e) {
	    	//Log it
	    	logger.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, 
					"Exception while communicating with the TPC server.", e); 
	    	errPrintMessage(TPC_GENERIC_PROBLEM);
	    	if (logger.isLoggable(Level.FINER)) {
	        	logger.exiting(CLASSNAME, METHOD_NAME, 
                    125);
	       }
	       return 125;
	    }
		if (logger.isLoggable(Level.FINER)) {
        	logger.exiting(CLASSNAME, METHOD_NAME, 0);
		}
		return 0;
	}
	private int validateDBServer() {
		// Save the method name
		final String METHOD_NAME = 
                "validateDBServer";
	    // Entering method.
		if (logger.isLoggable(Level.FINER)) {
        	logger.entering(CLASSNAME, METHOD_NAME);
		}
		Connection connection = getConnection();
		if (connection == null) {
			if (logger.isLoggable(Level.FINER)) {
	        	logger.exiting(CLASSNAME, METHOD_NAME, 
                    125);
	       }
	       return 125;
		}
		ResultSet resultSet    = null;
		Statement statement    = null;
	   // If the query fails, tpcServer keeps whatever value it had before, but code 125 is
	   // returned either way.
	   try {
		   //If more than one device server is listed, the last one is used.
		   String query =
			   "SELECT SERVER_NAME, PORT_NUMBER FROM TPCREPORT.TPC_SERVER WHERE SERVER_TYPE = 'Device Server'";
		   statement = connection.createStatement();
		   resultSet = statement.executeQuery(query);
		   // Each row overwrites the previous one, so the last Device Server row wins. Zero rows
		   // leave tpcServer null and tpcPort at its default, and 0 is still returned here. The
		   // missing server is caught later by validateTPCServer.
		   while (resultSet.next()) {
			   tpcServer = resultSet.getString("SERVER_NAME");
			   tpcPort = resultSet.getString("PORT_NUMBER");
			   if (logger.isLoggable(Level.INFO)) {
				   logger.logp(Level.INFO, CLASSNAME, METHOD_NAME ,
						   "TPC server is being set to: "+ tpcServer);
				   logger.logp(Level.INFO, CLASSNAME, METHOD_NAME ,
						   "TPC port is being set to: "+ tpcPort);   
			   }
		   }
	   }	   
	   catch (SQLException se) {
		   // Unlikely, but the SQL throws an arg
		   logger.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, 
					"Caught exception while validating database server.", se);
		   errPrintMessage(DATABASE_GENERIC_PROBLEM);
		   if (logger.isLoggable(Level.FINER)) {
	        	logger.exiting(CLASSNAME, METHOD_NAME, 
                    125);
	       }
	       return 125;
	   }
	   finally {
		   //Close as much as we can.
		   try {
			   // A failure while closing the statement skips the closes that follow it, because
			   // all three share one catch.
			   if (statement != null) {
				   statement.close();
			   } 
			   if (resultSet != null) {
				   resultSet.close();
			   }
			   if (connection != null) {
				   connection.close();
			   }
			   }
			   catch (SQLException se) {
				   // There is really not much we can do here, so put out a flag.
				   logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, 
							"SQL exception wile closing database connection objects while " +
							"validating the database server.", se);
			   }
	   }
		  if (logger.isLoggable(Level.FINER)) {
	        	logger.exiting(CLASSNAME, METHOD_NAME, 
                    0);
	      }
	      return 0;
	}
    /**
     * Initialize all of the data fields from command line parameters
     */
    private void initializeParameters() {
    	//Save the method name
    	final String METHOD_NAME = 
                "initializeParameters";
    	//Entering debug statement.
    	if (logger.isLoggable(Level.FINER)) {
    		logger.entering(CLASSNAME, METHOD_NAME);
    	}
    	//Get all of the required arguments
	    profileName = 
            getArgument(CMD_PARAM_NAME);
	    db2Server = 
            getArgument(CMD_PARAM_DB2_SERVER);
	    db2User = 
        	getArgument(CMD_PARAM_DB2_USER);
	    db2Password = 
        	getArgument(CMD_PARAM_DB2_PASSWORD);
	    tpcUser = 
        	getArgument(CMD_PARAM_TPC_USER);
	    tpcPassword =
	    	getArgument(CMD_PARAM_TPC_PASSWORD);
	    //We will get these from the DB, so we make sure they get set.
	    tpcServer = null;
	    tpcPort = DEFAULT_TPC_PORT;
	    //Get the rest of the arguments
	    profileDescription =
	    	getArgument(CMD_PARAM_DESC);
	    db2Port = 
            getArgument(CMD_PARAM_DB2_PORT);
	    db2DatabaseName = 
            getArgument(CMD_PARAM_DB2_DB_NAME);
	    tpcSrgName = 
            getArgument(CMD_PARAM_TPC_SRG_NAME);
	    // These flags are only checked against each other later, in
	    // validateUnlockAndInventoryFlags.
	    isAutoUnlock = isSet(CMD_PARAM_AUTO_UNLOCK);
	    isAutoInventory = isSet(CMD_PARAM_AUTO_INVENTORY);
	    //Load default values if the arguements have not been passed.
	    if (profileDescription == null) {
	    	profileDescription = DEFAULT_DESCRIPTION;
	    }
	    if (db2Port == null) {
	    	db2Port = DEFAULT_DB2_PORT;
	    }
	    if (db2DatabaseName == null) {
	    	db2DatabaseName = DEFAULT_DB2_DATABASE_NAME;
	    }
	    // An absent srgname means all SRGs, which skips SRG validation.
	    if (tpcSrgName == null) {
	    	tpcSrgName = DEFAULT_TPC_SRG_NAME;
	    }
	    //Print out the list of parsed parameters.
	    if (logger.isLoggable(Level.FINEST)) {
	    	logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, 
	    			"Profile name: " + profileName);
	    	logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, 
	    			"DB2 Server: " + db2Server);
	    	logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, 
	    			"DB2 User: " + db2User);
	    	logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, 
	    			"DB2 Port: " + db2Port);
	    	logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, 
	    			"DB2 Table Name: " + db2DatabaseName);
	    	logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, 
	    			"TPC User: " + tpcUser);
	    	logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, 
	    			"TPC SRG Name: " + tpcSrgName);
	    	logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, 
	    			"Auto unlock: " + isAutoUnlock);
	    	logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, 
	    			"Auto inventory: " + isAutoInventory);
	    }
	    //Exiting debug statement.
    	if (logger.isLoggable(Level.FINER)) {
    		logger.exiting(CLASSNAME, METHOD_NAME);
    	}
    }
    /**
     * This method connects to the IBM TPC database.
     * 
     * @return Connection 
     * 		the database connection, or null if none could be obtained.
     */
    private Connection getConnection() {
    	//Save the method name
    	final String METHOD_NAME = "getConnection";
		if (logger.isLoggable(Level.FINER))
		{
			logger.entering(CLASSNAME, METHOD_NAME);
		}
		DBConnection db = new DBConnection();
		Connection conn = null;
		try {
			conn = db.getConnection(db2Server, db2Port, db2DatabaseName, db2User, db2Password);
		} catch (SQLException e) {
			// The SQLException is sorted into a user message by its cause or message text. A
			// refused connection or an unknown host points to the address, the database-access
			// text points to the database name, and anything else is reported as bad credentials.
			// A null message would throw here, because the right side of the || is evaluated when
			// the cause is not a ConnectException.
			if (e.getCause() instanceof ConnectException || e.getMessage().contains("unknown host")) {
					errPrintFormattedMessage(DATABASE_BAD_ADDRESS, new String[] {db2Server});
					logger.logp(Level.SEVERE, CLASSNAME, METHOD_NAME , "Bad databse address: "+ db2Server, e);
				}
				else if (e.getMessage().contains("An attempt was made to access a database")) {
					errPrintFormattedMessage(DATABASE_BAD_NAME, new String[] {db2DatabaseName});
					logger.logp(Level.SEVERE, CLASSNAME, METHOD_NAME , "Bad database name: "+ db2DatabaseName, e);
				}
				else {
					errPrintMessage(DATABASE_BAD_USERID_PASSWORD);
					logger.logp(Level.SEVERE, CLASSNAME, METHOD_NAME , "Incorrect userid/password", e);
				}
			}
		catch (Exception e) {
			errPrintMessage(DATABASE_GENERIC_PROBLEM);			
				logger.logp(Level.SEVERE, CLASSNAME, METHOD_NAME , 
						"Exception caught while connecting to the database", e);
		}
		// A null connection is reported to callers only through the return value. Each caller maps
		// it to code 125 without printing a second message.
		if (null == conn) 
		{
			String reason = 
                "Unable to obtain connection to this database: "
				+ db2Server + ":" + db2Port + "/" + db2DatabaseName;
			logger.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, reason );
		}
		//Exiting method.
		if (logger.isLoggable(Level.FINER))
		{
			logger.exiting(CLASSNAME, METHOD_NAME, conn);
		}
		return conn;
	}
}
