package manager;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.identify2.ScanManager;
import app.scanner.identify.module.identify.activity.QrCodeResultActivity;

/** In a sandbox of its own: pages other tests leave open observe the same flag and reset it. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "manager")
public class CameraOnDrawTest {

    @Test
    public void closingTheQrResultPageTellsTheCameraPagesToDrawAgain() {
        ScanManager.getInstance().scanFlag.setValue(false);
        // what a camera page observing the scan flag is told
        List<Boolean> told = new ArrayList<>();
        ScanManager.getInstance().scanFlag.observeForever(told::add);

        Robolectric.buildActivity(QrCodeResultActivity.class).setup().destroy();

        assertTrue(told.toString(), told.contains(Boolean.TRUE));
    }
}
