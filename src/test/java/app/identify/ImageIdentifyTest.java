package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;


import app.identify2.ScanManager;
import app.scanner.identify.module.identify.activity.IdentifyResultActivity2;
import app.scanner.identify.module.identify.activity.ImageIdentifyActivity;
import com.obmeren.app.AppResources;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageIdentifyTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        IdentifyTestSupport.startApp(app);
        IdentifyTestSupport.storeToken("IMG_TOKEN_KEY");
    }

    @Test
    public void albumPictureOfAPlantIsRecognisedAndShown() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ScanManager.getInstance().startIdentifyActivity(host, 4, null);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ImageIdentifyActivity.class.getName(), started.getComponent().getClassName());

        ImageIdentifyActivity page = Robolectric.buildActivity(ImageIdentifyActivity.class, started).setup().get();
        page.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(IdentifyTestSupport.picture(app, "leaf.jpg", Color.rgb(30, 160, 40)))));
        page.findViewById(AppResources.id.tv_confirm).performClick();

        Intent result = IdentifyTestSupport.waitForStart(page);
        assertNotNull("result page not opened", result);
        assertEquals(IdentifyResultActivity2.class.getName(), result.getComponent().getClassName());
        assertEquals(4, result.getIntExtra("IDENTIFY_TYPE", -1));
        IdentifyResultActivity2 resultPage = Robolectric.buildActivity(IdentifyResultActivity2.class, result).setup().get();
        TextView name = resultPage.findViewById(AppResources.id.tv_result_name);
        assertEquals("Fern", name.getText().toString());
    }
}
