/*
 * Renders a small HTML page that handles the result of a remote procedure call in the wizard. It
 * includes the shared definitions, head content, styles and scripts, and inlines RWizRPC_js.jsp as
 * the page script. The body holds only a form with a single placeholder input, so no user
 * interface is shown. On load the page calls processRPCResult, which drives the rest of the
 * behavior. Error handling and writer lifecycle follow the same structure as the panel pages.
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

public class RWizRPC_jsp extends HttpJspBase {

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


      // Implement Remote procedure calls.
      out.write('\n');
 JSPConduit c = JSPConduit.getJSPConduit(request); 
      out.write('\n');
      // Unlike the panel page, no RWiz.PanelID is set before the includes run.
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizDefinitions_inc.jsp"), out, true);
      out.write("\n\n\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");
      // An Exception in the body is logged, and a message is appended to the partial page. Other
      // Throwables go to the outer handler.
      try {
      out.write("<HTML>\n\t");
      out.write("<HEAD>\n\t\t");
      out.write("<TITLE>\n\t\t\t");
      out.print( c.string("RWiz.RPC.RPCTitle"));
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
      out.write("\n\t\t\t\t");
      // Each include flushes first, so the head written so far is committed at this point.
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizRPC_js.jsp"), out, true);
      out.write("\n\t\t\t//-->\n\t\t");
      out.write("</SCRIPT>\n\t");
      out.write("</HEAD>\n\n\n\t");
      out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
      out.print( c.string("RWiz.Common.BackgroundColor"));
      // The only load-time action is processRPCResult. No keyboard accelerator handler is
      // attached.
      out.write("\"\n\t\t\tonLoad=\"processRPCResult()\">\n\t\t");
      // The action is empty and onSubmit returns false, so the form is never submitted from this
      // page. The one hidden Dummy input means the form is not empty.
      out.write("<FORM\n\t\t\t\tname=\"RWiz_MainForm\"\n\t\t\t\tmethod=\"post\"\n\t\t\t\taction=\"\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"Dummy\" />\n\t\t");
      out.write("</FORM>\n\t");
      out.write("</BODY>\n");
      out.write("</HTML> ");
} catch (Exception e) {
      e.printStackTrace();
      out.write("Exception occured processing JSP page");
      } 
      out.write("\n\n\n\n\t\t\t\t\t\t   ");
      out.write("\n");
    } catch( Throwable t ) {
       out = _jspx_out;
       // Clearing only discards content still in the buffer. Anything flushed by an earlier
       // include has already been sent.
       if( out != null && out.getBufferSize() != 0 )
              out.clearBuffer();
       if( pageContext != null ) pageContext.handlePageException( t );
       return;
    } finally {
       // Release happens in finally, so the context is returned even after an exception is
       // handled.
       if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
