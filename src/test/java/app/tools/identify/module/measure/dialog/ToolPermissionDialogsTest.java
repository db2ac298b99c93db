package app.tools.identify.module.measure.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorvitra.identify.ui.tools.activity.DailyCounterActivity;
import com.dorvitra.identify.ui.tools.activity.ToolContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.tools.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
public class ToolPermissionDialogsTest {

    @Test
    public void decibelMeterAsksForTheMicrophoneAndCancelShowsTheAuthorizeButton() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolContainerActivity.class).putExtra("toolType", 5);
        ToolContainerActivity activity = Robolectric.buildActivity(ToolContainerActivity.class, intent).setup().get();
        Fragment tool = activity.getSupportFragmentManager().getFragments().get(0);
        List<Fragment> dialogs = tool.getChildFragmentManager().getFragments();
        MicrophonePermissionDialog dialog = (MicrophonePermissionDialog) dialogs.get(dialogs.size() - 1);

        dialog.rootView.findViewById(AppResources.id.tv_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
        assertEquals(View.VISIBLE, tool.getView().findViewById(AppResources.id.tv_authorize).getVisibility());
    }

    @Test
    public void counterTipOpensAndSureClosesIt() {
        DailyCounterActivity activity = Robolectric.buildActivity(DailyCounterActivity.class).setup().get();
        activity.findViewById(AppResources.id.iv_tip).performClick();
        SureTipDialog tip = (SureTipDialog) activity.getSupportFragmentManager().findFragmentByTag("dailyCounterTip");
        assertTrue(tip.isAdded());
        tip.rootView.findViewById(AppResources.id.tv_sure).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(tip.isAdded());
    }
}
