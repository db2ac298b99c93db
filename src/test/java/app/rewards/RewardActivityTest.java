package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import app.checkin.CheckinInfo;
import app.core.newcomer.reward.RewardActivity;
import app.gate.SplashGate;
import app.newcomer.reward.NpRewardResultActivity;

/** Nothing in the app starts the newcomer progress reward page: started as the OS would, on the gate's user info. */
@RunWith(RobolectricTestRunner.class)
public class RewardActivityTest {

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
    public void progressThenClaimOpensTheRewardResult() throws Exception {
        assertNotNull(RewardsTestSupport.startToMainPage());
        // the claim (hidden path, so empty) answers 3000 under the hidden (empty) amount key
        RewardsTestSupport.answerClaims(new JSONObject().put("", 3000));
        // the gate's user info: a first-status reward of 3000, no video before it (ad function -1)
        SplashGate.getUserData(SplashGate.getInstance()).setValue(new Gson().fromJson(
                "{\"firstStatus\":1,\"reservedInt1\":3000,\"reservedInt2\":-1}", CheckinInfo.class));
        RewardActivity page = Robolectric.buildActivity(RewardActivity.class).setup().get();

        Intent result = RewardsTestSupport.nextStarted(page, NpRewardResultActivity.class);

        assertNotNull("no result page after the claim", result);
        assertEquals(NpRewardResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void closesWithoutAFirstStatusReward() {
        SplashGate.getUserData(SplashGate.getInstance()).setValue(new Gson().fromJson("{\"firstStatus\":0}", CheckinInfo.class));
        RewardActivity page = Robolectric.buildActivity(RewardActivity.class).setup().get();
        assertTrue(page.isFinishing());
    }
}
