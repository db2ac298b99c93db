package app.identify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.maning.mlkitscanner.scan.ui.ScanPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import app.helper.SimpleCache;
import app.module.identify.ui.identify.activity.qrcode.QrCodeCreateActivity;
import app.module.identify.ui.identify.activity.qrcode.QrCodeIndexActivity;
import app.module.identify.ui.identify.activity.qrcode.QrCodePreviewActivity;
import app.module.identify.ui.identify.activity.qrcode.QrCodeResultActivity;
import com.obmeren.app.AppResources;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeCreateScanTest {

    @Test
    public void typedTextBecomesACodeThatTheScannerReadsBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IdentifyTestSupport.startApp(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        QrCodeIndexActivity index = Robolectric.buildActivity(QrCodeIndexActivity.class).setup().get();
        ((EditText) index.findViewById(AppResources.id.et_content)).setText("hello chickens");
        index.findViewById(AppResources.id.tv_create_qr_code).performClick();
        ShadowLooper.idleMainLooper();
        Intent create = shadowOf(index).getNextStartedActivity();
        assertEquals(QrCodeCreateActivity.class.getName(), create.getComponent().getClassName());

        QrCodeCreateActivity editor = Robolectric.buildActivity(QrCodeCreateActivity.class, create).setup().get();
        editor.findViewById(AppResources.id.tv_complete).performClick();
        Intent preview = shadowOf(editor).getNextStartedActivity();
        assertEquals(QrCodePreviewActivity.class.getName(), preview.getComponent().getClassName());
        File code = new File(app.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(code)) {
            ((Bitmap) SimpleCache.getInstance().get("qrCodeImg")).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // scan the made code back from the album
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the click throttle
        index.findViewById(AppResources.id.ll_scan_qr_code).performClick();
        ShadowLooper.idleMainLooper();
        Intent scan = shadowOf(index).getNextStartedActivity();
        assertEquals(ScanPreviewActivity.class.getName(), scan.getComponent().getClassName());
        ScanPreviewActivity scanner = Robolectric.buildActivity(ScanPreviewActivity.class, scan).setup().get();
        scanner.openAlbum();
        shadowOf(scanner).receiveResult(shadowOf(scanner).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(code)));
        Intent result = shadowOf(index).getNextStartedActivity();
        assertEquals(QrCodeResultActivity.class.getName(), result.getComponent().getClassName());
        QrCodeResultActivity page = Robolectric.buildActivity(QrCodeResultActivity.class, result).setup().get();
        assertEquals("hello chickens", ((TextView) page.findViewById(AppResources.id.tv_content)).getText().toString());
    }
}
