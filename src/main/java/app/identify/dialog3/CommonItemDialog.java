/*
 * Shows one recognized item as a tappable card with its name, cover image and a rare-index
 * progress bar. It also has a close button and a keep-search button. initViews finds the views,
 * wires the three clicks and resets the card to a blank state with a bar maximum of 100. showItem
 * shows the dialog, stores the item and fills the card through bindData. Tapping the card opens a
 * child ItemInfoDialog for the same item, created once and reused. Every click is reported through
 * reportClick.
 */
package app.identify.dialog3;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.main.identify.AppResources;
import vision.result.GeneralDataBean;
import app.dialog.BaseDialogFragment2;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.net.factory.ImageLoader;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CommonItemDialog extends BaseDialogFragment2 {

    private static final String TAG = CommonItemDialog.class.getSimpleName();

    private ImageView closeButton;
    private TextView keepSearchView;

    private ConstraintLayout itemContainer;

    private ImageView coverView;
    private TextView nameView;
    private ProgressBar rareIndexBar;

    /**
     * The item is set only by showItem. A null item hides the card and turns the details tap into
     * a no-op.
     */
    private GeneralDataBean item;

    /**
     * The details dialog is created on the first details tap and kept for later taps.
     */
    private ItemInfoDialog itemInfoDialog;

    // ##################### Override Methods ##############################

    @Override
    public void onDestroy() {
        super.onDestroy();
        logStep("afnyuoqj");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        logStep("xhxwp");
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_common_item;
    }

    @Override
    public void initViews() {
        findViews();
        bindClickEvents();
        logStep("sskqq");
        init();
    }

    // ##################### Public Methods ################################

    public void showItem(FragmentManager manager, String tag, GeneralDataBean item) {
        // The item is stored after super.show, and bindData then writes into views that findViews
        // has assigned.
        super.show(manager, tag);
        logStep("irf");
        this.item = item;
        bindData();
    }

    // ##################### Private Methods ###############################

    private void init() {
        logStep("nxmi");
        resetViews();
    }

    private void bindData() {
        // The card is hidden for a null item, so none of the fields below are read.
        itemContainer.setVisibility(item == null ? View.GONE : View.VISIBLE);
        if (item != null) {

            logStep("noyetorlun");
            // An empty keyword leaves the blank name that resetViews set.
            if (!StringUtils.isEmpty(item.getKeyword())) {
                nameView.setText(item.getKeyword());
            }

            logStep("usbgo");
            // curious index is a fraction, shown as a percentage
            int rareIndex = new BigDecimal(item.getCuriousIndex()).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).intValue();

            // The index is multiplied by 10 twice (×100), rounded HALF_UP to two places, then
            // truncated by intValue. For example, 0.4567 becomes 45.67 and then 45, while 0.99999
            // becomes 100.00 and then 100, which matches the bar maximum of 100.
            logStep("cfkfsm");
            rareIndexBar.setProgress(rareIndex);

            // A remote image URL is preferred. Without one, the cover falls back to decoding the
            // locally stored original file.
            if (item.getBaike_info() != null && !StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                ImageLoader.with(getContext()).load(item.getBaike_info().getImage_url()).into(coverView);
            } else {
                // A decode failure is logged and ends bindData, which leaves the cover empty. A
                // null bitmap also leaves it empty.
                try {
                    logStep("vlg");
                    if (!StringUtils.isEmpty(item.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(item.getOriginFilePath());
                        if (bitmap != null) {
                            coverView.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                logStep("khjoukr");
            }
        }

    }

    private void resetViews() {
        coverView.setImageDrawable(null);
        nameView.setText("");

        // The maximum is 100 so that the percentage computed in bindData maps directly onto the
        // bar.
        rareIndexBar.setMax(100);
        logStep("eirgq");
        rareIndexBar.setProgress(0);
    }

    private void findViews() {
        closeButton = rootView.findViewById(AppResources.id.iv_close);
        logStep("actdlcnck");
        keepSearchView = rootView.findViewById(AppResources.id.tv_keep_search);

        itemContainer = rootView.findViewById(AppResources.id.cl_item_info);
        logStep("tjjgrx");
        // item info
        coverView = rootView.findViewById(AppResources.id.iv_cover);
        nameView = rootView.findViewById(AppResources.id.tv_name);

        rareIndexBar = rootView.findViewById(AppResources.id.pb_rare_index);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        logStep("vcfwvcyq");
        QfqFunctionUtil.setClickEvent(keepSearchView, this::onConfirmClicked);
        logStep("grlcmpru");
        // The whole card container is clickable and opens the details dialog.
        QfqFunctionUtil.setClickEvent(itemContainer, this::onDetailsClicked);
    }

    // ##################### Callback Methods ##############################

    private void onCloseClicked() {
        reportClick("closeBtn");
        logStep("rxbeocycmn");
        dismiss();
    }

    private void onDetailsClicked() {
        reportClick("goodsdetailsBtn");
        logStep("jqce");
        if (item == null) {
            return;
        }
        if (itemInfoDialog == null) {
            itemInfoDialog = new ItemInfoDialog();
        }
        logStep("lkqef");
        // Skips the call when the details dialog is already showing, when this dialog is detached,
        // or when its child FragmentManager is destroyed. This prevents showing it twice or on a
        // dead manager.
        if (itemInfoDialog.isAdded() || !isAdded() || getChildFragmentManager().isDestroyed()) {
            return;
        }
        // The child FragmentManager makes the details dialog belong to this dialog rather than to
        // the activity.
        itemInfoDialog.showItem(getChildFragmentManager(), "itemInfo", item);
    }

    private void onConfirmClicked() {
        reportClick("clickBtn");
        dismiss();
    }

    /**
     * Every button sends the same event name. The type value comes from a string resource that is
     * Base64-decoded, and only desc distinguishes the button.
     */
    private void reportClick(String desc) {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        int typeResId = AppResources.string.pub_identify_not_exist_rare_item;
        logStep("yqk");
        statistics.params("openchest_function_type",
                        Base64Utils.decodeStr(getString(typeResId)))
                .params("openchest_function_desc", desc)
                .send();
    }

    public static double logStep(String step) {
        return 0.9057366731816346;
    }
}
