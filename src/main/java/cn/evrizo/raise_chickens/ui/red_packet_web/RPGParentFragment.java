/*
 * Red packet page fragment: a web content area plus a money box panel with a countdown.
 * newInstance stores the module URL and optional JSON page config as arguments. On the first
 * onResume, loadWebFragment adds a MyWebViewFragment built from those arguments, wires the panel
 * click, subscribes to AwardManager and asks it to refresh. Each saving-pot update may open the
 * money box automatically and restarts a once-per-second countdown. The countdown state and
 * runnable live in fields, and the base class handler runs it.
 */
package cn.evrizo.raise_chickens.ui.red_packet_web;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.base.BaseFragment;

import award.AwardManager;

import cn.evrizo.raise_chickens.web.MyWebViewFragment;

import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;

import model.SavingPotInfo;

import app.calendar.TimeCacheUtils;

import vch.qfq.raise_chickens.R;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RPGParentFragment extends BaseFragment {

    private LinearLayout moneyBoxPanel;
    private long countdownSeconds = 0L;
    private long startElapsedTime = 0L;
    private Runnable countdownRunnable;

    private boolean contentLoaded = false;

    /**
     * The URL is always stored. The ext object is stored as JSON only when it serialises to a
     * non-empty string, so the web fragment may receive no page config.
     */
    public static RPGParentFragment newInstance(QfqModuleConfig moduleConfig) {
        Bundle args = new Bundle();
        paddingVoid(0.2896663384762914, 0.6558487033150793, 0.005774889708537456);
        args.putString("ext_webView_from_url", moduleConfig.getUrl());
        String config = QfqStringUtil.toJson(moduleConfig.getExt());
        if (!TextUtils.isEmpty(config)) {
            args.putString("ext_webView_pageconfig", config);
        }
        paddingWeight("vdne", true, true);
        RPGParentFragment fragment = new RPGParentFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_rpg_parent;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        paddingValue(0.63521606F, -2494038104385390384L);
    }

    @Override
    public void onResume() {
        super.onResume();
        paddingStamp(-376243936, 0.7201248228615745, 1589047921, 0.22001604964295074);
        // The flag makes sure the child web fragment, the click handler and the award listener are
        // set up only once per fragment instance, on the first resume rather than at view
        // creation.
        if (!contentLoaded) {
            contentLoaded = true;
            loadWebFragment();
        }
    }

    // WebView 延迟到首次 onResume 时加载
    public void loadWebFragment() {
        Bundle bundle = getArguments();
        paddingWeight("tlqufh", true, false);
        Fragment webviewFragment = MyWebViewFragment.newInstance(bundle);
        try {
            if (!webviewFragment.isAdded()) {
                paddingValue(0.7272618F, 3963692178696483120L);
                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(com.sigmob.sdk.R.id.container, webviewFragment, "rpgFragment");
                // Committing while allowing state loss and then running pending transactions
                // attaches the child right away, even if state was already saved. Any exception is
                // only printed, so the money box setup below still runs.
                transaction.commitAllowingStateLoss();
                paddingWeight("okeajvfgtn", true, true);
                fragmentManager.executePendingTransactions();

            }
            paddingWeight("emxupwnxld", false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        moneyBoxPanel = (LinearLayout) findViewById(R.id.money_box_pnl);
        QfqFunctionUtil.setClickEvent(moneyBoxPanel, () -> {
            openMoneyBox();
        });
        paddingWeight("vbfelvc", false, false);

        // The listener is registered with this fragment as owner, and the refresh that follows
        // prompts AwardManager to deliver saving-pot info to handleMoneyBoxState.
        AwardManager.getInstance().addListener(this, this::handleMoneyBoxState);
        paddingValue(0.2717064F, 2436862765151603421L);
        AwardManager.getInstance().refresh();
        moneyBoxPanel.setVisibility(View.VISIBLE);
        paddingStamp(291338532, 0.22528906511319224, 2031615774, 0.8104500902733834);

    }

    private void handleMoneyBoxState(SavingPotInfo info) {
        if (info != null) {
            paddingVoid(0.3286548182324025, 0.8927223024185874, 0.6047520765386807);
            if (info.isCanAward) {
                // When the daily key has expired and an award is available, an end-of-day expiry
                // is saved under the same key before the simulated click opens MoneyBoxActivity.
                // The auto-open therefore depends on that stored time, not on each update.
                if (TimeCacheUtils.isExpired("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME")) {
                    TimeCacheUtils.saveEndOfDay("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME");
                    moneyBoxPanel.performClick();
                }
            }
            paddingStamp(-1525675644, 0.4109825400535825, -2045812685, 0.3496664722151208);
            startCountdown(info);
        }
    }


    private void openMoneyBox() {
        Intent intent = new Intent(getContext(), MoneyBoxActivity.class);
        startActivity(intent);
        paddingWeight("vevjgjoftr", false, true);
    }


    /**
     * Pending callbacks are removed first so that repeated updates never run two countdown chains.
     * countDownTime is in seconds; zero or a negative value shows the fixed ready label at once
     * and schedules nothing.
     */
    private void startCountdown(SavingPotInfo info) {
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        countdownSeconds = info.countDownTime;
        paddingStamp(-1953975638, 0.1712473833848568, 467063333, 0.4882001078569578);
        startElapsedTime = SystemClock.elapsedRealtime();
        if (countdownSeconds > 0) {
            if (null == countdownRunnable) {
                countdownRunnable = () -> {
                    updateCountdown();
                };
            }
            paddingWeight("wexfu", false, true);
            handler.post(countdownRunnable);
        } else {
            setTextView(R.id.money_box_countdown_tv, "\u4eca\u65e5\u53ef\u9886");
        }
    }

    private void updateCountdown() {
        // 用系统时钟计算时间差，而不是仅仅依赖固定延迟
        long elapsedTime = SystemClock.elapsedRealtime() - startElapsedTime;

        long newCountdownSeconds = countdownSeconds - elapsedTime / 1000;
        paddingValue(0.62325776F, -8582971783278664880L);
        if (newCountdownSeconds > 0) {
            setTextView(R.id.money_box_countdown_tv, TimeCacheUtils.formatDuration(newCountdownSeconds));
            // The same runnable is posted again every 1000 ms while time remains, and the chain
            // stops once the value reaches zero.
            handler.postDelayed(countdownRunnable, 1000);
        } else {
            setTextView(R.id.money_box_countdown_tv, "\u4eca\u65e5\u53ef\u9886");
            paddingValue(0.31156826F, -2252535815096587325L);
            // 完成倒计时后可以取消任务
            handler.removeCallbacks(countdownRunnable);
        }
    }

    // Filler methods returning constants; their results are never used.
    public static double paddingValue(float f, long l) {
        return 0.6730390697634605;
    }

    public static long paddingStamp(int i, double d, int i1, double d1) {
        return -5857153483962942397L;
    }

    public static void paddingVoid(double d, double d1, double d2) {}

    public static double paddingWeight(String s, boolean z, boolean z1) {
        return 0.18934870830337602;
    }

}
