/*
 * Renders an empty wizard panel: a titled page with shared content, styles and scripts, a body
 * coloured from a configured string, and a form that holds only hidden variables. It first stores
 * its panel id on the request's JSPConduit, then includes the shared pages in a fixed order. Its
 * body calls initializeEmptyPanel on load.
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

public class RWizEmpty_jsp extends HttpJspBase {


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
 // The panel id is stored before the first include, so it is already set when the definitions page
 // and the later included pages run.
 c.set("RWiz.PanelID", "RWiz.RWizEmpty");

      out.write("\n");
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizDefinitions_inc.jsp"), out, true);
      out.write("\n\n\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");

  // Exceptions while writing the document are caught here and reported inline; an exception in the
  // definitions include above reaches the outer handler instead.
  try
  {

      out.write("<HTML>\n\t");
      out.write("<HEAD>\n\t\t");
      out.write("<TITLE>\n\t\t\t");
      out.print(c.string("RWiz.Empty.Title"));
      out.write("\n\t\t");
      out.write("</TITLE>\n\n\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizCommonContent_inc.jsp"), out, true);
      out.write("\n\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizCommonStyles_inc.jsp"), out, true);
      out.write("\n\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizCommonScripts_inc.jsp"), out, true);
      out.write("\n\t\t\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
      out.write("<!--\n\t\t\t\t");
      // This include sits between the script tags, so its output is treated as JavaScript;
      // initializeEmptyPanel, called from onLoad, is not defined in this page's own text.
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizEmpty_js.jsp"), out, true);
      out.write("\n\t\t\t//-->\n\t\t");
      out.write("</SCRIPT>\n\t");
      out.write("</HEAD>\n\n\n\t");
      out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
      out.print(c.string("RWiz.Common.BackgroundColor"));
      out.write("\"\n\t\t\tonLoad=\"initializeEmptyPanel()\">\n\t\t");
      // onSubmit returns false, so the browser never submits this form by itself; the form only
      // holds the hidden variables included inside it.
      out.write("<FORM\n\t\t\t\tname=\"RWiz_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizHiddenVariables_inc.jsp"), out, true);
      out.write("\n\t\t");
      out.write("</FORM>\n\t");
      out.write("</BODY>\n");
      out.write("</HTML> ");
 }
  catch (Exception e)
  {
	// On failure the partial document stays as written and a plain notice is appended.
	e.printStackTrace ();  // write it to the console
	out.write ("Exception occured processing JSP page");
  }

      out.write("\n\n\n\n\t\t\t\t\t\t   ");
      out.write(" \n");
    } catch (Throwable t) {
      // Only text still in the buffer is cleared; output flushed by the includes has already been
      // sent.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
