/*
 * Stand-in for the host's CLI bundle loader: it loads one of the host's CLI bundles for a locale
 * and tells whether that locale is one the bundle supports. For a locale it does not support it
 * warns on the given writer and falls back to English.
 */
package com.ibm.usmi.kernel.cli;

import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public class ResourceBundleLoader {

	private final Locale locale;
	private final boolean localeValid;

	ResourceBundleLoader(Locale requested, String bundleName, PrintWriter stderr) {
		Locale wanted = requested == null ? Locale.getDefault() : requested;
		ResourceBundle found = ResourceBundle.getBundle(bundleName, wanted,
				ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES));
		// The base bundle is written in English, so English is supported along with every
		// language that has a bundle of its own.
		String language = found.getLocale().getLanguage();
		localeValid = wanted.getLanguage().equals(language.length() == 0 ? "en" : language);
		if (localeValid) {
			locale = wanted;
		} else {
			locale = Locale.ENGLISH;
			stderr.println(MessageFormat.format(found.getString("LOCALE_NOT_SUPPORTED"), wanted));
		}
	}

	public boolean isLocaleValid() {
		return localeValid;
	}

	/** The requested locale when it is supported, English otherwise. */
	public Locale getLocale() {
		return locale;
	}
}
