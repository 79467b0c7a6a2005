package com.company.aionx.web.view;

import com.company.aion.Framework;
import com.company.aion.Logger;

import java.io.Serializable;

/**
 * Base view bean with CRUD operations.
 */
public abstract class ViewBean<T> implements Serializable {

    protected static Logger log;

    public ViewBean() {
        // getClass() gives the runtime subclass, so the logger is named after the concrete bean.
        log = Framework.getLogger(getClass().asSubclass(getClass()));
    }

    /**
     * Abstract Create
     */
    public abstract void create();

    /**
     * Abstract Update
     */
    public abstract void update();

    /**
     * Abstract Delete
     */
    public abstract void delete();

}
