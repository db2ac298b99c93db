/*
 * Builds a user-center screen with four parts: a settings-style menu list, a panel of at most two
 * task entries from the server, a native ad slot and an interaction ad. Subclasses supply the
 * content layout, extra view setup and an optional cached menu. onCreateView inflates the layout,
 * then restores or reads the ad timing and codes, wires the menu list, lets the subclass set up
 * its views, tries the ads and finally requests tasks. Menu taps go first to the WalletManager
 * listener and then through a chain of key comparisons. Two ready flags throttle the ads, and a
 * shared Handler re-arms them after a delay; onDestroy drops its pending posts.
 */
package peldetix.wstgh9.miangbh4.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.sdk.core.AppResources;
import app.base.core.http.HttpRequest;
import app.client.home.checkin.holder.InfoViewHolder;
import peldetix.wstgh9.miangbh4.activity.SettingsActivity;
import peldetix.wstgh9.miangbh4.activity.PermissionActivity;
import app.core.ads.manager.AdManager2;
import app.reward.data.model.TaskItem;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.VelmeTro;

import app.ui.config.ProviderHolder;

import app.codec3.StringDecoder;

import app.ads4.AdDisplayer;

import app.util9.SdkStatus;
import app.util9.IntentLauncher;

import app.checkin2.ApiUrls;
import app.checkin2.WalletManager;
import app.checkin2.MenuItem;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class UserCenterFragment extends QfqBaseFragment {

    /**
     * lastClickTime and clickCount track rapid taps on one menu key; a tap more than 800 ms after
     * the previous one restarts the count at 1.
     */
    private long lastClickTime = 0;
    private long clickCount = 0;
    /**
     * Backing list for the adapter; it is swapped whole for the cached menu or a LiveData update
     * and never edited in place here.
     */
    private List<MenuItem> taskList = new ArrayList<>();
    private RecyclerView.Adapter<InfoViewHolder> adapter;

    /**
     * Bundle keys shared by the arguments and saved state: interval for the native ad delay, retry
     * interval for the interaction ad delay, then the two ad codes.
     */
    public static final String KEY_INTERVAL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_RETRY_INTERVAL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_DIALOG_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private View rootView;
    /**
     * Both delays hold milliseconds once onCreateView(Bundle) has run; a dialogDelay of -1 means
     * the interaction ad is turned off.
     */
    private int adDelay = 0;
    private int dialogDelay = 0;
    /**
     * Gates for showAd: each goes false when its ad is requested and true again after its delay
     * via the Handler.
     */
    private boolean adReady = true;
    private boolean dialogReady = true;
    /**
     * The no-argument constructor binds to the looper of the thread that builds the fragment, so
     * the ready-flag resets run there.
     */
    private Handler handler = new Handler();

    private String adCode;
    private String dialogCode;

    /**
     * Fallback for menu keys that match none of the built-in keys; it does nothing by default, so
     * subclasses override it to handle their own entries.
     */
    public void onUnhandledAction(String key) {

    }

    /**
     * Must run after rootView is inflated, because findViewById reads rootView and would return
     * null for the RecyclerView before that.
     */
    private void setupRecyclerView() {
        WalletManager walletManager = WalletManager.getInstance();

        RecyclerView recyclerView = (RecyclerView) findViewById(AppResources.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {


            @Override
            @NonNull
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                // The row layout comes from getSettingItemLayoutId, so a subclass can swap it
                // without touching the adapter.
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(getSettingItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {

                MenuItem item = taskList.get(position);

                holder.setInfoAndDesc(item.title, item.iconRes, item.extra);
                // The arrow icon shows only when summary is empty; otherwise the summary text
                // fills moreTv instead.
                holder.itemView.findViewById(AppResources.id.moreIv).setVisibility(TextUtils.isEmpty(item.summary) ? View.VISIBLE : View.GONE);
                holder.setTextForId(AppResources.id.moreTv, TextUtils.isEmpty(item.summary) ? "" : item.summary);
                // The lambda captures the position and item at bind time.
                holder.itemView.setOnClickListener(v -> {
                    WalletManager.OnItemClickListener listener = walletManager.getListener();
                    // A registered listener that returns true consumes the tap, so none of the
                    // built-in key handling runs.
                    if (listener != null && listener.onItemClick(position, item)) {
                        return;
                    }
                    String key = item.key;
                    // Keys are compared in order and the first match wins; item.key must be
                    // non-null or equals throws. The first two keys both open the update page.
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        IntentLauncher.openUpdate(getActivity());
                    } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        IntentLauncher.openFeedback(getActivity());
                    } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                        IntentLauncher.openHelp(getActivity());

                    } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                        IntentLauncher.openTerms(getActivity());

                    } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        IntentLauncher.openSettings(getActivity());
                    } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        //连点7次，打开隐藏页面
                        long currentTimeMillis = System.currentTimeMillis();

                        // lastClickTime starts at 0, so the first tap is always over 800 ms: the
                        // count becomes 1 and an update check runs. Six more taps, each within 800
                        // ms, take the count to 7, open diagnostics and reset the count to 0. A
                        // further quick tap then counts 1 without any update check.
                        long between = currentTimeMillis - lastClickTime;

                        if (between > 800) {
                            clickCount = 1;
                            //不在连点区间范围，直接只开一次
                            ProviderHolder.getProvider().checkUpdate(getActivity(), true);
                        } else {
                            clickCount++;
                            //统计连点次数，达到7次开启
                            if (clickCount == 7) {
                                clickCount = 0;

                                IntentLauncher.openDiagnostics(getActivity());
                            }
                        }
                        // The time is read again after handling, so the next 800 ms window starts
                        // when this tap's work ends.
                        lastClickTime = System.currentTimeMillis();
                    } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        startActivity(new Intent(getContext(), SettingsActivity.class));
                    } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                        startActivity(new Intent(getContext(), PermissionActivity.class));

                    } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        IntentLauncher.openAbout(getActivity());
                    } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        IntentLauncher.openPrivacy(getActivity());
                    } else {
                        onUnhandledAction(item.key);
                    }
                });
                // Runs after the default binding, so a subclass override can adjust or replace
                // what was set above.
                onBindTask(holder, item);
            }

            @Override
            public int getItemCount() {
                return taskList.size();
            }
        };

        recyclerView.setAdapter(adapter);
        // A non-empty cached list is used as is, and the LiveData is then never observed, so later
        // menu changes from WalletManager are not shown.
        ArrayList<MenuItem> cachedTasks = getCachedTasks();
        if (cachedTasks == null || cachedTasks.isEmpty()) {

            // Observing with the view lifecycle owner stops updates once the view is destroyed, so
            // adapter calls do not outlive the view.
            walletManager.getMenuItems().observe(getViewLifecycleOwner(), this::onTaskListChanged);
        } else {
            this.taskList = cachedTasks;
            adapter.notifyDataSetChanged();
        }

    }


    public abstract ArrayList<MenuItem> getCachedTasks();

    public void onBindTask(InfoViewHolder holder, MenuItem item) {

    }

    private void onTaskListChanged(List<MenuItem> taskList) {
        // A null update is ignored and keeps the previous list; an empty list is accepted and
        // clears the menu.
        if (taskList == null) return;
        this.taskList = taskList;
        adapter.notifyDataSetChanged();
    }


    public abstract int getContentLayoutId();


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: rootView must exist before any findViewById, and onCreateView(Bundle)
        // must fill the delays and ad codes before showAd reads them.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        onCreateView(savedInstanceState);
        setupRecyclerView();
        setupViews();
        showAd();

        loadTasks();

        return rootView;
    }

    /**
     * Skipped entirely until consent is given; otherwise it sends one request and fills the task
     * panel from the reply.
     */
    private void loadTasks() {
        if (!SdkStatus.isConsentGiven())
            return;
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            // A failed put is only logged, and the request is still sent with whatever params were
            // set.
            e.printStackTrace();
        }

        HttpRequest.getRequest(ApiUrls.getFallbackUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setParams(params).request(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onSuccess(JSONObject result) {
                        super.onSuccess(result);
                        if (result == null) {
                            return;
                        }
                        JSONObject data = result.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The reply must hold a data object containing the list key; the list is
                        // parsed with Gson through a TypeToken for TaskItem lists.
                        if (data != null && data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            ArrayList<TaskItem> tasks = (ArrayList<TaskItem>) QfqStringUtil.fromJson(data.opt(StringDecoder.decode(new byte[]{}, new byte[]{})).toString(), new TypeToken<ArrayList<TaskItem>>() {
                            }.getType());
                            // An empty or unparsable list returns before the panel is cleared, so
                            // views from an earlier load stay.
                            if (tasks == null || tasks.isEmpty()) {
                                return;
                            }

                            LinearLayout taskPnl = (LinearLayout) findViewById(AppResources.id.taskPnl);
                            // The panel is cleared before filling, so repeated loads do not stack
                            // entries.
                            taskPnl.removeAllViews();
                            for (TaskItem item : tasks) {
                                // At most two entries are shown. For example, with five tasks
                                // where the first is action 4 and its app is installed, that one
                                // is skipped, the next two are added and the loop returns.
                                if (taskPnl.getChildCount() >= 2) {
                                    return;
                                }
                                int action = item.action;
                                // Action 4 entries are hidden when VelmeTro.isAppInstalled reports
                                // their package as present.
                                if (action == 4 && item.actionSetting != null) {
                                    boolean appInstalled = VelmeTro.isAppInstalled(getActivity(), item.actionSetting.packageName, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    if (appInstalled) {
                                        continue;
                                    }
                                }
                                // Inflated without a parent; addView below supplies the layout
                                // params when it attaches the view.
                                View view = LayoutInflater.from(getActivity()).inflate(AppResources.layout.layout_usercenter_task_item, null);
                                ((TextView) view.findViewById(AppResources.id.titleTv)).setText(item.title);
                                ((TextView) view.findViewById(AppResources.id.descTv)).setText(item.desc);

                                TextView moreTv = view.findViewById(AppResources.id.moreTv);
                                // The label depends on the action: one decoded text for action 4
                                // and another for every other action.
                                moreTv.setText(action == 4 ? StringDecoder.decode(new byte[]{0x64, (byte) 156, 0x0b, (byte) 204, 0x3d, (byte) 153, 0x69, (byte) 134, 0x06, (byte) 193, 0x0f, (byte) 178}, new byte[]{}) : StringDecoder.decode(new byte[]{0x47, (byte) 136, 0x2b, (byte) 198, 0x2d, (byte) 144, 0x46, (byte) 188, 0x05, (byte) 196, 0x3c, (byte) 168}, new byte[]{}));
                                QfqImageUtil.load(((ImageView) view.findViewById(AppResources.id.imageIv)), item.icon);
                                // Without actionSetting the tap does nothing, not even a report.
                                // Actions other than 6, 7 and 4 skip the switch but still send the
                                // report.
                                view.setOnClickListener(v -> {
                                    if (item.actionSetting == null) {
                                        return;
                                    }
                                    switch (action) {
                                        case 6:
                                            IntentLauncher.openUrlWithParam(getActivity(), item.actionSetting.url, item.title);
                                            break;
                                        case 7:
                                            VelmeTro.launchPage(1, item.actionSetting.url, null, getActivity());
                                            break;
                                        case 4:
                                            VelmeTro.openAdView(getActivity(), item.actionSetting.url, item.actionSetting.name, "", StringDecoder.decode(new byte[]{}, new byte[]{}));
                                            break;
                                    }
                                    // The report key is a decoded prefix joined with the task id.
                                    sendTaskReport(StringDecoder.decode(new byte[]{}, new byte[]{}) + item.id, "");

                                });
                                taskPnl.addView(view);
                            }

                        }
                    }
                });
    }

    /**
     * Fire-and-forget: an empty key sends nothing, and the callback overrides no methods, so the
     * reply is left to the base callback's defaults.
     */
    private void sendTaskReport(String taskKey, String data) {
        if (TextUtils.isEmpty(taskKey)) {
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), taskKey);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpRequest.getRequest(ApiUrls.getFallbackUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setParams(params).request(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                });
    }

    /**
     * Removes every pending post, so markAdReady and markDialogReady cannot run after the fragment
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public abstract void setupViews();

    /**
     * Returns null until onCreateView has set rootView, which callers such as showAd check for.
     */
    public View findViewById(int id) {
        if (rootView != null) {
            return rootView.findViewById(id);
        }
        return null;
    }


    /**
     * After the call in onCreateView, adReady is usually still false here, so the native ad is not
     * shown twice within adDelay. During onCreateView the fragment's view is not yet set, so
     * isVisible() was false and the interaction ad waits for this call.
     */
    @Override
    public void onFragmentVisible(boolean isFirstVisible) {
        super.onFragmentVisible(isFirstVisible);
        if (isFirstVisible) {
            showAd();
        }
    }

    private void showAd() {
        try {
            // Returns early when the fragment is detached, the root is missing or the layout has
            // no ad slot; any exception from the ad calls is caught and logged.
            if (!isAdded() || rootView == null || findViewById(AppResources.id.advertIv) == null) {
                return;
            }
            if (SdkStatus.isConsentGiven()) {
                // Shows the native ad, then blocks it for adDelay ms, which is at least 60000 when
                // the delay came from arguments or the defaults.
                if (adReady) {
                    FrameLayout ad_container = (FrameLayout) findViewById(AppResources.id.advertIv);
                    ad_container.setVisibility(View.VISIBLE);

                    AdManager2.showNativeAdByCode(getActivity(), ad_container, adCode, null);
                    delayAdReady();
                }
                if (isVisible() && dialogReady) {
                    // The flag is cleared before loading, so calls that arrive while an ad is
                    // pending make no second request. Only onError and onDismiss re-arm it, and if
                    // neither fires it stays false.
                    dialogReady = false;
                    AdManager2.loadInteractionAd(getActivity(), 2, dialogCode, true, new AdDisplayer.AdDisplayListener() {
                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onError(int code, String msg) {
                            delayDialogReady();
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onDismiss() {
                            delayDialogReady();
                        }

                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void delayAdReady() {
        adReady = false;
        handler.postDelayed(this::markAdReady, adDelay);
    }

    private void markAdReady() {
        adReady = true;
    }

    /**
     * A negative delay means the interaction ad is off, so this returns without posting and
     * dialogReady stays false from showAd.
     */
    private void delayDialogReady() {
        if (dialogDelay < 0) {
            return;
        }
        dialogReady = false;
        handler.postDelayed(this::markDialogReady, dialogDelay);
    }

    private void markDialogReady() {
        dialogReady = true;
    }

    /**
     * Saves values already in milliseconds; the restore branch reads them back without scaling
     * again.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt(KEY_INTERVAL, adDelay);
        outState.putInt(KEY_RETRY_INTERVAL, dialogDelay);
        outState.putString(KEY_AD_CODE, adCode);
        outState.putString(KEY_DIALOG_CODE, dialogCode);
        super.onSaveInstanceState(outState);

    }

    @LayoutRes
    public int getSettingItemLayoutId() {
        return AppResources.layout.layout_usercenter_setting_item;
    }

    /**
     * Uses one of three sources. Arguments are in seconds with a floor of 60: an interval of 30
     * gives 60000 ms and 120 gives 120000 ms. A missing retry interval becomes -1, which sets
     * dialogReady false so the interaction ad never loads. With no arguments, both delays are 60 s
     * and the codes fall back to decoded defaults.
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            adDelay = savedInstanceState.getInt(KEY_INTERVAL);
            dialogDelay = savedInstanceState.getInt(KEY_RETRY_INTERVAL);
            adCode = savedInstanceState.getString(KEY_AD_CODE);
            dialogCode = savedInstanceState.getString(KEY_DIALOG_CODE);
            // Only a restored delay of -1 keeps the interaction ad off; otherwise it is ready
            // again, even if a dialog was pending before.
            dialogReady = dialogDelay != -1;

        } else {
            Bundle args = getArguments();
            if (args != null) {
                adDelay = Math.max(args.getInt(KEY_INTERVAL), 60) * 1000;
                dialogDelay = args.getInt(KEY_RETRY_INTERVAL, -1);
                adCode = args.getString(KEY_AD_CODE);
                dialogCode = args.getString(KEY_DIALOG_CODE);
                if (dialogDelay != -1) {
                    dialogDelay = Math.max(dialogDelay, 60) * 1000;
                } else {
                    dialogReady = false;
                }

            } else {
                adDelay = 60 * 1000;
                dialogDelay = 60 * 1000;
                adCode = StringDecoder.decode(new byte[]{}, new byte[]{});
                dialogCode = StringDecoder.decode(new byte[]{}, new byte[]{});

            }
        }
    }

}
