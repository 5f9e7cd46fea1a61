/*
 * Creates and manages the floating windows that a notification service adds through WindowManager.
 * These are an edge strip that takes touches, the control center panel, a tooltip overlay with
 * looping swipe animations, and a night shift tint layer. The constructor must run first. It loads
 * sizes, locale and preferences, builds every view and its LayoutParams, registers a brightness
 * observer and a broadcast receiver, and fetches the Bluetooth, Wi-Fi and audio managers. After
 * that, show and hide methods add or remove views. The "Shown" flags are meant to keep a view from
 * being added twice. Tooltip progress is stored in shared preference keys. Callers store a
 * pendingAction that dismissAndLaunchAction runs after it closes the panel.
 */
package app.controlcenter

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewManager
import android.view.WindowManager
import android.widget.Toast
import app.ads6.AdManager
import app.tasks3.HideViewAction
import app.status.ServiceCallback
import app.controlcenter2.ControlCenterView
import app.dispatch.ActionDispatcher
import app.dispatch.EdgeView
import app.dispatch.TooltipLayout
import app.dispatch2.AdLoadEvent
import app.dispatch2.MultiTypeHolder
import app.musiccontrol.MusicControlView
import app.controls.TimeoutControlView
import app.observer.BrightnessObserver
import androidx.core.content.ContextCompat as PermissionHelper
import app.preference.ActionHandler
import app.ui.FadeInView
import app.ads2.ActivityUtils
import app.webview.compat.ListenerHolder
import com.airbnb.lottie.LottieAnimationView
import com.elsanor.calculator.CalculatorActivity
import com.elsanor.controlcenter.phone.ios.R
import com.elsanor.controlcenter.phone.ios.service.NotificationService
import com.elsanor.controlcenter.phone.ios.util.ConnectivityUtil
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils
import java.util.HashSet
import java.util.Locale

/**
 * Receives the service that owns every window and preference read here. musicControlResult is
 * given to both music views and serviceCallback becomes the panel's torchController. Nothing is
 * shown until a show method is called.
 */
class MainViewController(
    @JvmField val service: NotificationService,
    musicControlResult: MultiTypeHolder,
    serviceCallback: ServiceCallback
) {

    // --- Trạng thái Cơ bản ---
    val context: NotificationService = service
    /**
     * Registered in init for airplane mode, Wi-Fi, Bluetooth, hotspot and configuration
     * broadcasts. It is built with this controller and the service.
     */
    lateinit var receiver: SystemStateReceiver
    /**
     * Registered in init on the screen_brightness setting URI, with notifyForDescendants false, so
     * only that exact URI triggers it.
     */
    lateinit var brightnessObserver: BrightnessObserver
    /**
     * One instance is shared by the side bar's touch listener and the first tooltip's touch
     * listener. cancelListener also returns this same instance.
     */
    lateinit var touchHandler: ActionHandler
    lateinit var windowManager: WindowManager

    // --- Trạng thái Giao diện và Màn hình ---
    var lastScreenHeight = 0
    /**
     * Read once from index 2 of getNotificationSize. updateSideBarLayout sets a fresh color on the
     * view but leaves this field unchanged.
     */
    val barColor: Int
    /**
     * Holds the "orientation_view" preference, which selects where the side bar sits. It is not
     * the device orientation. updateSideBarLayout compares it with the stored preference to detect
     * a change, then overwrites it.
     */
    @JvmField var orientation = 0
    var currentLocale = ""

    // Các biến cờ (flag) để kiểm tra trạng thái hiển thị
    var sideBarShown: Boolean
        get() = sideBarAdded
        set(value) { sideBarAdded = value }
    /**
     * Delegates to controlCenterAdded, so Kotlin and Java callers share one stored value.
     */
    var controlCenterShown: Boolean
        get() = controlCenterAdded
        set(value) { controlCenterAdded = value }
    /**
     * True from the moment updateNightShift adds the tint view until updateNightShift removes it.
     */
    var nightShiftShown = false
    /**
     * showControlCenter proceeds when this is true or when the "add_tooltip_second" preference is
     * true. The code shown never assigns it.
     */
    @JvmField var tooltipShownFlag: Boolean = false

    /** Java callers read the two "Shown" flags under these field names. */
    @JvmField var sideBarAdded = false
    @JvmField var controlCenterAdded = false

    /** Set when the wallpaper changed while the panel was closed; refresh() reloads it. */
    @JvmField var needsRefresh = false

    // --- Dữ liệu Ứng dụng ---
    @JvmField var pendingAction = 0
    /**
     * Used only when pendingAction is -1000. If either this or className is null at that point,
     * the !! throws inside the try and the "can not open app" toast is shown.
     */
    var packageName: String? = null
    var className: String? = null
    @JvmField var wallpaperBitmap: Bitmap? = null

    // --- Layout Params (Tham số View) ---
    lateinit var sideBarParams: WindowManager.LayoutParams
    lateinit var hiddenParams: WindowManager.LayoutParams
    /**
     * Width and height are chosen once in init from the configuration orientation. They are not
     * recomputed later.
     */
    lateinit var controlCenterParams: WindowManager.LayoutParams
    /**
     * Covers the saved full size from the top start corner. Its flags are assigned after the SDK
     * branch, so both branches end with the same value.
     */
    lateinit var nightShiftParams: WindowManager.LayoutParams

    // --- System Managers ---
    @JvmField var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Null until late in init. The panel receives the managers again once they are fetched.
     */
    @JvmField var wifiManager: WifiManager? = null
    var audioManager: AudioManager? = null

    // --- UI Components ---
    lateinit var controlCenterView: ControlCenterView
    lateinit var sideBarView: EdgeView
    /**
     * Holds the tooltip overlay. hideTooltipView removes it once any tooltip preference is true
     * and it is attached.
     */
    lateinit var mainOverlayView: TooltipLayout
    lateinit var nightShiftView: FadeInView

    /**
     * Order matters in this block. sideBarView, windowManager and the sizes must exist before
     * updateSideBarLayout runs. nightShiftView must exist before updateNightShift. The managers
     * are fetched only near the end, so anything that needs them later is refreshed there.
     */
    init {
        // 1. Khởi tạo Service và Broadcast Receiver
        receiver = SystemStateReceiver(this, service)

        // 2. Khởi tạo Listeners và Handlers
        val handler = Handler()
        // Handler() binds to the looper of the thread that builds this controller, so brightness
        // change callbacks are delivered on that thread.
        brightnessObserver = BrightnessObserver(this, handler, 1)
        context.contentResolver.registerContentObserver(
            Settings.System.getUriFor("screen_brightness"),
            false,
            brightnessObserver
        )
        touchHandler = ActionHandler(this, 10)
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // 3. Lấy kích thước từ SharedPreferences/Utils
        val sizes = ControlCenterUtils.getSavedSizes(context)
        // In this class, index 0 is the strip's cross size, index 1 is its length unit and edge
        // thickness, and index 2 is its color.
        val notificationSize = ControlCenterUtils.getNotificationSize(context)
        // Seeding these from the same sources that updateSideBarLayout reads means its first call
        // in init sees isScreenResized false. For example, if both calls read height 100 and
        // orientation 1, nothing differs.
        lastScreenHeight = notificationSize[1]
        barColor = notificationSize[2]
        orientation = context.getSharedPreferences("sharedpreferences", 0)
            .getInt("orientation_view", 1) // Mặc định là 1

        // 4. Cập nhật Locale/Ngôn ngữ
        val locale = ActivityUtils.getLocale(context)
        // The locale is applied both to the process default and to the service's resources, so
        // strings loaded later use it. currentLocale records it so that showControlCenter can
        // detect a change.
        Locale.setDefault(locale)
        val config = context.resources.configuration
        config.setLocale(locale)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        currentLocale = locale.toString()

        // ====================================================================
        // 5. KHỞI TẠO UI COMPONENTS

        // Khởi tạo ControlCenterView và các Callbacks
        controlCenterView = ControlCenterView(context)
        // adLoadEvent is shared by the panel host and the tile slider. connectClickResult is
        // shared by connectView and timeView.
        val adLoadEvent = AdLoadEvent(this, 9)
        val connectClickResult = MultiTypeHolder(this, 9)

        controlCenterView.mainActivityHost = adLoadEvent
        controlCenterView.torchController = serviceCallback
        controlCenterView.connectView.setConnectClickResult(connectClickResult)
        controlCenterView.timeView.setConnectClickResult(connectClickResult)
        controlCenterView.musicView.setMusicControlResult(musicControlResult)
        controlCenterView.bgTimeView.setMusicControlResult(musicControlResult)
        // The slider call is skipped when tileSliderView is null.
        controlCenterView.tileSliderView?.setControlResult(adLoadEvent)

        try {
            // At this point the three manager fields are still null. The same call is repeated
            // after they are fetched, and any exception here is ignored.
            controlCenterView.setSystemManagers(bluetoothAdapter, wifiManager, audioManager)
        } catch (e: Exception) {
        }

        // Khởi tạo Side Bar (EdgeView)
        val touchListener = ControlTouchListener(context, touchHandler)
        sideBarView = EdgeView(context)
        sideBarView.setColor(barColor)
        sideBarView.setOnTouchListener(touchListener)

        // Khởi tạo Main Overlay (TooltipLayout)
        val overlayLayout = TooltipLayout(context, null, 0)
        // Empties the new layout and detaches it from any parent before inflating into it. Errors
        // are ignored.
        try {
            overlayLayout.removeAllViews()
            if (overlayLayout.parent != null) {
                (overlayLayout.parent as ViewGroup).removeView(overlayLayout)
            }
        } catch (e: Throwable) {
        }

        // With attachToRoot true, inflate returns overlayLayout itself, so the lookups below
        // search the newly attached children.
        val inflatedView = LayoutInflater.from(context)
            .inflate(R.layout.layout_two_finger_swipe, overlayLayout, true)
        overlayLayout.firstTooltip = inflatedView.findViewById(R.id.c_s_container)
        overlayLayout.secondTooltip =
            inflatedView.findViewById(R.id.cl_two_fingers_swipe_background)
        overlayLayout.thirdTooltip =
            inflatedView.findViewById(R.id.cl_two_fingers_swipe_background_up)

        overlayLayout.updateTooltipVisibility(context)

        // Animation Lottie
        val lottieView1 = inflatedView.findViewById<LottieAnimationView>(R.id.animation_view)!!
        // Each of the three animations loops forever. The !! on each lookup throws if the layout
        // lacks that id, which would abort construction.
        lottieView1.setAnimation(R.raw.lottie_animation)
        lottieView1.setRepeatCount(-1) // Lặp lại vô hạn
        lottieView1.playAnimation() // Bắt đầu animation

        val lottieView2 = inflatedView.findViewById<LottieAnimationView>(R.id.animation_view_font)!!
        lottieView2.setAnimation(R.raw.second_fingers)
        lottieView2.setRepeatCount(-1)
        lottieView2.playAnimation()

        val lottieView3 = inflatedView.findViewById<LottieAnimationView>(R.id.animation_view_font_up)!!
        lottieView3.setAnimation(R.raw.animation_two_finger_up)
        lottieView3.setRepeatCount(-1)
        lottieView3.playAnimation()

        // Gán Listener cho các Tooltip
        if (touchHandler != null) {
            val firstSwipe = ControlTouchListener(context, touchHandler)
            overlayLayout.firstTooltip?.setOnTouchListener(firstSwipe)
            overlayLayout.updateTooltipVisibility(context)
        }

        // The second and third tooltips use swipe listeners whose callbacks are bound to the
        // overlay layout rather than to this controller. updateTooltipVisibility is re-run after
        // each assignment.
        val secondSwipe = SwipeTouchListener(context, ListenerHolder(overlayLayout, 2))
        overlayLayout.secondTooltip?.setOnTouchListener(secondSwipe)
        overlayLayout.updateTooltipVisibility(context)

        val thirdSwipe = SwipeTouchListener(context, ActionHandler(overlayLayout, 2))
        overlayLayout.thirdTooltip?.setOnTouchListener(thirdSwipe)
        overlayLayout.updateTooltipVisibility(context)

        mainOverlayView = overlayLayout

        // Khởi tạo Layout Params cơ bản (chưa hoàn chỉnh)
        sideBarParams = WindowManager.LayoutParams()
        hiddenParams = WindowManager.LayoutParams()
        controlCenterParams = WindowManager.LayoutParams()
        nightShiftParams = WindowManager.LayoutParams()

        // 6. Cấu hình Type và Flags
        if (Build.VERSION.SDK_INT >= 26) {
            // The same numeric window type goes to all four layouts on API 26 and above, and a
            // different shared type below 26. On 26 and above, the side bar's flags differ from
            // those of the panel and the hidden view.
            sideBarParams.type = 2038
            controlCenterParams.type = 2038
            hiddenParams.type = 2038
            nightShiftParams.type = 2038

            sideBarParams.flags = 808
            controlCenterParams.flags = 1824
            hiddenParams.flags = 1824

        } else {
            sideBarParams.type = 2002
            controlCenterParams.type = 2002
            hiddenParams.type = 2002
            nightShiftParams.type = 2002

            sideBarParams.flags = 71304992
            controlCenterParams.flags = 71304992
            hiddenParams.flags = 71304992
        }

        // NightShift Layout
        nightShiftParams.flags = 792
        // The night shift layout, side bar, hidden view and panel all use the same format value.
        nightShiftParams.format = -3
        nightShiftParams.x = 0
        nightShiftParams.y = 0
        // Uses the same saved sizes as hiddenParams, so the tint and the hidden view cover the
        // same area from the same corner.
        nightShiftParams.width = sizes[0]
        nightShiftParams.height = sizes[1]
        nightShiftParams.gravity = 8388659

        // Side Bar Layout
        sideBarParams.format = -3
        sideBarParams.gravity = 8388661
        sideBarParams.width = notificationSize[0]
        // A provisional height only. updateSideBarLayout, called below, replaces gravity, width,
        // height and y for every position. For example, an index 1 of 100 gives 200 here and 275
        // afterwards.
        sideBarParams.height = notificationSize[1] * 2

        // Hidden View Layout
        hiddenParams.width = sizes[0]
        hiddenParams.height = sizes[1]
        hiddenParams.gravity = 8388659
        hiddenParams.format = -3

        // 7. Cấu hình Control Center Layout (Size và Gravity)
        val currentOrientation = context.resources.configuration.orientation
        // With saved sizes 1080 and 2340, landscape gives a 2340 by 1080 panel and portrait gives
        // 1080 by 2340. Any other value leaves the LayoutParams defaults of MATCH_PARENT in both
        // directions.
        if (currentOrientation == 2) { // Landscape
            val maxSize = Math.max(sizes[0], sizes[1])
            val minSize = Math.min(sizes[0], sizes[1])

            controlCenterParams.width = maxSize
            controlCenterParams.height = minSize

        } else if (currentOrientation == 1) { // Portrait
            val maxSize = Math.max(sizes[0], sizes[1])
            val minSize = Math.min(sizes[0], sizes[1])

            controlCenterParams.width = minSize
            controlCenterParams.height = maxSize

        } else {
            Log.d("MainViewController", "orientation Undefined")
        }

        controlCenterParams.gravity = 8388659
        controlCenterParams.format = -3

        // 8. Thiết lập lần đầu cho Side Bar (Đã được cấu hình chi tiết trong updateSideBarLayout)
        updateSideBarLayout()

        // 9. Đăng ký Broadcast Receiver
        val filter = IntentFilter()
        // Every action added here is delivered to receiver once it is registered below.
        filter.addAction("android.intent.action.AIRPLANE_MODE")
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
        filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED")
        filter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED")
        filter.addAction("android.intent.action.CONFIGURATION_CHANGED")

        // Khởi tạo System Managers
        val bluetoothManager =
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // On API 31 and above the adapter comes from BluetoothManager. Older versions use the
        // static default adapter. Either may be null on hardware without Bluetooth.
        if (Build.VERSION.SDK_INT >= 31) {
            this.bluetoothAdapter = bluetoothManager.adapter
        } else {
            this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        }

        // The WifiManager is taken from the application context, while the audio manager comes
        // from the service.
        this.wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        this.audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // The receiver goes live here, before the panel receives the now-fetched managers on the
        // next line.
        context.registerReceiver(receiver, filter)
        controlCenterView.setSystemManagers(bluetoothAdapter, wifiManager, audioManager)

        // 10. Khởi tạo NightShift View
        val nightShift = FadeInView(context).apply {
            // Uses the same preference key and default color that updateNightShift re-applies each
            // time it shows the tint.
            setBackgroundColor(
                ControlCenterUtils.getAppPrefs(context)
                    .getInt("color_night_shift", Color.parseColor("#40ffd925"))
            )
        }
        nightShiftView = nightShift
        nightShift.setNightShiftResult(ActionDispatcher(this, 6))

        // 11. Cập nhật trạng thái Night Shift
        updateNightShift()

        // 12. Tải Wallpaper (Nếu có quyền)
        if (PermissionHelper.checkSelfPermission(
                context,
                "android.permission.READ_EXTERNAL_STORAGE"
            ) == 0
        ) {
            // Init loads the wallpaper only when storage read permission is granted (0). refresh
            // and updateWallpaper call loadWallpaper without this check.
            loadWallpaper()
        }

        // 13. Thiết lập cờ hệ thống (System UI Visibility)
        this.controlCenterView.systemUiVisibility = 5895
        // The same visibility flags are set on both the panel and the tooltip overlay.
        this.mainOverlayView.systemUiVisibility = 5895
    }

    /**
     * Shows the first tooltip at most once. The flag is read through getAppPrefs and written to
     * "sharedpreferences", and the write happens even if posting the runnable threw.
     */
    fun showFirstTooltip() {
        val prefs = ControlCenterUtils.getAppPrefs(context)

        if (!prefs.getBoolean("add_tooltip_first", false)) {
            try {
                // Runs TooltipRunnable with code 0 on the main looper after 500 ms, whichever
                // thread calls this.
                Handler(Looper.getMainLooper()).postDelayed(TooltipRunnable(this, 0), 500L)
            } catch (e: Exception) {
                // Lấy phần tử gọi từ stack trace
                val callerElement = Throwable().stackTrace[1]
            }
            context.getSharedPreferences("sharedpreferences", 0)
                .edit()
                .putBoolean("add_tooltip_first", true).apply()
        }
    }

    /**
     * Returns early unless the second tooltip step is done or tooltipShownFlag is set, and also
     * when the panel is already shown. Otherwise it refreshes localized text if the locale
     * changed, makes the panel visible, adds it as a window and advances the tooltip flow.
     */
    fun showControlCenter() {
        // 1. Kiểm tra điều kiện và cập nhật Locale
        val sharedPrefs = service.getSharedPreferences("sharedpreferences", 0)
        val isTooltipTwoShown = sharedPrefs.getBoolean("add_tooltip_second", false)
        val isReadyForDisplay = isTooltipTwoShown || tooltipShownFlag

        // For example, on a fresh install both checks are false, so nothing is shown.
        if (!isReadyForDisplay || controlCenterShown) {
            return
        }

        // 2. Kiểm tra Locale thay đổi
        val newLocale = ActivityUtils.getLocale(context)
        // Locales are compared by their string form. For example, "en_US" against "vi_VN" triggers
        // the full text refresh below.
        if (newLocale.toString() != currentLocale) {

            // Khởi tạo lại Locale
            Locale.setDefault(newLocale)
            val config = service.resources.configuration
            config.setLocale(newLocale)
            service.resources.updateConfiguration(config, service.resources.displayMetrics)

            currentLocale = newLocale.toString()

            // Cập nhật văn bản cho các thành phần UI
            val controlView = controlCenterView
            // The counter rises for every MusicControlView or TimeoutControlView found, even one
            // that is disabled or has no label. The loop stops at two. For example, if two music
            // views come before the timeout view, the timeout label is never updated.
            val controlViewCount = controlView.allViews.size
            var updateCount = 0

            // Duyệt view con để cập nhật Nhãn Âm nhạc và Nhãn Thời gian, dừng khi đã cập nhật 2 view
            for (i in 0 until controlViewCount) {
                if (updateCount == 2) break

                // Xử lý Nhãn Âm nhạc
                if (controlView.allViews[i] is MusicControlView) {
                    val musicView = controlView.allViews[i] as MusicControlView
                    // Only enabled music views get the "no song playing" label. Disabled ones
                    // still count toward the two.
                    if (musicView.enabled) {
                        val labelTextView = musicView.subtitleView
                        if (labelTextView != null) {
                            musicView.label = service.resources.getString(R.string.no_song_playing)
                            labelTextView.text = musicView.label
                        }
                    }
                    updateCount++
                }

                // Xử lý Nhãn Thời gian chờ
                if (controlView.allViews[i] is TimeoutControlView) {
                    val timeoutView = controlView.allViews[i] as TimeoutControlView
                    val timeLabel = timeoutView.label
                    if (timeLabel != null) {
                        timeLabel.setText(service.resources.getString(R.string.waiting))
                    }
                    updateCount++
                }
            }

            // 3. Cập nhật các Tile Text
            val timeView = controlView.timeView
            val wifiLabel = service.resources.getString(R.string.ios_wifi)

            timeView.wifiTile.setTitleIte(wifiLabel)

            // Hotspot Tile
            val hotspotLabel = service.resources.getString(R.string.ios_hotspot)
            timeView.hotspotTile.setTitleIte(hotspotLabel)

            // Bluetooth Tile
            val bluetoothLabel = service.resources.getString(R.string.ios_bluetooth)
            timeView.bluetoothTile.setTitleIte(bluetoothLabel)

            // Sync Tile
            val syncLabel = service.resources.getString(R.string.sync)
            timeView.syncTile.setTitleIte(syncLabel)

            // Airplane Tile
            val airplaneLabel = service.resources.getString(R.string.airplane)
            timeView.airplaneTile.setTitleIte(airplaneLabel)

            // Mobile Data Tile
            val mobileDataLabel = service.resources.getString(R.string.pref_mobile_data)
            timeView.mobileDataTile.setTitleIte(mobileDataLabel)

            // Widgets Âm nhạc
            controlView.bgTimeView.refreshTexts(service)

            // 4. Cập nhật trạng thái Bật/Tắt
            val activeColor = Color.parseColor("#D90020D3")
            // Bluetooth and Wi-Fi tiles use the first color when active, and the airplane tile
            // uses the second.
            val orangeColor = Color.parseColor("#D9CA4D02")

            // Trạng thái Bluetooth
            val bluetoothEnabled = controlView.bluetoothAdapter?.isEnabled == true
            // The comparison with true treats a null adapter as off.
            timeView.bluetoothTile.applyActiveState(activeColor, bluetoothEnabled)

            // Trạng thái WiFi
            val wifiEnabled = controlView.wifiManager!!.isWifiEnabled
            timeView.wifiTile.applyActiveState(activeColor, wifiEnabled)

            // Trạng thái Airplane Tile
            val networkEnabled = ConnectivityUtil.isAirplaneModeOn(service)
            timeView.airplaneTile.applyActiveState(orangeColor, networkEnabled)
        }

        // The flag is set before addView. 0 is VISIBLE, which undoes the GONE set by
        // dismissAndLaunchAction.
        controlCenterShown = true
        controlCenterView.visibility = 0

        try {
            // Hiển thị View chính
            windowManager.addView(controlCenterView, controlCenterParams)

            // Removes the tooltip overlay once the panel is on screen, if any tooltip preference
            // is already true.
            hideTooltipView()


            val shouldShowTooltipThree = !isTooltipTwoShown


            // This branch is reached only through tooltipShownFlag, because isTooltipTwoShown is
            // false here. For example, with the flag true and "add_tooltip_first" true,
            // TooltipRunnable code 1 runs after 500 ms.
            if (shouldShowTooltipThree) {
                val handler = Handler()
                val prefs = ControlCenterUtils.getAppPrefs(service)
                if (prefs.getBoolean("add_tooltip_first", false)) {
                    handler.postDelayed(TooltipRunnable(this, 1), 500L)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The flag is set before addView. On success it posts the one-time first tooltip and records
     * "add_view_start" as true. Any failure is ignored, and the flag stays true.
     */
    fun showSideBar() {
        if (!sideBarShown) {
            sideBarShown = true
            try {
                windowManager.addView(sideBarView, sideBarParams)

                showFirstTooltip()

                service.getSharedPreferences("sharedpreferences", 0)
                    .edit()
                    .putBoolean("add_view_start", true).apply()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Rebuilds the side bar's color, gravity, size and y offset from current preferences. If the
     * bar is attached, the change is pushed to the window. Otherwise the params wait for the next
     * showSideBar.
     */
    fun updateSideBarLayout() {
        // Cập nhật lại thông tin kích thước và vị trí từ cài đặt
        val service = service
        val notificationSize = ControlCenterUtils.getNotificationSize(service)

        val color = notificationSize[2]
        sideBarView.setColor(color)

        val size = Point()
        windowManager.defaultDisplay.getRealSize(size)

        // Giá trị location_view được đọc nhưng không được sử dụng
        val location_view =
            service.getSharedPreferences("sharedpreferences", 0).getInt("location_view", 50)

        val orientationPreference =
            service.getSharedPreferences("sharedpreferences", 0).getInt("orientation_view", 1)

        // Kiểm tra nếu kích thước hoặc vị trí đã thay đổi
        val isScreenResized =
            lastScreenHeight != notificationSize[1] || orientationPreference != orientation

        // isScreenResized must be computed above, before these fields are overwritten. Otherwise
        // it could never be true.
        orientation = orientationPreference
        lastScreenHeight = notificationSize[1]
        val screenWidth = notificationSize[0]

        // Cập nhật vị trí trên View phụ
        sideBarView.setPosition(orientationPreference)

        // Cấu hình LayoutParams dựa trên vị trí hiện tại
        if (orientation == 1) {
            // Position 1 gives a vertical strip at the top end, below the status bar. For example,
            // sizes 20 and 100 give a strip 20 wide and 275 tall.
            sideBarParams.gravity = 8388661 // Gravity: TOP|END
            sideBarParams.width = notificationSize[0]
            sideBarParams.height = notificationSize[1] * 2 + 75
            sideBarParams.y = ControlCenterUtils.getStatusBarHeight(service)

        } else if (orientation == 3) {
            // Position 3 gives a horizontal strip at the top start. Width and height are swapped,
            // so the example gives 275 wide and 20 tall, with y from getVerticalPosition.
            sideBarParams.gravity = 8388659 // Gravity: TOP|START
            sideBarParams.width = notificationSize[1] * 2 + 75
            sideBarParams.height = notificationSize[0]
            sideBarParams.y = ControlCenterUtils.getVerticalPosition(service)

        } else if (orientation == 2) {
            // Position 2 keeps the vertical strip size but anchors it at the bottom end, with no y
            // offset.
            sideBarParams.gravity = 8388693 // Gravity: BOTTOM|END
            sideBarParams.width = notificationSize[0]
            sideBarParams.height = notificationSize[1] * 2 + 75
            sideBarParams.y = 0

        } else {
            // Any other value gives the swapped horizontal size at the top end, with y from
            // getVerticalPosition.
            sideBarParams.gravity = 8388661 // Gravity: TOP|END
            sideBarParams.width = notificationSize[1] * 2 + 75
            sideBarParams.height = notificationSize[0]
            sideBarParams.y = ControlCenterUtils.getVerticalPosition(service)
        }

        // Áp dụng LayoutParams mới nếu Side Bar đang hiển thị
        if (sideBarShown && sideBarView.isAttachedToWindow) {
            try {
                // An exception here also skips the edge thickness update.
                windowManager.updateViewLayout(sideBarView, sideBarParams)

                // Cập nhật độ dày cạnh nếu có sự thay đổi vị trí/kích thước
                if (isScreenResized) {
                    // The sizes are read again and edge thickness is set from index 1. For
                    // example, 100 gives 100f, and invalidate redraws the edge.
                    val newNotificationSize = ControlCenterUtils.getNotificationSize(sideBarView.context)
                    sideBarView.edgeThickness = newNotificationSize[1].toFloat()
                    sideBarView.invalidate()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Reads the stored wallpaper code (default 1) and loads it on a new thread. The result is
     * delivered through a Handler bound to the calling thread's looper, with PanelMessageCallback
     * receiving the same code.
     */
    fun loadWallpaper() {
        val service = service
        // Lấy mã wallpaper đã lưu hoặc mặc định là 1
        val code =
            service.getSharedPreferences("sharedpreferences", 0).getInt("wallpaper_ct", 1)

        // Tạo Handler để gửi kết quả về luồng chính
        val handler = Handler(PanelMessageCallback(this, code))

        Thread(ActionRunnable(this, code, handler)).start()
    }

    /**
     * Codes here differ from those in dismissAndLaunchAction. 20 opens the panel, 30 the camera,
     * 40 dark theme settings and 9 toggles the flashlight. Any other code does nothing.
     */
    fun handleAction(actionCode: Int) {
        if (actionCode == 20) {
            applyControlSettings()
        } else if (actionCode == 30) {
            ControlCenterUtils.openCamera(service)
        } else if (actionCode == 40) {
            controlCenterView.openDarkThemeSettings()
        } else if (actionCode == 9) {
            controlCenterView.toggleFlashlight()
        }
    }

    /**
     * Clears the flag before removing the window and records "add_view_start" as false. The night
     * shift tint fades to alpha 0 over 1000 ms, but nightShiftShown is left as it is.
     */
    fun hideSideBar() {
        if (sideBarShown) {
            sideBarShown = false
            try {
                windowManager.removeView(sideBarView)

                service.getSharedPreferences("sharedpreferences", 0)
                    .edit()
                    .putBoolean("add_view_start", false).apply()
            } catch (e: Exception) {
            }
        }

        if (nightShiftShown) {
            nightShiftView.animate().alpha(0.0f).setDuration(1000L).withEndAction(
                HideViewAction(
                    nightShiftView,
                    1
                )
            ).start()
        }
    }

    /**
     * Removes the overlay when any of the three tooltip preferences is true and the overlay is
     * attached. The first key is read through getAppPrefs and the other two from
     * "sharedpreferences".
     */
    fun hideTooltipView() {
        val service = service
        val appPreferences = ControlCenterUtils.getAppPrefs(service)
        if (appPreferences.getBoolean(
                "add_tooltip_first",
                false
            ) || service.getSharedPreferences("sharedpreferences", 0)
                .getBoolean("add_tooltip_second", false) || service.getSharedPreferences(
                "sharedpreferences",
                0
            ).getBoolean("add_tooltip_three", false)
        ) {
            if (mainOverlayView.isAttachedToWindow) {
                try {
                    // Xóa View khỏi Window Manager
                    windowManager.removeView(mainOverlayView)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Closes the panel if it is shown, then runs pendingAction, then resets it to 0 whether or not
     * the launch worked. Codes with no branch only close the panel.
     */
    fun dismissAndLaunchAction() {
        // Ẩn Control Center View trước
        if (controlCenterShown && controlCenterView != null) {
            controlCenterShown = false

            // Gọi hiệu ứng ẩn/cập nhật trạng thái view
            controlCenterView.hideOverlay(false)
            // 8 is GONE, which hides the panel while it is being removed from the window manager.
            controlCenterView.visibility = 8

            try {
                // Xóa View khỏi Window Manager
                windowManager.removeView(controlCenterView)
            } catch (e: Exception) {
            }
        }

        val action = pendingAction
        val service = service

        // --- HÀNH ĐỘNG 1: Mở ứng dụng tùy chỉnh (packageName/className) ---
        if (action == -1000) {
            // -1000 launches the component stored in packageName and className. A missing value or
            // an activity that cannot start ends in the "can not open app" toast.
            val pkg = packageName
            val cls = className

            try {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_LAUNCHER)

                // Tạo ComponentName thủ công
                intent.component = ComponentName(pkg!!, cls!!)

                // Thiết lập cờ để khởi tạo Activity mới
                intent.flags = 276824064
                service.startActivity(intent)
            } catch (e: Exception) {
                // Hiển thị Toast khi không thể mở ứng dụng đã chọn
                Toast.makeText(service, R.string.can_not_open_app, 0).show()
            }

            // --- HÀNH ĐỘNG 2: Mở ứng dụng Đồng hồ (action 20) ---
        } else if (action == 20) {
            try {
                // A HashSet has no defined order, so when several package names contain "clock"
                // the one launched is arbitrary. If it has no launch intent, nothing opens and no
                // toast appears.
                val clockAppPackages = HashSet<String>()
                val packageManager = service.packageManager

                // Quét danh sách ứng dụng để tìm Gói (Package) chứa "clock"
                val packages = packageManager.getInstalledPackages(0)
                for (app in packages) {
                    if (app.packageName.lowercase(Locale.getDefault()).contains("clock")) {
                        clockAppPackages.add(app.packageName)
                    }
                }

                if (clockAppPackages.isNotEmpty()) {
                    val firstClockPackage = clockAppPackages.iterator().next()
                    val clockLaunchIntent =
                        packageManager.getLaunchIntentForPackage(firstClockPackage)

                    if (clockLaunchIntent != null) {
                        service.startActivity(clockLaunchIntent)
                    }
                } else {
                    Toast.makeText(service, R.string.can_not_open_clock, 0).show()
                }
            } catch (e: Exception) {
                Toast.makeText(service, R.string.can_not_open_clock, 0).show()
            }

            // --- HÀNH ĐỘNG 3: Mở Máy tính (action 30) ---
        } else if (action == 30) {
            try {
                // Marks the next resume to be skipped in the ad manager's resume manager before
                // the calculator activity starts.
                AdManager.getInstance().getResumeManager().setSkipNextResume()

                // Mở CalculatorActivity
                val intent = Intent(service, CalculatorActivity::class.java)

                // Thiết lập cờ để quản lý Stack tác vụ
                intent.addFlags(335577088)
                service.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(service, R.string.can_not_open_calculator, 0).show()
            }

            // --- HÀNH ĐỘNG 4: Mở Camera (action 40) ---
        } else if (action == 40) {
            ControlCenterUtils.openCamera(service)

            // --- HÀNH ĐỘNG 5: Mở Cài đặt Tiết kiệm Pin (action 70) ---
        } else if (action == 70) {
            try {
                // If no activity handles the battery saver settings action, the exception is
                // caught and the settings toast is shown.
                val intent = Intent("android.settings.BATTERY_SAVER_SETTINGS")
                intent.flags = 268435456 // FLAG_ACTIVITY_NEW_TASK
                service.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(service, R.string.can_not_open_settings, 0).show()
            }

            // --- HÀNH ĐỘNG 6: Mở ghi âm (action 80) ---
        } else if (action == 80) {
            try {
                val voiceAppPackages = HashSet<String>()
                val packageManager = service.packageManager
                val packages = packageManager.getInstalledPackages(0)

                // Tìm Gói chứa từ khóa "recor" hoặc "voice"
                for (app in packages) {
                    val pkgName = app.packageName.lowercase(Locale.getDefault())
                    if (pkgName.contains("recor") || pkgName.contains("voice")) {
                        voiceAppPackages.add(app.packageName)
                    }
                }

                // Unlike the clock and notes branches, this one tries each matching package until
                // one has a launch intent. It shows the toast only if none does.
                var appOpened = false
                if (voiceAppPackages.isNotEmpty()) {
                    for (pkgName in voiceAppPackages) {
                        val launchIntent = packageManager.getLaunchIntentForPackage(pkgName)
                        if (launchIntent != null) {
                            service.startActivity(launchIntent)
                            appOpened = true
                            break
                        }
                    }
                }

                // Hiển thị Toast nếu không tìm thấy ứng dụng nào
                if (!appOpened) {
                    Toast.makeText(service, R.string.can_not_open_voice, 0).show()
                }
            } catch (e: Exception) {
                Toast.makeText(service, R.string.can_not_open_voice, 0).show()
            }

            // --- HÀNH ĐỘNG 7: Mở Cài đặt (action 90) ---
        } else if (action == 90) {
            try {
                val intent = Intent("android.settings.SETTINGS")
                intent.flags = 268435456 // FLAG_ACTIVITY_NEW_TASK
                service.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(service, R.string.can_not_open_settings, 0).show()
            }

            // --- HÀNH ĐỘNG 8: Mở ứng dụng Ghi chú (action 110) ---
        } else if (action == 110) {
            try {
                val noteAppPackages = HashSet<String>()
                val packageManager = service.packageManager
                val packages = packageManager.getInstalledPackages(0)

                for (app in packages) {
                    if (app.packageName.lowercase(Locale.getDefault()).contains("note")) {
                        noteAppPackages.add(app.packageName)
                    }
                }

                if (noteAppPackages.isNotEmpty()) {
                    // Picks an arbitrary match with no fallback. A null launch intent opens
                    // nothing and shows no toast.
                    val targetPackage = noteAppPackages.iterator().next()
                    val launchIntent = packageManager.getLaunchIntentForPackage(targetPackage)

                    if (launchIntent != null) {
                        service.startActivity(launchIntent)
                    }
                } else {
                    Toast.makeText(service, R.string.can_not_open_note, 0).show()
                }
            } catch (e: Exception) {
                Toast.makeText(service, R.string.can_not_open_note, 0).show()
            }
        }

        // The reset makes a later call with no new action only close the panel.
        pendingAction = 0
    }

    /**
     * Changes visibility only, and only while the strip is attached. The window stays added, so
     * sideBarShown is untouched.
     */
    fun setSideBarVisible(visible: Boolean) {
        val sideBarView = sideBarView

        if (sideBarView != null && sideBarView.isAttachedToWindow) {
            val visibility = if (visible) 0 else 8
            sideBarView.visibility = visibility
        }
    }

    /**
     * Positions the panel at half the smaller screen size before showing it. For example, a
     * minimum of 1080 gives an offset of 540f. animateIn runs even when showControlCenter returns
     * early.
     */
    fun applyControlSettings() {
        val controlView = controlCenterView
        val service = service
        val slideOffset = ControlCenterUtils.getMinScreenSize(service) / 2.0f

        controlView.onSlide(slideOffset)
        showControlCenter()

        val isVibrationEnabled = service.getSharedPreferences("sharedpreferences", 0)
            .getBoolean("vibration_control", false)

        if (isVibrationEnabled) {
            ControlCenterUtils.vibrateDevice(service)
        }
        controlCenterView.animateIn()
    }

    /**
     * Shows the tint when the user preference or isInNightShiftTime is true, and removes it
     * otherwise. It then updates the panel's tile icon from the same condition.
     */
    fun updateNightShift() {
        val service = service
        val prefs = ControlCenterUtils.getAppPrefs(service)
        val isNightShiftEnabledByUser = prefs.getBoolean("night_shift", false)
        val windowManager: ViewManager = windowManager
        val nsView = nightShiftView

        if (isNightShiftEnabledByUser || ControlCenterUtils.isInNightShiftTime(service)) {

            // --- 1. Hiển thị/Cập nhật Night Shift View ---
            if (!nightShiftShown) {
                // The flag is set before addView, so a failed add still counts as shown and is not
                // retried.
                nightShiftShown = true
                try {
                    windowManager.addView(nsView, nightShiftParams)
                } catch (e: Exception) {
                }
                nsView.fadeIn()
            }

            nsView.fadeIn()
            nsView.setBackgroundColor(ControlCenterUtils.getAppPrefs(nsView.context).getInt(
                "color_night_shift",
                Color.parseColor("#40ffd925")
            ))
        } else {
            // --- 2. Ẩn Night Shift View ---

            if (nightShiftShown) {
                // Starts a 1000 ms fade to alpha 0 with HideViewAction at its end. It then clears
                // the flag and removes the view.
                nsView.animate().alpha(0.0f).setDuration(1000L).withEndAction(
                    HideViewAction(
                        nsView,
                        1
                    )
                ).start()

                if (nightShiftShown) {
                    nightShiftShown = false
                    try {
                        windowManager.removeView(nsView)
                    } catch (e: Exception) {
                    }
                }
            }
        }
        // The tile icon is set from the preference and the schedule read again, so it matches the
        // branch taken above.
        val controlCenter = controlCenterView
        if (controlCenter != null) {
            controlCenter.updateTileIcon(ControlCenterUtils.getAppPrefs(service).getBoolean("night_shift", false) || ControlCenterUtils.isInNightShiftTime(
                service
            ))
        }
    }

    /** Java callers store the action through this setter as well as through the field. */
    fun setPendingAction(action: Int) {
        // For example, storing 30 here makes the next dismissAndLaunchAction open the calculator.
        pendingAction = action
    }

    /** Cancels the gesture in progress and closes the panel, as a tap outside it does. */
    val cancelListener: ActionHandler
        get() = touchHandler

    /** After the screen comes back on, the tiles re-read volume, wifi and bluetooth. */
    fun onScreenOn() {
        controlCenterView.onResume()
        // Re-checks the night shift condition so that the tint is added or removed to match the
        // current setting.
        updateNightShift()
    }

    /**
     * Reloads the wallpaper behind the panel. While the panel is closed the reload waits for the
     * next refresh().
     */
    fun updateWallpaper() {
        if (controlCenterShown) {
            loadWallpaper()
        } else {
            needsRefresh = true
        }
    }

    fun refresh() {
        // The flag is cleared before the background load starts, so a wallpaper change that
        // arrives while the panel is closed sets it again.
        needsRefresh = false
        loadWallpaper()
    }
}
