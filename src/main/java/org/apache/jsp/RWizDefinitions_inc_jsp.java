/*
 * Sets up shared RWiz state on the request's JSPConduit and writes almost nothing. It loads string
 * tables, loads an English table when RWiz.Lang is empty, sets browser flags from Browser.name and
 * Browser.mjrVer, and stores a family of frameservice URLs built around the current taskId. Pages
 * such as RWizClassList_jsp include it first and then read these values through c.var and
 * c.string. Order matters inside it too: the base URL strings exist before the derived ones, and
 * RWiz.MergeFile gets its default before RWiz.ContentURL is composed.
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

public class RWizDefinitions_inc_jsp extends HttpJspBase {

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
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

out.write("\n");
	
	JSPConduit c = JSPConduit.getJSPConduit(request);

	// The tables are loaded before the RWiz.Lang check below, since that check reads a string
	// through c.string.
	c.stringTable( "RWizResources" );
	c.stringTable( "BaseResources" );
	c.stringTable( "DevResources" );

	
	
	c.stringTable("FwResources");

    // When RWiz.Lang comes back with length zero, the RWizResources_en table is loaded.
    if(0 == c.string("RWiz.Lang").length()) c.stringTable("RWizResources_en");

	// The defaults describe the "MSIE" case with any major version other than "4", and the
	// branches below only override them. Examples: name "MSIE" with version "4" gives IE and IE4
	// true. Name "MOZILLA" with version "5" gives Netscape and Netscape6 true and every IE flag
	// false. Any other name leaves all six flags false.
	c.set( "RWiz.BrowserIsIE", "true" );
	c.set( "RWiz.BrowserIsIE4", "false" );
	c.set( "RWiz.BrowserIsIE5", "true" );
	c.set( "RWiz.BrowserIsNetscape", "false" );
	c.set( "RWiz.BrowserIsNetscape4", "false" );
	c.set( "RWiz.BrowserIsNetscape6", "false" );

	if ( "MSIE".equals( c.var( "Browser.name" ) ) )
	{
		if ( "4".equals( c.var( "Browser.mjrVer" ) ) )
		{
			c.set( "RWiz.BrowserIsIE4", "true" );
			c.set( "RWiz.BrowserIsIE5", "false" );
		}
	}
	else
	{
		// "NSN" and "MOZILLA" take the same path. A major version other than "4" or "5" leaves
		// Netscape true but both version flags false.
		if ( "NSN".equals( c.var( "Browser.name" ) ) || "MOZILLA".equals( c.var( "Browser.name" ) ) )
		{
			c.set( "RWiz.BrowserIsIE", "false" );
			c.set( "RWiz.BrowserIsIE4", "false" );
			c.set( "RWiz.BrowserIsIE5", "false" );
			c.set( "RWiz.BrowserIsNetscape", "true" );

			if ( "4".equals( c.var( "Browser.mjrVer" ) ) )
			{
				c.set( "RWiz.BrowserIsNetscape4", "true" );
			}
			else if ( "5".equals( c.var( "Browser.mjrVer" ) ) )
			{
				c.set( "RWiz.BrowserIsNetscape6", "true" );
			}
		}
		else
		{
			c.set( "RWiz.BrowserIsIE", "false" );
			c.set( "RWiz.BrowserIsIE5", "false" );
		}
	}


	// taskId is read once and spliced into the Delegate, SameTask and close URLs. With taskId
	// "t1", RWiz.URL.SameTask becomes frameservice?Autoparse=true&taskId=t1.
	final String taskId = c.var( "taskId" );

	final String urlBase = "frameservice?Autoparse=true";

	final String urlBase_Delegate = urlBase
			+ "&NPService=fw.LaunchService"
			+ "&NPAction=Delegate"
			+ "&launcher=" + taskId
			+ "&lifecycle=Recreate";

	final String urlBase_EmptyTask = urlBase + "&taskId=dev.Empty";

	final String urlBase_Launch = urlBase
			+ "&NPService=fw.LaunchService"
			+ "&NPAction=Launch"
			+ "&launcher=fw.LaunchService"
			+ "&lifecycle=New";

	final String urlBase_SameTask = urlBase + "&taskId=" + taskId;

	c.set( "RWiz.URL.Base", urlBase );
	c.set( "RWiz.URL.Delegate", urlBase_Delegate );
	c.set( "RWiz.URL.EmptyTask", urlBase_EmptyTask );
	c.set( "RWiz.URL.Launch", urlBase_Launch );
	c.set( "RWiz.URL.SameTask", urlBase_SameTask );




	// The popup close goes through fw.LaunchService with NPAction=Return and returnID set to
	// taskId, while the task close sets taskComplete=true on the same taskId.
	final String urlClose_Popup = urlBase + "&NPService=fw.LaunchService"
	    + "&NPAction=Return" + "&returnID=" + taskId;

	final String urlClose_Task = urlBase + "&taskComplete=true" + "&taskId=" + taskId;

	c.set( "RWiz.URLClose.Popup", urlClose_Popup );
	c.set( "RWiz.URLClose.Task", urlClose_Task );

	// The banner, empty-frame and navigation URLs all target the same task and differ only in
	// their merge parameter.
	String tempURL = urlBase_SameTask + "&merge=RWiz.RWizBanner";
	c.set( "RWiz.BannerURL", tempURL );
	
	tempURL = urlBase_SameTask + "&merge=RWiz.RWizEmpty";
	c.set( "RWiz.EmptyFrameURL", tempURL );

	tempURL = urlBase_SameTask + "&merge=RWiz.RWizNavigation";
	c.set( "RWiz.NavURL", tempURL );

	// An earlier setting of RWiz.MergeFile is kept. Otherwise RWiz.RWizard is used, giving a
	// ContentURL that ends in &taskId=t1&merge=RWiz.RWizard for taskId "t1".
	if ( !c.def( "RWiz.MergeFile" ) )
		c.set( "RWiz.MergeFile", "RWiz.RWizard" );

	tempURL = urlBase_SameTask + "&merge=" + c.var( "RWiz.MergeFile" );
	c.set( "RWiz.ContentURL", tempURL );

	c.set( "RWiz.ActivityStyles.Action", "ActionPanel" );
	c.set( "RWiz.ActivityStyles.Activity.Size", "" );
	c.set( "RWiz.ActivityStyles.Activity.Base", "ActivityPanel_" );
	c.set( "RWiz.ActivityStyles.Activity.Index", "" );
	c.set( "RWiz.ActivityStyles.Activity.Status", "" );
	c.set( "RWiz.ActivityStyles.Activity.String", "" );

	c.set( "RWiz.Constants.EditFilterDlg.height", "600" );
	c.set( "RWiz.Constants.EditFilterDlg.width", "760" );

	c.set("RWiz.GenErr","dev.GenErr");
	
	c.set( "RWiz.Constants.Class.Publisher", "DirXML-Publisher" );
	c.set( "RWiz.Constants.Class.Subscriber", "DirXML-Subscriber" );
	c.set( "RWiz.Constants.Class.NCPServer", "NCP Server" );
	c.set( "RWiz.Constants.MigrationData", "MigrationData" );
	
    // ImagePath joins the modules URL and /RWiz/images through c.plus.
    c.set("RWiz.ImagePath",c.plus(c.getModulesUrl(),"/RWiz/images"));

	
	c.set( "RWiz.Filter.Delimiter", "." );	

	c.set( "RWiz.HeaderColor", "#D0D0D0" );
	
out.write("\n");


} catch (Throwable t) {
  out = _jspx_out;
  if (out != null && out.getBufferSize() != 0) out.clearBuffer();
  if (pageContext != null) pageContext.handlePageException(t);
} finally {
  // Releases the page context whenever the factory was obtained, even when a step above threw.
  if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
}
}
}
