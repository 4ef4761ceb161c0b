/*
 * Stand-in for the portal framework's JSPConduit (not served by any registry): the API through
 * which the module's pages reach their task's variables, the string tables and the framework's
 * URLs. Only the members that the pages call.
 */
package com.novell.webaccess.common;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

public class JSPConduit {

    private static final String ATTRIBUTE = JSPConduit.class.getName();

    private final Map<String, String> vars;
    private final HttpServletRequest request;
    private final List<ResourceBundle> tables = new ArrayList<>();

    private JSPConduit(Map<String, String> vars, HttpServletRequest request) {
        this.vars = vars;
        this.request = request;
    }

    /** The conduit of the request's task; a page and all its includes get the same one. */
    public static JSPConduit getJSPConduit(HttpServletRequest request) {
        JSPConduit c = (JSPConduit) request.getAttribute(ATTRIBUTE);
        if (c == null) {
            c = new JSPConduit(Task.of(request).vars, request);
            request.setAttribute(ATTRIBUTE, c);
        }
        return c;
    }

    public void set(String name, String value) {
        vars.put(name, value == null ? "" : value);
    }

    public String var(String name) {
        String v = vars.get(name);
        return v == null ? "" : v;
    }

    public boolean def(String name) {
        return vars.containsKey(name);
    }

    public void stringTable(String name) {
        try {
            tables.add(ResourceBundle.getBundle(name, request.getLocale()));
        } catch (MissingResourceException e) {
            // no such table: its keys stay undefined
        }
    }

    /**
     * In this stub, tables are searched in the order stringTable added them and the first one
     * holding the key wins; a key in no table, or any key before a table loads, gives an empty
     * string.
     */
    public String string(String key) {
        for (ResourceBundle table : tables) {
            if (table.containsKey(key)) return table.getString(key);
        }
        return "";
    }

    /**
     * In this stub the path only gets a leading slash and nothing is looked up:
     * getPath("RWiz/a.js") gives "/RWiz/a.js".
     */
    public String getPath(String path) {
        return "/" + path;
    }

    public String getModulesUrl() {
        return request.getContextPath();
    }

    /**
     * Two numeric strings are added, and anything else is joined: plus(" 2", "3") gives "5", and
     * plus("a", "3") gives "a3".
     */
    public String plus(String a, String b) {
        try {
            return String.valueOf(Long.parseLong(a.trim()) + Long.parseLong(b.trim()));
        } catch (NumberFormatException e) {
            return a + b;
        }
    }

    public String minus(String a, String b) {
        return String.valueOf(number(a) - number(b));
    }

    public boolean lt(String a, String b) {
        return number(a) < number(b);
    }

    public boolean gt(String a, String b) {
        return number(a) > number(b);
    }

    public void inc(String name) {
        set(name, String.valueOf(number(var(name)) + 1));
    }

    /**
     * Blank or non-numeric text counts as 0, so minus, lt, gt and inc treat such a variable as
     * zero.
     */
    private static long number(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String toHTML(String s) {
        StringBuilder b = new StringBuilder();
        for (char ch : s.toCharArray()) {
            switch (ch) {
                case '&': b.append("&amp;"); break;
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '"': b.append("&quot;"); break;
                case '\'': b.append("&#39;"); break;
                default: b.append(ch);
            }
        }
        return b.toString();
    }

    public static String toScript(String s) {
        StringBuilder b = new StringBuilder();
        for (char ch : s.toCharArray()) {
            switch (ch) {
                case '\\': b.append("\\\\"); break;
                case '"': b.append("\\\""); break;
                case '\'': b.append("\\'"); break;
                case '\n': b.append("\\n"); break;
                case '\r': b.append("\\r"); break;
                case '<': b.append("\\x3C"); break;
                default: b.append(ch);
            }
        }
        return b.toString();
    }

    public static String urlEncode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    public static String formatMessage(String pattern, String[] patches) {
        Matcher m = Pattern.compile("\\{(\\d)\\}").matcher(pattern);
        StringBuilder b = new StringBuilder();
        while (m.find()) {
            int i = m.group(1).charAt(0) - '0';
            m.appendReplacement(b, Matcher.quoteReplacement(i < patches.length ? patches[i] : m.group()));
        }
        m.appendTail(b);
        return b.toString();
    }

    public static String find(String s, String d) {
        return String.valueOf(s.indexOf(d));
    }

    /** The third argument is a length, not an end index. */
    public static String substring(String s, String start, String length) {
        int from = Math.max(0, Math.min(s.length(), (int) number(start)));
        int to = Math.max(from, Math.min(s.length(), from + (int) number(length)));
        return s.substring(from, to);
    }

    public static String length(String s) {
        return String.valueOf(s.length());
    }
}
