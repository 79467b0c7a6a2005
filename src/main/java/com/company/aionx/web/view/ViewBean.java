package com.company.aionx.web.view;

import com.company.aion.Framework;
import com.company.aion.Logger;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * Base view bean with CRUD operations.
 */
public abstract class ViewBean<T> implements Serializable {

    protected transient Logger log;

    public ViewBean() {
        // getClass() gives the runtime subclass, so the logger is named after the concrete bean.
        log = Framework.getLogger(getClass());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // The logger is not serializable; a restored bean takes its own class's logger again.
        in.defaultReadObject();
        log = Framework.getLogger(getClass());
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
