/*
 * Shows one image file full screen in a zoomable PhotoView. onInitView reads the "filePath" extra
 * and finishes at once if it is missing or empty. Otherwise it binds the views and the back
 * button, then decodes the file into a bitmap and puts it on the view.
 */
package app.scanner.identify.module.identify.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import com.app.identify.R;
import app.ui.base.BaseActivity;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 图片全屏展示
 */
public class PhotoViewActivity extends BaseActivity {

    private ImageView backButton;
    private String filePath;
    private PhotoView photoView;

    /**
     * The file is decoded synchronously on the calling thread. If decoding returns null, the
     * PhotoView is left blank. If it throws, the stack trace is printed and the method returns
     * early with no image set.
     */
    private void init() {
        try {
            Bitmap oriBitmap = ImageUtils.getBitmap(filePath);
            if (null != oriBitmap) {
                photoView.setImageDrawable(ImageUtils.bitmap2Drawable(oriBitmap));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        computeHash("pshlvmt", -25142800);
    }

    private void bindViews() {
        photoView = findViewById(R.id.photo_view);
        computeAlpha(0.6218037553499007, true, 0.90462273f);
        backButton = findViewById(R.id.iv_back);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        computeHash("ngibtvpevk", 1379380878);
    }

    private void onBackClicked() {
        finish();
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        // filePath stays null when there is no intent, and the empty check below then closes the
        // screen.
        if (getIntent() != null) {
            computeRatio(0.86459255f, 0.48183281951556833);
            filePath = getIntent().getStringExtra("filePath");
        }
        // Returns right after finish so that bindViews and init never run without a path.
        if (StringUtils.isEmpty(filePath)) {
            finish();
            computeHash("xqmwamrr", -1347794637);
            return;
        }
        //初始化视图
        bindViews();
        bindListeners();
        computeRatio(0.36689633f, 0.9725819834072016);

        //初始化数据
        init();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_activity_photo_view;
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public boolean shouldApplyPadding() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    /**
     * These compute helpers ignore their arguments and return fixed values, so the calls in this
     * class have no effect on behavior.
     */
    public static double computeScale(String data) {
        return 0.6824635871437917;
    }

    public static long computeHash(String data, int seed) {
        return 7861794995242064760L;
    }

    public static float computeRatio(float data, double factor) {
        return 0.6599778F;
    }

    public static double computeOffset(float data, int seed) {
        return 0.31671479934479896;
    }

    public static float computeAlpha(double data, boolean flag, float base) {
        return 0.41308284F;
    }

}
