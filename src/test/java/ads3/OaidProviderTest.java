package ads3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import oaid.OaidCallback;
import oaid.OaidHelper;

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

    /** The OAID service of a device that has one, answering only when the test says. */
    @Implements(OaidHelper.class)
    public static class ShadowSlowOaidHelper {
        static OaidCallback pending;

        @Implementation
        protected static void requestOaid(Context context, OaidCallback callback) {
            pending = callback;
        }
    }

    @Test
    @Config(shadows = ShadowSlowOaidHelper.class, instrumentedPackages = "oaid")
    public void anOaidAnsweredAfterTheTimeoutDoesNotAnswerTheCallerAgain() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        PackageInfo msa = new PackageInfo();
        msa.packageName = "com.mdid.msa";
        shadowOf(app.getPackageManager()).installPackage(msa);
        List<String> results = new ArrayList<>();
        new OaidProvider().fetchOaid(app, results::add);

        // No answer within two seconds: the caller goes on without an OAID.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("[null]", results.toString());

        // The answer that comes later reaches the caller no second time.
        ShadowSlowOaidHelper.pending.onOAIDGetComplete("A1B2-C3");
        ShadowLooper.idleMainLooper();
        assertEquals("[null]", results.toString());
    }
}
