/*
 * Holds four independent flags for one row of an editable table: open for editing, changed, newly
 * added, and marked for removal. All four start false, and only their setters change them.
 */
package com.company.aionx.web.view;

import java.io.Serializable;

/**
 * Base model of a row that a page edits in place; {@link AbstractController} sets its flags.
 */
public class ViewModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean editable;
    private boolean edited;
    private boolean added;
    /**
     * Only marks the row; nothing here takes it out of any list.
     */
    private boolean removed;

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isEdited() {
        return edited;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }
}
