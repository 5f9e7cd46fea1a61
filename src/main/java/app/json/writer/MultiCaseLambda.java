/*
 * Runs many unrelated one-argument callbacks through one invoke method. The branch covers JSON
 * tree building, self-safe string forms for collections and maps, error handlers that reset a flag
 * or field, UI clicks, native ad rebinding, type and descriptor rendering, navigation state
 * restore and route navigation. Each branch casts payload, and usually arg, to the types it
 * expects. A kind paired with a payload of the wrong type therefore fails with ClassCastException
 * only when invoke runs. Branches with only side effects return Unit.
 */
package app.json.writer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import ads.LanguageItem;
import app.ads6.AdManager;
import app.ads6.RemoteConfig;
import adconfig.BoundaryProxyFactory;
import app.ads.AdSpec;
import app.ads.nativead.NativeFullScreenAdManager;
import app.ads.screen.TogetherLambda;
import app.bindings.LanguageBinding;
import app.consent.ads.ConsentInitializer;
import app.dispatch.NotificationSettingsView;
import app.language.ui.LanguageAdapter;
import app.onboarding.config.BackgroundUiConfig;
import app.onboarding.config.ButtonUiConfig;
import app.onboarding.config.CardConfig;
import app.onboarding.config.TextStyle;
import app.preference.UiHelper;
import app.units.Calculation;
import kotlinx.coroutines.BuildersKt;
import builtins.ObjectHandler;
import builtins.PluginDescriptor;
import builtins.TextSerializer;
import androidx.core.os.BundleKt;
import calculator.CalculationViewModel;
import calculator.DatabaseRefresh;
import collections.ArrayQueue;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import com.norravo.common.launcher.ads.nativead.AdsViewModel;
import com.norravo.common.launcher.ads.nativead.NativeAdBinder;
import com.norravo.common.launcher.ads.nativead.NativeAdHelper;
import com.norravo.common.launcher.ads.nativead.NativeAdsData;
import com.applovin.impl.D1_2;
import com.elsanor.controlcenter.phone.ios.model.ItemControl;
import com.elsanor.controlcenter.phone.ios.screen.activity.CustomControlActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.CustomPositionActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.RecorderActivity;
import com.elsanor.controlcenter.phone.ios.screen.dialog.AddItemControlBottomSheet;
import com.elsanor.controlcenter.phone.ios.screen.fragment.ActionPageFragment;
import com.lanrivio.base.startpage.language.BaseLanguageActivity;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import descriptors.DescriptorBuilder;
import descriptors.DescriptorImpl;
import descriptors.DescriptorKind;
import android.app.Dialog;
import kotlinx.serialization.json.JsonElement;
import errors.UnexpectedCaseException;
import kotlin.jvm.functions.Function1;
import app.screens.NavHolder;
import holder.ListenerHolder;
import lookup.IndexedSource;
import naming.NameSuffix;
import ads2.AdConfig;
import ads2.AdLayoutType;
import ads2.AdPosition;
import ads2.CollapsibleAdLoader;
import ads2.MediaOrientation;
import navigation.BackStackEntry;
import navigation.Destination;
import navigation.DestinationMatch;
import navigation.DestinationNavigator;
import navigation.EntryState;
import navigation.NavigationController;
import navigation.NavigationGraph;
import navigation.NavigationHelper;
import navigation.NavigationOptions;
import navimpl.ControllerImpl;
import navimpl.EntryImpl;
import parcels.ParcelHelper;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import runtime.TypeRef;
import serializers.ContextualHandler;
import serializers.PolymorphicHandler;
import ads2.AdConfigHolder;
import strings.StringHelper;
import kotlin.text.Regex;
import types.TypeProjection;
import types.Variance;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

// Single-argument callbacks of several owners; kind selects the body, payload holds the captured object.
public final class MultiCaseLambda implements Function1 {
	/**
	 * Values 0 to 28 have their own case; any other value, negatives included, runs the default
	 * branch.
	 */
	public final int kind;
	/**
	 * Stays untyped, so the caller must pass the object type that the branch chosen by kind casts
	 * to.
	 */
	public final Object payload;

	/**
	 * Fixes kind 19, the back-stack entry resolver; the options argument is not stored.
	 */
	public MultiCaseLambda(DestinationNavigator navigator, NavigationOptions options) {
		this.kind = 19;
		this.payload = navigator;
	}

	public MultiCaseLambda(Object captured, int kind) {
		this.kind = kind;
		this.payload = captured;
	}

	@Override
	public final Object invoke(Object arg) {
		// Shared results: unit is returned by the side-effect branches, and emptyList becomes the
		// descriptor annotations in kinds 25, 26 and 28.
		final EmptyList emptyList = EmptyList.INSTANCE;
		final Unit unit = Unit.INSTANCE;
		final Object cap = this.payload;
		switch (this.kind) {
			case 0: {
				{
					// Adds the node under the newest tag, the last element of builder.tags;
					// Kotlin's last throws NoSuchElementException when tags is empty.
					JsonElement element = (JsonElement) arg;
					Intrinsics.checkNotNullParameter(element, "node");
					JsonTreeBuilder builder = (JsonTreeBuilder) cap;
					builder.putElement((String) CollectionsKt.last(builder.tags), element);
					return unit;
				}
			}
			case 1: {
				{
					// Matches specs by view id; areEqual treats two null ids as equal, so they
					// match too.
					AdSpec adSpec = (AdSpec) arg;
					Intrinsics.checkNotNullParameter(adSpec, "it");
					return Intrinsics.areEqual(adSpec.getViewId(), ((AdSpec) cap).getViewId());
				}
			}
			case 2: {
				{
					// The throwable is ignored, and the holder's value is cleared whatever the
					// error was.
					Throwable error = (Throwable) arg;
					((ListenerHolder) cap).value = null;
					return unit;
				}
			}
			case 3: {
				{
					// After any failure, initStarted reads false again.
					Throwable error = (Throwable) arg;
					((ConsentInitializer) cap).initStarted = false;
					return unit;
				}
			}
			case 4: {
				{
					// Prints the collection itself as a placeholder, so a collection that contains
					// itself does not recurse while it is turned into a string.
					return arg == ((AbstractCollection) cap) ? "(this Collection)" : String.valueOf(arg);
				}
			}
			case 5: {
				{
					Map.Entry entry = (Map.Entry) arg;
					Intrinsics.checkNotNullParameter(entry, "it");
					AbstractMap self = (AbstractMap) cap;
					Object key = entry.getKey();
					// A key or value that is the map itself prints as the placeholder; an entry a
					// mapped to the map gives "a=(this Map)".
					StringBuilder keyPart = new StringBuilder().append(key == self ? "(this Map)" : String.valueOf(key)).append('=');
					Object value = entry.getValue();
					return keyPart.append(value != self ? String.valueOf(value) : "(this Map)").toString();
				}
			}
			case 6: {
				{
					// After any failure, isShowPending reads false again.
					Throwable error = (Throwable) arg;
					((NativeFullScreenAdManager) cap).isShowPending = false;
					return unit;
				}
			}
			case 7: {
				{
					// The listener is told about the pick first, and the sheet is dismissed only
					// while visible; an exception from dismiss is dropped, so the listener call
					// still stands.
					ItemControl itemControl = (ItemControl) arg;
					Intrinsics.checkNotNullParameter(itemControl, "it");
					AddItemControlBottomSheet addItemControlBottomSheet = (AddItemControlBottomSheet) cap;
					addItemControlBottomSheet.listener.invoke(itemControl);
					if (addItemControlBottomSheet.isVisible()) {
						try {
							addItemControlBottomSheet.dismiss();
						} catch (Exception ignored) {
						}
					}
					return unit;
				}
			}
			case 8: {
				{
					((ActionPageFragment) cap).selectedPosition = ((Integer) arg).intValue();
					return unit;
				}
			}
			case 9: {
				{
					// The clicked language index, used at the end to look up the item code for
					// tracking.
					final int intValue = ((Integer) arg).intValue();
					int defaultValue = BaseLanguageActivity.defaultValue;
					final BaseLanguageActivity baseLanguageActivity = (BaseLanguageActivity) cap;
					// Button styling runs only when both the card config and its nested button
					// config are set; otherwise it is skipped.
					CardConfig cardConfig = baseLanguageActivity.getConfig().buttonConfig;
					if (cardConfig != null) {
						ButtonUiConfig buttonUiConfig = cardConfig.buttonConfig;
						if (buttonUiConfig != null) {
							boolean split = baseLanguageActivity.getConfig().showDoneButtonTop;
							TextStyle textStyle = buttonUiConfig.text;
							BackgroundUiConfig background = buttonUiConfig.background;
							// With the Done button at the top, the split button gets half the
							// resolved radius; otherwise the full-width button gets the whole
							// radius.
							if (split) {
								LanguageBinding binding = baseLanguageActivity.binding;
								// Each binding read throws an uninitialized-property exception
								// while the binding is still unset.
								if (binding == null) {
									Intrinsics.throwUninitializedPropertyAccessException("binding");
									throw null;
								}
								UiHelper.applyRippleBackground(
									(TextView) binding.splitButton,
									background,
									baseLanguageActivity.getConfig().resolveOneRadius(baseLanguageActivity) / 2
								);
								LanguageBinding binding2 = baseLanguageActivity.binding;
								if (binding2 == null) {
									Intrinsics.throwUninitializedPropertyAccessException("binding");
									throw null;
								}
								UiHelper.applyTextStyle((TextView) binding2.splitButton, textStyle);
							} else {
								LanguageBinding binding3 = baseLanguageActivity.binding;
								if (binding3 == null) {
									Intrinsics.throwUninitializedPropertyAccessException("binding");
									throw null;
								}
								UiHelper.applyRippleBackground(
									(TextView) binding3.fullButton,
									background,
									baseLanguageActivity.getConfig().resolveOneRadius(baseLanguageActivity)
								);
								LanguageBinding binding4 = baseLanguageActivity.binding;
								if (binding4 == null) {
									Intrinsics.throwUninitializedPropertyAccessException("binding");
									throw null;
								}
								UiHelper.applyTextStyle((TextView) binding4.fullButton, textStyle);
							}
						}
					}
					final CollapsibleAdLoader loader = AdManager.getInstance().getNativeAd("start-language-second");
					// The second native is shown only for style 2 when the config allows it and an
					// ad is already loaded. With no large config and no shared native config, a
					// fallback config is built.
					if (baseLanguageActivity.getConfig().showSecondNative && baseLanguageActivity.getStyle() == 2 && loader.isReady()) {
						baseLanguageActivity.secondLanguageShown = true;
						LanguageBinding binding5 = baseLanguageActivity.binding;
						if (binding5 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						FrameLayout nativeContainerSingleWithAction = (FrameLayout) binding5.nativeContainer;
						AdConfig adConfig = AdConfigHolder.largeConfig;
						if (adConfig == null && (adConfig = AdConfigHolder.nativeConfig) == null) {
							AdPosition adPosition = AdPosition.LEFT;
							AdLayoutType adLayoutType = AdLayoutType.LARGE;
							adConfig = new AdConfig(adLayoutType, null, null, null, null, null, false, -1, 1, false, 0, null, null, adPosition, null, null, "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, true);
						}
						loader.renderLayout(nativeContainerSingleWithAction, adConfig);
					}
					// Tracking needs both remote flags; the event records whether the ad was ready
					// at click time, for example action_name=unavailable.
					if (RemoteConfig.getInstance().getBoolean("native_start_language_change_when_click")) {
						boolean available = loader.isReady();
						if (RemoteConfig.getInstance().getBoolean("track_refresh_native_language")) {
							// Analytics failures are only logged, so the rest of the click
							// handling still runs.
							try {
								String actionValue = available ? "available" : "unavailable";
								Bundle bundle = BundleKt.bundleOf(new Pair("action_name", actionValue));
								FirebaseAnalytics.getInstance(baseLanguageActivity).logEvent("track_refresh_native_language", bundle);
							} catch (Exception error) {
								Log.w("BaseLanguageActivity", "logRefreshNativeLanguage: ", error);
							}
						}
					}
					// The event name is btn_ plus the clicked item's code; getOrNull gives null
					// for an out-of-range index, and appending it yields btn_null.
					if (baseLanguageActivity.getConfig().trackingClickItems) {
						StringBuilder sb = new StringBuilder("btn");
						sb.append('_');
						LanguageItem languageItem = (LanguageItem) CollectionsKt.getOrNull(baseLanguageActivity.getConfig().languageItems, intValue);
						sb.append(languageItem != null ? languageItem.code : null);
						baseLanguageActivity.pushActionEvent("click", sb.toString());
					}
					return unit;
				}
			}
			case 10: {
				{
					LanguageItem languageItem2 = (LanguageItem) arg;
					Intrinsics.checkNotNullParameter(languageItem2, "it");
					((LanguageAdapter) cap).selectItem(languageItem2);
					return unit;
				}
			}
			case 11: {
				{
					// Renders one type argument: a null variance is a star projection printed as
					// *, and otherwise the type text gets an in or out prefix, so OUT with text T
					// gives "out T".
					TypeProjection projection = (TypeProjection) arg;
					Intrinsics.checkNotNullParameter(projection, "it");
					((TypeRef) cap).getClass();
					Variance variance = projection.variance;
					if (variance == null) {
						return "*";
					}
					TypeRef type = projection.type;
					String text = type != null ? type.render(true) : null;
					// Falls back to String.valueOf when there is no type or render gives null, so
					// a missing type prints as "null".
					if (text == null) {
						text = String.valueOf(type);
					}
					switch (variance) {
						case INVARIANT: return text;
						case IN: return "in ".concat(text);
						case OUT: return "out ".concat(text);
						default: break;
					}
					// Reached only for a Variance value other than the three handled ones.
					throw new UnexpectedCaseException(2);
				}
			}
			case 12: {
				{
					AdConfig adConfig2 = (AdConfig) arg;
					// Rebinds only for a new non-null config; null or the same instance again
					// changes nothing.
					if (adConfig2 != null && ((NativeAdHelper) cap).config != adConfig2) {
						final NativeAdHelper nativeAdHelper = (NativeAdHelper) cap;
						nativeAdHelper.config = adConfig2;
						final NativeAdsData nativeAdsData = nativeAdHelper.currentAd;
						// With no current ad, the orientation defaults to ALL.
						MediaOrientation orientation = nativeAdsData != null ? BoundaryProxyFactory.orientationOf(nativeAdsData.nativeAd) : MediaOrientation.ALL;
						final MediaOrientation orientation2 = orientation;
						// Binding runs only when the container's first child is a NativeAdView; an
						// empty container or any other child skips it.
						Optional.ofNullable((nativeAdHelper.container.getChildCount() <= 0 || !(nativeAdHelper.container.getChildAt(0) instanceof NativeAdView)) ? null : (NativeAdView) nativeAdHelper.container.getChildAt(0))
							.ifPresent(new NativeAdBinder(nativeAdHelper, adConfig2, orientation2, 0));
					}
					return unit;
				}
			}
			case 13: {
				{
					// After any failure, refreshing reads false again.
					Throwable error = (Throwable) arg;
					((AdsViewModel) cap).refreshing = false;
					return unit;
				}
			}
			case 14: {
				// Kinds 14, 15, 16 and 18 pass the captured object and the argument to a static
				// handler on the owning class and return its result.
				return CustomControlActivity.dismissNoticeDialog((Dialog) cap, (View) arg);
			}
			case 15: {
				return CustomControlActivity.onControlListChanged((CustomControlActivity) cap, (List) arg);
			}
			case 16: {
				return CustomPositionActivity.onViewClick((CustomPositionActivity) cap, (View) arg);
			}
			case 17: {
				{
					Integer num = (Integer) arg;
					// A null color is ignored and the current selection stays.
					if (num != null) {
						((NotificationSettingsView) cap).setColorSelected(num.intValue());
					}
					return unit;
				}
			}
			case 18: {
				return RecorderActivity.onBackClick((RecorderActivity) cap, (View) arg);
			}
			case 19: {
				{
					// Maps a back-stack entry to one for the resolved destination: null when the
					// entry has no destination or none resolves, the same entry when the resolved
					// destination equals it, otherwise a new entry whose arguments are merged into
					// the resolved destination.
					BackStackEntry entry = (BackStackEntry) arg;
					Intrinsics.checkNotNullParameter(entry, "backStackEntry");
					Destination destination = entry.destination;
					if (destination == null) {
						destination = null;
					}
					if (destination == null) {
						return null;
					}
					EntryImpl entryImpl = entry.impl;
					entryImpl.getArguments();
					DestinationNavigator navigator = (DestinationNavigator) cap;
					Destination resolved = navigator.resolve(destination);
					if (resolved == null) {
						return null;
					}
					return resolved.equals(destination) ? entry : navigator.getState().createEntry(resolved, resolved.mergeArguments(entryImpl.getArguments()));
				}
			}
			case 20: {
				{
					// Restores a controller from a saved bundle; with a null bundle no state is
					// read and the controller is returned as it was obtained.
					Bundle bundle = (Bundle) arg;
					NavigationController controller = com.bumptech.glide.d_2.v((Context) cap);
					if (bundle != null) {
						// Setting the controller context's class loader on the bundle lets the
						// parcelled back-stack entries be unparcelled.
						bundle.setClassLoader(controller.context.getClassLoader());
					}
					ControllerImpl impl = controller.impl;
					impl.getClass();
					if (bundle != null) {
						impl.navigatorState = bundle.containsKey("android-support-nav:controller:navigatorState")
							? ParcelHelper.getBundle(bundle, "android-support-nav:controller:navigatorState") : null;
						impl.backStack = bundle.containsKey("android-support-nav:controller:backStack")
							? (Bundle[]) ParcelHelper.getBundleList(bundle, "android-support-nav:controller:backStack").toArray(new Bundle[0]) : null;
						// Saved back-stack states are cleared before reading, so the restored set
						// replaces the old one instead of merging with it.
						LinkedHashMap states = impl.backStackStates;
						states.clear();
						// Destination ids and back-stack ids are parallel lists paired by
						// position, and an empty id is stored as null; ids [5, 7] with ["a", ""]
						// give 5 to "a" and 7 to null.
						if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
							&& bundle.containsKey("android-support-nav:controller:backStackIds")) {
							int[] intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
							if (intArray == null) {
								androidx.work.y_2.H("android-support-nav:controller:backStackDestIds");
								throw null;
							}
							List stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
							if (stringArrayList == null) {
								androidx.work.y_2.H("android-support-nav:controller:backStackIds");
								throw null;
							}
							int index = 0;
							for (int destId : intArray) {
								int next = index + 1;
								impl.backStackIds.put(Integer.valueOf(destId), !Intrinsics.areEqual(stringArrayList.get(index), "") ? (String) stringArrayList.get(index) : null);
								index = next;
							}
						}
						if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
							List<String> stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
							if (stateIds == null) {
								androidx.work.y_2.H("android-support-nav:controller:backStackStates");
								throw null;
							}
							// Each listed id has its own bundle list under the prefixed key; an id
							// whose key is absent gets no entry.
							for (String id : stateIds) {
								String stateKey = "android-support-nav:controller:backStackStates:" + id;
								Intrinsics.checkNotNullParameter(stateKey, "key");
								if (bundle.containsKey(stateKey)) {
									List list = ParcelHelper.getBundleList(bundle, "android-support-nav:controller:backStackStates:" + id);
									int size = list.size();
									// The queue is sized to the list's length up front, and a zero
									// length reuses the shared EMPTY array.
									ArrayQueue queue = new ArrayQueue(0);
									Object[] elements;
									if (size == 0) {
										elements = ArrayQueue.EMPTY;
									} else {
										if (size <= 0) {
											String message = StringHelper.withNumber(size, "Illegal Capacity: ");
											throw new IllegalArgumentException(message);
										}
										elements = new Object[size];
									}
									queue.elements = elements;
									for (Bundle stateBundle : (List<Bundle>) list) {
										queue.addLast(new EntryState(stateBundle));
									}
									states.put(id, queue);
								}
							}
						}
					}
					if (bundle != null) {
						boolean handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
						Boolean valueOf;
						// a missing key reads false with default false and true with default true
						if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
							valueOf = null;
						} else {
							valueOf = handled;
						}
						// In effect deepLinkHandled takes the stored value, or false when the key
						// is absent.
						controller.deepLinkHandled = valueOf != null ? valueOf.booleanValue() : false;
					}
					return controller;
				}
			}
			case 21: {
				{
					String name = (String) arg;
					Intrinsics.checkNotNullParameter(name, "n");
					// Appends the captured suffix, so name "foo" with suffix "Bar" gives "fooBar".
					return name + ((NameSuffix) cap).suffix;
				}
			}
			case 22: {
				{
					int intValue = ((Integer) arg).intValue();
					// Returns whatever the captured source holds at the given index.
					return ((IndexedSource) cap).get(intValue);
				}
			}
			case 23: {
				{
					Calculation calculation = (Calculation) arg;
					Intrinsics.checkNotNullParameter(calculation, "it");
					final CalculationViewModel viewModel = (CalculationViewModel) cap;
					viewModel.getClass();
					// launch returns at once, and the DatabaseRefresh work runs later in the view
					// model's scope, which ends with the view model.
					BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DatabaseRefresh(viewModel, calculation, null));
					return unit;
				}
			}
			case 24: {
				{
					Calculation calculation2 = (Calculation) arg;
					Intrinsics.checkNotNullParameter(calculation2, "it");
					final NavHolder actions = (NavHolder) cap;
					actions.getClass();
					final String expression = calculation2.expression;
					Intrinsics.checkNotNullParameter(expression, "<this>");
					// Each reserved URI character in the expression goes through the
					// TogetherLambda(10) replacer before it enters the query, while the result is
					// appended as it is; in "1+2" only the "+" is replaced.
					String route = D1_2.l("calculator?expression=",
							new Regex("[!*'();:@&=+$,/?%#\\[\\]]").replace(expression, new TogetherLambda(10)), "&result=").append(calculation2.result)
							.toString();
					TogetherLambda optionsBuilder = new TogetherLambda(1);
					NavigationController navController = actions.navController;
					navController.getClass();
					Intrinsics.checkNotNullParameter(route, "route");
					ControllerImpl navImpl = navController.impl;
					navImpl.getClass();
					NavigationOptions options = NavigationHelper.buildOptions(optionsBuilder);
					// Navigation needs a graph, and without one it fails before any route
					// matching.
					if (navImpl.graph == null) {
						String message = ("Cannot navigate to " + route
								+ ". Navigation graph has not been set for NavController " + navImpl + ".").toString();
						throw new IllegalArgumentException(message);
					}
					NavigationGraph graph = navImpl.getTopGraph();
					// The route is matched against the top graph, and a missing match throws with
					// both the route and the graph in the message.
					DestinationMatch match = graph.matchRoute(route, true, graph);
					if (match == null) {
						String message = D1_2.l("Navigation destination that matches route ", route,
								" cannot be found in the navigation graph ").append(navImpl.graph).toString();
						throw new IllegalArgumentException(message);
					}
					Destination target = match.destination;
					Bundle args = target.mergeArguments(match.arguments);
					// Missing merged arguments become an empty bundle, so the deep-link intent
					// still has a bundle to go into.
					if (args == null) {
						args = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
					}
					int defaultId = Destination.defaultId;
					String uriString = NavigationHelper.routeUri((String) target.routeHolder.route);
					Intrinsics.checkNotNullParameter(uriString, "uriString");
					Uri uri = Uri.parse(uriString);
					Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
					navImpl.host.getClass();
					Intent intent = new Intent();
					intent.setDataAndType(uri, null);
					intent.setAction(null);
					// The arguments carry an intent holding the target's route URI under the
					// deep-link key before navigating.
					args.putParcelable("android-support-nav:controller:deepLinkIntent", intent);
					navImpl.navigate(target, args, options);
					return unit;
				}
			}
			case 25: {
				{
					DescriptorBuilder builder = (DescriptorBuilder) arg;
					// Contextual and object descriptors get no annotations; getClass only forces a
					// null check on the captured handler.
					Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
					((ContextualHandler) cap).getClass();
					builder.annotations = emptyList;
					return unit;
				}
			}
			case 26: {
				{
					DescriptorBuilder serialDescriptor = (DescriptorBuilder) arg;
					Intrinsics.checkNotNullParameter(serialDescriptor, "$this$buildSerialDescriptor");
					// The descriptor gets two elements in this order: "type" with the text
					// descriptor, then "value" named after the base class, so base class Shape
					// gives kotlinx.serialization.Polymorphic<Shape>.
					DescriptorBuilder.element(serialDescriptor, "type", TextSerializer.descriptor);
					DescriptorBuilder.element(serialDescriptor, "value", DescriptorBuilder.build("kotlinx.serialization.Polymorphic<" + ((KClass) ((PolymorphicHandler) cap).baseClass).getSimpleName() + ">", DescriptorKind.POLYMORPHIC, new SerialDescriptor[0]));
					serialDescriptor.annotations = emptyList;
					return unit;
				}
			}
			case 27: {
				{
					int index = ((Integer) arg).intValue();
					DescriptorImpl descriptor = (DescriptorImpl) cap;
					// Reads the parallel name and descriptor arrays at one index; name id with
					// serial name kotlin.Int gives "id: kotlin.Int".
					return descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].getSerialName();
				}
			}
			case 28: {
				{
					DescriptorBuilder builder2 = (DescriptorBuilder) arg;
					Intrinsics.checkNotNullParameter(builder2, "$this$buildSerialDescriptor");
					((ObjectHandler) cap).getClass();
					builder2.annotations = emptyList;
					return unit;
				}
			}
			default: {
				{
					int index = ((Integer) arg).intValue();
					PluginDescriptor descriptor = (PluginDescriptor) cap;
					// Same format for a PluginDescriptor, which gives its element descriptor
					// through getElementDescriptor rather than an array.
					return descriptor.names[index] + ": " + descriptor.getElementDescriptor(index).getSerialName();
				}
			}
		}
	}

}
