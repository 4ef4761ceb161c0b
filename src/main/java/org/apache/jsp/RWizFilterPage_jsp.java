/*
 * Renders an HTML page that shows a filter as a collapsible list of classes, each with its
 * attributes, and lets the user open an edit dialog for a class or copy a filter from another
 * object. A per-request JSPConduit holds named string variables that this page and its many
 * included fragments share, so each value is set before the include that reads it, and some are
 * blanked afterwards. The filter arrives as one length-prefixed string plus a class count, and the
 * page consumes that string from the front, writing one block per class and one line per
 * attribute. The page writes three forms: one that posts back to the base URL, one whose hidden
 * fields feed the edit dialog, and one holding a task id and a copy-source field.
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

public class RWizFilterPage_jsp extends HttpJspBase {
  private static Vector _jspx_includes;

  /**
   * Returns the static list, which every instance of this page shares.
   */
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
      // The content type and charset are set before the page context and writer are obtained, so
      // the writer encodes output as UTF-8.
      response.setContentType("text/html;charset=utf-8");
      // The arguments mean: no error page URL, a session is required, an 8192-character buffer,
      // and auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write('\n');
      // Fetches the conduit for this request; the included fragments reach the same variable store
      // through the request.
      JSPConduit c=JSPConduit.getJSPConduit(request);
      // The panel id is set before the definitions include so that the include can read it.
      c.set("RWiz.PanelID","RWiz.RWizFilterPage");
      out.write('\n');
      // The final true flushes the buffered output before the included page writes into the
      // response.
      JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizDefinitions_inc.jsp"), out, true);
      out.write("\n\n\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n\n");
      out.write("\n\n");
        // Any Exception from here to the end of the page is caught below and replaced by a plain
        // message, so only non-Exception Throwables reach the outer handler.
        try { 
          out.write("<HTML>\n\t");
          out.write("<HEAD>\n\t\t");
          JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizCommonContent_inc.jsp"), out, true);
          out.write("\n\t\t");
          JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizCommonScripts_inc.jsp"), out, true);
          out.write("\n\t\t");
          JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizCommonStyles_inc.jsp"), out, true);
          out.write("\n\n\t\t");
          // Read by the activity-styles include on the next include line, so it must be set first.
          c.set("RWiz.ActivityStyles.Activity.Size","1");
          out.write("\n\t\t");
          JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizActivityStyles_inc.jsp"), out, true);
          out.write("\n\n\t\t");

			// When the object type matches none of the three constants, neither variable is set
			// here, so the title and hint print whatever those variables already held.
			if ( c.var("DirXML.Object.Type").equals(c.var("RWiz.Constants.Class.Publisher")) )
			{
				c.set("myTitle", c.string("RWiz.EditPublisherFilter.Title"));
				c.set("pageHint", c.string("RWiz.EditPublisherFilter.Hint"));
			}// end if
			else if ( c.var("DirXML.Object.Type").equals(c.var("RWiz.Constants.Class.Subscriber")) )
			{
				c.set("myTitle", c.string("RWiz.EditSubscriberFilter.Title"));
				c.set("pageHint", c.string("RWiz.EditSubscriberFilter.Hint"));
			}// end else if
			else if ( c.var("DirXML.Object.Type").equals(c.var("RWiz.Constants.Class.NCPServer")) )
			{
				c.set("myTitle", c.string("RWiz.EditServerFilter.Title"));
				c.set("pageHint", c.string("RWiz.EditServerFilter.Hint"));
			}// end else if
		
          out.write("\n\n\t\t");
          out.write("<TITLE>");
          out.print(c.var("myTitle"));
          out.write("</TITLE>\n\n\t\t");
          out.write("<STYLE media=screen type=text/css>\n\t\t");
          out.write("<!--\n\t\t-->\n\t\t");
          out.write("</STYLE>\n\n\t\t");
          out.write("<SCRIPT\n\t\t\t\tlanguage=\"JavaScript\"\n\t\t\t\tsrc=\"");
          // The modules URL is the prefix for the shared script path.
          out.print(c.getModulesUrl());
          out.write("/dev/javascripts/PageScripts.js\">\n\t\t\t");
          out.write("<!--\n\t\t\t\t");
          out.write("\n\t\t\t//-->\n\t\t");
          out.write("</SCRIPT>\n\n\t\t");
          out.write("<SCRIPT language=\"JavaScript\">\n\t\t");
          // editFilter stores the chosen class in EditFilterDlgForm, opens an empty window named
          // EditFilterDlg, and then submits the form with that name as target, so the dialog loads
          // into the window just opened.
          out.write("<!--\n\t\t\tvar\toriginalBackgroundColor;\n\t\t\tvar\twinHeight;\n\t\t\tvar\twinWidth;\n\t\t\tvar\tm_plusImg;\n\t\t\tvar\tm_minusImg;\n\n\t\t\t/**\n\t\t\t *\tInvoke the 'Edit Filter Dialog' in its own window.\n\t\t\t */\n\t\t\tfunction editFilter( selectedClassName )\n\t\t\t{\n\t\t\t\tvar\turl;\n\n\t\t\t\t// Save away the name of the selected class.\n\t\t\t\tdocument.EditFilterDlgForm['DirXML_Hidden_Selected_Class'].value = selectedClassName;\n\n\t\t\t\t// We want the 'Edit Filter Dialog to display in it's own window.\n\t\t\t\t// Open a window for it.\n\t\t\t\twinHeight = ");
          out.print(c.var("RWiz.Constants.EditFilterDlg.height"));
          out.write(";\n\t\t\t\twinWidth = ");
          out.print(c.var("RWiz.Constants.EditFilterDlg.width"));
          out.write(";\n\n\t\t\t\turl =\n\t\t\t\t\t(\"");
          // toScript is used because the launch URL lands inside a JavaScript string literal.
          out.print(JSPConduit.toScript(c.var("RWiz.URL.Launch")));
          out.write("\" +\n\t\t\t\t\t \"&launch=RWiz.EditFilterDlg\"                     +\n\t\t\t\t\t \"&error=");
          out.print(c.var("RWiz.GenErr"));
          out.write("\"           +\n\t\t\t\t\t \"&RWiz.action=EditFilterDlg\" +\n\t\t\t\t \t \"&RWiz.command=InvokeDlg\");\n\n\t\t\t\twindow.open(\n\t\t\t\t\t\t\t'");
          out.print(c.var("RWiz.URL.EmptyTask"));
          out.write("&merge=fw.Empty',\n\t\t\t\t\t\t\t'EditFilterDlg',\n\t\t\t\t\t\t\t'height=' + winHeight + ',resizable,scrollbars,width=' + winWidth );\n\n\t\t\t\t// Submit the form.  The list of class names and attribute names will\n\t\t\t\t// be submitted as hidden controls.  The 'Edit Filter Dialog' page\n\t\t\t\t// will use that data to determine which checkboxes to check.\n\t\t\t\tdocument.EditFilterDlgForm.action = url;\n\t\t\t\tdocument.EditFilterDlgForm.target = 'EditFilterDlg';\n\t\t\t\tdocument.EditFilterDlgForm.submit();\n\n\t\t\t\t// RWizEditFilterDlg.htt will call our newFilter() when the user\n\t\t\t\t// presses ok in that dialog.\n\t\t\t}// end editFilter()\n\n\n\t\t\t/**\n\t\t\t *\n\t\t\t */\n\t\t\tfunction handleOnLoad()\n\t\t\t{\n\t\t\t\t");
          out.write("\n\t\t\t\t");
          // This include sits inside the body of handleOnLoad, so what it writes runs as part of
          // that function.
          JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizActivityStyles_Init_inc.jsp"), out, true);
          out.write("\n\n\t\t\t\tm_plusImg = new Image();\n\t\t\t\tm_plusImg.src = '");
          out.print(c.var("RWiz.ImagePath"));
          out.write("/RWizPlus.gif';\n\n\t\t\t\tm_minusImg = new Image();\n\t\t\t\tm_minusImg.src = '");
          out.print(c.var("RWiz.ImagePath"));
          // newFilter writes the dialog's result into the two hidden fields of FilterForm, at the
          // DirXML_Hidden_Filter_NumClasses and DirXML_Hidden_Filter_Data inputs below. The
          // resubmitted form then carries the new filter back to the server.
          out.write("/RWizMinus.gif';\n\t\t\t}// end handleOnLoad()\n\n\n\t\t\t/**\n\t\t\t *\n\t\t\t */\n\t\t\tfunction isPageValid()\n\t\t\t{\n\t\t\t\treturn true;\n\t\t\t}// end isPageValid()\n\n\n\t\t\t/**\n\t\t\t * This function is called from RWizEditFilterDlg.htt when the user\n\t\t\t * presses ok.\n\t\t\t */\n\t\t\tfunction newFilter( numClasses, filterData )\n\t\t\t{\n\t\t\t\tdocument.FilterForm['DirXML_Hidden_Filter_NumClasses'].value = numClasses\n\t\t\t\tdocument.FilterForm['DirXML_Hidden_Filter_Data'].value = filterData;\n\n\t\t\t\t// Show current page will cause our form to be submitted and this\n\t\t\t\t// page will be refreshed with the new filter.\n\t\t\t\tshowCurrentPage();\n\t\t\t}// end newFilter()\n\n\n\t\t\t/**\n\t\t\t *\tIf the user clicked on the plus gif then show the attributes for the\n\t\t\t * given class.  Otherwise, hide the attributes.\n\t\t\t */\n\t\t\tfunction showHideAttributes( index )\n\t\t\t{\n\t\t\t\tvar\tdiv;\n\n\t\t\t\t// Get the div that holds the list of attributes for the class.\n\t\t\t\tdiv = document.getElementById( 'attrDivId' + index );\n\t\t\t\tif ( div != null )\n\t\t\t\t{\n\t\t\t\t\tvar\timg;\n\n\t\t\t\t\t");
          out.write("\n\t\t\t\t\timg = document.getElementById( 'imageId' + index );\n\n\t\t\t\t\t");
          out.write("\n\t\t\t\t\tif ( div.style.display == 'none' )\n\t\t\t\t\t{\n\t\t\t\t\t\tdiv.style.display = '';\n\t\t\t\t\t\tif ( img != null )\n\t\t\t\t\t\t\timg.src = m_minusImg.src;\n\t\t\t\t\t}\n\t\t\t\t\telse\n\t\t\t\t\t{\n\t\t\t\t\t\tdiv.style.display = 'none';\n\t\t\t\t\t\tif ( img != null )\n\t\t\t\t\t\t\timg.src = m_plusImg.src;\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t}// end showHideAttributes()\n\n\n\t\t\t");
          out.write("\n\t\t\t");
          // Included inside the open script element, so its output becomes more script for this
          // page.
          JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizFilterPage_js.jsp"), out, true);
          out.write("\n\t\t//-->\n\t\t");
          out.write("</SCRIPT>\n\t");
          out.write("</HEAD>\n\n\n\t");
          // On load, handleOnLoad preloads the plus and minus images that showHideAttributes swaps
          // between.
          out.write("<BODY\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tONLOAD=\"handleOnLoad();simpleReturnFromOS();\">\n\t\t");
          JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizActivityStyles_ActionOn_inc.jsp"), out, true);
          out.write("\n\t\t\t");
          out.write("<FORM\tname=\"FilterForm\"\n\t\t\t\t\tmethod=\"POST\"\n\t\t\t\t\taction=\"");
          // HTML-escaped because the URL sits inside an attribute value.
          out.print(JSPConduit.toHTML(c.var("RWiz.URL.Base")));
          out.write("\" >\n\n\t\t\t\t");
          out.write("\n\t\t\t\t");
          // These includes are written inside FilterForm, so any controls they emit are posted
          // with it.
          JspRuntimeLibrary.include(request, response, c.getPath("dev/BookVars_inc.jsp"), out, true);
          out.write("\n\t\t\t\t");
          JspRuntimeLibrary.include(request, response, c.getPath("dev/Messagebar_inc.jsp"), out, true);
          out.write("\n\n\n\t\t\t\t");
          out.write("\n\t\t\t\t");
          // This is the control named by OS.Control further down.
          out.write("<INPUT\ttype=\"hidden\"\n\t\t\t\t\t\t\tname=\"DummyOS\"\n\t\t\t\t\t\t\tvalue=\"\" />\n\n\t\t\t\t");
          out.write("\n\t\t\t\t");
          out.write("<INPUT\ttype=\"hidden\"\n\t\t\t\t\t\t\tname=\"DirXML_Hidden_Filter_Data\"\n\t\t\t\t\t\t\tvalue=\"");
          out.print(JSPConduit.toHTML(c.var("DirXML.Filter.Data")));
          out.write("\" />\n\n\t\t\t\t");
          out.write("\n\t\t\t\t");
          out.write("<INPUT\ttype=\"hidden\"\n\t\t\t\t\t\t\tname=\"DirXML_Hidden_Filter_NumClasses\"\n\t\t\t\t\t\t\tvalue=\"");
          // With no class count defined, the field holds 0, matching the empty-filter branch
          // below.
          if (c.def("DirXML.Filter.NumClasses")) {          out.print(JSPConduit.toHTML(c.var("DirXML.Filter.NumClasses")));
          } else {          out.write("0");
          }          out.write("\" />\n\n\t\t\t\t");
          out.write("\n\t\t\t\t");
          out.write("<DIV id=\"hintDiv\">\n\t\t\t\t\t");
          out.write("<TABLE\tborder=\"0\"\n\t\t\t\t\t\t\t\tcols=\"1\"\n\t\t\t\t\t\t\t\tbgcolor=\"");
          out.print(c.var("RWiz.HeaderColor"));
          out.write("\"\n\t\t\t\t\t\t\t\tcellpadding=\"6\"\n\t\t\t\t\t\t\t\twidth=\"100%\">\n\t\t\t\t\t\t");
          out.write("<TR>\n\t\t\t\t\t\t\t");
          out.write("<TD\theight=\"1\"\n\t\t\t\t\t\t\t\t\talign=\"left\"\n\t\t\t\t\t\t\t\t\tclass=\"tablesubhead1\">\n\t\t\t\t\t\t\t\t");
          out.print(c.var("pageHint"));
          out.write("\n\t\t\t\t\t\t\t");
          out.write("</TD>\n\t\t\t\t\t\t");
          out.write("</TR>\n\t\t\t\t\t");
          out.write("</TABLE>\n\t\t\t\t\t");
          out.write("<BR />\n\t\t\t\t");
          out.write("</DIV>\n\n\t\t\t\t");
          // The OS.* variables configure the OS_inc.jsp include that follows. They are blanked
          // right after it, so the settings apply only to that one include.
          c.set("OS.AltText",c.string("RWiz.FilterPage.CopyFilterFrom"));
          c.set("OS.CallBack","handleCopyFilter");
          c.set("OS.Control","DummyOS");
          c.set("OS.History","true");
          // Builds the icon path from the language string; for example a language of en gives
          // RWiz/images/RWizCopyFilterFrom_en.gif.
          c.set("OS.IconName",c.plus(c.plus("RWiz/images/RWizCopyFilterFrom_",c.string("RWiz.Lang")),".gif"));
          c.set("OS.IsOSAllowed","simpleIsOSAllowed");
          // A server object may only copy from server objects, while other objects may copy from
          // publisher or subscriber objects.
          if ( c.var("DirXML.Object.Type").equals(c.var("RWiz.Constants.Class.NCPServer")) )
					c.set("OS.TypeFilter","NCP Server");
				else
					c.set("OS.TypeFilter","DirXML-Publisher,DirXML-Subscriber");
          out.write("\n\t\t\t\t");
          JspRuntimeLibrary.include(request, response, c.getPath("dev/OS_inc.jsp"), out, true);
          out.write("\n\n\t\t\t\t");
          c.set("OS.AltText","");
          c.set("OS.CallBack","");
          c.set("OS.Control","");
          c.set("OS.History","");
          c.set("OS.IconName","");
          c.set("OS.IsOSAllowed","");
          c.set("OS.TypeFilter","");
          // The local-login checkbox is written only for server objects; the closing brace of this
          // block opens the class-list test.
          if ( c.var("DirXML.Object.Type").equals(c.var("RWiz.Constants.Class.NCPServer")) )
				{
          out.write("\n\t\t\t\t\t");
          out.write("<DIV id=\"localLoginDiv\" class=\"mediumtext\">\n\t\t\t\t\t\t");
          out.write("<INPUT\ttype=\"checkbox\"\n\t\t\t\t\t\t\t\t\t");
// Checked only when the variable is defined and equals exactly "true"; with no value the box
// starts cleared.
if ( c.def("DirXML.EnableLocalLogin") && c.var("DirXML.EnableLocalLogin").equals("true") ) {          out.write("checked");
          }          out.write("\n\t\t\t\t\t\t\t\t\tname=\"DirXML.EnableLocalLogin\"\n\t\t\t\t\t\t\t\t\tID=\"DirXML.EnableLocalLogin\"\n\t\t\t\t\t\t\t\t\tvalue=\"true\"/>\n\t\t\t\t\t\t");
          out.print(c.string("RWiz.EditServerFilter.EnableLocalLogin"));
          out.write("\n\t\t\t\t\t");
          out.write("</DIV>\n\t\t\t\t");
 } if ( c.def("DirXML.Filter.NumClasses") && c.gt(c.var("DirXML.Filter.NumClasses"),"0") ) {
  // Loop counters and parse state are kept as string variables in the conduit, compared through
  // c.lt and advanced with c.inc. The list is drawn only when the count is defined and above 0;
  // otherwise the empty-filter link is written.
  c.set("i","0");
          c.set("numClasses", c.var("DirXML.Filter.NumClasses"));
          // filterStr is a working copy that shrinks as each field is cut from its front, while
          // the filter data variable itself stays whole for the hidden fields.
          c.set("filterStr", c.var("DirXML.Filter.Data"));
          // Each class entry: name length, delimiter, class name, delimiter, attribute count,
          // delimiter, then each attribute as length, delimiter, name, delimiter.
          while (c.lt(c.var("i"),c.var("numClasses"))) {
// find yields the string "-1" when the delimiter is absent, which is why the test compares text.
c.set("endPos", JSPConduit.find(c.var("filterStr"),c.var("RWiz.Filter.Delimiter")));          if (!c.var("endPos").equals("-1") ) {
// Reads the class-name length, cuts it and its delimiter, reads that many characters as the name,
// then cuts the name and the delimiter after it. For example, with delimiter ':' and
// "4:User:2:2:CN:", the length is "4", the string becomes "User:2:2:CN:", the name is "User", and
// "2:2:CN:" remains.
c.set("len", c.var("endPos"));          c.set("classNameLen", JSPConduit.substring(c.var("filterStr"),"0",c.var("len")));          c.set("startPos", c.plus(c.var("endPos"),"1"));          c.set("len",JSPConduit.length(c.var("filterStr")));          c.set("len",c.minus(c.var("len"),c.var("startPos")));          c.set("filterStr", JSPConduit.substring(c.var("filterStr"),c.var("startPos"),c.var("len")));          c.set("className", JSPConduit.substring(c.var("filterStr"),"0",c.var("classNameLen")));          c.set("startPos", c.plus(c.var("classNameLen"),"1"));          c.set("len",JSPConduit.length(c.var("filterStr")));          c.set("len",c.minus(c.var("len"),c.var("startPos")));          c.set("filterStr", JSPConduit.substring(c.var("filterStr"),c.var("startPos"),c.var("len")));          }
          c.set("displayName", c.var("className"));
					// A class name of "*" is shown as the localized text for all classes, but the
					// raw "*" is still what editFilter receives.
					if ( c.var("className").equals("*") )
						c.set("displayName", c.string("RWiz.EditFilterDlg.ForAllClassesInTheFilter"));
          // c.plus joins the prefix and the index, so i of "0" gives imageId0, the id that
          // showHideAttributes builds as 'imageId' + index.
          c.set("imageId", c.plus("imageId",c.var("i")));
          c.set("attrDivId", c.plus("attrDivId",c.var("i")));
          c.set("classDivId", c.plus("classDivId",c.var("i")));
          out.write("\n\n\t\t\t\t\t\t");
          out.write("<DIV id=\"");
          out.print(c.var("classDivId"));
          out.write("\">\n\t\t\t\t\t\t\t");
          out.write("<DIV class=\"task1a\">\n\t\t\t\t\t\t\t\t");
          out.write("\n\t\t\t\t\t\t\t\t");
          // Passes the class index so showHideAttributes can find this class's image and attribute
          // div.
          out.write("<A\thref=\"javascript:showHideAttributes( '");
          out.print(c.var("i"));
          out.write("' );\">");
          out.write("<IMG alt=\"\" height=\"9\" id=\"");
          out.print(c.var("imageId"));
          out.write("\" name=\"");
          out.print(c.var("imageId"));
          out.write("\" src=\"");
          out.print(c.getModulesUrl());
          // The minus image is shown first because the attribute div starts visible.
          out.write("/RWiz/images/RWizMinus.gif\" border=\"0\" width=\"9\">");
          out.write("</A>\n\n\t\t\t\t\t\t\t\t");
          out.write("<A href=\"javascript:editFilter( '");
          // Escaped for script first and HTML second, because the name sits in a JavaScript string
          // inside an HTML href attribute.
          out.print(JSPConduit.toHTML(JSPConduit.toScript(c.var("className"))));
          out.write("' );\">");
          out.print(JSPConduit.toHTML(c.var("displayName")));
          out.write("</A>\n\t\t\t\t\t\t\t");
          out.write("</DIV>\n\t\t\t\t\t\t");
          out.write("</DIV>\n\n\t\t\t\t\t\t");
// numAttributes is reset to "0" so that, when no delimiter is found, this class shows no attribute
// block instead of reusing the previous class's count. Continuing the example, "2:2:CN:" yields a
// count of "2" and leaves "2:CN:".
c.set("numAttributes", "0");          c.set("endPos", JSPConduit.find(c.var("filterStr"),c.var("RWiz.Filter.Delimiter")));          if (!c.var("endPos").equals("-1") ) {
c.set("len", c.var("endPos"));          c.set("numAttributes", JSPConduit.substring(c.var("filterStr"),"0",c.var("len")));          c.set("startPos", c.plus(c.var("endPos"),"1"));          c.set("len",JSPConduit.length(c.var("filterStr")));          c.set("len",c.minus(c.var("len"),c.var("startPos")));          c.set("filterStr", JSPConduit.substring(c.var("filterStr"),c.var("startPos"),c.var("len")));          }          if (c.gt(c.var("numAttributes"),"0") ) {
          out.write("\n\t\t\t\t\t\t\t");
          // This div is written only when the class has attributes, so showHideAttributes finds no
          // div for the others and does nothing.
          out.write("<DIV id=\"");
          out.print(c.var("attrDivId"));
          out.write("\">\n\t\t\t\t\t\t\t\t");
          c.set("j","0");
          // Each pass reads one attribute; j advances even when no delimiter is found, so the loop
          // still ends after numAttributes passes.
          while (c.lt(c.var("j"),c.var("numAttributes"))) {
          // Reset so a missing delimiter cannot leave the previous attribute's length in place.
          // From "2:CN:" the length is "2", the name is "CN", and "*" is shown as the localized
          // all-attributes text.
          c.set("attributeNameLen","0");          c.set("endPos", JSPConduit.find(c.var("filterStr"),c.var("RWiz.Filter.Delimiter")));          if (!c.var("endPos").equals("-1") ) {
c.set("len", c.var("endPos"));          c.set("attributeNameLen", JSPConduit.substring(c.var("filterStr"),"0",c.var("len")));          c.set("startPos", c.plus(c.var("endPos"),"1"));          c.set("len",JSPConduit.length(c.var("filterStr")));          c.set("len",c.minus(c.var("len"),c.var("startPos")));          c.set("filterStr", JSPConduit.substring(c.var("filterStr"),c.var("startPos"),c.var("len")));          c.set("attributeName", JSPConduit.substring(c.var("filterStr"),"0",c.var("attributeNameLen")));          c.set("attributeDisplayName",c.var("attributeName"));          if ( c.var("attributeName").equals("*") )	c.set("attributeDisplayName", c.string("RWiz.Common.AllAttributes"));
          out.write("\n\n\t\t\t\t\t\t\t\t\t\t");
          out.write("<DIV class=\"task1a\">\n\t\t\t            \t\t\t   ");
          out.write("<IMG\talt=\"\"\n\t\t\t  \t         \t\t\t   \t\tborder=\"0\"\n\t\t\t     \t      \t\t\t   \t\theight=\"1\"\n\t\t\t\t   \t            \t   \tsrc=\"");
          out.print(c.getModulesUrl());
          out.write("/RWiz/images/RWizSpacer.gif\"\n\t\t\t     \t\t\t            \t\twidth=\"18\"/>\n\t\t\t              \t\t\t\t");
          out.write("<IMG\talt=\"\"\n\t\t\t              \t\t\t\t\t\tborder=\"0\"\n\t\t\t              \t\t\t\t\t\theight=\"5\"\n\t\t\t                 \t\t\t\t\tsrc=\"");
          out.print(c.getModulesUrl());
          out.write("/RWiz/images/RWizBullet.gif\"\n\t\t\t                 \t\t\t\t\twidth=\"5\"/>\n\t\t\t\t\t\t\t\t\t\t\t&nbsp;");
          out.print(JSPConduit.toHTML(c.var("attributeDisplayName")));
          out.write("\n\t\t\t\t\t\t\t\t\t\t");
          out.write("</DIV>\n\n\t\t\t\t\t\t\t\t\t\t");
// Cuts the attribute name and its trailing delimiter, which leaves the next field at the front of
// filterStr.
c.set("startPos", c.plus(c.var("attributeNameLen"),"1"));          c.set("len",JSPConduit.length(c.var("filterStr")));          c.set("len",c.minus(c.var("len"),c.var("startPos")));          c.set("filterStr", JSPConduit.substring(c.var("filterStr"),c.var("startPos"),c.var("len")));          }          c.inc("j");          }
          out.write("\n\t\t\t\t\t\t\t");
          out.write("</DIV>\n\t\t\t\t\t\t");
 } c.inc("i"); }} else { 
          out.write("\n\t\t\t\t\t");
          out.write("<DIV id=\"EmptyFilterDivId\">\n\t\t\t\t\t\t");
          // An empty class name opens the edit dialog with no class selected.
          out.write("<A href=\"javascript:editFilter( '' );\">");
          out.write("<FONT color=red>");
          out.print(c.string("RWiz.DriverFilter.EmptyFilter"));
          out.write("</FONT>");
          out.write("</A>\n\t\t\t\t\t");
          out.write("</DIV>\n\t\t\t\t");
 } 
          out.write("\n\t\t\t");
          out.write("</FORM>\n\t\t");
          JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizActivityStyles_ActionOff_inc.jsp"), out, true);
          out.write("\n\n\t\t");
          // The index and message key are set before the activity include on the next include
          // line, which reads them.
          c.set("RWiz.ActivityStyles.Activity.Index","0");
          c.set("RWiz.ActivityStyles.Activity.String","RWiz.FilterPage.CopyFilterInProgress");
          out.write("\n\t\t");
          JspRuntimeLibrary.include(request, response, c.getPath("RWiz/RWizActivityStyles_Activity_inc.jsp"), out, true);
          out.write("\n\n\t\t");
          // Form used to invoke the EditFilterDlg
          out.write("\n\t\t");
          // The action is left empty because editFilter sets the action and target just before it
          // submits.
          out.write("<FORM\tname=\"EditFilterDlgForm\"\n\t\t\t\tmethod=\"POST\"\n\t\t\t\taction=\"\" >\n\n\t\t\t");
          // Contains the selected class name
          out.write("\n\t\t\t");
          // Filled in by editFilter with the clicked class name.
          out.write("<INPUT\ttype=\"hidden\"\n\t\t\t\t\t\tname=\"DirXML_Hidden_Selected_Class\"\n\t\t\t\t\t\tvalue=\"\" />\n\n\t\t\t");
          // Contains the contents of the filter
          out.write("\n\t\t\t");
          // This carries the same filter data as FilterForm, so the dialog receives the current
          // filter.
          out.write("<INPUT\ttype=\"hidden\"\n\t\t\t\t\t\tname=\"DirXML_Hidden_Filter_Data\"\n\t\t\t\t\t\tvalue=\"");
          out.print(JSPConduit.toHTML(c.var("DirXML.Filter.Data")));
          out.write("\" />\n\n\t\t\t");
          // Contains the number of classes in the filter
          out.write("\n\t\t\t");
          out.write("<INPUT\ttype=\"hidden\"\n\t\t\t\t\t\tname=\"DirXML_Hidden_Filter_NumClasses\"\n\t\t\t\t\t\tvalue=\"");
          if (c.def("DirXML.Filter.NumClasses")) {          out.print(JSPConduit.toHTML(c.var("DirXML.Filter.NumClasses")));
          } else {          out.write("0");
          }          out.write("\" />\n\n\t\t\t");
          // Contains the object type of this page
          out.write("\n\t\t\t");
          // Sends the object type so the dialog can tell which kind of object it is editing.
          out.write("<INPUT\ttype=\"hidden\"\n\t\t\t\t\t\tname=\"DirXML.Object.Type\"\n\t\t\t\t\t\tvalue=\"");
          out.print(JSPConduit.toHTML(c.var("DirXML.Object.Type")));
          out.write("\" />\n\t\t");
          out.write("</FORM>\n\n\t\t");
          out.write("\n\t\t");
          // onSubmit returns false, so a submit the user triggers does nothing; script calls to
          // submit() do not run this handler.
          out.write("<FORM\n\t\t\t\tname=\"RWiz_TaskForm\"\n\t\t\t\ttarget=\"\"\n\t\t\t\tmethod=\"post\"\n\t\t\t\taction=\"\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
          out.write("<INPUT type=\"hidden\" name=\"RWiz_PBook_TaskID\" value=\"");
          out.print(c.var("taskId"));
          out.write("\" />\n\t\t\t");
          out.write("<INPUT type=\"hidden\" name=\"RWiz_CopyFilter_Src\"                    />\n\t\t");
          out.write("</FORM>\n\n\n\t\t");
          out.write("\n\t\t");
          out.write("<DIV id=\"hiddenRPCDiv\">\n\t\t\t");
          // A zero-sized frame whose id and name both come from the same localized string, so
          // scripts can reach it by either.
          out.write("<IFRAME\n\t\t\t\tid=\"");
          out.print(JSPConduit.toHTML(c.string("RWiz.Frame.CopyFilter")));
          out.write("\"\n\t\t\t\tname=\"");
          out.print(JSPConduit.toHTML(c.string("RWiz.Frame.CopyFilter")));
          out.write("\"\n\t\t\t\theight=\"0px\"\n\t\t\t\twidth=\"0px\"\n\t\t\t\tframeborder=\"0\"\n\t\t\t\ttitle=\"Copy Filter RPC IFrame\"\n\t\t\t\tsrc=\"frameservice?taskId=dev.Empty&merge=fw.Empty\">\n\t\t\t");
          out.write("</IFRAME>\n\t\t");
          out.write("</DIV>\n\n\n\t\t");
          // Include footer JSP file
          out.write("\n\t\t");
          JspRuntimeLibrary.include(request, response, c.getPath("dev/OSFooter_inc.jsp"), out, true);
          out.write("\n\n\t\t");
          out.write("\n\t");
          out.write("</BODY>\n");
          out.write("</HTML> ");
        } catch (Exception e) { 
          // The message replaces the rest of the page, and anything already written to the buffer
          // stays in it.
          e.printStackTrace();
          out.write("Exception occured processing JSP page");
        } 
      out.write('\n');
    } catch (Throwable t) {
      // Restores the original writer in case out was swapped, then clears it only when it is
      // buffered before the page exception handler runs.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is released in every case, including after an exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
