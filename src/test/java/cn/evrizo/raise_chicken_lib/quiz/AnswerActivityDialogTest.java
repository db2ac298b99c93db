package cn.evrizo.raise_chicken_lib.quiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ads.ShadowAdManager2;
import app.ads5.VideoShowListener;
import app.rewards.RewardsTestSupport;
import backend.ChickGameRoutes;
import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRPAccountActivityDialog;
import vch.qfq.raise_chicken_lib.R;

/** Starts behind the signed ad-config check: the test answers the quiz's reward video as the ad loader would. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdManager2.class, instrumentedPackages = "app.core.ads.manager")
public class AnswerActivityDialogTest {

    @Test
    public void rightAnswerWatchesTheVideoAndOpensTheDoubleReward() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().encode("localAnswerIndex", 0);
        int coinBefore = ChickGameRoutes.state().coin;
        AnswerAwardActivityDialog award = Robolectric.buildActivity(AnswerAwardActivityDialog.class).setup().get();
        award.findViewById(R.id.iv_challenge).performClick();
        Intent question = shadowOf(award).getNextStartedActivity();
        AnswerActivityDialog quiz = Robolectric.buildActivity(AnswerActivityDialog.class, question).setup().get();

        // The first bundled question is "What do hens lay?", answer A ("Eggs").
        quiz.findViewById(R.id.cl_answer_one).performClick();
        assertEquals("chicken_ans_reward", ShadowAdManager2.placementId);
        ((VideoShowListener) ShadowAdManager2.listener).onVideoShow("show-1");
        ShadowAdManager2.listener.onResponse(true, "video-1");
        Intent next = RewardsTestSupport.nextStarted(quiz);

        assertEquals(ExtraRPAccountActivityDialog.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("missionType", 0));
        assertEquals(coinBefore + 100, ChickGameRoutes.state().coin);
        assertEquals(1, MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0));
    }
}
