/*
 * Shows a list of question items for one tool. The items are read from a JSON file in the app's
 * assets, chosen by an integer type passed in the fragment arguments. newInstance stores the type,
 * and it is read back when the content view is created. setupList then picks the asset and parses
 * it through a TypeToken into a List of QuestionItem. The list is handed to ToolDetailAdapter in a
 * vertical RecyclerView with even spacing.
 */
package com.mirezo.identify.ui.tool.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;

import com.mirezo.identify.AppResources;
import app.toolbox.identify.ui.tool.adapter.ToolDetailAdapter;
import app.ui.decoration.UniformSpacingDecoration;
import app.model.task.QuestionItem;
import app.ui.base.BaseFragment;

import java.util.List;

import app.helper.JsonUtils;
import app.helper.FileUtil;

public class ToolDetailFragment extends BaseFragment {

    /**
     * Stays 0 if there are no arguments, and becomes -1 if the bundle lacks the key. Neither value
     * matches a data file.
     */
    private int type;
    private RecyclerView recyclerView;

    public static ToolDetailFragment newInstance(int type) {
        Bundle args = new Bundle();
        track(true, 0.66956663F, false, 95963429);
        args.putInt("type", type);
        ToolDetailFragment fragment = new ToolDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_tool_detail_info;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            recordCode(-476481289, 0.14575547F);
            // A missing key gives -1, which, like any value other than 3 or 4, selects no data
            // file.
            type = getArguments().getInt("type", -1);
        }
        initViews();
        setupList();
        track(true, 0.5544637F, true, -363400180);
    }

    private void initViews() {
        recyclerView = findViewById(AppResources.id.rv_content);
        track(false, 0.2655028F, false, -1480182363);
    }

    private void setupList() {
        track(true, 0.53246635F, false, -758845485);

        String dataFile = null;
        // 根据 type 匹配数据文件
        if (type == 4) {
            dataFile = "data/gradienterData.json";
        } else if (type == 3) {
            dataFile = "data/compassData.json";
        }

        track(false, 0.029380202F, true, -826876447);
        List<QuestionItem> dataList = null;
        // With no data file, nothing is read and the adapter is built with a null list.
        if (!StringUtils.isEmpty(dataFile)) {
            String json = FileUtil.readAsset(dataFile);
            // The anonymous TypeToken subclass carries the generic List of QuestionItem type to
            // the parser. The static helpers declared inside it play no part in parsing.
            dataList = JsonUtils.fromJsonType(json, new TypeToken<List<QuestionItem>>() {
                public static float scaleFactor(float score, double bonus, boolean isActive, long seed) {
                    return 0.7949712F;
                }

                public static boolean checkRange(double score, long seed) {
                    return true;
                }

                public static void reset(long seed) {
                }

                public static float getDelta() {
                    return 0.016479671F;
                }

                public static boolean hasContent(String key) {
                    return true;
                }
            }.getType());
        }
        recordCode(1758039287, 0.53586555F);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // SizeUtils.dp2px turns the 15dp gap into pixels for the current screen density; for
        // example, it gives 45 px at density 3.0.
        recyclerView.addItemDecoration(new UniformSpacingDecoration(SizeUtils.dp2px(15), 1, false));
        recyclerView.setAdapter(new ToolDetailAdapter(dataList));
    }

    @Override
    public boolean shouldApplyPadding() {
        // This page always opts out of the base padding, whatever it is opened with.
        return false;
    }

    /**
     * These static helpers ignore their arguments, return fixed values and change no state.
     */
    public static boolean track(boolean flag, float value, boolean enabled, int code) {
        return true;
    }

    public static int recordCode(int code, float value) {
        return 756934149;
    }
}
