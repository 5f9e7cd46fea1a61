/*
 * Builds a one-row status bar and refreshes it asynchronously. The constructor lays out two signal
 * bar views, carrier text and a charging icon, then a weighted spacer that pushes the volume,
 * ringer and location icons, the battery text and a battery glyph to the right edge; every size is
 * a percentage of half the screen width. updateStatus runs a StatusDataSource on the RxJava io
 * scheduler and hands its result, on the main thread, to a StatusUpdateCallback that fills these
 * views. Pending work sits in a CompositeDisposable that is cleared when the view leaves the
 * window.
 */
package app.statusbar;

import ui.animation.BaseStatusBar;
import data.StatusDataSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import fonts.FontHelper;
import eventstore.SafeHandler;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.model.ItemBattery;
import com.elsanor.controlcenter.phone.ios.service.NotificationService;
import com.elsanor.controlcenter.phone.ios.util.ConnectivityUtil;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import java.util.Objects;

public final class StatusItemView extends BaseStatusBar {
    /**
     * Read by StatusUpdateCallback to choose between the charging icon and the network type; it is
     * separate from BatteryView.charging, which this class does not set.
     */
    public boolean charging;
    public final TextView carrierText;
    public final BatteryView batteryView;
    public final ImageView chargingIcon;
    public final SignalBarsView secondSignalBars;
    public final TextView batteryText;
    public final ImageView volumeIcon;
    public final SignalBarsView signalBars;
    public final ImageView ringerIcon;
    public final ImageView locationIcon;
    public final CompositeDisposable disposables;
    /**
     * Stored on each updateStatus call, while the callback works from its own copy passed at
     * construction.
     */
    public boolean showNetworkType;

    public StatusItemView(NotificationService notificationService) {
        super(notificationService, ControlCenterUtils.getHalfWidth(notificationService), 0);
        this.disposables = new CompositeDisposable();
        final int halfWidth = ControlCenterUtils.getHalfWidth(notificationService);
        Color.parseColor("#99000000");
        this.setBackgroundColor(0);
        final LinearLayout view = new LinearLayout(notificationService);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER_VERTICAL);
        this.addView(view, -1, -1);
        this.signalBars = new SignalBarsView(notificationService);
        // Example with halfWidth 540: the bars are 23 by 15 px (truncated from 23.76 and 15.12),
        // and both the edge and item margins come to 6 px.
        final int barWidth = (int) (4.4f * halfWidth / 100.0f);
        final int barHeight = (int) (2.8f * halfWidth / 100.0f);
        final LinearLayout.LayoutParams signalParams = new LinearLayout.LayoutParams(barWidth, barHeight);
        final int edgeMargin = halfWidth / 80;
        signalParams.setMargins(edgeMargin, 0, 0, 0);
        view.addView(this.signalBars, signalParams);
        (this.secondSignalBars = new SignalBarsView(notificationService)).setVisibility(View.GONE);
        final LinearLayout.LayoutParams secondSignalParams = new LinearLayout.LayoutParams(barWidth, barHeight);
        final int itemMargin = halfWidth / 90;
        secondSignalParams.setMargins(itemMargin, 0, 0, 0);
        view.addView(this.secondSignalBars, secondSignalParams);
        (this.carrierText = new TextView(notificationService)).setTextColor(-1);
        final float textSize = 3.3f * halfWidth / 100.0f;
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is in raw pixels; 540 gives 17.82 px.
        this.carrierText.setTextSize(0, textSize);
        this.carrierText.setTypeface(FontHelper.getFont(2131296261, notificationService));
        final RelativeLayout.LayoutParams carrierParams = new RelativeLayout.LayoutParams(-2, -2);
        carrierParams.setMargins(itemMargin, 0, 0, 0);
        view.addView(this.carrierText, carrierParams);
        (this.chargingIcon = new ImageView(notificationService)).setImageResource(R.drawable.ic_charging_21);
        // Starts hidden; the callback shows it while charging is true.
        this.chargingIcon.setVisibility(View.GONE);
        final int chargingIconSize = (int) (4.1f * halfWidth / 100.0f);
        final LinearLayout.LayoutParams chargingParams = new LinearLayout.LayoutParams(chargingIconSize, chargingIconSize);
        chargingParams.setMargins(itemMargin, 0, 0, 0);
        view.addView(this.chargingIcon, chargingParams);
        // Zero width with weight 1 takes all leftover width, which right-aligns every view added
        // after it.
        view.addView(new View(notificationService), new LinearLayout.LayoutParams(0, -1, 1.0f));
        final int iconWidth = (int) (6.6f * halfWidth / 100.0f);
        (this.volumeIcon = new ImageView(notificationService)).setImageResource(R.drawable.ic_audio_volume_medium_black_21dp);
        view.addView(this.volumeIcon, new LinearLayout.LayoutParams(iconWidth, -2));
        (this.ringerIcon = new ImageView(notificationService)).setImageResource(R.drawable.ic_ringer_21);
        view.addView(this.ringerIcon, new LinearLayout.LayoutParams(iconWidth, -2));
        (this.locationIcon = new ImageView(notificationService)).setImageResource(R.drawable.ic_status_location);
        view.addView(this.locationIcon, new LinearLayout.LayoutParams((int) (6.0f * halfWidth / 100.0f), (int) (3.5f * halfWidth / 100.0f)));
        (this.batteryText = new TextView(notificationService)).setTextColor(-1);
        this.batteryText.setTextSize(0, textSize);
        this.batteryText.setTypeface(FontHelper.getFont(2131296261, notificationService));
        final RelativeLayout.LayoutParams batteryTextParams = new RelativeLayout.LayoutParams(-2, -2);
        batteryTextParams.setMargins(0, 0, itemMargin, 0);
        view.addView(this.batteryText, batteryTextParams);
        this.batteryView = new BatteryView(notificationService);
        // The battery glyph is as wide as the volume and ringer icons and 3.2 percent of halfWidth
        // tall; BatteryView derives all of its inner sizes from this box.
        final LinearLayout.LayoutParams batteryParams = new LinearLayout.LayoutParams(iconWidth, (int) (halfWidth * 3.2f / 100.0f));
        batteryParams.setMargins(0, 0, edgeMargin, 0);
        view.addView(this.batteryView, batteryParams);
    }

    @Override
    public final void refresh() {
    }

    /**
     * b becomes the callback's showNetworkType flag; itemBattery may be null, and then the battery
     * text and glyph keep their current values.
     */
    public final void updateStatus(boolean b, final ItemBattery itemBattery) {
        this.showNetworkType = b;
        final Context context = this.getContext();
        // reads ConnectivityUtil's static field, which initializes that class
        Intent[] intents = ConnectivityUtil.intents;
        StatusDataSource dataSource = new StatusDataSource(context, 3);
        SingleFromCallable callableSource = new SingleFromCallable(dataSource);
        Scheduler ioScheduler = Schedulers.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        // subscribeOn makes the callable run on an io thread, so the data source does its work off
        // the main thread.
        Single source = new SingleSubscribeOn(callableSource, ioScheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // observeOn moves the result back to the main thread, because the callback changes views,
        // which is allowed only there.
        Single observed = source.observeOn(mainScheduler);
        // Success goes to StatusUpdateCallback.accept, which casts the result to a String carrier
        // name; errors go to the SafeHandler instead.
        ConsumerSingleObserver observer = new ConsumerSingleObserver(new StatusUpdateCallback(b, this, itemBattery), new SafeHandler(8));
        observed.subscribe(observer);
        // Registered so that onDetachedFromWindow can dispose it, which drops a result that
        // arrives after detachment instead of applying it to detached views.
        this.disposables.add(observer);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear disposes every pending subscription but, unlike dispose, leaves the container
        // usable if the view is attached and updated again.
        this.disposables.clear();
    }

    /**
     * Only the field is set, with no invalidate, so the new color appears at the glyph's next
     * redraw, such as the one setBatteryPercentage triggers.
     */
    public void setBatterySaveMode(final boolean lowPowerMode) {
        if (this.batteryView != null) {
            this.batteryView.lowPowerMode = lowPowerMode;
        }
    }
}
