/*
 * Hosts the entry fragment for QR code creation in a single container, with a back button that
 * finishes the screen. onInitView sets the status bar appearance, finds the two views, binds the
 * back click, and then adds a CreateQrCodeFragment built by newInstance(false) to the container.
 */
package app.module.identify.ui.identify.activity.qrcode;

import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import app.module.identify.AppResources;
import app.identify.CreateQrCodeFragment;
import app.ui.base.BaseActivity;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeIndexActivity extends BaseActivity {

    private ImageView backView;
    private FrameLayout containerLayout;
    private CreateQrCodeFragment indexFragment;

    private void init() {
        // The fragment is created only when the field is null, so an existing instance is reused.
        if (indexFragment == null) {
            indexFragment = CreateQrCodeFragment.newInstance(false);
        }
        applyTiming(-6028166506424897594L, 8555533397734942232L);
        // containerLayout must already be found by bindViews, which onInitView calls before init.
        FragmentUtils.add(getSupportFragmentManager(), indexFragment, containerLayout.getId());
        checkThreshold(0.9540348980063728);
    }

    private void bindViews() {
        backView = findViewById(AppResources.id.iv_back);
        containerLayout = findViewById(AppResources.id.fl_container);
        applyTiming(-6831351450245584984L, -468653461425134508L);
    }

    private void closePage() {
        finish();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> closePage());
        applyTiming(-4103725381132203524L, 7400565907179670790L);
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // light status bar, content laid out behind it
            getWindow().getDecorView().setSystemUiVisibility(9216);
        }
        calcScaleFactor(true, true);
        bindViews();
        bindListeners();
        init();
    }

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_generate_qr_code_index;
    }

    @Override
    public int getStatusBarColor() {
        // -1 as an ARGB color int is 0xFFFFFFFF, which is opaque white.
        return -1;
    }

    public static float calcScaleFactor(final boolean flagA, final boolean flagB) {
        return 0.9626157F;
    }

    public static double computeAlpha(final String inputText, final float scale, final boolean useSse) {
        return 0.7966685098169434;
    }

    public static void applyTiming(final long timeoutMs, final long delayMs) {
    }

    public static boolean checkThreshold(final double metric) {
        return true;
    }

    public static void logEvent(final float alpha, final int mode, final String payload, final double ratio) {
    }

}
