/*
 * Stand-in for the host console's task launch panel: a component naming the path of the view
 * that the wizard frame includes for a page.
 */
package com.ibm.usmi.console.widgets.tasklaunch;

import javax.faces.component.UIPanel;

public class TaskLaunchPanel extends UIPanel {

	private final String path;

	public TaskLaunchPanel(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	public String toString() {
		return "TaskLaunchPanel[" + path + "]";
	}
}
