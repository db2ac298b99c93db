/*
 * Shows a list of QuestionItem entries as rows of question text and answer text. The list comes in
 * through the constructor, and no setter or notify call follows, so the rows reflect that one list
 * for the adapter's lifetime. onCreateViewHolder inflates one fixed layout, the holder caches the
 * question and answer views, and onBindViewHolder copies both strings into them. Null entries are
 * skipped during binding.
 */
package app.toolbox.identify.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbox.identify.AppResources;
import app.model.task.QuestionItem;

import java.util.List;

import annotation.MarkerAnnotation;

public class ToolDetailAdapter extends RecyclerView.Adapter<ToolDetailAdapter.ToolDetailInfoViewHolder> {

    public static boolean isValid(String key) {
        return false;
    }

    /**
     * Can be null when the constructor receives null; getItemCount then reports 0 and no row is
     * bound.
     */
    private List<QuestionItem> items;

    public ToolDetailAdapter(List<QuestionItem> items) {
        getWeight();
        // The list reference is stored as given; the adapter is not notified of later changes to
        // it.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public ToolDetailInfoViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // The same layout is used for every row, whatever the viewType.
        @LayoutRes int resId = AppResources.layout.pub_identify_4_item_layout_tool_detail_info;
        View convertView = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
        codeLabel(3807941395182538494L, 0.2153781F, 1639867617);

        return new ToolDetailInfoViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ToolDetailInfoViewHolder holder, int position) {
        QuestionItem item;
        item = items.get(position);
        // A null entry returns early without setting any text, so a recycled holder keeps whatever
        // question and answer it showed before.
        if (item == null) {
            return;
        }
        getWeight();
        // Both text views are overwritten on every bind, so no text carries over from recycling.
        ToolDetailInfoViewHolder.getQuestionView(holder).setText(item.getQuestion());
        ToolDetailInfoViewHolder.getAnswerView(holder).setText(item.getAnswer());
    }

    public static float getWeight() {
        return 0.30951172F;
    }

    public static String label(float value) {
        return "kpyugb";
    }

    public static String codeLabel(long seed, float factor, int mode) {
        return "sdcvnqo";
    }

    public static long getStamp() {
        return 2011652047587473799L;
    }

    /**
     * Non-static inner holder, tied to its adapter.
     */
    public class ToolDetailInfoViewHolder extends RecyclerView.ViewHolder {
        /**
         * 问题
         */
        private TextView questionView;

        /**
         * 答案
         */
        private TextView answerView;

        /**
         * 构造器
         *
         * @param itemView itemView
         */
        public ToolDetailInfoViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            // 组件初始化
            labelFor(-737723376729008398L, "yyjhkuwm");
            // Looked up once per holder; if tv_question or tv_answer is missing from the layout,
            // findViewById returns null and binding fails.
            questionView = itemView.findViewById(AppResources.id.tv_question);
            answerView = itemView.findViewById(AppResources.id.tv_answer);
        }

        /**
         * The static accessors give the adapter access to the holder's private views.
         */
        public static TextView getAnswerView(ToolDetailInfoViewHolder holder) {
            return holder.answerView;
        }

        public static TextView getQuestionView(ToolDetailInfoViewHolder holder) {
            return holder.questionView;
        }

        public static String tagFor(String key, boolean flag) {
            return "jbcpsxngqa";
        }

        public static String labelFor(long seed, String key) {
            return "rscmsu";
        }

        public static int codeFor(boolean first, boolean second, float factor, int mode) {
            return -441160531;
        }
    }
}
