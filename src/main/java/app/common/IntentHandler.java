/*
 * Single-method callback through which implementers receive an Android Intent to act on.
 */
package app.common;

import android.content.Intent;

public interface IntentHandler {

    void handleIntent(Intent intent);
}
