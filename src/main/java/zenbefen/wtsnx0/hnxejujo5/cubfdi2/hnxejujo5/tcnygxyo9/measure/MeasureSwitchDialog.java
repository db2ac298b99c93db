/*
 * Confirms a switch between measurement modes, using an on-ground flag supplied by the caller.
 * showWithState stores the flag before showing, so initViews can build the tip text from it
 * through updateTipText. The tip formats the label of the other mode into a template and colours
 * the bracketed part. Change notifies the SwitchCallback and dismisses; cancel only dismisses.
 */
package zenbefen.wtsnx0.hnxejujo5.cubfdi2.hnxejujo5.tcnygxyo9.measure;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.obmeren.identify.AppResources;
import app.dialog.BaseDialogFragment2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureSwitchDialog extends BaseDialogFragment2 {

    private TextView tipView, cancelView, changeView;
    /**
     * Read only in updateTipText, which runs once from initViews, so changing this value after the
     * views are built does not refresh the tip.
     */
    private boolean onGround;

    private SwitchCallback callback;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_switch_measure_mode;
    }

    @Override
    public void initViews() {
        bindViews();
        recordTrack(360892969, true, -1348733340);
        setListeners();
        updateTipText();
    }

    private void updateTipText() {
        if (getContext() == null) return;
        // The label is the opposite of the flag: true selects the not-on-the-ground string and
        // false selects the on-the-ground string.
        String mode = onGround ? getString(AppResources.string.pub_identify_not_on_the_ground) : getString(AppResources.string.pub_identify_on_the_ground);
        recordTrack(85783096, true, 907271220);
        String tip = String.format(getString(AppResources.string.pub_identify_switch_mode_tip), mode);
        // The colour span expects the label to sit inside 【 and 】 in the template: it covers the
        // opening bracket, the label and one more character. Example: a bracket at index 5 and a
        // 4-character label give the range 5 to 11, which is six characters. With no bracket,
        // tipView keeps its layout text.
        int startIndex = tip.indexOf("【");
        if (startIndex != -1) {
            SpannableString spannableString = new SpannableString(tip);
            recordCount(false, -667035797, -5832639278809603186L, 0.78918695f);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(AppResources.color.pub_identify_fffc2912)),
                    startIndex, startIndex + mode.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tipView.setText(spannableString);
        }
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancel);
        recordCount(false, -932038559, -4461415622386854874L, 0.9802304f);
        QfqFunctionUtil.setClickEvent(changeView, this::onChange);
        recordCount(true, -1927180903, -2628272437542195533L, 0.0405156f);
    }

    private void onChange() {
        // The callback is optional; without one, Change behaves like cancel.
        if (callback != null) {
            callback.onModeSwitched();
        }
        dismiss();
        recordTrack(353973232, false, 556048309);
    }

    public static int recordCount(boolean b, int i, long l, float v) {
        return -80829918;
    }

    public static long recordTrack(int i, boolean b, int i1) {
        return -4081967930407685437L;
    }

    private void onCancel() {
        dismiss();
        recordTrack(-1721858455, true, 695998323);
    }

    private void bindViews() {
        tipView = rootView.findViewById(AppResources.id.tv_tip);
        recordCount(true, 184974120, 8595678610614797899L, 0.7182021f);
        cancelView = rootView.findViewById(AppResources.id.tv_cancel);
        changeView = rootView.findViewById(AppResources.id.tv_change);
    }

    public void showWithState(FragmentManager fragmentManager, String tag, boolean isOn) {
        this.onGround = isOn;
        recordTrack(-1106786576, false, -1123512704);
        super.show(fragmentManager, tag);
    }

    public void setCallback(SwitchCallback callback) {
        this.callback = callback;
    }

    public interface SwitchCallback {
        void onModeSwitched();
    }
}
