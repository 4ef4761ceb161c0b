<%-- Stand-in for the portal framework's property book message line with its OK and Apply buttons:
     each sets PBook.Action and posts the page's form, when the page's isPageValid() allows it.
     The message is the variable PBook.Message, shown once. --%><%@
    page import="com.novell.webaccess.common.JSPConduit" %><%
    JSPConduit c = JSPConduit.getJSPConduit(request);
    c.stringTable("DevResources");
%><DIV class="messagebar">
	<SPAN id="PBookMessage" class="errorlink2"><%= JSPConduit.toHTML(c.var("PBook.Message")) %></SPAN>
	<INPUT type="button" name="PBook_OK" value="<%= c.string("Messagebar.OK") %>" onClick="PBook_submit( this.form, 'OK' )" />
	<INPUT type="button" name="PBook_Apply" value="<%= c.string("Messagebar.Apply") %>" onClick="PBook_submit( this.form, 'Apply' )" />
</DIV>
<SCRIPT language="JavaScript">
	function PBook_submit( form, action )
	{
		if (window.isPageValid && !isPageValid())
			return;
		form.elements['PBook.Action'].value = action;
		form.submit();
	}
</SCRIPT><% c.set("PBook.Message", ""); %>
