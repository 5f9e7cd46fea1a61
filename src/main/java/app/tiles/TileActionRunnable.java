/*
 * Runs one tile's action, chosen by the code given at construction: codes 0 and 1 end a show or
 * hide animation, and 2 to 7 carry out a tap on the airplane, mobile data, bluetooth, sync, wifi
 * and hotspot tiles. Each tap action reads the panel's connectClickResult when it runs and does
 * nothing when it is null. Bluetooth, sync and hotspot cast that listener to MultiTypeHolder and
 * its target to MainViewController, then work directly on that controller's context, adapter, view
 * and touch handler; the others call a method on the holder.
 */
package app.tiles;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import app.controlcenter.MainViewController;
import app.dispatch2.MultiTypeHolder;
import com.elsanor.controlcenter.phone.ios.screen.activity.MainActivity;
import com.elsanor.controlcenter.phone.ios.util.ConnectivityUtil;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;
import listeners.ConnectClickListener;
import app.ads6.AdManager;

public final class TileActionRunnable implements Runnable {
    /**
     * Chosen by ControlPanel; any value outside 0 to 6 takes the hotspot branch.
     */
    public final int action;
    public final ControlPanel panel;

    public TileActionRunnable(ControlPanel controlPanel, int i) {
        this.action = i;
        this.panel = controlPanel;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Codes 0 and 1 are the end actions of show and hide, and both only clear the
                // animating flag.
                this.panel.animating = false;
                return;
            case 1:
                this.panel.animating = false;
                return;
            case 2:
                ConnectClickListener connectClickResult = this.panel.connectClickResult;
                if (connectClickResult != null) {
                    ((MultiTypeHolder) connectClickResult).openAirplaneSettings();
                    return;
                }
                return;
            case 3:
                ConnectClickListener connectClickResult2 = this.panel.connectClickResult;
                if (connectClickResult2 != null) {
                    ((MultiTypeHolder) connectClickResult2).openDataUsageSettings();
                    return;
                }
                return;
            case 4:
                ConnectClickListener connectClickResult3 = this.panel.connectClickResult;
                if (connectClickResult3 != null) {
                    MainViewController mainViewController = (MainViewController) ((MultiTypeHolder) connectClickResult3).target;
                    int i = Build.VERSION.SDK_INT;
                    // From API 31 both BLUETOOTH_CONNECT and BLUETOOTH_SCAN must be granted; below
                    // it, fine location and BLUETOOTH. Each pair passes only when both checks
                    // pass.
                    boolean hasPermissions = i >= 31 ? ConnectivityUtil.hasPermission(mainViewController.service, "android.permission.BLUETOOTH_CONNECT") && ConnectivityUtil.hasPermission(mainViewController.service, "android.permission.BLUETOOTH_SCAN") : ConnectivityUtil.hasPermission(mainViewController.service, "android.permission.ACCESS_FINE_LOCATION") && ConnectivityUtil.hasPermission(mainViewController.service, "android.permission.BLUETOOTH");
                    if (!hasPermissions) {
                        // Without the permissions nothing is toggled; MainActivity is opened with
                        // request code 12 instead.
                        Intent intent = new Intent(mainViewController.service, MainActivity.class);
                        intent.addFlags(335577088);
                        intent.putExtra("request_permission", 12);
                        Context context = mainViewController.service;
                        // The preference flag is written first, the host is closed before
                        // MainActivity starts, and the next ad resume is marked to be skipped
                        // after the launch.
                        ControlCenterUtils.getPreferences(context).edit().putBoolean("changed_language", true).apply();
                        mainViewController.controlCenterView.mainActivityHost.close();
                        context.startActivity(intent);
                        AdManager.getInstance().getResumeManager().setSkipNextResume();
                        return;
                    } else if (i >= 33) {
                        mainViewController.pendingAction = 5;
                        boolean enabled = mainViewController.bluetoothAdapter != null && mainViewController.bluetoothAdapter.isEnabled();
                        Context context = mainViewController.service;
                        if (enabled) {
                            try {
                                Intent intent2 = new Intent("android.bluetooth.adapter.action.REQUEST_DISABLE");
                                intent2.addFlags(268435456);
                                context.startActivity(intent2);
                            } catch (Exception e) {
                                // A failed start only shows a short toast; the touch handler is
                                // still cancelled below.
                                Toast.makeText(context, "Error disable bluetooth!", 0).show();
                            }
                        } else {
                            try {
                                Intent intent4 = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
                                intent4.addFlags(268435456);
                                context.startActivity(intent4);
                            } catch (Exception e) {
                                Toast.makeText(context, "Error enable bluetooth!", 0).show();
                            }
                        }
                        // Cancels the touch on both the enable and disable paths, after the
                        // request has been issued.
                        mainViewController.touchHandler.onCancel();
                        return;
                    } else {
                        // Below API 33 the adapter is toggled directly; with no adapter nothing
                        // happens. The view is refreshed right after the call, and enable and
                        // disable only start the change, so the state read then may still be the
                        // old one.
                        BluetoothAdapter bluetoothAdapter = mainViewController.bluetoothAdapter;
                        if (bluetoothAdapter != null) {
                            if (bluetoothAdapter.isEnabled()) {
                                mainViewController.bluetoothAdapter.disable();
                            } else {
                                mainViewController.bluetoothAdapter.enable();
                            }
                            mainViewController.controlCenterView.updateBluetoothState(mainViewController.bluetoothAdapter);
                            return;
                        }
                        return;
                    }
                } else {
                    return;
                }
            case 5:
                ConnectClickListener connectClickResult4 = this.panel.connectClickResult;
                if (connectClickResult4 != null) {
                    MainViewController mainViewController3 = (MainViewController) ((MultiTypeHolder) connectClickResult4).target;
                    // The settings start and the sync flip are independent: a failed start is only
                    // logged, and master auto-sync is inverted either way.
                    try {
                        Intent intent8 = new Intent("android.settings.SYNC_SETTINGS");
                        intent8.setFlags(268435456);
                        mainViewController3.service.startActivity(intent8);
                    } catch (Exception e) {
                        Log.d("MainViewController", "error: " + e.getMessage());
                    }
                    // Flips the current global value, so true becomes false, then refreshes the
                    // sync tile.
                    ContentResolver.setMasterSyncAutomatically(!ContentResolver.getMasterSyncAutomatically());
                    mainViewController3.controlCenterView.updateSyncState();
                    return;
                }
                return;
            case 6:
                ConnectClickListener connectClickResult5 = this.panel.connectClickResult;
                if (connectClickResult5 != null) {
                    ((MultiTypeHolder) connectClickResult5).openWifiSettings();
                    return;
                }
                return;
            default:
                ConnectClickListener connectClickResult6 = this.panel.connectClickResult;
                if (connectClickResult6 != null) {
                    MainViewController mainViewController2 = (MainViewController) ((MultiTypeHolder) connectClickResult6).target;
                    // pendingAction 4 is stored and the touch cancelled before any settings screen
                    // opens.
                    mainViewController2.pendingAction = 4;
                    mainViewController2.touchHandler.onCancel();
                    Context context = mainViewController2.service;
                    try {
                        // Tethering settings are tried first; if that start throws, wireless
                        // settings open instead.
                        Intent intent6 = new Intent("android.settings.TETHER_SETTINGS");
                        intent6.addFlags(268435456);
                        context.startActivity(intent6);
                        return;
                    } catch (Exception e) {
                        Intent intent7 = new Intent("android.settings.WIRELESS_SETTINGS");
                        intent7.addFlags(268435456);
                        context.startActivity(intent7);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
