/*
 * Routes each frameservice request to at most one task, chosen by which request parameters are
 * present, then passes the request down the chain so the framework shows its page. Wizard
 * navigation is handled here: Next on the server panel looks the typed name up in the directory
 * and either moves to the partition scope panel or stays with an error block. Every press ends by
 * copying RWiz.MergeFile into merge.
 */
package rwiz;

import java.io.IOException;

import javax.naming.NamingException;
import javax.naming.directory.SearchResult;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import com.novell.webaccess.common.JSPConduit;

/**
 * The module's task code: runs on each frameservice request, after the framework has parsed it
 * into the task's variables and before the framework shows the page that the task's merge
 * variable names.
 */
public class RWizTasks implements Filter {

    @Override
    public void doFilter(ServletRequest req, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        HttpServletRequest request = (HttpServletRequest) req;
        JSPConduit c = JSPConduit.getJSPConduit(request);
        c.stringTable("RWizResources");
        try {
            // Order matters: a navigation press wins over every other parameter. A request
            // matching none of the tests runs no task but still reaches the chain.
            if (request.getParameter("RWiz_Hidden_PB_Navigation") != null) {
                navigate(c);
            } else if ("EditFilterDlg".equals(request.getParameter("RWiz.action"))) {
                EditFilterDlgTask.run(c, request.getParameter("RWiz.command"));
            } else if (request.getParameter("RWiz_CopyFilter_Src") != null) {
                FilterPageTask.copy(c);
            } else if ("RWiz.RWizFilterPage".equals(c.var("merge"))) {
                if ("Launch".equals(request.getParameter("NPAction"))) {
                    FilterPageTask.load(c);
                } else if (request.getParameter("DirXML_Hidden_Filter_Data") != null) {
                    FilterPageTask.post(c, request);
                }
            }
        } catch (NamingException e) {
            throw new ServletException(e);
        }
        chain.doFilter(request, response);
    }

    /** The wizard's navigation: the panel that a navigation button leads to. */
    static void navigate(JSPConduit c) throws NamingException {
        String panel = c.var("RWiz_Hidden_PanelID");
        String button = c.var("RWiz_Hidden_PB_Navigation");
        // Cleared first so that an error from an earlier press is not shown again.
        c.set("RWiz.Error.Status", "");
        if ("RWiz.RWizard".equals(panel) && "RWizPB_Next".equals(button)) {
            String name = c.var("ServerName");
            SearchResult server = Directory.lookup(name, c.var("RWiz.Constants.Class.NCPServer"));
            if (server != null) {
                c.set("RWiz_ServerName", server.getNameInNamespace());
                c.set("RWiz.MergeFile", "RWiz.RWizPartitionScope");
            } else {
                // The page fills {0} of the message with Patch.0, so NOSUCH gives "The directory
                // holds no server named NOSUCH." and the server panel is shown again.
                c.set("RWiz.Error.Status", c.string("RWiz.Error.Error"));
                c.set("RWiz.Error.ErrorMsgID", "RWiz.Error.ServerNotFound");
                c.set("RWiz.Error.Patches", "1");
                c.set("RWiz.Error.Patch.0", name);
                c.set("RWiz.MergeFile", "RWiz.RWizard");
            }
        } else if ("RWiz.RWizPartitionScope".equals(panel) && "RWizPB_Back".equals(button)) {
            c.set("RWiz.MergeFile", "RWiz.RWizard");
        }
        // A panel and button pair not handled above leaves RWiz.MergeFile as it was, so the panel
        // chosen last is shown.
        c.set("merge", c.var("RWiz.MergeFile"));
    }
}
