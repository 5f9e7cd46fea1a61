/*
 * Process-wide entry point that passes crash reports to a handler chosen by CrashType. getInstance
 * builds it on first use from AppContextProvider's context, with one CrashDataSource and one
 * BatteryMonitor given to every handler. Handlers are created on first request and cached.
 * handleCallback sends either an existing report or a callback to the chosen handler's assemble.
 * buildReport separately bundles several reports under one filled-in header.
 */
package com.ralnevan.insight.runtime.crash;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevan.insight.AppContextProvider;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.DebugLog;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.entity.ReportEntity;
import com.ralnevan.insight.runtime.ExceptionReporter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public final class CrashDispatcher {
  @SuppressLint({"StaticFieldLeak"})
  private static volatile CrashDispatcher instance;
  
  private BatteryMonitor batteryMonitor;
  
  private Context context;
  
  private CrashDataSource dataSource;
  
  /**
   * Handlers cached by crash type. A type without a handler is never stored, so it is looked up
   * again on each call.
   */
  private Map<CrashType, CrashHandler> crashHandlers = new HashMap<CrashType, CrashHandler>();
  
  private CrashDispatcher(@NonNull Context paramContext) {
    this.context = paramContext;
    // If getting the data source or starting the battery monitor throws, the error is reported and
    // the remaining fields stay null; handlers are then built with those nulls.
    try {
      this.dataSource = CrashDataSource.getInstance();
      this.batteryMonitor = new BatteryMonitor(paramContext);
      return;
    } catch (Throwable throwable) {
      DebugLog.getInstance();
      ExceptionReporter.report(throwable, "NPTH_CATCH");
      return;
    } 
  }
  
  @Nullable
  private CrashHandler getHandler(CrashType paramCrashType) {
    CrashHandler crashHandler1 = this.crashHandlers.get(paramCrashType);
    if (crashHandler1 != null)
      return crashHandler1; 
    CrashHandler crashHandler2 = null;
    // Any CrashType without a case here leaves the handler null.
    switch (paramCrashType) {
      case LAUNCH:
        crashHandler2 = new LaunchCrashHandler(this.context, this.dataSource, this.batteryMonitor);
        break;
      case NATIVE:
        crashHandler2 = new NativeCrashHandler(this.context, this.dataSource, this.batteryMonitor);
        break;
      case ANR:
        crashHandler2 = new AnrCrashHandler(this.context, this.dataSource, this.batteryMonitor);
        break;
      case DART:
        crashHandler2 = new DartCrashHandler(this.context, this.dataSource, this.batteryMonitor);
        break;
      case CUSTOM_JAVA:
        crashHandler2 = new CustomJavaCrashHandler(this.context, this.dataSource, this.batteryMonitor);
        break;
      case BLOCK:
        crashHandler2 = new BlockCrashHandler(this.context, this.dataSource, this.batteryMonitor);
        break;
      case ENSURE:
        crashHandler2 = new EnsureCrashHandler(this.context, this.dataSource, this.batteryMonitor);
        break;
      case JAVA:
        crashHandler2 = new JavaCrashHandler(this.context, this.dataSource, this.batteryMonitor);
        break;
    } 
    if (crashHandler2 != null)
      this.crashHandlers.put(paramCrashType, crashHandler2); 
    return crashHandler2;
  }
  
  public static CrashDispatcher getInstance() {
    // Created on the first call. It throws IllegalArgumentException while AppContextProvider has
    // no context, so that provider must be set up first.
    if (instance == null) {
      Context context = AppContextProvider.getContext();
      if (context == null)
        throw new IllegalArgumentException("NpthBus not init"); 
      instance = new CrashDispatcher(context);
    } 
    return instance;
  }
  
  public final ReportEntity buildReport(List<ReportEntity> paramList, JSONArray paramJSONArray) {
    // An empty list returns null rather than a report with an empty data array.
    if (paramList.isEmpty())
      return null; 
    ReportEntity reportEntity = new ReportEntity();
    JSONArray jSONArray = new JSONArray();
    Iterator<ReportEntity> iterator = paramList.iterator();
    while (iterator.hasNext())
      jSONArray.put(((ReportEntity)iterator.next()).getJson()); 
    reportEntity.put("data", jSONArray);
    reportEntity.put("all_data", paramJSONArray);
    Header header = Header.create(this.context);
    // The header is filled in this order: common, device, app, network, then extra info.
    Header.fillCommonInfo(header);
    header.fillDeviceInfo();
    header.fillAppInfo();
    header.fillNetworkInfo();
    Header.fillExtraInfo(header);
    reportEntity.setHeader(header);
    return reportEntity;
  }
  
  /**
   * With no type or no handler the given report comes back unchanged. Otherwise the handler
   * assembles it with no callback and false as the last argument.
   */
  public final ReportEntity handleCallback(CrashType paramCrashType, ReportEntity paramReportEntity) {
    if (paramCrashType == null)
      return paramReportEntity; 
    CrashHandler crashHandler = getHandler(paramCrashType);
    return (crashHandler != null) ? crashHandler.assemble(paramReportEntity, null, false) : paramReportEntity;
  }
  
  /**
   * This form assembles a new report, passing a null report and true, and returns null when the
   * type is null or has no handler.
   */
  public final ReportEntity handleCallback(CrashType paramCrashType, @Nullable CrashHandler.CrashCallback paramCrashCallback) {
    if (paramCrashType == null)
      return null; 
    CrashHandler crashHandler = getHandler(paramCrashType);
    return (crashHandler != null) ? crashHandler.assemble(null, paramCrashCallback, true) : null;
  }
}
