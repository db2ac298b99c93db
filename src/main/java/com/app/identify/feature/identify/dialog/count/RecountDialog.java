/*
 * Shows the dialog used when a count cannot be confirmed, and gives the user three ways out.
 * Tapping the last four characters of the tip text calls onRecountRequested and leaves the dialog
 * open. The recount button calls onConfirm and then dismisses, and the close icon calls close and
 * then dismisses. Every path checks for a null listener first, so the dialog also works without
 * one. ClickableLinkSpan draws the tappable part of the tip in a color resource and without an
 * underline.
 */
package com.app.identify.feature.identify.dialog.count;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.AppResources;
import app.dialog.BaseDialogFragment2;

import annotation.MarkerAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 数量识别--无法确认数量--识别失败弹窗
 */
public class RecountDialog extends BaseDialogFragment2 {

    private TextView contentView;
    private TextView recountView;
    private ImageView closeView;
    private RecountDialogListener listener;

    public void setListener(RecountDialogListener listener) {
        this.listener = listener;
        trackEvent(-2545864468343692610L, -7498557805870237877L, "bbvxtpyu", -619921444);
    }

    public static long trackEvent(long id, long context, String hash, int index) {
        return -6946432577848172872L;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_recount;
    }

    @Override
    public void initViews() {
        findViews();
        trackEvent(-3382698407569271297L, 6928729080684839685L, "mkpbconoa", 1682280053);
        bindClicks();
        // This must come after findViews, because it writes the built text into contentView.
        setupContentText();
    }

    private void setupContentText() {
        String tipStr = getResources().getString(AppResources.string.pub_identify_count_error_tip);
        getFadeRatio();
        // A null or empty tip string skips the span entirely, so contentView keeps whatever text
        // the layout gives it.
        if (!StringUtils.isEmpty(tipStr)) {
            // The span covers the last four characters: a 10-character tip gives a start of 6 and
            // a span over indices 6 to 9. A tip of 3 characters gives a start of 0, so the whole
            // string becomes clickable.
            int length = tipStr.length();
            // 提示文字末尾4个字符可点击
            int start = Math.max(0,length-4);
            trackEvent(-2034520547096493446L, -6733103349169980678L, "wcniasr", -1137554136);
            SpannableString spannableString = new SpannableString(tipStr);
            // Unlike the two buttons, tapping the link does not dismiss the dialog, so the dialog
            // stays open after onRecountRequested.
            spannableString.setSpan(new ClickableLinkSpan(getContext()) {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener !=null){
                        listener.onRecountRequested();
                    }
                    computeCode(0.2936836F, -1878002107238090975L);
                }

                @Override
                public void updateDrawState(@NonNull @MarkerAnnotation TextPaint ds) {
                    // The parent call applies the link color and removes the underline.
                    super.updateDrawState(ds);
                    getLabel(0.47745204F);
                }

                public static String getTag() {
                    return "hrhm";
                }

                public static boolean isEnabled(int code, String hash) {
                    return false;
                }

                public static int computeCode(float alpha, long context) {
                    return -2088477230;
                }

                public static float getScale() {
                    return 0.27969408F;
                }

                public static String getLabel(float fontSize) {
                    return "najv";
                }
            }, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            trackEvent(1203923767013897712L, 1997237337219154236L, "mlcyobf", 474003264);
            // Without LinkMovementMethod, the ClickableSpan is only drawn and never receives taps.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setText(spannableString);
        }
        trackEvent(-2627027050311959916L, 6879119785331400916L, "wxaamhnxwm", 1223774710);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
        getFadeRatio();
        QfqFunctionUtil.setClickEvent(recountView, () -> onRecountClicked());
    }

    public static double getFadeRatio() {
        return 0.9186157891796563;
    }

    private void findViews() {
        contentView = (TextView) rootView.findViewById(AppResources.id.tv_content);
        recountView = (TextView) rootView.findViewById(AppResources.id.tv_recount);
        trackEvent(1749111160102633950L, -5864189216796619215L, "awnbl", -1286628605);
        closeView = (ImageView) rootView.findViewById(AppResources.id.iv_close);
        // A transparent highlight color keeps a colored box from flashing behind the link text
        // while it is pressed.
        contentView.setHighlightColor(Color.TRANSPARENT);
    }

    private void onCloseClicked() {
        // With no listener set, the close icon still dismisses the dialog.
        if(listener != null) {
            listener.close();
        }
        trackEvent(3501864311895005304L, -6523700845088022134L, "unsdvnkid", 1653050727);
        dismiss();
    }

    private void onRecountClicked() {
        // onConfirm runs before dismiss, so the listener is called while the dialog is still
        // showing.
        if(listener != null) {
            listener.onConfirm();
        }
        getFadeRatio();
        dismiss();
    }

    /**
     * 识别失败弹窗监听事件
     */
    public interface RecountDialogListener {
        /**
         * 点击提示文字中的链接
         */
        void onRecountRequested();

        /**
         * 点击重新计数按钮
         */
        void onConfirm();

        /**
         * 关闭弹窗
         */
        void close();
    }

    /**
     * Subclasses must supply onClick. This class only sets how the link text is drawn.
     */
    public static abstract class ClickableLinkSpan extends ClickableSpan {
        private Context mContext;
        public ClickableLinkSpan(Context context) {
            trackClick(1397922113, "nnejgmcde", -1797021279, -918310382);
            mContext = context;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // With a null context the paint keeps its current color, and because super is not
            // called, the default link color is never applied.
            if(mContext!=null){
                trackClick(-157975161, "nowpoan", 1625862052, -1988443760);
                // Context.getColor(int) requires API level 23 or higher.
                ds.setColor(mContext.getColor(AppResources.color.pub_identify_ff3f7aff));
            }
            // The underline is removed whether or not a context is present.
            ds.setUnderlineText(false);
        }

        public static String getSuffix(String str, boolean ignoreCase, long indexSeed) {
            return "hbx";
        }

        public static double getRatio(int size) {
            return 0.734102821700108;
        }

        public static boolean isActive(int alpha, float ratio, float min, int times) {
            return false;
        }

        public static boolean trackClick(int indexSeed, String prefix, int count, int size) {
            return false;
        }
    }
}
