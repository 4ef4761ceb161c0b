/*
 * Renders the attribute list frame of the Edit Filter dialog: a Select All box, one checkbox for
 * each attribute stored under DirXML.AttributeList.Attribute.0 up to the count in NumAttributes,
 * and, while one class is listed, a link to list the attributes of every class. The page works
 * only inside its parent window, since its script calls the parent to update the filter, to mark
 * attributes already in it and to report that loading finished. Server values are read once at
 * render time and baked into the markup and script.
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

public class RWizAttributeList_jsp extends HttpJspBase {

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
      // Included with flush true before the DOCTYPE, so its output comes first and the response is
      // committed before the page itself starts.
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizDefinitions_inc.jsp"), out, true);
      out.write("\n\n\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");
      out.write("<HTML>\n\t");
      out.write("<HEAD>\n\t\t");
      out.write("<TITLE>");
      out.print(c.string("RWiz.EditFilterDlg.AttributeList.Title"));
      out.write("</TITLE>\n\n\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizCommonStyles_inc.jsp"), out, true);
      out.write("\n\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\n\t\t");
      out.write("<!--\n\t\t\t// The class whose attributes this list holds.\n\t\t\tvar\tclassName\t= '");
      // toScript places the selected class inside a single-quoted JavaScript literal. When this
      // same variable is empty, the page shows the NoClass message further down.
      out.print(JSPConduit.toScript(c.var("DirXML_Hidden_Selected_Class")));
      // Both helpers look elements up by name on every call, so they see every checkbox the loop
      // below writes, all sharing the name AttributeCheckbox.
      out.write("';\n\n\n\t\t\tfunction getListOfAttributeCheckboxes()\n\t\t\t{\n\t\t\t\treturn document.getElementsByName( 'AttributeCheckbox' );\n\t\t\t}/* end getListOfAttributeCheckboxes() */\n\n\n\t\t\tfunction getSelectAllAttributesCheckbox()\n\t\t\t{\n\t\t\t\treturn document.forms['AttributeListForm'].elements['SelectAllAttributes'];\n\t\t\t}/* end getSelectAllAttributesCheckbox() */\n\n\n");
      // An attribute unchecked means the class no longer holds all of them.
      out.write("\t\t\tfunction handleClickOnAttribute( checkbox )\n\t\t\t{\n\t\t\t\tif ( checkbox.checked == false )\n\t\t\t\t\tgetSelectAllAttributesCheckbox().checked = false;\n\t\t\t}/* end handleClickOnAttribute() */\n\n\n\t\t\tfunction handleClickOnSelectAll()\n\t\t\t{\n\t\t\t\tsetCheckboxValueForAllAttributes( getSelectAllAttributesCheckbox().checked );\n\t\t\t}/* end handleClickOnSelectAll() */\n\n\n");
      // What is checked for this class goes into the filter before the list changes.
      out.write("\t\t\tfunction handleClickOnShowAll()\n\t\t\t{\n\t\t\t\tparent.updateFilter( window.className );\n\t\t\t\tparent.showAllAttributesFromAllClasses();\n\t\t\t}/* end handleClickOnShowAll() */\n\n\n\t\t\tfunction handleOnLoad()\n\t\t\t{\n\t\t\t\t");
 // The task gave the attributes of all classes in place of those of the class.
 if ("true".equals(c.var("DirXML.AttributeList.FromAllClasses"))) {
      // The parent is told the list is the all-classes one before it marks which attributes the
      // filter already holds.
      out.write("\n\t\t\t\tparent.updateAttributeListHint( true, window.className );\n\t\t\t\t");
 }
      // The load-finished call comes last, after the parent has checked the attributes already in
      // the filter.
      out.write("\n\t\t\t\tparent.checkAttributesAlreadyInTheFilter( window.className );\n\t\t\t\tparent.attributeListFinishedLoading();\n\t\t\t}/* end handleOnLoad() */\n\n\n\t\t\tfunction setCheckboxValueForAllAttributes( isChecked )\n\t\t\t{\n\t\t\t\tvar\tlist;\n\t\t\t\tvar\ti;\n\n\t\t\t\tlist = getListOfAttributeCheckboxes();\n\t\t\t\tfor (i = 0; i ");
      // Every box is set to the Select All state, so clearing Select All clears every attribute as
      // well.
      out.write("< list.length; ++i)\n\t\t\t\t\tlist.item( i ).checked = isChecked;\n\t\t\t}/* end setCheckboxValueForAllAttributes() */\n\t\t//-->\n\t\t");
      out.write("</SCRIPT>\n\t");
      out.write("</HEAD>\n\n\t");
      out.write("<BODY\tbgColor=#ffffff\n\t\t\tONLOAD=\"handleOnLoad()\">\n\n\t\t");
      // The empty action and an onSubmit returning false keep the form from posting; it gives the
      // script a named form in which to find Select All.
      out.write("<FORM\tname=\"AttributeListForm\"\n\t\t\tmethod=\"POST\"\n\t\t\taction=\"\"\n\t\t\tonSubmit=\"return( false )\">\n\n\t\t\t");
 // An empty class name shows the NoClass message, yet the Select All box and any attributes still
 // follow it.
 if (0 == c.var("DirXML_Hidden_Selected_Class").length()) {
      out.write("<DIV class=\"mediumtext\">");
      out.print(c.string("RWiz.EditFilterDlg.AttributeList.NoClass"));
      out.write("</DIV>\n\t\t\t");
 }
      out.write("<DIV class=\"mediumtext\">\n\t\t\t\t");
      out.write("<INPUT\ttype=\"checkbox\"\n\t\t\t\t\t\tname=\"SelectAllAttributes\"\n\t\t\t\t\t\tID=\"SelectAllAttributes\"\n\t\t\t\t\t\tONCLICK=\"handleClickOnSelectAll()\"/>\n\t\t\t\t");
      out.write("<STRONG>");
      out.print(c.string("RWiz.EditFilterDlg.AttributeList.SelectAll"));
      out.write("</STRONG>\n\t\t\t");
      out.write("</DIV>\n\n\t\t\t");
 c.set("i", "0");
 while (c.lt(c.var("i"), c.var("DirXML.AttributeList.NumAttributes"))) {
   // The key is the prefix plus the current index, read before the index moves: with NumAttributes
   // 2 the loop reads Attribute.0 and then Attribute.1.
   c.set("attributeName", c.var(c.plus("DirXML.AttributeList.Attribute.", c.var("i"))));
   // Bumping the index before the markup is written is harmless, since the name is already saved
   // under attributeName.
   c.inc("i");
      out.write("<DIV class=\"mediumtext\">\n\t\t\t\t");
      // Each name appears three times, as id suffix, value and label, each through toHTML. Two
      // equal names would give two elements with one id.
      out.write("<INPUT\ttype=\"checkbox\"\n\t\t\t\t\t\tname=\"AttributeCheckbox\"\n\t\t\t\t\t\tID=\"AttributeID_");
      out.print(JSPConduit.toHTML(c.var("attributeName")));
      out.write("\"\n\t\t\t\t\t\tvalue=\"");
      out.print(JSPConduit.toHTML(c.var("attributeName")));
      out.write("\"\n\t\t\t\t\t\tONCLICK=\"handleClickOnAttribute( this )\"/>\n\t\t\t\t");
      out.write("<NOBR>");
      out.print(JSPConduit.toHTML(c.var("attributeName")));
      out.write("</NOBR>\n\t\t\t");
      out.write("</DIV>\n\t\t\t");
 }
 // Offered while the list holds one class's attributes.
 if (0 < c.var("DirXML_Hidden_Selected_Class").length() && !"*".equals(c.var("DirXML_Hidden_Selected_Class"))
         && !"true".equals(c.var("DirXML.AttributeList.FromAllClasses"))) {
      out.write("\n\t\t\t");
      out.write("<BR />\n\t\t\t");
      // Returning false from onclick keeps the browser from following href "#", and
      // handleClickOnShowAll does the work instead.
      out.write("<A\thref=\"#\"\n\t\t\t\tclass=\"mediumtext\"\n\t\t\t\tonclick=\"handleClickOnShowAll(); return false\">");
      out.print(c.string("RWiz.EditFilterDlg.AttributeList.ShowAll"));
      out.write("</A>\n\t\t");
 }
      out.write("\n\t\t");
      out.write("</FORM>\n\t");
      out.write("</BODY>\n");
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
