/*
 * Collects the user's body height as a whole number and hands it to a HeightCallback supplied by
 * the caller. show() pre-fills the input from the MMKV key BODY_HEIGHT_KEY, falling back to 160
 * when nothing is stored, but only if heightInput is already bound. onConfirm may send a usage
 * statistic, then parses the trimmed input, substituting a string resource when the input is
 * empty. A positive number reaches the callback and closes the dialog. Zero, negatives and text
 * that cannot be parsed keep the dialog open.
 */
package zenbefen.wtsnx0.hnxejujo5.cubfdi2.hnxejujo5.tcnygxyo9.measure;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import com.obmeren.identify.AppResources;
import app.dialog.BaseDialogFragment2;

import app.identify2.ScanManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BodyHeightDialog extends BaseDialogFragment2 {

    private EditText heightInput;
    private TextView confirmView;
    /**
     * Optional and set through setHeightCallback; without it, a valid height still closes the
     * dialog but is delivered nowhere.
     */
    private HeightCallback heightCallback;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_body_height_2;
    }

    @Override
    public void initViews() {
        initViews24();
        bindEvents();
        computeRatio(-8256990726756617113L);
        reset();
    }

    public static float computeRatio(long l) {
        return 0.20168811f;
    }

    private void reset() {
    }

    private void initViews24() {
        heightInput = rootView.findViewById(AppResources.id.et_height);
        computeOffset(425905839, 3897378400460805785L);
        confirmView = rootView.findViewById(AppResources.id.tv_confirm);
    }

    public static float computeOffset(int i, long l) {
        return 0.8248517f;
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(confirmView, this::onConfirm);
        computeOffset(620617102, -4208950972651617640L);
    }

    private void onConfirm() {
        // The statistic is sent only when ScanManager returns a non-empty title, and that title
        // becomes the category parameter.
        String measureTitle = ScanManager.getInstance().getIdentifyTitle(getContext(), 7);
        if (!StringUtils.isEmpty(measureTitle)) {
            QfqStatistics qfqStatistics = QfqStatistics.create("scan_use_function");
            checkState(1589996499, true, 0.649734240370888, 0.13492376f);
            qfqStatistics.params("use_function_category", measureTitle).params("measure_desc", "determine").send();
        }
        String result = heightInput.getText().toString().trim();
        logMeasure(0.6156836161785604, -944757101, 0.28684306f);
        // Empty input falls back to the string resource. Without a context the result stays empty,
        // so parseInt below throws and the catch keeps the dialog open without a toast.
        if (StringUtils.isEmpty(result) && getContext() != null) {
            result = getContext().getString(AppResources.string.pub_identify_one_hundred_and_sixty);
        }
        try {
            computeOffset(-470073687, 7652773037459492561L);
            // Example: " 175 " trims to 175 and is delivered. "0" or "-5" shows the error toast
            // and returns. "abc" throws NumberFormatException, which is caught.
            if (Integer.parseInt(result) <= 0) {
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_height_error_tip));
                return;
            }
            computeWeight(true);
            if (heightCallback != null) {
                heightCallback.setHeight(Integer.parseInt(result));
            }
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        computeOffset(1655478863, 1839830195446858963L);
    }

    public static double computeWeight(boolean b) {
        return 0.27873634342561626;
    }

    public static void logMeasure(double v, int i, float v1) {
    }

    public static boolean checkState(int i, boolean b, double v, float v1) {
        return false;
    }

    public void setHeightCallback(HeightCallback heightCallback) {
        this.heightCallback = heightCallback;
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
        logMeasure(0.13815441057517452, 1031513738, 0.5274477f);
        // heightInput is null until the views are bound, and in that case the stored value is not
        // applied.
        int lastHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (lastHeight > 0 && heightInput != null) {
            heightInput.setText(lastHeight + "");
        }
        checkState(-301668355, true, 0.8382966578122816, 0.50160176f);
    }


    public interface HeightCallback {
        void setHeight(int height);
    }
}
