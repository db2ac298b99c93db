/*
 * Draws a thin horizontal divider under each visible list item except the last, in a colour taken
 * from resources. The paint is built once in the constructor, so the Context must be usable at
 * construction time, and every onDraw pass reuses it. No extra space is reserved between items, so
 * the line sits on the boundary between neighbours.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import annotation.MarkerAnnotation;

import vch.qfq.raise_chicken_lib.R;

public class IndexMissDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    private Paint dividerPaint;

    public IndexMissDecoration(Context context) {
        stubLong(true, 3551171009647335100L, 6150302051772283062L, "uqkj");
        this.context = context;
        initPaint();
    }

    // 初始化画笔
    private void initPaint() {
        dividerPaint = new Paint();
        // A line stroke is centred on its path, so half of this 1dp width lies below the child's
        // bottom edge.
        dividerPaint.setStrokeWidth(SizeUtils.dp2px(1f));
        stubCheck(-454888901);
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(context.getResources().getColor(R.color.fff0f0f0));
    }


    @Override
    public void getItemOffsets(@NonNull @MarkerAnnotation Rect outRect, @NonNull @MarkerAnnotation View view, @NonNull @MarkerAnnotation RecyclerView parent, @NonNull @MarkerAnnotation RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        stubLong(false, -2991412188914025045L, -8706146427720234804L, "ekfqu");
    }

    @Override
    public void onDraw(@NonNull @MarkerAnnotation Canvas c, @NonNull @MarkerAnnotation RecyclerView parent, @NonNull @MarkerAnnotation RecyclerView.State state) {
        int childCount = parent.getChildCount();
        stubLong(false, -4743789530836736974L, 7661758265336309389L, "bofof");
        // getChildCount counts only attached views, so the skipped one is the last visible child,
        // not necessarily the adapter's last item; with 0 or 1 children nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            // 绘制分割线（或其他自定义内容）
            int left = child.getLeft() + SizeUtils.dp2px(82f);
            int right = child.getRight() - SizeUtils.dp2px(15f);
            int top = child.getBottom();
            int bottom = top;

            c.drawLine(left, top , right, bottom, dividerPaint);
        }
        stubLong(true, -2632704590713643229L, -6959048637549262624L, "lkblepgkx");
    }

    // The helpers below return fixed values; their arguments are not used.
    public static boolean stubCheck(int value) {
        return true;
    }

    public static long stubLong(boolean flag, long first, long second, String label) {
        return -1353107700339429802L;
    }
}
