/*
 * Part of the web console stand-in: the wizard framework of advanced discovery, as a session bean
 * ("wizard") behind the frame page wizard.jsp. A new wizard makes the plug-in's page set
 * (TPCPageSet) and keeps a map from each page's backing-bean alias, and each non-page bean's key,
 * to its bean (what "advdisckey" resolves to). It shows one page at a time and calls the page
 * beans as the framework does: performPreProcessing on entering a page; validate(true) on Next and
 * Finish, staying on ERROR or WARNING_PROHIBIT_PAGE_CHANGE, otherwise performPostProcessing; on
 * Finish getData of every page, saved as a discovery profile through the profile-service
 * stand-in. A wizard made from a saved profile (edit) first hands its module attributes to every
 * page's setData.
 */
package standin.console;

import com.ibm.usmi.console.advanceddiscovery.IDefineDynamicPage;
import com.ibm.usmi.console.advanceddiscovery.tpcvmc.DynamicPage;
import com.ibm.usmi.console.advanceddiscovery.tpcvmc.TPCAdvDiscoveryModule;
import com.ibm.usmi.console.advanceddiscovery.tpcvmc.TPCPageSet;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchPanel;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpSession;

public class Wizard {

	public static final String BEAN_NAME = "wizard";

	private static final String HELP_HANDLER = "learnMoreLinkHandler";
	private static final String HELP_TARGET = "getHelpLinkTargetAction";

	private final IDefineDynamicPage[] pages;
	private final Map<String, Object> beans = new HashMap<String, Object>();
	private int current;
	private String profileName;
	private String profileDescription;

	public Wizard() {
		this(null);
	}

	/** A wizard for editing the given saved profile; with null, for a new one. */
	public Wizard(BasicDiscoveryProfile edited) {
		TPCPageSet pageSet = new TPCPageSet();
		pages = pageSet.getPageSet();
		for (IDefineDynamicPage page : pages) {
			beans.put(page.getBackingBeanAlias(), page);
		}
		beans.putAll(pageSet.getNonPageBeanMap());
		if (edited != null) {
			profileName = edited.getName();
			profileDescription = edited.getDescription();
			for (IDefineDynamicPage page : pages) {
				page.setData(edited.getModuleAttributes());
			}
		}
		current = visible(0, 1);
		pages[current].performPreProcessing();
	}

	public Map<String, Object> getBeans() {
		return beans;
	}

	public String getTitle() {
		return new TPCAdvDiscoveryModule().getDisplayName();
	}

	/** The table of contents: the visible pages' titles, the current one marked. */
	public List<String> getContents() {
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < pages.length; i++) {
			if (!pages[i].isHidden()) {
				titles.add((i == current ? "> " : "") + pages[i].getWizardTOCTitle());
			}
		}
		return titles;
	}

	public IDefineDynamicPage getCurrentPage() {
		return pages[current];
	}

	/** The path of the current page's view, from the panel its getPage() returns. */
	public String getViewPath() {
		return ((TaskLaunchPanel) pages[current].getPage()).getPath();
	}

	public boolean isFirst() {
		return visible(current - 1, -1) < 0;
	}

	public boolean isLast() {
		return visible(current + 1, 1) < 0;
	}

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	public String getProfileDescription() {
		return profileDescription;
	}

	public void setProfileDescription(String profileDescription) {
		this.profileDescription = profileDescription;
	}

	public String next() {
		int next = visible(current + 1, 1);
		if (leaveCurrentPage() && next >= 0) {
			enter(next);
		}
		return null;
	}

	public String back() {
		int previous = visible(current - 1, -1);
		if (previous >= 0) {
			enter(previous);
		}
		return null;
	}

	public String finish() throws IOException {
		if (!leaveCurrentPage()) {
			return null;
		}
		List<BasicDiscoveryModuleAttributes> data = new ArrayList<BasicDiscoveryModuleAttributes>();
		for (IDefineDynamicPage page : pages) {
			BasicDiscoveryModuleAttributes attributes = page.getData();
			if (attributes != null) {
				data.add(attributes);
			}
		}
		BasicDiscoveryProfile profile = new BasicDiscoveryProfile(profileName, profileDescription, null,
				data.toArray(new BasicDiscoveryModuleAttributes[0]));
		profile.setResourceTypes(DynamicPage.PROFILE_TYPES);
		Console.getProfileService().create(profile);
		ExternalContext external = FacesContext.getCurrentInstance().getExternalContext();
		external.getSessionMap().remove(BEAN_NAME);
		external.redirect(external.getRequestContextPath() + "/");
		return null;
	}

	/** Whether the current page has a "Learn more" link: a help handler, found as a framework would. */
	public boolean isHelpAvailable() {
		return helpMethod(HELP_HANDLER, String.class) != null;
	}

	public String getHelpTarget() throws Exception {
		Method target = helpMethod(HELP_TARGET);
		return target == null ? null : (String) target.invoke(pages[current]);
	}

	public String learnMore() throws Exception {
		helpMethod(HELP_HANDLER, String.class).invoke(pages[current], pages[current].getPageName());
		return null;
	}

	/** The help topic that the console's GUI service was last asked to open, or null. */
	public String getHelpTopic() {
		HttpSession session = (HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(true);
		return PortletRequestFilter.helpTopic(session);
	}

	private Method helpMethod(String name, Class<?>... parameters) {
		try {
			return pages[current].getClass().getMethod(name, parameters);
		} catch (NoSuchMethodException e) {
			return null;
		}
	}

	/** Validates the current page; when it lets the user leave, runs its post-processing. */
	private boolean leaveCurrentPage() {
		IDefineDynamicPage page = pages[current];
		PageStatus status = page.validate(true);
		if (status == PageStatus.ERROR || status == PageStatus.WARNING_PROHIBIT_PAGE_CHANGE) {
			return false;
		}
		page.performPostProcessing();
		return true;
	}

	/** Shows another page, in a new component tree, as the framework does on a page change. */
	private void enter(int page) {
		current = page;
		pages[current].performPreProcessing();
		FacesContext faces = FacesContext.getCurrentInstance();
		String viewId = faces.getViewRoot().getViewId();
		faces.setViewRoot(faces.getApplication().getViewHandler().createView(faces, viewId));
	}

	/** The first page from index on, in the given direction, that is not hidden; -1 when none is. */
	private int visible(int index, int step) {
		for (int i = index; i >= 0 && i < pages.length; i += step) {
			if (!pages[i].isHidden()) {
				return i;
			}
		}
		return -1;
	}
}
