/*
 * Renders an empty white page with a localized title and the common styles in its head. Its setup
 * follows the attribute list page, with definitions included before the DOCTYPE and the styles
 * included inside HEAD. It has no script, so it sends nothing to its parent when it loads.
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

public class RWizEmptyPage_jsp extends HttpJspBase {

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
      // With flush true the response is committed before the DOCTYPE is written, so the error
      // handling below cannot take back this output.
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizDefinitions_inc.jsp"), out, true);
      out.write("\n\n\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");
      // A blank frame of the Edit Filter dialog, shown while a list is on its way.
      out.write("<HTML>\n\t");
      out.write("<HEAD>\n\t\t");
      out.write("<TITLE>");
      // The title is the string looked up under RWiz.EditFilterDlg.EmptyPage.Title, printed
      // without toHTML.
      out.print(c.string("RWiz.EditFilterDlg.EmptyPage.Title"));
      out.write("</TITLE>\n\n\t\t");
      // The second include also flushes first, committing the title before the styles are written.
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizCommonStyles_inc.jsp"), out, true);
      out.write("\n\t");
      out.write("</HEAD>\n\n\t");
      out.write("<BODY bgColor=\"#ffffff\">\n\t");
      out.write("</BODY>\n");
      out.write("</HTML> ");
      out.write("\n");
    } catch (Throwable t) {
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Hands the failure to the page context for reporting after the unflushed output is dropped.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success or failure, so the page context is always released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
