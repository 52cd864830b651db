/*
 * Stand-in for the host's resource property: a named value (a String or a String array) with the
 * host's type code (the plug-in uses 1 for a string and 20 for a list of strings).
 */
package com.ibm.sysmgmt.resource.collection;

import java.util.Arrays;

public class Property {

	private final String name;
	private final Object value;
	private final int type;

	public Property(String name, String value, int type) throws ResourceCollectionException {
		this(name, (Object) value, type);
	}

	public Property(String name, String[] value, int type) throws ResourceCollectionException {
		this(name, (Object) (value == null ? null : value.clone()), type);
	}

	private Property(String name, Object value, int type) throws ResourceCollectionException {
		if (name == null || name.length() == 0) {
			throw new ResourceCollectionException("A property needs a name");
		}
		this.name = name;
		this.value = value;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	/** The value as it was given: a String or a String array. */
	public Object getValueObject() {
		return value;
	}

	/** The value as a String; a list gives its first element. */
	public String getValue() {
		if (value instanceof String[]) {
			String[] values = (String[]) value;
			return values.length == 0 ? null : values[0];
		}
		return (String) value;
	}

	/** The value as it is shown: a list is shown as its elements. */
	public String getDisplayValue() {
		return value instanceof String[] ? Arrays.toString((String[]) value) : String.valueOf(value);
	}
}
