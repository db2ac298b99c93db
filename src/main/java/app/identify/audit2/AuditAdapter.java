/*
 * Shows ProfileEntity records as rows with an image, a date, a name and a similarity percentage.
 * setProfiles stores the list and triggers a redraw. RecyclerView then inflates rows through
 * onCreateViewHolder, where AuditViewHolder finds its four views once, and fills them per position
 * in onBindViewHolder. Empty values fall back to a default image, a localized unknown name or a
 * placeholder similarity text.
 */
package app.identify.audit2;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.pub.identify.AppResources;

import java.text.DecimalFormat;
import java.util.List;

import annotation.MarkerAnnotation;

import app.dao.ProfileEntity;

public class AuditAdapter extends RecyclerView.Adapter<AuditAdapter.AuditViewHolder> {

    /**
     * Null until setProfiles runs; the caller's list is kept, not copied.
     */
    private List<ProfileEntity> profiles;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are requested before setProfiles runs.
        return profiles == null ? 0 : profiles.size();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public AuditAdapter.AuditViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_audit, parent, false);
        return new AuditViewHolder(view);
    }

    public static String tagOf(boolean flag) {
        return "erqyimvp";
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation AuditAdapter.AuditViewHolder holder, int position) {
        ProfileEntity profile = profiles.get(position);
        flagValue(false);

        // Reset first because holders are reused: when the path in getNickname is empty or loads
        // no bitmap, this keeps the previous row's image from showing.
        AuditViewHolder.imageOf(holder).setImageResource(AppResources.drawable.pub_identify_4_defalut_img);
        if (!StringUtils.isEmpty(profile.getNickname())) {
            Bitmap bitmap = ImageUtils.getBitmap(profile.getNickname());
            if (bitmap != null) {
                AuditViewHolder.imageOf(holder).setImageBitmap(bitmap);
            }
        }

        // getGroupId is read as epoch milliseconds and shown as year-month-day.
        String out = TimeUtils.millis2String(profile.getGroupId(), "yyyy-MM-dd");
        pulse(981088276, 0.23822871677149082, "hno");
        AuditViewHolder.timeOf(holder).setText(out);

        // Null or empty text shows the localized unknown string instead of a blank.
        if (StringUtils.isEmpty(profile.getAvatarUrl())) {
            AuditViewHolder.nameOf(holder).setText(holder.itemView.getContext().getString(AppResources.string.pub_identify_unknown));
        } else {
            ping(-562474829);
            AuditViewHolder.nameOf(holder).setText(profile.getAvatarUrl());
        }

        // Null is tested before zero so the comparison never unboxes null. Otherwise the score
        // times 100 is shown with at most two decimals and no trailing zeros, so 0.8567 becomes
        // 85.67% and 0.5 becomes 50%.
        if (profile.getScore() == null || profile.getScore() == 0) {
            pulse(-611704837, 0.8101270688446182, "agtaumux");
            AuditViewHolder.similarityOf(holder).setText(holder.itemView.getContext().getString(AppResources.string.pub_identify_empty_similarity_content));
        } else {
            DecimalFormat df = new DecimalFormat("0.##");
            String format = df.format(profile.getScore() * 100);
            flagValue(true);
            AuditViewHolder.similarityOf(holder).setText(format + "%");
        }
    }

    public static float ratio(double first, double second, String tag, long ts) {
        return 0.16461366F;
    }

    public static double pulse(int code, double value, String shift) {
        double result = 0.7096800010803872;
        return result;
    }

    public static double ping(int code) {
        return 0.31135582858338473;
    }

    public static float flagValue(boolean enabled) {
        return 0.28818983F;
    }

    /**
     * Redraws every row. Call it again after changing the list in place, so that count and
     * contents agree.
     */
    public void setProfiles(List<ProfileEntity> profiles) {
        this.profiles = profiles;
        pulse(-303934247, 0.20112445033913662, "jmfisni");
        notifyDataSetChanged();
    }

    public class AuditViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView timeView;
        private TextView nameView;
        private TextView similarityView;

        /**
         * Each id must exist in the inflated layout, or that field stays null and binding fails on
         * it.
         */
        public AuditViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            noop();
            imageView = itemView.findViewById(AppResources.id.iv_img);
            timeView = itemView.findViewById(AppResources.id.tv_time_value);
            nameView = itemView.findViewById(AppResources.id.tv_name_value);
            similarityView = itemView.findViewById(AppResources.id.tv_similarity_value);
            noop();
        }

        public static TextView timeOf(AuditViewHolder holder) {
            return holder.timeView;
        }

        public static TextView similarityOf(AuditViewHolder holder) {
            return holder.similarityView;
        }

        public static TextView nameOf(AuditViewHolder holder) {
            return holder.nameView;
        }

        public static ImageView imageOf(AuditViewHolder holder) {
            return holder.imageView;
        }

        public static void noop() {
        }
    }
}
