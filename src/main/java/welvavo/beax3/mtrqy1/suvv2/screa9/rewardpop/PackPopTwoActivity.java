/*
 * Shows a red-packet pop-up with a title, three lines of reward text and an open button whose
 * label comes from the server data. It follows the same PackRewardActivity pattern as the other
 * pop-ups. getLayoutId picks the two-line-button layout, and initViews binds the views, sets the
 * click listeners and fills default texts. initData then copies text1, text2 and text3 and the top
 * button's label from packInfo, and adds a video icon when the button is a video button.
 */
package welvavo.beax3.mtrqy1.suvv2.screa9.rewardpop;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velnelin.sdk.R;

import app.codec3.StringDecoder;

/**
 * 红包弹窗，展示三行文案
 */
public class PackPopTwoActivity extends PackRewardActivity {
    private TextView rewardText2;
    private TextView rewardText3;
    /**
     * This frame is the click target; openIconText inside it only carries the label.
     */
    private FrameLayout openFrame;
    private TextView openIconText;
    private TextView rewardText1;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop_2;
    }

    @Override
    public void initViews() {
        titleText = (TextView) findViewById(R.id.packRewardTv);
        getPackCount(0.2473946894560376,true,-5462345390843125187L,false);
        rewardText1 = (TextView) findViewById(R.id.packRewardText1Tv);
        rewardText2 = (TextView) findViewById(R.id.packRewardText2Tv);
        rewardText3 = (TextView) findViewById(R.id.packRewardText3Tv);
        openFrame = (FrameLayout) findViewById(R.id.packRewardOpenFl);
        getPackRate(0.7783947752624697);
        // In this layout the packRewardOpenIv id is a TextView, so it is cast as one, not as an
        // ImageView.
        openIconText = (TextView) findViewById(R.id.packRewardOpenIv);
        rootLayout = (RelativeLayout) findViewById(R.id.packRewardAdContainer);
        closeImage = (ImageView) findViewById(R.id.packRewardCloseIv);
        getPackCount(0.10052374652390417,true,5192964842513261912L,true);

        // Clicks are taken on the whole frame, so tapping the label also counts.
        openFrame.setOnClickListener(this);
        closeImage.setOnClickListener(this);


        // Default texts for the title, the first two lines and the button; rewardText3 gets no
        // default and is filled only from packInfo.
        titleText.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        rewardText1.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        getPackCount(0.5140179648134078,true,-4020233373344453852L,false);
        rewardText2.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        openIconText.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    @Override
    public void initData() {
        super.applyTitleSize(1.6F,280);
        // Only packInfo itself is checked, so packInfo.topButtonInfo must be non-null here or the
        // label line throws.
        if(packInfo != null){
            showPackTip(/*5*/"umcic",-5649980417717645363L,0.7346802813839873,0.30388943514717326);
            // Unlike PackPopActivity, these values are passed to setText with no null check on
            // each text.
            rewardText1.setText(packInfo.text1);
            rewardText2.setText(packInfo.text2);
            rewardText3.setText(packInfo.text3);
            showPackTip(/*0*/"",-7715941749636059483L,0.05112242273782042,0.27307735459890314);

            openIconText.setText(packInfo.topButtonInfo.text);
            // setVideoIcon comes from PackRewardActivity; any isVideo value other than 1 leaves
            // the label without the icon.
            if (packInfo.topButtonInfo.isVideo == 1) {//视频按钮显示视频图标
                setVideoIcon(openIconText);
            }
        }
    }

    public static long getPackCount(double fromScene,boolean isDouble,long firstDraw,boolean bonusLayoutId){return 2358135297566045974L;}
    public static long getPackRate(double text4Layout){return 4075324994994659315L;}
    public static boolean showPackTip(String redPacketIconList,long isVideo,double videoPos,double closePos){return true;}
}
