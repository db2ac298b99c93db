package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.identify.core.R;
import app.identify.core.module.feature.dialog.signin.CheckInDialog;
import app.identify.ui.SignInEntranceView;
import app.main.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
public class SignInDialogTest {

    /** The start's pages belong to one process: closed with the test, as its end closes them. */
    @org.junit.After
    public void closeTheApp() {
        cn.evrizo.raise_chickens.start.AppStart.close();
    }

    @Test
    public void entranceOpensTheSignInDaysFromTheServerWithTodayStillOpen() throws Exception {
        assertNotNull(RewardsTestSupport.startToMainPage());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SignInEntranceView entrance = new SignInEntranceView(host);
        entrance.setFragmentManager(host.getSupportFragmentManager());
        host.setContentView(entrance);

        entrance.findViewById(AppResources.id.iv_check_in).performClick();
        ShadowLooper.idleMainLooper();
        CheckInDialog dialog = (CheckInDialog) host.getSupportFragmentManager().getFragments().get(0);
        RecyclerView days = dialog.rootView.findViewById(R.id.rv_check_in);
        RewardsTestSupport.await(() -> days.getAdapter().getItemCount() == 3 ? days : null);

        assertEquals(3, days.getAdapter().getItemCount());
        assertEquals(host.getString(R.string.pub_identify_sign_in),
                ((TextView) dialog.rootView.findViewById(R.id.tv_operation)).getText().toString());
        // not signed in yet: no way out but signing in
        assertEquals(View.GONE, dialog.rootView.findViewById(R.id.iv_close).getVisibility());
    }
}
