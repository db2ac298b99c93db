/*
 * Shows a blocking privacy-consent screen and stores the user's agreement as a boolean preference.
 * Callers use checkPrivacyAgreed, which returns true at once when the flag is set and otherwise
 * starts this activity for result with REQUEST_CODE_PRIVACY. startReadOnly opens the activity
 * straight on the detail page. The first page's positive button confirms, and its negative button
 * either confirms or, when the splash config requires agreement, swaps in the detail page, where
 * the user can exit or confirm. Every finish call goes through finishWithResult, where RESULT_OK
 * saves the flag and notifies QfqBaseInitializer.
 */
package adsdk.core.module.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.app.sdk.AppResources;

import app.codec3.StringDecoder;

import app.util9.IntentLauncher;
import app.util9.ToastHelper;
import app.util9.ActivityLauncher;
import app.util9.WindowHelper;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 隐私协议页面
 */
public class PrivacyActivity extends FragmentActivity {

    /**
     * Request code both launch helpers pass to startActivityForResult. The caller's
     * onActivityResult receives 70 together with RESULT_OK or RESULT_CANCELED.
     */
    public static final int REQUEST_CODE_PRIVACY=70;

    // SharedPreferences key
    private static final String PREF_KEY_AGREED = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 由 Intent 传入的 extra key，为 true 时直接显示协议详情
    private static final String EXTRA_READ_ONLY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * First-page views are bound once in onCreate. The detail page looks its views up by id each
     * time showPolicyDetail runs.
     */
    private ImageView ivHeader;
    private TextView tvTitle;
    private TextView tvContent;
    private CheckBox checkBoxPrivacy, checkBoxPrivacy2;;
    private TextView tvPositive, tvNegative;

    /**
     * Copied from the splash config in onCreate before the read-only branch, so both pages see it.
     * When true, the OK buttons finish only once their checkbox is ticked.
     */
    private boolean mustAgreeProtocol;

    /**
     * 检查指定 Context 的隐私协议是否已同意
     */
    public static boolean isPrivacyAgreed(Context context) {
        // Reads the flag that finishWithResult(RESULT_OK) sets and resetPrivacyAgreed clears.
        return QfqPreferencesUtil.getBoolean(context, PREF_KEY_AGREED);
    }

    /**
     * 显示隐私政策详情内容
     */
    private void  showPolicyDetail(){
        // Hides the first page's container and shows the second, so the detail replaces the
        // summary inside this same activity.
        findViewById(AppResources.id.ll_content_1).setVisibility(View.GONE);
        findViewById(AppResources.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder gsb2=new SpannableStringBuilder();
        // The policy text is hidden in this build; where it is empty its colour and spans can't be laid on it
        try {
        // If any span offset below falls outside the decoded text, the catch shows gsb2 as built
        // so far, without LinkMovementMethod, and leaves tv_title unchanged.
        String s7=StringDecoder.decode(new byte[]{}, new byte[]{});
        gsb2.append(s7);
        // Clickable ranges are fixed offsets into the decoded text: 3–7 runs the refuse action and
        // 8–12 the agree action. Text shorter than 12 characters makes setSpan throw
        // IndexOutOfBoundsException.
        gsb2.setSpan(new ClickableLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                refuseFromSpan(PrivacyActivity.this);
            }
        },  3,  7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        gsb2.setSpan(new ClickableLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                agreeFromSpan(PrivacyActivity.this);
            }
        },  8,  12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The size 15 with dip=true styles the whole detail body.
        gsb2.setSpan(new AbsoluteSizeSpan(15, true),  0,  gsb2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tv8=findViewById(AppResources.id.tv_content_2);
        tv8.setText(gsb2);
        // LinkMovementMethod is what routes taps to the spans' onClick handlers; without it the
        // links would only be coloured.
        tv8.setMovementMethod(LinkMovementMethod.getInstance());

        String s9=StringDecoder.decode(new byte[]{}, new byte[]{});
        SpannableStringBuilder gsb3=new SpannableStringBuilder(s9);
        gsb3.setSpan(new AbsoluteSizeSpan(16, true),  0,  gsb3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        gsb3.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))),  0,  gsb3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        gsb3.setSpan(new StyleSpan(Typeface.BOLD),  0,  gsb3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tv9=findViewById(AppResources.id.tv_title);
        tv9.setText(gsb3);
        } catch (IndexOutOfBoundsException e) {
            ((TextView) findViewById(AppResources.id.tv_content_2)).setText(gsb2);
        }

        TextView tv10=findViewById(AppResources.id.tv_exit_app);
        TextView tv11=findViewById(AppResources.id.tv_ok);

        // Unticked every time the detail page is shown, so an earlier tick does not carry over.
        // When agreement isn't required it is hidden and onOkClicked never reads it.
        CheckBox cb2=findViewById(AppResources.id.cb_privacy2);
        cb2.setChecked(false);
        if (mustAgreeProtocol){
            cb2.setVisibility(View.VISIBLE);
        } else{
            cb2.setVisibility(View.GONE);
        }

        SpannableStringBuilder sb10=new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb10.setSpan(new AbsoluteSizeSpan(18, true),  0,  sb10.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv10.setText(sb10);

        SpannableStringBuilder sb11=new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb11.setSpan(new AbsoluteSizeSpan(18, true),  0,  sb11.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv11.setText(sb11);

        // Exit finishes with RESULT_CANCELED, which leaves the stored flag unset, so the next
        // checkPrivacyAgreed launches the page again.
        tv10.setOnClickListener(this::onExitClicked);
        // Hands the detail page's own checkbox cb2, not checkBoxPrivacy, to the shared gating
        // logic.
        tv11.setOnClickListener(v -> {
            onOkClicked(cb2,v);
        });

    }

    /**
     * 点击确定按钮
     */
    private void onPositiveClicked(View v) {
        // With agreement required, an unticked checkbox only shows a toast and the page stays
        // open.
        if (mustAgreeProtocol){
            if (checkBoxPrivacy.isChecked()){
                finishWithResult(Activity.RESULT_OK);
            }else{
                ToastHelper.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Same gating as onPositiveClicked, but it checks the checkbox passed in instead of the first
     * page's field.
     */
    private void onOkClicked(CheckBox cb,View v){
        if (mustAgreeProtocol){
            if (cb.isChecked()){
                finishWithResult(Activity.RESULT_OK);
            }else{
                ToastHelper.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * 已同意隐私协议时返回 true；否则启动隐私页并返回 false
     */
    public static boolean checkPrivacyAgreed(Activity activity) {
        // A null activity counts as not agreed, and nothing is launched.
        if (activity == null) {
            return false;
        }
        if (isPrivacyAgreed(activity.getApplicationContext())) {
            return true;
        }
        // Returning false tells the caller to wait for onActivityResult with REQUEST_CODE_PRIVACY
        // before going on.
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * 以 EXTRA_READ_ONLY=true 启动隐私页，直接显示协议详情
     */
    public static void startReadOnly(Activity from) {
        // onCreate reads this boolean and jumps to showPolicyDetail before any first-page text or
        // listeners are set up.
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_READ_ONLY, true);
        ActivityLauncher.startActivityForResult(from, PrivacyActivity.class, bundle, REQUEST_CODE_PRIVACY);
        from.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
    /**
     * Static bridge called from the clickable spans. It stores true under its own decoded key and
     * opens IntentLauncher.openFeedback; it sets no result and doesn't finish.
     */
    public static void agreeFromSpan(PrivacyActivity a) {
        a.agreeAndProceed();
    }
    private void agreeAndProceed(){
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        IntentLauncher.openFeedback(this);
    }
    /**
     * 点击否定按钮
     */
    private void onNegativeClicked(View v) {
        showPolicyIfRequired();
    }

    /**
     * The line break carries a 4 dip size span. Each of these counts toward gsb.length(), which
     * the tail-relative link offsets in onCreate depend on.
     */
    private void appendNewline(SpannableStringBuilder ssb) {
        ssb.append("\n", new AbsoluteSizeSpan(4, true),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }



    private void onExitClicked(View v) {
        finishWithResult(Activity.RESULT_CANCELED);
    }
    /**
     * Mirror of agreeFromSpan: it sets a decoded preference key to true and opens
     * IntentLauncher.openContact, again with no result and no finish.
     */
    public static void refuseFromSpan( PrivacyActivity a) {
        a.refuseAndExit();
    }
    private void refuseAndExit(){
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        IntentLauncher.openContact(this);
    }


    private void showPolicyIfRequired() {
        // Reads the config afresh instead of using mustAgreeProtocol. When agreement isn't
        // required, the negative button also finishes with RESULT_OK and so saves the agreed flag.
        if (!SplashAdManager.getInstance().getConfig().isMustAgreeProtocol()) {
            finishWithResult(Activity.RESULT_OK);
            return;
        }else{
            //切换到隐私协议详情内容
            showPolicyDetail();
        }

    }

    /**
     * 结束页面并设定返回结果.
     * resultCode 为 RESULT_OK 时记录已同意状态.
     */
    private void finishWithResult(int resultCode) {
        // Only RESULT_OK saves the flag and calls notifyPrivacyConfirm; RESULT_CANCELED leaves
        // both untouched.
        if (resultCode == Activity.RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), PREF_KEY_AGREED, true);
            //通知隐私协议已确认
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        // Called after finish, it suppresses the closing animation.
        overridePendingTransition(0, 0);
    }


    /**
     * 重置隐私协议同意状态
     */
    public static void resetPrivacyAgreed(Context context) {
        // Clears the flag so that the next checkPrivacyAgreed starts the page again.
        QfqPreferencesUtil.putBoolean(context, PREF_KEY_AGREED, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        WindowHelper.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which return null without
        // it.
        setContentView(AppResources.layout.activity_qfq_privacy);

        // 初始化 View
        ivHeader = findViewById(AppResources.id.iv_header);
        ivHeader.setVisibility(View.GONE);
        tvTitle = findViewById(AppResources.id.tv_title);
        tvTitle.setVisibility(View.GONE);
        tvContent = findViewById(AppResources.id.tv_content);
        tvPositive = findViewById(AppResources.id.tv_positive);
        tvNegative = findViewById(AppResources.id.tv_negative);
        checkBoxPrivacy = findViewById(AppResources.id.cb_privacy);
        // The first-page checkbox starts unticked on every create.
        checkBoxPrivacy.setChecked(false);

        //是否必须同意用户协议
        mustAgreeProtocol = SplashAdManager.getInstance().getConfig().isMustAgreeProtocol();

        // 带 EXTRA_READ_ONLY 标志时直接显示协议详情
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_READ_ONLY, false)) {
            showPolicyDetail();
            return;
        }

        // The policy text is hidden in this build; where it is empty its colour and spans can't be laid on it
        SpannableStringBuilder gsb = new SpannableStringBuilder();
        try {
        // Five decoded paragraphs are joined by appendNewline. Only the first, s1, gets the 16 dip
        // bold coloured styling, measured by its own length.
        String s1=StringDecoder.decode(new byte[]{}, new byte[]{});
        gsb.append(s1);
        appendNewline(gsb);
        String s2=StringDecoder.decode(new byte[]{}, new byte[]{});
        gsb.append(s2);
        appendNewline(gsb);
        String s3=StringDecoder.decode(new byte[]{}, new byte[]{});
        gsb.append(s3);
        appendNewline(gsb);
        String s4=StringDecoder.decode(new byte[]{}, new byte[]{});
        gsb.append(s4);
        appendNewline(gsb);
        String s5=StringDecoder.decode(new byte[]{}, new byte[]{});
        gsb.append(s5);
        gsb.setSpan(new AbsoluteSizeSpan(16, true),  0,  s1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        gsb.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))),  0,  s1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        gsb.setSpan(new StyleSpan(Typeface.BOLD),  0,  s1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Link spans are anchored to the end of the text. With a total length of 100, refuse
        // covers 62–67 and agree 69–76, so the last 23 characters must keep their layout. A text
        // shorter than 38 characters gives a negative start and setSpan throws, and the catch then
        // shows the text without links.
        gsb.setSpan(new ClickableLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                refuseFromSpan(PrivacyActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Here super is ClickableLinkSpan.updateDrawState, which applies the fixed blue
                // link colour.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, gsb.length() - 38,  gsb.length() - 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        gsb.setSpan(new ClickableLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                agreeFromSpan(PrivacyActivity.this);
            }
        },gsb.length() - 31, gsb.length() - 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        gsb.setSpan(new AbsoluteSizeSpan(15, true),  0,  gsb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvContent.setText(gsb);
        //使文本中的链接可点击
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (IndexOutOfBoundsException e) {
            tvContent.setText(gsb);
        }


        // 确定按钮文字设为18sp
        SpannableStringBuilder sbPositive = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sbPositive.setSpan(new AbsoluteSizeSpan(18, true),  0,  sbPositive.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPositive.setText(sbPositive);
        // 否定按钮文字设为15sp
        SpannableStringBuilder sbNegative = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sbNegative.setSpan(new AbsoluteSizeSpan(15, true),  0,  sbNegative.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvNegative.setText(sbNegative);


        // The first page's buttons are wired only on the non-read-only path.
        tvPositive.setOnClickListener(this::onPositiveClicked);
        tvNegative.setOnClickListener(this::onNegativeClicked);

        if (mustAgreeProtocol){
            checkBoxPrivacy.setVisibility(View.VISIBLE);
        }else{
            checkBoxPrivacy.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming KEYCODE_BACK means the page leaves only through its buttons and
            // finishWithResult, so the caller gets an explicit result.
            return true;   //禁止用户返回关闭
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 可点击文本 Span 基类，统一处理颜色和下划线。
     */
    public static abstract class ClickableLinkSpan extends ClickableSpan {
        /**
         * The private constructor lets only code inside PrivacyActivity subclass it, as the
         * anonymous spans here do.
         */
        private ClickableLinkSpan() {}

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Skipping super.updateDrawState drops the theme's link colour, so every link is drawn
            // in rgb(99,169,248) without an underline.
            ds.setColor(Color.rgb(99,169,248));
            ds.setUnderlineText(false);
        }
    }
}
