/*
 * Checks the flags that edit, cancel, done and remove set on a ViewModel. An empty anonymous
 * subclass of AbstractController is used, and each test gets a fresh controller and model.
 */
package com.company.aionx.web.view;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AbstractControllerTest {

    private final AbstractController controller = new AbstractController() {
    };
    private final ViewModel model = new ViewModel();

    @Test
    void editStaysOnTheViewAndCancelKeepsEditedAndAdded() {
        model.setAdded(true);
        // A null outcome keeps JSF on the same view; edit opens the row and also marks it edited.
        assertNull(controller.edit(model));
        assertTrue(model.isEditable());
        assertTrue(model.isEdited());

        // Cancel only closes editing; the edited and added flags stay set.
        controller.cancel(model);
        assertFalse(model.isEditable());
        assertTrue(model.isEdited());
        assertTrue(model.isAdded());
    }

    @Test
    void doneClearsAllThreeFlags() {
        model.setAdded(true);
        controller.edit(model);
        // Done clears editable, edited and added together.
        controller.done(model);
        assertFalse(model.isEditable());
        assertFalse(model.isEdited());
        assertFalse(model.isAdded());
    }

    @Test
    void removeFlagsTheModelAndEndsEditing() {
        controller.edit(model);
        // Remove marks the row removed and also closes editing.
        controller.remove(model);
        assertTrue(model.isRemoved());
        assertFalse(model.isEditable());
    }
}
