<%-- Stand-in for the portal framework's object selector footer: the scripts of its buttons. --%>
<SCRIPT language="JavaScript">
<!--
	function simpleIsOSAllowed()
	{
		return true;
	}

	// The stand-in hands the selection over at once, so nothing waits for the selector's return.
	function simpleReturnFromOS()
	{
		return true;
	}

	function OS_select( control, callback, isAllowed, question )
	{
		var name;
		var i;

		if (isAllowed && window[isAllowed] && !window[isAllowed]())
			return;
		name = prompt( question, "" );
		if (name == null || name == "")
			return;
		if (callback && window[callback])
		{
			window[callback]( control, name );
			return;
		}
		for (i = 0; i < document.forms.length; i++)
		{
			if (document.forms[i].elements[control])
				document.forms[i].elements[control].value = name;
		}
	}
//-->
</SCRIPT>
