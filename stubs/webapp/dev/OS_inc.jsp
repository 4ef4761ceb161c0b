<%-- Stand-in for the portal framework's object selector button, driven by the OS.* variables: it
     asks for an object name and hands it to OS.CallBack(OS.Control, name) (see OSFooter_inc.jsp). --%><%@
    page import="com.novell.webaccess.common.JSPConduit" %><%
    JSPConduit c = JSPConduit.getJSPConduit(request);
    c.stringTable("DevResources");
    String icon = c.def("OS.IconName") && c.var("OS.IconName").length() > 0 ? c.var("OS.IconName") : "dev/images/browse.gif";
    String alt = c.var("OS.AltText").length() > 0 ? c.var("OS.AltText") : c.string("OS.Browse");
    String call = "OS_select('" + JSPConduit.toScript(c.var("OS.Control")) + "','" + JSPConduit.toScript(c.var("OS.CallBack"))
            + "','" + JSPConduit.toScript(c.var("OS.IsOSAllowed")) + "','"
            + JSPConduit.toScript(JSPConduit.formatMessage(c.string("OS.Prompt"), new String[] {c.var("OS.TypeFilter")})) + "')";
%><A href="javascript:<%= JSPConduit.toHTML(call) %>"><IMG name="OS_<%= JSPConduit.toHTML(c.var("OS.Control")) %>" border="0"
    src="<%= JSPConduit.toHTML(c.getModulesUrl() + "/" + icon) %>" alt="<%= JSPConduit.toHTML(alt) %>" title="<%= JSPConduit.toHTML(alt) %>"/></A>
