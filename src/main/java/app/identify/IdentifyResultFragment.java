/*
 * Shows one recognition result in a ConstraintLayout: a name, a similarity percentage, a year, a
 * colour, and optional encyclopedia (baike) text, image and link. The type code, the serialized
 * SearchResultBean and a colour string arrive through arguments built by newInstance. onCreateView
 * finds the views and wires the clicks. applyArguments then hides groups by type, and bindResult
 * fills text and chooses the baike visibilities. All visibility changes go through a single
 * ConstraintSet cloned from contentLayout and take effect only when applyTo runs, which both
 * applyArguments and bindResult do. The baike icon and text open the stored baikeUrl with
 * ACTION_VIEW.
 */
package app.identify;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.StringUtils;

import app.AppResources;
import app.identify.dialog2.SimilarityTipDialog;
import app.identify.model.SearchResultBean;
import app.ui.base.BaseFragment;

import app.net.factory.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果
 */
public class IdentifyResultFragment extends BaseFragment {

    private static final String ARG_IDENTIFY_TYPE = "IDENTIFY_TYPE";
    private static final String ARG_RESULT = "resultBean";
    private static final String ARG_COLOR = "color";

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_common_result;
    }

    private ImageView similarityIcon;
    private Group carGroup;
    private ConstraintLayout contentLayout;
    private ConstraintSet constraintSet;
    //图片
    private ImageView baikeIconView;
    private ImageView smallIconView;
    //车系
    private TextView nameView;
    //相似度
    private TextView similarityValueView;
    //颜色
    private TextView colorValueView;
    //出厂年
    private TextView yearValueView;
    //百科信息
    private TextView baikeContentView;
    private TextView contentView2;

    // 用于弹框
    private SimilarityTipDialog similarityTipDialog;

    // 识别类型
    private int identifyType;
    // 识别结果
    private SearchResultBean identifyResult;
    //百科跳转
    private String baikeUrl;
    private String color;
    
    /**
     * 将分数格式化为百分比字符串
     * @param score 原始分数
     * @return 格式化后的百分比字符串
     */
    private String formatScore(double score) {
        // Scales to a percentage and rounds half-up to two places. For example, 0.87654 becomes
        // 87.654, then 87.65, and is returned as "87.65%"; 1.0 becomes "100.00%". The BigDecimal
        // is built from the double's exact binary value, so rounding acts on that value.
        java.math.BigDecimal scaledScore =
            new java.math.BigDecimal(score * 100)
                .setScale(2, java.math.RoundingMode.HALF_UP); // 保留两位小数

        return scaledScore.toPlainString() + "%";
    }

    /**
     * A null colour is allowed; bindResult then shows the no-colour string. The result is stored
     * with putSerializable, so it is rebuilt from the bundle in applyArguments.
     */
    public static IdentifyResultFragment newInstance(final int type, final SearchResultBean result, String color) {

        final Bundle args           = new Bundle();
        IdentifyResultFragment fragment       = new IdentifyResultFragment();
        args.putInt(ARG_IDENTIFY_TYPE, type);
        args.putString(ARG_COLOR, color);
        args.putSerializable(ARG_RESULT, result);

        fragment.setArguments(args);
        return fragment;
    }

    private void bindResult() {
        // With no result, nothing is bound. The type-based hiding already applied in
        // applyArguments still stands.
        if (identifyResult == null) {
            return;
        }

        // 车系
        if (!StringUtils.isEmpty(identifyResult.getName())) {
            nameView.setText(identifyResult.getName());
        }

        // 相似度
        String score = formatScore(identifyResult.getScore());
        if (!StringUtils.isEmpty(score)) {
            similarityValueView.setText(score);
        }

        // 年份
        if (!StringUtils.isEmpty(identifyResult.getYear())) {
            yearValueView.setText(identifyResult.getYear());
        } else {
            yearValueView.setText(getResources().getString(AppResources.string.pub_identify_no_year_info));
        }


        // 颜色
        if (!StringUtils.isEmpty(color)) {
            colorValueView.setText(color);
        } else {
            colorValueView.setText(getResources().getString(AppResources.string.pub_identify_no_color_info));
        }


        //百科信息
        if (identifyResult.getBaike_info() != null) {
            // baikeUrl is set only here, when the type is not 3 and a URL exists. Otherwise it
            // stays null and openBaikeUrl does nothing on click.
            if (identifyType != 3 && !StringUtils.isEmpty(identifyResult.getBaike_info().getBaike_url())) {
                baikeUrl = identifyResult.getBaike_info().getBaike_url();
                constraintSet.setVisibility(baikeIconView.getId(), View.VISIBLE);
                constraintSet.setVisibility(baikeContentView.getId(), View.VISIBLE);
            } else {
                constraintSet.setVisibility(baikeIconView.getId(), View.GONE);
                constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
            }

            // For type 3 the small icon is set GONE again here, matching what applyArguments
            // already did.
            if (identifyType != 3 && !StringUtils.isEmpty(identifyResult.getBaike_info().getImage_url())) {
                ImageLoader.with(getContext())
                    .load(identifyResult.getBaike_info().getImage_url())
                    .into(smallIconView);
                constraintSet.setVisibility(smallIconView.getId(), View.VISIBLE);
            } else {
                constraintSet.setVisibility(smallIconView.getId(), View.GONE);
            }

            // The description is filled even for type 3, since contentView2 is not among the views
            // hidden by type.
            if (!StringUtils.isEmpty(identifyResult.getBaike_info().getDescription())) {
                contentView2.setText(identifyResult.getBaike_info().getDescription());
            }
        } else {
            // A missing baike_info hides the icon, small image and baike text for every type.
            constraintSet.setVisibility(smallIconView.getId(), View.GONE);
            constraintSet.setVisibility(baikeIconView.getId(), View.GONE);
            constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
        }
        // Same ConstraintSet instance as applyArguments, so this second applyTo keeps its earlier
        // changes and adds the ones made in bindResult.
        constraintSet.applyTo(contentLayout);
    }

    // 显示信息说明弹框
    private void showSimilarityTip() {
        if (similarityTipDialog == null) {
            similarityTipDialog = new SimilarityTipDialog();
        }
        // Same guard as the other dialogs: no show on a destroyed manager or when already added.
        if(!getChildFragmentManager().isDestroyed() && !similarityTipDialog.isAdded()) {
            similarityTipDialog.show(getChildFragmentManager(), "similarityTip");
        }
    }

    @Override
    public void onCreateView(final Bundle savedInstanceState) {
        // Order matters: initViews creates constraintSet and finds the views that both click
        // binding and applyArguments use.
        initViews();

        bindClickListeners();

        applyArguments();
    }

    private void bindClickListeners() {

        QfqFunctionUtil.setClickEvent(similarityIcon, () -> {
            showSimilarityTip();
        });

        QfqFunctionUtil.setClickEvent(baikeIconView, () -> {
            onBaikeIconClick();
        });

        QfqFunctionUtil.setClickEvent(baikeContentView, () -> {
            onBaikeContentClick();
        });
    }

    private void onBaikeContentClick() {
        openBaikeUrl();
    }

    /**
     * 百科图标点击跳转百科
     */
    private void onBaikeIconClick() {
        openBaikeUrl();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // 图片
        smallIconView = findViewById(AppResources.id.iv_small_icon);
        nameView = findViewById(AppResources.id.tv_name);
        // 相似度
        similarityValueView = findViewById(AppResources.id.tv_similarity_value);
        similarityIcon = findViewById(AppResources.id.iv_similarity_icon);
        // 颜色
        colorValueView = findViewById(AppResources.id.tv_color_value);

        // 年份
        yearValueView = findViewById(AppResources.id.tv_year_value);

        // 车辆信息分组
        carGroup = findViewById(AppResources.id.car_group);
        contentLayout = findViewById(AppResources.id.cl_content);

        //百科信息
        baikeIconView = findViewById(AppResources.id.iv_baike_icon);
        contentView2 = findViewById(AppResources.id.tv_content);
        baikeContentView = findViewById(AppResources.id.tv_baike_content);

        // Cloning copies the layout's current constraints and visibilities, so later applyTo calls
        // change only the visibilities set in between.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    private void openBaikeUrl() {
        if (!StringUtils.isEmpty(baikeUrl)) {
            final Uri url = Uri.parse(baikeUrl);
            final Intent intent = new Intent(Intent.ACTION_VIEW, url);
            startActivity(intent);
        }
    }

    /**
     * 应用传入的参数到视图
     */
    private void applyArguments() {
        // Without arguments identifyType stays 0 and identifyResult stays null, so the car group
        // is hidden and bindResult returns early.
        if (getArguments() != null) {
            identifyType = getArguments().getInt(ARG_IDENTIFY_TYPE);
            identifyResult = (SearchResultBean) getArguments().getSerializable(ARG_RESULT);
            color = getArguments().getString(ARG_COLOR);
        }
        // 仅类型6展示车辆信息分组
        if (identifyType != 6) {
            constraintSet.setVisibility(carGroup.getId(), View.GONE);
        }
        // 类型3不展示百科信息
        if (identifyType == 3) {
            constraintSet.setVisibility(baikeIconView.getId(), View.GONE);
            constraintSet.setVisibility(smallIconView.getId(), View.GONE);
            constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
        }
        constraintSet.applyTo(contentLayout);

        bindResult();
    }

}
