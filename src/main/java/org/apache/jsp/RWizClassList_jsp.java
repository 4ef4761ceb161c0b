/*
 * Renders an HTML page that lists classes, with one row per class made of a checkbox and a
 * clickable name, plus browser-side script that highlights the selected row. The page first
 * includes RWizDefinitions_inc.jsp, then the common styles and RWizUtil2_js.jsp, and reads every
 * value through the request's JSPConduit. Class names arrive as the conduit variables
 * DirXML.ClassList.NumClasses and DirXML.ClassList.Class.<n>, and a preselected class arrives as
 * DirXML_Hidden_Selected_Class. The emitted script expects to run in a frame whose parent defines
 * checkClassesAlreadyInTheFilter and handleNewClassSelection.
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

public class RWizClassList_jsp extends HttpJspBase {

  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Streams the page into the buffered JspWriter. The inner try turns any Exception from the page
   * body into an inline message, while the outer catch handles every other Throwable from setup or
   * the includes.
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
      // Asks for no error page, a session, an 8192-byte buffer and autoflush. The buffer is what
      // lets the outer catch discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

out.write("\n");
  JSPConduit c = JSPConduit.getJSPConduit(request);
out.write(" \n\n\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n\n");
   
  {
    // Included before any c.string call, so the string tables and RWiz.* values it sets on the
    // conduit for this same request are in place. The final true flushes the output before
    // including.
    JspRuntimeLibrary.include(request, response, c.getPath( "RWiz/RWizDefinitions_inc.jsp" ), out, true);
  }
out.write("\n\n");
 
out.write(" \n\n\n");

	try
	{

out.write("<HTML>\n\t");
out.write("<HEAD>\n\t\t");
out.write("<TITLE>");
out.print( c.string( "RWiz.EditFilterDlg.ClassList.Title" ) );
out.write("</TITLE>\n\n\t\t");
   
  {
    JspRuntimeLibrary.include(request, response, c.getPath( "RWiz/RWizCommonStyles_inc.jsp" ), out, true);
  }
out.write("\n\t\t");
 {
    JspRuntimeLibrary.include(request, response, c.getPath( "RWiz/RWizUtil2_js.jsp" ), out, true);
  }
out.write("\n\n\t\t");
out.write("<SCRIPT language=\"JavaScript\">\n\t\t");
out.write("<!--\n\t\t\t// Global variables:\n\t\t\tvar\tselectedClassName\t= \"\";\n\t\t\tvar\toriginalBackgroundColor;\n\n\n\t\t\tfunction handleClickOnCheckbox( checkboxId )\n\t\t\t{\n\t\t\t\tvar\tcheckBox;\n\n\t\t\t\t// Get the checkbox that was clicked on.\n\t\t\t\tcheckBox = document.forms['ClassListForm'].elements[checkboxId];\n\t\t\t\tif ( checkBox )\n\t\t\t\t{\n\t\t\t\t\t// Select the class that is associated with the checkbox the user\n\t\t\t\t\t// clicked on.  The checkbox's value is the name of the class.\n\t\t\t\t\tselectClass( checkBox.value );\n\t\t\t\t}\n\t\t\t}/* end handleClickOnCheckbox() */\n\n\n\t\t\tfunction handleClickOnClassName( className )\n\t\t\t{\n\t\t\t\t// Highlight the class the user clicked on.\n\t\t\t\tselectClass( className )\n\t\t\t}/* end selectClass() */\n\n\n\t\t\tfunction handleOnLoad()\n\t\t\t{\n\t\t\t\tvar\tclassName\t= '';\n\t\t\t\tvar\telement;\n\n\t\t\t\t// If we were passed a class name, select it.\n\t\t\t\t");
 // Only when a preselected class was passed does handleOnLoad get code to highlight it, remember
 // it and scroll its row into view. That code calls highlightClassName and rememberSelectedClass
 // directly rather than selectClass, so parent.handleNewClassSelection is not called on load.
 if ( c.def( "DirXML_Hidden_Selected_Class" ) ) {
out.write("\n\t\t\t\t\tclassName = '");
// The value lands inside a single-quoted JavaScript string, so it goes through toScript.
out.print( JSPConduit.toScript( c.var( "DirXML_Hidden_Selected_Class" ) ) );
out.write("';\n\t\t\t\t\thighlightClassName( className );\n\t\t\t\t\trememberSelectedClass( className );\n\n\t\t\t\t\t");
out.write(" \n\t\t\t\t\telement = document.getElementById( className );\n\t\t\t\t\tif ( element != null )\n\t\t\t\t\t\tscrollElementIntoView( element );\n\t\t\t\t");
 } 
out.write("\n\n\t\t\t\t// Go through the classes and check the ones that are in the filter.\n\t\t\t\t");
 // The parent's checkClassesAlreadyInTheFilter is called only when a class count was supplied, so
 // a request without one skips it.
 if ( c.def( "DirXML.ClassList.NumClasses" ) ) {
out.write("\n\t\t\t\t\tparent.checkClassesAlreadyInTheFilter();\n\t\t\t\t");
 }
// highlightClassName keeps a single saved colour in originalBackgroundColor. It restores that
// colour on the previously selected div before saving the new div's colour. Both lookups use
// getElementById on the class name, which finds the row because each row's DIV id is the class
// name.
out.write("\n\n\t\t\t}\n\n\n\t\t\tfunction highlightClassName( className )\n\t\t\t{\n\t\t\t\tvar\tdiv;\n\n\t\t\t\t// If we are working with the currently selected class then bail.\n\t\t\t\tif ( window.selectedClassName == className )\n\t\t\t\t\treturn;\n\n\t\t\t\t// Turn off the highlight for the currently selected class.\n\t\t\t\tif ( window.selectedClassName != \"\" )\n\t\t\t\t{\n\t\t\t\t\tdiv = document.getElementById( window.selectedClassName );\n\t\t\t\t\tif ( div != null )\n\t\t\t\t\t\tdiv.style.backgroundColor = originalBackgroundColor;\n\t\t\t\t}\n\n\t\t\t\t// Get the div of the newly selected class.\n\t\t\t\tdiv = document.getElementById( className );\n\t\t\t\tif ( div != null )\n\t\t\t\t{\n\t\t\t\t\t// Save the background color so we can restore it later.\n\t\t\t\t\toriginalBackgroundColor = div.style.backgroundColor;\n\n\t\t\t\t\tdiv.style.backgroundColor = \"lightslategray\";\n\t\t\t\t}\n\t\t\t}/* end highlightClassName() */\n\n\n\t\t\tfunction rememberSelectedClass( className )\n\t\t\t{\n\t\t\t\twindow.selectedClassName = className;\n\t\t\t}/* end rememberSelectedClass() */\n\n\n\t\t\tfunction selectClass( className )\n\t\t\t{\n\t\t\t\t// If we are selecting the currently selected class then bail.\n");
// selectClass returns early when the class is already selected, so clicking the same row twice
// notifies the parent only once.
out.write("\t\t\t\tif ( window.selectedClassName == className )\n\t\t\t\t\treturn;\n\n\t\t\t\t// Highlight the class name and unhighlight the previous class name.\n\t\t\t\thighlightClassName( className );\n\n\t\t\t\t// Remember the class we just selected.\n\t\t\t\trememberSelectedClass( className );\n\n\t\t\t\t// Tell our parent that a new class was just selected.\n\t\t\t\tparent.handleNewClassSelection( window.selectedClassName );\n\t\t\t}/* end selectClass() */\n\n\n\t\t//-->\n\t\t");
out.write("</SCRIPT>\n\t");
out.write("</HEAD>\n\n\t");
out.write("<BODY\tbgColor=#ffffff\n\t\t\tONLOAD=\"handleOnLoad()\">\n\n\t\t");
out.write("<FORM\tname=\"ClassListForm\"\n\t\t\tmethod=\"POST\"\n\t\t\taction=\"\" >\n\n\t\t\t");
 // The loop state lives in conduit variables: i starts at "0" and is compared with numClasses
 // through c.lt. With NumClasses "2", the rows read DirXML.ClassList.Class.0 and
 // DirXML.ClassList.Class.1.
 c.set("i", "0");
			c.set( "numClasses", c.var( "DirXML.ClassList.NumClasses" ) );
			while ( c.lt( c.var( "i" ), c.var( "numClasses" ) ) )
			{
				c.set( "classNameVar", c.plus( "DirXML.ClassList.Class.", c.var( "i" ) ) );
				// i is advanced only after classNameVar has been built from its current value,
				// which is why the keys start at index 0.
				c.inc( "i" );

				// Two lookups happen here: the inner one yields the key stored in classNameVar,
				// and the outer one yields the class name held under that key.
				c.set( "className", c.var( c.var( "classNameVar" ) ) );

				c.set( "displayName", c.var( "className" ) );

				// The entry "*" keeps "*" as its id and checkbox value, but it shows the localized
				// RWiz.EditFilterDlg.ForAllClassesInTheFilter text.
				if ( c.var( "className" ).equals( "*" ) )
					c.set( "displayName", c.string( "RWiz.EditFilterDlg.ForAllClassesInTheFilter" ) );
out.write("\n\n\t\t\t\t");
// The DIV id, checkbox name, ID and value all carry the class name, which ties a click back to the
// row that highlightClassName looks up.
out.write("<DIV id=\"");
out.print( JSPConduit.toHTML( c.var( "className" ) ) );
out.write("\" class=\"mediumtext\">\n\t\t\t\t\t");
out.write(" \n\t\t\t\t\t");
out.write("<INPUT\ttype=\"checkbox\"\n\t\t\t\t\t\t\t\tname=\"CheckboxID_");
out.print( JSPConduit.toHTML( c.var( "className" ) ) );
out.write("\"\n\t\t\t\t\t\t\t\tID=\"CheckboxID_");
out.print( JSPConduit.toHTML( c.var( "className" ) ) );
out.write("\"\n\t\t\t\t\t\t\t\tvalue=\"");
out.print( JSPConduit.toHTML( c.var( "className" ) ) );
out.write("\"\n\t\t\t\t\t\t\t\tONCLICK=\"handleClickOnCheckbox( 'CheckboxID_");
// Inside the onclick attribute the name is a JavaScript literal within HTML, so it goes through
// toScript and then toHTML. Plain attributes above use toHTML alone.
out.print( JSPConduit.toHTML( JSPConduit.toScript( c.var( "className" ) ) ) );
out.write("' )\"/>\n\n\t\t\t\t\t");
// return false in the onclick stops the "#" link from being followed.
out.write("<A\thref=\"#\"\n\t\t\t\t\t\tclass=\"anchorTextClass\"\n\t\t\t\t\t\tonclick=\"handleClickOnClassName( '");
out.print( JSPConduit.toHTML( JSPConduit.toScript( c.var( "className" ) ) ) );
out.write("' ); return false\">\n\t\t\t\t\t\t");
out.write("<NOBR>");
out.print( JSPConduit.toHTML( c.var( "displayName" ) ) );
out.write("</NOBR>\n\t\t\t\t\t");
out.write("</A>\n\t\t\t\t");
out.write("</DIV>\n\t\t\t");
 } 
out.write("\n\t\t");
out.write("</FORM>\n\t");
out.write("</BODY>\n");
out.write("</HTML> ");

	}
	catch ( Exception e )
	{
		// Errors in the page body are printed and reported inline and do not reach the outer
		// handler, so output already written stays in place.
		e.printStackTrace();
		out.write( "Exception occured processing JSP page" );
	}
out.write("\n");

} catch (Throwable t) {
  out = _jspx_out;
  // Discards whatever is still buffered before the page context's error handling takes over.
  if (out != null && out.getBufferSize() != 0) out.clearBuffer();
  if (pageContext != null) pageContext.handlePageException(t);
} finally {
  // Returns the page context to the factory whenever a factory was obtained, including after an
  // exception.
  if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
}
}
}
