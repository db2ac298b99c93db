package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.main.AppResources;

@RunWith(RobolectricTestRunner.class)
public class PermissionTipPopupTest {

    /** The tip shows at the top of the screen that asks for a permission and goes on dismiss. */
    @Test
    public void showsTipOverScreenAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionTipPopup popup = new PermissionTipPopup(activity,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popup.showTip(activity.getWindow().getDecorView(), "Camera is used to scan");

        assertTrue(popup.getPopupWindow().isShowing());
        TextView tip = popup.contentView.findViewById(AppResources.id.tv_tips);
        assertEquals("Camera is used to scan", tip.getText().toString());

        popup.dismiss();
        assertFalse(popup.getPopupWindow().isShowing());
    }
}
