/*
 * Renders, in UTF-8, an HTML form section from JSF tags. It first loads a message bundle under the
 * name msgtpc, then writes an error panel holding a message box and an info panel with explanatory
 * text. It then writes five panels, each pairing a label with an input bound to a property of
 * advdisckey.DynamicPage: host, port, database name, user id and password. _jspService writes
 * whitespace between regions and calls the tag methods in a fixed order, and each panel method
 * passes its own tag to its child methods as their parent. Every tag method returns true when a
 * tag's doEndTag asks to skip the rest of the page, and each caller then returns at once without
 * writing anything further.
 */
package cynovik.com.ibm.usmi.console.dynamic.tpcvmc;

import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.sun.faces.taglib.html_basic.InputSecretTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _TPCAdvDynamicPage extends HttpJspBase   implements JspClassInformation {
	/**
	 * Stays null, so getDependants reports no dependent resources.
	 */
	private static String[] dependants = null;
	public String[] getDependants() {return dependants;}
	/**
	 * Fixed to "unknown" and returned as-is by getVersionInformation.
	 */
	private static String classVersion = new String("unknown");
	/**
	 * Always false here, so isDebugClassFile reports false.
	 */
	private static boolean debugClassFile = false;
	public String getVersionInformation() {return classVersion;}
	public boolean isDebugClassFile() {return debugClassFile;}
	/**
	 * Whitespace fragments written between tag outputs; they shape only the HTML source, not the
	 * rendered controls.
	 */
	private static final char[] NEWLINE = "\r\n".toCharArray();
	private static final char[] NEWLINES_2 = "\r\n\r\n".toCharArray();
	private static final char[] NEWLINES_3 = "\r\n\r\n\r\n".toCharArray();
	private static final char[] NEWLINE_INDENT = "\r\n    ".toCharArray();
	/**
	 * Written before each label and each input inside the five field panels.
	 */
	private static final char[] NEWLINE_TABS = "\r\n\r\n\t\t\t\t".toCharArray();
	private static final char[] SPACE = " ".toCharArray();
	private static final char[] NEWLINE_TABS_END = "\r\n\t\t\t\t\r\n\t\t\t".toCharArray();
	private static final char[] NEWLINE_TAB = "\r\n\t".toCharArray();
	private static final char[] NEWLINE_TABS_BLOCK = "\r\n\t\t\t\r\n\t\t\t".toCharArray();
	private static final char[] NEWLINE_TABS_SHORT = "\r\n\t\t\t".toCharArray();
	private static final char[] NEWLINE_TABS_FINAL = "\r\n\t\t\t\r\n\t\t\t\r\n\t\t\t\r\n".toCharArray();
	static private ProtectedFunctionMapper functionMapper=null;
/**
 * Builds the page context, runs the tag methods in page order, and routes failures to the
 * container's page-exception handling; the page context is released on every path, including early
 * returns.
 */
public void _jspService(HttpServletRequest request,	HttpServletResponse	response) throws IOException, ServletException {JspFactory _jspxFactory = null;
JspWriter out = null;
Object page = this;
javax.servlet.jsp.JspWriter _jspx_out = null;
javax.servlet.jsp.PageContext pageContext = null;
try { 
_jspxFactory = JspFactory.getDefaultFactory();
// Set before the writer is obtained from the page context so the UTF-8 charset applies to
// everything written.
response.setContentType( "text/html; charset=UTF-8");
// The arguments give no error-page URL, no session requirement, an 8192-character output buffer
// and auto-flush on; the buffer is what lets the catch block discard partial output.
pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
pageContext.getServletContext();
pageContext.getServletConfig();
out = pageContext.getOut();
// Kept so the catch block can reach the writer to clear its buffer.
_jspx_out = out;
out.write(NEWLINE);
out.write(NEWLINES_2);
out.write(NEWLINES_3);
out.write(NEWLINE);
out.write(NEWLINE);
out.write(NEWLINE);
out.write(NEWLINE);
out.write(NEWLINE);
out.write(NEWLINE);
out.write(NEWLINE);
out.write(NEWLINES_2);
out.write(NEWLINES_3);
// Runs first so the msgtpc bundle exists before any value expression that reads msgtpc; a true
// result means a tag requested SKIP_PAGE, and nothing more is written.
if (loadBundle(pageContext)) return;
out.write(NEWLINES_2);
out.write(NEWLINE);
// Same early-exit rule for every panel: if the host input's doEndTag returned SKIP_PAGE, hostInput
// returns true, hostPanel returns true, and the port, database, user and password panels are never
// written.
if (errorPanel(pageContext)) return;
out.write(NEWLINES_3);
out.write(NEWLINE);
if (infoPanel(pageContext)) return;
out.write(NEWLINES_3);
// The five field panels follow the same label-then-input pattern and differ only in ids, bundle
// keys and bound properties.
if (hostPanel(pageContext)) return;
out.write(NEWLINE_TAB);
if (portPanel(pageContext)) return;
out.write(NEWLINE_TABS_BLOCK);
if (databaseNamePanel(pageContext)) return;
out.write(NEWLINE_TABS_BLOCK);
if (uidPanel(pageContext)) return;
out.write(NEWLINE_TABS_SHORT);
if (pwdPanel(pageContext)) return;
// Trailing whitespace, written only when no tag ended the page early.
out.write(NEWLINE_TABS_FINAL);
} catch (Throwable t) {
// A SkipPageException is the normal way for a tag to stop the page, so it bypasses error handling.
if (!(t instanceof SkipPageException)){
	out = _jspx_out;
	// Discards buffered output so an error response is not mixed with half a form; with a
	// zero-size buffer there is nothing held to clear.
	if (out != null && out.getBufferSize() != 0)
		out.clearBuffer();
	// Hands the failure to the container; with no error page set in getPageContext, the container
	// decides the response.
	if (pageContext != null) pageContext.handlePageException(t);
}
	// Checked separately from the skip test above, so a WsSkipPageException reaches this line and
	// its trace is printed only when tracing is enabled.
	if (t instanceof WsSkipPageException) ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
  } finally {
	// In finally so the page context goes back to the factory after a normal end, an early return
	// or an exception.
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }}
/**
 * Top-level tag with no parent that publishes the named resource bundle under the variable msgtpc;
 * later value expressions such as #{msgtpc.tpcPort} read their text from it.
 */
private boolean loadBundle(PageContext pageContext) throws Throwable { 
JspWriter out = pageContext.getOut();
//  f:loadBundle
LoadBundleTag _jspx_th_o_loadBundle_0_reused = new LoadBundleTag();
_jspx_th_o_loadBundle_0_reused.setPageContext(pageContext);
_jspx_th_o_loadBundle_0_reused.setParent(null);
// Fully qualified base name of the bundle to load.
_jspx_th_o_loadBundle_0_reused.setBasename("com.ibm.usmi.console.advanceddiscovery.tpcvmc.nl1.AdvancedDiscoveryTPCVMCPortletResource");
// The variable name here must match the msgtpc prefix used by every label and tooltip expression
// below.
_jspx_th_o_loadBundle_0_reused.setVar("msgtpc");
// The start result is not used because this tag has no body to evaluate.
int _jspx_eval_o_loadBundle_0_reused = _jspx_th_o_loadBundle_0_reused.doStartTag();
// When the tag asks to skip the page, it is released before returning true so its state is cleared
// either way.
if (_jspx_th_o_loadBundle_0_reused.doEndTag() == Tag.SKIP_PAGE) {
_jspx_th_o_loadBundle_0_reused.release();
return true;}
_jspx_th_o_loadBundle_0_reused.release();
return false;}
/**
 * Child of the error panel that renders messages from messageBoxBean and wires its help, close and
 * response listeners.
 */
private boolean messageBox(JspTag _jspx_th,PageContext pageContext) throws Throwable { 
JspWriter out = pageContext.getOut();
//  usmc:messageBox
MessageBoxTag _jspx_th_o_messageBox_0_reused = new MessageBoxTag();
_jspx_th_o_messageBox_0_reused.setPageContext(pageContext);
// The parent is the panel tag passed in by errorPanel, which ties the message box into that
// panel's layout.
_jspx_th_o_messageBox_0_reused.setParent((Tag)_jspx_th);
_jspx_th_o_messageBox_0_reused.setId("Name_messageboxtpc");
// The messages shown come from the bean's collection, so the box content varies per request.
_jspx_th_o_messageBox_0_reused.setMessageCollection("#{messageBoxBean.messages}");
_jspx_th_o_messageBox_0_reused.setStyleClass("taskInfo");
// Immediate processing lets the box's listeners act in an earlier request phase than ordinary
// component processing, as JSF defines for immediate components.
_jspx_th_o_messageBox_0_reused.setImmediate("true");
_jspx_th_o_messageBox_0_reused.setCloseLinkVisible("true");
_jspx_th_o_messageBox_0_reused.setHelpListener("#{messageBoxBean.handleHelp}");
_jspx_th_o_messageBox_0_reused.setCloseListener("#{messageBoxBean.handleClose}");
_jspx_th_o_messageBox_0_reused.setResponseListener("#{messageBoxBean.handleResponse}");
// No body follows; only the end tag's result decides whether the page continues.
int _jspx_eval_o_messageBox_0_reused = _jspx_th_o_messageBox_0_reused.doStartTag();
if (_jspx_th_o_messageBox_0_reused.doEndTag() == Tag.SKIP_PAGE) {
_jspx_th_o_messageBox_0_reused.release();
return true;}
_jspx_th_o_messageBox_0_reused.release();
return false;}
/**
 * Full-width, zero-padding panel laid out in lineDirection that wraps the message box.
 */
private boolean errorPanel(PageContext pageContext) throws Throwable { 
JspWriter out = pageContext.getOut();
//  hx:panelBox
PanelBoxTag _jspx_th_o_panelBox_0_reused = new PanelBoxTag();
_jspx_th_o_panelBox_0_reused.setPageContext(pageContext);
// Null parent because this panel sits at the top level of the page.
_jspx_th_o_panelBox_0_reused.setParent(null);
_jspx_th_o_panelBox_0_reused.setId("errorMsgPanel");
_jspx_th_o_panelBox_0_reused.setLayout("lineDirection");
_jspx_th_o_panelBox_0_reused.setCellpadding("0");
_jspx_th_o_panelBox_0_reused.setCellspacing("0");
_jspx_th_o_panelBox_0_reused.setWidth("100%");
int _jspx_eval_o_panelBox_0_reused = _jspx_th_o_panelBox_0_reused.doStartTag();
// The body, whitespace plus the message box, is written only when the panel's start tag does not
// return SKIP_BODY.
if (_jspx_eval_o_panelBox_0_reused != Tag.SKIP_BODY) {
out.write(NEWLINE);
//  usmc:messageBox
if (messageBox(_jspx_th_o_panelBox_0_reused,pageContext)) return true;
out.write(NEWLINE);
}
// Reached after the body, or directly when the body was skipped.
if (_jspx_th_o_panelBox_0_reused.doEndTag() == Tag.SKIP_PAGE) {
_jspx_th_o_panelBox_0_reused.release();
return true;}
_jspx_th_o_panelBox_0_reused.release();
return false;}
/**
 * Explanatory text inside the info panel, taken from the bundle key tpcExplain1.
 */
private boolean explainText(JspTag _jspx_th,PageContext pageContext) throws Throwable { 
JspWriter out = pageContext.getOut();
//  h:outputText
OutputTextTag _jspx_th_o_outputText_0_reused = new OutputTextTag();
_jspx_th_o_outputText_0_reused.setPageContext(pageContext);
_jspx_th_o_outputText_0_reused.setParent((Tag)_jspx_th);
// The component id must stay unique within the page, like every id set below.
_jspx_th_o_outputText_0_reused.setId("tpcExplainScreenText");
_jspx_th_o_outputText_0_reused.setStyleClass("outputText");
// Resolved through msgtpc, which loadBundle must already have set up.
_jspx_th_o_outputText_0_reused.setValue("#{msgtpc.tpcExplain1}");
int _jspx_eval_o_outputText_0_reused = _jspx_th_o_outputText_0_reused.doStartTag();
// Unlike the labels below, this text tag has a whitespace body, written only when its start tag
// evaluates the body.
if (_jspx_eval_o_outputText_0_reused != Tag.SKIP_BODY) {
out.write(NEWLINE_INDENT);
}
if (_jspx_th_o_outputText_0_reused.doEndTag() == Tag.SKIP_PAGE) {
_jspx_th_o_outputText_0_reused.release();
return true;}
_jspx_th_o_outputText_0_reused.release();
return false;}
/**
 * Top-level panel in pageDirection layout that holds only the explanatory text.
 */
private boolean infoPanel(PageContext pageContext) throws Throwable { 
JspWriter out = pageContext.getOut();
//  hx:panelBox
PanelBoxTag _jspx_th_o_panelBox_1_reused = new PanelBoxTag();
_jspx_th_o_panelBox_1_reused.setPageContext(pageContext);
_jspx_th_o_panelBox_1_reused.setParent(null);
_jspx_th_o_panelBox_1_reused.setId("tpcInfoPanelBox11");
// pageDirection is also used by all five field panels.
_jspx_th_o_panelBox_1_reused.setLayout("pageDirection");
int _jspx_eval_o_panelBox_1_reused = _jspx_th_o_panelBox_1_reused.doStartTag();
// Body whitespace and the text are written only when the panel evaluates its body.
if (_jspx_eval_o_panelBox_1_reused != Tag.SKIP_BODY) {
out.write(NEWLINE_INDENT);
//  h:outputText
if (explainText(_jspx_th_o_panelBox_1_reused,pageContext)) return true;
out.write(NEWLINE);
}
if (_jspx_th_o_panelBox_1_reused.doEndTag() == Tag.SKIP_PAGE) {
_jspx_th_o_panelBox_1_reused.release();
return true;}
_jspx_th_o_panelBox_1_reused.release();
return false;}
/**
 * Label for the host field; its start result is ignored and only the end tag can stop the page.
 */
private boolean hostPromptText(JspTag _jspx_th,PageContext pageContext) throws Throwable { 
JspWriter out = pageContext.getOut();
//  h:outputText
OutputTextTag _jspx_th_o_outputText_1_reused = new OutputTextTag();
_jspx_th_o_outputText_1_reused.setPageContext(pageContext);
_jspx_th_o_outputText_1_reused.setParent((Tag)_jspx_th);
_jspx_th_o_outputText_1_reused.setId("tpcPage_HostIPPrompt");
_jspx_th_o_outputText_1_reused.setStyleClass("outputText");
_jspx_th_o_outputText_1_reused.setValue("#{msgtpc.tpcHostIPPrompt}");
// The start result is held but not tested because this tag has no body.
int _jspx_eval_o_outputText_1_reused = _jspx_th_o_outputText_1_reused.doStartTag();
if (_jspx_th_o_outputText_1_reused.doEndTag() == Tag.SKIP_PAGE) {
_jspx_th_o_outputText_1_reused.release();
return true;}
_jspx_th_o_outputText_1_reused.release();
return false;}
/**
 * Text input for the host or IP address, with a tooltip taken from the bundle.
 */
private boolean hostInput(JspTag _jspx_th,PageContext pageContext) throws Throwable { 
JspWriter out = pageContext.getOut();
//  h:inputText
InputTextTag _jspx_th_o_inputText_0_reused = new InputTextTag();
_jspx_th_o_inputText_0_reused.setPageContext(pageContext);
_jspx_th_o_inputText_0_reused.setParent((Tag)_jspx_th);
_jspx_th_o_inputText_0_reused.setStyleClass("inputText");
_jspx_th_o_inputText_0_reused.setId("tpcInptDirectedIP");
// Two-way binding: the field shows advdisckey.DynamicPage.hostoripAddress and, when the form is
// submitted, JSF writes the entered value back to it.
_jspx_th_o_inputText_0_reused.setValue("#{advdisckey.DynamicPage.hostoripAddress}");
// The title attribute is the tooltip text, also looked up in msgtpc.
_jspx_th_o_inputText_0_reused.setTitle("#{msgtpc.tpcHostIPInputTip}");
int _jspx_eval_o_inputText_0_reused = _jspx_th_o_inputText_0_reused.doStartTag();
// Writes a single-space body only when the start tag evaluates the body; uidInput does the same,
// while the port, database name and password inputs write none.
if (_jspx_eval_o_inputText_0_reused != Tag.SKIP_BODY) {
out.write(SPACE);
}
if (_jspx_th_o_inputText_0_reused.doEndTag() == Tag.SKIP_PAGE) {
_jspx_th_o_inputText_0_reused.release();
return true;}
_jspx_th_o_inputText_0_reused.release();
return false;}
/**
 * Groups the host label and host input in pageDirection, with tabs written between them.
 */
private boolean hostPanel(PageContext pageContext) throws Throwable { 
JspWriter out = pageContext.getOut();
//  hx:panelBox
PanelBoxTag _jspx_th_o_panelBox_2_reused = new PanelBoxTag();
_jspx_th_o_panelBox_2_reused.setPageContext(pageContext);
_jspx_th_o_panelBox_2_reused.setParent(null);
_jspx_th_o_panelBox_2_reused.setId("tpcpanelbox1");
_jspx_th_o_panelBox_2_reused.setLayout("pageDirection");
int _jspx_eval_o_panelBox_2_reused = _jspx_th_o_panelBox_2_reused.doStartTag();
if (_jspx_eval_o_panelBox_2_reused != Tag.SKIP_BODY) {
// Whitespace written before the label; the order is label first, then input.
out.write(NEWLINE_TABS);
//  h:outputText
if (hostPromptText(_jspx_th_o_panelBox_2_reused,pageContext)) return true;
out.write(NEWLINE_TABS);
//  h:inputText
if (hostInput(_jspx_th_o_panelBox_2_reused,pageContext)) return true;
out.write(NEWLINE_TABS_END);
}
// Runs after the body, or directly when the start tag returned SKIP_BODY and neither child was
// written.
if (_jspx_th_o_panelBox_2_reused.doEndTag() == Tag.SKIP_PAGE) {
_jspx_th_o_panelBox_2_reused.release();
return true;}
_jspx_th_o_panelBox_2_reused.release();
return false;}
/**
 * Label for the port field from the bundle key tpcPort.
 */
private boolean portText(JspTag _jspx_th,PageContext pageContext) throws Throwable { 
JspWriter out = pageContext.getOut();
//  h:outputText
OutputTextTag _jspx_th_o_outputText_2_reused = new OutputTextTag();
_jspx_th_o_outputText_2_reused.setPageContext(pageContext);
_jspx_th_o_outputText_2_reused.setParent((Tag)_jspx_th);
_jspx_th_o_outputText_2_reused.setId("tpcPage_Port");
_jspx_th_o_outputText_2_reused.setStyleClass("outputText");
_jspx_th_o_outputText_2_reused.setValue("#{msgtpc.tpcPort}");
// Start result unused; only the end tag's SKIP_PAGE ends the page.
int _jspx_eval_o_outputText_2_reused = _jspx_th_o_outputText_2_reused.doStartTag();
if (_jspx_th_o_outputText_2_reused.doEndTag() == Tag.SKIP_PAGE) {
_jspx_th_o_outputText_2_reused.release();
return true;}
_jspx_th_o_outputText_2_reused.release();
return false;}
/**
 * Port input with no body text.
 */
private boolean portInput(JspTag _jspx_th,PageContext pageContext) throws Throwable { 
JspWriter out = pageContext.getOut();
//  h:inputText
InputTextTag _jspx_th_o_inputText_1_reused = new InputTextTag();
_jspx_th_o_inputText_1_reused.setPageContext(pageContext);
_jspx_th_o_inputText_1_reused.setParent((Tag)_jspx_th);
_jspx_th_o_inputText_1_reused.setStyleClass("inputText");
_jspx_th_o_inputText_1_reused.setId("tpcInputPort");
// Bound to advdisckey.DynamicPage.port; any conversion of the entered text happens in JSF, not
// here.
_jspx_th_o_inputText_1_reused.setValue("#{advdisckey.DynamicPage.port}");
_jspx_th_o_inputText_1_reused.setTitle("#{msgtpc.tpcPortInputTip}");
// No body is written for this input.
int _jspx_eval_o_inputText_1_reused = _jspx_th_o_inputText_1_reused.doStartTag();
if (_jspx_th_o_inputText_1_reused.doEndTag() == Tag.SKIP_PAGE) {
_jspx_th_o_inputText_1_reused.release();
return true;}
_jspx_th_o_inputText_1_reused.release();
return false;}
/**
 * Second field panel; its structure matches hostPanel.
 */
private boolean portPanel(PageContext pageContext) throws Throwable { 
JspWriter out = pageContext.getOut();
//  hx:panelBox
PanelBoxTag _jspx_th_o_panelBox_3_reused = new PanelBoxTag();
_jspx_th_o_panelBox_3_reused.setPageContext(pageContext);
_jspx_th_o_panelBox_3_reused.setParent(null);
_jspx_th_o_panelBox_3_reused.setId("tpcpanelbox2");
_jspx_th_o_panelBox_3_reused.setLayout("pageDirection");
// Label and input are both skipped when the start tag returns SKIP_BODY.
int _jspx_eval_o_panelBox_3_reused = _jspx_th_o_panelBox_3_reused.doStartTag();
if (_jspx_eval_o_panelBox_3_reused != Tag.SKIP_BODY) {
out.write(NEWLINE_TABS);
//  h:outputText
if (portText(_jspx_th_o_panelBox_3_reused,pageContext)) return true;
out.write(NEWLINE_TABS);
//  h:inputText
if (portInput(_jspx_th_o_panelBox_3_reused,pageContext)) return true;
out.write(NEWLINE_TABS_END);
}
if (_jspx_th_o_panelBox_3_reused.doEndTag() == Tag.SKIP_PAGE) {
_jspx_th_o_panelBox_3_reused.release();
return true;}
_jspx_th_o_panelBox_3_reused.release();
return false;}
/**
 * Label for the database name field from the bundle key tpcdatabaseName.
 */
private boolean databaseNameText(JspTag _jspx_th,PageContext pageContext) throws Throwable { 
JspWriter out = pageContext.getOut();
//  h:outputText
OutputTextTag _jspx_th_o_outputText_3_reused = new OutputTextTag();
_jspx_th_o_outputText_3_reused.setPageContext(pageContext);
_jspx_th_o_outputText_3_reused.setParent((Tag)_jspx_th);
_jspx_th_o_outputText_3_reused.setId("tpcPage_databaseName");
_jspx_th_o_outputText_3_reused.setStyleClass("outputText");
_jspx_th_o_outputText_3_reused.setValue("#{msgtpc.tpcdatabaseName}");
int _jspx_eval_o_outputText_3_reused = _jspx_th_o_outputText_3_reused.doStartTag();
// Only the end tag decides whether the page continues.
if (_jspx_th_o_outputText_3_reused.doEndTag() == Tag.SKIP_PAGE) {
_jspx_th_o_outputText_3_reused.release();
return true;}
_jspx_th_o_outputText_3_reused.release();
return false;}
/**
 * Database name input with a bundle tooltip and no body text.
 */
private boolean databaseNameInput(JspTag _jspx_th,PageContext pageContext) throws Throwable { 
JspWriter out = pageContext.getOut();
//  h:inputText
InputTextTag _jspx_th_o_inputText_2_reused = new InputTextTag();
_jspx_th_o_inputText_2_reused.setPageContext(pageContext);
_jspx_th_o_inputText_2_reused.setParent((Tag)_jspx_th);
_jspx_th_o_inputText_2_reused.setStyleClass("inputText");
_jspx_th_o_inputText_2_reused.setId("tpcdatabaseName");
// Bound to advdisckey.DynamicPage.databaseName.
_jspx_th_o_inputText_2_reused.setValue("#{advdisckey.DynamicPage.databaseName}");
_jspx_th_o_inputText_2_reused.setTitle("#{msgtpc.tpcdatabaseNameInputTip}");
int _jspx_eval_o_inputText_2_reused = _jspx_th_o_inputText_2_reused.doStartTag();
if (_jspx_th_o_inputText_2_reused.doEndTag() == Tag.SKIP_PAGE) {
_jspx_th_o_inputText_2_reused.release();
return true;}
_jspx_th_o_inputText_2_reused.release();
return false;}
/**
 * Third field panel, same label-then-input pattern.
 */
private boolean databaseNamePanel(PageContext pageContext) throws Throwable { 
JspWriter out = pageContext.getOut();
//  hx:panelBox
PanelBoxTag _jspx_th_o_panelBox_4_reused = new PanelBoxTag();
_jspx_th_o_panelBox_4_reused.setPageContext(pageContext);
_jspx_th_o_panelBox_4_reused.setParent(null);
_jspx_th_o_panelBox_4_reused.setId("tpcpanelbox3");
_jspx_th_o_panelBox_4_reused.setLayout("pageDirection");
int _jspx_eval_o_panelBox_4_reused = _jspx_th_o_panelBox_4_reused.doStartTag();
// Body written only when not SKIP_BODY.
if (_jspx_eval_o_panelBox_4_reused != Tag.SKIP_BODY) {
out.write(NEWLINE_TABS);
//  h:outputText
if (databaseNameText(_jspx_th_o_panelBox_4_reused,pageContext)) return true;
out.write(NEWLINE_TABS);
//  h:inputText
if (databaseNameInput(_jspx_th_o_panelBox_4_reused,pageContext)) return true;
out.write(NEWLINE_TABS_END);
}
if (_jspx_th_o_panelBox_4_reused.doEndTag() == Tag.SKIP_PAGE) {
_jspx_th_o_panelBox_4_reused.release();
return true;}
_jspx_th_o_panelBox_4_reused.release();
return false;}
/**
 * Label for the database user id field from the bundle key tpcdatabaseUid.
 */
private boolean uidText(JspTag _jspx_th,PageContext pageContext) throws Throwable { 
JspWriter out = pageContext.getOut();
//  h:outputText
OutputTextTag _jspx_th_o_outputText_4_reused = new OutputTextTag();
_jspx_th_o_outputText_4_reused.setPageContext(pageContext);
_jspx_th_o_outputText_4_reused.setParent((Tag)_jspx_th);
_jspx_th_o_outputText_4_reused.setId("tpcPage_databaseUid");
_jspx_th_o_outputText_4_reused.setStyleClass("outputText");
// Resolved through msgtpc.
_jspx_th_o_outputText_4_reused.setValue("#{msgtpc.tpcdatabaseUid}");
int _jspx_eval_o_outputText_4_reused = _jspx_th_o_outputText_4_reused.doStartTag();
if (_jspx_th_o_outputText_4_reused.doEndTag() == Tag.SKIP_PAGE) {
_jspx_th_o_outputText_4_reused.release();
return true;}
_jspx_th_o_outputText_4_reused.release();
return false;}
/**
 * User id input; like hostInput, it writes a single space as its body when the body is evaluated.
 */
private boolean uidInput(JspTag _jspx_th,PageContext pageContext) throws Throwable { 
JspWriter out = pageContext.getOut();
//  h:inputText
InputTextTag _jspx_th_o_inputText_3_reused = new InputTextTag();
_jspx_th_o_inputText_3_reused.setPageContext(pageContext);
_jspx_th_o_inputText_3_reused.setParent((Tag)_jspx_th);
_jspx_th_o_inputText_3_reused.setStyleClass("inputText");
_jspx_th_o_inputText_3_reused.setId("tpcdatabaseUid");
// Bound to advdisckey.DynamicPage.databaseUid.
_jspx_th_o_inputText_3_reused.setValue("#{advdisckey.DynamicPage.databaseUid}");
_jspx_th_o_inputText_3_reused.setTitle("#{msgtpc.tpcdatabaseUidInputTip}");
int _jspx_eval_o_inputText_3_reused = _jspx_th_o_inputText_3_reused.doStartTag();
// Body written only when the start tag does not return SKIP_BODY.
if (_jspx_eval_o_inputText_3_reused != Tag.SKIP_BODY) {
out.write(SPACE);
}
if (_jspx_th_o_inputText_3_reused.doEndTag() == Tag.SKIP_PAGE) {
_jspx_th_o_inputText_3_reused.release();
return true;}
_jspx_th_o_inputText_3_reused.release();
return false;}
/**
 * Fourth field panel, pairing the user id label and input.
 */
private boolean uidPanel(PageContext pageContext) throws Throwable { 
JspWriter out = pageContext.getOut();
//  hx:panelBox
PanelBoxTag _jspx_th_o_panelBox_5_reused = new PanelBoxTag();
_jspx_th_o_panelBox_5_reused.setPageContext(pageContext);
_jspx_th_o_panelBox_5_reused.setParent(null);
_jspx_th_o_panelBox_5_reused.setId("tpcpanelbox4");
_jspx_th_o_panelBox_5_reused.setLayout("pageDirection");
int _jspx_eval_o_panelBox_5_reused = _jspx_th_o_panelBox_5_reused.doStartTag();
if (_jspx_eval_o_panelBox_5_reused != Tag.SKIP_BODY) {
// Label first, then input, as in every field panel.
out.write(NEWLINE_TABS);
//  h:outputText
if (uidText(_jspx_th_o_panelBox_5_reused,pageContext)) return true;
out.write(NEWLINE_TABS);
//  h:inputText
if (uidInput(_jspx_th_o_panelBox_5_reused,pageContext)) return true;
out.write(NEWLINE_TABS_END);
}
if (_jspx_th_o_panelBox_5_reused.doEndTag() == Tag.SKIP_PAGE) {
_jspx_th_o_panelBox_5_reused.release();
return true;}
_jspx_th_o_panelBox_5_reused.release();
return false;}
/**
 * Label for the password field from the bundle key tpcdatabasePwd.
 */
private boolean pwdText(JspTag _jspx_th,PageContext pageContext) throws Throwable { 
JspWriter out = pageContext.getOut();
//  h:outputText
OutputTextTag _jspx_th_o_outputText_5_reused = new OutputTextTag();
_jspx_th_o_outputText_5_reused.setPageContext(pageContext);
_jspx_th_o_outputText_5_reused.setParent((Tag)_jspx_th);
_jspx_th_o_outputText_5_reused.setId("tpcPage_databasePwd");
_jspx_th_o_outputText_5_reused.setStyleClass("outputText");
// Resolved through msgtpc.
_jspx_th_o_outputText_5_reused.setValue("#{msgtpc.tpcdatabasePwd}");
int _jspx_eval_o_outputText_5_reused = _jspx_th_o_outputText_5_reused.doStartTag();
if (_jspx_th_o_outputText_5_reused.doEndTag() == Tag.SKIP_PAGE) {
_jspx_th_o_outputText_5_reused.release();
return true;}
_jspx_th_o_outputText_5_reused.release();
return false;}
/**
 * Password field, rendered through an inputSecret tag as a masked input rather than the plain text
 * input used by the other fields.
 */
private boolean pwdInput(JspTag _jspx_th,PageContext pageContext) throws Throwable { 
JspWriter out = pageContext.getOut();
//  h:inputSecret
InputSecretTag _jspx_th_o_inputSecret_0_reused = new InputSecretTag();
_jspx_th_o_inputSecret_0_reused.setPageContext(pageContext);
_jspx_th_o_inputSecret_0_reused.setParent((Tag)_jspx_th);
_jspx_th_o_inputSecret_0_reused.setStyleClass("inputText");
_jspx_th_o_inputSecret_0_reused.setId("tpcdatabasePwd");
// Bound to advdisckey.DynamicPage.databasePwd for the submitted value.
_jspx_th_o_inputSecret_0_reused.setValue("#{advdisckey.DynamicPage.databasePwd}");
_jspx_th_o_inputSecret_0_reused.setTitle("#{msgtpc.tpcdatabasePwdInputTip}");
// No body; the end tag's result alone decides the early return.
int _jspx_eval_o_inputSecret_0_reused = _jspx_th_o_inputSecret_0_reused.doStartTag();
if (_jspx_th_o_inputSecret_0_reused.doEndTag() == Tag.SKIP_PAGE) {
_jspx_th_o_inputSecret_0_reused.release();
return true;}
_jspx_th_o_inputSecret_0_reused.release();
return false;}
/**
 * Last field panel; after it, _jspService writes only the trailing whitespace.
 */
private boolean pwdPanel(PageContext pageContext) throws Throwable { 
JspWriter out = pageContext.getOut();
//  hx:panelBox
PanelBoxTag _jspx_th_o_panelBox_6_reused = new PanelBoxTag();
_jspx_th_o_panelBox_6_reused.setPageContext(pageContext);
_jspx_th_o_panelBox_6_reused.setParent(null);
_jspx_th_o_panelBox_6_reused.setId("tpcpanelbox5");
_jspx_th_o_panelBox_6_reused.setLayout("pageDirection");
int _jspx_eval_o_panelBox_6_reused = _jspx_th_o_panelBox_6_reused.doStartTag();
// Label and secret input are written only when the panel evaluates its body.
if (_jspx_eval_o_panelBox_6_reused != Tag.SKIP_BODY) {
out.write(NEWLINE_TABS);
//  h:outputText
if (pwdText(_jspx_th_o_panelBox_6_reused,pageContext)) return true;
out.write(NEWLINE_TABS);
//  h:inputSecret
if (pwdInput(_jspx_th_o_panelBox_6_reused,pageContext)) return true;
out.write(NEWLINE_TABS_END);
}
// A SKIP_PAGE here returns true, so _jspService returns before the trailing whitespace.
if (_jspx_th_o_panelBox_6_reused.doEndTag() == Tag.SKIP_PAGE) {
_jspx_th_o_panelBox_6_reused.release();
return true;}
_jspx_th_o_panelBox_6_reused.release();
return false;}
}
