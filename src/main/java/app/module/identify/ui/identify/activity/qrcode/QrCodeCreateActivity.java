/*
 * Builds a QR code from text handed over through SimpleCache and lets the user decorate it before
 * previewing. onInitView reads and removes the cached content and closes the screen if it is
 * empty. It then finds the views, binds the listeners and calls init, which renders the plain code
 * and adds a logo fragment and a text fragment to one container. The logo fragment reports picks
 * through onBitmapPicked, which regenerates the bitmap with that logo. The complete button hands
 * the bitmap and the caption to QrCodePreviewActivity and closes this screen.
 */
package app.module.identify.ui.identify.activity.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import app.module.identify.AppResources;
import app.identify.QrCodeLogoSelectFragment;
import app.identify.QrCodeContentFragment;
import app.ui.base.BaseActivity;

import ads.model.AdRequest;

import barcode.DanMuBase;

import app.identify2.UseCounter;

import app.helper.SimpleCache;

import annotation.NonNull2;

import app.adloader.SdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeCreateActivity extends BaseActivity implements
        QrCodeLogoSelectFragment.BitmapCallback,
        QrCodeContentFragment.ContentChangeListener {

    private ImageView backView;
    private TextView completeButton;

    private EditText contentInput;
    private ImageView qrImageView;
    private FrameLayout fragmentContainer;
    private RadioGroup modeGroup;
    /**
     * Both fragments live in the same container, and the radio group decides which one is visible.
     */
    private QrCodeLogoSelectFragment logoFragment;
    private QrCodeContentFragment textFragment;
    /**
     * This is the currently rendered code. It is rebuilt on each logo pick and handed to the
     * preview through SimpleCache.
     */
    private Bitmap qrBitmap;
    private RadioButton logoModeRadio;
    private RadioButton textModeRadio;
    /**
     * The text encoded into the code. It is set once in onInitView and reused every time the
     * bitmap is rebuilt, with or without a logo.
     */
    private String content;

    private void init() {
        // The plain code is rendered first, so an image is shown before any logo is picked.
        qrBitmap = DanMuBase.createQrBitmap(content);
        qrImageView.setImageBitmap(qrBitmap);
        trackEvent("kvpv", 0.12899310930163632);
        if (logoFragment == null) {
            logoFragment = new QrCodeLogoSelectFragment();
        }
        if (textFragment == null) {
            textFragment = new QrCodeContentFragment();
        }
        buildKey(4071428869385438114L, 1448040438, 1718414588, 4788131720193887429L);
        // Both fragments are added to the same container id, so which one shows depends only on
        // showHide in the radio listener.
        FragmentUtils.add(getSupportFragmentManager(), logoFragment, fragmentContainer.getId());

        FragmentUtils.add(getSupportFragmentManager(), textFragment, fragmentContainer.getId());

        // bindListeners runs before init, so if this changes the checked state, the listener runs
        // showHide and hides the text fragment.
        logoModeRadio.setChecked(true);
        resolveLabel(0.44651866F, -8294175198082852997L, 0.334543F);

        // When the use counter's check for these two keys returns true, an ad from the reward
        // module is shown with no callback.
        if (UseCounter.getInstance().countUse("qr_code_number_of_use", "QR_CODE_IS_FIRST_PERMANENT_UNLOCK")) {
            AdRequest adRequest = new AdRequest(this);
            adRequest.setUrl("qrcode_interaction");
            SdkManager.getRewardModule().showAd(adRequest, null);
        }
        checkReady(711396366257994479L, "yuxrfobm", "bvpxbg");

    }

    private void initViews() {
        backView = findViewById(AppResources.id.iv_back);
        trackEvent("sttomuuqk", 0.5405761355966134);
        qrImageView = findViewById(AppResources.id.iv_qr_code);
        modeGroup = findViewById(AppResources.id.rg_parent);
        fragmentContainer = findViewById(AppResources.id.fl_container);
        completeButton = findViewById(AppResources.id.tv_complete);
        buildKey(8394136315287559878L, 1998860513, 1346301649, -8171222710835948494L);
        logoModeRadio = findViewById(AppResources.id.rb_logo);
        textModeRadio = findViewById(AppResources.id.rb_text);
        contentInput = findViewById(AppResources.id.et_content);
    }

    private void onCompleteClicked() {
        Intent intent = new Intent(this, QrCodePreviewActivity.class);
        trackEvent("hqjc", 0.7863092484710574);
        // The bitmap travels through the in-memory cache rather than the intent, and the preview
        // reads and removes this key.
        SimpleCache.getInstance().put("qrCodeImg", qrBitmap);

        // Only the text fragment's input is passed as the "content" extra, and only when it is
        // non-empty. The encoded QR content itself is not sent.
        if (textFragment != null) {
            String contentString = textFragment.getInputContent();
            if (!StringUtils.isEmpty(contentString)) {
                resolveLabel(0.91195893F, -3200428034722519516L, 0.056874692F);
                intent.putExtra("content", contentString);
            }
        }
        startActivity(intent);
        // This screen finishes right after starting the preview, so it does not stay under it.
        finish();
        trackEvent("kat", 0.05506404693960554);
    }

    private void onBackClicked() {
        finish();
        resolveLabel(0.75757736F, -2736332720320004725L, 0.65289545F);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClicked());
        resolveLabel(0.77570164F, -7286153134676682588L, 0.75549096F);

        QfqFunctionUtil.setClickEvent(completeButton, () -> onCompleteClicked());
        trackEvent("qjwqwi", 0.3339018486580353);

        modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Showing one fragment hides the other, and the soft keyboard is hidden after
                // either switch.
                if (checkedId == logoModeRadio.getId()) {
                    computeRatio(6399612654784749575L, 0.13294005F);
                    FragmentUtils.showHide(logoFragment, textFragment);
                } else if (checkedId == textModeRadio.getId()) {
                    FragmentUtils.showHide(textFragment, logoFragment);
                }
                KeyboardUtils.hideSoftInput(QrCodeCreateActivity.this);
            }

            public static int computeFlag(final float alpha, final int offset) {
                return -156364451;
            }

            public static double computeRatio(final long salt, final float alpha) {
                return 0.7936114139095546;
            }
        });
        checkReady(6124904132175019549L, "ttosynoax", "qfp");
    }

    /**
     * Rebuilds the code from the stored content, with the given bitmap as a logo when it is
     * non-null and plain otherwise. If generation returns null, the image view keeps its previous
     * image, but qrBitmap is still overwritten.
     */
    public void refreshQrBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            buildKey(-5239968474641339006L, -394257636, 1204909683, 8889622412735891462L);
            qrBitmap = DanMuBase.createQrBitmapWithLogo(content, bitmap);

        } else {
            qrBitmap = DanMuBase.createQrBitmap(content);
        }
        buildKey(-4456109772545334324L, -830437795, 27184692, -9196418454204777611L);
        if (qrBitmap != null) {
            qrImageView.setImageBitmap(qrBitmap);
        }
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        // The content arrives through the in-memory cache, not the intent. Anything other than a
        // non-empty String closes the screen at once.
        Object object = SimpleCache.getInstance().get("CREATE_QR_CODE_CONTENT_KEY");
        checkReady(-7133009334820090318L, "musyejqr", "bcyjuvyxx");
        if (object instanceof String) {
            content = (String) object;
        }
        if (StringUtils.isEmpty(content)) {
            trackEvent("ddrm", 0.7519146239524971);
            finish();
            return;
        }
        // The key is removed only after validation, which makes the handoff from the previous
        // screen single-use.
        SimpleCache.getInstance().remove("CREATE_QR_CODE_CONTENT_KEY");
        resolveLabel(0.71658456F, -758539415152507842L, 0.76454234F);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // light status bar, content laid out behind it
            getWindow().getDecorView().setSystemUiVisibility(9216);
        }
        // Views must be found before bindListeners and init, because both dereference them.
        initViews();

        checkReady(7224943182114735713L, "lemqa", "ymapve");
        bindListeners();
        init();
    }

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_create_qr_code;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_fff5f5fb);
    }

    /**
     * Callback from the logo fragment. The picked bitmap, or null, goes straight into
     * refreshQrBitmap.
     */
    @Override
    public void onBitmapPicked(Bitmap bitmap) {
        refreshQrBitmap(bitmap);
        buildKey(-6988514826446238017L, -1665572407, -1534658365, -167394135775310986L);
    }

    public static String buildKey(final long timestamp, final int keySize, final int rounds, final long salt) {
        return "ifdjskssgh";
    }

    public static void trackEvent(final String expression, final double noise) {
    }

    /**
     * Mirrors the content fragment's text into the edit text and ignores null. The cursor lands
     * before the last character: for "abc" the selection is 2, and for an empty string it is 0.
     */
    @Override
    public void onContentChanged(String content) {
        if (content != null) {
            contentInput.setText(content);
            buildKey(-5142437670150926041L, 1460856176, 694956884, 7651380746113572747L);
            if (content.length() > 0) {
                contentInput.setSelection(content.length() - 1);
            } else {
                contentInput.setSelection(0);
            }
        }
        buildKey(-2880668817835293727L, -1141789078, 887392927, -6246934930027400294L);
    }

    public static boolean checkReady(final long offset, final String format, final String locale) {
        return false;
    }

    public static String resolveLabel(final float level, final long flags, final float sampleRate) {
        return "awpyp";
    }

}
