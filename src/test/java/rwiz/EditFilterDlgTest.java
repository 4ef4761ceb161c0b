/*
 * Drives the filter edit dialog in a scripted browser. A filter book is opened for a directory
 * object, a class link on its filter page opens the EditFilterDlg window, and the helpers reach
 * into that window's named frames for the class list, attribute list, title and buttons. Each
 * helper first waits up to three seconds for background scripts, because clicks here start script
 * work in the dialog and on the page. The filter page is read through the book window each time
 * rather than through a saved page.
 */
package rwiz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.htmlunit.WebWindow;
import org.htmlunit.html.HtmlAnchor;
import org.htmlunit.html.HtmlCheckBoxInput;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.junit.jupiter.api.Test;

class EditFilterDlgTest extends WebappSupport {

    private WebWindow book;

    private HtmlPage page() {
        client.waitForBackgroundJavaScript(3000);
        // Read from the window on every call, so a page loaded into it since the book opened is
        // the one checked.
        return (HtmlPage) book.getEnclosedPage();
    }

    private void openBook(String dn) throws Exception {
        // Only "=" and "," are escaped, which is enough for the plain names used here:
        // "cn=SRV1,ou=servers,o=acme" becomes "cn%3DSRV1%2Cou%3Dservers%2Co%3Dacme".
        HtmlPage page = client.getPage(launch("RWiz.FilterBook") + "&eDir$target=" + dn.replace("=", "%3D").replace(",", "%2C"));
        book = page.getEnclosingWindow();
    }

    /** Clicks a class of the filter page, or the empty-filter link. */
    private void edit(String label) throws Exception {
        // getFirstByXPath gives null when no editFilter link has that normalised text, so a wrong
        // label fails here with a NullPointerException.
        page().<HtmlAnchor>getFirstByXPath("//a[starts-with(@href, 'javascript:editFilter') and normalize-space(.)='" + label + "']").click();
        client.waitForBackgroundJavaScript(3000);
    }

    private WebWindow dialog() {
        // After OK or Cancel no window holds this name, which the tests check over the top-level
        // windows instead of calling this.
        return client.getWebWindowByName("EditFilterDlg");
    }

    private HtmlPage frame(String name) {
        client.waitForBackgroundJavaScript(3000);
        // The dialog is a frameset, and each named frame holds one part of it; the wait comes
        // first so that a frame reloaded by the last click is read once that work is done.
        return (HtmlPage) ((HtmlPage) dialog().getEnclosedPage()).getFrameByName(name).getEnclosedPage();
    }

    private HtmlCheckBoxInput classBox(String name) {
        // Ids are the prefix plus the class name as shown, with spaces kept, for example
        // "CheckboxID_NCP Server".
        return (HtmlCheckBoxInput) frame("ClassListFrame").getElementById("CheckboxID_" + name);
    }

    private void select(String className) throws Exception {
        // Clicking a class's link makes it the class whose attributes the attribute frame lists.
        // Putting the class in the filter is done by its checkbox, as the tests do before
        // selecting a new class.
        frame("ClassListFrame").<HtmlAnchor>getFirstByXPath("//div[@id='" + className + "']/a").click();
        client.waitForBackgroundJavaScript(3000);
    }

    private HtmlCheckBoxInput attribute(String name) {
        return (HtmlCheckBoxInput) frame("AttributeListFrame").getElementById("AttributeID_" + name);
    }

    private List<String> attributes(boolean checked) {
        // With checked false every listed attribute is returned, and with true only the checked
        // ones, both in page order; equal results mean everything is checked.
        return frame("AttributeListFrame").<HtmlCheckBoxInput>getByXPath("//input[@name='AttributeCheckbox']").stream()
                .filter(b -> !checked || b.isChecked()).map(HtmlCheckBoxInput::getValueAttribute).collect(Collectors.toList());
    }

    private boolean selectAll() {
        // The select-all box is not an AttributeCheckbox input, so attributes never includes it.
        return ((HtmlCheckBoxInput) frame("AttributeListFrame").getElementById("SelectAllAttributes")).isChecked();
    }

    private String hint() {
        return frame("EditFilterDlgTitleFrame").getElementById("AttributeHint").asNormalizedText();
    }

    private void button(String image) throws Exception {
        frame("EditFilterDlgButtonFrame").<HtmlAnchor>getFirstByXPath("//a[img[contains(@src, '" + image + "')]]").click();
        client.waitForBackgroundJavaScript(3000);
    }

    private String filter() {
        StringBuilder b = new StringBuilder();
        for (HtmlElement div : page().<HtmlElement>getByXPath("//form[@name='FilterForm']//div[@class='task1a']")) {
            // Each class and each of its attributes is its own task1a div, and each is followed by
            // "|". SRV1's filter therefore reads "User|cn|sn|Group|All attributes|".
            b.append(div.asNormalizedText().trim()).append('|');
        }
        return b.toString();
    }

    @Test
    void opensWithTheSchemasClassesAndTheClickedClassesAttributes() throws Exception {
        openBook("cn=SRV1,ou=servers,o=acme");
        edit("User");
        List<String> classes = frame("ClassListFrame").<HtmlCheckBoxInput>getByXPath("//input[@type='checkbox']")
                .stream().map(HtmlCheckBoxInput::getValueAttribute).collect(Collectors.toList());
        // Every schema class is listed, not only the filter's, in case-insensitive order with "*"
        // first.
        assertEquals(List.of("*", "DirXML-Publisher", "DirXML-Subscriber", "Group", "NCP Server", "organization",
                "organizationalPerson", "organizationalUnit", "person", "top", "User"), classes);
        // User and Group are in SRV1's filter and start checked; other classes start unchecked.
        assertTrue(classBox("User").isChecked());
        assertTrue(classBox("Group").isChecked());
        assertFalse(classBox("NCP Server").isChecked());
        // The clicked class is marked by its background colour.
        assertEquals("lightslategray", frame("ClassListFrame").getElementById("User").getStyleElement("background-color").getValue());
        assertEquals(List.of("cn", "description", "givenName", "l", "mail", "objectClass", "sn", "telephoneNumber", "title"),
                attributes(false));
        // Only cn and sn, which the filter keeps for User, start checked, so select-all stays off.
        assertEquals(List.of("cn", "sn"), attributes(true));
        assertFalse(selectAll());
        assertEquals("Check the attributes of User that the filter holds:", hint());
        // The reading-attributes activity box is hidden once the attributes have loaded.
        assertFalse(frame("EditFilterDlgTitleFrame").getElementById("ReadAttributesActivityBox")
                .getAttribute("style").contains("visible"));
    }

    @Test
    void okHandsTheEditedFilterToThePageAndCloses() throws Exception {
        openBook("cn=SRV1,ou=servers,o=acme");
        edit("User");
        attribute("sn").setChecked(false);
        attribute("mail").setChecked(true);
        // Switching to Group keeps the edits made to User. Group holds all attributes in this
        // filter, so select-all and every attribute come up checked.
        select("Group");
        assertTrue(selectAll());
        assertEquals(attributes(false), attributes(true));
        // A class enters the filter by its checkbox; selecting it afterwards shows its attributes
        // to pick from.
        classBox("NCP Server").setChecked(true);
        select("NCP Server");
        attribute("networkAddress").setChecked(true);
        button("RWizOk");
        assertTrue(client.getTopLevelWindows().stream().noneMatch(w -> "EditFilterDlg".equals(w.getName())));
        // User now holds cn and mail with sn dropped, Group is unchanged, and NCP Server is added
        // last with networkAddress.
        assertEquals("User|cn|mail|Group|All attributes|NCP Server|networkAddress|", filter());
    }

    @Test
    void cancelClosesAndLeavesTheFilter() throws Exception {
        openBook("cn=SRV1,ou=servers,o=acme");
        edit("Group");
        classBox("Group").setChecked(false);
        button("RWizCancel");
        assertTrue(client.getTopLevelWindows().stream().noneMatch(w -> "EditFilterDlg".equals(w.getName())));
        // Unchecking Group before Cancel is discarded, so the filter is unchanged.
        assertEquals("User|cn|sn|Group|All attributes|", filter());
    }

    @Test
    void emptyFilterIsEditedTheSameWay() throws Exception {
        openBook("cn=SRV2,ou=servers,o=acme");
        // With an empty filter no class is clicked, so the attribute frame lists nothing until a
        // class is selected.
        edit("The filter is empty. Click here to edit it.");
        assertEquals(List.of(), attributes(false));
        classBox("Group").setChecked(true);
        select("Group");
        attribute("member").setChecked(true);
        button("RWizOk");
        assertEquals("Group|member|", filter());
    }

    @Test
    void badlyFormedFilterAlerts() throws Exception {
        openBook("cn=SRV2,ou=servers,o=acme");
        // In "4.User.x" an x stands where User's attribute count belongs, so opening the dialog on
        // this filter raises the alert.
        page().executeJavaScript("newFilter( 1, '4.User.x' )");
        edit("User");
        assertEquals(List.of("The filter is not formed correctly."), alerts);
    }

    @Test
    void translatedTextsWithQuotesKeepTheDialogsScripts() throws Exception {
        client.addRequestHeader("Accept-Language", "fr");
        openBook("cn=SRV2,ou=servers,o=acme");
        page().executeJavaScript("newFilter( 1, '4.User.x' )");
        edit("User");
        // The French texts carry an apostrophe and double quotes, yet the alert and the hint both
        // appear, so the dialog's scripts still run.
        assertEquals(List.of("Le filtre n'est pas bien formé."), alerts);
        assertEquals("Cochez les attributs de \"User\" que le filtre contient :", hint());
    }

    @Test
    void helpFollowsTheFiltersType() throws Exception {
        openBook("cn=SRV1,ou=servers,o=acme");
        edit("User");
        frame("EditFilterDlgTitleFrame").<HtmlAnchor>getFirstByXPath("//a[contains(@href, 'showHelp')]").click();
        // A server's filter opens edit_server_filter, while a driver object's filter opens
        // edit_filter below.
        assertTrue(client.getWebWindowByName("RWizHelp").getEnclosedPage().getUrl().toString().endsWith("/en/edit_server_filter.html"));
        // Cancel closes this dialog so that the next book opens its own.
        button("RWizCancel");
        openBook("cn=Publisher,ou=drivers,o=acme");
        edit("User");
        frame("EditFilterDlgTitleFrame").<HtmlAnchor>getFirstByXPath("//a[contains(@href, 'showHelp')]").click();
        assertTrue(client.getWebWindowByName("RWizHelp").getEnclosedPage().getUrl().toString().endsWith("/en/edit_filter.html"));
    }

    @Test
    void removingAClassAndSelectAllShapeTheFilter() throws Exception {
        openBook("cn=Publisher,ou=drivers,o=acme");
        edit("User");
        // Unchecking User drops it from the filter, and Group is added in its place.
        classBox("User").setChecked(false);
        classBox("Group").setChecked(true);
        select("Group");
        ((HtmlCheckBoxInput) frame("AttributeListFrame").getElementById("SelectAllAttributes")).click();
        assertEquals(attributes(false), attributes(true));
        attribute("cn").click();
        // Unchecking one attribute clears select-all. Clicking select-all again checks every
        // attribute, which the filter records as All attributes.
        assertFalse(selectAll());
        ((HtmlCheckBoxInput) frame("AttributeListFrame").getElementById("SelectAllAttributes")).click();
        button("RWizOk");
        assertEquals("Group|All attributes|", filter());
    }

    @Test
    void allClassesListsTheAttributesOfEveryClass() throws Exception {
        openBook("cn=Subscriber,ou=drivers,o=acme");
        edit("User");
        // The show-all link lists the attributes of every class. User holds all attributes in the
        // Subscriber's filter, so all come up checked, and the link is gone afterwards.
        frame("AttributeListFrame").<HtmlAnchor>getFirstByXPath("//a[contains(@onclick, 'handleClickOnShowAll')]").click();
        List<String> all = attributes(false);
        assertTrue(all.containsAll(List.of("cn", "member", "networkAddress", "o", "ou", "mail")), all.toString());
        assertEquals(all, attributes(true));
        assertEquals("Attributes of all classes, for User:", hint());
        assertNull(frame("AttributeListFrame").getFirstByXPath("//a[contains(@onclick, 'handleClickOnShowAll')]"));

        // Selecting "*" lists the same full set, with the hint worded for all classes.
        select("*");
        assertEquals(all, attributes(false));
        assertEquals("Check the attributes that the filter holds for all classes:", hint());
    }

    @Test
    void anAttributeTheClassLacksListsEveryClassesAttributes() throws Exception {
        openBook("cn=SRV2,ou=servers,o=acme");
        // "5.Group.1.4.mail." gives Group the single attribute mail, which is not on Group's own
        // list, so the dialog opens on every class's attributes to show mail checked.
        page().executeJavaScript("newFilter( 1, '5.Group.1.4.mail.' )");
        edit("Group");
        assertTrue(attributes(false).contains("networkAddress"));
        assertEquals(List.of("mail"), attributes(true));
        assertEquals("Attributes of all classes, for Group:", hint());
    }
}
