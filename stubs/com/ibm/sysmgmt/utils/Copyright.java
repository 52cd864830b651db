/*
 * Stand-in for the host's copyright annotation. It only carries the notice text.
 */
package com.ibm.sysmgmt.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Copyright {
	String value();
}
