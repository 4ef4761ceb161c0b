/*
 * Writes an error block only when the request's error status equals the configured error string:
 * an icon, header text, a message and a hidden flag input. The message is the string named by
 * RWiz.Error.ErrorMsgID. When a patch count is given, up to ten patch values are gathered into p.0
 * through p.9 and formatted into that message. Every intermediate value is kept as a named
 * variable on the JSPConduit rather than in a Java local.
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

public class RWizErrorDisplay_inc_jsp extends HttpJspBase {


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
// This JSP part displays an error message on the RWiz pages.

if ( c.string( "RWiz.Error.Error" ).equals( c.var( "RWiz.Error.Status" ) ) )
{

      out.write("\n\t");
      out.write("<NOBR>\n\t\t");
      out.write("<IMG\n\t\t\t\theight=\"32\"\n\t\t\t\twidth=\"32\"\n\t\t\t\tsrc=\"");
      out.print(c.getModulesUrl());
      out.write("/RWiz/images/RWizError.gif\"\n\t\t\t\talign=\"absmiddle\"/>\n\t\t");
      out.write("<SPAN class=\"head3a\">\n\t\t\t");
      out.print(c.string("RWiz.Error.ErrorHeader"));
      out.write("\n\t\t");
      out.write("</SPAN>\n\t\t");
      out.write("<SPAN class=\"errorlink2\">");
      out.write("<NOBR>\n\t\t\t");
      out.print(c.string("RWiz.Error.ReplicaWizardError"));
      out.write("\n\t\t");
      out.write("</NOBR>");
      out.write("</SPAN>\n\t");
      out.write("</NOBR>\n\t\n\t");
      out.write("<BR />\n\t");
      out.write("<DIV class=\"width350\">\n\t\t");
      out.write("<P class=\"marginleft3\">\n\t\t\t");

// The count is kept as a string; only the exact text "0" skips the formatting branch.
c.set ( "numPatches", c.var ( "RWiz.Error.Patches" ) ) ;
if ( !"0".equals ( c.var ( "numPatches" ) ) ) {
    c.set ( "i", "0" ) ;
    while ( c.lt ( c.var ( "i" ), c.var ( "numPatches" ) ) ) {
        // pi holds a variable name built from the prefix and i, and the next line reads the
        // variable with that name, so p.i gets the value one lookup further on.
        c.set ( "pi", c.plus ( "RWiz.Error.Patch.", c.var ( "i" ) ) ) ;
        c.set ( "p." + c.var ( "i" ), c.var ( c.var ( "pi" ) ) ) ;
        c.inc ( "i" ) ;
    }
    // i is not reset, so this loop only pads the slots the first loop left and all ten parameters
    // stay defined; with a count of 2, p.0 and p.1 carry patch values and p.2 through p.9 are
    // empty. Patches past the tenth are never passed to formatMessage.
    while ( c.lt ( c.var ( "i" ), "10" ) ) {
        c.set ( "p." + c.var ( "i" ), "" ) ;
        c.inc ( "i" ) ;
    }
    // The message id is itself read from a variable, and the string it names is used as the format
    // pattern.
    c.set ( "msg", c.string ( c.var ( "RWiz.Error.ErrorMsgID" ) ) ) ;
    c.set ( "msgV", JSPConduit.formatMessage ( c.var ( "msg" ),
           new String[] {
               c.var ( "p.0" ), c.var ( "p.1" ), c.var ( "p.2" ),
               c.var ( "p.3" ), c.var ( "p.4" ), c.var ( "p.5" ),
               c.var ( "p.6" ), c.var ( "p.7" ), c.var ( "p.8" ),
               c.var ( "p.9" )
           } ) ) ;

      out.write("\n\t\t\t\t");
      // The formatted message goes through toHTML before it is printed into the paragraph.
      out.print(JSPConduit.toHTML(c.var("msgV")));
      out.write("\n\t\t\t");
} 
else {
	// With a count of "0" the message string is shown as it is, without formatMessage.
	c.set ( "msgV", c.string ( c.var ( "RWiz.Error.ErrorMsgID" ) ) ) ;

      out.write("\n\t\t\t\t");
      out.print(JSPConduit.toHTML(c.var("msgV")));
      out.write("\n\t\t\t\t\n\t\t\t");

}

      out.write("\n\t\t");
      out.write("</P>\n\t");
      out.write("</DIV>\n\t\n\t\n\t");
      out.write(" \n\t");
      // This hidden input is written only inside the error branch, so a form that carries
      // RWiz_Hidden_HasErrorDisplayed=true had this block rendered.
      out.write("<INPUT\n\t\ttype=\"hidden\"\n\t\tname=\"RWiz_Hidden_HasErrorDisplayed\"\n\t\tvalue=\"true\"/>\n\t\t\n\t");
      out.write(" \n\t");
      out.write("<BR />\n");

} // end if()

      out.write(" \n");
    } catch (Throwable t) {
      // Any throwable, including one from the message lookup or formatting, clears the unflushed
      // buffer and is passed to the page context.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
