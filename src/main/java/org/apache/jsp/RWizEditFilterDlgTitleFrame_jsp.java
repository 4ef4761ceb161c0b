/*
 * Renders the header frame of a filter-editing dialog: a heading row with a help icon, captions
 * for a class list and an attribute list, and a hidden "reading" activity box. It takes text,
 * variables and include paths from the request's JSPConduit, and pulls in shared definitions,
 * styles and script helpers through request-time includes. It also writes JavaScript that picks a
 * help page from the filter type, fills the attribute caption, and shows or hides the activity
 * box. Failures while writing the markup are reported inside the page, while anything else reaches
 * the outer handler, which clears the buffer and delegates to the page context.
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

public class RWizEditFilterDlgTitleFrame_jsp extends HttpJspBase {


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
      // The page context has no error page URL, uses a session, has an 8192-character buffer and
      // flushes automatically; it supplies the writer and is released in the finally block.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n");
 // The conduit is looked up once per request and supplies every string, variable and path used
 // below.
 JSPConduit c = JSPConduit.getJSPConduit(request);

      out.write(" \n\n\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n\n");

      // The true flag makes include flush out first, so text written before each include has
      // already left the buffer when the included page writes.
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizDefinitions_inc.jsp"), out, true);
      out.write("\n\n");
      out.write(" \n");
      out.write("\n\n");

  // Only exceptions thrown between here and the closing HTML tag are caught locally; a failure in
  // the definitions include above goes to the outer handler.
  try
  {

      out.write("<HTML>\n\t");
      out.write("<HEAD>\n\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizCommonStyles_inc.jsp"), out, true);
      out.write("\n\n\t\t");
      out.write("<TITLE>");
      out.write("</TITLE>\n\n\t\t");
      out.write("<STYLE media=screen type=text/css>\n\t\t");
      // The activity box starts hidden and absolutely placed 10px from the top and 25px from the
      // left; handleOnLoad later passes it to centerElementHorizontally.
      out.write("<!--\n\t\t\tTD.activity\t{ border-width: 0px }\n\n\t\t\t#ReadAttributesActivityBox {\tPOSITION: absolute;\n\t\t\t\t\t\t\t\t\t\t\t\t\tTOP: 10px;\n\t\t\t\t\t\t\t\t\t\t\t\t\tLEFT: 25px;\n\t\t\t\t\t\t\t\t\t\t\t\t\tVISIBILITY: hidden }\n\t\t-->\n\t\t");
      out.write("</STYLE>\n\n\t\t");
      out.write(" \n\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizUtil2_js.jsp"), out, true);
      out.write("\n\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\n\t\t");
      out.write("<!--\n   \t\t");
      out.write(" \n   \t\t");
      // This include sits between the script tags, so its output becomes part of this page's
      // JavaScript; showHideDiv, centerElementHorizontally, runHelp and updateTextNode are not
      // defined in the script text this page writes itself.
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizUtil_js.jsp"), out, true);
      out.write("\n\n         ");
      out.write("\n\t\t\tfunction hideActivityBanner( bannerName )\n\t\t\t{\n\t\t\t\t// Hide the banner\n\t\t\t\tshowHideDiv( bannerName, false );\n\t\t\t}// end hideActivityBanner()\n\n\n         ");
      out.write("\n\t\t\tfunction handleOnLoad()\n\t\t\t{\n\t\t\t\t");
      out.write(" \n\t\t\t\tcenterElementHorizontally( 'ReadAttributesActivityBox' );\n\t\t\t}// end handleOnLoad()\n\n\n         ");
      out.write("\n\t\t\tfunction showActivityBanner( bannerName )\n\t\t\t{\n\t\t\t\t// Show the banner.\n\t\t\t\tshowHideDiv( bannerName, true );\n\t\t\t}// end showActivityBanner()\n\n\n         ");
      out.write("\n         function showHelp()\n         {\n            var   filterType;\n\n            ");
      // showHelp compares the filter type with the class constants: publisher or subscriber opens
      // edit_filter.html, the server class opens edit_server_filter.html, migration data opens
      // edit_migration_filter.html, and any other value raises an alert.
      out.write("\n            filterContext = '");
      out.print(c.var("DirXML.Filter.Type"));
      out.write("';\n            if ( filterContext == '");
      out.print(c.var("RWiz.Constants.Class.Publisher"));
      out.write("' ||\n                 filterContext == '");
      out.print(c.var("RWiz.Constants.Class.Subscriber"));
      out.write("' )\n            {\n               runHelp( 'edit_filter.html' );\n            }\n            else if ( filterContext == '");
      out.print(c.var("RWiz.Constants.Class.NCPServer"));
      out.write("' )\n               runHelp( 'edit_server_filter.html' );\n            else if ( filterContext == '");
      out.print(c.var("RWiz.Constants.MigrationData"));
      out.write("' )\n               runHelp( 'edit_migration_filter.html' );\n            else\n               alert( 'The context of what filter we are editing is unknown.' );\n         }");
      out.write("\n\n\n         ");
      // Picks Hint3 for all classes, Hint2 when className is "*", and Hint otherwise.
      out.write("\n\t\t\tfunction updateHint( fromAllClasses, className )\n\t\t\t{\n\t\t\t\tvar\ttmpLabel;\n\t\t\t\tvar\tfinalLabel;\n\t\t\t\tvar\ti;\n\t\t\t\tvar\tanchor;\n\n\t\t\t\t// Get the string that has replaceable strings in it.\n\t\t\t\tif ( fromAllClasses == true )\n\t\t\t\t\ttmpLabel = \"");
      // Each hint goes through toScript because it is printed between double quotes in a
      // JavaScript literal.
      out.print(JSPConduit.toScript(c.string("RWiz.EditFilterDlg.AttributeList.Hint3")));
      out.write("\";\n\t\t\t\telse if ( className == \"*\" )\n\t\t\t\t\ttmpLabel = \"");
      out.print(JSPConduit.toScript(c.string("RWiz.EditFilterDlg.AttributeList.Hint2")));
      out.write("\";\n\t\t\t\telse\n\t\t\t\t\ttmpLabel = \"");
      out.print(JSPConduit.toScript(c.string("RWiz.EditFilterDlg.AttributeList.Hint")));
      // String.replace with a string pattern swaps only the first {0}; with a template "Attributes
      // of {0}" and className "User", the caption becomes "Attributes of User" and is written into
      // the AttributeHint anchor.
      out.write("\";\n\n\t\t\t\t// Replace {0} with the class name.\n\t\t\t\tfinalLabel = tmpLabel.replace( '{0}', className );\n\n\t\t\t\tupdateTextNode( 'AttributeHint', finalLabel );\n\t\t\t}// end updateHint()\n\n\t\t//-->\n\t\t");
      out.write("</SCRIPT>\n\t");
      out.write("</HEAD>\n\n\n");
      // handleOnLoad runs only after the frame has loaded, so the activity box is centred once the
      // layout exists.
      out.write("<BODY\tTEXT=\"#000000\"\n\t\tLINK=\"#000000\"\n\t\tVLINK=\"#000000\"\n\t\tALINK=\"#000000\"\n\t\tONLOAD=\"handleOnLoad()\">\n\n\t\t");
      out.write("<TABLE\tborder=\"0\"\n\t\t\t\t\tid=\"MainTable\"\n\t\t\t\t\tcols=\"1\"\n\t\t\t\t\tcellpadding=\"2pt\"\n\t\t\t\t\tcellspacing=\"0\"\n\t\t\t\t\twidth=\"100%\">\n\t\t\t");
      out.write("<TR>\n\t\t\t\t");
      out.write(" \n\t\t\t\t");
      out.write("<TH\tnowrap\n\t\t\t\t\t\talign=\"left\"\n\t\t\t\t\t\tclass=\"formhead1\"\n\t\t\t\t\t\tcolspan=\"3\">\n\t\t\t      ");
      // The help icon links to showHelp, so the page it opens depends on the filter type printed
      // into the script for this request.
      out.write("<A href=\"javascript:showHelp()\">\n\t\t\t\t      ");
      out.write("<IMG\tclass=\"floatright\"\n\t\t\t\t\t\t      border=\"0\"\n\t\t\t\t\t\t      src=\"");
      out.print(c.getModulesUrl());
      out.write("/RWiz/images/RWizHelp.gif\"\n\t\t\t\t\t\t      title=\"");
      out.print(JSPConduit.toHTML(c.string("RWiz.Common.Help")));
      out.write("\"\n\t\t\t\t\t\t      alt=\"");
      out.print(JSPConduit.toHTML(c.string("RWiz.Common.Help")));
      out.write("\" />\n\t\t\t      ");
      out.write("</A>\n\t\t\t\t\t");
      out.print(c.string("RWiz.EditFilterDlg.Heading"));
      out.write("\n\t\t\t\t");
      out.write("</TH>\n\t\t\t");
      out.write("</TR>\n\t\t\t");
      out.write("<TR height=\"10\" class=\"mediumtext\">\n\t\t\t\t");
      out.write("<TD nowrap height=\"10\">");
      out.write("</TD>\n\t\t\t");
      out.write("</TR>\n\t\t\t");
      out.write("<TR>\n\t\t\t\t");
      out.write(" \n\t\t\t\t");
      out.write("<TH\talign=\"left\"\n\t\t\t\t\t\tvalign=\"top\"\n\t\t\t\t\t\tclass=\"tablesubhead1\"\n\t\t\t\t\t\twidth=\"46%\">\n\t\t\t\t\t\t");
      out.print(c.string("RWiz.EditFilterDlg.ClassList.Hint"));
      out.write("\n\t\t\t\t");
      out.write("</TH>\n\t\t\t\t");
      out.write("<TH width=\"4%\">&nbsp");
      out.write("</TH>\n\n\t\t\t\t");
      out.write(" \n\t\t\t\t");
      out.write("<TH\talign=\"left\"\n\t\t\t\t\t\tvalign=\"top\"\n\t\t\t\t\t\twidth=\"46%\"\n\t\t\t\t\t\tclass=\"tablesubhead1\">\n\t\t\t\t\t");
      // AttributeHint is written empty and filled later by updateHint; onclick returns false, so a
      // click does not jump to #.
      out.write("<A\thref=\"#\"\n\t\t\t\t\t\tID=\"AttributeHint\"\n\t\t\t\t\t\tname=\"AttributeHint\"\n\t\t\t\t\t\tclass=\"updatableanchor\"\n\t\t\t\t\t\tonclick=\"return false\">");
      out.write("</A>\n\t\t\t\t");
      out.write("</TH>\n\t\t\t");
      out.write("</TR>\n\t\t\t");
      out.write("<TR height=\"10\" class=\"mediumtext\">\n\t\t\t\t");
      out.write("<TD nowrap height=\"10\">");
      out.write("</TD>\n\t\t\t");
      out.write("</TR>\n\t\t");
      out.write("</TABLE>\n\t\t");
      out.write("<BR />\n\n\t\t");
      out.write(" \n\t\t");
      // This id matches the #ReadAttributesActivityBox style rule and the element centred in
      // handleOnLoad; passing it to showActivityBanner makes it visible.
      out.write("<DIV\tid=\"ReadAttributesActivityBox\">\n\t\t\t");
      out.write("<TABLE\talign=\"\"\n\t\t\t\t\t\tvalign=\"middle\"\n\t\t\t\t\t\tborder=\"4\"\n\t\t\t\t\t\tclass=\"activitycolor\"\n\t\t\t\t\t\tcellpadding=\"10\">\n\t\t\t\t");
      out.write("<TR>\n\t\t\t\t\t");
      out.write("<TD\tclass=\"activity\">\n\t\t\t\t\t\t");
      out.write("<IMG\tsrc=\"");
      out.print(c.getModulesUrl());
      out.write("/RWiz/images/RWizActivity.gif\" border=\"0\"/>\n\t\t\t\t\t");
      out.write("</TD>\n\t\t\t\t\t\n\t\t\t\t\t");
      out.write("<TD\tclass=\"activity\"\n\t\t\t\t\t\t\tid=\"ActivityBoxText\">\n\t\t\t\t\t\t");
      out.write("<STRONG>\n\t\t\t\t\t\t\t");
      out.write("<NOBR>\n\t\t\t\t\t\t\t\t");
      out.print(c.string("RWiz.EditFilterDlg.AttributeList.Status.ReadingList"));
      out.write("\n\t\t\t\t\t\t\t");
      out.write("</NOBR>\n\t\t\t\t\t\t");
      out.write("</STRONG>\n\t\t\t\t\t");
      out.write("</TD>\n\t\t\t\t");
      out.write("</TR>\n\t\t\t");
      out.write("</TABLE>\n\t\t");
      out.write("</DIV>\n\n\t");
      out.write("</BODY>\n");
      out.write("</HTML> ");

 }
  catch (Exception e)
  {
	// A failure inside the markup leaves the partial HTML as written and appends a plain-text
	// notice.
	e.printStackTrace ();  // write it to the console
	out.write ("Exception occured processing JSP page");
  }

      out.write("\n");
    } catch (Throwable t) {
      // The original writer is restored, whatever is still buffered is discarded, and the
      // throwable goes to the page context; output already flushed by an include cannot be taken
      // back.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releasing here returns the page context to the factory on both the normal and the failing
      // path.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
