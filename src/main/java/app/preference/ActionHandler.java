/*
 * Routes many unrelated roles through one class: type picks what the constructor stores in value,
 * and each method casts value to the one class it needs, so calling a method on a value of another
 * class throws ClassCastException. Gesture callbacks treat value as a MainViewController and open
 * or close its control center view by controller.orientation: 1 and 2 react to up/down swipes and
 * onScroll, 3 and 4 to left/right swipes and onDrag. Other paths settle a CompletableFuture from a
 * Retrofit callback, build Glide loaders, allocate objects without constructors, read big-endian
 * shorts, and track layout nodes or pending content requests.
 */
package app.preference;

import app.tasks3.HideViewAction;

import app.ads6.AdManager;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import androidx.compose.runtime.collection.MutableVector;

import kotlinx.coroutines.CancellableContinuation;

import app.controlcenter.MainViewController;
import app.controlcenter.PanelCallbacks;
import app.controlcenter.PanelListener;
import app.controlcenter.TooltipRunnable;

import androidx.core.os.HandlerCompat;

import okhttp3.ResponseBody;

import kotlin.Unit;

import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.node.LayoutNode;

import app.webview.compat.ListenerHolder;

import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

import androidx.compose.foundation.gestures.ContentInViewNode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

import app.compat2.ColorHistoryRepository;

import app.dispatch.TooltipLayout;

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
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class ActionHandler implements PanelListener, PanelCallbacks, Callback, Converter, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, UriLoader.LocalUriFetcherFactory, ObjectConstructor {
   /**
    * Fixed at construction; selects which constructor set-up and which method branches apply.
    */
   public final int type;
   /**
    * Public and mutable, so a caller may replace it, but the replacement must still be of the
    * class that this type's methods cast to.
    */
   public Object value;

   /**
    * Builds a fresh default value for a handful of type codes; the rest share the default branch.
    */
   public ActionHandler(int type) {
      this.type = type;
      switch(type) {
         case 5:

            TimeUnit unit = TimeUnit.MINUTES;

            // Keeps at most 5 idle connections, each evicted after 5 minutes without use.
            RealConnectionPool pool = new RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, unit);
            this.value = pool;
            break;

         case 6:
            // The identity-hash tie-break stops the TreeSet from treating distinct nodes of the
            // same depth as duplicates.
            this.value = new TreeSet<LayoutNode>((a, b) -> {
               // Shallower nodes come first; nodes of equal depth are ordered by identity hash.
               int byDepth = Integer.compare(a.getDepth$ui_release(), b.getDepth$ui_release());
               return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
            });
            break;

         case 9:
            this.value = new LinkedHashSet();
            break;

         case 12:
            this.value = new AtomicInteger(0);
            break;

         case 14:
            // The handler posts to the main thread, and its messages are asynchronous, so sync
            // barriers do not hold them back.
            this.value = HandlerCompat.createAsync(Looper.getMainLooper());
            break;

         case 15:
            this.value = new int[2];
            break;

         // Type 20 leaves value null until a caller assigns it.
         case 20:
            break;

         case 25:
            this.value = new HashMap();
            break;

         default:
            // Any type without a case, such as 0 or 2 when built through this constructor, gets an
            // empty request vector with 16 slots.
            this.value = new MutableVector(new ContentInViewNode.Request[16], 0);
      }

   }

   public ActionHandler(WorkDatabase_Impl database) {
      this.type = 0;
      this.value = database;
   }

   public ActionHandler(ThreadFactory threadFactory) {
      this.type = 8;
      // Cached-style pool: no core threads, no practical maximum, and idle threads die after 60
      // seconds; the SynchronousQueue hands each task straight to a thread, starting a new one
      // when none is free.
      this.value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
   }

   public ActionHandler(ContentInfo contentInfo) {
      this.type = 3;
      // getClass() throws NullPointerException on a null argument, so a missing ContentInfo fails
      // here instead of in a later accessor.
      contentInfo.getClass();
      this.value = (ContentInfo)contentInfo;
   }

   public ActionHandler(EditText editText) {
      this.type = 17;
      this.value = new ColorHistoryRepository(editText);
   }

   /**
    * Generic wrapper: the caller picks the type and must pass a value of the class that type's
    * methods expect.
    */
   public ActionHandler(Object obj, int type) {
      this.type = type;
      this.value = obj;
   }

   /**
    * Position stays 0 after wrap, so remaining() equals limit; a limit larger than bytes.length
    * throws IllegalArgumentException.
    */
   public ActionHandler(byte[] bytes, int limit) {
      this.type = 29;
      ByteBuffer buffer = ByteBuffer.wrap(bytes);
      buffer.order(ByteOrder.BIG_ENDIAN);
      buffer.limit(limit);
      this.value = buffer;
   }

   /**
    * Stores the accessibility CollectionInfo as type 4, with the hierarchical flag set to false.
    */
   public static ActionHandler obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
      AccessibilityNodeInfo.CollectionInfo collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode);
      return new ActionHandler(collectionInfo, 4);
   }

   private final void reset() {
   }

   // Reads a short at the given absolute offset, or -1 when fewer than two bytes remain past it.
   public short readShort(int offset) {
      ByteBuffer buffer = (ByteBuffer)this.value;
      short result;
      // With limit 10, offset 8 leaves 10 - 8 = 2 bytes, so bytes 8 and 9 are read; offset 9
      // leaves 1 and gives -1.
      if (buffer.remaining() - offset >= 2) {
         result = buffer.getShort(offset);
      } else {
         result = -1;
      }

      return result;
   }

   /**
    * For type 6 only: an unattached node raises IllegalStateException before the set is touched,
    * and the result tells whether the node was present.
    */
   public boolean removeNode(LayoutNode node) {
      TreeSet nodes = (TreeSet)this.value;
      if (!node.isAttached()) {
         InlineClassHelperKt.throwIllegalStateException("DepthSortedSet.remove called on an unattached node");
      }

      return nodes.remove(node);
   }

   public void resumeAllWaiters() {
      MutableVector vector = (MutableVector)this.value;

      // until(0, size) spans 0..size-1: size 3 visits 0, 1 and 2, while size 0 gives last = -1 and
      // skips the loop.
      IntRange range = RangesKt.until(0, vector.getSize());
      int index = range.getFirst();
      int last = range.getLast();
      if (index <= last) {
         while(true) {
            ContentInViewNode.Request request = (ContentInViewNode.Request)vector.getContent()[index];
            request.getContinuation().resumeWith(Unit.INSTANCE);
            if (index == last) {
               break;
            }

            ++index;
         }
      }

      // Empties the vector after every continuation is resumed, so a later call cannot resume the
      // same requests again.
      vector.clear();
   }

   /**
    * Only dereferences the controller, so a null value throws NullPointerException; there is no
    * other effect.
    */
   @Override
   public void onPress() {
      MainViewController controller = (MainViewController)this.value;
      controller.getClass();
   }

   /**
    * Type 2 treats value as a TooltipLayout; any other type treats it as a MainViewController and
    * runs the single_tap action.
    */
   @Override
   public void onRelease() {
      switch (this.type) {
         case 2:
            ListenerHolder holder = ((TooltipLayout)this.value).tooltipHelper;
            // A layout with no helper makes release do nothing.
            if (holder != null) {
               AdManager.getInstance().getShowConfig().markExternalLaunch();
               MainViewController tooltipController = (MainViewController)holder.controller;
               // Stores add_tooltip_three as true in the same preferences file that the gesture
               // actions read, then hides the tooltip.
               tooltipController.service.getSharedPreferences("sharedpreferences", 0).edit().putBoolean("add_tooltip_three", true).apply();
               tooltipController.hideTooltipView();
               // A second hide step runs 250 ms later on the control center view's queue, after
               // the activity launch below has been issued.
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
            MainViewController controller = (MainViewController)this.value;
            // single_tap falls back to 0 when unset, and that number goes to handleAction as the
            // action code.
            controller.handleAction(controller.service.getSharedPreferences("sharedpreferences", 0).getInt("single_tap", 0));
            controller.setSideBarVisible(false);
            // After 1 second a HideViewAction built on this handler runs on the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(new HideViewAction(this, 5), 1000L);
      }
   }

   @Override
   public void onSwipeUp() {

      // Type 2 ignores the swipe; otherwise orientation 2 opens the panel, vibrating if
      // vibration_control is set, orientation 1 closes it, and other orientations do nothing.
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
   public Object convert(Object o) throws java.io.IOException {
      ResponseBody input = (ResponseBody) o;
      Object result = ((Converter)this.value).convert(input);
      return java.util.Optional.ofNullable(result);
   }

   @Override
   public void onResponse(Call call, Response result) {
      ((CompletableFuture)this.value).complete(result);
   }

   @Override
   public void onFailure(Call call, Throwable error) {
      ((CompletableFuture)this.value).completeExceptionally(error);
   }

   @Override
   public void onSwipeDown() {
      // tooltipShownFlag is set before the orientation check, so it changes even when no branch
      // runs.
      Boolean shown = true;

      MainViewController controller = (MainViewController)this.value;
      controller.tooltipShownFlag = shown;
      int orientation = controller.orientation;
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
   public void onDrag(float distance) {
      MainViewController controller = (MainViewController)this.value;
      controller.getClass();
      int orientation = controller.orientation;
      if (orientation == 3 || orientation == 4) {
         controller.showControlCenter();
         controller.controlCenterView.drag(Math.abs(distance));
      }
   }

   /**
    * Type 3 accessors below forward to the wrapped ContentInfo.
    */
   public int getSource() {
      return ((ContentInfo)this.value).getSource();
   }

   @Override
   public DataFetcher build(Uri uri) {
      return new FileDescriptorLocalUriFetcher((ContentResolver)this.value, uri);
   }

   public ContentInfo getWrapped() {
      return (ContentInfo)this.value;
   }

   public ClipData getClip() {
      return ((ContentInfo)this.value).getClip();
   }

   @Override
   public Object construct() {
      Class type = (Class)this.value;

      Object instance;
      try {
         instance = UnsafeAllocator.INSTANCE.newInstance(type);
      } catch (Exception e) {
         StringBuilder message = new StringBuilder("Unable to create instance of ");
         message.append(type);
         message.append(". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.");
         throw new RuntimeException(message.toString(), e);
      }

      return instance;
   }

   /**
    * Type 24 wraps the AssetManager in value and uses this handler as fetcher factory, so
    * buildFetcher runs; every other type builds a UriLoader that calls build(Uri).
    */
   @Override
   public ModelLoader build(MultiModelLoaderFactory registry) {
      switch (this.type) {
         case 24:
            return new AssetUriLoader((AssetManager)this.value, this);
         default:
            return new UriLoader(this);
      }
   }

   /**
    * Both loaders hold nothing that needs releasing.
    */
   @Override
   public void teardown() {
   }

   @Override
   public void onScroll(float distance) {
      MainViewController controller = (MainViewController)this.value;
      int orientation = controller.orientation;
      if (orientation == 2 || orientation == 1) {
         controller.showControlCenter();
         controller.controlCenterView.drag(Math.abs(distance));
      }
   }

   @Override
   public void onHide() {
      MainViewController controller = (MainViewController)this.value;
      controller.handleAction(controller.service.getSharedPreferences("sharedpreferences", 0).getInt("double_tap", 0));
   }

   @Override
   public void onCancel() {
      MainViewController controller = (MainViewController)this.value;
      controller.getClass();
      controller.controlCenterView.close();
      controller.controlCenterView.setClosing(true);
      controller.controlCenterView.getViewBg().animate().alpha(0.0F).setDuration(300L).withEndAction(new TooltipRunnable(controller, 2)).start();
   }

   @Override
   public void onSwipeLeft() {
      MainViewController controller = (MainViewController)this.value;
      controller.getClass();
      int orientation = controller.orientation;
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
   public DataFetcher buildFetcher(AssetManager assetManager, String str) {
      return new FileDescriptorAssetPathFetcher(assetManager, str);
   }

   public int getFlags() {
      return ((ContentInfo)this.value).getFlags();
   }

   @Override
   public void onTouchCancelled() {
      MainViewController controller = (MainViewController)this.value;
      controller.getClass();
      controller.applyControlSettings();
   }

   @Override
   public String toString() {
      String text;
      switch(this.type) {
         case 3:
            StringBuilder builder = new StringBuilder("ContentInfoCompat{");
            builder.append((ContentInfo)this.value);
            builder.append("}");
            text = builder.toString();
            break;
         case 6:
            text = ((TreeSet)this.value).toString();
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
   public void onExpand() {
      MainViewController controller = (MainViewController)this.value;
      controller.handleAction(controller.service.getSharedPreferences("sharedpreferences", 0).getInt("long_press", 0));
   }

   /**
    * For type 6 only: rejects unattached nodes, and a node already present is not added twice,
    * because the TreeSet skips elements that compare equal.
    */
   public void addNode(LayoutNode node) {
      TreeSet nodes = (TreeSet)this.value;
      if (!node.isAttached()) {
         InlineClassHelperKt.throwIllegalStateException("DepthSortedSet.add called on an unattached node");
      }

      nodes.add(node);
   }

   /**
    * The final check requires the vector to be empty once every continuation has been cancelled,
    * so each cancellation is expected to remove its own request.
    */
   public void cancelRequests(CancellationException e) {
      MutableVector vector = (MutableVector)this.value;

      int size = vector.getSize();
      // The continuations are copied first so that the cancel loop does not depend on the vector
      // shrinking during cancellation.
      CancellableContinuation[] requests = new CancellableContinuation[size];
      for(int i = 0; i < size; ++i) {
         ContentInViewNode.Request request = (ContentInViewNode.Request)vector.getContent()[i];
         requests[i] = request.getContinuation();
      }

      int index = 0;
      int count = requests.length;
      while (index < count) {
         CancellableContinuation task = requests[index];
         task.cancel(e);
         ++index;
      }

      // A request left behind means some cancellation did not remove itself, and
      // IllegalStateException is raised.
      if (vector.getSize() != 0) {
         InlineClassHelperKt.throwIllegalStateException("uncancelled requests present");
      }
   }
}
