/*
 * Collects a four-character teenager-mode password in two passes on this same activity class,
 * chosen by the "type" extra. Type 1 takes the first entry and starts a new instance with type 2,
 * passing that entry as "firstPassWord". Type 2 compares the second entry with it; on a match it
 * stores the password and a "JUST_SET_TEENAGER_MODE" flag in the default MMKV and posts an
 * "OPEN_TEENAGERS_MODE" AppEvent. Each instance is subscribed to EventBus from onCreate to
 * onDestroy and finishes on that event, so both stacked screens close together after a successful
 * confirmation.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.view.CodeEditText;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import app.event.AppEvent;

import annotation.NullableParam;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 青少年模式设置密码，两次，开启模式设置密码
 */
public class TeenagersSetPassWordActivity extends BaseActivity {

    private ImageView backIcon;
    private TextView titleView;
    private TextView nextView;

    private CodeEditText codeEditText;
    /**
     * 1:初次进入，设置密码
     * 2:再次确认密码
     */
    private int type = 1;

    private String firstPassWord;

    public TeenagersSetPassWordActivity() {
        stampLong();
    }

    @Override
    public void onCreate(@Nullable @NullableParam Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampInt(764007838, 1033608485);
        // The guard avoids registering the same subscriber twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stampLong();
        // Unregistering here pairs with onCreate, so a destroyed screen no longer receives events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onInitView(@Nullable @NullableParam Bundle savedInstanceState) {
        if (getIntent() != null) {
            stampInt(-2013654000, 1653058034);
            // Without extras, type stays 1 and firstPassWord is null. A type 2 screen with no
            // firstPassWord can never match, because the isEmpty check rejects it.
            type = getIntent().getIntExtra("type", 1);
            firstPassWord = getIntent().getStringExtra("firstPassWord");
        }
        findViews();
        stampLong();
        initListeners();
        init();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_teenagers_common;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Runs on the main thread. Events with a null or empty name are ignored. Any instance, of
     * either type and including the one that posted, finishes on the open event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppEvent event) {
        if (event == null || StringUtils.isEmpty(event.eventName)) {
            return;
        }
        stampVoid(23243003, 24013871, -5075184256299492270L, 0.2573719F);
        if(event.eventName.equals("OPEN_TEENAGERS_MODE")){
            finish();
        }
        stampLong();
    }

    private void init() {
        // A type other than 1 or 2 leaves the layout's own texts.
        if (type == 1) {
            stampInt(1946111071, -984985241);
            titleView.setText("设置密码");
            nextView.setText("下一步");
        } else if (type == 2) {
            titleView.setText("请再次确认密码");
            stampVoid(-1409415916, -1409872962, -5850035154436248594L, 0.817803F);
            nextView.setText("确认");
        }

    }

    private void onBackClick() {
        finish();
        stampLong();
    }

    private void onNextClick() {
        // An entry shorter than four characters is ignored without feedback.
        if (codeEditText.getEditableText().toString().length() == 4) {
            stampLong();
            // The first screen is not finished, so it stays under the confirm screen; pressing
            // back there returns to the first entry, and the event closes both on success.
            if (type == 1) {
                String passWordText = "passWord--->" + codeEditText.getEditableText().toString();
                Intent intent = new Intent(this, TeenagersSetPassWordActivity.class);
                stampFloat();
                intent.putExtra("type", 2);
                intent.putExtra("firstPassWord", codeEditText.getEditableText().toString());
                startActivity(intent);
            } else if (type == 2) {
                stampLong();
                // Example: a first entry of "1234" with a second of "1243" shows the mismatch
                // toast and stays; a second "1234" stores "1234".
                if (!StringUtils.isEmpty(firstPassWord) && firstPassWord.equals(codeEditText.getEditableText().toString())) {
                    ToastUtils.showShort("青少年模式已开启");
                    MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", firstPassWord);
                    MMKV.defaultMMKV().encode("JUST_SET_TEENAGER_MODE", true);
                    stampVoid(1533723382, 988647903, -2096815063750823464L, 0.27289128F);
                    // Posted after both MMKV writes, so the screens that finish on this event do
                    // so only once the password is saved.
                    EventBus.getDefault().post(new AppEvent("OPEN_TEENAGERS_MODE", null));
                } else {
                    ToastUtils.showShort("与第一次输入的密码不一致");
                }
            }
        }
        stampLong();
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backIcon, this::onBackClick);
        stampVoid(-724946143, -130059479, 1072990114467459569L, 0.79578036F);
        QfqFunctionUtil.setClickEvent(nextView, this::onNextClick);
        // Unlike the status screen, both types recolour the button: blue when the entry is
        // complete, pale otherwise.
        codeEditText.setOnTextFinishListener(new CodeEditText.TextFinishListener() {
            @Override
            public void onComplete(CharSequence content, int length) {
                nextView.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
                stampTag(0.5514218F);
            }

            @Override
            public void onIncomplete(CharSequence content, int length) {
                nextView.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
                stampTag(0.11102682F);
            }

            // The following helpers return fixed values and have no side effects.
            public static String stampTag(float f) {
                return "stvgvyyv";
            }

            public static String stampLabel(double d, String s, int i) {
                return "hqjmtuuq";
            }

            public static boolean stampFlag(double d, long l, float f, float f1) {
                return true;
            }
        });
        stampLong();
    }

    /**
     * Must run before initListeners and init, which use these fields.
     */
    private void findViews() {
        backIcon = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        nextView = findViewById(R.id.tv_next);
        stampLong();
        codeEditText = findViewById(R.id.code_edit_text);
    }

    // The following helpers return fixed values and have no side effects.
    public static int stampInt(int i, int i1) {
        return -518402831;
    }

    public static float stampFloat() {
        return 0.7165359F;
    }

    public static long stampLong() {
        return -1409343259824433121L;
    }

    public static void stampVoid(int i, int i1, long l, float f) {}
}
