/*
 * Each test class extends this to get URLs into one shared server, started lazily on first use.
 * Each test also gets a fresh browser whose alerts are collected into a list for assertions.
 */
package rwiz;

import java.util.ArrayList;
import java.util.List;

import org.apache.catalina.startup.Tomcat;
import org.htmlunit.WebClient;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import com.novell.webaccess.common.Launcher;

/** Starts the program once, as the README's start command does, and gives each test a browser. */
abstract class WebappSupport {

    private static String base;

    /**
     * Synchronized so that concurrent first calls start only one server. Starting with 0 and
     * reading the connector's port back gives whatever port it got, and every query passed in must
     * begin with "&".
     */
    static synchronized String url(String query) throws Exception {
        if (base == null) {
            Tomcat tomcat = Launcher.start(0);
            base = "http://localhost:" + tomcat.getConnector().getLocalPort() + "/frameservice?Autoparse=true";
        }
        return base + query;
    }

    static String launch(String task) throws Exception {
        return url("&NPService=fw.LaunchService&NPAction=Launch&launch=" + task);
    }

    /**
     * A new list per test instance; tests compare it against whole lists of expected messages.
     */
    final List<String> alerts = new ArrayList<>();
    WebClient client;

    @BeforeEach
    void openBrowser() {
        client = new WebClient();
        client.setAlertHandler((page, message) -> alerts.add(message));
        client.getOptions().setCssEnabled(false);
    }

    @AfterEach
    void closeBrowser() {
        client.close();
    }
}
