package com.app.ad.sdk.ui.rewardpop;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.adsdk.core.feature.activity.base.BaseAdActivity;

import ads3.SignUtils;
import app.codec3.StringDecoder;
import app.sdk.core.net.model.AdRequestInfo;
import app.sdk.core.net.model.SplashAdConfig;
import welvavo.beax3.mtrqy1.suvv2.rncv0.ucoiw1.PopupData;

/**
 * The pop-up ad page a web page opens: shows the ad of its PopupData, and closes when the ad is
 * done, after the page's countdown, or when the page that opened it sends its result.
 */
public class PopupActivity extends BaseAdActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adContainer = new RelativeLayout(this);
        setContentView(adContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        adConfig = (PopupData) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adConfig == null) {
            finish();
            return;
        }
        // The key the opener (DefaultAdController) waits under: the signed page address.
        adUnitId = SignUtils.encode(adConfig.fromUrl);
        adCode = adConfig.adCode;
        adSource = new AdRequestInfo(adConfig.adId, adConfig.channel, 0);
        adSlot = new SplashAdConfig.Builder().adCode(adConfig.adCode).build();
        fetchAd();
        showAd(adContainer);
    }

    @Override
    public void prepareAdView() {
        adState = 1;
    }

    @Override
    public void onAdLoaded() {
        isAdReady = splashAd != null;
        if (adConfig.time > 0) {
            countDownTimer = new CountDownTimer(adConfig.time * 1000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    closeAd();
                }
            }.start();
        }
    }

    @Override
    public void onAdFinished() {
        adState = 2;
        if (adConfig.time <= 0 && !adShown) {
            closeAd();
        }
    }

    @Override
    public void beforeClose() {
        // Reported once: the report may come back as a close request for this page (the opener's
        // answer, or this page's own close callback: both keys are the signed address here).
        if (adState == 3) {
            return;
        }
        adState = 3;
        handleAdAction(adShown ? "shown" : "closed");
    }
}
