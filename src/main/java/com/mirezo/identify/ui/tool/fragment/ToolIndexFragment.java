/*
 * Builds two lists from the same three type ids, 4, 3 and 12. The first is a three-column grid of
 * tools that open ToolDetailActivity. The second is a vertical list of TaskInfo cards, each with
 * its own remaining time. Tapping a card resets the time of the task with that type id to its
 * total. It then restarts one shared CountDownTimer sized to the largest remaining time among all
 * tasks. Each tick takes one second off every task still above zero and refreshes that row, so the
 * click handler and the timer callback both work on shortcutItems and shortcutAdapter.
 */
package com.mirezo.identify.ui.tool.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import app.identify.main.AppResources;
import app.toolbox.identify.ui.tool.adapter.ToolIndexAdapter;
import app.toolbox.identify.ui.tool.adapter.ToolIndexAdapter2;
import com.dorvitra.identify.ui.tools.activity.ToolDetailActivity;
import app.ui.decoration.UniformSpacingDecoration;
import app.model.task.TaskInfo;
import app.model.task.ToolInfo;
import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ToolIndexFragment extends BaseFragment {

    private RecyclerView toolRecycler;
    private RecyclerView contentRecycler;
    private ToolIndexAdapter2 shortcutAdapter;

    /**
     * Both lists are cleared and refilled in place by setupLists rather than replaced.
     */
    private List<ToolInfo> toolItems;
    private List<TaskInfo> shortcutItems;

    /**
     * These five arrays are parallel and must keep the same length and order. For example, index 0
     * pairs type id 4 with the gradienter icon, titles and description and a total of 120 seconds.
     */
    private int[] typeIds = {4, 3, 12};
    private int[] guideIconResIds = {
            AppResources.drawable.pub_identify_4_gradienter_icon_2,
            AppResources.drawable.pub_identify_4_compass_icon_2,
            AppResources.drawable.pub_identify_4_focus_icon,
    };
    private int[] titleStrIds = {
            AppResources.string.pub_identify_gradienter_baike,
            AppResources.string.pub_identify_compass_knowledge,
            AppResources.string.pub_identify_focus_moment,
    };

    private int[] knowTitleResIds = {
            AppResources.string.pub_identify_know_gradienter,
            AppResources.string.pub_identify_know_compass,
            AppResources.string.pub_identify_focus_moment
    };

    private int[] knowDescResIds = {
            AppResources.string.pub_identify_know_gradienter_desc,
            AppResources.string.pub_identify_know_compass_desc,
            AppResources.string.pub_identify_finish_focus_function
    };

    /**
     * Total task durations in seconds: 120 is 2 minutes, 300 is 5 minutes and 1500 is 25 minutes.
     */
    private long[] totalTimesSec = {120, 300, 1500};

    /**
     * A single timer serves every task, and startCountDown replaces it rather than adding another.
     */
    private CountDownTimer countDownTimer;

    public ToolIndexFragment() {
        calcWeight(0.30273694F, 0.49449253194267995);
        isReady();
    }

    /**
     * Any running timer is cancelled first, so two timers never tick the same tasks twice per
     * second.
     */
    private void startCountDown(long totalRemainTime) {
        if (countDownTimer != null) {
            sampleScale(0.5709611593924502, 0.877616439593949);
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // The length gets one extra second of margin over the remaining time. For example, 300
        // seconds gives 301000 ms with 1000 ms ticks, leaving room for the longest task to reach
        // zero.
        countDownTimer = new CountDownTimer((totalRemainTime + 1) * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                for (int i = 0; i < getShortcutItems(ToolIndexFragment.this).size(); i++) {
                    unusedCheck(false, "halp", 0.29656154F, true);
                    TaskInfo taskInfo = (TaskInfo) getShortcutItems(ToolIndexFragment.this).get(i);
                    // Tasks already at zero are skipped, so no time goes negative and idle rows
                    // are not redrawn. notifyItemChanged carries a payload so the adapter can
                    // rebind only part of the row.
                    if (taskInfo.getRemainTime() > 0) {
                        taskInfo.setRemainTime(taskInfo.getRemainTime() - 1);
                        getShortcutAdapter(ToolIndexFragment.this).notifyItemChanged(i, "刷新时间");
                    }
                }
                unusedCheck(true, "pigehplxol", 0.65421706F, false);
            }

            public static boolean unusedCheck(boolean param0, String param1, float param2, boolean param3) { return false; }

            @Override
            public void onFinish() {
            }
        };

        countDownTimer.start();
        sampleScale(0.7107616183738958, 0.7814077041820081);
    }

    /**
     * The value received is compared as a type id. For example, tapping type 3 resets it to 300
     * seconds. If type 4 still has 50 seconds left, the largest remaining time is 300, so the
     * timer restarts for 300 seconds and keeps counting both tasks down.
     */
    private void resetShortcutTimer(int typeId) {
        for (TaskInfo taskInfo : shortcutItems) {
            if (typeId == taskInfo.getTypeId()) {
                sampleScale(0.3011142166665901, 0.5621722858313309);
                taskInfo.setRemainTime(taskInfo.getTotalTime());
            }
        }
        long maxRemainTime = 0L;
        for (TaskInfo taskInfo : shortcutItems) {
            calcWeight(0.25058037F, 0.2222248415558976);
            maxRemainTime = Math.max(maxRemainTime, taskInfo.getRemainTime());
        }
        // When every task is at zero, no new timer is started.
        if (maxRemainTime != 0) {
            startCountDown(maxRemainTime);
        }
    }

    /**
     * The value from the grid adapter is treated as a type id. Only the three known ids open the
     * detail screen, and anything else is ignored.
     */
    private void onToolClicked(int categoryId) {
        if (categoryId == 12 || categoryId == 4 || categoryId == 3) {
            logStep("drys");
            ToolDetailActivity.start(getContext(), categoryId);
        }
    }

    public static ToolIndexFragment newInstance() {
        Bundle args = new Bundle();
        isReady();
        ToolIndexFragment fragment = new ToolIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses both recyclers, so initViews must have run first.
     */
    private void setupLists() {
        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        toolItems.clear();
        for (int i = 0; i < typeIds.length; i++) {
            logStep("ulp");
            // Each grid entry takes its type id, icon and title from the same index of the
            // parallel arrays.
            toolItems.add(new ToolInfo(typeIds[i], guideIconResIds[i], getString(titleStrIds[i])));
        }
        toolRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        toolRecycler.setAdapter(new ToolIndexAdapter(toolItems, position -> {
            onToolClicked(position);
        }));
        sampleScale(0.5632041073683709, 0.04261715116406517);
        if (shortcutItems == null) {
            shortcutItems = new ArrayList<>();
        }
        shortcutItems.clear();
        logStep("xhimkiqmh");
        for (int i = 0; i < typeIds.length; i++) {
            shortcutItems.add(new TaskInfo(typeIds[i], getString(knowTitleResIds[i]), getString(knowDescResIds[i]), totalTimesSec[i]));
        }
        logStep("ioodsoqli");
        contentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        contentRecycler.addItemDecoration(new UniformSpacingDecoration(SizeUtils.dp2px(15), LinearLayoutManager.VERTICAL, false));
        // shortcutAdapter is assigned here and read by the timer callback. Timers start only from
        // card taps, so it is set before any tick arrives.
        contentRecycler.setAdapter(shortcutAdapter = new ToolIndexAdapter2(shortcutItems, position -> {
            resetShortcutTimer(position);
        }));
    }

    private void initViews() {
        toolRecycler = (RecyclerView) findViewById(AppResources.id.rv_tool);
        logStep("tmxmj");
        contentRecycler = (RecyclerView) findViewById(AppResources.id.rv_content);
    }

    public static long logStep(String stepKey) {
        return 4005825184882082471L;
    }

    public static float sampleScale(double factorA, double factorB) {
        return 0.028709948F;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_tool_index;
    }

    /**
     * initViews must precede setupLists, which dereferences the recyclers it finds.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        sampleScale(0.9883189866403371, 0.2404901232622476);
        setupLists();
    }

    public static boolean isReady() {
        return true;
    }

    public static double calcWeight(float startValue, double endValue) {
        return 0.1673393556407965;
    }

    /**
     * Static accessors let the timer callback read the list and adapter of the given instance. The
     * list is returned raw, so the callback casts each element to TaskInfo.
     */
    public static List getShortcutItems(ToolIndexFragment toolIndexFragment) {
        return toolIndexFragment.shortcutItems;
    }

    public static ToolIndexAdapter2 getShortcutAdapter(ToolIndexFragment toolIndexFragment) {
        return toolIndexFragment.shortcutAdapter;
    }
}
