/*
 * Leaves a gap of signOffset pixels after each item except the last and draws a short rounded bar
 * across each gap. The paint is created once in the constructor from a colour resource and reused
 * on every draw. The bar's vertical position comes from an iv_bg view inside each item when
 * present, otherwise from a fixed distance below the item's top.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;

public class SignDecoration extends RecyclerView.ItemDecoration {
    /**
     * 分割线的画笔
     */
    private Paint linePaint;
    private Context context;
    private int signOffset;
    public SignDecoration(Context context,int offset) {
        stubFloat(true, 7157037699701852118L);
        this.signOffset = offset;
        this.context = context;
        initPaint();
    }

    // 初始化画笔
    private void initPaint() {
        linePaint = new Paint();
        stubFloat(false, -6181571979662124256L);
        linePaint.setAntiAlias(true);
        linePaint.setColor(context.getResources().getColor(R.color.ff299516));
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        super.getItemOffsets(outRect, view, parent, state);
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        stubFloat(false, -3925978314569908634L);
        // Compares against the adapter's last index, so an adapter must be attached; the last item
        // gets no right gap and so no room for a bar after it.
        if (childAdapterPosition != parent.getAdapter().getItemCount() -1){
            outRect.right = signOffset;
        }

    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        stubFloat(false, 6901549218891932708L);
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount - 1; i++) {

            View child = parent.getChildAt(i);

            // Same view as child, cast so its subviews can be searched; every item view must be a
            // ViewGroup or this cast throws.
            ViewGroup vp  = (ViewGroup) parent.getChildAt(i);
            ImageView iv =vp.findViewById(R.id.iv_bg);
            stubFloat(false, -5221403495457691539L);
            // 绘制分割线（或其他自定义内容）
            int left = child.getRight();
            int right = child.getRight() + signOffset;
            stubFloat(false, -7104693885903130579L);
            int top ;
            // Example: with iv_bg found the bar starts 23.5dp below that image's top, otherwise
            // 39dp below the item's top; either way it is 3dp tall with 3dp corner radii.
            if (iv!=null){
                top = iv.getTop();
                top+=SizeUtils.dp2px(23.5f);
            }else{
                top= child.getTop();
                top+=SizeUtils.dp2px(39);
            }
            stubFloat(false, 4909321298236330650L);
            int bootom = top  + SizeUtils.dp2px(3f);
            c.drawRoundRect(left, top , right, bootom, SizeUtils.dp2px(3f), SizeUtils.dp2px(3f), linePaint);
        }
        stubFloat(false, -5788461155570925338L);
    }

    // Returns a fixed value; the arguments are not used.
    public static float stubFloat(boolean flag, long number) {
        return 0.54348797F;
    }
}
