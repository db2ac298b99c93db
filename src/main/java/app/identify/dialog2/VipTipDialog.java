/*
 * Prompts the user to unlock a function either by an experience action or by opening the
 * membership screen, showing an icon chosen by a function type. showWithType stores the type
 * before showing; initViews then binds views, wires the three clickable areas, highlights part of
 * the tip, sets the icon, starts watching VIP status and hides the member button when
 * configuration disables it. A VipTipListener hears close, experience clicks and a switch to VIP,
 * and the dialog dismisses itself in each of those cases.
 */
package app.identify.dialog2;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.dialog.BaseDialogFragment2;

import app.identify2.IdentifyFunctionConfig;
import app.identify2.VipStatusManager;

import app.core.identify.AppResources;
import app.scanner.core.module.core.ui.member.VipMemberActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VipTipDialog extends BaseDialogFragment2 {

    private ConstraintLayout contentLayout;
    private ConstraintSet constraintSet;

    private int type;

    private ImageView closeButton;
    private ImageView iconImage;

    private TextView tipText;
    private TextView experienceText;

    private LinearLayout experienceLayout;
    private LinearLayout vipLayout;

    private VipTipListener listener;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_ad_vip_common_tip;
    }

    /**
     * Returns false to the base dialog's key-listener switch, so this dialog opts out of whatever
     * key handling the base class installs.
     */
    @Override
    public boolean isKeyListenerEnabled() {
        return false;
    }

    @Override
    public void initViews() {
        bindViews();
        setupClickListeners();
        setupTexts();
    }

    private void bindViews() {
        closeButton = rootView.findViewById(AppResources.id.iv_close);
        iconImage = rootView.findViewById(AppResources.id.iv_icon);
        tipText = rootView.findViewById(AppResources.id.tv_tip);
        experienceText = rootView.findViewById(AppResources.id.tv_experience);
        vipLayout = rootView.findViewById(AppResources.id.ll_vip);
        experienceLayout = rootView.findViewById(AppResources.id.ll_experience);
        contentLayout = rootView.findViewById(AppResources.id.cl_content);
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(experienceLayout, this::onExperienceClick);
        QfqFunctionUtil.setClickEvent(vipLayout, this::onVipClick);
    }

    private void setupTexts() {
        String tipString = getString(AppResources.string.pub_identify_watch_ad_to_use_function_once_for_free);
        String highlightString = getString(AppResources.string.pub_identify_use_function_for_free);

        // The highlight is located by text search; for example, if it starts at index 5 and is 4
        // characters long, colour and bold cover characters 5 to 8 (end index 9, exclusive). If
        // the highlight string is not found, the tip keeps the text from the layout.
        int index = tipString.indexOf(highlightString);
        if (index != -1) {
            SpannableString spannableString = new SpannableString(tipString);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(AppResources.color.pub_identify_ff26dd63));
            spannableString.setSpan(colorSpan, index, index + highlightString.length(), 0);

            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(boldSpan, index, index + highlightString.length(), 0);

            tipText.setText(spannableString);
        }
        updateIcon();
        observeVipStatus();
        // Visibility goes through the cloned constraint set and applyTo, so the member button
        // follows IdentifyFunctionConfig's isOpenMemberBtn at the moment the dialog's views are
        // built.
        if (constraintSet != null && contentLayout != null) {
            constraintSet.setVisibility(vipLayout.getId(), IdentifyFunctionConfig.getInstance().isOpenMemberBtn() ? View.VISIBLE : View.GONE);
            constraintSet.applyTo(contentLayout);
        }
    }

    /**
     * Types 10 and 15 share one icon, and type 8, 11, 13, 14 or any unlisted value falls to 0,
     * which names no resource and leaves the icon empty.
     */
    private void updateIcon() {
        int typeImgResId;
        switch (type) {
            case 1:
                typeImgResId = AppResources.drawable.pub_identify_4_qr_code_icon_v1;
                break;
            case 2:
                typeImgResId = AppResources.drawable.pub_identify_4_word_icon_v1;
                break;
            case 3:
                typeImgResId = AppResources.drawable.pub_identify_4_fruit_icon_v1;
                break;
            case 4:
                typeImgResId = AppResources.drawable.pub_identify_4_plant_icon_v1;
                break;
            case 5:
                typeImgResId = AppResources.drawable.pub_identify_4_animal_icon_v1;
                break;
            case 6:
                typeImgResId = AppResources.drawable.pub_identify_4_car_icon_v1;
                break;
            case 7:
                typeImgResId = AppResources.drawable.pub_identify_4_measure_icon_v1;
                break;
            case 9:
                typeImgResId = AppResources.drawable.pub_identify_4_face_age_change_icon_v1;
                break;
            case 10:
            case 15:
                typeImgResId = AppResources.drawable.pub_identify_4_ai_painter_icon_v1;
                break;
            case 12:
                typeImgResId = AppResources.drawable.pub_identify_4_count_icon_v1;
                break;
            default:
                typeImgResId = 0;
                break;
        }
        iconImage.setImageResource(typeImgResId);
    }

    /**
     * The dialog itself is the lifecycle owner, so observation stops when it is destroyed.
     * LiveData delivers its latest value on becoming active, so a status that is already true
     * dismisses the dialog right after it appears; false or null values are ignored.
     */
    private void observeVipStatus() {
        VipStatusManager.getInstance().vipLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean x) {
                if (x != null && x) {
                    if (listener!=null){
                        listener.onVipChanged(true);
                    }
                    dismiss();
                }
            }
        });
    }

    private void onExperienceClick() {
        if (listener != null) {
            listener.onExperienceClicked();
        }
        dismiss();
    }

    /**
     * This click alone does not dismiss; the dialog closes later when the observed VIP status
     * turns true, or through the other buttons.
     */
    private void onVipClick() {
        VipMemberActivity.start(getContext());
    }

    /**
     * close is reported only for the close icon; dismissal through the VIP observer reports
     * onVipChanged(true) instead.
     */
    private void onCloseClick() {
        if (listener != null) {
            listener.close();
        }
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public interface VipTipListener {

        void close();
        void onVipChanged(boolean x);

        void onExperienceClicked();
    }

    public void setListener(VipTipListener listener) {
        this.listener = listener;
    }

    // Provide show method with type
    public void showWithType(FragmentManager manager,
                             int type
    ) {
        // The type has to be stored before showIn, because updateIcon reads it when initViews
        // runs.
        this.type = type;
        super.showIn(manager);
    }

}
