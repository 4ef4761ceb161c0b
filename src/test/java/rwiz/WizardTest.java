/*
 * Walks the replica wizard in a scripted browser. @BeforeEach launches it, and the helpers read
 * its banner, content and navigation frames, press navigation links and fill in the server name. A
 * press may go to the server, where RWizTasks.navigate picks the next panel, so every press is
 * followed by a wait for the frames to settle. Button images show state and language by file name,
 * for example RWizFinishDis_en.gif for a disabled Finish in English.
 */
package rwiz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.htmlunit.WebWindow;
import org.htmlunit.html.HtmlAnchor;
import org.htmlunit.html.HtmlImage;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WizardTest extends WebappSupport {

    private HtmlPage top;

    @BeforeEach
    void open() throws Exception {
        top = client.getPage(launch("RWiz.ReplicaWizard"));
        settle();
    }

    private void settle() {
        client.waitForBackgroundJavaScript(3000);
    }

    private HtmlPage frame(String name) {
        return (HtmlPage) top.getFrameByName(name).getEnclosedPage();
    }

    private void press(String button) throws Exception {
        HtmlPage navigation = frame("RWiz_NavigationFrame");
        // Buttons are links whose href names the button, such as RWizPB_Next.
        navigation.<HtmlAnchor>getFirstByXPath("//a[contains(@href, '" + button + "')]").click();
        settle();
    }

    private void enterServer(String name) {
        // On the server panel the content frame's first form holds the ServerName field.
        frame("RWiz_ContentFrame").getForms().get(0).<HtmlInput>getInputByName("ServerName").setValue(name);
    }

    private String buttonImage(String button) {
        return frame("RWiz_NavigationFrame").<HtmlImage>getFirstByXPath("//img[@name='" + button + "']").getSrc();
    }

    @Test
    void showsBannerServerPanelAndNavigation() {
        // The hidden panel ID names the panel on show, and RWiz.RWizard is the server panel.
        assertEquals("RWiz.RWizard", frame("RWiz_ContentFrame").getFormByName("RWiz_MainForm")
                .getInputByName("RWiz_Hidden_PanelID").getValue());
        assertTrue(frame("RWiz_ContentFrame").asNormalizedText().contains("Server name:"));
        String banner = frame("RWiz_BannerFrame").asNormalizedText();
        assertTrue(banner.contains("Create Filtered Replica"), banner);
        assertTrue(banner.contains("Welcome to the Filtered Replica Wizard"), banner);
        assertTrue(buttonImage("RWizPB_Next").endsWith("RWizNext_en.gif"));
        assertTrue(buttonImage("RWizPB_Finish").endsWith("RWizFinishDis_en.gif"));
        assertTrue(frame("RWiz_ContentFrame").<HtmlImage>getFirstByXPath("//img[@name='OS_ServerName']") != null);
    }

    @Test
    void nextWithoutServerNameAlertsAndStays() throws Exception {
        // With no name typed a script alerts, and the server panel stays.
        press("RWizPB_Next");
        assertEquals(List.of("Enter the name of a server."), alerts);
        assertTrue(frame("RWiz_ContentFrame").asNormalizedText().contains("Server name:"));
    }

    @Test
    void translatedAlertWithALineBreakIsShown() throws Exception {
        client.addRequestHeader("Accept-Language", "fr");
        // open runs again because @BeforeEach loaded the wizard before the header was added; the
        // French message keeps its line break in the alert.
        open();
        press("RWizPB_Next");
        assertEquals(List.of("Le nom du serveur est vide.\nEntrez le nom d'un serveur."), alerts);
    }

    @Test
    void nextWithUnknownServerShowsErrorAndKeepsName() throws Exception {
        enterServer("NOSUCH");
        press("RWizPB_Next");
        HtmlPage content = frame("RWiz_ContentFrame");
        // The error block fills the typed name into the message, and the field keeps it.
        assertTrue(content.asNormalizedText().contains("The directory holds no server named NOSUCH."), content.asNormalizedText());
        assertEquals("NOSUCH", content.getFormByName("RWiz_MainForm").getInputByName("ServerName").getValue());
    }

    @Test
    void nextWithServerShowsPartitionScopeAndBackKeepsName() throws Exception {
        enterServer("SRV1");
        press("RWizPB_Next");
        assertEquals("RWiz.RWizPartitionScope", frame("RWiz_ContentFrame").getFormByName("RWiz_MainForm")
                .getInputByName("RWiz_Hidden_PanelID").getValue());
        String banner = frame("RWiz_BannerFrame").asNormalizedText();
        // After Next the banner shows the server's full name and its class.
        assertTrue(banner.matches("(?s).*cn=SRV1,ou=servers,o=acme\\s+\\(NCP Server\\).*"), banner);
        // Finish stays disabled on this panel too, while Back becomes enabled.
        assertTrue(buttonImage("RWizPB_Finish").endsWith("RWizFinishDis_en.gif"));
        assertTrue(buttonImage("RWizPB_Back").endsWith("RWizBack_en.gif"));

        press("RWizPB_Back");
        // Back returns to the server panel with the name typed before.
        assertEquals("SRV1", frame("RWiz_ContentFrame").getFormByName("RWiz_MainForm")
                .getInputByName("ServerName").getValue());
    }

    @Test
    void definePartitionScopeLaunchesReplicaViewForServer() throws Exception {
        enterServer("SRV1");
        press("RWizPB_Next");
        // The define-scope link opens a separate window listing the server's replicas.
        frame("RWiz_ContentFrame").<HtmlAnchor>getFirstByXPath("//a[contains(@href, 'handlePartitionScopePB')]").click();
        settle();
        WebWindow view = client.getWebWindowByName("RWiz.RWizReplicaView");
        String text = ((HtmlPage) view.getEnclosedPage()).asNormalizedText();
        assertTrue(text.contains("Replicas of the server cn=SRV1,ou=servers,o=acme"), text);
    }

    @Test
    void closeEndsTheTask() throws Exception {
        // The form's action carries the task's query and is saved so the task can be requested
        // again after it ends.
        String task = frame("RWiz_ContentFrame").getFormByName("RWiz_MainForm").getActionAttribute();
        enterServer("SRV1");
        press("RWizPB_Next");
        press("RWizPB_Close");
        HtmlPage ended = (HtmlPage) client.getCurrentWindow().getTopWindow().getEnclosedPage();
        assertTrue(ended.asNormalizedText().contains("The task has ended."));
        client.getOptions().setJavaScriptEnabled(false);
        // Keeps the query from the first "&" onward and adds merge. The field comes back empty, so
        // the name entered before Close is no longer held.
        HtmlPage again = client.getPage(url(task.substring(task.indexOf('&')) + "&merge=RWiz.RWizPartitionScope"));
        assertEquals("", again.getFormByName("RWiz_MainForm").getInputByName("ServerName").getValue());
    }

    @Test
    void helpOpensTheCurrentPanelsHelpPage() throws Exception {
        frame("RWiz_BannerFrame").<HtmlAnchor>getFirstByXPath("//a[contains(@href, 'showHelp')]").click();
        settle();
        assertTrue(client.getWebWindowByName("RWizHelp").getEnclosedPage().getUrl().toString()
                .endsWith("/RWiz/help/en/filtered_replica_wiz.html"));
        enterServer("SRV1");
        press("RWizPB_Next");
        frame("RWiz_BannerFrame").<HtmlAnchor>getFirstByXPath("//a[contains(@href, 'showHelp')]").click();
        settle();
        // The help page follows the panel on show.
        assertTrue(client.getWebWindowByName("RWizHelp").getEnclosedPage().getUrl().toString()
                .endsWith("/RWiz/help/en/partition_scope.html"));
    }

    @Test
    void objectSelectorFillsServerName() throws Exception {
        // The selector reads its answer from a prompt, and the answer lands in the ServerName
        // field.
        client.setPromptHandler((page, message, defaultValue) -> "SRV2");
        frame("RWiz_ContentFrame").<HtmlAnchor>getFirstByXPath("//a[contains(@href, 'OS_select')]").click();
        assertEquals("SRV2", frame("RWiz_ContentFrame").getFormByName("RWiz_MainForm")
                .getInputByName("ServerName").getValue());
    }

    @Test
    void launchedForAServerShowsIt() throws Exception {
        // Launching for a server object fills the field with that object's full name.
        top = client.getPage(launch("RWiz.ReplicaWizard") + "&eDir$target=cn%3DSRV3%2Cou%3Dservers%2Co%3Dacme");
        settle();
        assertEquals("cn=SRV3,ou=servers,o=acme", frame("RWiz_ContentFrame").getFormByName("RWiz_MainForm")
                .getInputByName("ServerName").getValue());
    }
}
