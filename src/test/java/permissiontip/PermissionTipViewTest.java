package permissiontip;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.app.common.AppResources;

@RunWith(RobolectricTestRunner.class)
public class PermissionTipViewTest {

    @Test
    public void tipShowsItsTitleAndMessageOverThePage() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();

        PermissionTipView.show(new PermissionTipView.Builder(page)
                .setTitle("Camera").setMessage("Allow the camera to scan"));

        ViewGroup content = page.findViewById(android.R.id.content);
        PermissionTipView tip = (PermissionTipView) content.findViewWithTag("kyv8");
        assertEquals("Camera", ((TextView) tip.findViewById(AppResources.id.tv_title)).getText().toString());
        assertEquals("Allow the camera to scan", ((TextView) tip.findViewById(AppResources.id.tv_message)).getText().toString());
    }
}
