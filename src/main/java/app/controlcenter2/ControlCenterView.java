/*
 * Builds the whole panel once in its constructor: the tiles, the three pages in PanelPager, and
 * the wallpaper layer and page dots around them. placeTiles positions the controls page absolutely
 * and can run again through updateLayout. dispatchTouchEvent turns raw touches into taps and long
 * presses for tapHandler, while tiles report where a touch landed through tileCallbacks. drag,
 * onSlide and animateIn bring the pages in, and hideOverlay and close fade them out. The update
 * and set methods push system state into the tiles; refreshStatus reads it off the main thread.
 */
package app.controlcenter2;

import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elsanor.controlcenter.phone.ios.controlcenter.custom.VerticalPageIndicator;
import com.elsanor.controlcenter.phone.ios.screen.activity.PageChangeListener;
import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.model.ItemControl;
import com.elsanor.controlcenter.phone.ios.service.NotificationService;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import java.util.ArrayList;

import app.controls.ActionControlView;
import app.controls.AppLaunchControlView;
import app.controls.ItemControlView;
import app.controls.LockControlView;
import app.controls.PulsingTextControlView;
import app.controls.RotationLockControlView;
import app.controls.ScreenTimeoutView;
import app.controls.StaticControlView;
import app.controls.TimeoutControlView;
import app.dispatch.ActionDispatcher;
import app.dispatch2.AdLoadEvent;
import app.musiccontrol.MusicControlView;
import app.status.ServiceCallback;
import app.statusbar.StatusItemView;
import app.tiles.ControlPanel;
import app.ui.widget.BrightnessIcon;
import app.ui.widget.SliderIconView;
import app.ui.widget.SliderView;
import app.ui.widget.TouchAdapter;
import app.ui.widget.VolumeIcon;
import app.webview.compat.ListenerHolder;
import data.StatusDataSource;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ui.animation.BaseStatusBar;

/**
 * The control center panel that the notification service puts on screen. Three pages in a
 * pager: the control tiles, the music player and the connectivity tiles. The controls page is laid
 * out as the customize screen's preview (HideViewAction kind 8) lays out the same tile classes,
 * with the saved controls (pref arr_control) in its twelve slots. A tile reports a touch to
 * tileCallbacks (ViewCallbacks), which makes it the clickView (the tile a tap lands on) and the
 * touchView (the tile a long press lands on); the panel's own gesture tracking then calls
 * tapHandler (ControlTapHandler). mainActivityHost is the link back to the MainViewController that
 * owns the window.
 */
public class ControlCenterView extends RelativeLayout {
    public final NotificationService service;
    public AdLoadEvent mainActivityHost;
    /**
     * toggleFlashlight shows a toast while this is null.
     */
    public ServiceCallback torchController;
    /**
     * Null until setSystemManagers runs; updateWifi and updateBluetooth skip null, so onResume is
     * harmless before then.
     */
    public BluetoothAdapter bluetoothAdapter;
    public WifiManager wifiManager;
    /**
     * Taken from the service in the constructor; setSystemManagers replaces it only with a
     * non-null manager.
     */
    private AudioManager mAudioManager;

    public final PanelPager viewPager;
    /** The same pager, under the name the touch handling uses. */
    public final PanelPager pager;
    public final FrameLayout controlsPage;
    public final ControlPanel timeView;
    public final StatusItemView batterySaveView;
    /** The rotation lock mark at the end of the status row; shown while rotation is locked. */
    public final ImageView rotationLockIcon;
    public final MusicControlView musicView;
    public final TimeoutControlView mScreenTimeoutView;
    /** The connectivity block of the controls page. */
    public final ConnectView connectView;
    /** The now-playing widget of the music page. */
    public final MusicWidgetView bgTimeView;
    /** The screen recorder control, while one is among the saved controls (type 5). */
    public PulsingTextControlView tileSliderView;
    /** The low power control, while one is among the saved controls (type 7). */
    public LowPowerTile lowPowerButton;
    /** The silent (do not disturb) tile. */
    public final LockControlView mViewSilent;
    public final RotationLockControlView rotationView;
    /** The small button at the top that opens the app. */
    public final AppLaunchControlView launchView;
    /** The seek and volume bars of the music page. */
    public final SoundPanel soundPanel;
    /** Holds the controls page; scrolls it in landscape. */
    public final TouchScrollView mScrollLandscape;
    /** The dots beside the pager; PageChangeListener (kind 1) moves them with the pages. */
    public final VerticalPageIndicator pageIndicator;
    /** The wallpaper layer behind the pages. */
    public final BackgroundLayer bgView;
    /** Set while the panel is fading out. */
    public boolean closing;
    /** Every tile of the controls page, in drawing order. */
    public final ArrayList<BaseStatusBar> allViews = new ArrayList<>();
    private final SliderView mViewVolume;
    private final SliderView mViewBright;
    /** The flashlight control, while one is among the saved controls (type 1). */
    public BaseStatusBar mViewFlash;
    /** The night shift control, while one is among the saved controls (type 10). */
    public BaseStatusBar nightShiftTile;
    public BaseStatusBar settingsTile;
    public ActionDispatcher tileSwitchView;
    /** The overlay shown above the pages (the screen timeout picker); null while none is up. */
    public View overlayContainer;
    /**
     * Both are cleared at every ACTION_DOWN and set again during that touch's dispatch by the tile
     * that received it.
     */
    public BaseStatusBar clickView;
    public BaseStatusBar touchView;
    /** The slider last dragged and the value it was dragged to. */
    public View viewCenterOne;
    public int mediaNameIndex;
    /**
     * True from animateIn until hideOverlay; the back key acts only while it is set.
     */
    public boolean isOpen;
    /**
     * Cleared by updateLayout once the page has been laid out again.
     */
    public boolean orientationChanged;
    public boolean disTouch;
    /** Hears the taps and long presses of the pages and the changes of the two sliders. */
    public final ControlTapHandler tapHandler;
    /** Told when a slider drag starts and ends. */
    private final ControlTapHandler sliderDrags;
    /** Told by each tile of a touch on it; also the launch and rotation tiles' link back. */
    public final ViewCallbacks tileCallbacks;
    /** The views of the saved controls, in slot order. */
    public final ArrayList<ItemControlView> slotViews = new ArrayList<>();
    /**
     * Raw screen coordinates, so the pager's own translation during a drag does not count as
     * finger movement.
     */
    private float downX;
    private float downY;
    /** True from a finger going down until it moves, lifts or is held: the gesture is still a tap. */
    private boolean tapping;
    /**
     * One fixed instance, so removeCallbacks can withdraw exactly the pending long press.
     */
    private final Runnable longPress = this::onHeld;

    public ControlCenterView(Context context) {
        super(context);
        // The context must be the NotificationService itself; any other context fails this cast.
        this.service = (NotificationService) context;
        this.mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Two handlers in different modes: mode 1 hears taps, long presses and slider values,
        // while mode 0 only hears slider drags start and end.
        this.tapHandler = new ControlTapHandler(this, 1);
        this.sliderDrags = new ControlTapHandler(this, 0);
        this.tileCallbacks = new ViewCallbacks(this, 0);
        int base = baseSize();

        this.timeView = new ControlPanel(service);
        this.batterySaveView = new StatusItemView(service);
        this.rotationLockIcon = new ImageView(context);
        rotationLockIcon.setImageResource(R.drawable.ic_rotate_lock_on);
        rotationLockIcon.setVisibility(GONE);
        // e.g. 54 px for a base of 1080.
        int lockIconSize = base / 20;
        LayoutParams lockParams = new LayoutParams(lockIconSize, lockIconSize);
        // 21 is ALIGN_PARENT_END and 15 is CENTER_VERTICAL.
        lockParams.addRule(21);
        lockParams.addRule(15);
        batterySaveView.addView(rotationLockIcon, lockParams);
        this.launchView = new AppLaunchControlView(service, ControlCenterUtils.getHalfWidth(context));
        launchView.setOnGoneResult(tileCallbacks);
        // The same base * 2 / 5 side that placeTiles gives the block (432 px at 1080).
        this.connectView = new ConnectView(service, base * 2 / 5);
        this.musicView = new MusicControlView(service, base);
        this.rotationView = new RotationLockControlView(service, base);
        rotationView.setLockChangeListener(tileCallbacks);
        // accelerometer_rotation 0 means auto-rotate is off, so the tile starts locked. A missing
        // setting reads as 1, which means unlocked.
        rotationView.setLockedState(Settings.System.getInt(context.getContentResolver(), "accelerometer_rotation", 1) == 0, false);
        this.mViewSilent = new LockControlView(service, base);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Any filter above INTERRUPTION_FILTER_ALL (priority, none or alarms) counts as silent.
        // The unknown value 0 counts as not silent.
        mViewSilent.setLocked(notificationManager.getCurrentInterruptionFilter() > NotificationManager.INTERRUPTION_FILTER_ALL, false);
        this.mViewBright = slider(new BrightnessIcon(context, base), Color.parseColor("#FFD60A"), base);
        this.mViewVolume = slider(new VolumeIcon(context, base), Color.parseColor("#64D2FF"), base);
        this.mScreenTimeoutView = new TimeoutControlView(service, base);
        mScreenTimeoutView.updateTimeout();
        this.bgTimeView = new MusicWidgetView(context, base, musicView);
        this.soundPanel = new SoundPanel(service, this);
        // Taps on the block's icons act as the same tiles of the connectivity page; holding the
        // block opens that page.
        connectView.airplaneIcon.setOnClickListener(view -> timeView.airplaneTile.performClick());
        connectView.buttonIcons.firstIcon.setOnClickListener(view -> timeView.bluetoothTile.performClick());
        connectView.buttonIcons.secondIcon.setOnClickListener(view -> timeView.syncTile.performClick());
        connectView.buttonIcons.thirdIcon.setOnClickListener(view -> timeView.hotspotTile.performClick());
        connectView.setOnLongClickListener(view -> {
            // Page index 2 is the connectivity page in the pages array below.
            tileCallbacks.onPageRequested(2);
            return true;
        });

        this.controlsPage = new FrameLayout(context);
        this.mScrollLandscape = new TouchScrollView(context);
        mScrollLandscape.addView(controlsPage);
        // Runs only after every tile field above is assigned, since it adds them all to
        // controlsPage. mainActivityHost is still null at this point.
        placeTiles();

        LinearLayout musicPage = new LinearLayout(context);
        musicPage.setOrientation(LinearLayout.VERTICAL);
        // e.g. 108 px on each side for a base of 1080.
        int pagePadding = base / 10;
        musicPage.setPadding(pagePadding, pagePadding, pagePadding, pagePadding);
        musicPage.addView(bgTimeView, new LinearLayout.LayoutParams(-1, -2));
        musicPage.addView(soundPanel, new LinearLayout.LayoutParams(-1, -2));
        FrameLayout connectPage = new FrameLayout(context);
        connectPage.addView(timeView, new FrameLayout.LayoutParams(-2, -2, android.view.Gravity.CENTER_HORIZONTAL));
        // The array order fixes the page indices: 0 controls, 1 music, 2 connectivity.
        final View[] pages = {mScrollLandscape, musicPage, connectPage};
        this.viewPager = new PanelPager(context);
        this.pager = viewPager;
        // A fixed set of pages whose views serve as their own keys. instantiateItem re-adds the
        // same view, and destroyItem removes it so it can be added again later.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Added first so it draws under the pager. The indicator, added after, draws over both,
        // and an overlay added later by showTimeoutOverlay draws above everything.
        this.bgView = new BackgroundLayer(context);
        addView(bgView, new LayoutParams(-1, -1));
        addView(viewPager, new LayoutParams(-1, -1));
        this.pageIndicator = new VerticalPageIndicator(context);
        pageIndicator.setPageCount(pages.length);
        LayoutParams indicatorParams = new LayoutParams(-2, -2);
        // 21 is ALIGN_PARENT_END and 15 is CENTER_VERTICAL.
        indicatorParams.addRule(21);
        indicatorParams.addRule(15);
        addView(pageIndicator, indicatorParams);
        viewPager.addOnPageChangeListener(new PageChangeListener(this, 1));
        // Starts hidden.
        setVisibility(GONE);
    }

    /** The controls page's base size: the shorter screen side, halved less 15 on a tablet. */
    private int baseSize() {
        int base = ControlCenterUtils.getMinScreenSize(getContext());
        // e.g. a tablet whose shorter side is 1600 px gets 1600 / 2 - 15 = 785.
        return getResources().getBoolean(R.bool.isTablet) ? base / 2 - 15 : base;
    }

    /** A vertical slider that writes its 0..100 progress through tapHandler while dragged. */
    private SliderView slider(SliderIconView icon, int iconColor, int base) {
        SliderView slider = new SliderView(service, base);
        slider.setIcon(icon, base / 5, iconColor);
        slider.setOnProgressChange(tapHandler);
        ListenerHolder holder = new ListenerHolder(1, false);
        holder.listener = slider;
        TouchAdapter drags = new TouchAdapter(slider, holder, 1);
        // While a slider is held the landscape page does not scroll (ControlTapHandler mode 0).
        slider.setOnTouchListener((view, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                sliderDrags.onDragStart();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                sliderDrags.onDragEnd();
            }
            return drags.onTouch(view, event);
        });
        return slider;
    }

    /**
     * Places the tiles with the sizes and places of the customize screen's preview (for a base
     * size of 1080: tiles of 194 px, 43 px apart, the connectivity and music blocks 432 px square),
     * the status row above them, and the saved controls (ControlCenterUtils.getControlItems) in the
     * twelve slots of the four-column grid below the screen timeout tile.
     */
    public final void placeTiles() {
        int base = baseSize();
        int itemSize = base * 18 / 100;
        int spaceWidth = base / 25;
        int colorSize = base * 2 / 5;
        // For a base of 1080 the grid is 432 * 2 + 43 = 907 px wide, so on a 1080 px screen margin
        // is 86. Screens narrower than the grid clamp it to 0.
        int margin = Math.max(0, (getResources().getDisplayMetrics().widthPixels - (colorSize * 2 + spaceWidth)) / 2);
        // At base 1080: top = 108 + 43 + 21 = 172, blocksTop = 172 + 97 + 129 = 398, rowTop = 398
        // + 432 + 43 = 873.
        int top = base / 10 + spaceWidth + spaceWidth / 2;
        int blocksTop = top + itemSize / 2 + spaceWidth * 3;
        int rowTop = blocksTop + colorSize + spaceWidth;
        // Clearing the page and both lists makes this safe to run again from updateLayout without
        // duplicate views.
        controlsPage.removeAllViews();
        allViews.clear();
        slotViews.clear();
        place(batterySaveView, margin, top + itemSize / 4, colorSize * 2 - itemSize / 2, itemSize / 2);
        // Its right edge lands at margin + 907, flush with the grid's right edge.
        place(launchView, margin + colorSize * 2 + spaceWidth - itemSize / 2, top + itemSize / 4, itemSize / 2, itemSize / 2);
        place(connectView, margin, blocksTop, colorSize, colorSize);
        place(musicView, margin + colorSize + spaceWidth, blocksTop, colorSize, colorSize);
        place(rotationView, margin, rowTop, itemSize, itemSize);
        place(mViewSilent, margin + itemSize + spaceWidth, rowTop, itemSize, itemSize);
        // Sliders are one column wide but 432 px tall at base 1080, spanning the block height
        // beside the timeout tile.
        place(mViewBright, margin + (itemSize + spaceWidth) * 2, rowTop, itemSize, colorSize);
        place(mViewVolume, margin + (itemSize + spaceWidth) * 3, rowTop, itemSize, colorSize);
        // Under the rotation and silent tiles, 432 px wide, which covers two columns plus their
        // gap.
        place(mScreenTimeoutView, margin, rowTop + colorSize - itemSize, colorSize, itemSize);
        int slotsTop = rowTop + colorSize + spaceWidth;
        // Cleared so that tiles from an earlier layout stop receiving updates. controlView sets
        // these again only for types still saved.
        mViewFlash = null;
        nightShiftTile = null;
        tileSliderView = null;
        lowPowerButton = null;
        ArrayList<ItemControl> items = ControlCenterUtils.getControlItems(getContext());
        // Controls past the twelfth are not shown. Slot i goes to column i % 4 and row i / 4, e.g.
        // i = 5 lands at margin + 237, slotsTop + 237 for a base of 1080.
        for (int i = 0; i < items.size() && i < 12; i++) {
            ItemControlView item = controlView(items.get(i).type, base);
            item.setItemControl(items.get(i));
            slotViews.add(item);
            place(item, margin + (itemSize + spaceWidth) * (i % 4), slotsTop + (itemSize + spaceWidth) * (i / 4), itemSize, itemSize);
        }
        // The bottom margin of the last row, so the page scrolls to it in landscape.
        controlsPage.setPadding(0, 0, 0, spaceWidth * 2);
        for (BaseStatusBar tile : allViews) {
            // The sliders take their touches through the listener set in slider(), so they get no
            // touch-down callback.
            if (tile != mViewBright && tile != mViewVolume) {
                tile.setBaseTouchDownResult(tileCallbacks);
            }
            // The panel opens with its tiles in view; a closed panel shows none of its pages.
            tile.setAlpha(1.0f);
        }
    }

    /** The view of a saved control: the types that the panel drives itself get their own tile. */
    private ItemControlView controlView(int type, int base) {
        // If a type is saved twice, the last tile of that type is the one kept in its field.
        // mainActivityHost is read here, so a host set later reaches the screen recorder tile only
        // on the next placeTiles.
        switch (type) {
            case 1:
                StaticControlView flash = new StaticControlView(service, base);
                mViewFlash = flash;
                return flash;
            case 5:
                tileSliderView = new PulsingTextControlView(service, base);
                tileSliderView.setControlResult(mainActivityHost);
                return tileSliderView;
            case 7:
                lowPowerButton = new LowPowerTile(service, base);
                return lowPowerButton;
            case 10:
                ActionControlView nightShift = new ActionControlView(service);
                nightShiftTile = nightShift;
                return nightShift;
            default:
                return new ItemControlView(service, base);
        }
    }

    private void place(View view, int x, int y, int width, int height) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = x;
        params.topMargin = y;
        controlsPage.addView(view, params);
        // Only BaseStatusBar views join allViews; ConnectView, a RelativeLayout, is placed but
        // never gets callbacks, alpha resets or slideUp.
        if (view instanceof BaseStatusBar) {
            allViews.add((BaseStatusBar) view);
        }
    }

    /** True when no view of the pages took the touch for itself: it lands on tiles or empty space. */
    private boolean touchedPage() {
        return viewPager.touchedDirectly || mScrollLandscape.touchedDirectly;
    }

    /**
     * The panel's gesture tracking. A finger that lifts where it went down is a tap: the tile it
     * went down on (clickView) is released, then tapHandler.onClick runs its action, or closes the
     * panel when it landed on empty space. Held still, it is a long press. Views that take their
     * own touches (the sliders, seek bars, connectivity tiles, picker options) are left to
     * themselves, and a drag belongs to the pager.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Each gesture starts from clean state. A leftover long press is withdrawn before a new
        // one is posted for the long-press timeout.
        if (action == MotionEvent.ACTION_DOWN) {
            clickView = null;
            touchView = null;
            viewPager.touchedDirectly = false;
            mScrollLandscape.touchedDirectly = false;
            downX = event.getRawX();
            downY = event.getRawY();
            tapping = true;
            removeCallbacks(longPress);
            postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
        }
        // Children see the event first, so the touchedDirectly flags for this touch are set before
        // touchedPage reads them.
        boolean handled = super.dispatchTouchEvent(event);
        // Moving farther than the touch slop from the down point makes the gesture a drag: no tap
        // and no long press.
        if (action == MotionEvent.ACTION_MOVE && tapping
                && Math.hypot(event.getRawX() - downX, event.getRawY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            tapping = false;
            removeCallbacks(longPress);
        } else if (action == MotionEvent.ACTION_UP) {
            removeCallbacks(longPress);
            // A gesture that became a long press has tapping false, so its lift does not also
            // count as a tap.
            if (tapping && touchedPage()) {
                tapping = false;
                onTap();
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(longPress);
            tapping = false;
            // The panel itself never claims events; the return value is whatever its children did.
            tapHandler.onTouchCanceled();
        }
        return handled;
    }

    /** A finger held still on the pages is a long press. */
    private void onHeld() {
        // Runs on the UI thread after the timeout and checks again that the finger is still a tap
        // on the page.
        if (tapping && touchedPage()) {
            tapping = false;
            tapHandler.onLongPress();
        }
    }

    private void onTap() {
        // A tap beside the screen timeout picker only takes the picker down.
        if (overlayContainer != null) {
            dismissOverlay();
            return;
        }
        if (clickView != null) {
            clickView.onRelease();
        }
        // Runs even when clickView is null, which is a tap on empty space.
        tapHandler.onClick();
    }

    /** The back key closes the panel. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        // Both the down and the up of the back key are consumed, even while closed. The host's
        // close takes the whole window down, while close alone only fades the pages.
        if (event.getAction() == KeyEvent.ACTION_UP && isOpen) {
            if (mainActivityHost != null) {
                mainActivityHost.close();
            } else {
                close();
            }
        }
        return true;
    }

    public final AudioManager getMAudioManager() {
        return mAudioManager;
    }

    public final SliderView getMViewVolume() {
        return mViewVolume;
    }

    public final SliderView getMViewBright() {
        return mViewBright;
    }

    public final ControlPanel getMViewConnect() {
        return timeView;
    }

    public final MusicControlView getMViewMusic() {
        return musicView;
    }

    public final ArrayList<BaseStatusBar> getMArrAllView() {
        return allViews;
    }

    public final BaseStatusBar getMViewClick() {
        return clickView;
    }

    public final void setMViewClick(BaseStatusBar view) {
        clickView = view;
    }

    public final BaseStatusBar getMViewTouch() {
        return touchView;
    }

    public final void setMViewTouch(BaseStatusBar view) {
        touchView = view;
    }

    public final void setSystemManagers(BluetoothAdapter bluetoothAdapter, WifiManager wifiManager, AudioManager audioManager) {
        this.bluetoothAdapter = bluetoothAdapter;
        this.wifiManager = wifiManager;
        // A null audio manager keeps the one from the constructor. Wifi and bluetooth may be null
        // and are then skipped.
        if (audioManager != null) {
            this.mAudioManager = audioManager;
        }
        updateWifi(wifiManager);
        updateBluetooth(bluetoothAdapter);
    }

    public final void updateWifi(WifiManager wifiManager) {
        if (wifiManager != null) {
            timeView.wifiTile.applyActiveState(Color.parseColor("#D90020D3"), wifiManager.isWifiEnabled());
        }
    }

    public final void updateBluetoothState(BluetoothAdapter bluetoothAdapter) {
        updateBluetooth(bluetoothAdapter);
    }

    /** The sync tile follows the device-wide auto-sync switch. */
    public final void updateSyncState() {
        timeView.syncTile.applyActiveState(Color.parseColor("#D90020D3"), ContentResolver.getMasterSyncAutomatically());
    }

    public final void updateBluetooth(BluetoothAdapter bluetoothAdapter) {
        if (bluetoothAdapter != null) {
            timeView.bluetoothTile.applyActiveState(Color.parseColor("#D90020D3"), bluetoothAdapter.isEnabled());
        }
    }

    /** Volume is the stream index; the slider shows it on the 0..100 scale. */
    public final void updateVolume(int volume) {
        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // e.g. index 7 of 15 shows 46. A stream maximum of 0 shows 0 instead of dividing by zero.
        mViewVolume.setProgress(max == 0 ? 0 : volume * 100 / max);
        // The sound panel takes the raw stream index, not the percentage.
        soundPanel.setVolume(volume);
    }

    /** Brightness is the 0..255 system value; the slider shows it on the 0..100 scale. */
    public final void updateBrightness(int brightness) {
        // e.g. 128 shows 50.
        mViewBright.setProgress(brightness * 100 / 255);
    }

    public final void setBatterySaveMode(boolean lowPowerMode) {
        batterySaveView.setBatterySaveMode(lowPowerMode);
    }

    public final void updateTileIcon(boolean nightShiftOn) {
        // Null while no night shift control is among the saved controls.
        if (nightShiftTile != null) {
            nightShiftTile.setSelected(nightShiftOn);
        }
    }

    public final void updateMusicInfo(String title, String artist, String packageName) {
        musicView.enabled = true;
        musicView.titleView.setText(title);
        // label holds the artist, the same text the subtitle shows.
        musicView.label = artist;
        musicView.subtitleView.setText(artist);
        bgTimeView.setTrack(title, artist);
    }

    /** Back to the idle player: no song, nothing pressed. */
    public final void resetMusicView() {
        musicView.enabled = false;
        musicView.titleView.setText("");
        // The not-playing text goes into label and is reused as the subtitle.
        musicView.label = getContext().getString(R.string.not_playing);
        musicView.subtitleView.setText(musicView.label);
        musicView.pressedView = null;
        bgTimeView.setTrack("", "");
    }

    /** Shows the wallpaper (or its blurred copy) behind the pages. */
    public final void setBackground(Bitmap bitmap) {
        bgView.backgroundImage.setImageBitmap(bitmap);
        // Made visible again in case the image view had been hidden.
        bgView.backgroundImage.setVisibility(VISIBLE);
    }

    public final BackgroundLayer getViewBg() {
        return bgView;
    }

    public final ViewPager getViewPager() {
        return viewPager;
    }

    public final void setClosing(boolean closing) {
        this.closing = closing;
    }

    /** Puts the panel at the drag position it opens from. */
    public final void onSlide(float offset) {
        viewPager.setTranslationY(-offset);
        // The pages start invisible at the offset; drag then raises their alpha with the finger.
        viewPager.setAlpha(0.0f);
    }

    public final void open() {
        animateIn();
    }

    /**
     * Follows a drag from the screen edge: the pages come in with the finger, fully in after half
     * the shorter screen side (e.g. 540 px on a 1080 px wide screen).
     */
    public final void drag(float distance) {
        float full = ControlCenterUtils.getMinScreenSize(getContext()) / 2.0f;
        // e.g. a 270 px drag on a 1080 px screen gives 0.5: pages 270 px short of their place at
        // half alpha. Drags past 540 px clamp to fully in.
        float fraction = Math.min(1.0f, distance / full);
        viewPager.setTranslationY(-full * (1.0f - fraction));
        viewPager.setAlpha(fraction);
    }

    public final void animateIn() {
        isOpen = true;
        closing = false;
        // Stops a background fade left over from closing, so reopening mid-close shows the
        // wallpaper at full alpha.
        bgView.animate().cancel();
        bgView.setAlpha(1.0f);
        // Volume, brightness, wifi and bluetooth are read again at each opening. The status row
        // arrives later from the background read.
        onResume();
        refreshStatus();
        viewPager.animate().translationY(0.0f).alpha(1.0f).setDuration(350L)
                .setInterpolator(new PathInterpolator(0.16f, 0.545f, 0.455f, 1.0f)).start();
        for (BaseStatusBar tile : allViews) {
            tile.slideUp();
        }
    }

    /** Fades the pages out; with animate false the panel is reset at once. */
    public final void hideOverlay(boolean animate) {
        // Cleared first, so the back key does nothing while the pages fade.
        isOpen = false;
        dismissOverlay();
        hideAllTileMenus();
        if (animate) {
            viewPager.animate().alpha(0.0f).setDuration(250L).start();
        } else {
            // A running fade is cancelled so that it cannot overwrite the alpha of 0.
            viewPager.animate().cancel();
            viewPager.setAlpha(0.0f);
        }
        // Queued on the UI thread, so it runs after the work already posted.
        post(new ViewRunnable(this, 2));
    }

    /**
     * Fades the pages out. The controller's touch handler (ActionHandler.onCancel) calls this as
     * the first step of closing, then fades the background and takes the window down; views that
     * close the whole panel go through mainActivityHost.close().
     */
    public final void close() {
        hideOverlay(true);
    }

    /**
     * Re-reads the status row (carrier, network type, battery) and the cellular tiles: the mobile
     * data state is read off the main thread and handed to ColorStateConsumer.
     */
    public final void refreshStatus() {
        // Each call starts a new read on the io scheduler. The result is delivered on the main
        // thread to ColorStateConsumer, and errors go to ErrorLogger.
        Single.fromCallable(new StatusDataSource(service, 4)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ColorStateConsumer(this), ErrorLogger.INSTANCE);
    }

    public final void dismissOverlay() {
        // Safe to call with no overlay up, so callers can dismiss without checking.
        if (overlayContainer != null) {
            removeView(overlayContainer);
            overlayContainer = null;
        }
    }

    public final void hideAllTileMenus() {
        for (BaseStatusBar tile : allViews) {
            tile.onReset();
        }
    }

    public final void cancelTouch() {
        // Only the held tile is reset; clickView is simply dropped.
        if (touchView != null) {
            touchView.onReset();
        }
        clickView = null;
        touchView = null;
    }

    /**
     * Lays the controls page out again: after an orientation change for the new sizes, and after
     * the saved controls changed (service request 14) to show them.
     */
    public final void updateLayout() {
        placeTiles();
        orientationChanged = false;
        // placeTiles only replaces children, so a layout pass is requested for the new positions.
        requestLayout();
    }

    public final void onResume() {
        updateVolume(mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        // A missing brightness setting reads as 128, which shows as 50 on the slider.
        updateBrightness(Settings.System.getInt(getContext().getContentResolver(), "screen_brightness", 128));
        updateWifi(wifiManager);
        updateBluetooth(bluetoothAdapter);
    }

    public final void showTimeoutOverlay() {
        // Any earlier overlay goes first, so at most one is up. This one fills the panel and sits
        // above the pager and the dots.
        dismissOverlay();
        ScreenTimeoutView timeoutView = new ScreenTimeoutView(service);
        timeoutView.setViewTime(mScreenTimeoutView);
        overlayContainer = timeoutView;
        addView(timeoutView, new LayoutParams(-1, -1));
    }

    public final void toggleFlashlight() {
        // A missing controller and a toggle that returns false both end in the toast.
        if (torchController == null || !torchController.toggle()) {
            ControlCenterUtils.showToast(getContext(), "Flashlight is not available");
        }
    }

    public final void openAppSettings() {
        // Opens the system page for this package's modify-system-settings permission.
        startSettings(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getContext().getPackageName())));
    }

    public final void openDarkThemeSettings() {
        startSettings(new Intent("android.settings.DARK_THEME_SETTINGS"));
    }

    public final void openNightShift() {
        // Null when the package has no launcher activity, and then nothing opens.
        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(getContext().getPackageName());
        if (intent != null) {
            intent.putExtra("open_night_shift", true);
            startSettings(intent);
        }
    }

    public final void openMusic() {
        // Does nothing once music access is granted.
        if (!ControlCenterUtils.isMusicAccessEnabled(getContext())) {
            startSettings(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
        }
    }

    private void startSettings(Intent intent) {
        // The context is a service, not an activity, and Android needs a new task to start an
        // activity from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(intent);
        } catch (Exception e) {
            ControlCenterUtils.showToast(getContext(), "Can not open settings");
        }
    }
}
