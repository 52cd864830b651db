/*
 * Serves the storage resource group page as a JSP servlet. _jspService obtains a page context with
 * an 8192-character buffer, writes fixed line breaks, then calls loadBundle, errorPanel, infoPanel
 * and srgPanel in that order, with whitespace between them. loadBundle sets the msgtpc variable
 * that the explanation text's value expression reads. Each helper runs one tag through the same
 * cycle: page context, parent, attributes, doStartTag, an optional body, doEndTag, then release.
 * The panel helpers call a child helper with their own panel tag as its parent.
 */
package cynovik.com.ibm.usmi.console.dynamic.tpcvmc;

import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.usmi.console.widgets.navigator.NavigatorTableTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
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

/**
 * Renders the storage resource group page: an error message panel, an explanation panel, then the
 * console's navigator table showing the "SRG" collection of DiscoveryExtension, where one group is
 * chosen. Each helper method below returns true when a tag asks to skip the rest of the page, and
 * callers must stop writing at once when that happens.
 */
public final class _TPCAdvGroupPage extends HttpJspBase   implements JspClassInformation {
	/**
	 * No dependent files are listed, so getDependants returns null.
	 */
	private static String[] dependants = null;
	public String[] getDependants() {return dependants;}
	private static String classVersion = new String("unknown");
	private static boolean debugClassFile = false;
	public String getVersionInformation() {return classVersion;}
	public boolean isDebugClassFile() {return debugClassFile;}
	/**
	 * The whitespace pieces written between tags, with CRLF line ends; they are shared read-only
	 * arrays, so every request writes the same text.
	 */
	private static final char[] NEWLINE = "\r\n".toCharArray();
	private static final char[] NEWLINES_2 = "\r\n\r\n".toCharArray();
	private static final char[] NEWLINES_3 = "\r\n\r\n\r\n".toCharArray();
	private static final char[] NEWLINE_INDENT = "\r\n    ".toCharArray();
	private static final char[] NEWLINE_TABS = "\r\n\r\n\t\t\t\t".toCharArray();
	private static final char[] NEWLINE_TABS_END = "\r\n\t\t\t\t\r\n\t\t\t".toCharArray();
	private static final char[] NEWLINE_TABS_FINAL = "\r\n\t\t\t\r\n\t\t\t\r\n\t\t\t\r\n".toCharArray();
	static private ProtectedFunctionMapper functionMapper=null;
/**
 * Handles each request. It returns at the first helper that reports a skip, leaving the rest of
 * the page unwritten; the finally block still releases the context on that early return.
 */
public void _jspService(HttpServletRequest request,	HttpServletResponse	response) throws IOException, ServletException {JspFactory _jspxFactory = null;
JspWriter out = null;
Object page = this;
javax.servlet.jsp.JspWriter _jspx_out = null;
javax.servlet.jsp.PageContext pageContext = null;
try { 
_jspxFactory = JspFactory.getDefaultFactory();
response.setContentType( "text/html; charset=UTF-8");
// The page uses no error page URL and no session, and buffers 8192 characters with autoflush on,
// so output can be cleared on failure only while it is still in the buffer.
pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
pageContext.getServletContext();
pageContext.getServletConfig();
out = pageContext.getOut();
// Keeps the writer aside so the catch block can reach it, since out is reassigned there.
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
// The bundle is loaded before any text that reads msgtpc; true means a tag asked to skip the page,
// so nothing more is written.
if (loadBundle(pageContext)) return;
out.write(NEWLINES_2);
out.write(NEWLINE);
if (errorPanel(pageContext)) return;
out.write(NEWLINES_3);
out.write(NEWLINE);
if (infoPanel(pageContext)) return;
out.write(NEWLINES_3);
if (srgPanel(pageContext)) return;
out.write(NEWLINE_TABS_FINAL);
} catch (Throwable t) {
// A SkipPageException is a tag's chosen stop, not an error, so its output is kept and no error
// handling runs.
if (!(t instanceof SkipPageException)){
	out = _jspx_out;
	// A buffer size of 0 means nothing is buffered and nothing can be cleared; otherwise the
	// partial page is dropped before the page context handles the error.
	if (out != null && out.getBufferSize() != 0)
		out.clearBuffer();
	// pageContext is still null if the failure came before getPageContext returned, and then no
	// handler is called.
	if (pageContext != null) pageContext.handlePageException(t);
}
	// For a WsSkipPageException, the stack trace is printed only when tracing is enabled.
	if (t instanceof WsSkipPageException) ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
  } finally {
	// The factory is null only if getting it failed; in every other case the context is released,
	// including after an early return from the try block.
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }}
/**
 * The bundle tag has no parent because it sits at the top of the page. Its var, msgtpc, is the
 * name that explainText's value expression reads.
 */
private boolean loadBundle(PageContext pageContext) throws Throwable { 
JspWriter out = pageContext.getOut();
//  f:loadBundle
LoadBundleTag _jspx_th_o_loadBundle_0_reused = new LoadBundleTag();
_jspx_th_o_loadBundle_0_reused.setPageContext(pageContext);
_jspx_th_o_loadBundle_0_reused.setParent(null);
_jspx_th_o_loadBundle_0_reused.setBasename("com.ibm.usmi.console.advanceddiscovery.tpcvmc.nl1.AdvancedDiscoveryTPCVMCPortletResource");
_jspx_th_o_loadBundle_0_reused.setVar("msgtpc");
int _jspx_eval_o_loadBundle_0_reused = _jspx_th_o_loadBundle_0_reused.doStartTag();
// Only doEndTag's result decides the outcome: on SKIP_PAGE the tag is released and true tells the
// caller to stop.
if (_jspx_th_o_loadBundle_0_reused.doEndTag() == Tag.SKIP_PAGE) {
_jspx_th_o_loadBundle_0_reused.release();
return true;}
_jspx_th_o_loadBundle_0_reused.release();
return false;}
/**
 * Puts the message box inside the error panel: _jspx_th is the enclosing panel tag, cast to Tag so
 * it can be the parent. The message list and the help, close and response listeners are passed as
 * expression strings on messageBoxBean.
 */
private boolean messageBox(JspTag _jspx_th,PageContext pageContext) throws Throwable { 
JspWriter out = pageContext.getOut();
//  usmc:messageBox
MessageBoxTag _jspx_th_o_messageBox_0_reused = new MessageBoxTag();
_jspx_th_o_messageBox_0_reused.setPageContext(pageContext);
_jspx_th_o_messageBox_0_reused.setParent((Tag)_jspx_th);
_jspx_th_o_messageBox_0_reused.setId("Name_messageboxtpc3");
_jspx_th_o_messageBox_0_reused.setMessageCollection("#{messageBoxBean.messages}");
_jspx_th_o_messageBox_0_reused.setStyleClass("taskInfo");
_jspx_th_o_messageBox_0_reused.setImmediate("true");
_jspx_th_o_messageBox_0_reused.setCloseLinkVisible("true");
_jspx_th_o_messageBox_0_reused.setHelpListener("#{messageBoxBean.handleHelp}");
_jspx_th_o_messageBox_0_reused.setCloseListener("#{messageBoxBean.handleClose}");
_jspx_th_o_messageBox_0_reused.setResponseListener("#{messageBoxBean.handleResponse}");
int _jspx_eval_o_messageBox_0_reused = _jspx_th_o_messageBox_0_reused.doStartTag();
if (_jspx_th_o_messageBox_0_reused.doEndTag() == Tag.SKIP_PAGE) {
_jspx_th_o_messageBox_0_reused.release();
return true;}
_jspx_th_o_messageBox_0_reused.release();
return false;}
/**
 * Builds a full-width panel with no cell padding or spacing that holds only the message box.
 */
private boolean errorPanel(PageContext pageContext) throws Throwable { 
JspWriter out = pageContext.getOut();
//  hx:panelBox
PanelBoxTag _jspx_th_o_panelBox_0_reused = new PanelBoxTag();
_jspx_th_o_panelBox_0_reused.setPageContext(pageContext);
_jspx_th_o_panelBox_0_reused.setParent(null);
_jspx_th_o_panelBox_0_reused.setId("errorMsgPanel");
_jspx_th_o_panelBox_0_reused.setLayout("lineDirection");
_jspx_th_o_panelBox_0_reused.setCellpadding("0");
_jspx_th_o_panelBox_0_reused.setCellspacing("0");
_jspx_th_o_panelBox_0_reused.setWidth("100%");
int _jspx_eval_o_panelBox_0_reused = _jspx_th_o_panelBox_0_reused.doStartTag();
// The body, the message box, is written only when doStartTag does not return SKIP_BODY. doEndTag
// runs in either case.
if (_jspx_eval_o_panelBox_0_reused != Tag.SKIP_BODY) {
out.write(NEWLINE);
//  usmc:messageBox
if (messageBox(_jspx_th_o_panelBox_0_reused,pageContext)) return true;
out.write(NEWLINE);
}
if (_jspx_th_o_panelBox_0_reused.doEndTag() == Tag.SKIP_PAGE) {
_jspx_th_o_panelBox_0_reused.release();
return true;}
_jspx_th_o_panelBox_0_reused.release();
return false;}
/**
 * The explanation line whose value comes from the msgtpc bundle. Its parent is the info panel tag
 * passed in by infoPanel.
 */
private boolean explainText(JspTag _jspx_th,PageContext pageContext) throws Throwable { 
JspWriter out = pageContext.getOut();
//  h:outputText
OutputTextTag _jspx_th_o_outputText_0_reused = new OutputTextTag();
_jspx_th_o_outputText_0_reused.setPageContext(pageContext);
_jspx_th_o_outputText_0_reused.setParent((Tag)_jspx_th);
_jspx_th_o_outputText_0_reused.setId("tpcSrgExplainText");
_jspx_th_o_outputText_0_reused.setStyleClass("outputText");
_jspx_th_o_outputText_0_reused.setValue("#{msgtpc.tpcSrgExplain1}");
int _jspx_eval_o_outputText_0_reused = _jspx_th_o_outputText_0_reused.doStartTag();
// The only body this text tag gets is an indented line break.
if (_jspx_eval_o_outputText_0_reused != Tag.SKIP_BODY) {
out.write(NEWLINE_INDENT);
}
if (_jspx_th_o_outputText_0_reused.doEndTag() == Tag.SKIP_PAGE) {
_jspx_th_o_outputText_0_reused.release();
return true;}
_jspx_th_o_outputText_0_reused.release();
return false;}
/**
 * Stacks its content top to bottom. It holds only the explanation text and follows the same skip
 * rules as errorPanel.
 */
private boolean infoPanel(PageContext pageContext) throws Throwable { 
JspWriter out = pageContext.getOut();
//  hx:panelBox
PanelBoxTag _jspx_th_o_panelBox_1_reused = new PanelBoxTag();
_jspx_th_o_panelBox_1_reused.setPageContext(pageContext);
_jspx_th_o_panelBox_1_reused.setParent(null);
_jspx_th_o_panelBox_1_reused.setId("tpcSrgInfoPanelBox");
_jspx_th_o_panelBox_1_reused.setLayout("pageDirection");
int _jspx_eval_o_panelBox_1_reused = _jspx_th_o_panelBox_1_reused.doStartTag();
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
 * The navigator table of the "SRG" collection. The console creates DiscoveryExtension by this
 * name, as it does with registered extensions; the page size comes from the page bean.
 */
private boolean srgTable(JspTag _jspx_th,PageContext pageContext) throws Throwable { 
JspWriter out = pageContext.getOut();
//  usmc:navigatorTable
NavigatorTableTag _jspx_th_o_navigatorTable_0_reused = new NavigatorTableTag();
_jspx_th_o_navigatorTable_0_reused.setPageContext(pageContext);
_jspx_th_o_navigatorTable_0_reused.setParent((Tag)_jspx_th);
_jspx_th_o_navigatorTable_0_reused.setId("tpcSrgTable");
_jspx_th_o_navigatorTable_0_reused.setExtension("com.ibm.usmi.console.advanceddiscovery.tpcvmc.DiscoveryExtension");
_jspx_th_o_navigatorTable_0_reused.setCollectionId("SRG");
_jspx_th_o_navigatorTable_0_reused.setRows("#{advdisckey.dynamicPage3.rows}");
int _jspx_eval_o_navigatorTable_0_reused = _jspx_th_o_navigatorTable_0_reused.doStartTag();
if (_jspx_th_o_navigatorTable_0_reused.doEndTag() == Tag.SKIP_PAGE) {
_jspx_th_o_navigatorTable_0_reused.release();
return true;}
_jspx_th_o_navigatorTable_0_reused.release();
return false;}
/**
 * The table panel is last, and its closing whitespace ends the page output.
 */
private boolean srgPanel(PageContext pageContext) throws Throwable { 
JspWriter out = pageContext.getOut();
//  hx:panelBox
PanelBoxTag _jspx_th_o_panelBox_2_reused = new PanelBoxTag();
_jspx_th_o_panelBox_2_reused.setPageContext(pageContext);
_jspx_th_o_panelBox_2_reused.setParent(null);
_jspx_th_o_panelBox_2_reused.setId("tpcSrgPanelBox");
_jspx_th_o_panelBox_2_reused.setLayout("pageDirection");
int _jspx_eval_o_panelBox_2_reused = _jspx_th_o_panelBox_2_reused.doStartTag();
// The table is written between tab-indented line breaks. As in the other panels, a skip from
// srgTable returns before this panel's own end tag.
if (_jspx_eval_o_panelBox_2_reused != Tag.SKIP_BODY) {
out.write(NEWLINE_TABS);
//  usmc:navigatorTable
if (srgTable(_jspx_th_o_panelBox_2_reused,pageContext)) return true;
out.write(NEWLINE_TABS_END);
}
if (_jspx_th_o_panelBox_2_reused.doEndTag() == Tag.SKIP_PAGE) {
_jspx_th_o_panelBox_2_reused.release();
return true;}
_jspx_th_o_panelBox_2_reused.release();
return false;}
}
