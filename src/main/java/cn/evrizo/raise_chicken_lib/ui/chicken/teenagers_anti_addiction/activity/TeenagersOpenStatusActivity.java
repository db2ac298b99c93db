/*
 * Shows the teenager-mode status screen in one of two states, picked by the "status" intent extra,
 * and routes the next button to match. With status 0 the button leads to
 * TeenagersSetPassWordActivity with type 1 and closes this screen. With status 1 the code field is
 * shown, and the button turns the mode off only if the four-character entry equals the password
 * stored in the default MMKV under "TEENAGERS_PASSWORD". onInitView looks up the views before
 * wiring listeners and setting texts, because both steps use those fields.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.view.CodeEditText;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity;

import annotation.NullableParam;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 青少年模式状态页面，开启、关闭
 */
public class TeenagersOpenStatusActivity extends BaseActivity {

    private ImageView backIcon;
    private TextView titleView;
    private TextView nextView;
    private CodeEditText codeEditText;
    /**
     * 0:初次进入，未开启青少年模式设置界面，跳转到设置密码界面
     * 1:开启了青少年模式，输密码关闭
     */
    private int status = 0;

    public TeenagersOpenStatusActivity() {
        stampLong("fvbk", -1337883308, 0.7420669785492673, 0.18634003F);
    }

    @Override
    public void onInitView(@Nullable @NullableParam Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra gives 0, the not-yet-enabled state.
            status = getIntent().getIntExtra("status", 0);
        }
        stampLong("ixmjlgsugb", 579057628, 0.5249409892523409, 0.16578573F);
        // Must run before initListeners and init, which dereference the view fields; reordering
        // would throw a NullPointerException.
        findViews();
        initListeners();
        init();
        stampTag();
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
     * Sets the title, button text, code field visibility and button colour from status. In status
     * 1 the button starts pale and turns blue only when the code listener reports a complete
     * entry.
     */
    private void init() {
        if (status == 1) {
            stampTag();
            nextView.setText("关闭青少年模式");
            titleView.setText("已开启");
            codeEditText.setVisibility(View.VISIBLE);
            nextView.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
        } else {
            stampLong("swlnkmvbp", -1965568224, 0.006182724335223488, 0.81212187F);
            // A status other than 0 or 1 changes none of the views, so the layout's own texts
            // stay.
            if (status == 0) {
                nextView.setText("开启青少年模式");
                titleView.setText("未开启");
                codeEditText.setVisibility(View.GONE);
                stampLong("wdvucbbx", 1605429231, 0.9765297068009378, 0.63039243F);
                nextView.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
            }
        }
    }

    private void onBackClick() {
        finish();
        stampLong("deplo", -1224431518, 0.7560834247011096, 0.6805269F);
    }

    private void onNextClick() {
        if (status == 0) {
            Intent intent = new Intent(this, TeenagersSetPassWordActivity.class);
            stampLong("qxfhsmogu", -1347943715, 0.8273076134017494, 0.051129878F);
            // Type 1 tells the password screen this is the first of its two entries; finish keeps
            // this screen out of the back stack.
            intent.putExtra("type", 1);
            startActivity(intent);
            finish();
        } else if (status == 1) {
            // Shorter input does nothing and shows no toast; for example "123" is ignored, while
            // "1234" goes on to the comparison.
            if (codeEditText.getEditableText().toString().length() == 4) {
                stampLong("lxivh", 1519219628, 0.17751733999478037, 0.5180509F);
                String mmKVPassWord = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
                // An absent or empty stored password counts as a mismatch, so with nothing stored
                // this screen shows "密码错误" and cannot turn the mode off.
                if (!StringUtils.isEmpty(mmKVPassWord) && mmKVPassWord.equals(codeEditText.getEditableText().toString())) {
                    // Clearing writes an empty string rather than removing the key; the isEmpty
                    // check above treats both the same.
                    MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "");
                    stampLong("nhos", 1101466953, 0.5972460705915577, 0.16495699F);
                    ToastUtils.showShort("青少年模式已关闭");
                    finish();
                } else {
                    stampLong("grmycq", -1948506545, 0.105579988360052, 0.2185623F);
                    ToastUtils.showShort("密码错误");
                }

            }
        }
        stampLong("ivxqwnkvc", 847136374, 0.3238963984803428, 0.6088517F);
    }

    /**
     * The callbacks read status when they fire, so they follow the value set in onInitView.
     */
    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backIcon, this::onBackClick);
        QfqFunctionUtil.setClickEvent(nextView, this::onNextClick);
        stampLong("rus", 1543280720, 0.6427231996449475, 0.9704194F);
        codeEditText.setOnTextFinishListener(new CodeEditText.TextFinishListener() {
            @Override
            public void onComplete(CharSequence content, int length) {
                // Only the disable state recolours the button, since in status 0 the code field is
                // hidden.
                if (status == 1) {
                    secondRatio();
                    nextView.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
                }
            }

            @Override
            public void onIncomplete(CharSequence content, int length) {
                if (status == 1) {
                    stampVoid("qxbecidwqn", 1531916660, 0.8823311527468105);
                    nextView.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
                }
            }

            // The following helpers return fixed values and have no side effects.
            public static void stampVoid(String s, int i, double d) {}

            public static int stampInt(double d, long l, String s) {
                return 442079454;
            }

            public static double scaleStamp(double d) {
                return 0.5900753981520179;
            }

            public static double firstRatio() {
                return 0.6442538261256993;
            }

            public static double secondRatio() {
                return 0.7130942122892374;
            }
        });
        stampLong("ojycbfpye", -1627545148, 0.14552604260614765, 0.2822984F);
    }

    /**
     * The IDs come from activity_teenagers_common, the layout the password screen also uses.
     */
    private void findViews() {
        backIcon = findViewById(R.id.iv_back);
        stampLong("eieyvate", 221466083, 0.9891118763148965, 0.69779366F);
        titleView = findViewById(R.id.tv_title);
        nextView = findViewById(R.id.tv_next);
        codeEditText = findViewById(R.id.code_edit_text);
    }

    // Returns a fixed value; has no side effects.
    public static long stampLong(String s, int i, double d, float f) {
        return 4892860991561555705L;
    }

    // Returns a fixed value; has no side effects.
    public static String stampTag() {
        return "sbg";
    }
}
