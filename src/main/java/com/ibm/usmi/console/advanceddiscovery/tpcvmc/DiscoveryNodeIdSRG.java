/*
 * Identifies one navigator node by a type and a unique id string, with equality and hashing based
 * only on the unique id. The hash is computed once, in the constructor.
 */
package com.ibm.usmi.console.advanceddiscovery.tpcvmc;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNodeId;

@Copyright("\n\nLicensed Materials - Property of Northwind\n\n(C) Copyright Northwind Ltd. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Ltd.\n\n\n")
public class DiscoveryNodeIdSRG implements INavNodeId{

	private String nodeType;
	private String uniqueId;
	private int hashCode;
	public DiscoveryNodeIdSRG(String nodeType, String uniqueId) {
		this.nodeType = nodeType;
		this.uniqueId = uniqueId;
		int index = 0;

		// hash is the sum of the characters of the unique id
		hashCode = 0;
		// Sums the char codes: 12 gives 49 + 50 = 99, as does 21, and equals tells them apart. A
		// null uniqueId throws here.
		while(index<uniqueId.length()){

			hashCode = hashCode + uniqueId.charAt(index);
			index++;
		}

	}
	public String getNodeType() {
		return nodeType;
	}
	@Override
	public String getUniqueId() {
		return uniqueId;
	}
	@Override
	public int hashCode() {
		return hashCode;
	}
	@Override
	public boolean equals(Object obj) {
		boolean retVal = false;
		if (obj instanceof INavNodeId) {
			INavNodeId nodeId = (INavNodeId) obj;
			// Node type is ignored, so ids of different types with equal unique ids are equal.
			retVal = uniqueId.equals(nodeId.getUniqueId());
		}
		return retVal;
	}



}
