/*
 * Handles the module's directory reads and writes through JNDI's LDAP provider. Every method opens
 * its own context with open and closes it in a finally block, so no connection outlives a call.
 * lookup finds one object by DN or by cn, and value reads an attribute from a result. modify
 * replaces attributes, and classes and attributes read the schema for the Edit Filter dialog.
 */
package rwiz;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.TreeSet;

import javax.naming.Context;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/** The module's access to the directory, through JNDI, at the URL of the setting rwiz.ldap.url. */
final class Directory {

    private Directory() {
    }

    static DirContext open() throws NamingException {
        Hashtable<String, String> env = new Hashtable<>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(Context.PROVIDER_URL, System.getProperty("rwiz.ldap.url", "ldap://localhost:389"));
        return new InitialDirContext(env);
    }

    /**
     * The object that name names, as a DN or as its cn, or null when the directory holds none.
     * With a class, only an object of that class.
     */
    static SearchResult lookup(String name, String objectClass) throws NamingException {
        // A blank name returns null before any connection is opened.
        if (name.trim().isEmpty()) return null;
        SearchControls controls = new SearchControls();
        String filter = objectClass == null ? "(objectClass=*)" : "(objectClass={0})";
        // The class and the name go in as filter arguments {0} and {1}, which JNDI escapes as it
        // places them into the filter.
        Object[] args = {objectClass, name};
        String base = name;
        // A name without "=" is treated as a cn. For example, "Admin" is searched over the whole
        // tree from the root with (cn=Admin), while "cn=Admin,o=Org" is read as a base object with
        // object scope.
        if (!name.contains("=")) {
            base = "";
            controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
            filter = objectClass == null ? "(cn={1})" : "(&(objectClass={0})(cn={1}))";
        } else {
            controls.setSearchScope(SearchControls.OBJECT_SCOPE);
        }
        DirContext ctx = open();
        try {
            NamingEnumeration<SearchResult> results = ctx.search(base, filter, args, controls);
            // When there are several matches, such as a cn that occurs twice in the tree, only the
            // first result the server returns is used.
            return results.hasMore() ? results.next() : null;
        } catch (javax.naming.NameNotFoundException | javax.naming.InvalidNameException e) {
            return null;
        } finally {
            ctx.close();
        }
    }

    /** The value of a single-valued attribute, or null. */
    static String value(Attributes attributes, String name) throws NamingException {
        Attribute a = attributes.get(name);
        // For a multi-valued attribute, only the value that a.get() returns is given.
        return a == null ? null : String.valueOf(a.get());
    }

    static void modify(String dn, ModificationItem[] items) throws NamingException {
        DirContext ctx = open();
        try {
            ctx.modifyAttributes(dn, items);
        } finally {
            ctx.close();
        }
    }

    /** The names of the object classes of the schema, sorted. */
    static List<String> classes() throws NamingException {
        DirContext ctx = open();
        try {
            // Case-insensitive ordering also drops names that differ only in case.
            TreeSet<String> names = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
            NamingEnumeration<NameClassPair> list = ctx.getSchema("").list("ClassDefinition");
            while (list.hasMore()) names.add(list.next().getName());
            return new ArrayList<>(names);
        } finally {
            ctx.close();
        }
    }

    /** The attributes of a class, its superclasses' included, sorted; of every class when null. */
    static List<String> attributes(String className) throws NamingException {
        DirContext ctx = open();
        try {
            DirContext schema = ctx.getSchema("");
            TreeSet<String> names = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
            List<String> classes = new ArrayList<>();
            if (className == null) {
                classes.addAll(classes());
            } else {
                classes.add(className);
            }
            // The list grows while it is walked: superclasses from SUP are appended and read in
            // turn. For example, class A with SUP B gives [A], then [A, B], then B's superclasses.
            // Superclasses are followed only for a named class, since the list of every class
            // already holds them. A class the schema lacks ends in NameNotFoundException, which
            // EditFilterDlgTask.attributes catches.
            for (int i = 0; i < classes.size(); i++) {
                Attributes definition = schema.getAttributes("ClassDefinition/" + classes.get(i));
                for (String part : new String[] {"MUST", "MAY"}) {
                    Attribute a = definition.get(part);
                    for (int j = 0; a != null && j < a.size(); j++) names.add(String.valueOf(a.get(j)));
                }
                Attribute sup = definition.get("SUP");
                for (int j = 0; className != null && sup != null && j < sup.size(); j++) {
                    classes.add(String.valueOf(sup.get(j)));
                }
            }
            return new ArrayList<>(names);
        } finally {
            ctx.close();
        }
    }
}
