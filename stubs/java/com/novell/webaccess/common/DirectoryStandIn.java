/*
 * Stand-in for the directory server: an in-memory LDAP server (UnboundID) with the schema of
 * stubs/schema.ldif and the objects of stubs/directory.ldif, listening on a free loopback port.
 * Its URL is handed to the module in the setting (system property) rwiz.ldap.url.
 */
package com.novell.webaccess.common;

import java.net.InetAddress;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.schema.Schema;

public final class DirectoryStandIn {

    private DirectoryStandIn() {
    }

    public static InMemoryDirectoryServer start() throws Exception {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("o=acme");
        config.setSchema(Schema.getSchema("stubs/schema.ldif"));
        InetAddress loopback = InetAddress.getLoopbackAddress();
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", loopback, 0, null));
        InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
        server.importFromLDIF(true, "stubs/directory.ldif");
        server.startListening();
        System.setProperty("rwiz.ldap.url", "ldap://" + loopback.getHostAddress() + ":" + server.getListenPort());
        return server;
    }
}
