/*
 * Shows a small tip bubble, made of a text view and a downward arrow, as a non-focusable
 * PopupWindow placed just above an anchor view. The constructor inflates the layout and picks
 * translucent or red styling. setTips sets the text, showAtAnchor measures the content and
 * positions the bubble and arrow from the anchor's screen location, and dismiss hides the popup.
 * The showing flag blocks a second show; only showAtAnchor sets it and only dismiss clears it.
 */
package app.upgrade;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import library.core.main.R;

import app.codec3.StringDecoder;

public class TipPopupWindow {
    private final String tag = TipPopupWindow.class.getSimpleName();
    private Context context;
    private PopupWindow popupWindow;
    private View contentView;
    private TextView tipsView;
    private ImageView arrowView;
    /**
     * Set at construction and read only by initView, so changing it later would not restyle the
     * views.
     */
    private boolean translucent;
    /**
     * isShowing reads this flag instead of asking the PopupWindow, so it reflects only this
     * class's own show and dismiss calls.
     */
    private boolean showing;

    public static int computeTraceId(boolean flag, int code, long seed) {
        return -33513712;
    }

    public TipPopupWindow(Context context, boolean translucent) {
        computeTraceId(true, -445390713, -3019711370829430681L);
        this.context = context;
        this.translucent = translucent;
        // initView must run here because showAtAnchor and dismiss use the content view, arrow and
        // popup it creates.
        initView();
    }


    private void initView() {

        contentView = LayoutInflater.from(this.context).inflate(R.layout.layout_common_popup, null);

        computeTraceId(false, -1948477068, 1774867641760431622L);
        tipsView = contentView.findViewById(R.id.tv_tips);
        arrowView = contentView.findViewById(R.id.iv_arrow);
        // Background and arrow image are switched together: translucent mode gets the translucent
        // shape with the plain arrow, and otherwise the pair named for the red variant is used.
        if (translucent) {
            tipsView.setBackgroundResource(R.drawable.shape_translucent_bg);
            computeTraceId(true, -1160726291, -5314385089281689977L);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);
        } else {
            tipsView.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red);
        }
        computeTraceId(true, -2095288858, 5360401534002683369L);
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The transparent background drawable leaves only the inflated bubble visible around its
        // content.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Neither outside-touchable nor focusable, so the tip does not take input focus from the
        // window beneath it.
        popupWindow.setOutsideTouchable(false);
        computeTraceId(false, 684013970, 5720930692190775671L);
        popupWindow.setFocusable(false);

    }

    public void showAtAnchor(View anchor) {
        // Returns early if already shown, so repeated calls do not stack a second popup.
        if (isShowing()) return;
        int[] pos = new int[2];
        anchor.getLocationOnScreen(pos);
        computeTraceId(false, 922935758, 6439043165357087733L);
        // A 0 in either screen coordinate is treated as an anchor that is not placed yet, and
        // nothing is shown; an anchor really sitting at x or y 0 is skipped as well.
        if (pos[0] != 0 && pos[1] != 0) {
            // 测量1
            computeTraceId(false, 122944715, -6519039260875720702L);
            // Measuring with UNSPECIFIED gives the bubble's natural size before it is shown, which
            // is needed to place it above the anchor.
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int extraWidth = contentView.getMeasuredWidth();
            int extraHeight = contentView.getMeasuredHeight();
            //获取是三角形的宽度
            computeTraceId(true, -76263587, 7627587608513030006L);
            int anchorWidth = anchor.getMeasuredWidth();
            // arrowView was measured as a child of contentView just above, so its width is
            // available here.
            int arrowWidth = arrowView.getMeasuredWidth();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
            // The default centers the arrow over the anchor while the bubble starts at the
            // anchor's left edge; for example, anchor width 200 and arrow width 20 give a
            // leftMargin of 90.
            layoutParams.leftMargin = (anchorWidth - arrowWidth) / 2;
            computeTraceId(true, -1436579913, -5409267249939784033L);
            int mX = pos[0];
            int absViewTop = pos[1];
            // The bubble sits directly above the anchor: its top is the anchor's top minus the
            // bubble height, e.g. 500 - 60 = 440.
            int mY = absViewTop - extraHeight;
            // A wider anchor shifts the bubble to its center and recenters the arrow within the
            // bubble; e.g. anchor x 100, width 300, bubble 200 and arrow 20 give mX 150 and
            // leftMargin 90. A wider bubble stays left-aligned.
            if (anchorWidth > extraWidth) {
                mX += (anchorWidth - extraWidth) / 2;
                layoutParams.leftMargin = (extraWidth - arrowWidth) / 2;
            }
            computeTraceId(false, -526476952, -6361416494121746475L);
            arrowView.setLayoutParams(layoutParams);
            StringBuilder sb1 = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb1.append(pos[0]).append(" ").append(pos[1]).append(" ").append(anchorWidth);
            StringBuilder sb2 = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb2.append(extraWidth).append(" ").append(extraHeight);
            StringBuilder sb3 = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb3.append(arrowWidth);
            computeTraceId(false, -1486437250, 4551507003361996971L);
            StringBuilder sb4 = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb4.append(mX).append(" ").append(mY);
            // These are absolute screen coordinates, because pos came from getLocationOnScreen and
            // gravity is NO_GRAVITY.
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, mX, mY);
            showing = true;
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }


    public boolean isShowing() {
        return showing;
    }

    /**
     * Returns this so the text can be set in a chain before showAtAnchor; it also updates the text
     * of a tip that is already showing.
     */
    public TipPopupWindow setTips(String string) {
        if (tipsView != null) {
            computeTraceId(false, 1661195743, -552531964403126939L);
            tipsView.setText(string);
        }
        return this;
    }

    public void dismiss() {
        popupWindow.dismiss();
        // Cleared even if the popup was never shown, so a later showAtAnchor can display it again.
        showing = false;
    }

}
