// Stand-in for the MNMLKitScanner QR library (JitPack only, not served): the scan page. It shows the app's
// overlay; a picked album picture is decoded with ZXing and the texts go back through MNScanManager.
package com.maning.mlkitscanner.scan.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.maning.mlkitscanner.scan.MNScanManager;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ScanPreviewActivity extends Activity {

    public static final int REQUEST_ALBUM = 7001;

    private static WeakReference<ScanPreviewActivity> currentPage = new WeakReference<>(null);

    public static ScanPreviewActivity current() {
        return currentPage.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentPage = new WeakReference<>(this);
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        MNScanConfig config = MNScanManager.getConfig();
        if (config != null && config.getCustomShadeViewLayoutID() != 0) {
            View shade = LayoutInflater.from(this).inflate(config.getCustomShadeViewLayoutID(), root, false);
            root.addView(shade);
            if (config.getCustomViewBindCallback() != null) {
                config.getCustomViewBindCallback().onBindView(shade);
            }
        }
    }

    public void openAlbum() {
        Intent pick = new Intent(Intent.ACTION_PICK);
        pick.setType("image/*");
        startActivityForResult(pick, REQUEST_ALBUM);
    }

    public void cancel() {
        MNScanManager.deliver(MNScanManager.RESULT_CANCLE, null);
        finish();
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String text = decode(data.getData());
        Intent result = new Intent();
        if (text != null) {
            ArrayList<String> list = new ArrayList<>();
            list.add(text);
            result.putStringArrayListExtra(MNScanManager.INTENT_KEY_RESULT_SUCCESS, list);
            MNScanManager.deliver(MNScanManager.RESULT_SUCCESS, result);
        } else {
            result.putExtra(MNScanManager.INTENT_KEY_RESULT_ERROR, "No code found in the picture");
            MNScanManager.deliver(MNScanManager.RESULT_FAIL, result);
        }
        finish();
    }

    private String decode(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        if (currentPage.get() == this) {
            currentPage = new WeakReference<>(null);
        }
        super.onDestroy();
    }
}
