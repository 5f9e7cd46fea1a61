package app.controlcenter2;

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
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elsanor.controlcenter.phone.ios.controlcenter.custom.VerticalPageIndicator;
import com.elsanor.controlcenter.phone.ios.screen.activity.PageChangeListener;
import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.service.NotificationService;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import java.util.ArrayList;

import app.controls.BaseControlView;
import app.controls.PulsingTextControlView;
import app.controls.ScreenTimeoutView;
import app.controls.TimeoutControlView;
import app.dispatch.ActionDispatcher;
import app.dispatch2.AdLoadEvent;
import app.musiccontrol.MusicControlView;
import app.status.ServiceCallback;
import app.statusbar.StatusItemView;
import app.tiles.ControlPanel;
import ui.animation.BaseStatusBar;

/**
 * The control center panel that the notification service puts on screen. Three pages in a
 * pager: the control tiles, the music player and the connectivity tiles. Touch targets are
 * tracked in clickView (the tile a tap lands on) and touchView (the tile a long press lands on);
 * mainActivityHost is the link back to the MainViewController that owns the window.
 */
public class ControlCenterView extends RelativeLayout {
    public final NotificationService service;
    public AdLoadEvent mainActivityHost;
    public ServiceCallback torchController;
    public BluetoothAdapter bluetoothAdapter;
    public WifiManager wifiManager;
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
    /** The airplane button and radio icons of the connectivity page. */
    public final ConnectView connectView;
    /** The now-playing widget of the music page. */
    public final MusicWidgetView bgTimeView;
    /** The screen recorder tile. */
    public final PulsingTextControlView tileSliderView;
    public final LowPowerTile lowPowerButton;
    public final SilentTile mViewSilent;
    /** The volume bar of the music page. */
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
    private BaseControlView mViewVolume;
    private BaseControlView mViewBright;
    public BaseStatusBar mViewFlash;
    public BaseStatusBar nightShiftTile;
    public BaseStatusBar settingsTile;
    public ActionDispatcher tileSwitchView;
    /** The overlay shown above the pages (the screen timeout picker); null while none is up. */
    public View overlayContainer;
    public BaseStatusBar clickView;
    public BaseStatusBar touchView;
    /** The slider last dragged and the value it was dragged to. */
    public View viewCenterOne;
    public int mediaNameIndex;
    public boolean isOpen;
    public boolean orientationChanged;
    public boolean disTouch;

    public ControlCenterView(Context context) {
        super(context);
        this.service = (NotificationService) context;
        this.mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int tileSize = ControlCenterUtils.getMinScreenSize(context) / 5;

        this.timeView = new ControlPanel(service);
        this.batterySaveView = new StatusItemView(service);
        this.rotationLockIcon = new ImageView(context);
        rotationLockIcon.setImageResource(R.drawable.ic_rotate_lock_on);
        rotationLockIcon.setVisibility(GONE);
        int lockIconSize = tileSize / 4;
        LayoutParams lockParams = new LayoutParams(lockIconSize, lockIconSize);
        // 21 is ALIGN_PARENT_END and 15 is CENTER_VERTICAL.
        lockParams.addRule(21);
        lockParams.addRule(15);
        batterySaveView.addView(rotationLockIcon, lockParams);
        this.musicView = new MusicControlView(service, tileSize * 2);
        this.mScreenTimeoutView = new TimeoutControlView(service, tileSize * 2);
        this.connectView = new ConnectView(service, tileSize * 5);
        this.bgTimeView = new MusicWidgetView(context, tileSize * 5);
        this.tileSliderView = new PulsingTextControlView(context, tileSize * 2);
        this.lowPowerButton = new LowPowerTile(context, tileSize * 2);
        this.mViewSilent = new SilentTile(context, tileSize * 2);
        this.soundPanel = new SoundPanel(context);
        allViews.add(batterySaveView);
        allViews.add(musicView);
        allViews.add(mScreenTimeoutView);
        allViews.add(tileSliderView);
        allViews.add(lowPowerButton);
        allViews.add(mViewSilent);

        this.controlsPage = new FrameLayout(context);
        controlsPage.addView(batterySaveView, new FrameLayout.LayoutParams(-1, -2));
        LinearTiles.place(controlsPage, allViews, tileSize);

        FrameLayout musicPage = new FrameLayout(context);
        musicPage.addView(bgTimeView, new FrameLayout.LayoutParams(-1, -2));
        musicPage.addView(soundPanel, new FrameLayout.LayoutParams(-1, -2, android.view.Gravity.BOTTOM));
        FrameLayout connectPage = new FrameLayout(context);
        connectPage.addView(timeView, new FrameLayout.LayoutParams(-1, -2));
        // The airplane block sits below the connectivity tiles.
        connectPage.addView(connectView, new FrameLayout.LayoutParams(-1, -2, android.view.Gravity.BOTTOM));
        this.mScrollLandscape = new TouchScrollView(context);
        mScrollLandscape.addView(controlsPage);
        final View[] pages = {mScrollLandscape, musicPage, connectPage};

        this.viewPager = new PanelPager(context);
        this.pager = viewPager;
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
        setVisibility(GONE);
    }

    /** Tiles of the controls page go in rows of four below the status row. */
    static final class LinearTiles {
        static void place(FrameLayout page, ArrayList<BaseStatusBar> tiles, int size) {
            int column = 0;
            int row = 1;
            for (BaseStatusBar tile : tiles) {
                if (tile.getParent() != null) {
                    continue;
                }
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size * 2, size * 2);
                params.leftMargin = column * size * 2;
                params.topMargin = row * size * 2;
                page.addView(tile, params);
                if (++column == 2) {
                    column = 0;
                    row++;
                }
            }
        }
    }

    public final AudioManager getMAudioManager() {
        return mAudioManager;
    }

    public final BaseControlView getMViewVolume() {
        return mViewVolume;
    }

    public final BaseControlView getMViewBright() {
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
        BaseControlView slider = mViewVolume;
        if (slider != null) {
            int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            slider.setTag(max == 0 ? 0 : volume * 100 / max);
            slider.invalidate();
        }
    }

    /** Brightness is the 0..255 system value; the slider shows it on the 0..100 scale. */
    public final void updateBrightness(int brightness) {
        BaseControlView slider = mViewBright;
        if (slider != null) {
            slider.setTag(brightness * 100 / 255);
            slider.invalidate();
        }
    }

    public final void setBatterySaveMode(boolean lowPowerMode) {
        batterySaveView.setBatterySaveMode(lowPowerMode);
    }

    public final void updateTileIcon(boolean nightShiftOn) {
        if (nightShiftTile != null) {
            nightShiftTile.setSelected(nightShiftOn);
        }
    }

    public final void updateMusicInfo(String title, String artist, String packageName) {
        musicView.enabled = true;
        musicView.titleView.setText(title);
        musicView.label = artist;
        musicView.subtitleView.setText(artist);
        bgTimeView.setTrack(title, artist);
    }

    /** Back to the idle player: no song, nothing pressed. */
    public final void resetMusicView() {
        musicView.enabled = false;
        musicView.titleView.setText("");
        musicView.label = "";
        musicView.subtitleView.setText("");
        musicView.pressedView = null;
        bgTimeView.setTrack("", "");
    }

    /** Shows the wallpaper (or its blurred copy) behind the pages. */
    public final void setBackground(Bitmap bitmap) {
        bgView.backgroundImage.setImageBitmap(bitmap);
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
        float fraction = Math.min(1.0f, distance / full);
        viewPager.setTranslationY(-full * (1.0f - fraction));
        viewPager.setAlpha(fraction);
    }

    public final void animateIn() {
        isOpen = true;
        viewPager.animate().translationY(0.0f).alpha(1.0f).setDuration(350L)
                .setInterpolator(new PathInterpolator(0.16f, 0.545f, 0.455f, 1.0f)).start();
        for (BaseStatusBar tile : allViews) {
            tile.slideUp();
        }
    }

    /** Fades the pages out; with animate false the panel is reset at once. */
    public final void hideOverlay(boolean animate) {
        isOpen = false;
        dismissOverlay();
        hideAllTileMenus();
        if (animate) {
            viewPager.animate().alpha(0.0f).setDuration(250L).start();
        } else {
            viewPager.animate().cancel();
            viewPager.setAlpha(0.0f);
        }
        post(new ViewRunnable(this, 2));
    }

    /** Closes the panel through the controller that owns the window. */
    public final void close() {
        if (mainActivityHost != null) {
            mainActivityHost.close();
        } else {
            hideOverlay(true);
        }
    }

    public final void dismissOverlay() {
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
        if (touchView != null) {
            touchView.onReset();
        }
        clickView = null;
        touchView = null;
    }

    /** Re-reads sizes after an orientation change and redraws the tiles. */
    public final void updateLayout() {
        int tileSize = ControlCenterUtils.getMinScreenSize(getContext()) / 5;
        for (BaseStatusBar tile : allViews) {
            ViewGroup.LayoutParams params = tile.getLayoutParams();
            if (params != null) {
                params.width = tileSize * 2;
                params.height = tileSize * 2;
                tile.setLayoutParams(params);
            }
        }
        orientationChanged = false;
        requestLayout();
    }

    public final void onResume() {
        updateVolume(mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        updateWifi(wifiManager);
        updateBluetooth(bluetoothAdapter);
    }

    public final void showTimeoutOverlay() {
        dismissOverlay();
        ScreenTimeoutView timeoutView = new ScreenTimeoutView(service);
        timeoutView.setViewTime(mScreenTimeoutView);
        overlayContainer = timeoutView;
        addView(timeoutView, new LayoutParams(-1, -1));
    }

    public final void toggleFlashlight() {
        if (torchController == null || !torchController.toggle()) {
            ControlCenterUtils.showToast(getContext(), "Flashlight is not available");
        }
    }

    public final void openAppSettings() {
        startSettings(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getContext().getPackageName())));
    }

    public final void openDarkThemeSettings() {
        startSettings(new Intent("android.settings.DARK_THEME_SETTINGS"));
    }

    public final void openNightShift() {
        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(getContext().getPackageName());
        if (intent != null) {
            intent.putExtra("open_night_shift", true);
            startSettings(intent);
        }
    }

    public final void openMusic() {
        if (!ControlCenterUtils.isMusicAccessEnabled(getContext())) {
            startSettings(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
        }
    }

    private void startSettings(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(intent);
        } catch (Exception e) {
            ControlCenterUtils.showToast(getContext(), "Can not open settings");
        }
    }
}
