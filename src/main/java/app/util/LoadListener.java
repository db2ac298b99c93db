/*
 * Receives the start, the finish, the loaded AdInteraction or the error text of a load.
 */
package app.util;

import ad.interaction.AdInteraction;

public interface LoadListener {
    void onStart();

    void onFinish();

    void onLoaded(AdInteraction adInteraction);

    void onError(String error);
}
