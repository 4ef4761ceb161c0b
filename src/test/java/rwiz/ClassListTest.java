/*
 * Renders the class list page from three class variables in the query, with scripts off. It then
 * checks that each class gets a checkbox holding its name and a link, with the * class labelled as
 * all classes in the filter.
 */
package rwiz;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.htmlunit.html.HtmlAnchor;
import org.htmlunit.html.HtmlCheckBoxInput;
import org.htmlunit.html.HtmlPage;
import org.junit.jupiter.api.Test;

class ClassListTest extends WebappSupport {

    @Test
    void listsEachClassGivenWithItsCheckboxAndLink() throws Exception {
        client.getOptions().setJavaScriptEnabled(false);
        // NumClasses bounds the list, so three entries give three checkboxes in the given order;
        // the "+" decodes to a space, hence "NCP Server".
        HtmlPage page = client.getPage(url("&merge=RWiz.RWizClassList&DirXML.ClassList.NumClasses=3"
                + "&DirXML.ClassList.Class.0=*&DirXML.ClassList.Class.1=User&DirXML.ClassList.Class.2=NCP+Server"));
        List<HtmlCheckBoxInput> boxes = page.getByXPath("//input[@type='checkbox']");
        assertEquals(3, boxes.size());
        assertEquals("*", boxes.get(0).getValueAttribute());
        assertEquals("NCP Server", boxes.get(2).getValueAttribute());
        List<HtmlAnchor> links = page.getByXPath("//a[@class='anchorTextClass']");
        assertEquals("All classes in the filter", links.get(0).asNormalizedText());
        assertEquals("User", links.get(1).asNormalizedText());
        assertEquals("NCP Server", links.get(2).asNormalizedText());
    }
}
