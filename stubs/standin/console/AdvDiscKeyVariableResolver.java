/*
 * Part of the web console stand-in. The wizard framework answers the variable "advdisckey" with
 * the current wizard's map from each page's backing-bean alias (and each non-page bean's key) to
 * its bean. Every other variable is resolved by the resolver before it.
 */
package standin.console;

import javax.faces.context.FacesContext;
import javax.faces.el.VariableResolver;

public class AdvDiscKeyVariableResolver extends VariableResolver {

	private final VariableResolver parent;

	public AdvDiscKeyVariableResolver(VariableResolver parent) {
		this.parent = parent;
	}

	public Object resolveVariable(FacesContext context, String name) {
		if ("advdisckey".equals(name)) {
			return ((Wizard) parent.resolveVariable(context, Wizard.BEAN_NAME)).getBeans();
		}
		return parent.resolveVariable(context, name);
	}
}
