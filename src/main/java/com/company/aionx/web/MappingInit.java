package com.company.aionx.web;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * Application Lifecycle Listener implementation class MappingInit
 */

public class MappingInit implements ServletContextListener {

    /**
     * Runs once when the web application starts; it currently does no work.
     */
    @Override
    public void contextInitialized(ServletContextEvent sce) {
    }
}
