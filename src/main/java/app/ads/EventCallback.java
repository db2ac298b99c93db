/*
 * Receives an UpdateModel through onEvent.
 */
package app.ads;

import com.sdk.core.ads.net.update.UpdateModel;

public interface EventCallback {
    void onEvent(UpdateModel eventData);
}
