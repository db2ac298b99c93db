/*
 * Shows the daily tools as a vertical list. Three parallel resource arrays describe the items, and
 * loadToolItems builds MenuItems numbered from 1 and hands them to the adapter. The adapter
 * reports a tapped item's number through onProgress. Ruler, flashlight and counter open directly,
 * while protractor and mirror go through handleToolSelection. That method checks camera permission
 * and either launches the tool or shows a MessageDialog whose positive result launches it.
 */
package com.mirezo.identify.ui.tool.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.dorvitra.app.AppResources;
import app.dialog.storage.MessageDialog;
import app.toolbox.identify.ui.tool.adapter.DailyToolAdapter;
import com.dorvitra.identify.ui.tools.activity.RulerActivity;
import com.dorvitra.identify.ui.tools.activity.FlashLightActivity;
import com.dorvitra.identify.ui.tools.activity.DailyCounterActivity;
import com.dorvitra.identify.ui.tools.activity.ProtractorActivity;
import com.dorvitra.identify.ui.tools.activity.MirrorActivity;
import app.ui.decoration.UniformSpacingDecoration;
import app.identify.model.MenuItem;
import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.process.ProgressListener;

import app.util7.OnToggleListener;

public class ToolListFragment extends BaseFragment {
    private RecyclerView toolRecyclerView;
    private DailyToolAdapter toolAdapter;
    private MessageDialog permissionDialog;

    /**
     * These arrays are indexed together in loadToolItems and must keep the same length and order.
     * The loop runs to titleResIds.length, so a shorter companion array throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] titleResIds = new int[]{
            AppResources.string.pub_identify_ruler,
            AppResources.string.pub_identify_protractor,
            AppResources.string.pub_identify_mirror,
            AppResources.string.pub_identify_flashlight,
            AppResources.string.pub_identify_counter
    };
    private int[] bgColorResIds = new int[]{
            AppResources.drawable.pub_identify_4_radius_15dp_ff7779ff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffff5a49_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff31c3c4_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_fffb6b87_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff3c9ffc_bg
    };
    private int[] iconResIds = new int[]{
            AppResources.drawable.pub_identify_4_rule,
            AppResources.drawable.pub_identify_4_protractor,
            AppResources.drawable.pub_identify_4_mirror,
            AppResources.drawable.pub_identify_4_flashlight,
            AppResources.drawable.pub_identify_4_counter
    };
    /**
     * Reused across loads and cleared each time, so reloading never duplicates items.
     */
    private List<MenuItem> toolItems;


    /**
     * @param position 1:标尺，2:分度盘，3:镜子，4:手电筒，5:计数器
     */
    private void handleToolSelection(int position) {
        // Position follows the numbering in loadToolItems, for example 2 for protractor and 3 for
        // mirror.
        if (PermissionUtils.isGranted("CAMERA")) {
            launchToolActivity(position);
        } else {
            requestPermissionForTool(position);
        }
    }


    /**
     * 请求工具权限
     *
     * @param position 1:标尺，2:分度盘，3:镜子，4:手电筒，5:计数器
     */
    private void requestPermissionForTool(int position) {
        // The dialog is created once and reused; its callback is replaced on each call so it
        // captures the latest position.
        if (permissionDialog == null) {
            permissionDialog = new MessageDialog();
        }
        permissionDialog.setResultCallback(new OnToggleListener() {
            @Override
            public void onToggle(boolean isOn) {
                // Only a positive result launches the tool; a negative one leaves the list as it
                // is.
                if (isOn) {
                    launchToolActivity(position);
                }
            }
        });
        // Shows the dialog only when the fragment is attached, the child manager is alive and the
        // dialog is not already added, so a double tap does not open a second copy.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    private void loadToolItems() {
        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        toolItems.clear();
        for (int i = 0; i < titleResIds.length; i++) {
            // Numbers start at 1, so index 0 becomes item 1 (ruler) and index 4 becomes item 5
            // (counter), matching the cases in onProgress.
            MenuItem item = new MenuItem(i + 1);
            item.setTitle(getString(titleResIds[i]));
            item.setBgColorResId(bgColorResIds[i]);
            item.setIconResId(iconResIds[i]);
            toolItems.add(item);
        }
        // The adapter is null only if this runs before setupToolList; in this file it always runs
        // after.
        if (toolAdapter != null) {
            toolAdapter.setItems(toolItems);
        }
    }

    /**
     * Only 2 and 3 are handled because only those positions pass through the permission path; any
     * other value does nothing.
     */
    private void launchToolActivity(int position) {
        switch (position) {
            case 2:
                startActivity(new Intent(getContext(), ProtractorActivity.class));
                break;
            case 3:
                startActivity(new Intent(getContext(), MirrorActivity.class));
                break;
            default:
                break;
        }
    }


    private void bindViews() {
        toolRecyclerView = findViewById(AppResources.id.rv_content);
    }


    /**
     * The argument bundle is empty.
     */
    public static ToolListFragment newInstance() {
        Bundle args = new Bundle();

        ToolListFragment fragment = new ToolListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener and layout are attached before setAdapter, and loadToolItems runs last so the
     * items reach an adapter that already exists.
     */
    private void setupToolList() {
        toolAdapter = new DailyToolAdapter();
        toolAdapter.setListener(new ProgressListener() {
            @Override
            public void onProgress(int progress) {
                // progress carries the tapped MenuItem number, not a progress value. The order of
                // the cases does not matter, and numbers outside 1 to 5 are ignored.
                switch (progress) {
                    case 1:
                        // 标尺
                        startActivity(new Intent(getContext(), RulerActivity.class));
                        break;
                    case 3:
                        // 镜子
                        handleToolSelection(3);
                        break;
                    case 4:
                        startActivity(new Intent(getContext(), FlashLightActivity.class));
                        break;
                    case 2:
                        // 分度盘
                        handleToolSelection(2);
                        break;
                    case 5:
                        // 计数器
                        startActivity(new Intent(getContext(), DailyCounterActivity.class));
                        break;
                }
            }
        });
        toolRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 13dp of uniform vertical spacing between rows.
        toolRecyclerView.addItemDecoration(new UniformSpacingDecoration(SizeUtils.dp2px(13), LinearLayoutManager.VERTICAL, false));
        toolRecyclerView.setAdapter(toolAdapter);
        loadToolItems();
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_daily_tool;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        setupToolList();
    }
}
