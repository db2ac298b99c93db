package manager;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.identify2.ScanManager;
import app.scanner.identify.module.identify.activity.QrCodeResultActivity;

@RunWith(RobolectricTestRunner.class)
public class CameraOnDrawTest {

    @Test
    public void closingTheQrResultPageTellsTheCameraPagesToDrawAgain() {
        ScanManager.getInstance().scanFlag.setValue(false);

        Robolectric.buildActivity(QrCodeResultActivity.class).setup().destroy();

        assertEquals(Boolean.TRUE, ScanManager.getInstance().scanFlag.getValue());
    }
}
