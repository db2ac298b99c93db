package com.dorvitra.identify.ui.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitra.identify.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


import app.tools.identify.module.measure.dialog.FocusSuccessDialog;

@RunWith(RobolectricTestRunner.class)
public class ToolDetailActivityTest {

    private ToolDetailActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolDetailActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(ToolDetailActivity.class, intent).setup().get();
    }

    @Test
    public void compassKnowledgeListsTheQuestionsOfItsAsset() {
        ToolDetailActivity activity = open(3);
        RecyclerView list = activity.findViewById(R.id.rv_content);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView question = list.getChildAt(0).findViewById(R.id.tv_question);
        assertEquals("How do I read the compass?", question.getText().toString());
    }

    @Test
    public void focusTimerEndsWithTheCompletionDialog() {
        ToolDetailActivity activity = open(12);
        Fragment timer = activity.getSupportFragmentManager().getFragments().get(0);
        timer.getView().findViewById(R.id.tv_start).performClick();
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.MINUTES);
        assertTrue(timer.getChildFragmentManager().getFragments().get(0) instanceof FocusSuccessDialog);
    }
}
