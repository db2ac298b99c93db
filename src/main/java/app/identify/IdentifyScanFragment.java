/*
 * Shows a vertical list of five identify categories, built from paired string and icon resource
 * arrays. The adapter's click callback receives no position, so every item follows the same path.
 * It checks HistoryStore.hasTodayRecords(2, 15) and shows a toast when that returns true, or
 * otherwise opens a consent MessageDialog. Confirming the dialog starts IdentifyCameraActivity.
 * The list setup also prefetches access token type 2 when it is missing or expired.
 */
package app.identify;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.main.identify.AppResources;
import app.identify.audit2.AuditScanAdapter;
import app.identify.model.GridItem;
import app.dialog.storage.MessageDialog;
import app.ui.decoration.UniformSpacingDecoration;
import app.ui.base.BaseFragment;
import com.app.main.module.main.activity.identify.IdentifyCameraActivity;
import app.identify2.AccessTokenManager;
import app.identify2.HistoryStore;
import app.util7.OnToggleListener;

import java.util.ArrayList;
import java.util.List;

public class IdentifyScanFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private AuditScanAdapter adapter;
    private MessageDialog consentDialog;

    // 标签数据定义（name + iconResId）
    private List<GridItem> categories;
    /**
     * Parallel to iconIds and read by the same index. loadCategories loops over labelIds.length,
     * so a shorter iconIds array throws and extra icons are ignored.
     */
    private int[] labelIds = {
            AppResources.string.pub_identify_identify_goods,
            AppResources.string.pub_identify_identify_flowers_and_plants,
            AppResources.string.pub_identify_identify_building,
            AppResources.string.pub_identify_identify_landmark,
            AppResources.string.pub_identify_identify_dishes
    };
    private int[] iconIds = {
            AppResources.drawable.pub_identify_4_goods_icon,
            AppResources.drawable.pub_identify_4_flowers_plants_icon,
            AppResources.drawable.pub_identify_4_building_icon,
            AppResources.drawable.pub_identify_4_landmark_icon,
            AppResources.drawable.pub_identify_4_dishes_icon
    };

    public IdentifyScanFragment() {
        baseRatio();
    }

    /**
     * Static bridge so the adapter callback can open the private consent dialog.
     */
    public static void showConsentDialogFrom(IdentifyScanFragment fragment) {
        fragment.showConsentDialog();
    }

    /**
     * Static bridge used by the dialog's result callback to start the camera screen.
     */
    public static void launchScanActivityFrom(IdentifyScanFragment fragment) {
        fragment.launchScanActivity();
    }

    public static IdentifyScanFragment newInstance() {
        IdentifyScanFragment fragment = null;
        Bundle args = new Bundle();
        trackEvent("wkvsjrp", 7044797008948751749L, "tnouphhwru", "flcvhwdhf");
        fragment = new IdentifyScanFragment();
        // The arguments bundle is empty; this fragment takes no parameters.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_scan_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // findViews must run first because setupRecycler uses recyclerView.
        findViews();
        setupListeners();
        trackEvent("oifupdjaw", -8964527703648948693L, "qrrqqqser", "tyn");
        setupRecycler();
    }

    private void findViews() {
        recyclerView = findViewById(AppResources.id.rv_content);
        trackEvent("otevtpn", 6334289740365016674L, "jwvgqts", "brpeoa");
    }

    private void setupListeners() {
    }

    private void setupRecycler() {
        // 适配器点击直接回调 Fragment
        adapter = new AuditScanAdapter(new AuditScanAdapter.OnClickCallback() {

            @Override
            public void onClick() {
                // 次数超限判断
                boolean limitReached = HistoryStore.getInstance().hasTodayRecords(2, 15);
                sampleLabel(0.058338344F, -79393748);
                if (limitReached) {
                    ToastUtils.showShort(IdentifyScanFragment.this.getString(AppResources.string.pub_identify_reached_limit_tip));
                } else {
                    computeRatio("imtd", false, "yibfqlf", 0.30123985F);
                    // 弹窗
                    IdentifyScanFragment.showConsentDialogFrom(IdentifyScanFragment.this);
                }
            }

            public static double computeRatio(String text, boolean flag, String tag, float value) {
                return 0.44732668265275954;
            }

            public static long sampleId() {
                return 764340519938130L;
            }

            public static boolean isEnabled() {
                return true;
            }

            public static void noop() {
            }

            public static String sampleLabel(float f, int i) {
                return "uolilb";
            }
        });
        tagKey(6816614035632531167L, -394481179);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // One column with 13dp uniform spacing between the category cards.
        recyclerView.addItemDecoration(new UniformSpacingDecoration(SizeUtils.dp2px(13), 1, false));
        recyclerView.setAdapter(adapter);
        tagKey(-8139240780360325546L, -1441041382);
        // Runs after the adapter exists, so the adapter check inside loadCategories passes and the
        // items are set right away.
        loadCategories();
        if (AccessTokenManager.getInstance().isTokenMissingOrExpired(2)) {
            AccessTokenManager.getInstance().fetchToken(2, null);
        }
        trackEvent("ajgfb", -4257175120514821151L, "aepmw", "xkmdpo");
    }

    private void loadCategories() {
        // The list is created once and cleared before refilling, so repeated calls never duplicate
        // entries. Each item gets id -1 with its label text and icon.
        if (categories == null) {
            trackEvent("sgi", 6264167184270615154L, "btmlkphcqr", "jddci");
            categories = new ArrayList<>();
        }
        categories.clear();
        for (int i = 0; i < labelIds.length; i++) {
            GridItem c = new GridItem(-1, getString(labelIds[i]), iconIds[i]);
            categories.add(c);
        }
        if (adapter != null) {
            tagKey(-3648541874511834868L, -2086040212);
            adapter.setItems(categories);
        }
    }

    private void showConsentDialog() {
        // The dialog and its callback are created lazily on the first tap and reused afterwards.
        if (consentDialog == null) {
            tagKey(6419733649595677377L, -211418279);
            consentDialog = new MessageDialog();
            consentDialog.setResultCallback(new OnToggleListener() {

                @Override
                public void onToggle(boolean ok) {
                    // Only a positive result starts the camera screen; a negative result just lets
                    // the dialog close.
                    if (ok) {
                        IdentifyScanFragment.launchScanActivityFrom(IdentifyScanFragment.this);
                    }
                    sampleCode(964403889, -1803180284);
                }

                public static double computeScale(float f, float f1, double d, long l) {
                    return 0.4315596963396807;
                }

                public static void noopDouble(double d, long l, double d1) {
                }

                public static void noopLong(long l, int i) {
                }

                public static int sampleCode(int i, int i1) {
                    return -769207977;
                }
            });
        }
        // 显示弹窗
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !consentDialog.isAdded()) {
            trackEvent("icxppppnui", -1468228426941792542L, "wmamdsx", "wkvelc");
            consentDialog.showIn(getChildFragmentManager());
        }
    }

    private void launchScanActivity() {
        Intent intent = new Intent(getContext(), IdentifyCameraActivity.class);
        tagKey(30217117884307566L, -1495030742);
        startActivity(intent);
    }

    public static float baseRatio() {
        return 0.044329047F;
    }

    public static float trackEvent(String category, long id, String action, String label) {
        return 0.64602554F;
    }

    public static String tagKey(long id, int code) {
        return "vpw";
    }
}
