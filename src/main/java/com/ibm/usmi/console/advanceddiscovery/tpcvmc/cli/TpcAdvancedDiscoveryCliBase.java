package com.ibm.usmi.console.advanceddiscovery.tpcvmc.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIInvalidArgumentException;
import com.ibm.usmi.kernel.cli.CLINoValueGivenToOptionException;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;

import static com.ibm.usmi.console.advanceddiscovery.tpcvmc.cli.nls.TpcAdvancedDiscoveryCliMessageKeys.*;

import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
/**
 * This class Advanced Discovery CLI Base class.
 * 
 */
abstract class TpcAdvancedDiscoveryCliBase implements TpcAdvancedDiscoveryCliParams {

	/**
	 * Doubles as the key part of the usage, option and manpage resource entries, so it must match
	 * the bundle keys.
	 */
	static final String CMD_MK_TPC_ADV_DISC = "mktpcadvdisc";

	private Locale locale = null;
	private String commandName = null;
	private CLIGetOpts parser = null;

	private String[] allParams = null;
	/**
	 * Help and language options are accepted by every command and are parsed ahead of the
	 * command's own options.
	 */
	private String[] commonParams = {CMD_PARAM_HELP, CMD_PARAM_HELP_EXT, CMD_PARAM_LANGUAGE};
	private String[] requiredParams = null;
	
	PrintWriter stdoutWriter = null;
	PrintWriter stderrWriter = null;

	private ResourceBundle nlsResourceBundle = null;

	private static final String TPC_ADVANCED_CLI_RESOURCE_BUNDLE = "com.ibm.usmi.console.advanceddiscovery.tpcvmc.cli.nls.TpcAdvancedDiscoveryCliMessages";
	private static final String COMMON_CLI_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLICommon"; 

	/**
	 * @param commandName Command name
	 * @param requiredParams Set of required parameters
	 * @param optionalParams Set of optional parameters
	 */
	TpcAdvancedDiscoveryCliBase(String commandName, String[] requiredParams, String[] optionalParams) {
		this.commandName = commandName;
		this.requiredParams = requiredParams;

		// valid accepted params
		List<String> allParamsList = new ArrayList<String>();
		allParamsList.addAll(Arrays.asList(commonParams));
		// requiredParams must not be null: it is added without a check here and iterated again in
		// checkForRequiredParms.
		allParamsList.addAll(Arrays.asList(requiredParams));
		if(optionalParams != null) {
			allParamsList.addAll(Arrays.asList(optionalParams));
		}
		allParams = allParamsList.toArray(new String[0]);
	}

	
	/**
	 * Starting point for all getOpts based commands. Initializes data structures, parses arguments and checks for required
	 *    command line parameters, and calls performAction to let subclass finish work.
	 * @param locale Locale
	 * @param args Arguments
	 * @param out Output writer
	 * @param err Error writer
	 * @param stdin STDIN reader
	 * @return Return code
	 */
	final int execute(Locale locale, String[] args, Writer out, Writer err, Reader stdin) {
		// Return codes used are 0 success, 1 usage error, 27 invalid argument and 125 command
		// failed.
		int rc = 0;

		// Must run first, because every message printed below needs the writers and the locale.
		init(locale, out, err);	

		// now parse
		rc = parse(args);
		if(rc != 0) {
			return rc;
		}

		// help case
		if(isHelp()) {
			// A help request ends the command successfully before required options are checked, so
			// help works without them.
			return 0;
		}

		// check for required arguments
		rc = checkForRequiredParms();
		if(rc != 0) {
			return rc;
		}

		rc = performAction();
		// Only 0, 1 and 125 get an extra message; any other code from performAction is returned
		// with no output.
		if(rc == 1) {
			// remind user how to get usage info
			outPrintln(getUsage());
		}

		else if(rc == 125) {
			errPrintMessage(CLI_COMMAND_FAILED);
		}

		else if(rc == 0) {
			outPrintMessage(CLI_COMMAND_SUCCESS);
		}

		return rc;
	}

	/**
	 * Subclasses must return one of the codes that execute interprets.
	 */
	abstract int performAction();

	/**
	 * Reads a string from the message resource bundle for the key.
	 * @param key Key to read from resource bundle
	 * @return String for key
	 */
	String getMessage(String key) {
		String returnString = null;

		try {
			// The bundle loads lazily on first use and is then cached, so the locale has to be
			// settled before the first message.
			if(nlsResourceBundle == null) {
				if(locale == null) {
					nlsResourceBundle = ResourceBundle.getBundle(TPC_ADVANCED_CLI_RESOURCE_BUNDLE);
				} else {
					nlsResourceBundle = ResourceBundle.getBundle(TPC_ADVANCED_CLI_RESOURCE_BUNDLE, locale);
				}
			}

			returnString = nlsResourceBundle.getString(key);
		} catch (MissingResourceException e) {
			// A missing key returns null, and println then prints "null" rather than throwing.
			e.printStackTrace(stderrWriter);
		}
		return returnString;
	}

	/**
	 * Writes a line of text to the stdout writer.
	 * @param string String to write
	 */
	void outPrintln(String string) {
		stdoutWriter.println(string);
		stdoutWriter.flush();
	}

	/**
	 * Writes a line of text to the stderr writer.
	 * @param string String to write
	 */
	void errPrintln(String string) {
		stderrWriter.println(string);
		stderrWriter.flush();
	}

	/**
	 * Prints a line of text to the stdout writer
	 * @param key Key to output
	 */
	void outPrintMessage(String key) {
		outPrintln(getMessage(key));
	}

	/**
	 * Prints a line of text to the stdout writer
	 * @param key Key to output
	 * @param args Arguments for format
	 */
	void outPrintFormattedMessage(String key, Object[] args) {
		outPrintln(getFormattedMessage(key, args));
	}

	/**
	 * Prints a line of text to the stderr writer
	 * @param key Key to output
	 */
	void errPrintMessage(String key) {
		errPrintln(getMessage(key));
	}

	/**
	 * Prints a line of text to the stderr writer
	 * @param key Key to output
	 * @param args Arguments for format
	 */
	void errPrintFormattedMessage(String key, Object[] args) {
		errPrintln(getFormattedMessage(key, args));
	}

	/**
	 * Determine if option was set on command line.
	 * @param param Parameter to read
	 * @return whether parameter was set--true if so
	 */
	boolean isSet(String param) {
		boolean isSet = false;

		try {
			if(parser.argumentGiven(param)) {
				isSet = true;
			}

		} catch (CLIOptionNotInUsageException e) {
			isSet = false;
		}

		return isSet;
	}

	/**
	 * Read String argument from command line.
	 * @param argName Name of the argument
	 * @return String of parameter, or null if not set.
	 */
	String getArgument(String argName) {
		String argValue = null;

		try {
			if(parser.argumentGiven(argName)) {
				argValue = parser.argumentValue(argName);
			}

		} catch (CLIOptionNotInUsageException e) {
			argValue = null;
		} catch (CLIOptionNotSpecifiedInArgvException e) {
			argValue = null;
		}

		return argValue;
	}
	
	/**
	 * If the key is missing, the null pattern makes MessageFormat throw, unlike the plain message
	 * methods.
	 */
	private String getFormattedMessage(String key, Object[] args) {
		String returnValue = getMessage(key);
		// Placeholders are filled in like this: a pattern "Missing {0}" with args {"name"} gives
		// "Missing name".
		returnValue = new MessageFormat(returnValue, locale).format(args);
		return returnValue;
	}

	private String getUsage() {
		return getMessage("usage_" + commandName + "_header");
	}

	private String getShortHelp() {
		StringBuilder builder = new StringBuilder(1000);

		builder.append(getMessage("usage_" + commandName + "_header"));
		builder.append(getMessage("options_common_short"));
		builder.append(getMessage("options_" + commandName));

		return builder.toString();
	}

	private String getFullHelp() {
		StringBuilder builder = new StringBuilder(1000);

		builder.append(getMessage("manpage_" + commandName + "_header"));
		builder.append(getMessage("options_common_long"));
		builder.append(getMessage("options_" + commandName));
		builder.append(getMessage("manpage_" + commandName + "_trailer"));

		return builder.toString();
	}

	private void init(Locale locale, Writer out, Writer err) {
		this.stdoutWriter = new PrintWriter(out);
		this.stderrWriter = new PrintWriter(err);
		// validateLocale may print to stderrWriter, so the writers must exist before it runs.
		this.locale = validateLocale(locale);		// after writers are initialized
	}

	private Locale validateLocale(Locale locale) {
		ResourceBundleLoader bundle_resources = CommonUtilities.getResourceBundleLoader(locale, COMMON_CLI_RESOURCE_BUNDLE, stderrWriter);
		// An unsupported locale is replaced by the loader's fallback locale, and its warning is
		// flushed right away.
		if ( ! bundle_resources.isLocaleValid() ) {
			stderrWriter.flush();
			return bundle_resources.getLocale();
		}
		return locale;
	}

	private int parse(String[] args) {
		int rc = 0;
		parser = new CLIGetOpts(allParams);

		try {
			// Builds a new parser on every call from the combined option list.
			parser.parseCommandLine(args);
		} catch (CLIInvalidArgumentException e) {
			errPrintln(e.getLocalizedMessage());
			rc = 27;
		} catch (CLINoValueGivenToOptionException e) {
			errPrintln(e.getLocalizedMessage());
			rc = 1;
		} finally {
			// Runs only for the two caught exceptions; any other exception propagates without the
			// usage reminder.
			if(rc != 0) {
				// remind user how to get usage info
				errPrintln(getUsage());
			}
		}

		return rc;
	}

	private boolean isHelp() {
		// Short help is checked first, so if both forms are given only the short help is printed.
		if(isSet(CMD_PARAM_HELP)) {
			// short help and quit
			outPrintln(getShortHelp());
			return true;		
		} else if(isSet(CMD_PARAM_HELP_EXT)) {
			// full help and quit
			outPrintln(getFullHelp());
			return true;
		}

		return false;
	}

	// if a required argument wasn't given, report it and return rc 1
	private int checkForRequiredParms() {
		int rc = 0;
		boolean isMissingRequiredParam = false;

		// Every missing parameter gets its own message before the method returns, not just the
		// first one.
		for(String param : this.requiredParams) {
			if(!isSet(param)) {
				String newparm = getParameterForMessage(param);
				errPrintFormattedMessage(CLI_REQUIRE_PARM, new String[]{newparm});
				isMissingRequiredParam = true;
			}
		}

		if(isMissingRequiredParam) {
			// remind user how to get usage info
			errPrintln(getUsage());
			return 1;
		}

		return rc;
	}

	private String getParameterForMessage(String parm) {
		// The "=" marks an option that takes a value; removing it gives the name shown to the
		// user, for example "lang=" becomes "lang".
		if(parm.endsWith("=")) {
			//remove the "=" from the parameter.
			return parm.substring(0, parm.length() - 1);
		}
		return parm;
	}
}
