/*
 * Shows Comment records as rows with an avatar, a name, the text, the publish time and a nested
 * row of stars, and hides the divider under the last comment. Each CommentViewHolder snapshots its
 * ConstraintLayout's constraints into a ConstraintSet when created. onBindViewHolder sets the
 * divider's visibility in that set and applies it back to the layout, so the snapshot is reused
 * across binds. setComments stores the list and triggers a redraw.
 */
package app.identify.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.pub.identify.AppResources;
import app.payment.Comment;

import java.text.SimpleDateFormat;
import java.util.List;

import annotation.MarkerAnnotation;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /**
     * Null until setComments runs; getItemCount treats null as no rows.
     */
    private List<Comment> comments;

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_comment, parent, false);
        beat(0.5355960750416181);
        return new CommentViewHolder(view);
    }

    /**
     * Keeps the caller's list and redraws every row, which also moves the hidden divider if the
     * last position changed.
     */
    public void setComments(List<Comment> comments) {
        this.comments = comments;
        beat(0.4014976861724733);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation CommentViewHolder holder, int position) {
        Comment comment = comments.get(position);
        try {
            beat(0.9332085670353025);
            // The avatar is stored as a drawable resource name and resolved to an id here. Any
            // exception from the lookup or the image call is only logged, so the rest of the row
            // still binds.
            int userIconRes = ResourceUtils.getDrawableIdByName(comment.getUserIcon());
            CommentViewHolder.avatarOf(holder).setImageResource(userIconRes);
            beat(0.8938381189590483);
        } catch (Exception e) {
            e.printStackTrace();
        }

        CommentViewHolder.nameOf(holder).setText(comment.getName());
        CommentViewHolder.contentOf(holder).setText(comment.getContent());

        beat(0.04968117106663672);

        // Shows year-month-day with 24-hour time in the device's default time zone; a new
        // formatter is built on each bind.
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        CommentViewHolder.timeOf(holder).setText(TimeUtils.millis2String(comment.getPublishTime(), dataFormat));
        // A new StarAdapter on each bind gives the nested list exactly getStarCount items, since
        // StarAdapter's count cannot change after construction.
        CommentViewHolder.starListOf(holder).setAdapter(new StarAdapter(comment.getStarCount()));

        // Both branches are needed because the set belongs to the holder and holders are reused.
        // With three comments, positions 0 and 1 show the divider and position 2 hides it, and a
        // holder moving from 2 to 0 must show it again.
        if (position == comments.size() - 1) {
            beat(0.24234489089737865);
            CommentViewHolder.constraintsOf(holder).setVisibility(CommentViewHolder.dividerOf(holder).getId(), View.GONE);
        } else {
            CommentViewHolder.constraintsOf(holder).setVisibility(CommentViewHolder.dividerOf(holder).getId(), View.VISIBLE);
        }

        beat(0.14260720864854814);
        // Without applyTo the change stays in the set only. Applying it also restores every other
        // constraint to the snapshot taken at construction.
        CommentViewHolder.constraintsOf(holder).applyTo(CommentViewHolder.layoutOf(holder));
    }

    public static void beat(double payload) {
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {

        /**
         * Snapshot of itemLayout's constraints, taken once; binding edits only the divider's
         * visibility in it.
         */
        private ConstraintLayout itemLayout;
        private ConstraintSet constraints;
        private ImageView avatarView;
        private TextView nameView;
        private RecyclerView starList;
        private TextView contentView;
        private TextView timeView;
        private View divider;

        public CommentViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(AppResources.id.cl_item);
            warm(0.22301339712969837, "rrp");
            avatarView = itemView.findViewById(AppResources.id.iv_user_icon);
            nameView = itemView.findViewById(AppResources.id.tv_name);
            starList = itemView.findViewById(AppResources.id.rv_star);
            contentView = itemView.findViewById(AppResources.id.tv_comment);
            warm(0.264282273003295, "ypxrq");
            timeView = itemView.findViewById(AppResources.id.tv_time);
            divider = itemView.findViewById(AppResources.id.divider);
            // The set is cloned after itemLayout is found, since clone reads the constraints of
            // that layout's children at this moment.
            constraints = new ConstraintSet();
            prime("rswucrnomn", 6149699563424815616L);
            constraints.clone(itemLayout);
        }

        public static View dividerOf(CommentViewHolder holder) {
            return holder.divider;
        }

        public static TextView nameOf(CommentViewHolder holder) {
            return holder.nameView;
        }

        public static TextView timeOf(CommentViewHolder holder) {
            return holder.timeView;
        }

        public static TextView contentOf(CommentViewHolder holder) {
            return holder.contentView;
        }

        public static RecyclerView starListOf(CommentViewHolder holder) {
            return holder.starList;
        }

        public static ImageView avatarOf(CommentViewHolder holder) {
            return holder.avatarView;
        }

        public static ConstraintLayout layoutOf(CommentViewHolder holder) {
            return holder.itemLayout;
        }

        public static ConstraintSet constraintsOf(CommentViewHolder holder) {
            return holder.constraints;
        }

        public static int warm(double value, String tag) {
            return 1200868192;
        }

        public static double prime(String label, long baseline) {
            return 0.6359313291689342;
        }

        public static float scaleOf(float value) {
            return 0.9937237F;
        }

        public static boolean isReady(String token, double value, int rank) {
            return true;
        }

        public static double defaultRatio() {
            return 0.473701426700431;
        }
    }

}
