/*
 * Shows the outcome of an image identification. The first entry of a cached result list becomes
 * the main name, picture and description, and the remaining entries fill a three-column grid of
 * similar results. onInitView reads the identify type from the intent and finishes at once when it
 * is missing. Otherwise it binds views, attaches click handlers and runs init, which must come
 * after bindViews because it edits the ConstraintSet snapshots cloned there. Result data comes
 * from SimpleCache under a car-specific key for type 6 and a general key otherwise. Taps on names,
 * similar items and images open shared, lazily created description and image dialogs, while the
 * back icon and retry both reopen the identify page for the same type.
 */
package app.scanner.identify.module.identify.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.recognition.pub.R;
import app.adapter.IdentifyImgSimilarAdapter;
import app.identify.dialog2.IdentifyImgDescDialog;
import app.identify.dialog2.ImageResultDialog;
import app.ui.decoration.EqualGridSpacingDecoration;
import app.identify.model.SearchResultBean;
import vision.result.ResultListBean;
import vision.result.CarResultBean;
import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import ads.model.AdRequest;

import app.image.request.CacheOptions;

import app.identify2.ScanManager;
import app.identify2.UseCounter;

import placement.AdPlacement;

import app.helper.SimpleCache;

import annotation.NonNull2;

import app.adloader.SdkManager;

import app.net.factory.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果页面
 */
public class IdentifyResultActivity2 extends BaseActivity {
    private static final String TAG = IdentifyResultActivity2.class.getSimpleName();
    private ConstraintLayout clParent;
    private ConstraintLayout clContent;
    private ImageView ivBack;
    private ImageView ivResult;
    private TextView tvResultName;
    private TextView tvResultDesc;
    private RecyclerView rvSimilar;
    private TextView tvReIdentify;
    private TextView tvSimilarityPic;
    private ConstraintSet contentConstraintSet;
    private ConstraintSet parentConstraintSet;

    private ImageResultDialog imgResultDialog;

    /**
     * Identification type taken from the intent extra IDENTIFY_TYPE; -1 means the extra was absent
     * and ends the page in onInitView. Type 6 selects the car data path, and types 3 to 6 map to
     * ad scenes in openFunctionPage.
     */
    private int identifyType = -1;
    private ResultListBean resultListBean;

    private CarResultBean carResultBean;

    private IdentifyImgSimilarAdapter similarAdapter;

    /**
     * Main result fields, filled by init from the first result and read later by the description
     * span and the result image tap; each stays null when there is no result or no baike_info.
     */
    private String resultName;
    private String description;
    private String imageUrl;

    private IdentifyImgDescDialog descDialog;

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_activity_common_result_3;
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        // Returning before bindViews leaves every view field null; onDestroy still runs after this
        // finish but touches none of them.
        if (identifyType == -1) {
            finish();
            return;
        }

        // The light status bar flag needs API 23. The layout-fullscreen flag lets content draw
        // under the status bar, which is why init pushes the back button down by the status bar
        // height.
        if (Build.VERSION.SDK_INT >= 23)
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        bindViews();

        bindClickListeners();

        init();
    }

    /**
     * Hooks consumed by BaseActivity, returning a transparent status bar color and no padding to
     * go with the fullscreen flags set in onInitView.
     */
    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Sets ScanManager's shared scanFlag to true each time this page is destroyed, including
        // the early finish for a missing type, before the base teardown runs.
        ScanManager.getInstance().scanFlag.setValue(true);
        super.onDestroy();
    }

    private void bindViews() {
        clParent = findViewById(R.id.cl_parent);
        ivBack = findViewById(R.id.iv_back);
        ivResult = findViewById(R.id.iv_result);
        tvResultName = findViewById(R.id.tv_result_name);
        tvResultDesc = findViewById(R.id.tv_result_desc);
        rvSimilar = findViewById(R.id.rv_similar);
        tvReIdentify = findViewById(R.id.tv_re_identify);

        clContent = findViewById(R.id.cl_content);
        tvSimilarityPic = findViewById(R.id.tv_similarity_pic);
        // The clone copies the current constraints of clContent, so later edits go only to this
        // snapshot and reach the layout through applyTo.
        contentConstraintSet = new ConstraintSet();
        contentConstraintSet.clone(clContent);

        // 父布局约束，用于给返回按钮加上状态栏高度偏移
        parentConstraintSet = new ConstraintSet();
        parentConstraintSet.clone(clParent);

    }

    private void init() {
        // 状态栏高度+12dp
        parentConstraintSet.setMargin(ivBack.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(12));
        parentConstraintSet.applyTo(clParent);

        rvSimilar.setLayoutManager(new GridLayoutManager(this, 3));
        // The span count of 3 given to the decoration must match the GridLayoutManager above for
        // the spacing to come out even.
        rvSimilar.addItemDecoration(new EqualGridSpacingDecoration(SizeUtils.dp2px(10), 3, false));

        similarAdapter = new IdentifyImgSimilarAdapter(this);
        // Empty content or image URLs are ignored, so no dialog opens without something to show.
        similarAdapter.setListener(new IdentifyImgSimilarAdapter.OnSimilarItemClickListener() {
            @Override
            public void onNameSelected(String title, String content) {
                if (!StringUtils.isEmpty(content)) {
                    showDescDialog(title, content);
                }
            }

            @Override
            public void onImageSelected(String referImgUrl) {
                if (!StringUtils.isEmpty(referImgUrl)) {
                    showImgDialog(referImgUrl);
                }
            }
        });

        rvSimilar.setAdapter(similarAdapter);

        if (identifyType == 6) {
            // 汽车需单独处理
            Object data2 = SimpleCache.getInstance().get("IDENTIFY_CAR_DATA");
            // The instanceof check leaves the bean null when nothing is cached or the object has
            // another type. The page then shows a null name, the placeholder image and no similar
            // items.
            if (data2 instanceof CarResultBean) {
                carResultBean = (CarResultBean) data2;
            }
        } else {
            Object data = SimpleCache.getInstance().get("IDENTIFY_IMG_DATA");
            if (data instanceof ResultListBean) {
                resultListBean = (ResultListBean) data;
            }
        }

        resultName = null;
        description = null;
        imageUrl = null;

        SearchResultBean firstResult = null;

        List<SearchResultBean> mList = new ArrayList<>();

        if (identifyType == 6) {
            // 汽车特殊处理
            if (carResultBean != null && carResultBean.getResult() != null && carResultBean.getResult().size() > 0) {
                firstResult = carResultBean.getResult().get(0);
                // subList returns a view over the result list, not a copy. With 4 results, index 0
                // becomes the main result and indices 1 to 3 the similar items; with 1 result the
                // similar list is empty.
                mList = carResultBean.getResult().subList(1, carResultBean.getResult().size());
            }
        } else {
            if (resultListBean != null && resultListBean.getResult() != null && resultListBean.getResult().size() > 0) {
                firstResult = resultListBean.getResult().get(0);
                mList = resultListBean.getResult().subList(1, resultListBean.getResult().size());
            }
        }

        // 第一条为识别结果，其余为相似结果
        if (firstResult != null) {
            resultName = firstResult.getName();
            if (firstResult.getBaike_info() != null) {
                imageUrl = firstResult.getBaike_info().getImage_url();
                description = firstResult.getBaike_info().getDescription();
            }
        }

        tvResultName.setText(resultName);

        // 等待布局测量后再设置描述，需要用到控件宽度
        tvResultDesc.post(this::bindDescription);

        CacheOptions options = new CacheOptions();
        final int placeHolder = R.drawable.pub_identify_4_img_default_cover_2;
        options = options.placeholder(placeHolder).centerCrop();

        // Both branches use the same options, so a missing URL loads the placeholder drawable
        // itself with center crop.
        if (!StringUtils.isEmpty(imageUrl)) {
            ImageLoader.with(this)
                    .setDefaultRequestOptions(options)
                    .load(imageUrl)
                    .into(ivResult);
        } else {
            ImageLoader.with(this)
                    .setDefaultRequestOptions(options)
                    .load(placeHolder)
                    .into(ivResult);
        }

        if (mList.size() > 0) {
            if (similarAdapter != null) {
                similarAdapter.setItems(mList);
            }
        } else {
            // With no similar items the heading is made INVISIBLE, not GONE, so it still holds its
            // space in clContent.
            contentConstraintSet.setVisibility(tvSimilarityPic.getId(), View.INVISIBLE);
            contentConstraintSet.applyTo(clContent);
        }

        // When countUse returns true, a reward ad is shown with the plant scene and no placement;
        // the counter keys decide when that happens.
        if (UseCounter.getInstance().countUse("pic_identify_number_of_use", "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK")) {
            AdRequest adRequest = new AdRequest(this);
            adRequest.setUrl("plant_function_interaction");
            SdkManager.getRewardModule().show(adRequest, null);
        }
    }

    private void bindClickListeners() {
        // 返回
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClick);

        // 结果图片
        QfqFunctionUtil.setClickEvent(ivResult, this::onResultImageClick);

        // 重新识别
        QfqFunctionUtil.setClickEvent(tvReIdentify, this::onRetryClick);
    }

    private void onBackClick() {
        exitActivity();
    }

    private void onRetryClick() {
        // 重拍
        exitActivity();
    }

    private void exitActivity() {
        // The back icon and retry both land here, so leaving reopens the identify page for the
        // same type before this page finishes.
        ScanManager.getInstance().openIdentifyPage(this, identifyType);
        // 结束
        finish();
    }

    private void onResultImageClick() {
        if (!StringUtils.isEmpty(imageUrl)) {
            showImgDialog(imageUrl);
        }
    }

    private void showDescDialog(String title, String content) {
        // Created once and reused. The isAdded check stops a second show while the dialog is
        // already displayed, and the isDestroyed check prevents a fragment transaction on a
        // destroyed manager.
        if (descDialog == null) {
            descDialog = new IdentifyImgDescDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !descDialog
                .isAdded()) {
            descDialog.showDialog(getSupportFragmentManager(), "identifyDesc", title, content);
        }
    }

    private void openFunctionPage() {
        // 按识别类型选择广告场景
        String scene = null;
        // Types 3 to 6 map to fruit, plant, animal and car scenes; any other type leaves scene
        // null, and the method returns without requesting an ad.
        switch (identifyType) {
            case 3:
                scene = "fruits_function_interaction";
                break;
            case 4:
                scene = "plant_function_interaction";
                break;
            case 5:
                scene = "animal_function_interaction";
                break;
            case 6:
                scene = "car_function_interaction";
        }

        if (StringUtils.isEmpty(scene)) {
            return;
        }

        AdRequest adRequest = new AdRequest(this);
        adRequest.setUrl(scene);
        SdkManager.getRewardModule().show(adRequest, AdPlacement.DEFAULT);
    }

    private void showImgDialog(String img) {
        if (imgResultDialog == null) {
            imgResultDialog = new ImageResultDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !imgResultDialog.isAdded()) {
            imgResultDialog.showWithUrl(getSupportFragmentManager(), "identifyImgResult", img);
        }
    }

    private void bindDescription() {
        // Exceptions thrown while reading resources or building the span are printed and
        // swallowed, leaving the text view as it was.
        try {
            if (StringUtils.isEmpty(description)) {
                // 显示暂无详情
                tvResultDesc.setText(getResources().getString(R.string.pub_identify_not_detail_content));
            } else {
                setClickableText(tvResultDesc, description, getResources().getString(R.string.pub_identify_detail));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setClickableText(TextView textView, String content, @Nullable String clickable) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // 约三行半的可用宽度
        int line = (int) (tvResultDesc.getMeasuredWidth() * 3.55);

        TextPaint paint = textView.getPaint();
        // ellipsize cuts the text at the end with an ellipsis when it exceeds the budget; three
        // spaces then separate it from the label.
        content = (String) TextUtils.ellipsize(content, paint, line, TextUtils.TruncateAt.END) + "   ";

        boolean isClickableTextEmpty = TextUtils.isEmpty(clickable);
        final String finalString = isClickableTextEmpty ? content : content + clickable;
        SpannableString spannableString = new SpannableString(finalString);
        if (!isClickableTextEmpty) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View tv) {
                    showDescDialog(resultName, description);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff2795ff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }
            };
            // The span runs from the end of the padded content to the end of the string, so only
            // the appended label is clickable. Tapping it opens the description dialog with the
            // current name and description.
            spannableString.setSpan(clickableSpan, content.length(), finalString.length(), 0);
            // LinkMovementMethod is required for the ClickableSpan to receive taps. The
            // transparent highlight set below hides the selection color on press.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(spannableString);
    }
}
