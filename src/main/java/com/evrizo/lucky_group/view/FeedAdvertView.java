package com.evrizo.lucky_group.view;

import android.content.Context;
import android.widget.FrameLayout;

import app.model.ItemConfig;
import pub.sdk.ui.widget.FeedAdView;

/**
 * The feed ad the red-packet page lays over its content at the top the page gives (web px).
 */
public class FeedAdvertView extends FeedAdView {

    public FeedAdvertView(Context context, ItemConfig itemConfig) {
        super(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = (int) (itemConfig.width * context.getResources().getDisplayMetrics().density);
        setLayoutParams(params);
        setAdCode(itemConfig.label);
    }
}
