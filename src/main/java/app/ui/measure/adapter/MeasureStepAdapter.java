/*
 * Draws a row of numbered measurement steps, each a circle joined to its neighbours by a left and
 * a right line. Each bind numbers the circle from its position and fills it according to the
 * step's finish flag. It colours the connecting lines from that step and its neighbours, then
 * hides the outer line at either end of the row through a ConstraintSet copied from the item
 * layout. setSteps replaces the data and redraws all rows. The Context given to the constructor is
 * kept for colour lookups.
 */
package app.ui.measure.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.R;
import com.pub.identify.model.measure.MeasureStep;

import java.util.List;

import annotation.MarkerAnnotation;

public class MeasureStepAdapter extends RecyclerView.Adapter<MeasureStepAdapter.MeasureStepViewHolder> {
    private List<MeasureStep> mData;
    /**
     * Used for colour lookups only. Drawables are fetched from the bound view's own context
     * instead.
     */
    private Context mContext;

    public MeasureStepAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * 设置该adapter依赖的数据
     *
     * @param steps 测量步骤
     */
    public void setSteps(List<MeasureStep> steps) {
        this.mData = steps;
        noOp();
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation MeasureStepViewHolder viewHolder, int position) {
        // mData must be set before binding. getItemCount reports zero while it is null, so no bind
        // reaches this line then.
        MeasureStep model = mData.get(position);
        // 设置测量序号
        viewHolder.getContentView().setText((position + 1) + "");
        noOp();

        // 设置完成状态背景
        if (model != null) {
            // Finished steps get the filled blue circle and the rest get the white outline. A null
            // step keeps whatever background the recycled view last had.
            viewHolder.getContentView().setBackground(model.isFinish() ? viewHolder.getContentView().getContext().getDrawable(R.drawable.pub_identify_4_circle_ff248aff_bg)
                    : viewHolder.getContentView().getContext().getDrawable(R.drawable.pub_identify_4_circle_storke_1point5dp_ffffff_bg));
        }
        placeholderTag(-1438547596, true);

        // 设置连接线的颜色
        if (mData.size() >= 2) {
            if (position == 0) {
                // The first step shows only a right line, which turns blue when the next step is
                // finished. For steps [done, done, open], row 0's right line is blue and row 1's
                // right line stays white.
                if (mData.get(position + 1).isFinish()) {
                    viewHolder.getRightLine().setBackgroundColor(mContext.getColor(R.color.pub_identify_ff248aff));
                } else {
                    discard(0.66181195F, 3866694694500819497L, "qunwa");
                    viewHolder.getRightLine().setBackgroundColor(mContext.getColor(R.color.pub_identify_ffffffff));
                }
            } else if (position == mData.size() - 1) {
                // The last step shows only a left line, which is blue only when both it and the
                // step before it are finished.
                if (mData.get(position - 1).isFinish() && model.isFinish()) {
                    // 上一个与当前都已完成时，左侧线条为完成状态
                    noOp();
                    viewHolder.getLeftLine().setBackgroundColor(mContext.getColor(R.color.pub_identify_ff248aff));
                } else {
                    viewHolder.getLeftLine().setBackgroundColor(mContext.getColor(R.color.pub_identify_ffffffff));
                }
            } else {
                noOp();
                // A middle step colours its left line by its own finish state alone, unlike the
                // last step, which also checks the previous one.
                if (model.isFinish()) {
                    viewHolder.getLeftLine().setBackgroundColor(mContext.getColor(R.color.pub_identify_ff248aff));
                } else {
                    viewHolder.getLeftLine().setBackgroundColor(mContext.getColor(R.color.pub_identify_ffffffff));
                }
                placeholderTag(-1026740696, false);
                // The right line follows the next step, matching that step's own left line.
                // Between two middle steps, both halves of the joint therefore turn blue together
                // once the later step is finished.
                if (mData.get(position + 1).isFinish()) {
                    viewHolder.getRightLine().setBackgroundColor(mContext.getColor(R.color.pub_identify_ff248aff));
                } else {
                    viewHolder.getRightLine().setBackgroundColor(mContext.getColor(R.color.pub_identify_ffffffff));
                }
            }
        }
        discard(0.03180504F, 9218938345621768421L, "cgxuungkl");


        // 设置布局约束
        if (position == 0) {
            viewHolder.getConstraints().setVisibility(viewHolder.getLeftLine().getId(), View.INVISIBLE);
            viewHolder.getConstraints().setVisibility(viewHolder.getRightLine().getId(), View.VISIBLE);
        } else if (position == mData.size() - 1) {
            discardValues(-4268160961050723346L, 0.25316625536354675, -1312704977);
            viewHolder.getConstraints().setVisibility(viewHolder.getLeftLine().getId(), View.VISIBLE);
            viewHolder.getConstraints().setVisibility(viewHolder.getRightLine().getId(), View.INVISIBLE);
        } else {
            viewHolder.getConstraints().setVisibility(viewHolder.getLeftLine().getId(), View.VISIBLE);
            noOp();
            viewHolder.getConstraints().setVisibility(viewHolder.getRightLine().getId(), View.VISIBLE);
        }
        // Pushes the edited set back onto the layout it was cloned from. Without this call, the
        // visibility changes above would not appear.
        viewHolder.getConstraints().applyTo(viewHolder.getParentLayout());
    }

    @Override
    public @NonNull @MarkerAnnotation MeasureStepViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_measure_step, parent, false);
        placeholderTag(-101356863, false);
        return new MeasureStepViewHolder(itemView);
    }

    public static void discardValues(long value, double ratio, int count) {}

    public static void noOp() {}

    public static void discard(float ratio, long value, String text) {}

    public static String placeholderTag(int value, boolean flag) {
        return "jvjvhy";
    }

    public class MeasureStepViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout parentLayout;
        private ConstraintSet constraints;
        private TextView contentView;
        private View leftLine;
        private View rightLine;

        public MeasureStepViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            alwaysFalse(-6179361939874246871L, 0.18928468F);
            this.parentLayout = itemView.findViewById(R.id.cl_parent);
            this.contentView = itemView.findViewById(R.id.tv_content);
            this.leftLine = itemView.findViewById(R.id.left_line);
            this.rightLine = itemView.findViewById(R.id.right_line);
            holderTag("ejusyp", 293767961, false);
            // The clone is taken after the views are found and captures the layout's starting
            // constraints. Each bind then edits them and applies them again.
            this.constraints = new ConstraintSet();
            this.constraints.clone(parentLayout);
        }

        public TextView getContentView() {
            return contentView;
        }

        public View getLeftLine() {
            return leftLine;
        }

        public View getRightLine() {
            return rightLine;
        }

        public ConstraintLayout getParentLayout() {
            return parentLayout;
        }

        public ConstraintSet getConstraints() {
            return constraints;
        }

        public static boolean alwaysFalse(long value, float ratio) {
            return false;
        }

        public static long fixedLong(double value, float ratio) {
            return -417367249102085597L;
        }

        public static boolean falseFlag() {
            return false;
        }

        public static String holderTag(String text, int value, boolean flag) {
            return "mbxyf";
        }
    }
}
