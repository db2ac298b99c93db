package peldetix.wstgh9.miangbh4.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.client.home.AppResources;
import app.reward.data.model.InfoItem;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    @Test
    public void listsThePermissionsAndOpensAppSettings() {
        PermissionActivity.setItems(Arrays.asList(new InfoItem("Storage", "save pictures"), new InfoItem("Camera", "scan")));
        PermissionActivity page = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        RecyclerView list = page.findViewById(AppResources.id.rv_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
    }
}
