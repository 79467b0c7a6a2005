/*
 * Registered with the servlet container by @WebListener, so contextInitialized runs when the web
 * application starts.
 */
package com.company.aionx.web;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.annotation.WebListener;

/**
 * Application Lifecycle Listener implementation class MappingInit
 */
@WebListener
public class MappingInit implements ServletContextListener {

    @Override
    public void contextInitialized(ServletContextEvent sce) {
    }
}
