package app.sdk.platform.core.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import peldetix.wstgh9.miangbh4.activity.PermissionActivity;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultFragmentTest {

    @Test
    public void resultOfTheStartedPageReachesItsCallbackOnce() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityResultFragment fragment = new ActivityResultFragment();
        host.getSupportFragmentManager().beginTransaction().add(fragment, "result").commitNow();
        List<String> results = new ArrayList<>();
        Intent page = new Intent(host, PermissionActivity.class);

        fragment.startActivityForResult(7, page, null, (code, data) -> results.add(code + " " + data.getStringExtra("answer")));
        shadowOf(host).receiveResult(page, Activity.RESULT_OK, new Intent().putExtra("answer", "yes"));
        shadowOf(host).receiveResult(page, Activity.RESULT_OK, new Intent().putExtra("answer", "again"));

        assertEquals(java.util.Collections.singletonList(Activity.RESULT_OK + " yes"), results);
    }
}
