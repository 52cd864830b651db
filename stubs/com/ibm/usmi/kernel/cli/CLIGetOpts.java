/*
 * Stand-in for the host's CLI option parser. It hands on to commons-cli. An option spec names
 * the option's names separated by "|" (one character: short name, longer: long name; "?" counts
 * as a short name) and ends in "=" when the option takes a value: "n|name=" is -n or --name with
 * a value, "help" is the flag --help, "h|?" the flags -h and -?.
 */
package com.ibm.usmi.kernel.cli;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.MissingArgumentException;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

public class CLIGetOpts {

	/** The commons-cli options that each spec stands for, one for each of its names. */
	private final Map<String, Option[]> aliasesBySpec = new LinkedHashMap<String, Option[]>();
	private final Options options = new Options();
	private CommandLine commandLine;

	public CLIGetOpts(String[] usage) {
		for (String spec : usage) {
			boolean hasArg = spec.endsWith("=");
			String[] names = (hasArg ? spec.substring(0, spec.length() - 1) : spec).split("\\|");
			Option[] aliases = new Option[names.length];
			for (int i = 0; i < names.length; i++) {
				aliases[i] = Option.builder(names[i].length() == 1 ? names[i] : null)
						.longOpt(names[i].length() == 1 ? null : names[i]).hasArg(hasArg).build();
				options.addOption(aliases[i]);
			}
			aliasesBySpec.put(spec, aliases);
		}
	}

	public void parseCommandLine(String[] args)
			throws CLIInvalidArgumentException, CLINoValueGivenToOptionException {
		try {
			commandLine = new DefaultParser().parse(options, args);
		} catch (MissingArgumentException e) {
			throw new CLINoValueGivenToOptionException("The option " + optionName(e.getOption())
					+ " needs a value.");
		} catch (ParseException e) {
			throw new CLIInvalidArgumentException(e.getMessage());
		}
		if (!commandLine.getArgList().isEmpty()) {
			throw new CLIInvalidArgumentException("Unrecognized argument: " + commandLine.getArgList().get(0));
		}
	}

	/** Whether any name of the spec's option was given. */
	public boolean argumentGiven(String spec) throws CLIOptionNotInUsageException {
		return given(spec) != null;
	}

	/** The value given to the spec's option. */
	public String argumentValue(String spec)
			throws CLIOptionNotInUsageException, CLIOptionNotSpecifiedInArgvException {
		Option option = given(spec);
		if (option == null) {
			throw new CLIOptionNotSpecifiedInArgvException("The option " + spec + " was not given.");
		}
		return commandLine.getOptionValue(option);
	}

	private Option given(String spec) throws CLIOptionNotInUsageException {
		Option[] aliases = aliasesBySpec.get(spec);
		if (aliases == null) {
			throw new CLIOptionNotInUsageException("The option " + spec + " is not in the usage.");
		}
		for (Option alias : aliases) {
			if (commandLine != null && commandLine.hasOption(alias)) {
				return alias;
			}
		}
		return null;
	}

	private static String optionName(Option option) {
		return option.getOpt() != null ? "-" + option.getOpt() : "--" + option.getLongOpt();
	}
}
