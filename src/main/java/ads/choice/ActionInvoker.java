/*
 * Packs many small zero-argument actions into one Function0. The constructor stores a target and
 * an integer kind, and invoke switches on the kind, casts the target to the type that branch needs
 * and runs its body. Branches tear down the native-ad list of a NativeAdController, build
 * configuration or intro-page lists, read intent extras, launch coroutines in lifecycle or
 * view-model scopes, or build navigation and serialization objects. Branches that only act return
 * Unit, and the rest return the value they compute. The caller must pair kind and target
 * correctly, since a mismatched target fails at the cast with ClassCastException.
 */
package ads.choice;

import app.callbacks2.InterstitialAdManager;
import app.ads6.AdManager;
import ads.prefetch.PrefetchHost;

import adapter.IntroPage;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.actionpage.handlers.ActionCallback;
import app.ads.nativead.NativeBannerData;
import app.calculator.CalculatorViewModel;
import app.calculator.ConverterSyncAction;
import app.calculator.actions.CalculatorSuspendAction;
import app.ui.content.ContentSuspendAction;
import app.ui.content.ContentViewModel;

import app.billing.BillingSession;

import calculator.CalculatorStore;
import calculator.DatabaseQuery;

import com.norravo.common.ads.adapter.base.BaseAdsFragment;
import com.norravo.common.launcher.ads.nativead.NativeAdHelper;
import com.elsanor.calculator.CalculatorActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.CustomPositionActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.LanguageSettingActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.RecorderActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.StartLanguageActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.StartPageActivity;
import com.lanrivio.base.startpage.actionpage.BaseActionPageActivity;
import com.lanrivio.base.startpage.language.BaseLanguageActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;
import Y8.k;
import Y8.x_2;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Holds no state beyond its two final fields, so one instance can be invoked any number of times,
 * and each call reruns the chosen branch.
 */
public final class ActionInvoker implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke: 0 to 25 each have a case, and every other value, negative ones
     * included, reaches the default branch.
     */
    public final int kind;
    public final Object target;

    public ActionInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        // Returned by the branches that only act, since Function0 must return an Object.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Runs when the controller's list is torn down. With no recyclerView it does nothing,
            // and with no adapter or with a layout manager that is not linear it returns before
            // detaching anything.
            case 0: {
                NativeAdController controller = (NativeAdController) obj;
                RecyclerView recyclerView = controller.recyclerView;
                if (recyclerView != null) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter == null) {
                        return unit;
                    }
                    // An empty adapter skips the release loop but still reaches the adapter detach
                    // below.
                    if (adapter.getItemCount() > 0) {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                        if (linearLayoutManager == null) {
                            return unit;
                        }
                        // Release the ads of the visible holders, one row beyond each edge included
                        int from = kotlin.ranges.RangesKt.coerceIn(linearLayoutManager.findFirstVisibleItemPosition() - 1, 0, adapter.getItemCount());
                        // Example: with 10 items and visible positions 2 to 6, from is 1 and to is
                        // 7. With 5 items and visible positions 0 to 4, from is 0 and to is 5,
                        // because the upper bound is itemCount rather than its last index, so that
                        // extra position simply finds no holder.
                        int to = kotlin.ranges.RangesKt.coerceIn(linearLayoutManager.findLastVisibleItemPosition() + 1, 0, adapter.getItemCount());
                        if (from <= to) {
                            while (true) {
                                // findViewHolderForAdapterPosition returns null for positions with no attached holder, which the
                                // instanceof check skips.
                                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(from);
                                NativeAdViewHolder nativeAdViewHolder = viewHolder instanceof NativeAdViewHolder ? (NativeAdViewHolder) viewHolder : null;
                                if (nativeAdViewHolder != null) {
                                    NativeAdHelper nativeAdHelper = nativeAdViewHolder.nativeAd;
                                    if (nativeAdHelper != null) {
                                        nativeAdHelper.destroy();
                                    }
                                    // Clearing the reference after destroy makes a later hideAd on
                                    // this holder skip it, and stops a second pass of this loop
                                    // from destroying it again.
                                    nativeAdViewHolder.nativeAd = null;
                                }
                                // The loop includes to: it processes from, then stops after the
                                // pass where from equals to.
                                if (from != to) {
                                    from++;
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                    // Reached whether or not any ad holder was found, including when the adapter
                    // is empty.
                    recyclerView.setAdapter(null);
                    return unit;
                }
                return unit;
            }
            case 1:
                return k.i((Object[]) obj);
            case 2:
                // Returns the target unchanged, checked only by the cast.
                return (NativeBannerData) obj;
            case 3: {
                BillingSession session = (BillingSession) obj;
                Collection purchases = (Collection) session.products;
                // Prefers the session's current products. When that collection is empty it returns
                // getSavedProductIds() instead, so an empty list reaches the caller only if the
                // saved ids are empty too.
                return (List) (purchases.isEmpty() ? session.billing.getSavedProductIds() : purchases);
            }
            case 4: {
                BaseActionPageActivity activity = (BaseActionPageActivity) obj;
                int i = BaseActionPageActivity.DEFAULT_VALUE;
                return activity.createActionConfig();
            }
            case 5: {
                BaseLanguageActivity activity = (BaseLanguageActivity) obj;
                return activity.createConfig();
            }
            case 6:
                return androidx.lifecycle.SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) obj);
            case 7:
                // Runs the activity's stored reload-ads function and returns whatever it returns.
                return ((CustomPositionActivity) obj).getActionReloadAds().invoke();
            case 8: {
                LanguageSettingActivity activity = (LanguageSettingActivity) obj;
                // A missing isStartLanguage extra counts as true, and kind 10 reads the same extra
                // the same way from StartLanguageActivity.
                return Boolean.valueOf(activity.getIntent().getBooleanExtra("isStartLanguage", true));
            }
            case 9:
                // Reloads the screen's ads: RecorderActivity keeps that body as its actionReloadAds.
                return ((RecorderActivity) obj).getActionReloadAds().invoke();
            case 10: {
                StartLanguageActivity activity = (StartLanguageActivity) obj;
                return Boolean.valueOf(activity.getIntent().getBooleanExtra("isStartLanguage", true));
            }
            case 11: {
                // Builds four intro pages in fixed order. All share the same title, button text
                // and color resources, and they differ only in the description string and in the
                // first and fourth int arguments passed to IntroPage.
                Context context = (StartPageActivity) obj;
                String firstTitle = context.getString(2131951714);
                String firstDescription = context.getString(2131951838);
                String firstButton = context.getString(2131952196);
                int firstColor = context.getColor(2131099782);
                IntroPage firstPage = new IntroPage(2131231617, firstTitle, firstDescription, 2131231075, firstButton, firstColor);
                String secondTitle = context.getString(2131951714);
                String secondDescription = context.getString(2131951839);
                String secondButton = context.getString(2131952196);
                int secondColor = context.getColor(2131099782);
                IntroPage secondPage = new IntroPage(2131231618, secondTitle, secondDescription, 2131231077, secondButton, secondColor);
                String thirdTitle = context.getString(2131951714);
                String thirdDescription = context.getString(2131951840);
                String thirdButton = context.getString(2131952196);
                int thirdColor = context.getColor(2131099782);
                IntroPage thirdPage = new IntroPage(2131231619, thirdTitle, thirdDescription, 2131231076, thirdButton, thirdColor);
                String fourthTitle = context.getString(2131951714);
                String fourthDescription = context.getString(2131951841);
                String fourthButton = context.getString(2131952196);
                int fourthColor = context.getColor(2131099782);
                // The fourth page is created inline, and the list keeps the order first to fourth.
                return CollectionsKt.listOf(new IntroPage[]{firstPage, secondPage, thirdPage,
                        new IntroPage(2131231620, fourthTitle, fourthDescription, 2131231074, fourthButton, fourthColor)});
            }
            case 12: {
                CalculatorActivity activity = (CalculatorActivity) obj;
                // Returns right after launching. CalculatorSuspendAction runs in the activity's
                // lifecycleScope and is cancelled with it when the activity is destroyed.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CalculatorSuspendAction(activity, null));
                return unit;
            }
            case 13: {
                CalculatorViewModel viewModel = (CalculatorViewModel) obj;
                // viewModelScope ties ConverterSyncAction to the view model and cancels it when
                // the model is cleared.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConverterSyncAction(viewModel, null));
                return unit;
            }
            case 14: {
                j2.c_2 state = ((g2.k) obj).j;
                // Both checks run before state.m is read, and each throws IllegalStateException
                // with its own message.
                if (!state.i) {
                    throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                }
                if (state.j.d == Lifecycle.State.DESTROYED) {
                    throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                }
                ViewModelProvider.Factory factory = (ViewModelProvider.Factory) state.m.getValue();
                return ((j2.b_2) a5.e_2.i(state.a, factory, 4).a(x_2.a(j2.b_2.class))).b;
            }
            case 15:
                // Identity: returns the target as given.
                return obj;
            case 16:
                return com.bumptech.glide.d_2.v((Context) obj);
            case 17: {
                String route = (String) obj;
                // The target string becomes the deep link's URI pattern.
                return new androidx.navigation.NavDeepLink(route);
            }
            case 18:
                return ((PrefetchHost) obj).container.cache.refresh();
            case 19: {
                ContentViewModel viewModel = (ContentViewModel) obj;
                EmptyList empty = EmptyList.INSTANCE;
                MutableStateFlow state = viewModel.state;
                // The state is reset to an empty list before the load is launched, so collectors
                // see the cleared list before anything the launched ContentSuspendAction does.
                state.setValue(empty);
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ContentSuspendAction(viewModel, null));
                return unit;
            }
            case 20: {
                InterstitialAdManager interLoadManager = AdManager.getInstance().getInterLoadManager();
                // Throws NullPointerException naming getInterLoadManager if the manager is null.
                // The screen name below is checked the same way, but the activity is passed on
                // unchecked.
                Intrinsics.checkNotNullExpressionValue(interLoadManager, "getInterLoadManager(...)");
                BaseAdsFragment fragment = (BaseAdsFragment) obj;
                FragmentActivity activity = fragment.getActivity();
                String screen = fragment.getScreen();
                Intrinsics.checkNotNullExpressionValue(screen, "getScreen(...)");
                // The empty string, false and an ActionCallback of kind 4 are passed through as
                // given.
                com.bumptech.glide.c_2.M(interLoadManager, activity, screen, "", false, new ActionCallback(fragment, 4));
                return unit;
            }
            case 21: {
                CalculatorStore store = (CalculatorStore) obj;
                // DatabaseQuery runs in the store's viewModelScope, and launch returns without
                // waiting for it.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(store), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DatabaseQuery(store, null));
                return unit;
            }
            case 22: {
                androidx.savedstate.SavedStateRegistryOwner owner = (androidx.savedstate.SavedStateRegistryOwner) obj;
                // Each call adds a new Recreator observer to the owner's lifecycle, so invoking
                // this branch twice registers two.
                owner.getLifecycle().addObserver(new androidx.savedstate.Recreator(owner));
                return unit;
            }
            case 23: {
                u9.e_2 serializer = (u9.e_2) obj;
                // The descriptor is named kotlinx.serialization.Polymorphic and has no type
                // parameters. The serializer's context is null-checked, throwing
                // NullPointerException, before the pair is built.
                w9.h_2 descriptor = c6.b_2.q("kotlinx.serialization.Polymorphic", w9.c_2.h, new w9.g_2[0], new A9.b_2(serializer, 26));
                f9.b_2 context = serializer.a;
                Intrinsics.checkNotNullParameter(context, "context");
                return new w9.b_2(descriptor, context);
            }
            case 24:
                // Uses only the first element, so an empty list throws IndexOutOfBoundsException.
                return ((f9.f_2) ((ArrayList) obj).get(0)).b();
            case 25: {
                w9.h_2 descriptor = (w9.h_2) obj;
                return y9.b0_2.e(descriptor, descriptor.k_2);
            }
            default:
                // Any kind outside 0 to 25 builds a descriptor named kotlin.Unit, so the target
                // must then be a y9.Y_2.
                return c6.b_2.q("kotlin.Unit", w9.j.k, new w9.g_2[0], new A9.b_2((y9.Y_2) obj, 28));
        }
    }
}
