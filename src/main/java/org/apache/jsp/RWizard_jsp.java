/*
 * Renders one wizard panel as an HTML page that asks for a server name. It reads a per-request
 * JSPConduit, stores values in it and pulls localized strings, escaped variables and include paths
 * from it. Helper pages are included in a fixed order between the literal markup: definitions
 * first, then head content, styles and scripts, then hidden fields, errors, the server search
 * control, the dump and the footer. Any failure while building the page body prints a short
 * message in place of the rest of the page.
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

public class RWizard_jsp extends HttpJspBase {


    //
    //  JSP Renderer Interface Method.
    //

    public List getIncludes(){
        return( includes );
    }

    private static Vector includes;


	public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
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
			// Buffers 8192 characters with autoflush and joins the session. Each include below
			// passes flush=true, so content written before it is sent to the client first.
			pageContext =_jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;


out.write('\n');

	JSPConduit conduit = JSPConduit.getJSPConduit( request );
	// Set before any include runs, so the panel id is already in the conduit when the definitions
	// page and the later includes execute.
	conduit.set( "RWiz.PanelID", "RWiz.RWizard" );

out.write('\n');
   org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "RWiz/RWizDefinitions_inc.jsp" ), out, true);
out.write("\n\n\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");

	try {
	

out.write("<HTML>\n\t");
out.write("<HEAD>\n\t\t");
out.write("<TITLE>\n\t\t\t");
out.print(conduit.string( "RWiz.Wizard.Title"));
out.write("\n\t\t");
out.write("</TITLE>\n\n\t\t");
   org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "RWiz/RWizCommonContent_inc.jsp" ), out, true);
out.write("\n\t\t");
   org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "RWiz/RWizCommonStyles_inc.jsp" ), out, true);
out.write("\n\t\t");
   org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "RWiz/RWizCommonScripts_inc.jsp" ), out, true);
out.write("\n\n\t\t");
out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
out.write("<!--\n\t\t\t\t");
out.write("\n\t\t\t\t");
   org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "RWiz/RWizard_js.jsp" ), out, true);
out.write("\n\t\t\t//-->\n\t\t");
out.write("</SCRIPT>\n\t");
out.write("</HEAD>\n\n\n\t");
// The onLoad handlers are not defined here; they must come from the included script pages above.
out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
out.print(conduit.string( "RWiz.Common.BackgroundColor" ));
out.write("\"\n\t\t\tonLoad=\"setFocusAndInitializeForm();simpleReturnFromOS();\">\n\t\t");
// onSubmit always returns false, so the form never posts by a plain submit; a script must send it
// to the same-task URL.
out.write("<FORM\n\t\t\t\tname=\"RWiz_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"");
out.print(JSPConduit.toHTML( conduit.var( "RWiz.URL.SameTask" ) ));
out.write("\"\n\t\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
   org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "RWiz/RWizHiddenVariables_inc.jsp" ), out, true);
out.write("\n\t\t\t");
   org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "RWiz/RWizErrorDisplay_inc.jsp" ), out, true);
out.write("\n\n\t\t\t");
out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t");
out.write("<DIV class=\"width400\">\n\t\t\t\t\t");
out.print(conduit.string( "RWiz.Wizard.H1"));
out.write("\n\t\t\t\t");
out.write("</DIV>\n\t\t\t");
out.write("</SPAN>\n\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t");
out.print(conduit.string( "RWiz.Wizard.ServerNameLabel"));
out.write("\n\t\t\t");
out.write("</SPAN>\n\n\t\t\t");
out.write("<BR />\n\t\t\t");
// The initial value is escaped with toHTML because it goes inside an attribute, unlike the
// conduit.string texts printed as plain markup.
out.write("<INPUT\n\t\t\t\t\ttype=text\n\t\t\t\t\tname=\"ServerName\"\n\t\t\t\t\tvalue=\"");
out.print(JSPConduit.toHTML( conduit.var( "ServerName" ) ));
out.write("\"\n\t\t\t\t\tsize=35 />\n\t\t\t");

	// These three values configure the search include below and must be set before it runs.
	// OS.Control matches the ServerName input name written just above, and OS.CallBack names the
	// script function to call.
	conduit.set( "OS.TypeFilter", "NCP Server" );
	conduit.set( "OS.Control", "ServerName" );
	conduit.set( "OS.CallBack", "handleServerSearch" );

out.write("\n\t\t\t");
   org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "RWiz/RWizOS_inc.jsp" ), out, true);
out.write("<BR />\n\n\t\t\t");
out.write("<BR />\n\t\t\t");
out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t");
out.write("<DIV class=\"width400\">\n\t\t\t\t\t");
out.print(conduit.string( "RWiz.Wizard.H2"));
out.write("\n\t\t\t\t");
out.write("</DIV>\n\t\t\t");
out.write("</SPAN>\n\n\n\t\t\t");
out.write("\n\t\t\t");
   org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "RWiz/RWizDumpall_inc.jsp" ), out, true);
out.write("\n\t\t");
out.write("</FORM>\n\n\n\t\t");
out.write("\n\t\t");
   org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "dev/OSFooter_inc.jsp" ), out, true);
out.write("\n\t");
out.write("</BODY>\n");
out.write("</HTML> ");


	}
	catch ( Exception e ) {
		// Catches any Exception from the page body, so earlier markup stays written and only this
		// message follows it. Errors that are not Exceptions still reach the outer handler.
		e.printStackTrace();
		out.write( "Exception occured processing JSP page" );
	}


out.write("\n\n\n\n\t\t\t\t\t\t   ");
out.write("\n");
        } catch( Throwable t ) {
			// Restores the original writer before reporting the failure. clearBuffer drops only
			// output that has not yet been flushed, and the includes may already have flushed
			// earlier parts.
			out = _jspx_out;
			if (out != null && out.getBufferSize() != 0)
            	out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Runs on success and on failure, so the page context is always handed back to the
			// factory that created it.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
    }
}
