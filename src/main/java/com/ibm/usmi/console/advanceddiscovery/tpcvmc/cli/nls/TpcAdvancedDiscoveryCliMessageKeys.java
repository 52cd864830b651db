/*
 * Gathers the keys used to look up localized text for the V.mktpcadvdisc command: generic command
 * outcomes, usage and man page text, and error messages. Each key's string value is the same as
 * its constant name, so a lookup key reads exactly like its identifier in code.
 */
package com.ibm.usmi.console.advanceddiscovery.tpcvmc.cli.nls;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Holds all of the message keys related to the V.mktpcadvdisc command-line.
 */
@Copyright(
        "\n\n"+
        "Licensed Materials - Property of Northwind\n\n" +
        "(C) Copyright Northwind 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n"+
        "Northwind\n\n\n" )
public interface TpcAdvancedDiscoveryCliMessageKeys
{

    /**
     * These outcome keys carry no command name, unlike the usage and man page keys below.
     */
    public static final String CLI_REQUIRE_PARM = "CLI_REQUIRE_PARM";
    public static final String CLI_COMMAND_SUCCESS = "CLI_COMMAND_SUCCESS";
    public static final String CLI_COMMAND_FAILED = "CLI_COMMAND_FAILED";
    
    // V.mktpcadvdisc keys
    public static final String usage_mktpcadvdisc_header = "usage_mktpcadvdisc_header";
    public static final String options_mktpcadvdisc = "options_mktpcadvdisc";
    /**
     * The header and trailer keys frame the man page text.
     */
    public static final String manpage_mktpcadvdisc_header = "manpage_mktpcadvdisc_header";
    public static final String manpage_mktpcadvdisc_trailer = "manpage_mktpcadvdisc_trailer";
    
 // Error Messages
    public static final String  DATABASE_BAD_ADDRESS = "DATABASE_BAD_ADDRESS";
    /**
     * These database error keys cover the address, name and credentials that the DB2 options
     * supply.
     */
    public static final String  DATABASE_BAD_NAME = "DATABASE_BAD_NAME";
    public static final String  DATABASE_BAD_USERID_PASSWORD = "DATABASE_BAD_USERID_PASSWORD";
    public static final String  DATABASE_GENERIC_PROBLEM = "DATABASE_GENERIC_PROBLEM";
    /**
     * Names the case where inventory is requested without unlocking, which matches the
     * autoinventory and autounlock switches.
     */
    public static final String  CANNOT_INVENTORY_WITHOUT_UNLOCK = "CANNOT_INVENTORY_WITHOUT_UNLOCK";
    public static final String  INVALID_SRG = "INVALID_SRG";
    public static final String  SRG_GENERIC_PROBLEM = "SRG_GENERIC_PROBLEM";
    public static final String  TPC_NO_SERVER = "TPC_NO_SERVER";
    public static final String  TPC_GENERIC_PROBLEM = "TPC_GENERIC_PROBLEM";
    public static final String TPC_ADVANCED_PROFILE_GENERIC_FAILURE = "TPC_ADVANCED_PROFILE_GENERIC_FAILURE";
}
