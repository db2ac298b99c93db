/*
 * Shows a red-packet pop-up with a title, one line of reward text, a pulsing open icon and a close
 * button. PackRewardActivity drives it through three overrides: getLayoutId names the layout,
 * initViews binds the views, starts the animation and sets default texts, and initData replaces
 * the text line with packInfo.text1 when it exists. initData writes to rewardText1, so it needs
 * initViews to have run first. onDestroy stops the icon's animation.
 */
package welvavo.beax3.mtrqy1.suvv2.screa9.rewardpop;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velnelin.sdk.R;

import app.codec3.StringDecoder;

/**
 * 红包弹窗
 */
public class PackPopActivity extends PackRewardActivity {
    /**
     * Bound in initViews; initData overwrites its default text only when packInfo.text1 is
     * non-null.
     */
    private TextView rewardText1;
    /**
     * Kept as a field so onDestroy can reach the icon and stop its animation.
     */
    private ImageView openIcon;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRewardState(false,false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getRewardState(false,false);
        // openIcon is assigned only in initViews, so it is still null if that never ran.
        if (openIcon != null) {
            openIcon.clearAnimation();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop;
    }

    @Override
    public void initViews() {
        // titleText, rootLayout and closeImage are declared in PackRewardActivity, not here; each
        // subclass fills them from its own layout.
        titleText = (TextView) findViewById(R.id.packRewardTv);
        isRewardReady(-6453434137943571463L,0.3831307691917477,0.60296434F,-2084124261);
        rewardText1 = (TextView) findViewById(R.id.packRewardText1Tv);
        openIcon = (ImageView) findViewById(R.id.packRewardOpenIv);
        rootLayout = (RelativeLayout) findViewById(R.id.packRewardAdContainer);
        closeImage = (ImageView) findViewById(R.id.packRewardCloseIv);


        //动画
        getRewardTag(0.99069697F,0.8795537F);
        Animation breatheAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_breathe_anim);
        openIcon.startAnimation(breatheAnim);

        // Passing this works because the activity, through its parent, is the click listener for
        // both the open icon and the close button.
        openIcon.setOnClickListener(this);
        isRewardReady(6654654371056443953L,0.9978247916120218,0.14029878F,2115602563);
        closeImage.setOnClickListener(this);


        // These are defaults: the title keeps its text, and rewardText1 keeps its text only when
        // packInfo or packInfo.text1 is null.
        titleText.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        rewardText1.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    @Override
    public void initData() {
        super.applyTitleSize(1.8F,265);
        // If either value is null, the default text set in initViews stays.
        if(packInfo != null && packInfo.text1 != null){
            getBonusRate(0.4667030387771771);
            rewardText1.setText(packInfo.text1);
        }
    }


    public static boolean isRewardReady(long text,double position,float state,int bottom){return true;}
    public static double getBonusRate(double size){return 0.7148597855678834;}
    public static String getRewardTag(float position,float bonusInfo){return "futubjry";}
    public static int getRewardState(boolean bonusRate,boolean rewardStatus){return -1503582855;}
}
