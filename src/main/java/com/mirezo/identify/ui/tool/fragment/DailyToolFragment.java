/*
 * Builds the daily-tools screen as a two-column staggered grid of tiles and routes a tap on a tile
 * to the matching tool. loadTools turns the parallel arrays into MenuItem entries for the adapter,
 * and the adapter's listener sends the tapped id either straight to the flashlight screen or
 * through a camera-permission check. After the check, openTool maps the id to a screen or scan
 * mode. The certificate scan also checks a daily usage limit. Both dialogs are created lazily,
 * kept in fields and reused on later taps.
 */
package com.mirezo.identify.ui.tool.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.dorvitra.identify.R;
import com.solmevio.identify.ui.identify.scan.certificate.CertificateScanActivity;
import app.scanner.identify.module.identify.activity.ImageIdentifyActivity;
import app.measure.identify.ui.identify.page.temperature.TemperatureMeasureActivity;
import app.dialog.storage.MessageDialog;
import app.identify.dialog2.LimitReachedDialog;
import app.toolbox.identify.ui.tool.adapter.DailyTool3Adapter;
import com.dorvitra.identify.ui.tools.activity.FlashLightActivity;
import app.ui.decoration.StaggeredGridSpacingDecoration;
import app.identify.model.MenuItem;
import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.process.ProgressListener;

import app.identify2.ScanManager;
import app.identify2.AccessTokenManager;

import app.util7.OnToggleListener;

public class DailyToolFragment extends BaseFragment {

    private RecyclerView toolList;
    private DailyTool3Adapter toolAdapter;
    /**
     * The four arrays are parallel: index i of titleIds, bgIds, iconIds and ids describes one
     * tile. They must keep the same length and order, because loadTools walks all of them by the
     * length of ids.
     */
    private int[] titleIds = {
            R.string.pub_identify_ar_measure,
            R.string.pub_identify_temperature_measurement,
            R.string.pub_identify_car_identify,
            R.string.pub_identify_id_card_identify,
            R.string.pub_identify_flashlight
    };
    private int[] bgIds = {
            R.drawable.pub_identify_4_radius_15dp_ffffbe4c_to_fff6922b_bg,
            R.drawable.pub_identify_4_radius_15dp_ffff7f72_to_ffff5747_bg,
            R.drawable.pub_identify_4_radius_15dp_ff70a9ff_to_ff3c8bff_bg,
            R.drawable.pub_identify_4_radius_15dp_ff58ccff_to_ff06adff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffbd79ff_to_ffa64aff_bg,
    };
    private int[] iconIds = {
            R.drawable.pub_identify_4_daily_tool_measure_icon,
            R.drawable.pub_identify_4_daily_tool_temperature_measure_icon,
            R.drawable.pub_identify_4_daily_tool_car_icon,
            R.drawable.pub_identify_4_daily_tool_id_card_icon,
            R.drawable.pub_identify_4_daily_tool_flash_icon
    };
    /**
     * These ids are the values compared in the click listener and in openTool. 5 opens the
     * flashlight, while 7, 11, 6 and 100 go through the camera check. An id with no branch in
     * openTool does nothing after the check passes.
     */
    private int[] ids = {7, 11, 6, 100, 5};
    private LimitReachedDialog limitDialog;
    private MessageDialog permissionTipDialog;

    public static DailyToolFragment newInstance() {
        Bundle args = new Bundle();
        DailyToolFragment fragment = new DailyToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initRecyclerView();
        loadTools();
    }

    /**
     * If PermissionUtils reports "CAMERA" as granted, the tool opens at once. Otherwise the tip
     * dialog is shown, and the same id is opened only if the dialog's callback reports true.
     */
    private void checkPermission(int type) {
        if (PermissionUtils.isGranted("CAMERA")) {
            openTool(type);
        } else {
            showPermissionTip(type);
        }
    }

    private void showPermissionTip(final int index) {
        if (permissionTipDialog == null) {
            permissionTipDialog = new MessageDialog();
        }
        // Rebound on every call so the tool tapped last is the one opened
        permissionTipDialog.setResultCallback(new OnToggleListener() {
            @Override
            public void onToggle(boolean isOpen) {
                if (isOpen) {
                    openTool(index);
                }
            }
        });
        // The callback is set before this guard, so a detached fragment still updates the callback
        // but shows nothing.
        if (!isAdded() || getChildFragmentManager().isDestroyed()) {
            return;
        }
        // Showing only when the dialog is not already added keeps quick repeated taps from
        // stacking a second copy under the same tag.
        if (!permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    private void initRecyclerView() {
        toolList = (RecyclerView) findViewById(R.id.rv_content);
        // Two columns, scrolling vertically, so the five tiles fill three rows.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL);
        // GAP_HANDLING_NONE leaves items where they were laid out instead of shifting them later
        // to close gaps between columns of unequal height.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        toolList.setLayoutManager(layoutManager);
        // The 12 dp gap is converted to pixels for the current screen density. The column count
        // and orientation match the layout manager above.
        toolList.addItemDecoration(new StaggeredGridSpacingDecoration(SizeUtils.dp2px(12), 2, OrientationHelper.VERTICAL));
        toolAdapter = new DailyTool3Adapter();
        toolAdapter.setListener(new ProgressListener() {
            @Override
            public void onProgress(int position) {
                // The reported value is compared to tile ids, not list indexes. Only 5 skips the
                // camera check and starts FlashLightActivity directly.
                if (position == 5) {
                    Intent intent = new Intent(getContext(), FlashLightActivity.class);
                    startActivity(intent);
                } else {
                    checkPermission(position);
                }
            }
        });
        toolList.setAdapter(toolAdapter);
    }

    private void openTool(int type) {
        // Id 7 starts ground mode through the ScanManager singleton with no screen opened here.
        // Ids 11 and 6 open their screens, and id 6 passes its own id both as a one-element
        // typeIds array and as IDENTIFY_TYPE.
        if (type == 7) {
            ScanManager.getInstance().startGroundMode(getContext(), true);
        } else if (type == 11) {
            Intent intent = new Intent(getContext(), TemperatureMeasureActivity.class);
            getContext().startActivity(intent);
        } else if (type == 6) {
            Intent intent = new Intent(getContext(), ImageIdentifyActivity.class);
            intent.putExtra("typeIds", new int[]{6});
            intent.putExtra("isFromDailyTool", true);
            intent.putExtra("IDENTIFY_TYPE", 6);
            startActivity(intent);
        } else if (type == 100) {
            // The certificate scan opens only while ScanManager allows id 100 today; once it
            // refuses, the limit dialog is shown instead.
            if (ScanManager.getInstance().canUseToday(100)) {
                Intent intent = new Intent(getContext(), CertificateScanActivity.class);
                intent.putExtra("certificate_type", 100);
                intent.putExtra("isDailyTool", true);
                startActivity(intent);
            } else {
                showLimitDialog();
            }
        }
    }

    private void showLimitDialog() {
        if (limitDialog == null) {
            limitDialog = new LimitReachedDialog();
        }
        // Unlike the permission tip, this path checks only that the child fragment manager is not
        // destroyed before showing.
        if (getChildFragmentManager().isDestroyed()) {
            return;
        }
        if (!limitDialog.isAdded()) {
            limitDialog.show(getChildFragmentManager(), "reachedLimit");
        }
    }

    private void loadTools() {
        // Tokens 1 and 2 are requested only when missing or expired, with a null callback. The
        // list below is built at once without waiting for either request.
        if (AccessTokenManager.getInstance().isTokenMissingOrExpired(1)) {
            AccessTokenManager.getInstance().fetchToken(1, null);
        }
        if (AccessTokenManager.getInstance().isTokenMissingOrExpired(2)) {
            AccessTokenManager.getInstance().fetchToken(2, null);
        }
        List<MenuItem> list = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            MenuItem menuItem = new MenuItem(ids[i]);
            menuItem.setTitle(getString(titleIds[i]));
            menuItem.setBgColorResId(bgIds[i]);
            menuItem.setIconResId(iconIds[i]);
            // The view type is a layout id: 7 gets the measure layout, 11 and 6 the standard one,
            // and 100 and 5 fall to the v2 default.
            switch (ids[i]) {
                case 7:
                    menuItem.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_measure);
                    break;
                case 11:
                    menuItem.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3);
                    break;
                case 6:
                    menuItem.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3);
                    break;
                default:
                    menuItem.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_v2);
                    break;
            }
            list.add(menuItem);
        }
        // The null check matters only if loadTools runs before initRecyclerView has created the
        // adapter; onCreateView calls them in that order.
        if (toolAdapter != null) {
            toolAdapter.setItems(list);
        }
    }

}
