/*
 * Shows a scrolling ruler and writes each reading it reports into a result text in centimetres.
 * The views are looked up first and then the ruler's result listener is bound once. The factory
 * passes isPreview to the base page's back-button setting, and the base page reads the title and
 * instruction strings.
 */
package com.mirezo.identify.ui.tool.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.dorvitra.identify.R;
import app.ui.gauge.RulerView2;

import app.helper.DisplayUtils;

/**
 * 电子标尺页面。
 * 该页面负责展示滚轮标尺并将读数转换为 cm 文案。
 *
 */
public class RulerFragment extends BaseToolFragment {

    private RulerView2 rulerView;
    private TextView resultText;

    /**
     * 创建标尺页面实例。
     * 调用方应通过 isPreview 指定是否处于预览模式。
     */
    public static RulerFragment newInstance(boolean isPreview) {
        Bundle args = new Bundle();
        RulerFragment fragment = new RulerFragment();
        fragment.setShowBackButton(isPreview);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_ruler_2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        bindListeners();
    }

    /** 查找滚轮尺与读数文本控件。 */
    private void findViews() {
        rulerView = (RulerView2) findViewById(R.id.ruler_view);
        resultText = (TextView) findViewById(R.id.tv_result);

    }

    /** 绑定标尺滚动结果回调。 */
    private void bindListeners() {
        // Each callback from the ruler replaces the text; nothing is written until the first
        // callback arrives.
        rulerView.setResultListener(this::showResult);
    }

    /** 将滚轮返回值除以 10 后格式化为带厘米单位的文本。 */
    private void showResult(float distance) {
        // The reading is divided by 10 before formatting, so a value of 125 becomes 12.5, followed
        // by the centimetre unit string.
        resultText.setText(DisplayUtils.formatFloat(distance / 10) + getString(R.string.pub_identify_centimeter_unit));
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_ruler_2);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_ruler_instruction_content);
    }
}
