// Stand-in for the Facebook Audience Network SDK's MediaViewApi: no registry serves that SDK here.
package com.facebook.ads.internal.api;

import android.content.Context;

import com.facebook.ads.MediaView;

/** Implementation side of a MediaView: set up with the view's constructor parameters. */
public class MediaViewApi {
    public final Context context;
    public MediaView view;

    public MediaViewApi(Context context) {
        this.context = context;
    }

    public void initialize(MediaView.ConstructorParams params, MediaView view) {
        this.view = view;
    }
}
