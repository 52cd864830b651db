/*
 * Part of the web console stand-in: its home page lists the saved discovery profiles, each with
 * its properties and an Edit action, and links to a new TPC discovery wizard (/start). /start
 * puts a new wizard in the session, made for the profile named by the parameter "edit" if there
 * is one, and goes to the wizard frame.
 */
package standin.console;

import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import standin.ProfileServiceStandIn;

public class ConsoleServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		if ("/start".equals(request.getServletPath())) {
			BasicDiscoveryProfile edited = find(request.getParameter("edit"));
			request.getSession().setAttribute(Wizard.BEAN_NAME, new Wizard(edited));
			response.sendRedirect(request.getContextPath() + "/wizard.faces");
			return;
		}
		response.setContentType("text/html; charset=UTF-8");
		PrintWriter out = response.getWriter();
		out.println("<html><head><title>Discovery profiles</title></head><body>");
		out.println("<h1>Advanced discovery profiles</h1>");
		out.println("<p><a id=\"new\" href=\"start\">New TPC discovery profile</a></p>");
		for (BasicDiscoveryProfile profile : Console.getProfileService().getProfiles()) {
			StringWriter text = new StringWriter();
			ProfileServiceStandIn.describe(profile, new PrintWriter(text));
			out.println("<pre>" + escape(text.toString()) + "</pre>");
			out.println("<p><a href=\"start?edit=" + URLEncoder.encode(profile.getName(), StandardCharsets.UTF_8)
					+ "\">Edit " + escape(profile.getName()) + "</a></p>");
		}
		out.println("</body></html>");
	}

	private static BasicDiscoveryProfile find(String name) {
		for (BasicDiscoveryProfile profile : Console.getProfileService().getProfiles()) {
			if (profile.getName().equals(name)) {
				return profile;
			}
		}
		return null;
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
