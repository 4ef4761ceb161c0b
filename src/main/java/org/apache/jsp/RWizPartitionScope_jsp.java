/*
 * Renders the full HTML page for the 'Partition Scope' wizard panel. It first records the panel id
 * on the request's JSPConduit, then pulls in the shared definitions, head content, styles and
 * scripts, and inlines the panel script from RWizPartitionScope_js.jsp. The body shows a localized
 * banner and an image link that opens the replica view. The page-level scripts from these includes
 * drive the panel: setFocusAndInitializeForm runs on load, and validateForm_PerPanel routes the
 * navigation buttons.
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

public class RWizPartitionScope_jsp extends HttpJspBase {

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
      // The arguments are: no error page, a session is required, an 8192-character buffer, and
      // auto-flush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // The writer is kept here so the Throwable handler can fall back to it after out has been
      // reassigned.
      _jspx_out = out;


      // Implement 'Partition Scope' panel
      out.write('\n');
 JSPConduit c = JSPConduit.getJSPConduit(request); 
 // The panel id is set before any include runs, so it is already on the conduit when the included
 // pages execute.
 c.set( "RWiz.PanelID", "RWiz.RWizPartitionScope" ); 
      out.write('\n');
      // With flush set to true, the buffer is flushed before each include. Output written before
      // an include is therefore committed, and the clearBuffer in the outer handler can no longer
      // remove it.
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizDefinitions_inc.jsp"), out, true);
      out.write("\n\n\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");
      // An Exception raised while the page body is being written is caught below, so the response
      // can still end with text. Errors and other Throwables still reach the outer handler.
      try {
      out.write("<HTML>\n\t");
      out.write("<HEAD>\n\t\t");
      out.write("<TITLE>\n\t\t\t");
      out.print( c.string("RWiz.PartitionScopePanel.Title") );
      out.write("\n\t\t");
      out.write("</TITLE>\n\n\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizCommonContent_inc.jsp"), out, true);
      out.write("\n\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizCommonStyles_inc.jsp"), out, true);
      out.write("\n\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizCommonScripts_inc.jsp"), out, true);
      out.write("\n\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
      out.write("<!--\n\t\t\t\t");
      out.write("\n\t\t\t\t");
      // The panel script is inlined inside HTML comment markers within the SCRIPT block. It
      // supplies handlePartitionScopePB and setFocusAndInitializeForm, which the markup below
      // calls.
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizPartitionScope_js.jsp"), out, true);
      out.write("\n\t\t\t//-->\n\t\t");
      out.write("</SCRIPT>\n\t");
      out.write("</HEAD>\n\n\n\t");
      out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
      out.print( c.string("RWiz.Common.BackgroundColor"));
      // onLoad runs the panel initializer, which updates the banner caption and the navigation
      // frame.
      out.write("\"\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\n\t\t");
      out.write("<FORM\n\t\t\t\tname=\"RWiz_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"");
      out.print( JSPConduit.toHTML(c.var("RWiz.URL.SameTask")) );
      // Returning false stops the browser from submitting the form by itself.
      out.write("\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizHiddenVariables_inc.jsp"), out, true);
      out.write("\n\t\t\t");
 // Explicitly need to designate 'ServerName' 
      out.write("<INPUT type=hidden name=\"ServerName\" value=\"");
      // The value passes through JSPConduit.toHTML because it is placed inside an attribute value.
      out.print( JSPConduit.toHTML(c.var("ServerName")) );
      out.write("\"/>\n\t\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizErrorDisplay_inc.jsp"), out, true);
      out.write("\n\n\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t");
      out.write("<DIV class=\"width400\">\n\t\t\t\t\t");
      out.print( c.string("RWiz.PartitionScopePanel.Banner") );
      out.write("\n\t\t\t\t");
      out.write("</DIV>\n\t\t\t");
      out.write("</SPAN>\n\n\t\t\t");
      out.write("<BR />\n\t\t\t");
      // The link calls handlePartitionScopePB, which launches the replica table task for
      // RWiz_ServerName.
      out.write("<A href=\"javascript:handlePartitionScopePB()\">");
      out.write("<IMG\n\t\t\t\tborder=\"0\"\n\t\t\t\tsrc=\"");
      out.print( JSPConduit.toHTML(c.getModulesUrl()) );
      out.write("/RWiz/images/RWizDefinePartitionScope_");
      // The image file name gets the language string as a suffix, so each language gets its own
      // image.
      out.print(c.string("RWiz.Lang"));
      out.write(".gif\"\n\t\t\t\tname=\"PartitionScope\"\n\t\t\t\ttitle=\"");
      out.print( c.string("RWiz.PartitionScopePanel.DoPartitionScope"));
      out.write("\"\n\t\t\t\talt=\"");
      out.print( c.string("RWiz.PartitionScopePanel.DoPartitionScope"));
      out.write("\"/>");
      out.write("</A>\n\n\n\t\t\t");
      out.write("\n\t\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizDumpall_inc.jsp"), out, true);
      out.write("\n\t\t");
      out.write("</FORM>\n\t");
      out.write("</BODY>\n");
      out.write("</HTML> ");
} catch (Exception e) {
      // Whatever was already written stays in place, and the message is appended after it.
      e.printStackTrace();
      out.write("Exception occured processing JSP page");
      } 
      out.write("\n\n\n\n\t\t\t\t\t\t   ");
      out.write("\n");
    } catch( Throwable t ) {
       // out is reset to the page writer, and only its unflushed buffer is cleared before the page
       // context handles the exception.
       out = _jspx_out;
       if( out != null && out.getBufferSize() != 0 )
              out.clearBuffer();
       if( pageContext != null ) pageContext.handlePageException( t );
       return;
    } finally {
       // The page context is released on every path, including the early return in the catch
       // block.
       if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
