<%-- Stand-in for the portal framework's property book fields: the task and the button pressed. --%><%@
    page import="com.novell.webaccess.common.JSPConduit" %><%
    JSPConduit c = JSPConduit.getJSPConduit(request);
%><INPUT type="hidden" name="taskId" value="<%= JSPConduit.toHTML(c.var("taskId")) %>" />
<INPUT type="hidden" name="PBook.Action" value="" />
