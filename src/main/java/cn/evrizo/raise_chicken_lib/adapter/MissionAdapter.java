/*
 * Binds a list of daily mission entries to RecyclerView rows and handles taps on each row's
 * button. Each row's ad badge, button gradient, pulse animation, button text and progress display
 * follow from the entry's type, status and freeze seconds. A tap goes through onMissionClick,
 * which shows a toast, notifies the listener, asks for the award directly, or first plays a
 * rewarded ad through SdkManager. requestFeed adds the server's award to IndexViewModel, updates
 * the stored entry in place and redraws just that row with the "更新按钮背景" payload, which the payload
 * overload of onBindViewHolder handles. Until updateMissions supplies a list, getItemCount reports
 * zero rows.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedLoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import adlistener.AdListeners;

import ads.model.AdRequest;

import ads3.AdManager2;

import app.adloader.SdkManager;

import app.ad2.RewardConfig;

import app.chick.api.ChickGameApi;

import app.chick.api.ResultCallback;

import app.chicken.IndexViewModel;

import app.event.AppEvent;

import org.greenrobot.eventbus.EventBus;

import app.util2.TimeFormatter;

import app.util2.Validator;

import app.util9.MessageHelper;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MissionAdapter extends RecyclerView.Adapter<MissionAdapter.MissionViewHolder> {
    /**
     * Entries shown by the rows, stored as passed to updateMissions; requestFeed changes status,
     * freeze seconds and button text on these objects directly.
     */
    private List<MissionBean.DaymissionlistBean> missions;
    private Activity activity;
    private FragmentManager fragmentManager;
    /**
     * Created on the first award with feed above zero and reused for every later award.
     */
    private FeedTipDialogFragment tipDialog;
    private FeedLoadingDialogFragment loadingDialog;
    /**
     * Set just before an ad is requested and cleared in the ad callback; showRewardAd returns at
     * once while it is true, so double taps cannot start two ads.
     */
    private boolean loadingVideo = false;  //是否正在加载广告视频
    private MissionActionListener listener;
    /**
     * When true, taps on finished or frozen rows post LAST_GUIDE_END on the EventBus, and type 3
     * taps set adRewardPending.
     */
    private boolean guideMode = false;
    /**
     * Handed to the tip dialog's setLastStep when an award arrives in guide mode.
     */
    private boolean adRewardPending = false;

    public void setListener(MissionActionListener listener) {
        this.listener = listener;
    }


    public MissionAdapter(Activity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        // Sends the same source string that later type 3 taps pass to requestReward.
        MessageHelper.sendPriorityMessage(activity, "chicken_getfoddernow_reward");
    }

    @Override
    public int getItemCount() {
        return missions == null ? 0 : missions.size();
    }

    @NonNull
    @Override
    public MissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mission_item, parent, false);
        return new MissionViewHolder(itemView);
    }

    /**
     * Partial rebind used by requestFeed; an empty payload list falls back to super, which runs
     * the full two-argument bind. Only the "更新按钮背景" string is acted on, redoing ad badge,
     * background, pulse, title, tips, type 6 texts and button text, but not count, icon, progress
     * or listeners.
     */
    @Override
    public void onBindViewHolder(@NonNull MissionViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads == null || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        MissionBean.DaymissionlistBean bean = missions.get(position);
        for (int i = 0; i < payloads.size(); i++) {
            Object payload = payloads.get(i);
            if (payload instanceof String) {
                String s = (String) payload;
                if (s.equals("更新按钮背景")) {
                    // A null entry returns from the whole method, so any remaining payloads are
                    // skipped too.
                    if (bean == null) {
                        return;
                    }
                    //根据游戏领取和倒计时手机决定是否显示广告图表
                    if (bean.getType() == 3 || bean.getType() == 6) {
                        if (bean.getStatus() != 3 && bean.getFreezeseconds() <= 0) {
                            holder.adIconView.setVisibility(View.VISIBLE);
                        } else {
                            holder.adIconView.setVisibility(View.GONE);
                        }
                    } else if (bean.getType() == 5) {
                        if (bean.getStatus() != 2) {
                            holder.adIconView.setVisibility(View.GONE);
                        } else {
                            holder.adIconView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.adIconView.setVisibility(View.GONE);
                    }


                    // Types 1, 2 and 5 pick a gradient by status, and a status outside 1 to 3
                    // keeps the recycled row's old background. Types 3, 4 and 6 use the status-3
                    // gradient while frozen or finished, and the status-2 gradient otherwise.
                    if (bean.getType() == 1 || bean.getType() == 2 || bean.getType() == 5) {
                        if (bean.getStatus() == 1) {
                            holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
                        } else if (bean.getStatus() == 2) {
                            holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                        } else if (bean.getStatus() == 3) {
                            holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                        }
                    } else if (bean.getType() == 3 || bean.getType() == 4 || bean.getType() == 6) {
                        if (bean.getFreezeseconds() > 0) {
                            holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                        } else if (bean.getStatus() == 3) {
                            holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                        } else {
                            holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                        }
                    }
                    // Pulse rules match the background rules: types 1, 2 and 5 pulse only at
                    // status 2, while types 3, 4 and 6 pulse unless finished or frozen.
                    if (bean.getType() == 1 || bean.getType() == 2 || bean.getType() == 5) {
                        if (bean.getStatus() == 2) {
                            startPulseAnimation(holder);
                        } else {
                            clearViewAnimation(holder.buttonLayout);
                        }
                    } else if (bean.getType() == 3 || bean.getType() == 4 || bean.getType() == 6) {
                        if (bean.getStatus() == 3 || bean.getFreezeseconds() > 0) {
                            clearViewAnimation(holder.buttonLayout);
                        } else {
                            startPulseAnimation(holder);
                        }
                    } else {
                        clearViewAnimation(holder.buttonLayout);
                    }

                    //设置标题
                    if (!StringUtils.isEmpty(bean.getTitle())) {
                        holder.titleView.setText(bean.getTitle());
                    } else {
                        holder.titleView.setText("");
                    }
                    if (!StringUtils.isEmpty(bean.getTips())) {
                        holder.tipsView.setText(bean.getTips());
                    } else {
                        holder.tipsView.setText("");
                    }
                    // Builds the tips text with the award count coloured. With 12 awards the text
                    // is "倒计时结束可立领12份" and the span runs from 8 (the prefix length) to 10,
                    // covering "12". Setting the button on the bean here must come before the
                    // button text step below, which reads it back.
                    if (bean.getType() == 6&&bean.getData()!=null) {
                        int awardCount = bean.getData().getAwardcount();
                        SpannableString spannableString = new SpannableString("倒计时结束可立领" + awardCount + "份");
                        spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.fffb303b)),
                                "倒计时结束可立领".length(), "倒计时结束可立领".length() + String.valueOf(awardCount).length(),
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        holder.tipsView.setText(spannableString);
                        // While an unfinished type 6 entry is frozen, the title becomes a
                        // countdown such as the short duration plus "后可领12份".
                        if(bean.getStatus()!=3&& bean.getFreezeseconds()>0){
                            holder.titleView.setText(TimeFormatter.formatDurationShort(bean.getFreezeseconds()) +"后可领"+bean.getData().getAwardcount()+"份");
                        }
                        if (bean.getStatus() == 3) {
                            bean.setButton("今日已领完");
                        }else{
                            bean.setButton(String.format(activity.getResources().getString(R.string.getNumberPart),bean.getData().getAwardcount()));
                        }
                    }
                    //设置按钮上的文案
                    holder.buttonText.setTextSize(17f);
                    holder.buttonText.setTypeface(Typeface.DEFAULT_BOLD);
                    if (!StringUtils.isEmpty(bean.getButton())) {
                        holder.buttonText.setText(""+bean.getButton());
                    } else {
                        holder.buttonText.setText("");
                    }
                    // A frozen entry's button shows the formatted remaining time in 15sp normal
                    // weight, replacing whatever button text was set above.
                    if (bean.getFreezeseconds() > 0) {
                        holder.buttonText.setTextSize(15f);
                        holder.buttonText.setTypeface(Typeface.DEFAULT);
                        holder.buttonText.setText("" + TimeFormatter.formatDurationWithUnit(bean.getFreezeseconds()));
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MissionViewHolder holder, int position) {
        // Full bind, which also attaches the touch and click handlers. Types 3 and 4 always show a
        // count of 1, and types 5 and 6 show the award count when data is present; other types
        // hide the count but keep its space.
        MissionBean.DaymissionlistBean bean = missions.get(position);
        if (bean == null) {
            return;
        }
        //设置数量
        holder.countView.setVisibility(View.VISIBLE);
        if (bean.getType() == 3) {
            holder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit),1));
        }else if (bean.getType() == 4) {
            holder.countView.setText(String .format(activity.getResources().getString(R.string.feed_count_unit),1));
        } else if (bean.getType() == 5||bean.getType()==6) {
            if (bean.getData() !=null) {
                holder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit),bean.getData().getAwardcount()));
            }
        }  else {
            holder.countView.setVisibility(View.INVISIBLE);
        }

        //根据游戏领取和倒计时手机决定是否显示广告图表
        if (bean.getType() == 3 || bean.getType() == 6) {
            if (bean.getStatus() != 3&& bean.getFreezeseconds() <= 0) {
                holder.adIconView.setVisibility(View.VISIBLE);
            } else {
                holder.adIconView.setVisibility(View.GONE);
            }
        } else if (bean.getType() == 5) {
            if (bean.getStatus() != 2) {
                holder.adIconView.setVisibility(View.GONE);
            } else {
                holder.adIconView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.adIconView.setVisibility(View.GONE);
        }
        // Writes the title into the bean itself, so later payload binds, which only read the
        // title, show "可领N份" too.
        if(bean.getType() == 5 && (bean.getStatus() ==2 || bean.getStatus() ==3 ) && bean.getData()!=null){
            bean.setTitle("可领" +bean.getData().getAwardcount()+"份");
        }

        // An icon id of 0 leaves the row's current image unchanged.
        if (bean.getResIcon() != 0) {
            holder.iconView.setImageResource(bean.getResIcon());
        }
        if (!StringUtils.isEmpty(bean.getTitle())) {
            holder.titleView.setText(bean.getTitle());
        } else {
            holder.titleView.setText("");
        }
        if (!StringUtils.isEmpty(bean.getTips())) {
            holder.tipsView.setText(bean.getTips());
        } else {
            holder.tipsView.setText("");
        }

        //解决之前展示进度条的不必要布局的干扰
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.currentProgressView.getLayoutParams();
        params.leftMargin = SizeUtils.dp2px(5f);
        holder.currentProgressView.setLayoutParams(params);
        // Types 2 and 5 show the progress group in place of the tips; INVISIBLE keeps the tips'
        // space in the layout.
        if (bean.getType() == 2 || bean.getType() == 5) {
            holder.progressGroup.setVisibility(View.VISIBLE);
            holder.tipsView.setVisibility(View.INVISIBLE);
            if (bean.getData()!=null) {
                holder.progressBar.setMax(bean.getData().getTotalcount());
                holder.progressBar.setProgress(bean.getData().getCompeletcount());
                if (bean.getData().getTotalcount() != 0) {
                    // Percent as a whole-number string: 1 of 3 divides to 0.33 (two places, half
                    // up), times 100 is 33.00, scaled to "33"; 2 of 3 gives "67". A total of 0
                    // skips this, because BigDecimal division by zero throws.
                    String progress = new BigDecimal(bean.getData().getCompeletcount()).divide(new BigDecimal(bean.getData().getTotalcount()), 2, RoundingMode.HALF_UP).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(0, RoundingMode.HALF_UP).toPlainString();
                    holder.currentProgressView.setText(progress + "%");
                    // The two nested posts run after layout so both widths are known. The label's
                    // left margin becomes width × percent / 100 minus its own width, so its right
                    // edge sits at the end of the fill. E.g. 600px at 33% gives 198 − 60 = 138,
                    // then 5dp less; results of 5dp or under keep the default margin.
                    holder.progressBar.post(() -> {
                        int width = holder.progressBar.getWidth();
                        holder.currentProgressView.post(new Runnable() {
                            @Override
                            public void run() {
                                int tv_current_progressWidth = holder.currentProgressView.getWidth();
                                int leftMargin = width * Integer.parseInt(progress) / 100 - tv_current_progressWidth;
                                if (leftMargin - SizeUtils.dp2px(5f) > 0) {
                                    leftMargin = leftMargin - SizeUtils.dp2px(5f);
                                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.currentProgressView.getLayoutParams();
                                    params.leftMargin = leftMargin;
                                    holder.currentProgressView.setLayoutParams(params);
                                }
                            }
                        });
                    });
                }
                // A non-positive award count falls back to showing "x10".
                if (bean.getData().getAwardcount() <= 0) {
                    holder.awardCountView.setText("x10");
                } else {
                    holder.awardCountView.setText("x" + bean.getData().getAwardcount());
                }
            }
            // Only type 2 keeps the award count label; type 5 clears it even when data is present.
            if (bean.getType() != 2) {
                holder.awardCountView.setText("");
            }
        } else {
            holder.progressGroup.setVisibility(View.INVISIBLE);
            holder.tipsView.setVisibility(View.VISIBLE);
        }

        // Same type 6 tips, title and button handling as in the payload bind.
        if (bean.getType() == 6&&bean.getData()!=null) {
            int awardCount = bean.getData().getAwardcount();
            SpannableString spannableString = new SpannableString("倒计时结束可立领" + awardCount + "份");
            spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.fffb303b)),
                    "倒计时结束可立领".length(), "倒计时结束可立领".length() + String.valueOf(awardCount).length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.tipsView.setText(spannableString);
            if(bean.getStatus()!=3&& bean.getFreezeseconds()>0){
                holder.titleView.setText(TimeFormatter.formatDurationShort(bean.getFreezeseconds()) +"后可领"+bean.getData().getAwardcount()+"份");
            }
            if (bean.getStatus() == 3) {
                bean.setButton("今日已领完");
            }else{
                bean.setButton(String.format(activity.getResources().getString(R.string.getNumberPart),bean.getData().getAwardcount()));
            }
        }


        //找对背景色
        if (bean.getType() == 1 || bean.getType() == 2 || bean.getType() == 5) {
            if (bean.getStatus() == 1) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
            } else if (bean.getStatus() == 2) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
            } else if (bean.getStatus() == 3) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));

            }
        } else if (bean.getType() == 3 || bean.getType() == 4 || bean.getType() == 6) {
            if (bean.getFreezeseconds() > 0) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            } else if (bean.getStatus() == 3) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            } else {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
            }
        }


        //设置按钮上的文案
        holder.buttonText.setTextSize(17f);
        holder.buttonText.setTypeface(Typeface.DEFAULT_BOLD);
        if (!StringUtils.isEmpty(bean.getButton())) {
            holder.buttonText.setText(bean.getButton()+"");
        } else {
            holder.buttonText.setText("");
        }
        if (bean.getFreezeseconds() > 0) {
            holder.buttonText.setTextSize(15f);
            holder.buttonText.setTypeface(Typeface.DEFAULT);
            holder.buttonText.setText("" + TimeFormatter.formatDurationWithUnit(bean.getFreezeseconds()));
        }

        // Pressing stops the pulse and shrinks the button to 80%. Releasing or cancelling restores
        // full size and restarts the pulse for entries still waiting to be claimed.
        holder.buttonLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        clearViewAnimation(holder.buttonLayout);
                        holder.buttonLayout.setScaleX(0.8f);
                        holder.buttonLayout.setScaleY(0.8f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (bean != null) {
                            if (((bean.getType() == 1 || bean.getType() == 3 || bean.getType() == 5) &&
                                    bean.getStatus() == 2)) {
                                startPulseAnimation(holder);
                            } else if (bean.getType() == 3 || bean.getType() == 4 || bean.getType() == 6) {
                                if (bean.getStatus() != 3 && bean.getFreezeseconds() <= 0) {
                                    startPulseAnimation(holder);
                                }
                            }
                        }
                        holder.buttonLayout.setScaleX(1f);
                        holder.buttonLayout.setScaleY(1f);
                        break;
                }
                // Returning false leaves the event unconsumed, so the click handler attached below
                // still gets the tap.
                return false;
            }
        });
        // The position captured at bind time is what requestFeed later uses to index missions.
        QfqFunctionUtil.setClickEvent(holder.buttonLayout, () -> {
            onMissionClick(bean, position, holder);
        });

    }

    /**
     * Checks run in order: finished, then frozen, then a switch on type. The first two return
     * early, so no type branch ever runs for a finished or frozen entry.
     */
    private void onMissionClick(MissionBean.DaymissionlistBean bean, int position, MissionViewHolder holder) {
        if (bean.getStatus() == 3) {
            //今日完成了
            ToastUtils.showShort("今日已领完");
            if (guideMode) {
                EventBus.getDefault().post(new AppEvent("LAST_GUIDE_END", null));
            }
            return;
        }
        if (bean.getFreezeseconds() > 0) {
            if (guideMode) {
                EventBus.getDefault().post(new AppEvent("LAST_GUIDE_END", null));
            }
            String duration = TimeFormatter.formatDurationWithUnit(bean.getFreezeseconds());
            if (!StringUtils.isEmpty(duration)) {
                // Line breaks in the formatted duration are removed so the toast shows on one
                // line.
                ToastUtils.showShort(duration.replaceAll("\n", ""));
            }
            return;
        }
        //满足条件可以领取奖励了
        switch (bean.getType()) {
            case 1: //每日领1次
            case 2: //每日喂3次
                // Status 1 means not yet claimable and is passed to the listener; status 2 asks
                // for the award with no ad.
                if (bean.getStatus() == 1) {
                    if (listener != null) {
                        listener.onRewardPending();
                    }
                } else if (bean.getStatus() == 2) {
                    fetchFeed(position, bean, holder);
                }
                break;
            case 3: //观看广告1次领取
                if (guideMode) {
                    adRewardPending = true;
                }
                // The MMKV flag defaults to true, so the first type 3 tap plays an ad from
                // RewardConfig's source with isDialogEnabled true. After a successful ad the flag
                // is cleared, and later taps use the standard source. An empty config source also
                // falls through to requestReward.
                if (MMKV.defaultMMKV().decodeBool("FIRST_LOAD_MISSION_TYPE_3_AD", true)) {
                    String source = RewardConfig.getInstance().getSource();
                    boolean fullscreen = RewardConfig.getInstance().fullscreen;
                    if (!StringUtils.isEmpty(RewardConfig.getInstance().getSource())) {
                        showRewardAd(position, bean, holder, source, true,fullscreen);
                        break;
                    }
                }
                requestReward(position, bean, holder, "chicken_getfoddernow_reward");
                break;
            case 4: //免广告1次领取
                fetchFeed(position, bean, holder);
                break;
            case 5://再喂n份领m份
                // Status 2 needs an ad first. At status 1 a toast shows the remaining amount, e.g.
                // total 10 with 7 done gives "再喂3份即可领取哦"; zero or less shows nothing.
                if (bean.getStatus() == 2) {
                    requestReward(position, bean, holder, "chicken_getfodderafter_reward");
                } else if (bean.getStatus() == 1) {
                    if(bean.getData() !=null){
                        int num = bean.getData().getTotalcount() - bean.getData().getCompeletcount();
                        if(num > 0){
                            ToastUtils.showShort("再喂"+num+"份即可领取哦");
                        }
                    }
                }
                break;
            case 6://a时段后可领b份
                // Type 6 always goes through an ad, because the finished and frozen cases already
                // returned above.
                requestReward(position, bean, holder, "chicken_getfoddertime_reward");
                break;
            default:
                break;
        }
    }

    /**
     * Standard ad path: not the first-time dialog path, not fullscreen, and no member flag
     * written.
     */
    private void requestReward(int position, MissionBean.DaymissionlistBean bean, MissionViewHolder holder, String missionAd) {
        showRewardAd(position, bean, holder, missionAd, false,false);
    }


    /**
     * Rejects an empty source, an ad already loading, or a missing reward module. Otherwise it
     * marks loading and shows the loading dialog. On a successful response it requests the award
     * with ad details: show-count slot and tag 5 for fullscreen, 4 otherwise. Only non-fullscreen
     * ads report ecpm through Validator.
     */
    private void showRewardAd(int position, MissionBean.DaymissionlistBean bean, MissionViewHolder holder, String source, boolean isDialogEnabled,boolean fullscreen) {
        if (StringUtils.isEmpty(source)) {
            return;
        }
        if (loadingVideo) {
            return;
        }
        if (SdkManager.getRewardModule() == null) {
            ToastUtils.showShort("加载失败，请稍后重试");
            return;
        }
        loadingVideo = true;
        showLoadingDialog();

        if (SdkManager.getRewardModule() != null) {
            AdRequest request = new AdRequest(activity);
            request.setUrl(source);
            request.setFullscreen(fullscreen);
            SdkManager.getRewardModule().show(request, new AdListeners.AdCallback() {

                // Filled by onVideoShow; stays null if no video was shown, and then the encrypted
                // query passed on is null too.
                private String lastVideoUrl;

                @Override
                public void onVideoShow(String url) {
                    lastVideoUrl = url;
                }

                @Override
                public void onResponse(boolean success, String url) {
                    if (loadingDialog != null && loadingDialog.isAdded()) {
                        loadingDialog.dismiss();
                    }
                    // Cleared on both success and failure, so the next tap can try again.
                    loadingVideo = false;
                    if (success) {
                        // The same 5 or 4 chosen here is passed as the tag to requestFeed.
                        int adShowCount = AdManager2.getShowCount(fullscreen ? 5 : 4);
                        String query = lastVideoUrl == null ? null : QfqAESUtil.encrypt(lastVideoUrl);
                        if (!fullscreen) {
                            Validator.reportRewardEcpm(url, adShowCount, 4, query);
                        }
                        requestFeed(position, bean, holder, url, adShowCount, !fullscreen ? 4 : 5, query);
                        //存储首次观看视频flag
                        if (isDialogEnabled) {
                            ChickGameApi.getInstance().setMemberFlag(url, lastVideoUrl);
                            MMKV.defaultMMKV().encode("FIRST_LOAD_MISSION_TYPE_3_AD", false);
                        }
                    } else {
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                }
            });
        }
    }

    /**
     * Any running animation is cleared first so pulses never stack. The loaded scale animation
     * then repeats forever, reversing each cycle.
     */
    public void startPulseAnimation(MissionViewHolder holder) {
        if (holder.buttonLayout == null) {
            return;
        }
        clearViewAnimation(holder.buttonLayout);
        Animation pulseAnimation = AnimationUtils.loadAnimation(activity, R.anim.scale_12_to_10);
        pulseAnimation.setRepeatMode(Animation.REVERSE);
        pulseAnimation.setRepeatCount(Animation.INFINITE);
        holder.buttonLayout.startAnimation(pulseAnimation);
    }


    /**
     * Cancels, clears and detaches the animation, so the view's scale is no longer driven by it; a
     * view with no animation just goes through clearAnimation.
     */
    public void clearViewAnimation(View view) {
        if (view == null) {
            return;
        }

        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }

        view.clearAnimation();
        view.setAnimation(null);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MissionViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops the endless pulse on rows that leave the screen.
        clearViewAnimation(holder.buttonLayout);

    }

    /**
     * Restarts the pulse on a reattached row by the same rules as the payload bind. A position of
     * NO_POSITION (−1) or a null list throws inside the try, and the catch only prints the stack
     * trace.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull MissionViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            MissionBean.DaymissionlistBean bean = missions.get(holder.getAdapterPosition());
            if (bean == null) {
                return;
            }
            if (bean.getType() == 1 || bean.getType() == 2 || bean.getType() == 5) {
                if (bean.getStatus() == 2) {
                    startPulseAnimation(holder);
                } else {
                    clearViewAnimation(holder.buttonLayout);
                }
            } else if (bean.getType() == 3 || bean.getType() == 4 || bean.getType() == 6) {
                if (bean.getStatus() != 3) {
                    if (bean.getFreezeseconds() <= 0) {
                        startPulseAnimation(holder);
                    } else {
                        clearViewAnimation(holder.buttonLayout);
                    }
                } else {
                    clearViewAnimation(holder.buttonLayout);
                }
            } else {
                clearViewAnimation(holder.buttonLayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Award request with no ad: url, show count, tag and query are all null.
     */
    public void fetchFeed(int position, MissionBean.DaymissionlistBean bean, MissionViewHolder holder) {
        requestFeed(position, bean, holder, null, null, null, null);
    }

    /**
     * Sends the ad details and the entry's type to getTodayMissionAward. On success it stops the
     * button animation and logs a statistic labelled by type; the labels for types 1 and 2 come
     * from Base64-decoded string resources. It then applies the result to the entry.
     * onResultHandled fires after every success, even a null result.
     */
    public void requestFeed(int position, MissionBean.DaymissionlistBean bean, MissionViewHolder holder, String url, Integer rndCount, Integer tag, String query) {
        ChickGameApi.getInstance().getTodayMissionAward(url, rndCount, tag, query, bean.getType(), new ResultCallback<GetFeedResultBean>() {
            @Override
            public void onSuccess(GetFeedResultBean result) {
                if (holder != null) {
                    clearViewAnimation(holder.buttonLayout);
                }
                if (result != null) {
                    String source;
                    switch (bean.getType()) {
                        case 1:
                            source = Base64Utils.decodeStr(activity.getString(R.string.get_it_once_a_day));
                            break;
                        case 2:
                            source = Base64Utils.decodeStr(activity.getString(R.string.take_it_3_times_a_day));
                            break;
                        case 3:
                            source = "看广告领取";
                            break;
                        case 4:
                            source = "免广告领取";
                            break;
                        case 5:
                            source = "再喂n份领m份";
                            break;
                        case 6:
                            source = "a时段后可领b份";
                            break;
                        default:
                            source = "";
                            break;
                    }
                    if (!StringUtils.isEmpty(source)) {
                        QfqStatistics.create("chickenGetFodder")
                                .params("chicken_getfodder_number", result.getFeed())
                                .params("chicken_getfodder_source", source)
                                .send();
                    }

                }

                // Only a result whose isResult() is true changes the entry; a false result still
                // logs the statistic above.
                if (result != null && result.isResult()) {
                    if (result.getFeed() > 0 && fragmentManager != null) {
                        //弹出提示dialog
                        if (tipDialog == null) {
                            tipDialog = new FeedTipDialogFragment();
                        }
                        if (guideMode) {
                            tipDialog.setLastStep(adRewardPending);
                        }
                        // The dialog is shown only if it is not already showing and the fragment
                        // manager is still alive.
                        if (!tipDialog.isAdded() && !fragmentManager.isDestroyed()) {
                            tipDialog.showWithCount(fragmentManager, "getFeedTipsDialogFragment", result.getFeed());
                        }
                    }
                    // False for types 1 and 2, true for every other type, and passed as addFeed's
                    // second argument.
                    boolean isEnable = !(bean.getType() == 1 || bean.getType() == 2);
                    IndexViewModel.getInstance().addFeed(result.getFeed(), isEnable);
                    // Indexes by the position captured at bind time, so the list must not be
                    // reordered while the request is in flight.
                    MissionBean.DaymissionlistBean item = missions.get(position);
                    item.setStatus(result.getStatus());
                    // A finished entry's freeze is zeroed so the button shows "今日已领完" rather than
                    // a countdown, since any freeze above 0 replaces the button text.
                    if (item.getStatus() == 3) {
                        //如果是已经领取完毕，冷却时间要清空
                        item.setFreezeseconds(0);
                    } else {
                        item.setFreezeseconds(result.getFreezeseconds());
                    }

                    if (item.getStatus() == 3) {
                        item.setButton("今日已领完");
                        notifyItemChanged(position, "更新按钮背景");
                    } else if (item.getFreezeseconds() > 0) {
                        item.setButton("");
                        if (listener != null) {
                            listener.onFreezeStarted();
                        }
                    } else {
                        item.setButton("去完成");
                        notifyItemChanged(position, "更新按钮背景");
                    }
                }
                if (listener != null) {
                    listener.onResultHandled();
                }
            }

            @Override
            public void error(int code, String msg) {
                // The server message is shown as is; a null message shows "null", because string
                // concatenation turns null into that text.
                ToastUtils.showShort("" + msg);
            }
        });
    }

    /**
     * A null list is ignored and the current rows stay. A new list is stored as passed and redraws
     * every row.
     */
    public void updateMissions(List<MissionBean.DaymissionlistBean> list) {
        if (list != null) {
            this.missions = list;
            notifyDataSetChanged();
        }
    }

    /**
     * The dialog is created once and then reused; it is shown only if not already added and the
     * fragment manager is not destroyed.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new FeedLoadingDialogFragment();
        }
        if (!loadingDialog.isAdded()) {
            if (fragmentManager != null && !fragmentManager.isDestroyed()) {
                loadingDialog.show(fragmentManager, "loading");
            }
        }
    }

    /**
     * onRewardPending fires on taps of types 1 and 2 at status 1. onFreezeStarted fires when an
     * award leaves the entry frozen. onResultHandled fires after each successful award response.
     */
    public interface MissionActionListener {
        void onRewardPending();

        void onFreezeStarted();

        void onResultHandled();
    }


    /**
     * Read on every tap and award, so a change applies from the next tap on.
     */
    public void setGuideMode(boolean guideMode) {
        this.guideMode = guideMode;
    }


    /**
     * Looks up every view of the mission_item layout once, so binds can reuse them without further
     * lookups.
     */
    public class MissionViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView countView;
        private TextView titleView;
        private TextView tipsView;
        private LinearLayout buttonLayout;
        private ImageView adIconView;
        private TextView buttonText;
        private ConstraintLayout parentLayout;
        private ImageView feedIconView;//饲料
        private ProgressBar progressBar;//进度条
        private TextView currentProgressView;//当前进度文案
        private Group progressGroup;
        private TextView awardCountView;//领取数量


        public MissionViewHolder(@NonNull View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.iv_icon);
            countView = itemView.findViewById(R.id.tv_count);
            titleView = itemView.findViewById(R.id.tv_title);
            tipsView = itemView.findViewById(R.id.tv_tips);
            buttonLayout = itemView.findViewById(R.id.ll_btn);
            adIconView = itemView.findViewById(R.id.iv_ad_icon);
            buttonText = itemView.findViewById(R.id.tv_btn_content);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            progressBar = itemView.findViewById(R.id.pb);
            currentProgressView = itemView.findViewById(R.id.tv_current_progress);
            feedIconView = itemView.findViewById(R.id.iv_feed_icon);
            progressGroup = itemView.findViewById(R.id.pb_group);
            awardCountView = itemView.findViewById(R.id.tv_award_count);

        }
    }
}
