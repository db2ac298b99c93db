// Stand-in for the TopOn (AnyThink) ad SDK (not served): whether an ad is ready and loading.
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean loading;
    private final boolean ready;
    private final ATAdInfo info;

    public ATAdStatusInfo(boolean loading, boolean ready, ATAdInfo info) {
        this.loading = loading;
        this.ready = ready;
        this.info = info;
    }

    public boolean isLoading() { return loading; }

    public boolean isReady() { return ready; }

    public ATAdInfo getATTopAdInfo() { return info; }
}
