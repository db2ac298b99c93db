// Stand-in for the Sigmob ad SDK (not served): the shared SDK instance.
package com.sigmob.windad;

import android.content.Context;

public class WindAds {
    private static final WindAds SHARED = new WindAds();
    private static String oaidCertPem;
    private WindAdOptions options;
    private int userAge;
    private boolean adult;
    private boolean personalized;
    private int ageRestricted;
    private int gdprConsent;

    public static WindAds sharedAds() { return SHARED; }

    public static String getVersion() { return "4.12.0"; }

    public static void setOAIDCertPem(String pem) { oaidCertPem = pem; }

    public void setUserAge(int age) { userAge = age; }

    public void setAdult(boolean v) { adult = v; }

    public void setPersonalizedAdvertisingOn(boolean v) { personalized = v; }

    public void setIsAgeRestrictedUser(int v) { ageRestricted = v; }

    public void setUserGDPRConsentStatus(int v) { gdprConsent = v; }

    public boolean startWithOptions(Context context, WindAdOptions o) {
        options = o;
        return true;
    }

    public boolean isInit() { return options != null; }
}
