<%-- Stand-in for the portal framework's blank page (fw.Empty). --%>
<HTML><HEAD><TITLE></TITLE></HEAD><BODY></BODY></HTML>
