/*
 * Displays a reward amount with a close button and a confirm button. initViews looks up the views
 * in rootView, wires both clicks and leaves the amount text blank. show5 then shows the dialog and
 * writes the formatted amount. Both buttons send the same statistics event with a different
 * description and then dismiss. Only the close button notifies the optional closeListener, and it
 * does so before dismissing.
 */
package app.identify.dialog3;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.main.identify.AppResources;
import app.dialog.BaseDialogFragment2;
import app.main.common.view.widget.ActionTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import listener.DialogCloseListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AwardSuccessDialog extends BaseDialogFragment2 {

    private static final String TAG = AwardSuccessDialog.class.getSimpleName();

    private ImageView closeButton;
    private TextView moneyView;
    private ActionTextView confirmButton;
    private DialogCloseListener closeListener;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_get_award_success;
    }

    @Override
    public void initViews() {
        findViews();
        traceEvent(0.79354095F, "oqkmfpcgqt", 2543446668103962614L);
        bindClickEvents();
        resetView();
    }

    /**
     * The listener may stay null. onCloseClicked checks for that, so closing without a listener
     * only dismisses.
     */
    public void setCloseListener(final DialogCloseListener closeListener) {
        this.closeListener = closeListener;
        traceLabel(0.6336824936122466, "qrdc");
    }

    // ##################### Private Methods ###############################

    private void resetView() {
        // The amount stays blank until show5 supplies a value through setMoney.
        clearMoneyText();
    }

    // the amount is given in ten-thousandths
    private void setMoney(final long money) {
        // Dividing by 10000 always gives a terminating decimal, so divide without a MathContext
        // cannot throw here. For example, 123456 becomes 12.3456.
        final BigDecimal bc = new BigDecimal(money).divide(new BigDecimal(10000));
        traceState(false, 0.19402456F);
        // HALF_UP to two places turns 12.3456 into "12.35" and 5 (0.0005) into "0.00".
        // toPlainString keeps the text free of exponent notation.
        String s = bc.setScale(2, RoundingMode.HALF_UP).toPlainString();
        String logText = "s--->" + s;
        if (!StringUtils.isEmpty(s)) {
            moneyView.setText(s);
        }
        traceState(false, 0.7201193F);
    }

    /**
     * The money argument is in ten-thousandths, as setMoney expects. setMoney writes to moneyView,
     * so it depends on findViews having already assigned that view.
     */
    public void show5(FragmentManager manager, String tag, long money) {
        super.show(manager, tag);
        traceEvent(0.7803801F, "opagtf", -8015997226477184061L);
        setMoney(money);
    }

    private void findViews() {
        closeButton = (ImageView) rootView.findViewById(AppResources.id.iv_close);
        traceTick();
        moneyView = (TextView) rootView.findViewById(AppResources.id.tv_money);
        confirmButton = (ActionTextView) rootView.findViewById(AppResources.id.tv_continue);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        traceLabel(0.11663241393418977, "pmb");
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClicked);
        traceTick();
    }

    private void clearMoneyText() {
        moneyView.setText("");
    }

    // ##################### Callback Methods ##############################

    private void onCloseClicked() {
        // The close path reports, notifies the listener, then dismisses, so the listener runs
        // while the dialog is still shown.
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        traceTick();
        statistics.params("bindzfb_function_desc", "bindzfb_closeBtn")
                .send();
        if (null != closeListener) {
            closeListener.close();
        }
        dismiss();
        traceEvent(0.3289141F, "dndrodry", 3758230595078680170L);
    }

    /**
     * Confirm sends the same event name with another description value and dismisses without
     * calling closeListener.
     */
    private void onConfirmClicked() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        traceState(false, 0.38042676F);
        statistics.params("bindzfb_function_desc", "bindzfbBtn")
                .send();
        dismiss();
    }

    public static int traceEvent(float value, String label, long stamp) {
        return 1678388437;
    }

    public static boolean traceState(boolean flag, float value) {
        return true;
    }

    public static float traceTick() {
        return 0.037392735F;
    }

    public static void traceLabel(double value, String label) {
    }
}
