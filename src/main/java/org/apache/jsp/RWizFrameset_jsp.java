/*
 * Writes the wizard's frameset page: a banner frame, a content frame that first shows the empty
 * panel, and a navigation frame. The inline script records which frames have reported through
 * frameLoaded. Once all three have reported, it points the content frame at RWiz.ContentURL. The
 * definitions and common content are included with flush on, and the launch target eDir$target
 * reaches the page as sRWiz_serverDN.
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

public class RWizFrameset_jsp extends HttpJspBase {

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
      // Included ahead of everything else, so it runs before the title, the script and the frame
      // URLs are written.
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizDefinitions_inc.jsp"), out, true);
      out.write("\n\n\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Frameset//EN\">\n");
      out.write("<HTML>\n\t");
      out.write("<HEAD>\n\t\t");
      out.write("<TITLE>\n\t\t\t");
      out.print(c.string("RWiz.Common.Title"));
      out.write("\n\t\t");
      out.write("</TITLE>\n\n\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizCommonContent_inc.jsp"), out, true);
      out.write("\n\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
      // The server that the wizard was launched for, if any: the server panel shows it.
      out.write("<!--\nvar\tsRWiz_serverDN = \"");
      out.print(JSPConduit.toScript(c.var("eDir$target")));
      // oRWiz_FramesLoaded maps a frame name to true once that frame has reported.
      // bRWiz_ContentLoading becomes true the single time the content URL is set, and stays true.
      out.write("\";\nvar\toRWiz_FramesLoaded = new Object();\nvar\tbRWiz_ContentLoading = false;\n\n");
      // The first panel is loaded once the banner, the navigation and the empty panel are there,
      // since the panel's script updates the first two. Frames that load again change nothing.
      out.write(" \nfunction frameLoaded(\n\tsFrameName)\t");
      // Example: the banner reports, then the navigation, then the empty panel reports
      // RWiz_ContentFrame. Only that third call finds all three flags set while the loading flag
      // is still false, so it sets the flag and navigates the content frame.
      out.write(" \n{\n\toRWiz_FramesLoaded[ sFrameName ] = true;\n\tif (!bRWiz_ContentLoading &&\n\t\toRWiz_FramesLoaded[ \"RWiz_BannerFrame\" ] &&\n\t\toRWiz_FramesLoaded[ \"RWiz_NavigationFrame\" ] &&\n\t\toRWiz_FramesLoaded[ \"RWiz_ContentFrame\" ])\n\t{\n\t\tbRWiz_ContentLoading = true;\n\t\tRWiz_ContentFrame.location.href = \"");
      out.print(JSPConduit.toScript(c.var("RWiz.ContentURL")));
      out.write("\";\n\t} ");
      out.write(" \n} ");
      out.write(" \n//-->\n\t\t");
      out.write("</SCRIPT>\n\t");
      out.write("</HEAD>\n\n\t");
      // The banner gets 112 pixels at the top and the navigation 48 at the bottom; the content
      // frame takes the rest.
      out.write("<FRAMESET\trows=\"112,*,48\"\n\t\t\t\tframespacing=\"0\"\n\t\t\t\tframeborder=\"0\">\n\t\t");
      out.write("<FRAME\tname=\"RWiz_BannerFrame\"\n\t\t\t\tnoresize\n\t\t\t\tscrolling=\"no\"\n\t\t\t\tsrc=\"");
      // Frame URLs go into HTML attributes and pass through toHTML, while the values inside the
      // script above pass through toScript.
      out.print(JSPConduit.toHTML(c.var("RWiz.BannerURL")));
      out.write("\"/>\n\t\t");
      out.write("<FRAME\tname=\"RWiz_ContentFrame\"\n\t\t\t\tsrc=\"");
      out.print(JSPConduit.toHTML(c.var("RWiz.EmptyFrameURL")));
      out.write("\"/>\n\t\t");
      out.write("<FRAME\tname=\"RWiz_NavigationFrame\"\n\t\t\t\tnoresize\n\t\t\t\tscrolling=\"no\"\n\t\t\t\tsrc=\"");
      out.print(JSPConduit.toHTML(c.var("RWiz.NavURL")));
      out.write("\"/>\n\t");
      out.write("</FRAMESET>\n");
      out.write("</HTML> ");
      out.write("\n");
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
