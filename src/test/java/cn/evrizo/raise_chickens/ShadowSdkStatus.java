package cn.evrizo.raise_chickens;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import app.util9.SdkStatus;

/**
 * Tests start behind the signed ad-config consent check (it stays in force in the app, and no
 * signed config is made): the jobs the app runs only once consent is given are tested with the
 * check answered as given.
 * Use with @Config(shadows = ShadowSdkStatus.class).
 */
@Implements(SdkStatus.class)
public class ShadowSdkStatus {

    @Implementation
    protected static boolean isConsentGiven() {
        return true;
    }
}
