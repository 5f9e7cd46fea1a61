/*
 * A WorkManager job that reads locally stored events from the repository and sends each one
 * synchronously through TrackingApi. It collects the events that got a non-null response body,
 * then runs a task over that list inside one Room transaction. Every path that completes returns
 * success.
 */
package com.quaravex.eventlog.lib.sync;

import callbacks.BlurRunnable;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker.Result;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import storage.UnsavedEditsBinding;

import c6.AdConfigHolder;
import c6.TrackingApi;

import com.quaravex.eventlog.lib.database.EventDB;
import com.quaravex.eventlog.lib.models.TrackingEvent;
import com.quaravex.eventlog.lib.models.TrackingResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import r2.x_2;

public class SyncEventWorker extends Worker {
    public final UnsavedEditsBinding repository;

    public SyncEventWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        repository = UnsavedEditsBinding.getInstance(context);
    }

    @NonNull
    @Override
    public final Result doWork() {
        UnsavedEditsBinding repository = this.repository;
        List<Object> data = (List<Object>) ((x_2) repository.localEvents).d();

        // With no stored events, nothing is sent and no transaction is opened.
        if (data == null || data.isEmpty()) {
            Log.i("EventDataSource", "no data tracking local");
        } else {
            Log.i("EventDataSource", "start syncTrackingEvents --- " + data.size());
            TrackingApi api = AdConfigHolder.trackingApi(getApplicationContext());

            List<Object> success = new ArrayList<>();
            // Consumes data from the front and removes each event whether it was sent or failed,
            // so the loop ends after data.size() passes. Example: three events where the second
            // throws IOException leaves the first and third in success.
            while (true) {
                if (data.size() > 0) {
                    try {
                        TrackingEvent event = (TrackingEvent) data.get(0);
                        TrackingResponse response = (TrackingResponse) api.sendEvent(event).execute().body();
                        // A null body, as Retrofit gives for an unsuccessful HTTP status, leaves
                        // the event out of success.
                        if (response != null) {
                            success.add(event);
                        }
                    } catch (IOException e) {
                        // an event that could not be sent is not counted as synced
                    }
                    data.remove(0);
                }
                if (data.isEmpty()) {
                    break;
                }
            }

            // Handle the sent events in one database transaction
            BlurRunnable task = new BlurRunnable(13, repository, success);
            RoomDatabase database = (EventDB) repository.database;
            // If run throws, endTransaction in finally rolls back, because
            // setTransactionSuccessful was never reached.
            database.beginTransaction();
            try {
                task.run();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }

        return Result.success();
    }
}
