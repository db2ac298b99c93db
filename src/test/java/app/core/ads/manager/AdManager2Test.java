package app.core.ads.manager;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.ads4.AdDialogLoader;

@RunWith(RobolectricTestRunner.class)
public class AdManager2Test {

    // A page asking for the banner dialog under its key gets the loader cached for the page and that key each time.
    @Test
    @SuppressWarnings("unchecked")
    public void bannerDialogsWithOneKeyUseThePagesCachedLoader() {
        ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        List<String> shown = new ArrayList<>();
        ((Map<String, AdDialogLoader>) AdManager2.getLoaderCache()).put(FragmentActivity.class.getName() + "box", new AdDialogLoader() {
            @Override
            public void showDialog(Activity activity, int dialogType, String userId, DialogListener listener) {
                shown.add(userId);
            }

            @Override
            public void cancel() {
            }
        });
        try {
            AdManager2.loadBannerAd(page.get(), "box", 1, "first", null);
            AdManager2.loadBannerAd(page.get(), "box", 1, "second", null);
            assertEquals(Arrays.asList("first", "second"), shown);
        } finally {
            page.destroy();
            AdManager2.getLoaderCache().remove(FragmentActivity.class.getName() + "box");
        }
    }
}
