/*
 * Serves the script of the wizard's empty panel, which the frameset loads first into its content
 * frame. initializePanel_Common runs, then the panel reports itself to the frameset's frameLoaded.
 * frameLoaded loads the real first panel once the banner and navigation frames have also reported.
 * Help opens through runHelp, and the panel's validation hook always answers false.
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

public class RWizEmpty_js_jsp extends HttpJspBase {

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
      // The arguments ask for no error page, a session, an 8192-character buffer and auto-flush,
      // so output is held in the buffer until it fills or the page ends.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n");
 JSPConduit c = JSPConduit.getJSPConduit(request);
      out.write(" \nfunction initializeEmptyPanel()\n{\n\t");
      // The empty panel holds the content frame until the banner and navigation frames are ready
      // for the first real panel; the frameset then loads it.
      out.write(" \n\tinitializePanel_Common();\n\tparent.window.frameLoaded( \"RWiz_ContentFrame\" );\n} ");
      // runHelp comes from the wizard's shared utility script, which builds the help URL for the
      // user's language.
      out.write(" \nfunction showHelp()\n{\n\trunHelp( \"filtered_replica_wiz.html\" );\n} ");
      out.write(" \nfunction validateForm_PerPanel()\n{\n\treturn( false );\n} ");
      out.write(" \n");
    } catch (Throwable t) {
      out = _jspx_out;
      // Script still in the buffer is discarded before the exception is handled, so the browser
      // does not get a half-written function.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
