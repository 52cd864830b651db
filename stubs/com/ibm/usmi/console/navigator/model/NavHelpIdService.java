/*
 * Stand-in for the host console's help-id service: it turns a task's help id into the topic
 * that the online help opens.
 */
package com.ibm.usmi.console.navigator.model;

public final class NavHelpIdService {

	private static final NavHelpIdService INSTANCE = new NavHelpIdService();

	public static NavHelpIdService getInstance() {
		return INSTANCE;
	}

	public INavHelpId getTaskHelpId(final String helpId) {
		return new INavHelpId() {
			public String getHelpTopic() {
				return helpId;
			}
		};
	}
}
