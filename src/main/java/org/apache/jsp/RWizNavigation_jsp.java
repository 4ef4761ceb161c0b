/*
 * Renders the HTML page for the wizard's navigation frame. It sets the panel ID on the request's
 * conduit before including the definitions, then places the shared content, styles and scripts in
 * the head and inlines RWizNavigation_js.jsp's output inside a SCRIPT block. The body's onLoad
 * calls initializeNavigationPanel from that script, and the navigation form holds a hidden panel
 * ID and four image links, each calling handleNavigationPB with its button name. Two further
 * forms, RWiz_TaskForm and RWiz_ReturnForm, are written with submission blocked. Exceptions inside
 * the HTML section are logged and replaced by a message; anything else goes to the page context.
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

public class RWizNavigation_jsp extends HttpJspBase {

    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Each include below is passed flush=true, so buffered output is sent before every include and
     * the response may already be committed when an error is handled.
     */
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
 // Set before the definitions include and before the hidden field below reads RWiz.PanelID, so
 // both see this panel's ID.
 c.set( "RWiz.PanelID", "RWiz.RWizNavigation" );
    out.write("\n");
 JspRuntimeLibrary.include(request, response, c.getPath( "RWiz/RWizDefinitions_inc.jsp" ), out, true);
    out.write("\n\n\n");
    out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");
// Catches any Exception from the HTML section, including include failures, so only Errors and
// failures outside this block reach handlePageException.
try {
    out.write("<HTML>\n\t");
    out.write("<HEAD>\n\t\t");
    out.write("<TITLE>\n\t\t\t");
    out.print( c.string( "RWiz.Navigation.Title" ) );
    out.write("\n\t\t");
    out.write("</TITLE>\n\n\t\t");
    JspRuntimeLibrary.include(request, response, c.getPath( "RWiz/RWizCommonContent_inc.jsp" ), out, true);
    out.write("\n\t\t");
    JspRuntimeLibrary.include(request, response, c.getPath( "RWiz/RWizCommonStyles_inc.jsp" ), out, true);
    out.write("\n\t\t");
    JspRuntimeLibrary.include(request, response, c.getPath( "RWiz/RWizCommonScripts_inc.jsp" ), out, true);
    out.write("\n\t\t\n\t\t");
    out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
    out.write("<!--\n\t\t\t\t");
    out.write("\n\t\t\t\t");
    // The navigation script's output lands inside HTML comment markers within the SCRIPT element,
    // so its functions are defined before onLoad runs.
    JspRuntimeLibrary.include(request, response, c.getPath( "RWiz/RWizNavigation_js.jsp" ), out, true);
    out.write("\n\t\t\t//-->\n\t\t");
    out.write("</SCRIPT>\n\t");
    out.write("</HEAD>\n\n\n\t");
    out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
    out.print( c.string( "RWiz.Common.BackgroundColor" ) );
    // Starts the script's setup once the page, including the four IMG elements, has loaded.
    out.write("\"\n\t\t\tonLoad=\"initializeNavigationPanel()\">\n\t\t");
    out.write("<FORM\n\t\t\t\tname=\"RWiz_NavigationForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"");
    // The URL is passed through toHTML for use inside an attribute; the panel ID written below is
    // not.
    out.print( JSPConduit.toHTML( c.var( "RWiz.URL.SameTask" ) ) );
    // Returning false stops pressing Enter from posting this form; navigation goes only through
    // script calls.
    out.write("\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
    out.write("<INPUT type=hidden name=\"RWiz_Hidden_PanelID\" value=\"");
    out.print( c.var( "RWiz.PanelID" ) );
    out.write("\"/>\n\n\t\t\t");
    out.write("\n\t\t\t");
    out.write("<DIV class=\"ruleabove\">\n\t\t\t\t");
    // The link calls handleNavigationPB directly, which checks the button state itself; the IMG
    // name must match the names getButtonImage looks up.
    out.write("<A href=\"javascript:handleNavigationPB( 'RWizPB_Back' )\">");
    out.write("<IMG\n\t\t\t\t\tname=\"RWizPB_Back\"\n\t\t\t\t\tborder=\"0\"\n\t\t\t\t\tsrc=\"");
    out.print( JSPConduit.toHTML( c.getModulesUrl() ) );
    // Every button starts with its disabled picture, matching the all-disabled state that
    // showDisabledButtons sets on load.
    out.write("/RWiz/images/RWizBackDis_");
    out.print( c.string( "RWiz.Lang" ) );
    out.write(".gif\"\n\t\t\t\t\ttitle=\"");
    out.print( c.string( "RWiz.Common.Back" ) );
    out.write("\"\n\t\t\t\t\talt=\"");
    out.print( c.string( "RWiz.Common.Back" ) );
    out.write("\" />");
    out.write("</A>\n\n\t\t\t\t");
    out.write("<A href=\"javascript:handleNavigationPB( 'RWizPB_Next' )\">");
    out.write("<IMG\n\t\t\t\t\tname=\"RWizPB_Next\"\n\t\t\t\t\tborder=\"0\"\n\t\t\t\t\tsrc=\"");
    out.print( JSPConduit.toHTML( c.getModulesUrl() ) );
    out.write("/RWiz/images/RWizNextDis_");
    out.print( c.string( "RWiz.Lang" ) );
    out.write(".gif\"\n\t\t\t\t\ttitle=\"");
    out.print( c.string( "RWiz.Common.Next" ) );
    out.write("\"\n\t\t\t\t\talt=\"");
    out.print( c.string( "RWiz.Common.Next" ) );
    out.write("\" />");
    out.write("</A>\n\n\t\t\t\t");
    out.write("<A href=\"javascript:handleNavigationPB( 'RWizPB_Close' )\">");
    out.write("<IMG\n\t\t\t\t\tname=\"RWizPB_Close\"\n\t\t\t\t\tborder=\"0\"\n\t\t\t\t\tsrc=\"");
    out.print( JSPConduit.toHTML( c.getModulesUrl() ) );
    out.write("/RWiz/images/RWizCloseDis_");
    out.print( c.string( "RWiz.Lang" ) );
    out.write(".gif\"\n\t\t\t\t\ttitle=\"");
    out.print( c.string( "RWiz.Common.Close" ) );
    out.write("\"\n\t\t\t\t\talt=\"");
    out.print( c.string( "RWiz.Common.Close" ) );
    out.write("\" />");
    out.write("</A>\n\n\t\t\t\t");
    out.write("<A href=\"javascript:handleNavigationPB( 'RWizPB_Finish' )\">");
    out.write("<IMG\n\t\t\t\t\tname=\"RWizPB_Finish\"\n\t\t\t\t\tborder=\"0\"\n\t\t\t\t\tsrc=\"");
    out.print( JSPConduit.toHTML( c.getModulesUrl() ) );
    out.write("/RWiz/images/RWizFinishDis_");
    out.print( c.string( "RWiz.Lang" ) );
    out.write(".gif\"\n\t\t\t\t\ttitle=\"");
    out.print( c.string( "RWiz.Common.Finish" ) );
    out.write("\"\n\t\t\t\t\talt=\"");
    out.print( c.string( "RWiz.Common.Finish" ) );
    out.write("\" />");
    out.write("</A>\n\t\t\t");
    out.write("</DIV>\n\t\t");
    out.write("</FORM>\n\n\n\t\t");
    out.write("\n\t\t");
    // The form has an empty target and action and one hidden field named eDir$target; its onSubmit
    // blocks submission by a user action.
    out.write("<FORM\n\t\t\t\tname=\"RWiz_TaskForm\"\n\t\t\t\ttarget=\"\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
    out.write("<INPUT type=hidden name=\"eDir$target\" />\n\t\t");
    out.write("</FORM>\n\t\t\n\t\t\n\t\t");
    out.write("\n\t\t");
    // The form has no fields and a fixed literal action, and its onSubmit also returns false.
    out.write("<FORM\n\t\t\t\tname=\"RWiz_ReturnForm\"\n\t\t\t\tmethod=\"post\"\n\t\t\t\taction=\"*Bogus*\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t");
    out.write("</FORM>\n\t");
    out.write("</BODY>\n");
    out.write("</HTML> ");
} catch (Exception e) {
    // The stack trace goes to standard error, and the message is appended after whatever HTML was
    // already written.
    e.printStackTrace();
    out.write( "Exception occured processing JSP page" );
}
    out.write("\n\n\n\n\t\t\t\t\t\t   ");
    out.write("\n");
        } catch( Throwable t ) {
          out = _jspx_out;
          // Only output still in the buffer can be cleared; content flushed by an earlier include
          // stays sent.
          if( out!=null && out.getBufferSize()!=0 ) 
            out.clearBuffer();
          if( pageContext != null ) pageContext.handlePageException(t);
        } finally {
          if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
