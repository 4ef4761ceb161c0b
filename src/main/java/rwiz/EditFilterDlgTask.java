/*
 * Fills the Edit Filter dialog's class and attribute lists into the conduit, each as a count plus
 * numbered entries. run picks the list from the command, and classes puts "*" before the schema's
 * classes. attributes chooses between one class's attributes and those of every class, using
 * filterAttributes to read the names the filter already holds for that class.
 */
package rwiz;

import java.util.ArrayList;
import java.util.List;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

import com.novell.webaccess.common.JSPConduit;

/** The Edit Filter dialog's lists, read from the directory's schema. */
final class EditFilterDlgTask {

    private EditFilterDlgTask() {
    }

    static void run(JSPConduit c, String command) throws NamingException {
        // Any command other than these two sets nothing.
        if ("GetListOfClasses".equals(command)) {
            classes(c);
        } else if ("GetListOfAttributes".equals(command)) {
            attributes(c);
        }
        // InvokeDlg and GetButtonFrame show what the filter page posted: nothing to read.
    }

    /** "*", for all the classes in the filter, then every class of the schema. */
    static void classes(JSPConduit c) throws NamingException {
        List<String> classes = Directory.classes();
        // The list from Directory.classes is a new ArrayList, so it can take "*". With 30 schema
        // classes, NumClasses is 31 and Class.0 is "*".
        classes.add(0, "*");
        c.set("DirXML.ClassList.NumClasses", String.valueOf(classes.size()));
        for (int i = 0; i < classes.size(); i++) c.set("DirXML.ClassList.Class." + i, classes.get(i));
    }

    /**
     * The attributes of the selected class, its superclasses' included. Those of every class for
     * "*", when asked for all classes, for a class the schema lacks, or when the filter names an
     * attribute that the class lacks. None while no class is selected.
     */
    static void attributes(JSPConduit c) throws NamingException {
        String className = c.var("DirXML_Hidden_Selected_Class");
        boolean all = "*".equals(className) || "true".equals(c.var("DirXML_Hidden_From_All_Classes"));
        List<String> attributes = List.of();
        if (!all && !className.isEmpty()) {
            try {
                attributes = Directory.attributes(className);
                for (String name : filterAttributes(c.var("DirXML_Hidden_Selected_Attributes"))) {
                    // Example: for a class whose attributes are [cn, sn] and a filter list naming
                    // cn and mail, mail is missing, so the list of every class is used. A "*" in
                    // the filter list never counts as missing.
                    if (!"*".equals(name) && attributes.stream().noneMatch(name::equalsIgnoreCase)) all = true;
                }
            } catch (NameNotFoundException e) {
                all = true;
            }
        }
        if (all) attributes = Directory.attributes(null);
        // FromAllClasses is true when the list of every class was used for anything other than
        // "*", such as a class the schema lacks.
        c.set("DirXML.AttributeList.FromAllClasses", String.valueOf(all && !"*".equals(className)));
        c.set("DirXML.AttributeList.NumAttributes", String.valueOf(attributes.size()));
        for (int i = 0; i < attributes.size(); i++) c.set("DirXML.AttributeList.Attribute." + i, attributes.get(i));
    }

    /**
     * The names in the dialog's list of a class's filter attributes, count.length.name.length.name.
     * A badly formed list (the dialog has alerted) gives the names before the fault.
     */
    static List<String> filterAttributes(String list) {
        List<String> names = new ArrayList<>();
        String d = FilterPageTask.DELIMITER;
        try {
            int end = list.indexOf(d);
            // If there is no delimiter, or one at the start, the count is 0 and the list is empty.
            int count = end > 0 ? Integer.parseInt(list.substring(0, end)) : 0;
            // Example: for "2.2.cn.4.mail." the count is 2. The first name is the 2 characters
            // after "2.", which is "cn". from then moves past its trailing delimiter to "4.",
            // giving "mail". Names may contain "." because only their length bounds them.
            for (int i = 0, from = end + d.length(); i < count; i++) {
                end = list.indexOf(d, from);
                int length = Integer.parseInt(list.substring(from, end));
                names.add(list.substring(end + d.length(), end + d.length() + length));
                from = end + d.length() + length + d.length();
            }
        } catch (RuntimeException e) {
            // names holds what came before the fault
        }
        return names;
    }
}
