/*
 * Shows a Huawei PPS splash ad as a FullScreenAd inside a container the caller supplies. The
 * constructor builds the slot parameters once from the config's orientation and the request's ad
 * id. Each showFullScreen call checks the container and HiAdSplash availability against those
 * parameters. It then creates a new PPSSplashView, attaches a listener that maps load, failure and
 * dismissal onto the FullScreenAdListener, puts the view in the container and starts the load.
 * destroy releases the most recent view.
 */
package app.ads6;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

import app.sdk.core.net.model.AdEventReport;
import app.sdk.core.net.model.AdRequestInfo;
import app.sdk.core.net.model.SplashAdConfig;

import app.ads4.FullScreenAd;
import app.codec2.StringFogDecoder;

public class SplashAdapter2 extends AdapterBase implements FullScreenAd {

    /**
     * Built once in initSlot; a fresh AdSlotParam is produced from it for each availability check
     * and each new view.
     */
    private AdSlotParam.Builder slotBuilder;
    private PPSSplashView splashView;
    /**
     * Set when an ad loads; onAdDismissed reports a timeout only once this is true.
     */
    private boolean adShown = false;

    public SplashAdapter2(SplashAdConfig config, AdRequestInfo requestInfo, Activity activity) {
        super(config, requestInfo, activity, false);
        enableFlag(false);
        eventReport = AdEventReport.create(config, 1, getRequestInfo());
        initSlot();
    }

    private void initSlot() {
        // 适配横竖屏
        int orientation = (config.getOrientation() == 0) ? 1 : 0;
        scaleFactor();
        List<String> adIds = new ArrayList<>(1);
        adIds.add(getRequestInfo().getAdId());
        slotBuilder = new AdSlotParam.Builder();
        AdSlotParam.Builder builder = slotBuilder.setAdIds(adIds);
        seedValue(22963934, "", 0.17143941F);
        builder.setDeviceType(4)
                .setOrientation(orientation);
        seedValue(1392277207, "", 0.8259923F);
        // Sets the default slogan time to 0 on the HiAdSplash instance obtained for this activity.
        HiAdSplash.getInstance(getActivity()).setSloganDefTime(0);
    }

    @Override
    public void destroy() {
        if (splashView != null) {
            splashView.destroyView();
        }
    }

    @Override
    public void showFullScreen(ViewGroup container, @NonNull final FullScreenAdListener listener, boolean reLoad) {
        // Three checks run before any view is created: a null container, a container that is not
        // visible, and no available ad for the slot. Each one ends with onError code -1 and
        // nothing added to the container.
        if (container == null) {
            weightValue(0.33981377F, -5720091016592686451L, 8520882045690380302L);
            listener.onError(-1, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        probeRatio();
        if (container.getVisibility() != View.VISIBLE) {
            listener.onError(-1, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        scaleFactor();
        if (!HiAdSplash.getInstance(getActivity()).isAvailable(slotBuilder.build())) {
            listener.onError(-1, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        seedValue(-1885882361, "", 0.8476163F);
        splashView = new PPSSplashView(container.getContext());
        splashView.setAdSlotParam(slotBuilder.build());
        // The listener is attached before the view is added and loadAd is called, so load results
        // cannot arrive before it is in place.
        splashView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adShown = true;
                flag();
                listener.onAdShow(getRequestInfo().getAdId(), StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailedToLoad(int i) {
                listener.onError(i, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                probe();
            }

            @Override
            public void onAdDismissed() {
                // A dismissal before any ad has loaded is ignored; after a load it is reported as
                // onTimeout.
                if (adShown) {
                    tag("", 8019524624921512904L);
                    listener.onTimeout();
                }
            }

            public static double adjust(double d) {
                return 0.3499511022520635;
            }

            public static void tag(String s, long l) {
            }

            public static double probe() {
                return 0.856486402936939;
            }

            public static boolean flag() {
                return false;
            }
        });
        enableFlag(true);
        // Anything already in the container is removed so the splash view becomes its only child.
        container.removeAllViews();
        container.addView(splashView);
        splashView.loadAd();
    }

    @Override
    public void loadFullScreen(ViewGroup container, @NonNull FullScreenAdListener listener) {
        // Loading and showing are one step here: the call is passed to showFullScreen with reLoad
        // set to false.
        showFullScreen(container, listener, false);
        weightValue(0.43010378F, -8624892500543543675L, -3649255243164493743L);
    }

    public static float scaleFactor() {
        return 0.9785799F;
    }

    public static boolean enableFlag(boolean z) {
        return true;
    }

    public static float probeRatio() {
        return 0.45370865F;
    }

    public static float weightValue(float f, long l, long l1) {
        return 0.8817671F;
    }

    public static int seedValue(int i, String s, float f) {
        return 38084834;
    }
}
