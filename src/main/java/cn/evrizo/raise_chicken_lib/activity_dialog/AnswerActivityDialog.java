/*
 * Shows a two-option quiz dialog whose question comes from a shared cache; if no CustomAnswerBean
 * is cached the activity finishes at once. onInitView binds the views, fills the question and
 * options, and places a finger animation over the correct option; a countdown or a wrong pick
 * reveals it. A correct pick shows a loading dialog and loads a reward video. A successful video
 * reports the result and requests the award, which updates the shared IndexViewModel and opens the
 * next dialog.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.core.ads.manager.AdManager2;
import com.adsdk.core.widget.NativeFeedAdView;

import annotation.NonNull2;

import app.chick.api.ChickGameApi;
import app.chick.api.ResultCallback;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity;

import app.ads5.AdUtils;
import app.ads5.VideoShowListener;


import app.util2.Validator;
import app.util2.WeakCache;

import app.chicken.IndexViewModel;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

import java.util.List;

public class AnswerActivityDialog extends BaseActivity {

    // 控件
    private ConstraintLayout contentLayout;          // 根布局 constraintLayout
    private ConstraintSet mainConstraints;       // 主布局 constraintSet

    /**
     * Started in init; selectAnswer cancels it so the finger does not reappear after an answer.
     */
    private CountDownTimer countDownTimer;           // 手指倒计时
    private LottieAnimationView fingerAnimation;        // 手指动画

    private ImageView closeButton;                   // 关闭 ImageView
    private TextView titleText;                      // 标题 TextView
    private TextView questionText;                   // 问题 TextView
    private TextView answerOneText;                  // 选项A TextView
    private TextView answerTwoText;                  // 选项B TextView
    private ImageView resultImageOne;                // 结果图标 ImageView
    private ImageView resultImageTwo;                // 结果图标 ImageView
    private ConstraintSet answerOneConstraints;    // 选项A 约束布局
    private ConstraintSet answerTwoConstraints;    // 选项B 约束布局
    private ConstraintLayout answerOneLayout;        // 选项A 布局
    private ConstraintLayout answerTwoLayout;        // 选项B 布局
    /**
     * Set only when the correct option is picked.
     */
    private boolean answered = false;                // 是否已回答

    private CustomAnswerBean customAnswer;           // 自定义题目
    private CoinLoadDialogFragment coinLoadDialog;   // 金币加载弹窗
    private NativeFeedAdView nativeFeedAd;           // 信息流广告

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {

        // 读取并移除缓存的题目数据
        Object o = WeakCache.getInstance().get("answer_data");
        // Only a CustomAnswerBean lets the dialog continue; the cache entry is removed once read
        // so it is used by this one dialog.
        if (o instanceof CustomAnswerBean) {
            customAnswer = (CustomAnswerBean) o;
            WeakCache.getInstance().remove("answer_data");
        } else {
            finish();
            return;
        }

        // bindViews must run before init because init writes to the bound views and to the
        // ConstraintSets cloned there.
        bindViews(); // 绑定控件
        init(); // 初始化控件
        bindListeners(); // 绑定监听
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_dialog_answer;
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    // 不透明黑色
    @Override
    public int getStatusBarColor() {
        return -16777216;
    }

    private void bindViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeButton = findViewById(R.id.iv_close);
        questionText = findViewById(R.id.tv_question);
        answerOneLayout = findViewById(R.id.cl_answer_one);
        resultImageOne = findViewById(R.id.iv_result_one);
        answerOneText = findViewById(R.id.tv_answer_one);
        answerTwoLayout = findViewById(R.id.cl_answer_two);
        resultImageTwo = findViewById(R.id.iv_result_two);
        answerTwoText = findViewById(R.id.tv_answer_two);
        fingerAnimation = findViewById(R.id.lottie_finger);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        titleText = findViewById(R.id.tv_title);

        // main 约束布局
        mainConstraints = new ConstraintSet();
        // clone copies the layout's current constraints, so later connect and setVisibility edits
        // change a full copy that applyTo pushes back as a whole.
        mainConstraints.clone(contentLayout);

        // 选项A 约束布局
        answerOneConstraints = new ConstraintSet();
        answerOneConstraints.clone(answerOneLayout);

        // 选项B 约束布局
        answerTwoConstraints = new ConstraintSet();
        answerTwoConstraints.clone(answerTwoLayout);

    }

    private void init() {
        // The title string resource is passed through Base64Utils.decodeStr before display.
        titleText.setText(Base64Utils.decodeStr(getString(R.string.answer_right_to_get_double_red_packet)));
        nativeFeedAd.loadAd();

        // 问题数据
        if (customAnswer != null) {
            // When isEncipher is true the question is decoded; otherwise the raw text is
            // concatenated with "", so a null question shows as "null".
            questionText.setText(customAnswer.isEncipher() ? Base64Utils.decodeStr(customAnswer.getQuestion()) : customAnswer.getQuestion() + "");
            List<CustomAnswerBean.AnswerData> items = customAnswer.getData();

            // The options and finger position are filled only for exactly two items; any other
            // count leaves them as the layout defines, though the countdown below is still
            // created.
            if (items != null && items.size() == 2) {
                // Decides where the finger points: if A is correct it goes over A, otherwise over
                // B, so with no correct option it still points at B.
                boolean rightOne = false;
                CustomAnswerBean.AnswerData item1 = items.get(0);
                if (item1.isCorrect()) { // 选项A是否正确
                    rightOne = true;
                    // The result icon is chosen now from the option's correctness; selectAnswer
                    // later makes it visible.
                    resultImageOne.setImageResource(R.drawable.correct_icon);
                } else {
                    resultImageOne.setImageResource(R.drawable.wrong_icon);
                }

                // Option text gets an "A  " prefix and is decoded under the same isEncipher rule
                // as the question.
                answerOneText.setText("A  " + (customAnswer.isEncipher() ? Base64Utils.decodeStr(item1.getAnswerContent()) : item1.getAnswerContent()));

                CustomAnswerBean.AnswerData item2 = items.get(1);
                if (item2.isCorrect()) { // 选项B是否正确
                    resultImageTwo.setImageResource(R.drawable.correct_icon);
                } else {
                    resultImageTwo.setImageResource(R.drawable.wrong_icon);
                }
                answerTwoText.setText("B  " + (customAnswer.isEncipher() ? Base64Utils.decodeStr(item2.getAnswerContent()) : item2.getAnswerContent()));

                // All four sides are cleared so the layout's own anchors for the finger do not mix
                // with the new ones.
                mainConstraints.clear(fingerAnimation.getId(), ConstraintSet.LEFT);
                mainConstraints.clear(fingerAnimation.getId(), ConstraintSet.TOP);
                mainConstraints.clear(fingerAnimation.getId(), ConstraintSet.RIGHT);
                mainConstraints.clear(fingerAnimation.getId(), ConstraintSet.BOTTOM);
                // Connecting each side to the same side of the option box centers the finger over
                // that option.
                if (rightOne) { // 正确答案
                    mainConstraints.connect(fingerAnimation.getId(), ConstraintSet.LEFT, answerOneLayout.getId(), ConstraintSet.LEFT);
                    mainConstraints.connect(fingerAnimation.getId(), ConstraintSet.RIGHT, answerOneLayout.getId(), ConstraintSet.RIGHT);
                    mainConstraints.connect(fingerAnimation.getId(), ConstraintSet.TOP, answerOneLayout.getId(), ConstraintSet.TOP);
                    mainConstraints.connect(fingerAnimation.getId(), ConstraintSet.BOTTOM, answerOneLayout.getId(), ConstraintSet.BOTTOM);
                } else {
                    mainConstraints.connect(fingerAnimation.getId(), ConstraintSet.LEFT, answerTwoLayout.getId(), ConstraintSet.LEFT);
                    mainConstraints.connect(fingerAnimation.getId(), ConstraintSet.RIGHT, answerTwoLayout.getId(), ConstraintSet.RIGHT);
                    mainConstraints.connect(fingerAnimation.getId(), ConstraintSet.TOP, answerTwoLayout.getId(), ConstraintSet.TOP);
                    mainConstraints.connect(fingerAnimation.getId(), ConstraintSet.BOTTOM, answerTwoLayout.getId(), ConstraintSet.BOTTOM);
                }
                mainConstraints.applyTo(contentLayout);
            }

            // 5秒后显示手指动画
            countDownTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    // 显示手指动画
                    mainConstraints.setVisibility(fingerAnimation.getId(), ConstraintSet.VISIBLE);
                    // Applying mainConstraints again keeps the finger's connections set in init,
                    // since the same ConstraintSet holds both edits.
                    mainConstraints.applyTo(contentLayout);
                }
            };
            // If start throws, the trace is printed and the timer never reveals the finger; a
            // wrong answer still can.
            try {
                countDownTimer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void bindListeners() {
        // Each view gets a method reference through QfqFunctionUtil.setClickEvent.
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(answerOneLayout, this::onAnswerOneClick);
        QfqFunctionUtil.setClickEvent(answerTwoLayout, this::onAnswerTwoClick);
    }

    private void onCloseClick() {
        finish();
    }

    private void onAnswerOneClick() {
        selectAnswer(0);
    }

    private void onAnswerTwoClick() {
        selectAnswer(1);
    }

    /**
     * pos is 0 for option A and 1 for option B, and indexes customAnswer.getData(), so the list
     * must hold at least pos + 1 entries.
     */
    private void selectAnswer(int pos) {
        if (answered) {
            return;
        }

        // Cancelling on every pick, right or wrong, keeps onFinish from changing the finger after
        // the user has answered.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        List<CustomAnswerBean.AnswerData> items = customAnswer.getData();

        if (items.get(pos).isCorrect()) {
            // Only a correct pick blocks later taps; after a wrong pick the other option can still
            // be tapped.
            answered = true;
            if (pos == 0) { // 选项A答对
                answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerOneConstraints.setVisibility(resultImageOne.getId(), ConstraintSet.VISIBLE);
                answerOneConstraints.applyTo(answerOneLayout);
            } else if (pos == 1) { // 选项B答对
                answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                // Option B also sets the result icon visible directly on the view before applying
                // its ConstraintSet.
                resultImageTwo.setVisibility(View.VISIBLE);
                answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerTwoConstraints.setVisibility(resultImageTwo.getId(), ConstraintSet.VISIBLE);
                answerTwoConstraints.applyTo(answerTwoLayout);
            }

            // 加载激励广告
            if (coinLoadDialog == null) {
                coinLoadDialog = new CoinLoadDialogFragment();
            }
            // The dialog is shown only while the fragment manager is alive and the dialog is not
            // already added, so a repeat call does not add it twice.
            if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
                coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
            }
            AdManager2.loadRewardVideo(this, "chicken_ans_reward", new VideoShowListener() {
                // Holds the request id from onVideoShow so onResponse can encrypt and report it.
                public String videoUrl;

                @Override
                public void onVideoShow(String reqID) {
                    videoUrl = reqID;
                }

                @Override
                public void onVideoSkip() {
                    // On skip the listener registers itself with AdUtils.
                    AdUtils.register(this);
                }

                @Override
                public void onResponse(boolean success, String oid) {
                    // The loading dialog is dismissed whether or not the video succeeded.
                    if (coinLoadDialog != null) {
                        coinLoadDialog.dismiss();
                    }
                    if (success) {
                        // The show count for type 4 is read here, and that same 4 goes as the id
                        // to both the report and the award request.
                        int show_count = ads3.AdManager2.getShowCount(4);
                        String enode_url = null;
                        // Encrypted only when onVideoShow supplied a request id; otherwise null is
                        // passed on.
                        if (videoUrl != null) {
                            enode_url = QfqAESUtil.encrypt(videoUrl);
                        }
                        // The eCPM report and the award request receive the same oid, count, id
                        // and encrypted value.
                        Validator.reportRewardEcpm(oid,show_count,4,enode_url);
                        requestAdAward(oid, show_count, 4, enode_url);
                    } else {
                        // On failure only a toast appears; answered stays true, so further taps in
                        // this dialog are ignored.
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                }
            });

        } else {
            // A wrong pick reveals the finger at once, pointing at the correct option positioned
            // in init.
            mainConstraints.setVisibility(fingerAnimation.getId(), ConstraintSet.VISIBLE);
            mainConstraints.applyTo(contentLayout);

            if (pos == 0) { // 选项A答错
                // The wrong option gets the red background, white text and its result icon.
                answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerOneConstraints.setVisibility(resultImageOne.getId(), ConstraintSet.VISIBLE);
                answerOneConstraints.applyTo(answerOneLayout);
            } else if (pos == 1) { // 选项B答错
                answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                resultImageTwo.setVisibility(View.VISIBLE);
                answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerTwoConstraints.setVisibility(resultImageTwo.getId(), ConstraintSet.VISIBLE);
                answerTwoConstraints.applyTo(answerTwoLayout);
            }
        }

    }

    /**
     * Forwards the four values with a fixed extra argument 2 to ChickGameApi.requestAdAward.
     */
    private void requestAdAward(String token, int ritual, int id, String enode_url) {
        ChickGameApi.getInstance().requestAdAward(token, ritual, id, enode_url, 2, new ResultCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean data) {
                // localAnswerIndex counts up to 5 and then stops: a stored 4 becomes 5, while a
                // stored 5 stays 5.
                int index = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
                if (index < 5) {
                    MMKV.defaultMMKV().encode("localAnswerIndex", index + 1);
                }
                // Mission 2 is consumed on every success, even when the response has no feed data.
                IndexViewModel.getInstance().consumeMission(2);
                // Without feed data the view model's weights are not touched and this dialog stays
                // open.
                if (data != null && data.getFeed() != null) {
                    IndexViewModel.getInstance().setWeight(data.getFeed().getWeight());
                    IndexViewModel.getInstance().refreshing.setValue(true);
                    IndexViewModel.getInstance().setAddWeight(data.getFeed().getAddWeight());
                    // The next dialog receives missionType 2, and this one finishes after starting
                    // it.
                    Intent intent = new Intent(AnswerActivityDialog.this, ExtraRPAccountActivityDialog.class);
                    intent.putExtra("missionType", 2);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void error(int code, String message) {
                // Errors show a toast only when the message is non-empty; otherwise the failure is
                // silent.
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
            }
        });
    }
}
