/*
 * Maps system broadcasts to control center updates through the MainViewController. Wi-Fi and
 * Bluetooth changes refresh their views from the controller's managers. Airplane mode and hotspot
 * changes tint a toggle in two places. A configuration change restarts NotificationService with an
 * id extra. Broadcasts with a null or unknown action are ignored.
 */
package app.controlcenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import app.controlcenter2.ControlCenterView;

import app.tiles.ButtonIconsLayout;
import app.tiles.ControlPanel;

import com.elsanor.controlcenter.phone.ios.service.NotificationService;
import com.elsanor.controlcenter.phone.ios.util.ConnectivityUtil;

public final class SystemStateReceiver extends BroadcastReceiver {
    public final MainViewController panel;
    public final NotificationService service;

    public SystemStateReceiver(MainViewController mainViewController, NotificationService notificationService) {
        this.panel = mainViewController;
        this.service = notificationService;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            MainViewController mainViewController = this.panel;
            switch (action) {
                case "android.net.wifi.WIFI_STATE_CHANGED":
                    mainViewController.controlCenterView.updateWifi(mainViewController.wifiManager);
                    break;
                case "android.intent.action.AIRPLANE_MODE":
                    ControlCenterView airplaneView = mainViewController.controlCenterView;
                    boolean airplaneOn = ConnectivityUtil.isAirplaneModeOn(context);
                    // The airplane state is read once and applied with the same colour to both the
                    // connect view icon and the time panel tile, so the two stay in step.
                    airplaneView.connectView.applyToggleBackground(airplaneView.connectView.airplaneIcon, airplaneOn, Color.parseColor("#D9CA4D02"));
                    ControlPanel airplanePanel = airplaneView.timeView;
                    int airplaneColor = Color.parseColor("#D9CA4D02");
                    airplanePanel.airplaneTile.applyActiveState(airplaneColor, airplaneOn);
                    break;
                case "android.intent.action.CONFIGURATION_CHANGED":
                    Context context2 = this.service;
                    Intent intent2 = new Intent(context2, (Class<?>) NotificationService.class);
                    // The id 104 goes in the data_id_notification extra for NotificationService to
                    // read.
                    intent2.putExtra("data_id_notification", 104);
                    context2.startService(intent2);
                    break;
                case "android.bluetooth.adapter.action.STATE_CHANGED":
                    mainViewController.controlCenterView.updateBluetooth(mainViewController.bluetoothAdapter);
                    break;
                case "android.net.wifi.WIFI_AP_STATE_CHANGED":
                    // The state extra is taken modulo 10 and compared with 3: values 3 and 13 both
                    // give true, 11 gives false, and a missing extra defaults to 0, giving false.
                    boolean z = 3 == (intent.getIntExtra("wifi_state", 0) % 10);
                    ControlCenterView controlCenterView = mainViewController.controlCenterView;
                    ControlPanel controlPanel = controlCenterView.timeView;
                    // The hotspot state drives both the mobile data tile and the third connect
                    // icon, with one shared colour.
                    controlPanel.mobileDataTile.applyActiveState(Color.parseColor("#D9237D12"), z);
                    ButtonIconsLayout buttonIconsLayout = controlCenterView.connectView.buttonIcons;
                    buttonIconsLayout.applyIconBackground(buttonIconsLayout.thirdIcon, z, Color.parseColor("#D9237D12"));
                    break;
            }
        }
    }
}
