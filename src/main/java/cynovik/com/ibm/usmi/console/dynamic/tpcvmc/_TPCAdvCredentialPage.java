/*
 * Serves an HTML credential form by driving JSF tag handlers in a fixed order: a resource bundle
 * exposed as msgtpc, a message box panel, two explanation panels, then four label-and-field panels
 * for host, port, user ID and password bound to advdisckey.dynamicPage2. _jspService writes
 * literal whitespace between the tags and calls one private helper per top-level tag; each panel
 * helper calls helpers for its children and passes itself as their parent. Every helper returns
 * true when its tag ends with SKIP_PAGE, and each caller then returns at once so no later output
 * is written. Tag handlers are created per call and released after use; the only state shared
 * across requests is static constants.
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

/**
 * The container enters through _jspService, which HttpJspBase calls for each request;
 * JspClassInformation exposes the three static fields below.
 */
public final class _TPCAdvCredentialPage
  extends HttpJspBase
  implements JspClassInformation
{
  /**
   * Nothing in this class assigns this array, so getDependants returns null.
   */
  private static String[] dependants;
  
  public String[] getDependants()
  {
    return dependants;
  }
  
  /**
   * Reported by getVersionInformation and fixed at "unknown".
   */
  private static String classVersion = new String("unknown");
  private static boolean debugClassFile = false;
  
  public String getVersionInformation()
  {
    return classVersion;
  }
  
  public boolean isDebugClassFile()
  {
    return debugClassFile;
  }
  
  /**
   * Whitespace written between tags; each name describes its content, e.g. PANEL_END_TABS is CR
   * LF, two tabs, CR LF, one tab. Kept as static char arrays so every request writes from the same
   * arrays instead of building strings.
   */
  private static final char[] NEWLINE = "\r\n".toCharArray();
  private static final char[] DOUBLE_NEWLINE = "\r\n\r\n".toCharArray();
  private static final char[] TRIPLE_NEWLINE = "\r\n\r\n\r\n".toCharArray();
  private static final char[] EQUALS_LINE = "\r\n=\r\n".toCharArray();
  private static final char[] NEWLINE_TABS2 = "\r\n\t\t".toCharArray();
  private static final char[] NEWLINE_TAB = "\r\n\t".toCharArray();
  private static final char[] PANEL_END_TABS = "\r\n\t\t\r\n\t".toCharArray();
  private static final char[] DOUBLE_NEWLINE_TABS4 = "\r\n\r\n\t\t\t\t".toCharArray();
  private static final char[] TAB_BLOCK_END = "\r\n\t\t\t\t\r\n\t\t\t".toCharArray();
  private static final char[] TAB_BLOCK_MID = "\r\n\t\t\t\r\n\t\t\t".toCharArray();
  private static final char[] NEWLINE_TAB_NEWLINE = "\r\n\t\r\n".toCharArray();
  private static ProtectedFunctionMapper functionMapper = null;
  
  /**
   * Renders the whole page for one request: obtains a PageContext, writes each fragment and
   * top-level tag in page order, and releases the context in finally. A true result from any
   * helper means a tag asked to skip the rest of the page, so the method returns without writing
   * the remaining fragments; the finally block still runs.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory factory = null;
    PageContext context = null;
    Object page = null;
    JspWriter writer = null;
    
    try
    {
      factory = JspFactory.getDefaultFactory();
      // Set before any output is written, because the response charset cannot change once its
      // writer has been obtained.
      response.setContentType("text/html; charset=UTF-8");
      
      // Arguments: no error page URL, no HTTP session, an 8192-char buffer and auto-flush, so
      // output goes to the client each time the buffer fills instead of failing with an overflow.
      context = factory.getPageContext(this, request, response, null, false, 8192, true);
      
      context.getServletContext();
      context.getServletConfig();
      JspWriter out = context.getOut();
      // Copied to writer so the catch block can reach it; writer stays null if setup fails before
      // this point.
      writer = out;
      
      out.write(NEWLINE);
      
      out.write(DOUBLE_NEWLINE);
      
      out.write(DOUBLE_NEWLINE);
      
      out.write(NEWLINE);
      
      out.write(NEWLINE);
      
      out.write(NEWLINE);
      
      out.write(NEWLINE);
      
      out.write(NEWLINE);
      
      out.write(NEWLINE);
      
      out.write(NEWLINE);
      
      out.write(DOUBLE_NEWLINE);
      
      out.write(TRIPLE_NEWLINE);
      // The bundle has to load first because every later #{msgtpc...} expression resolves against
      // the msgtpc variable it sets.
      if (loadBundleTag(context))
      {
        return;
      }
      out.write(EQUALS_LINE);
      
      out.write(NEWLINE);
      // The message panel comes before the form panels so messages show above the fields.
      if (errorMsgPanelTag(context))
      {
        return;
      }
      out.write(DOUBLE_NEWLINE);
      if (credentialBox10Tag(context))
      {
        return;
      }
      out.write(NEWLINE);
      if (credentialBoxIdTag(context))
      {
        return;
      }
      out.write(PANEL_END_TABS);
      // The four field panels follow in the order host, port, user ID, password; each is a
      // top-level tag with a null parent.
      if (credentialBox11Tag(context))
      {
        return;
      }
      out.write(NEWLINE_TAB);
      if (credentialBox21Tag(context))
      {
        return;
      }
      out.write(TAB_BLOCK_MID);
      if (credentialBox31Tag(context))
      {
        return;
      }
      out.write(TAB_BLOCK_MID);
      if (credentialBox41Tag(context))
      {
        return;
      }
      out.write(NEWLINE_TAB_NEWLINE);
      
      return;
    }
    catch (Throwable t)
    {
      // SkipPageException is the normal way a tag stops output, so it ends the request quietly;
      // the Ws subclass only prints its trace when tracing is on.
      if (t instanceof SkipPageException)
      {
        if (t instanceof WsSkipPageException) {
          ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
        }
        return;
      }
      // For any other failure, drop whatever is still buffered so a half-rendered page is not sent
      // ahead of the error output; text already auto-flushed cannot be taken back. A buffer size
      // of zero means unbuffered output, with nothing to clear.
      JspWriter out = writer;
      if ((out != null) && (out.getBufferSize() != 0)) {
        out.clearBuffer();
      }
      if (context != null) {
        // With no error page URL given to getPageContext, handlePageException passes the throwable
        // on to the container.
        context.handlePageException(t);
      }
    }
    finally
    {
      // factory is null only if getDefaultFactory failed or gave null; this release runs on every
      // exit path, including the early returns.
      if (factory != null) {
        factory.releasePageContext(context);
      }
    }
  }
  
  /**
   * Loads the named bundle under the variable msgtpc. Returns true only when doEndTag gives 5, the
   * Tag.SKIP_PAGE value, telling the caller to stop rendering; the handler is released on both
   * paths.
   */
  private boolean loadBundleTag(PageContext context)
    throws Throwable
  {
    context.getOut();
    
    LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(context);
    _jspx_th_f_loadBundle_0.setParent(null);
    
    _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.advanceddiscovery.tpcvmc.nl1.AdvancedDiscoveryTPCVMCPortletResource");
    
    _jspx_th_f_loadBundle_0.setVar("msgtpc");
    
    // The start result is not checked since this tag has no body.
    _jspx_th_f_loadBundle_0.doStartTag();
    if (_jspx_th_f_loadBundle_0.doEndTag() == 5)
    {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    
    return false;
  }
  
  /**
   * Builds the message box inside the error panel passed as parent; the cast requires parent to be
   * a classic Tag. The box reads messages from messageBoxBean.messages and routes help, close and
   * response events to the matching handler methods on the same bean.
   */
  private boolean messageBoxTag(JspTag parent, PageContext context)
    throws Throwable
  {
    context.getOut();
    
    MessageBoxTag _jspx_th_usm_messageBox_0 = new MessageBoxTag();
    _jspx_th_usm_messageBox_0.setPageContext(context);
    _jspx_th_usm_messageBox_0.setParent((Tag)parent);
    
    _jspx_th_usm_messageBox_0.setId("Name_messageboxtpc1");
    
    _jspx_th_usm_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");
    
    _jspx_th_usm_messageBox_0.setStyleClass("taskInfo");
    
    // In JSF terms, immediate lets this box's events be handled before the page's inputs are
    // validated, so closing a message is not blocked by invalid field values.
    _jspx_th_usm_messageBox_0.setImmediate("true");
    
    _jspx_th_usm_messageBox_0.setCloseLinkVisible("true");
    
    _jspx_th_usm_messageBox_0.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usm_messageBox_0.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usm_messageBox_0.setResponseListener("#{messageBoxBean.handleResponse}");
    
    _jspx_th_usm_messageBox_0.doStartTag();
    if (_jspx_th_usm_messageBox_0.doEndTag() == 5)
    {
      _jspx_th_usm_messageBox_0.release();
      return true;
    }
    _jspx_th_usm_messageBox_0.release();
    
    return false;
  }
  
  /**
   * Wraps the message box in a full-width panel with zero cell padding and spacing. A doStartTag
   * result of 0 (SKIP_BODY) leaves the body out, so the message box is built only when the panel
   * evaluates its body; doEndTag runs either way.
   */
  private boolean errorMsgPanelTag(PageContext context)
    throws Throwable
  {
    JspWriter out = context.getOut();
    
    PanelBoxTag _jspx_th_h_panelBox_0 = new PanelBoxTag();
    _jspx_th_h_panelBox_0.setPageContext(context);
    _jspx_th_h_panelBox_0.setParent(null);
    
    _jspx_th_h_panelBox_0.setId("errorMsgPanel");
    
    _jspx_th_h_panelBox_0.setLayout("lineDirection");
    
    _jspx_th_h_panelBox_0.setCellpadding("0");
    
    _jspx_th_h_panelBox_0.setCellspacing("0");
    
    _jspx_th_h_panelBox_0.setWidth("100%");
    
    int _jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0.doStartTag();
    if (_jspx_eval_h_panelBox_0 != 0)
    {
      out.write(NEWLINE);
      // The panel itself is the parent so the message box component nests under it.
      if (messageBoxTag(_jspx_th_h_panelBox_0, context)) {
        return true;
      }
      out.write(NEWLINE);
    }
    if (_jspx_th_h_panelBox_0.doEndTag() == 5)
    {
      _jspx_th_h_panelBox_0.release();
      return true;
    }
    _jspx_th_h_panelBox_0.release();
    
    return false;
  }
  
  /**
   * Shows msgtpc.tpcCredentialExplain1 with 10 px bottom padding. Its body is only whitespace,
   * written just when doStartTag asks for the body.
   */
  private boolean explainOutputTag1(JspTag parent, PageContext context)
    throws Throwable
  {
    JspWriter out = context.getOut();
    
    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(context);
    _jspx_th_h_outputText_0.setParent((Tag)parent);
    
    _jspx_th_h_outputText_0.setStyleClass("outputText");
    
    _jspx_th_h_outputText_0.setId("textTPCCredentialExplain1");
    
    _jspx_th_h_outputText_0.setValue("#{msgtpc.tpcCredentialExplain1}");
    
    _jspx_th_h_outputText_0.setStyle("padding-bottom: 10px");
    
    int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_eval_h_outputText_0 != 0) {
      out.write(NEWLINE_TABS2);
    }
    if (_jspx_th_h_outputText_0.doEndTag() == 5)
    {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    
    return false;
  }
  
  /**
   * First explanation panel, stacked in pageDirection layout, with the same start, body and end
   * pattern as errorMsgPanelTag around one text child.
   */
  private boolean credentialBox10Tag(PageContext context)
    throws Throwable
  {
    JspWriter out = context.getOut();
    
    PanelBoxTag _jspx_th_h_panelBox_1 = new PanelBoxTag();
    _jspx_th_h_panelBox_1.setPageContext(context);
    _jspx_th_h_panelBox_1.setParent(null);
    
    _jspx_th_h_panelBox_1.setId("tpccredentialBox10");
    
    _jspx_th_h_panelBox_1.setLayout("pageDirection");
    
    int _jspx_eval_h_panelBox_1 = _jspx_th_h_panelBox_1.doStartTag();
    if (_jspx_eval_h_panelBox_1 != 0)
    {
      out.write(NEWLINE_TABS2);
      if (explainOutputTag1(_jspx_th_h_panelBox_1, context)) {
        return true;
      }
      out.write(NEWLINE_TAB);
    }
    if (_jspx_th_h_panelBox_1.doEndTag() == 5)
    {
      _jspx_th_h_panelBox_1.release();
      return true;
    }
    _jspx_th_h_panelBox_1.release();
    
    return false;
  }
  
  /**
   * Same as explainOutputTag1 but reads msgtpc.tpcExplain2 under its own id, so each component id
   * on the page stays distinct.
   */
  private boolean explainOutputTag2(JspTag parent, PageContext context)
    throws Throwable
  {
    JspWriter out = context.getOut();
    
    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(context);
    _jspx_th_h_outputText_1.setParent((Tag)parent);
    
    _jspx_th_h_outputText_1.setStyleClass("outputText");
    
    _jspx_th_h_outputText_1.setId("textTPCCredentialExplain2id");
    
    _jspx_th_h_outputText_1.setValue("#{msgtpc.tpcExplain2}");
    
    _jspx_th_h_outputText_1.setStyle("padding-bottom: 10px");
    
    int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_eval_h_outputText_1 != 0) {
      out.write(NEWLINE_TABS2);
    }
    if (_jspx_th_h_outputText_1.doEndTag() == 5)
    {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    
    return false;
  }
  
  /**
   * Second explanation panel, built like credentialBox10Tag around explainOutputTag2.
   */
  private boolean credentialBoxIdTag(PageContext context)
    throws Throwable
  {
    JspWriter out = context.getOut();
    
    PanelBoxTag _jspx_th_h_panelBox_2 = new PanelBoxTag();
    _jspx_th_h_panelBox_2.setPageContext(context);
    _jspx_th_h_panelBox_2.setParent(null);
    
    _jspx_th_h_panelBox_2.setId("tpccredentialBoxid2");
    
    _jspx_th_h_panelBox_2.setLayout("pageDirection");
    
    int _jspx_eval_h_panelBox_2 = _jspx_th_h_panelBox_2.doStartTag();
    if (_jspx_eval_h_panelBox_2 != 0)
    {
      out.write(NEWLINE_TABS2);
      if (explainOutputTag2(_jspx_th_h_panelBox_2, context)) {
        return true;
      }
      out.write(NEWLINE_TAB);
    }
    if (_jspx_th_h_panelBox_2.doEndTag() == 5)
    {
      _jspx_th_h_panelBox_2.release();
      return true;
    }
    _jspx_th_h_panelBox_2.release();
    
    return false;
  }
  
  /**
   * Label for the host field; there is no body handling because the text comes wholly from
   * msgtpc.tpcHostIPPrompt.
   */
  private boolean hostIpPromptTag(JspTag parent, PageContext context)
    throws Throwable
  {
    context.getOut();
    
    OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(context);
    _jspx_th_h_outputText_2.setParent((Tag)parent);
    
    _jspx_th_h_outputText_2.setId("tpcPage_HostIPPrompt");
    
    _jspx_th_h_outputText_2.setStyleClass("outputText");
    
    _jspx_th_h_outputText_2.setValue("#{msgtpc.tpcHostIPPrompt}");
    
    _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == 5)
    {
      _jspx_th_h_outputText_2.release();
      return true;
    }
    _jspx_th_h_outputText_2.release();
    
    return false;
  }
  
  /**
   * Host field bound to advdisckey.dynamicPage2.tpcServerInfo. Being disabled, it shows the bean
   * value but the browser does not submit it, so this page never updates that property.
   */
  private boolean directedIpInputTag(JspTag parent, PageContext context)
    throws Throwable
  {
    context.getOut();
    
    InputTextTag _jspx_th_h_inputText_0 = new InputTextTag();
    _jspx_th_h_inputText_0.setPageContext(context);
    _jspx_th_h_inputText_0.setParent((Tag)parent);
    
    _jspx_th_h_inputText_0.setStyleClass("inputText");
    
    _jspx_th_h_inputText_0.setId("tpcInptDirectedIP");
    
    _jspx_th_h_inputText_0.setValue("#{advdisckey.dynamicPage2.tpcServerInfo}");
    
    _jspx_th_h_inputText_0.setDisabled("true");
    
    _jspx_th_h_inputText_0.doStartTag();
    if (_jspx_th_h_inputText_0.doEndTag() == 5)
    {
      _jspx_th_h_inputText_0.release();
      return true;
    }
    _jspx_th_h_inputText_0.release();
    
    return false;
  }
  
  /**
   * Host row: label then field, each preceded by DOUBLE_NEWLINE_TABS4. If the label asks to skip
   * the page, the field is never built and the method returns true at once.
   */
  private boolean credentialBox11Tag(PageContext context)
    throws Throwable
  {
    JspWriter out = context.getOut();
    
    PanelBoxTag _jspx_th_h_panelBox_3 = new PanelBoxTag();
    _jspx_th_h_panelBox_3.setPageContext(context);
    _jspx_th_h_panelBox_3.setParent(null);
    
    _jspx_th_h_panelBox_3.setId("tpccredentialBox11");
    
    _jspx_th_h_panelBox_3.setLayout("pageDirection");
    
    int _jspx_eval_h_panelBox_3 = _jspx_th_h_panelBox_3.doStartTag();
    if (_jspx_eval_h_panelBox_3 != 0)
    {
      out.write(DOUBLE_NEWLINE_TABS4);
      if (hostIpPromptTag(_jspx_th_h_panelBox_3, context)) {
        return true;
      }
      out.write(DOUBLE_NEWLINE_TABS4);
      if (directedIpInputTag(_jspx_th_h_panelBox_3, context)) {
        return true;
      }
      // Closing whitespace for the row, written only when the body was evaluated.
      out.write(TAB_BLOCK_END);
    }
    if (_jspx_th_h_panelBox_3.doEndTag() == 5)
    {
      _jspx_th_h_panelBox_3.release();
      return true;
    }
    _jspx_th_h_panelBox_3.release();
    
    return false;
  }
  
  /**
   * Label for the port field, read from msgtpc.tpcPort.
   */
  private boolean portPromptTag(JspTag parent, PageContext context)
    throws Throwable
  {
    context.getOut();
    
    OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
    _jspx_th_h_outputText_3.setPageContext(context);
    _jspx_th_h_outputText_3.setParent((Tag)parent);
    
    _jspx_th_h_outputText_3.setId("tpcPage_Port");
    
    _jspx_th_h_outputText_3.setStyleClass("outputText");
    
    _jspx_th_h_outputText_3.setValue("#{msgtpc.tpcPort}");
    
    _jspx_th_h_outputText_3.doStartTag();
    if (_jspx_th_h_outputText_3.doEndTag() == 5)
    {
      _jspx_th_h_outputText_3.release();
      return true;
    }
    _jspx_th_h_outputText_3.release();
    
    return false;
  }
  
  /**
   * Port field bound to tpcPortInfo; disabled like the host field, so it is display only.
   */
  private boolean portInputTag(JspTag parent, PageContext context)
    throws Throwable
  {
    context.getOut();
    
    InputTextTag _jspx_th_h_inputText_1 = new InputTextTag();
    _jspx_th_h_inputText_1.setPageContext(context);
    _jspx_th_h_inputText_1.setParent((Tag)parent);
    
    _jspx_th_h_inputText_1.setStyleClass("inputText");
    
    _jspx_th_h_inputText_1.setId("tpcInputPort");
    
    _jspx_th_h_inputText_1.setValue("#{advdisckey.dynamicPage2.tpcPortInfo}");
    
    _jspx_th_h_inputText_1.setDisabled("true");
    
    _jspx_th_h_inputText_1.doStartTag();
    if (_jspx_th_h_inputText_1.doEndTag() == 5)
    {
      _jspx_th_h_inputText_1.release();
      return true;
    }
    _jspx_th_h_inputText_1.release();
    
    return false;
  }
  
  /**
   * Port row, built like credentialBox11Tag from portPromptTag and portInputTag.
   */
  private boolean credentialBox21Tag(PageContext context)
    throws Throwable
  {
    JspWriter out = context.getOut();
    
    PanelBoxTag _jspx_th_h_panelBox_4 = new PanelBoxTag();
    _jspx_th_h_panelBox_4.setPageContext(context);
    _jspx_th_h_panelBox_4.setParent(null);
    
    _jspx_th_h_panelBox_4.setId("tpccredentialBox21");
    
    _jspx_th_h_panelBox_4.setLayout("pageDirection");
    
    int _jspx_eval_h_panelBox_4 = _jspx_th_h_panelBox_4.doStartTag();
    if (_jspx_eval_h_panelBox_4 != 0)
    {
      out.write(DOUBLE_NEWLINE_TABS4);
      if (portPromptTag(_jspx_th_h_panelBox_4, context)) {
        return true;
      }
      out.write(DOUBLE_NEWLINE_TABS4);
      if (portInputTag(_jspx_th_h_panelBox_4, context)) {
        return true;
      }
      out.write(TAB_BLOCK_END);
    }
    if (_jspx_th_h_panelBox_4.doEndTag() == 5)
    {
      _jspx_th_h_panelBox_4.release();
      return true;
    }
    _jspx_th_h_panelBox_4.release();
    
    return false;
  }
  
  /**
   * Label for the user ID field, read from msgtpc.tpcUserId.
   */
  private boolean userIdPromptTag(JspTag parent, PageContext context)
    throws Throwable
  {
    context.getOut();
    
    OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
    _jspx_th_h_outputText_4.setPageContext(context);
    _jspx_th_h_outputText_4.setParent((Tag)parent);
    
    _jspx_th_h_outputText_4.setId("tpcPage_tpcUserId");
    
    _jspx_th_h_outputText_4.setStyleClass("outputText");
    
    _jspx_th_h_outputText_4.setValue("#{msgtpc.tpcUserId}");
    
    _jspx_th_h_outputText_4.doStartTag();
    if (_jspx_th_h_outputText_4.doEndTag() == 5)
    {
      _jspx_th_h_outputText_4.release();
      return true;
    }
    _jspx_th_h_outputText_4.release();
    
    return false;
  }
  
  /**
   * User ID field bound to tpcUserId with a tooltip from msgtpc.tpcUserIdInfoTip; unlike host and
   * port it is not disabled, so a submitted value reaches the bean.
   */
  private boolean userIdInputTag(JspTag parent, PageContext context)
    throws Throwable
  {
    context.getOut();
    
    InputTextTag _jspx_th_h_inputText_2 = new InputTextTag();
    _jspx_th_h_inputText_2.setPageContext(context);
    _jspx_th_h_inputText_2.setParent((Tag)parent);
    
    _jspx_th_h_inputText_2.setStyleClass("inputText");
    
    _jspx_th_h_inputText_2.setId("tpcUserId");
    
    _jspx_th_h_inputText_2.setValue("#{advdisckey.dynamicPage2.tpcUserId}");
    
    _jspx_th_h_inputText_2.setTitle("#{msgtpc.tpcUserIdInfoTip}");
    
    _jspx_th_h_inputText_2.doStartTag();
    if (_jspx_th_h_inputText_2.doEndTag() == 5)
    {
      _jspx_th_h_inputText_2.release();
      return true;
    }
    _jspx_th_h_inputText_2.release();
    
    return false;
  }
  
  /**
   * User ID row; same label, field and closing-fragment sequence as the other rows.
   */
  private boolean credentialBox31Tag(PageContext context)
    throws Throwable
  {
    JspWriter out = context.getOut();
    
    PanelBoxTag _jspx_th_h_panelBox_5 = new PanelBoxTag();
    _jspx_th_h_panelBox_5.setPageContext(context);
    _jspx_th_h_panelBox_5.setParent(null);
    
    _jspx_th_h_panelBox_5.setId("tpccredentialBox31");
    
    _jspx_th_h_panelBox_5.setLayout("pageDirection");
    
    int _jspx_eval_h_panelBox_5 = _jspx_th_h_panelBox_5.doStartTag();
    if (_jspx_eval_h_panelBox_5 != 0)
    {
      out.write(DOUBLE_NEWLINE_TABS4);
      if (userIdPromptTag(_jspx_th_h_panelBox_5, context)) {
        return true;
      }
      out.write(DOUBLE_NEWLINE_TABS4);
      if (userIdInputTag(_jspx_th_h_panelBox_5, context)) {
        return true;
      }
      out.write(TAB_BLOCK_END);
    }
    if (_jspx_th_h_panelBox_5.doEndTag() == 5)
    {
      _jspx_th_h_panelBox_5.release();
      return true;
    }
    _jspx_th_h_panelBox_5.release();
    
    return false;
  }
  
  /**
   * Label for the password field, read from msgtpc.tpcPassword.
   */
  private boolean passwordPromptTag(JspTag parent, PageContext context)
    throws Throwable
  {
    context.getOut();
    
    OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();
    _jspx_th_h_outputText_5.setPageContext(context);
    _jspx_th_h_outputText_5.setParent((Tag)parent);
    
    _jspx_th_h_outputText_5.setId("tpcPage_password");
    
    _jspx_th_h_outputText_5.setStyleClass("outputText");
    
    _jspx_th_h_outputText_5.setValue("#{msgtpc.tpcPassword}");
    
    _jspx_th_h_outputText_5.doStartTag();
    if (_jspx_th_h_outputText_5.doEndTag() == 5)
    {
      _jspx_th_h_outputText_5.release();
      return true;
    }
    _jspx_th_h_outputText_5.release();
    
    return false;
  }
  
  /**
   * Password field bound to tpcPassword through InputSecretTag, which renders a masked input; by
   * JSF default a secret field does not write the stored value back into the page on redisplay.
   */
  private boolean passwordInputTag(JspTag parent, PageContext context)
    throws Throwable
  {
    context.getOut();
    
    InputSecretTag _jspx_th_h_inputSecret_0 = new InputSecretTag();
    _jspx_th_h_inputSecret_0.setPageContext(context);
    _jspx_th_h_inputSecret_0.setParent((Tag)parent);
    
    _jspx_th_h_inputSecret_0.setStyleClass("inputText");
    
    _jspx_th_h_inputSecret_0.setId("tpcPassword");
    
    _jspx_th_h_inputSecret_0.setValue("#{advdisckey.dynamicPage2.tpcPassword}");
    
    _jspx_th_h_inputSecret_0.setTitle("#{msgtpc.tpcPasswordInfoTip}");
    
    // Like the other inputs it has no body, so only doEndTag's result matters.
    _jspx_th_h_inputSecret_0.doStartTag();
    if (_jspx_th_h_inputSecret_0.doEndTag() == 5)
    {
      _jspx_th_h_inputSecret_0.release();
      return true;
    }
    _jspx_th_h_inputSecret_0.release();
    
    return false;
  }
  
  /**
   * Last row of the form; after it returns false, _jspService writes NEWLINE_TAB_NEWLINE and the
   * page is complete.
   */
  private boolean credentialBox41Tag(PageContext context)
    throws Throwable
  {
    JspWriter out = context.getOut();
    
    PanelBoxTag _jspx_th_h_panelBox_6 = new PanelBoxTag();
    _jspx_th_h_panelBox_6.setPageContext(context);
    _jspx_th_h_panelBox_6.setParent(null);
    
    _jspx_th_h_panelBox_6.setId("tpccredentialBox41");
    
    _jspx_th_h_panelBox_6.setLayout("pageDirection");
    
    int _jspx_eval_h_panelBox_6 = _jspx_th_h_panelBox_6.doStartTag();
    if (_jspx_eval_h_panelBox_6 != 0)
    {
      out.write(DOUBLE_NEWLINE_TABS4);
      if (passwordPromptTag(_jspx_th_h_panelBox_6, context)) {
        return true;
      }
      out.write(DOUBLE_NEWLINE_TABS4);
      if (passwordInputTag(_jspx_th_h_panelBox_6, context)) {
        return true;
      }
      out.write(TAB_BLOCK_END);
    }
    // A SKIP_PAGE result here still stops the page, though nothing is left to write but the
    // closing fragment.
    if (_jspx_th_h_panelBox_6.doEndTag() == 5)
    {
      _jspx_th_h_panelBox_6.release();
      return true;
    }
    _jspx_th_h_panelBox_6.release();
    
    return false;
  }
}
