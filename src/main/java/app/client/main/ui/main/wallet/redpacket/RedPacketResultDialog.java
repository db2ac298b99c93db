/*
 * Shows a full-screen result dialog for an opened red packet. The caller sets a listener, then
 * calls show4 with the raw amount, a big/small flag and an optional recognised item. initViews
 * binds the views, wires the clicks and applies the big or small layout through a ConstraintSet
 * cloned from the root. showResult then resets the views, fills the item row and calls showAmount,
 * which formats the amount and starts the looping animations. Either get button passes the
 * formatted amount to the listener before dismissing, and onDismiss stops the loops.
 */
package app.client.main.ui.main.wallet.redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Gravity;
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

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.dialog.BaseDialogFragment2;
import app.identify.dialog3.ItemInfoDialog;
import app.net.factory.ImageLoader;
import app.main.common.widget.text.TipTextView;
import com.app.main.AppResources;
import vision.result.GeneralDataBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class RedPacketResultDialog extends BaseDialogFragment2 {
    /**
     * Receives the formatted amount text on confirm; it may be null, in which case confirming only
     * dismisses.
     */
    private ResultListener listener;
    public interface ResultListener {
        void onResult(String amount);
    }
    //root
    private ConstraintLayout rootLayout;
    /**
     * Cloned from rootLayout in bindViews and then changed by both updateLayout and showResult;
     * each applyTo pushes the built-up state back onto the root, so later calls build on earlier
     * ones.
     */
    private ConstraintSet resultConstraints;
    //公共内容
    private ImageView closeButton,titleImage;
    private TipTextView tipText;
    //小包内容
    private ConstraintLayout smallPacketLayout;
    private ImageView smallGetButton;
    private TextView smallMoneyText;
    //大包内容
    private ConstraintLayout bigPacketLayout;
    private TextView bigMoneyText;
    private ImageView bigGetButton;
    //item 内容
    private ConstraintLayout itemInfoLayout;
    /**
     * Same pattern for the item row, used here only to toggle the flag image's visibility.
     */
    private ConstraintSet itemConstraints;
    //获取到的数据
    private double amountValue;
    private boolean isBigPacket;
    private GeneralDataBean item;
    //item 缩略图和名称
    private ImageView coverImage;
    private TextView itemNameText;
    private ImageView flagImage;
    private ProgressBar rareIndexBar;
    private ImageView shineBgView;
    /**
     * Current scale loop for the small-packet glow; it is replaced on every cycle and nulled when
     * torn down.
     */
    private AnimatorSet shineAnimator;
    /**
     * Text that is both shown and reported to the listener; it is null until showAmount formats
     * it, and resetViews sets it back to null.
     */
    private String amountText;
    private LottieAnimationView apertureAnim;
    private LottieAnimationView fireWorkAnim;
    private ItemInfoDialog itemInfoDialog;
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_red_packet_result;
    }

    /**
     * Order matters: listeners and layout edits need the bound views, and updateLayout reads
     * isBigPacket, which show4 assigns before calling showIn.
     */
    @Override
    public void initViews() {
        //找到所有view
        bindViews();
        //绑定点击事件
        bindClickListeners();
        //更新页面内容
        updateLayout();
    }

    /**
     * Both get buttons end in confirmAndDismiss, so big and small packets confirm the same way.
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton,()->{
            //关闭
            dismissDialog();
        });
        //弹窗点击事件
        QfqFunctionUtil.setClickEvent(smallGetButton,()->{
            onSmallGetClick();
        });
        //弹窗点击事件
        QfqFunctionUtil.setClickEvent(bigGetButton,()->{
            onBigGetClick();
        });
        //item信息弹窗点击事件
        QfqFunctionUtil.setClickEvent(itemInfoLayout,()->{
            showItemInfo();
        });
    }
    /**
     * Lazily creates one ItemInfoDialog and reuses it. Showing is skipped when there is no item,
     * when that dialog is already added (so a double tap cannot add it twice), or when this dialog
     * is detached or its child FragmentManager is destroyed.
     */
    private void showItemInfo() {
        if (item==null)return;
        if (itemInfoDialog ==null){
            itemInfoDialog =new ItemInfoDialog();
        }
        if (!itemInfoDialog.isAdded()&&isAdded()&&!getChildFragmentManager().isDestroyed()){
            itemInfoDialog.showItem(getChildFragmentManager(),"itemInfo",item);
        }
    }
    /**
     * Looks up every view from rootView; the other methods here dereference these fields, so this
     * must run first.
     */
    private void bindViews() {
        //根部 View
        rootLayout = rootView.findViewById(AppResources.id.cl_parent);
        closeButton = rootView.findViewById(AppResources.id.iv_close);
        titleImage = rootView.findViewById(AppResources.id.iv_title);
        tipText = rootView.findViewById(AppResources.id.tv_tip);
        smallPacketLayout = rootView.findViewById(AppResources.id.cl_small_packet);
        smallGetButton = rootView.findViewById(AppResources.id.iv_small_get);
        smallMoneyText = rootView.findViewById(AppResources.id.tv_small_money);
        bigPacketLayout = rootView.findViewById(AppResources.id.cl_big_packet);
        bigMoneyText = rootView.findViewById(AppResources.id.tv_big_money);
        bigGetButton = rootView.findViewById(AppResources.id.iv_big_get);
        itemInfoLayout = rootView.findViewById(AppResources.id.cl_item_info);
        coverImage = rootView.findViewById(AppResources.id.iv_cover);
        itemNameText = rootView.findViewById(AppResources.id.tv_name);
        flagImage = rootView.findViewById(AppResources.id.iv_flag);
        rareIndexBar = rootView.findViewById(AppResources.id.pb_rare_index);
        //变大变小的背景
        shineBgView = rootView.findViewById(AppResources.id.iv_shine_bg);
        //大包的光圈动画
        apertureAnim = rootView.findViewById(AppResources.id.lottie_aperture_bg);
        //烟花动画
        fireWorkAnim = rootView.findViewById(AppResources.id.lav_fire_work);
        // Snapshots the root's current constraints, so later edits change only the chosen
        // attributes and keep the XML layout for everything else.
        resultConstraints = new ConstraintSet();
        resultConstraints.clone(rootLayout);
        //item的约束布局
        itemConstraints = new ConstraintSet();
        itemConstraints.clone(itemInfoLayout);
    }
    private void onSmallGetClick() {
        confirmAndDismiss();
    }




    private void onBigGetClick() {
            confirmAndDismiss();

    }
    public void setListener(ResultListener     l) {
        this.listener = l;
    }
    //关闭
    private void dismissDialog() {
           dismiss();
    }
    //确定
    private void confirmAndDismiss(){
        // Reports the amount only when showAmount produced text and a listener is set; the dialog
        // closes either way.
        if (!StringUtils.isEmpty(amountText)&&listener!=null)listener.onResult(amountText);
        dismiss();
    }
    /**
     * Stores the result data before showIn so the layout sees the right packet type, then fills
     * the content. showResult dereferences views assigned in bindViews, so it relies on initViews
     * having run by the time showIn returns.
     */
    public void show4(FragmentManager manager, double amount, boolean isBigPacket, GeneralDataBean item) {
        this.amountValue = amount;
        this.isBigPacket = isBigPacket;
        this.item = item;
        showIn(manager);
        showResult();
    }

    private void showResult() {
        //重置页面内容
        resetViews();
        //大包时显示标记
        itemConstraints.setVisibility(flagImage.getId(),isBigPacket?View.VISIBLE:View.GONE);
        itemConstraints.applyTo(itemInfoLayout);
        if (resultConstraints!=null){
            // The whole item row is hidden when no item was passed, leaving only the amount.
            resultConstraints.setVisibility(itemInfoLayout.getId(),item!=null?View.VISIBLE:View.GONE);
            resultConstraints.applyTo(rootLayout);
        }
        if (item!=null){
            if (!StringUtils.isEmpty(item.getKeyword())){
                itemNameText.setText(item.getKeyword());
            }
            // Score is scaled by 100 to fill the 0–100 progress bar that resetViews sets up. For
            // example, a score of 0.756 gives 75.6, which rounds to 75.60, and intValue truncates
            // that to 75.
            BigDecimal bigDecimalScore = new BigDecimal(item.getScore());
            BigDecimal bigDecimalRate = BigDecimal.TEN;
            BigDecimal bigDecimal = bigDecimalScore.multiply(bigDecimalRate).multiply(bigDecimalRate);
            int intValue = bigDecimal.setScale(2, RoundingMode.HALF_UP).intValue();
            Log.e("TAG", "progress--->" + intValue);
            rareIndexBar.setProgress(intValue);
            // Prefers the network image from the baike info. Only when that info or its URL is
            // missing does it decode the local original file, and a null bitmap leaves the cover
            // empty.
            if (item.getBaike_info() == null || StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                //加载本地缩略图
                try {
                    if (!StringUtils.isEmpty(item.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(item.getOriginFilePath());
                        if (bitmap != null) {
                            coverImage.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    // A local decode failure still shows the amount; the return only avoids
                    // calling showAmount a second time below.
                    e.printStackTrace();
                    showAmount();
                    return;
                }
            } else {
                //加载网络缩略图
                ImageLoader.with(getContext()).load(item.getBaike_info().getImage_url()).into(coverImage);
            }
        }
        showAmount();
    }

    private void showAmount() {
        try {
            // amountValue is shown in units of 10000, floored to 4 places. Example: 12345 becomes
            // 1.2345, then "1.23"; 5 becomes 0.0005, which is below 0.01, so it keeps 4
            // places as "0.0005". An exception leaves amountText null.
            double v = new BigDecimal(amountValue).divide(new BigDecimal(10000), 4, RoundingMode.FLOOR).doubleValue();
            Log.e("TAG","v--->"+v);
            if (v>=0.01) {
                amountText = BigDecimal.valueOf(v).setScale(2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
            }else
                amountText = BigDecimal.valueOf(v).setScale(4, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
            if (amountText!=null){
                // Longer amounts get a smaller font so they fit. For example, "1.23" (4
                // characters) uses 52 and 26 sp, while "5" uses 75 and 35 sp. Both texts are
                // sized, but only the visible packet's text is set.
                bigMoneyText.setTextSize(amountText.length()>3?52:75);
                smallMoneyText.setTextSize(amountText.length()>3?26:35);
            if (isBigPacket){
                bigMoneyText.setText(amountText);
            }else {
                smallMoneyText.setText(amountText);
            }
            }
        }catch (Exception e){
            // A formatting failure is swallowed so the animations below still start.
            e.printStackTrace();
        }


        fireWorkAnim.setAnimation("lottie/general_identify/pub_identify_4_fire_work.json");
        fireWorkAnim.playAnimation();
        // Replaying on end turns the one-shot Lottie animation into a loop that runs until
        // onDismiss cancels it.
        fireWorkAnim.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fireWorkAnim.clearAnimation();
                fireWorkAnim.setAnimation("lottie/general_identify/pub_identify_4_fire_work.json");
                fireWorkAnim.playAnimation();
            }
        });

        // Big packets loop the aperture Lottie animation; small packets instead pulse the shine
        // background.
        if (isBigPacket) {
            //光圈动画
            apertureAnim.setAnimation("lottie/aperture/data.json");
            apertureAnim.setImageAssetsFolder("lottie/aperture/images");
            apertureAnim.playAnimation();
            apertureAnim.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    apertureAnim.clearAnimation();
                    apertureAnim.setAnimation("lottie/aperture/data.json");
                    apertureAnim.setImageAssetsFolder("lottie/aperture/images");
                    apertureAnim.playAnimation();
                }
            });

        }else {
            //背景缩放
            startShineAnimation();
        }

    }
    /**
     * Scales the shine view from 1 to 1.2 and back to 1 on both axes over 800 ms at constant
     * speed. When that ends, it discards the set and calls itself to build a fresh one, giving an
     * endless pulse.
     */
    private void startShineAnimation() {
        // 缩放动态效果
        ObjectAnimator scaleXObjectAnimator = ObjectAnimator.ofFloat(shineBgView, "scaleX", 1f, 1.2f, 1.f);
        ObjectAnimator scaleYObjectAnimator = ObjectAnimator.ofFloat(shineBgView, "scaleY", 1f, 1.2f, 1.f);

        // 创建动画集
        shineAnimator = new AnimatorSet();
        // 同时执行X、Y方向的缩放动画
        shineAnimator.playTogether(scaleXObjectAnimator, scaleYObjectAnimator);
        shineAnimator.setDuration(800); // 设置单项动画持续时间
        shineAnimator.setInterpolator(new LinearInterpolator()); // 设置为线性插值器，保持匀速运动
        shineAnimator.start();
        shineAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                //清除动画
                shineBgView.clearAnimation();
                shineBgView.setAnimation(null);
                // Listeners are removed before cancel so the finished set cannot call back into
                // this listener again; nulling the field leaves it free for the next cycle.
                if (shineAnimator != null) {
                    shineAnimator.pause();
                    shineAnimator.removeAllListeners();
                    shineAnimator.cancel();
                    shineAnimator = null;
                }
                //重新开始缩放
                startShineAnimation();
            }
        });
    }



    /**
     * Clears whatever a previous show left behind (cover, name, progress, amount text and flag),
     * so a reused dialog does not show stale data. The max of 100 matches the score scaling in
     * showResult.
     */
    private void resetViews() {
        //item
        coverImage.setImageDrawable(null);
        amountText = null;
        itemNameText.setText("");
        rareIndexBar.setMax(100);
        rareIndexBar.setProgress(0);
        itemConstraints.setVisibility(flagImage.getId(), View.GONE);
        itemConstraints.applyTo(itemInfoLayout);
    }

    /**
     * Chooses the title image, tip text, title aspect ratio, and which packet block and aperture
     * are visible, all from isBigPacket. "h,618:86" makes the title's height follow its width at
     * 618:86.
     */
    private void updateLayout() {
        //title
        titleImage.setImageResource(isBigPacket?AppResources.drawable.pub_identify_4_big_packet_title:AppResources.drawable.pub_identify_4_small_packet_title);
        tipText.setText(isBigPacket?getString(AppResources.string.pub_identify_get_big_award):getString(AppResources.string.pub_identify_get_small_award), TextView.BufferType.NORMAL);
        resultConstraints.setDimensionRatio(titleImage.getId(),isBigPacket?"h,618:86":"h,695:86");
        //red packet
        resultConstraints.setVisibility(bigPacketLayout.getId(),isBigPacket?View.VISIBLE:View.GONE);
        resultConstraints.setVisibility(smallPacketLayout.getId(),isBigPacket?View.GONE:View.VISIBLE);
        //aperture
        resultConstraints.setVisibility(apertureAnim.getId(),isBigPacket?View.VISIBLE:View.GONE);
        //item
        resultConstraints.clear(itemInfoLayout.getId(),3);
        // Here 3 and 4 are ConstraintSet.TOP and BOTTOM: the item row's top is cleared and
        // re-anchored 48 dp below whichever packet block is visible.
        resultConstraints.connect(itemInfoLayout.getId(), 3, (isBigPacket?bigPacketLayout:smallPacketLayout).getId(),4);
        resultConstraints.setMargin(itemInfoLayout.getId(), 3, SizeUtils.dp2px(48));
        resultConstraints.applyTo(rootLayout);
    }
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        try {
            shineBgView.clearAnimation();
            shineBgView.setAnimation(null);
            // Listeners come off before cancel because AnimatorSet.cancel fires onAnimationEnd,
            // which would otherwise start a new shine cycle after dismissal.
            if (shineAnimator != null) {
                shineAnimator.pause();
                shineAnimator.removeAllListeners();
                shineAnimator.cancel();
                shineAnimator = null;
            }
            // Stops the Lottie playback started in showAmount; null checks guard the case where
            // the views were never bound.
            if (apertureAnim!=null){
            apertureAnim.cancelAnimation();
            apertureAnim.clearAnimation();
            }
            if (fireWorkAnim!=null){
                fireWorkAnim.cancelAnimation();
                fireWorkAnim.clearAnimation();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart so the dialog window exists; MATCH_PARENT in both directions
        // makes the dialog cover the screen, centred.
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER; //设置dialog显示位置,居中
                lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置dialog宽度
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
        }
    }
}
