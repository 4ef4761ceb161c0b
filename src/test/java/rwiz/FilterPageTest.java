/*
 * Checks the filter page of a filter book launched for an object named by cn and ou under o=acme.
 * It covers the title, the stored filter's classes and attributes, and the local login box shown
 * for servers only. It also covers collapsing a class, setting a filter by script, copying another
 * object's filter, and writing the page back with Apply and OK. The book's window is kept so that
 * current() reads whatever page the window holds after a script or button reloads it.
 */
package rwiz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.htmlunit.html.HtmlAnchor;
import org.htmlunit.html.HtmlCheckBoxInput;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.junit.jupiter.api.Test;

class FilterPageTest extends WebappSupport {

    private org.htmlunit.WebWindow window;

    private HtmlPage book(String cn, String ou) throws Exception {
        // cn and ou go in unescaped, so they must be plain names; only the equals signs and commas
        // are escaped here.
        HtmlPage page = client.getPage(launch("RWiz.FilterBook") + "&eDir$target=cn%3D" + cn + "%2Cou%3D" + ou + "%2Co%3Dacme");
        client.waitForBackgroundJavaScript(3000);
        window = page.getEnclosingWindow();
        return page;
    }

    private HtmlPage current() {
        client.waitForBackgroundJavaScript(3000);
        return (HtmlPage) window.getEnclosedPage();
    }

    private static String classes(HtmlPage page) {
        StringBuilder b = new StringBuilder();
        for (HtmlElement div : page.<HtmlElement>getByXPath("//form[@name='FilterForm']//div[@class='task1a']")) {
            b.append(div.asNormalizedText().trim()).append('|');
        }
        return b.toString();
    }

    private static HtmlCheckBoxInput localLogin(HtmlPage page) {
        // Gives null when the page has no local login box, as on driver objects.
        return page.getFirstByXPath("//input[@name='DirXML.EnableLocalLogin']");
    }

    @Test
    void showsServerFilterCollapsibleClassesAndLocalLogin() throws Exception {
        HtmlPage page = book("SRV1", "servers");
        assertEquals("Server Filter", page.getTitleText());
        assertTrue(page.asNormalizedText().contains("filtered replicas on this server hold"));
        // SRV1's filter holds User with cn and sn, and Group with all attributes.
        assertEquals("User|cn|sn|Group|All attributes|", classes(page));
        assertTrue(localLogin(page).isChecked());

        // The first class's show/hide link hides attrDivId0 and swaps imageId0 to the plus icon;
        // these ids count classes from 0.
        page.<HtmlAnchor>getFirstByXPath("//a[contains(@href, 'showHideAttributes')]").click();
        assertEquals("display: none;", page.getElementById("attrDivId0").getAttribute("style").trim());
        assertTrue(page.getElementById("imageId0").getAttribute("src").endsWith("RWizPlus.gif"));
    }

    @Test
    void titlesAndLocalLoginFollowTheObjectType() throws Exception {
        HtmlPage empty = book("SRV2", "servers");
        assertNotNull(empty.getElementById("EmptyFilterDivId"));
        // SRV2 holds no filter, shown by the empty-filter block, and its local login starts
        // unchecked.
        assertFalse(localLogin(empty).isChecked());

        HtmlPage publisher = book("Publisher", "drivers");
        assertEquals("Publisher Filter", publisher.getTitleText());
        assertEquals("User|mail|givenName|sn|", classes(publisher));
        // Driver pages leave the local login box out.
        assertNull(localLogin(publisher));

        HtmlPage subscriber = book("Subscriber", "drivers");
        assertEquals("Subscriber Filter", subscriber.getTitleText());
        assertEquals("Group|member|User|All attributes|", classes(subscriber));
    }

    @Test
    void newFilterShowsTheFilterGiven() throws Exception {
        HtmlPage page = book("SRV2", "servers");
        // The arguments are the class count and the encoded filter. Each name is written as its
        // length, a dot and the name, and a class is followed by its attribute count. "1.*" as a
        // class means all classes and as an attribute means all attributes, so User's two entries,
        // mail and "*", show as mail and All attributes.
        page.executeJavaScript("newFilter( 2, '1.*.1.11.description.4.User.2.4.mail.1.*.' )");
        assertEquals("All classes in the filter|description|User|mail|All attributes|", classes(current()));
    }

    @Test
    void copyFilterFromAnotherObject() throws Exception {
        HtmlPage waiting = book("SRV2", "servers");
        // Submission is replaced by a no-op so that the page stays in its waiting state, with the
        // action panel hidden and the first activity panel shown.
        waiting.executeJavaScript("document.RWiz_TaskForm.submit = function() {}; handleCopyFilter( 'DummyOS', 'SRV3' )");
        assertEquals("display: none;", waiting.getElementById("ActionPanel").getAttribute("style").trim());
        assertTrue(waiting.getElementById("ActivityPanel_0").isDisplayed());

        HtmlPage page = book("SRV2", "servers");
        // The object selector asks through a prompt. Answering SRV3 copies that server's filter,
        // NCP Server with networkAddress, onto the page with no alert.
        client.setPromptHandler((p, message, value) -> "SRV3");
        page.<HtmlAnchor>getFirstByXPath("//a[contains(@href, 'OS_select')]").click();
        assertEquals("NCP Server|networkAddress|", classes(current()));
        assertTrue(alerts.isEmpty(), alerts.toString());
    }

    @Test
    void failedCopyGivesMessageAndKeepsFilter() throws Exception {
        HtmlPage page = book("SRV1", "servers");
        for (String source : new String[] {"NOSUCH", "Subscriber2"}) {
            // The handler is replaced before each click. NOSUCH is not in the directory, and
            // Subscriber2 exists but has no filter, so each copy fails with its own alert.
            client.setPromptHandler((p, message, value) -> source);
            page.<HtmlAnchor>getFirstByXPath("//a[contains(@href, 'OS_select')]").click();
            client.waitForBackgroundJavaScript(3000);
        }
        assertEquals(List.of("The directory holds no object named NOSUCH: the filter was not copied.",
                "The object Subscriber2 has no filter: the filter was not copied."), alerts);
        assertEquals("User|cn|sn|Group|All attributes|", classes(current()));
        // After a failure the page leaves its waiting state: the action panel is shown again and
        // the activity panel is hidden.
        assertEquals("", page.getElementById("ActionPanel").getAttribute("style"));
        assertEquals("display: none;", page.getElementById("ActivityPanel_0").getAttribute("style").trim());
    }

    @Test
    void applyAndOkWriteTheFilterAndLocalLogin() throws Exception {
        // SRV4 is the object this test writes to.
        HtmlPage page = book("SRV4", "servers");
        page.executeJavaScript("newFilter( 1, '4.User.1.4.mail.' )");
        page = current();
        localLogin(page).setChecked(false);
        // Apply stores the filter and the local login setting, as reopening the book below shows.
        page.getElementByName("PBook_Apply").click();
        page = current();
        assertEquals("User|mail|", classes(page));

        page = book("SRV4", "servers");
        assertEquals("User|mail|", classes(page));
        assertFalse(localLogin(page).isChecked());

        localLogin(page).setChecked(true);
        // Zero classes and an empty string set an empty filter.
        page.executeJavaScript("newFilter( 0, '' )");
        // OK stores the filter as well and ends the task; a fresh book then shows the empty-filter
        // block with local login checked.
        current().getElementByName("PBook_OK").click();
        page = current();
        assertTrue(page.asNormalizedText().contains("The task has ended."));
        page = book("SRV4", "servers");
        assertNotNull(page.getElementById("EmptyFilterDivId"));
        assertTrue(localLogin(page).isChecked());
    }
}
