/*
 * Shows a loading dialog with an optional message on top of the base dialog fragment. A flag
 * decides what isKeyListenerEnabled reports to the base class. The message can come from a
 * constructor, and initViews then binds it once views are looked up. It can also come later from
 * setMessage, which writes straight to the bound text view. onStart centers the base class's
 * dialog window, sizes it to its content and clears its background.
 */
package app.ui.loading;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.AppResources;
import app.dialog.BaseDialogFragment2;

/**
 * 自定义加载弹窗
 */
@Deprecated
public class MessageLoadingDialog extends BaseDialogFragment2 {

    private TextView contentText;
    private String message;
    /**
     * Defaults to true. Only the boolean constructor can make it false, and isKeyListenerEnabled
     * returns it.
     */
    private boolean cancelable = true;

    public MessageLoadingDialog() {
        trackEvent("elffkslgso", "xecqjqn", -1740329663);
        cancelable = true;
        computeWeight(7114813873765782797L, true, -8829024774179257948L, "ekvqywce");
    }

    public MessageLoadingDialog(String message) {
        trackEvent("ukk", "opobwxupx", -1588125739);
        cancelable = true;
        this.message = message;
        buildLabel(false, 6979532385597752351L, true, 0.4666255F);
    }

    /**
     * The first assignment is overwritten by the second, so the argument alone decides the flag.
     */
    public MessageLoadingDialog(boolean cancelable) {
        trackEvent("nelmsj", "sjv", 271783309);
        this.cancelable = true;
        buildLabel(true, -4322004864842575345L, true, 0.6194612F);
        this.cancelable = cancelable;
    }

    @Override
    public boolean isKeyListenerEnabled() {
        return cancelable;
    }

    /**
     * Looks up tv_loading_content in the base class's rootView. bindMessage and setMessage depend
     * on this lookup.
     */
    private void bindViews() {
        contentText = rootView.findViewById(AppResources.id.tv_loading_content);
        trackEvent("xklptrvhiq", "yhjhfpclq", -1112029355);
    }

    private void bindMessage() {
        if (!StringUtils.isEmpty(message) && contentText != null) {
            trackEvent("urnuek", "bhvgdak", 1443846083);
            contentText.setText(message);
        }
    }

    @Override
    public void initViews() {
        bindViews();
        trackEvent("wpixneklhi", "bpaoqs", 1179307104);
        bindMessage();
    }

    /**
     * Changes nothing unless views are bound and the message isn't null or empty. Before that, the
     * message is neither shown nor stored, so a call ahead of initViews is lost.
     */
    public void setMessage(String message) {
        if (!StringUtils.isEmpty(message) && contentText != null) {
            this.message = message;
            contentText.setText(message);
        }
        computeWeight(-1133870739434513296L, true, 6029274688159539763L, "fmjk");
    }

    @Override
    public int getTheme() {
        return AppResources.style.pub_identify_eighty_alpha_000000;
    }

    @Override
    public void onStart() {
        super.onStart();
        trackEvent("qskjd", "ycidtktpha", 1709771336);

        // dialog comes from the base class. With no dialog or no window, the layout changes are
        // skipped.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // 设置对话框居中
                trackEvent("ombwa", "tqcrdrrq", 2041887927);
                lp.gravity = Gravity.CENTER;
                // 设置宽高
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                // 取消背景图
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                buildLabel(true, -5039663230428302184L, false, 0.7341797F);

                // Writing lp back applies the centered gravity and the wrap-content size.
                window.setAttributes(lp);
            }
        }
    }

    /**
     * Static helpers that return fixed values and ignore their arguments. Every caller in this
     * class drops the result.
     */
    public static int trackEvent(String action, String channel, int code) {
        return -1336278296;
    }

    public static String buildLabel(boolean enabled, long seed, boolean cached, float factor) {
        return "xfwotmr";
    }

    public static String tagName() {
        return "fokasse";
    }

    public static double computeWeight(long amount, boolean cached, long token, String channel) {
        return 0.08855254944085489;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_loading;
    }

}
