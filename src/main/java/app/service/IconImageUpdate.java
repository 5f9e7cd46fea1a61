/*
 * Coroutine body that loads one of three drawables into the control center's tileBrightnessAux
 * view, chosen by two flags captured at construction. Each image is loaded through Glide with
 * automatic disk caching. The body finishes with Unit only when a control center view exists.
 */
package app.service;

import kotlin.Unit;
import kotlin.ResultKt;

import android.widget.ImageView;

import com.elsanor.controlcenter.phone.ios.service.NotificationService;
import com.bumptech.glide.Glide;

import app.controlcenter.MainViewController;
import app.controlcenter2.ControlCenterView;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class IconImageUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $paused;
    public final boolean $playing;
    public final NotificationService service;

    public IconImageUpdate(NotificationService notificationService, boolean z, boolean z2, Continuation continuation) {
        super(2, continuation);
        this.service = notificationService;
        this.$playing = z;
        this.$paused = z2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Both flags are copied into the new instance, so each run sees the values given when the
        // task was built, not values read later.
        boolean z = this.$playing;
        boolean z2 = this.$paused;
        NotificationService notificationService = this.service;
        return new IconImageUpdate(notificationService, z, z2, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((IconImageUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ControlCenterView controlCenterView;
        ResultKt.throwOnFailure(obj);
        NotificationService notificationService = this.service;
        MainViewController mainViewController = notificationService.controlCenter;
        // The controller and its view may each be null. In that case no image is loaded and the
        // body returns null instead of Unit.
        if (mainViewController != null && (controlCenterView = mainViewController.controlCenterView) != null) {
            DiskCacheStrategy cacheStrategy = DiskCacheStrategy.AUTOMATIC;
            ImageView imageView = controlCenterView.bgTimeView.tileBrightnessAux;
            // Playing is checked before paused. For example, playing true with paused true still
            // loads the first image, and both false falls through to the third image.
            if (this.$playing) {
                Glide.with(imageView).load(2131231317).apply(RequestOptions.diskCacheStrategyOf(cacheStrategy)).into(imageView);
            } else if (this.$paused) {
                Glide.with(imageView).load(2131231319).apply(RequestOptions.diskCacheStrategyOf(cacheStrategy)).into(imageView);
            } else {
                Glide.with(imageView).load(2131231260).apply(RequestOptions.diskCacheStrategyOf(cacheStrategy)).into(imageView);
            }
            return Unit.INSTANCE;
        }
        return null;
    }
}
