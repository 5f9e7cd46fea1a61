package com.elsanor.controlcenter.phone.ios.screen.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ads2.ActivityUtils;
import app.ads6.AdManager;
import app.dialog.DismissCallback;
import app.webview.compat.ListenerHolder;
import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.screen.dialog.BluetoothPermissionBottomSheet;
import com.elsanor.controlcenter.phone.ios.screen.dialog.ExitAppBottomSheet;
import com.elsanor.controlcenter.phone.ios.screen.dialog.NotificationPostedBottomSheet;
import com.elsanor.controlcenter.phone.ios.screen.dialog.WriteSettingBottomSheet;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;
import com.lanrivio.base.billing.BillingManager;
import databinding.ActivityMainBinding;
import policy.BannerAdsController;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The main screen and hub of the app: enabling the control center, asking for its permissions,
 * opening the language, recorder, night shift, controls, background and position screens, the
 * settings rows (vibration, auto start, rate, terms, refund, other apps) and the pro dialog.
 * The screens that are not in the build yet are opened by class name. Back asks through the exit
 * sheet, which reads this screen as its DismissCallback.
 */
public class MainActivity extends AppCompatActivity implements DismissCallback {
    public static final String SCREEN = "main_scr";
    public static final String PACKAGE = "com.elsanor.controlcenter.phone.ios";
    public static final String SCREEN_PACKAGE = PACKAGE + ".screen.activity.";

    public ActivityMainBinding binding;
    /** Last pro state applied by ProStateCoroutine; never pro until billing says so. */
    public boolean _pro;
    /** Whether the collapsible banner is (to be) loaded into adFrameBanner; cleared once pro. */
    public boolean isLoadNativeCollapse;
    /**
     * Pro state from BillingManager, known from the start (the screen recreated after a purchase
     * starts as pro) and refreshed whenever the owned purchases change.
     */
    public final MutableStateFlow<Boolean> isPro = StateFlowKt.MutableStateFlow(BillingManager.getInstance().isPro());

    public static boolean access$get_pro$p(MainActivity activity) {
        return activity._pro;
    }

    /**
     * The language saved by the language screens, in the screen's own context: the texts set after
     * onCreate (the control-center line on resume) keep it when shared resources are reconfigured.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ActivityUtils.applyLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        ControlCenterUtils.setSafeClickListener(binding.btnPermission, new MainViewFunction1Dispatcher(this, 0));
        ControlCenterUtils.setSafeClickListener(binding.btnDownOtherApps, new MainViewFunction1Dispatcher(this, 1));
        ControlCenterUtils.setSafeClickListener(binding.removeAllAds, new MainViewFunction1Dispatcher(this, 2));
        ControlCenterUtils.setSafeClickListener(binding.btnEnableControl, new MainViewFunction1Dispatcher(this, 3));
        ControlCenterUtils.setSafeClickListener(binding.btnRequestPermission, new MainViewFunction1Dispatcher(this, 4));
        ControlCenterUtils.setSafeClickListener(binding.layoutTooltipBackground, new MainViewFunction1Dispatcher(this, 5));
        ControlCenterUtils.setSafeClickListener(binding.btnCustomPosition, new MainViewFunction1Dispatcher(this, 6));
        ControlCenterUtils.setSafeClickListener(binding.btnCustomizeControllers, new MainViewFunction1Dispatcher(this, 7));
        ControlCenterUtils.setSafeClickListener(binding.btnAllowAutoStart, new MainViewFunction1Dispatcher(this, 8));
        ControlCenterUtils.setSafeClickListener(binding.btnTerms, new MainViewFunction1Dispatcher(this, 9));
        ControlCenterUtils.setSafeClickListener(binding.btnRate, new MainViewFunction1Dispatcher(this, 10));
        binding.btnRefund.setOnClickListener(new MainClickListener(this, 0));
        binding.btnCloseTooltip.setOnClickListener(new MainClickListener(this, 1));
        // The language row needs no permission; the other screens need the control center to run.
        ControlCenterUtils.setSafeClickListener(binding.btnLanguage, view -> (Unit) new MainValueFunction0Dispatcher(this, 0).invoke());
        ControlCenterUtils.setSafeClickListener(binding.btnRecorder, view -> onPermissionCheckedClick(this, new MainValueFunction0Dispatcher(this, 1), view));
        ControlCenterUtils.setSafeClickListener(binding.btnNightShift, view -> onPermissionCheckedClick(this, new MainValueFunction0Dispatcher(this, 2), view));
        ControlCenterUtils.setSafeClickListener(binding.btnBackground, view -> onPermissionCheckedClick(this, new MainValueFunction0Dispatcher(this, 5), view));
        binding.switchVibration.setChecked(ControlCenterUtils.getAppPrefs(this).getBoolean("vibration_control", false), false);
        binding.switchVibration.setCheckChangeListener((view, checked) -> onVibrationToggled(this, view, checked));
        binding.layoutTooltipBackground.setVisibility(ControlCenterUtils.getAppPrefs(this).getBoolean("tooltip_background", false) ? View.GONE : View.VISIBLE);
        updateEnableState();
        // The pro state follows the owned purchases; ProStateCoroutine applies each new value.
        BillingManager billing = BillingManager.getInstance();
        billing.purchaseInappList.observe(this, purchases -> isPro.setValue(billing.isPro()));
        billing.purchaseSubList.observe(this, purchases -> isPro.setValue(billing.isPro()));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ObserveProStatusJobKt.observeProStatusJob(this, continuation));
        new MainValueFunction0Dispatcher(this, 3).invoke();
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showDialog(ExitAppBottomSheet.class.getName(), "ExitAppBottomSheet");
            }
        });
        handleRequest(getIntent());
    }

    /** The exit sheet's Cancel: the sheet closes itself and the main screen stays. */
    @Override
    public void onCallDismissButton() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleRequest(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateEnableState();
    }

    /**
     * The control center and its tiles open this screen with request_permission: 12 asks for the
     * Bluetooth permissions, any other code for the next missing permission.
     */
    private void handleRequest(Intent intent) {
        int request = intent.getIntExtra("request_permission", -1);
        if (request < 0) {
            return;
        }
        intent.removeExtra("request_permission");
        if (request == 12) {
            requestBluetoothPermissions();
        } else {
            requestNextPermission();
        }
    }

    private void updateEnableState() {
        boolean enabled = ControlCenterUtils.getAppPrefs(this).getBoolean("ena_control_center", false) && hasRequiredPermissions();
        binding.btnEnableControl.setText(enabled ? R.string.main_control_center_on : R.string.main_control_center_off);
    }

    /** The control center runs in the notification listener and draws over other apps. */
    public final boolean hasRequiredPermissions() {
        return ControlCenterUtils.isNotificationListenerEnabled(this) && Settings.canDrawOverlays(this);
    }

    /**
     * Opens the settings page of the first missing permission (write settings through its sheet,
     * whose Allow opens the page and the guideline over it); returns false when none is missing.
     */
    public final boolean requestNextPermission() {
        Intent intent;
        if (!ControlCenterUtils.isNotificationListenerEnabled(this)) {
            intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        } else if (!Settings.canDrawOverlays(this)) {
            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        } else if (!Settings.System.canWrite(this)) {
            showDialog(WriteSettingBottomSheet.class.getName(), "WriteSettingBottomSheet");
            return true;
        } else {
            return false;
        }
        openSafely(intent);
        return true;
    }

    /**
     * From API 31 the connect and scan permissions, below it fine location (as the Bluetooth tile
     * checks). A missing connect permission is asked through the Bluetooth sheet, whose Allow asks
     * for it; scan, of the same group, is asked directly once connect is granted.
     */
    public final void requestBluetoothPermissions() {
        String[] permissions = Build.VERSION.SDK_INT >= 31
                ? new String[] {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN}
                : new String[] {Manifest.permission.ACCESS_FINE_LOCATION};
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.contains(Manifest.permission.BLUETOOTH_CONNECT)) {
            showDialog(BluetoothPermissionBottomSheet.class.getName(), "BluetoothPermissionBottomSheet");
        } else if (missing.isEmpty()) {
            ControlCenterUtils.showToast(this, "Permission granted");
        } else {
            requestPermissions(missing.toArray(new String[0]), 12);
        }
    }

    /** Shows the purchase dialog, unless it is already shown; the dialog reads this activity as its host. */
    public final void openDialogPro() {
        DialogFragment dialog = showDialog("com.elsanor.controlcenter.phone.ios.screen.dialog.DialogProFragment", "DialogProFragment");
        if (dialog != null) {
            try {
                dialog.getClass().getField("hostActivity").set(dialog, new ListenerHolder(this, 0));
            } catch (ReflectiveOperationException e) {
                ControlCenterUtils.logEvent(this, "error", "dialog_pro_host", SCREEN);
            }
        }
    }

    /**
     * DialogProFragment and RateBottomSheet are not in the build yet, so the dialogs are made by
     * class name through the fragment factory.
     */
    private DialogFragment showDialog(String className, String tag) {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.isStateSaved() || manager.findFragmentByTag(tag) != null) {
            return null;
        }
        Fragment fragment = manager.getFragmentFactory().instantiate(getClassLoader(), className);
        DialogFragment dialog = (DialogFragment) fragment;
        dialog.show(manager, tag);
        return dialog;
    }

    /** Opens an activity of this app that is not in the build yet, by its class name. */
    public final void openScreen(String simpleName) {
        startActivity(new Intent().setClassName(this, SCREEN_PACKAGE + simpleName));
    }

    private void openSafely(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ControlCenterUtils.showToast(this, "Not available on this device");
        }
    }

    private void openLink(int urlRes) {
        String url = getString(urlRes);
        if (url.isEmpty()) {
            ControlCenterUtils.showToast(this, "Not available");
            return;
        }
        openSafely(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    // ---- Handlers named by the dispatchers ----

    /** Runs action when the control center has its permissions; otherwise asks for the missing one. */
    public static Unit onPermissionCheckedClick(MainActivity activity, Function0 action, View view) {
        if (activity.hasRequiredPermissions()) {
            action.invoke();
        } else {
            ControlCenterUtils.showToast(activity, "Please allow the permissions first!");
            activity.requestNextPermission();
        }
        return Unit.INSTANCE;
    }

    /** Step callback of the launch ads: nothing to do when the screen pauses. */
    public static void onPauseNoop() {
    }

    /** Refunds and cancellations are made on the Play Store page of this app's purchases. */
    public static void onRefundClick(MainActivity activity, View view) {
        ControlCenterUtils.logEvent(activity, "click", "btn_refund", SCREEN);
        activity.openSafely(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions?package=" + activity.getPackageName())));
    }

    public static void onTooltipDismissClick(MainActivity activity, View view) {
        ControlCenterUtils.getAppPrefs(activity).edit().putBoolean("tooltip_background", true).apply();
        ControlCenterUtils.hide(activity.binding.layoutTooltipBackground);
    }

    public static Unit openLanguageSettings(MainActivity activity) {
        ControlCenterUtils.logEvent(activity, "click", "btn_language", SCREEN);
        activity.openScreen("LanguageSettingActivity");
        return Unit.INSTANCE;
    }

    /** back_state_recorder 1: back from the recorder screen returns here. */
    public static Unit openRecorderScreen(MainActivity activity) {
        ControlCenterUtils.logEvent(activity, "click", "btn_recorder", SCREEN);
        activity.startActivity(new Intent().setClassName(activity, SCREEN_PACKAGE + "RecorderActivity").putExtra("back_state_recorder", 1));
        return Unit.INSTANCE;
    }

    public static Unit openNightShift(MainActivity activity) {
        ControlCenterUtils.logEvent(activity, "click", "btn_night_shift", SCREEN);
        activity.openScreen("NightShiftActivity");
        return Unit.INSTANCE;
    }

    /** Shows the bottom banner (collapsible) unless the user is pro. */
    public static Unit checkAdsOnCreate(MainActivity activity) {
        if (BillingManager.getInstance().isPro()) {
            ControlCenterUtils.hide(activity.binding.adFrameBanner);
            activity.isLoadNativeCollapse = false;
            return Unit.INSTANCE;
        }
        BannerAdsController banner = AdManager.getInstance().getCollapseBannerManager();
        if (banner != null && ControlCenterUtils.isNetworkConnected(activity)) {
            activity.isLoadNativeCollapse = true;
            activity.binding.adFrameBanner.setTag(SCREEN);
            ControlCenterUtils.makeVisible(activity.binding.adFrameBanner);
            banner.showBottomBanner(activity, activity.binding.adFrameBanner, SCREEN, "");
        }
        return Unit.INSTANCE;
    }

    public static Unit openCustomControl(MainActivity activity) {
        activity.openScreen("CustomControlActivity");
        return Unit.INSTANCE;
    }

    public static Unit openBackgroundScreen(MainActivity activity) {
        ControlCenterUtils.logEvent(activity, "click", "btn_background", SCREEN);
        activity.openScreen("BackgroundActivity");
        return Unit.INSTANCE;
    }

    public static Unit openCustomPosition(MainActivity activity) {
        activity.openScreen("CustomPositionActivity");
        return Unit.INSTANCE;
    }

    public static Unit onPermissionButtonClick(MainActivity activity, View view) {
        ControlCenterUtils.logEvent(activity, "click", "btn_permission", SCREEN);
        if (activity.requestNextPermission()) {
            return Unit.INSTANCE;
        }
        // With the control center's permissions allowed, the app's own notifications come next.
        if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            activity.showDialog(NotificationPostedBottomSheet.class.getName(), "NotificationPostedBottomSheet");
        } else {
            ControlCenterUtils.showToast(activity, "All permissions are allowed");
        }
        return Unit.INSTANCE;
    }

    public static Unit onDownOtherAppsClick(MainActivity activity, View view) {
        ControlCenterUtils.logEvent(activity, "click", "btn_other_apps", SCREEN);
        activity.openLink(R.string.url_other_apps);
        return Unit.INSTANCE;
    }

    public static Unit onRemoveAdsClick(MainActivity activity, View view) {
        ControlCenterUtils.logEvent(activity, "click", "btn_remove_ads", SCREEN);
        activity.openDialogPro();
        return Unit.INSTANCE;
    }

    /** Turns the control center on (after its permissions) or off; the service reads ena_control_center. */
    public static Unit onEnableControlClick(MainActivity activity, View view) {
        boolean enabled = ControlCenterUtils.getAppPrefs(activity).getBoolean("ena_control_center", false);
        if (!enabled && activity.requestNextPermission()) {
            return Unit.INSTANCE;
        }
        ControlCenterUtils.setEnaControlCenter(activity, !enabled);
        ControlCenterUtils.logEvent(activity, "click", "btn_enable_control_center_" + !enabled, SCREEN);
        activity.startService(new Intent().setClassName(activity, PACKAGE + ".service.NotificationService"));
        activity.updateEnableState();
        return Unit.INSTANCE;
    }

    public static Unit onRequestPermissionClick(MainActivity activity, View view) {
        ControlCenterUtils.logEvent(activity, "click", "btn_request_permission", SCREEN);
        activity.requestBluetoothPermissions();
        return Unit.INSTANCE;
    }

    public static Unit onBackgroundTooltipClick(MainActivity activity, View view) {
        onTooltipDismissClick(activity, view);
        return onPermissionCheckedClick(activity, new MainValueFunction0Dispatcher(activity, 5), view);
    }

    public static Unit onCustomPositionClick(MainActivity activity, View view) {
        ControlCenterUtils.logEvent(activity, "click", "btn_custom_position", SCREEN);
        return onPermissionCheckedClick(activity, new MainValueFunction0Dispatcher(activity, 6), view);
    }

    public static Unit onCustomizeControllersClick(MainActivity activity, View view) {
        ControlCenterUtils.logEvent(activity, "click", "btn_customize_controllers", SCREEN);
        return onPermissionCheckedClick(activity, new MainValueFunction0Dispatcher(activity, 4), view);
    }

    /** MIUI keeps its own auto-start list; elsewhere the app's settings page is opened. */
    public static Unit onAllowAutoStartClick(MainActivity activity, View view) {
        ControlCenterUtils.logEvent(activity, "click", "btn_allow_auto_start", SCREEN);
        if (ControlCenterUtils.isAutostartEnabled(activity)) {
            ControlCenterUtils.showToast(activity, "Auto start is allowed");
            return Unit.INSTANCE;
        }
        Intent intent = new Intent().setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        }
        activity.openSafely(intent);
        return Unit.INSTANCE;
    }

    public static Unit onTermsClick(MainActivity activity, View view) {
        ControlCenterUtils.logEvent(activity, "click", "btn_terms", SCREEN);
        activity.openLink(R.string.url_terms);
        return Unit.INSTANCE;
    }

    public static Unit onRateClick(MainActivity activity, View view) {
        ControlCenterUtils.logEvent(activity, "click", "btn_rate", SCREEN);
        activity.showDialog("com.elsanor.controlcenter.phone.ios.screen.dialog.RateBottomSheet", "RateBottomSheet");
        return Unit.INSTANCE;
    }

    /** Stores vibration_control, which the control center reads before it vibrates. */
    public static Unit onVibrationToggled(MainActivity activity, View view, boolean checked) {
        ControlCenterUtils.getAppPrefs(activity).edit().putBoolean("vibration_control", checked).apply();
        ControlCenterUtils.logEvent(activity, "click", "btn_vibration_" + checked, SCREEN);
        if (checked) {
            ControlCenterUtils.vibrateDevice(activity);
        }
        return Unit.INSTANCE;
    }
}
