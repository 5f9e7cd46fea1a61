/*
 * Checks the event log end to end. The start language screen, opened through AdsTest, logs an
 * impression whose name ends in _imp, and the tests read it back from FirebaseAnalytics's test
 * log, from the file where the local tracking server appends each event it receives, and from
 * EventDB. The server is a separate process that startStandIn starts on a free port, with the
 * tracking setting pointed at it, and stopStandIn runs after every test. await polls a condition
 * until it yields a value, and stored reads EventDB on the store's own executor.
 */
package com.elsanor.controlcenter.phone.ios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Pair;

import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.elsanor.controlcenter.phone.ios.screen.activity.StartLanguageActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaravex.eventlog.lib.models.TrackingEvent;

import app.analytics.AnalyticsManager;
import c6.AdConfigHolder;
import r2.x_2;
import storage.UnsavedEditsBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * The event log: the language page's impression event, pushed by the page itself, reaches the
 * analytics log with the log's own parameters, and its key is kept as seen, so only its first
 * push counts as the first event. The same event goes to the tracking endpoint (the stand-in
 * server, stubs/server/standin_server.py, which the setting tracking_base_url points at); when the
 * stand-in refuses it, it is stored in EventDB, and the sync worker that the app's start enqueued
 * sends it later.
 */
@RunWith(RobolectricTestRunner.class)
public class EventLogTest {
    /**
     * The server process, its events file and its port. The file and port are created once per
     * test instance and kept when the server restarts, so a restarted server writes to the same
     * file at the same address.
     */
    private Process standIn;
    private File received;
    private int port;

    /**
     * Scans the recorded events from newest to oldest and returns the latest whose name ends in
     * _imp, or null when there is none.
     */
    private static Pair<String, Bundle> lastImpression(FirebaseAnalytics analytics) {
        List<Pair<String, Bundle>> events = analytics.getLoggedEventsForTesting();
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i).first.endsWith("_imp")) {
                return events.get(i);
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
        Bundle first = lastImpression(analytics).second;
        assertNotNull("the page pushes its impression", first);
        // On a new install, active_day is reported as "0" and the first impression is marked as a
        // first event.
        assertEquals("0", first.getString("active_day"));
        assertTrue(first.getBoolean("is_first_event"));
        // Mode 0 is MODE_PRIVATE; the analytic-pref file is where the log keeps the event keys it
        // has seen.
        Set<String> seen = language.getSharedPreferences("analytic-pref", 0).getStringSet("first_events", null);
        assertNotNull("the log keeps the keys it has seen", seen);
        assertTrue(seen.stream().anyMatch(key -> key.endsWith("_imp")));

        analytics.clearLoggedEventsForTesting();
        // A second language screen built with the same intent pushes the impression again; since
        // its key is now seen, is_first_event must be false.
        Robolectric.buildActivity(StartLanguageActivity.class, language.getIntent()).setup();
        assertEquals(false, lastImpression(analytics).second.getBoolean("is_first_event"));
    }

    @Test
    public void theLanguagePageSendsItsImpressionToTheTrackingEndpoint() throws Exception {
        startStandIn(false);
        AdsTest.openStartLanguage();
        Pair<String, Bundle> logged = lastImpression(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()));
        // The server writes to the file on its own schedule, so the lookup is retried until an
        // event with the logged name appears.
        JsonObject sent = await(() -> receivedEvent(logged.first));
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), sent.get("bundle_id").getAsString());
        // event_params arrives as a JSON string nested in the event and is parsed a second time.
        // Each value is compared as text, since String.valueOf on the Bundle value and getAsString
        // both give a text form.
        JsonObject params = JsonParser.parseString(sent.get("event_params").getAsString()).getAsJsonObject();
        assertEquals(logged.second.keySet(), params.keySet());
        for (String key : logged.second.keySet()) {
            assertEquals(String.valueOf(logged.second.get(key)), params.get(key).getAsString());
        }
    }

    @Test
    public void aRefusedEventIsStoredAndTheSyncWorkerOfTheStartSendsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startStandIn(true);
        AdsTest.openStartLanguage();
        String name = lastImpression(FirebaseAnalytics.getInstance(app)).first;
        // Stored, and no other event of the page still on its way to the store.
        int[] count = {-1};
        // Polls until two reads in a row return the same count and the impression is among them.
        // count starts at -1, so the first read never settles: reads of 2 then 2 settle, while 2
        // then 3 go on polling.
        await(() -> {
            List<TrackingEvent> events = stored();
            boolean settled = events.size() == count[0] && events.stream().anyMatch(event -> name.equals(event.eventName));
            count[0] = events.size();
            return settled ? true : null;
        });
        // The server is restarted without --refuse so the worker's later send succeeds, using the
        // same port and file.
        stopStandIn();
        startStandIn(false);

        // The unique work named SyncEventWorker must have exactly one entry, enqueued when the app
        // started, and it must require a connected network.
        List<WorkInfo> sync = WorkManager.getInstance(app).getWorkInfosForUniqueWork("SyncEventWorker").get();
        assertEquals("the start enqueues the sync once", 1, sync.size());
        assertEquals(NetworkType.CONNECTED, sync.get(0).getConstraints().getRequiredNetworkType());
        // WorkManager runs workers off the main thread, where Room reads.
        Thread worker = new Thread(() -> WorkManagerTestInitHelper.getTestDriver(app).setAllConstraintsMet(sync.get(0).getId()));
        worker.start();
        // The checks after join read the file once, without await, so they expect the worker's run
        // to have ended by the time setAllConstraintsMet returns.
        worker.join();
        assertNotNull("the worker sends the stored event", receivedEvent(name));
        // An empty list means the event, once sent, was removed from the store.
        assertEquals(new ArrayList<>(), stored());
    }

    /** The stand-in on a free local port, with the app's tracking setting pointing at it. */
    private void startStandIn(boolean refuse) throws Exception {
        if (received == null) {
            received = File.createTempFile("events", ".jsonl");
            received.deleteOnExit();
            port = BackgroundTest.freePort();
            AnalyticsManager.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("tracking_base_url", "http://127.0.0.1:" + port + "/").commit();
            // As in a new process: the one tracking client is built again from the setting.
            AdConfigHolder.trackingApi = null;
        }
        // The server gets --port and --events, plus --refuse when it should reject the events it
        // receives.
        List<String> args = new ArrayList<>(List.of("--port", String.valueOf(port), "--events", received.getPath()));
        if (refuse) {
            args.add("--refuse");
        }
        standIn = BackgroundTest.startStandIn(args.toArray(new String[0]));
    }

    @After
    public void stopStandIn() throws Exception {
        BackgroundTest.stop(standIn);
        standIn = null;
    }

    /**
     * Reads the whole file on each call, one JSON object per line, and returns the first event
     * whose event_name equals name, or null.
     */
    private JsonObject receivedEvent(String name) throws Exception {
        for (String line : Files.readAllLines(received.toPath())) {
            JsonObject event = JsonParser.parseString(line).getAsJsonObject();
            if (name.equals(event.get("event_name").getAsString())) {
                return event;
            }
        }
        return null;
    }

    /** EventDB's events, read on the event log's storage thread, after its queued writes. */
    private static List<TrackingEvent> stored() throws Exception {
        UnsavedEditsBinding storage = UnsavedEditsBinding.getInstance(RuntimeEnvironment.getApplication());
        // The read is submitted to the store's executor and waited on with get(), so it is queued
        // behind writes already submitted there.
        return ((ExecutorService) storage.executor).submit(() -> (List<TrackingEvent>) ((x_2) storage.localEvents).d()).get();
    }

    private static <T> T await(Callable<T> result) throws Exception {
        // Tries up to 100 times, 50 ms apart, about 5 s in all, and returns the first non-null
        // value; an exception from the callable ends the wait at once.
        for (int i = 0; i < 100; i++) {
            T value = result.call();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("not within 5 s");
    }
}
