/*
 * Stand-in for the host wizard framework's page status, returned by a page's validate.
 */
package com.ibm.usmi.console.faces.model;

public enum PageStatus {
	VALID, WARNING, WARNING_PROHIBIT_PAGE_CHANGE, ERROR_ALLOW_COMPLETION, ERROR_ALLOW_PAGE_CHANGE, ERROR
}
