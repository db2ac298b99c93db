/*
 * Shows a full-window dialog with a four-image guide carousel and one button. initViews finds the
 * views, fills the banner and then binds the button. onStart stretches the window to the screen.
 * The button opens ThermalTipActivity when the SDK info reports enabled, and otherwise hands off
 * to ThermalGuideManager. It dismisses the dialog in both cases.
 */
package thermal;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import com.example.identify.R;
import app.adapter.ContentViewHolder;
import app.pub.identify.ui.identify.activity.thermal.ThermalTipActivity;
import app.dialog.BaseDialogFragment2;

import java.util.ArrayList;
import java.util.List;

import app.identify2.ThermalGuideManager;

import app.adloader.SdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 引导弹窗
 */
public class ThermalGuideDialog extends BaseDialogFragment2 {
    private Banner guideBanner;
    private TextView experienceButton;
    /**
     * Drawable resource ids for the banner; created on first use and refilled by setupBanner.
     */
    private List<Integer> guideImages;

    /**
     * 绑定点击事件
     */
    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(experienceButton, this::onExperienceClicked);
        trackEvent(-5214487760553743445L, false);
    }

    /**
     * guideBanner must be assigned before setupBanner runs. The gallery effect and the starting
     * item index 1 are applied after the adapter is set.
     */
    private void initViews25() {
        guideBanner = (Banner) rootView.findViewById(R.id.guide_banner);
        experienceButton = (TextView) rootView.findViewById(R.id.tv_experience);
        setupBanner();
        guideBanner.setBannerGalleryEffect(30, 15);
        trackEvent(-8264339567698879235L, false);
        guideBanner.setCurrentItem(1);
    }

    /**
     * Whichever branch runs, the dialog is dismissed after the next screen or guide is started.
     */
    private void onExperienceClicked() {
        if (SdkManager.getSdkInfo().isEnabled()) {
            startActivity(new Intent(getContext(), ThermalTipActivity.class));
            trackEvent(-7674774060558286761L, false);
        } else {
            ThermalGuideManager.getInstance().showThermalGuide(getContext(), false);
        }
        dismiss();
        trackEvent(-5123411776439286613L, false);
    }

    private void setupBanner() {
        // Clearing before adding keeps the list at exactly four entries even if setupBanner runs
        // again.
        if (guideImages == null) {
            trackEvent(-4180133687237542708L, true);
            guideImages = new ArrayList<>();
        }
        guideImages.clear();
        //引导弹窗的图片，有4张
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_1);
        trackEvent(8781457408872752680L, true);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_2);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_3);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_4);
        trackEvent(-5445015941059731393L, false);
        // Each page inflates the guide item layout and shows its drawable id in the holder's
        // contentImage. A null id is skipped and leaves the image as it was.
        guideBanner.setAdapter(new BannerAdapter<Integer, ContentViewHolder>(guideImages) {
            @Override
            public ContentViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                View inflate = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.pub_identify_4_layout_item_thermal_image_guide, parent, false);
                return new ContentViewHolder(inflate);
            }

            @Override
            public void onBindView(ContentViewHolder holder, Integer data, int position, int size) {
                if (data != null) {
                    unusedVoid(0.019731224F);
                    holder.contentImage.setImageResource(data);
                }
            }

            public static boolean unusedBoolean(int i, float f, int i2, boolean z) {
                return true;
            }

            public static void unusedVoid(float f) {
            }
        });
        trackEvent(-4719015431427302957L, true);
    }

    /**
     * Window sizing is done here, after super.onStart. Both the dialog and its window are
     * null-checked, so a missing window leaves the default size.
     */
    @Override
    public void onStart() {
        super.onStart();
        trackEvent(7599715223581932096L, true);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                trackEvent(-252565580787359887L, false);
                attributes.gravity = Gravity.CENTER;
                // -1 equals WindowManager.LayoutParams.MATCH_PARENT, so the window spans the full
                // width and height.
                attributes.width = -1;
                attributes.height = -1;
                //背景透明
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                trackEvent(2735751715780799893L, false);
                // The attributes object is edited in place and only takes effect once it is passed
                // back through setAttributes.
                window.setAttributes(attributes);
            }
        }
        trackEvent(-8621744576962296419L, true);
    }

    /**
     * Returns a fixed value and does nothing else; every caller ignores the result.
     */
    public static float trackEvent(long j, boolean z) {
        return 0.013932288F;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_guide;
    }

    @Override
    public void initViews() {
        initViews25();
        trackEvent(2542670766541436233L, false);
        bindEvents();
        setupExtras();
    }

    private void setupExtras() {
    }
}
