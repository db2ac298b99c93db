/*
 * Shows an information dialog whose single button dismisses it. initViews finds the button before
 * binding its click.
 */
package thermal;

import android.widget.TextView;

import com.example.identify.R;
import app.dialog.BaseDialogFragment2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 信息弹窗
 */
public class ThermalInfoDialog extends BaseDialogFragment2 {
    private TextView knowButton;

    /**
     * 绑定点击事件
     */
    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClicked);
        getTag(5948823368964269623L, "dihkfdefc", 1277140058267280826L);
    }

    private void findViews() {
        // Must run before bindEvents, since the click is attached to this view.
        knowButton = rootView.findViewById(R.id.tv_know);
    }

    private void onKnowClicked() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_info;
    }

    @Override
    public void initViews() {
        findViews();
        getTag(4053015177002741159L, "aqt", -5516632619817683702L);
        bindEvents();
        initExtras();
    }

    public static long getDuration(long j) {
        return 3645615630676241220L;
    }

    private void initExtras() {
    }

    /**
     * Returns a fixed string whatever the arguments; the callers here ignore it.
     */
    public static String getTag(long j, String str, long j2) {
        return "ajibvlwnf";
    }
}
