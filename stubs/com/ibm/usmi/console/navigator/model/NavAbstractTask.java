/*
 * Stand-in for the host navigator's task base class (an action offered on chosen nodes).
 */
package com.ibm.usmi.console.navigator.model;

public abstract class NavAbstractTask {
}
