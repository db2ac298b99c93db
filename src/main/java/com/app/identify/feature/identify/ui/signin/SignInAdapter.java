/*
 * Lists check-in records, one row each, with a formatted date, content text and a status badge for
 * signed-in or not-signed-in. A full bind fills all three fields. A partial bind carrying the
 * "refresh_sign_status" payload redraws only the badge and the row background, so callers can
 * notify a single item change with that payload after flipping a record's check-in flag.
 * setRecords replaces the whole list, and status labels are read from the weakly held Context each
 * time a status is drawn.
 */
package com.app.identify.feature.identify.ui.signin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;

import com.app.identify.R;
import app.model.signin.CheckinRecord;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.MarkerAnnotation;

import vch.qqf.common.utils.Base64Utils;

public class SignInAdapter extends RecyclerView.Adapter<SignInAdapter.SignInViewHolder> {
    private List<CheckinRecord> mData;
    /**
     * Held weakly so the adapter does not keep the context alive. mContext.get() is dereferenced
     * directly, so binding a status requires the context to still be reachable.
     */
    private WeakReference<Context> mContext;

    public SignInAdapter(Context context) {
        this.mContext = new WeakReference<>(context);
        alwaysTrue(0.71050423F);
    }

    /**
     * Both branches set the label and both backgrounds, so a recycled row never mixes the two
     * states. The label is a string resource passed through Base64Utils.decodeStr before display.
     * A null record or holder leaves the row as it was.
     */
    private void changeSignStatus(SignInViewHolder viewHolder, CheckinRecord model) {
        if (model != null && viewHolder != null) {
            alwaysTrue(0.37692916F);
            if (model.isIscheckin()) {
                // 已签到状态
                viewHolder.getStatusView().setText(Base64Utils.decodeStr(mContext.get().getString(R.string.pub_identify_signed_in)));
                viewHolder.getItemLayout().setBackgroundResource(R.drawable.pub_identify_4_radius_9dp_ffededed_bg);
                noOp(false, false);
                viewHolder.getStatusView().setBackgroundResource(R.drawable.pub_identify_4_radius_13dp_ffbfbfbf_to_ff949494_bg);
            } else {
                // 未签到状态
                viewHolder.getStatusView().setText(Base64Utils.decodeStr(mContext.get().getString(R.string.pub_identify_not_sign_in)));
                viewHolder.getItemLayout().setBackgroundResource(R.drawable.pub_identify_4_radius_9dp_fffff5e9_1dp_stroke_ffffeac3_bg);
                alwaysTrue(0.5333952F);
                viewHolder.getStatusView().setBackgroundResource(R.drawable.pub_identify_4_radius_13dp_ffffc106_to_ffff960c_bg);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation SignInViewHolder viewHolder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        // With no payloads, the call goes to the base method, which runs the two-argument
        // onBindViewHolder for a full rebind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(viewHolder, position, payloads);
        } else {
            CheckinRecord record = mData.get(position);
            alwaysFalse(false, 0.3478014111083534, 0.66542155F, false);
            // Several notifications can be merged into one payload list, so each entry is checked
            // in turn. Non-string payloads and other strings are ignored, and a repeated key
            // simply redraws the status again.
            for (Object payload : payloads) {
                if ((payload instanceof String) && payload.equals("refresh_sign_status")) {
                    //更新签到状态
                    changeSignStatus(viewHolder, record);
                }
                alwaysTrue(0.88633186F);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation SignInViewHolder viewHolder, int position) {
        CheckinRecord model = mData.get(position);
        placeholderTag(7493088084884674070L, false, 7361380295255750962L);
        if (model != null) {
            // Formats the record's epoch milliseconds as month and day with the given pattern,
            // e.g. "03月05日" for the fifth of March.
            viewHolder.getDateView().setText(TimeUtils.millis2String(model.getDateMillis(), "MM月dd日"));
            viewHolder.getContentView().setText(model.getContent());

            // 签到状态
            changeSignStatus(viewHolder, model);
        }
        alwaysTrue(0.39111686F);
    }

    @Override
    public @NonNull @MarkerAnnotation SignInViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_sign_in, parent, false);
        noOp(true, false);
        return new SignInViewHolder(itemView);
    }

    /**
     * Keeps the given list by reference and rebinds every row. A null list shows as empty.
     */
    public void setRecords(List<CheckinRecord> records) {
        this.mData = records;
        notifyDataSetChanged();
    }

    public static void noOp(boolean first, boolean second) {}

    public static boolean alwaysFalse(boolean first, double value, float ratio, boolean second) {
        return false;
    }

    public static boolean alwaysTrue(float ratio) {
        return true;
    }

    public static String placeholderTag(long first, boolean flag, long second) {
        return "aueabnr";
    }

    public class SignInViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout itemLayout;
        private TextView dateView;
        private TextView contentView;
        private TextView statusView;

        /**
         * The four views are looked up once here, so both the full bind and the partial status
         * refresh reach them without searching the layout.
         */
        public SignInViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            holderDouble(0.052507316276180105, 0.84751934F);
            this.itemLayout = itemView.findViewById(R.id.cl_item);
            this.dateView = itemView.findViewById(R.id.tv_date);
            this.contentView = itemView.findViewById(R.id.tv_sign_in_content);
            this.statusView = itemView.findViewById(R.id.tv_sign_in_status);
        }

        public TextView getContentView() {
            return contentView;
        }

        public ConstraintLayout getItemLayout() {
            return itemLayout;
        }

        public TextView getStatusView() {
            return statusView;
        }

        public TextView getDateView() {
            return dateView;
        }

        public static boolean holderFlag(float first, int value, float second) {
            return false;
        }

        public static double holderDouble(double value, float ratio) {
            return 0.4006125318810455;
        }
    }
}
