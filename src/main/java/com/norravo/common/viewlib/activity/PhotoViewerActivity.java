package com.norravo.common.viewlib.activity;

import app.dispatch.ActionDispatcher;
import app.dispatch.ActionClickListener;

import app.runnables.ViewInsetsHelper;
import app.runnables.ViewCompatHelper;

import app.preference.UiHelper;

import app.imagecache.CacheStrategy;

import app.imageoptions.BaseImageOptions;
import app.imageoptions.ImageOptions;

import app.imagetarget.ImageTarget;

import app.imagetransition.TransitionSettings;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.task.EventDatabaseHolder;

import dispatch.ActivityAdHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.crashlytics.internal.common.TransitionFactory;

import java.util.WeakHashMap;

import kotlinx.coroutines.BuildersKt;

import viewer.PhotoViewerTask;

/**
 * Full-screen viewer for one image that arrives through the launching intent, either as raw bytes
 * or as a URL string.
 */
public final class PhotoViewerActivity extends AppCompatActivity {
    public static final int NONE;
    public EventDatabaseHolder binding;

    static {
        NONE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityAdHelper.apply(this, null, 3);
        View view = getLayoutInflater().inflate(2131558441, null, false);
        // id always holds the view being looked up, so the error thrown at the end names the first
        // required child that is missing.
        int id = 2131362045;
        ImageButton button = (ImageButton) UiHelper.findChild(2131362045, view);
        if (button != null) {
            id = 2131362346;
            ImageView imageView = (ImageView) UiHelper.findChild(2131362346, view);
            if (imageView != null) {
                FrameLayout layout;
                this.binding = new EventDatabaseHolder(layout = (FrameLayout) view, button, imageView, 8);
                setContentView(layout);
                ActionDispatcher insetsListener = new ActionDispatcher(this, 14);
                WeakHashMap viewMap = ViewCompatHelper.viewMap;
                ViewInsetsHelper.setInsetsListener((FrameLayout) this.binding.first, insetsListener);
                ActionClickListener closeListener = new ActionClickListener(this, 5);
                ((ImageButton) this.binding.second).setOnClickListener(closeListener);
                // When both extras are present, the byte array wins and the URL is never read.
                if (getIntent().hasExtra("extra_image_base_64")) {
                    byte[] byteArrayExtra = getIntent().getByteArrayExtra("extra_image_base_64");
                    ImageTarget target;
                    if (byteArrayExtra != null) {
                        RequestBuilder request = Glide.getRetriever(this).get(this).as(Drawable.class).load(byteArrayExtra);
                        // Default cache options for byte arrays, unless already set
                        if (!BaseImageOptions.isSet(request.flags, 4)) {
                            // Bytes from the intent are decoded directly and not written to the
                            // disk cache.
                            request = request.apply(ImageOptions.diskCacheOf(CacheStrategy.NONE));
                        }
                        if (!BaseImageOptions.isSet(request.flags, 256)) {
                            // The skip-memory options are built once and shared by later requests.
                            // Locking them with auto-clone on means a later change produces a copy
                            // instead of altering the shared instance.
                            if (ImageOptions.skipMemoryOptions == null) {
                                ImageOptions options = (ImageOptions) new ImageOptions().skipMemoryCache(true);
                                // An already locked object may only be locked again if auto-clone
                                // is on.
                                if (options.locked && !options.autoCloneEnabled) {
                                    throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
                                }
                                options.autoCloneEnabled = true;
                                options.locked = true;
                                ImageOptions.skipMemoryOptions = options;
                            }
                            request = request.apply(ImageOptions.skipMemoryOptions);
                        }
                        TransitionSettings transition = new TransitionSettings();
                        transition.factory = new TransitionFactory(15, false);
                        RequestBuilder withTransition = request.transition(transition);
                        target = withTransition.into((ImageView) this.binding.third);
                    } else {
                        target = null;
                    }
                    // A key that is present but holds null loads nothing and closes the viewer.
                    if (target == null) {
                        finish();
                    }
                } else if (getIntent().hasExtra("extra_image_url")) {
                    String stringExtra = getIntent().getStringExtra("extra_image_url");
                    ImageTarget target;
                    if (stringExtra != null) {
                        RequestBuilder request = Glide.getRetriever(this).get(this).load(stringExtra);
                        TransitionSettings transition = new TransitionSettings();
                        transition.factory = new TransitionFactory(15, false);
                        RequestBuilder withTransition = request.transition(transition);
                        target = withTransition.into((ImageView) this.binding.third);
                    } else {
                        target = null;
                    }
                    if (target == null) {
                        finish();
                    }
                }
                // This runs on the lifecycle scope, so it is cancelled with the activity. It is
                // started even when neither extra is present.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PhotoViewerTask(this, null));
                return;
            }
        }
        // Reached only when a required child is missing. id names the lookup that failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
