package ads3;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OaidProviderTest {

    @Test
    public void oaidIsAskedOnceFromTheSdkAndKeptForLaterRequests() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        OaidProvider provider = new OaidProvider();

        // No OAID service on this device and none kept yet: answered at once, without an OAID.
        List<String> first = new ArrayList<>();
        provider.fetchOaid(app, first::add);
        assertEquals("[null]", first.toString());

        // The OAID the SDK reports reaches the caller on the main thread and is kept.
        List<String> reported = new ArrayList<>();
        new OaidFetchListener(provider, reported::add).onOAIDGetComplete("A1B2-C3");
        ShadowLooper.idleMainLooper();
        assertEquals("[A1B2-C3]", reported.toString());

        List<String> later = new ArrayList<>();
        new OaidProvider().fetchOaid(app, later::add);
        assertEquals("[A1B2-C3]", later.toString());
    }
}
