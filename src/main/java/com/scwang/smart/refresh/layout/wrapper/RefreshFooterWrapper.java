/*
 * Turns any View into a FeedCache footer, which SimpleComponent's delegation, state mapping and
 * SCALE_FLIP flip treat as the outer footer.
 */
package com.scwang.smart.refresh.layout.wrapper;

import android.annotation.SuppressLint;
import android.view.View;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import component.FeedCache;

@SuppressLint("ViewConstructor")
public class RefreshFooterWrapper extends SimpleComponent implements FeedCache {

    //<editor-fold desc="RefreshFooterWrapper">
    public RefreshFooterWrapper(View wrapperView) {
        super(wrapperView);
    }
    //</editor-fold>
}
