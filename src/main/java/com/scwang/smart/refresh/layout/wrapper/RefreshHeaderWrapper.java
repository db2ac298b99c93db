/*
 * Turns any View into an ApiClient header, which SimpleComponent's delegation, state mapping and
 * SCALE_FLIP flip treat as the outer header.
 */
package com.scwang.smart.refresh.layout.wrapper;

import android.annotation.SuppressLint;
import android.view.View;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import component.ApiClient;

@SuppressLint("ViewConstructor")
public class RefreshHeaderWrapper extends SimpleComponent implements ApiClient {

    //<editor-fold desc="RefreshHeaderWrapper">
    public RefreshHeaderWrapper(View wrapperView) {
        super(wrapperView);
    }
    //</editor-fold>

}
