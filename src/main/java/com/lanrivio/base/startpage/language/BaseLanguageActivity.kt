package com.lanrivio.base.startpage.language

import ads2.AdConfigHolder
import app.ads6.AdManager
import app.ads6.RemoteConfig
import app.ads.AdsScreenRecorder
import app.ads.BannerAd
import app.ads.NativeAd2
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdUtils
import ads.AppStateListener
import ads.LanguageItem
import app.onboarding.config.LanguageUiConfig
import app.bindings.LanguageBinding as LanguageActivityBinding
import app.analytics.EventPusher
import kotlinx.coroutines.launch
import languagestate.PendingLanguageConfig
import app.language.ui.BackPressHandler
import app.language.ui.FinishOrLaunchCallback
import app.language.ui.LanguageAdapter
import app.language.ui.LanguageInsetsListener
import app.language.ui.LanguageClickListener
import app.tasks3.HideViewAction
import app.language.ui.LaunchIntentCallback
import app.language.ui.RestartLanguageCoroutine as restartLanguage
import app.ads2.ActivityUtils
import ads2.AdConfig
import ads2.AdLayoutType
import app.ads5.DefaultNativeAdLoader
import app.ads5.NativeAdLoader
import app.splash.SplashProviders
import loading.Timeout as TimeoutTask
import app.json.writer.MultiCaseLambda
import app.preference.UiHelper
import app.preference.UiHelper.logDebug as debugLog
import app.preference.UiHelper.isDarkColor
import java.util.Locale

abstract class BaseLanguageActivity : AppCompatActivity(), EventPusher {
    lateinit var adapter: LanguageAdapter
    lateinit var binding: LanguageActivityBinding
    @JvmField var selectedLanguage: LanguageItem? = null
    @JvmField var secondLanguageShown = false
    var startMode = 0L

    // Locale đang apply cho Activity
    var locale: Locale? = null

    // Config chỉ được tạo một lần
    @get:JvmName("languageConfig") val config: LanguageUiConfig by lazy { createConfig() }

    // Kiểu hiển thị quảng cáo của màn hình ngôn ngữ
    @get:JvmName("languageStyle") val style: Int by lazy { SplashProviders(4).invoke() as Int }

    fun getStyle(): Int = style

    fun getConfig(): LanguageUiConfig = config

    abstract fun createConfig(): LanguageUiConfig

    final override fun getContext(): Context {
        return this
    }

    /**
     * Dùng để update resources theo locale mới (custom locale)
     */
    final override fun getResources(): Resources {
        val res = super.getResources()
        val config = locale

        // Resources are re-checked on every call because the configuration can be reset to the
        // system locale after creation; only the first locale in the list is compared, and an
        // empty locale list is left untouched.
        if (config != null) {
            // Nếu đối tượng resources trả về không đúng với locale mong muốn -> update configuration
            if (!res.configuration.locales.isEmpty &&
                res.configuration.locales[0] != config
            ) {
                val displayMetrics = res.displayMetrics
                val configuration = res.configuration
                configuration.setLocale(config)
                // updateConfiguration mutates the shared Resources in place, so every later string
                // lookup in this activity resolves against the custom locale without recreating
                // the activity.
                res.updateConfiguration(configuration, displayMetrics)
            }
            return res
        }
        return res
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Đọc locale đang dùng cho app
        this.locale = ActivityUtils.getLocale(this)
        //load mode of start language
        startMode =
            if (getConfig().isStartLanguage) RemoteConfig.getInstance()
                .getLong(0L, "apply_language_style") else 0L
        binding = LanguageActivityBinding.inflate(layoutInflater)

        // Nếu có màu nền thì chỉnh system bar theo màu đó, nếu không -> edge-to-edge mặc định
        val statusBarColor = getConfig().backgroundColorRes
        if (statusBarColor != null) {
            val statusBarColorInt = getColor(statusBarColor)
            val isDark = isDarkColor(statusBarColorInt)
            var modeColor = 0
            // Style 4 is the large native layout; when the page background equals the banner
            // color, the navigation bar gets a 25/255 (about 10%) white or black tint so it stays
            // distinguishable from the ad.
            if (getStyle() == 4) {
                val appConfig = AdConfigHolder.collapsibleConfig ?: AdConfig(AdLayoutType.COLLAPSIBLE)
                if (appConfig.cardColorRes?.let { getColor(it) } == statusBarColorInt) {
                    // Màu nền trùng màu banner -> dùng màu mờ cho navigation bar
                    modeColor = if (isDark) {
                        ColorUtils.setAlphaComponent(Color.WHITE, 25)
                    } else {
                        ColorUtils.setAlphaComponent(Color.BLACK, 25)
                    }
                }
            }
            // Cập nhật status bar theo màu statusBarColor và theme (dark/light)
            enableEdgeToEdge(
                if (isDark) SystemBarStyle.dark(0) else SystemBarStyle.light(0, 0),
                if (isDark) SystemBarStyle.dark(modeColor) else SystemBarStyle.light(modeColor, 0)
            )
            // Đặt nền chính của layout là statusBarColor
            binding.root.setBackgroundColor(statusBarColorInt)
        } else {
            // Dùng cấu hình edge-to-edge mặc định
            enableEdgeToEdge()
        }
        // Registered before setContentView so app-state tracking covers this screen from its first
        // frame.
        AdManager.getInstance().nativeFull.onHostCreated(this)
        setContentView(binding.root)

        // The same horizontal padding feeds both the insets listener and the top done button
        // margin, keeping them aligned.
        var doneButtonPadding = getConfig().resolveOnePadding(this)
        // Handle insets (status/navigation bar) để padding view không bị che bởi system bars
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root,
            LanguageInsetsListener(doneButtonPadding, 0, this)
        )

        // -1 means no unified padding. With item config enabled the card takes the full padding
        // and the list none; otherwise the padding is split in half between card margin and list
        // padding, e.g. 32px gives 16px margins and 16px top/bottom list padding.
        if (getConfig().onePadding != -1) {
            if (getConfig().itemConfig?.isEnabled == true) {
                (binding.cardView.layoutParams as ViewGroup.MarginLayoutParams).let {
                    it.leftMargin = getConfig().onePadding
                    it.rightMargin = getConfig().onePadding
                    binding.cardView.layoutParams = it
                }
                binding.recyclerView.setPadding(0, 0, 0, 0)
            } else {
                (binding.cardView.layoutParams as ViewGroup.MarginLayoutParams).let {
                    it.leftMargin = getConfig().onePadding / 2
                    it.rightMargin = getConfig().onePadding / 2
                    binding.cardView.layoutParams = it
                }
                binding.recyclerView.setPadding(0, getConfig().onePadding / 2, 0, getConfig().onePadding / 2)
            }
            (binding.leftLanguageButton.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.leftMargin = getConfig().onePadding
                it.rightMargin = getConfig().onePadding
                binding.leftLanguageButton.layoutParams = it
            }
        }

        // Điều chỉnh layout để button nằm ở top bên phải nếu showDoneButtonTop = true
        if (getConfig().showDoneButtonTop) {
            // Custom margin nút
            (binding.rightLanguageButton.layoutParams as ViewGroup.MarginLayoutParams).let {
                // Nếu là outline button, trừ đi khoảng padding bên trong
                var computedDoneButtonMargin = doneButtonPadding
                // An outline button draws its own inner padding, so that amount (left inner
                // padding, or 8dp when unset) is subtracted from the margin to keep the visible
                // outline aligned with the list edge.
                getConfig().buttonConfig?.buttonConfig?.let { btnStyle ->
                    if (btnStyle.isOutlineButton == true) {
                        computedDoneButtonMargin -= (getConfig().doneButtonInnerPadding?.left
                            ?: AdUtils.dpToPx(8, this))
                    }
                }
                it.marginEnd = computedDoneButtonMargin
                binding.rightLanguageButton.layoutParams = it
            }

            // Đặt cardView nằm dưới button
            (binding.cardView.layoutParams as ConstraintLayout.LayoutParams).let {
                // Re-anchors the card below the top button; this cast assumes cardView sits
                // directly in a ConstraintLayout.
                it.topToBottom = binding.rightLanguageButton.id
                binding.cardView.layoutParams = it
            }
        }

        // Nếu có padding custom cho button (doneButtonInnerPadding)
        getConfig().doneButtonInnerPadding?.let { padding ->
            if (getConfig().showDoneButtonTop) {
                binding.rightLanguageButton.setPadding(
                    padding.left,
                    padding.top,
                    padding.right,
                    padding.bottom
                )
            } else {
                binding.leftLanguageButton.setPadding(
                    padding.left,
                    padding.top,
                    padding.right,
                    padding.bottom
                )
            }
        }

        // Config cho phần list ngôn ngữ bên dưới
        getConfig().languageListConfig?.let { config ->
            Log.d("BaseLanguageActivity", "onCreate: update language list config $config")
            val bgColor = getColor(config.colorRes)
            binding.cardView.setCardBackgroundColor(bgColor)

            if (config.strokeWidth > 0) {
                config.strokeColorRes?.let { strokeColor ->
                    binding.cardView.strokeWidth = config.strokeWidth
                    binding.cardView.strokeColor = getColor(strokeColor)
                }
            }

            // A negative radius means unset and falls back to 16dp.
            val radius = if (getConfig().oneRadius < 0) AdUtils.dpToPxF(16, this) else getConfig().oneRadius
            binding.cardView.radius = radius
        }

        // Style cho tiêu đề theo config
        getConfig().titleConfig?.let { UiHelper.applyTextStyle(binding.titleText, it) }

        // Style cho nút ở top hoặc bottom tuỳ config
        getConfig().buttonConfig?.buttonConfig?.let { btnStyle ->
            if (getConfig().showDoneButtonTop) {
                val buttonRadius = getConfig().doneButtonRadius
                UiHelper.applyRippleBackground(binding.rightLanguageButton,
                    btnStyle.background,
                    buttonRadius ?: (getConfig().resolveOneRadius(this) / 2)
                )
                UiHelper.applyTextStyle(binding.rightLanguageButton, btnStyle.text)
            } else {
                val buttonRadius = getConfig().doneButtonRadius
                UiHelper.applyRippleBackground(binding.leftLanguageButton,
                    btnStyle.background,
                    buttonRadius ?: getConfig().resolveOneRadius(this)
                )
                UiHelper.applyTextStyle(binding.leftLanguageButton, btnStyle.text)
            }
        }

        // Nút back: lấy theo config, set màu icon
        getConfig().customBackButtonRes?.let {
            binding.backButton.setImageResource(it)
        } ?: kotlin.run {
            getConfig().buttonConfig?.backButtonStyle()?.let { button ->
                Log.d("BaseLanguageActivity", "onCreate: set tint for back button ${button.isOutlineButton}")
                if (button.isOutlineButton == true) {
                    binding.backButton.imageTintList =
                        ColorStateList.valueOf(getColor(button.text.colorRes))
                } else {
                    button.background?.let {
                        binding.backButton.imageTintList =
                            ColorStateList.valueOf(getColor(it.colorRes))
                    }
                }
            }
        }

        // Canh layout cho nút done bên trái/phải tuỳ theo flag
        if (getConfig().showDoneButtonTop) {
            binding.rightLanguageButton.visibility = View.VISIBLE
            binding.leftLanguageButton.visibility = View.GONE
        } else {
            binding.rightLanguageButton.visibility = View.GONE
            binding.leftLanguageButton.visibility = View.VISIBLE
        }

        // Handle visibility / listeners cho nút back
        if (getConfig().showBackButton && !getConfig().isStartLanguage) {
            binding.backButton.visibility = View.VISIBLE
            binding.backButton.setOnClickListener(LanguageClickListener(this, 2))
        } else {
            binding.backButton.visibility = View.GONE
        }

        // Set text tiêu đề và nút theo config truyền vào
        getConfig().title?.let {
            binding.titleText.text = it
        }
        getConfig().buttonText?.let {
            binding.leftLanguageButton.text = it
            binding.rightLanguageButton.text = it
        }

        // Khởi tạo adapter cho RecyclerView và set sự kiện chọn item ngôn ngữ
        adapter = LanguageAdapter(getConfig(), MultiCaseLambda(this, 9))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // Gắn sự kiện bấm Save/done button (mode cho showDoneButtonTop)
        // Both save the language chosen in the list; with none chosen a hint is shown.
        binding.leftLanguageButton.setOnClickListener(LanguageClickListener(this, 0))
        binding.rightLanguageButton.setOnClickListener(LanguageClickListener(this, 1))
        // Chặn click xuyên qua các layout phủ
        binding.frameLayout.setOnClickListener {}
        binding.toolbarBinding.root.setOnClickListener {}

        // Nếu lần đầu mở màn (không phải re-create)
        if (savedInstanceState == null) {
            Log.d("BaseLanguageActivity", "onCreate: shown")
            AdsScreenRecorder.onScreenShown(screen, "")
            pushImpEvent()
        }
        // Nếu Start Language và remote config cho phép đổi khi click thì hiển thị pointing
        var handelDefaultItemSelected =
            getConfig().isStartLanguage && RemoteConfig.getInstance()
                .getBoolean("native_start_language_change_when_click") && getStyle() == 2

        debugLog("BaseLanguageActivity", "show pointing ${getStyle()} $handelDefaultItemSelected")
        if (handelDefaultItemSelected) {
            binding.recyclerView.post(HideViewAction(this, 12))
        } else {
            // Otherwise the current app language is preselected so pressing done works
            // immediately.
            selectedLanguage = ActivityUtils.getCurrentLanguage(this, false)
            adapter.selectItem(selectedLanguage)
        }

        // Handle logic liên quan đến native/banner ads tùy theo style
        binding.adContainer.tag = screen

        when (getStyle()) {
            3 -> {
                val manager = AdManager.getInstance().collapseBannerManager
                manager.showBottomBanner(
                    this,
                    binding.adContainer,
                    "start-language",
                    getConfig().customCollapsibleId
                )
                // Negative remote values are clamped to 0; the default ratio is 0.3.
                val ratio = RemoteConfig.getInstance()
                    .getFloat("ads_check_collapse_banner_ratio", 0.3f)
                    .coerceAtLeast(0f)
                AdsScreenRecorder.onAdsShown(
                    BannerAd(
                        ratio,
                        binding.adContainer.id
                    ), screen,
                )
            }

            4, 5 -> {
                val nativeAdConfig = AdConfigHolder.collapsibleConfig
                    ?: AdConfig(AdLayoutType.COLLAPSIBLE)
                val isR = getConfig().isStartLanguage
                var isSuccess = false;
                if (isR) {
                    val adManager = AdManager.getInstance()
                    // Khi đã mua premium thì dùng loader mặc định
                    val loader1: NativeAdLoader = if (adManager.nativePolicy.isPremium()) {
                        DefaultNativeAdLoader()
                    } else {
                        adManager.nativeBannerManagers.getOrDefault("start-language", DefaultNativeAdLoader())
                    }
                    // The large native layout is used only for style 4; style 5 uses the normal
                    // size.
                    loader1.setCollapsed(getStyle() == 4)
                    isSuccess =
                        loader1.showAdInline(
                            this,
                            binding.adContainer,
                            this,
                            nativeAdConfig,
                            emptyList<Any>()
                        )
                } else {
                    val adLoader = AdManager.getInstance()
                        .nativeBanner
                        .also { it.setCollapsed(getStyle() == 4) }
                    isSuccess =
                        adLoader.showAdInline(
                            this,
                            binding.adContainer,
                            this,
                            nativeAdConfig,
                            emptyList<Any>()
                        )
                }
                // Only a successful show is recorded, whereas style 2 records unconditionally.
                if (isSuccess) {
                    AdsScreenRecorder.onAdsShown(
                        NativeAd2(
                            com.bumptech.glide.c_2.A(nativeAdConfig.layoutType),
                            binding.adContainer.id
                        ), screen
                    )
                }
            }

            2 -> {
                // Config precedence: start-language config, then fallback config, then a LARGE
                // layout.
                val nativeAdConfig = AdConfigHolder.largeAutoLayoutConfig
                    ?: AdConfigHolder.largeConfig ?: AdConfig(
                        AdLayoutType.LARGE
                    )

                if (getConfig().isStartLanguage) {
                    val adLoader =
                        AdManager.getInstance().getNativeAd("start-language")
                    adLoader.renderLayout(binding.adContainer, nativeAdConfig)
                    AdsScreenRecorder.onAdsShown(
                        NativeAd2(
                            com.bumptech.glide.c_2.A(nativeAdConfig.layoutType),
                            binding.adContainer.id
                        ), screen
                    )
                } else {
                    AdManager
                        .getInstance()
                        .startAd
                        .showAdInLifecycle(
                            this,
                            lifecycle,
                            binding.adContainer,
                            nativeAdConfig
                        )
                }
            }
        }

        // Đăng ký back event qua callback
        onBackPressedDispatcher.addCallback(
            BackPressHandler(this, 0)
        )
    }


    /**
     * Xử lý sự kiện apply ngôn ngữ mới:
     * - Nếu có thay đổi ngôn ngữ -> trả kết quả về cho caller (intent extra)
     * - Nếu là Start Language -> chuyển sang màn hình tiếp theo
     * - Nếu là setting thường -> show inter nếu được cấu hình, nếu không thì mở màn tiếp theo và đóng activity
     */
    fun applyLanguage(languageChanged: Boolean, language: LanguageItem) {
        if (languageChanged) {
            // Callers detect a change through RESULT_OK plus this extra; both buttons always pass
            // true.
            setResult(RESULT_OK, Intent().apply {
                putExtra("extra_language_changed", true)
            })
            // Cập nhật vào Application nếu implement interface update locale
            (application as? AppStateListener)?.locale = Locale(language.code, language.country)
        }

        // Nếu là Start Language: chuyển tiếp sang màn tiếp theo
        if (getConfig().isStartLanguage) {
            // With the start page native disabled, the flow goes straight to the target intent, or
            // just finishes when none is set.
            if (!RemoteConfig.getInstance().getBoolean("disable_start_page_native")) {
                // Chỉ thay bằng màn ngôn ngữ thứ hai nếu chưa hiển thị và loader được bật
                val replaceBySecondLanguage =
                    !secondLanguageShown && AdManager.getInstance()
                        .getNativeAd("start-language-second")
                        .isReady()
                when (startMode) {
                    2L -> {
                        // The config is parked in a static holder for ApplyLanguageActivity to
                        // read, because it cannot travel in the intent.
                        PendingLanguageConfig.config = getConfig()
                        startActivity(
                            Intent(
                                this@BaseLanguageActivity,
                                ApplyLanguageActivity::class.java
                            )
                                .putExtra(
                                    "extra_replace_by_second_language",
                                    replaceBySecondLanguage
                                )
                        )
                        finish()
                    }

                    1L -> {
                        lifecycleScope.launch {
                            this@BaseLanguageActivity.restartLanguage(replaceBySecondLanguage)
                        }
                    }
                    // Hiện layout chờ, đợi ad tối đa 5 giây rồi chuyển màn
                    else -> {
                        binding.frameLayout.visibility = View.VISIBLE
                        val request =
                            listOf(AdManager.getInstance().getNativeAd(if (replaceBySecondLanguage) "start-language-second" else "start-page"))
                        // Waits up to 5000 ms for the ad request, then launches the next screen.
                        TimeoutTask(request, 5000L).start {
                            LaunchIntentCallback(this@BaseLanguageActivity, replaceBySecondLanguage).onComplete()
                        }

                    }
                }
            } else {
                getConfig().targetIntent?.let {
                    startActivity(it)
                }
                finish()
            }
        } else {
            // When an interstitial is shown, FinishOrLaunchCallback handles navigation afterward
            // instead of the direct finish below.
            if (getConfig().showInterWhenSaveSettings) {
                com.bumptech.glide.c_2.M(
                    AdManager.getInstance().interLoadManager,
                    this,
                    screen,
                    "",
                    false,
                    FinishOrLaunchCallback(this, 0)
                )
            } else {
                getConfig().targetIntent?.let {
                    startActivity(it)
                }
                finish()
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Only style 4 releases through the banner controller here.
        if (getStyle() == 4) {
            AdManager.getInstance()
                .collapseBannerManager
                .clearAds(binding.adContainer)
        }
    }


}
