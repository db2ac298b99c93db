package cn.evrizo.raise_chicken_lib.quiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import java.lang.ref.Reference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import app.util2.WeakCache;
import vch.qfq.raise_chicken_lib.R;

@RunWith(RobolectricTestRunner.class)
public class AnswerAwardActivityDialogTest {

    @Test
    public void challengeOpensTheNextBundledQuestion() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().encode("localAnswerIndex", 1);
        AnswerAwardActivityDialog award = Robolectric.buildActivity(AnswerAwardActivityDialog.class).setup().get();

        award.findViewById(R.id.iv_challenge).performClick();
        // the page hands the question on through a weak cache; held here, a collection in the test's run can't drop it
        Object handedOn = WeakCache.getInstance().get("answer_data");

        Intent question = shadowOf(award).getNextStartedActivity();
        assertEquals(AnswerActivityDialog.class.getName(), question.getComponent().getClassName());
        AnswerActivityDialog quiz = Robolectric.buildActivity(AnswerActivityDialog.class, question).setup().get();
        Reference.reachabilityFence(handedOn);
        assertEquals("What covers a chicken's body?", ((TextView) quiz.findViewById(R.id.tv_question)).getText().toString());
        assertEquals("B  Feathers", ((TextView) quiz.findViewById(R.id.tv_answer_two)).getText().toString());
    }
}
