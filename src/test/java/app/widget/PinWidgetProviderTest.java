package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.scanner.identify.module.identify.activity.ShortcutRedirectActivity;
import vch.qfq.raise_chickens.R;

@RunWith(RobolectricTestRunner.class)
public class PinWidgetProviderTest {

    @Test
    public void widgetButtonOpensTheRedirectWithItsTypes() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int id = widgets.createWidget(PinWidgetProvider.class, R.layout.pub_identify_4_widget);
        View widget = widgets.getViewFor(id);
        widget.findViewById(R.id.ll_word).performClick();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShortcutRedirectActivity.class.getName(), opened.getComponent().getClassName());
        Bundle data = opened.getBundleExtra("dataBundle");
        assertEquals(2, data.getInt("jumpType"));
        assertEquals(2, data.getInt("IDENTIFY_TYPE"));
    }

    @Test
    public void enablingTheWidgetMarksItAdded() {
        Context context = RuntimeEnvironment.getApplication();
        new PinWidgetProvider().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        assertTrue(PinWidgetProvider.isWidgetAdded(context));
    }
}
