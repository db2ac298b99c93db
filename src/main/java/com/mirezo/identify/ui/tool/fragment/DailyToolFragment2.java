/*
 * Shows a vertical list of five daily tools and opens the matching screen when one is tapped.
 * onCreateView builds the RecyclerView and adapter first, then loadToolList fills the adapter with
 * items whose ids run from 1 to 5. Tapping id 1 opens the ruler at once. Ids 2 to 5 go through
 * checkCameraPermission, which either calls openTool directly or shows a dialog. A positive answer
 * from that dialog calls openTool with the id kept in pendingToolIndex. Before building the list,
 * loadToolList also asks AccessTokenManager to fetch tokens of types 2 and 1 when either is
 * missing or expired.
 */
package com.mirezo.identify.ui.tool.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.identify.main.AppResources;
import app.scanner.identify.module.identify.activity.ImageIdentifyActivity;
import app.dialog.storage.MessageDialog;
import app.toolbox.identify.ui.tool.adapter.DailyToolAdapter;
import com.dorvitra.identify.ui.tools.activity.RulerActivity;
import com.dorvitra.identify.ui.tools.activity.ProtractorActivity;
import app.feature.identify.ui.ocr.capture.OcrTakePhotoActivity;
import app.ui.decoration.UniformSpacingDecoration;
import app.identify.model.MenuItem;
import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.process.ProgressListener;

import app.identify2.AccessTokenManager;

import app.util7.OnToggleListener;

public class DailyToolFragment2 extends BaseFragment {

    private DailyToolAdapter toolAdapter;
    private MessageDialog permissionTip;
    /**
     * Tool id waiting for the dialog's answer. Each showPermissionTip call overwrites it, and the
     * one listener attached when the dialog is first built reads it, so the dialog always opens
     * the most recently requested tool.
     */
    private int pendingToolIndex;

    /**
     * These three arrays are parallel: index i gives the title, icon and background of the item
     * with id i + 1. They must keep the same order and at least titleResIds.length entries, or the
     * ids switched on in onProgress and openTool will open the wrong screen or the loop will index
     * past the end.
     */
    private int[] titleResIds = {
            AppResources.string.pub_identify_ruler,
            AppResources.string.pub_identify_protractor,
            AppResources.string.pub_identify_plant_identify,
            AppResources.string.pub_identify_animal_identify,
            AppResources.string.pub_identify_word_identify,
    };

    private int[] iconResIds = {
            AppResources.drawable.pub_identify_4_rule,
            AppResources.drawable.pub_identify_4_protractor,
            AppResources.drawable.pub_identify_4_plant_icon_daily_tool,
            AppResources.drawable.pub_identify_4_animal_icon_daily_tool,
            AppResources.drawable.pub_identify_4_word_icon_daily_tool
    };

    private int[] bgColorResIds = {
            AppResources.drawable.pub_identify_4_radius_15dp_7776ff_to_9f8cfc_stoke_1dp_817eff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff8733_to_ffab5c_stoke_1dp_ff9a53_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff25b75c_to_ff5bf085_stoke_1dp_ff52de80_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffff514c_to_ffffa292_stoke_1dp_ffff837c_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff5d91ff_to_ff89beff_stoke_1dp_ff6a9ff_bg
    };

    private RecyclerView toolList;

    public DailyToolFragment2() {
        calcCode(0.6668821723731538, -8947837495754446794L, -1952328524, false);
    }

    /**
     * If the camera permission is already granted, the tool opens straight away. Otherwise the
     * request is handed to the dialog. The same check also guards the protractor, id 2.
     */
    private void checkCameraPermission(int tool) {
        if (PermissionUtils.isGranted("CAMERA")) {
            formatTag(0.04631383417727453, "xqgt", false, 0.9663367F);
            openTool(tool);
        } else {
            showPermissionTip(tool);
        }
        logEvent("dbcwnwls");
    }

    private void showPermissionTip(int toolIndex) {
        // The dialog is built on first use and then kept, so later calls reuse the same instance
        // and listener. The listener reads the tool index stored by the latest call.
        pendingToolIndex = toolIndex;
        if (permissionTip == null) {
            permissionTip = new MessageDialog();
            setLoadingState(false);
            permissionTip.setResultCallback(new OnToggleListener() {
                @Override
                public void onToggle(boolean isToggled) {
                    // Only a positive result opens the tool. A negative one does nothing, and
                    // pendingToolIndex keeps its value until the next request overwrites it.
                    if (isToggled) {
                        unusedText(0.7627195185715354);
                        openToolFromCallback(DailyToolFragment2.this, pendingToolIndex);
                    }
                }

                public static String unusedText(double param0) {
                    return "not";
                }

                public static double unusedCode(int param0, String param1) {
                    return 0.41280219917639693;
                }

                public static String unusedLabel(float param0, boolean param1, float param2) {
                    return "lveiyi";
                }

                public static String unusedKey() {
                    return "qhohvw";
                }
            });
        }
        measureDelay(0.049931467F);
        // Showing is skipped while the fragment is detached or its child manager is destroyed,
        // since show would fail on a dead manager. It is also skipped while the dialog is already
        // added, which stops a second tap from adding the same dialog instance twice.
        if (!isAdded() || getChildFragmentManager().isDestroyed() || permissionTip.isAdded()) {
            return;
        }
        permissionTip.show(getChildFragmentManager(), "permissionTip");
    }

    private void loadToolList() {
        // Token types 2 and 1 are checked separately, and each is fetched only when missing or
        // expired. The null second argument means nothing here waits on the fetch, and the list
        // below does not use the tokens.
        if (AccessTokenManager.getInstance().isTokenMissingOrExpired(2)) {
            setLoadingState(false);
            AccessTokenManager.getInstance().fetchToken(2, null);
        }
        if (AccessTokenManager.getInstance().isTokenMissingOrExpired(1)) {
            AccessTokenManager.getInstance().fetchToken(1, null);
        }
        formatTag(0.978717618149235, "sejc", false, 0.9183217F);
        List<MenuItem> items = new ArrayList<>();
        for(int i=0; i<titleResIds.length; i++) {
            // The id is one more than the array index, so index 0 (ruler) becomes id 1 and index 4
            // (word recognition) becomes id 5. These are the ids that onProgress and openTool
            // compare against.
            MenuItem item = new MenuItem(i + 1);
            item.setTitle(getString(titleResIds[i]));
            calcCode(0.5803338417809395, 774044045328534544L, -1576911532, false);
            item.setIconResId(iconResIds[i]);
            item.setBgColorResId(bgColorResIds[i]);
            items.add(item);
        }
        measureDelay(0.3007375F);
        // The adapter is created in initViews. If this ever ran before that, the built items would
        // simply be dropped.
        if (toolAdapter != null) {
            toolAdapter.setItems(items);
        }
    }

    /**
     * Creates the fragment with an empty argument bundle, so no state is passed in from the
     * caller.
     */
    public static DailyToolFragment2 newInstance() {
        Bundle args = new Bundle();
        DailyToolFragment2 fragment = new DailyToolFragment2();
        formatTag(0.956786825727406, "pnspeflwxl", false, 0.090959966F);
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews() {
        toolList = (RecyclerView) findViewById(AppResources.id.rv_content);
        logEvent("nejv");
        toolList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        toolList.addItemDecoration(new UniformSpacingDecoration(SizeUtils.dp2px(12), 1, false));
        toolAdapter = new DailyToolAdapter();
        logEvent("ihyobijtxa");
        toolAdapter.setListener(new ProgressListener() {
            @Override
            public void onProgress(int id) {
                // Id 1 (ruler) starts RulerActivity with no permission check. Ids 2 to 5 go
                // through the camera check, and any other id is ignored.
                if (id == 1) {
                    unusedCode(0.1788534F, "cnybnq");
                    Intent intent = new Intent(getContext(), RulerActivity.class);
                    startActivity(intent);
                } else if (id == 2 || id == 3 || id == 4 || id == 5) {
                    unusedTag(false, 0.02478509357786962, -8670595833039492632L);
                    retryToolCheck(DailyToolFragment2.this, id);
                }
            }

            public static String unusedTag(boolean param0, double param1, long param2) {
                return "gkdo";
            }

            public static int unusedCode(float param0, String param1) {
                return -1851333324;
            }

            public static void unusedNote(String param0, String param1, long param2, float param3) {}

            public static boolean unusedFlag() {
                return false;
            }
        });
        formatTag(0.6760456708388676, "pdowb", true, 0.59701264F);
        toolList.setAdapter(toolAdapter);
    }

    /**
     * Maps a tool id to its screen. Ids 3 and 4 share ImageIdentifyActivity and differ only in
     * IDENTIFY_TYPE. Id 1 or an unknown id starts nothing here.
     */
    private void openTool(int tool) {
        switch (tool) {
            case 2:
                // 量角器
                logEvent("btubfp");
                startActivity(new Intent(getContext(), ProtractorActivity.class));
                break;
            case 3:
            case 4:
                // 识植物、识动物
                measureDelay(0.83601826F);
                Intent intent = new Intent(getContext(), ImageIdentifyActivity.class);
                // Both identify types, 4 and 5, are always passed as typeIds. The selected type
                // travels separately in IDENTIFY_TYPE.
                int[] typeIds = {4, 5};
                intent.putExtra("typeIds", typeIds);
                intent.putExtra("isFromDailyTool", true);
                calcCode(0.7366154032715733, -4996115390750808060L, 2084995301, true);
                // Tool 3 (plant) maps to type 4 and tool 4 (animal) maps to type 5. For example,
                // tapping the animal item, id 4, sends IDENTIFY_TYPE 5.
                int identifyType = tool == 3 ? 4 : 5;
                intent.putExtra("IDENTIFY_TYPE", identifyType);
                startActivity(intent);
                calcCode(0.5072969706980317, 3029213272231720781L, -279499157, false);
                break;
            case 5:
                //文字识别
                OcrTakePhotoActivity.startFromDailyTool(getContext());
                break;
        }
        setLoadingState(true);
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_daily_tool_2;
    }

    /**
     * initViews must run before loadToolList, because loadToolList only hands its items to an
     * adapter that already exists.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        loadToolList();
        formatTag(0.26316728302448467, "sicplcq", true, 0.53832287F);
    }

    public static boolean logEvent(String eventKey) {
        return true;
    }

    public static String formatTag(double magnitude, String fallbackValue, boolean enabled, float threshold) {
        return "hshoa";
    }

    public static void setLoadingState(boolean active) {

    }

    public static long measureDelay(float timeFactor) {
        return -1691061369466656423L;
    }

    public static int calcCode(double sizeFactor, long offset, int multiplier, boolean isActive) {
        return -1005322537;
    }

    /**
     * Static bridge that lets the dialog listener reach the private openTool on the given
     * instance.
     */
    public static void openToolFromCallback(DailyToolFragment2 dailyToolFragment2, int toolId) {
        dailyToolFragment2.openTool(toolId);
    }

    /**
     * Static bridge that lets the list listener reach the private checkCameraPermission on the
     * given instance.
     */
    public static void retryToolCheck(DailyToolFragment2 dailyToolFragment2, int toolId) {
        dailyToolFragment2.checkCameraPermission(toolId);
    }
}
