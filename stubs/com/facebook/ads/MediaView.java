// Stand-in for the Facebook Audience Network SDK's MediaView: no registry serves that SDK here.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.facebook.ads.internal.api.MediaViewApi;

/** Frame that shows a native ad's media through the SDK's MediaViewApi. */
public class MediaView extends FrameLayout {
    /** The arguments the view was constructed with. */
    public static final class ConstructorParams {
        private final Context context;
        public final AttributeSet attrs;

        public ConstructorParams(Context context, AttributeSet attrs) {
            this.context = context;
            this.attrs = attrs;
        }

        public Context getContext() {
            return this.context;
        }
    }

    public final ConstructorParams mConstructorParams;
    public MediaViewApi mMediaViewApi;
    public Object mAdComponentViewApi;

    public MediaView(Context context) {
        this(context, null);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The constructors here never create or initialize mMediaViewApi, so it stays null, unlike
        // the SDK's MediaView, which builds it through the dynamic loader.
        this.mConstructorParams = new ConstructorParams(context, attrs);
    }

    /** Attaches the implementation that draws this view's content. */
    public void attachAdComponentViewApi(Object api) {
        this.mAdComponentViewApi = api;
    }
}
