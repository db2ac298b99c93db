package app.rewards;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ads.ShadowAdapterFactory;
import app.dialog.newcomer.NewcomerWelfareDialog;
import app.identify.IndexFragment;

/** The reward video starts behind the signed ad-config check: the test answers it as the ad loader would. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdapterFactory.class, instrumentedPackages = "app.ads6")
public class NewcomerWelfareDialogTest {

    /** The start's pages belong to one process: closed with the test, as its end closes them. */
    @org.junit.After
    public void closeTheApp() {
        cn.evrizo.raise_chickens.start.AppStart.close();
    }

    @Test
    public void indexTabOffersTheWelfareOnceAndTheVideoClosesIt() throws Exception {
        assertNotNull(RewardsTestSupport.startToMainPage()); // logged in, function config: newcomer gift on
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IndexFragment tab = IndexFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the tab's start-up queue runs its head after 300 ms
        NewcomerWelfareDialog dialog = RewardsTestSupport.await(() -> {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof NewcomerWelfareDialog) {
                    return (NewcomerWelfareDialog) f;
                }
            }
            return null;
        });
        assertNotNull("the index tab offered no newcomer welfare", dialog);
        assertTrue(MMKV.defaultMMKV().decodeBool("IS_SHOW_NEWCOMER_WELFARE", false)); // not offered again
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String button = ((TextView) dialog.getView().findViewById(com.pub.identify.AppResources.id.tv_get_award)).getText().toString();
        assertTrue(button, button.matches("Get it now \\(\\d+s\\)")); // the seconds left on the award button

        dialog.getView().findViewById(com.pub.identify.AppResources.id.tv_get_award).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShadowAdapterFactory.playThrough("welfare-1");
        RewardsTestSupport.await(() -> dialog.isAdded() ? null : dialog); // the close can take real time on a busy machine

        assertFalse(dialog.isAdded());
    }
}
