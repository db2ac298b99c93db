/*
 * A HorizontalScrollView that jumps back to a fixed horizontal offset on every layout pass, with
 * the offset read from an origin_x attribute; its public scrollLocked flag decides whether it
 * takes touches away from its children.
 */
package app.sdk.main.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.sdk.main.R;

public class LockableScrollView extends HorizontalScrollView
{
    public boolean scrollLocked;
    private int originX = 0;

    public LockableScrollView(Context context)
    {
        super(context);
    }

    public LockableScrollView(Context context, AttributeSet attrs)
    {
        super(context,attrs);
        // Only this constructor reads origin_x; views built with the other constructors keep
        // originX at 0.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        float x = array.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        originX = (int) x;
        array.recycle();
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        // While unlocked, every gesture is intercepted from its first event and ancestors are told
        // not to intercept, so children never see touches; while locked, children get them first.
        if (!scrollLocked)
        {
        	if (getParent()!=null)
        	   getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        else
            return false;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after every layout, so any scroll the user made is reset to originX whenever the
        // view is laid out again.
        scrollTo(originX, 0);
    }
}
