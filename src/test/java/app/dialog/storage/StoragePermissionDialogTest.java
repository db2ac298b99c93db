package app.dialog.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.R;

@RunWith(RobolectricTestRunner.class)
public class StoragePermissionDialogTest {

    @Test
    public void closeReportsRefusalAndDismisses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        StoragePermissionDialog dialog = new StoragePermissionDialog();
        dialog.setListener(results::add);

        dialog.showIn(activity.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isAdded());
        assertTrue(dialog.dialog.isShowing());

        dialog.rootView.findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, results.size());
        assertFalse(results.get(0));
        assertFalse(dialog.dialog.isShowing());
    }
}
