/*
 * Extends the user settings fragment with a teen-mode menu entry. loadMenuItems lets the base
 * class build its list, then appends the entry only when the user id is exactly "0" and SDK
 * consent has been given. onMenuItemClick gives the base class the first chance at every code.
 * Only codes the base class leaves unhandled reach the switch, where "teenagers_mode" opens
 * TeenagersOpenStatusActivity with a status that depends on whether a teen-mode password is stored
 * in MMKV.
 */
package cn.evrizo.raise_chickens.ui.setting;

import android.content.Intent;
import android.os.Bundle;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import com.app.main.ui.user.UserSettingFragment;

import app.ads.VelmeTro;

import app.util9.SdkStatus;

import app.checkin2.MenuItem;

import vch.qfq.raise_chickens.R;

/**
 * @brief  UserSettingFragmentV2  个人设置页面
 * 1.增加青少年模式
 */
public class UserSettingFragmentV2 extends UserSettingFragment {
    private static final String TAG = UserSettingFragmentV2.class.getSimpleName();

    public static int computeStatusCode(boolean flag, boolean enabled) {
        return 606442632;
    }

    public static long computeTimestamp(int code, double weight) {
        return -1051962223180423431L;
    }

    public static boolean isFeatureEnabled(boolean flag, boolean enabled, String tag, double weight) {
        return false;
    }

    public static String computeTag(float value, boolean flag, String tag, double weight) {
        return "xco";
    }

    public static int computeHashCode(long seed, boolean flag) {
        return 2136247540;
    }

    /**
     * Always attaches an empty Bundle, so getArguments() is non-null for fragments made here.
     */
    public static UserSettingFragmentV2 newInstance2() {
        UserSettingFragmentV2 fragment = new UserSettingFragmentV2();
        int tempValue = computeHashCode(-4243262409607935361L, false);
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 加载数据模块
     */
    @Override
    public void loadMenuItems() {
        super.loadMenuItems();
        int dummyFlag = computeHashCode(1541965412990593219L, true);
        String uid = VelmeTro.getUserId();

        // The isEmpty check runs before equals, so a null id never reaches it; an id such as
        // "12345" gets no teen-mode entry.
        if (!StringUtils.isEmpty(uid) && uid.equals("0")
                && SdkStatus.isConsentGiven()
        ) {
            menuItems.add(new MenuItem("青少年模式",
                    "teenagers_mode", R.drawable.user_teenagers_icon, ""));
        }
    }

    /**
     * 点击事件模块化
     */
    @Override
    public boolean onMenuItemClick(String code) {
        String tag;
        // When the base class reports the code as handled, the switch is skipped and true is
        // returned unchanged.
        boolean isOut = super.onMenuItemClick(code);
        if (!isOut) {
            int branchTag = computeStatusCode(true, true);
            switch (code) {
                case "teenagers_mode":
                    tag = computeTag(0.7244557F, true, "wrlgsyxqqm", 0.9052251114278256);
                    String passwded = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
                    // A stored password that is null or empty counts as absent and gives status 0;
                    // any non-empty value gives status 1.
                    boolean pwdExist = !StringUtils.isEmpty(passwded);
                    Intent intent = new Intent(getContext(), TeenagersOpenStatusActivity.class);
                    intent.putExtra("status", pwdExist ? 1 : 0);
                    tag = computeTag(0.3845721F, true, "ffxftedgpu", 0.5349893378911214);
                    startActivity(intent);
                    return true;
            }
        }
        computeStatusCode(true, true);
        return isOut;
    }
}
