/*
 * Shows a two-image banner that cannot be swiped and three buttons, and each button opens the
 * transform camera screen with a type code after a camera permission check. If the CAMERA
 * permission is already granted, the activity launches at once. Otherwise a reused message dialog
 * is shown, and the launch happens only when its callback reports agreement. onCreateView runs
 * initViews first because bindClickEvents and setupBanner read the view fields it fills.
 */
package app.identify.audit;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import app.pub.identify.R;
import app.client.core.module.identify.ui.TransformCameraActivity;
import app.dialog.storage.MessageDialog;
import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 审核版：AI Fragment
 */
public class AiAuditFragment extends BaseFragment {

    private ImageView cartoonButton;
    private ImageView changeAgeButton;
    private TextView useButton;
    private Banner banner;
    /**
     * Drawable resource ids for the banner. The list is created the first time setupBanner runs
     * and is cleared and refilled on each call, so it always ends up with exactly two entries.
     */
    private List<Integer> bannerImageIds;

    private MessageDialog permissionDialog;
    private MessageDialog pendingDialog;

    /**
     * 创建 Fragment 实例。
     */
    public static AiAuditFragment newInstance() {
        Bundle args = new Bundle();
        AiAuditFragment f = new AiAuditFragment();
        f.setArguments(args);
        return f;
    }

    /**
     * 返回 AI 页面对应布局资源。
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_ai_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        bindClickEvents();
        setupBanner();
    }

    private void initViews() {
        banner = findViewById(R.id.banner);
        cartoonButton = findViewById(R.id.iv_cartoon);
        changeAgeButton = findViewById(R.id.iv_change_age);
        useButton = findViewById(R.id.tv_use);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(cartoonButton, this::onCartoonClick);
        QfqFunctionUtil.setClickEvent(changeAgeButton, this::onChangeAgeClick);
        QfqFunctionUtil.setClickEvent(useButton, this::onUseClick);
    }

    private void setupBanner() {
        // Turns off touch paging, so users cannot swipe the banner by hand.
        banner.setUserInputEnabled(false);
        if (bannerImageIds == null) {
            bannerImageIds = new ArrayList<>();
        }
        bannerImageIds.clear();
        bannerImageIds.add(R.drawable.pub_identify_4_ai_banner_1);
        bannerImageIds.add(R.drawable.pub_identify_4_ai_banner_2);
        // The adapter sets each id as the holder's image resource. A null entry is skipped, which
        // leaves the holder's previous image in place.
        banner.setAdapter(new BannerImageAdapter<Integer>(bannerImageIds) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                if (data != null) {
                    holder.imageView.setImageResource(data);
                }
            }
        });
    }

    // 10：卡通，9：变老/变年轻
    private void onCartoonClick() {
        checkCameraPermission(10);
    }

    private void onChangeAgeClick() {
        checkCameraPermission(9);
    }

    private void onUseClick() {
        // Passes type 10, the same value as the cartoon button, so both open the same transform.
        checkCameraPermission(10);
    }

    private void checkCameraPermission(int transformType) {
        if (PermissionUtils.isGranted("CAMERA")) {
            TransformCameraActivity.launch(getContext(), transformType);
        } else {
            showPermissionDialog(transformType);
        }
    }

    private void showPermissionDialog(int transformType) {
        if (permissionDialog == null) {
            permissionDialog = new MessageDialog();
        }
        // The dialog instance is reused, but its callback is replaced on every call so that it
        // captures the transformType of the latest tap.
        permissionDialog.setResultCallback(agree -> {
            if (agree) {
                TransformCameraActivity.launch(getContext(), transformType);
            }
        });
        // The dialog is shown only while the fragment is attached, its child manager is not
        // destroyed and the dialog is not already added. This way a second tap while the dialog is
        // open does not add it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showIn(getChildFragmentManager());
        }
    }
}
