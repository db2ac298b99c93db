package com.mirezo.identify.ui.tool.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitra.identify.ui.tools.activity.DailyCounterActivity;
import com.dorvitra.identify.ui.tools.activity.MirrorActivity;
import com.dorvitra.identify.ui.tools.activity.ProtractorActivity;
import com.dorvitra.identify.ui.tools.activity.ToolDetailActivity;
import com.mirezo.identify.AppResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import app.dialog.storage.MessageDialog;
import app.identify.IdentifyTestSupport;
import camera2.CameraController;

@RunWith(RobolectricTestRunner.class)
public class ToolTabsTest {

    private FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    private View item(Fragment fragment, int listId, int position) {
        RecyclerView list = fragment.getView().findViewById(listId);
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        assertEquals(5, list.getAdapter().getItemCount());
        return list.getChildAt(position);
    }

    @Test
    public void toolListOpensTheCounterAndAsksForTheCameraBeforeTheMirror() {
        ToolListFragment fragment = ToolListFragment.newInstance();
        FragmentActivity activity = host(fragment);

        item(fragment, AppResources.id.rv_content, 4).performClick();
        assertEquals(DailyCounterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        item(fragment, AppResources.id.rv_content, 2).performClick();
        List<Fragment> children = fragment.getChildFragmentManager().getFragments();
        assertTrue(children.get(children.size() - 1) instanceof MessageDialog);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // past the click throttle
        item(fragment, AppResources.id.rv_content, 2).performClick();
        assertEquals(MirrorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mirrorShowsTheFrontCameraWhileShownAndReleasesItWhenStopped() {
        View camera = IdentifyTestSupport.assertCameraRunsOnlyWhileShown(
                Robolectric.buildActivity(MirrorActivity.class).setup(), AppResources.id.camera_view);
        assertEquals(1, CameraController.getCameraType(ReflectionHelpers.getField(camera, "camera"))); // the front one
    }

    @Test
    public void protractorRunsTheCameraWhileShownAndReleasesItWhenStopped() {
        IdentifyTestSupport.assertCameraRunsOnlyWhileShown(
                Robolectric.buildActivity(ProtractorActivity.class).setup(), AppResources.id.camera_view);
    }
}
