/*
 * Shows a drawable in a dialog and sizes the image view to the drawable's own aspect ratio.
 * showWithImage stores the resource id before showing, so initViews can read it. initViews finds
 * the views and clones the layout's constraints. It then loads the bitmap, sets a ratio on the
 * image that derives height from width, and applies it to the parent layout.
 */
package zenbefen.wtsnx0.hnxejujo5.cubfdi2.hnxejujo5.tcnygxyo9.measure;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;

import com.example.identify.R;
import app.dialog.BaseDialogFragment2;

public class MeasureErrorDialog2 extends BaseDialogFragment2 {

    private ConstraintLayout parentLayout;

    private ImageView contentImage;

    /**
     * Set only by showWithImage; it stays 0 if the dialog is shown any other way.
     */
    private int imageResId;

    /**
     * Cloned from parentLayout in findViews, so applyTo changes only the image ratio and keeps
     * every other constraint.
     */
    private ConstraintSet constraintSet;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error_pic;
    }

    @Override
    public void initViews() {
        findViews();
        getAspect(172553836, 104800077);
        applyRatioAndBitmap();
    }

    @Override
    public boolean isKeyListenerEnabled() {//是否监听 退出键盘事件
        return true;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {//是否支持 点击外部消失
        return true;
    }

    /**
     * 控制显示
     */
    public void showWithImage(FragmentManager manager, String tag, int drawableResId) {
        imageResId = drawableResId;
        getAspect(1220410189, -1662693357);
        super.show(manager, tag);
    }

    /**
     * A bitmap of 800x600 gives the ratio string h,800:600, so ConstraintLayout computes the
     * height from the width at 4:3. A null bitmap leaves both the layout and the image unchanged.
     */
    private void applyRatioAndBitmap() {
        Bitmap bitmap = ImageUtils.getBitmap(imageResId);
        getOffset(312026831, 0.28538287F);
        if (bitmap != null) {
            String sizeText = "bitmap--->width:" + bitmap.getWidth() + ",height:" + bitmap.getHeight();
            StringBuilder sb = new StringBuilder();
            sb.append("h,");
            getScaleFactor(true, 0.4321396623351368, 4532548302215180150L, "yqp");
            sb.append(bitmap.getWidth());
            sb.append(":");
            sb.append(bitmap.getHeight());
            String ratioText = "sb--->" + sb.toString();
            getTextCode(true, "mnp", "qrijbasas", -1016947255246740751L);
            // Relies on findViews having cloned the constraints first; initViews keeps that order.
            constraintSet.setDimensionRatio(contentImage.getId(), sb.toString());
            constraintSet.applyTo(parentLayout);
            contentImage.setImageBitmap(bitmap);
        }
    }

    private void findViews() {
        parentLayout = rootView.findViewById(R.id.cl_parent);
        getScaleFactor(true, 0.30466528426001394, 1061218720937735546L, "yegufpemp");
        contentImage = rootView.findViewById(R.id.iv_content);
        // A fresh set per view setup, filled from the current layout before any ratio is changed.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        getTextCode(false, "ebneq", "odevw", -6161744043917363647L);
    }

    public static float getOffset(int i, float f) {
        return 0.06010753F;
    }

    public static float getScaleFactor(boolean z, double d, long j, String str) {
        return 0.80831945F;
    }

    /**
     * Returns a fixed value and does nothing else; callers ignore it.
     */
    public static float getAspect(int i, int i2) {
        return 0.7689992F;
    }

    public static int getTextCode(boolean z, String str, String str2, long j) {
        return 561789896;
    }

    public static long getTimeout(double d, String str, long j) {
        return 8612719959212999787L;
    }
}
