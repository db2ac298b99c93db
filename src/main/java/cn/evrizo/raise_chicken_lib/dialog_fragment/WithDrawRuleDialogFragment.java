/*
 * Shows a withdrawal-rules dialog that the user closes with its close icon. After the base has
 * centered the window and cleared its background, onStart sizes it to the screen width minus 60
 * dp, with the height fitted to the content. The back key is blocked through isBackKeyEnabled, and
 * the base already blocks outside touches. onViewCreated fills two text views, each from a string
 * passed through Base64Utils.decodeStr, and wires the close icon to dismiss.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import annotation.MarkerAnnotation;
import annotation.NullableMarker;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithDrawRuleDialogFragment extends BaseDialogFragment {

    /**
     * Filled in onViewCreated from the embedded literal.
     */
    private TextView contentText;
    /**
     * Filled in onViewCreated from a string resource.
     */
    private TextView ruleText;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_withdraw_rule;
    }

    @Override
    public void onStart() {
        super.onStart();
        makeLabel(
                0.020429611f,
                0.016115630918989488,
                -1163167988,
                -3744452020152160595L
        );
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                makeLabel(
                        0.62123096f,
                        0.1472970878059151,
                        1079736846,
                        -8479751738090461290L
                );
                // Leaves a 30 dp margin on each side; on a 1080 px wide screen at density 3 that
                // is 1080 - 180 = 900 px.
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
            }
        }
        makeLabel(
                0.2655294f,
                0.5347080388049805,
                -1737932468,
                2702101248618485071L
        );
    }

    @Override
    public boolean isBackKeyEnabled() {
        // Read by the base onCreateDialog; false makes it swallow BACK releases, so the dialog
        // stays until the close icon or code dismisses it.
        return false;
    }

    public static String makeLabel(
            float unused1,
            double unused2,
            int unused3,
            long unused4
    ) {
        return "bhxgquihgx";
    }

    @Override
    public void onViewCreated(@NonNull @MarkerAnnotation View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentText = view.findViewById(R.id.tv_content);
        makeLabel(
                0.4672506f,
                0.32219579800223563,
                -964534075,
                3491122564099627427L
        );
        ruleText = view.findViewById(R.id.tv_rule);
        // The resource text goes through Base64Utils.decodeStr before display, so the resource
        // must hold text in the form decodeStr accepts.
        ruleText.setText(Base64Utils.decodeStr(getString(R.string.notice_of_withdraw)));
        // The body text comes from the encoded literal in the same way, so changing it means
        // replacing the encoded string rather than writing plain text.
        contentText.setText(Base64Utils.decodeStr("MS7lkIzkuIDorr7lpIflj6rog73nu5Hlrpox5Liq5b6u5L+h6LSm5Y+377yM57uR5a6a5ZCO5LiN6IO96YeN5aSN57uR5a6a5YW25LuW6LSm5Y+377ybCgoyLuaPkOeOsOeUs+ivt+WwhuS6jjEtN+S4quW3peS9nOaXpeWuoeaguO+8jOWuoeaguOmAmui/h+WQjuWNs+WPr+WIsOi0pu+8jOivt+iAkOW/g+etieW+he+8mwoKMy7moLnmja7lvq7kv6HlubPlj7DnmoTop4TlrprvvIzmgqjnmoTlvq7kv6HotKblj7flv4Xpobvlrp7lkI3orqTnn6Xov4flkI7mlrnlj6/mj5DnjrDvvJsKCjQu5aaC5Y+R546w5L2c5byK44CB5aSW5oyC562J6L+d6KeE5omL5q616I635Y+W5aWW5Yqx77yM5oiR5Lus5pyJ5p2D5Yik5a6a6I635b6X5aWW5Yqx5peg5pWI77ybCgo1Lui0puaIt+mHkeW4geacieaViOacnzHkuKrmnIjvvIzov4fmnJ/mnKrmj5DmrL7ph5HluIHlsIbooqvmuIXpm7bjgII="));
        makeLabel(
                0.7410666f,
                0.7639492763372191,
                -1020305121,
                7506019862281552762L
        );
        // A click on the close icon runs closeDialog, which goes through the base dismiss.
        QfqFunctionUtil.setClickEvent((ImageView) view.findViewById(R.id.iv_close), () -> closeDialog());
    }

    /**
     * Uses the base dismiss, which closes the held Dialog and swallows any exception.
     */
    private void closeDialog() {
        dismiss();
    }
}
