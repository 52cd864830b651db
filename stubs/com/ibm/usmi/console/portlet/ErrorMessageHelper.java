/*
 * Stand-in for the host portal's message helper: a request's messages are kept as one of its
 * attributes, for the message box to show.
 */
package com.ibm.usmi.console.portlet;

import java.util.ArrayList;
import java.util.List;

import javax.portlet.PortletRequest;

public final class ErrorMessageHelper {

	public static final String MESSAGES_ATTRIBUTE = ErrorMessageHelper.class.getName() + ".messages";

	private ErrorMessageHelper() {
	}

	public static void removeAllMessages(PortletRequest request) {
		request.removeAttribute(MESSAGES_ATTRIBUTE);
	}

	public static void displayMessage(PortletRequest request, String text) {
		List<String> messages = getMessages(request);
		messages.add(text);
		request.setAttribute(MESSAGES_ATTRIBUTE, messages);
	}

	/** The request's messages, oldest first. */
	@SuppressWarnings("unchecked")
	public static List<String> getMessages(PortletRequest request) {
		List<String> messages = (List<String>) request.getAttribute(MESSAGES_ATTRIBUTE);
		return messages == null ? new ArrayList<String>() : new ArrayList<String>(messages);
	}
}
