/*
 * Serves an HTML script block of browser helper functions for centering and positioning elements,
 * opening a centered window, finding radio buttons in named forms, showing or hiding divs and
 * replacing element text. A conduit is taken from the request, and its values are spliced into the
 * script while it is written. Those values supply the default window size and the browser-specific
 * position features, and they fill in the URL that openWindow loads. Output goes through a
 * buffered writer; on any failure the buffer is cleared and the page context handles the error,
 * and in every case the context is released in finally.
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

public class RWizUtil2_js_jsp extends org.apache.jasper.runtime.HttpJspBase {

  /**
   * Static include list returned by getIncludes; nothing in this class assigns it, so it stays
   * null.
   */
  private static java.util.Vector _jspx_includes;

  public java.util.List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Writes the whole script in order, with server values printed inline, so a failure midway
   * leaves only buffered text that the catch block can discard.
   */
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
      // Set before the writer is obtained so the output writer uses UTF-8.
      response.setContentType("text/html;charset=utf-8");
      // Arguments: no error page URL, session participation on, an 8192-character buffer and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the writer from the page context so the catch block can clear that same buffer.
      _jspx_out = out;

      out.write("\n");
 // Per-request conduit; every later c.string and c.var call reads from it.
 JSPConduit c = JSPConduit.getJSPConduit(request); 
      out.write("\n\n");
      out.write("<script language=\"JavaScript\">\n");
      out.write("<!--\n\t");
      // Example: window 1000 wide, element 400 wide gives x = round(600 / 2) = 300, and the
      // element keeps its current y; if the element is as wide as the window or wider, nothing
      // moves.
      out.write("\n\tfunction centerElementHorizontally( elementId )\n\t{\n\t\tvar\twndWidth;\n\t\tvar elementWidth;\n\n\t\t");
      out.write("\n\t\twndWidth = getWindowWidth();\n\n\t\t");
      out.write("\n\t\telementWidth = getElementWidth( elementId );\n\n\t\tif ( wndWidth > elementWidth )\n\t\t{\n\t\t\tvar xy;\n\t\t\tvar\tx;\n\n\t\t\t");
      out.write("\n\t\t\tx = Math.round( (wndWidth - elementWidth) / 2 );\n\n\t\t\t");
      out.write("\n\t\t\txy = getElementPosition( elementId );\n\n\t\t\t");
      out.write("\n\t\t\tsetElementPosition( elementId, x, xy.y );\n\t\t}\n\n\t}");
      // Sizes are clamped to the screen before the offsets are computed; e.g. a 1024x768 screen
      // with cx 800 and cy 600 gives x 112 and y 84, while a request wider than the screen gets x
      // 0.
      out.write("\n\t/*\n\t * Returns an Object containing information about how to center a\n\t * window on the screen.\n\t */\n\tfunction centeredWindowInfo(\n\t\tcx,\t");
      out.write("\n\t\tcy)\t");
      out.write("\n\t{\n\t\tvar\toReply;\n\t\tvar\twsh;\n\t\tvar\twsw;\n\t\t\n\t\t");
      out.write(" \t\n\t\twsh = window.screen.height;\n\t\tif (cy > wsh)\n\t\t\tcy = wsh;\n\n\t\twsw = window.screen.width;\n\t\tif (cx > wsw)\n\t\t\tcx = wsw;\n\n\t\t");
      out.write("\n\t\toReply = new Object();\n\t\t\n\t\t");
      out.write("\n\t\toReply.cx = cx;\n\t\toReply.cy = cy;\n\t\toReply.x = ((wsw - cx) / 2);\n\t\toReply.y = ((wsh - cy) / 2);\n\t\t\n\t\t");
      // findRadioButton only searches the first form whose name matches and stops at the first
      // element of the group with the given value, returning null if the form or value is absent.
      out.write("\n\t\treturn( oReply );\n\t}// end centeredWindowInfo()\n\n\n\t/*\n\t *\n\t */\n\tfunction findAnchor( anchorId )\n\t{\n\t\tvar\tanchor;\n\t\tvar\tnumAnchors;\n\t\tvar\ti;\n\n\t\tanchor = document.getElementById( anchorId );\n\n\t\tif ( anchor == null )\n\t\t\talert( 'Unable to find anchor: ' + anchorId );\n\n\t\treturn anchor;\n\t}// end findAnchor()\n\n\n\t/*\n\t *\n\t */\n\tfunction findRadioButton( formName, groupName, btnValue )\n\t{\n\t\tvar\ti;\n\t\tvar\tradioButton\t\t\t= null;\n\t\tvar\tfoundForm\t\t\t= false;\n\t\tvar\tfoundRadioButton\t= false;\n\n\t\t// Look for the form\n\t\tif ( document.forms != null )\n\t\t{\n\t\t\tfor (i = 0; i ");
      out.write("< document.forms.length && foundForm == false; ++i)\n\t\t\t{\n\t\t\t\tvar\tform;\n\n\t\t\t\tform = document.forms[i];\n\t\t\t\tif ( form.name == formName )\n\t\t\t\t{\n\t\t\t\t\tvar\tj;\n\n\t\t\t\t\tfoundForm = true;\n\t\t\t\t\tif ( form.elements != null )\n\t\t\t\t\t{\n\t\t\t\t\t\t// Look for all controls with the given groupName.\n\t\t\t\t\t\tfor (j = 0; j ");
      out.write("< form.elements.length && foundRadioButton == false; ++j)\n\t\t\t\t\t\t{\n\t\t\t\t\t\t\tvar\telement;\n\n\t\t\t\t\t\t\telement = form.elements[j];\n\t\t\t\t\t\t\tif ( element.name == groupName )\n\t\t\t\t\t\t\t{\n\t\t\t\t\t\t\t\t// We found an element in the group.\n\t\t\t\t\t\t\t\t// Is it the one we are looking for?\n\t\t\t\t\t\t\t\tif ( element.value == btnValue )\n\t\t\t\t\t\t\t\t{\n\t\t\t\t\t\t\t\t\tradioButton = element;\n\t\t\t\t\t\t\t\t\tfoundRadioButton = true;\n\t\t\t\t\t\t\t\t}\n\t\t\t\t\t\t\t}\n\t\t\t\t\t\t}\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t}\n\t\t}\n\n\t\treturn radioButton;\n\t}// end findRadioButton()\n\n\n\t");
      // Position is offsetLeft/offsetTop, relative to the element's offset parent; xyPos is
      // declared further down the block, which works because function declarations are hoisted.
      out.write("\n\tfunction getElementPosition( elementId )\n\t{\n\t\tvar\tx;\n\t\tvar\ty;\n\t\tvar\telement;\n\t\tvar\tpos;\n\n\t\telement = document.getElementById( elementId );\n\t\tif ( element != null )\n\t\t{\n\t\t\tx = element.offsetLeft;\n\t\t\ty = element.offsetTop;\n\t\t}\n\t\telse\n\t\t{\n\t\t\talert( 'In getElementPosition(), unable to find elementId' );\n\t\t\treturn null;\n\t\t}\n\n\t\tpos = new xyPos( x, y );\n\t\treturn pos;\n\t}");
      // Returns 0 after an alert when the element is missing.
      out.write("\n\tfunction getElementWidth( elementId )\n\t{\n\t\tvar\twidth;\n\t\tvar\telement;\n\n\t\twidth = 0;\n\t\telement = document.getElementById( elementId );\n\t\tif ( element != null )\n           \twidth = element.offsetWidth;\n\t\telse\n\t\t\talert( 'In getElementWidth(), unable to find elementId' );\n\n\t\treturn width;\n\t}");
      // Returns the first checked element of the group in the first form with the given name, or
      // null when none is checked.
      out.write("\n\n\n\t/*\n\t *\n\t */\n\tfunction getCheckedRadioButton( formName, groupName )\n\t{\n\t\tvar\ti;\n\t\tvar\tradioButton\t\t\t= null;\n\t\tvar\tfoundForm\t\t\t= false;\n\t\tvar\tfoundRadioButton\t= false;\n\n\t\t// Look for the form\n\t\tif ( document.forms != null )\n\t\t{\n\t\t\tfor (i = 0; i ");
      out.write("< document.forms.length && foundForm == false; ++i)\n\t\t\t{\n\t\t\t\tvar\tform;\n\n\t\t\t\tform = document.forms[i];\n\t\t\t\tif ( form.name == formName )\n\t\t\t\t{\n\t\t\t\t\tvar\tj;\n\n\t\t\t\t\tfoundForm = true;\n\t\t\t\t\tif ( form.elements != null )\n\t\t\t\t\t{\n\t\t\t\t\t\t// Look for all controls with the given groupName.\n\t\t\t\t\t\tfor (j = 0; j ");
      out.write("< form.elements.length && foundRadioButton == false; ++j)\n\t\t\t\t\t\t{\n\t\t\t\t\t\t\tvar\telement;\n\n\t\t\t\t\t\t\telement = form.elements[j];\n\t\t\t\t\t\t\tif ( element.name == groupName )\n\t\t\t\t\t\t\t{\n\t\t\t\t\t\t\t\t// We found an element, now is it checked.\n\t\t\t\t\t\t\t\tif ( element.checked == true )\n\t\t\t\t\t\t\t\t{\n\t\t\t\t\t\t\t\t\tradioButton = element;\n\t\t\t\t\t\t\t\t\tfoundRadioButton = true;\n\t\t\t\t\t\t\t\t}\n\t\t\t\t\t\t\t}\n\t\t\t\t\t\t}\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t}\n\t\t}\n\n\t\treturn radioButton;\n\t}// getCheckedRadioButton()\n\n\n\t");
      // Uses body.clientWidth where document.all exists, otherwise window.innerWidth.
      out.write("\n\tfunction getWindowWidth()\n\t{\n\t\tvar wndWidth\t= 0;\n\n\t\tif ( document.all )\n\t\t\twndWidth = document.body.clientWidth;\n\t\telse\n\t\t\twndWidth = window.innerWidth;\n\n\t\treturn wndWidth;\n\t}");
      // Reads only the inline style, so a div made visible only through a stylesheet reports
      // false.
      out.write("\n\tfunction isDivVisible( divId )\n\t{\n\t\tvar\tisVisible;\n\t\tvar\tdiv;\n\n\t\tisVisible = false;\n\n\t\tdiv = document.getElementById( divId );\n\t\tif ( div != null )\n\t\t{\n\t\t\tif ( div.style.visibility == 'visible' )\n\t\t\t\tisVisible = true;\n\t\t}\n\n\t\treturn isVisible;\n\t}// end isDivVisible()\n\n\n\t/*\n\t * Returns true of an object's name is defined and false otherwise.\n\t */\n\tfunction isNameDefined(\n\t\to)\t");
      out.write("\n\t{\n\t\tvar\tr;\n\t\t\n\t\t\n\t\t");
      out.write("\n\t\tr = (null != o);\n\t\tif (r)\n\t\t{\n\t\t\tvar\ts;\n\t\t\t\n\n\t\t\t");
      out.write(" \t\t\n\t\t\ts = typeof o;\n\t\t\tr = ((\"undefined\" != s) && (\"unknown\" != s));\n\t\t\tif (r)\n\t\t\t{\n\t\t\t\t");
      // A name counts only when it is a string of at least one character.
      out.write("\n\t\t\t\ts = typeof o.name;\n\t\t\t\tr = ((\"string\" == s) && (0 ");
      out.write("< o.name.length));\n\t\t\t} ");
      out.write("\n\t\t} ");
      // isOpenerValid treats the opener as usable only when reading its name yields a string.
      out.write("\n\t\treturn( r );\n\t}// end isNameDefined()\n\n\n\t/*\n\t * Returns true of the object is defined, false otherwise.\n\t */\n\tfunction isObjectDefined( obj )\n\t{\n\t\tvar\tsType;\n\t\n\t\tif ( obj == null )\n\t\t\treturn false;\n\n\t\tsType = typeof obj;\n\t\tif ( sType != \"undefined\" && sType != \"unknown\" )\n\t\t\treturn true;\n\n\t\treturn false;\n\t}// end isObjectDefined()\n\n\n\t/*\n\t * Returns true if window.opener is valid, false otherwise.\n\t */\n\tfunction isOpenerValid()\n\t{\n\t\tif ( isObjectDefined( window.opener ) )\n\t\t{\n\t\t\tvar type;\n\t\t\t\n\t\t\ttype = typeof window.opener.name;\n\t\t\tif ( type == \"string\" )\n\t\t\t\treturn true;\n\t\t}\n\n\t\treturn false;\n\t}// end isOpenerValid()\n\n\n\t/*\n\t * Opens a window.\n\t */\n\tfunction openWindow(\n\t\twindowName,\n\t\tcx,\t\t\t");
      out.write("\n\t\tcy)\t\t\t");
      out.write("\n\t{\n\t\tvar\twi;\n\t\tvar\twoFeatures;\n\t\tvar url;\n\t\t\n\t\t");
      // If either dimension is 0, both are replaced by the defaults.
      out.write(" \t\n\t\tif ( (0 == cx) || (0 == cy) )\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tcx = Number( \"");
      // The conduit string is printed inside a JavaScript string and converted with Number in the
      // browser, so a non-numeric value becomes NaN.
      out.print(c.string("Constants.propertyBookWidth"));
      out.write("\"  );\n\t\t\tcy = Number( \"");
      out.print(c.string("Constants.propertyBookHeigth"));
      out.write("\" );\n\t\t}\n\t\t\n\t\t");
      out.write("\n\t\twi = centeredWindowInfo( cx, cy );\n\t\t\n\t\t");
      // Example: cx 800, cy 600 gives "height=600,width=800,resizable,scrollbars".
      out.write("\n\t\twoFeatures =\n\t\t\t(\"height=\"    + wi.cy +\n\t\t\t \",width=\"    + wi.cx +\n\t\t\t \",resizable\" +\n\t\t\t \",scrollbars\");\n\t\t\t\n\t\t");
      // Chosen on the server: the Netscape flag is checked first and wins if both are "true"; with
      // neither flag set no position features are added and the browser places the window.
      if ("true".equals (c.var("DirXML.BrowserIsNetscape"))) {
      out.write("\n\t\t\twoFeatures +=\n\t\t\t\t(\",screenX=\" + wi.x +\n\t\t\t\t \",screenY=\" + wi.y);\n\t\t\t\n\t\t");
      }
      else if ("true".equals (c.var("DirXML.BrowserIsIE"))) {
      out.write("\n\t\t\twoFeatures +=\n\t\t\t\t(\",left=\" + wi.x +\n\t\t\t\t \",top=\"  + wi.y);\n\t\t");
      }
      out.write("\n\t\turl =\n\t\t\t(\"");
      // The opened page is the same task with the empty merge page and a DoNothing action, so
      // opening the window triggers no wizard step.
      out.print( JSPConduit.toScript(c.var("RWiz.URL.SameTask")));
      out.write("\" +\n\t\t\t \"&merge=DirXML.DirXMLEmptyPage\"                    +\n\t\t\t \"&error=");
      out.print( c.var("DirXML.GenErr"));
      out.write("\"           +\n\t\t\t \"&RWiz.action=DoNothing\");\n\t\treturn( window.open( url, windowName, woFeatures ) );\n\t}// end openwindow()\n\n\n\t");
      // Where document.all exists the numeric pixelLeft/pixelTop properties are set; otherwise
      // style.left/top receive the bare numbers.
      out.write("\n\tfunction setElementPosition( elementId, x, y )\n\t{\n\t\tvar\telement;\n\n\t\telement = document.getElementById( elementId );\n\t\tif ( element != null )\n\t\t{\n\t\t\tif ( document.all )\n\t\t\t{\n\t\t\t\telement.style.pixelLeft = x;\n    \t       \telement.style.pixelTop = y;\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\telement.style.left = x;\n\t\t\t\telement.style.top = y;\n\t\t\t}\n\t\t}\n\t\telse\n\t\t\talert( 'In setElementPosition(), unable to find elementId' );\n\t}");
      // Falls back to scrolling the window to the element's offsetTop when scrollIntoView is
      // unavailable.
      out.write("\n\tfunction scrollElementIntoView( element )\n\t{\n\t\tif ( element.scrollIntoView )\n\t\t\telement.scrollIntoView( true );\n\t\telse\n\t\t\twindow.scrollTo( 0, element.offsetTop );\n\t}");
      out.write("\n\tfunction showHideDiv( divId, isVisible )\n\t{\n\t\tvar\tdiv;\n\n\t\tdiv = document.getElementById( divId );\n\t\tif ( div != null )\n\t\t{\n\t\t\tif ( isVisible == true )\n\t\t\t\tdiv.style.visibility = 'visible';\n\t\t\telse\n\t\t\t\tdiv.style.visibility = 'hidden';\n\t\t}\n\t}// end showHideDiv()\n\n\n\t/*\n\t *\n\t */\n\tfunction updateAnchorText( anchorId, newText )\n\t{\n\t\tupdateTextNode( anchorId, newText );\n\t}// end updateAnchorText()\n\n\n\t");
      // Replaces the data of the first text child (nodeType 3) and leaves any later text children
      // alone; if there is none, a new text node is appended. The element must exist, because its
      // childNodes are read without a check.
      out.write("\n\tfunction updateTextNode( elementId, newText )\n\t{\n\t\tvar\telement;\n\t\tvar\tnumKids;\n\t\tvar kids;\n\t\tvar\tfound;\n\t\tvar\ti;\n\n\t\t");
      out.write("\n\t\telement = document.getElementById( elementId );\n\n\t\t");
      out.write("\n\t\tkids = element.childNodes;\n\t\tnumKids = kids.length;\n\t\tfound = false;\n\t\tfor (i = 0; i ");
      out.write("< numKids && found == false; ++i)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tif ( kids[i].nodeType == 3 )\n\t\t\t{\n\t\t\t\t");
      out.write("\n\t\t\t\tkids[i].data = newText;\n\t\t\t\tfound = true;\n\t\t\t}\n\t\t}");
      out.write("\n\t\tif ( found == false )\n\t\t{\n\t\t\tvar\ttextNode;\n\n\t\t\t");
      out.write("\n\t\t\ttextNode = document.createTextNode( newText );\n\n\t\t\telement.appendChild( textNode );\n\t\t}\n\t}");
      // Writes the input through writeln on the document passed in, inserting name and value into
      // the attributes exactly as given.
      out.write("\n\n\n\t/*\n\t * Write out to the given document the html for a hidden control.\n\t */\n\tfunction writeHiddenControl( document, name, value )\n\t{\n\t\tdocument.writeln(\n\t\t\t\t\t\t\t\"");
      out.write("<INPUT type=\\\"hidden\\\"\" +\n\t\t\t\t\t\t\t\" name=\\\"\" + name + \"\\\"\" +\n\t\t\t\t\t\t\t\" value=\\\"\" + value + \"\\\" />\" );\n\t}// end writeHiddenControl()\n\n\n\t/*\n\t * Constructor for the xyPos object.\n\t */\n\tfunction xyPos( x, y )\n\t{\n\t\tthis.x = x;\n\t\tthis.y = y;\n\t}// end xyPos()\n\n\n//-->\n");
      out.write("</script>\n");
    } catch (Throwable t) {
      // Restores the original writer and discards buffered output so a partial script is not sent
      // before the page context handles the error.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and failure alike so the page context is always returned to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
