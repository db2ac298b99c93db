package welvavo.beax3.mtrqy1.suvv2.tornkotlug2.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mmkv.MMKV;
import com.velnelin.sdk.core.ui.activity.PullDialogActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads2.AdSdkManager;
import app.ads4.AdRequest;

@RunWith(RobolectricTestRunner.class)
public class QfqWebViewFragmentTest {

    @Before
    public void initMmkv() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    // The argument keys are hidden (""), so the page config JSON is also the page address.
    private static QfqWebViewFragment openFragment(String config) {
        return openFragment(Robolectric.buildActivity(FragmentActivity.class).setup(), config);
    }

    private static QfqWebViewFragment openFragment(ActivityController<FragmentActivity> controller, String config) {
        QfqWebViewFragment fragment = new QfqWebViewFragment();
        Bundle args = new Bundle();
        args.putString("", config);
        fragment.setArguments(args);
        FragmentActivity activity = controller.get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void fragmentAttachesItsBridgesAndAConfiguredPopupOpensThePullDialog() {
        QfqWebViewFragment fragment = openFragment("{}");
        FragmentActivity activity = fragment.requireActivity();
        fragment.addJsInterfaces();

        assertNotNull(shadowOf(fragment.getWebView()).getJavascriptInterface(""));
        assertEquals("{}", MMKV.defaultMMKV().decodeString(""));

        fragment.onFailure(1, "{\"adConfig\":{\"time\":1,\"adCode\":\"code1\",\"adType\":1}}");
        assertEquals(PullDialogActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStatusBarConfiguredNotDarkGetsLightIcons() {
        QfqWebViewFragment fragment = openFragment("{\"statusbar\":{\"isDark\":false}}");

        int flags = fragment.requireActivity().getWindow().getDecorView().getSystemUiVisibility();
        assertEquals(0, flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Test
    public void aRecreatedPageKeepsItsConfig() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        openFragment(controller, "{\"statusbar\":{\"isDark\":true}}");
        controller.recreate();

        int flags = controller.get().getWindow().getDecorView().getSystemUiVisibility();
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    // The SDK config in test mode: a certificate error of the page still stops its load.
    @Test
    public void certificateErrorStopsThePageAlsoInTestMode() {
        QfqWebViewFragment fragment = openFragment("{}");
        AdRequest config = AdSdkManager.getInstance().config;
        AdSdkManager.getInstance().config = new AdRequest.Builder().setDebug(true).build();
        List<String> answers = new ArrayList<>();
        try {
            shadowOf(fragment.getWebView()).getWebViewClient().onReceivedSslError(fragment.getWebView(), new SslErrorHandler() {
                @Override
                public void proceed() {
                    answers.add("proceed");
                }

                @Override
                public void cancel() {
                    answers.add("cancel");
                }
            }, new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null));
        } finally {
            AdSdkManager.getInstance().config = config;
        }
        assertEquals(Collections.singletonList("cancel"), answers);
    }

    // Its download and share receivers listen under the hidden (empty) action; a closed page hears no more.
    @Test
    public void aClosedPageStopsHearingBroadcasts() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        int before = receiversHearing();
        QfqWebViewFragment fragment = openFragment(controller, "{}");
        controller.get().getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();

        assertEquals(before, receiversHearing());
    }

    private static int receiversHearing() {
        int[] heard = {0};
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcastSync(new Intent("") {
            @Override
            public Bundle getExtras() {
                heard[0]++;
                return null;
            }
        });
        return heard[0];
    }
}
