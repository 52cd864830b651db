/*
 * Part of the web console stand-in. The wizard framework answers the property
 * "advdiscinstancekey" of a bean with the bean itself, which is how the pages' getInstance()
 * expressions reach the wizard's beans. Every other property is resolved by the resolver before
 * it.
 */
package standin.console;

import javax.faces.el.PropertyResolver;

public class AdvDiscKeyPropertyResolver extends PropertyResolver {

	static final String INSTANCE_KEY = "advdiscinstancekey";

	private final PropertyResolver parent;

	public AdvDiscKeyPropertyResolver(PropertyResolver parent) {
		this.parent = parent;
	}

	public Object getValue(Object base, Object property) {
		return INSTANCE_KEY.equals(property) ? base : parent.getValue(base, property);
	}

	public Object getValue(Object base, int index) {
		return parent.getValue(base, index);
	}

	public void setValue(Object base, Object property, Object value) {
		parent.setValue(base, property, value);
	}

	public void setValue(Object base, int index, Object value) {
		parent.setValue(base, index, value);
	}

	public boolean isReadOnly(Object base, Object property) {
		return INSTANCE_KEY.equals(property) || parent.isReadOnly(base, property);
	}

	public boolean isReadOnly(Object base, int index) {
		return parent.isReadOnly(base, index);
	}

	public Class getType(Object base, Object property) {
		return INSTANCE_KEY.equals(property) ? base.getClass() : parent.getType(base, property);
	}

	public Class getType(Object base, int index) {
		return parent.getType(base, index);
	}
}
