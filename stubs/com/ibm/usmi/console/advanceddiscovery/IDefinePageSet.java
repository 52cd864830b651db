/*
 * Stand-in for the host's interface of a plug-in's set of wizard pages and other beans.
 */
package com.ibm.usmi.console.advanceddiscovery;

import java.util.Map;

public interface IDefinePageSet {

	IDefineDynamicPage[] getPageSet();

	Map<String, Object> getNonPageBeanMap();
}
