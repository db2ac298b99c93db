package com.sdk.core.ui.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.sdk.core.AppResources;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads3.UrlConfig;

@RunWith(RobolectricTestRunner.class)
public class RiskWarningActivityTest {

    @Before
    public void initMmkv() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }


    // Type 10 is the one risk page that does not end the process when it closes.
    @Test
    public void riskPageKeepsOneEventCodeAndItsFeedbackLinkOpensTheFeedbackPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RiskWarningActivity.startType10(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(RiskWarningActivity.class.getName(), intent.getComponent().getClassName());
        String eventCode = MMKV.defaultMMKV().decodeString("");
        assertFalse(TextUtils.isEmpty(eventCode));
        RiskWarningActivity.startType10(host);
        assertEquals(eventCode, MMKV.defaultMMKV().decodeString(""));

        RiskWarningActivity page = Robolectric.buildActivity(RiskWarningActivity.class, intent).setup().get();
        page.findViewById(AppResources.id.tv_feedback).performClick();
        Intent feedback = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, feedback.getAction());
        assertTrue(feedback.getDataString().startsWith(UrlConfig.getBaseUrl()));
    }
}
