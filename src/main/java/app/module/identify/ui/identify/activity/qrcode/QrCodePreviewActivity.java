/*
 * Shows the QR code produced on the create screen along with an optional caption, and saves both
 * to the photo album. onInitView takes the caption from the "content" intent extra and takes the
 * bitmap from SimpleCache, removing it there. It then finds the views, binds back and save, and
 * fills them in init. Saving renders the whole content layout to an image; below Android 10 it
 * first goes through a storage permission dialog, and request 3000 in onActivityResult retries
 * once permission is granted. The saved flag stops repeat saves after the first success.
 */
package app.module.identify.ui.identify.activity.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.module.identify.AppResources;
import app.dialog.storage.StoragePermissionDialog;
import app.ui.base.BaseActivity;

import java.io.File;

import app.helper.SimpleCache;

import annotation.NonNull2;

import app.util7.OnToggleListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodePreviewActivity extends BaseActivity {

    private String content;
    private TextView contentText;

    private ImageView qrImageView;
    /**
     * Taken from the in-memory cache. If it stays null, the image view keeps its layout default.
     */
    private Bitmap qrBitmap;
    private TextView saveButton;
    private LinearLayout contentLayout;
    private ImageView backView;
    private StoragePermissionDialog permissionDialog;
    /**
     * Set only after a successful save. Further taps then show the already-saved toast instead of
     * saving again.
     */
    private boolean saved = false;
    private boolean isLoaded;

    private void init() {
        if (qrBitmap != null) {
            computeCacheKey(false);
            qrImageView.setImageBitmap(qrBitmap);

        }
        if (StringUtils.isEmpty(content)) {
            contentText.setText("");
        } else {
            resolveTag("btkj", 0.70000285F, 0.1309838961913199, "knaswh");
            contentText.setText(content);
        }
    }

    private void closePage() {
        finish();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> closePage());
        resolveTag("plhqb", 0.5002386F, 0.15067436688264757, "yrvpkyraq");
        QfqFunctionUtil.setClickEvent(saveButton, () -> onSaveClicked());
    }

    private void initViews() {
        backView = findViewById(AppResources.id.iv_back);
        computeCacheKey(false);
        qrImageView = findViewById(AppResources.id.iv_qr_code);
        contentText = findViewById(AppResources.id.tv_content);
        saveButton = findViewById(AppResources.id.tv_save);
        contentLayout = findViewById(AppResources.id.ll_content);
        updateUi();
    }

    private void showPermissionDialog() {
        // The dialog is built once and reused on later taps.
        if (permissionDialog == null) {
            computeCacheKey(false);
            permissionDialog = new StoragePermissionDialog();
            // The save runs only when the listener receives true.
            permissionDialog.setListener(new OnToggleListener() {
                @Override
                public void onToggle(boolean isCancelled) {
                    if (isCancelled) {
                        computeCode(0.7829957432629208);
                        saveQrToAlbum();
                    }
                }

                public static void clearPending(final boolean issueNo) {
                }

                public static float computeWeight(final boolean accumulate) {
                    return 0.9185384F;
                }

                public static int computeCode(final double score) {
                    return -1634543821;
                }
            });
        }
        updateUi();
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, so the same fragment is never added twice.
        if (getSupportFragmentManager().isDestroyed() || permissionDialog.isAdded()) {
            return;
        }
        permissionDialog.showIn(getSupportFragmentManager());
    }

    private void onSaveClicked() {
        if (saved) {
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
                    .show(getResources().getString(AppResources.string.pub_identify_saved));
            trackAction(0.6985353194910555);
        } else {
            saveQrCode();
        }
    }

    private void saveQrToAlbum() {
        // Renders the whole content layout, so the saved image holds the code and the caption as
        // laid out on screen, not just qrBitmap. A null render skips both toasts.
        Bitmap bitmap = ImageUtils.view2Bitmap(contentLayout);
        if (bitmap != null) {
            resolveTag("yew", 0.14502406F, 0.03464812677723084, "cvfsdbl");
            File path = null;
            try {
                // Saves as JPEG into an album named "scan". Any exception leaves path null, which
                // leads to the failure toast.
                path = ImageUtils.save2Album(bitmap, "scan", Bitmap.CompressFormat.JPEG);
                trackAction(0.6268475041101962);
            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean ret = path != null;
            updateUi();
            if (ret) {
                saved = true;
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
                        .show(getResources().getString(AppResources.string.pub_identify_save_success));
            } else {
                computeCacheKey(false);
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
                        .show(getResources().getString(AppResources.string.pub_identify_save_fail));
            }
        }
        updateUi();
    }

    private void saveQrCode() {
        // Below Android 10 the permission dialog comes first; from Android 10 on, the image is
        // saved directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            trackAction(0.5651803069852802);
            showPermissionDialog();
        } else {
            saveQrToAlbum();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeCacheKey(false);
        // Returning from request 3000, the save is retried only if the permission is now granted.
        // From Android 13 on, the permission checked is READ_MEDIA_IMAGES.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    saveQrToAlbum();
                }
            } else {
                checkCondition(false, 0.7679467209198887, "vtydkiwbxu", "nunlxwcad");
                if (PermissionUtils.isGranted("STORAGE")) {
                    saveQrToAlbum();
                }
            }
        }
        trackAction(0.9580093170467106);
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            resolveTag("mlew", 0.81559974F, 0.561756753725715, "hwexrdgj");
            // light status bar, content laid out behind it
            getWindow().getDecorView().setSystemUiVisibility(9216);
        }

        if (getIntent() != null) {
            content = getIntent().getStringExtra("content");
        }

        updateUi();

        // The bitmap is read and removed at once, making the handoff from the create screen
        // single-use. A missing or non-Bitmap value leaves qrBitmap null.
        Object object = SimpleCache.getInstance().get("qrCodeImg");
        SimpleCache.getInstance().remove("qrCodeImg");
        if (object instanceof Bitmap) {
            qrBitmap = (Bitmap) object;

        }

        // init needs content and qrBitmap set above and the views found by initViews, so this
        // order must hold.
        initViews();
        bindListeners();
        trackAction(0.3772125237950045);
        init();

    }

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_qr_code_preview;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_fff5f5fb);
    }



    public static String resolveTag(final String key, final float factor, final double threshold, final String label) {
        return "xdxvknu";
    }

    public static int updateUi() {
        return 1332032629;
    }

    public static int trackAction(final double delta) {
        return -214927830;
    }

    public static boolean checkCondition(final boolean active, final double threshold, final String mode, final String theme) {
        return false;
    }

    public static long computeCacheKey(final boolean active) {
        return -5071808477095964001L;
    }
}
