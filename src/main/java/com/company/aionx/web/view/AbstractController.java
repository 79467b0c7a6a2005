/*
 * Base for controllers that switch a ViewModel's edit flags: edit opens editing and marks the
 * model edited, done clears editable, edited and added, cancel clears only editable, and remove
 * flags the model removed and closes editing.
 */
package com.company.aionx.web.view;

public abstract class AbstractController {

    private boolean editable;
    
    public String edit(ViewModel model) {
        model.setEditable(true);
        model.setEdited(true);
        // A null outcome keeps JSF on the current view instead of navigating.
        return null;
    }

    public void done(ViewModel model) {
        model.setEditable(false);
        model.setEdited(false);
        model.setAdded(false);
    }

    public void cancel(ViewModel model) {
        model.setEditable(false);
    }

    public void remove(ViewModel model) {
        model.setRemoved(true);
        model.setEditable(false);
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

}
