package app.preference;

import app.tasks3.HideViewAction;

import app.ads6.AdManager;

import app.runnables.ContentInfoSource;
import app.runnables.InsetsListener;
import app.runnables.InsetsSnapshot;

import app.task.UnsavedEditsBinding;

import boundaries.BoundaryProxyFactory;

import checks.ErrorHelper;

import collection.ObjectVector;

import coroutine.ResumableTask;

import edits.EditSession;
import edits.EditStore;

import emoji.EmojiConfigLoader;
import androidx.emoji2.text.EmojiCompat;

import emojiui.ConstantState;
import emojiui.LoadStateCallback;

import app.controlcenter.MainViewController;
import app.controlcenter.PanelCallbacks;
import app.controlcenter.PanelListener;
import app.controlcenter.TooltipRunnable;

import handlers.HandlerFactory;

import okhttp3.ResponseBody;

import inject.InstanceProvider;

import json.BoundsJson;

import kotlin.Unit;

import layout.DepthComparator;
import layout.DepthTreeSet;
import androidx.compose.ui.node.LayoutNode;

import app.webview.compat.ListenerHolder;

import loader.AssetFetcherFactory;
import loader.AssetModelLoader;
import loader.ModelLoader;
import loader.ModelLoaderFactory;
import loader.ModelRegistry;
import loader.UriFetcherFactory;
import loader.UriModelLoader;

import pairs.ValuePair;

import pool.IdleConnectionPool;

import ranges.IntSpan;

import requests.PendingRequest;

import rest.CallFuture;
import rest.Pending;
import rest.RemoteCall;
import rest.ResponseConverter;
import rest.Result;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import runtime.StateFactory;

import sheet.EdgeCallback;
import sheet.SheetDialog;

import tasks.TaskScheduler;

import app.compat2.ColorHistoryRepository;

import threads.NamedThreadFactory;

import app.dispatch.TooltipLayout;

import uiutil.InlineErrors;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.ContentInfo;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.work.impl.WorkDatabase_Impl;

import com.elsanor.controlcenter.phone.ios.screen.activity.MainActivity;
import com.elsanor.controlcenter.phone.ios.service.NotificationService;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;
import com.bumptech.glide.load.data.AssetPathFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.LocalUriFetcher;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * One class plays many roles: type picks the role and value holds the object that role casts to. A
 * method called on an instance of another role fails with ClassCastException.
 */
public final class ActionHandler implements PanelListener, ContentInfoSource, PanelCallbacks, InsetsListener, InstanceProvider, Pending, ResponseConverter, ModelLoaderFactory, AssetFetcherFactory, UriFetcherFactory, ObjectConstructor {
   public final int type;
   public Object value;

   public ActionHandler(int type) {
      this.type = type;
      // Each type gets its own starting value. Type 15 is a two-int scratch array for screen
      // coordinates. Types not listed and not set by another constructor get a vector of pending
      // requests with room for 16.
      switch(type) {
         case 5:

            TimeUnit unit = TimeUnit.MINUTES;

            IdleConnectionPool pool = new IdleConnectionPool(TaskScheduler.DEFAULT, unit);
            this.value = pool;
            break;

         case 6:
            this.value = new DepthTreeSet(DepthComparator.INSTANCE);
            break;

         case 9:
            this.value = new LinkedHashSet();
            break;

         case 12:
            this.value = new AtomicInteger(0);
            break;

         case 14:
            this.value = HandlerFactory.createAsync(Looper.getMainLooper());
            break;

         case 15:
            this.value = new int[2];
            break;

         case 20:
            // Type 20 leaves value null, so any method that casts and dereferences it throws
            // NullPointerException.
            break;

         case 25:
            this.value = new HashMap();
            break;

         default:
            this.value = new ObjectVector(new PendingRequest[16]);
      }

   }

   public ActionHandler(WorkDatabase_Impl database) {
      this.type = 0;
      this.value = database;
      new HistoryDao(database, 3);
   }

   public ActionHandler(Context context) {
      this.type = 21;
      EmojiConfigLoader loader = new EmojiConfigLoader(context, 1);
      this.value = loader;
   }

   public ActionHandler(NamedThreadFactory threadFactory) {
      this.type = 8;
      // No core threads, no upper bound, and idle threads end after 60 seconds. The
      // SynchronousQueue holds no tasks, so a submit with no idle thread starts a new one.
      this.value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
   }

   public ActionHandler(ContentInfo contentInfo) {
      this.type = 3;
      // Rejects a null argument with NullPointerException before anything is stored.
      contentInfo.getClass();
      this.value = (ContentInfo)contentInfo;
   }

   public ActionHandler(EditText editText) {
      this.type = 17;
      this.value = new ColorHistoryRepository(editText);
   }

   public ActionHandler(Object obj, int type) {
      this.type = type;
      this.value = obj;
   }

   /**
    * Reads are big-endian and stop at limit; the position stays 0, so remaining() equals limit.
    */
   public ActionHandler(byte[] bytes, int limit) {
      this.type = 29;
      ByteBuffer buffer = ByteBuffer.wrap(bytes);
      buffer.order(ByteOrder.BIG_ENDIAN);
      buffer.limit(limit);
      this.value = buffer;
   }

   public static ActionHandler obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
      // The collection is reported as non-hierarchical.
      AccessibilityNodeInfo.CollectionInfo collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode);
      return new ActionHandler(collectionInfo, 4);
   }

   private final void reset() {
   }

   // Reads a short at the given absolute offset, or -1 when fewer than two bytes remain past it.
   public short readShort(int offset) {
      // For example, with limit 10, offset 8 reads bytes 8 and 9 and offset 9 returns -1. A stored
      // 0xFFFF also reads as -1.
      ByteBuffer buffer = (ByteBuffer)this.value;
      short result;
      if (buffer.remaining() - offset >= 2) {
         result = buffer.getShort(offset);
      } else {
         result = -1;
      }

      return result;
   }

   /**
    * Only attached nodes may be removed; the check runs before the set is touched.
    */
   public boolean removeNode(LayoutNode node) {
      DepthTreeSet nodes = (DepthTreeSet)this.value;
      if (!node.isAttached()) {
         InlineErrors.throwIllegalState("DepthSortedSet.remove called on an unattached node");
      }

      return nodes.remove(node);
   }

   /**
    * Resumes every queued request in order, then empties the vector.
    */
   public void resumeAllWaiters() {
      ObjectVector vector = (ObjectVector)this.value;

      IntSpan range = BoundaryProxyFactory.until(0, vector.size);
      int index = range.first;
      int last = range.last;
      // When first exceeds last the loop is skipped and only the clear runs.
      if (index <= last) {
         while(true) {
            PendingRequest request = (PendingRequest)vector.content[index];
            // Waiters get Unit, so they carry no result back.
            request.continuation.resumeWith(Unit.INSTANCE);
            if (index == last) {
               break;
            }

            ++index;
         }
      }

      vector.clear();
   }

   @Override
   public void onGestureStart() {
      MainViewController controller = (MainViewController)this.value;
      // Throws NullPointerException when no controller is set.
      controller.getClass();
   }

   @Override
   public void onTap() {
      switch (this.type) {
         // Type 2 holds a tooltip layout and does nothing without a helper. Otherwise it records
         // the click, stores the tooltip flag, hides the tooltip, and hides the view 250 ms later.
         // It then marks changed_language and resets the pager before opening MainActivity.
         case 2:
            ListenerHolder holder = ((TooltipLayout)this.value).tooltipHelper;
            if (holder != null) {
               AdManager.getInstance().getShowConfig().recordTooltipClick();
               MainViewController tooltipController = (MainViewController)holder.controller;
               tooltipController.service.getSharedPreferences("sharedpreferences", 0).edit().putBoolean("add_tooltip_three", true).apply();
               tooltipController.hideTooltipView();
               tooltipController.controlCenterView.postDelayed(new HideViewAction(holder, 7), 250L);
               Context context = tooltipController.service;
               Intent intent = new Intent(tooltipController.service, MainActivity.class);
               intent.addFlags(335577088);
               intent.putExtra("request_permission", 14);
               ControlCenterUtils.getControlPrefs(tooltipController.service).edit().putBoolean("changed_language", true).apply();
               tooltipController.controlCenterView.pager.reset();
               context.startActivity(intent);
            }
            return;
         default:
            // Runs the action stored for single tap (0 when unset), hides the side bar, and posts
            // a HideViewAction one second later on the main thread.
            MainViewController controller = (MainViewController)this.value;
            controller.handleAction(controller.service.getSharedPreferences("sharedpreferences", 0).getInt("single_tap", 0));
            controller.setSideBarVisible(false);
            new Handler(Looper.getMainLooper()).postDelayed(new HideViewAction(this, 5), 1000L);
      }
   }

   @Override
   public void onSwipeUp() {

      // Type 2 ignores swipes. In orientation 2 a swipe up opens the panel; in orientation 1 it
      // closes it.
      switch (this.type) {
         case 2:
            break;
         default:
            MainViewController controller = (MainViewController)this.value;
            controller.getClass();
            int orientation = controller.orientation;
            if (orientation == 2) {
               controller.showControlCenter();
               NotificationService service = controller.service;
               SharedPreferences prefs = service.getSharedPreferences("sharedpreferences", 0);
               // Vibrates only when vibration_control is set; it defaults to false.
               if (prefs.getBoolean("vibration_control", false)) {
                  ControlCenterUtils.vibrateDevice(service);
               }

               controller.controlCenterView.open();
            } else if (orientation == 1) {
               this.onCancel();
            }
      }
   }

   @Override
   public Object convert(Object o) {
      ResponseBody input = (ResponseBody) o;
      Object result = ((ResponseConverter)this.value).convert(input);
      // A null conversion result becomes an empty Optional, so callers never receive null.
      return java.util.Optional.ofNullable(result);
   }

   @Override
   public void onResponse(RemoteCall call, Result result) {
      ((CallFuture)this.value).complete(result);
   }

   @Override
   public void onFailure(RemoteCall call, Throwable error) {
      ((CallFuture)this.value).completeExceptionally(error);
   }

   @Override
   public void onSwipeDown() {
      Boolean shown = true;

      MainViewController controller = (MainViewController)this.value;
      // Set on every swipe down, whatever the orientation.
      controller.tooltipShownFlag = shown;
      int orientation = controller.orientation;
      // Mirrors onSwipeUp: here orientation 1 opens and orientation 2 closes.
      if (orientation == 1) {
         controller.showControlCenter();
         NotificationService service = controller.service;
         SharedPreferences prefs = service.getSharedPreferences("sharedpreferences", 0);
         if (prefs.getBoolean("vibration_control", false)) {
            ControlCenterUtils.vibrateDevice(service);
         }

         controller.controlCenterView.open();
      } else if (orientation == 2) {
         this.onCancel();
      }

   }

   @Override
   public void onHorizontalScroll(float distance) {
      MainViewController controller = (MainViewController)this.value;
      controller.getClass();
      int orientation = controller.orientation;
      // Only orientations 3 and 4 react. The absolute distance is used, so drag direction has no
      // effect.
      if (orientation == 3 || orientation == 4) {
         controller.showControlCenter();
         controller.controlCenterView.drag(Math.abs(distance));
      }
   }

   @Override
   public int getSource() {
      return ((ContentInfo)this.value).getSource();
   }

   @Override
   public Object provide() {
      // Builds a fresh EditSession from the stored pair on every call.
      return new EditSession((EditStore)((ValuePair)this.value).first, (UnsavedEditsBinding)((ValuePair)this.value).second);
   }

   @Override
   public DataFetcher buildFetcher(Uri uri) {
      return new LocalUriFetcher((ContentResolver)this.value, uri, 1);
   }

   @Override
   public ContentInfo getWrapped() {
      return (ContentInfo)this.value;
   }

   @Override
   public ClipData getClip() {
      return ((ContentInfo)this.value).getClip();
   }

   @Override
   public Object construct() {
      Class type = (Class)this.value;

      Object instance;
      try {
         // Allocates without running any constructor. Any failure is rethrown unchecked, with the
         // type named and the cause kept.
         instance = UnsafeAllocator.INSTANCE.newInstance(type);
      } catch (Exception e) {
         StringBuilder message = new StringBuilder("Unable to create instance of ");
         message.append(type);
         message.append(". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.");
         throw new RuntimeException(message.toString(), e);
      }

      return instance;
   }

   @Override
   public ModelLoader build(ModelRegistry registry) {
      // Type 24 builds an asset loader over the stored AssetManager; any other type builds a Uri
      // loader. Both use this object as their fetcher factory.
      switch (this.type) {
         case 24:
            return new AssetModelLoader(0, (AssetManager)this.value, this);
         default:
            return new UriModelLoader(this);
      }
   }

   @Override
   public void onVerticalScroll(float distance) {
      MainViewController controller = (MainViewController)this.value;
      int orientation = controller.orientation;
      if (orientation == 2 || orientation == 1) {
         controller.showControlCenter();
         controller.controlCenterView.drag(Math.abs(distance));
      }
   }

   @Override
   public void onDoubleTap() {
      MainViewController controller = (MainViewController)this.value;
      controller.handleAction(controller.service.getSharedPreferences("sharedpreferences", 0).getInt("double_tap", 0));
   }

   @Override
   public void onCancel() {
      MainViewController controller = (MainViewController)this.value;
      controller.getClass();
      // The panel is marked closing while its background fades to transparent over 300 ms; the
      // TooltipRunnable runs when the fade ends.
      controller.controlCenterView.close();
      controller.controlCenterView.setClosing(true);
      controller.controlCenterView.getViewBg().animate().alpha(0.0F).setDuration(300L).withEndAction(new TooltipRunnable(controller, 2)).start();
   }

   @Override
   public void onSwipeLeft() {
      MainViewController controller = (MainViewController)this.value;
      controller.getClass();
      int orientation = controller.orientation;
      // Orientation 4 opens on a left swipe and orientation 3 closes; onSwipeRight is the reverse.
      if (orientation == 4) {
         controller.showControlCenter();
         NotificationService service = controller.service;
         SharedPreferences prefs = service.getSharedPreferences("sharedpreferences", 0);
         if (prefs.getBoolean("vibration_control", false)) {
            ControlCenterUtils.vibrateDevice(service);
         }

         controller.controlCenterView.open();
      } else if (orientation == 3) {
         this.onCancel();
      }
   }

   @Override
   public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
      SheetDialog dialog = (SheetDialog)this.value;
      EdgeCallback callback = dialog.edgeCallback;
      // The old callback is detached before being replaced, so the behavior never keeps a callback
      // built for stale insets.
      if (callback != null) {
         BottomSheetBehavior behavior = dialog.behavior;
         behavior.callbacks.remove(callback);
      }

      callback = new EdgeCallback(dialog.sheetContainer, insets);
      dialog.edgeCallback = callback;
      callback.applyToWindow(dialog.getWindow());
      dialog = (SheetDialog)this.value;
      BottomSheetBehavior sheetBehavior = dialog.behavior;
      EdgeCallback current = dialog.edgeCallback;
      ArrayList callbacks = sheetBehavior.callbacks;
      // Guards against adding the same callback twice.
      if (!callbacks.contains(current)) {
         callbacks.add(current);
      }

      // Insets pass through unchanged.
      return insets;
   }

   @Override
   public DataFetcher buildAssetFetcher(AssetManager assetManager, String str) {
      return new AssetPathFetcher(assetManager, str, 0);
   }

   @Override
   public int getFlags() {
      return ((ContentInfo)this.value).getFlags();
   }

   @Override
   public void onGestureEnd() {
      MainViewController controller = (MainViewController)this.value;
      controller.getClass();
      controller.applyControlSettings();
   }

   @Override
   public String toString() {
      String text;
      // Type 3 prints as ContentInfoCompat{...}, type 6 as the node set, and any other type as
      // Object.toString.
      switch(this.type) {
         case 3:
            StringBuilder builder = new StringBuilder("ContentInfoCompat{");
            builder.append((ContentInfo)this.value);
            builder.append("}");
            text = builder.toString();
            break;
         case 6:
            text = ((DepthTreeSet)this.value).toString();
            break;
         default:
            text = super.toString();
      }

      return text;
   }

   @Override
   public void onSwipeRight() {
      MainViewController controller = (MainViewController)this.value;
      controller.getClass();
      int orientation = controller.orientation;
      if (orientation == 3) {
         controller.showControlCenter();
         NotificationService service = controller.service;
         SharedPreferences prefs = service.getSharedPreferences("sharedpreferences", 0);
         if (prefs.getBoolean("vibration_control", false)) {
            ControlCenterUtils.vibrateDevice(service);
         }

         controller.controlCenterView.open();
      } else if (orientation == 4) {
         this.onCancel();
      }
   }

   @Override
   public void onLongPress() {
      MainViewController controller = (MainViewController)this.value;
      controller.handleAction(controller.service.getSharedPreferences("sharedpreferences", 0).getInt("long_press", 0));
   }

   public JSONObject getViewBounds(View view) {
      // A null view reports zero position and size.
      if (view == null) {
         return BoundsJson.create(0, 0, 0, 0);
      }
      int width = view.getWidth();
      int height = view.getHeight();
      // Needs the type 15 array; getLocationOnScreen writes x and y into it.
      int[] intArray = (int[])value;
      view.getLocationOnScreen(intArray);
      return BoundsJson.create(intArray[0], intArray[1], width, height);
   }

   /**
    * Only attached nodes may be added.
    */
   public void addNode(LayoutNode node) {
      DepthTreeSet nodes = (DepthTreeSet)this.value;
      if (!node.isAttached()) {
         InlineErrors.throwIllegalState("DepthSortedSet.add called on an unattached node");
      }

      nodes.add(node);
   }

   public void cancelRequests(CancellationException e) {
      ObjectVector vector = (ObjectVector)this.value;

      int size = vector.size;
      // The continuations are copied first because the check below requires that cancelling
      // empties the vector, so it shrinks during the loop.
      ResumableTask[] requests = new ResumableTask[size];
      for(int i = 0; i < size; ++i) {
         PendingRequest request = (PendingRequest)vector.content[i];
         requests[i] = request.continuation;
      }

      int index = 0;
      int count = requests.length;
      while (index < count) {
         ResumableTask task = requests[index];
         task.cancel(e);
         ++index;
      }

      // Throws if any request survived cancellation.
      if (vector.size != 0) {
         ErrorHelper.throwIllegalState("uncancelled requests present");
      }
   }

   public State getPermissionFuture() {
      EmojiCompat manager = EmojiCompat.get();
      State state;
      // Load state 1 gives a constant true. Otherwise a false state is returned and handed to a
      // callback registered for emoji initialisation.
      if (manager.getLoadState() == 1) {
         state = new ConstantState(true);
      } else {
         MutableState loadedState = StateFactory.mutableStateOf(Boolean.FALSE);
         manager.registerInitCallback(new LoadStateCallback(loadedState, this));
         state = loadedState;
      }

      return state;
   }
}
