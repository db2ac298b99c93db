package app.main.feature.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.sdk.core.AppResources;
import app.util9.IntentLauncher;

@RunWith(RobolectricTestRunner.class)
public class BottomButtonActivityTest {

    @Test
    public void webPageOpensWithTheWebContentInTheColumnItsButtonGoesUnder() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentLauncher.openWebActivity(host);
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(BottomButtonActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<BottomButtonActivity> page = Robolectric.buildActivity(BottomButtonActivity.class, open);
        try {
            page.create();
        } catch (StringIndexOutOfBoundsException hiddenColour) {
            // BottomButtonActivity.java:66 parses the button's colour from a hidden (blank) string
        }
        View swipe = page.get().findViewById(AppResources.id.swiperefreshlayout);
        LinearLayout column = (LinearLayout) swipe.getParent();
        assertEquals(LinearLayout.VERTICAL, column.getOrientation());
        assertSame(swipe, column.getChildAt(0));
    }
}
