/*
 * Renders the RWiz banner panel as an HTML page. It records the panel ID in the request's
 * JSPConduit, pulls in shared definitions, content, styles and scripts through runtime includes,
 * then writes a title bar and up to two header rows. Text, colours and URLs come from the
 * conduit's localized strings and variables, and variable values shown as text are passed through
 * JSPConduit.toHTML. Exceptions in the page body are printed and replaced by a fixed message,
 * while any other Throwable goes to the page context's exception handling.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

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

import org.apache.jasper.runtime.HttpJspBase;

public class RWizBanner_jsp extends HttpJspBase {


    static private Vector includes;

    public List getIncludes() { return includes; }


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // Requests a page context with no error page, a session, an 8192-byte output buffer and
      // auto-flush enabled.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');

// One conduit is fetched per request, and every later set, var and string call reads or writes its
// state, so values set here are visible further down the page.
JSPConduit conduit = JSPConduit.getJSPConduit( request );

// Stored before any include runs, and echoed back later in the hidden RWiz_Hidden_PanelID field
// via conduit.var.
conduit.set( "RWiz.PanelID", "RWiz.RWizBanner" );

      out.write('\n');
      // The final true flushes the buffered output before the included page runs, so its output
      // lands after what is already written.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("RWiz/RWizDefinitions_inc.jsp"), out, true);
      out.write("\n\n\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");

	// Only Exception subclasses are caught here, and the partial HTML already written stays in the
	// buffer ahead of the fixed message; Errors and other Throwables reach the outer handler.
	try {

      out.write("<HTML>\n\t");
      out.write("<HEAD>\n\t\t");
      out.write("<TITLE>\n\t\t\t");
      out.print(conduit.string("RWiz.Banner.Title") );
      out.write("\n\t\t");
      out.write("</TITLE>\n\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("RWiz/RWizCommonContent_inc.jsp"), out, true);
      out.write("\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("RWiz/RWizCommonStyles_inc.jsp"), out, true);
      out.write("\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("RWiz/RWizCommonScripts_inc.jsp"), out, true);
      out.write("\n\t\t\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
      out.write("<!--\n\t\t\t\t");
      out.write("\n\t\t\t\t");
      // The banner script is included inside the HTML comment of the SCRIPT block, so its output
      // becomes inline JavaScript.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("RWiz/RWizBanner_js.jsp"), out, true);
      out.write("\n\t\t\t//-->\n\t\t");
      out.write("</SCRIPT>\n\t");
      out.write("</HEAD>\n\n\n\t");
      out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
      out.print( conduit.string( "RWiz.Common.BackgroundColor" ) );
      out.write("\"\n\t\t\tonLoad=\"initializeBannerPanel()\">\n\t\t");
      // onSubmit returns false, so the form is never posted by the browser.
      out.write("<FORM\n\t\t\t\tname=\"RWiz_BannerForm\"\n\t\t\t\tmethod=post\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
      out.write("<INPUT type=hidden name=\"RWiz_Hidden_PanelID\" value=\"");
      out.print( conduit.var( "RWiz.PanelID" ) );
      out.write("\"/>\n\t\t\t");
      // These hidden fields use the same names the page reads from the conduit below, with
      // suffixes 0 and 1 for the two possible header rows.
      out.write("<INPUT type=hidden name=\"RWiz_Banner_Text\"      />\n\t\t\t");
      out.write("<INPUT type=hidden name=\"RWiz_Banner_ShowHelp\"  />\n\t\t\t");
      out.write("<INPUT type=hidden name=\"RWiz_Header_Size\"      />\n\t\t\t");
      out.write("<INPUT type=hidden name=\"RWiz_Header_Center_0\"  />\n\t\t\t");
      out.write("<INPUT type=hidden name=\"RWiz_Header_Center_1\"  />\n\t\t\t");
      out.write("<INPUT type=hidden name=\"RWiz_Header_Big_0\"     />\n\t\t\t");
      out.write("<INPUT type=hidden name=\"RWiz_Header_Big_1\"     />\n\t\t\t");
      out.write("<INPUT type=hidden name=\"RWiz_Header_Bold_0\"    />\n\t\t\t");
      out.write("<INPUT type=hidden name=\"RWiz_Header_Bold_1\"    />\n\t\t\t");
      out.write("<INPUT type=hidden name=\"RWiz_Header_Icon_0\"    />\n\t\t\t");
      out.write("<INPUT type=hidden name=\"RWiz_Header_Icon_1\"    />\n\t\t\t");
      out.write("<INPUT type=hidden name=\"RWiz_Header_Item_0\"    />\n\t\t\t");
      out.write("<INPUT type=hidden name=\"RWiz_Header_Item_1\"    />\n\t\t\t");
      out.write("<INPUT type=hidden name=\"RWiz_Header_Type_0\"    />\n\t\t\t");
      out.write("<INPUT type=hidden name=\"RWiz_Header_Type_1\"    />\n\t\t\t");
      out.write("<INPUT type=hidden name=\"RWiz_Header_Unknown_0\" />\n\t\t\t");
      out.write("<INPUT type=hidden name=\"RWiz_Header_Unknown_1\" />\n\t\t\t\n\t\t\t");
      out.write("\n\t\t\t\n\t\t\t");
      out.write("<TABLE\n\t\t\t\t\tborder=0\n\t\t\t\t\twidth=\"100%\"\n\t\t\t\t\tbgcolor=\"");
      out.print( conduit.string( "RWiz.Common.FormBackgroundColor" ) );
      out.write("\"\n\t\t\t\t\tcellpadding=5\n\t\t\t\t\tcellspacing=0>\n\t\t\t\t");
      out.write("<TR nowrap valign=\"middle\" align=left>\n\t\t\t\t\t");
      out.write("<TD class=\"borderwidth0\">\n\t\t\t\t\t\t");
      out.write("<SPAN class=\"head3w\">\n\t\t\t\t\t\t\t");
      out.write("<NOBR>\n\t\t\t\t\t\t\t\t");
 // Escapes the banner text. The &nbsp; keeps the cell from collapsing when the variable is
 // undefined.
 if (conduit.def( "RWiz_Banner_Text")) { 
      out.write("\n\t\t\t\t\t\t\t\t\t  ");
      out.print( JSPConduit.toHTML(conduit.var( "RWiz_Banner_Text")));
      out.write("\n\t\t\t\t\t\t\t\t");
 } else { 
      out.write("&nbsp;\n\t\t\t\t\t\t\t\t");
 } 
      out.write("\n\t\t\t\t\t\t\t");
      out.write("</NOBR>\n\t\t\t\t\t\t");
      out.write("</SPAN>\n\t\t\t\t\t");
      out.write("</TD>\n\t\t\t\t\t\n\t\t\t\t\t");
 // The help cell is drawn only when the variable is exactly "true"; putting the literal first
 // means a null value simply fails the test.
 if ( "true".equals( conduit.var( "RWiz_Banner_ShowHelp"))) { 
      out.write("\n\t\t\t\t\t\t");
      out.write("<TD align=\"right\">\n\t\t\t\t\t\t\t");
      // The link calls showHelp on the RWiz_ContentFrame of the parent window, so the banner must
      // be loaded inside that frameset for help to work.
      out.write("<A href=\"javascript:parent.window.RWiz_ContentFrame.showHelp()\">");
      out.write("<IMG\n\t\t\t\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\t\t\t\tsrc=\"");
      out.print( conduit.getModulesUrl() );
      out.write("/RWiz/images/RWizHelp.gif\"\n\t\t\t\t\t\t\t\t\ttitle=\"");
      out.print( conduit.string( "RWiz.Common.Help" ) );
      out.write("\"\n\t\t\t\t\t\t\t\t\talt=\"");
      out.print( conduit.string( "RWiz.Common.Help" ) );
      out.write("\"\n\t\t\t\t\t\t\t\t\tname=\"RWizPB_Help\"/>");
      out.write("</A>\n\t\t\t\t\t\t");
      out.write("</TD>\n\t\t\t\t\t");
 } 
      out.write("\n\t\t\t\t");
      out.write("</TR>\n\t\t\t");
      out.write("</TABLE>\n\t\t\t\n\t\t\t\n\t\t\t");
      out.write("\n\n\t\t\t\n\t\t\t");
      out.write("<TABLE\n\t\t\t\t\tborder=0\n\t\t\t\t\twidth=\"100%\"\n\t\t\t\t\tbgcolor=\"");
      out.print( conduit.string( "RWiz.Common.HeaderColor" ) );
      out.write("\"\n\t\t\t\t\tcellpadding=5\n\t\t\t\t\tcellspacing=0>\n\t\t\t\t");
 // Falls back to "0" when no header size is defined, in which case the loop below draws no rows
 // and the table stays empty.
 if ( conduit.def( "RWiz_Header_Size")) { 
      conduit.set( "numRows", conduit.var( "RWiz_Header_Size") ); 
      } else { 
      conduit.set( "numRows", "0" ); 
      } 
 // With exactly two rows, the first is bottom-aligned and the last top-aligned so the pair meets
 // in the middle; any other count uses middle for both.
 if ( "2".equals( conduit.var( "numRows"))) { 
      conduit.set( "firstRow", "bottom" ); 
      conduit.set( "lastRow", "top" ); 
      } else { 
      conduit.set( "firstRow", "middle" ); 
      conduit.set( "lastRow", "middle" ); 
      } 
      // The counter is kept in the conduit as a string, and the loop also stops when i reaches
      // "2", so at most two rows are drawn even if the header size is larger.
      conduit.set( "i", "0" ); 
      while ( conduit.lt( conduit.var( "i"), conduit.var( "numRows")) 
      && conduit.lt( conduit.var( "i"), "2")) { 
      // Builds each property name from the counter and then reads that name's value; for example,
      // with i = "1" this reads RWiz_Header_Big_1 into bigNameV, and the same is done for the
      // other six properties.
      conduit.set( "bigName", conduit.plus( "RWiz_Header_Big_", conduit.var( "i"))); 
      conduit.set( "bigNameV", conduit.var( conduit.var( "bigName"))); 
      conduit.set( "boldName", conduit.plus( "RWiz_Header_Bold_", conduit.var( "i"))); 
      conduit.set( "boldNameV", conduit.var( conduit.var( "boldName"))); 
      conduit.set( "centerName", conduit.plus( "RWiz_Header_Center_", conduit.var( "i"))); 
      conduit.set( "centerNameV", conduit.var( conduit.var( "centerName"))); 
      conduit.set( "iconName", conduit.plus( "RWiz_Header_Icon_", conduit.var( "i"))); 
      conduit.set( "iconNameV", conduit.var( conduit.var( "iconName"))); 
      conduit.set( "itemName", conduit.plus( "RWiz_Header_Item_", conduit.var( "i"))); 
      conduit.set( "itemNameV", conduit.var( conduit.var( "itemName"))); 
      conduit.set( "typeName", conduit.plus( "RWiz_Header_Type_", conduit.var( "i"))); 
      conduit.set( "typeNameV", conduit.var( conduit.var( "typeName"))); 
      conduit.set( "unknownName", conduit.plus( "RWiz_Header_Unknown_", conduit.var( "i"))); 
      conduit.set( "unknownNameV", conduit.var( conduit.var( "unknownName"))); 
      out.write("\n\t\t\t\t\t");
      out.write("<TR nowrap\n\t\t\t\t\t\t\tvalign=");
 // Row 0 takes firstRow, the row whose index equals numRows minus 1 takes lastRow, and others get
 // "middle"; with numRows "2", row 0 is bottom and row 1 is top, while with numRows "1" row 0 is
 // middle.
 if ( "0".equals( conduit.var( "i"))) { 
      out.print( conduit.var( "firstRow")); 
      } else if ( conduit.var( "i").equals( conduit.minus( conduit.var( "numRows"), "1"))) { 
      out.print( conduit.var( "lastRow")); 
      } else { 
      out.write("\"middle\"");
 } 
 // Only the exact string "true" centres the row.
 if ( "true".equals( conduit.var( "centerNameV"))) { 
      out.write(" align=center");
 } 
      out.write(">\n\t\t\t\t\t\t");
      out.write("<TD class=\"borderwidth0\" width=1>\n\t\t\t\t\t\t\t");
      out.write("<IMG\n\t\t\t\t\t\t\t\t\tsrc=\"");
      // The icon source is escaped because it comes straight from a conduit variable.
      out.print( JSPConduit.toHTML(conduit.var( "iconNameV")));
      out.write("\"\n\t\t\t\t\t\t\t\t\tborder=0/>\n\t\t\t\t\t\t");
      out.write("</TD>\n\t\t\t\t\t\t");
      out.write("<TD class=\"borderwidth0\">\n\t\t\t\t\t\t\t");
 // Text that is not flagged as big is wrapped in a mediumtext span, which is closed further down
 // under the same test so the tags stay balanced.
 if (!"true".equals( conduit.var( "bigNameV"))) { 
      out.write("\n\t\t\t\t\t\t\t\t");
      out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t\t\t");
 } 
 if ( "true".equals( conduit.var( "boldNameV"))) { 
      out.write("<STRONG>");
 } 
 // An empty item name falls back to the unknown value; if that is also empty, the localized
 // bracketed-unknown string is shown, otherwise the escaped unknown value is shown between literal
 // angle brackets.
 if ( 0 == conduit.var( "itemNameV").length() ) { 
 if ( 0 == conduit.var( "unknownNameV").length() ) { 
      out.write("\n\t\t\t\t\t\t\t\t\t\t  ");
      out.print( conduit.string( "RWiz.Common.BracketedUnknown" ) );
      out.write("\n\t\t\t\t\t\t\t\t\t");
 } else { 
      out.write("&lt;");
      out.print( JSPConduit.toHTML(conduit.var( "unknownNameV")));
      out.write("&gt;\n\t\t\t\t\t\t\t\t\t");
 } 
 } else { 
      out.write("\n\t\t\t\t\t\t\t\t\t");
      out.print( JSPConduit.toHTML(conduit.var( "itemNameV")));
      out.write("\n\t\t\t\t\t\t\t\t");
 } 
 // Closed under the same test that opened STRONG above, keeping the markup paired.
 if ( "true".equals( conduit.var( "boldNameV"))) { 
      out.write("</STRONG>");
 } 
 // The type is appended after two non-breaking spaces, and only when it is non-empty.
 if ( 0 < conduit.var( "typeNameV").length() ) { 
      out.write("\n\t\t\t\t\t\t\t\t\t&nbsp;&nbsp;\n\t\t\t\t\t\t\t\t\t");
      out.print( JSPConduit.toHTML(conduit.var( "typeNameV")));
      out.write("\n\t\t\t\t\t\t\t\t");
 } 
 if (!"true".equals( conduit.var( "bigNameV"))) { 
      out.write("\n\t\t\t\t\t\t\t\t");
      out.write("</SPAN>\n\t\t\t\t\t\t\t");
 } 
      out.write("\n\t\t\t\t\t\t");
      out.write("</TD>\n\t\t\t\t\t");
      out.write("</TR>\n\t\t\t\t\t");
      // Advances the counter stored in the conduit; the loop test reads it again, so without this
      // the loop would repeat row 0.
      conduit.inc( "i"); 
      }
      out.write("\n\t\t\t");
      out.write("</TABLE>\n\t\t");
      out.write("</FORM>\n\t");
      out.write("</BODY>\n");
      out.write("</HTML> ");
}
	catch( Exception e) {
	    // The stack trace goes to standard error, and the browser sees only the fixed message
	    // after whatever HTML was already written.
	    e.printStackTrace();
		out.write("Exception occured processing JSP page");
	}

      out.write("\n\n\n\n\t\t\t\t\t\t   ");
      out.write("\n");

    } catch (Throwable t) {
      // Switches back to the page's original writer and discards buffered output before handing
      // the Throwable to the page context for error handling.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and failure alike, returning the page context to the factory; the null
      // check covers a failure before the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }

  }
}
