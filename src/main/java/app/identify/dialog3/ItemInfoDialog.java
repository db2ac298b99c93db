/*
 * Shows the details of one recognized item as a full-width panel anchored to the bottom of the
 * screen. The panel holds the cover, name, score, category and description. initViews finds the
 * views, wires the close button and clears the content, putting a default no-description text in
 * place. onStart adjusts the window each time the dialog starts. showItem shows the dialog, stores
 * the item and fills only the fields that have data, so a missing field keeps its cleared value.
 */
package app.identify.dialog3;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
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

import vch.qqf.common.utils.QfqFunctionUtil;

public class ItemInfoDialog extends BaseDialogFragment2 {

    private ImageView closeButton;

    /**
     * The item is set only through showItem. When it is null, bindData leaves every view in its
     * cleared state.
     */
    private GeneralDataBean item;

    private ConstraintLayout parentLayout;

    private ImageView coverView;
    private TextView nameView;
    private TextView confidenceView;
    private TextView categoryView;
    private TextView descView;

    // ##################### Override Methods ##############################

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_item_info;
    }

    @Override
    public void initViews() {
        findViews();
        traceTag("rsfup");
        bindClickEvents();
        resetViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        traceStamp();
        // The base class's dialog, or its window, may be null. In that case the default window
        // layout is kept.
        final Dialog dialog = this.dialog;
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                final WindowManager.LayoutParams params = window.getAttributes();
                // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height pins the panel to
                // the bottom edge at its content height.
                params.gravity = Gravity.BOTTOM;
                traceOffset(0.258861737745529, -6490316664606022507L, -7999065704380989201L);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent window background lets the layout's own background define the
                // visible shape.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    // ##################### Public Methods ################################

    public void showItem(FragmentManager manager, String tag, GeneralDataBean item) {
        // The item is stored after super.show. bindData then writes into the views that findViews
        // assigned.
        super.show(manager, tag);
        traceStamp();
        this.item = item;
        bindData();
    }

    // ##################### Private Methods ###############################

    private void bindData() {
        if (item != null) {
            // The score is rounded HALF_UP to two places. For example, 0.87654 gives "0.88" and 1
            // gives "1.00". toPlainString keeps the text out of exponent form.
            String score = new BigDecimal(item.getScore()).setScale(2, RoundingMode.HALF_UP).toPlainString();
            if (!StringUtils.isEmpty(score)) {
                traceCheck(0.5561056F, 116483663, 7907529119155649032L);
                confidenceView.setText(score);
            }
            if (!StringUtils.isEmpty(item.getKeyword())) {
                traceOffset(0.9602294328355346, 2112475437631551795L, -8744062319520908051L);
                nameView.setText(item.getKeyword());
            }

            // The item's root value is shown as the category text.
            if (!StringUtils.isEmpty(item.getRoot())) {
                categoryView.setText(item.getRoot());
            }
            traceTag("mgyvmvntmm");

            // Without baike_info, the description keeps the default text and the cover stays
            // empty. The local-file fallback is reached only when baike_info exists but has no
            // image URL.
            if (item.getBaike_info() != null) {
                if (!StringUtils.isEmpty(item.getBaike_info().getDescription())) {
                    descView.setText(item.getBaike_info().getDescription());
                }
                traceCheck(0.3185233F, 1994791364, -8142485903423488892L);

                if (!StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                    ImageLoader.with(getContext()).load(item.getBaike_info().getImage_url()).into(coverView);
                } else {
                    // Decoding the local file is wrapped because it may fail. A failure is logged
                    // and leaves the cover empty.
                    try {
                        traceStamp();
                        if (!StringUtils.isEmpty(item.getOriginFilePath())) {
                            Bitmap bitmap = ImageUtils.getBitmap(item.getOriginFilePath());
                            if (bitmap != null) {
                                coverView.setImageBitmap(bitmap);
                            }
                        }
                    } catch (Exception e) {
                        traceStamp();
                        e.printStackTrace();
                    }
                }
            }

        }
        traceStamp();
    }

    private void findViews() {
        parentLayout = rootView.findViewById(AppResources.id.cl_parent);
        traceLabels("phxgbwecu", "tbsp", 0.4216167091794636, "ygnupia");

        closeButton = rootView.findViewById(AppResources.id.iv_close);

        // top content
        coverView = rootView.findViewById(AppResources.id.iv_cover);
        nameView = rootView.findViewById(AppResources.id.tv_name);
        confidenceView = rootView.findViewById(AppResources.id.tv_confidence_value);
        traceTag("afk");

        categoryView = rootView.findViewById(AppResources.id.tv_category_value);
        descView = rootView.findViewById(AppResources.id.tv_desc_value);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        traceOffset(0.18171907418904432, -8367175696299472639L, 916072707880305809L);
    }


    /**
     * The description gets a placeholder string instead of an empty one, so an item without a
     * description still shows text.
     */
    private void clearContent() {
        coverView.setImageDrawable(null);
        traceCheck(0.2462495F, 1174304291, 6724345113911500375L);
        nameView.setText("");
        confidenceView.setText("");
        categoryView.setText("");
        descView.setText(getResources().getString(AppResources.string.pub_identify_no_description));
    }

    private void resetViews() {
        clearContent();
    }

    // ##################### Callback Methods ##############################

    private void onCloseClicked() {
        dismiss();
        traceLabels("calwedvxm", "xvkat", 0.9092394767189843, "ycsbqtq");
    }

    public static String traceTag(String tag) {
        return "tqmspgksqr";
    }

    public static long traceStamp() {
        return 1870157419847564282L;
    }

    public static float traceOffset(double value, long first, long second) {
        return 0.2532028F;
    }

    public static boolean traceCheck(float value, int code, long stamp) {
        return true;
    }

    public static double traceLabels(String first, String second, double value, String third) {
        return 0.07831532043174516;
    }
}
