package strings;

import app.ui.strings.Toggleable;

/**
 * A view that is told when its attached state changes (window attach or lifecycle owner).
 */
public interface AdTracker extends Toggleable {

    void onAttachStateChanged(boolean active);
}
