/*
 * Runs one of several background jobs behind a single Callable, chosen by the kind value given at
 * construction, with target and argument cast to the types that job expects. Kinds 1 to 3 drive
 * Crashlytics work: sending or deleting cached crash reports, a static controller call, and
 * background initialization from settings. Kinds 4 and 5 call the Play Billing service to consume
 * or acknowledge a purchase token, and they report failures back to the connection object. Kind 6
 * saves a CalculationEntry inside a database transaction. Kind 0 and the default branch run a
 * RoomSQLiteQuery and turn each row into a TrackingEvent or a CalculationEntry list, and for kinds
 * 0 and 7 the query is released only in finalize, not in call.
 */
package app.task;

import kotlin.Unit;

import V2.b_2;

import app.controlcenter.ui.ControlCenterHelper;
import app.components.ComponentHelper;
import app.imageloader.MultiTypeFactory;

import android.database.Cursor;
import android.os.Bundle;
import android.os.DeadObjectException;

import com.elsanor.calculator.data.source.local.db.SiliconeCalculatorDatabase_Impl;
import com.lanrivio.base.billing.PurchaseRequest;
import com.quaravex.eventlog.lib.database.EventDB_Impl;
import com.quaravex.eventlog.lib.models.TrackingEvent;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzv;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import o3.a_2;
import o3.e_2;
import o3.x_2;

import q4.CategoryBinding;
import r4.CalculationEntry;

import androidx.room.RoomSQLiteQuery;

import y0.d_2;

/**
 * Callers pick the job by kind, so target and argument must match the casts in that branch of
 * call(); a mismatch shows up only when call() runs, as a ClassCastException.
 */
public final class TaskRunner implements Callable {
    // Selects which task call() runs.
    public final int kind;
    /**
     * Object the job acts on: EventLogDao for kind 0, ComponentHelper for 1, CrashlyticsController
     * for 2, CrashlyticsCore for 3, e_2 params for 4, PurchaseRequest for 5, and CategoryBinding
     * for 6 and the default branch.
     */
    public final Object target;
    /**
     * Input for the job: RoomSQLiteQuery for kind 0 and the default branch, Boolean for 1, String
     * for 2, SettingsProvider for 3, the a_2 connection for 4 and 5, and CalculationEntry for 6.
     */
    public final Object argument;

    /**
     * General constructor; the caller must pair kind with target and argument types that match the
     * branch of call().
     */
    public TaskRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds a consume task (kind 4) that stores the connection in argument and the params in
     * target, the reverse of the parameter order.
     */
    public TaskRunner(MultiTypeFactory multiTypeBuilder, a_2 connection, e_2 params) {
        this.kind = 4;
        this.argument = connection;
        this.target = params;
    }

    /**
     * Builds an acknowledge task (kind 5) that stores the connection in argument and the request
     * in target.
     */
    public TaskRunner(a_2 connection, MultiTypeFactory factory, PurchaseRequest request) {
        this.kind = 5;
        this.argument = connection;
        this.target = request;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return call_0();

            case 1: {
                // True takes the send path and false takes the delete path.
                Boolean bool = (Boolean) argument;
                boolean booleanValue = bool;
                ComponentHelper componentHelper = (ComponentHelper) target;
                CrashlyticsController crashlyticsController = (CrashlyticsController) componentHelper.helper;
                if (booleanValue) {
                    Logger.getLogger().d("Sending cached crash reports...");
                    // On the send path, permission is granted before the executor is read, and the
                    // follow-up is chained onto the source Task, so the returned Task finishes
                    // only after the source Task succeeds and the continuation's own Task
                    // completes.
                    crashlyticsController.b.grantDataCollectionPermission(booleanValue);
                    Executor executor = crashlyticsController.e.getExecutor();
                    return ((Task) componentHelper.source).onSuccessTask(executor, new ControlCenterHelper(false, this, executor));
                }
                Logger.getLogger().v("Deleting cached crash reports...");
                // On the delete path, each file returned by getCommonFiles is deleted, then
                // removeAllReports and trySetResult(null) run, and an already finished Task is
                // returned, so the caller sees completion at once.
                for (File file : crashlyticsController.g.getCommonFiles(CrashlyticsController.t)) {
                    file.delete();
                }
                crashlyticsController.m.removeAllReports();
                crashlyticsController.r.trySetResult(null);
                return Tasks.forResult(null);
            }
            case 2: {
                // Calls the controller's static a() with the String argument and false; this kind
                // returns null as its Callable result.
                CrashlyticsController.a((CrashlyticsController) target, (String) argument, false);
                return null;
            }
            case 3: {
                CrashlyticsCore crashlyticsCore = (CrashlyticsCore) target;
                // Returns whatever doBackgroundInitialization returns for the given
                // SettingsProvider.
                return crashlyticsCore.doBackgroundInitialization((SettingsProvider) argument);
            }
            case 4: {
                a_2 connection = (a_2) argument;
                // The purchase token is the only value this kind takes from target.
                String purchaseToken = ((e_2) target).a;

                try {
                    String tag = "BillingClient";
                    zze.zzk(tag, "Consuming purchase with token: ".concat(purchaseToken));
                    zzv service;
                    // The service reference is copied while holding the lock on connection.a, and
                    // the remote call below runs without that lock held.
                    synchronized (connection.a) {
                        service = connection.h;
                    }
                    // A null service is reported to u with 119, and no consume request is sent.
                    if (service == null) {
                        connection.u(x_2.k, 119, "Service has been reset to null.", null);
                    } else {
                        int i;
                        String debugMessage;
                        // When m is set, zze is called with 9 and its response Bundle supplies
                        // both the code and the debug message; otherwise zza is called with 3,
                        // returns the code directly, and the message stays empty.
                        if (connection.m) {
                            String packageName = connection.f.getPackageName();
                            boolean extrasEnabled = connection.m;
                            String sessionTag = connection.c;
                            long sessionId = connection.y;
                            Bundle bundle = new Bundle();
                            // extrasEnabled is the same m flag that is already true on this path,
                            // so zzc gets the bundle, c and y every time this path runs.
                            if (extrasEnabled) {
                                zze.zzc(bundle, sessionTag, sessionId);
                            }
                            Bundle response = service.zze(9, packageName, purchaseToken, bundle);
                            i = response.getInt("RESPONSE_CODE");
                            debugMessage = zze.zzh(response, tag);
                        } else {
                            i = service.zza(3, connection.f.getPackageName(), purchaseToken);
                            debugMessage = "";
                        }
                        // A response code of 0 is logged as success; any other code, for example
                        // 7, goes to u with 23 and a message ending in "Response code: 7".
                        o3.d_2 billingResult = x_2.a(i, debugMessage);
                        if (i == 0) {
                            zze.zzk(tag, "Successfully consumed purchase.");
                            MultiTypeFactory.logConsumeResponse(billingResult);
                        } else {
                            connection.u(
                                    billingResult,
                                    23,
                                    "Error consuming purchase with token. Response code: " + i,
                                    null
                            );
                        }
                    }
                } catch (DeadObjectException e) {
                    // A DeadObjectException is reported with x_2.k and any other exception with
                    // x_2.i, both with 29, and the task then returns null.
                    connection.u(x_2.k, 29, "Error consuming purchase!", e);
                } catch (Exception e2) {
                    connection.u(x_2.i, 29, "Error consuming purchase!", e2);
                }
                return null;
            }
            case 5: {
                a_2 billingConnection = (a_2) argument;
                PurchaseRequest acknowledgeRequest = (PurchaseRequest) target;
                Bundle response;
                try {
                    zzv service;
                    synchronized (billingConnection.a) {
                        service = billingConnection.h;
                    }
                    // With no service, the failure goes to t with 119 and the task stops before
                    // anything is logged.
                    if (service == null) {
                        billingConnection.t(x_2.k, 119, null);
                        return null;
                    }
                    String packageName = billingConnection.f.getPackageName();
                    String purchaseToken = acknowledgeRequest.purchaseToken;
                    String sessionTag = billingConnection.c;
                    long sessionId = billingConnection.y;
                    Bundle extras = new Bundle();
                    // Unlike kind 4, there is no branch without a Bundle: extras are added and zzd
                    // is called with 9 on every run of this path.
                    zze.zzc(extras, sessionTag, sessionId);
                    response = service.zzd(9, packageName, purchaseToken, extras);
                } catch (DeadObjectException e) {
                    // Exceptions go to t with 28 and return early, so the log below runs only when
                    // zzd returned a response.
                    billingConnection.t(x_2.k, 28, e);
                    return null;
                } catch (Exception e2) {
                    billingConnection.t(x_2.i, 28, e2);
                    return null;
                }
                // The response Bundle supplies the code through zzb and the debug message through
                // zzh; unlike kind 4, no code is treated specially, and every result goes to
                // logAcknowledgeResponse.
                MultiTypeFactory.logAcknowledgeResponse(x_2.a(zze.zzb(response, "BillingClient"), zze.zzh(response, "BillingClient")));
                return null;
            }
            case 6: {
                CategoryBinding categoryBinding = (CategoryBinding) target;
                SiliconeCalculatorDatabase_Impl database = (SiliconeCalculatorDatabase_Impl) categoryBinding.database;
                // endTransaction() is in finally, so it runs after beginTransaction() even when the cast or f()
                // throws. setTransactionSuccessful() runs only if f() returns normally, before Unit is returned.
                database.beginTransaction();
                try {
                    b_2 historyDao = (b_2) categoryBinding.historyDao;
                    CalculationEntry calculationEntry = (CalculationEntry) argument;
                    historyDao.f(calculationEntry);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                // Any kind other than 0 to 6, including 7, runs argument as a Room query on the
                // CategoryBinding's database.
                CategoryBinding categoryBinding = (CategoryBinding) target;
                SiliconeCalculatorDatabase_Impl database = (SiliconeCalculatorDatabase_Impl) categoryBinding.database;
                Cursor cursor = database.query((RoomSQLiteQuery) argument);
                try {
                    // Column positions are looked up by name once before the loop, so the row loop
                    // reads by index.
                    int idIndex = d_2.d0(cursor, "id");
                    int epochDayIndex = d_2.d0(cursor, "epoch_day");
                    int expressionIndex = d_2.d0(cursor, "expression");
                    int resultIndex = d_2.d0(cursor, "result");
                    int isConversionIndex = d_2.d0(cursor, "is_conversion");
                    int fromUnitSymbolIndex = d_2.d0(cursor, "from_unit_symbol");
                    int toUnitSymbolIndex = d_2.d0(cursor, "to_unit_symbol");
                    int categoryIdIndex = d_2.d0(cursor, "category_id");
                    // The list is sized from the row count; an empty result gives an empty list,
                    // not null.
                    ArrayList entries = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String epochDay = cursor.getString(epochDayIndex);
                        String expression = cursor.getString(expressionIndex);
                        String result = cursor.getString(resultIndex);
                        // is_conversion is stored as an integer: 0 gives false, and any other
                        // value, for example 1, gives true.
                        boolean isConversion = cursor.getInt(isConversionIndex) != 0;
                        // Only from_unit_symbol, to_unit_symbol and category_id are checked for
                        // NULL and can yield null; id, epoch_day, expression and result are read
                        // directly.
                        String fromUnitSymbol = cursor.isNull(fromUnitSymbolIndex) ? null : cursor.getString(fromUnitSymbolIndex);
                        String toUnitSymbol = cursor.isNull(toUnitSymbolIndex) ? null : cursor.getString(toUnitSymbolIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        entries.add(new CalculationEntry(
                                id,
                                epochDay,
                                expression,
                                result,
                                isConversion,
                                fromUnitSymbol,
                                toUnitSymbol,
                                categoryId
                        ));
                    }
                    return entries;
                } finally {
                    // The cursor is closed even if mapping throws, but the query itself is left
                    // for finalize to release.
                    cursor.close();
                }
            }
        }
    }

    /**
     * Only kinds 0 and 7 release the RoomSQLiteQuery argument, and those two skip super.finalize(); every
     * other kind only calls super.finalize(). Kind 7 is one of the values that run the default
     * branch of call(). Other kinds above 6 run that branch too but are not released here.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            case 7:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            default:
                super.finalize();
                break;
        }
    }

    /**
     * Runs argument against the EventLogDao's database, cast to EventDB_Impl, and maps each row to
     * a TrackingEvent.
     */
    private List call_0() {
        Cursor query = ((EventDB_Impl) ((EventLogDao) this.target).database).query((RoomSQLiteQuery) argument);
        try {
            // All 31 column positions are resolved by name before any row is read.
            int eidIndex = d_2.d0(query, "eid");
            int bundleIdIndex = d_2.d0(query, "bundleId");
            int platformIndex = d_2.d0(query, "platform");
            int eventTimeIndex = d_2.d0(query, "eventTime");
            int eventNameIndex = d_2.d0(query, "eventName");
            int advertisingIdIndex = d_2.d0(query, "advertisingId");
            int userIdIndex = d_2.d0(query, "userId");
            int experimentIdIndex = d_2.d0(query, "experimentId");
            int variantIndex = d_2.d0(query, "variant");
            int screenIndex = d_2.d0(query, "screen");
            int screenNameIndex = d_2.d0(query, "screenName");
            int actionScreenIndex = d_2.d0(query, "actionScreen");
            int actionTypeIndex = d_2.d0(query, "actionType");
            int actionNameIndex = d_2.d0(query, "actionName");
            int activeDayIndex = d_2.d0(query, "activeDay");
            int adPlaceIndex = d_2.d0(query, "adPlace");
            int adTypeIndex = d_2.d0(query, "adType");
            int adEventIndex = d_2.d0(query, "adEvent");
            int adUnitIdIndex = d_2.d0(query, "adUnitId");
            int eventParamsIndex = d_2.d0(query, "eventParams");
            int noteIndex = d_2.d0(query, "note");
            int deviceIdIndex = d_2.d0(query, "deviceId");
            int deviceTypeIndex = d_2.d0(query, "deviceType");
            int deviceBrandIndex = d_2.d0(query, "deviceBrand");
            int deviceModelIndex = d_2.d0(query, "deviceModel");
            int deviceNameIndex = d_2.d0(query, "deviceName");
            int osVersionIndex = d_2.d0(query, "osVersion");
            int localeIndex = d_2.d0(query, "locale");
            int appVersionIndex = d_2.d0(query, "appVersion");
            int appVersionCodeIndex = d_2.d0(query, "appVersionCode");
            int hashIndex = d_2.d0(query, "hash");
            ArrayList events = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                TrackingEvent trackingEvent = new TrackingEvent();
                // The "android" value set here is replaced on the next lines by either null or the
                // stored platform, so the platform column decides the final value.
                trackingEvent.platform = "android";
                // eid, eventTime, experimentId, variant, activeDay and appVersionCode are read as
                // numbers with no NULL check, while every String field becomes null when its
                // column is NULL.
                trackingEvent.eid = query.getInt(eidIndex);
                if (query.isNull(bundleIdIndex)) {
                    trackingEvent.bundleId = null;
                } else {
                    trackingEvent.bundleId = query.getString(bundleIdIndex);
                }
                if (query.isNull(platformIndex)) {
                    trackingEvent.platform = null;
                } else {
                    trackingEvent.platform = query.getString(platformIndex);
                }
                trackingEvent.eventTime = query.getLong(eventTimeIndex);
                if (query.isNull(eventNameIndex)) {
                    trackingEvent.eventName = null;
                } else {
                    trackingEvent.eventName = query.getString(eventNameIndex);
                }
                if (query.isNull(advertisingIdIndex)) {
                    trackingEvent.advertisingId = null;
                } else {
                    trackingEvent.advertisingId = query.getString(advertisingIdIndex);
                }
                if (query.isNull(userIdIndex)) {
                    trackingEvent.userId = null;
                } else {
                    trackingEvent.userId = query.getString(userIdIndex);
                }
                trackingEvent.experimentId = query.getInt(experimentIdIndex);
                trackingEvent.variant = query.getInt(variantIndex);
                if (query.isNull(screenIndex)) {
                    trackingEvent.screen = null;
                } else {
                    trackingEvent.screen = query.getString(screenIndex);
                }
                if (query.isNull(screenNameIndex)) {
                    trackingEvent.screenName = null;
                } else {
                    trackingEvent.screenName = query.getString(screenNameIndex);
                }
                if (query.isNull(actionScreenIndex)) {
                    trackingEvent.actionScreen = null;
                } else {
                    trackingEvent.actionScreen = query.getString(actionScreenIndex);
                }
                if (query.isNull(actionTypeIndex)) {
                    trackingEvent.actionType = null;
                } else {
                    trackingEvent.actionType = query.getString(actionTypeIndex);
                }
                if (query.isNull(actionNameIndex)) {
                    trackingEvent.actionName = null;
                } else {
                    trackingEvent.actionName = query.getString(actionNameIndex);
                }
                trackingEvent.activeDay = query.getInt(activeDayIndex);
                if (query.isNull(adPlaceIndex)) {
                    trackingEvent.adPlace = null;
                } else {
                    trackingEvent.adPlace = query.getString(adPlaceIndex);
                }
                if (query.isNull(adTypeIndex)) {
                    trackingEvent.adType = null;
                } else {
                    trackingEvent.adType = query.getString(adTypeIndex);
                }
                if (query.isNull(adEventIndex)) {
                    trackingEvent.adEvent = null;
                } else {
                    trackingEvent.adEvent = query.getString(adEventIndex);
                }
                if (query.isNull(adUnitIdIndex)) {
                    trackingEvent.adUnitId = null;
                } else {
                    trackingEvent.adUnitId = query.getString(adUnitIdIndex);
                }
                if (query.isNull(eventParamsIndex)) {
                    trackingEvent.eventParams = null;
                } else {
                    trackingEvent.eventParams = query.getString(eventParamsIndex);
                }
                if (query.isNull(noteIndex)) {
                    trackingEvent.note = null;
                } else {
                    trackingEvent.note = query.getString(noteIndex);
                }
                if (query.isNull(deviceIdIndex)) {
                    trackingEvent.deviceId = null;
                } else {
                    trackingEvent.deviceId = query.getString(deviceIdIndex);
                }
                if (query.isNull(deviceTypeIndex)) {
                    trackingEvent.deviceType = null;
                } else {
                    trackingEvent.deviceType = query.getString(deviceTypeIndex);
                }
                if (query.isNull(deviceBrandIndex)) {
                    trackingEvent.deviceBrand = null;
                } else {
                    trackingEvent.deviceBrand = query.getString(deviceBrandIndex);
                }
                if (query.isNull(deviceModelIndex)) {
                    trackingEvent.deviceModel = null;
                } else {
                    trackingEvent.deviceModel = query.getString(deviceModelIndex);
                }
                if (query.isNull(deviceNameIndex)) {
                    trackingEvent.deviceName = null;
                } else {
                    trackingEvent.deviceName = query.getString(deviceNameIndex);
                }
                if (query.isNull(osVersionIndex)) {
                    trackingEvent.osVersion = null;
                } else {
                    trackingEvent.osVersion = query.getString(osVersionIndex);
                }
                if (query.isNull(localeIndex)) {
                    trackingEvent.locale = null;
                } else {
                    trackingEvent.locale = query.getString(localeIndex);
                }
                if (query.isNull(appVersionIndex)) {
                    trackingEvent.appVersion = null;
                } else {
                    trackingEvent.appVersion = query.getString(appVersionIndex);
                }
                trackingEvent.appVersionCode = query.getInt(appVersionCodeIndex);
                if (query.isNull(hashIndex)) {
                    trackingEvent.hash = null;
                } else {
                    trackingEvent.hash = query.getString(hashIndex);
                }
                // Events are added in cursor order, so the list keeps the query's row order.
                events.add(trackingEvent);
            }
            return events;
        } finally {
            // Closing in finally frees the cursor even when a read fails; the RoomSQLiteQuery is
            // released later, in finalize, for kind 0.
            query.close();
        }
    }
}
