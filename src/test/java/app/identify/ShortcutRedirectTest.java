package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.identify2.ShortcutHelper;
import app.scanner.identify.module.identify.activity.ShortcutRedirectActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;

@RunWith(RobolectricTestRunner.class)
public class ShortcutRedirectTest {

    @Test
    public void pinnedCountShortcutOpensTheLaunchPageWithItsId() {
        Application app = RuntimeEnvironment.getApplication();
        ShortcutHelper.getInstance().requestPinShortcut(app, "COUNT_PINNED_SHORTCUT_ID");
        assertTrue(ShortcutHelper.getInstance().isPinnedShortcut(app, "COUNT_PINNED_SHORTCUT_ID"));
        ShortcutInfo pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0);

        // the launcher opens the shortcut's intent
        ShortcutRedirectActivity redirect = Robolectric.buildActivity(ShortcutRedirectActivity.class, pinned.getIntent()).setup().get();
        Intent next = shadowOf(redirect).getNextStartedActivity();
        assertEquals(CustomSplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("COUNT_PINNED_SHORTCUT_ID", next.getStringExtra("shortcutId"));
        assertEquals("shortcut", next.getStringExtra("source"));
        assertTrue(redirect.isFinishing());
    }
}
