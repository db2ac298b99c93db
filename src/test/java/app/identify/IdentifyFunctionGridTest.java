package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.measure.identify.ui.identify.page.temperature.TemperatureMeasureActivity;
import app.scan.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
public class IdentifyFunctionGridTest {

    @Test
    public void gridItemAsksCameraPermissionThenOpensItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        IdentifyTestSupport.startApp(app);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyFunctionFragment grid = IdentifyFunctionFragment.newInstance(1, "11", false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        RecyclerView list = grid.getView().findViewById(AppResources.id.rv_content);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment tip = (DialogFragment) grid.getChildFragmentManager().findFragmentByTag("cameraPermissionTip");
        assertNotNull(tip);
        assertNull(shadowOf(host).getNextStartedActivity());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        tip.getView().findViewById(AppResources.id.tv_operation).performClick();
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(TemperatureMeasureActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void styleFiveGridBuildsItsItemsAgainWhenTheViewIsRecreated() {
        IdentifyTestSupport.startApp(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyFunctionFragment grid = IdentifyFunctionFragment.newInstance(5, "11", false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        host.getSupportFragmentManager().beginTransaction().detach(grid).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(grid).commitNow();
        RecyclerView list = grid.getView().findViewById(AppResources.id.rv_content);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
