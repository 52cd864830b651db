/*
 * Part of the web console stand-in. The portal runs the wizard as a portlet: its beans cast the
 * request to javax.portlet.PortletRequest and find the console's GUI service in the thread
 * context. For each request this filter hands on a PortletRequest wrapper of the servlet request
 * and sets the thread context (the request's locale, and the GUI service under its interface's
 * name). The portlet modes, window states, preferences and portlet session of a real portal are
 * not played: those members say so.
 */
package standin.console;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavHelpId;

import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;

import javax.portlet.PortalContext;
import javax.portlet.PortletMode;
import javax.portlet.PortletPreferences;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.portlet.WindowState;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpSession;

public class PortletRequestFilter implements Filter {

	/** The session attribute where the GUI service stand-in keeps the help topic it opened. */
	public static final String HELP_TOPIC = "standin.console.helpTopic";

	public void init(FilterConfig config) {
	}

	public void destroy() {
	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		final HttpServletRequest http = (HttpServletRequest) request;
		ThreadContextService context = new ThreadContextService(request.getLocale());
		context.setAttribute(INavGuiService.class.getName(), new INavGuiService() {
			public void launchHelp(INavHelpId helpId) {
				http.getSession().setAttribute(HELP_TOPIC, helpId.getHelpTopic());
			}
		});
		ThreadContextService.setCurrent(context);
		try {
			chain.doFilter(new PortalRequest(http), response);
		} finally {
			ThreadContextService.setCurrent(null);
		}
	}

	/** The servlet request as a PortletRequest; properties are the request's headers. */
	static final class PortalRequest extends HttpServletRequestWrapper implements PortletRequest {

		PortalRequest(HttpServletRequest request) {
			super(request);
		}

		public String getProperty(String name) {
			return getHeader(name);
		}

		public Enumeration getProperties(String name) {
			return getHeaders(name);
		}

		public Enumeration getPropertyNames() {
			return getHeaderNames();
		}

		/**
		 * A portlet container reports the content type it chose for the response; this stub always
		 * gives text/html.
		 */
		public String getResponseContentType() {
			return "text/html";
		}

		public Enumeration getResponseContentTypes() {
			return Collections.enumeration(Collections.singletonList(getResponseContentType()));
		}

		/**
		 * A real PortletRequest answers these with the portlet's mode, window state, preferences
		 * and session; this stub throws instead.
		 */
		public boolean isWindowStateAllowed(WindowState state) {
			throw notPlayed();
		}

		public boolean isPortletModeAllowed(PortletMode mode) {
			throw notPlayed();
		}

		public PortletMode getPortletMode() {
			throw notPlayed();
		}

		public WindowState getWindowState() {
			throw notPlayed();
		}

		public PortletPreferences getPreferences() {
			throw notPlayed();
		}

		public PortletSession getPortletSession() {
			throw notPlayed();
		}

		public PortletSession getPortletSession(boolean create) {
			throw notPlayed();
		}

		public PortalContext getPortalContext() {
			throw notPlayed();
		}

		private static UnsupportedOperationException notPlayed() {
			return new UnsupportedOperationException("The console stand-in plays no portlet container");
		}
	}

	/** The help topic that the GUI service was last asked to open in this session, or null. */
	static String helpTopic(HttpSession session) {
		return (String) session.getAttribute(HELP_TOPIC);
	}
}
