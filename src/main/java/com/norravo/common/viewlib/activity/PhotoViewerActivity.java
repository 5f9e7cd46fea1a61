/*
 * Shows one image full screen, loaded with Glide from either raw bytes or a URL carried by the
 * launching intent, with a close button drawn over it. onCreate inflates the layout, checks that
 * the close button and image view both exist, stores them in a binding, and attaches an insets
 * listener to the root frame and a click listener to the button. It then picks the image source
 * and starts the load. Finally it launches a coroutine task in the activity's lifecycle scope, so
 * the task is cancelled when the activity is destroyed.
 */
package com.norravo.common.viewlib.activity;

import app.dispatch.ActionDispatcher;
import app.dispatch.ActionClickListener;

import androidx.core.view.ViewCompat;

import app.preference.UiHelper;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import bindings.PhotoViewerBinding;

import androidx.activity.EdgeToEdge;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;


import kotlinx.coroutines.BuildersKt;

import viewer.PhotoViewerTask;

public final class PhotoViewerActivity extends AppCompatActivity {
    public static final int NONE;
    /**
     * Assigned in onCreate only after both required child views are found; if either is missing,
     * onCreate throws before this is set.
     */
    public PhotoViewerBinding binding;

    static {
        NONE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // Inflated without a parent because the root becomes the content view directly; id tracks
        // the view currently being looked up so the exception at the end can name the missing one.
        View view = getLayoutInflater().inflate(2131558441, null, false);
        int id = 2131362045;
        ImageButton button = (ImageButton) UiHelper.findChild(2131362045, view);
        if (button != null) {
            id = 2131362346;
            ImageView imageView = (ImageView) UiHelper.findChild(2131362346, view);
            if (imageView != null) {
                FrameLayout layout;
                // The same root view serves as the binding root and as the content view, so the
                // layout's root must be a FrameLayout.
                this.binding = new PhotoViewerBinding(layout = (FrameLayout) view, button, imageView, 8);
                setContentView(layout);
                ActionDispatcher insetsListener = new ActionDispatcher(this, 14);
                // Edge-to-edge was enabled above, so the system bars overlap the content and the
                // root frame needs the insets.
                ViewCompat.setOnApplyWindowInsetsListener((FrameLayout) this.binding.contentFrame, insetsListener);
                ActionClickListener closeListener = new ActionClickListener(this, 5);
                ((ImageButton) this.binding.closeButton).setOnClickListener(closeListener);
                // The byte extra is checked first, so it wins when both extras are present; with
                // neither, the activity stays open with an empty image view.
                if (getIntent().hasExtra("extra_image_base_64")) {
                    byte[] byteArrayExtra = getIntent().getByteArrayExtra("extra_image_base_64");
                    Target target;
                    // A key that is present but holds null leaves target null, which closes the
                    // activity below.
                    if (byteArrayExtra != null) {
                        RequestBuilder request = Glide.with(this).as(Drawable.class).load(byteArrayExtra);
                        // Default cache options for byte arrays, unless already set
                        if (!request.isDiskCacheStrategySet()) {
                            request = request.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));
                        }
                        if (!request.isSkipMemoryCacheSet()) {
                            // The skip-memory options are built once and shared by later requests.
                            request = request.apply(RequestOptions.skipMemoryCacheOf(true));
                        }
                        DrawableTransitionOptions transition = DrawableTransitionOptions.withCrossFade();
                        RequestBuilder withTransition = request.transition(transition);
                        // into() starts the load asynchronously and returns its target at once, so
                        // the finish() check below reacts only to a missing source, not to a
                        // failed load.
                        target = withTransition.into((ImageView) this.binding.imageView);
                    } else {
                        target = null;
                    }
                    if (target == null) {
                        finish();
                    }
                } else if (getIntent().hasExtra("extra_image_url")) {
                    String stringExtra = getIntent().getStringExtra("extra_image_url");
                    Target target;
                    if (stringExtra != null) {
                        // URL loads keep Glide's default caching, whereas the byte-array path
                        // above turns off both disk and memory caching.
                        RequestBuilder request = Glide.with(this).load(stringExtra);
                        DrawableTransitionOptions transition = DrawableTransitionOptions.withCrossFade();
                        RequestBuilder withTransition = request.transition(transition);
                        target = withTransition.into((ImageView) this.binding.imageView);
                    } else {
                        target = null;
                    }
                    if (target == null) {
                        finish();
                    }
                }
                // This runs on every path that reaches here, including right after finish(),
                // because finish() only schedules the activity's destruction.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PhotoViewerTask(this, null));
                return;
            }
        }
        // Reached only when a view is missing; id holds the last ID tried, e.g. the image view's
        // ID when the button was found but the image view was not.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
