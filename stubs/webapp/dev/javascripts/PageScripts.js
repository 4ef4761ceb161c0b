// Stand-in for the portal framework's property book scripts.

// Shows the current page of the book again, posting what its form holds.
function showCurrentPage()
{
	var i;

	for (i = 0; i < document.forms.length; i++)
	{
		if (document.forms[i].elements['PBook.Action'])
		{
			document.forms[i].elements['PBook.Action'].value = '';
			document.forms[i].submit();
			return;
		}
	}
}
