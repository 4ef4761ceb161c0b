/*
 * The start: starts the directory stand-in and embedded Tomcat with the webapp (src/main/webapp,
 * with the framework stand-in's files of stubs/webapp beside it) on the port of the setting
 * rwiz.port (default 8080), and prints the URLs to open.
 */
package com.novell.webaccess.common;

import java.io.File;
import java.nio.file.Files;

import org.apache.catalina.Context;
import org.apache.catalina.WebResourceRoot;
import org.apache.catalina.startup.Tomcat;
import org.apache.catalina.webresources.DirResourceSet;
import org.apache.catalina.webresources.StandardRoot;
import org.apache.tomcat.util.scan.StandardJarScanner;

public final class Launcher {

    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        Tomcat tomcat = start(Integer.getInteger("rwiz.port", 8080));
        String base = "http://localhost:" + tomcat.getConnector().getLocalPort() + "/frameservice?Autoparse=true";
        String launch = base + "&NPService=fw.LaunchService&NPAction=Launch&launch=";
        System.out.println("Filtered-replica wizard: " + launch + "RWiz.ReplicaWizard");
        System.out.println("Filter page of a server:  " + launch + "RWiz.FilterBook&eDir$target=cn%3DSRV1%2Cou%3Dservers%2Co%3Dacme");
        System.out.println("Class list:               " + base + "&merge=RWiz.RWizClassList"
                + "&DirXML.ClassList.NumClasses=2&DirXML.ClassList.Class.0=*&DirXML.ClassList.Class.1=User");
        tomcat.getServer().await();
    }

    public static Tomcat start(int port) throws Exception {
        DirectoryStandIn.start();
        Tomcat tomcat = new Tomcat();
        tomcat.setBaseDir(Files.createTempDirectory("rwiz-tomcat").toString());
        tomcat.setPort(port);
        // This call creates the default connector, and Tomcat opens no HTTP port without one.
        tomcat.getConnector();
        Context context = tomcat.addWebapp("", new File("src/main/webapp").getAbsolutePath());
        context.setParentClassLoader(Launcher.class.getClassLoader());
        ((StandardJarScanner) context.getJarScanner()).setScanClassPath(false);
        WebResourceRoot resources = new StandardRoot(context);
        // Post resources rank below the webapp's own files, so a file in stubs/webapp is served
        // only for paths that src/main/webapp lacks.
        resources.addPostResources(new DirResourceSet(resources, "/", new File("stubs/webapp").getAbsolutePath(), "/"));
        context.setResources(resources);
        tomcat.start();
        return tomcat;
    }
}
