/*
 * Part of the web console stand-in. The portal hands its pages' beans a PortletRequest from
 * getExternalContext().getRequest(); the JSF RI always hands back its own wrapper of the servlet
 * request instead. This factory wraps the RI's FacesContext so that getRequest() returns the
 * request that the FacesServlet received: the PortletRequest wrapper of PortletRequestFilter.
 * Everything else is handed on to the RI.
 */
package standin.console;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.Principal;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextFactory;
import javax.faces.context.ResponseStream;
import javax.faces.context.ResponseWriter;
import javax.faces.lifecycle.Lifecycle;
import javax.faces.render.RenderKit;

public class ConsoleFacesContextFactory extends FacesContextFactory {

	private final FacesContextFactory parent;

	public ConsoleFacesContextFactory(FacesContextFactory parent) {
		this.parent = parent;
	}

	public FacesContext getFacesContext(Object context, Object request, Object response, Lifecycle lifecycle) {
		return new PortalFacesContext(parent.getFacesContext(context, request, response, lifecycle), request);
	}

	private static final class PortalFacesContext extends FacesContext {

		private final FacesContext faces;
		private final ExternalContext external;

		PortalFacesContext(FacesContext faces, Object request) {
			this.faces = faces;
			this.external = new PortalExternalContext(faces.getExternalContext(), request);
			// Registering the wrapper after the RI's context has been built makes
			// FacesContext.getCurrentInstance() return this wrapper, not the RI's context, for the
			// rest of the request; Wizard.finish and Wizard.enter reach the request this way.
			setCurrentInstance(this);
		}

		public ExternalContext getExternalContext() {
			return external;
		}

		public void release() {
			faces.release();
			setCurrentInstance(null);
		}

		public Application getApplication() {
			return faces.getApplication();
		}

		public Iterator getClientIdsWithMessages() {
			return faces.getClientIdsWithMessages();
		}

		public FacesMessage.Severity getMaximumSeverity() {
			return faces.getMaximumSeverity();
		}

		public Iterator getMessages() {
			return faces.getMessages();
		}

		public Iterator getMessages(String clientId) {
			return faces.getMessages(clientId);
		}

		public RenderKit getRenderKit() {
			return faces.getRenderKit();
		}

		public boolean getRenderResponse() {
			return faces.getRenderResponse();
		}

		public boolean getResponseComplete() {
			return faces.getResponseComplete();
		}

		public ResponseStream getResponseStream() {
			return faces.getResponseStream();
		}

		public void setResponseStream(ResponseStream stream) {
			faces.setResponseStream(stream);
		}

		public ResponseWriter getResponseWriter() {
			return faces.getResponseWriter();
		}

		public void setResponseWriter(ResponseWriter writer) {
			faces.setResponseWriter(writer);
		}

		public UIViewRoot getViewRoot() {
			return faces.getViewRoot();
		}

		public void setViewRoot(UIViewRoot root) {
			faces.setViewRoot(root);
		}

		public void addMessage(String clientId, FacesMessage message) {
			faces.addMessage(clientId, message);
		}

		public void renderResponse() {
			faces.renderResponse();
		}

		public void responseComplete() {
			faces.responseComplete();
		}
	}

	private static final class PortalExternalContext extends ExternalContext {

		private final ExternalContext external;
		private final Object request;

		PortalExternalContext(ExternalContext external, Object request) {
			this.external = external;
			this.request = request;
		}

		/**
		 * Unlike the RI's ExternalContext, this returns the object handed to the factory, the
		 * PortletRequest wrapper, so a page bean's cast of getRequest() to PortletRequest works;
		 * the request's parameters, headers and maps still come from the RI's own context.
		 */
		public Object getRequest() {
			return request;
		}

		public void dispatch(String path) throws IOException {
			external.dispatch(path);
		}

		public String encodeActionURL(String url) {
			return external.encodeActionURL(url);
		}

		public String encodeNamespace(String name) {
			return external.encodeNamespace(name);
		}

		public String encodeResourceURL(String url) {
			return external.encodeResourceURL(url);
		}

		public Map getApplicationMap() {
			return external.getApplicationMap();
		}

		public String getAuthType() {
			return external.getAuthType();
		}

		public Object getContext() {
			return external.getContext();
		}

		public String getInitParameter(String name) {
			return external.getInitParameter(name);
		}

		public Map getInitParameterMap() {
			return external.getInitParameterMap();
		}

		public String getRemoteUser() {
			return external.getRemoteUser();
		}

		public String getRequestContextPath() {
			return external.getRequestContextPath();
		}

		public Map getRequestCookieMap() {
			return external.getRequestCookieMap();
		}

		public Map getRequestHeaderMap() {
			return external.getRequestHeaderMap();
		}

		public Map getRequestHeaderValuesMap() {
			return external.getRequestHeaderValuesMap();
		}

		public Locale getRequestLocale() {
			return external.getRequestLocale();
		}

		public Iterator getRequestLocales() {
			return external.getRequestLocales();
		}

		public Map getRequestMap() {
			return external.getRequestMap();
		}

		public Map getRequestParameterMap() {
			return external.getRequestParameterMap();
		}

		public Iterator getRequestParameterNames() {
			return external.getRequestParameterNames();
		}

		public Map getRequestParameterValuesMap() {
			return external.getRequestParameterValuesMap();
		}

		public String getRequestPathInfo() {
			return external.getRequestPathInfo();
		}

		public String getRequestServletPath() {
			return external.getRequestServletPath();
		}

		public URL getResource(String path) throws MalformedURLException {
			return external.getResource(path);
		}

		public InputStream getResourceAsStream(String path) {
			return external.getResourceAsStream(path);
		}

		public Set getResourcePaths(String path) {
			return external.getResourcePaths(path);
		}

		public Object getResponse() {
			return external.getResponse();
		}

		public Object getSession(boolean create) {
			return external.getSession(create);
		}

		public Map getSessionMap() {
			return external.getSessionMap();
		}

		public Principal getUserPrincipal() {
			return external.getUserPrincipal();
		}

		public boolean isUserInRole(String role) {
			return external.isUserInRole(role);
		}

		public void log(String message) {
			external.log(message);
		}

		public void log(String message, Throwable error) {
			external.log(message, error);
		}

		public void redirect(String url) throws IOException {
			external.redirect(url);
		}
	}
}
