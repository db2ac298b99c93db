// Stand-in for the TopOn (AnyThink) ad SDK (not served): common part of the ads: cache of one filled ad, main-looper answers.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class ATBaseAd {
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final String placementId;
    protected ATAdInfo cached;
    protected Map<String, Object> localExtra;

    protected ATBaseAd(String placementId) {
        this.placementId = placementId;
    }

    protected ATAdInfo fill() {
        cached = new ATAdInfo(UUID.randomUUID().toString(), placementId, 0);
        return cached;
    }

    protected ATAdInfo take() {
        ATAdInfo info = cached != null ? cached : new ATAdInfo(UUID.randomUUID().toString(), placementId, 0);
        cached = null;
        return info;
    }

    public void setLocalExtra(Map<String, Object> extra) { localExtra = extra; }

    public boolean isAdReady() { return cached != null; }

    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(false, cached != null, cached); }

    public List<ATAdInfo> checkValidAdCaches() {
        List<ATAdInfo> list = new ArrayList<>();
        if (cached != null) list.add(cached);
        return list;
    }
}
