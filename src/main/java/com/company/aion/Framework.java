package com.company.aion;

import java.util.Objects;
import java.util.logging.LogManager;

/**
 * Entry point to the framework's shared services.
 */
public final class Framework {

    private Framework() {
    }

    /**
     * Returns the logger named after the given class, registered with the {@link LogManager} so
     * that its records reach the server's log. Every call for the same class gives the same logger.
     *
     * @param type the class the logger is named after
     * @return the logger of that class
     */
    public static synchronized Logger getLogger(Class<?> type) {
        String name = Objects.requireNonNull(type, "type").getName();
        LogManager manager = LogManager.getLogManager();
        java.util.logging.Logger known = manager.getLogger(name);
        if (known instanceof Logger) {
            return (Logger) known;
        }
        Logger logger = new Logger(name);
        manager.addLogger(logger);
        return logger;
    }
}
