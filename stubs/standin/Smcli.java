/*
 * Stand-in for the host's CLI front end (smcli): it starts the host stand-in (Host), calls the
 * method of TpcAdvancedDiscoveryCli named by the first argument with the other arguments, the
 * default locale, writers on System.out and System.err and stdin, and exits with its return code.
 * The command's log goes to target/smcli.log, as the host's would go to its log file.
 */
package standin;

import com.ibm.usmi.console.advanceddiscovery.tpcvmc.cli.TpcAdvancedDiscoveryCli;

import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Locale;
import java.util.logging.FileHandler;
import java.util.logging.LogManager;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

public class Smcli {

	public static void main(String[] args) throws Exception {
		PrintWriter out = new PrintWriter(System.out);
		PrintWriter err = new PrintWriter(System.err);
		Method command;
		try {
			command = TpcAdvancedDiscoveryCli.class.getMethod(args.length == 0 ? "" : args[0], Locale.class,
					String[].class, String[].class, Writer.class, Writer.class, Reader.class);
		} catch (NoSuchMethodException e) {
			System.err.println("smcli: unknown command " + (args.length == 0 ? "(none given)" : args[0])
					+ "; try: smcli mktpcadvdisc --help");
			System.exit(1);
			return;
		}
		LogManager.getLogManager().reset();
		FileHandler log = new FileHandler("target/smcli.log");
		log.setFormatter(new SimpleFormatter());
		Logger.getLogger("").addHandler(log);
		Host host = Host.start(out);
		int rc;
		try {
			rc = (Integer) command.invoke(new TpcAdvancedDiscoveryCli(), Locale.getDefault(),
					Arrays.copyOfRange(args, 1, args.length), new String[0], out, err, new InputStreamReader(System.in));
		} finally {
			out.flush();
			err.flush();
			host.stop();
		}
		System.exit(rc);
	}
}
