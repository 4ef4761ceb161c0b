/*
 * Renders the button frame of a filter-editing dialog: a page with OK and Cancel image links plus
 * four forms that other script can submit. The buttons and the load handler only call functions on
 * the parent window, so the page expects to sit inside a frameset that defines them. Three forms
 * post to the same task URL with different action and command parameters, targeting the
 * AttributeListFrame or ClassListFrame frames. Shared definitions and common styles are pulled in
 * by server-side includes before and inside the head.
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

public class RWizEditFilterDlgButtonFrame_jsp extends HttpJspBase {


  public List getIncludes() {
    return jspxIncludes;
  }

  private static Vector jspxIncludes;


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {

    JspFactory jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // The arguments are: no error page URL, a session is needed, an 8192-byte buffer, and
      // autoflush is on.
      pageContext = jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write("\n");
 JSPConduit conduit = JSPConduit.getJSPConduit(request); 
      out.write(" \n\n\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n\n");

// The definitions include runs before any HTML is written; the final true flushes the writer
// before including.
JspRuntimeLibrary.include(request, response, conduit.getPath("RWiz/RWizDefinitions_inc.jsp"), out, true);

      out.write("\n\n");

// An Exception thrown while rendering the body is caught here: its stack trace is printed and a
// plain message is written into the response. Only other Throwables, such as Errors, reach the
// outer handler.
try
{

      out.write("<HTML>\n\t");
      out.write("<HEAD>\n\t\t");
      out.write("<TITLE>");
      out.print(conduit.string("RWiz.EditFilterDlg.ButtonFrame.Title"));
      out.write("</TITLE>\n\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("RWiz/RWizCommonStyles_inc.jsp"), out, true);
      out.write("\n\n\t\t");
      out.write("<STYLE media=screen type=text/css>\n\t\t");
      out.write("<!--\n\t\t-->\n\t\t");
      out.write("</STYLE>\n\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\n\t\t");
      // Both handlers only delegate to okButtonPressed and cancelButtonPressed on the parent
      // window, so this frame does nothing useful when loaded on its own.
      out.write("<!--\n\t\t\tfunction handleOKButton()\n\t\t\t{\n\t\t\t\t// Notify the parent window that the user pressed the OK button.\n\t\t\t\tparent.okButtonPressed();\n\t\t\t}/* end handleOKButton() */\n\n\n\t\t\tfunction handleCancelButton()\n\t\t\t{\n\t\t\t\t// Notify the parent window that the user pressed the Cancel button.\n\t\t\t\tparent.cancelButtonPressed();\n\t\t\t}/* end handleCancelButton() */\n\n\n\t\t\t");
      out.write(" \n\t\t\tfunction handleOnLoad()\n\t\t\t{\n\t\t\t\t");
      // parent.frameLoaded is tested before it is called, so a parent without it causes no script
      // error; the frame reports itself under the name 'buttonFrame'.
      out.write(" \n\t\t\t\tif ( parent.frameLoaded )\n\t\t\t\t{\n\t\t\t\t\tparent.frameLoaded( 'buttonFrame' );\n\t\t\t\t}\n\t\t\t}");
      out.write(" \n\t\t//-->\n\t\t");
      out.write("</SCRIPT>\n\t");
      out.write("</HEAD>\n\n\t");
      out.write("<BODY\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tONLOAD=\"handleOnLoad()\">\n\n\t\t");
      out.write("<DIV id=\"ButtonsDiv\" class=\"ruleabove\">\n\t\t\t");
      out.write("<A\thref=\"javascript: handleOKButton()\">");
      out.write("<IMG\talt=\"");
      out.print(conduit.string("RWiz.Filter.Button.Ok"));
      out.write("\" border=\"0\" src=\"");
      // The image URL is the modules URL plus a fixed path plus the language string; a Lang of
      // "en" gives .../RWiz/images/RWizOk_en.gif.
      out.print(conduit.getModulesUrl());
      out.write("/RWiz/images/RWizOk_");
      out.print(conduit.string("RWiz.Lang"));
      out.write(".gif\" />");
      out.write("</A>\n\t\t\t");
      out.write("<A\thref=\"javascript: handleCancelButton()\">");
      out.write("<IMG\talt=\"");
      out.print(conduit.string("RWiz.Filter.Button.Cancel"));
      out.write("\" border=\"0\" src=\"");
      out.print(conduit.getModulesUrl());
      out.write("/RWiz/images/RWizCancel_");
      out.print(conduit.string("RWiz.Lang"));
      out.write(".gif\" />");
      out.write("</A>\n\t\t");
      out.write("</DIV>\n\n\t\t");
      out.write(" \n\t\t");
      // Parameters are appended with '&', so the RWiz.URL.SameTask value must already hold a query
      // string. The base URL is HTML-escaped because it sits inside an attribute.
      out.write("<FORM NAME=\"DisplayEmptyPageForm\"\n\t\t\t\tmethod=\"POST\"\n\t\t\t\ttarget=\"AttributeListFrame\"\n\t\t\t\taction=\"");
      out.print(JSPConduit.toHTML(conduit.var("RWiz.URL.SameTask")));
      out.write("&RWiz.action=DoNothing&merge=RWiz.RWizEmptyPage&error=");
      out.print(conduit.var("RWiz.GenErr"));
      out.write("\">\n\t\t\t");
      out.write(" \n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\n\t\t\t\t\t\tname=\"bogus\"\n\t\t\t\t\t\tvalue=\"nothing\" />\n\t\t");
      out.write("</FORM>\n\n\n\t\t");
      out.write(" \n\t\t");
      // This form asks the task for the attribute list and posts into AttributeListFrame.
      // Selected_Attributes and Object.Type start empty and From_All_Classes starts as "false";
      // these defaults are sent unless script changes them before submit.
      out.write("<FORM\tNAME=\"AttributeListForm\"\n\t\t\t\tmethod=\"POST\"\n\t\t\t\ttarget=\"AttributeListFrame\"\n\t\t\t\taction=\"");
      out.print(JSPConduit.toHTML(conduit.var("RWiz.URL.SameTask")));
      out.write("&RWiz.action=EditFilterDlg&RWiz.command=GetListOfAttributes&merge=RWiz.RWizAttributeList&error=");
      out.print(conduit.var("RWiz.GenErr"));
      out.write("\">\n\n\t\t\t");
      out.write(" \n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\n\t\t\t\t\t\tname=\"DirXML_Hidden_Selected_Class\"\n\t\t\t\t\t\tvalue=\"");
      out.print(JSPConduit.toHTML(conduit.var("DirXML_Hidden_Selected_Class")));
      out.write("\" />\n\n\t\t\t");
      out.write(" \n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\n\t\t\t\t\t\tname=\"DirXML_Hidden_Selected_Attributes\"\n\t\t\t\t\t\tvalue=\"\" />\n\n\t\t\t");
      out.write(" \n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\n\t\t\t\t\t\tname=\"DirXML_Hidden_From_All_Classes\"\n\t\t\t\t\t\tvalue=\"false\" />\n\n\t\t\t");
      out.write(" \n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\n\t\t\t\t\t\tname=\"DirXML.Object.Type\"\n\t\t\t\t\t\tvalue=\"\" />\n\t\t");
      out.write("</FORM>\n\n\n\t\t");
      out.write(" \n\t\t");
      // A fragment made from the URL-encoded selected class follows '#'; browsers keep fragments
      // in the target frame's location and do not send them to the server.
      out.write("<FORM\tNAME=\"ClassListForm\"\n\t\t\t\tmethod=\"POST\"\n\t\t\t\ttarget=\"ClassListFrame\"\n\t\t\t\taction=\"");
      out.print(JSPConduit.toHTML(conduit.var("RWiz.URL.SameTask")));
      out.write("&RWiz.action=EditFilterDlg&RWiz.command=GetListOfClasses&merge=RWiz.RWizClassList&error=");
      out.print(conduit.var("RWiz.GenErr"));
      out.write("#");
      out.print(JSPConduit.urlEncode(conduit.var("DirXML_Hidden_Selected_Class")));
      out.write("\">\n\n\t\t\t");
      out.write(" \n\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\n\t\t\t\t\t\tname=\"DirXML_Hidden_Selected_Class\"\n\t\t\t\t\t\tvalue=\"");
      out.print(JSPConduit.toHTML(conduit.var("DirXML_Hidden_Selected_Class")));
      out.write("\" />\n\t\t");
      out.write("</FORM>\n\n\t\t");
      // onSubmit returns false, so a user-triggered submit does nothing, while a script calling
      // form.submit() still posts, since that call does not fire onsubmit.
      out.write("<FORM\n\t\t\t\tname=\"RWiz_ReturnForm\"\n\t\t\t\tmethod=\"post\"\n\t\t\t\taction=\"");
      out.print(JSPConduit.toHTML(conduit.var("RWiz.URLClose.Popup")));
      out.write("\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
      out.write("\n\t\t");
      out.write("</FORM>\n\n\t");
      out.write("</BODY>\n");
      out.write("</HTML> ");
      } catch( Exception e ) {e.printStackTrace(); out.write("Exception occured processing JSP page");
      }
      out.write("\n");
    } catch (Throwable t) {
      // Partial output is cleared before the page-level handler runs.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is released whether rendering succeeded or failed.
      if (jspxFactory != null) jspxFactory.releasePageContext(pageContext);
    }
  }
}
