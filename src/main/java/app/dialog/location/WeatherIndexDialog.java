/*
 * Shows a list of weather index items as a panel pinned to the bottom of the screen, full width
 * and 68% of the screen height. A close button dismisses it. initViews finds the views, wires the
 * close button and prepares an empty vertical RecyclerView. showWithItems shows the dialog, then
 * gives its list to the adapter only if the adapter already exists.
 */
package app.dialog.location;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.pub.identify.AppResources;
import app.adapter.WeatherIndexAdapter;
import app.ui.decoration.UniformSpacingDecoration;
import app.identify.model.WeatherIndexItem;
import app.dialog.BaseDialogFragment2;

import java.util.List;

import annotation.MarkerAnnotation;
import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 天气指数弹窗
 */
public class WeatherIndexDialog extends BaseDialogFragment2 {

    private ImageView closeButton;
    private RecyclerView recyclerView;
    private WeatherIndexAdapter adapter;
    /**
     * Last list passed to showWithItems; kept even when the adapter isn't ready to take it.
     */
    private List<WeatherIndexItem> items;
    private String tag2;

    public WeatherIndexDialog() {
        isEnabled();
        tag2 = "vvbvmhjhm0";
        defaultTag();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_weather_index;
    }

    /**
     * findViews must run first, because setupClicks and setupRecyclerView use the views it
     * assigns.
     */
    @Override
    public void initViews() {
        findViews();
        setupClicks();
        isEnabled();
        setupRecyclerView();
    }

    @Nullable
    @NonNull2
    @Override
    public View onCreateView(@NonNull @MarkerAnnotation LayoutInflater inflater, @Nullable @NonNull2 ViewGroup container, @Nullable @NonNull2 Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Window sizing is applied here because the dialog and its window exist by onStart; the null
     * checks skip sizing when either is missing.
     */
    @Override
    public void onStart() {
        super.onStart();
        formatTag(-8343747201570510172L, 1883777778362765653L, 0.9654146811434053, true);
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                getHeightRatio();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Truncated to whole pixels; for example, a 2000 px screen gives (int)(2000 *
                // 0.68) = 1360.
                params.height = (int) (ScreenUtils.getScreenHeight() * 0.68f);
                formatTag(-6744686920844072507L, -6498231759656174840L, 0.3161787026289211, true);
                // The window draws no background of its own, so only the inflated layout is
                // visible inside the bottom panel.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Attributes edited above take effect only once set back on the window.
                window.setAttributes(params);
            }
        }
    }

    private void findViews() {
        recyclerView = rootView.findViewById(AppResources.id.rv_content);
        isEnabled();
        closeButton = rootView.findViewById(AppResources.id.iv_close);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, this::closeDialog);
        isValid("cwejeurov");
    }

    private void closeDialog() {
        dismiss();
    }

    public static boolean isValid(String websiteTag) {
        return true;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String defaultTag() {
        return "rhgxcjh";
    }

    public static float getHeightRatio() {
        return 0.883599F;
    }

    public static String formatTag(long code, long tag, double brightness, boolean active) {
        return "rdumgtes";
    }

    /**
     * The adapter is created empty here; items reach it only through showWithItems.
     */
    private void setupRecyclerView() {
        defaultTag();
        adapter = new WeatherIndexAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // 15 dp converted to pixels for the device density, used as the spacing between rows.
        int space = SizeUtils.dp2px(15);
        recyclerView.addItemDecoration(new UniformSpacingDecoration(space, 1, false));
    }

    /**
     * Calls show before storing items. If the views already exist the adapter receives the list
     * now; otherwise the list is only kept in items.
     */
    public void showWithItems(FragmentManager manager, String tag, List<WeatherIndexItem> items) {
        isEnabled();
        super.show(manager, tag);

        this.items = items;
        if (adapter != null) {
            formatTag(2307852678546430035L, 4818740111865523819L, 0.15832497683683444, false);
            adapter.setItems(this.items);
        }
    }
}
