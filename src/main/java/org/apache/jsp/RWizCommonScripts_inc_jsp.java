/*
 * Writes one script block of client-side helpers shared by wizard panels, starting with the output
 * of RWizUtil_js.jsp. The helpers reach the banner, content and navigation forms through fixed
 * frame and form names, so they work only inside the wizard frameset. Navigation goes through the
 * content form: a button name is recorded in a hidden field, then the form is posted. URLs for
 * launching and closing tasks are written into the script from server variables when the page
 * renders, and validateForm relies on each panel defining validateForm_PerPanel.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class RWizCommonScripts_inc_jsp extends HttpJspBase {

  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n");
 JSPConduit c = JSPConduit.getJSPConduit(request);
      out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
      out.write("<!--\n");
      // With flush true, what is written so far is flushed before RWizUtil_js.jsp runs, and its
      // output lands inside the open script block.
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizUtil_js.jsp"), out, true);
      // The wizard's frames are siblings in one frameset, so each reaches the others through its
      // parent window.
      out.write(" \nfunction getBannerRWizForm()\n{\n\treturn( parent.window.RWiz_BannerFrame.document.RWiz_BannerForm );\n} ");
      out.write(" \nfunction getMainRWizForm()\n{\n\treturn( parent.window.RWiz_ContentFrame.document.RWiz_MainForm );\n} ");
      out.write(" \nfunction getNavigationRWizForm()\n{\n\treturn( parent.window.RWiz_NavigationFrame.document.RWiz_NavigationForm );\n} ");
      // Reads back the navigation button the panel recorded; it is empty right after
      // initializePanel_Common.
      out.write(" \nfunction getPBClicked()\n{\n\treturn( getMainRWizForm().RWiz_Hidden_PB_Navigation.value );\n} ");
      out.write(" \nfunction hasString(\n\ts)\t");
      // isDefined is declared further down, which works because function declarations are hoisted.
      // String( s ) lets a number count when its text is non-empty.
      out.write(" \n{\n\treturn( isDefined( s ) && (null != s) && (0 < String( s ).length) );\n} ");
      out.write(" \nfunction initializePanel_Common()\n{\n\t");
      // A panel starts with no button recorded.
      out.write(" \n\twith (getMainRWizForm())\n\t{\n\t\tRWiz_Hidden_PB_Navigation.value = \"\";\n\t\tRWiz_Hidden_PB_Other.value      = \"\";\n\t} ");
      out.write(" \n} ");
      out.write(" \nfunction isDefined(\n\to)\t");
      // A typeof of "unknown" counts as undefined too; some older browsers report it for certain
      // host objects.
      out.write(" \n{\n\tvar\ts = typeof o;\n\n\treturn( (\"undefined\" != s) && (\"unknown\" != s) );\n} ");
      // Opens a task of the framework in a window of its own. The launched task titles its window.
      out.write(" \nfunction launchTask(\n\tsWindowName,\t");
      out.write(" \n\tsTaskName,\t");
      out.write(" \n\tsTarget,\t");
      out.write(" \n\tsTitle,\t\t");
      out.write(" \n\tcx,\t\t\t");
      out.write(" \n\tcy)\t\t\t");
      // The window is opened first on the empty task so that a window by that name exists; the
      // task form then posts into it by target name.
      out.write(" \n{\n\tvar\tf = parent.window.RWiz_NavigationFrame.document.RWiz_TaskForm;\n\tvar\tsFeatures = \"resizable,scrollbars\";\n\n\n\t");
      // With no size given, the browser chooses one.
      out.write(" \n\tif ((0 != cx) && (0 != cy))\n\t{\n\t\tsFeatures += \",width=\" + cx + \",height=\" + cy;\n\t} ");
      out.write(" \n\twindow.open( \"");
      out.print(JSPConduit.toScript(c.var("RWiz.URL.EmptyTask")));
      // Both URLs get their parameters with a leading &, so RWiz.URL.EmptyTask and RWiz.URL.Launch
      // must already carry a query string.
      out.write("&merge=fw.Empty\", sWindowName, sFeatures );\n\tf.action = \"");
      out.print(JSPConduit.toScript(c.var("RWiz.URL.Launch")));
      // encodeURIComponent keeps spaces or & in the task name from splitting the query. sTarget
      // travels in the eDir$target field.
      out.write("&launch=\" + encodeURIComponent( sTaskName );\n\tf.target = sWindowName;\n\tf.elements[ \"eDir$target\" ].value = sTarget;\n\tf.submit();\n} ");
      // Enter acts as Next and Escape as Close, when those buttons are enabled.
      out.write(" \nfunction onKeyDown_Accelerator()\n{\n\tvar\te = window.event;\n\n\n\tif (!(isDefined( e )) || (null == e))\n\t{\n\t\treturn( true );\n\t} ");
      // The handler's result is returned unchanged, so whether the browser also acts on the key is
      // the handler's choice.
      out.write(" \n\tif (13 == e.keyCode)\n\t{\n\t\treturn( parent.window.RWiz_NavigationFrame.handleDefaultPB() );\n\t} ");
      out.write(" \n\tif (27 == e.keyCode)\n\t{\n\t\treturn( parent.window.RWiz_NavigationFrame.handleCancelPB() );\n\t} ");
      out.write(" \n\treturn( true );\n} ");
      out.write(" \nfunction performBack()\n{\n\tgetMainRWizForm().RWiz_Hidden_PB_Navigation.value = \"RWizPB_Back\";\n\tsubmitMain();\n} ");
      // Leaves the wizard: its task ends, and a wizard opened as a popup closes its window.
      out.write(" \nfunction performReturn()\n{\n\tvar\tf = parent.window.RWiz_NavigationFrame.document.RWiz_ReturnForm;\n\n\n\tif (isDefined( parent.window.opener ) && (null != parent.window.opener))\n\t     f.action = \"");
      out.print(JSPConduit.toScript(c.var("RWiz.URLClose.Popup")));
      out.write("\";\n\telse f.action = \"");
      out.print(JSPConduit.toScript(c.var("RWiz.URLClose.Task")));
      // _top makes the close response replace the whole frameset rather than a single frame.
      out.write("\";\n\tf.target = \"_top\";\n\tf.submit();\n} ");
      // Posts the panel's form to the task, which answers with the panel that follows.
      out.write(" \nfunction submitMain()\n{\n\tgetMainRWizForm().submit();\n} ");
      // A panel that defines no validateForm_PerPanel makes this call throw.
      out.write(" \nfunction validateForm()\n{\n\treturn( validateForm_PerPanel() );\n} ");
      out.write(" \n//-->\n\t\t");
      out.write("</SCRIPT>\n");
    } catch (Throwable t) {
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
