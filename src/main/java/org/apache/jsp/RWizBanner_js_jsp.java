/*
 * Serves a JavaScript script that manages a banner form, filling its starting data from variables
 * held in the request's JSPConduit. The Java side reads the header size, banner text, help flag
 * and up to two rows of header attributes, and writes them into the script's aRWiz_BannerData
 * assignments, passing string values through toScript. Along the way it stores scratch variables
 * in the conduit, such as numRows, i and the per-row names and values. In the browser,
 * initializeBannerPanel builds the starting data, and updateCaption later compares new data with
 * it through bannerDataEqual, changing and submitting the form only when they differ.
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

public class RWizBanner_js_jsp extends HttpJspBase
{
	private	static	Vector	includes;
    /**
     * Returns the static field itself rather than a copy, so every caller gets the same object.
     */
    public List getIncludes() {
        return( includes );
    }

	/**
	 * Sets up the page context, writes the script text and conduit values in order, and on any
	 * Throwable discards buffered output and hands the error to the page context; the context is
	 * released in every case.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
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
            // Set before any output is written so that the utf-8 charset applies to everything the
            // writer sends.
            response.setContentType("text/html;charset=utf-8");
            // The arguments give no error page, require a session, use an 8192-byte buffer and
            // turn on autoflush.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

		out.write( "\n" );

	// Fetched once per request; every variable read or set below goes through this conduit.
	JSPConduit conduit = JSPConduit.getJSPConduit( request );

out.write( " \n" );
// Holds the data the banner currently shows, and stays null until initializeBannerPanel runs.
out.write( "var	aRWiz_BannerData = null;\n" );
out.write( "\n" );
out.write( "\n" );
out.write( "\n" );
out.write( " \n" );
// The first pass compares key counts, and the second requires each key of aData1 to pass isDefined
// in aData2 and to match case-insensitively as a string; for example {a:"True"} equals {a:"true"},
// but {a:1} differs from {b:1} because b is undefined there.
out.write( "function bannerDataEqual(\n" );
out.write( "	aData1,	" );
out.write( " \n" );
out.write( "	aData2)	" );
out.write( " \n" );
out.write( "{\n" );
out.write( "	var	c1;\n" );
out.write( "	var	c2;\n" );
out.write( "	var	i;\n" );
out.write( "\n" );
out.write( "	\n" );
out.write( "	" );
out.write( " \n" );
out.write( "	c1 = 0; for (i in aData1) c1 += 1;\n" );
out.write( "	c2 = 0; for (i in aData2) c2 += 1;\n" );
out.write( "	if (c1 != c2)\n" );
out.write( "	{\n" );
out.write( "		" );
out.write( " \n" );
out.write( "		return( false );\n" );
out.write( "	} " );
out.write( " 	\n" );
out.write( "	for (i in aData1)\n" );
out.write( "	{\n" );
out.write( "		" );
out.write( " \n" );
out.write( "		if ((!(isDefined( aData2[i] ))) ||\n" );
out.write( "			(String( aData1[i] ).toLowerCase() != String( aData2[i] ).toLowerCase()))\n" );
out.write( "		{\n" );
out.write( "			" );
out.write( " \n" );
out.write( "			return( false );\n" );
out.write( "		} " );
out.write( " \n" );
out.write( "	} " );
out.write( " \n" );
out.write( "	return( true );\n" );
out.write( "} " );
out.write( " \n" );
out.write( "function initializeBannerPanel()\n" );
out.write( "{\n" );
out.write( "	" );
out.write( " \n" );
out.write( "	aRWiz_BannerData = new Array();\n" );
out.write( "	\n" );
out.write( "	" );
// When RWiz_Header_Size is undefined, numRows becomes "0", so the script gets 0 and the header-row
// loop below never runs.
if (conduit.def("RWiz_Header_Size"))
{
conduit.set("numRows", conduit.var("RWiz_Header_Size"));
}
else
{
conduit.set("numRows", "0");
}
out.write("\n");
out.write("	aRWiz_BannerData[\"RWiz_Header_Size\"] = ");
// Printed without toScript or quotes, so it appears in the script as a bare value.
out.print(conduit.var("numRows"));
out.write(";\n");
out.write("	\n");
out.write("	");
// Banner text goes in only when it is non-empty, passed through toScript and wrapped in double
// quotes; otherwise the key is left out of the array.
if (0 < conduit.var("RWiz_Banner_Text").length())
{
out.write("\n");
out.write("		aRWiz_BannerData[\"RWiz_Banner_Text\"] = \"");
out.print(JSPConduit.toScript(conduit.var("RWiz_Banner_Text")));
out.write("\";\n");
out.write("	");
}
// The help flag is set when the value equals either the conduit variable named "true" or the
// literal "true"; in every other case the key is absent.
if (conduit.var("true").equals(conduit.var("RWiz_Banner_ShowHelp")) || "true".equals(conduit.var("RWiz_Banner_ShowHelp")))
{
out.write("\n");
out.write("		aRWiz_BannerData[\"RWiz_Banner_ShowHelp\"] = true;\n");
out.write("	");
}
// At most two header rows are emitted
conduit.set("i", "0");
// The row counter is kept as a string in the conduit and compared through conduit.lt, so numRows
// "5" yields rows 0 and 1, while numRows "1" yields only row 0.
while (conduit.lt(conduit.var("i"), conduit.var("numRows")) && conduit.lt(conduit.var("i"), "2"))
{
// Each attribute goes through two lookups: first the name is built, such as RWiz_Header_Big_0, and
// then the conduit variable with that name is read.
conduit.set("bigName", conduit.plus("RWiz_Header_Big_", conduit.var("i")));
conduit.set("bigNameV", conduit.var(conduit.var("bigName")));
conduit.set("boldName", conduit.plus("RWiz_Header_Bold_", conduit.var("i")));
conduit.set("boldNameV", conduit.var(conduit.var("boldName")));
conduit.set("centerName", conduit.plus("RWiz_Header_Center_", conduit.var("i")));
conduit.set("centerNameV", conduit.var(conduit.var("centerName")));
conduit.set("iconName", conduit.plus("RWiz_Header_Icon_", conduit.var("i")));
conduit.set("iconNameV", conduit.var(conduit.var("iconName")));
conduit.set("itemName", conduit.plus("RWiz_Header_Item_", conduit.var("i")));
conduit.set("itemNameV", conduit.var(conduit.var("itemName")));
conduit.set("typeName", conduit.plus("RWiz_Header_Type_", conduit.var("i")));
conduit.set("typeNameV", conduit.var(conduit.var("typeName")));
conduit.set("unknownName", conduit.plus("RWiz_Header_Unknown_", conduit.var("i")));
conduit.set("unknownNameV", conduit.var(conduit.var("unknownName")));
// Big, bold and center values are left out only when they equal "false", either literally or as
// the conduit's "false" variable, so an empty value is still written as "".
if (!conduit.var("false").equals(conduit.var("bigNameV")) && !"false".equals(conduit.var("bigNameV")))
{
out.write(" aRWiz_BannerData[\"");
out.print(conduit.var("bigName"));
out.write("\"]     = \"");
out.print(JSPConduit.toScript(conduit.var("bigNameV")));
out.write("\";");
}
if (!conduit.var("false").equals(conduit.var("boldNameV")) && !"false".equals(conduit.var("boldNameV")))
{
out.write(" aRWiz_BannerData[\"");
out.print(conduit.var("boldName"));
out.write("\"]    = \"");
out.print(JSPConduit.toScript(conduit.var("boldNameV")));
out.write("\";");
}
if (!conduit.var("false").equals(conduit.var("centerNameV")) && !"false".equals(conduit.var("centerNameV")))
{
out.write(" aRWiz_BannerData[\"");
out.print(conduit.var("centerName"));
out.write("\"]  = \"");
out.print(JSPConduit.toScript(conduit.var("centerNameV")));
out.write("\";");
}
// Icon, item, type and unknown values are written only when they are non-empty.
if (0 < conduit.var("iconNameV").length())
{
out.write("                                    aRWiz_BannerData[\"");
out.print(conduit.var("iconName"));
out.write("\"]    = \"");
out.print(JSPConduit.toScript(conduit.var("iconNameV")));
out.write("\";");
}
if (0 < conduit.var("itemNameV").length())
{
out.write("                                    aRWiz_BannerData[\"");
out.print(conduit.var("itemName"));
out.write("\"]    = \"");
out.print(JSPConduit.toScript(conduit.var("itemNameV")));
out.write("\";");
}
if (0 < conduit.var("typeNameV").length())
{
out.write("                                    aRWiz_BannerData[\"");
out.print(conduit.var("typeName"));
out.write("\"]    = \"");
out.print(JSPConduit.toScript(conduit.var("typeNameV")));
out.write("\";");
}
if (0 < conduit.var("unknownNameV").length())
{
out.write("                                    aRWiz_BannerData[\"");
out.print(conduit.var("unknownName"));
out.write("\"] = \"");
out.print(JSPConduit.toScript(conduit.var("unknownNameV")));
out.write("\";");
}
// Advances the stored counter so the conduit.lt tests see the next row.
conduit.inc("i");
}
out.write(" \n" );
// Tells the parent window, once the starting data has been built, that this frame has loaded.
out.write( "	parent.window.frameLoaded( \"RWiz_BannerFrame\" );\n" );
out.write( "} " );
out.write( " \n" );
// A null aData counts as an empty array, and data equal to the current data returns early without
// touching or submitting the form.
out.write( "function updateCaption(\n" );
out.write( "	aData)	" );
out.write( " \n" );
out.write( "{\n" );
out.write( "	" );
out.write( " \n" );
out.write( "	with (getBannerRWizForm())\n" );
out.write( "	{\n" );
out.write( "		var	i;\n" );
out.write( "		var	j;\n" );
out.write( "		\n" );
out.write( "		\n" );
out.write( "		" );
out.write( " \n" );
out.write( "		if (null == aData)\n" );
out.write( "		{\n" );
out.write( "			" );
out.write( " \n" );
out.write( "			aData = new Array();\n" );
out.write( "		} " );
out.write( " \n" );
out.write( "		if (bannerDataEqual( aData, aRWiz_BannerData ))\n" );
out.write( "		{\n" );
out.write( "			" );
out.write( " \n" );
out.write( "			return;\n" );
out.write( "		} " );
out.write( " \n" );
out.write( "		aRWiz_BannerData = aData;\n" );
out.write( "		\n" );
out.write( "\n" );
out.write( "		" );
out.write( " \n" );
// Every field is reset first so that keys missing from aData do not keep values from an earlier
// call.
out.write( "		RWiz_Banner_Text.value      = \"\";\n" );
out.write( "		RWiz_Banner_ShowHelp.value  = false;\n" );
out.write( "		RWiz_Header_Size.value      = 0;\n" );
out.write( "		RWiz_Header_Center_0.value  = false;\n" );
out.write( "		RWiz_Header_Center_1.value  = false;\n" );
out.write( "		RWiz_Header_Big_0.value     = false;\n" );
out.write( "		RWiz_Header_Big_1.value     = false;\n" );
out.write( "		RWiz_Header_Bold_0.value    = false;\n" );
out.write( "		RWiz_Header_Bold_1.value    = false;\n" );
out.write( "		RWiz_Header_Icon_0.value    = \"\";\n" );
out.write( "		RWiz_Header_Icon_1.value    = \"\";\n" );
out.write( "		RWiz_Header_Item_0.value    = \"\";\n" );
out.write( "		RWiz_Header_Item_1.value    = \"\";\n" );
out.write( "		RWiz_Header_Type_0.value    = \"\";\n" );
out.write( "		RWiz_Header_Type_1.value    = \"\";\n" );
out.write( "		RWiz_Header_Unknown_0.value = \"\";\n" );
out.write( "		RWiz_Header_Unknown_1.value = \"\";\n" );
out.write( "\n" );
out.write( "			\n" );
out.write( "		" );
out.write( " \n" );
// For each key, the first form element whose name matches gets the value, and keys with no
// matching element are ignored.
out.write( "		for (i in aData)\n" );
out.write( "		{\n" );
out.write( "			" );
out.write( " \n" );
out.write( "			for (j = 0; j " );
out.write( "< elements.length; j += 1) \n" );
out.write( "			{\n" );
out.write( "				if (elements[j].name == String( i ))\n" );
out.write( "				{\n" );
out.write( "					elements[j].value = String( aData[i] );\n" );
out.write( "					break;\n" );
out.write( "				} " );
out.write( " \n" );
out.write( "			} " );
out.write( " \n" );
out.write( "		} " );
out.write( " \n" );
// Reached only when the data changed, so identical updates never submit the form.
out.write( "		submit();\n" );
out.write( "	} " );
out.write( " \n" );
out.write( "} " );
out.write( " \n" );

  }
	catch( Throwable t )
	{
		// Restores the original writer and clears any unflushed output so that only part of the
		// script is not sent before the error is handled.
		out = _jspx_out;
		if (out != null && out.getBufferSize() != 0) out.clearBuffer();
		if (pageContext != null) pageContext.handlePageException(t);
	}
	finally
	{
		// Runs on both success and failure, so the page context is always returned to the factory.
		if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
}
}
