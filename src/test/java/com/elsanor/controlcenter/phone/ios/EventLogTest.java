package com.elsanor.controlcenter.phone.ios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.util.Pair;

import com.elsanor.controlcenter.phone.ios.screen.activity.StartLanguageActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Set;

/**
 * The event log: the language page's impression event, pushed by the page itself, reaches the
 * analytics log with the log's own parameters, and its key is kept as seen, so only its first
 * push counts as the first event.
 */
@RunWith(RobolectricTestRunner.class)
public class EventLogTest {
    private static Bundle lastImpression(FirebaseAnalytics analytics) {
        List<Pair<String, Bundle>> events = analytics.getLoggedEventsForTesting();
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i).first.endsWith("_imp")) {
                return events.get(i).second;
            }
        }
        return null;
    }

    @Test
    public void theLanguagePageImpressionIsLoggedAndItsKeyKept() throws Exception {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        analytics.clearLoggedEventsForTesting();
        // As in a new process: the seen keys are read again from this install's (empty) preferences.
        AnalyticsManager.getInstance().firstEvents = null;
        Activity language = AdsTest.openStartLanguage();
        Bundle first = lastImpression(analytics);
        assertNotNull("the page pushes its impression", first);
        assertEquals("0", first.getString("active_day"));
        assertTrue(first.getBoolean("is_first_event"));
        Set<String> seen = language.getSharedPreferences("analytic-pref", 0).getStringSet("first_events", null);
        assertNotNull("the log keeps the keys it has seen", seen);
        assertTrue(seen.stream().anyMatch(key -> key.endsWith("_imp")));

        analytics.clearLoggedEventsForTesting();
        Robolectric.buildActivity(StartLanguageActivity.class, language.getIntent()).setup();
        assertEquals(false, lastImpression(analytics).getBoolean("is_first_event"));
    }
}
