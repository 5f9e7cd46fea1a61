/*
 * Shows and edits the night shift settings: an intensity slider, an on/off switch, and a scheduled
 * start and end time, all kept in app preferences. onCreate restores the stored times and
 * intensity into the views, and onResume re-reads the two switches and dims the time rows when
 * scheduling is off. Each change writes preferences and then starts NotificationService with an
 * integer extra: 13 after intensity or on/off changes, and 33 after schedule changes. Both
 * switches refuse to turn on unless the "ena_control_center" preference is true; they reset
 * themselves and show a toast instead. The companion functions repeat the click and switch logic
 * as static entry points that take the activity as a parameter.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity

import android.annotation.SuppressLint
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.work.NativeAdLoader
import app.bindings.ActivityNightShiftBinding
import app.ads.screen.NativeAdType
import app.dispatch.VolumeRowView
import com.elsanor.controlcenter.phone.ios.R
import com.elsanor.controlcenter.phone.ios.service.NotificationService
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils
import com.elsanor.controlcenter.phone.ios.util.DisplayUtils
import listeners.ProgressChangeListener2 as ProgressChangeListener
import app.ads2.ActivityUtils
import nightshift.NightShiftPrefs
import app.ads6.RemoteConfig
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.util.Calendar
import java.util.Locale

/**
 * The activity is itself the seek bar's ProgressChangeListener, because initViewClicked passes
 * this to layoutSeeBar, so onChange receives every intensity change.
 */
class NightShiftActivity : BasesActivity(), ProgressChangeListener {
    /**
     * Together with endTime below, this holds the schedule as "HH:mm" strings. Both are loaded
     * from "time_from" and "time_to" in onCreate and replaced by the pickers, which always write
     * two-digit hours and minutes.
     */
    private var startTime: String? = ""
    private var endTime: String? = ""
    private lateinit var binding: ActivityNightShiftBinding
    /**
     * The intensity row is built in code in onCreate rather than taken from the layout, so it must
     * exist before initView sets its progress.
     */
    private lateinit var layoutSeeBar: VolumeRowView
    /**
     * Holds the "re_open_night_shift_screen" extra, or -1 when it is absent; only the value 112
     * changes what backPress does.
     */
    private var state: Int = 0
    /**
     * The last intensity progress, restored in initView and updated by onChange.
     */
    var currentProgress: Long = 0
    /**
     * onChange keeps this colour's red, green and blue and replaces only its alpha; initView
     * overwrites this default with the stored "color_night_shift" value.
     */
    var originalColor: Int = Color.parseColor("#40ffd925")

    override fun getScreen(): String = "night_shift_scr"
    override fun getContext(): Context = this

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setupWindow(this)
        binding = ActivityNightShiftBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Large screens are locked to portrait, while other screens follow the user's rotation
        // setting.
        requestedOrientation =
            if (ControlCenterUtils.isLargeScreen(this)) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        // Converts a padding of 5 dp to pixels; for example, a density of 2.0 gives 10 px.
        applyWindowsInsert(binding.ctlNightShift, (5 * DisplayUtils.displayDensity).toInt())
        initAds()
        // This must run before any back press can happen, so that backPress sees the request code.
        intent?.let {
            state = (it).getIntExtra("re_open_night_shift_screen", -1)
        }

        // The row is created and added to the scroll view here, before initView calls
        // setSeekBarProgress on it.
        layoutSeeBar = VolumeRowView(this)
        // Reuses the string resource id as the view id.
        layoutSeeBar.id = R.string.intensity

        layoutSeeBar.title.setText(R.string.intensity)
        layoutSeeBar.setShowDivider(false)

        binding.scrollView.addView(layoutSeeBar)


        // The defaults 22:00 and 07:00 apply when nothing is stored; updateNighShift uses the same
        // defaults.
        startTime = ControlCenterUtils.getAppPrefs(this).getString("time_from", "22:00")
        endTime = ControlCenterUtils.getAppPrefs(this).getString("time_to", "07:00")

        // Only the start label is set directly; the end label may need the tomorrow suffix, which
        // is worked out below.
        binding.tvStartTime.text = startTime
        // java.time is not available before API 26, so SimpleDateFormat is used there. Both times
        // parse onto the same day, so before() compares only hours and minutes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            val startDate = sdf.parse(startTime)
            val endTimeDate = sdf.parse(endTime)

            // Nếu giờ kết thúc trước giờ bắt đầu, thêm text "ngày hôm sau"
            if (endTimeDate != null) {
                // For example, start 22:00 and end 07:00 show "07:00" followed by the tomorrow
                // string, while start 08:00 and end 17:00 show "17:00" alone.
                if (endTimeDate.before(startDate)) {
                    val displayEndTime = endTime + " " + getContext().getString(R.string.tomorrow)
                    binding.tvEndTime.text = displayEndTime
                } else {
                    binding.tvEndTime.text = endTime
                }
            }
        } else {

            // LocalTime.parse needs ISO text such as "07:05". Equal start and end times are not
            // before each other, so they show no suffix.
            val startTimeLocal = LocalTime.parse(startTime)
            val endTimeLocal = LocalTime.parse(endTime)

            if (endTimeLocal.isBefore(startTimeLocal)) {
                val displayEndTime = endTime + " " + getContext().getString(R.string.tomorrow)
                binding.tvEndTime.text = displayEndTime
            } else {
                binding.tvEndTime.text = endTime
            }
        }
        binding.btnBack.setOnClickListener {
            backPress()
        }
        // initView runs before initViewClicked, so the stored progress is already on the seek bar
        // before this activity is registered as its listener.
        initView()

        initViewClicked()

        // The time rows open pickers only while the schedule switch is checked; otherwise a toast
        // explains why.
        binding.tvStartTime.setOnClickListener {
            if (binding.switchSchedule.isChecked) {
                ControlCenterUtils.logEvent(this, "click", "btn_change_time_start", getScreen())
                showStartTimePickerDialog()
            } else {
                ControlCenterUtils.showToast(this, "Please turn on schedule mode!")
            }
        }

        binding.tvEndTime.setOnClickListener {
            if (binding.switchSchedule.isChecked) {

                ControlCenterUtils.logEvent(this, "click", "btn_change_time_end", getScreen())
                showEndTimePickDialog()
            } else {
                ControlCenterUtils.showToast(this, "Please turn on schedule mode!")
            }
        }
    }

    private fun backPress() {
        // When the screen was reopened with request code 112, go back to a fresh main screen
        if (state == 112) {
            // The also block runs before startActivity, so "changed_language" is already written
            // when the new task starts; CLEAR_TASK removes the activities already in the task.
            startActivity(Intent(this, MainActivity::class.java).also {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                ControlCenterUtils.getControlPrefs(this).edit().putBoolean("changed_language", true).apply()
            })
            // Both branches finish this screen; the 112 case only adds the restart of the main
            // screen first.
            finish()
        } else
            finish()
    }

    private fun initAds() {
        // The ad loads only when the remote flag is on; otherwise the container is left untouched.
        if (RemoteConfig.getInstance().getBoolean("config_native_screen_night_shift")) {
            // Tags the container with the screen name before the load begins.
            binding.adContainer.tag = getScreen()
            NativeAdLoader.loadNativeAd(
                this,
                binding.adContainer,
                NativeAdType.NATIVE_MEDIUM,
                28
            )
        }
    }

    private fun initView() {
        // Falls back to the same colour as the field's default when nothing is stored.
        originalColor = ControlCenterUtils.getAppPrefs(this).getInt(
            "color_night_shift",
            Color.parseColor("#40ffd925")
        )
        // Reads the progress from the file named "sharedpreferences" directly, while onChange
        // writes it through getAppPrefs. The restored value matches the saved one only if both
        // calls reach the same file.
        currentProgress = getSharedPreferences(
            "sharedpreferences",
            Context.MODE_PRIVATE
        ).getInt("color_night_shift_progress", 0).toLong()
        layoutSeeBar.setSeekBarProgress(currentProgress.toInt())
        // Lets the scroll view's content stretch to fill its height.
        binding.scrollView.run {
            isFillViewport = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the switch states and row dimming are re-read from preferences
        // after returning from elsewhere.
        listenerViewTime()
        listenerButtonEnable()
        // The flag is set true on resume, pause and focus gain, and false on stop, detach and
        // destroy.
        ControlCenterUtils.setNightShiftScreenDestroy(this, true)
    }

    override fun onPause() {
        super.onPause()
        ControlCenterUtils.setNightShiftScreenDestroy(this, true)
    }

    override fun onStop() {
        super.onStop()
        ControlCenterUtils.setNightShiftScreenDestroy(this, false)
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ControlCenterUtils.setNightShiftScreenDestroy(this, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        clearRequestExtra()
        ControlCenterUtils.setNightShiftScreenDestroy(this, false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            ControlCenterUtils.setNightShiftScreenDestroy(this, true)
        }
    }

    private fun listenerButtonEnable() {
        // Copies the stored states onto the switches, passing false as the second argument, as
        // every programmatic reset in this file does.
        binding.switchSchedule.setChecked(ControlCenterUtils.getAppPrefs(this).getBoolean("scheduled", false), false)
        binding.switchNightShift.setChecked(ControlCenterUtils.getAppPrefs(this).getBoolean("night_shift", false), false)
    }

    private fun listenerViewTime() {
        // The rows are fully opaque only when both the stored "scheduled" flag and the switch are
        // on; every other combination gives half opacity.
        if (ControlCenterUtils.getAppPrefs(this).getBoolean("scheduled", false)) {
            if (binding.switchSchedule.isChecked) {
                binding.layoutStartTime.alpha = 1.0f
                binding.layoutEndTime.alpha = 1.0f
            } else {
                binding.layoutStartTime.alpha = 0.5f
                binding.layoutEndTime.alpha = 0.5f
            }
        } else {
            binding.layoutStartTime.alpha = 0.5f
            binding.layoutEndTime.alpha = 0.5f
        }
    }

    override fun onHandleOnBackPressed() {
        backPress()
    }

    override fun onChange(seekBar: View?, progress: Int) {

        // Shifts progress up by 50, so alpha never drops below 50; for example, progress 100 gives
        // alpha 150. Color.argb packs alpha into the top 8 bits, so it fits only while progress is
        // at most 205.
        val alphaProgress = progress + 50
        val newColor = Color.argb(
            alphaProgress,
            Color.red(originalColor),
            Color.green(originalColor),
            Color.blue(originalColor)
        )
        // Stores both the raw progress and the derived colour, then starts NotificationService
        // with extra 13 so it picks up the new values.
        currentProgress = progress.toLong()
        ControlCenterUtils.getAppPrefs(this).edit().putInt("color_night_shift_progress", progress).apply()
        ControlCenterUtils.getAppPrefs(this).edit().putInt("color_night_shift", newColor).apply()
        startService(Intent(this, NotificationService::class.java).also {
            it.putExtra("data_id_notification", 13)
        })

    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    private fun showEndTimePickDialog() {


        // The picker opens at the current clock time, not at the stored end time.
        val currentTime = Calendar.getInstance()
        val hour = currentTime.get(Calendar.HOUR_OF_DAY)
        val minute = currentTime.get(Calendar.MINUTE)

        // The callback formats with Locale.US so the digits stay ASCII; for example, 7 and 5 give
        // "07:05", which both parsers accept. It then recomputes the tomorrow suffix against the
        // current start time, saves both times, and calls updateNighShift with the schedule switch
        // state.
        val timePickerDialog = TimePickerDialog(
            this,
            { _, hourOfDay, minuteOfHour ->
                endTime = String.format(Locale.US, "%02d:%02d", hourOfDay, minuteOfHour)

                // Kiểm tra nếu thời gian kết thúc nhỏ hơn thời gian bắt đầu
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
                    val startDate = sdf.parse(startTime)
                    val endTimeDate = sdf.parse(endTime)

                    // Nếu giờ kết thúc trước giờ bắt đầu, thêm text "ngày hôm sau"
                    if (endTimeDate != null) {
                        if (endTimeDate.before(startDate)) {
                            val displayEndTime = endTime + " " + getContext().getString(R.string.tomorrow)
                            binding.tvEndTime.text = displayEndTime
                        } else {
                            binding.tvEndTime.text = endTime
                        }
                    }
                } else {

                    val startTimeLocal = LocalTime.parse(startTime)
                    val endTimeLocal = LocalTime.parse(endTime)

                    if (endTimeLocal.isBefore(startTimeLocal)) {
                        val displayEndTime =
                            endTime + " " + getContext().getString(R.string.tomorrow)
                        binding.tvEndTime.text = displayEndTime

                    } else {
                        binding.tvEndTime.text = endTime
                    }
                }

                // Runs after the label is updated, and NightShiftPrefs receives both times even
                // though only the end has changed.
                NightShiftPrefs.saveTimeRange(startTime, endTime, this)
                updateNighShift(binding.switchSchedule.isChecked)
            },
            hour,
            minute,
            true
        )

        timePickerDialog.show()

    }

    @SuppressLint("DefaultLocale", "SetTextI18n")
    private fun showStartTimePickerDialog() {


        val currentTime = Calendar.getInstance()
        val hour = currentTime.get(Calendar.HOUR_OF_DAY)
        val minute = currentTime.get(Calendar.MINUTE)

        // Follows the same flow as the end picker but also writes the start label. The end label
        // is recomputed because a new start can move the end into or out of the next day; for
        // example, start 06:00 with end 07:00 drops the suffix.
        val timePickerDialog = TimePickerDialog(
            this,
            { _, hourOfDay, minuteOfHour ->
                startTime = String.format(Locale.US, "%02d:%02d", hourOfDay, minuteOfHour)
                binding.tvStartTime.text = startTime

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
                    val startDate = sdf.parse(startTime)
                    val endTimeDate = sdf.parse(endTime)

                    // Nếu giờ kết thúc trước giờ bắt đầu, thêm text "ngày hôm sau"
                    if (endTimeDate != null) {
                        if (endTimeDate.before(startDate)) {
                            val displayEndTime =
                                endTime + " " + getContext().getString(R.string.tomorrow)
                            binding.tvEndTime.text = displayEndTime
                        } else {
                            binding.tvEndTime.text = endTime
                        }
                    }
                } else {
                    // Kiểm tra nếu thời gian kết thúc nhỏ hơn thời gian bắt đầu
                    val startTimeLocal = LocalTime.parse(startTime)
                    val endTimeLocal = LocalTime.parse(endTime)

                    if (endTimeLocal.isBefore(startTimeLocal)) {
                        val displayEndTime =
                            endTime + " " + getContext().getString(R.string.tomorrow)
                        binding.tvEndTime.text = displayEndTime

                    } else {
                        binding.tvEndTime.text = endTime
                    }
                }
                NightShiftPrefs.saveTimeRange(startTime, endTime, this)
                updateNighShift(binding.switchSchedule.isChecked)
            },
            hour,
            minute,
            true
        )


        timePickerDialog.show()

    }

    private fun initViewClicked() {
        listenerButtonEnable()

        // The time labels are shown or hidden before the Control Center check, so they follow the
        // new switch value even when the switch is then reset.
        binding.switchSchedule.setCheckChangeListener { _, bool ->
            run {

                if (bool) {
                    binding.tvEndTime.visibility = View.VISIBLE
                    binding.tvStartTime.visibility = View.VISIBLE

                } else {
                    binding.tvEndTime.visibility = View.GONE
                    binding.tvStartTime.visibility = View.GONE
                }

                // Scheduling is applied only when "ena_control_center" is true; otherwise the
                // switch is forced back off.
                if (ControlCenterUtils.getAppPrefs(this).getBoolean("ena_control_center", false)) {
                    ControlCenterUtils.setScheduled(this, bool)
                    ControlCenterUtils.logEvent(
                        this,
                        "click",
                        "btn_enable_schedule_night_shift_$bool",
                        getScreen()
                    )
                    updateNighShift(bool)
                    listenerViewTime()
                } else {
                    binding.switchSchedule.setChecked(false, false)
                    ControlCenterUtils.showToast(this, "Please enable Control Center first!")
                }

            }
        }

        binding.switchNightShift.setCheckChangeListener { _, bool ->
            run {

                if (ControlCenterUtils.getAppPrefs(this).getBoolean("ena_control_center", false)) {
                    // Stores the on/off state before starting NotificationService with extra 13.
                    ControlCenterUtils.getAppPrefs(this).edit().putBoolean("night_shift", bool)
                        .apply()
                    ControlCenterUtils.logEvent(this, "click", "btn_enable_night_shift_$bool", getScreen())
                    startService(Intent(this, NotificationService::class.java).also {
                        it.putExtra("data_id_notification", 13)
                    })
                } else {
                    binding.switchNightShift.setChecked(false, false)
                    ControlCenterUtils.showToast(this, "Please enable Control Center first!")
                }

            }
        }

        // Registered last, after initView has already set the restored progress.
        layoutSeeBar.setOnSeekBarChange(this)
    }

    private fun updateNighShift(bool: Boolean) {
        // flag is true only when bool is true and both stored times are non-empty. Missing keys
        // fall back to the defaults, which count as non-empty.
        val flag = when (bool) {
            true -> {
                val timeFrom = ControlCenterUtils.getAppPrefs(this).getString("time_from", "22:00")!!
                if (timeFrom.isNotEmpty()) {
                    val timeTo = ControlCenterUtils.getAppPrefs(this).getString("time_to", "07:00")!!
                    timeTo.isNotEmpty()
                } else false
            }
            false -> {
                false
            }
        }
        // This only turns scheduling on; turning it off is left to the schedule switch, which
        // calls setScheduled itself.
        if (flag)
            ControlCenterUtils.setScheduled(this, true)
        // Extra 33 is sent on every call, whether or not flag was true.
        startService(Intent(this, NotificationService::class.java).also {
            it.putExtra("data_id_notification", 33)
        })

    }

    private fun clearRequestExtra() {
        // Called from onDestroy to drop the request code from the Intent this activity holds; the
        // state field keeps its own copy.
        intent.removeExtra("re_open_night_shift_screen")
    }

    companion object {
        /** The back button's click, as bound in onCreate. */
        @JvmStatic
        fun onBackButtonClicked(activity: NightShiftActivity, view: View) = activity.backPress()

        /** The start time's click, as bound in onCreate: opens its picker while the schedule is on. */
        @JvmStatic
        fun onStartTimeClicked(activity: NightShiftActivity, view: View) {
            if (activity.binding.switchSchedule.isChecked) {
                ControlCenterUtils.logEvent(activity, "click", "btn_change_time_start", activity.getScreen())
                activity.showStartTimePickerDialog()
            } else {
                ControlCenterUtils.showToast(activity, "Please turn on schedule mode!")
            }
        }

        /** The end time's click, as bound in onCreate: opens its picker while the schedule is on. */
        @JvmStatic
        fun onEndTimeClicked(activity: NightShiftActivity, view: View) {
            if (activity.binding.switchSchedule.isChecked) {
                ControlCenterUtils.logEvent(activity, "click", "btn_change_time_end", activity.getScreen())
                activity.showEndTimePickDialog()
            } else {
                ControlCenterUtils.showToast(activity, "Please turn on schedule mode!")
            }
        }

        /** The schedule switch's listener, as bound in initViewClicked. */
        @JvmStatic
        fun onScheduleSwitchChanged(activity: NightShiftActivity, view: com.norravo.common.osview.view.OsSwitchView, checked: Boolean): Any {
            // The visibility is computed once and applied to both labels, as in the inline
            // schedule listener.
            val visibility = if (checked) View.VISIBLE else View.GONE
            activity.binding.tvEndTime.visibility = visibility
            activity.binding.tvStartTime.visibility = visibility
            // Uses the same Control Center check as the inline listener: when it fails, the switch
            // is reset and a toast is shown.
            if (ControlCenterUtils.getAppPrefs(activity).getBoolean("ena_control_center", false)) {
                ControlCenterUtils.setScheduled(activity, checked)
                ControlCenterUtils.logEvent(activity, "click", "btn_enable_schedule_night_shift_$checked", activity.getScreen())
                activity.updateNighShift(checked)
                activity.listenerViewTime()
            } else {
                activity.binding.switchSchedule.setChecked(false, false)
                ControlCenterUtils.showToast(activity, "Please enable Control Center first!")
            }
            // Returns Unit, typed as Any to match the declared signature.
            return Unit
        }

        /** The night shift switch's listener, as bound in initViewClicked. */
        @JvmStatic
        fun onNightShiftSwitchChanged(activity: NightShiftActivity, view: com.norravo.common.osview.view.OsSwitchView, checked: Boolean): Any {
            // Repeats the inline night shift listener step for step: it saves the state, logs the
            // event and sends extra 13, or resets the switch when Control Center is off.
            if (ControlCenterUtils.getAppPrefs(activity).getBoolean("ena_control_center", false)) {
                ControlCenterUtils.getAppPrefs(activity).edit().putBoolean("night_shift", checked).apply()
                ControlCenterUtils.logEvent(activity, "click", "btn_enable_night_shift_$checked", activity.getScreen())
                activity.startService(Intent(activity, NotificationService::class.java).also {
                    it.putExtra("data_id_notification", 13)
                })
            } else {
                activity.binding.switchNightShift.setChecked(false, false)
                ControlCenterUtils.showToast(activity, "Please enable Control Center first!")
            }
            return Unit
        }
    }
}
