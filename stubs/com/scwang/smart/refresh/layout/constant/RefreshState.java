// Stand-in for SmartRefreshLayout's refresh-layout-kernel (its served builds need android.support): the refresh states, each header state paired with its footer one.
package com.scwang.smart.refresh.layout.constant;

public enum RefreshState {
    None(0),
    PullDownToRefresh(1), PullUpToLoad(2),
    ReleaseToRefresh(1), ReleaseToLoad(2),
    Refreshing(1), Loading(2),
    RefreshFinish(1), LoadFinish(2);

    public final boolean isHeader;
    public final boolean isFooter;

    RefreshState(int role) {
        isHeader = role == 1;
        isFooter = role == 2;
    }

    /** The header state that matches this footer state (this state when it is no footer state). */
    public RefreshState toHeader() {
        return isFooter ? values()[ordinal() - 1] : this;
    }

    /** The footer state that matches this header state (this state when it is no header state). */
    public RefreshState toFooter() {
        return isHeader ? values()[ordinal() + 1] : this;
    }
}
