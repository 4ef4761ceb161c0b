<%-- Stand-in for another module's task base.partition.ReplicaTable: a plain page naming the server
     it was launched for (eDir$target). --%><%@ page contentType="text/html;charset=utf-8"
    import="com.novell.webaccess.common.JSPConduit" %><%
    JSPConduit c = JSPConduit.getJSPConduit(request);
    c.stringTable("BaseResources");
%><HTML>
<HEAD><TITLE><%= c.string("ReplicaTable.Title") %></TITLE></HEAD>
<BODY>
<H3><%= c.string("ReplicaTable.Title") %></H3>
<P id="ReplicaTableServer"><%= JSPConduit.toHTML(JSPConduit.formatMessage(c.string("ReplicaTable.Server"), new String[] {c.var("eDir$target")})) %></P>
</BODY>
</HTML>
