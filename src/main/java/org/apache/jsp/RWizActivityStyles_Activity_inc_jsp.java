/*
 * Writes one activity panel: a hidden DIV holding a bordered table, with the activity image beside
 * a bold message kept on one line. Its id joins the Base and Index values, the same pattern the
 * Init include uses to hide panels from 0 up to the size, so an index outside that range gives a
 * panel that script never hides. The Base, Index and String variables must hold this panel's
 * values when it runs.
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

public class RWizActivityStyles_Activity_inc_jsp extends HttpJspBase {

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
      // The activity panel RWiz.ActivityStyles.Activity.Index, hidden until the page shows it,
      // saying the string whose key is RWiz.ActivityStyles.Activity.String.
      out.write("<DIV\tid=\"");
      // Plain concatenation with no separator: base "Activity" and index "2" give the id
      // "Activity2".
      out.print(JSPConduit.toHTML(c.var("RWiz.ActivityStyles.Activity.Base") + c.var("RWiz.ActivityStyles.Activity.Index")));
      // display: none keeps the panel invisible until script changes its display.
      out.write("\"\n\t\tclass=\"activitypanel\"\n\t\tstyle=\"display: none\">\n\t");
      out.write("<TABLE\tborder=\"4\"\n\t\t\tclass=\"activitycolor\"\n\t\t\tcellpadding=\"10\">\n\t\t");
      out.write("<TR>\n\t\t\t");
      out.write("<TD class=\"activity\">\n\t\t\t\t");
      out.write("<IMG src=\"");
      out.print(JSPConduit.toHTML(c.getModulesUrl()));
      // The image path is the modules URL followed directly by /RWiz/images/RWizActivity.gif, so a
      // modules URL ending in a slash yields a doubled slash.
      out.write("/RWiz/images/RWizActivity.gif\" border=\"0\"/>\n\t\t\t");
      out.write("</TD>\n\t\t\t");
      out.write("<TD class=\"activity\">\n\t\t\t\t");
      out.write("<STRONG>");
      out.write("<NOBR>");
      // The message is the string looked up under the key held in
      // RWiz.ActivityStyles.Activity.String, printed without toHTML.
      out.print(c.string(c.var("RWiz.ActivityStyles.Activity.String")));
      out.write("</NOBR>");
      out.write("</STRONG>\n\t\t\t");
      out.write("</TD>\n\t\t");
      out.write("</TR>\n\t");
      out.write("</TABLE>\n");
      out.write("</DIV>\n");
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
