/*
 * Help dialog showing an example picture and tip text for one body part, chosen by a type string.
 * Callers set the type through showWithType before showing, because initViews reads it once to
 * choose the image and the title, highlighting the part name inside the tip. The okay button logs
 * a statistics event tagged with the part's display name, then closes.
 */
package app.identify.dialog.tips;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.R;
import app.dialog.BaseDialogFragment2;

import app.identify2.ScanManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 显示部位示例图和提示的弹窗
 */
public class HandHelpTipDialog extends BaseDialogFragment2 {
    private TextView titleText;
    private ImageView contentImage;
    private TextView okayButton;

    /**
     * Expected values are LEFT_HAND, RIGHT_HAND or RIGHT_FOOT; any other value, or null, leaves
     * the layout's default image and title.
     */
    private String bodyPart;  // 当前部位的类型

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_hand_help_tip;
    }

    @Override
    public void initViews() {
        titleText = (TextView) rootView.findViewById(R.id.tv_title);
        contentImage = (ImageView) rootView.findViewById(R.id.iv_content);
        okayButton = (TextView) rootView.findViewById(R.id.tv_okay);

        initListeners();
        refreshContent();
    }

    private void refreshContent() {
        bindHelpContent();
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(okayButton, () -> {
            onOkayClick();
        });
    }

    public void showWithType(FragmentManager fragmentManager, String tag, String bodyPart) {
        this.bodyPart = bodyPart;
        // The type is stored first because the views are created only after show.
        super.show(fragmentManager, tag);
    }

    private void onOkayClick() {
        // The display name comes from ScanManager for the current type and context.
        String bone = ScanManager.getInstance().getPositionName(getContext(), bodyPart);
        // The event is skipped when no display name is found for the part, but the dialog still
        // closes.
        if (!StringUtils.isEmpty(bone)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bone)
                    .params("beginscan_funciton_desc", "quedingBtn")
                    .send();
        }
        this.dismiss();
    }

    private void bindHelpContent() {
        if (!StringUtils.isEmpty(bodyPart)) {
            String tip = null;
            // -1 marks an unmatched type and keeps the image unchanged below.
            int resId = -1;
            switch (bodyPart) {
                case "LEFT_HAND":
                    resId = R.drawable.pub_identify_4_left_hand;
                    tip = getResources().getString(R.string.pub_identify_left_hand_help_tip);
                    break;
                case "RIGHT_HAND":
                    resId = R.drawable.pub_identify_4_right_hand;
                    tip = getResources().getString(R.string.pub_identify_right_hand_help_tip);
                    break;
                case "RIGHT_FOOT":
                    resId = R.drawable.pub_identify_4_right_foot;
                    tip = getResources().getString(R.string.pub_identify_right_foot_help_tip);
                    break;
            }
            // The image is set only for a known type and a bound view.
            if(resId != -1 && contentImage != null){
                contentImage.setImageResource(resId);
            }

            if (!StringUtils.isEmpty(tip)) {
                // Position of the part name inside the tip, or -1 if the tip does not contain it.
                int index = -1;
                switch (bodyPart) {
                    case "LEFT_HAND":
                        index = tip.indexOf(getResources().getString(R.string.pub_identify_left_hand));
                        break;
                    case "RIGHT_HAND":
                        index = tip.indexOf(getResources().getString(R.string.pub_identify_right_hand));
                        break;
                    case "RIGHT_FOOT":
                        index = tip.indexOf(getResources().getString(R.string.pub_identify_right_foot));
                        break;
                }

                SpannableString spannableString = null;
                if(index != -1){
                    spannableString = new SpannableString(tip);
                    // Colors two characters starting at the match; e.g. a match at index 4 colors
                    // characters 4 and 5.
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626)),
                            index,
                            index + 2,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                // Falls back to the plain tip when the part name was not found.
                if(titleText != null){
                    if(spannableString != null){
                        titleText.setText(spannableString);
                    }else{
                        titleText.setText(tip);
                    }
                }
            }
        }
    }
}
