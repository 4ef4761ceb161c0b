/*
 * Requests single pages by naming them in merge and setting their variables in the query. This
 * checks the banner's header rows and the error block without walking through the wizard.
 */
package rwiz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlTableRow;
import org.junit.jupiter.api.Test;

/** The rules that the wizard's panels rest on, each page read as the framework serves it. */
class WizardRulesTest extends WebappSupport {

    private HtmlPage get(String query) throws Exception {
        // Scripts off, so the assertions see the markup as served.
        client.getOptions().setJavaScriptEnabled(false);
        return client.getPage(url(query));
    }

    private List<HtmlTableRow> headerRows(HtmlPage banner) {
        // The header rows sit in the page's second table.
        return banner.getByXPath("//table[2]//tr");
    }

    @Test
    void bannerRowsAlignTwoRowsApartAndFallBackToUnknown() throws Exception {
        // These variables give two rows. Item 1 has no name, so its Unknown value is shown in
        // angle brackets, and ShowHelp adds the help link.
        HtmlPage two = get("&merge=RWiz.RWizBanner&RWiz_Header_Size=5&RWiz_Header_Item_0=SRV1"
                + "&RWiz_Header_Type_0=(NCP+Server)&RWiz_Header_Unknown_1=gone&RWiz_Banner_ShowHelp=true");
        List<HtmlTableRow> rows = headerRows(two);
        assertEquals(2, rows.size());
        assertEquals("middle", rows.get(0).getAttribute("valign"));
        assertTrue(rows.get(1).asNormalizedText().contains("<gone>"));
        assertTrue(two.asXml().contains("showHelp"));

        HtmlPage pair = get("&merge=RWiz.RWizBanner&RWiz_Header_Size=2&RWiz_Header_Item_0=a&RWiz_Header_Item_1=b");
        // Two named items meet between their rows, the first aligned bottom and the second top.
        assertEquals("bottom", headerRows(pair).get(0).getAttribute("valign"));
        assertEquals("top", headerRows(pair).get(1).getAttribute("valign"));

        HtmlPage one = get("&merge=RWiz.RWizBanner&RWiz_Header_Size=1");
        // A lone row is aligned middle, falls back to "<Unknown>" with nothing set, and has no
        // help link without ShowHelp.
        assertEquals("middle", headerRows(one).get(0).getAttribute("valign"));
        assertTrue(headerRows(one).get(0).asNormalizedText().contains("<Unknown>"));
        assertFalse(one.asXml().contains("showHelp"));
    }

    @Test
    void errorBlockPatchesItsMessageOnlyWhenGivenPatches() throws Exception {
        String error = "&merge=RWiz.RWizard&RWiz.Error.Status=Error&RWiz.Error.ErrorMsgID=RWiz.Error.ServerNotFound";
        // The patch "<b>" appears as text in the message, not as markup, and the form records that
        // an error was displayed.
        HtmlPage patched = get(error + "&RWiz.Error.Patches=1&RWiz.Error.Patch.0=%3Cb%3E");
        assertTrue(patched.asNormalizedText().contains("The directory holds no server named <b>."));
        assertEquals("true", patched.getFormByName("RWiz_MainForm")
                .getInputByName("RWiz_Hidden_HasErrorDisplayed").getValue());
        // With zero patches the {0} placeholder is left in the message.
        assertTrue(get(error + "&RWiz.Error.Patches=0").asNormalizedText()
                .contains("The directory holds no server named {0}."));
        // Only status Error shows the error block.
        assertFalse(get("&merge=RWiz.RWizard&RWiz.Error.Status=Other").asNormalizedText().contains("could not go on"));
    }
}
