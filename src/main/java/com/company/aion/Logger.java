package com.company.aion;

/**
 * The framework's logger; {@link Framework#getLogger(Class)} gives one a class.
 */
public class Logger extends java.util.logging.Logger {

    Logger(String name) {
        super(name, null);
    }
}
