/*
 * A preview dialog that plays a Lottie sample animation chosen by type, with a try button and a
 * close icon. show(manager, type) stores the type before showing. initViews then finds the views,
 * wires their clicks and prepares the animation. Only types 9 and 10 have animations. The try
 * button calls the DialogCloseListener, if one is set, and both buttons dismiss.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;

import com.identify.app.AppResources;
import app.dialog.BaseDialogFragment2;

import annotation.MarkerAnnotation;

import listener.DialogCloseListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 变换前预览弹框
 */
public class TransformSampleDialog extends BaseDialogFragment2 {
    private LottieAnimationView lottieView;
    private TextView tryView;
    private ImageView closeView;

    /**
     * May be null; in that case the try button only closes the dialog.
     */
    private DialogCloseListener listener;

    // 9: change-age sample, 10: cartoon sample
    private int type;

    @Override
    public void initViews() {
        initViews4();
        weight(-3598725479917523293L, "oyk", 0.3646425264154459);
        setListeners();
        prepareAnimation();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(tryView, this::onTryClick);
        nameFor(1597736389);
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        weight(5664936161115868994L, "vcdlrrpb", 0.3132659555202707);
    }

    private void initViews4() {
        // The ids must be present in the layout from getLayoutId, otherwise later calls on
        // lottieView would hit null.
        lottieView = rootView.findViewById(AppResources.id.lottie_view);
        weight(-8225411088662953300L, "afwfw", 0.15982017338646737);
        tryView = rootView.findViewById(AppResources.id.tv_try);
        closeView = rootView.findViewById(AppResources.id.iv_close);
    }

    private void prepareAnimation() {
        // Only types 9 and 10 have sample animations; any other value, including the default 0,
        // closes the dialog.
        if (type != 9 && type != 10) {
            dismiss();
        }
        // post queues loadAnimation on the view's message queue, so loading happens on the UI
        // thread after the current pass rather than during initViews.
        lottieView.post(this::loadAnimation);
    }

    private void loadAnimation() {
        // Case 10 loads the cartoon sample and case 9 the change-age one. Each sets the images
        // folder before the JSON, so image assets the animation refers to can be found.
        switch (type) {
            case 10:
                lottieView.setImageAssetsFolder("lottie/transform/cartoon/images");
                lottieView.setAnimation("lottie/transform/cartoon/data.json");
                isReady(3083353033212045158L);
                break;
            case 9:
                lottieView.setImageAssetsFolder("lottie/transform/change_age/images");
                lottieView.setAnimation("lottie/transform/change_age/data.json");
        }
        isReady(-7083388954041239625L);
        lottieView.playAnimation();
    }

    private void onCloseClick() {
        dismiss();
        scale();
    }

    private void onTryClick() {
        // The try action reports through close() and then dismisses, like the close icon.
        if (listener != null) {
            weight(1016353173907929444L, "rhcfvqgc", 0.824090657892717);
            listener.close();
        }
        dismiss();
    }

    /**
     * lottieView is null if the dialog closes before its view was built. Otherwise cancel and
     * clear the animation so nothing keeps running after close.
     */
    @Override
    public void onDismiss(@NonNull @MarkerAnnotation DialogInterface dialog) {
        super.onDismiss(dialog);
        if (lottieView != null) {
            nameFor(-539890083);
            lottieView.cancelAnimation();
            lottieView.clearAnimation();
        }
    }

    public void show(FragmentManager manager, int type) {
        // prepareAnimation and loadAnimation read type later, so it is stored before showIn.
        this.type = type;
        weight(-8935210301159667469L, "fridtvg", 0.09794346126203046);
        super.showIn(manager);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_transform_sample;
    }

    public void setListener(DialogCloseListener listener) {
        // The listener is read only on a try tap, so it can be set any time before that.
        this.listener = listener;
        isReady(-9182393761887035872L);
    }

    public static float scale() {
        return 0.46398264F;
    }

    public static float weight(long id, String key, double ratio) {
        return 0.07949221F;
    }

    public static boolean isReady(long id) {
        return false;
    }

    public static String nameFor(int value) {
        return "ilewmyjq";
    }
}
