package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.checkin.CheckinInfo;
import app.core.newcomer.AppResources;
import app.gate.SplashGate;
import app.newcomer.reward.CheckInResultActivity;
import app.newcomer.reward.CheckinResultActivity;
import backend.BackendStandIn;

/** Nothing in the app starts the check-in result page: started as the OS would, with its extras under the hidden (empty) key. */
@RunWith(RobolectricTestRunner.class)
public class CheckinResultActivityTest {

    /** The start's pages belong to one process: closed with the test, as its end closes them. */
    @org.junit.After
    public void closeTheApp() {
        cn.evrizo.raise_chickens.start.AppStart.close();
    }

    @After
    public void standInAnswersAgain() {
        RewardsTestSupport.standInAnswersHiddenPath();
    }

    @Test
    public void doubleTapClaimsFromTheServerAndOpensTheClaimedAmount() throws Exception {
        assertNotNull(RewardsTestSupport.startToMainPage());
        // the claim (hidden path, so empty) answers 1200 coins under the hidden (empty) amount key
        RewardsTestSupport.answerClaims(new JSONObject().put("", 1200));
        // the gate's user info: check-in without a video
        SplashGate.getUserData(SplashGate.getInstance()).setValue(new Gson().fromJson("{\"checkVideoType\":-1}", CheckinInfo.class));
        // money and the doubling count are both read under the empty key: 600 coins, offered doubled
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckinResultActivity.class).putExtra("", 600);
        CheckinResultActivity page = Robolectric.buildActivity(CheckinResultActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, page.findViewById(AppResources.id.tv_multiple).getVisibility());

        int callsBefore = BackendStandIn.getCalls().size();
        page.findViewById(AppResources.id.btn_action).performClick();
        Intent result = RewardsTestSupport.nextStarted(page, CheckInResultActivity.class);

        assertNotNull("no result page after the claim", result);
        assertEquals(CheckInResultActivity.class.getName(), result.getComponent().getClassName());
        List<BackendStandIn.Call> calls = BackendStandIn.getCalls();
        assertTrue(calls.subList(callsBefore, calls.size()).stream().anyMatch(c -> "POST".equals(c.method) && c.path.isEmpty()));
        assertTrue(page.isFinishing());
    }
}
