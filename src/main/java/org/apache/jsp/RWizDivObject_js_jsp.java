/*
 * Emits a JavaScript snippet that defines two functions, hideDivs and showDivs, each taking up to
 * three element ids. For each request it reads two flags through the conduit and picks one of
 * three DOM styles for the emitted function bodies: document.all, document.layers or
 * document.getElementById. Both functions are built from the same flags, so within one response
 * they always use the same style.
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

public class RWizDivObject_js_jsp extends HttpJspBase {


  /**
   * Returns the shared static list itself, not a copy, so callers see and can change the same
   * object.
   */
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
 // Every later branch reads its browser flags from this conduit, which is built from the current
 // request.
 JSPConduit conduit = JSPConduit.getJSPConduit(request); 
 
      out.write(" \nfunction hideDivs(\n\tdiv01,\t");
      out.write(" \n\tdiv02,\t");
      out.write(" \n\tdiv03)\t");
      out.write(" \n{\n\t");
 // The flag must be exactly the string "true"; a null, missing or "TRUE" value falls through to
 // the next test without throwing.
 if("true".equals(conduit.var("RWiz.BrowserIsIE") ) ) { //IE browser?
      // Each id is tested before use, so a caller may pass one or two ids and leave the rest
      // undefined or empty.
      out.write("\n\t\tif (div01) document.all[div01].style.visibility = \"hidden\";\n\t\tif (div02) document.all[div02].style.visibility = \"hidden\";\n\t\tif (div03) document.all[div03].style.visibility = \"hidden\";\n\t\n\t");
 } else if ("true".equals(conduit.var("RWiz.BrowserIsNetscape4") ) ) { // NS4?     
      out.write("\n\t\tif (div01) document.layers[div01].visibility = \"hide\";\n\t\tif (div02) document.layers[div02].visibility = \"hide\";\n\t\tif (div03) document.layers[div03].visibility = \"hide\";\n\t\t\n\t");
 } else { // NS6 or equivalent?
      // The third branch sets display to none, which takes the element out of the layout instead
      // of only hiding it.
      out.write("\n\t\tif (div01) document.getElementById( div01 ).style.display = \"none\";\n\t\tif (div02) document.getElementById( div02 ).style.display = \"none\";\n\t\tif (div03) document.getElementById( div03 ).style.display = \"none\";\n\t");
 }
      out.write("\n} ");
      out.write(" \nfunction showDivs(\n\tdiv01,\t");
      out.write(" \n\tdiv02,\t");
      out.write(" \n\tdiv03)\t");
      out.write(" \n{\n\t");
 if("true".equals(conduit.var("RWiz.BrowserIsIE") ) ) { //IE browser?
      out.write("\n\t\tif (div01) document.all[div01].style.visibility = \"visible\";\n\t\tif (div02) document.all[div02].style.visibility = \"visible\";\n\t\tif (div03) document.all[div03].style.visibility = \"visible\";\n\t\n\t");
 } else if ("true".equals(conduit.var("RWiz.BrowserIsNetscape4") ) ) { // NS4?     
      out.write("\n\t\tif (div01) document.layers[div01].visibility = \"show\";\n\t\tif (div02) document.layers[div02].visibility = \"show\";\n\t\tif (div03) document.layers[div03].visibility = \"show\";\n\t\t\n\t");
 } else { // NS6 or equivalent?
      // Setting display to an empty string clears the inline value, so the element goes back to
      // whatever display its stylesheet gives it.
      out.write("\n\t\tif (div01) document.getElementById( div01 ).style.display = \"\";\n\t\tif (div02) document.getElementById( div02 ).style.display = \"\";\n\t\tif (div03) document.getElementById( div03 ).style.display = \"\";\n\t");
 }
      out.write("\n} ");
      out.write(" \n");
    } catch (Throwable t) {
      // Buffered output is discarded before the error is handled, so a half-written script is not
      // sent ahead of the error output.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (jspxFactory != null) jspxFactory.releasePageContext(pageContext);
    }
  }
}
