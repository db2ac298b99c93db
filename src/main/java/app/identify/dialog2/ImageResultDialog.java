/*
 * Displays an image fetched from a URL in a centered, full-width dialog with a close icon.
 * showWithUrl stores the URL before showing, initViews binds views and starts the load, and
 * onStart resizes the window once the base dialog exists.
 */
package app.identify.dialog2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.dialog.BaseDialogFragment2;

import app.net.factory.ImageLoader;

import app.core.identify.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ImageResultDialog extends BaseDialogFragment2 {

    private String imageUrl;

    private ImageView contentImage;
    private ImageView closeImage;
    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_identify_img_result;
    }

    @Override
    public void initViews() {
        bindViews();
        setupClickListeners();
        loadImage();
    }

    private void bindViews() {
        closeImage = rootView.findViewById(AppResources.id.iv_close);
        contentImage = rootView.findViewById(AppResources.id.iv_content);
        parentLayout = rootView.findViewById(AppResources.id.cl_parent);
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClick);
    }

    private void onCloseClick() {
        dismiss();
    }


    /**
     * Window attributes are changed after super.onStart, when the dialog and its window are
     * available; the null checks skip resizing if either is missing.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;  // 全屏宽度
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // A transparent window background lets only the layout's own drawing show instead
                // of the default dialog background.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                window.setAttributes(params);
            }
        }
    }

    /**
     * Nothing loads when the URL is null or empty, or when the fragment has no context, for
     * example once it is detached; the image view then keeps its layout default.
     */
    private void loadImage() {
        if (!StringUtils.isEmpty(imageUrl) && getContext() != null) {
            ImageLoader.with(getContext()).load(imageUrl).into(contentImage);
        }
    }


    /**
     * The URL must be set here before show, since loadImage reads it during initViews.
     */
    public void showWithUrl(FragmentManager manager, String tag, String imageUrl) {
        this.imageUrl = imageUrl;
        super.show(manager, tag);
    }

}
