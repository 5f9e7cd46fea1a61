/*
 * Serves three callback roles through one class, and the constructor used decides the role. Built
 * with a StatusItemView and an ItemBattery, it feeds accept, which receives the carrier name on
 * the main thread. accept then reads up to two registered cells from the telephony service and
 * updates that view's carrier text, signal bars, charging icon and battery readout. apply and then
 * pass the stored fields and their input to static helpers on other classes and return the result.
 * Each method casts target and data to the types its role needs, so calling one that does not
 * match the constructor fails with ClassCastException.
 */
package app.statusbar;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import consumers.ValueConsumer;
import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.tl;
import com.elsanor.controlcenter.phone.ios.model.ItemBattery;
import com.elsanor.controlcenter.phone.ios.model.ItemMobile;
import com.elsanor.controlcenter.phone.ios.util.ConnectivityUtil;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import androidx.core.content.PermissionChecker;
import mapping.ValueMapper;

import java.util.Iterator;
import java.util.List;

public final class StatusUpdateCallback implements ValueConsumer, ValueMapper, SuccessContinuation {
    /**
     * Receiver for whichever role this instance plays: the status view, a b_2, or a
     * ConfigCacheClient.
     */
    public final Object target;
    public final Object data;
    /**
     * The name fits the status role only; in apply and then the value is just forwarded as a flag.
     */
    public final boolean showNetworkType;

    public StatusUpdateCallback(b_2 ad, MotionEvent motionEvent, boolean z) {
        this.target = ad;
        this.data = motionEvent;
        this.showNetworkType = z;
    }

    public StatusUpdateCallback(boolean showNetworkType, Object statusItemView, Object itemBattery) {
        this.target = statusItemView;
        this.showNetworkType = showNetworkType;
        this.data = itemBattery;
    }

    // ValueConsumer implementation
    @Override
    public void accept(Object obj) {
        String carrier = (String) obj;
        StatusItemView statusItemView = (StatusItemView) this.target;
        TextView textView = statusItemView.carrierText;
        // A null or empty carrier hides the text, though the network type step below may show it
        // again.
        if (carrier == null || carrier.isEmpty()) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(carrier);
        }
        Context context = statusItemView.getContext();
        // reads ConnectivityUtil's static field, which initializes that class
        Intent[] intents = ConnectivityUtil.intents;
        // Slot 0 feeds the main bars and slot 1 the second bars; registered cells fill them in
        // list order.
        ItemMobile[] itemMobileArr = {new ItemMobile(), new ItemMobile()};
        // getAllCellInfo needs fine location permission; without it the lookup is skipped and the
        // signal views are set from the slots' default values.
        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
            // Any exception, such as a null list or a refused telephony call, is swallowed and
            // leaves the slots as they stood at that point.
            try {
                List allCellInfo = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getAllCellInfo();
                Iterator it = allCellInfo.iterator();
                int i = 0;
                while (true) {
                    if (it.hasNext()) {
                        CellInfo cellInfo = (CellInfo) it.next();
                        // Unregistered cells are skipped without using a slot; a registered cell
                        // of an unlisted type, or TD-SCDMA or NR below API 29, still takes a slot
                        // with default values.
                        if (cellInfo.isRegistered()) {
                            if (cellInfo instanceof CellInfoGsm) {
                                itemMobileArr[i].setLevel(((CellInfoGsm) cellInfo).getCellSignalStrength().getLevel());
                                itemMobileArr[i].setMobile(1);
                            } else if (cellInfo instanceof CellInfoCdma) {
                                itemMobileArr[i].setLevel(((CellInfoCdma) cellInfo).getCellSignalStrength().getLevel());
                                itemMobileArr[i].setMobile(2);
                            } else if (cellInfo instanceof CellInfoLte) {
                                itemMobileArr[i].setLevel(((CellInfoLte) cellInfo).getCellSignalStrength().getLevel());
                                itemMobileArr[i].setMobile(3);
                            } else if (cellInfo instanceof CellInfoWcdma) {
                                itemMobileArr[i].setLevel(((CellInfoWcdma) cellInfo).getCellSignalStrength().getLevel());
                                itemMobileArr[i].setMobile(4);
                            } else if (Build.VERSION.SDK_INT >= 29) {
                                if (cellInfo instanceof CellInfoTdscdma) {
                                    itemMobileArr[i].setLevel(((CellInfoTdscdma) cellInfo).getCellSignalStrength().getLevel());
                                    itemMobileArr[i].setMobile(5);
                                } else if (cellInfo instanceof CellInfoNr) {
                                    itemMobileArr[i].setLevel(((CellInfoNr) cellInfo).getCellSignalStrength().getLevel());
                                    itemMobileArr[i].setMobile(6);
                                }
                            }
                            i++;
                            // Stops after two registered cells, so later cells are ignored and the
                            // two-slot array is never overrun.
                            if (i >= 2) {
                                break;
                            }
                        } else {
                            continue;
                        }
                    } else {
                        break;
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // A level of -1 in slot 1 means no second cell was read, so the second bars stay hidden.
        if (itemMobileArr[1].getLevel() == -1) {
            statusItemView.secondSignalBars.setVisibility(View.GONE);
        } else {
            statusItemView.secondSignalBars.setVisibility(View.VISIBLE);
            statusItemView.secondSignalBars.setSignalStrength(itemMobileArr[1].getLevel());
        }
        int level2 = itemMobileArr[0].getLevel();
        // Slot 0 is always applied, even at -1, which SignalBarsView draws with every bar dim.
        statusItemView.signalBars.setSignalStrength(level2);
        // Charging takes priority: the icon shows and the network type suffix is skipped.
        if (statusItemView.charging) {
            statusItemView.chargingIcon.setVisibility(View.VISIBLE);
        } else {
            statusItemView.chargingIcon.setVisibility(View.GONE);
            if (this.showNetworkType) {
                int type = itemMobileArr[0].getType();

                // Type 1 to 5 maps to bits 1, 2, 4, 8 and 16, any other nonzero type to 32, and 0
                // to 0; for example, type 3 becomes 4 and reads LTE, while 0 leaves networkType
                // null and the text untouched.
                int type2 = type != 0 ? (type == 1 ? 1 : (type == 2 ? 2 : (type == 3 ? 4 : (type == 4 ? 8 : (type == 5 ? 16 : 32))))) : 0;
                String networkType = null;
                switch (type2) {
                    case 1:
                        networkType = "GSM";
                        break;
                    case 2:
                        networkType = "CDMA";
                        break;
                    case 4:
                        networkType = "LTE";
                        break;
                    case 8:
                        networkType = "WCDMA";
                        break;
                    case 16:
                        networkType = "TD-SCDMA";
                        break;
                    case 32:
                        networkType = "5G";
                        break;
                }

                if (networkType != null) {
                    // Shown even when the carrier was empty, and then only the network type is
                    // displayed.
                    textView.setVisibility(View.VISIBLE);
                    if (carrier != null && !carrier.isEmpty()) {
                        textView.setText(carrier + " " + networkType);
                    } else {
                        textView.setText(networkType);
                    }
                }
            }
        }
        ItemBattery itemBattery = (ItemBattery) this.data;
        // A null ItemBattery leaves the percentage text and the battery glyph unchanged.
        if (itemBattery != null) {
            statusItemView.batteryText.setText(itemBattery.getPer() + "%");
            statusItemView.batteryView.setBatteryPercentage(itemBattery.getPer());
        }
    }

    // ValueMapper implementation
    @Override
    public Object apply(Object obj) {
        tl result = (tl) obj;
        // Forwards the stored b_2 target, the motion event and the flag, together with the
        // incoming value, to a static helper and returns its result unchanged.
        return b_2.Q((b_2) this.target, (MotionEvent) this.data, this.showNetworkType, result);
    }

    // SuccessContinuation implementation
    @Override
    public Task then(Object voidObj) {
        // Same pattern for a task continuation: the cache client, the flag and the config
        // container go with the Void input to a static helper whose Task is returned.
        return ConfigCacheClient.a((ConfigCacheClient) this.target, this.showNetworkType, (ConfigContainer) this.data, (Void) voidObj);
    }
}
