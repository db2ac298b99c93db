/*
 * Lets the user choose a logo for the QR code built by the host QrCodeCreateActivity: six built-in
 * icons in a horizontal list, a clear button, and an album button. Picking a list item moves the
 * selected mark, tracked by selectedIndex, decodes that drawable and passes it to refreshQrBitmap.
 * Clearing removes the mark and passes null. The album button shows a storage permission dialog
 * whose positive result opens ImagePickerHelper. onActivityResult handles request code 3000 by
 * rechecking the permission and picking, and 4000 by decoding the returned image. It clears the
 * list mark before passing that image on.
 */
package app.identify;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.AppResources;
import app.adapter.QrCodeLogoAdapter;
import app.module.identify.ui.identify.activity.qrcode.QrCodeCreateActivity;
import app.dialog.storage.StoragePermissionDialog;
import app.ui.decoration.UniformSpacingDecoration;
import app.identify.model.IconSelectItem;
import app.ui.base.BaseFragment;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.identify2.ImagePickerHelper;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 二维码logo选择
 */
public class QrCodeLogoSelectFragment extends BaseFragment {

    private RecyclerView contentRecycler;

    private QrCodeLogoAdapter logoAdapter;
    private List<IconSelectItem> logoItems;
    /**
     * -1 means no list item is marked. Otherwise it indexes logoItems and is the only record of
     * which item to unmark next.
     */
    private int selectedIndex = -1;
    private boolean pendingRefresh;
    private ImageView clearButton;
    private ImageView albumButton;
    private StoragePermissionDialog albumPermissionDialog;

    // Icon resources for include logo
    private final int[] logoIconResIds = {
            AppResources.drawable.pub_identify_4_alipay_icon,
            AppResources.drawable.pub_identify_4_wechat_icon,
            AppResources.drawable.pub_identify_4_qq_icon,
            AppResources.drawable.pub_identify_4_wetchat_pay_icon,
            AppResources.drawable.pub_identify_4_jd_icon,
            AppResources.drawable.pub_identify_4_weibo_icon
    };

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_qr_code_select_logo;
    }

    @Override
    public void onCreateView(@Nullable final Bundle savedInstanceState) {

        initViews();

        bindClickListeners();

        // Runs after initViews, which finds contentRecycler.
        setupRecyclerView();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(clearButton, () -> {
            onClearClick();
        });

        QfqFunctionUtil.setClickEvent(albumButton, () -> {
            onAlbumClick();
        });
    }

    private void onAlbumClick() {
        showAlbumPermissionTip();
    }

    private void onClearClick() {
        // clearSelection is a no-op when nothing is marked, but the activity is still asked to
        // redraw without a logo.
        clearSelection();
        // 清除logo后更新二维码，使用null作为logo
        ((QrCodeCreateActivity) getActivity()).refreshQrBitmap(null);
    }

    private void initViews() {
        contentRecycler = (RecyclerView) findViewById(AppResources.id.rv_content);
        clearButton        = (ImageView) findViewById(AppResources.id.iv_clear);
        albumButton        = (ImageView) findViewById(AppResources.id.iv_album);
    }

    private void setupRecyclerView() {
        // 初始化logo项目
        if (logoItems == null) {
            logoItems = new ArrayList<>();
        }
        logoItems.clear();

        // 创建IconSelectItem，使用logo的图标资源
        for (int i = 0; i < logoIconResIds.length; ++i) {
            IconSelectItem item = new IconSelectItem(logoIconResIds[i]);
            logoItems.add(item);
        }

        // 创建适配器
        contentRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        logoAdapter = new QrCodeLogoAdapter(logoItems, getContext(), new QrCodeLogoAdapter.ItemSelectListener() {
            @Override
            public void onItemSelected(int currentIndex) {

                // 先取消上次选中，再选中当前项
                if (selectedIndex != -1) {
                    logoItems.get(selectedIndex).setSelect(false);
                    logoAdapter.notifyItemChanged(selectedIndex, "更新背景");
                }
                logoItems.get(currentIndex).setSelect(true);

                logoAdapter.notifyItemChanged(currentIndex, "更新背景");

                selectedIndex = currentIndex;

                // 获取选中项的drawable资源
                int logoResId = logoItems.get(selectedIndex).getIconResId();
                // 将drawable转换为Bitmap
                Bitmap selectedBitmap = BitmapFactory.decodeResource(getResources(), logoResId);

                // 使用选中的logo重新生成二维码
                if (selectedBitmap != null && getActivity() != null && getActivity() instanceof QrCodeCreateActivity) {
                    ((QrCodeCreateActivity) getActivity()).refreshQrBitmap(selectedBitmap);
                }
            }
        });
        contentRecycler.setAdapter(logoAdapter);

        // 添加水平间距：12dp
        contentRecycler.addItemDecoration(new UniformSpacingDecoration(SizeUtils.dp2px(12), 0, false));
    }

    // 清除上次选择
    private void clearSelection() {
        // Resetting to -1 keeps the next list selection from unmarking an item that is no longer
        // marked.
        if (selectedIndex != -1) {
            logoItems.get(selectedIndex).setSelect(false);
            logoAdapter.notifyItemChanged(selectedIndex, "更新背景");
            selectedIndex = -1;
        }
    }

    private void showAlbumPermissionTip() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            // The listener is attached only when the dialog is first built and is reused on later
            // album taps.
            albumPermissionDialog.setListener(enable -> {
                    if (enable) {
                    ImagePickerHelper.getInstance().pickImageFromFragment(this);
                    }
            });
        }

        // Skips showing when the fragment is detached, the manager is destroyed, or the dialog is
        // already added.
        if(isAdded() && !getChildFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.showIn(getChildFragmentManager());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 3000) {
            // Android 13 (TIRAMISU) and later is checked for READ_MEDIA_IMAGES; earlier versions
            // are checked with the "STORAGE" string. The picker opens only when the check passes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if(PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePickerHelper.getInstance().pickImageFromFragment(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePickerHelper.getInstance().pickImageFromFragment(this);
                }
            }
        } else if (requestCode == 4000) {
            // A result with no Intent leaves the current logo unchanged.
            if (data == null) {
                return;
            }
            Bitmap bitmap = null;
            InputStream inputStream = null;
            try {
                // A FileNotFoundException leaves bitmap null, as does a stream that BitmapFactory
                // cannot decode. In both cases the QR code is not refreshed.
                inputStream = getContext().getContentResolver().openInputStream(data.getData());
                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }finally {
                // The stream is closed on both the success and exception paths. A failure to close
                // is only printed.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // The list mark is cleared first, so the highlighted icon does not disagree with the
            // album image now used as the logo.
            if(bitmap != null) {
                //清除选中的logo
                clearSelection();

                // 使用图库选取的bitmap重新生成二维码
                ((QrCodeCreateActivity) getActivity())
                    .refreshQrBitmap(bitmap);
            }
        }
    }

    /**
     * Bitmap回调接口
     */
    public interface BitmapCallback {
        void onBitmapPicked(Bitmap bitmap);
    }
}
