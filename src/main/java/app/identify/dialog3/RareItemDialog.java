/*
 * Shows a rare-item reward dialog that fades in its title, text and accept button, flies in a
 * red-envelope image and then pulses a shine behind it. The caller opens it with showWithData,
 * which shows the fragment, stores the GeneralDataBean, fills in the name, rarity progress and
 * cover image, and starts the fade and envelope animations. When the envelope animation ends, it
 * reveals and starts the looping shine. Close, accept and item-info taps are each reported to
 * QfqStatistics. Accept also calls the AcceptListener, and the item-info area opens a child
 * ItemInfoDialog for the same bean. onDestroy stops all three animators and detaches their
 * listeners.
 */
package app.identify.dialog3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.scan.identify.R;
import app.dialog.BaseDialogFragment2;
import vision.result.GeneralDataBean;
import app.scan.common.ui.widget.DescriptionView;
import app.net.factory.ImageLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RareItemDialog extends BaseDialogFragment2 {
    private ImageView closeView;
    private ConstraintLayout parentLayout;
    private ConstraintLayout itemInfoLayout;
    private ImageView coverView;
    private TextView nameView;
    private ProgressBar progressBar;
    private TextView acceptView;
    private ImageView envelopeView;
    private ImageView shineView;
    private ImageView titleView;
    private DescriptionView descView;
    private final static String TAG = RareItemDialog.class.getSimpleName();
    private AcceptListener acceptListener;
    private AnimatorSet envelopeAnimator;
    private AnimatorSet shineAnimator;
    /**
     * Cloned from parentLayout in findViews and used to switch the visibility of the item-info
     * block and the shine image.
     */
    private ConstraintSet constraintSet;
    private ValueAnimator alphaAnimator;
    /**
     * Set by showWithData. While it is null, the item-info block is hidden and item-info taps do
     * nothing.
     */
    private GeneralDataBean dataBean;
    /**
     * Created on the first item-info tap and then reused.
     */
    private ItemInfoDialog itemInfoDialog;

    /**
     * Every event carries the same type value, decoded with Base64Utils from a string resource,
     * along with the given description.
     */
    private void logStatistics(String desc) {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", Base64Utils.decodeStr(getString(R.string.pub_identify_exist_rare_item)))
                .params("openchest_function_desc", desc)
                .send();
    }

    @Override
    public void initViews() {
        findViews();
        bindClickEvents();
        resetContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_item;
    }

    public void setAcceptListener(AcceptListener acceptListener) {
        this.acceptListener = acceptListener;
    }

    private void findViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        acceptView = rootView.findViewById(R.id.tv_accept);
        parentLayout = rootView.findViewById(R.id.cl_parent);
        itemInfoLayout = rootView.findViewById(R.id.cl_item_info);
        coverView = rootView.findViewById(R.id.iv_cover);
        nameView = rootView.findViewById(R.id.tv_name);
        progressBar = rootView.findViewById(R.id.pb_rare_index);
        shineView = rootView.findViewById(R.id.iv_shine_bg);
        envelopeView = rootView.findViewById(R.id.iv_red_envelope);
        titleView = rootView.findViewById(R.id.iv_title);
        descView = rootView.findViewById(R.id.tv_desc);
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void resetContent() {
        resetViews();
    }


    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(acceptView, this::onAcceptClicked);
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::onGoodsDetailsClicked);
    }

    private void showRedEnvelope() {
        // Posting to the view's queue defers the animation so that the envelope's measured height,
        // used for its start offset, is read after layout.
        envelopeView.post(() -> {
            animateRedEnvelope();
        });
    }


    private void onCloseClicked() {
        logStatistics("closeBtn");
        dismiss();
    }

    private void onAcceptClicked() {
        logStatistics("clickBtn");
        if (acceptListener != null) {
            acceptListener.onAccept();
        }
        dismiss();
    }


    private void onGoodsDetailsClicked() {
        logStatistics("goodsdetailsBtn");
        // The tap is still logged when there is no data, but no child dialog opens.
        if (dataBean == null) {
            return;
        }

        if (itemInfoDialog == null) {
            itemInfoDialog = new ItemInfoDialog();
        }

        // Shows the child dialog only when it isn't already added, this fragment is attached and
        // the child FragmentManager is still alive, so repeated taps can't add it twice.
        if (!itemInfoDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
            itemInfoDialog.showItem(getChildFragmentManager(), "itemInfo", dataBean);
        }
    }

    private void resetViews() {
        coverView.setImageDrawable(null);
        nameView.setText("");
        // The progress bar is scaled 0 to 100 so that bindData can set a percentage.
        progressBar.setMax(100);
        progressBar.setProgress(0);
    }


    private void animateRedEnvelope() {
        // The envelope starts below its final place by its own height plus 100 px and slides up to
        // translation 0.
        float target = 100 + envelopeView.getMeasuredHeight();
        // Set camera distance to avoid rotation slabbing off the view
        float scale = envelopeView.getResources().getDisplayMetrics().density;
        envelopeView.setCameraDistance(16000 * scale);
        envelopeView.setScaleX(0.2f);
        envelopeView.setScaleY(0.2f);
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(envelopeView, "rotationY", 180f, 0f);
        yAnimator.setStartDelay(300);
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(envelopeView, "translationY", target, 0f);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(envelopeView, "scaleX", 0.2f, 1f);
        scaleXAnimator.setStartDelay(330);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(envelopeView, "scaleY", 0.2f, 1f);
        scaleYAnimator.setStartDelay(330);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(envelopeView, "alpha", 0f, 1f);
        envelopeAnimator = new AnimatorSet();
        // The set's duration of 730 ms applies to each child, so the rotation ends at 300 + 730 =
        // 1030 ms and the scale-up at 330 + 730 = 1060 ms, which is when the shine starts.
        envelopeAnimator.setDuration(730);
        envelopeAnimator.playTogether(translationAnimator, scaleXAnimator, scaleYAnimator, alphaAnimator, yAnimator);
        envelopeAnimator.setInterpolator(new LinearInterpolator());
        envelopeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startShineAnimation();
            }
        });
        envelopeAnimator.start();
    }

    public void showWithData(FragmentManager manager, String tag, GeneralDataBean dataBean) {
        // After show, the data is stored and bound, and the fade and envelope animations begin.
        // bindData writes to the view fields that findViews sets up.
        super.show(manager, tag);
        this.dataBean = dataBean;
        bindData();
        startAlphaAnimation();
        showRedEnvelope();
    }

    private void bindData() {
        if (constraintSet != null) {
            // The item-info block is hidden through the ConstraintSet when there is no data and
            // shown otherwise.
            constraintSet.setVisibility(itemInfoLayout.getId(), dataBean == null ? View.GONE : View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }
        if (dataBean != null) {
            if (!StringUtils.isEmpty(dataBean.getKeyword())) {
                nameView.setText(dataBean.getKeyword());
            }

            BigDecimal progressbigDecimalNum = new BigDecimal(dataBean.getCuriousIndex());
            // Turns the rarity index into a percentage: 0.756 × 10 × 10 = 75.600, rounded half-up
            // at two decimals, then intValue drops the fraction to give 75.
            int progress = progressbigDecimalNum.multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).intValue();
            String progressStr = "progress--->" + progress;
            progressBar.setProgress(progress);

            // A cover image URL from the baike info takes precedence. Otherwise a bitmap is
            // decoded from the original file path, and any exception only leaves the cover empty.
            if (dataBean.getBaike_info() != null && !StringUtils.isEmpty(dataBean.getBaike_info().getImage_url())) {
                ImageLoader.with(getContext()).load(dataBean.getBaike_info().getImage_url()).into(coverView);
            } else {
                try {
                    if (!StringUtils.isEmpty(dataBean.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(dataBean.getOriginFilePath());
                        if (bitmap != null) {
                            coverView.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    private void startShineAnimation() {
        if (constraintSet != null) {
            // Makes the shine visible only after the envelope has landed.
            constraintSet.setVisibility(shineView.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }

        // Each cycle grows the shine to 120% and back to 100% in 800 ms, repeating without end
        // until onDestroy cancels it.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(shineView, "scaleX", 1f, 1.2f, 1f);
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(shineView, "scaleY", 1f, 1.2f, 1f);
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);

        // 创建动画集合
        shineAnimator = new AnimatorSet();
        shineAnimator.playTogether(scaleXAnimator, scaleYAnimator);
        shineAnimator.setDuration(800);
        shineAnimator.setInterpolator(new LinearInterpolator());
        shineAnimator.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shineAnimator != null) {
            shineAnimator.pause();
            // Listeners are removed before cancel because cancelling fires onAnimationEnd, and for
            // the envelope set that would otherwise start the shine animation on a destroyed
            // fragment.
            shineAnimator.removeAllListeners();
            shineAnimator.cancel();
            shineAnimator = null;
        }
        if (envelopeAnimator != null) {
            envelopeAnimator.pause();
            envelopeAnimator.removeAllListeners();
            envelopeAnimator.cancel();
            envelopeAnimator = null;
        }
        if (alphaAnimator != null) {
            alphaAnimator.pause();
            alphaAnimator.removeAllListeners();
            alphaAnimator.cancel();
            alphaAnimator = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //This will make the dialog full width
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // A width of -1 is WindowManager.LayoutParams.MATCH_PARENT, so the dialog spans
                // the full screen width.
                params.width = -1;
                window.setAttributes(params);
            }
        }
    }

    /**
     * 开始标题与文字的渐显动画
     */
    public void startAlphaAnimation() {
        // The same ValueAnimator is reused across calls, and its old update listeners are cleared
        // first so that repeated calls don't stack duplicate fades.
        if (alphaAnimator == null) {
            alphaAnimator = ValueAnimator.ofFloat(0, 1);
        }
        alphaAnimator.removeAllUpdateListeners();
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                if (valueAnimator == null) {
                    return;
                }
                // Sets the title, description and accept button to the same alpha, which rises
                // from 0 to 1 over 1670 ms.
                float alphaValue = ((float) valueAnimator.getAnimatedValue());
                titleView.setAlpha(alphaValue);
                descView.setAlpha(alphaValue);
                acceptView.setAlpha(alphaValue);
            }
        });
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.setDuration(1670);
        alphaAnimator.start();
    }

    /**
     * Implemented by the caller and invoked when the accept button is tapped, just before the
     * dialog dismisses.
     */
    public interface AcceptListener {
        void onAccept();
    }
}
