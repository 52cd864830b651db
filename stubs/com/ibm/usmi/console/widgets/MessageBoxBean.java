/*
 * Stand-in for the host console's messageBoxBean: the messages kept for the current request by
 * ErrorMessageHelper.
 */
package com.ibm.usmi.console.widgets;

import com.ibm.usmi.console.portlet.ErrorMessageHelper;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

public class MessageBoxBean {

	public List<String> getMessages() {
		Object request = FacesContext.getCurrentInstance().getExternalContext().getRequest();
		return ErrorMessageHelper.getMessages((PortletRequest) request);
	}
}
