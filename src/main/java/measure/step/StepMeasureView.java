/*
 * Shows a row of measurement steps with an arrow and a hint text under the current step. The
 * constructor sets up parallel resource arrays: a three-step set and a four-step set that adds a
 * ground step. loadSteps turns one set into MeasureStep items, with a keyword highlighted in each,
 * resets to step 0 and calls setCurrentStep. setCurrentStep and setFinishStep do nothing to the
 * list until loadSteps has run. Once the list is laid out, updateArrowPosition centres the arrow
 * under the current item, and positionContent then shifts the hint so it stays within this view's
 * width.
 */
package measure.step;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import com.pub.identify.R;
import com.pub.identify.model.measure.MeasureStep;
import app.ui.measure.adapter.MeasureStepAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 测量步骤查看
 * 用于展示相对应的测量步骤
 */
public class StepMeasureView extends RelativeLayout {

    private static final String TAG = StepMeasureView.class.getSimpleName();
    /**
     * 步骤列表
     */
    private RecyclerView stepList;
    private LinearLayout parentLayout;
    private ImageView arrowView;
    private TextView contentText;
    private Context context;
    /**
     * 步骤列表适配器
     */
    private MeasureStepAdapter adapter;
    /**
     * 步骤数据
     */
    private List<MeasureStep> steps;
    /**
     * 步骤提示内容list
     */
    private int[] primaryTextIds;
    /**
     * 步骤内容需高亮的数据key
     */
    private int[] highlightTextIds;
    /**
     * 步骤提示内容地面版list
     */
    private int[] groundTextIds;
    /**
     * 步骤内容地面版需高亮的数据key
     */
    private int[] groundHighlightTextIds;
    /**
     * 当前步骤
     */
    private int currentIndex;


    public StepMeasureView(Context context) {
        this(context, null);
    }

    public StepMeasureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each text array is parallel by index to its highlight-key array, so both members of a pair
     * must keep the same length and order. The ground set inserts its extra step at index 1.
     */
    public StepMeasureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        /**
         * 胸部、底部、顶部
         * 提示内容
         */
        primaryTextIds = new int[]{
                R.string.pub_identify_measure_step_chest,
                R.string.pub_identify_measure_step_bottom,
                R.string.pub_identify_measure_step_top,
        };
        /**
         * 胸部、底部、顶部
         * 需要高亮的文字
         */
        highlightTextIds = new int[]{
                R.string.pub_identify_measure_step_chest_highlight_key,
                R.string.pub_identify_measure_step_bottom_highlight_key,
                R.string.pub_identify_measure_step_top_highlight_key,
        };
        /**
         * 地面版
         * 提示内容
         */
        groundTextIds = new int[]{
                R.string.pub_identify_measure_step_chest,
                R.string.pub_identify_measure_step_the_ground,
                R.string.pub_identify_measure_step_bottom,
                R.string.pub_identify_measure_step_top,
        };
        /**
         * 需要高亮的文字
         */
        groundHighlightTextIds = new int[]{
                R.string.pub_identify_measure_step_chest_highlight_key,
                R.string.pub_identify_measure_step_the_ground_highlight_key,
                R.string.pub_identify_measure_step_bottom_highlight_key,
                R.string.pub_identify_measure_step_top_highlight_key,
        };
        currentIndex = 0;
        initViews(context);
    }

    /**
     * 设置adpter数据
     */
    private void setData(List<MeasureStep> steps) {
        if (stepList != null && context != null) {
            // The span count equals the step count, so every step shares one row. loadSteps always
            // passes three or four steps.
            stepList.setLayoutManager(new GridLayoutManager(context, steps.size()));
            if (adapter != null) {
                adapter.setSteps(steps);
            }
        }
    }

    /**
     * 动态设置提示的位置
     */
    private void updateArrowPosition() {
        try {
            // Because all items fit in one row, the child at currentIndex is the item at that
            // position. It is null before the list has laid out its children, in which case
            // nothing moves.
            View childAt = stepList.getChildAt(currentIndex);
            if (childAt == null) {
                return;
            }
            int childLeft = childAt.getLeft();
            int childTop = childAt.getTop();
            int childRight = childAt.getRight();
            int childBottom = childAt.getBottom();

            int arrowWidth = arrowView.getMeasuredWidth();

            // The centre of the item, for example left 200 and right 400 give 300.
            int centerTextOfItemX = (int) (childLeft + (childRight - childLeft) / 2f);

            //获取布局参数
            LinearLayout.LayoutParams arrowLayoutParams = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
            //重新设置layoutParams
            arrowLayoutParams.leftMargin = (int) (centerTextOfItemX - arrowWidth / 2f);
            arrowView.setLayoutParams(arrowLayoutParams);

            // Deferred with post so the width read in positionContent comes after the text set in
            // setCurrentStep has been through a later layout pass.
            contentText.post(() -> positionContent(centerTextOfItemX));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private CharSequence buildHighlightText(int contentId, int highlightId) {
        SpannableString content = null;
        String fullText = null;
        String keyText = null;
        if (getContext() != null) {
            fullText = getContext().getResources().getString(contentId);
            keyText = getContext().getResources().getString(highlightId);
        }
        // Returns null when either string is empty. The MeasureStep is then built with null
        // content.
        if (StringUtils.isEmpty(fullText) || StringUtils.isEmpty(keyText)) {
            return null;
        }
        // 查找关键词位置
        int start = fullText.indexOf(keyText);
        if (start != -1) {
            content = new SpannableString(fullText);
            // For example, with full text "abc key def" and key "key", start is 4 and end is 7.
            int end = start + keyText.length(); //+关键词长度得到结束位置
            content.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ff4387ff)),
                    start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

        }
        return content;
    }

    private void positionContent(int centerTextOfItemX) {
        int tvContentWidth = contentText.getMeasuredWidth();
        int parentMeasureWidth = getMeasuredWidth();
        int halfTvWidth = tvContentWidth / 2;
        //内容左边剩余多少的宽度
        int leftSpace = centerTextOfItemX;
        //内容右边剩余多少的宽度
        int rightSpace = parentMeasureWidth - centerTextOfItemX;
        //内容左边剩余的宽度 大于 tv的一半宽度，同时右边剩余的宽度也 大于 tv的一半，设置内容的起始位置显示
        int tvContentLeftMargin = 0;
        // Worked cases for a 1000px parent and 400px text. A 300 centre fits on both sides, giving
        // a margin of 300 - 200 = 100. A 900 centre has only 100 to the right, so it takes the
        // next branch. If the left side is too narrow, the margin stays 0 and the text starts at
        // the left edge.
        if (leftSpace > halfTvWidth && rightSpace > halfTvWidth) {
            tvContentLeftMargin = centerTextOfItemX - halfTvWidth;
        } else if (leftSpace > halfTvWidth) {
            //内容左边剩余的宽度 大于 tv的一半宽度，表示右侧的宽度将超出屏幕，只需要往左边移动对应的宽度
            //需要移动的宽度等于tv的宽度 减去 剩余右边的宽度
            int mvWidth = tvContentWidth - rightSpace;
            // Continuing the example: 400 - 100 = 300, so the margin is 900 - 300 = 600, and the
            // text ends flush with the right edge at 1000.
            tvContentLeftMargin = centerTextOfItemX - mvWidth;
            if (tvContentLeftMargin <= 0) {
                // A non-positive margin falls back to right-aligning the text, or to 0 when the
                // text is wider than the parent.
                tvContentLeftMargin = Math.max(parentMeasureWidth - tvContentWidth, 0);
            }
        }
        //获取布局参数
        LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) contentText.getLayoutParams();
        //重新设置layoutParams
        contentParams.leftMargin = tvContentLeftMargin;
        contentText.setLayoutParams(contentParams);
    }

    /**
     * 初始化控件
     */
    private void initViews(Context context) {
        this.context = context;
        // Attaches the inflated layout to this view. The ids looked up below must exist in it,
        // otherwise the fields stay null.
        LayoutInflater.from(this.context).inflate(R.layout.pub_identify_4_layout_measure_step_view, this, true);
        stepList = findViewById(R.id.rv_step);
        parentLayout = findViewById(R.id.cl_parent);
        arrowView = findViewById(R.id.iv_arrow);
        contentText = findViewById(R.id.tv_step_content);
        adapter = new MeasureStepAdapter(this.context);
        stepList.setAdapter(adapter);
    }

    /**
     * 设置当前测量步骤
     */
    public void setCurrentStep() {
        // Before loadSteps, steps is null, so nothing changes.
        if (steps == null) {
            return;
        }
        // An index past the last step hides both arrow and hint. This happens after the final step
        // is finished through setFinishStep.
        if (currentIndex >= steps.size()) {
            arrowView.setVisibility(INVISIBLE);
            contentText.setVisibility(INVISIBLE);
        } else {
            arrowView.setVisibility(VISIBLE);
            contentText.setVisibility(VISIBLE);
            //刷新提示的内容
            contentText.setText(steps.get(currentIndex).getContent());
            // Posted to the list so item positions are read after it has laid out its children.
            stepList.post(this::updateArrowPosition);
        }
    }

    /**
     * 设置步骤完成的步骤
     */
    public void setFinishStep(int step) {
        // An out-of-range step marks nothing but still advances the index. With three steps,
        // setFinishStep(2) sets the index to 3, and setCurrentStep then hides the hint.
        if (steps != null && step < steps.size()) {
            steps.get(step).setFinish(true);
            if (adapter != null) {
                // The whole adapter is refreshed, because the adapter is the one that reads each
                // step's finished flag.
                adapter.notifyDataSetChanged();
            }
        }
        currentIndex = step + 1;
        setCurrentStep();
    }

    /**
     * 加载步骤内容
     * 加载测量步骤数据，是否需要高亮显示
     */
    public void loadSteps(boolean isNeedHighlight) {
        if (steps == null) {
            steps = new ArrayList<>();
        }
        // The same list object is cleared and the adapter is notified, so the list stops showing
        // old items before new ones are added.
        steps.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        CharSequence content;
        // The flag only chooses between the three-step and four-step sets; both sets go through
        // buildHighlightText.
        int[] nowStepContent = isNeedHighlight ? primaryTextIds : groundTextIds;
        if (nowStepContent != null) {
            setVisibility(VISIBLE);
            for (int i = 0; i < nowStepContent.length; i++) {
                if (isNeedHighlight) {
                    // The loop length comes from the chosen text array, so the matching highlight
                    // array must be at least as long.
                    content =buildHighlightText(primaryTextIds[i],highlightTextIds[i]);
                } else {
                    content =buildHighlightText(groundTextIds[i],groundHighlightTextIds[i]);
                }
                MeasureStep step = new MeasureStep(content);
                steps.add(step);
            }
            setData(steps);
        } else {
            setVisibility(INVISIBLE);
        }
        // Loading always restarts at the first step, so earlier finish progress is dropped along
        // with the old items.
        currentIndex = 0;
        setCurrentStep();
    }
}
