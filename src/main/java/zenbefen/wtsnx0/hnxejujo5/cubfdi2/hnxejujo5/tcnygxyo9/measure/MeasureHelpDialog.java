/*
 * Shows a measuring help dialog with two parts. Its cover image depends on ground mode, and its
 * description has one phrase highlighted in colour. showDialog stores the mode before showing.
 * initViews then finds the views, binds the button and fills the content, in that order. The
 * button notifies the optional CloseListener, sends a measure_function statistics event, and
 * dismisses.
 */
package zenbefen.wtsnx0.hnxejujo5.cubfdi2.hnxejujo5.tcnygxyo9.measure;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.example.identify.R;
import app.adapter.MeasureHelpAdapter;
import app.dialog.BaseDialogFragment2;

import java.util.List;

import annotation.NotNullValue;
import annotation.NullableValue;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 废弃
 */
@Deprecated
public class MeasureHelpDialog extends BaseDialogFragment2 {
    private static final String TAG = MeasureHelpDialog.class.getSimpleName();
    private TextView knowButton;
    private MeasureHelpAdapter holder;
    private List<String> pendingItems;
    private CloseListener closeListener;
    /**
     * Chooses the cover image; showDialog sets it before show, and updateContent reads it when the
     * views are filled.
     */
    private boolean groundMode;
    private ImageView imageView;
    private TextView descText;

    private void onSetupViews() {
        updateContent();
        getRatio();
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClicked);
        getRatio();
    }

    private void findViews() {
        knowButton = rootView.findViewById(R.id.tv_know);
        getRatio();
        imageView = (ImageView) rootView.findViewById(R.id.iv_cover);
        descText = (TextView) rootView.findViewById(R.id.tv_desc);
    }

    /**
     * The listener is called before the statistics event and the dismiss. With no listener, the
     * event and the dismiss still happen.
     */
    private void onKnowClicked() {
        if (closeListener != null) {
            logEvent(true, 9182763116918826850L, true, 0.41753405F);
            closeListener.close();
        }
        QfqStatistics.create("measure_function").params("measure_function","closeguidepopu")
                .send();
        dismiss();
        logEvent(true, 6010855063321521343L, false, 0.23798841F);
    }

    /**
     * Needs imageView and descText already found, so it must run after findViews.
     */
    private void updateContent() {
        if (groundMode) {//地面
            getRatio();
            imageView.setImageResource(R.drawable.pub_identify_4_on_ground_help);
        } else {//非地面
            imageView.setImageResource(R.drawable.pub_identify_4_not_on_ground_help);
        }
        getRatio();
        //设置高亮
        if (getContext() != null) {
            String content = getString(R.string.pub_identify_measure_guide_desc);
            // The phrase is two characters long, which is why the span ends at start + 2. For
            // example, a match at index 10 colours characters 10 and 11.
            int start = content.indexOf("胸前");//高亮显示
            getRatio();
            // If the phrase is not found, descText keeps the text the layout gives it.
            if (start != -1) {
                SpannableString str = new SpannableString(content);//颜色 255 239 38 38
                str.setSpan(new ForegroundColorSpan(getResources().getColor(
                        R.color.pub_identify_ffef2626)), start, start + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                logEvent(true, -4154273579835909860L, true, 0.26881385F);
                descText.setText(str);
            }
        }
    }

    @Deprecated
    public static MeasureHelpDialog newInstance(boolean groundMode) {
        Bundle args = new Bundle();
        logEvent(true, -5683598360730703679L, true, 0.69012755F);
        args.putBoolean("groundMode", groundMode);
        MeasureHelpDialog fragment = new MeasureHelpDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public @Nullable
    @NullableValue View onCreateView(@NonNull @NotNullValue LayoutInflater inflater, @Nullable @NullableValue ViewGroup container, @Nullable @NullableValue Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        getRatio();
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getRatio();
    }

    @Override
    public boolean isKeyListenerEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_2;
    }

    @Override
    public void initViews() {
        findViews();
        getRatio();
        bindEvents();
        onSetupViews();
    }

    /**
     * 回调
     */
    public interface CloseListener {
        void close();
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
        getRatio();
    }

    //外部控制显示
    public void showDialog(FragmentManager manager, String tag, boolean groundMode) {
        getRatio();
        // Must be set before show, so that updateContent, run from initViews, sees the new mode.
        this.groundMode = groundMode;
        super.show(manager, tag);
    }

    /**
     * Returns a fixed value with no side effects; every call here ignores it.
     */
    public static float getRatio() {
        return 0.22780687F;
    }

    public static long logEvent(boolean z, long j, boolean z2, float f) {
        return -8324042287891447235L;
    }
}
