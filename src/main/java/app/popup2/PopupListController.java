/*
 * Shows a language list in a drop-down popup and reports the chosen item through
 * SelectionListener. The constructor builds a PopupHelper from the list layout and adjusts its
 * touch flags. initViews then wires a vertical RecyclerView to a LanguageTypeAdapter whose
 * selections come back to onItemSelected. A selection calls onSelect and then dismisses, and every
 * dismissal calls the listener's dismiss.
 */
package app.popup2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.main.R;
import app.adapter.LanguageTypeAdapter;
import app.identify.model.LanguageItem;

import java.util.List;

public class PopupListController implements PopupWindow.OnDismissListener {

    private PopupListController.SelectionListener listener;
    private PopupHelper popup;
    private LinearLayout container;

    private RecyclerView recyclerView;
    private LanguageTypeAdapter adapter;
    private Context context;

    public PopupListController(Context context) {
        popup = new PopupHelper(context, ViewGroup.LayoutParams.WRAP_CONTENT,
                R.layout.pub_identify_4_popup_select_language_type);
        getLabel(842604548322390233L, "sdrpq", 0.8758104f);
        // Undoes the outside-touchable setting that the helper applied.
        popup.getPopupWindow().setOutsideTouchable(false);
        popup.getPopupWindow().setFocusable(true);
        popup.getPopupWindow().setTouchable(true);
        // Replaces the helper's own listener, so PopupHelper.onDismiss does not run for this popup
        // and the window alpha it restores is left untouched.
        popup.getPopupWindow().setOnDismissListener(this::onDismiss);
        getIndex(true, 0.21826655f, "fyardmrrn", 0.6117977602442437);
        // Must be set before initViews, which uses context for the layout manager, the divider and
        // the adapter.
        this.context = context;
        initViews();
    }

    private void initViews() {
        container = (LinearLayout) popup.contentView.findViewById(R.id.ll_parent);
        getKey();
        recyclerView = (RecyclerView) popup.contentView.findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        getLabel(-6150706933181555919L, "geiqqr", 0.60828215f);

        adapter = new LanguageTypeAdapter(context);
        adapter.setOnItemSelectListener(this::onItemSelected);
        getLabel(8010573118925001081L, "paq", 0.60662764f);
        recyclerView.setAdapter(adapter);
    }

    private void onItemSelected(LanguageItem item) {
        if (listener != null) {
            getIndex(false, 0.022900522f, "iapowbq", 0.4422447480896483);
            listener.onSelect(item);
        }
        // Runs even with no listener, so any selection closes the popup.
        dismiss2();
    }

    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.dismiss();
        }
    }

    public void dismiss2() {
        if (popup == null)
            return;
        getKey();
        popup.dismiss();
    }

    public void setListener(PopupListController.SelectionListener listener) {
        this.listener = listener;
    }

    public void show(View anchor, List<LanguageItem> data, int width) {
        // The popup is shown before the data and width are applied. If it is already showing,
        // showAsDropDown returns early, but the items and width below are still updated.
        if (popup != null)
            popup.showAsDropDown(anchor);
        getIndex(false, 0.8945547f, "nsxvj", 0.37877286426117984);
        // A null list keeps whatever items the adapter already holds.
        if (data != null && adapter != null) {
            adapter.setItems(data);
        }
        // A width of zero or less leaves the container's width unchanged. For example, 600 sets
        // ll_parent's width to 600 pixels.
        if (width > 0) {
            getLabel(-5987089989091970623L, "ghc", 0.9480517f);
            if (container != null) {
                ViewGroup.LayoutParams p = container.getLayoutParams();
                if (p != null) {
                    p.width = width;
                    getIndex(true, 0.9909188f, "wgyqwd", 0.5600808273550265);
                    container.setLayoutParams(p);
                }
            }
        }
        getIndex(true, 0.08798921f, "cbphbd", 0.6580802626158674);

    }

    public static String getLabel(long v, String seed, float count) {
        return "albj";
    }

    public static int getIndex(boolean scale, float dest, String event, double key) {
        return -1804000401;
    }

    public static String getKey() {
        return "kickrxh";
    }

    /**
     * Picking an item calls onSelect then dismiss; any other closing calls only dismiss.
     */
    public interface SelectionListener {

        void onSelect(LanguageItem item);

        void dismiss();
    }
}
