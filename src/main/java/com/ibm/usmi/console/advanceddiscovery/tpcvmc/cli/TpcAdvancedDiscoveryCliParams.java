/*
 * Defines the option specifications of the V.mktpcadvdisc command as interface constants, which
 * any implementing class inherits along with ICLI. Names joined by '|' are aliases of one option,
 * and a trailing '=' marks an option that takes a value, so entries without it act as switches.
 */
package com.ibm.usmi.console.advanceddiscovery.tpcvmc.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.cli.ICLI;

/**
 * This interface represents the common command line parameters for V.mktpcadvdisc 
 */
@Copyright(
        "\n\n"+
        "Licensed Materials - Property of Northwind\n\n" +
        "(C) Copyright Northwind 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n"+
        "Northwind\n\n\n" )
public interface TpcAdvancedDiscoveryCliParams extends ICLI
{
    /**
     * Help can be asked for with these short aliases or with the separate long form below.
     */
    public static final String CMD_PARAM_HELP = "h|?";
    public static final String CMD_PARAM_HELP_EXT = "help";
    public static final String CMD_PARAM_LANGUAGE = "L|lang=";
        
    public static final String CMD_PARAM_NAME = "n|name=";
    public static final String CMD_PARAM_DESC = "d|description=";
    
    /**
     * The DB2 connection options have only a long name and no short alias.
     */
    public static final String CMD_PARAM_DB2_SERVER = "db2server=";
    public static final String CMD_PARAM_DB2_USER = "db2user=";
    public static final String CMD_PARAM_DB2_PASSWORD = "db2password=";
    public static final String CMD_PARAM_DB2_PORT = "db2port=";
    public static final String CMD_PARAM_DB2_DB_NAME = "db2databasename=";
    
    public static final String CMD_PARAM_TPC_USER = "tpcuser=";
    public static final String CMD_PARAM_TPC_PASSWORD = "tpcpassword=";
    public static final String CMD_PARAM_TPC_SRG_NAME = "srgname=";
    /**
     * These two are switches with no value, unlike the TPC credentials and srgname above.
     */
    public static final String CMD_PARAM_AUTO_UNLOCK = "autounlock";
    public static final String CMD_PARAM_AUTO_INVENTORY = "autoinventory";
}
