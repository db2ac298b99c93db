package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.ads4.AdRequest;
import app.ads4.InitCallback;
import app.math2.AdRegistry;
import app.sdk.core.net.model.AdConfig2;

@RunWith(RobolectricTestRunner.class)
public class AdSdkManagerTest {

    @Test
    public void ensureInitAfterPlainInitAnswersOnceTheConfigIsThere() {
        AdSdkManager before = ReflectionHelpers.getStaticField(AdSdkManager.class, "instance");
        AdRegistry.Listener listener = ReflectionHelpers.getStaticField(AdRegistry.class, "listener");
        AdSdkManager manager = new AdSdkManager();
        ReflectionHelpers.setStaticField(AdSdkManager.class, "instance", manager);
        try {
            manager.init(RuntimeEnvironment.getApplication(), new AdRequest.Builder().build());
            // the config names no platform id for the ad SDK: its start answers that it failed
            AdSdkManager.setAdConfig(manager, new Gson().fromJson(
                    "{\"platform\":[{\"channel\":\"gdt\",\"id\":\"1\"}]}", AdConfig2.AdConfigModel.class));
            List<String> answers = new ArrayList<>();
            manager.ensureInit(new InitCallback() {
                @Override
                public void onInitSuccess() {
                    answers.add("success");
                }

                @Override
                public void onInitError(int code, String msg) {
                    answers.add("error " + code);
                }
            });
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of("error -1"), answers);
        } finally {
            ReflectionHelpers.setStaticField(AdSdkManager.class, "instance", before);
            ReflectionHelpers.setStaticField(AdRegistry.class, "listener", listener);
        }
    }
}
