/*
 * Stand-in for the host's advanced-discovery wizard page interface: what the wizard framework
 * calls on each page bean.
 */
package com.ibm.usmi.console.advanceddiscovery;

import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;

import javax.faces.component.UIComponent;

public interface IDefineDynamicPage {

	String getWizardTitle();

	String getWizardTOCTitle();

	String getWizardDescription();

	String getPageName();

	String getBackingBeanName();

	String getBackingBeanAlias();

	/** The panel whose view the wizard shows for this page. */
	UIComponent getPage();

	boolean isHidden();

	void setHidden(boolean hidden);

	void reset();

	PageStatus validate(boolean displayMessages);

	void performPreProcessing();

	void performPostProcessing();

	/** The page's part of the profile, or null. */
	BasicDiscoveryModuleAttributes getData();

	/** Hands a stored profile's module attributes to the page (edit mode). */
	void setData(BasicDiscoveryModuleAttributes[] dmaArray);
}
