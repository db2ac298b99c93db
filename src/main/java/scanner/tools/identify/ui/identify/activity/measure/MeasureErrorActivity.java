/*
 * Shows four explanations of why a measurement can go wrong, each made of a picture and a title
 * with a key phrase colored. onInitView binds the views, wires the back button, then init builds
 * the four ErrorView items and hands them to the adapter. Tapping a picture sends its adapter
 * position to showErrorPic, which opens one reused dialog fragment for that position.
 */
package scanner.tools.identify.ui.identify.activity.measure;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import scanner.tools.identify.R;
import app.ui.measure.adapter.MeasureErrorAdapter;
import zenbefen.wtsnx0.hnxejujo5.cubfdi2.hnxejujo5.tcnygxyo9.measure.MeasureErrorDialog2;
import app.ui.decoration.UniformSpacingDecoration;
import app.model.dialog.ErrorView;
import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量错误说明
 */
public class MeasureErrorActivity extends BaseActivity {

    /**
     * Created on first use and cleared in init, so the adapter always receives exactly the four
     * items built there.
     */
    private List<ErrorView> errors;
    private RecyclerView errorList;
    /**
     * Created lazily on the first picture tap and then reused for later taps.
     */
    private MeasureErrorDialog2 errorPicDialog;
    private ImageView backButton;

    private MeasureErrorAdapter errorAdapter;

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        // bindViews must run first because setListeners and init dereference backButton and
        // errorList, which stay null until findViewById assigns them.
        bindViews();
        setListeners();
        init();
    }

    private void init() {
        if (errors == null) {
            errors = new ArrayList<>();
        }
        errors.clear();

        errorList.setLayoutManager(new LinearLayoutManager(this));
        // Converts 15 dp to pixels for the current screen density before it is given to the
        // spacing decoration.
        int spacing = SizeUtils.dp2px(15);
        errorList.addItemDecoration(new UniformSpacingDecoration(spacing, 1, false));

        errorAdapter = new MeasureErrorAdapter();
        errorAdapter.setListener(new MeasureErrorAdapter.OnPicClickListener() {
            @Override
            public void onPicClick(int position) {
                // A position of -1 means no valid row, so it is ignored instead of being passed on
                // as an index.
                if (position != -1) {
                    showErrorPic(position);
                }
            }
        });
        errorList.setAdapter(errorAdapter);
        // i runs from 1 to 4, so exactly four items are built in display order; case 4 passes a
        // null phrase, so its title is left uncolored.
        for (int i = 1;i < 5 ; i++){
            ErrorView errorView = new ErrorView();
            switch (i){
                case 1:
                    errorView.setPicResId(R.drawable.pub_identify_4_measure_error1);
                    errorView.setErrorTitle(buildErrorTitle(R.string.pub_identify_error1,"身高"));
                    break;
                case 2:
                    errorView.setPicResId(R.drawable.pub_identify_4_measure_error2);
                    errorView.setErrorTitle(buildErrorTitle(R.string.pub_identify_error2,"测量物位置"));
                    break;
                case 3:
                    errorView.setPicResId(R.drawable.pub_identify_4_measure_error3);
                    errorView.setErrorTitle(buildErrorTitle(R.string.pub_identify_error3,"站直"));
                    break;
                case 4:
                    errorView.setPicResId(R.drawable.pub_identify_4_measure_error4);
                    errorView.setErrorTitle(buildErrorTitle(R.string.pub_identify_error4, null));
                    break;
            }

            errors.add(errorView);
        }
        errorAdapter.setErrors(errors);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
    }

    private void closePage() {
        finish();
    }

    /**
     * Returns null when the string resource is empty, and the plain string when the phrase is
     * empty or not found; otherwise it colors the last occurrence of the phrase. Example: with the
     * phrase "身高" (length 2) found at index 5, the span covers characters 5 up to 7.
     */
    private CharSequence buildErrorTitle(int errorTitle, String text) {
        String title = getResources().getString(errorTitle);
        if (StringUtils.isEmpty(title)) return null;

        if (StringUtils.isEmpty(text)) return title;

        SpannableString spannableString;
        int index = title.lastIndexOf(text);
        if (index != -1) {
            spannableString = new SpannableString(title);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                    getResources().getColor(R.color.pub_identify_fffc2912));
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the phrase from
            // taking the color.
            spannableString.setSpan(foregroundColorSpan, index, index + text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

        return title;
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);

        errorList = findViewById(R.id.rv_content);
    }

    private void showErrorPic(int position) {
        if (errorPicDialog == null) {
            errorPicDialog = new MeasureErrorDialog2();
        }
        // Skips showing once the fragment manager is destroyed, which would otherwise throw, and
        // skips a second show while the dialog is already added, such as after a quick double tap.
        if (!getSupportFragmentManager().isDestroyed() && !errorPicDialog.isAdded()) {
            errorPicDialog.showWithImage(getSupportFragmentManager(), "measureErrorPic", position);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_activity_measure_error_desc;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ff4389ff);
    }
}
