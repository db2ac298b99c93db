// Stand-in for SmartRefreshLayout's kernel API (io.github.scwang90:refresh-layout-kernel; the served build needs Jetifier): pull-down refresh and pull-up load-more callbacks.
package com.scwang.smart.refresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
