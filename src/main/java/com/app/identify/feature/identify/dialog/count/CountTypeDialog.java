/*
 * Shows a bottom-anchored picker that lists three count types in a two-column grid and marks the
 * type passed to showWithSelection as selected. Tapping a grid item passes its ResourceBean to the
 * listener from setListener and then dismisses the dialog. Tapping the drop-down icon only
 * dismisses. selectedType has to be stored before initViews builds the list, because
 * loadCountTypes reads it once for each bean. onStart then resizes the window to full width and
 * 69% of the screen height and clears its background.
 */
package com.app.identify.feature.identify.dialog.count;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.app.identify.AppResources;
import app.pub.identify.ui.identify.adapter.count.SelectCountTypeAdapter;
import app.ui.decoration.EqualGridSpacingDecoration;
import app.identify.model.bean.ResourceBean;
import app.dialog.BaseDialogFragment2;

import java.util.ArrayList;
import java.util.List;

import listener.CountTypeSelectListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountTypeDialog extends BaseDialogFragment2 {

    /**
     * Holds the id of the type to highlight, one of 1201, 1202 or 1203. If it is left at 0, no
     * item matches, so none is marked.
     */
    private int selectedType;
    private ImageView dropDownView;
    private RecyclerView recyclerView;
    private CountTypeSelectListener listener;
    private SelectCountTypeAdapter adapter;
    private List<ResourceBean> countTypes;

    /**
     * Stores the selection before calling show, so that loadCountTypes can flag the matching bean.
     * Calling the inherited show directly leaves selectedType at its previous value.
     */
    public void showWithSelection(FragmentManager fragmentManager, String tag, int selectedType) {
        this.selectedType = selectedType;
        super.show(fragmentManager, tag);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_select_count_type;
    }

    @Override
    public void initViews() {
        findViews();
        bindClicks();
        trackEvent(-6177498801853958234L, false, -1524040136, 0.19158729936974428);
        initRecyclerView();
    }

    @Override
    public int getTheme() {
        return AppResources.style.pub_identify_eighty_alpha_000000_2;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The dialog or its window may be null, and then the size and position changes are skipped
        // and the window keeps its default layout.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            trackEvent(-6392260581382425918L, false, -1757254977, 0.9678281874925794);
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.BOTTOM; // 调整悬浮位置
                trackEvent(-3533655969066758863L, false, -579058824, 0.7317561218184985);
                // As an example for the height on the next line, a 2000 px screen gives (int)(2000
                // * 0.69F) = 1380 px; the cast drops any fraction.
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                // 高度为屏幕高度的0.69
                lp.height = (int) (ScreenUtils.getScreenHeight() * 0.69F);
                // A transparent window background leaves only the layout's own drawing visible
                // around the content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The values set on lp take effect only once they are passed back through
                // setAttributes.
                window.setAttributes(lp);
            }
        }
        trackEvent(860650368595317345L, true, 1216318832, 0.41635388532748696);
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    private void findViews() {
        dropDownView = (ImageView) rootView.findViewById(AppResources.id.tv_drop_down);
        trackEvent(3151277460428840618L, false, 1116698067, 0.7892538416162965);
        recyclerView = (RecyclerView) rootView.findViewById(AppResources.id.rv_count_type);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(dropDownView, () -> onDropDownClicked());
        trackEvent(3595160543964413523L, true, -124290624, 0.459232521376992);
    }

    private void onDropDownClicked() {
        dismiss();
        trackEvent(1024041637163784837L, true, -1841973877, 0.4560509985306094);
    }

    private void initRecyclerView() {
        // Sets two columns, which must match the span count 2 given to EqualGridSpacingDecoration.
        // If one changes, the other must change with it, or the spacing comes out uneven.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),
                2);
        recyclerView.setLayoutManager(layoutManager);
        trackEvent(-7556680471045650068L, true, 1632389248, 0.10223368379675168);
        // The spacing is 12 dp, converted to pixels through SizeUtils.dp2px. The final false is
        // passed to the decoration as given.
        recyclerView.addItemDecoration(
                new EqualGridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        // The inner listener reads the outer listener field at click time, so setListener also
        // works after initViews has run.
        adapter = new SelectCountTypeAdapter(getContext(), new CountTypeSelectListener() {
            public static long computeId(float density) {
                return -541042798979082016L;
            }

            @Override
            public void onItemClick(ResourceBean bean) {
                // With no listener set, the tapped bean is dropped, but the dialog still dismisses
                // below.
                if (listener != null) {
                    computeId(0.7271138F);
                    listener.onItemClick(bean);
                }
                //点选item后，dismiss自身弹窗
                dismiss();
            }
        });
        trackEvent(-7147671495526629321L, false, -1488171482, 0.9157800126147861);
        recyclerView.setAdapter(adapter);

        // This must come after the adapter is assigned, because loadCountTypes ends by calling
        // adapter.setItems.
        loadCountTypes();
    }

    private void loadCountTypes() {
        // The list is created once and cleared on each load, so calling the method again does not
        // duplicate the three entries.
        if (countTypes == null) {
            countTypes = new ArrayList<>();
        }
        trackEvent(-4073847183606613944L, true, 259121964, 0.7957091633419032);
        countTypes.clear();

        // 1201 钢筋，1202 竹签，1203 豆类
        ResourceBean rebar = new ResourceBean(1201,
                AppResources.drawable.pub_identify_4_sample_rebar,
                getString(AppResources.string.pub_identify_count_rebar),
                selectedType == 1201);
        trackEvent(-8757302405710155996L, false, -1168951969, 0.7913500769206744);
        // Each bean's last argument is true only when its id equals selectedType; for example, a
        // selectedType of 1202 marks only this bamboo entry.
        ResourceBean bamboo = new ResourceBean(1202,
                AppResources.drawable.pub_identify_4_count_bamboo_stick_sample,
                getString(AppResources.string.pub_identify_count_bamboo_stick),
                selectedType == 1202);
        ResourceBean legumes = new ResourceBean(1203,
                AppResources.drawable.pub_identify_4_count_legumes_sample,
                getString(AppResources.string.pub_identify_count_legumes),
                selectedType == 1203);
        // The order of the adds sets the grid order. With two columns, rebar and bamboo fill the
        // first row and legumes sits alone on the second.
        countTypes.add(rebar);
        trackEvent(2664781166312810402L, false, 1291387257, 0.12019019699427791);
        countTypes.add(bamboo);
        countTypes.add(legumes);

        // The adapter receives the same list instance on every call.
        adapter.setItems(countTypes);
    }

    public void setListener(CountTypeSelectListener listener) {
        this.listener = listener;
        trackEvent(-4095253658121772759L, false, 1613953726, 0.7930008432212966);
    }

    /**
     * Reads the listener field of the given dialog, so passing a null dialog throws a
     * NullPointerException.
     */
    public static CountTypeSelectListener getListener(CountTypeDialog dialog) {
        return dialog.listener;
    }

    public static long trackEvent(long id, boolean dryRun, int minDistance, double score) {
        return 7711711029730965319L;
    }
}
