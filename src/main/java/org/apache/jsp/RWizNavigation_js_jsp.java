/*
 * Generates, per request, a JavaScript script that drives the wizard's navigation button panel
 * (Back, Next, Close, Finish). The script keeps one shared object, oRWiz_NavData, holding four
 * disable flags, plus eight Image objects with the enabled and disabled picture for each button.
 * initializeNavigationPanel must run first: it sets the image sources from the conduit's modules
 * URL and language string, shows every button disabled, then reports the frame as loaded to the
 * parent window. Later calls to modifyNavigation or updateNavigation normalize and store a new
 * flag object and swap each button's picture. Clicks go through handleNavigationPB, which fills
 * hidden fields on the main form and submits it only if the content frame validates.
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

public class RWizNavigation_js_jsp extends HttpJspBase {

    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Writes the script into an 8192-byte auto-flushing buffer; on any Throwable it drops buffered
     * output and passes the error to the page context, and the context is always released in
     * finally.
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
            // The content type is set before the writer is obtained, because a servlet response
            // only applies the charset to writers created afterwards.
            response.setContentType("text/html;charset=utf-8");
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Kept so the catch block can restore the page's own writer even if out was
            // reassigned.
            _jspx_out = out;

    out.write("\n");
 // The conduit supplies the modules URL and the localized language string written into
 // initializeNavigationPanel below.
 JSPConduit c = JSPConduit.getJSPConduit(request);
    // Null means no navigation state yet; the handlers below then treat Back, Close and Next as
    // unavailable.
    out.write(" \nvar oRWiz_NavData = null;\n\n");
    out.write(" \nvar m_backBtnImage\t\t\t\t= new Image();\nvar m_backBtnDisabledImage\t\t= new Image();\nvar m_closeBtnImage\t\t\t\t= new Image();\nvar m_closeBtnDisabledImage\t\t= new Image();\nvar m_finishBtnImage\t\t\t= new Image();\nvar m_finishBtnDisabledImage\t= new Image();\nvar m_nextBtnImage\t\t\t\t= new Image();\nvar m_nextBtnDisabledImage\t\t= new Image();\n\n\n");
    // Returns without change when the button name is unknown or its IMG element is absent;
    // otherwise it copies the chosen image's src onto the visible element.
    out.write(" \nfunction enableDisableButton(\n\tsBN,\t");
    out.write(" \n\tbState)\t");
    out.write(" \n{\n\tvar xi;\n\tvar i;\n\n\n\t");
    out.write(" \n\ti = getButtonImage( sBN );\n\tif (null == i)\n\t{\n\t\treturn;\n\t} ");
    out.write(" \n\tif (bState)\n\t     xi = getButtonEnabledImage(  sBN );\n\telse xi = getButtonDisabledImage( sBN );\n\tif (null == xi)\n\t{\n\t\treturn;\n\t} ");
    out.write(" \n\ti.src = xi.src;\n} ");
    out.write(" \nfunction getButtonDisabledImage(\n\tsBN)\t");
    // Strings are compared with ==; any name other than the four button names yields null, which
    // makes enableDisableButton return early.
    out.write(" \n{\n\tvar\ti;\n\t\n\t\n\tif      (\"RWizPB_Back\"   == sBN) i = m_backBtnDisabledImage;\n\telse if (\"RWizPB_Close\"  == sBN) i = m_closeBtnDisabledImage;\n\telse if (\"RWizPB_Finish\" == sBN) i = m_finishBtnDisabledImage;\n\telse if (\"RWizPB_Next\"   == sBN) i = m_nextBtnDisabledImage;\n\telse                             i = null;\n\t\n\treturn i;\n} ");
    out.write(" \nfunction getButtonEnabledImage(\n\tsBN)\t");
    out.write(" \n{\n\tvar\ti;\n\t\n\t\n\tif      (\"RWizPB_Back\"   == sBN) i = m_backBtnImage;\n\telse if (\"RWizPB_Close\"  == sBN) i = m_closeBtnImage;\n\telse if (\"RWizPB_Finish\" == sBN) i = m_finishBtnImage;\n\telse if (\"RWizPB_Next\"   == sBN) i = m_nextBtnImage;\n\telse                             i = null;\n\n\treturn i;\n} ");
    out.write(" \nfunction getButtonImage(\n\tsBN)\t");
    // Finds the IMG element by its name attribute on the document; these names match the IMG names
    // rendered by RWizNavigation_jsp.
    out.write(" \n{\n\tvar\te;\n\t\n\t\n\tif      (\"RWizPB_Back\"   == sBN) e = document.RWizPB_Back;\n\telse if (\"RWizPB_Close\"  == sBN) e = document.RWizPB_Close;\n\telse if (\"RWizPB_Finish\" == sBN) e = document.RWizPB_Finish;\n\telse if (\"RWizPB_Next\"   == sBN) e = document.RWizPB_Next;\n\telse                             e = null;\n\t\n\treturn e;\n} ");
    out.write(" \nfunction getButtonState(\n\tsBN)\t");
    // Returns true when the button is enabled. With no navigation data, or with an unknown name,
    // bState stays false, so the result is true; for example, disableNext true gives bState true
    // and a return of false.
    out.write(" \n{\n\tvar\tbState = false;\n\t\n\t\n\tif (null != oRWiz_NavData)\n\t{\n\t\tif      (\"RWizPB_Back\"   == sBN) bState = oRWiz_NavData.disableBack;\n\t\telse if (\"RWizPB_Close\"  == sBN) bState = oRWiz_NavData.disableClose;\n\t\telse if (\"RWizPB_Finish\" == sBN) bState = oRWiz_NavData.disableFinish;\n\t\telse if (\"RWizPB_Next\"   == sBN) bState = oRWiz_NavData.disableNext;\n\t} ");
    out.write(" \n\t\n\treturn (!bState);\n} ");
    // Navigates only when state exists and Back is not disabled; it returns false in every case.
    out.write(" \nfunction handleBackPB()\n{\n\t");
    out.write(" \n\tif ((null != oRWiz_NavData) &&\n\t\t (!oRWiz_NavData.disableBack))\n\t{\n\t\t");
    out.write(" \n\t\thandleNavigationPB( \"RWizPB_Back\" );\n\t} ");
    out.write(" \t\t\n\treturn( false );\n} ");
    out.write(" \nfunction handleCancelPB()\n{\n\tvar\tbReply;\n\t\n\t\n\t");
    // bReply is true when Close is unavailable (no state or disableClose set); it is true exactly
    // when no navigation was started, and that value is returned.
    out.write(" \n\tbReply =\n\t\t((null == oRWiz_NavData) ||\n\t\t oRWiz_NavData.disableClose);\n\t\t \n\tif (!bReply)\n\t{\n\t\t");
    out.write(" \n\t\thandleNavigationPB( \"RWizPB_Close\" );\n\t} ");
    out.write(" \n\t\n\treturn( bReply );\n} ");
    out.write(" \nfunction handleDefaultPB()\n{\n\tvar\tbReply;\n\t\n\n\t");
    // Same pattern as handleCancelPB, but the default action maps to the Next button.
    out.write(" \n\tbReply =\n\t\t((null == oRWiz_NavData) ||\n\t\t oRWiz_NavData.disableNext);\n\t\t \n\tif (!bReply)\n\t{\n\t\t");
    out.write(" \n\t\thandleNavigationPB( \"RWizPB_Next\" );\n\t} ");
    out.write(" \n\t\n\treturn( bReply );\n} ");
    out.write(" \nfunction handleNavigationPB(\n\tsPB)\t");
    out.write(" \n{\n\t");
    out.write(" \n\twith (getMainRWizForm())\n\t{\n\t\t");
    // A Start request is handled as Finish, so both the state check and the posted value use the
    // Finish button.
    out.write(" \n\t\tif (\"RWizPB_Start\" == sPB)\n\t\t{\n\t\t\t");
    out.write(" \n\t\t\tsPB = \"RWizPB_Finish\";\n\t\t} ");
    // Disabled buttons do nothing here, so clicks during the initial all-disabled state do not
    // submit.
    out.write(" \t\t\n\t\tif (getButtonState( sPB ))\n\t\t{\n\t\t\t");
    // Other is cleared so the posted form carries only the navigation button name.
    out.write(" \n\t\t\tRWiz_Hidden_PB_Other.value      = \"\";\n\t\t\tRWiz_Hidden_PB_Navigation.value = sPB;\n\t\t\t\n\t\t\t\n\t\t\t");
    // Submission depends on the content frame's validateForm returning a truthy value; a failed
    // validation leaves the form unsent.
    out.write(" \n\t\t\tif (parent.window.RWiz_ContentFrame.validateForm())\n\t\t\t{\n\t\t\t\t");
    out.write(" \n\t\t\t\tsubmitMain();\n\t\t\t} ");
    out.write(" \n\t\t} ");
    out.write(" \n\t} ");
    out.write(" \n} ");
    // Runs from the navigation page's onLoad, so the IMG elements exist when showDisabledButtons
    // swaps their pictures.
    out.write(" \nfunction initializeNavigationPanel()\n{\n\t");
    out.write(" \n\tm_backBtnImage.src \t\t\t\t= \"");
    // toScript is applied to the modules URL; the language string from c.string is written without
    // it.
    out.print(JSPConduit.toScript(c.getModulesUrl()));
    out.write("/RWiz/images/RWizBack_");
    out.print(c.string("RWiz.Lang"));
    out.write(".gif\";\n\tm_backBtnDisabledImage.src\t\t= \"");
    out.print(JSPConduit.toScript(c.getModulesUrl()));
    out.write("/RWiz/images/RWizBackDis_");
    out.print(c.string("RWiz.Lang"));
    out.write(".gif\";\n\tm_closeBtnImage.src\t\t\t\t= \"");
    out.print(JSPConduit.toScript(c.getModulesUrl()));
    out.write("/RWiz/images/RWizClose_");
    out.print(c.string("RWiz.Lang"));
    out.write(".gif\";\n\tm_closeBtnDisabledImage.src\t\t= \"");
    out.print(JSPConduit.toScript(c.getModulesUrl()));
    out.write("/RWiz/images/RWizCloseDis_");
    out.print(c.string("RWiz.Lang"));
    out.write(".gif\";\n\tm_finishBtnImage.src\t\t\t= \"");
    out.print(JSPConduit.toScript(c.getModulesUrl()));
    out.write("/RWiz/images/RWizFinish_");
    out.print(c.string("RWiz.Lang"));
    out.write(".gif\";\n\tm_finishBtnDisabledImage.src\t= \"");
    out.print(JSPConduit.toScript(c.getModulesUrl()));
    out.write("/RWiz/images/RWizFinishDis_");
    out.print(c.string("RWiz.Lang"));
    out.write(".gif\";\n\tm_nextBtnImage.src\t\t\t\t= \"");
    out.print(JSPConduit.toScript(c.getModulesUrl()));
    out.write("/RWiz/images/RWizNext_");
    out.print(c.string("RWiz.Lang"));
    out.write(".gif\";\n\tm_nextBtnDisabledImage.src\t\t= \"");
    out.print(JSPConduit.toScript(c.getModulesUrl()));
    out.write("/RWiz/images/RWizNextDis_");
    out.print(c.string("RWiz.Lang"));
    out.write(".gif\";\n\n\t\n\t");
    // Sets every flag to disabled, which matches the disabled pictures the HTML renders first, and
    // stores that as the current state.
    out.write(" \n\tshowDisabledButtons();\n\t\n\t\n\t");
    // Reports this frame by name to the parent window once its buttons are set up.
    out.write(" \n\tparent.window.frameLoaded( \"RWiz_NavigationFrame\" );\n} ");
    // Applies a partial update: flags not defined on oData are copied from the current state, and
    // oData itself is modified. Example: current {Back true, Close false, Finish true, Next false}
    // and oData {disableNext true} merge to {true, false, true, true}. A null oData is ignored.
    out.write(" \nfunction modifyNavigation(\n\toData)\t");
    out.write(" \n{\n\t");
    out.write(" \n\tif (null == oData)\n\t{\n\t\t");
    out.write(" \n\t\treturn;\n\t} ");
    out.write(" \n\tif (null != oRWiz_NavData)\n\t{\n\t\t");
    out.write(" \n\t\tif (!(isDefined( oData.disableBack   ))) oData.disableBack   = oRWiz_NavData.disableBack;\n\t\tif (!(isDefined( oData.disableClose  ))) oData.disableClose  = oRWiz_NavData.disableClose;\n\t\tif (!(isDefined( oData.disableFinish ))) oData.disableFinish = oRWiz_NavData.disableFinish;\n\t\tif (!(isDefined( oData.disableNext   ))) oData.disableNext   = oRWiz_NavData.disableNext;\n\t} ");
    out.write(" \n\tupdateNavigation( oData );\n} ");
    out.write(" \nfunction navDataEqual(\n\toData1,\t");
    out.write(" \n\toData2)\t");
    out.write(" \n{\n\t");
    // If either side is null the result is true only when both are null, so the first update
    // against a null state always counts as a change.
    out.write(" \n\tif ((null == oData1) || (null == oData2))\n\t{\n\t\t");
    out.write(" \n\t\treturn( oData1 == oData2 );\n\t} ");
    out.write(" \n\tif ((oData1.disableBack   == oData2.disableBack)   &&\n\t\t(oData1.disableClose  == oData2.disableClose)  &&\n\t\t(oData1.disableFinish == oData2.disableFinish) &&\n\t\t(oData1.disableNext   == oData2.disableNext))\n\t{\n\t\t");
    out.write(" \n\t\treturn( true );\n\t} ");
    out.write(" \n\treturn( false );\n} ");
    out.write(" \nfunction normalizeNavData(\n\toData) ");
    out.write(" \n{\n\tvar\tr;\n\t\n\n\t");
    // A null input becomes a new empty object; otherwise the given object is modified in place and
    // returned.
    out.write(" \n\tif (null == oData)\n\t     r = new Object();\n\telse r = oData;\n\n\t");
    // Any undefined flag defaults to false, meaning that button is enabled.
    out.write(" \t\n\tif (!(isDefined( r.disableBack   ))) r.disableBack   = false;\n\tif (!(isDefined( r.disableClose  ))) r.disableClose  = false;\n\tif (!(isDefined( r.disableFinish ))) r.disableFinish = false;\n\tif (!(isDefined( r.disableNext   ))) r.disableNext   = false;\n\n\t");
    out.write(" \t\n\treturn( r );\n} ");
    out.write(" \nfunction showDisabledButtons()\n{\n\tvar\toData;\n\t\n\n\t");
    out.write(" \t\n\toData               = new Object();\n\toData.disableBack   = true;\n\toData.disableClose  = true;\n\toData.disableFinish = true;\n\toData.disableNext   = true;\n\tupdateNavigation( oData );\n} ");
    out.write(" \nfunction updateNavigation(\n\toData)\t");
    out.write(" \n{\n\t");
    out.write(" \n\twith (getNavigationRWizForm())\n\t{\n\t\tvar\ti;\n\t\tvar\tu;\n\t\t\n\t\t\n\t\t");
    // Skips storing and image swapping when all four flags equal the current state.
    out.write(" \n\t\toData = normalizeNavData( oData );\n\t\tif (navDataEqual( oData, oRWiz_NavData ))\n\t\t{\n\t\t\t");
    out.write(" \n\t\t\treturn;\n\t\t} ");
    // The stored object is the one normalizeNavData returned, so later reads by the handlers see
    // these four flags.
    out.write(" \n\t\toRWiz_NavData = oData;\n\t\t\n\n\t\t");
    // Each flag is inverted because enableDisableButton expects true for enabled.
    out.write(" \n\t\tenableDisableButton( \"RWizPB_Back\",   !oData.disableBack );\n\t\tenableDisableButton( \"RWizPB_Close\",  !oData.disableClose );\n\t\tenableDisableButton( \"RWizPB_Finish\", !oData.disableFinish );\n\t\tenableDisableButton( \"RWizPB_Next\",   !oData.disableNext );\n\t} ");
    out.write(" \n} ");
    out.write(" \n");
        } catch( Throwable t ) {
          out = _jspx_out;
          // Partial script output is discarded so the error page is not mixed with half a script.
          if( out!=null && out.getBufferSize()!=0 ) 
            out.clearBuffer();
          if( pageContext != null ) pageContext.handlePageException(t);
        } finally {
          // Returns the page context to the factory whether or not an error occurred.
          if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
