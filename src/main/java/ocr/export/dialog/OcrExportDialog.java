/*
 * Shows a bottom-anchored dialog where the user picks PDF, Word or text output for an OCR source
 * and then runs the export. showWithImage stores either a bitmap or a file path before the dialog
 * opens. The export button may first check VIP status when the SDK requires unlocking, then checks
 * storage permission, and then calls startExport. A bitmap is saved as JPEG and compressed, and
 * the compressed file then takes the file route: a signed request gives a sign, the upload gives a
 * token, a query on the token gives a download URL, and the saved file opens a success dialog.
 * selectedIndex, fromFile and filePath are shared by these asynchronous callbacks.
 */
package ocr.export.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.pub.identify.AppResources;
import app.identify.dialog2.VipTipDialog;
import ocr.ui.adapter.OcrExportFormatAdapter;
import app.ui.decoration.UniformSpacingDecoration;
import app.convert.model.ConvertProgressResult;
import app.convert.model.FormatItem;
import app.convert.model.SignResult;
import app.convert.model.ConvertTokenResult;
import app.dialog.BaseDialogFragment2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adcallback.AdListeners;

import ads.model.AdRequest;

import app.identify2.VipStatusManager;
import app.identify2.PermissionSettingsNavigator;
import app.identify2.ScanManager;
import app.identify2.ConvertClient;

import app.callback.ConvertCallback;

import app.download.HttpClient;
import app.download.AdManager3;
import app.download.AdLoaderManager;

import app.helper.PictureLoader;

import app.adloader.SdkManager;
import app.adloader.AdRequestModule;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR导出弹窗
 */
public class OcrExportDialog extends BaseDialogFragment2 {

    private static final String TAG = OcrExportDialog.class.getSimpleName();
    /**
     * Created on first use and then reused; showExportSuccess checks isAdded so the same instance
     * is never added twice.
     */
    private OcrExportSuccessDialog successDialog;

    private TextView timeText;
    private RecyclerView recyclerView;
    private TextView exportText;
    private ImageView closeView;

    private OcrExportFormatAdapter adapter;
    private List<FormatItem> formatList;
    private VipTipDialog convertDialog;

    /**
     * These three arrays are read together by index in initData, so they must keep the same length
     * and order. The ids are the type codes that uploadFile and downloadFile switch on: 1 is PDF,
     * 2 is Word and 3 is text.
     */
    private int[] formatIds = {1, 2, 3};
    private int[] formatNameResIds = {AppResources.string.pub_identify_pdf_format, AppResources.string.pub_identify_doc_format, AppResources.string.pub_identify_txt_format};
    private int[] formatIconResIds = {AppResources.drawable.pub_identify_4_pdf_icon, AppResources.drawable.pub_identify_4_docx_icon, AppResources.drawable.pub_identify_4_txt_icon};

    // 当前选中格式的位置
    private int selectedIndex = 0; // 默认选中第一个（PDF）
    /**
     * Set by showWithImage. compressImage later replaces fromFile and filePath with the compressed
     * file, so a later startExport uploads that file instead of compressing the bitmap again.
     */
    private Bitmap bitmap;
    private boolean fromFile;
    private String filePath;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_ocr_export;
    }

    @Override
    public void initViews() {
        // Views must be bound first, because setListeners and initData both use the fields that
        // bindViews fills.
        bindViews();
        setListeners();
        initData();
    }

    private void bindViews() {
        timeText = rootView.findViewById(AppResources.id.tv_time);
        recyclerView = rootView.findViewById(AppResources.id.rv_content);
        exportText = rootView.findViewById(AppResources.id.tv_export);
        closeView = rootView.findViewById(AppResources.id.iv_close);

    }

    private void setListeners() {

        // 关闭按钮
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            onCloseClicked();
        });


        // 导出按钮
        QfqFunctionUtil.setClickEvent(exportText, () -> {
            onExportClicked();
        });

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 设置当前时间
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String currentTime = TimeUtils.getNowString(dateFormat);
        // Appends today's date, in year-month-day form, to the recognition label text.
        timeText.setText(getResources().getString(AppResources.string.pub_identify_word_identify) + currentTime);

        // 初始化格式列表数据
        if (formatList == null) formatList = new ArrayList<>();
        // Clearing the list keeps items from doubling if initViews runs again on the same
        // instance.
        formatList.clear();

        for (int i = 0; i < formatIds.length; i++) {
            FormatItem item = new FormatItem();
            item.setId(formatIds[i]);
            // Only id 1 starts selected. It sits at index 0, which matches selectedIndex's default
            // of 0, and the selection listener clears the flag at selectedIndex. Keep the
            // preselected id at position 0.
            if(formatIds[i]==1){
                item.setSelect(true);
            }
            item.setFormatName(getString(formatNameResIds[i]));
            item.setIconResId(formatIconResIds[i]);
            formatList.add(item);
        }

        // 设置RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Adds 40dp of spacing between the items of the horizontal format row.
        recyclerView.addItemDecoration(new UniformSpacingDecoration(SizeUtils.dp2px(40), 0, false));
        adapter = new OcrExportFormatAdapter(itemClickListener);
        recyclerView.setAdapter(adapter);
        adapter.setFormats(formatList);
    }

    /**
     * Moves the selection by clearing the flag at the old index and refreshing that row with a
     * payload, then setting the flag at the tapped position and refreshing it. Tapping the current
     * item clears it and then sets it again. Any exception, such as an index outside formatList,
     * is printed and swallowed.
     */
    private OcrExportFormatAdapter.OnFormatSelectListener itemClickListener = new OcrExportFormatAdapter.OnFormatSelectListener() {
        @Override
        public void onFormatSelected(FormatItem item, int position) {
            try {
                formatList.get(selectedIndex).setSelect(false);
                adapter.notifyItemChanged(selectedIndex, "更新状态");//移除上次选中状态
                selectedIndex = position;
                formatList.get(selectedIndex).setSelect(true);
                adapter.notifyItemChanged(selectedIndex, "更新状态");//当前选中位置
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    private void startExport() {
        // The loading indicator shows before either branch; the failure branches that hide it are
        // inside the async steps.
        showLoading();
        if (fromFile) {
            // If the file is missing, uploadFile's existence check stops the export and hides the
            // loading indicator.
            uploadFile(FileUtils.getFileByPath(filePath));
        } else {
            compressImage(bitmap);
        }
    }

    /**
     * 关闭按钮点击
     */
    private void onCloseClicked() {
        dismiss();
    }

    /**
     * 导出按钮点击
     */
    private void onExportClicked() {
        // The statistics event is sent only for a valid index with a non-empty format name. It
        // never blocks the export that follows.
        if (formatList != null && selectedIndex >= 0 && selectedIndex < formatList.size()) {
            FormatItem selectedFormat = formatList.get(selectedIndex);
            if (selectedFormat != null && !StringUtils.isEmpty(selectedFormat.getFormatName())) {
                QfqStatistics.create("export_function")
                        .params("filetype", selectedFormat.getFormatName())
                        .params("operate", "export")
                        .send();
            }
        }
        // When unlocking is required, the VIP status arrives asynchronously and onRewardChecked
        // decides between exporting and showing the unlock dialog.
        if (SdkManager.getSdkInfo().isUnlockRequired()) {
            VipStatusManager.getInstance().requestVipStatus(
                    vip -> {
                        onRewardChecked(vip);
                    }
            );
        } else {
            checkStoragePermission();
        }
    }

    private void onRewardChecked(boolean vip) {
        if (vip) {
            checkStoragePermission();
        } else {
            // A non-VIP user sees the unlock dialog, whose listener can resume the export later.
            showConvertDialog();
        }
    }

    //检查文件读写权限
    private void checkStoragePermission() {
        // From Android 10 on, no write permission is requested. downloadFile then leaves the
        // target directory null on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startExport();
        } else if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startExport();
        } else {
            requestStoragePermission();
        }
    }

    /**
     * 请求文件读写权限
     */
    private void requestStoragePermission() {
        // 检查是否需要权限说明（被拒绝过）
        boolean shouldShowRationale = shouldShowRequestPermissionRationale(
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // shouldShowRationale is read before the request. If it was false then and the denial is
        // permanent, the settings screen opens with request code 3000.
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        startExport();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        // 被永久拒绝时跳转设置页
                        if (!shouldShowRationale && permissionsDeniedForever.size() > 0) {
                            // Request code 3000 must match the check in onActivityResult, which
                            // resumes the export when the permission has been granted.
                            PermissionSettingsNavigator.getInstance().openSettings(OcrExportDialog.this, 3000);
                        }
                    }
                })
                .request();
    }

    /**
     *查询结果 展示成功弹窗
     * @param type 格式
     */
    private void queryConvertResult(String token, int type) {
        // An empty token ends the flow here without any query.
        if (StringUtils.isEmpty(token)) return;
        ConvertClient.getInstance().query(token, 1000L, new ConvertCallback<ConvertProgressResult.ConvertProgressBean>() {
            @Override
            public void onSuccess(ConvertProgressResult.ConvertProgressBean data) {
                // The isAdded check stops getResources from running on a detached fragment, where
                // it would throw.
                if (data != null && isAdded()) {
                    String log = "data--->" + data.toString();
                    showLoadingWithTag(getResources().getString(AppResources.string.pub_identify_saving_file));
                    String url = "";
                    // Type 1 reads the PDF URL; types 2 and 3 both read the generic file URL.
                    if (type == 1) {
                        url = data.getPdfurl();
                    } else {
                        url = data.getFileUrl();
                    }
                    downloadFile(url, type);
                }
            }

            @Override
            public void onError(int code, String message) {
                hideLoading();
                // Code -2 shows the server message only when it is non-empty. Any other code shows
                // the numeric code in a generic retry message.
                if (code == -2) {
                    if (!StringUtils.isEmpty(message))
                        ToastUtils.showShort("转换失败:" + message);
                } else {
                    ToastUtils.showShort("code:" + code + ",转换失败请稍后重试");
                }
            }
        });
    }

    /**
     * 上传文件转换
     */
    private void uploadFile(File file) {
        if (!FileUtils.isFileExists(file)) {
            hideLoading();
            return;
        }

        // The type comes from the selected item's id. For example, selectedIndex 1 gives id 2,
        // which sets the form type to "docx".
        FormatItem formatItem = formatList.get(selectedIndex);
        int type = formatItem.getId();

        String apiUrl = null;
        String uri = null;
        HashMap<String, String> formMap = new HashMap<>();

        // PDF sends the image type with the imageocr flag to one endpoint. Word and text share a
        // second endpoint and differ only in the type field. Both use the same uri path when
        // signing.
        if (type == 1) {
            formMap.put("type", "img");
            formMap.put("imageocr", "1");
            apiUrl = "https://pdf.convert.example/v1/convert_post";
            uri = "/v1/convert_post";
        }

        if (type == 2 || type == 3) {
            if (type == 2) {
                formMap.put("type", "docx");
            } else {
                formMap.put("type", "txt");
            }
            apiUrl = "https://doc.convert.example/v1/convert_post";
            uri = "/v1/convert_post";
        }

        // An id outside 1 to 3 leaves apiUrl null, so the method returns here.
        if (StringUtils.isEmpty(apiUrl)) {
            return;
        }
        // The multipart Content-Type carries HttpClient's boundary and is part of the signed
        // request.
        String contentType = "multipart/form-data; BOUNDARY=" + HttpClient.getBoundary();
        // Copied into a final local so the anonymous callback can capture it.
        String finalApiUrl = apiUrl;
        ConvertClient.getInstance().sendSignedRequest(contentType, "YOUR_APP_KEY", uri, "POST", new AdRequestModule.RequestCallback<SignResult>() {
            @Override
            public Class<SignResult> getClazz() {
                return SignResult.class;
            }

            @Override
            public void onSuccess(SignResult data) {
                // The upload continues only when the signing response contains a non-empty sign.
                if (data != null && !StringUtils.isEmpty(data.getSign())) {
                    uploadForToken(type, finalApiUrl, file, formMap, data.getSign());
                }
            }
        });
    }

    /**
     *token上传转换
     */
    private void uploadForToken(int type, String api, File file, HashMap<String, String> params, String sign) {
        // The upload sends the form fields together with the sign. The token it returns is passed
        // on to queryConvertResult with the same type.
        ConvertClient.getInstance().upload(api, file, params, sign, new ConvertCallback<ConvertTokenResult.TokenBean>() {
            @Override
            public void onSuccess(ConvertTokenResult.TokenBean data) {
                if (data != null && !StringUtils.isEmpty(data.getToken())) {
                    queryConvertResult(data.getToken(), type);
                }
            }

            @Override
            public void onError(int code, String message) {
                hideLoading();
                ToastUtils.showShort("code:" + code + ",转换失败请稍后重试");
            }
        });
    }


    /**
     * 图片压缩
     */
    private void compressImage(Bitmap bitmap) {
        if (bitmap == null) {
            hideLoading();
            return;
        }
        // The bitmap is written to a fixed cache file, which each export overwrites before
        // compression.
        File file = new File(getContext().getCacheDir(), "pic.jpg");
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);

        // Compressed output goes to a luban_cache folder under the cache directory, which is
        // created if it is missing.
        String path = getContext().getCacheDir().getAbsolutePath() + "/luban_cache";
        FileUtils.createOrExistsDir(path);
        PictureLoader.loadPicture(getContext(), file, path, new PictureLoader.LoadCallback() {
            @Override
            public void onLoaded(File file) {
                if (file != null) {
                    // Switching to file mode here means a later startExport, for example after the
                    // VIP dialog or the settings screen, uploads the compressed file directly.
                    fromFile = true;
                    filePath = file.getAbsolutePath();
                    uploadFile(file);
                }
            }

            @Override
            public void error(Throwable e) {
                hideLoading();
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
            }
        }, null);

    }


    /**
     * 下载文件
     *
     * @param type 下载类型
     */
    private void downloadFile(String url, int type) {
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_download_url_no_exist));
            hideLoading();
            return;
        }
        String fileDir = null;
        // Before Android 10, files are saved in a folder named after the package inside the public
        // Downloads directory. On later versions fileDir stays null and is passed to the
        // downloader as is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            fileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getContext().getPackageName();
            if (!FileUtils.isFileExists(fileDir)) {
                FileUtils.createOrExistsDir(fileDir);
            }
        }

        String suffix = null;
        // Maps the type code to a file extension. Type 2 saves as ".doc", and any other code
        // leaves the suffix null and is rejected below.
        switch (type) {
            case 1://pdf
                suffix = ".pdf";
                break;
            case 2://word
                suffix = ".doc";
                break;
            case 3://text
                suffix = ".txt";
                break;
        }

        if(StringUtils.isEmpty(suffix)){
            ToastUtils.showShort(getString(AppResources.string.pub_identify_file_suffix_not_exist));
            hideLoading();
            return;
        }

        // The file name is the current time from year down to second, joined by underscores,
        // followed by the suffix.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        String fileName = TimeUtils.getNowString(dateFormat) + suffix;
        AdManager3.post(url, new AdLoaderManager.FileDownloader(getContext(), fileDir, fileName) {
            @Override
            public void onProgress(float progress, long total) {
                super.onProgress(progress, total);
            }

            @Override
            public void onComplete(int code, String msg) {
                // Shows the downloader's completion code and message as a toast.
                hideLoading();
                ToastUtils.showShort("code:" + code + ",errorMessage:" + msg);
            }

            @Override
            public void deliver(String url) {
                hideLoading();
                if (StringUtils.isEmpty(url)) {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_download_fail));
                } else {
                    showExportSuccess(url);
                }

            }
        });


    }

    /**
     * 展示文件导出成功弹窗
     */
    private void showExportSuccess(String filePath) {
        if (successDialog == null) {
            successDialog = new OcrExportSuccessDialog();
        }
        // The child dialog is shown only while this fragment is attached and its child manager is
        // alive.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!successDialog.isAdded()) {
                successDialog.showWithContent(getChildFragmentManager(), "exportSuccess", filePath);
            }

        }
    }

    /**
     * 展示导出解锁弹窗
     */
    private void showConvertDialog() {
        if (convertDialog == null) {
            convertDialog = new VipTipDialog();
        }
        // The listener is set again on every show. Closing shows an interstitial ad, becoming VIP
        // resumes the export, and the experience button plays a reward ad.
        convertDialog.setListener(new VipTipDialog.VipTipListener() {
            @Override
            public void close() {
                showInteractionAd();
            }

            @Override
            public void onVipChanged(boolean isVip) {
                if (isVip) {
                    checkStoragePermission();
                }
            }

            @Override
            public void onExperienceClicked() {
                showRewardAd();
            }
        });

        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!convertDialog.isAdded()) {
                convertDialog.showWithType(getChildFragmentManager(), 2);
            }
        }
    }

    private void showRewardAd() {
        showLoading();
        // onResponse hides the loading indicator and continues the export whatever the success
        // flag reports.
        ScanManager.getInstance().showRewardAd(99, getActivity(), new AdListeners.AdCallback() {
            @Override
            public void onResponse(boolean success, String errorMsg) {
                hideLoading();
                checkStoragePermission();
            }

            @Override
            public void onVideoShow(String s) {
                hideLoading();
                // The resource string is stored encoded and is decoded with Base64Utils before it
                // is shown.
                ToastUtils.showShort(Base64Utils.decodeStr(getResources().getString(AppResources.string.pub_identify_watch_video_unlock_function_2)));
            }
        });
    }

    /**
     * 展示下载转换间插广告
     */
    private void showInteractionAd() {
        // The interstitial is requested only when a reward module exists; its load callback does
        // nothing.
        if (SdkManager.getRewardModule() != null) {
            AdRequest request = new AdRequest(getActivity(), "wordcancel_interaction");
            SdkManager.getRewardModule().showInteraction(request, new AdListeners.AdErrorListener() {
                @Override
                public void onAdLoaded(boolean isCache) {

                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is the return from the settings screen opened in requestStoragePermission. The
        // export resumes only if the permission is now granted.
        if (requestCode == 3000) {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                startExport();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Pins the dialog to the bottom at full width and makes the window background
                // transparent, so only the layout's own background shows.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    /**
     * Callers must use this instead of plain show so the source is stored before initViews runs.
     * selectedIndex is reset to 0 to match the PDF item that initData preselects.
     */
    public void showWithImage(FragmentManager manager, String tag, Bitmap bitmap, boolean fromPath, String path) {
        this.bitmap = bitmap;
        this.fromFile = fromPath;
        this.filePath = path;
        this.selectedIndex = 0;
        super.show(manager, tag);
    }
}
