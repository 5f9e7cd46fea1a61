/*
 * A single-argument callback whose action is chosen by kind, with owner, extra and the argument p
 * cast to the types that kind expects. Kinds 0 to 19 each have a case, and every other value takes
 * the default branch. The cases serve unrelated screens: control customization buttons, wallpaper
 * lists, the pro dialog's billing session factory, native ad refresh, calculator window setup,
 * mode and history handling, and navigation graph, back stack and lifecycle wiring. Most cases
 * return Unit. A few return an object for the caller to use: a BillingSession, a disposable
 * result, a NavInternalLambda, or whatever MainActivity.onPermissionCheckedClick returns. Passing
 * owner or extra of the wrong type for a kind throws ClassCastException when the callback is
 * invoked.
 */
package app.controls.items;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import androidx.activity.SystemBarStyle;
import androidx.activity.EdgeToEdge;
import app.ads.ActionCallbackBlock;
import app.ads6.RemoteConfig;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.ads.screen.TogetherLambda;
import app.background.BackgroundActions;
import app.billing.BillingSession;
import app.billing.ProductType;
import app.calculator.CalculatorMode;
import app.calculator.CalculatorViewModel;
import app.calculator.IndexAccessLambda;
import app.calculator.ModeChangeCoroutine;
import app.calculator.effects.DisposableResult;
import app.calculator.effects.ScreenStateObserver;
import app.calculator.effects.WindowFlags;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import app.compose.state.NavHostState;
import app.adapter.ControlAdapter;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.navigation.NamedNavArgument;
import app.navigation.NavArgument;
import app.navigation.NavController;
import app.navigation.NavDestination;
import app.navigation.NavGraph;
import app.navigation.NavGraphBuilder;
import app.navigation.NavigatorRegistry;
import app.navigation.NavOptionsBuilder;
import app.navigation.NavUtils;
import app.navigation.compose.ComposeGraphBuilder;
import app.navigation.compose.ComposeNavigator;
import app.navigation.compose.NavDisposable;
import app.navigation.internal.NavInternalLambda;
import app.screens.NavHolder;
import app.screens.CalculatorScreen;
import app.navigation.state.NavControllerState;
import app.navigation.state.NavLifecycleObserver;
import app.sequences.SequenceUtils;
import app.ui.content.ConverterViewModel;
import app.ui.content.CategoryRowContent;
import app.units.Calculation;
import app.units.UnitCatalog;
import model.HistoryItem;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.DisposableEffectResult;
import app.wallpaper.ui.WallpaperCategoryAdapter;
import app.wallpaper.ui.WallpaperSeeAllAdapter;

import com.applovin.impl.sdk.DelayedAction;
import com.norravo.common.launcher.ads.nativead.AdsViewModel;
import com.norravo.common.launcher.ads.nativead.NativeAdHelper;
import com.norravo.common.launcher.ads.nativead.NativeAdsData;
import com.elsanor.calculator.CalculatorActivity;
import com.elsanor.controlcenter.phone.ios.model.ItemControl;
import com.elsanor.controlcenter.phone.ios.model.WallpaperModel;
import com.elsanor.controlcenter.phone.ios.model.WallpaperResponse;
import com.elsanor.controlcenter.phone.ios.screen.activity.BackgroundActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.BackgroundImageActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.MainActivity;
import com.elsanor.controlcenter.phone.ios.screen.dialog.DialogProFragment;
import com.elsanor.controlcenter.phone.ios.screen.fragment.BackgroundDetailFragment;
import com.elsanor.controlcenter.phone.ios.screen.fragment.BackgroundImageFragment;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * Single-argument callbacks used across screens, selected by kind.
 */
public final class ControlItemLambda implements Function1 {
  public final int kind;

  public final Object owner;
  public final Object extra;

  /**
   * The argument order is kind, owner, extra. NativeAdTask and ControlItemRemoveAction take the
   * kind last instead.
   */
  public ControlItemLambda(int type, Object owner, Object extra) {
    this.kind = type;
    this.owner = owner;
    this.extra = extra;
  }

  @Override
  public final Object invoke(Object p) {
        BackgroundImageActivity backgroundImageActivity;
        Unit unit = Unit.INSTANCE;
        Object obj = this.extra;
        Object owner = this.owner;
        switch (kind) {
            // Kind 0, the add button. The click is always logged, but onItemAction runs only while
            // the holder is enabled. It receives null for both item and index, whereas the edit
            // path in ControlItemRemoveAction passes the item and its position.
            case 0:
                View it = (View) p;
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = ((LinearLayout) owner).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ControlCenterUtils.logEvent(context, "click", "btn_add", "customize_controllers_scr");
                ControlItemsHolder controlItemsHolder = (ControlItemsHolder) obj;
                if (controlItemsHolder.enabled) {
                    controlItemsHolder.onItemAction.invoke(null, null);
                }
                return unit;
            // Kind 1 forwards the item bound to this callback to the adapter's listener. The
            // clicked view is only null-checked.
            case 1:
                View it2 = (View) p;
                Intrinsics.checkNotNullParameter(it2, "it");
                ((ControlAdapter) owner).listener.invoke((ItemControl) obj);
                return unit;
            // Kind 2 is a ViewModel initializer. The CreationExtras receiver is only null-checked,
            // and a new BillingSession of ProductType.IAP is built with the product list in extra.
            case 2:
                Intrinsics.checkNotNullParameter((CreationExtras) p, "$this$initializer");
                ProductType productType = ProductType.IAP;
                // The application context is used so the session does not hold the dialog
                // fragment's own context.
                Context applicationContext = ((DialogProFragment) owner).requireContext().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                return new BillingSession(productType, applicationContext, (List) obj);
            // Kind 3 handles a wallpaper selection. Only a BackgroundImageActivity owner acts;
            // with any other FragmentActivity the call does nothing. With a network connection,
            // showInterAds gets a BackgroundActions follow-up and the selection is logged with the
            // wallpaper id, so id 42 logs select_item_background_id_42. Without a connection a
            // toast is shown.
            case 3:
                WallpaperResponse it3 = (WallpaperResponse) p;
                Intrinsics.checkNotNullParameter(it3, "it");
                if (((FragmentActivity) owner) instanceof BackgroundImageActivity) {
                    backgroundImageActivity = (BackgroundImageActivity) owner;
                } else {
                    backgroundImageActivity = null;
                }
                if (backgroundImageActivity != null) {
                    if (ControlCenterUtils.isNetworkConnected(backgroundImageActivity)) {
                        backgroundImageActivity.showInterAds(new BackgroundActions(backgroundImageActivity, (BackgroundDetailFragment) obj, it3, 0));
                        ControlCenterUtils.logEvent(backgroundImageActivity, "select", "select_item_background_id_" + it3.getId(), "background_see_all_scr");
                    } else {
                        ControlCenterUtils.showToast(backgroundImageActivity, "Please check your network!");
                    }
                }
                return unit;
            // Kind 4 uses the same owner and network gating as kind 3, but for a wallpaper model.
            // It logs nothing and stays silent when there is no connection.
            case 4:
                WallpaperModel it4 = (WallpaperModel) p;
                Intrinsics.checkNotNullParameter(it4, "wallpapermodel");
                if (((FragmentActivity) owner) instanceof BackgroundImageActivity) {
                    backgroundImageActivity = (BackgroundImageActivity) owner;
                } else {
                    backgroundImageActivity = null;
                }
                if (backgroundImageActivity != null) {
                    if (ControlCenterUtils.isNetworkConnected(backgroundImageActivity)) {
                        backgroundImageActivity.showInterAds(new BackgroundActions((BackgroundImageFragment) obj, backgroundImageActivity, it4));
                    }
                }
                return unit;
            // Kind 5 observes native ad data, which may be null. The helper always applies it.
            // loadNative(false) is requested only when the remote flag
            // native_inapp_force_reload_if_destroyed is on and the data reports destroyed.
            case 5:
                NativeAdsData nativeAdsData = (NativeAdsData) p;
                ((NativeAdHelper) owner).applyNativeAd(nativeAdsData);
                RemoteConfig remoteConfig = RemoteConfig.getInstance();
                Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
                if (remoteConfig.getBoolean("native_inapp_force_reload_if_destroyed") && nativeAdsData != null && nativeAdsData.destroyed) {
                    ((AdsViewModel) obj).loadNative(false);
                }
                return unit;
            // Kind 6 hides the owner view and clears the save-success flag on the
            // BackgroundActivity in extra.
            case 6:
                ((View) owner).setVisibility(View.GONE); ControlCenterUtils.setSaveBgSuccess((BackgroundActivity) obj, false); return unit;
            case 7:
                return MainActivity.onPermissionCheckedClick((MainActivity) owner, (Function0) obj, (View) p);
            // Kind 8 is a DisposableEffect body. It enables edge-to-edge with one SystemBarStyle
            // for both the status bar and the navigation bar, built from two 0 colors and a
            // dark-mode check that ScreenStateObserver derives from the MutableState in extra.
            case 8:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) p, "$this$DisposableEffect");
                ScreenStateObserver darkModeCheck = new ScreenStateObserver((MutableState) obj, 0);
                SystemBarStyle barStyle = SystemBarStyle.Companion.auto(0, 0, darkModeCheck);
                CalculatorActivity calculatorActivity = (CalculatorActivity) owner;
                EdgeToEdge.enable(calculatorActivity, barStyle, barStyle);
                // WindowFlags.setup runs only on API level 29 and above. Lower levels get
                // edge-to-edge alone.
                if (Build.VERSION.SDK_INT >= 29) {
                    WindowFlags.setup(calculatorActivity.getWindow());
                }
                return new DisposableResult(0);
            // Kind 9 launches ModeChangeCoroutine in the view model's scope and immediately sets
            // the state in extra to false, without waiting for the coroutine.
            case 9:
                CalculatorMode it5 = (CalculatorMode) p;
                Intrinsics.checkNotNullParameter(it5, "it");
                CalculatorViewModel calculatorViewModel = (CalculatorViewModel) owner;
                BuildersKt.launch(ViewModelKt.getViewModelScope(calculatorViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ModeChangeCoroutine(calculatorViewModel, it5, null));
                ((MutableState) obj).setValue(Boolean.FALSE);
                return unit;
            // Kind 10 configures navigation options. When owner is not a NavGraph, only the two
            // animation values below are changed.
            case 10:
                NavOptionsBuilder navOptions = (NavOptionsBuilder) p;
                Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
                // Both pop animations are zeroed before any check, so they apply even when no pop
                // target is set.
                navOptions.popUpTo.enterAnim = 0;
                navOptions.popUpTo.exitAnim = 0;
                NavDestination destination = (NavDestination) owner;
                if (destination instanceof NavGraph) {
                    int destinationKey = NavDestination.ID;
                    // The walk ends early, leaving the pop fields untouched, at the first
                    // destination whose id equals the current destination's id. When there is no
                    // current destination, the comparison is against null.
                    Iterator it6 = NavUtils.hierarchy(destination).iterator();
                    NavDestination destNavDestination;
                    NavDestination current;
                    // The pop-up target is only set when nothing in this graph's hierarchy matches the current destination.
                    do {
                        boolean hasNext = it6.hasNext();
                        NavController controller = (NavController) obj;
                        if (!hasNext) {
                            int graphKey = NavGraph.ID;
                            // Once the hierarchy is exhausted, the pop target is the last back
                            // stack entry that passes the ActionCallbackBlock(12) filter. The
                            // whole sequence is walked to reach it, and an empty result throws
                            // NoSuchElementException.
                            Iterator it7 = SequenceUtils.filter(controller.state.getBackStack(), new ActionCallbackBlock(12)).iterator();
                            if (!it7.hasNext()) {
                                throw new NoSuchElementException("Sequence is empty.");
                            }
                            Object next = it7.next();
                            while (it7.hasNext()) {
                                next = it7.next();
                            }
                            // The route is popped to but kept, since the pop is not inclusive.
                            // Single top stops a second copy of the top destination from being
                            // stacked.
                            navOptions.popUpToRoute = ((NavDestination) next).routeHolder.route;
                            navOptions.popUpToInclusive = false;
                            navOptions.launchSingleTop = true;
                            return unit;
                        }
                        destNavDestination = (NavDestination) it6.next();
                        current = controller.state.getCurrent();
                    } while (!Intrinsics.areEqual(destNavDestination.id, current != null ? current.id : null));
                }
                return unit;
            // Kind 11 only builds and returns a NavInternalLambda of kind 6 over the host state
            // and navigator. The effect scope is not used.
            case 11:
                DisposableEffectScope it8 = (DisposableEffectScope) p;
                NavHostState navHostState = (NavHostState) owner;
                ComposeNavigator composeNavigator = (ComposeNavigator) obj;
                return new NavInternalLambda(6, navHostState, composeNavigator);
            // Kind 12 moves the controller's lifecycle observer to a new owner. When the owner is
            // unchanged, nothing is re-registered. Otherwise the observer is removed from the old
            // owner's lifecycle, if there is one, before it is added to the new one, so it does
            // not stay on both lifecycles.
            case 12:
                DisposableEffectScope it9 = (DisposableEffectScope) p;
                NavController navController = (NavController) owner;
                LifecycleOwner owner2 = (LifecycleOwner) obj;
                Intrinsics.checkNotNullParameter(owner2, "owner");
                NavControllerState navControllerState = navController.state;
                if (!owner2.equals(navControllerState.owner)) {
                    LifecycleOwner oldOwner = navControllerState.owner;
                    NavLifecycleObserver navLifecycleObserver = navControllerState.observer;
                    if (oldOwner != null) {
                        Lifecycle lifecycle = oldOwner.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(navLifecycleObserver);
                        }
                    }
                    navControllerState.owner = owner2;
                    owner2.getLifecycle().addObserver(navLifecycleObserver);
                }
                return new NavDisposable();
            // Kind 13 fills a LazyRow with one item per entry of UnitCatalog.categories. The
            // content type comes from IndexAccessLambda(list, 2), and each item renders
            // CategoryRowContent with the view model in owner and the state in extra.
            case 13:
                LazyListScope LazyRow = (LazyListScope) p;
                Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                List list = UnitCatalog.categories;
                int size = list.size();
                IndexAccessLambda contentType = new IndexAccessLambda(list, 2);
                ComposableLambdaImpl itemContent = new ComposableLambdaImpl(-632812321, true, new CategoryRowContent(list, (ConverterViewModel) owner, (MutableState) obj, 0));
                // The key argument is null, so items are keyed by their position in the row.
                LazyRow.items(size, null, contentType, (kotlin.jvm.functions.Function4) itemContent);
                return unit;
            // Kind 14 runs the Function0 in extra at most once per shared BooleanRef. The flag is
            // set before the call, so a second invocation, even one made while the first is still
            // running, does nothing. The Throwable argument is ignored.
            case 14:
                Throwable it10 = (Throwable) p;
                BooleanRef booleanRef = (BooleanRef) owner;
                if (!booleanRef.element) {
                    booleanRef.element = true;
                    ((Function0) obj).invoke();
                }
                return unit;
            // Kind 15 passes the history item's calculation and the new checked value to the
            // two-argument callback.
            case 15:
                Boolean checked = (Boolean) p;
                // The unboxing result is discarded, but the call throws on a null Boolean before
                // the callback can run.
                checked.booleanValue();
                Calculation selection = ((HistoryItem) obj).calculation;
                ((Function2) owner).invoke(selection, checked);
                return unit;
            // Kind 16 hands the selected calculation to the callback first and only then sets the
            // state in extra to false.
            case 16:
                Calculation selectedItem = (Calculation) p;
                Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
                ((Function1) owner).invoke(selectedItem);
                ((MutableState) obj).setValue(Boolean.FALSE);
                return unit;
            // Kind 17 stores the calculation in the owner state and sets the extra state to true.
            case 17:
                Calculation it11 = (Calculation) p;
                Intrinsics.checkNotNullParameter(it11, "it");
                ((MutableState) owner).setValue(it11);
                ((MutableState) obj).setValue(Boolean.TRUE);
                return unit;
            // Kind 18 adds the calculator destination to the NavHost graph. It declares the
            // expression and result arguments, wraps CalculatorScreen in a composable lambda, and
            // builds the destination through a ComposeGraphBuilder using the provider's
            // ComposeNavigator.
            case 18:
                NavGraphBuilder NavHost = (NavGraphBuilder) p;
                Intrinsics.checkNotNullParameter(NavHost, "$this$NavHost");
                List listOf = CollectionsKt.listOf(new NamedNavArgument[]{NavUtils.argument("expression", new TogetherLambda(4)), NavUtils.argument("result", new TogetherLambda(5))});
                NavHolder expressionNavigator = (NavHolder) owner;
                Function0 callback = (Function0) obj;
                ComposableLambdaImpl content = new ComposableLambdaImpl(-1431120323, true, new CalculatorScreen(expressionNavigator, callback));
                NavigatorRegistry navigatorProvider = NavHost.navigatorProvider;
                ComposeNavigator navigator = (ComposeNavigator) navigatorProvider.getNavigator(NavUtils.keyOf(ComposeNavigator.class));
                ComposeGraphBuilder navDestinationBuilder = new ComposeGraphBuilder(navigator, content);
                Iterator it12 = listOf.iterator();
                // Each argument is stored by name in the builder's map before build(). A repeated
                // name would replace the earlier entry.
                while (it12.hasNext()) {
                    NamedNavArgument namedNavArgument = (NamedNavArgument) it12.next();
                    String str = namedNavArgument.name;
                    NavArgument argument = namedNavArgument.argument;
                    ((LinkedHashMap) navDestinationBuilder.arguments).put(str, argument);
                }
                NavHost.destinations.add(navDestinationBuilder.build());
                return unit;
            // Kind 19 reports the bound wallpaper to the see-all adapter's click handler.
            case 19:
                Intrinsics.checkNotNullParameter((View) p, "it");
                ((WallpaperSeeAllAdapter) owner).onWallpaperClick.invoke((WallpaperResponse) obj);
                return unit;
            // The default branch is the see-all click for a wallpaper category row. dataUpdated
            // acts as a guard: the first click sets it and calls onSeeAllClick with the clicked
            // wallpaper and the category's whole list. Further clicks are ignored while the flag
            // stays set. A DelayedAction with the adapter and 21 is posted to the main looper to
            // run after 500 ms.
            default:
                WallpaperResponse it13 = (WallpaperResponse) p;
                Intrinsics.checkNotNullParameter(it13, "it");
                List<WallpaperResponse> wallpapers = ((WallpaperModel) obj).getWallpapers();
                WallpaperCategoryAdapter rowTypeWallpaper = (WallpaperCategoryAdapter) owner;
                if (!rowTypeWallpaper.dataUpdated) {
                    rowTypeWallpaper.dataUpdated = true;
                    rowTypeWallpaper.onSeeAllClick.invoke(it13, wallpapers);
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(rowTypeWallpaper, 21), 500L);
                }
                return unit;
        }
    }
}
