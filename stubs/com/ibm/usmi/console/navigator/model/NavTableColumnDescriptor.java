/*
 * Stand-in for the host navigator's table column: the column id doubles as the key of its heading
 * in the bundle it names; a serialized column is the id in UTF-8.
 */
package com.ibm.usmi.console.navigator.model;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import com.ibm.sysmgmt.utils.ThreadContextService;

public class NavTableColumnDescriptor implements INavTableColumnDescriptor {

	private final String id;
	private final ClassLoader loader;
	private final String bundleName;

	public NavTableColumnDescriptor(String id, int width, ClassLoader loader, String bundleName) {
		this.id = id;
		this.loader = loader;
		this.bundleName = bundleName;
	}

	public NavTableColumnDescriptor(byte[] serialized, ClassLoader loader, String bundleName) {
		this(new String(serialized, StandardCharsets.UTF_8), 0, loader, bundleName);
	}

	public String getId() {
		return id;
	}

	/** The heading from the bundle, in the thread context's locale; the id when it has none. */
	public String getLabel() {
		ThreadContextService context = ThreadContextService.getCurrent();
		Locale locale = context == null ? Locale.getDefault() : context.getLocale();
		try {
			return ResourceBundle.getBundle(bundleName, locale, loader).getString(id);
		} catch (MissingResourceException e) {
			return id;
		}
	}

	public byte[] toByteArray() {
		return id.getBytes(StandardCharsets.UTF_8);
	}
}
