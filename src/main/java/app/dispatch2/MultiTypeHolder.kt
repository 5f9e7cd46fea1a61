package app.dispatch2

import android.content.ClipDescription
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.media.session.PlaybackState
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.tasks3.HideViewAction
import app.controlcenter.MainViewController
import app.controlcenter.SettingsLauncher
import app.dispatch.Listener
import listeners.ConnectClickListener
import app.service.ApiService
import D1.G_2
import D1.a0_2
import F1.g_2
import I.K_2
import I.L_2
import com.bumptech.glide.load.Options as j
import a3.A_2
import retrofit2.Response as M_2
import c5.B
import com.bumptech.glide.load.model.ModelLoader as s_2
import com.bumptech.glide.load.model.MultiModelLoaderFactory as y_2
import com.elsanor.controlcenter.phone.ios.model.ApiResponse
import com.elsanor.controlcenter.phone.ios.model.WallpaperResponse
import com.elsanor.controlcenter.phone.ios.service.NotificationService
import com.google.android.material.behavior.SwipeDismissBehavior
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import com.airbnb.lottie.network.FileExtension as b_2
import app.dispatch2.c_2
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CoroutineScope as x_2
import k9.z_2
import org.json.JSONException
import org.json.JSONObject
import androidx.compose.animation.core.AnimationState as l_2
import androidx.compose.animation.core.AnimationVector1D as m_2
import androidx.compose.animation.core.VectorConverter

/**
 * One holder type serves many roles. Each constructor stores a numeric kind and an untyped target,
 * and each interface or helper method casts target to the type it needs. A method may therefore be
 * called only on an instance whose constructor stored a matching target, or the cast throws.
 * perform and build(factories) also branch on kind.
 */
class MultiTypeHolder : Listener, androidx.viewbinding.ViewBinding, ConnectClickListener, androidx.core.view.accessibility.AccessibilityViewCommand, N6.a_2, SettingsLauncher, retrofit2.Callback<Any?>, com.bumptech.glide.load.model.ModelLoaderFactory<Any, Any>, com.bumptech.glide.load.Encoder<Any> {
    /**
     * Fixed at construction. perform treats 6 as the ViewPager2 case and build(factories) treats
     * 24 as the B case; every other value takes their default branch.
     */
    @JvmField
    val kind: Int
    /**
     * Mutable because animateOffset replaces it with a new animation state on each call that
     * passes its threshold.
     */
    @JvmField
    var target: Any? = null

    /**
     * Kinds 12, 20, 21, 23 and 24 get the container listed below. Any other kind gets a Float
     * AnimationState, so MultiTypeHolder(7) starts with value 0f, both times at Long.MIN_VALUE and
     * not running. That state is the target animateOffset expects. Kind 23's LinkedHashMap is the
     * map that addInitializer and build() use.
     */
    constructor(msg: Int) {
        kind = msg

        when (msg) {
            12 -> {
                target = androidx.compose.runtime.mutableStateOf(false)
            }
            20 -> {
                target = HashMap<Any, Any>()
                HashMap<Any, Any>()
            }
            21 -> {
                target = ArrayDeque<Any>()
            }
            23 -> {
                target = LinkedHashMap<Any, Any>()
            }
            24 -> {
                target = B(7)
            }
            else -> {
                val converter = Float.VectorConverter
                val initialValue: Float = 0.0f
                target = l_2(converter, initialValue, m_2(0.0f), Long.MIN_VALUE, Long.MIN_VALUE, false)
            }
        }
    }

    /**
     * Only the kind is set. The flag is not stored and target stays null, so any method that casts
     * target to a non-null type throws on such an instance.
     */
    constructor(msg: Int, b: Boolean) {
        kind = msg
    }

    /**
     * Kind 5. On API 25 and above the target is built by g_2; below that it is built by b6.a_2
     * with the same three values plus 2.
     */
    constructor(uri: Uri, description: ClipDescription, linkUri: Uri) {
        kind = 5
        target = if (Build.VERSION.SDK_INT >= 25) {
            g_2(uri, description, linkUri)
        } else {
            b6.a_2(uri, description, linkUri, 2)
        }
    }

    /**
     * Kind 3. On API 30 and above the target is a G_2 whose d is set to the same view; below that
     * it is a c_2.
     */
    constructor(d: View) {
        kind = 3
        target = if (Build.VERSION.SDK_INT >= 30) {
            G_2(d, 3).apply {
                this.d = d
            }
        } else {
            c_2(d, 3)
        }
    }

    /**
     * Kind 28. Copying source.c into a fresh HashMap before wrapping it means later changes to
     * source.c do not show through. The unmodifiable wrapper makes any put on target throw.
     */
    constructor(source: c_2) {
        kind = 28
        target = Collections.unmodifiableMap(HashMap(source.c as HashMap<Any?, Any?>))
    }

    /**
     * Kind 0. Only source is kept; extra is not stored.
     */
    constructor(source: c_2, extra: e6.c_2) {
        kind = 0
        target = source
    }

    /**
     * Lets the caller choose both tag and target. For example, tag 6 with a ViewPager2-compatible
     * target selects the page-advance branch of perform.
     */
    constructor(feature: Any, tag: Int) {
        kind = tag
        target = feature
    }

    /**
     * Kind 14, holding the given flag in an AtomicBoolean.
     */
    constructor(msg: Boolean) {
        kind = 14
        target = AtomicBoolean(msg)
    }

    /**
     * Returns the JSON object from Z7.b_2.a with a single boolean added under "noOutputDevice".
     * The value passed to U.c_2.a depends on whether the UI mode is television.
     */
    fun getViewState(view: View): JSONObject {
        var isNoOutputDevice = false
        val state = Z7.b_2.a(0, 0, 0, 0)
        val uiModeManager = N9.l_2.a
        // Mode type 4 is a television
        val outputDevices = if (uiModeManager != null && uiModeManager.currentModeType == 4)
            V9.b_2.N0
        else
            2

        // The flag becomes true only when the lookup yields 1; every other result leaves it false.
        when (Z7.a_2.a[U.c_2.a(outputDevices)]) {
            1 -> isNoOutputDevice = true
            else -> {
            }
        }
        // If the put fails, the error is logged and the object is still returned without the key.
        try {
            state.put("noOutputDevice", isNoOutputDevice)
        } catch (e: JSONException) {
            V2.f_2.e("Error with setting output device status", e)
        }
        return state
    }

    /**
     * Returns the root view for the binding, so target must be a ConstraintLayout.
     */
    override fun getRoot(): View {
        return target as ConstraintLayout
    }

    /**
     * Requires the kind-23 LinkedHashMap as target. Each class may be registered once; a second
     * call with the same class throws IllegalArgumentException and leaves the first initializer in
     * place. For a local or anonymous class the canonical name is null, so the message ends in
     * "null.".
     */
    fun addInitializer(clazz: kotlin.reflect.KClass<out androidx.lifecycle.ViewModel>, initializer: (androidx.lifecycle.viewmodel.CreationExtras) -> androidx.lifecycle.ViewModel) {
        val initializers = target as LinkedHashMap<Any?, Any?>
        if (initializers.containsKey(clazz)) {
            val message = ("A `initializer` with the same `clazz` has already been added: " + (canonicalName(
                clazz
            ) + "."))
            throw IllegalArgumentException(message)
        }
        initializers[clazz] = initializer
    }

    /** The name a class is reported under: its canonical name, or null for local and anonymous classes. */
    private fun canonicalName(clazz: kotlin.reflect.KClass<*>): String? = clazz.java.canonicalName

    /**
     * Completes the future held in target. For a response with a 2xx code it completes with the
     * body, which may be null. For any other code it completes exceptionally with an HttpException
     * carrying the response.
     */
    override fun onResponse(call: retrofit2.Call<Any?>, response: M_2<Any?>) {
        val isSuccessful = response.isSuccessful
        val result = target as java.util.concurrent.CompletableFuture<Any?>
        if (isSuccessful) {
            result.complete(response.body())
        } else {
            result.completeExceptionally(retrofit2.HttpException(response))
        }
    }

    /**
     * Transport or conversion failures complete the same future exceptionally with the original
     * throwable.
     */
    override fun onFailure(call: retrofit2.Call<Any?>, t: Throwable) {
        val result = target as java.util.concurrent.CompletableFuture<Any?>
        result.completeExceptionally(t)
    }

    /**
     * Because target is a LinkedHashMap, initializers are handed to the builder in the order
     * addInitializer received them.
     */
    fun build(): androidx.lifecycle.ViewModelProvider.Factory {
        val initializers = target as LinkedHashMap<kotlin.reflect.KClass<androidx.lifecycle.ViewModel>, (androidx.lifecycle.viewmodel.CreationExtras) -> androidx.lifecycle.ViewModel>
        val builder = androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder()
        initializers.forEach { (clazz, initializer) -> builder.addInitializer(clazz, initializer) }
        return builder.build()
    }

    /**
     * Needs a Parcel target; writeUnitValue writes through this method and writeFloat.
     */
    fun writeByte(b: Byte) {
        (target as Parcel).writeByte(b)
    }

    fun writeFloat(b: Float) {
        (target as Parcel).writeFloat(b)
    }

    // Writes the unit type as a byte, followed by the value unless the unit is unspecified
    fun writeUnitValue(b: TextUnit) {
        // Sp maps to byte 1, Em to 2 and Unspecified to 0. For example, 12.sp writes 1 followed by
        // 12f, while an unspecified unit writes only the single 0 byte. A reader must therefore
        // read the float only after a nonzero byte.
        val unitType = b.type
        var i: Int = 0
        if (unitType != TextUnitType.Unspecified) {
            if (unitType == TextUnitType.Sp) {
                i = 1
            } else if (unitType == TextUnitType.Em) {
                i = 2
            }
        }

        writeByte(i.toByte())

        if (b.type != TextUnitType.Unspecified) {
            writeFloat(b.value)
        }
    }

    /**
     * Returns whether the command was handled.
     */
    override fun perform(child: View, arguments: androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments?): Boolean {
        when (kind) {
            // Advances one page with smooth scrolling. The branch reports true even when user
            // input is disabled and the page does not move.
            6 -> {
                val nextItem = (child as ViewPager2).currentItem + 1
                val viewPager = child as ViewPager2
                if (viewPager.isUserInputEnabled) {
                    viewPager.setCurrentItem(nextItem, true)
                }
                return true
            }
            else -> {
                // In this branch target must be a SwipeDismissBehavior.
                val behavior = target as SwipeDismissBehavior<View>

                // Views the behavior will not dismiss are left untouched, and the method returns
                // false.
                return if (!behavior.canSwipeDismissView(child)) {
                    false
                } else {
                    val viewMap: WeakHashMap<*, *>? = a0_2.a
                    // Layout direction 1 is right-to-left.
                    val isLeft = child.layoutDirection == 1

                    val swipeDirection = com.google.android.material.behavior.SwipeDirectionAccess.of(behavior)
                    // Direction 0 is start-to-end and 1 is end-to-start. So a start-to-end swipe
                    // in right-to-left layout, or an end-to-start swipe in left-to-right layout,
                    // moves the view left; every other case moves it right.
                    val shiftLeft =
                        swipeDirection == 0 && isLeft || swipeDirection == 1 && !isLeft

                    val w = child.width
                    // The view is shifted by its full width. For example, a 300-pixel-wide view
                    // that should go left is offset by -300.
                    val shiftX = if (shiftLeft) {
                        -w
                    } else {
                        w
                    }
                    child.offsetLeftAndRight(shiftX)

                    // Setting alpha to 0 hides the shifted view; true reports the command as
                    // handled.
                    child.alpha = 0.0f
                    true
                }
            }
        }
    }

    /**
     * Copies the whole stream into the file and returns true only if every chunk was written and
     * the file closed without error. An IOException is logged at debug level and yields false. The
     * input stream is not closed here, so it stays the caller's to close.
     */
    override fun encode(data: Any, file: File, options: j): Boolean {
        val lAInput = data as InputStream
        val lArrayPool = target as com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
        // The buffer comes from the pool held in target and is at least 65536 bytes.
        val buffer = lArrayPool.get(65536, ByteArray::class.java)
        var os: OutputStream? = null
        var result = false
        try {
            os = FileOutputStream(file)
            var read: Int
            // read returns -1 at end of stream; each chunk is written with its actual length, so a
            // short final read writes only the bytes filled.
            while (lAInput.read(buffer)
                    .also { read = it } != -1
            ) {
                os.write(buffer, 0, read)
            }
            os.close()
            result = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            try {
                // This second close covers the exception path; after a successful copy the stream
                // is already closed.
                os?.close()
            } catch (e: IOException) {
                // Do nothing.
            }
            // The buffer goes back to the pool on every path, including failure.
            lArrayPool.put(buffer)
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun build(factories: y_2): s_2<Any, Any> {
        when (kind) {
            24 -> {
                val b = target as B
                return c5.c_2(b, 1) as s_2<Any, Any>
            }
            else -> {
                val modelLoader = factories.build(Uri::class.java, InputStream::class.java)
                val resources = target as Resources
                return com.bumptech.glide.load.model.ResourceLoader(resources, modelLoader) as s_2<Any, Any>
            }
        }
    }

    /** Neither loader holds anything that needs releasing. */
    override fun teardown() {
    }

    /**
     * Chooses ZIP, GZIP or JSON from the content type, or from the key's extension. With a
     * cacheDir, the stream is first stored through cache.C and parsed from that file with the key;
     * without one, it is parsed directly with a null key. A parse that produced a value then has
     * its cache file renamed.
     */
    @Throws(IOException::class)
    fun parseStream(
        context: Context,
        cacheKey: String,
        stream: InputStream,
        contentType: String?,
        cacheDir: String?
    ): A_2 {
        // A null content type is treated as JSON, so only the key's extension can then select ZIP
        // or GZIP.
        val type = contentType ?: "application/json"

        val parseAnimation: A_2
        val cacheResult: b_2
        val cache = target as c_2
        // ZIP is tested before GZIP, and JSON is the fallback when neither matches.
        if (type.contains("application/zip")
            || type.contains("application/x-zip")
            || type.contains("application/x-zip-compressed")
            || cacheKey.split("\\?".toRegex(), limit = 0).toTypedArray().get(0).endsWith(".lottie")
        ) {
            m3.b_2.a()

            cacheResult = b_2.ZIP

            parseAnimation = if (cacheDir != null) {
                val result = cache.C(cacheKey, stream, cacheResult)
                // Only the ZIP path passes the context to the parser.
                a3.m_2.f(context, ZipInputStream(FileInputStream(result)), cacheKey)
            } else {
                a3.m_2.f(context, ZipInputStream(stream), null)
            }
        } else if (type.contains("application/gzip")
            || type.contains("application/x-gzip")
            || cacheKey.split("\\?".toRegex(), limit = 0).toTypedArray().get(0).endsWith(".tgs")) {
            m3.b_2.a()

            cacheResult = b_2.GZIP

            parseAnimation = if (cacheDir != null) {
                val result = cache.C(cacheKey, stream, cacheResult)
                a3.m_2.c(GZIPInputStream(FileInputStream(result)), cacheKey)
            } else {
                a3.m_2.c(GZIPInputStream(stream), null)
            }

        } else {
            m3.b_2.a()

            cacheResult = b_2.JSON
            parseAnimation = if (cacheDir != null) {
                val result = cache.C(cacheKey, stream, cacheResult)
                a3.m_2.c(FileInputStream(result.absolutePath), cacheKey)
            } else {
                a3.m_2.c(stream, null)
            }
        }

        // The rename happens only when a cache file was written and the parse produced a value.
        if (cacheDir != null && parseAnimation.a != null) {

            val animationFilename = c_2.n(cacheKey, cacheResult, true)
            val result = File(cache.x(), animationFilename)
            val toPath = result.absolutePath
            // Every ".temp" in the full path is removed, not just a trailing one.
            val file = File(toPath.replace(".temp", ""))
            val renamed = result.renameTo(file)
            file.toString()
            m3.b_2.a()
            // A failed rename is reported but does not throw; the parsed result is still returned.
            if (!renamed) {
                m3.b_2.b((("Unable to rename cache file ") + result.absolutePath) + " to " + file.absolutePath + ".")
            }
        }

        return parseAnimation
    }

    /**
     * Returns the response's data list, or null when the response is null. Its elements are not
     * type-checked here.
     */
    suspend fun fetchItems(): List<*>? {
        val apiService = target as ApiService
        val wallpaperApiResponse =
            apiService.getCategories() as ApiResponse<*>?
        return if (wallpaperApiResponse != null) wallpaperApiResponse.data as List<*>? else null
    }

    /**
     * Returns the wallpapers whose category id equals categoryId, from a request made with 500.
     * The result is null when the response or its data is null, and empty when nothing matches.
     * Items with a null category are skipped, and each element must be a non-null
     * WallpaperResponse or the cast throws.
     */
    suspend fun fetchWallpapers(categoryId: Long, type: String?): List<WallpaperResponse>? {
        val apiService = target as ApiService
        val wallpaperApiResponse =
            apiService.getWallpapers(500) as ApiResponse<*>?

        var list: ArrayList<WallpaperResponse>? = null
        // The list filtered by category name is built but not returned
        if (wallpaperApiResponse != null) {
            val data = wallpaperApiResponse.data as List<*>?
            if (data != null) {
                val byName = ArrayList<WallpaperResponse>()
                for (item in data) {
                    val wallpaperResponse = item as WallpaperResponse
                    if (wallpaperResponse.category_id?.name == type) {
                        byName.add(wallpaperResponse)
                    }
                }
            }
        }
        if (wallpaperApiResponse != null) {
            val data = wallpaperApiResponse.data as List<*>?
            if (data != null) {
                list = ArrayList()
                for (item in data) {
                    val wallpaperResponse = item as WallpaperResponse
                    val category = wallpaperResponse.category_id
                    if (category != null && category.id == categoryId) {
                        list.add(wallpaperResponse)
                    }
                }
            }
        }
        return list
    }

    /**
     * Records pending action 1 and triggers the cancel listener before opening airplane-mode
     * settings. The other settings openers use 2 and 3.
     */
    fun openAirplaneSettings() {
        val bluetoothViewModel = target as MainViewController
        bluetoothViewModel.pendingAction = 1
        bluetoothViewModel.cancelListener.onCancel()
        val activity = bluetoothViewModel.context
        val intent = Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS)
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed when the controller's context is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    /**
     * Does nothing unless the controller and its playback state are both present; unknown actions
     * are ignored.
     */
    fun handleMediaAction(action: String) {
        val notificationService = target as NotificationService
        if (notificationService.mediaController != null) {

            if (notificationService.mediaController!!.playbackState != null) {
                when (action) {
                    "data_pre" -> notificationService.mediaController?.transportControls?.skipToPrevious()
                    "data_play" -> if (notificationService.mediaController?.playbackState?.state
                        == PlaybackState.STATE_PLAYING) {

                        notificationService.mediaController?.transportControls?.pause()
                    } else {
                        if (notificationService.mediaController?.playbackState?.state
                            == PlaybackState.STATE_PAUSED
                        ) {
                            notificationService.mediaController?.transportControls?.play()
                        }
                    }
                    "data_nex" -> notificationService.mediaController?.transportControls?.skipToNext()
                }

            }
        }
    }

    /**
     * Records pending action 2 and triggers the cancel listener. It then opens the internet panel
     * on Q and above, data usage settings on P, or an explicit Settings activity on older
     * versions.
     */
    fun openDataUsageSettings() {
        val bluetoothViewModel = target as MainViewController
        bluetoothViewModel.pendingAction = 2
        bluetoothViewModel.cancelListener.onCancel()
        val activity = bluetoothViewModel.context

        try {
            val intent = Intent()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                intent.action = Settings.Panel.ACTION_INTERNET_CONNECTIVITY
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                intent.action = Settings.ACTION_DATA_USAGE_SETTINGS
            } else {
                intent.setComponent(
                    ComponentName(
                        "com.android.settings",
                        "com.android.settings.Settings\$DataUsageSummaryActivity"
                    )
                )
            }
            // Assigning flags replaces any flags set earlier on this intent.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * Below Q, the work runs in HideViewAction(this, 6) on a new thread. From Q onward it records
     * pending action 3, triggers the cancel listener and opens the Wi-Fi panel.
     */
    fun openWifiSettings() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val thread = Thread(HideViewAction(this, 6))
            thread.start()
        } else {
            val bluetoothViewModel = target as MainViewController
            bluetoothViewModel.pendingAction = 3
            bluetoothViewModel.cancelListener.onCancel()
            val activity = bluetoothViewModel.context
            val panelIntent = Intent(Settings.Panel.ACTION_WIFI)
            panelIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(panelIntent)
        }
    }

    /**
     * target must be the Float animation state set up by the default constructor branch.
     */
    @Suppress("UNCHECKED_CAST")
    fun animateOffset(fractionExpanded: Float, density: d1.c_2, scope: x_2) {

        // Offsets at or below the threshold from density.c0 leave the state unchanged and start
        // nothing.
        if (fractionExpanded <= density.c0(I.M_2.a))
            return

        val snap = f0.s_2.c()

        // The values captured here are handed back to f0.s_2.f in finally, so that call runs even
        // if the body throws.
        val previousGlobalSnapshot = snap?.e()
        val previousSnapshot = f0.s_2.d(snap)

        try {
            val y = ((target as l_2<*, *>).value as Number).toFloat()
            val state = target as l_2<Float, m_2>
            val isAnimRunning = state.isRunning
            // For example, with value 10 and fractionExpanded 4, a running state is replaced by
            // x.d_2.i(state, 6). An idle state is replaced by a new state at -4. Each branch then
            // passes scope and its own holder-bound block to z_2.x.
            if (isAnimRunning) {
                target = x.d_2.i(state, y - fractionExpanded)
                z_2.x(scope, null, null, K_2(this, null), 3)
            } else {
                target = l_2(Float.VectorConverter, -fractionExpanded)
                z_2.x(scope, null, null, L_2(this, null), 3)
            }

        } finally {
            f0.s_2.f(snap, previousSnapshot, previousGlobalSnapshot)
        }
    }
}
