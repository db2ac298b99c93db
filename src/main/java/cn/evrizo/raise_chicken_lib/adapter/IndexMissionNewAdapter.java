/*
 * Feeds a RecyclerView of mission cards from a list of IndexMissionData, and the mission type
 * picks one of two layouts: types 1 and 2 get a progress or quiz card with a status button, and
 * types 3 to 5 get a group card with a title and description. Each holder clones its card's
 * ConstraintSet once. Binding edits that set and applies it back to the card. bindStatus fills the
 * status button and is also run alone for a partial refresh. Taps go through handleMissionClick,
 * which opens a dialog activity or shows a toast, or through openMissionTarget, which opens a web
 * page through the ad module.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetRPMissionTipActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.util2.TimeFormatter;

import annotation.MarkerAnnotation;

import app.adloader.SdkManager;

import app.toolbar.ToolbarConfig;

import app.checkin2.ApiUrls;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IndexMissionNewAdapter extends RecyclerView.Adapter<IndexMissionNewAdapter.IndexMissionNewViewHolder> {
    private static final String TAG = "IndexMissionNewAdapter";
    private Context context;
    /**
     * Held by reference as passed to setMissions; stays null until then, and getItemCount reports
     * that as zero items.
     */
    private List<IndexMissionData> missions;

    public IndexMissionNewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Caches the views of either card layout plus a per-holder ConstraintSet that binding edits
     * and re-applies.
     */
    public class IndexMissionNewViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;

        public TextView content;
        public ProgressBar progressBar;
        public TextView percent;

        public ImageView redPacketIcon;

        public Group progressGroup; // 进度条组


        public TextView status;

        public ConstraintLayout itemLayout; // 卡片


        private TextView title;
        private TextView desc;
        private TextView mark;

        public ConstraintSet constraintSet;

        /**
         * findViewById yields null for ids the inflated layout lacks, so fields such as status,
         * title or mark can be null depending on which layout this holder wraps.
         */
        public IndexMissionNewViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            content = itemView.findViewById(R.id.tv_content);
            progressBar = itemView.findViewById(R.id.pb);
            percent = itemView.findViewById(R.id.tv_percent);
            redPacketIcon = itemView.findViewById(R.id.iv_red_packet_icon);
            progressGroup = itemView.findViewById(R.id.pb_group);
            status = itemView.findViewById(R.id.tv_status);
            itemLayout = itemView.findViewById(R.id.cl_item);
            title = itemView.findViewById(R.id.tv_title);
            desc = itemView.findViewById(R.id.tv_desc);
            mark = itemView.findViewById(R.id.tv_mark);

            // Snapshot taken once per holder. Later binds change this copy and applyTo pushes it
            // back, so a change made on one bind persists into the next unless a later bind resets
            // it.
            constraintSet = new ConstraintSet();
            constraintSet.clone(itemLayout);
        }
    }


    @Override
    public int getItemCount() {
        return missions == null ? 0 : missions.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns a layout resource id rather than a small index, so onCreateViewHolder can
        // inflate viewType directly. Types outside 1 to 5 fall back to the default view type.
        int type = missions.get(position).getType();
        if (type == 1 || type == 2) {
            return R.layout.item_index_mission;
        } else if (type == 3 || type == 4 || type == 5) {
            return R.layout.item_index_red_packet_group_mission;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public IndexMissionNewViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // 根据不同的type 获取不同的布局
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new IndexMissionNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation IndexMissionNewViewHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        // An empty payload list means a full bind. Otherwise only the exact refresh string is
        // recognized, and it rebinds just the status, for example to redraw a countdown without
        // touching progress, spans or click handlers. Other payloads are ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    if ("更新时间".equals(payload)) {
                        IndexMissionData mission = missions.get(position);
                        bindStatus(mission, holder);
                    }
                }
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation IndexMissionNewViewHolder holder, int position) {
        IndexMissionData mission = missions.get(position);
        holder.icon.setImageResource(mission.getIconRes());
        // Branches on the holder's layout, not the mission type, because the view type already
        // grouped types 1-2 and 3-5.
        if (holder.getItemViewType() == R.layout.item_index_mission) {
            if (mission.getType() == 1) {
                // 需要展示进度条
                holder.constraintSet.setVisibility(holder.progressGroup.getId(), View.VISIBLE);
                // 更新进度条
                String s1 = "currentProgress--->" + mission.getCurrentProgress();
                String s2 = "totalProgress--->" + mission.getTotalProgress();
                int cal = (int) ((mission.getCurrentProgress() / mission.getTotalProgress()) * 100.0F);
                String s3 = "currentPercent--->" + cal;
                holder.content.setText(Base64Utils.decodeStr(context.getString(R.string.one_hundred_percent_to_withdraw)));
                // At or above 100 the bar is pinned to its max, and the shown percent is clamped
                // to 100 before it is displayed.
                if (cal >= 100) {
                    holder.progressBar.setProgress(holder.progressBar.getMax());
                    // For non-chick data the generic text set above is replaced by the withdraw
                    // tip showing the total as an amount.
                    if (!mission.isChickData()) {
                        // Total progress is divided by 10000 to two decimals, then one trailing
                        // zero is trimmed: 15000 gives 1.50 and then 1.5, and 10000 gives 1.00 and
                        // then 1.0.
                        String ytc = new BigDecimal(mission.getTotalProgress())
                                .divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP)
                                .toPlainString();
                        if (!StringUtils.isEmpty(ytc)) {
                            if (ytc.endsWith("0")) {
                                ytc = ytc.substring(0, ytc.length() -1);
                            }
                        }

                        String contentText = String.format(Base64Utils.decodeStr(context.getString(R.string.can_withdraw_tip)), ytc);
                        SpannableString spannableString = new SpannableString(contentText);
                        if (!StringUtils.isEmpty(ytc)) {
                            // The colored span starts at character 3 and covers the amount's
                            // length, so the formatted template must put the amount right after a
                            // three-character prefix.
                            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.fffb323e))
                                    , 3, 3 + ytc.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                        holder.content.setText(spannableString);
                    }
                    cal = 100;
                } else {
                    holder.progressBar.setProgress(cal);
                }

                holder.percent.setText(cal + "%");
                // 根据进度设置 tv_percent 的水平偏移
                float left = cal / 100.0F;
                float bias = Math.max(left - 0.2f, 0.0f);
                bias = Math.min(bias, 0.8f);
                holder.constraintSet.setHorizontalBias(holder.percent.getId(), bias);
            } else if (mission.getType() == 2) {
                // 不需要展示进度条
                holder.constraintSet.setVisibility(holder.progressGroup.getId(), View.GONE);

                // The fixed span 3..5 requires the decoded text to be at least five characters
                // long, or setSpan throws.
                SpannableString s = new SpannableString(Base64Utils.decodeStr(context.getString(R.string.answer_to_get_coin)));

                // 设置第 3 至 5 个字的颜色为 #fffb323e
                s.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.fffb323e))
                        , 3, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                holder.content.setText(s);
            }

            // 将更新后数据布局set给item_lay
            holder.constraintSet.applyTo(holder.itemLayout);
            // 更新status

            bindStatus(mission, holder);
            // 点击事件
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                onItemClicked(mission);
            });
            // The whole card and its status button lead to the same handler.
            QfqFunctionUtil.setClickEvent(holder.status, () -> onStatusClicked(mission));

        } else if (holder.getItemViewType() == R.layout.item_index_red_packet_group_mission) {
            // Reset to invisible first because the holder and its ConstraintSet are reused across
            // positions, and only type 3 turns the mark visible again.
            holder.constraintSet.setVisibility(holder.mark.getId(), View.INVISIBLE);
            SpannableString descS = null;
            String titleS = null;

            // Any other type leaves titleS null, which clears the title, and leaves desc
            // untouched, so it keeps the text from a previous bind.
            switch (mission.getType()) {
                case 3:
                    titleS = Base64Utils.decodeStr(context.getString(R.string.newcomer_red_packet_group));
                    String type3Desc = Base64Utils.decodeStr(context.getString(R.string.newcomer_red_packet_group_desc));
                    descS = new SpannableString(type3Desc);
                    // 修改 群主： 的字体颜色为 #ff938d88
                    int index = type3Desc.indexOf("群主：");
                    if (index != -1) {
                        descS.setSpan(new ForegroundColorSpan(context.getColor(R.color.ff938d88)), index, index + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    holder.constraintSet.setVisibility(holder.mark.getId(), View.VISIBLE);
                    break;
                case 4:
                    titleS = Base64Utils.decodeStr(context.getString(R.string.fight_speed_red_packet_group));
                    String type4Desc = Base64Utils.decodeStr(context.getString(R.string.fight_speed_red_packet_group_desc));
                    descS = new SpannableString(type4Desc);
                    break;
                case 5:
                    titleS = Base64Utils.decodeStr(context.getString(R.string.alipay_red_envelope_group));
                    descS = new SpannableString(Base64Utils.decodeStr(context.getString(R.string.withdraw_to_alipay)));
                    break;
            }
            holder.title.setText(titleS);
            if (descS != null) {
                holder.desc.setText(descS);
            }
            holder.constraintSet.applyTo(holder.itemLayout);
            // Group cards use a plain listener straight to openMissionTarget instead of the
            // status-based handler.
            holder.itemLayout.setOnClickListener(view -> {
                openMissionTarget(mission, view);
            });
        }
    }

    /**
     * Maps types 3, 4 and 5 to pages under the API base URL, and only type 5 shows a back button.
     * Other types do nothing.
     */
    private void openMissionTarget(IndexMissionData mission, View view) {
        int type = mission.getType();
        switch (type) {
            case 3:
                openWebPage(ApiUrls.getBaseUrl() + "luckygroup/envelope/home?type=0", false);
                break;
            case 4:
                openWebPage(ApiUrls.getBaseUrl() + "luckygroup/envelope/home?type=1", false);
                break;
            case 5:
                openWebPage(ApiUrls.getBaseUrl() + "luckygroup/chat/list2", true);
                break;
        }
    }

    /**
     * The address travels as the toolbar subtitle, b toggles the back button and refresh is always
     * off. When no ad module is registered, the tap does nothing.
     */
    private void openWebPage(String s, boolean b) {
        ToolbarConfig config = new ToolbarConfig();
        config.setHasBack(b);
        config.setHasRefresh(false);
        config.setSubtitle(s);

        if (SdkManager.getAdModule() != null) {
            SdkManager.getAdModule().openWebPage(context, config);
        }
    }


    private void onStatusClicked(IndexMissionData mission) {
        handleMissionClick(mission);
    }


    private void onItemClicked(IndexMissionData mission) {
        handleMissionClick(mission);
    }


    /**
     * Dispatches on status: 3 is done for the day and shows a toast, 1 opens the claim dialog for
     * type 1 or 2, 2 shows the remaining wait, and 4 leads to withdrawal. Any other status is
     * ignored.
     */
    private void handleMissionClick(IndexMissionData mission) {
        if (mission == null) {
            return;
        }
        // 如果 mission 已经完成，就不处理了
        if (mission.getStatus() == 3) {
            ToastUtils.showShort("休息一下吧，明天可继续领");
            return;
        }
        if (mission.getStatus() == 1) {
            // 去领取任务 1 可以领取
            if (mission.getType() == 1) {
                Intent intent = new Intent(context, ExtraRedPacketActivityDialog.class);
                context.startActivity(intent);
            } else if (mission.getType() == 2) {
                // 每日一答
                Intent intent = new Intent(context, AnswerAwardActivityDialog.class);
                context.startActivity(intent);
            }
        } else if (mission.getStatus() == 2) {
            // 去领取任务 2 等待中
            ToastUtils.showShort(TimeFormatter.formatDurationShort(mission.getFreezeseconds()) + "后可领");
        } else if (mission.getStatus() == 4) {
            // Counter read from the default MMKV store, with 0 when absent. With 3 or more the
            // withdraw dialog opens, otherwise the tip gets the remaining count, e.g. 1 recorded
            // gives 2.
            int decodeInt = MMKV.defaultMMKV().decodeInt("GET_RED_PACKET_RECORD_KEY", 0);
            if (decodeInt >= 3) {
                // 去领取任务 4 点击进提现页
                Intent intent = new Intent(context, WithDrawActivityDialog.class);
                context.startActivity(intent);
            } else {
                // 弹出领取红包任务提示
                int remain = 3 - decodeInt;
                GetRPMissionTipActivityDialog.show(context, remain, false);
            }
        }
    }

    /**
     * Returns early when the holder's layout has no status view. Statuses 1 and 4 use the active
     * background, and 2 and 3 the grey one. Combinations not handled, such as status 2 for type 1
     * or status 4 for type 2, leave text and background as last bound on the reused view.
     */
    private void bindStatus(IndexMissionData mission, IndexMissionNewViewHolder holder) {
        if (holder.status == null) {
            return;
        }
        // 更新状态
        if (mission.getStatus() == 1) {
            if (mission.getType() == 1) {
                holder.status.setText(Base64Utils.decodeStr(context.getString(R.string.to_with_draw)));
            } else if (mission.getType() == 2) {
                holder.status.setText(Base64Utils.decodeStr(context.getString(R.string.to_get_money)));
            }
            holder.status.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_index_mission_active_bg, null));
        } else if (mission.getStatus() == 2) {
            if (mission.getType() == 2) {
                // The same formatter feeds the wait toast in handleMissionClick, so the button and
                // the toast show the same duration, the button splitting it over two lines.
                String timeString = TimeFormatter.formatDurationShort(mission.getFreezeseconds());
                // 当前倒计时时长
                String s = "当前剩余时间--->" + timeString;
                // 换行输出 timeString 后可领
                holder.status.setText(timeString + "\n后可领");
                holder.status.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffbbb9b9_bg, null));
            }
        } else if (mission.getStatus() == 3) {
            holder.status.setText("已完成");
            holder.status.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffbbb9b9_bg, null));
        } else if (mission.getStatus() == 4) {
            if (mission.getType() == 1) {
                holder.status.setText(Base64Utils.decodeStr(context.getString(R.string.immediate_withdrawal)));
                holder.status.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_index_mission_active_bg, null));
            }
        }
    }

    /**
     * Replaces the list and triggers a full rebind. Callers that mutate the list later must notify
     * the adapter themselves, since the reference is kept as is.
     */
    public void setMissions(List<IndexMissionData> missions1) {
        this.missions = missions1;
        notifyDataSetChanged();
    }
}
