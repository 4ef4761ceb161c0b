/*
 * Renders the Edit Filter dialog as an HTML frameset with a title frame, a class list and an
 * attribute list side by side, and a button frame, plus a page script that holds the filter being
 * edited. _jspService writes fixed markup and script through the page writer. It takes every
 * dynamic value from the JSPConduit built for the request, and it includes shared definition,
 * style and script pages by paths the conduit resolves. In the browser, the script parses the
 * server's length-prefixed filter string into window.filterArray when it is first needed. It keeps
 * that copy in step with the checkboxes as the user moves between classes, and on OK it re-encodes
 * the copy and hands it to the opening window. The frames load their content by submitting forms
 * held in the button frame, so the frame names and form names used by the script must match the
 * markup.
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

/**
 * RWizEditFilterDlg_jsp.java  - This JSP is a Frameset page for the Edit Filter
 * dlg.  This page is the skeleton that gets displayed first.  It then tells the
 * frames what to display.  Each of the frames in turn gets data from the server
 * via a URL call back.
 */
public class RWizEditFilterDlg_jsp extends HttpJspBase {

    public RWizEditFilterDlg_jsp( ) {
    }
    private static Vector jspxIncludes;
    /**
     * Returns the static include list as a List; every instance of the page shares this one field.
     */
    public List getIncludes() {
        return jspxIncludes;
    }
    /**
     * Serves one request. It sets the content type before creating the page context, so the writer
     * is built with UTF-8. It then writes the frameset and its script, and passes any Throwable to
     * the page context's error handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        // These are declared outside the try so that the catch and finally blocks can see
        // whichever of them were assigned before a failure; null means that step was never
        // reached.
        JspFactory jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        // Holds the top-level writer so the Throwable handler clears the buffer of the writer the
        // page started with.
        JspWriter _jspx_out = null;
        try {
            jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=utf-8");
            // The arguments are: no error page URL, a session required, an 8192-character buffer,
            // and autoflush on. The buffer is what lets the outer catch discard output that has
            // not yet been flushed.
            pageContext = jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            
            out.write("\n");
     // One conduit per request supplies every value printed below through var and string, and maps
     // bare page names to includable paths; string supplies the frame titles and the format error
     // text.
     JSPConduit					conduit	= JSPConduit.getJSPConduit(request);
            out.write(" \n\n\n");
            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n\n");
            // The include uses flush true, so buffered output is sent before the included page
            // writes. This include runs ahead of the inner try, so a failure here reaches the
            // outer Throwable handler rather than the inline error message.
            org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("RWiz/RWizDefinitions_inc.jsp"), out, true);
            out.write("\n\n");
            out.write(" \n\n\n");
		// Failures from here to the closing HTML tag are caught below. They are logged and a short
		// message is written into the page, so the response completes without going through the
		// page context's error handling.
		try
		{
            out.write("<HTML>\n\t");
            out.write("<HEAD>\n\t\t");
            // The shared styles and the utility script are written inside HEAD, ahead of the
            // page's own SCRIPT block.
            org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("RWiz/RWizCommonStyles_inc.jsp"), out, true);
            out.write("\n\t\t");
            org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("RWiz/RWizUtil2_js.jsp"), out, true);
            out.write("\n\n\t\t");
            out.write("<SCRIPT language=\"JavaScript\">\n\t\t");
            // The page state lives on window. filterArray stays null until saveAwayFilterData
            // first runs, and numClassesInFilter counts the rows in use. addClassToFilter reuses
            // the existing row of a class found by findClassInFilter; a class not found takes
            // index numClassesInFilter and raises the count.
            out.write("<!--\n\t\t\t// Global Variables.\n\t\t\tvar selectedClass;\n\t\t\tvar numClassesInFilter;\n\t\t\tvar filterArray\t\t\t= null;\n\n\n\t\t\t// Add the given class to the filter.  If the class is already in the\n\t\t\t// filter then replace what is there.  Otherwise, add the class to the\n\t\t\t// end of the filter.\n\t\t\t// The filter is stored in filterArray which is an array of arrays.\n\t\t\t// For example:\n\t\t\t// filterArray[0][0] = 'Class Name';\n\t\t\t// filterArray[0][1] = numAttributes;\n\t\t\t// filterArray[0][2] = attribute1Name;\n\t\t\t// filterArray[0][3] = attribute2Name;\n\t\t\tfunction addClassToFilter( className )\n\t\t\t{\n\t\t\t\tvar\tfoundClass;\n\t\t\t\tvar\tclassIndex;\n\t\t\t\tvar\tnumAttributes;\n\t\t\t\tvar\tnumSelectedAttributes;\n\t\t\t\tvar\ti;\n\t\t\t\tvar\tlistOfAttributeCheckboxes;\n\t\t\t\tvar\tselectAllCheckbox;\n\n\t\t\t\t// Find the filter data that is associated with this class.\n\t\t\t\tfoundClass = false;\n\t\t\t\tclassIndex = findClassInFilter( className );\n\t\t\t\tif ( classIndex >= 0 )\n\t\t\t\t\tfoundClass = true;\n\n\t\t\t\t// If we didn't find the class in the filter. Then increment the\n\t\t\t\t// number of classes in the filter.\n");
            // For a new class, the slot is set to null first so that a fresh array is always
            // allocated. After removeClassFromFilter shifts rows down, the slot just past the
            // count still holds the same array as the new last row. For example, with rows A, B,
            // C, removing A leaves B, C, C with a count of 2. Adding D then nulls slot 2 and
            // allocates a new array, so C at slot 1 is left untouched.
            out.write("\t\t\t\tif ( foundClass == false )\n\t\t\t\t{\n\t\t\t\t\tclassIndex = window.numClassesInFilter;\n\t\t\t\t\twindow.filterArray[classIndex] = null;\n\t\t\t\t\t++window.numClassesInFilter;\n\t\t\t\t}\n\n\t\t\t\tif ( window.filterArray[classIndex] == null )\n\t\t\t\t\twindow.filterArray[classIndex] = new Array();\n\t\t\t\twindow.filterArray[classIndex][0] = className;\n\n\t\t\t\tnumSelectedAttributes = 0;\n\n\t\t\t\t");
            // When the select-all box exists and is ticked, the row stores the single name '*'
            // with a count of 1 instead of listing names. checkAttributesAlreadyInTheFilter treats
            // exactly that shape as select-all.
            out.write(" \n\t\t\t\tselectAllCheckbox = window.AttributeListFrame.getSelectAllAttributesCheckbox();\n\t\t\t\tif ( isObjectDefined( selectAllCheckbox ) && selectAllCheckbox.checked == true )\n\t\t\t\t{\n\t\t\t\t\twindow.filterArray[classIndex][numSelectedAttributes+2] = '*';\n\t\t\t\t\t++numSelectedAttributes;\n\t\t\t\t}\n\t\t\t\telse\n\t\t\t\t{\n\t\t\t\t\t");
            // Otherwise the ticked boxes are stored in list order from index 2. For example,
            // ticking the first and third of three boxes stores those two values at indexes 2 and
            // 3 and gives a count of 2. A reused row may keep older names past the new count;
            // every reader stops at element 1, so those names are never read.
            out.write(" \n\t\t\t\t\tlistOfAttributeCheckboxes = window.AttributeListFrame.getListOfAttributeCheckboxes();\n\n\t\t\t\t\t// Spin through the list of attributes and add the ones that are checked\n\t\t\t\t\t// to the filter.\n\t\t\t\t\tnumAttributes = listOfAttributeCheckboxes.length;\n\t\t\t\t\tfor (i = 0; i ");
            out.write("< numAttributes; ++i)\n\t\t\t\t\t{\n\t\t\t\t\t\tvar\tcheckbox;\n\n\t\t\t\t\t\tcheckbox = listOfAttributeCheckboxes.item( i );\n\t\t\t\t\t\tif ( checkbox.checked == true )\n\t\t\t\t\t\t{\n\t\t\t\t\t\t\tvar\tattributeName;\n\n\t\t\t\t\t\t\tattributeName = checkbox.value;\n\t\t\t\t\t\t\twindow.filterArray[classIndex][numSelectedAttributes+2] = attributeName;\n\t\t\t\t\t\t\t++numSelectedAttributes;\n\t\t\t\t\t\t}\n\t\t\t\t\t}");
            // The count is written after the names, so it matches the names just stored, and it is
            // 0 when nothing is ticked. attributeListFinishedLoading only calls hideActivityBanner
            // when the title frame has that function, so an absent function is skipped instead of
            // raising an error.
            out.write(" \n\t\t\t\t}\n\n\t\t\t\twindow.filterArray[classIndex][1] = numSelectedAttributes;\n\t\t\t}/* end addClassToFilter() */\n\n\n\t\t\t/*\n\t\t\t *\n\t\t\t */\n\t\t\tfunction attributeListFinishedLoading()\n\t\t\t{\n\t\t\t\tif ( window.EditFilterDlgTitleFrame.hideActivityBanner != null )\n\t\t\t\t\twindow.EditFilterDlgTitleFrame.hideActivityBanner( 'ReadAttributesActivityBox' );\n\t\t\t}// end attributeListFinishedLoading()\n\n\n\t\t\t");
            // Cancel submits the return form without calling the opener, so edits held in
            // filterArray are not passed back. checkAttributesAlreadyInTheFilter only ever sets
            // checked to true, so boxes that start ticked stay ticked whether or not they are in
            // the filter. It returns early for a class that has no row.
            out.write(" \n\t\t\tfunction cancelButtonPressed()\n\t\t\t{\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.RWiz_ReturnForm.submit();\n\t\t\t}/* end cancelButtonPressed() */\n\n\n\t\t\tfunction checkAttributesAlreadyInTheFilter( className )\n\t\t\t{\n\t\t\t\tvar\ti;\n\t\t\t\tvar\tclassIndex;\n\t\t\t\tvar\tfoundClass;\n\t\t\t\tvar\tnumAttributes;\n\t\t\t\tvar\tnumAttributesInFilter;\n\t\t\t\tvar\tattributeName;\n\t\t\t\tvar\tlistOfAttributeCheckboxes;\n\n\t\t\t\t// If we haven't made a copy of the filter data that the server\n\t\t\t\t// passed to us then do it now.\n\t\t\t\tif ( window.filterArray == null )\n\t\t\t\t\tsaveAwayFilterData();\n\n\t\t\t\t// Find the filter data that is associated with this className.\n\t\t\t\tfoundClass = false;\n\t\t\t\tclassIndex = findClassInFilter( className );\n\t\t\t\tif ( classIndex >= 0 )\n\t\t\t\t\tfoundClass = true;\n\n\t\t\t\t// If the class is not in the filter then we don't need to check\n\t\t\t\t// any attributes.\n\t\t\t\tif ( foundClass == false )\n\t\t\t\t{\n\t\t\t\t\treturn;\n\t\t\t\t}\n\n\t\t\t\t");
            // A row whose only name is '*' means select-all: the select-all box and every
            // attribute box are ticked, and the per-name matching below is skipped. The ==
            // comparison is loose, so a count still held as the string parsed by
            // saveAwayFilterData also matches 1.
            out.write(" \n\t\t\t\tnumAttributesInFilter = window.filterArray[classIndex][1];\n\t\t\t\tif ( numAttributesInFilter == 1 )\n\t\t\t\t{\n\t\t\t\t\tattributeName = window.filterArray[classIndex][2];\n\t\t\t\t\tif ( attributeName == '*' )\n\t\t\t\t\t{\n\t\t\t\t\t\tvar\tselectAllCheckbox;\n\n\t\t\t\t\t\t");
            out.write(" \n\t\t\t\t\t\tselectAllCheckbox = window.AttributeListFrame.getSelectAllAttributesCheckbox();\n\n\t\t\t\t\t\t");
            out.write(" \n\t\t\t\t\t\tselectAllCheckbox.checked = true;\n\n\t\t\t\t\t\t");
            out.write(" \n\t\t\t\t\t\twindow.AttributeListFrame.setCheckboxValueForAllAttributes( true );\n\n\t\t\t\t\t\t");
            out.write(" \n\t\t\t\t\t\treturn;\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t\t\t\t\n\t\t\t\t");
            out.write(" \n\t\t\t\tlistOfAttributeCheckboxes = window.AttributeListFrame.getListOfAttributeCheckboxes();\n\t\t\t\tnumAttributes = listOfAttributeCheckboxes.length;\n\t\t\t\tfor (i = 0; i ");
            out.write("< numAttributes; ++i)\n\t\t\t\t{\n\t\t\t\t\tvar\tj;\n\t\t\t\t\tvar\tinFilter;\n\t\t\t\t\tvar\tcheckbox;\n\n\t\t\t\t\t");
            // Each displayed box is compared with the row's names, and the inner loop stops at the
            // first match. For example, a row of User, 2, CN, Surname shown against boxes CN,
            // Title and Surname ticks the first and third boxes and leaves Title as it was.
            out.write(" \n\t\t\t\t\tcheckbox = listOfAttributeCheckboxes.item( i );\n\t\t\t\t\tattributeName = checkbox.value;\n\n\t\t\t\t\t// See if this attribute is already in the filter.\n\t\t\t\t\t// filterArray is stored as an array of arrays.  For example:\n\t\t\t\t\t// filterArray[0][0] = 'Class Name';\n\t\t\t\t\t// filterArray[0][1] = numAttributes;\n\t\t\t\t\t// filterArray[0][2] = attribute1Name;\n\t\t\t\t\t// filterArray[0][3] = attribute2Name;\n\t\t\t\t\tnumAttributesInFilter = window.filterArray[classIndex][1];\n\t\t\t\t\tinFilter = false;\n\t\t\t\t\tfor (j = 0; j ");
            out.write("< numAttributesInFilter && inFilter == false; ++j)\n\t\t\t\t\t{\n\t\t\t\t\t\tif ( attributeName == window.filterArray[classIndex][j+2] )\n\t\t\t\t\t\t{\n\t\t\t\t\t\t\t");
            // checkClassesAlreadyInTheFilter treats every element of ClassListForm as a class
            // checkbox whose value is a class name. It ticks each class that has a row and leaves
            // the others as they are.
            out.write(" \n\t\t\t\t\t\t\tcheckbox.checked = true;\n\t\t\t\t\t\t\tinFilter = true;\n\t\t\t\t\t\t}\n\t\t\t\t\t}\n\t\t\t\t}/* end for */\n\t\t\t}/* end checkAttributesAlreadyInTheFilter() */\n\n\n\t\t\tfunction checkClassesAlreadyInTheFilter( )\n\t\t\t{\n\t\t\t\tvar\ti;\n\t\t\t\tvar\tnumClasses;\n\n\t\t\t\t// If we haven't made a copy of the filter data that the server\n\t\t\t\t// passed to us then do it now.\n\t\t\t\tif ( window.filterArray == null )\n\t\t\t\t\tsaveAwayFilterData();\n\n\t\t\t\t// Get the number of classes.  We can determine this by seeing how\n\t\t\t\t// many checkboxes there are.\n\t\t\t\tnumClasses = window.ClassListFrame.document.ClassListForm.elements.length;\n\t\t\t\tfor (i = 0; i ");
            // findClassInFilter does a linear search over the first numClassesInFilter rows only,
            // so slots past the count left by removals never match. It returns the first matching
            // index, or -1. While numClassesInFilter is still undefined, the loop test is false
            // and -1 comes back.
            out.write("< numClasses; ++i)\n\t\t\t\t{\n\t\t\t\t\tvar\tclassName;\n\t\t\t\t\tvar\tindex;\n\n\t\t\t\t\t// There is a checkbox for each class.  The value of the checkbox\n\t\t\t\t\t// is the name of a class.\n\t\t\t\t\tclassName = window.ClassListFrame.document.ClassListForm.elements[i].value;\n\n\t\t\t\t\t// See if this class is already in the filter.\n\t\t\t\t\tindex = findClassInFilter( className );\n\t\t\t\t\tif ( index >= 0 )\n\t\t\t\t\t\twindow.ClassListFrame.document.ClassListForm.elements[i].checked = true;\n\t\t\t\t}/* end for */\n\t\t\t}/* end checkClassesAlreadyInTheFilter() */\n\n\n\t\t\t// This method searches the filter to see if 'className' is in the\n\t\t\t// filter.  The filter is stored in filterArray as follows:\n\t\t\t// filterArray[0][0] = 'Class Name';\n\t\t\t// filterArray[0][1] = numAttributes;\n\t\t\t// filterArray[0][2] = attribute1Name;\n\t\t\t// filterArray[0][3] = attribute2Name;\n\t\t\tfunction findClassInFilter( className )\n\t\t\t{\n\t\t\t\tvar\ti;\n\t\t\t\tvar\tinFilter;\n\t\t\t\tvar\tclassIndex;\n\n\t\t\t\t// See if this class is in the filter.\n\t\t\t\tclassIndex = -1;\n\t\t\t\tinFilter = false;\n\t\t\t\tfor (i = 0; i ");
            out.write("< window.numClassesInFilter && inFilter == false; ++i)\n\t\t\t\t{\n\t\t\t\t\tif ( className == window.filterArray[i][0] )\n\t\t\t\t\t{\n\t\t\t\t\t\tclassIndex = i;\n\t\t\t\t\t\tinFilter = true;\n\t\t\t\t\t}\n\t\t\t\t}\n\n\t\t\t\treturn classIndex;\n\t\t\t}/* end findClassInFilter() */\n\n\n\t\t\t");
            // frameLoaded makes sure the filter copy exists, then sends two requests for the class
            // the server marked as selected. ClassListForm fills the class list, and
            // AttributeListForm, carrying that class's encoded attributes, goes through
            // showAttributesFromSelectedClass.
            out.write(" \n\t\t\tfunction frameLoaded( frameName )\n\t\t\t{\n\t\t\t\tvar\tclassName;\n\n\t\t\t\t// If we haven't made a copy of the filter data that the server\n\t\t\t\t// passed to us then do it now.\n\t\t\t\tif ( window.filterArray == null )\n\t\t\t\t\tsaveAwayFilterData();\n\n\t\t\t\tclassName = '");
            // toScript is applied because the class name is printed inside a single-quoted script
            // literal; the same is done wherever a conduit value lands in such a literal.
            out.print(JSPConduit.toScript(conduit.var("DirXML_Hidden_Selected_Class")));
            out.write("';\n\n\t\t\t\t// Submit the form to the server.  We are requesting a list of all\n\t\t\t\t// classes in the schema.  The results will be displayed in the\n\t\t\t\t// ClassListFrame.\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.ClassListForm['DirXML_Hidden_Selected_Class'].value = className;\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.ClassListForm.submit();\n\n\t\t\t\t// Package up the list of attributes that are currently in the filter for this\n\t\t\t\t// this class.  We will send this list to the server.  If the server\n\t\t\t\t// finds an attribute in the filter that isn't in the list of attributes\n\t\t\t\t// for the class then the server will return a list of all attributes\n\t\t\t\t// from all classes.  Otherwise, the server will return a list of\n\t\t\t\t// attributes for this class.\n\t\t\t\tlistOfAttributes = getAttributesInFilter( className );\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.AttributeListForm['DirXML_Hidden_Selected_Attributes'].value = listOfAttributes;\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.AttributeListForm['DirXML_Hidden_Selected_Class'].value = className;\n");
            out.write("\n\t\t\t\t// Submit the form to the server.  We are requesting a list of attributes\n\t\t\t\t// for the selected class.  The resulting list of attributes for the\n\t\t\t\t// class will be displayed in the AttributeListFrame.\n\t\t\t\tshowAttributesFromSelectedClass()\n\t\t\t}");
            // getAttributesInFilter returns an empty string when there is no filter copy or the
            // class has no row. Otherwise it returns the count, then a length and a name for each
            // attribute, each followed by the delimiter. For example, a row of User, 2, CN,
            // Surname yields the fields 2, 2, CN, 7, Surname.
            out.write(" \n\n\n\t\t\t// This method will see if 'className' is in the filter.  If it is we\n\t\t\t// will create a delimited string containing the names of all the\n\t\t\t// attributes in the filter for this class.  An example of what the\n\t\t\t// resulting string will look like follows:\n\t\t\t// 3.attribute1Name.attribute2Name.attribute3Name\n\t\t\tfunction getAttributesInFilter( className )\n\t\t\t{\n\t\t\t\tvar\tclassIndex;\n\t\t\t\tvar\tlistOfAttributes;\n\n\t\t\t\tlistOfAttributes = '';\n\n\t\t\t\tif ( filterArray != null )\n\t\t\t\t{\n\t\t\t\t\t// Find the class in the filter.\n\t\t\t\t\tclassIndex = findClassInFilter( className );\n\n\t\t\t\t\tif ( classIndex >= 0 )\n\t\t\t\t\t{\n\t\t\t\t\t\tvar\ti;\n\t\t\t\t\t\tvar\tnumAttributes;\n\t\t\t\t\t\tvar\tdelimiter;\n\n\t\t\t\t\t\tdelimiter = '");
            // The same server value is printed into every function that builds or splits filter
            // strings, so encoding and parsing in this page use one delimiter.
            out.print(conduit.var("RWiz.Filter.Delimiter"));
            // The length prefixes let a name contain the delimiter itself, because
            // saveAwayFilterData takes exactly that many characters instead of searching for the
            // next delimiter.
            out.write("';\n\n\t\t\t\t\t\t// Stick the number of attributes associated with the class in the\n\t\t\t\t\t\t// filter string.\n\t\t\t\t\t\tlistOfAttributes += window.filterArray[classIndex][1] + delimiter;\n\n\t\t\t\t\t\tnumAttributes = window.filterArray[classIndex][1];\n\t\t\t\t\t\tfor (i = 0; i ");
            out.write("< numAttributes; ++i)\n\t\t\t\t\t\t{\n\t\t\t\t\t\t\tvar\tattrNameLen;\n\n\t\t\t\t\t\t\tattrNameLen = (window.filterArray[classIndex][i+2]).length\n\n\t\t\t\t\t\t\t// Append the length of the next attribute name.\n\t\t\t\t\t\t\tlistOfAttributes += attrNameLen + delimiter;\n\n\t\t\t\t\t\t\t// Append the name of the next attribute.\n\t\t\t\t\t\t\tlistOfAttributes += window.filterArray[classIndex][i+2] + delimiter;\n\t\t\t\t\t\t}\n\t\t\t\t\t}\n\t\t\t\t}\n\n\t\t\t\treturn listOfAttributes;\n\t\t\t}/* end getAttributesInFilter() */\n\n\n\t\t\t");
            // The hidden class field of AttributeListForm is the page's record of which class is
            // on screen, and reselecting that class does nothing. The outgoing class is committed
            // before the field is overwritten. This order matters because updateFilter reads that
            // class's checkbox and the attribute frame's boxes, which still show the outgoing
            // class until the new list loads.
            out.write(" \n\t\t\tfunction handleNewClassSelection( className )\n\t\t\t{\n\t\t\t\tvar\tcurrentSelectedClassName;\n\t\t\t\tvar\tlistOfAttributes;\n\n\t\t\t\t// Get the name of the class whose attributes are currently displayed.\n\t\t\t\tcurrentSelectedClassName = window.EditFilterDlgButtonFrame.document.AttributeListForm['DirXML_Hidden_Selected_Class'].value;\n\n\t\t\t\t// If the selected class didn't really change, don't do anything.\n\t\t\t\tif ( currentSelectedClassName == className )\n\t\t\t\t\treturn;\n\n\t\t\t\t// We are moving from one class to another.  Update the filter with\n\t\t\t\t// the info about the class we are moving from.  If the class we are\n\t\t\t\t// moving from is unchecked remove the class from the filter.  If the\n\t\t\t\t// class we are moving from is checked add the class to the filter\n\t\t\t\t// along with the attributes associated with the class.\n\t\t\t\tif ( currentSelectedClassName != null )\n\t\t\t\t\tupdateFilter( currentSelectedClassName );\n\n\t\t\t\t// Save away the name of the class.\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.AttributeListForm['DirXML_Hidden_Selected_Class'].value = className;\n");
            // The frameset's ONLOAD handler has an empty body, so loading the frameset starts no
            // script work by itself.
            out.write("\n\t\t\t\t// Package up the list of attributes that are currently in the filter for this\n\t\t\t\t// this class.  We will send this list to the server.  If the server\n\t\t\t\t// finds an attribute in the filter that isn't in the list of attributes\n\t\t\t\t// for the class then the server will return a list of all attributes\n\t\t\t\t// from all classes.  Otherwise, the server will return a list of\n\t\t\t\t// attributes for this class.\n\t\t\t\tlistOfAttributes = getAttributesInFilter( className );\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.AttributeListForm['DirXML_Hidden_Selected_Attributes'].value = listOfAttributes;\n\n\t\t\t\t// Submit the form to the server.  We are requesting a list of attributes\n\t\t\t\t// for the selected class.  The resulting list of attributes for the\n\t\t\t\t// class will be displayed in the AttributeListFrame.\n\t\t\t\tshowAttributesFromSelectedClass()\n\t\t\t}/* end handleNewClassSelection() */\n\n\n\t\t\tfunction handleOnLoad()\n\t\t\t{\n\t\t\t}/* end handleOnLoad() */\n\n\n\t\t\t");
            // The class on screen is committed first, because its checkbox edits exist only in the
            // frames until updateFilter copies them into filterArray. Without this step, the last
            // class edited would be left out of the result.
            out.write(" \n\t\t\tfunction okButtonPressed()\n\t\t\t{\n\t\t\t\tvar\tcurrentSelectedClassName;\n\t\t\t\tvar\ti;\n\t\t\t\tvar\tfilterStr\t= '';\n\t\t\t\tvar\tdelimiter;\n\n\t\t\t\tdelimiter = '");
            out.print(conduit.var("RWiz.Filter.Delimiter"));
            out.write("';\n\n\t\t\t\t// Get the name of the class whose attributes are currently displayed.\n\t\t\t\tcurrentSelectedClassName = window.EditFilterDlgButtonFrame.document.AttributeListForm['DirXML_Hidden_Selected_Class'].value;\n\n\t\t\t\t// Update the filter for the currently selected class.\n\t\t\t\tupdateFilter( currentSelectedClassName );\n\n\t\t\t\t// Spin through our filter data and create a string containing the\n\t\t\t\t// list of classes and their attributes.\n\t\t\t\t// The format of the string is as follows:\n\t\t\t\t// ClassName.NumAttributes.AttributeName1.AttributeNameN.ClassName2.NumAttributes.AttributeName1.\n\t\t\t\t// An example of what the string would look like follows:\n\t\t\t\t// Class1.2.attr1.attr2.Class2.1.attr1\n\t\t\t\t// The filter is stored in window.filterArray which is an array\n\t\t\t\t// of arrays.  For example:\n\t\t\t\t// filterArray[0][0] = 'Class Name';\n\t\t\t\t// filterArray[0][1] = numAttributes;\n\t\t\t\t// filterArray[0][2] = attribute1Name;\n\t\t\t\t// filterArray[0][3] = attribute2Name;\n\t\t\t\tfor (i = 0; i ");
            // Each class is written as the name length, the name and the attribute count, then a
            // length and a name for each attribute, every field followed by the delimiter;
            // saveAwayFilterData parses this same layout. For example, User with only CN and Group
            // with no attributes give the fields 4, User, 1, 2, CN, 5, Group, 0.
            out.write("< window.numClassesInFilter; ++i)\n\t\t\t\t{\n\t\t\t\t\tvar\tnumAttributes;\n\t\t\t\t\tvar\tclassName;\n\t\t\t\t\tvar\tj;\n\n\t\t\t\t\tclassName = window.filterArray[i][0];\n\n\t\t\t\t\t// Stick the length of the class name in the filter string.\n\t\t\t\t\tfilterStr += className.length + delimiter;\n\n\t\t\t\t\t// Stick the class name in the filter string.\n\t\t\t\t\tfilterStr += className + delimiter;\n\n\t\t\t\t\t// Stick the number of attributes associated with the class in the\n\t\t\t\t\t// filter string.\n\t\t\t\t\tfilterStr += window.filterArray[i][1] + delimiter;\n\n\t\t\t\t\tnumAttributes = window.filterArray[i][1];\n\t\t\t\t\tfor (j = 0; j ");
            // newFilter receives the class count alongside the string because the parser in
            // saveAwayFilterData is driven by a count rather than by the end of the string. The
            // return form is submitted whether or not the opener could be reached.
            out.write("< numAttributes; ++j)\n\t\t\t\t\t{\n\t\t\t\t\t\tvar\tattrNameLen;\n\n\t\t\t\t\t\t// Stick the length of the attribute name in the filter string.\n\t\t\t\t\t\tattrNameLen = (window.filterArray[i][j+2]).length;\n\t\t\t\t\t\tfilterStr += attrNameLen + delimiter;\n\n\t\t\t\t\t\t// Stick the name of the next attribute in the filter string.\n\t\t\t\t\t\tfilterStr += window.filterArray[i][j+2] + delimiter;\n\t\t\t\t\t}\n\t\t\t\t}/* end for */\n\n\t\t\t\t// If the window that opened us is still valid pass it the new\n\t\t\t\t// filter data.\n\t\t\t\tif ( (typeof window.opener != \"undefined\") &&\n\t\t\t\t\t  (typeof window.opener.name == \"string\" ) )\n\t\t\t\t{\n\t\t\t\t\t// Pass the new filter data to whoever opened us.\n\t\t\t\t\tif ( window.opener.newFilter )\n\t\t\t\t\t\twindow.opener.newFilter( window.numClassesInFilter, filterStr )\n\t\t\t\t\telse\n\t\t\t\t\t\talert( 'Unable to call newFilter() because it does not exist.' );\n\t\t\t\t}\n\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.RWiz_ReturnForm.submit();\n\t\t\t}/* end okButtonPressed() */\n\n\n\t\t\t// Remove the given class from the filter.\n\t\t\t// The filter is stored in filterArray which is an array of arrays.\n");
            out.write("\t\t\t// For example:\n\t\t\t// filterArray[0][0] = 'Class Name';\n\t\t\t// filterArray[0][1] = numAttributes;\n\t\t\t// filterArray[0][2] = attribute1Name;\n\t\t\t// filterArray[0][3] = attribute2Name;\n\t\t\tfunction removeClassFromFilter( className )\n\t\t\t{\n\t\t\t\tvar\tfoundClass;\n\t\t\t\tvar\tclassIndex;\n\n\t\t\t\t// Find the filter data that is associated with this class.\n\t\t\t\tfoundClass = false;\n\t\t\t\tclassIndex = findClassInFilter( className );\n\t\t\t\tif ( classIndex >= 0 )\n\t\t\t\t\tfoundClass = true;\n\n\t\t\t\t// If we found the class then remove it from the filter by moving\n\t\t\t\t// the rest of the filter data up.\n\t\t\t\tif ( foundClass == true )\n\t\t\t\t{\n\t\t\t\t\t--window.numClassesInFilter;\n\n\t\t\t\t\tfor (i = classIndex; i ");
            // removeClassFromFilter lowers the count and shifts each later row down by one; a
            // class with no row changes nothing. saveAwayFilterData rebuilds filterArray from the
            // filter string, selected class and class count printed into the script when the page
            // was rendered. Calling it again would rebuild from those same values and drop any
            // edits, which is why each caller checks that filterArray is null first.
            out.write("< window.numClassesInFilter; ++i)\n\t\t\t\t\t{\n\t\t\t\t\t\twindow.filterArray[i] = window.filterArray[i+1];\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t}/* end removeClassFromFilter() */\n\n\n\n\t\t\t// This method takes the data passed to us by the server and makes a\n\t\t\t// copy of it.  The filter is stored in filterArray which is an array\n\t\t\t// of arrays.  For example:\n\t\t\t// filterArray[0][0] = 'Class Name';\n\t\t\t// filterArray[0][1] = numAttributes;\n\t\t\t// filterArray[0][2] = attribute1Name;\n\t\t\t// filterArray[0][3] = attribute2Name;\n\t\t\tfunction saveAwayFilterData()\n\t\t\t{\n\t\t\t\tvar\ti;\n\t\t\t\tvar\tfilterData;\n\t\t\t\tvar\tfromIndex;\n\t\t\t\tvar\tdelimiter;\n\t\t\t\tvar\tbadFormedFilter;\n\n\t\t\t\t// Remember the selected class.\n\t\t\t\twindow.selectedClass = '");
            out.print(JSPConduit.toScript(conduit.var("DirXML_Hidden_Selected_Class")));
            out.write("';\n\n\t\t\t\t// Get the filter data that the server passed to us.\n\t\t\t\tfilterData = '");
            // The server's filter string is embedded once at render time, so every later parse
            // sees the same text.
            out.print(JSPConduit.toScript(conduit.var("DirXML_Hidden_Filter_Data")));
            out.write("';\n\n\t\t\t\t// Create an array to hold the filter data.  filterArray will actually\n\t\t\t\t// be an array of arrays.  For example:\n\t\t\t\t// filterArray[0] = new Array();\n\t\t\t\t// filterArray[0][0] = 'Class Name';\n\t\t\t\t// filterArray[0][1] = numAttributes;\n\t\t\t\t// filterArray[0][2] = attribute1Name;\n\t\t\t\t// filterArray[0][3] = attribute2Name;\n\t\t\t\twindow.filterArray = new Array();\n\n\t\t\t\t// Spin through the filter data and save the data.\n\t\t\t\tbadFormedFilter = false;\n\t\t\t\tdelimiter = '");
            out.print(conduit.var("RWiz.Filter.Delimiter"));
            out.write("';\n\t\t\t\tfromIndex = 0;\n\t\t\t\twindow.numClassesInFilter = '");
            // Subtracting 0 turns the printed count into a number, so the loop bound is compared
            // numerically.
            out.print(JSPConduit.toScript(conduit.var("DirXML_Hidden_Filter_NumClasses")));
            out.write("' - 0;\n\t\t\t\tfor (i = 0; i ");
            // Each field is located by searching from fromIndex, and indexOf must land strictly
            // after fromIndex, so a missing delimiter (-1) or an empty field marks the string as
            // malformed. Trace for User with CN and Surname and a delimiter of length L: the first
            // delimiter starts at 1, so fromIndex becomes 1+L, the name is the next 4 characters,
            // and fromIndex moves to 5+2L, where the count 2 begins.
            out.write("< window.numClassesInFilter; ++i)\n\t\t\t\t{\n\t            var   startOfDelimiter;\n\t            \n\t            // Find the end of the length of the class name by finding the start of the delimiter.\n\t            startOfDelimiter = filterData.indexOf( delimiter, fromIndex );\n\t            if ( startOfDelimiter > fromIndex )\n\t            {\n\t               var   className;\n\t\t\t\t\t\tvar\tclassNameLen;\n\t               \n\t\t\t\t\t\t// Extract the length of the class name.\n\t\t\t\t\t\tclassNameLen = filterData.substring( fromIndex, startOfDelimiter );\n\t\t\t\t\t\tclassNameLen = classNameLen - 0;\n\n\t\t\t\t\t\t// Move past the length of the class name.\n\t\t\t\t\t\tfromIndex = startOfDelimiter + delimiter.length;\n\n                  // Extract the class name from the filter string.\n                 \tclassName = filterData.substring( fromIndex, fromIndex+classNameLen );\n\n\t\t\t\t\t\t// Allocate an array to hold the info about this class.\n\t\t\t\t\t\twindow.filterArray[i] = new Array();\n\n\t\t\t\t\t\twindow.filterArray[i][0] = className;\n\t               \n\t               // Move past the class name.\n");
            // The count is stored as the substring itself; the j loop and later comparisons coerce
            // it to a number, and addClassToFilter writes a number when the class is committed
            // again.
            out.write("                  fromIndex += classNameLen + delimiter.length;\n\n\t               // Find the start of the next delimiter.\n\t               startOfDelimiter = filterData.indexOf( delimiter, fromIndex );\n\t               if ( startOfDelimiter > fromIndex )\n\t               {\n\t                  var   j;\n\t\t\t\t\t\t\tvar\tnumAttributes;\n\t                  \n\t                  // Extract the number of attributes string from the filter string.\n\t                  numAttributes = filterData.substring( fromIndex, startOfDelimiter );\n\n\t\t\t\t\t\t\t// Save away the number of attributes associated with this class.\n\t\t\t\t\t\t\twindow.filterArray[i][1] = numAttributes;\n\t                  \n\t                  // Move past the number of attributes string.\n\t                  fromIndex = startOfDelimiter + delimiter.length;\n\n\t                  // Extract each attribute name from the filter string and add\n\t                  // each name to the filter array.\n\t                  for (j = 0; j ");
            // The attribute loop also stops once the flag is set, so reading halts at the first
            // malformed field and the row keeps the names read before it.
            out.write("< numAttributes && badFormedFilter == false; ++j)\n\t                  {\n\t                     // Find the start of the next delimiter.\n\t                     startOfDelimiter = filterData.indexOf( delimiter, fromIndex );\n\t                     \n\t                     if ( startOfDelimiter > fromIndex )\n\t                     {\n\t\t\t\t\t\t\t\t\tvar\tattrNameLen;\n\t                        var   attributeName;\n\t                        \n\t\t\t\t\t\t\t\t\t// Get the length of the attribute name.\n\t\t\t\t\t\t\t\t\tattrNameLen = filterData.substring( fromIndex, startOfDelimiter );\n\t\t\t\t\t\t\t\t\tattrNameLen = attrNameLen - 0;\n\n\t\t\t\t\t\t\t\t\t// Move past the length of the attribute.\n\t\t\t\t\t\t\t\t\tfromIndex = startOfDelimiter + delimiter.length;\n\n\t                        // Extract the attribute name from the filter string.\n\t                        attributeName = filterData.substring( fromIndex, fromIndex+attrNameLen );\n\n\t\t\t\t\t\t\t\t\t// Save away the attribute name.\n\t\t\t\t\t\t\t\t\twindow.filterArray[i][2+j] = attributeName;\n\n\t                        // Move past the attributeName.\n");
            // A single alert with the localized format message is shown after the outer loop,
            // however many fields were malformed; rows already built stay in filterArray.
            out.write("\t                        fromIndex += attrNameLen + delimiter.length;\n\t                     }\n\t                     else\n\t                     {\n\t                        // The filter string is not formed corectly.\n\t                        badFormedFilter = true;\n\t                     }\n\t                  }/* end for */\n\t               }\n\t               else\n\t               {\n\t                  // The filter string is not formed correctly.\n\t                  badFormedFilter = true;\n\t               }\n\t            }\n\t            else\n\t            {\n\t               // The filter string is not formed correctly.\n\t               badFormedFilter = true;\n\t            }\n\t\t\t\t}/* end for */\n\n\t\t\t\tif ( badFormedFilter == true )\n\t\t\t\t{\n\t\t\t\t\talert( '");
            out.print(JSPConduit.toScript(conduit.string("RWiz.Err.Filter.Format")));
            // Both show functions first load the empty page into the attribute frame, then show
            // the banner and update the hint, then set the all-classes flag and submit
            // AttributeListForm. The flag is set on every call because the form field keeps its
            // value between submits.
            out.write("' );\n\t\t\t\t}\n\t\t\t}/* end saveAwayFilterData() */\n\n\n\t\t\t// Put up a banner that says \"Read list of attributes...\"\n\t\t\tfunction showActivityBanner()\n\t\t\t{\n\t\t\t\tif ( window.EditFilterDlgTitleFrame.showActivityBanner != null )\n\t\t\t\t\twindow.EditFilterDlgTitleFrame.showActivityBanner( 'ReadAttributesActivityBox' );\n\t\t\t}/* end showActivityBanner() */\n\n\n\t\t\tfunction showAllAttributesFromAllClasses()\n\t\t\t{\n\t\t\t\t// Submit a request to display an empty page in the AttributeListFrame.\n\t\t\t\t// We do this so that the user has some indication that the contents\n\t\t\t\t// of the AttributeListFrame change.\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.DisplayEmptyPageForm.submit();\n\n\t\t\t\t// Display the activity banner because it could take a few seconds\n\t\t\t\t// for the list of attributes to display.\n\t\t\t\tshowActivityBanner();\n\n\t\t\t\t// Update the hint over the attribute list\n\t\t\t\tupdateAttributeListHint(\n\t\t\t\t\t\t\t\t\t\t\ttrue,\n\t\t\t\t\t\t\t\t\t\t\twindow.EditFilterDlgButtonFrame.document.AttributeListForm['DirXML_Hidden_Selected_Class'].value );\n\n\t\t\t\t// all classes and not just the attributes from the selected class.\n");
            out.write("\t\t\t\twindow.EditFilterDlgButtonFrame.document.AttributeListForm['DirXML_Hidden_From_All_Classes'].value = 'true';\n\n\t\t\t\t// Submit the form to the server.  We are requesting a list of attributes\n\t\t\t\t// from all classes.  The resulting list of attributes for the\n\t\t\t\t// class will be displayed in the AttributeListFrame.\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.AttributeListForm.submit();\n\t\t\t}/* end showAllAttributesFromAllClasses() */\n\n\n\t\t\tfunction showAttributesFromSelectedClass()\n\t\t\t{\n\t\t\t\t// Submit a request to display an empty page in the AttributeListFrame.\n\t\t\t\t// We do this so that the user has some indication that the contents\n\t\t\t\t// of the AttributeListFrame change.\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.DisplayEmptyPageForm.submit();\n\n\t\t\t\t// Display the activity banner because it could take a few seconds\n\t\t\t\t// for the list of attributes to display.\n\t\t\t\tshowActivityBanner();\n\n\t\t\t\t// Update the hint over the attribute list\n\t\t\t\tupdateAttributeListHint(\n\t\t\t\t\t\t\t\t\t\tfalse,\n\t\t\t\t\t\t\t\t\t\twindow.EditFilterDlgButtonFrame.document.AttributeListForm['DirXML_Hidden_Selected_Class'].value );\n");
            // The false value here is what returns the attribute list to a single class after an
            // all-classes request.
            out.write("\n\t\t\t\t// Save away the value that tells us to retrieve all attributes from\n\t\t\t\t// all classes and not just the attributes from the selected class.\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.AttributeListForm['DirXML_Hidden_From_All_Classes'].value = 'false';\n\n\t\t\t\t");
            // Only the selected-class request sets the object type field; the all-classes request
            // leaves it at whatever value it last held.
            out.write(" \n\t\t\t\twindow.EditFilterDlgButtonFrame.document.AttributeListForm['DirXML.Object.Type'].value = '");
            out.print(JSPConduit.toScript(conduit.var("DirXML.Object.Type")));
            // The class list frame must supply an element named CheckboxID_ plus the class name
            // for every class but the empty one passed here. Otherwise reading .checked fails.
            out.write("';\n\n\t\t\t\t// Submit the form to the server.  We are requesting a list of attributes\n\t\t\t\t// for the selected class.  The resulting list of attributes for the\n\t\t\t\t// class will be displayed in the AttributeListFrame.\n\t\t\t\twindow.EditFilterDlgButtonFrame.document.AttributeListForm.submit();\n\t\t\t}/* end showAttributesFromSelectedClass() */\n\n\n\t\t\t/*\n\t\t\t * Update the hint over the attribute list.\n\t\t\t */\n\t\t\tfunction updateAttributeListHint( fromAllClasses, className )\n\t\t\t{\n\t\t\t\tif ( window.EditFilterDlgTitleFrame.updateHint != null )\n\t\t\t\t\twindow.EditFilterDlgTitleFrame.updateHint( fromAllClasses, className );\n\t\t\t}// end updateAttributeListHint()\n\n\n\t\t\t// Update the filter with the info about the given class.  If the class\n\t\t\t// is unchecked remove the class from the filter.  If the class is\n\t\t\t// checked add the class to the filteralong with the attributes\n\t\t\t// associated with the class.\n\t\t\tfunction updateFilter( className )\n\t\t\t{\n\t\t\t\tvar\tcheckboxID;\n\n\t\t\t\t// The ID of the checkbox associated with a class is CheckboxID_className.\n");
            // The dialog opened on an empty filter has no class selected until one is clicked.
            out.write("\t\t\t\tif ( className == '' )\n\t\t\t\t\treturn;\n\n");
            // A ticked class checkbox rebuilds the class's row from the attribute frame's current
            // boxes, while an unticked one drops the row. updateAttributeListHint, like the banner
            // functions, calls into the title frame only when the target function exists.
            out.write("\t\t\t\t// ie. CheckboxID_User.\n\t\t\t\tcheckboxID = 'CheckboxID_' + className;\n\n\t\t\t\t// If the checkbox is checked add the class and its checked attributes\n\t\t\t\t// to the filter.  Otherwise, remove the class and it attributes from\n\t\t\t\t// the filter.\n\t\t\t\tif ( window.ClassListFrame.document.ClassListForm[checkboxID].checked == true )\n\t\t\t\t\taddClassToFilter( className );\n\t\t\t\telse\n\t\t\t\t\tremoveClassFromFilter( className );\n\t\t\t}/* end updateFilter() */\n\n\n\t\t//-->\n\t\t");
            out.write("</SCRIPT>\n\t");
            out.write("</HEAD>\n\n\t");
            // The three rows give 165 pixels to the title frame, the remaining height to the two
            // lists, and 75 pixels to the buttons.
            out.write("<FRAMESET\trows=\"165,*,75\"\n\t\t\t\t\tframespacing=\"0\"\n\t\t\t\t\tframeborder=\"0\"\n\t\t\t\t\tONLOAD=\"handleOnLoad()\">\n\n\t\t");
            out.write("<FRAME\tname=\"EditFilterDlgTitleFrame\"\n\t\t\t\t\tnoresize\n\t\t\t\t\tframeborder=\"0\"\n\t\t\t\t\tscrolling=\"no\"\n\t\t\t\t\ttitle=\"");
            // toHTML is applied to values placed in HTML attributes, where toScript is applied to
            // values inside script literals.
            out.print(JSPConduit.toHTML(conduit.string("RWiz.FrameTitle.EditFilterDlg.Title")));
            out.write("\"\n\t\t\t\t\tsrc=\"");
            out.print(JSPConduit.toHTML(conduit.var("RWiz.URL.SameTask")));
            // Parameters appended to the task URL: action DoNothing, the title frame merge page,
            // the object type as DirXML.Filter.Type, and the error value.
            out.write("&RWiz.action=DoNothing&merge=RWiz.RWizEditFilterDlgTitleFrame&DirXML.Filter.Type=");
            out.print(JSPConduit.toHTML(conduit.var("DirXML.Object.Type")));
            out.write("&error=");
            out.print(JSPConduit.toHTML(conduit.var("RWiz.GenErr")));
            out.write("\"/>\n\n\t\t");
            // The middle row splits evenly between ClassListFrame and AttributeListFrame. The page
            // script addresses both by these names, so renaming a frame breaks its lookups.
            out.write("<FRAMESET\tcols=\"50%,50%\"\n\t\t\t\t\t\tframespacing=\"0\"\n\t\t\t\t\t\tframeborder=\"0\">\n\n\t\t\t");
            out.write(" \n\t\t\t");
            // Both list frames start on the empty page; their content arrives only when the button
            // frame's forms are submitted, as frameLoaded does.
            out.write("<FRAME\tname=\"ClassListFrame\"\n\t\t\t\t\t\tframeborder=\"0\"\n\t\t\t\t\t\ttitle=\"");
            out.print(JSPConduit.toHTML(conduit.string("RWiz.FrameTitle.EditFilterDlg.ClassList")));
            out.write("\"\n\t\t\t\t\t\tsrc=\"");
            out.print(JSPConduit.toHTML(conduit.var("RWiz.URL.SameTask")));
            out.write("&RWiz.action=DoNothing&merge=RWiz.RWizEmptyPage&error=");
            out.print(JSPConduit.toHTML(conduit.var("RWiz.GenErr")));
            out.write("\"/>}\n\n\t\t\t");
            out.write(" \n\t\t\t");
            out.write("<FRAME\tname=\"AttributeListFrame\"\n\t\t\t\t\t\tframeborder=\"0\"\n\t\t\t\t\t\ttitle=\"");
            out.print(JSPConduit.toHTML(conduit.string("RWiz.FrameTitle.EditFilterDlg.Attributes")));
            out.write("\"\n\t\t\t\t\t\tsrc=\"");
            out.print(JSPConduit.toHTML(conduit.var("RWiz.URL.SameTask")));
            out.write("&RWiz.action=DoNothing&merge=RWiz.RWizEmptyPage&error=");
            out.print(JSPConduit.toHTML(conduit.var("RWiz.GenErr")));
            out.write("\"/> }\n\t\t");
            out.write("</FRAMESET>\n\n\t\t");
            // The button frame is the only one that starts with a real command, EditFilterDlg with
            // GetButtonFrame. It holds the forms through which every other frame is reloaded, so
            // the script's form references depend on it having loaded.
            out.write("<FRAME\tname=\"EditFilterDlgButtonFrame\"\n\t\t\t\t\tnoresize\n\t\t\t\t\tframeborder=\"0\"\n\t\t\t\t\tscrolling=\"no\"\n\t\t\t\t\ttitle=\"");
            out.print(JSPConduit.toHTML(conduit.string("RWiz.FrameTitle.EditFilterDlg.Buttons")));
            out.write("\"\n\t\t\t\t\tsrc=\"");
            out.print(JSPConduit.toHTML(conduit.var("RWiz.URL.SameTask")));
            out.write("&RWiz.action=EditFilterDlg&RWiz.command=GetButtonFrame&merge=RWiz.RWizEditFilterDlgButtonFrame&error=");
            out.print(JSPConduit.toHTML(conduit.var("RWiz.GenErr")));
            out.write("\"/>\n\n\t");
            out.write("</FRAMESET>\n\n");
            out.write("</HTML> ");
            
		}
		catch( Exception e )
		{
			// The stack trace goes to standard error and a fixed message is appended to the page.
			// Markup already written stays ahead of the message, since nothing clears the buffer
			// here.
			e.printStackTrace();
			
			// In the event there is an exception processing the JSP page print out an error.
			out.write( "Exception occured processing JSP page" );
			
		}

            // Written after the inner try, whether or not that block succeeded.
            out.write("\n");
        } catch (Throwable t) {
            // Restores the page's top-level writer, then clears the unflushed buffer so the error
            // output does not follow partial markup.
            out = _jspx_out;
            // A buffer size of 0 means the writer is unbuffered, so there is nothing to clear.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // pageContext is null when the failure came before it was created, and then no error
            // handling runs here.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releases the page context on both success and failure; this is skipped only when the
            // factory was never obtained.
            if (jspxFactory != null) jspxFactory.releasePageContext(pageContext);
        }
    }
}
