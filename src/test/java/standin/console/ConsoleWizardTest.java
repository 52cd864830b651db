/*
 * Drives the TPC wizard over HTTP as a browser would. Each test gets a new client with its own
 * cookie store, opens /start, then posts the form page by page and keeps the latest HTML in page.
 * submit copies the view field from the current page into each post, so the calls must follow the
 * wizard's own page order. The servers start once per class. The TPC server's version is reset to
 * 5.2 before each test because one test lowers it.
 */
package standin.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.DeviceServerRow;
import standin.Host;
import standin.TpcDatabase;
import standin.TpcServer;

/** The TPC wizard as a user drives it in the console stand-in, over HTTP. */
public class ConsoleWizardTest {

	private static TpcServer tpc;
	private static TpcDatabase database;
	private static Host host;
	private static Console console;
	private static int databasePort;

	private HttpClient client;
	private String page;

	@BeforeClass
	public static void startServers() throws Exception {
		// The TPC server starts first because the database is given its port.
		tpc = TpcServer.start(TpcDatabase.freePort(), "tpcuser", "tpcpass2", "5.2");
		databasePort = TpcDatabase.freePort();
		database = TpcDatabase.start(databasePort, "tpcadmin", "tpcpass1", "127.0.0.1", tpc.getPort());
		host = Host.start(new PrintWriter(new StringWriter()));
		// The console is started with port 0; url builds every address from console.getPort().
		console = Console.start(0, host.getProfileService());
	}

	@AfterClass
	public static void stopServers() throws Exception {
		console.stop();
		host.stop();
		database.stop();
		tpc.stop();
	}

	@Before
	public void newUser() throws Exception {
		// A new CookieManager per test means each test starts with no cookies and carries the
		// console's cookies between its own requests; redirects are followed, so page holds the
		// final HTML.
		client = HttpClient.newBuilder().cookieHandler(new CookieManager())
				.followRedirects(HttpClient.Redirect.NORMAL).build();
		get("/start");
		tpc.setVersion("5.2");
	}

	private void get(String path) throws Exception {
		page = client.send(HttpRequest.newBuilder(URI.create(url(path))).build(),
				HttpResponse.BodyHandlers.ofString()).body();
	}

	private String url(String path) {
		return "http://127.0.0.1:" + console.getPort() + path;
	}

	/** Submits the wizard form with the button and the fields (ids below the page's subview). */
	private void submit(String button, String... fields) throws Exception {
		// The value of the hidden view field on the last page; the test fails if that field is
		// missing.
		Matcher view = Pattern.compile("name=\"com.sun.faces.VIEW\"[^>]*value=\"([^\"]*)\"").matcher(page);
		assertTrue(page, view.find());
		Map<String, String> form = new LinkedHashMap<String, String>();
		form.put("w", "w");
		form.put("com.sun.faces.VIEW", view.group(1));
		for (int i = 0; i < fields.length; i += 2) {
			// Keys that do not start with w: get the prefix w:p:. For example, tpcUserId becomes
			// w:p:tpcUserId, while w:profileName stays as given.
			form.put(fields[i].startsWith("w:") ? fields[i] : "w:p:" + fields[i], fields[i + 1]);
		}
		// The pressed button is posted under w: with its own name as the value.
		form.put("w:" + button, button);
		StringBuilder body = new StringBuilder();
		// LinkedHashMap keeps the fields in insertion order; each key and value is URL-encoded as
		// UTF-8 and joined with &.
		for (Map.Entry<String, String> field : form.entrySet()) {
			body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(field.getKey(), StandardCharsets.UTF_8))
					.append('=').append(URLEncoder.encode(field.getValue(), StandardCharsets.UTF_8));
		}
		page = client.send(HttpRequest.newBuilder(URI.create(url("/wizard.faces")))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(),
				HttpResponse.BodyHandlers.ofString()).body();
	}

	private void databasePage(String port, String name, String password) throws Exception {
		submit("next", "tpcInptDirectedIP", "127.0.0.1", "tpcInputPort", port, "tpcdatabaseName", name,
				"tpcdatabaseUid", "tpcadmin", "tpcdatabasePwd", password);
	}

	private void toGroupPage() throws Exception {
		databasePage(String.valueOf(databasePort), "TPCDB", "tpcpass1");
		submit("next", "tpcUserId", "tpcuser", "tpcPassword", "tpcpass2");
	}

	/** The radio value of the table row of a group, and whether that row is chosen. */
	private String row(String group, boolean checked) {
		// Matches a radio input's number, its optional checked mark, then the group's cell.
		// Pattern.quote is needed because a name such as *ALL contains a regex character.
		Matcher row = Pattern.compile("value=\"(\\d+)\"( checked=\"checked\")? />(</input>)?</td><td>"
				+ Pattern.quote(group) + "</td>").matcher(page);
		assertTrue(page, row.find());
		assertEquals(group, checked, row.group(2) != null);
		return row.group(1);
	}

	@Test
	public void goodDatabaseAndTpcCredentialsLeadToTheGroupPage() throws Exception {
		assertTrue(page, page.contains("TPC Database"));
		databasePage(String.valueOf(databasePort), "TPCDB", "tpcpass1");
		assertTrue(page, page.contains("Enter the credentials of a TPC user"));
		assertTrue(page, page.contains("value=\"127.0.0.1\""));
		assertTrue(page, page.contains("value=\"" + tpc.getPort() + "\""));
		submit("next", "tpcUserId", "tpcuser", "tpcPassword", "tpcpass2");
		assertTrue(page, page.contains("Choose the storage resource group"));
		row("*ALL", true);
		row("SRG_Finance", false);
		assertFalse(page.contains("Finance_Hosts"));
	}

	@Test
	public void chosenGroupIsKeptAndTheRebuiltTableHasNoDoubleRows() throws Exception {
		toGroupPage();
		// The radio value returned by row is what the form posts as tpcSrgTable.
		submit("next", "tpcSrgTable", row("SRG_Lab", false));
		assertFalse(page, page.contains("Select a storage resource group."));
		submit("back");
		submit("next", "tpcUserId", "tpcuser", "tpcPassword", "tpcpass2");
		row("SRG_Lab", true);
		row("*ALL", false);
		// Three radios mean *ALL plus the two groups: rebuilding the page after Back added no
		// duplicate rows.
		assertEquals(3, count(page, "type=\"radio\""));
		submit("next");
		// Posting Next with no tpcSrgTable field sends no group, so the page asks for one.
		assertTrue(page, page.contains("Select a storage resource group."));
	}

	@Test
	public void databasePageShowsEachInputError() throws Exception {
		databasePage(String.valueOf(databasePort), "", "tpcpass1");
		assertTrue(page, page.contains("Enter the name of the TPC database."));
		// 70000 is above the highest port number, so the range message appears.
		databasePage("70000", "TPCDB", "tpcpass1");
		assertTrue(page, page.contains("Enter a port number from 0 to 65535."));
		databasePage(String.valueOf(TpcDatabase.freePort()), "TPCDB", "tpcpass1");
		assertTrue(page, page.contains("The TPC database cannot be reached"));
		databasePage(String.valueOf(databasePort), "TPCDB", "wrong");
		assertTrue(page, page.contains("Userid or password invalid"));
		// The port error from the earlier post does not remain on the page.
		assertFalse(page.contains("Enter a port number"));
		// The space and # reach the server intact because submit URL-encodes them; the password is
		// still rejected.
		databasePage(String.valueOf(databasePort), "TPCDB", "tpc pass#1");
		assertTrue(page, page.contains("Userid or password invalid"));
		DeviceServerRow.without(databasePort, tpc.getPort(), () -> {
			databasePage(String.valueOf(databasePort), "TPCDB", "tpcpass1");
			assertTrue(page, page.contains("The TPC database names no TPC device server."));
		});
	}

	@Test
	public void editingAProfileWithoutModuleDataOpensTheDatabasePage() {
		// A profile built with null module data opens the wizard on its first, database page.
		Wizard wizard = new Wizard(new BasicDiscoveryProfile("empty", "", null, null));
		assertTrue(wizard.getViewPath(), wizard.getViewPath().endsWith("TPCAdvDynamicPage.jsp"));
	}

	@Test
	public void tpcPageRefusesMissingAndBadCredentialsAndOldServers() throws Exception {
		databasePage(String.valueOf(databasePort), "TPCDB", "tpcpass1");
		submit("next", "tpcUserId", "", "tpcPassword", "");
		assertTrue(page, page.contains("Enter a valid user ID and password."));
		submit("next", "tpcUserId", "tpcuser", "tpcPassword", "wrong");
		assertTrue(page, page.contains("Enter a valid user ID and password."));
		tpc.setVersion("3.3");
		submit("next", "tpcUserId", "tpcuser", "tpcPassword", "tpcpass2");
		assertTrue(page, page.contains("This version of the TPC server is not supported."));
		// After the unsupported-version error, the credentials page is shown once, not twice.
		assertEquals(1, count(page, "Enter the credentials of a TPC user"));
	}

	@Test
	public void finishSavesTheProfileAndEditBringsItsValuesBack() throws Exception {
		submit("next", "w:profileName", "all", "tpcInptDirectedIP", "127.0.0.1", "tpcInputPort",
				String.valueOf(databasePort), "tpcdatabaseName", "TPCDB", "tpcdatabaseUid", "tpcadmin",
				"tpcdatabasePwd", "tpcpass1");
		submit("next", "tpcUserId", "tpcuser", "tpcPassword", "tpcpass2");
		// Choosing *ALL saves a profile with no TPCSRGNAME property.
		submit("finish", "tpcSrgTable", row("*ALL", true));
		assertTrue(page, page.contains("Discovery profile all"));
		assertFalse(page, page.contains("TPCSRGNAME"));
		get("/start");
		submit("next", "w:profileName", "lab", "tpcInptDirectedIP", "127.0.0.1", "tpcInputPort",
				String.valueOf(databasePort), "tpcdatabaseName", "TPCDB", "tpcdatabaseUid", "tpcadmin",
				"tpcdatabasePwd", "tpcpass1");
		submit("next", "tpcUserId", "tpcuser", "tpcPassword", "tpcpass2");
		submit("finish", "tpcSrgTable", row("SRG_Lab", false));
		// Starts from the lab profile so that the checks do not match text from the all profile.
		String lab = page.substring(page.indexOf("Discovery profile lab"));
		assertTrue(lab, lab.contains("TPCSRGNAME = SRG_Lab"));
		assertTrue(lab, lab.contains("TPCSERVERADDRESS = 127.0.0.1"));
		assertTrue(lab, lab.contains("TPCSERVERPORT = " + tpc.getPort()));

		get("/start?edit=lab");
		assertTrue(page, page.contains("value=\"lab\""));
		assertTrue(page, page.contains("value=\"" + databasePort + "\""));
		assertTrue(page, page.contains("value=\"tpcadmin\""));
		databasePage(String.valueOf(databasePort), "TPCDB", "tpcpass1");
		assertTrue(page, page.contains("value=\"tpcuser\""));
		submit("next", "tpcUserId", "tpcuser", "tpcPassword", "tpcpass2");
		row("SRG_Lab", true);
		submit("finish", "w:profileDescription", "edited");
		// Finishing an edit replaces the profile rather than adding a second lab profile.
		assertEquals(1, count(page, "Discovery profile lab"));
		assertTrue(page, page.contains("description: edited"));
		assertTrue(page, page.contains("TPCSRGNAME = SRG_Lab"));
	}

	@Test
	public void learnMoreOpensTheDatabasePagesHelp() throws Exception {
		// The w:_idcl field names the clicked link; its key already starts with w:, so submit does
		// not add a prefix.
		submit("learnMore", "w:_idcl", "w:learnMore");
		assertTrue(page, page.contains("<span id=\"w:helpTopic\">TPCDBConfiguration</span>"));
	}

	private static int count(String text, String part) {
		// The limit -1 keeps trailing empty parts, so a match at the very end still counts. For
		// example, "a,b," split on "," gives 3 parts, which counts 2 matches.
		return text.split(Pattern.quote(part), -1).length - 1;
	}
}
