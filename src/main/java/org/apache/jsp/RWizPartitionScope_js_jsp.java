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

public class RWizPartitionScope_js_jsp extends HttpJspBase {

  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Writes a script body with no SCRIPT tags; the panel page includes it inside its own SCRIPT
   * block, so every chunk here must stay valid JavaScript.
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
      // When this page is pulled in with an include, the servlet container ignores this header
      // change and the outer page's type stays in force.
      response.setContentType("text/html;charset=utf-8");
      // No error page, session required, 8192-byte buffer, autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      // Java Script code for panel 'Partition Scope'
      out.write('\n');
 JSPConduit c = JSPConduit.getJSPConduit(request); 
      out.write(" \nfunction handlePartitionScopePB()\n{\n\t");
 // Open the "Replica View" window 
      out.write(" \n    launchTask(\n\t\t\"RWiz.RWizReplicaView\",\n\t\t\"base.partition.ReplicaTable\",\n\t\t\"");
      // The server name goes inside a double-quoted script literal, so it passes through toScript
      // first.
      out.print( JSPConduit.toScript(c.var("RWiz_ServerName")) );
      out.write("\",\n\t\t\"");
      out.print( c.string("RWiz.Window.ReplicaView"));
      out.write("\",\n\t\t0,\n\t\t0 );\n} ");
 // ~handlePartitionScopePB() 
      out.write(" \nfunction setFocusAndInitializeForm()\n{\n\t");
 // Show that this panel is now active 
      out.write(" \n\twith (getMainRWizForm())\n\t{\n\t\tvar\taCaptionData;\n\t\tvar\toNavData;\n\t\t\n\t\t\n\t\t");
 // Update any form elements needed by all panels 
      out.write(" \n\t\tinitializePanel_Common();\n\n\t\t");
 // Notify the frame that we are ready 
      out.write(" \n\t\taCaptionData = new Array();\t\t\n\t\taCaptionData[\"RWiz_Banner_Text\"]     = \"");
      out.print( c.string("RWiz.Common.Title") );
      out.write("\";\n\t\taCaptionData[\"RWiz_Banner_ShowHelp\"] = true;\n\t\taCaptionData[\"RWiz_Header_Size\"]     = 1;\n\t\taCaptionData[\"RWiz_Header_Icon_0\"]   = \"");
      // The modules URL is escaped for script, then the fixed image path is appended to it.
      out.print( JSPConduit.toScript(c.getModulesUrl()) );
      out.write("/RWiz/images/RWizNCPServer.gif\";\n\t\taCaptionData[\"RWiz_Header_Item_0\"]   = \"");
      out.print( JSPConduit.toScript(c.var("RWiz_ServerName")) );
      out.write("\";\n\t\taCaptionData[\"RWiz_Header_Type_0\"]   = \"");
      out.print( c.string("RWiz.Common.NCPServer"));
      out.write("\";\n\t\tparent.window.RWiz_BannerFrame.updateCaption( aCaptionData );\n\t\t\n\t\t");
 // Notify the frame that the navigation buttons can now be shown 
      out.write(" \n\t\toNavData               = new Object();\n\t\toNavData.disableFinish = true;\n\t\tparent.window.RWiz_NavigationFrame.updateNavigation( oNavData );\n\t} ");
      out.write(" \n} ");
 // ~setFocusAndInitializeForm() 
      out.write(" \nfunction showHelp()\n{\n\trunHelp( \"partition_scope.html\" );\n} ");
 // ~showHelp() 
      out.write(" \nfunction validateForm_PerPanel()\n{\n\t");
 // Look for Page Navigation buttons (don't verify, just handle) 
      out.write(" \n\twith (getMainRWizForm())\n\t{\n\t\tvar\tsPB;\n\n\n\t\t");
 // Which part of the form was submitted? 
      out.write(" \n\t\tsPB = getPBClicked();\n\t\tif (\"RWizPB_Back\" == sPB)\n\t\t{\n\t\t\tperformBack();\n\t\t\treturn( false );\n\t\t} ");
 // Close() button         
      out.write(" \n\t\tif (\"RWizPB_Close\" == sPB)\n\t\t{\n\t\t\tperformReturn();\n\t\t\treturn( false );\n\t\t} ");
 // Finish button (should not happen) 
      out.write(" \n\t\tif (\"RWizPB_Finish\" == sPB)\n\t\t{\n\t\t\treturn( false );\n\t\t} ");
 // Next button (may be done automatically - do nothing) 
      out.write(" \n\t\tif (\"RWizPB_Next\" == sPB)\n\t\t{\n\t\t\treturn( true );\n\t\t} ");
 // Handle other page navigation buttons 
      out.write(" \n\t\tsPB = RWiz_Hidden_PB_Other.value;\n\t\tif (\"PartitionScope\"  == sPB)\n\t\t{\n\t\t\t");
 // User wants to navigate to the "Partition Scope" panel 
      out.write(" \n\t\t\thandlePartitionScopePB();\n\t\t\treturn( false );\n\t\t} ");
 // Major error - notify user 
      out.write(" \n\t\talert( \"");
      out.print( c.string("RWiz.InternalError.UnknownNavigationPB"));
      out.write("\" );\n\t\treturn( false );\n\t} ");
      out.write(" \n} ");
 // ~validateForm_PerPanel() 
      out.write(" \n");
    } catch( Throwable t ) {
       // Only unflushed output is cleared. With autoflush, anything past the 8192-byte buffer may
       // already have been sent.
       out = _jspx_out;
       if( out != null && out.getBufferSize() != 0 )
              out.clearBuffer();
       if( pageContext != null ) pageContext.handlePageException( t );
       return;
    } finally {
       // Pairs with getPageContext above and runs on both the normal and the error path.
       if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
