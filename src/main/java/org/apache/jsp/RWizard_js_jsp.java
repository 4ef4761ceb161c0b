/*
 * Serves a script for one wizard panel that takes a server name, fills its form field and
 * validates it before the wizard moves on. The functions call page-level helpers such as
 * getMainRWizForm, hasString, getPBClicked and performReturn, and they drive the banner and
 * navigation frames of the parent window. Localized captions, the error text and the icon URL are
 * printed from the request's conduit while the script is written.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

public class RWizard_js_jsp extends org.apache.jasper.runtime.HttpJspBase {

  private static java.util.Vector _jspx_includes;

  public java.util.List getIncludes() {
    return _jspx_includes;
  }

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
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n");
 // Per-request conduit supplying the localized strings and modules URL printed below.
 JSPConduit c = JSPConduit.getJSPConduit(request); 
      out.write(" \nfunction handleServerSearch(\n\tcontrol,\t");
      out.write(" \n\tresult)\t\t");
      out.write(" \n{\n\t");
      // Inside the with block ServerName resolves to the form's field; it is written only when the
      // search result differs.
      out.write(" \n\twith (getMainRWizForm())\n\t{\n\t\t");
      out.write(" \n\t\tif (result != ServerName.value)\n\t\t{\n\t\t\t");
      out.write(" \n\t\t\tServerName.value = result;\n\t\t} ");
      out.write(" \n\t} ");
      out.write(" \n} ");
      out.write(" \nfunction setFocusAndInitializeForm()\n{\n\t");
      out.write(" \n\twith (getMainRWizForm())\n\t{\n\t\tvar\taCaptionData;\n\t\tvar\toNavData;\n\t\tvar\tserverDN;\n\t\t\n\t\t\n\t\t");
      out.write(" \n\t\tinitializePanel_Common();\n\n\n\t\t");
      // Prefills the field only when the parent window holds a non-empty server DN; focus is set
      // either way.
      out.write(" \n\t\tserverDN = parent.window.sRWiz_serverDN;\n\t\tif (hasString( serverDN ))\n\t\t{\n\t\t\t");
      out.write(" \n\t\t\tServerName.value = serverDN;\n\t\t} ");
      out.write(" \n\t\tServerName.focus();\n\n\n\t\t");
      // One header row (size 1, index 0), shown big and bold with an icon; the keys are read by
      // the banner frame's updateCaption.
      out.write(" \n\t\taCaptionData = new Array();\t\t\n\t\taCaptionData[\"RWiz_Banner_Text\"]     = \"");
      out.print( c.string("RWiz.Common.Title"));
      out.write("\";\n\t\taCaptionData[\"RWiz_Banner_ShowHelp\"] = true;\n\t\taCaptionData[\"RWiz_Header_Size\"]     = 1;\n\t\taCaptionData[\"RWiz_Header_Big_0\"]    = true;\n\t\taCaptionData[\"RWiz_Header_Bold_0\"]   = true;\n\t\taCaptionData[\"RWiz_Header_Icon_0\"]   = \"");
      out.print( JSPConduit.toScript(c.getModulesUrl()));
      out.write("/RWiz/images/RWizSnapinIcon.gif\";\n\t\taCaptionData[\"RWiz_Header_Item_0\"]   = \"");
      out.print( c.string("RWiz.Banner.Welcome"));
      out.write("\";\n\t\tparent.window.RWiz_BannerFrame.updateCaption( aCaptionData );\n\t\t\n\t\t");
      // Finish stays disabled on this panel, matching validateForm_PerPanel, which never accepts
      // Finish.
      out.write(" \n\t\toNavData               = new Object();\n\t\toNavData.disableFinish = true;\n\t\tparent.window.RWiz_NavigationFrame.updateNavigation( oNavData );\n\t} ");
      out.write(" \n} ");
      out.write(" \nfunction showHelp()\n{\n\trunHelp( \"filtered_replica_wiz.html\" );\n} ");
      out.write(" \nfunction validateForm_PerPanel()\n{\n\t");
      out.write(" \n\twith (getMainRWizForm())\n\t{\n\t\tvar\tsPB;\n\t\tvar\tsServerName;\n\n\n\t\t");
      // Back or Close returns from the panel, and Finish or any button other than Next is refused;
      // only Next with a non-empty server name returns true.
      out.write(" \n\t\tsPB = getPBClicked();\n\t\tif ((\"RWizPB_Back\"  == sPB) ||\n\t\t\t(\"RWizPB_Close\" == sPB))\n\t\t{\n\t\t\tperformReturn();\n\t\t\treturn( false );\n\t\t} ");
      out.write(" \n\t\tif (\"RWizPB_Finish\" == sPB)\n\t\t{\n\t\t\treturn( false );\n\t\t} ");
      out.write(" \n\t\tif (\"RWizPB_Next\" != sPB)\n\t\t{\n\t\t\treturn( false );\n\t\t} ");
      out.write(" \n\t\tsServerName = ServerName.value;\n\t\tif (!(hasString( sServerName )))\n\t\t{\n\t\t\t");
      out.write(" \n\t\t\talert( \"");
      // An empty server name shows the localized error and keeps the panel open.
      out.print( JSPConduit.toScript(c.string("RWiz.Error.NoServerName")));
      out.write("\" );\n\t\t\treturn( false );\n\t\t} ");
      out.write(" \n\t\treturn( true );\n\t} ");
      out.write(" \n} ");
      out.write(" \n");
    } catch (Throwable t) {
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
