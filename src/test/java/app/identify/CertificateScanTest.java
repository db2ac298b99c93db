package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.AppResources;
import com.solmevio.identify.ui.identify.scan.certificate.CertificateScanActivity;
import com.solmevio.identify.ui.identify.scan.certificate.CertificateScanResultActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CertificateScanTest {

    @Test
    public void idCardPictureIsReadIntoTheCardsFields() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IdentifyTestSupport.startApp(app);
        IdentifyTestSupport.storeToken("OCR_TOKEN_KEY");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CertificateScanFragment entry = CertificateScanFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, entry).commitNow();

        entry.getView().findViewById(AppResources.id.ll_id_card).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CertificateScanActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(100, started.getIntExtra("certificate_type", -1));

        CertificateScanActivity scan = Robolectric.buildActivity(CertificateScanActivity.class, started).setup().get();
        scan.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(IdentifyTestSupport.printedLines(app, 3))));
        Intent result = IdentifyTestSupport.waitForStart(scan);
        assertNotNull("result page not opened", result);
        assertEquals(CertificateScanResultActivity.class.getName(), result.getComponent().getClassName());

        CertificateScanResultActivity page = Robolectric.buildActivity(CertificateScanResultActivity.class, result).setup().get();
        RecyclerView rows = page.findViewById(AppResources.id.rv_content);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        TextView nameRow = rows.getChildAt(0).findViewById(AppResources.id.tv_content);
        assertTrue(nameRow.getText().toString(), nameRow.getText().toString().startsWith("Line 1 at "));
    }

    @Test
    public void blankPictureGivesNoResultPageAndClosesTheScan() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IdentifyTestSupport.startApp(app);
        IdentifyTestSupport.storeToken("OCR_TOKEN_KEY");
        Intent start = new Intent(app, CertificateScanActivity.class).putExtra("certificate_type", 100);
        CertificateScanActivity scan = Robolectric.buildActivity(CertificateScanActivity.class, start).setup().get();

        scan.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(IdentifyTestSupport.printedLines(app, 0))));
        for (int i = 0; i < 200 && !scan.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(scan.isFinishing());
        assertNull(shadowOf(scan).getNextStartedActivity());
    }
}
