/*
 * Stand-in for the portal framework's frameservice servlet: resolves the request's task (Task),
 * lets the filters mapped on it run, then shows the page that the task's merge variable names
 * (Module.Page is /Module/Page.jsp), or ends a task (NPAction=Return&returnID=T, taskComplete=true)
 * with a page that closes its window when it is a popup.
 */
package com.novell.webaccess.common;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletRequestEvent;
import javax.servlet.ServletRequestListener;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class FrameService extends HttpServlet implements ServletRequestListener {

    @Override
    protected void service(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        JSPConduit c = JSPConduit.getJSPConduit(request);
        String ended = null;
        if ("Return".equals(request.getParameter("NPAction"))) ended = request.getParameter("returnID");
        else if ("true".equals(c.var("taskComplete"))) ended = c.var("taskId");
        if (ended != null) {
            Task.end(request, ended);
            response.setContentType("text/html;charset=utf-8");
            response.getWriter().write("<HTML><BODY onLoad=\"if (top.opener) top.close()\">"
                    + "The task has ended.</BODY></HTML>");
            return;
        }
        String merge = c.def("merge") ? c.var("merge") : "fw.Empty";
        request.getRequestDispatcher("/" + merge.replace('.', '/') + ".jsp").forward(request, response);
    }

    @Override
    public void requestDestroyed(ServletRequestEvent event) {
        Task task = (Task) event.getServletRequest().getAttribute(Task.class.getName());
        if (task != null && task.lock.isHeldByCurrentThread()) task.lock.unlock();
    }
}
