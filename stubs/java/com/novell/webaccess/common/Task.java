/*
 * Stand-in for the portal framework's tasks: each task lives in the HTTP session with its own
 * variables. A request names its task with taskId, or starts one with NPAction=Launch&launch=NAME
 * (the task's first page is the context parameter task.NAME, else NAME itself). Requests of one
 * task run one at a time.
 */
package com.novell.webaccess.common;

import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

final class Task {

    private static final AtomicInteger COUNTER = new AtomicInteger();
    private static final Pattern BROWSER = Pattern.compile("(MSIE|Netscape\\d?|Mozilla)[/ ](\\d+)");

    final String id;
    final Map<String, String> vars = new ConcurrentHashMap<>();
    final ReentrantLock lock = new ReentrantLock();

    private Task(String id) {
        this.id = id;
    }

    static Task of(HttpServletRequest request) {
        try {
            request.setCharacterEncoding("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        Map<String, Task> tasks = tasks(request.getSession());
        String launch = request.getParameter("launch");
        Task task;
        if ("Launch".equals(request.getParameter("NPAction")) && launch != null) {
            task = new Task(launch + "-" + COUNTER.incrementAndGet());
            String page = request.getServletContext().getInitParameter("task." + launch);
            task.vars.put("merge", page != null ? page : launch);
            tasks.put(task.id, task);
        } else {
            String id = request.getParameter("taskId");
            // Requests without a taskId share the fixed id dev.Empty. An unknown id gets a new
            // task that is never stored in the session, so its variables last only for that
            // request.
            if (id == null) id = "dev.Empty";
            task = tasks.get(id);
            if (task == null) task = new Task(id);
        }
        // The lock stays held after of returns and is released by FrameService.requestDestroyed,
        // so a second request for the same task waits here until the first ends.
        task.lock.lock();
        request.setAttribute(Task.class.getName(), task);

        task.vars.put("taskId", task.id);
        String agent = request.getHeader("User-Agent");
        Matcher m = BROWSER.matcher(agent == null ? "" : agent);
        String name = "", version = "";
        while (m.find()) {
            // MSIE and Netscape tokens win over the Mozilla token that precedes them
            if (name.isEmpty() || !m.group(1).equals("Mozilla")) {
                name = m.group(1).startsWith("Netscape") ? "NSN" : m.group(1).toUpperCase();
                version = m.group(2);
            }
        }
        task.vars.put("Browser.name", name);
        task.vars.put("Browser.mjrVer", version);
        if (request.getParameter("merge") != null) task.vars.put("merge", request.getParameter("merge"));
        if ("true".equals(request.getParameter("Autoparse"))) {
            for (Map.Entry<String, String[]> p : request.getParameterMap().entrySet()) {
                task.vars.put(p.getKey(), p.getValue()[0]);
            }
        }
        return task;
    }

    static void end(HttpServletRequest request, String id) {
        tasks(request.getSession()).remove(id);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Task> tasks(HttpSession session) {
        synchronized (Task.class) {
            Map<String, Task> tasks = (Map<String, Task>) session.getAttribute(Task.class.getName());
            if (tasks == null) {
                tasks = new ConcurrentHashMap<>();
                session.setAttribute(Task.class.getName(), tasks);
            }
            return tasks;
        }
    }
}
