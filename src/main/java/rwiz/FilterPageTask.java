/*
 * Moves the filter page's state between the directory and the conduit. load runs at launch and
 * fills DirXML.* from the object named by eDir$target. post takes the page's hidden fields on each
 * submit and, on OK or Apply, writes filterData, plus localLoginEnabled for a server. copy serves
 * the hidden frame with another object's filter. Each method splits or joins the stored filter at
 * its first DELIMITER.
 */
package rwiz;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchResult;
import javax.servlet.http.HttpServletRequest;

import com.novell.webaccess.common.JSPConduit;

/**
 * The filter page's data: the object's type, filter and local-login setting read from the
 * directory, the filter that the page posts back, its save on OK and Apply, and the copy of
 * another object's filter for the hidden RPC frame.
 *
 * The directory keeps a filter in the attribute filterData as its class count, the delimiter,
 * then the length-prefixed classes and attributes that the page reads from DirXML.Filter.Data.
 */
final class FilterPageTask {

    /**
     * Shared with EditFilterDlgTask.filterAttributes, which reads the same length-prefixed format.
     */
    static final String DELIMITER = ".";

    private FilterPageTask() {
    }

    /** On the launch of the page: the object named by eDir$target. */
    static void load(JSPConduit c) throws NamingException {
        String name = c.var("eDir$target");
        SearchResult object = Directory.lookup(name, null);
        if (object == null) {
            c.set("PBook.Message", JSPConduit.formatMessage(c.string("RWiz.FilterPage.Error.NotFound"), new String[] {name}));
            return;
        }
        Attributes attributes = object.getAttributes();
        c.set("DirXML.Object.DN", object.getNameInNamespace());
        Attribute classes = attributes.get("objectClass");
        // Every value except "top" is written to DirXML.Object.Type in turn, so the last such
        // value in the attribute's order is the one kept.
        for (int i = 0; i < classes.size(); i++) {
            if (!"top".equalsIgnoreCase(String.valueOf(classes.get(i)))) c.set("DirXML.Object.Type", String.valueOf(classes.get(i)));
        }
        String filter = Directory.value(attributes, "filterData");
        if (filter != null) {
            // Splits at the first delimiter: "2.2.cn.4.mail." gives NumClasses "2" and Data
            // "2.cn.4.mail.".
            int end = filter.indexOf(DELIMITER);
            c.set("DirXML.Filter.NumClasses", filter.substring(0, end));
            c.set("DirXML.Filter.Data", filter.substring(end + DELIMITER.length()));
        }
        // An absent attribute, or any value other than TRUE in any letter case, gives "false".
        c.set("DirXML.EnableLocalLogin", "TRUE".equalsIgnoreCase(Directory.value(attributes, "localLoginEnabled")) ? "true" : "false");
    }

    /** The page posts its filter as DirXML_Hidden_Filter_* and reads it as DirXML.Filter.*. */
    static void post(JSPConduit c, HttpServletRequest request) {
        c.set("DirXML.Filter.Data", c.var("DirXML_Hidden_Filter_Data"));
        c.set("DirXML.Filter.NumClasses", c.var("DirXML_Hidden_Filter_NumClasses"));
        // Only an object whose type equals the NCPServer class constant has its local-login
        // setting taken from the post and written.
        boolean server = c.var("DirXML.Object.Type").equals(c.var("RWiz.Constants.Class.NCPServer"));
        if (server) {
            // an unchecked box posts nothing
            c.set("DirXML.EnableLocalLogin", "true".equals(request.getParameter("DirXML.EnableLocalLogin")) ? "true" : "false");
        }
        String action = request.getParameter("PBook.Action");
        // Any other action keeps the posted filter in the conduit without writing to the
        // directory.
        if (!"OK".equals(action) && !"Apply".equals(action)) return;
        BasicAttribute filter = new BasicAttribute("filterData");
        // A value is added only when c.gt holds for the count against "0". A replace with an
        // attribute that has no values removes filterData, so an empty filter is saved as none.
        if (c.gt(c.var("DirXML.Filter.NumClasses"), "0")) {
            // Example: count "2" and data "2.cn.4.mail." are stored as "2.2.cn.4.mail.".
            filter.add(c.var("DirXML.Filter.NumClasses") + DELIMITER + c.var("DirXML.Filter.Data"));
        }
        ModificationItem[] items = {
            new ModificationItem(DirContext.REPLACE_ATTRIBUTE, filter),
            new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
                    new BasicAttribute("localLoginEnabled", "true".equals(c.var("DirXML.EnableLocalLogin")) ? "TRUE" : "FALSE"))
        };
        try {
            Directory.modify(c.var("DirXML.Object.DN"), server ? items : new ModificationItem[] {items[0]});
            // Apply leaves the task open; only OK after a successful write sets taskComplete. On a
            // failed write, taskComplete is not set and the directory's message goes to
            // PBook.Message.
            if ("OK".equals(action)) c.set("taskComplete", "true");
        } catch (NamingException e) {
            c.set("PBook.Message", JSPConduit.formatMessage(c.string("RWiz.FilterPage.Error.Save"), new String[] {e.getMessage()}));
        }
    }

    /** The filter of the object named by RWiz_CopyFilter_Src, for RWizRPC to hand to the page. */
    static void copy(JSPConduit c) throws NamingException {
        String source = c.var("RWiz_CopyFilter_Src");
        SearchResult object = Directory.lookup(source, null);
        String filter = object == null ? null : Directory.value(object.getAttributes(), "filterData");
        // The source name is set in every case, since RWizRPC formats it into either error
        // message.
        c.set("RWiz.RPC.Patch", source);
        if (filter == null) {
            c.set("RWiz.RPC.Status", "Error");
            // No object gives SourceNotFound; an object without filterData gives NoFilter.
            c.set("RWiz.RPC.ErrorMsgID", object == null ? "RWiz.FilterPage.Error.SourceNotFound" : "RWiz.FilterPage.Error.NoFilter");
            return;
        }
        int end = filter.indexOf(DELIMITER);
        c.set("RWiz.RPC.Status", "OK");
        c.set("RWiz.RPC.Filter.NumClasses", filter.substring(0, end));
        c.set("RWiz.RPC.Filter.Data", filter.substring(end + DELIMITER.length()));
    }
}
