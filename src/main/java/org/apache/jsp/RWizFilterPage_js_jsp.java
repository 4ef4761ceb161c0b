/*
 * Serves the filter page's script for copying another object's filter. handleCopyFilter takes the
 * object selector's result, shows the activity panel in place of the action panel, and posts the
 * chosen name as RWiz_CopyFilter_Src into the hidden copy frame. There FilterPageTask.copy reads
 * the name and RWizRPC writes the reply. A failed copy comes back to copyFilterFailed, which
 * alerts and restores the action panel.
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

public class RWizFilterPage_js_jsp extends HttpJspBase {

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
 // The page has one activity panel, index 0: the copy in progress.
 String sActivity = c.var("RWiz.ActivityStyles.Activity.Base") + "0";
      // Undoes handleCopyFilter's swap: after the alert is dismissed, the activity panel is hidden
      // and the action panel is shown again.
      out.write(" \nfunction copyFilterFailed(\n\tsMessage)\t");
      out.write(" \n{\n\talert( sMessage );\n\thideDivs( \"");
      out.print(JSPConduit.toScript(sActivity));
      out.write("\" );\n\tshowDivs( \"");
      out.print(JSPConduit.toScript(c.var("RWiz.ActivityStyles.Action")));
      out.write("\" );\n} ");
      // The object selector's callback: the hidden RPC frame fetches the filter of the object
      // chosen, while the activity panel stands in for the page. RWizRPC then hands the filter to
      // newFilter, or its message to copyFilterFailed.
      out.write(" \nfunction handleCopyFilter(\n\tcontrol,\t");
      out.write(" \n\tresult)\t\t");
      // An empty result returns at once, before any panel is swapped or the form is changed.
      out.write(" \n{\n\tvar\tf = document.RWiz_TaskForm;\n\n\n\tif (!(hasString( result )))\n\t{\n\t\treturn;\n\t} ");
      out.write(" \n\thideDivs( \"");
      out.print(JSPConduit.toScript(c.var("RWiz.ActivityStyles.Action")));
      out.write("\" );\n\tshowDivs( \"");
      out.print(JSPConduit.toScript(sActivity));
      // The form's action and target are set on the form itself and are not restored here, so a
      // later submit of RWiz_TaskForm goes to the same place unless something sets them again.
      out.write("\" );\n\n\tf.RWiz_CopyFilter_Src.value = result;\n\tf.action = \"");
      out.print(JSPConduit.toScript(c.var("RWiz.URL.EmptyTask")));
      // The merge parameter is joined with "&", so the URL in RWiz.URL.EmptyTask must already
      // carry a query string.
      out.write("&merge=RWiz.RWizRPC\";\n\tf.target = \"");
      out.print(JSPConduit.toScript(c.string("RWiz.Frame.CopyFilter")));
      out.write("\";\n\tf.submit();\n} ");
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
