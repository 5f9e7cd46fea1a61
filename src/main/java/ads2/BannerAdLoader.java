/*
 * Declares how a banner ad is loaded for an activity and shown into a container, with dismissal
 * inherited from Dismissible.
 */
package ads2;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.elsanor.controlcenter.phone.ios.screen.activity.BasesActivity;

import java.util.List;

import app.ads.screen.Dismissible;

public interface BannerAdLoader extends Dismissible {
    void loadAdInContext(BasesActivity activity, Context context, List items, AdConfig params, String key);

    void showAdInActivity(LifecycleOwner owner, Context context, AdConfig params, String key);

    /**
     * Unlike the two calls above, this one is handed the target FrameLayout and a lifecycle
     * directly.
     */
    void showAdInLifecycle(LifecycleOwner owner, Lifecycle lifecycle, FrameLayout adLayout, AdConfig params);
}
