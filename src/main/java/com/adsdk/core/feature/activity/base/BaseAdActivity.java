/*
 * Abstract base for ad activities: subclasses supply prepareAdView, onAdLoaded, onAdFinished and
 * beforeClose, and showAd drives loading. showAd builds a banner from adSlot and adSource and runs
 * prepareAdView before loading. It calls onAdFinished on show, on error, or when no ad could be
 * created, then calls onAdLoaded right after the load call. fetchAd and closeAd share a
 * CallbackRegistry key made from a prefix plus adUnitId, so an external result closes the page and
 * closing removes the registration.
 */
package com.adsdk.core.feature.activity.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adsdk.core.AppResources;
import app.sdk.core.net.model.SplashAdConfig;
import app.sdk.core.net.model.AdRequestInfo;
import welvavo.beax3.mtrqy1.suvv2.rncv0.ucoiw1.PopupData;

import ad.loader.CallbackRegistry;

import app.codec3.StringDecoder;

import ads3.StringUtils3;
import ad.loader.AdLoaderFactory;

import app.ads4.BannerAd;

public abstract class BaseAdActivity extends BaseActivity {
    public PopupData adConfig;
    public SplashAdConfig adSlot;
    public BannerAd splashAd;
    public RelativeLayout adContainer;
    public AdRequestInfo adSource;
    public ImageView adImageIv;
    public TextView adDownTv;
    public ImageView countdownIv;
    public ImageView adDefaultIv;
    public ImageView adGetIv;
    public String adUnitId;
    public String adCode;
    public boolean isAdReady;
    public int adState;
    public CountDownTimer countDownTimer;
    public boolean adShown;
    public boolean adClicked;
    
    public BaseAdActivity() {
        this.adShown = false;
        this.adClicked = false;
    }
    
    public abstract void prepareAdView();
    
    public abstract void onAdLoaded();
    
    public abstract void onAdFinished();
    
    public abstract void beforeClose();
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        // splashAd stays null when showAd never ran or no ad was created, hence the check.
        if (this.splashAd != null) {
            this.splashAd.dismiss();
        }
    }
    
    /**
     * Does nothing for an empty action or an empty adUnitId; every other action is dispatched
     * under adUnitId, and three specific values also close the page.
     */
    public void handleAdAction(final String s) {
        if (!StringUtils3.isEmpty(s)) {
            if (!StringUtils3.isEmpty(this.adUnitId)) {
                if (!s.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && !s.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && !s.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    CallbackRegistry.getInstance().dispatch(this.adUnitId, s);
                }
                else {
                    CallbackRegistry.getInstance().dispatch(this.adUnitId, s);
                    this.closeAd();
                }
            }
        }
    }
    
    public void showAd(final RelativeLayout adContainer) {
        this.splashAd = AdLoaderFactory.createSlotAd(this.adSlot, this.adSource, this);
        if (this.splashAd != null) {
            this.prepareAdView();
            // The flag passed to loadBanner is true when there is no config or its noCache field
            // is 0.
            final boolean b = this.adConfig == null || this.adConfig.noCache == 0;
            this.splashAd.loadBanner(adContainer, new BannerAd.BannerAdListener() {
                @Override
                public void onAdShow() {
                    BaseAdActivity.this.adShown = true;
                    BaseAdActivity.this.onAdFinished();
                }
                
                @Override
                public void onAdClicked() {
                    BaseAdActivity.this.adClicked = true;
                    // A click clears the container's child views after adClicked records it.
                    if (adContainer != null) {
                        adContainer.removeAllViews();
                    }
                }
                
                @Override
                public void onError(final int n, final String s) {
                    BaseAdActivity.this.onAdFinished();
                }
            }, b);
        }
        else {
            this.onAdFinished();
        }
        // Runs straight after loadBanner returns, so it can come before the listener callbacks; it
        // also runs when no ad was created.
        this.onAdLoaded();
    }
    
    public void fetchAd() {
        CallbackRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adUnitId, new CallbackRegistry.StringCallback() {
            @Override
            public void onResult(final String s) {
                BaseAdActivity.this.closeAd();
            }
        });
    }
    
    public void closeAd() {
        // beforeClose runs first, while the page is still open; the registry entry is then removed
        // with a key built the same way as in fetchAd, so a later result no longer calls closeAd.
        this.beforeClose();
        CallbackRegistry.getInstance().remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adUnitId);
        this.finish();
        this.overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }
}
