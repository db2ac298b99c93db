package com.sdk.core.ads.net.update;

import java.io.Serializable;

/**
 * An app update the server offers: whether it must be installed, what it brings, and the APK.
 */
public class UpdateModel implements Serializable {

    private int must;
    private String content;
    private String apk;

    public int getMust() {
        return must;
    }

    public void setMust(int must) {
        this.must = must;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getApk() {
        return apk;
    }

    public void setApk(String apk) {
        this.apk = apk;
    }
}
