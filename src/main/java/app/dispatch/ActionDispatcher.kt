/*
 * Acts as one shared callback object for many platform and library listener interfaces, and it
 * only works correctly when the constructor's target and kind are paired as each callback expects.
 * Each callback casts target to the single type it needs and then either forwards to a static
 * helper or does the work inline: event-store SQL in execute, layout margins and padding in
 * onApplyWindowInsets. Where several behaviours share one interface method, kind selects the
 * branch and an else arm catches every other value. Both fields are fixed at construction and
 * nothing else is stored, so no mutable state is shared between calls. If a target of the wrong
 * type is paired with a kind, the cast fails with ClassCastException only when the callback fires,
 * not at construction.
 */
package app.dispatch

import adapter.IntroAdapter as StartPageAdapter
import adapter.PageItemHolder as StartPageViewHolder
import ads2.AdLayoutType as BannerType
import android.content.ClipData
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.billing.BillingSession as AppListViewModel
import app.billing.model.SubscriptionDetails as AppItem
import com.norravo.common.osview.language.LanguageActivity
import com.norravo.common.viewlib.activity.PhotoViewerActivity
import com.norravo.common.viewlib.dialog.BaseBottomSheet
import com.applovin.impl.tl
import com.elsanor.controlcenter.phone.ios.R
import com.elsanor.controlcenter.phone.ios.screen.activity.BackgroundImageActivity
import com.elsanor.controlcenter.phone.ios.screen.activity.CustomControlActivity
import com.elsanor.controlcenter.phone.ios.screen.activity.SplashActivity
import com.elsanor.controlcenter.phone.ios.service.NotificationService
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils as AppUtils
import com.elsanor.controlcenter.phone.ios.util.DisplayUtils
import com.lanrivio.base.startpage.actionpage.BaseActionPageActivity
import com.lanrivio.base.startpage.startpage.BaseStartPageActivity
import com.lanrivio.base.startpage.startpage.dotsindicator.SimpleDotsIndicator
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import eventstore.EventStore as SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.MergedTabLayoutMediator as TabLayoutMediator
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import control.ControlStateListener
import binding.IncludedToolbarBinding as ActivityApplyLanguageBinding
import ads.AdUtils as DimensionUtils
import header.PageHeaderBinder
import holder.StartPageHolder
import language.applyLanguageInsets
import screen.ScreenInfo
import app.dispatch.LayoutClickListener as OnPositionSelectedListener
import selector.OnValueChangedListener
import startpage.StartPageCallback
import java.util.concurrent.CountDownLatch

/**
 * Shared callback object: [kind] selects which behaviour runs for the implemented interfaces,
 * and [target] is the object that behaviour acts on.
 */
class ActionDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    OnPositionSelectedListener,
    SynchronizationGuard.CriticalSection<Any?>,
    ControlStateListener,
    OnApplyWindowInsetsListener,
    androidx.arch.core.util.Function<Any?, Any?>,
    com.applovin.impl.sdk.c_2.b_2,
    ActivityResultCallback<ActivityResult>,
    OnValueChangedListener,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    OnSuccessListener<Any?> {
    /**
     * Moves the selection in the NotificationSettingsView target to the clicked IconTextItem,
     * persists that choice, restarts the service and logs an analytics event. The clicked view's
     * id doubles as the stored orientation value.
     */
    override fun onLayoutClick(v: View) {
        val settingsView = target as NotificationSettingsView
        // The previously selected item is unmarked before the field is replaced, so only one item
        // shows the selected state at a time.
        settingsView.selectedOption.applySelectedState(false)
        settingsView.selectedOption = v as IconTextItem
        settingsView.selectedOption.applySelectedState(true)
        val context = settingsView.context
        val id = v.id
        // The id is saved before the service is started, so the preference already holds the new
        // value when the service intent is sent.
        AppUtils.getAppPrefs(context).edit().putInt("orientation_view", id).apply()
        // The intent comes from the settings view with argument 10 and is started on the host
        // activity rather than on the view's context.
        val serviceIntent = settingsView.createServiceIntent(10)
        val activity = settingsView.hostActivity
        activity.startService(serviceIntent)

        // Ids 1 to 4 map to top, right, bottom and left in the order 1, 4, 2, 3. Any other id is
        // still saved and the service still starts, but no event is logged.
        when (v.id) {
            1 -> AppUtils.logEvent(activity, "select", "btn_top", activity.screen)

            4 -> AppUtils.logEvent(activity, "select", "btn_right", activity.screen)

            2 -> AppUtils.logEvent(activity, "select", "btn_bottom", activity.screen)

            3 -> AppUtils.logEvent(activity, "select", "btn_left", activity.screen)
        }
    }

    /**
     * Forwards the event together with the target to a static helper; the target must be of that
     * same helper class.
     */
    override fun a(event: com.applovin.impl.sdk.c_2.a_2) {
        com.applovin.impl.sdk.d_2.d(
            target as com.applovin.impl.sdk.d_2,
            event,
        )
    }

    /**
     * Kind 16 passes the input to the ad-side static helper. Any other kind treats the target as
     * an EventGDTLogger and the input as a SessionEvent.
     */
    override fun apply(input: Any?): Any? =
        when (kind) {
            // Both the target and the input are cast, so a mismatched input type fails here rather
            // than inside the helper.
            16 -> {
                com.applovin.impl.sdk.ad.b_2.V(
                    target as com.applovin.impl.sdk.ad.e_2,
                    input as tl,
                )
            }

            else ->
                EventGDTLogger.a(
                    target as EventGDTLogger,
                    input as SessionEvent,
                )
        }

    /**
     * Forwards the picked position to the CustomControlActivity target, which must be the activity
     * that registered this listener.
     */
    override fun onValueChanged(position: Int) {
        CustomControlActivity.selectPage(target as CustomControlActivity, position)
    }

    /**
     * Switches the night-shift tile's icon and animates its background. Nothing happens if the
     * control center is not created yet or if the tile is not a StaticControlView.
     */
    override fun updateToggleIcon(isNightShiftOn: Boolean) {
        val controlCenter = (target as NotificationService).controlCenter
        // The control center is nullable on the service, so icon updates that arrive before it
        // exists are dropped rather than queued.
        if (controlCenter != null) {
            val nightShiftView = controlCenter.controlCenterView.nightShiftTile as? app.controls.StaticControlView
            if (nightShiftView != null) {
                val background = nightShiftView.backgroundTransition
                val iconView = nightShiftView.iconView

                // On turns the background transition forward and off reverses it, both over 300
                // ms. Two calls in a row with the same value run the same animation again.
                if (isNightShiftOn) {
                    iconView.setImageResource(R.drawable.ic_nightshift_on)
                    background.startTransition(300)
                } else {
                    iconView.setImageResource(R.drawable.ic_nightshift_off)
                    background.reverseTransition(300)
                }
            }
        }
    }

    /** Hands content committed by an input method to the target view's content receiver. */
    fun commitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?,
    ): Boolean {
        // Permission is requested only on API 25 or later and only when bit 1 of flags is set. On
        // older devices or without that bit the content is passed on without requesting it.
        val showRequestPermissionIfNeeded: Boolean = 25 <= Build.VERSION.SDK_INT && (flags and 1) != 0
        var opts = opts

        if (showRequestPermissionIfNeeded) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // If the permission request throws, the content is rejected and false tells the
                // input method that nothing was inserted.
                return false
            }

            // The unwrapped platform object is stored in the extras so the receiver can reach the
            // original input-content info.
            val token: Parcelable =
                inputContentInfo.unwrap() as Parcelable

            // A copy is made instead of writing into the caller's Bundle, so the caller's extras
            // are left unchanged.
            opts = if (opts == null) {
                Bundle()
            } else {
                Bundle(opts)
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", token)
        }

        // Builds a clip with a single item, the content URI, labelled with the input method's
        // description.
        val cc =
            ClipData(
                inputContentInfo.description,
                ClipData.Item(inputContentInfo.contentUri),
            )

        // The 2 passed here is the source value recorded on the content; the link URI and extras
        // are added to the same builder.
        val clipDataBuilder = ContentInfoCompat.Builder(cc, 2)

        clipDataBuilder.setLinkUri(inputContentInfo.linkUri)

        clipDataBuilder.setExtras(opts)

        // performReceiveContent returns whatever the view did not consume, so null means
        // everything was accepted and the method returns true. Partly consumed content returns
        // false.
        return ViewCompat.performReceiveContent(
            target as View,
            clipDataBuilder.build(),
        ) == null
    }

    /**
     * Forwards the picker result to the BackgroundImageActivity target, which decides how to use
     * it.
     */
    override fun onActivityResult(result: ActivityResult) {
        BackgroundImageActivity.handleImageResult(
            target as BackgroundImageActivity,
            result,
        )
    }

    /**
     * Runs a database job selected by kind; callers such as a synchronization guard run this as a
     * critical section. Kinds 1 to 3 work on an event store inside their own transaction. Any
     * other kind schedules work for each transport context returned by the store.
     */
    override fun execute(): Any? =
        when (kind) {
            // Reads every dropped-event counter into the metrics builder through the row callback
            // and returns what tryWithCursor returns.
            1 -> {
                val store = target as SQLiteEventStore
                // The builder starts with no time window, an empty source-metrics list, no global
                // metrics and an empty namespace. The row callback fills it using the map declared
                // below.
                val logMetricsBuilder = binding.CategoryBinding()
                logMetricsBuilder.timeWindow = null
                logMetricsBuilder.logSourceMetrics = ArrayList<Any?>()
                logMetricsBuilder.globalMetrics = null
                logMetricsBuilder.appNamespace = ""
                val map = HashMap<Any?, Any?>()
                val db = store.getDatabase()
                db.beginTransaction()
                try {
                    // The query has no bind arguments, so every row of log_event_dropped is read.
                    SQLiteEventStore.tryWithCursor(
                        db.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>(),
                        ),
                        eventstore.ProductListCallback(
                            store,
                            map,
                            logMetricsBuilder,
                            2,
                        ),
                    )
                        .also {
                            // The transaction is marked successful only when the cursor pass
                            // returns normally. If it throws, endTransaction in finally rolls the
                            // transaction back.
                            db.setTransactionSuccessful()
                        }
                } finally {
                    db.endTransaction()
                }
            }

            2 -> {
                val store = target as SQLiteEventStore
                // Cutoff is the store's wall-clock time minus the config's clean-up age;
                // for example 1,000,000 - 600,000 gives 400,000, and events older than that are
                // purged.
                val expiryEpochMillis = store.wallClock.time - store.config.eventCleanUpAge
                val database = store.getDatabase()
                database.beginTransaction()

                // Assigned inside the try and read after the finally block, so a failed delete
                // throws before the value is returned.
                val delete: Int
                try {
                    val args = arrayOf<String>(expiryEpochMillis.toString())
                    val cursor =
                        database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args,
                        )

                    // The cursor is closed even when recordDrop throws; the outer finally still
                    // ends the transaction.
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            // Each group adds its count of expired events as a MESSAGE_TOO_OLD
                            // drop for that transport. Drops are recorded before the delete, so
                            // the counts match the rows removed by the same cutoff.
                            store.recordDrop(count.toLong(), LogEventDropped.Reason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }

                    // Uses the same args array as the count query, so both statements apply the
                    // same cutoff.
                    delete =
                        database.delete(
                            "events",
                            "timestamp_ms < ?",
                            args,
                        )
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }

                // Returns the number of event rows removed. It is zero when nothing is older than
                // the cutoff.
                delete
            }

            // Clears all dropped-event counters and stamps the upload time. The store is reached
            // through the target's i field rather than the target itself.
            3 -> {
                val store = (target as A6.m_2).i as SQLiteEventStore
                val db = store.getDatabase()
                db.beginTransaction()

                try {
                    // Both statements run in one transaction, so the counters are never cleared
                    // without the timestamp also being updated.
                    val statement = db.compileStatement("DELETE FROM log_event_dropped")
                    statement.execute()
                    // The current wall-clock time is concatenated into the SQL, so the stored
                    // value is the time at which this statement is built.
                    val update = "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.time
                    val updateStatement = db.compileStatement(update)
                    updateStatement.execute()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }

                null
            }

            else -> {
                // The default kind expects an EventTask, whose event store must be a
                // SQLiteEventStore.
                val initializer = target as app.tasks3.EventTask
                // The transaction result is iterated as TransportContext values, so the callback
                // passed to inTransaction must return an iterable of them.
                val contexts = (initializer.eventStore as SQLiteEventStore).inTransaction(B6.f_2(0)) as Iterable<*>
                for (element in contexts) {
                    val next = element as com.google.android.datatransport.runtime.TransportContext
                    val attemptCount = 1
                    // Each context is scheduled with attempt count 1 and false as the last
                    // argument, so contexts found in one pass are all treated the same way.
                    initializer.scheduler.schedule(next, attemptCount, false)
                }

                null
            }
        }

    /**
     * Keeps only products the controller owns whose quantity fits the current product type, then
     * publishes them. The order of the input list is preserved.
     */
    fun submitFilteredItems(list: ArrayList<Any?>) {
        val controller = target as AppListViewModel
        val items = controller.productsState

        val filteredList = ArrayList<Any?>()
        for (dataItem in list) {
            val item = dataItem as AppItem
            // Items whose productId is not among the owned products are dropped before the type
            // check.
            if (controller.ownedProducts.contains(item.productId)) {
                // Ordinal 0 keeps quantity 1 and ordinal 1 keeps quantity 2; for example, with
                // ordinal 1 an owned item of quantity 1 is skipped. Ordinal 2 keeps every owned
                // item, and any other ordinal throws.
                when (controller.productType.ordinal) {
                    0 -> {
                        if (item.quantity != 1) {
                            continue
                        }
                    }

                    1 -> {
                        if (item.quantity != 2) {
                            continue
                        }
                    }

                    2 -> {
                        // Every item of this list type is kept
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                // Adds the original list element, not a copy, so the published list shares its
                // items with the input.
                filteredList.add(dataItem)
            }
        }

        // The whole filtered list replaces the state's value; an empty input publishes an empty
        // list.
        items.value = filteredList
    }

    /**
     * Kind 22 treats the target as the Crashlytics native-component proxy. Any other kind treats
     * it as a remote-config listener passed to the remote-config proxy.
     */
    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            22 -> CrashlyticsNativeComponentDeferredProxy.b(
                target as CrashlyticsNativeComponentDeferredProxy,
                provider,
            )

            else -> RemoteConfigDeferredProxy.a(
                target as CrashlyticsRemoteConfigListener,
                provider,
            )
        }
    }

    /**
     * Forwards the app-set id result to the target; the result must be an AppSetIdInfo or the cast
     * fails.
     */
    override fun onSuccess(result: Any?) {
        com.vungle.ads.internal.platform.a_2.b(
            target as com.vungle.ads.internal.platform.a_2,
            result as AppSetIdInfo,
        )
    }

    /**
     * Applies window insets for the screen chosen by kind. Kind 15 returns the insets unchanged
     * and every other branch returns CONSUMED, so child views of those screens do not receive the
     * insets.
     */
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat =
        when (kind) {
            9 -> {
                val activity = target as BaseActionPageActivity
                val systemInsets = insets.getInsets(519)
                // A non-negative onePadding is used as it is; a negative value falls back to 16
                // dp.
                val marginEdge =
                    if (activity.actionConfig.onePadding >= 0) {
                        activity.actionConfig.onePadding
                    } else {
                        DimensionUtils.dpToPx(16, activity)
                    }
                val titleView = activity.binding.titleView as TextView
                val titleParams = titleView.layoutParams as ViewGroup.MarginLayoutParams
                titleParams.topMargin = systemInsets.top + marginEdge
                titleParams.marginStart = marginEdge
                titleView.layoutParams = titleParams
                val bottomView = activity.binding.bottomView as TextView
                val bottomParams = bottomView.layoutParams as ViewGroup.MarginLayoutParams
                // Example: with onePadding 40 the half margin is 20. If 8 dp is 16 px, the bottom
                // margin becomes 20 plus the bottom inset. With onePadding 10 the half is 5, below
                // 16, so 16 plus the inset is used instead.
                val halfMargin = marginEdge / 2
                val minBottomMargin = DimensionUtils.dpToPx(8, activity)
                if (halfMargin < minBottomMargin) {
                    bottomParams.bottomMargin = minBottomMargin + systemInsets.bottom
                } else {
                    bottomParams.bottomMargin = halfMargin + systemInsets.bottom
                }
                bottomParams.marginStart = marginEdge
                bottomParams.marginEnd = marginEdge
                bottomView.layoutParams = bottomParams
                val contentView = activity.binding.contentView as TextView
                val contentParams = contentView.layoutParams as ViewGroup.MarginLayoutParams
                contentParams.topMargin = marginEdge
                contentParams.marginStart = marginEdge
                contentParams.marginEnd = marginEdge
                contentView.layoutParams = contentParams
                val frameContainer = activity.binding.frameContainer as FrameLayout
                val frameParams = frameContainer.layoutParams as ConstraintLayout.LayoutParams
                frameParams.topMargin = halfMargin
                frameParams.marginStart = marginEdge
                frameContainer.layoutParams = frameParams
                // Only the title and bottom views take the system insets; the content view and
                // frame container use fixed margins only.
                WindowInsetsCompat.CONSUMED
            }

            // Pads the view with the system insets and adds a fixed dimension on top of the top
            // inset.
            10 -> {
                val activity = target as LanguageActivity
                val systemInsets = insets.getInsets(647)
                v.setPadding(
                    systemInsets.left,
                    activity.resources.getDimensionPixelSize(R.dimen.padding_similar_to_3) + systemInsets.top,
                    systemInsets.right,
                    systemInsets.bottom,
                )
                WindowInsetsCompat.CONSUMED
            }

            // The layout is changed only when StartPageHolder has a language config. Without one
            // nothing is laid out, yet the insets are still consumed.
            12 -> {
                val systemInsets = insets.getInsets(519)
                val languageConfig = StartPageHolder.languageConfig
                if (languageConfig != null) {
                    applyLanguageInsets(
                        target as ActivityApplyLanguageBinding,
                        languageConfig,
                        systemInsets,
                    )
                }
                WindowInsetsCompat.CONSUMED
            }

            // Lays out the start page. The first call builds the pager adapter, tabs and dots
            // indicator; later calls only refresh the insets on the existing adapter. Header and
            // skip-button margins are updated on every call.
            13 -> {
                val activity = target as BaseStartPageActivity
                val systemInsets = insets.getInsets(519)
                val nextButton = activity.binding.nextButton
                val nextParams = nextButton.layoutParams as ConstraintLayout.LayoutParams
                val bottomInset = systemInsets.bottom
                // The inset is added to the gone-margin, which the constraint layout uses only
                // when the view the button is anchored to is gone.
                nextParams.goneBottomMargin = nextParams.bottomMargin + bottomInset
                nextButton.layoutParams = nextParams
                val adContainer = activity.binding.adContainer
                val adsMarginParams = adContainer.layoutParams as ViewGroup.MarginLayoutParams
                // Side margins are changed only for non-collapsible banners and when
                // horizontalMargin is not -1. Otherwise the ad container keeps the side margins it
                // already has.
                if (BaseStartPageActivity.bannerType() != BannerType.COLLAPSIBLE &&
                    activity.startPageConfig().horizontalMargin != -1
                ) {
                    val margin =
                        if (activity.startPageConfig().useDefaultMargin) {
                            activity.defaultMargin
                        } else {
                            activity.startPageConfig().horizontalMargin
                        }
                    adsMarginParams.leftMargin = margin
                    adsMarginParams.rightMargin = margin
                }
                val minBottomMargin = DimensionUtils.dpToPx(2, activity)
                // The bottom margin is the bottom inset but at least 2 dp; for example, a 0 inset
                // still gives a 2 dp gap.
                adsMarginParams.bottomMargin = if (bottomInset < minBottomMargin) minBottomMargin else bottomInset
                adContainer.layoutParams = adsMarginParams

                Log.d(
                    "BaseStartPageActivity",
                    "onCreate: " + activity.binding.viewPager.adapter + " " + systemInsets,
                )
                // A null adapter marks the first pass. The adapter is built with the current
                // insets, so later passes compare against them.
                if (activity.binding.viewPager.adapter == null) {
                    val actionPageConfig = activity.startPageConfig()
                    val actionPageFactory = StartPageCallback(activity, 1)
                    val actionPageAdapter =
                        StartPageAdapter(
                            systemInsets,
                            actionPageConfig,
                            actionPageFactory,
                        )

                    activity.binding.viewPager.adapter = actionPageAdapter

                    // With tabs shown, the dots and next button are made INVISIBLE, which keeps
                    // their layout space; without tabs the tab container is GONE.
                    if (activity.startPageConfig().showTabs) {
                        activity.binding.tabContainer.visibility = View.VISIBLE
                        val tabConfigurationStrategy = B6.f_2(18)

                        val tabLayout = activity.binding.tabLayout
                        val viewPager = activity.binding.viewPager
                        val tabLayoutMediator =
                            TabLayoutMediator(
                                tabLayout,
                                viewPager,
                                tabConfigurationStrategy,
                            )
                        // This attach sequence is done by hand. Attaching the same mediator twice
                        // fails the check, and it must run after the adapter is set above or it
                        // raises the error.
                        check(!tabLayoutMediator.c) { "TabLayoutMediator is already attached" }
                        tabLayoutMediator.e =
                            viewPager.adapter ?: error("TabLayoutMediator attached before ViewPager2 has an adapter")

                        tabLayoutMediator.c = true

                        val pageChangeCallback = U5.d_2(tabLayout)
                        viewPager.registerOnPageChangeCallback(pageChangeCallback)

                        val tabSelectedListener = f7.l_2(viewPager, 1)
                        val selectedListeners = com.google.android.material.tabs.TabLayoutAccess.selectedListeners(tabLayout)
                        // The selected listener is added only if it is not already present, so
                        // repeated attaches do not stack duplicate listeners.
                        if (!selectedListeners.contains(tabSelectedListener)) {
                            selectedListeners.add(tabSelectedListener)
                        }

                        val adapterDataObserver =
                            X5.a_2(
                                tabLayoutMediator,
                                2,
                            )
                        tabLayoutMediator.e.registerAdapterDataObserver(adapterDataObserver)

                        tabLayoutMediator.g()
                        // Moves the tab indicator to the pager's current page so tabs and pager
                        // start in step.
                        com.google.android.material.tabs.TabLayoutAccess.setScrollPosition(tabLayout, viewPager.currentItem, 0f, true, true, true)
                        activity.binding.dotsIndicator.visibility = View.INVISIBLE
                        activity.binding.nextButton.visibility = View.INVISIBLE
                    } else {
                        activity.binding.tabContainer.visibility = View.GONE
                        activity.binding.dotsIndicator.visibility = View.VISIBLE
                        activity.binding.nextButton.visibility = View.VISIBLE
                    }

                    // Any non-null tab style applies the rounded background and hides the default
                    // indicator and ripple; the fields of the style are not read here.
                    if (activity.startPageConfig().tabStyle != null) {
                        activity.binding.tabContainer.setBackgroundResource(R.drawable.round_corner_background)
                        val tabLayout3 = activity.binding.tabLayout
                        tabLayout3.setSelectedTabIndicatorColor(Color.TRANSPARENT)
                        tabLayout3.setBackgroundResource(R.drawable.px_selected_tab_background)
                        tabLayout3.setTabRippleColor(null)
                    }

                    val dotsIndicatorConfig = activity.startPageConfig().dotsConfig
                    if (dotsIndicatorConfig != null) {
                        // The configured spacing is doubled before use; for example, a spacing of
                        // 4 is passed as 8.
                        val spacing = dotsIndicatorConfig.spacing * 2
                        val selectedColor =
                            activity.getColor(R.color.px_dots_indicator_primary_color)
                        val unselectedColor =
                            activity.getColor(R.color.px_dots_indicator_secondary_color)
                        SimpleDotsIndicator.setup(
                            activity.binding.dotsIndicator,
                            dotsIndicatorConfig.size,
                            spacing,
                            selectedColor,
                            unselectedColor,
                            64,
                        )
                    } else {
                        // Without a dots config, 12 dp dots 2 dp apart and the default colours are
                        // used.
                        val defaultSpacing = DimensionUtils.dpToPx(2, activity)
                        val defaultDotSize = DimensionUtils.dpToPx(12, activity)
                        val selectedColor =
                            activity.getColor(R.color.px_default_dots_indicator_primary_color)
                        val unselectedColor =
                            activity.getColor(R.color.px_default_dots_indicator_secondary_color)
                        SimpleDotsIndicator.setup(
                            activity.binding.dotsIndicator,
                            defaultDotSize,
                            defaultSpacing,
                            selectedColor,
                            unselectedColor,
                            112,
                        )
                    }
                    // The indicator is wired to the pager after the adapter exists. It follows
                    // page changes through its callback and adapter changes through its data
                    // observer.
                    val viewPager2 = activity.binding.viewPager
                    val simpleDotsIndicator = activity.binding.dotsIndicator
                    simpleDotsIndicator.viewPager = viewPager2
                    viewPager2.registerOnPageChangeCallback(simpleDotsIndicator.pageChangeCallback)
                    val adapter2 = viewPager2.adapter
                    adapter2?.registerAdapterDataObserver(simpleDotsIndicator.dataObserver)
                    val adapter3 = viewPager2.adapter
                    // The dot count is read once here, 0 if there is no adapter; later changes
                    // reach it through the registered observer.
                    simpleDotsIndicator.dotCount = adapter3?.itemCount ?: 0
                    simpleDotsIndicator.refreshDots()
                    simpleDotsIndicator.invalidate()
                } else {
                    // On later passes nothing happens unless the adapter is a StartPageAdapter
                    // whose stored insets differ from the new ones.
                    val actionPageAdapter =
                        activity.binding.viewPager.adapter as? StartPageAdapter

                    // Only visible pages are refreshed when the insets change
                    if (actionPageAdapter != null &&
                        actionPageAdapter.insets != systemInsets
                    ) {
                        actionPageAdapter.insets = systemInsets

                        val firstLayoutManager =
                            actionPageAdapter.recyclerView?.layoutManager as? LinearLayoutManager
                        // These positions are null when the adapter has no recycler view or its
                        // layout manager is not linear; then the whole data set is refreshed.
                        val visibleFrom = firstLayoutManager?.findFirstVisibleItemPosition()
                        val lastLayoutManager =
                            actionPageAdapter.recyclerView?.layoutManager as? LinearLayoutManager
                        val visibleTo = lastLayoutManager?.findLastVisibleItemPosition()

                        // If no item is visible, both positions are -1. The range holds only -1,
                        // which fails the indices check, so nothing is refreshed.
                        if (visibleFrom != null && visibleTo != null) {
                            for (i in visibleFrom..visibleTo) {
                                val viewHolder = actionPageAdapter.recyclerView?.findViewHolderForAdapterPosition(i)
                                // Bound holders of the start-page type get the insets directly
                                // with no rebind; other positions inside the config's items are
                                // rebound with notifyItemChanged.
                                if (viewHolder is StartPageViewHolder) {
                                    viewHolder.applyInsets(systemInsets)
                                } else if (i in actionPageAdapter.config.items.indices) {
                                    actionPageAdapter.notifyItemChanged(i)
                                }
                            }
                        } else {
                            actionPageAdapter.notifyDataSetChanged()
                        }
                    }
                }

                // The header is bound only for page type 1 and gets the system insets each time
                // this listener runs.
                if (activity.pageType == 1L) {
                    val pageHeader = activity.binding.pageHeader
                    val headerIcon = activity.startPageConfig().headerIcon
                    val headerStyle = activity.startPageConfig().headerStyle
                    val headerSize = headerStyle?.size
                    val headerText = activity.startPageConfig().headerText
                    val headerTextColor = activity.startPageConfig().headerTextColor
                    val headerTextSize = activity.startPageConfig().headerTextSize
                    val headerStyle2 = activity.startPageConfig().headerStyle
                    PageHeaderBinder.bind(
                        pageHeader,
                        systemInsets,
                        headerIcon,
                        null,
                        headerSize,
                        headerStyle2?.font,
                        headerText,
                        headerTextColor,
                        headerTextSize,
                    )
                }

                // When the skip button is shown it sits below the top inset by the default margin
                // and keeps that margin from the end edge.
                if (activity.showSkipButton) {
                    val skipButton = activity.binding.skipButton
                    val skipParams = skipButton.layoutParams as ViewGroup.MarginLayoutParams
                    val defaultMargin = activity.defaultMargin
                    skipParams.topMargin = systemInsets.top + defaultMargin
                    skipParams.marginEnd = defaultMargin
                    skipButton.layoutParams = skipParams
                }
                WindowInsetsCompat.CONSUMED
            }

            // Pads the photo viewer's content frame with the system insets on all four sides.
            14 -> {
                val activity = target as PhotoViewerActivity
                val systemInsets = insets.getInsets(647)
                (activity.binding.contentFrame as FrameLayout).setPadding(
                    systemInsets.left,
                    systemInsets.top,
                    systemInsets.right,
                    systemInsets.bottom,
                )
                WindowInsetsCompat.CONSUMED
            }

            // Fits the bottom sheet to the insets and sizes it by its height ratio, then returns
            // the insets unconsumed. If the sheet has no view yet, nothing changes.
            15 -> {
                val sheet = target as BaseBottomSheet
                val rootView = sheet.view
                if (rootView != null) {
                    val systemInsets = insets.getInsets(647)
                    // The current top padding is kept, so only the left, right and bottom padding
                    // follow the insets.
                    val preservedPadTop = rootView.paddingTop
                    rootView.setPadding(
                        systemInsets.left,
                        preservedPadTop,
                        systemInsets.right,
                        systemInsets.bottom,
                    )
                    val ratio = sheet.heightRatio

                    // The ratio is applied only when it is a fraction of the screen height
                    if (0.0f <= ratio &&
                        ratio <= 1.0f
                    ) {
                        val ctx = sheet.context
                        if (ctx != null) {
                            val cutoutInsets = insets.getInsets(128)
                            // Without edge-to-edge and with a non-zero top cutout inset, the full
                            // screen height is used. Otherwise the top inset is taken off first.
                            val actionHeight =
                                if (!ScreenInfo.isEdgeToEdge &&
                                    cutoutInsets.top != 0
                                ) {
                                    ctx.resources.displayMetrics.heightPixels
                                } else {
                                    ctx.resources.displayMetrics.heightPixels -
                                        systemInsets.top
                                }

                            // Example: a 2000 px screen with a 100 px top inset and ratio 0.5
                            // gives (2000 - 100) × 0.5 = 950 px tall, at full width.
                            val newParams =
                                FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    (actionHeight * ratio).toInt(),
                                )
                            rootView.layoutParams = newParams
                        }
                    }

                    // The posted runnable runs on a later frame, after the padding and height set
                    // above have been applied.
                    rootView.post(D1.D_2(rootView, 2))
                }
                insets
            }

            else -> {
                // Any kind not matched above is treated as the splash screen, so its target must
                // be a SplashActivity.
                val systemInsets = insets.getInsets(647)
                val binding = (target as SplashActivity).binding
                val rlMain = binding.rootLayout as ConstraintLayout
                val padTopDp = 5.0f
                val density = DisplayUtils.displayDensity
                // The extra 5 dp is turned into pixels with the shared display density; for
                // example, a density of 3 gives 15 px added to the top inset.
                val padTop = (padTopDp * density).toInt()
                rlMain.setPadding(systemInsets.left, systemInsets.top + padTop, systemInsets.right, systemInsets.bottom)
                WindowInsetsCompat.CONSUMED
            }
        }

    /**
     * Used as a success continuation: the result must be a ConfigContainer, and it is passed
     * together with the fetch-response target to the fetch handler's static helper.
     */
    override fun then(result: Any?): Task<Any?> =
        ConfigFetchHandler.b(
            target as ConfigFetchHandler.FetchResponse,
            result as ConfigContainer,
        )

    /**
     * Used as a task continuation. Kind 24 passes the task to the session coordinator, kind 25
     * passes it with the CountDownLatch target, and any other kind expects the target itself to be
     * a Task.
     */
    override fun then(task: Task<Any?>): Any? =
        when (kind) {
            24 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)

            25 -> Utils.b(target as CountDownLatch, task)

            else -> FirebaseRemoteConfig.d(target as Task<*>, task)
        }
}
