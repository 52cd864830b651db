/*
 * Stand-in for the host's store of users' table columns: it keeps the column lists per key in
 * memory, serialized as the host keeps them, and rebuilds them through the caller's constructor.
 */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class UsmiTableColumnPersistence {

	private static final UsmiTableColumnPersistence INSTANCE = new UsmiTableColumnPersistence();

	private final Map<String, List<byte[]>> columnsByKey = new ConcurrentHashMap<String, List<byte[]>>();

	public static UsmiTableColumnPersistence getInstance() {
		return INSTANCE;
	}

	public void setTableColumnDescriptors(String key, List<INavTableColumnDescriptor> columns) {
		List<byte[]> stored = new ArrayList<byte[]>();
		for (INavTableColumnDescriptor column : columns) {
			stored.add(column instanceof NavTableColumnDescriptor
					? ((NavTableColumnDescriptor) column).toByteArray()
					: column.getId().getBytes(StandardCharsets.UTF_8));
		}
		columnsByKey.put(key, stored);
	}

	/** The columns stored under the key, or null when none are. */
	public List<INavTableColumnDescriptor> getTableColumnDescriptors(String key, INavTableColumnConstructor constructor) {
		List<byte[]> stored = columnsByKey.get(key);
		if (stored == null) {
			return null;
		}
		List<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();
		for (byte[] column : stored) {
			columns.add(constructor.newTableColumnDescriptor(column));
		}
		return columns;
	}
}
