/*
 * Emits the shared style block for RWiz pages. It writes an inline STYLE element with link, error,
 * border and fixed-width classes, followed by a LINK to hf_style.css under the conduit's modules
 * URL. It writes no HTML, HEAD or BODY of its own, so its output fits only inside another page's
 * HEAD, where RWizClassList_jsp includes it.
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

public class RWizCommonStyles_inc_jsp extends HttpJspBase {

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
      // When this page runs through an include, the servlet container ignores header changes such
      // as this one, so the including page's content type stands.
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

out.write("\n");
  JSPConduit c = JSPConduit.getJSPConduit(request);
out.write(" \n");
out.write("<STYLE type=\"text/css\">\n\t");
out.write("<!--\n\t\t");
// anchorTextClass makes the class-name links in the list page look like plain black text with a
// pointer cursor.
out.write(" \n\t\t.anchorTextClass\n\t\t{\n\t\t\ttext-decoration: none;\n\t\t\tcolor: black;\n\t\t\tcursor: pointer\n\t\t}\n\n\t\t");
// #hiddenRPCDiv is hidden with zero size, and the widthNNN classes give fixed pixel widths.
out.write(" \n\t\t.borderwidth0\n\t\t{\n\t\t\tborder-width: 0px\n\t\t}\n\t\t\n\t\t.errorlink2\n\t\t{\n\t\t\tcolor: #c82727;\n\t\t\tmargin-top: 2px\n\t\t}\n\t\t\n\t\t.formdescriptextml0border0\n\t\t{\n\t\t\tcolor: #355263;\n\t\t\tfont-size: 0.8em;\n\t\t\tmargin-left: 0;\n\t\t\tborder: 0\n\t\t}\n\t\t\n\t\t#hiddenRPCDiv\n\t\t{\n\t\t\tvisibility: hidden;\n\t\t\theight: 0px;\n\t\t\twidth: 0px\n\t\t}\n\n\t\t.updatableanchor\n\t\t{\n\t\t\ttext-decoration: none;\n\t\t\tcolor: black;\n\t\t\tcursor: text\n\t\t}\n\t\t\t\t\n\t\t.width100 {width: 100px}\n\t\t.width110 {width: 110px}\n\t\t.width115 {width: 115px}\n\t\t.width125 {width: 125px}\n\t\t.width200 {width: 200px}\n\t\t.width215 {width: 215px}\n\t\t.width250 {width: 250px}\n\t\t.width510 {width: 510px}\n\t//-->\n");
out.write("</STYLE>\n\n");
out.write("<LINK\n\t\trel=\"stylesheet\"\n\t\ttype=\"text/css\"\n\t\thref='");
// The href is c.getModulesUrl() followed by /dev/css/hf_style.css. It is built on each request and
// written inside single quotes.
out.print(  c.getModulesUrl() + "/dev/css/hf_style.css"  );
out.write("' />\n\n\n\n\t\t\t\t\t\t   ");
out.write(" \n");


} catch (Throwable t) {
  out = _jspx_out;
  // Clears this page's buffer before handing the error to the page context.
  if (out != null && out.getBufferSize() != 0) out.clearBuffer();
  if (pageContext != null) pageContext.handlePageException(t);
} finally {
  if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
}
}
}
