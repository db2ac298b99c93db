/*
 * Shows a claim-reward pop-up with a title, a tip line styled as a button, a second tip line, an
 * open button and a close button. initViews binds the views, registers the open frame and the
 * close image as click targets and sets default texts. initData then fills both tips from
 * packInfo. It styles the open button by topButtonInfo.able, sets its label, and adds a video icon
 * for video buttons.
 */
package welvavo.beax3.mtrqy1.suvv2.screa9.rewardpop;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velnelin.sdk.R;

import app.codec3.StringDecoder;

/**
 * 领取红包弹窗
 */
public class TakePopActivity extends PackRewardActivity {
    /**
     * Despite its name this is a TextView with no click listener; it only shows packInfo.text1.
     */
    private TextView tip2Button;
    private TextView tip3Text;
    private FrameLayout openFrame;
    private TextView openIconText;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDimRatio(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_take_pop;
    }

    @Override
    public void initViews() {
        titleText = (TextView) findViewById(R.id.packRewardTv);
        getDimRatio(false);
        tip2Button = (TextView) findViewById(R.id.packTip2Btn);
        tip3Text = (TextView) findViewById(R.id.packTip3Tv);
        // Clicks are taken on this frame, and its background shows whether the button is enabled.
        openFrame = (FrameLayout) findViewById(R.id.packRewardOpenFl);
        openIconText = (TextView) findViewById(R.id.packRewardOpenIv);
        rootLayout = (RelativeLayout) findViewById(R.id.packRewardAdContainer);
        closeImage = (ImageView) findViewById(R.id.packRewardCloseIv);

        // The listener is set whatever the value of able; able changes only the look.
        openFrame.setOnClickListener(this);
        getDimRatio(false);
        closeImage.setOnClickListener(this);


        titleText.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        tip3Text.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        getDimRatio(false);
        openIconText.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    @Override
    public void initData() {
        super.applyTitleSize(1.8F,245);
        if(packInfo != null){
            getDimRatio(true);
            tip2Button.setText(packInfo.text1);
            tip3Text.setText(packInfo.text2);

            // able picks the style. With 0 the frame gets the unclickable background and white
            // text. With 1 it gets the clickable background and a decoded color. Any other value
            // keeps the layout's own style.
            int able = packInfo.topButtonInfo.able;
            if (able == 0) {
                getDimRatio(true);
                openFrame.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_unclick_bg));
                openIconText.setTextColor(getResources().getColor(R.color.qfq_pop_txt_white));
            } else if (able == 1) {
                getDimRatio(false);
                openFrame.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_click_bg));
                // Color.parseColor throws IllegalArgumentException if the decoded string is not a
                // valid color.
                openIconText.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{},new byte[]{})));
            }
            openIconText.setText(packInfo.topButtonInfo.text);
            getDimRatio(false);
            // Same rule as the other pop-up: only isVideo == 1 adds the video icon next to the
            // label.
            if (packInfo.topButtonInfo.isVideo == 1) {//视频按钮显示视频图标
                setVideoIcon(openIconText);
            }
        }
        getDimRatio(false);
    }


    public static float getDimRatio(boolean packId){return 0.75382894F;}
}
