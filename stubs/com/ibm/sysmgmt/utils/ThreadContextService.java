/*
 * Stand-in for the host's thread context service: each thread may carry one context with the
 * caller's locale and named attributes. The console stand-in sets it for every request.
 */
package com.ibm.sysmgmt.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ThreadContextService {

	private static final ThreadLocal<ThreadContextService> CURRENT = new ThreadLocal<ThreadContextService>();

	private final Locale locale;
	private final Map<String, Object> attributes = new HashMap<String, Object>();

	public ThreadContextService(Locale locale) {
		this.locale = locale;
	}

	/** The context of the calling thread, or null when none is set. */
	public static ThreadContextService getCurrent() {
		return CURRENT.get();
	}

	/** Sets (or, with null, clears) the context of the calling thread. */
	public static void setCurrent(ThreadContextService context) {
		if (context == null) {
			CURRENT.remove();
		} else {
			CURRENT.set(context);
		}
	}

	public Locale getLocale() {
		return locale;
	}

	public Object getAttribute(String name) {
		return attributes.get(name);
	}

	public void setAttribute(String name, Object value) {
		attributes.put(name, value);
	}
}
